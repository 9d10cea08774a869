/*
 * Float counterpart of EnImpedance3fre with the same fifteen frequency-by-segment slots, each name
 * ending in DeCode. An instance is the impedance argument of Myndk.getResultEightEleAlg3freDecode.
 */
package com.example.jnipack;

public class Impedance3fre {
    public float bhZ250KhzTrunkDeCode;
    public float bhZ250KhzRightArmDeCode;
    public float bhZ250KhzLeftArmDeCode;
    public float bhZ250KhzRightLegDeCode;
    public float bhZ250KhzLeftLegDeCode;


    public float bhZ50KhzTrunkDeCode;
    public float bhZ50KhzRightArmDeCode;
    public float bhZ50KhzLeftArmDeCode;
    public float bhZ50KhzRightLegDeCode;
    public float bhZ50KhzLeftLegDeCode;



    public float bhZ5KhzTrunkDeCode;
    public float bhZ5KhzRightArmDeCode;
    public float bhZ5KhzLeftArmDeCode;
    public float bhZ5KhzRightLegDeCode;
    public float bhZ5KhzLeftLegDeCode;

}
