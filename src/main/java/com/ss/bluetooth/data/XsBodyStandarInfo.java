/*
 * Holds reference ranges for body metrics, one group of fields per metric, plus an int result.
 * Most groups have Start and End values together with Min and Max. Some add a Standard value or,
 * for body fat rate, a Thin value, while muscle storage has only Min, Standard and Max. Each group
 * pairs with a measured field of XsBodyProInfo of the same numeric type, such as the int
 * bhVFALList* with the int bhVFAL. The class only stores numbers and neither orders nor validates
 * them; toString prints every field.
 */
package com.ss.bluetooth.data;

// 各项身体指标的标准范围
public class XsBodyStandarInfo {

    /**
     * Nothing here checks that Start, Min, Standard, Max and End come in any order; they hold
     * whatever the producer wrote. They default to 0 when never set, so an all-zero group cannot
     * be told apart from a missing range.
     */
    public float bhBMIListStart;  //BMI开始值
    public float bhBMIListEnd;    //BMI结束值
    public float bhBMIListMin;    //BMI最小值
    public float bhBMIListStandard; //BMI标准值
    public float bhBMIListMax;    //BMI最大值
    /**
     * Weight has a Standard value as well as its limits. XsBodyProInfo has no plain
     * measured-weight field, only bhIdealWeightKg and the bhWeightKgCon correction.
     */
    public float bhWeightKgListStart; //体重开始值
    public float bhWeightKgListEnd;   //体重结束值
    public float bhWeightKgListMin;     // 体重最小值
    public float bhWeightKgListStandard;  //体重标准值
    public float bhWeightKgListMax;         //体重最大值
    public float bhBodyFatRateListStart; //脂肪率开始值
    public float bhBodyFatRateListEnd;   //脂肪率结束值
    /**
     * Body fat rate is the only group with a Thin threshold in addition to Min, Standard and Max.
     */
    public float bhBodyFatRateListThin;     // 脂肪率偏瘦值
    public float bhBodyFatRateListMin;     // 脂肪率最小值
    public float bhBodyFatRateListStandard;  //脂肪率标准值
    public float bhBodyFatRateListMax; // 脂肪率最大值
    /**
     * Water rate has no Standard value, unlike BMI, weight and body fat rate.
     */
    public float bhWaterRateListStart; //水分率开始值
    public float bhWaterRateListEnd;   //水分率结束值
    public float bhWaterRateListMin;   //水分率最小值
    public float bhWaterRateListMax;   //水分率最大值

    /**
     * The skeletal muscle, bone, protein and muscle groups all follow the same four-field pattern
     * of Start, End, Min and Max. Each pairs with the field of the same Rate name in
     * XsBodyProInfo.
     */
    public float bhSkeletalMuscleRateListStart; //骨骼肌率开始值
    public float bhSkeletalMuscleRateListEnd;   //骨骼肌率结束值
    public float bhSkeletalMuscleRateListMin; // 骨骼肌率最小值
    public float bhSkeletalMuscleRateListMax; // 骨骼肌率最大值


    public float bhBoneRateListStart; //骨量率开始值
    public float bhBoneRateListEnd;   //骨量率结束值
    public float bhBoneRateListMin; // 骨量率最小值
    public float bhBoneRateListMax; // 骨量率最大值
    public float bhProteinRateListStart; //蛋白质开始值
    public float bhProteinRateListEnd;   //蛋白质结束值
    public float bhProteinRateListMin; // 蛋白质最小值
    public float bhProteinRateListMax; // 蛋白质最大值
    public float bhMuscleRateListStart; //肌肉率开始值
    public float bhMuscleRateListEnd;   //肌肉率结束值
    public float bhMuscleRateListMin; // 肌肉率最小值
    public float bhMuscleRateListMax; // 肌肉率最大值
    /**
     * The VFAL bounds are ints, so each threshold is a whole level, the same type as bhVFAL in
     * XsBodyProInfo.
     */
    public int bhVFALListStart; //内脂开始值
    public int bhVFALListEnd; //内脂结束值
    public int bhVFALListMin; //内脂最小值
    public int bhVFALListStandard; //内脂标准值
    public int bhVFALListMax; //内脂最大值

