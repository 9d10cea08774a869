/*
 * Plain data holder with no logic: every field is public and mutable, starts at Java's default of
 * 0, and is set from outside. Fields run alphabetically by index name, each index with a Max and a
 * Min, and a few with a Standard as well. toString prints all of them in declaration order for
 * logging. A new index therefore needs a field added in its alphabetical place and a matching
 * entry added to toString by hand.
 */
package com.ss.bluetooth.data;

/**
 * Reference ranges of an eight-electrode measurement (Min/Max per index, some with a Standard
 * value), as the app shows them beside XsBodyProInfo. Filled from EightElectrodeStandard by
 * FormulasHelper and by BodyFormulas.copyFields, so names and types are those of
 * EightElectrodeStandard. result is the native result code (0 success).
 */
public class XsBodyProStandarInfo {
    /**
     * Check this before reading the limits: a limit that was never filled reads 0, and a 0..0
     * range cannot be told apart from a real one by looking at it.
     */
    public int result;
    /**
     * The AMR, BMR, obesity and VFAL limits are int, while every other limit is float, so these
     * print and compare as whole numbers.
     */
    public int bhAMRListMax;
    public int bhAMRListMin;
    public float bhBMIListMax;
    public float bhBMIListMin;
    /**
     * Only BMI, muscle storage level, VFAL and weight carry a Standard value; every other index
     * has only its Min and Max.
     */
    public float bhBMIListStandard;
    public int bhBMRListMax;
    public int bhBMRListMin;
    /**
     * This range and the body-fat ranges below are separate fields with no link between them, so
     * each must be filled on its own.
     */
    public float bhBodyFatFreeMassKgListMax;
    public float bhBodyFatFreeMassKgListMin;
    /**
     * Body fat has both a Kg range and a Rate range; nothing here derives one from the other.
     */
    public float bhBodyFatKgListMax;
    public float bhBodyFatKgListMin;
    public float bhBodyFatRateListMax;
    public float bhBodyFatRateListMin;
    /**
     * The subcutaneous fat ranges are held apart from the total body fat ranges.
     */
    public float bhBodyFatSubCutKgListMax;
    public float bhBodyFatSubCutKgListMin;
    public float bhBodyFatSubCutRateListMax;
    public float bhBodyFatSubCutRateListMin;
    /**
     * Bone, muscle, protein, skeletal muscle and water follow the same pattern, with a Kg pair and
     * a Rate pair each.
     */
    public float bhBoneKgListMax;
    public float bhBoneKgListMin;
    public float bhBoneRateListMax;
    public float bhBoneRateListMin;
    /**
     * Cell mass and mineral have only Kg ranges, with no Rate pair.
     */
    public float bhCellMassKgListMax;
    public float bhCellMassKgListMin;
    public float bhMineralKgListMax;
    public float bhMineralKgListMin;
    public float bhMuscleKgListMax;
    public float bhMuscleKgListMin;
    public float bhMuscleRateListMax;
    public float bhMuscleRateListMin;
    /**
     * A float range, unlike the int ranges of obesity and VFAL, and it also has a Standard value.
     */
    public float bhMuscleStorageLevelListMax;
    public float bhMuscleStorageLevelListMin;
    public float bhMuscleStorageLevelListStandard;
    /**
     * An int range with no Standard value.
     */
    public int bhObesityListMax;
    public int bhObesityListMin;
    public float bhProteinKgListMax;
    public float bhProteinKgListMin;
    public float bhProteinRateListMax;
    public float bhProteinRateListMin;
    public float bhSkeletalMuscleKgListMax;
    public float bhSkeletalMuscleKgListMin;
    public float bhSkeletalMuscleRateListMax;
    public float bhSkeletalMuscleRateListMin;
    /**
     * All three VFAL values are int, including the Standard value.
     */
    public int bhVFALListMax;
    public int bhVFALListMin;
    public int bhVFALListStandard;
    /**
     * A float range for a ratio, with no Kg or Rate variant.
     */
    public float bhWHRListMax;
    public float bhWHRListMin;
    /**
     * Extracellular, intracellular and total water are three independent ranges; nothing checks
     * that the parts add up to the total.
     */
    public float bhWaterECWKgListMax;
    public float bhWaterECWKgListMin;
    public float bhWaterICWKgListMax;
    public float bhWaterICWKgListMin;
    public float bhWaterKgListMax;
    public float bhWaterKgListMin;
    public float bhWaterRateListMax;
    public float bhWaterRateListMin;
    /**
     * The weight range, with its Standard value as the last field of the class.
     */
    public float bhWeightKgListMax;
    public float bhWeightKgListMin;
    public float bhWeightKgListStandard;

