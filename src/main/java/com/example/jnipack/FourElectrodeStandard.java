/*
 * Holds only public fields, with no behaviour. Every field is zero until the native call writes
 * it. The fields come in groups, one quantity after another, each group with its scale bounds and
 * its range.
 */
package com.example.jnipack;

/**
 * Reference ranges of the four-electrode Myndk standard calls (Min/Max per quantity, some with a
 * Standard value and the Start/End of the chart scale). Names and types follow XsBodyStandarInfo,
 * which FormulasHelper fills from it; the native side fills the fields by name. result is 0 on
 * success or a negative error code.
 */
public class FourElectrodeStandard {
    /**
     * The other fields are useful only when this is 0.
     */
    public int result;
    public float bhBMIListStart;
    public float bhBMIListEnd;
    public float bhBMIListMin;
    /**
     * Six quantities carry a Standard value: BMI, weight, body fat rate, VFAL, fat-free mass and
     * muscle storage level.
     */
    public float bhBMIListStandard;
    public float bhBMIListMax;
    public float bhWeightKgListStart;
    public float bhWeightKgListEnd;
    public float bhWeightKgListMin;
    public float bhWeightKgListStandard;
    public float bhWeightKgListMax;
    public float bhBodyFatRateListStart;
    public float bhBodyFatRateListEnd;
    /**
     * Body fat rate is the only quantity with a Thin bound as well as Min, Standard and Max.
     */
    public float bhBodyFatRateListThin;
    public float bhBodyFatRateListMin;
    public float bhBodyFatRateListStandard;
    public float bhBodyFatRateListMax;
    public float bhWaterRateListStart;
    public float bhWaterRateListEnd;
    public float bhWaterRateListMin;
    public float bhWaterRateListMax;
    public float bhSkeletalMuscleRateListStart;
    public float bhSkeletalMuscleRateListEnd;
    public float bhSkeletalMuscleRateListMin;
    public float bhSkeletalMuscleRateListMax;
    public float bhBoneRateListStart;
    public float bhBoneRateListEnd;
    public float bhBoneRateListMin;
    public float bhBoneRateListMax;
    public float bhProteinRateListStart;
    public float bhProteinRateListEnd;
    public float bhProteinRateListMin;
    public float bhProteinRateListMax;
    public float bhMuscleRateListStart;
    public float bhMuscleRateListEnd;
    public float bhMuscleRateListMin;
    public float bhMuscleRateListMax;
    /**
     * The VFAL bounds are int, unlike the float groups around them. JNI finds each field by its
     * name and its type signature, so changing one to float breaks that lookup.
     */
    public int bhVFALListStart;
    public int bhVFALListEnd;
    public int bhVFALListMin;
    public int bhVFALListStandard;
    public int bhVFALListMax;
    /**
     * Subcutaneous fat has two scales, rate and kg. Here Start and End come before Min and Max,
     * but field order does not matter for name-based access.
     */
    public float bhBodyFatSubCutRateListStart;
    public float bhBodyFatSubCutRateListEnd;
    public float bhBodyFatSubCutKgListStart;
    public float bhBodyFatSubCutKgListEnd;
    public float bhBodyFatSubCutRateListMin;
    public float bhBodyFatSubCutRateListMax;
    public float bhBodyFatSubCutKgListMin;
    public float bhBodyFatSubCutKgListMax;
    public float bhBodyFatFreeMassKgListStart;
    public float bhBodyFatFreeMassKgListEnd;
    public float bhBodyFatFreeMassKgListMin;
    public float bhBodyFatFreeMassKgListStandard;
    public float bhBodyFatFreeMassKgListMax;
    /**
     * Muscle storage level has no Start or End, only Min, Standard and Max.
     */
    public float bhMuscleStorageLevelListMin;
    public float bhMuscleStorageLevelListStandard;
    public float bhMuscleStorageLevelListMax;
    /**
     * The BMR level bounds are ints and have no Standard.
     */
    public int bhBMRLevelListStart;
    public int bhBMRLevelListEnd;
    public int bhBMRLevelListMin;
    public int bhBMRLevelListMax;
    public float bhMineralKgListStart;
    public float bhMineralKgListEnd;
    public float bhMineralKgListMin;
    public float bhMineralKgListMax;
    public float bhCIListStart;
    public float bhCIListEnd;
    public float bhCIListMin;
    public float bhCIListMax;
    /**
     * Heart-rate bounds are ints with a Start/End scale and a Min/Max range.
     */
    public int bhHeartRateListStart;
    public int bhHeartRateListEnd;
    public int bhHeartRateListMin;
    public int bhHeartRateListMax;
}
