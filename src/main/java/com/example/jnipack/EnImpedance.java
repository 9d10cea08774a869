/*
 * Holds thirty integer impedance readings: one for each of five body segments at each of six
 * frequencies, from 250 kHz down to 5 kHz. An instance is the impedance argument of
 * Myndk.getResultEightElectrodeAlg, getResultEightElectrodeHRAlg, getResultEightEleAlg,
 * getResultEightEleMHR and getResultEightEleMemory, which read it natively. Each field stays zero
 * until set.
 */
package com.example.jnipack;

public class EnImpedance {
    /**
     * Each frequency block lists the segments in the same order: trunk, right arm, left arm, right
     * leg, left leg.
     */
    public int bhZ250KhzTrunk;
    public int bhZ250KhzRightArm;
    public int bhZ250KhzLeftArm;
    public int bhZ250KhzRightLeg;
    public int bhZ250KhzLeftLeg;

    /**
     * The 100, 20 and 10 kHz blocks are the ones that EnImpedance3fre does not have.
     */
    public int bhZ100KhzTrunk;
    public int bhZ100KhzRightArm;
    public int bhZ100KhzLeftArm;
    public int bhZ100KhzRightLeg;
    public int bhZ100KhzLeftLeg;

    public int bhZ50KhzTrunk;
    public int bhZ50KhzRightArm;
    public int bhZ50KhzLeftArm;
    public int bhZ50KhzRightLeg;
    public int bhZ50KhzLeftLeg;

    public int bhZ20KhzTrunk;
    public int bhZ20KhzRightArm;
    public int bhZ20KhzLeftArm;
    public int bhZ20KhzRightLeg;
    public int bhZ20KhzLeftLeg;

    public int bhZ10KhzTrunk;
    public int bhZ10KhzRightArm;
    public int bhZ10KhzLeftArm;
    public int bhZ10KhzRightLeg;
    public int bhZ10KhzLeftLeg;

    /**
     * The 5 kHz block is the lowest frequency. EnImpedance3fre keeps this block along with the 50
     * kHz and 250 kHz ones.
     */
    public int bhZ5KhzTrunk;
    public int bhZ5KhzRightArm;
    public int bhZ5KhzLeftArm;
    public int bhZ5KhzRightLeg;
    public int bhZ5KhzLeftLeg;

    @Override
    public String toString() {
        // Joins all thirty values into one line in declaration order; a new field shows up here
        // only if it is added by hand.
        return "EnImpedance{" +
                "bhZ250KhzTrunk=" + bhZ250KhzTrunk +
                ", bhZ250KhzRightArm=" + bhZ250KhzRightArm +
                ", bhZ250KhzLeftArm=" + bhZ250KhzLeftArm +
                ", bhZ250KhzRightLeg=" + bhZ250KhzRightLeg +
                ", bhZ250KhzLeftLeg=" + bhZ250KhzLeftLeg +
                ", bhZ100KhzTrunk=" + bhZ100KhzTrunk +
                ", bhZ100KhzRightArm=" + bhZ100KhzRightArm +
                ", bhZ100KhzLeftArm=" + bhZ100KhzLeftArm +
                ", bhZ100KhzRightLeg=" + bhZ100KhzRightLeg +
                ", bhZ100KhzLeftLeg=" + bhZ100KhzLeftLeg +
                ", bhZ50KhzTrunk=" + bhZ50KhzTrunk +
                ", bhZ50KhzRightArm=" + bhZ50KhzRightArm +
                ", bhZ50KhzLeftArm=" + bhZ50KhzLeftArm +
                ", bhZ50KhzRightLeg=" + bhZ50KhzRightLeg +
                ", bhZ50KhzLeftLeg=" + bhZ50KhzLeftLeg +
                ", bhZ20KhzTrunk=" + bhZ20KhzTrunk +
                ", bhZ20KhzRightArm=" + bhZ20KhzRightArm +
                ", bhZ20KhzLeftArm=" + bhZ20KhzLeftArm +
                ", bhZ20KhzRightLeg=" + bhZ20KhzRightLeg +
                ", bhZ20KhzLeftLeg=" + bhZ20KhzLeftLeg +
                ", bhZ10KhzTrunk=" + bhZ10KhzTrunk +
                ", bhZ10KhzRightArm=" + bhZ10KhzRightArm +
                ", bhZ10KhzLeftArm=" + bhZ10KhzLeftArm +
                ", bhZ10KhzRightLeg=" + bhZ10KhzRightLeg +
                ", bhZ10KhzLeftLeg=" + bhZ10KhzLeftLeg +
                ", bhZ5KhzTrunk=" + bhZ5KhzTrunk +
                ", bhZ5KhzRightArm=" + bhZ5KhzRightArm +
                ", bhZ5KhzLeftArm=" + bhZ5KhzLeftArm +
                ", bhZ5KhzRightLeg=" + bhZ5KhzRightLeg +
                ", bhZ5KhzLeftLeg=" + bhZ5KhzLeftLeg +
                '}';
    }
}
