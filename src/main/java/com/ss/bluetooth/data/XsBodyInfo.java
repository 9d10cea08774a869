/*
 * Holds the full set of values from one body-composition result as public fields, with no
 * constructor and no method besides toString. Callers write the fields directly, and nothing
 * computes, checks or limits them, so any value is accepted.
 */
package com.ss.bluetooth.data;

public class XsBodyInfo
{
    /**
     * algVersion is the only reference field and stays null until it is set.
     */
    public String algVersion;

    /**
     * bhBodyAge, bhBodyScore, bhBodyType, the two fat-burning heart-rate bounds,
     * bhFattyLiverLevel, bhMuscleMassIndex and bhMuscleScore are int, and the rest are float. A
     * fractional value written to one of the int fields must be cast and loses its fraction.
     */
    public float bhAMR;
    public float bhBMI;
    public float bhBMR;
    public int bhBodyAge;
    public float bhBodyFatFreeMassKg;
    public float bhBodyFatKg;
    public float bhBodyFatKgCon;
    public float bhBodyFatRate;
    public float bhBodyFatSubCutKg;
    public float bhBodyFatSubCutRate;
    public int bhBodyScore;
    public int bhBodyType;
    public float bhBoneKg;
    public float bhBoneRate;
    public float bhCI;
    public int bhFatBurningHeartRateHigh;
    public int bhFatBurningHeartRateLow;
    public int bhFattyLiverLevel;
    public float bhIdealWeightKg;
    public float bhMineralKg;
    public float bhMuscleKg;
    public float bhMuscleKgCon;
    public int bhMuscleMassIndex;
    public float bhMuscleRate;
    public int bhMuscleScore;
    public float bhMuscleStorageLevel;
    public float bhProteinKg;
    public float bhProteinRate;
    public float bhSkeletalMuscleKg;
    public float bhSkeletalMuscleRate;
    public float bhVFAL;
    public float bhWaterKg;
    public float bhWaterRate;
    public float bhWeightKgCon;

    /**
     * encode, encode100k and heartRate are plain ints, and nothing in this class links them to the
     * resistance values below.
     */
    public int encode;
    public int encode100k;
    public int heartRate;

    public int resistance;
    public int resistance100k;
    /**
     * time is a long, so it can hold values beyond the int range used by the other counters.
     */
    public long time;

    /**
     * Prints all 41 fields, though not in declaration order, and quotes algVersion, so a null
     * version shows as 'null'.
     */
    @Override
    public String toString() {
        return "XsBodyInfo{" +
                "bhBMI=" + bhBMI +
                ", bhBodyFatKg=" + bhBodyFatKg +
                ", bhBodyFatFreeMassKg=" + bhBodyFatFreeMassKg +
                ", bhBodyFatRate=" + bhBodyFatRate +
                ", bhWaterKg=" + bhWaterKg +
                ", bhWaterRate=" + bhWaterRate +
                ", bhBoneKg=" + bhBoneKg +
                ", bhBoneRate=" + bhBoneRate +
                ", bhMuscleKg=" + bhMuscleKg +
                ", bhMuscleRate=" + bhMuscleRate +
                ", bhSkeletalMuscleKg=" + bhSkeletalMuscleKg +
                ", bhSkeletalMuscleRate=" + bhSkeletalMuscleRate +
                ", bhBodyFatSubCutKg=" + bhBodyFatSubCutKg +
                ", bhBodyFatSubCutRate=" + bhBodyFatSubCutRate +
                ", bhProteinRate=" + bhProteinRate +
                ", bhProteinKg=" + bhProteinKg +
                ", bhVFAL=" + bhVFAL +
                ", bhBodyScore=" + bhBodyScore +
                ", bhBodyAge=" + bhBodyAge +
                ", bhBMR=" + bhBMR +
                ", bhAMR=" + bhAMR +
                ", bhBodyType=" + bhBodyType +
                ", bhMuscleStorageLevel=" + bhMuscleStorageLevel +
                ", bhMineralKg=" + bhMineralKg +
                ", bhCI=" + bhCI +
                ", bhFatBurningHeartRateLow=" + bhFatBurningHeartRateLow +
                ", bhFatBurningHeartRateHigh=" + bhFatBurningHeartRateHigh +
                ", algVersion='" + algVersion + '\'' +
                ", resistance=" + resistance +
                ", resistance100k=" + resistance100k +
                ", heartRate=" + heartRate +
                ", bhIdealWeightKg=" + bhIdealWeightKg +
                ", bhWeightKgCon=" + bhWeightKgCon +
                ", bhMuscleKgCon=" + bhMuscleKgCon +
                ", bhBodyFatKgCon=" + bhBodyFatKgCon +
                ", time=" + time +
                ", encode=" + encode +
                ", bhFattyLiverLevel=" + bhFattyLiverLevel +
                ", bhMuscleMassIndex=" + bhMuscleMassIndex +
                ", bhMuscleScore=" + bhMuscleScore +
                ", encode100k=" + encode100k +
                '}';
    }
}
