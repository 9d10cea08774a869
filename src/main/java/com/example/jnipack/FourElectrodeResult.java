package com.example.jnipack;

/**
 * Result of the four-electrode Myndk calls. result is 0 on success or a negative error code
 * (-14 sex, -15 age, -16 height, -17 weight, -18 activity level, -19 impedance). The native side
 * fills the fields by name, and BodyFormulas.copyFields copies them by name into XsBodyInfo, so
 * names and types follow XsBodyInfo (int where it has int).
 */
public class FourElectrodeResult {
    public int result;
    public String algVersion;

    public float bhBMI;
    public float bhBodyFatKg;
    public float bhBodyFatFreeMassKg;
    public float bhBodyFatRate;
    public float bhWaterKg;
    public float bhWaterRate;
    public float bhBoneKg;
    public float bhBoneRate;
    public float bhMuscleKg;
    public float bhMuscleRate;
    public float bhSkeletalMuscleKg;
    public float bhSkeletalMuscleRate;
    public float bhBodyFatSubCutKg;
    public float bhBodyFatSubCutRate;
    public float bhProteinRate;
    public float bhProteinKg;
    public float bhMuscleStorageLevel;
    public float bhMineralKg;
    public float bhVFAL;
    public float bhBMR;
    public float bhAMR;
    public float bhCI;
    public float bhIdealWeightKg;
    public float bhMuscleKgCon;
    public float bhBodyFatKgCon;
    public float bhWeightKgCon;

    public int bhBodyScore;
    public int bhBodyAge;
    public int bhBodyType;
    public int bhFatBurningHeartRateHigh;
    public int bhFatBurningHeartRateLow;
    public int bhFattyLiverLevel;
    public int bhMuscleScore;

    public FourElectrodeResult() {
        algVersion = "";
    }

    @Override
    public String toString() {
        return "FourElectrodeResult{result=" + result + ", algVersion='" + algVersion + '\''
                + ", bhBMI=" + bhBMI + ", bhBodyFatRate=" + bhBodyFatRate + ", bhBodyFatKg=" + bhBodyFatKg
                + ", bhBodyFatFreeMassKg=" + bhBodyFatFreeMassKg + ", bhWaterRate=" + bhWaterRate
                + ", bhMuscleRate=" + bhMuscleRate + ", bhBoneKg=" + bhBoneKg + ", bhVFAL=" + bhVFAL
                + ", bhBMR=" + bhBMR + ", bhBodyAge=" + bhBodyAge + ", bhBodyScore=" + bhBodyScore
                + ", bhBodyType=" + bhBodyType + '}';
    }
}
