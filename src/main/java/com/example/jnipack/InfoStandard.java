/*
 * Holds the bounds that getInfoStandard reports, and prints each pair as min..max.
 */
package com.example.jnipack;

/**
 * The input ranges the algorithm accepts (Myndk.getInfoStandard): sex, age, height, weight,
 * activity level and impedance. result is 0 on success.
 */
public class InfoStandard {
    public int result;
    public int bhSexMin;
    public int bhSexMax;
    public int bhAgeMin;
    public int bhAgeMax;
    /**
     * Height and weight bounds are float, while sex, age, activity and impedance bounds are int.
     */
    public float bhHeightCmMin;
    public float bhHeightCmMax;
    public float bhWeightKgMin;
    public float bhWeightKgMax;
    public int bhActivityLevelMin;
    public int bhActivityLevelMax;
    public int bhImpedanceMin;
    public int bhImpedanceMax;

    @Override
    public String toString() {
        // For example, with bhAgeMin 10 and bhAgeMax 80 this prints "age 10..80".
        return "InfoStandard{result=" + result + ", sex " + bhSexMin + ".." + bhSexMax + ", age " + bhAgeMin + ".." + bhAgeMax
                + ", height " + bhHeightCmMin + ".." + bhHeightCmMax + ", weight " + bhWeightKgMin + ".." + bhWeightKgMax
                + ", activity " + bhActivityLevelMin + ".." + bhActivityLevelMax
                + ", impedance " + bhImpedanceMin + ".." + bhImpedanceMax + '}';
    }
}
