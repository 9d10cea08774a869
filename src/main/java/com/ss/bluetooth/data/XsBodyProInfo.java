/*
 * Holds one body-composition result as public mutable fields. It covers whole-body masses and
 * percentages, scores and energy figures, trunk-and-limb muscle and fat values with their standard
 * ratios, algorithm and impedance metadata, heart-rate values and body circumferences. The class
 * has no logic, so it neither derives nor checks anything: a mass and its matching percentage are
 * independent fields that whoever fills the object must keep consistent. Many fields have a
 * matching range group in XsBodyStandarInfo, such as bhBMI with bhBMIList*. The only method,
 * toString, prints every field for logging.
 */
package com.ss.bluetooth.data;

/**
 * All state lives in public fields without accessors, so callers read and write them directly.
 * Until assigned, numeric fields hold 0 and strings hold null, so a stored 0 cannot be told apart
 * from a value that was never filled in.
 */
public class XsBodyProInfo {

    //--------------基础数据--------------------
    public float bhMineralRate;         //无机盐率 %
    /**
     * The kilogram and percentage forms of water are stored side by side. Nothing here computes
     * one from the other, so updating one leaves the other unchanged.
     */
    public float bhWaterKg;             //水份 /kg
    public float bhWaterRate;           //水份率 %
    public float bhMineralKg;           //无机盐 kg
    public float bhBoneKg;              //骨量 kg
    public float bhBoneRate;            //骨量率 %
    /**
     * Fat mass here and bhBodyFatRate further down are also separate fields, and this class
     * enforces no link between them.
     */
    public float bhBodyFatKg;           //脂肪 kg
    public float bhProteinKg;           //蛋白质 kg
    public float bhProteinRate;         //蛋白质率 %
    public float bhBodyFatFreeMassKg;   //去脂体重 kg
    public float bhMuscleRate;          //肌肉率 %
    public float bhMuscleKg;            //肌肉 kg
    public float bhSkeletalMuscleKg;    //骨骼肌 kg
    public float bhSkeletalMuscleRate;  //骨骼肌率 %
    public float bhWaterECWKg;          //细胞外液 kg
    public float bhWaterICWKg;          //细胞内液 kg
    public float bhCellMassKg;          //细胞群体量 kg
    public float bhBodyFatSubCutKg;     //皮下脂肪 kg
    public float bhBodyFatSubCutRate;   //皮下脂肪率 %
    /**
     * The category is stored as an int code, and this class does not define what each code means.
     */
    public int bhBodyType;              //体型分类
    /**
     * The three energy figures are ints, so only whole numbers can be held. XsBodyStandarInfo
     * holds a matching int range group only for BMR, in bhBMRLevelList*.
     */
    public int bhBMR;                   //基础代谢 kcal
    public int bhAMR;                   //运动代谢 kcal
    public int bhDCI;                   //每日热量 kcal
    public int bhBodyScore;             //身体评分
    public int bhBodyAge;               //身体年龄 岁
    /**
     * The visceral fat level is an int, the same type as the bhVFALList* range fields in
     * XsBodyStandarInfo.
     */
    public int bhVFAL;                  //内脂等级
    public float bhBMI;                 //BMI
    public float bhBodyFatRate;           //脂肪率 %
    public float bhWHR;                 //腰臀比
    public int bhObesity;               //肥胖程度
    public float bhIdealWeightKg;       //标准体重 /kg
    /**
     * The three correction values are kept apart from bhWeightKg-style measured masses, and this
     * class never combines them with bhMuscleKg or bhBodyFatKg.
     */
    public float bhWeightKgCon;         //体重校正值 /kg
    public float bhMuscleKgCon;         //肌肉kg校正值 /kg
    public float bhBodyFatKgCon;        //脂肪kg校正值 /kg

    //---------------节段数据---------------
    //四肢肌肉
    public float bhMuscleKgTrunk;          //躯干肌肉kg
    /**
     * Segment values come in sets of five fields, one per body part, in the order trunk, left leg,
     * right leg, left arm, right arm. The muscle mass, fat mass, fat rate and both standard-ratio
     * sets all follow that order.
     */
    public float bhMuscleKgLeftLeg;        //左腿部肌肉kg
    public float bhMuscleKgRightLeg;       //右腿部肌肉kg
    public float bhMuscleKgLeftArm;        //左上肢肌肉kg
    public float bhMuscleKgRightArm;       //右上肢肌肉kg