    /**
     * float fields print through Float.toString and int fields as plain integers, so an unfilled
     * object reads result=0, bhAMRListMax=0, bhBMIListMax=0.0 and so on.
     */
    @Override
    public String toString() {
        return "XsBodyProStandarInfo{result=" + result
                + ", bhAMRListMax=" + bhAMRListMax
                + ", bhAMRListMin=" + bhAMRListMin
                + ", bhBMIListMax=" + bhBMIListMax
                + ", bhBMIListMin=" + bhBMIListMin
                + ", bhBMIListStandard=" + bhBMIListStandard
                + ", bhBMRListMax=" + bhBMRListMax
                + ", bhBMRListMin=" + bhBMRListMin
                + ", bhBodyFatFreeMassKgListMax=" + bhBodyFatFreeMassKgListMax
                + ", bhBodyFatFreeMassKgListMin=" + bhBodyFatFreeMassKgListMin
                + ", bhBodyFatKgListMax=" + bhBodyFatKgListMax
                + ", bhBodyFatKgListMin=" + bhBodyFatKgListMin
                + ", bhBodyFatRateListMax=" + bhBodyFatRateListMax
                + ", bhBodyFatRateListMin=" + bhBodyFatRateListMin
                + ", bhBodyFatSubCutKgListMax=" + bhBodyFatSubCutKgListMax
                + ", bhBodyFatSubCutKgListMin=" + bhBodyFatSubCutKgListMin
                + ", bhBodyFatSubCutRateListMax=" + bhBodyFatSubCutRateListMax
                + ", bhBodyFatSubCutRateListMin=" + bhBodyFatSubCutRateListMin
                + ", bhBoneKgListMax=" + bhBoneKgListMax
                + ", bhBoneKgListMin=" + bhBoneKgListMin
                + ", bhBoneRateListMax=" + bhBoneRateListMax
                + ", bhBoneRateListMin=" + bhBoneRateListMin
                + ", bhCellMassKgListMax=" + bhCellMassKgListMax
                + ", bhCellMassKgListMin=" + bhCellMassKgListMin
                + ", bhMineralKgListMax=" + bhMineralKgListMax
                + ", bhMineralKgListMin=" + bhMineralKgListMin
                + ", bhMuscleKgListMax=" + bhMuscleKgListMax
                + ", bhMuscleKgListMin=" + bhMuscleKgListMin
                + ", bhMuscleRateListMax=" + bhMuscleRateListMax
                + ", bhMuscleRateListMin=" + bhMuscleRateListMin
                + ", bhMuscleStorageLevelListMax=" + bhMuscleStorageLevelListMax
                + ", bhMuscleStorageLevelListMin=" + bhMuscleStorageLevelListMin
                + ", bhMuscleStorageLevelListStandard=" + bhMuscleStorageLevelListStandard
                + ", bhObesityListMax=" + bhObesityListMax
                + ", bhObesityListMin=" + bhObesityListMin
                + ", bhProteinKgListMax=" + bhProteinKgListMax
                + ", bhProteinKgListMin=" + bhProteinKgListMin
                + ", bhProteinRateListMax=" + bhProteinRateListMax
                + ", bhProteinRateListMin=" + bhProteinRateListMin
                + ", bhSkeletalMuscleKgListMax=" + bhSkeletalMuscleKgListMax
                + ", bhSkeletalMuscleKgListMin=" + bhSkeletalMuscleKgListMin
                + ", bhSkeletalMuscleRateListMax=" + bhSkeletalMuscleRateListMax
                + ", bhSkeletalMuscleRateListMin=" + bhSkeletalMuscleRateListMin
                + ", bhVFALListMax=" + bhVFALListMax
                + ", bhVFALListMin=" + bhVFALListMin
                + ", bhVFALListStandard=" + bhVFALListStandard
                + ", bhWHRListMax=" + bhWHRListMax
                + ", bhWHRListMin=" + bhWHRListMin
                + ", bhWaterECWKgListMax=" + bhWaterECWKgListMax
                + ", bhWaterECWKgListMin=" + bhWaterECWKgListMin
                + ", bhWaterICWKgListMax=" + bhWaterICWKgListMax
                + ", bhWaterICWKgListMin=" + bhWaterICWKgListMin
                + ", bhWaterKgListMax=" + bhWaterKgListMax
                + ", bhWaterKgListMin=" + bhWaterKgListMin
                + ", bhWaterRateListMax=" + bhWaterRateListMax
                + ", bhWaterRateListMin=" + bhWaterRateListMin
                + ", bhWeightKgListMax=" + bhWeightKgListMax
                + ", bhWeightKgListMin=" + bhWeightKgListMin
                + ", bhWeightKgListStandard=" + bhWeightKgListStandard + '}';
    }
}
