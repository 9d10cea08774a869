package com.example.jnipack;

/**
 * Result of Myndk.calcCircumferenceAlgDecode: body fat estimated from the girths, the waist ratios
 * and their reference ranges, and the body type (1..9). result is 0 on success or a negative
 * error code. The native side fills the fields by name.
 */
public class CircumferenceAlg {
    public int result;
    public int bhBodyType;
    public float bhBMI;
    public float bhBodyFatRate;
    public float bhBodyFatKg;
    public float bhWaistCircumference;
    public float bhHipCircumference;
    public float bhWHR;
    public float bhWHtR;
    public float bhWHRListMin;
    public float bhWHRListMax;
    public float bhWaistCircumferenceListMax;

    @Override
    public String toString() {
        return "CircumferenceAlg{result=" + result + ", bhBodyType=" + bhBodyType + ", bhBMI=" + bhBMI
                + ", bhBodyFatRate=" + bhBodyFatRate + ", bhBodyFatKg=" + bhBodyFatKg
                + ", bhWaistCircumference=" + bhWaistCircumference + ", bhHipCircumference=" + bhHipCircumference
                + ", bhWHR=" + bhWHR + ", bhWHtR=" + bhWHtR + ", bhWHRListMin=" + bhWHRListMin
                + ", bhWHRListMax=" + bhWHRListMax + ", bhWaistCircumferenceListMax=" + bhWaistCircumferenceListMax + '}';
    }
}