    //四肢脂肪
    public float bhBodyFatKgTrunk;          //躯干脂肪kg
    public float bhBodyFatKgLeftLeg;        //左腿脂肪kg
    public float bhBodyFatKgRightLeg;       //右腿脂肪kg
    public float bhBodyFatKgLeftArm;        //左上肢脂肪kg
    public float bhBodyFatKgRightArm;       //右上肢脂肪kg
    //四肢脂肪率
    public float bhBodyFatRateTrunk;        //躯干脂肪率
    public float bhBodyFatRateLeftLeg;      //左腿脂肪率
    public float bhBodyFatRateRightLeg;     //右腿脂肪率
    public float bhBodyFatRateLeftArm;        //左上肢脂肪率
    public float bhBodyFatRateRightArm;       //右上肢脂肪率

    //标准倍率
    public float bhBodyFatTrunkStandardRatio;           //躯干标准体肥倍率
    /**
     * Standard ratios are plain floats per segment, and nothing here computes them from the
     * segment masses.
     */
    public float bhBodyFatLeftLegStandardRatio;         //左腿标准体肥倍率
    public float bhBodyFatRightLegStandardRatio;        //右腿标准体肥倍率
    public float bhBodyFatLeftArmStandardRatio;         //左上肢标准体肥倍率
    public float bhBodyFatRightArmStandardRatio;        //右上肢标准体肥倍率

    public float bhMuscleTrunkStandardRatio;            //躯干标准肌肉倍率
    public float bhMuscleLeftLegStandardRatio;          //左腿标准肌肉倍率
    public float bhMuscleRightLegStandardRatio;         //右腿标准肌肉倍率
    public float bhMuscleLeftArmStandardRatio;          //左上肢标准肌肉倍率
    public float bhMuscleRightArmStandardRatio;         //右上肢标准肌肉倍率

    public float bhSMI;                                 //SMI
    /**
     * This is declared as a float even though it is named a level, matching the float min,
     * standard and max fields bhMuscleStorageLevelList* in XsBodyStandarInfo.
     */
    public float bhMuscleStorageLevel;                  //肌肉储量等级

    /**
     * algVersion starts as null. toString prints it in single quotes, giving 'null' when it is
     * unset.
     */
    public String algVersion;           //算法版本号
    public int algType;                 //算法类型

    /**
     * Both impedance values are kept as text and nothing in this class parses them, so any numeric
     * use needs parsing by the caller.
     */
    public String resistance;       // 分频后阻抗值
    public String resistanceOrg;    // 返回阻抗值

    /**
     * Heart rate is an int without the bh prefix. Its reference range fields are bhHeartRateList*
     * in XsBodyStandarInfo.
     */
    public int heartRate;       //心率
    /**
     * bhCI pairs with the float bhCIList* range fields in XsBodyStandarInfo.
     */
    public float bhCI;          //CI体细胞数
    /**
     * The low and high bounds of the fat-burning zone are set separately, and nothing here
     * requires low to be at most high.
     */
    public int bhFatBurningHeartRateLow;           //燃脂最低心率
    public int bhFatBurningHeartRateHigh;           //燃脂最高心率
    /**
     * The fatty-liver level is an int whose scale is not defined in this class.
     */
    public int bhFattyLiverLevel;


    /**
     * The circumferences are floats with no unit field of their own. They are not tied to bhWHR,
     * which is stored separately.
     */
    public float bhChestCircumference;      //胸围
    public float bhWaistCircumference;      //腰围
    public float bhRightArmCircumference;   //右臂围
    public float bhLeftArmCircumference;    //左臂围
    public float bhRightThighCircumference; //右大腿围
    public float bhLeftThighCircumference;  //左大腿围
    public float bhNeckCircumference;       //颈围
    public float bhHipCircumference;        //臀围