    /**
     * Subcutaneous fat is the one metric with ranges in both percent and kilograms. The fields are
     * grouped by kind: Start and End for both units come first, then Min and Max for both, so rate
     * and kg fields alternate.
     */
    public float bhBodyFatSubCutRateListStart; // 皮下脂肪率范围开始值
    public float bhBodyFatSubCutRateListEnd;   //皮下脂肪率范围结束值
    public float bhBodyFatSubCutKgListStart; // 皮下脂肪范围开始值
    public float bhBodyFatSubCutKgListEnd;   //皮下脂肪范围结束值
    public float bhBodyFatSubCutRateListMin; //皮下脂肪率最小值
    public float bhBodyFatSubCutRateListMax; //皮下脂肪率最大值
    public float bhBodyFatSubCutKgListMin; //皮下脂肪最小值
    public float bhBodyFatSubCutKgListMax; //皮下脂肪最大值

    /**
     * The fat-free mass ranges are kilogram fields, pairing with bhBodyFatFreeMassKg.
     */
    public float bhBodyFatFreeMassKgListStart; //去脂体重开始值
    public float bhBodyFatFreeMassKgListEnd;   //去脂体重结束值
    public float bhBodyFatFreeMassKgListMin; //去脂体重最小值
    public float bhBodyFatFreeMassKgListStandard; //去脂体重标准值
    public float bhBodyFatFreeMassKgListMax; //去脂体重最大值

    /**
     * Muscle storage has no Start or End, only three thresholds. They are floats, to match
     * bhMuscleStorageLevel.
     */
    public float bhMuscleStorageLevelListMin; // 肌肉储量最小值
    public float bhMuscleStorageLevelListStandard; // 肌肉储量标准值
    public float bhMuscleStorageLevelListMax; // 肌肉储量最大值


    /**
     * The BMR bounds are ints, the same type as bhBMR in XsBodyProInfo.
     */
    public int bhBMRLevelListStart; //基础代谢开始值
    public int bhBMRLevelListEnd; //基础代谢结束值
    public int bhBMRLevelListMin; //基础代谢Min
    public int bhBMRLevelListMax; //基础代谢Max


    /**
     * The mineral ranges are kilogram fields, pairing with bhMineralKg rather than bhMineralRate.
     */
    public float bhMineralKgListStart; //无机盐开始值
    public float bhMineralKgListEnd; //无机盐结束值
    public float bhMineralKgListMin; //无机盐最小值
    public float bhMineralKgListMax; //无机盐最大值


    /**
     * The CI range fields are floats, matching bhCI.
     */
    public float bhCIListStart;   //CI体细胞数         开始值
    public float bhCIListEnd;     //CI体细胞数         结束值
    public float bhCIListMin;     //CI体细胞数         Min
    public float bhCIListMax;     //CI体细胞数         Max


    /**
     * The heart-rate range fields are ints and pair with heartRate, the one measured field without
     * the bh prefix.
     */
    public int bhHeartRateListStart;  //心率值      开始值
    public int bhHeartRateListEnd;    //心率值      结束值
    public int bhHeartRateListMin;    //心率值      Min
    public int bhHeartRateListMax;    //心率值      Max


    /**
     * The comparison result is kept as an int. This class defines no codes for it and none of its
     * methods set it.
     */
    public int result;  //比较结果


