package com.example.jnipack;

/**
 * Result holder for the eight-electrode calls in Myndk. They return it, and the matching calls
 * also take arrays of it. Any JNI access to these fields goes by field name and type signature.
 * Renaming a field, or switching it between int and float, breaks that lookup.
 */
public class EightElectrodeAlg {
    public int result;
    public float bhWeightKgCon;
    public float bhBodyFatKgCon;
    public float bhMuscleKgCon;
    public float bhBodyFatKg;// 脂肪量
    public float bhBodyFatRate;//脂肪率
    public float bhMuscleRate;//肌肉率
    public float bhMuscleKg;//肌肉量
    public float bhMuscleRightArmStandardRatio;//右臂肌肉标准比例
    public float bhMuscleLeftArmStandardRatio;//左臂肌肉标准比例
    public float bhMuscleTrunkStandardRatio;//躯干肌肉标准比例
    public float bhMuscleRightLegStandardRatio;//右腿肌肉标准比例
    public float bhMuscleLeftLegStandardRatio;//左腿肌肉标准比例
    public float bhBodyFatRightArmStandardRatio;//右臂脂肪标准比例
    public float bhBodyFatLeftArmStandardRatio;//左臂脂肪标准比例
    public float bhBodyFatTrunkStandardRatio;//躯干脂肪标准比例
    public float bhBodyFatRightLegStandardRatio;//右腿脂肪标准比例
    public float bhBodyFatLeftLegStandardRatio;//左腿脂肪标准比例
    public float bhWaterKg;//水含量
    public float bhWaterRate;//水含率
    public float bhBodyFatFreeMassKg;//去脂体重
    /**
     * These metabolic, age and level values are int, unlike the float masses and rates around
     * them. Keep each Java type matching what the native side writes.
     */
    public int   bhBMR; //基础代谢率
    public int   bhAMR;//活跃代谢率
    public int   bhDCI;//每日能量消耗
    public int   bhFatBurningHeartRateHigh;//脂肪燃烧最高心率
    public int   bhFatBurningHeartRateLow;//脂肪燃烧最低心率
    public int   bhBodyAge;//身体年龄
    public int   bhVFAL;//内脏脂肪等级
    public float bhMuscleKgRightArm;//右臂肌肉重量
    public float bhMuscleKgLeftArm;//左臂肌肉重量
    public float bhMuscleKgRightLeg;//右腿肌肉重量
    public float bhMuscleKgLeftLeg;//左腿肌肉重量
    public float bhMuscleKgTrunk;//躯干肌肉重量
    public float bhBodyFatKgRightArm;//右臂脂肪重量
    public float bhBodyFatKgLeftArm;//左臂脂肪重量
    public float bhBodyFatKgRightLeg;//右腿脂肪重量
    public float bhBodyFatKgLeftLeg;//左腿脂肪重量
    public float bhBodyFatKgTrunk;//躯干脂肪重量
    public float bhBodyFatRateRightArm;//右臂脂肪率
    public float bhBodyFatRateLeftArm;//左臂脂肪率
    public float bhBodyFatRateRightLeg;//右腿脂肪率
    public float bhBodyFatRateLeftLeg;//左腿脂肪率
    public float bhBodyFatRateTrunk;//躯干脂肪率
    public float bhBodyFatSubCutKg;//皮下脂肪
    public float bhBodyFatSubCutRate;//皮下脂肪率
    public float bhBoneKg;//骨重
    public float bhBoneRate;//骨率
    public float bhProteinKg;//蛋白质
    public float bhProteinRate;//蛋白质率
    public float bhMineralKg;//无机盐
    public float bhMineralRate;//无机盐率
    public int   bhBodyType;//体型
    public int   bhObesity;//肥胖
    public float bhCI;//控制体重
    public float bhIdealWeightKg;//理论标准体重
    public float bhLeftArmCircumference;//左臂围
    public float bhRightArmCircumference;//右臂围
    public float bhLeftThighCircumference;//左腿围
    public float bhRightThighCircumference;//右腿围
    public float bhWaistCircumference;//腰围
    public float bhHipCircumference ;//臀围
    public float bhNeckCircumference;//颈围
    public float bhChestCircumference;//胸围
    public float bhWHR;//腰臀比
    public float bhSkeletalMuscleKg;//四肢骨骼肌
    public float bhSkeletalMuscleRate;//四肢骨骼肌率
    public float bhBMI;//体质指数
    public float bhSMI;//骨骼肌指数
    public float bhMuscleStorageLevel;//肌肉储存等级
    public int bhBodyScore;//体型得分
    public int bhFattyLiverLevel;//脂肪肝风险等级
    public float bhWaterECWKg;//细胞外液
    public float bhWaterICWKg;//细胞内液
    public float bhCellMassKg;//体细胞量
    public String algVersion;
    /**
     * algVersion starts as an empty string rather than null, so it is non-null even if the native
     * side leaves it unset. Every numeric field starts at zero.
     */
    public EightElectrodeAlg() {
        algVersion = "";
    };

}