    @Override
    public String toString() {
        // Fields are printed by name, with strings wrapped in single quotes. The segment fat
        // fields come before the segment muscle fields, which reverses their declaration order, so
        // log readers should match values by name rather than by position.
        return "XsBodyProInfo{" +
                "bhMineralRate=" + bhMineralRate +
                ", bhWaterKg=" + bhWaterKg +
                ", bhWaterRate=" + bhWaterRate +
                ", bhMineralKg=" + bhMineralKg +
                ", bhBoneKg=" + bhBoneKg +
                ", bhBoneRate=" + bhBoneRate +
                ", bhBodyFatKg=" + bhBodyFatKg +
                ", bhProteinKg=" + bhProteinKg +
                ", bhProteinRate=" + bhProteinRate +
                ", bhBodyFatFreeMassKg=" + bhBodyFatFreeMassKg +
                ", bhMuscleRate=" + bhMuscleRate +
                ", bhMuscleKg=" + bhMuscleKg +
                ", bhSkeletalMuscleKg=" + bhSkeletalMuscleKg +
                ", bhSkeletalMuscleRate=" + bhSkeletalMuscleRate +
                ", bhWaterECWKg=" + bhWaterECWKg +
                ", bhWaterICWKg=" + bhWaterICWKg +
                ", bhCellMassKg=" + bhCellMassKg +
                ", bhBodyFatSubCutKg=" + bhBodyFatSubCutKg +
                ", bhBodyFatSubCutRate=" + bhBodyFatSubCutRate +
                ", bhBodyType=" + bhBodyType +
                ", bhBMR=" + bhBMR +
                ", bhAMR=" + bhAMR +
                ", bhDCI=" + bhDCI +
                ", bhBodyScore=" + bhBodyScore +
                ", bhBodyAge=" + bhBodyAge +
                ", bhVFAL=" + bhVFAL +
                ", bhBMI=" + bhBMI +
                ", bhBodyFatRate=" + bhBodyFatRate +
                ", bhWHR=" + bhWHR +
                ", bhObesity=" + bhObesity +
                ", bhIdealWeightKg=" + bhIdealWeightKg +
                ", bhWeightKgCon=" + bhWeightKgCon +
                ", bhMuscleKgCon=" + bhMuscleKgCon +
                ", bhBodyFatKgCon=" + bhBodyFatKgCon +
                ", bhBodyFatKgTrunk=" + bhBodyFatKgTrunk +
                ", bhBodyFatKgLeftLeg=" + bhBodyFatKgLeftLeg +
                ", bhBodyFatKgRightLeg=" + bhBodyFatKgRightLeg +
                ", bhBodyFatKgLeftArm=" + bhBodyFatKgLeftArm +
                ", bhBodyFatKgRightArm=" + bhBodyFatKgRightArm +
                ", bhBodyFatRateTrunk=" + bhBodyFatRateTrunk +
                ", bhBodyFatRateLeftLeg=" + bhBodyFatRateLeftLeg +
                ", bhBodyFatRateRightLeg=" + bhBodyFatRateRightLeg +
                ", bhBodyFatRateLeftArm=" + bhBodyFatRateLeftArm +
                ", bhBodyFatRateRightArm=" + bhBodyFatRateRightArm +
                ", bhMuscleKgTrunk=" + bhMuscleKgTrunk +
                ", bhMuscleKgLeftLeg=" + bhMuscleKgLeftLeg +
                ", bhMuscleKgRightLeg=" + bhMuscleKgRightLeg +
                ", bhMuscleKgLeftArm=" + bhMuscleKgLeftArm +
                ", bhMuscleKgRightArm=" + bhMuscleKgRightArm +
                ", bhBodyFatTrunkStandardRatio=" + bhBodyFatTrunkStandardRatio +
                ", bhBodyFatLeftLegStandardRatio=" + bhBodyFatLeftLegStandardRatio +
                ", bhBodyFatRightLegStandardRatio=" + bhBodyFatRightLegStandardRatio +
                ", bhBodyFatLeftArmStandardRatio=" + bhBodyFatLeftArmStandardRatio +
                ", bhBodyFatRightArmStandardRatio=" + bhBodyFatRightArmStandardRatio +
                ", bhMuscleTrunkStandardRatio=" + bhMuscleTrunkStandardRatio +
                ", bhMuscleLeftLegStandardRatio=" + bhMuscleLeftLegStandardRatio +
                ", bhMuscleRightLegStandardRatio=" + bhMuscleRightLegStandardRatio +
                ", bhMuscleLeftArmStandardRatio=" + bhMuscleLeftArmStandardRatio +
                ", bhMuscleRightArmStandardRatio=" + bhMuscleRightArmStandardRatio +
                ", bhSMI=" + bhSMI +
                ", bhMuscleStorageLevel=" + bhMuscleStorageLevel +
                ", algVersion='" + algVersion + '\'' +
                ", algType=" + algType +
                ", resistance='" + resistance + '\'' +
                ", resistanceOrg='" + resistanceOrg + '\'' +
                ", heartRate=" + heartRate +
                ", bhCI=" + bhCI +
                ", bhFatBurningHeartRateLow=" + bhFatBurningHeartRateLow +
                ", bhFatBurningHeartRateHigh=" + bhFatBurningHeartRateHigh +
                ", bhFattyLiverLevel=" + bhFattyLiverLevel +

                ", bhChestCircumference=" + bhChestCircumference +
                ", bhWaistCircumference=" + bhWaistCircumference +
                ", bhRightArmCircumference=" + bhRightArmCircumference +
                ", bhLeftArmCircumference=" + bhLeftArmCircumference +
                ", bhRightThighCircumference=" + bhRightThighCircumference +
                ", bhLeftThighCircumference=" + bhLeftThighCircumference +
                ", bhNeckCircumference=" + bhNeckCircumference +
                ", bhHipCircumference=" + bhHipCircumference +


                '}';
    }
}
