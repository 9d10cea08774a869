package com.ss.bluetooth.data;

/**
 * The girth evaluation of a tape measurement (TapOperation.calcCircumferenceAlgDecode): body fat
 * estimated from the girths, waist-to-hip and waist-to-height ratios with their reference range,
 * and the body type (1..9). Filled from CircumferenceAlg by name (BodyFormulas.copyFields);
 * result is the native result code (0 success).
 */
public class XsTapStandardInfo {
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
        return "XsTapStandardInfo{result=" + result + ", bhBodyType=" + bhBodyType + ", bhBMI=" + bhBMI
                + ", bhBodyFatRate=" + bhBodyFatRate + ", bhBodyFatKg=" + bhBodyFatKg
                + ", bhWaistCircumference=" + bhWaistCircumference + ", bhHipCircumference=" + bhHipCircumference
                + ", bhWHR=" + bhWHR + ", bhWHtR=" + bhWHtR + ", bhWHRListMin=" + bhWHRListMin
                + ", bhWHRListMax=" + bhWHRListMax + ", bhWaistCircumferenceListMax=" + bhWaistCircumferenceListMax + '}';
    }
}
