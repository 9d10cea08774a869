package com.example.jnipack;

/**
 * Girths measured with the tape (cm), the input of Myndk.calcCircumferenceAlgDecode and
 * estimateBodyShapeDecode. A girth left at 0 was not measured.
 */
public class Circumference {
    public float bhWaistCircumference;
    public float bhHipCircumference;
    public float bhNeckCircumference;

    @Override
    public String toString() {
        return "Circumference{waist=" + bhWaistCircumference + ", hip=" + bhHipCircumference
                + ", neck=" + bhNeckCircumference + '}';
    }
}
