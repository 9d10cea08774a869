package com.example.jnipack;

/**
 * Result of Myndk.getIdealBodyTypeDecode: the current body type (1..9) from the given rates and
 * the ideal one for the person, with the ideal weight, fat rate, muscle rate and BMI. result is 0
 * on success or a negative error code.
 */
public class IdealBodyType {
    public int result;
    public int bhBodyType;
    public int bhIdealBodyType;
    public float bhIdealWeightKg;
    public float bhIdealBodyFatRate;
    public float bhIdealMuscleRate;
    public float bhIdealBMI;

    @Override
    public String toString() {
        return "IdealBodyType{result=" + result + ", bhBodyType=" + bhBodyType + ", bhIdealBodyType=" + bhIdealBodyType
                + ", bhIdealWeightKg=" + bhIdealWeightKg + ", bhIdealBodyFatRate=" + bhIdealBodyFatRate
                + ", bhIdealMuscleRate=" + bhIdealMuscleRate + ", bhIdealBMI=" + bhIdealBMI + '}';
    }
}
