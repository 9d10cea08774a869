/*
 * Carries reference ranges for one person's body-composition measures, as returned by
 * Myndk.getStandardEightElectrodeDecode, getStandardEightEleDecode and
 * getStandardEightEleWirelessDecode. Every field is a public, non-final primitive that starts at
 * zero, so a field the native side leaves unset reads as 0 rather than failing. Most measures come
 * as a Min and Max pair. Some also add a Standard value and a Start and End pair.
 */
package com.example.jnipack;

/**
 * JNI code reaches Java fields by name and type descriptor. Renaming a field, or switching it
 * between int and float, would break any native lookup of it; declaration order does not matter to
 * such lookups.
 */
public class EightElectrodeStandard {
    public int result;
    /**
     * Weight, like BMI and VFAL, carries all five kinds of bound: Min, Max, Standard, Start and
     * End.
     */
    public float bhWeightKgListMin;
    public float bhWeightKgListMax;
    public float bhWeightKgListStandard;
    public float bhWeightKgListStart;
    public float bhWeightKgListEnd;
    public float bhBodyFatRateListMin;
    public float bhBodyFatRateListMax;
    public float bhBodyFatKgListMin;
    public float bhBodyFatKgListMax;
    public float bhBodyFatRateToKgListMin;
    public float bhBodyFatRateToKgListMax;
    public float bhBoneKgListMin;
    public float bhBoneKgListMax;
    public float bhProteinKgListMin;
    public float bhProteinKgListMax;
    public float bhMineralKgListMin;
    public float bhMineralKgListMax;
    public float bhBoneRateListMin;
    public float bhBoneRateListMax;
    public float bhProteinRateListMin;
    public float bhProteinRateListMax;
    public float bhMineralRateListMin;
    public float bhMineralRateListMax;
    public float bhMuscleRateListMin;
    public float bhMuscleRateListMax;
    public float bhMuscleArmStandardRatioListMin;
    public float bhMuscleArmStandardRatioListMax;
    public float bhMuscleTrunkLegStandardRatioListMin;
    public float bhMuscleTrunkLegStandardRatioListMax;
    public float bhBodyFatStandardRatioListMin;
    public float bhBodyFatStandardRatioListMax;
    public float bhWaterKgListMin;
    public float bhWaterKgListMax;
    public float bhWaterRateListMin;
    public float bhWaterRateListMax;
    public float bhBodyFatFreeMassKgListMin;
    public float bhBodyFatFreeMassKgListMax;
    /**
     * The BMR, AMR, VFAL, Obesity and heart-rate bounds are int, matching the int bhBMR, bhAMR,
     * bhVFAL and bhObesity fields of EightElectrodeResult; the remaining bounds are float.
     */
    public int   bhBMRListMin;
    public int   bhBMRListMax;
    public int   bhAMRListMin;
    public int   bhAMRListMax;
    public int   bhVFALListMin;
    public int   bhVFALListMax;
    public float bhMuscleKgListMin;
    public float bhMuscleKgListMax;
    public float bhSkeletalMuscleKgListMin;
    public float bhSkeletalMuscleKgListMax;
    public int   bhObesityListMin;
    public int   bhObesityListMax;
    /**
     * For CI, Max is declared before Min, and the same holds for BMI and heart rate, so read each
     * bound by its name and never by its position.
     */
    public float bhCIListMax;
    public float bhCIListMin;
    public float bhWHRListMin;
    public float bhWHRListMax;
    public float bhSkeletalMuscleRateListMin;
    public float bhSkeletalMuscleRateListMax;
    public float bhWaterICWKgListMin;
    public float bhWaterICWKgListMax;
    public float bhWaterECWKgListMin;
    public float bhWaterECWKgListMax;
    public float bhCellMassKgListMin;
    public float bhCellMassKgListMax;
    public float bhBMIListMax;
    public float bhBMIListMin;
    public float bhBodyFatSubCutKgListMin;
    public float bhBodyFatSubCutKgListMax;
    public float bhBodyFatSubCutRateListMin;
    public float bhBodyFatSubCutRateListMax;
    public float bhMuscleStorageLevelListMin;
    public float bhMuscleStorageLevelListMax;
    /**
     * These are single target values rather than ranges; VFAL's is an int, like its other bounds.
     */
    public float bhBMIListStandard;
    public float bhMuscleStorageLevelListStandard;
    public int   bhVFALListStandard;
    public float bhBMIListStart;
    public float bhBMIListEnd;
    public int   bhBMRListStart;
    public int   bhBMRListEnd;
    public int   bhAMRListStart;
    public int   bhAMRListEnd;
    public int   bhHeartRateListMax;
    public int   bhHeartRateListMin;
    public int   bhHeartRateListStart;
    public int   bhHeartRateListEnd;
    /**
     * Fat rate has BelowMin and OverMax bounds in addition to its Min, Max, Start and End.
     */
    public float bhBodyFatRateListBelowMin;
    public float bhBodyFatRateListOverMax;
    public float bhBodyFatRateListStart;
    public float bhBodyFatRateListEnd;
    public float bhBodyFatFreeMassKgListStart;
    public float bhBodyFatFreeMassKgListEnd;
    public float bhBodyFatKgListStart;
    public float bhBodyFatKgListEnd;
    public float bhBodyFatSubCutKgListStart;
    public float bhBodyFatSubCutKgListEnd;
    public float bhBodyFatSubCutRateListStart;
    public float bhBodyFatSubCutRateListEnd;
    public float bhBoneRateListStart;
    public float bhBoneRateListEnd;
    public float bhProteinRateListStart;
    public float bhProteinRateListEnd;
    public float bhMineralKgListStart;
    public float bhMineralKgListEnd;
    public float bhMuscleRateListStart;
    public float bhMuscleRateListEnd;
    public float bhWaterRateListStart;
    public float bhWaterRateListEnd;
    public float bhSkeletalMuscleRateListStart;
    public float bhSkeletalMuscleRateListEnd;
    public int   bhVFALListStart;
    public int   bhVFALListEnd;
    public float bhCIListStart;
    public float bhCIListEnd;
}
