/*
 * Holds integer impedances at 250, 50 and 5 kHz for five body segments, and is the impedance
 * argument of Myndk.getResultEightEleAlg3fre.
 */
package com.example.jnipack;

public class EnImpedance3fre {
    public int bhZ250KhzTrunk;
    public int bhZ250KhzRightArm;
    public int bhZ250KhzLeftArm;
    public int bhZ250KhzRightLeg;
    public int bhZ250KhzLeftLeg;


    public int bhZ50KhzTrunk;
    public int bhZ50KhzRightArm;
    public int bhZ50KhzLeftArm;
    public int bhZ50KhzRightLeg;
    public int bhZ50KhzLeftLeg;



    public int bhZ5KhzTrunk;
    public int bhZ5KhzRightArm;
    public int bhZ5KhzLeftArm;
    public int bhZ5KhzRightLeg;
    public int bhZ5KhzLeftLeg;


}
