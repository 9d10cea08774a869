/*
 * Person profile passed as the first argument of every Myndk native method except getAlgVersion,
 * getInfoStandard and ResAdjust, and passed in arrays as match candidates.
 */
package com.example.jnipack;

public class Info {
    public String bhNationality;
    public int   bhSex;
    public int   bhAge;
    public float bhHeightCm; //cm
    public float bhWeightKg;
    public int   bhActivityLevel;

    @Override
    public String toString() {
        return "Info{" +
                "bhNationality='" + bhNationality + '\'' +
                ", bhSex=" + bhSex +
                ", bhAge=" + bhAge +
                ", bhHeightCm=" + bhHeightCm +
                ", bhWeightKg=" + bhWeightKg +
                ", bhActivityLevel=" + bhActivityLevel +
                '}';
    }
}