    @Override
    public String toString() {
        // Prints every field by name in declaration order, ending with result. The output is a
        // debug string, and there is no matching parser here.
        return "XsBodyStandarInfo{" +
                "bhBMIListStart=" + bhBMIListStart +
                ", bhBMIListEnd=" + bhBMIListEnd +
                ", bhBMIListMin=" + bhBMIListMin +
                ", bhBMIListStandard=" + bhBMIListStandard +
                ", bhBMIListMax=" + bhBMIListMax +
                ", bhWeightKgListStart=" + bhWeightKgListStart +
                ", bhWeightKgListEnd=" + bhWeightKgListEnd +
                ", bhWeightKgListMin=" + bhWeightKgListMin +
                ", bhWeightKgListStandard=" + bhWeightKgListStandard +
                ", bhWeightKgListMax=" + bhWeightKgListMax +
                ", bhBodyFatRateListStart=" + bhBodyFatRateListStart +
                ", bhBodyFatRateListEnd=" + bhBodyFatRateListEnd +
                ", bhBodyFatRateListThin=" + bhBodyFatRateListThin +
                ", bhBodyFatRateListMin=" + bhBodyFatRateListMin +
                ", bhBodyFatRateListStandard=" + bhBodyFatRateListStandard +
                ", bhBodyFatRateListMax=" + bhBodyFatRateListMax +
                ", bhWaterRateListStart=" + bhWaterRateListStart +
                ", bhWaterRateListEnd=" + bhWaterRateListEnd +
                ", bhWaterRateListMin=" + bhWaterRateListMin +
                ", bhWaterRateListMax=" + bhWaterRateListMax +
                ", bhSkeletalMuscleRateListStart=" + bhSkeletalMuscleRateListStart +
                ", bhSkeletalMuscleRateListEnd=" + bhSkeletalMuscleRateListEnd +
                ", bhSkeletalMuscleRateListMin=" + bhSkeletalMuscleRateListMin +
                ", bhSkeletalMuscleRateListMax=" + bhSkeletalMuscleRateListMax +
                ", bhBoneRateListStart=" + bhBoneRateListStart +
                ", bhBoneRateListEnd=" + bhBoneRateListEnd +
                ", bhBoneRateListMin=" + bhBoneRateListMin +
                ", bhBoneRateListMax=" + bhBoneRateListMax +
                ", bhProteinRateListStart=" + bhProteinRateListStart +
                ", bhProteinRateListEnd=" + bhProteinRateListEnd +
                ", bhProteinRateListMin=" + bhProteinRateListMin +
                ", bhProteinRateListMax=" + bhProteinRateListMax +
                ", bhMuscleRateListStart=" + bhMuscleRateListStart +
                ", bhMuscleRateListEnd=" + bhMuscleRateListEnd +
                ", bhMuscleRateListMin=" + bhMuscleRateListMin +
                ", bhMuscleRateListMax=" + bhMuscleRateListMax +
                ", bhVFALListStart=" + bhVFALListStart +
                ", bhVFALListEnd=" + bhVFALListEnd +
                ", bhVFALListMin=" + bhVFALListMin +
                ", bhVFALListStandard=" + bhVFALListStandard +
                ", bhVFALListMax=" + bhVFALListMax +
                ", bhBodyFatSubCutRateListStart=" + bhBodyFatSubCutRateListStart +
                ", bhBodyFatSubCutRateListEnd=" + bhBodyFatSubCutRateListEnd +
                ", bhBodyFatSubCutKgListStart=" + bhBodyFatSubCutKgListStart +
                ", bhBodyFatSubCutKgListEnd=" + bhBodyFatSubCutKgListEnd +
                ", bhBodyFatSubCutRateListMin=" + bhBodyFatSubCutRateListMin +
                ", bhBodyFatSubCutRateListMax=" + bhBodyFatSubCutRateListMax +
                ", bhBodyFatSubCutKgListMin=" + bhBodyFatSubCutKgListMin +
                ", bhBodyFatSubCutKgListMax=" + bhBodyFatSubCutKgListMax +
                ", bhBodyFatFreeMassKgListStart=" + bhBodyFatFreeMassKgListStart +
                ", bhBodyFatFreeMassKgListEnd=" + bhBodyFatFreeMassKgListEnd +
                ", bhBodyFatFreeMassKgListMin=" + bhBodyFatFreeMassKgListMin +
                ", bhBodyFatFreeMassKgListStandard=" + bhBodyFatFreeMassKgListStandard +
                ", bhBodyFatFreeMassKgListMax=" + bhBodyFatFreeMassKgListMax +
                ", bhMuscleStorageLevelListMin=" + bhMuscleStorageLevelListMin +
                ", bhMuscleStorageLevelListStandard=" + bhMuscleStorageLevelListStandard +
                ", bhMuscleStorageLevelListMax=" + bhMuscleStorageLevelListMax +
                ", bhBMRLevelListStart=" + bhBMRLevelListStart +
                ", bhBMRLevelListEnd=" + bhBMRLevelListEnd +
                ", bhBMRLevelListMin=" + bhBMRLevelListMin +
                ", bhBMRLevelListMax=" + bhBMRLevelListMax +
                ", bhMineralKgListStart=" + bhMineralKgListStart +
                ", bhMineralKgListEnd=" + bhMineralKgListEnd +
                ", bhMineralKgListMin=" + bhMineralKgListMin +
                ", bhMineralKgListMax=" + bhMineralKgListMax +
                ", bhCIListStart=" + bhCIListStart +
                ", bhCIListEnd=" + bhCIListEnd +
                ", bhCIListMin=" + bhCIListMin +
                ", bhCIListMax=" + bhCIListMax +
                ", bhHeartRateListStart=" + bhHeartRateListStart +
                ", bhHeartRateListEnd=" + bhHeartRateListEnd +
                ", bhHeartRateListMin=" + bhHeartRateListMin +
                ", bhHeartRateListMax=" + bhHeartRateListMax +
                ", result=" + result +
                '}';
    }
}
