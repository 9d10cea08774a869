package com.example.jnipack;

/**
 * Decoded segment impedances (ohm, hand-to-foot measurement) of an eight-electrode scale, per
 * frequency and body segment, for the Myndk *Decode calls. A value left at 0 was not measured;
 * the native side reads the fields by name.
 */
public class Impedance {
    public float bhZ250KhzTrunkDeCode;
    public float bhZ250KhzRightArmDeCode;
    public float bhZ250KhzLeftArmDeCode;
    public float bhZ250KhzRightLegDeCode;
    public float bhZ250KhzLeftLegDeCode;
    public float bhZ100KhzTrunkDeCode;
    public float bhZ100KhzRightArmDeCode;
    public float bhZ100KhzLeftArmDeCode;
    public float bhZ100KhzRightLegDeCode;
    public float bhZ100KhzLeftLegDeCode;
    public float bhZ50KhzTrunkDeCode;
    public float bhZ50KhzRightArmDeCode;
    public float bhZ50KhzLeftArmDeCode;
    public float bhZ50KhzRightLegDeCode;
    public float bhZ50KhzLeftLegDeCode;
    public float bhZ20KhzTrunkDeCode;
    public float bhZ20KhzRightArmDeCode;
    public float bhZ20KhzLeftArmDeCode;
    public float bhZ20KhzRightLegDeCode;
    public float bhZ20KhzLeftLegDeCode;
    public float bhZ10KhzTrunkDeCode;
    public float bhZ10KhzRightArmDeCode;
    public float bhZ10KhzLeftArmDeCode;
    public float bhZ10KhzRightLegDeCode;
    public float bhZ10KhzLeftLegDeCode;
    public float bhZ5KhzTrunkDeCode;
    public float bhZ5KhzRightArmDeCode;
    public float bhZ5KhzLeftArmDeCode;
    public float bhZ5KhzRightLegDeCode;
    public float bhZ5KhzLeftLegDeCode;
}
