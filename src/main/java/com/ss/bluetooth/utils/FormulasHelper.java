/*
 * Turns body measurements into body-composition figures by passing them to the native Myndk
 * routines and copying each returned field into the SDK's own data objects. Callers build an Info
 * from an XsUserInfo with getInfo. They then either call a four-electrode method with the Z value
 * (and R on the AC path), or assemble an EnImpedance with getImpedance and call the
 * eight-electrode method. The four-electrode methods and the eight-electrode result method fill a
 * caller-owned object in place and return an SSdkCode value that initCode derives from the native
 * result, while the eight-electrode standard method builds and returns a new object. No fields are
 * kept between calls, so each call depends only on its arguments and the native library's
 * algorithm version.
 */
package com.ss.bluetooth.utils;

import com.example.jnipack.AlgType;
import com.example.jnipack.EightElectrodeResult;
import com.example.jnipack.EightElectrodeStandard;
import com.example.jnipack.EnImpedance;
import com.example.jnipack.FourElectrodeResult;
import com.example.jnipack.FourElectrodeStandard;
import com.example.jnipack.Info;
import com.example.jnipack.Myndk;
import com.ss.bluetooth.data.XsBodyInfo;
import com.ss.bluetooth.data.XsBodyProInfo;
import com.ss.bluetooth.data.XsBodyProStandarInfo;
import com.ss.bluetooth.data.XsBodyStandarInfo;
import com.ss.bluetooth.data.XsUserInfo;
import com.ss.bluetooth.ssenum.SSdkCode;

import java.util.ArrayList;

/**
 * Single-constant enum used as a singleton, so callers reach every method through
 * FormulasHelper.instance. It declares no fields, so calls share no Java-side state.
 */
public enum FormulasHelper {
    instance;

    /**
     * 四电极交流设备 体脂数据算法
     */
    public int getACFourFormulasResult(int Z, int R,XsBodyInfo bodyInfo,XsUserInfo userInfo) {
        // The Info is built from the user's age, sex, activity level, height and weight. A null
        // userInfo throws NullPointerException here, before any native call is made.
        Info info = getInfo(userInfo);
        AlgType type=new AlgType();
        // Type code 1 is the only input, besides the R value, that separates this method from
        // getDCFourFormulasResult, which sends 3 to the same native entry point.
        type.type=1;
        // The version is read from the native library on every call rather than cached. The
        // AlgType here and bodyInfo.algVersion below therefore come from two separate reads.
        type.algVersion= Myndk.getAlgVersion();
        // Z and R reach the native routine exactly as given. Nothing is range-checked here, so a
        // rejection comes back only through fourElectrodeResult.result.
        FourElectrodeResult fourElectrodeResult = Myndk.getResultFourEleAlgDecode(info, Z, R,type);
        // Every field is copied before the result code is examined, so bodyInfo is overwritten
        // even when the native routine reports a failure. The returned code has to be checked
        // before these values are used.
        bodyInfo.bhBMI = fourElectrodeResult.bhBMI;
        bodyInfo.bhBodyFatKg = fourElectrodeResult.bhBodyFatKg;
        bodyInfo.bhBodyFatFreeMassKg = fourElectrodeResult.bhBodyFatFreeMassKg;
        bodyInfo.bhBodyFatRate = fourElectrodeResult.bhBodyFatRate;
        bodyInfo.bhWaterKg = fourElectrodeResult.bhWaterKg;
        bodyInfo.bhWaterRate = fourElectrodeResult.bhWaterRate;
        bodyInfo.bhBoneKg = fourElectrodeResult.bhBoneKg;
        bodyInfo.bhBoneRate = fourElectrodeResult.bhBoneRate;
        bodyInfo.bhMuscleKg = fourElectrodeResult.bhMuscleKg;
        bodyInfo.bhMuscleRate = fourElectrodeResult.bhMuscleRate;
        bodyInfo.bhSkeletalMuscleKg = fourElectrodeResult.bhSkeletalMuscleKg;
        bodyInfo.bhSkeletalMuscleRate = fourElectrodeResult.bhSkeletalMuscleRate;
        bodyInfo.bhBodyFatSubCutKg = fourElectrodeResult.bhBodyFatSubCutKg;
        bodyInfo.bhBodyFatSubCutRate = fourElectrodeResult.bhBodyFatSubCutRate;
        bodyInfo.bhProteinRate = fourElectrodeResult.bhProteinRate;
        bodyInfo.bhProteinKg = fourElectrodeResult.bhProteinKg;
        bodyInfo.bhVFAL = fourElectrodeResult.bhVFAL;
        bodyInfo.bhBodyScore = fourElectrodeResult.bhBodyScore;
        bodyInfo.bhBodyAge = fourElectrodeResult.bhBodyAge;
        bodyInfo.bhBMR = fourElectrodeResult.bhBMR;
        bodyInfo.bhAMR = fourElectrodeResult.bhAMR;
        bodyInfo.bhBodyType = fourElectrodeResult.bhBodyType;
        bodyInfo.bhMuscleStorageLevel = fourElectrodeResult.bhMuscleStorageLevel;
        bodyInfo.bhMineralKg = fourElectrodeResult.bhMineralKg;
        // Records the library version next to the figures. It is fetched again here rather than
        // taken from type.algVersion.
        bodyInfo.algVersion =Myndk.getAlgVersion();
        // The native code is translated, not passed through. For example, a native -17 becomes the
        // INVALID_WEIGHT SDK code and a native 0 becomes SUCCESS.
        return initCode(fourElectrodeResult.result);
    }
    /**
     * Same flow as getACFourFormulasResult but with a single measured value. It fills the same set
     * of bodyInfo fields in place and returns the translated code.
     */
    public int getDCFourFormulasResult(int Z, XsBodyInfo bodyInfo, XsUserInfo userInfo) {
        Info info = getInfo(userInfo);
        AlgType type=new AlgType();
        // Type code 3 routes the shared native four-electrode routine to the calculation used by
        // this method.
        type.type=3;
        type.algVersion= Myndk.getAlgVersion();

        // A literal 0 fills the second value slot, so the outcome depends only on Z, the user's
        // Info and type 3.
        FourElectrodeResult fourElectrodeResult = Myndk.getResultFourEleAlgDecode(info, Z, 0,type);
        // This copy list matches the AC method line for line. A field added to FourElectrodeResult
        // has to be copied in both methods, or one path will leave it unset.
        bodyInfo.bhBMI = fourElectrodeResult.bhBMI;
        bodyInfo.bhBodyFatKg = fourElectrodeResult.bhBodyFatKg;
        bodyInfo.bhBodyFatFreeMassKg = fourElectrodeResult.bhBodyFatFreeMassKg;
        bodyInfo.bhBodyFatRate = fourElectrodeResult.bhBodyFatRate;
        bodyInfo.bhWaterKg = fourElectrodeResult.bhWaterKg;
        bodyInfo.bhWaterRate = fourElectrodeResult.bhWaterRate;
        bodyInfo.bhBoneKg = fourElectrodeResult.bhBoneKg;
        bodyInfo.bhBoneRate = fourElectrodeResult.bhBoneRate;
        bodyInfo.bhMuscleKg = fourElectrodeResult.bhMuscleKg;
        bodyInfo.bhMuscleRate = fourElectrodeResult.bhMuscleRate;
        bodyInfo.bhSkeletalMuscleKg = fourElectrodeResult.bhSkeletalMuscleKg;
        bodyInfo.bhSkeletalMuscleRate = fourElectrodeResult.bhSkeletalMuscleRate;
        bodyInfo.bhBodyFatSubCutKg = fourElectrodeResult.bhBodyFatSubCutKg;
        bodyInfo.bhBodyFatSubCutRate = fourElectrodeResult.bhBodyFatSubCutRate;
        bodyInfo.bhProteinRate = fourElectrodeResult.bhProteinRate;
        bodyInfo.bhProteinKg = fourElectrodeResult.bhProteinKg;
        bodyInfo.bhVFAL = fourElectrodeResult.bhVFAL;
        bodyInfo.bhBodyScore = fourElectrodeResult.bhBodyScore;
        bodyInfo.bhBodyAge = fourElectrodeResult.bhBodyAge;
        bodyInfo.bhBMR = fourElectrodeResult.bhBMR;
        bodyInfo.bhAMR = fourElectrodeResult.bhAMR;
        bodyInfo.bhBodyType = fourElectrodeResult.bhBodyType;
        bodyInfo.bhMuscleStorageLevel = fourElectrodeResult.bhMuscleStorageLevel;
        bodyInfo.bhMineralKg = fourElectrodeResult.bhMineralKg;
        // As on the AC path, the version is read separately from the one placed in the AlgType.
        bodyInfo.algVersion =Myndk.getAlgVersion();
        return initCode(fourElectrodeResult.result);
    }
    /**
     * 四电极交流设备 体脂标准值算法
     */
    public int getACFourStandard(XsBodyStandarInfo bodyInfo, Info info) {
        // Takes a ready Info rather than an XsUserInfo, so the caller builds it first, for example
        // with getInfo. No measured value is passed, so the ranges depend only on the person's
        // data and the type code.
        AlgType type=new AlgType();
        // Type 1 matches getACFourFormulasResult, so the ranges and the measured values come from
        // the same native branch.
        type.type=1;
        type.algVersion= Myndk.getAlgVersion();
        // The returned ranges give Min and Max bounds per measure. BMI, weight, body fat rate,
        // visceral fat, fat-free mass and muscle storage level also get a Standard value, and body
        // fat rate gets a Thin bound.
        FourElectrodeStandard fourElectrodeStandard = Myndk.getStandardFourEleAlgDecode(info,type);
        // As in the result methods, every value is copied regardless of
        // fourElectrodeStandard.result, so bodyInfo changes even on failure.
        bodyInfo.bhBMIListMin = fourElectrodeStandard.bhBMIListMin;
        bodyInfo.bhBMIListStandard = fourElectrodeStandard.bhBMIListStandard;
        bodyInfo.bhBMIListMax = fourElectrodeStandard.bhBMIListMax;
        bodyInfo.bhWeightKgListMin = fourElectrodeStandard.bhWeightKgListMin;
        bodyInfo.bhWeightKgListStandard = fourElectrodeStandard.bhWeightKgListStandard;
        bodyInfo.bhWeightKgListMax = fourElectrodeStandard.bhWeightKgListMax;
        bodyInfo.bhBodyFatRateListThin = fourElectrodeStandard.bhBodyFatRateListThin;
        bodyInfo.bhBodyFatRateListMin = fourElectrodeStandard.bhBodyFatRateListMin;
        bodyInfo.bhBodyFatRateListStandard = fourElectrodeStandard.bhBodyFatRateListStandard;
        bodyInfo.bhBodyFatRateListMax = fourElectrodeStandard.bhBodyFatRateListMax;
        bodyInfo.bhWaterRateListMin = fourElectrodeStandard.bhWaterRateListMin;
        bodyInfo.bhWaterRateListMax = fourElectrodeStandard.bhWaterRateListMax;
        bodyInfo.bhSkeletalMuscleRateListMin = fourElectrodeStandard.bhSkeletalMuscleRateListMin;
        bodyInfo.bhSkeletalMuscleRateListMax = fourElectrodeStandard.bhSkeletalMuscleRateListMax;
        bodyInfo.bhBoneRateListMin = fourElectrodeStandard.bhBoneRateListMin;
        bodyInfo.bhBoneRateListMax = fourElectrodeStandard.bhBoneRateListMax;
        bodyInfo.bhProteinRateListMin = fourElectrodeStandard.bhProteinRateListMin;
        bodyInfo.bhProteinRateListMax = fourElectrodeStandard.bhProteinRateListMax;
        bodyInfo.bhMuscleRateListMin = fourElectrodeStandard.bhMuscleRateListMin;
        bodyInfo.bhMuscleRateListMax = fourElectrodeStandard.bhMuscleRateListMax;
        bodyInfo.bhVFALListMin           = fourElectrodeStandard.bhVFALListMin;
        bodyInfo.bhVFALListStandard      = fourElectrodeStandard.bhVFALListStandard;
        bodyInfo.bhVFALListMax           = fourElectrodeStandard.bhVFALListMax;
        bodyInfo.bhBodyFatSubCutKgListMin  = fourElectrodeStandard.bhBodyFatSubCutKgListMin;
        bodyInfo.bhBodyFatSubCutKgListMax  = fourElectrodeStandard.bhBodyFatSubCutKgListMax;
        bodyInfo.bhBodyFatFreeMassKgListMin       = fourElectrodeStandard.bhBodyFatFreeMassKgListMin;
        bodyInfo.bhBodyFatFreeMassKgListStandard  = fourElectrodeStandard.bhBodyFatFreeMassKgListStandard;
        bodyInfo.bhBodyFatFreeMassKgListMax       = fourElectrodeStandard.bhBodyFatFreeMassKgListMax;
        bodyInfo.bhMuscleStorageLevelListMin      = fourElectrodeStandard.bhMuscleStorageLevelListMin;
        bodyInfo.bhMuscleStorageLevelListStandard = fourElectrodeStandard.bhMuscleStorageLevelListStandard;
        bodyInfo.bhMuscleStorageLevelListMax      = fourElectrodeStandard.bhMuscleStorageLevelListMax;
        bodyInfo.bhBMRLevelListMin   = fourElectrodeStandard.bhBMRLevelListMin;
        bodyInfo.bhBMRLevelListMax   = fourElectrodeStandard.bhBMRLevelListMax;
        bodyInfo.bhMineralKgListMin  = fourElectrodeStandard.bhMineralKgListMin;
        bodyInfo.bhMineralKgListMax  = fourElectrodeStandard.bhMineralKgListMax;
        // CI and heart-rate ranges are copied here, although neither four-electrode result method
        // fills a CI or heart-rate value.
        bodyInfo.bhCIListMin  = fourElectrodeStandard.bhCIListMin;
        bodyInfo.bhCIListMax  = fourElectrodeStandard.bhCIListMax;
        bodyInfo.bhHeartRateListMin  = fourElectrodeStandard.bhHeartRateListMin;
        bodyInfo.bhHeartRateListMax  = fourElectrodeStandard.bhHeartRateListMax;
        // Uses the same initCode mapping as the result methods. A native -16 here reports
        // INVALID_HEIGHT, just as it would for a measurement.
        return initCode(fourElectrodeStandard.result);
    }


    /**
     * Standard ranges for the type 3 path. Apart from the type code it is identical to
     * getACFourStandard, so the two copy lists have to be kept in step.
     */
    public int getDCFourStandard(XsBodyStandarInfo bodyInfo, Info info) {
        AlgType type=new AlgType();
        // Type 3 pairs these ranges with getDCFourFormulasResult, which uses the same code.
        type.type=3;
        type.algVersion= Myndk.getAlgVersion();
        FourElectrodeStandard fourElectrodeStandard = Myndk.getStandardFourEleAlgDecode(info,type);
        bodyInfo.bhBMIListMin = fourElectrodeStandard.bhBMIListMin;
        bodyInfo.bhBMIListStandard = fourElectrodeStandard.bhBMIListStandard;
        bodyInfo.bhBMIListMax = fourElectrodeStandard.bhBMIListMax;
        bodyInfo.bhWeightKgListMin = fourElectrodeStandard.bhWeightKgListMin;
        bodyInfo.bhWeightKgListStandard = fourElectrodeStandard.bhWeightKgListStandard;
        bodyInfo.bhWeightKgListMax = fourElectrodeStandard.bhWeightKgListMax;
        bodyInfo.bhBodyFatRateListThin = fourElectrodeStandard.bhBodyFatRateListThin;
        bodyInfo.bhBodyFatRateListMin = fourElectrodeStandard.bhBodyFatRateListMin;
        bodyInfo.bhBodyFatRateListStandard = fourElectrodeStandard.bhBodyFatRateListStandard;
        bodyInfo.bhBodyFatRateListMax = fourElectrodeStandard.bhBodyFatRateListMax;
        bodyInfo.bhWaterRateListMin = fourElectrodeStandard.bhWaterRateListMin;
        bodyInfo.bhWaterRateListMax = fourElectrodeStandard.bhWaterRateListMax;
        bodyInfo.bhSkeletalMuscleRateListMin = fourElectrodeStandard.bhSkeletalMuscleRateListMin;
        bodyInfo.bhSkeletalMuscleRateListMax = fourElectrodeStandard.bhSkeletalMuscleRateListMax;
        bodyInfo.bhBoneRateListMin = fourElectrodeStandard.bhBoneRateListMin;
        bodyInfo.bhBoneRateListMax = fourElectrodeStandard.bhBoneRateListMax;
        bodyInfo.bhProteinRateListMin = fourElectrodeStandard.bhProteinRateListMin;
        bodyInfo.bhProteinRateListMax = fourElectrodeStandard.bhProteinRateListMax;
        bodyInfo.bhMuscleRateListMin = fourElectrodeStandard.bhMuscleRateListMin;
        bodyInfo.bhMuscleRateListMax = fourElectrodeStandard.bhMuscleRateListMax;
        bodyInfo.bhVFALListMin           = fourElectrodeStandard.bhVFALListMin;
        bodyInfo.bhVFALListStandard      = fourElectrodeStandard.bhVFALListStandard;
        bodyInfo.bhVFALListMax           = fourElectrodeStandard.bhVFALListMax;
        bodyInfo.bhBodyFatSubCutKgListMin  = fourElectrodeStandard.bhBodyFatSubCutKgListMin;
        bodyInfo.bhBodyFatSubCutKgListMax  = fourElectrodeStandard.bhBodyFatSubCutKgListMax;
        bodyInfo.bhBodyFatFreeMassKgListMin       = fourElectrodeStandard.bhBodyFatFreeMassKgListMin;
        bodyInfo.bhBodyFatFreeMassKgListStandard  = fourElectrodeStandard.bhBodyFatFreeMassKgListStandard;
        bodyInfo.bhBodyFatFreeMassKgListMax       = fourElectrodeStandard.bhBodyFatFreeMassKgListMax;
        bodyInfo.bhMuscleStorageLevelListMin      = fourElectrodeStandard.bhMuscleStorageLevelListMin;
        bodyInfo.bhMuscleStorageLevelListStandard = fourElectrodeStandard.bhMuscleStorageLevelListStandard;
        bodyInfo.bhMuscleStorageLevelListMax      = fourElectrodeStandard.bhMuscleStorageLevelListMax;
        bodyInfo.bhBMRLevelListMin   = fourElectrodeStandard.bhBMRLevelListMin;
        bodyInfo.bhBMRLevelListMax   = fourElectrodeStandard.bhBMRLevelListMax;
        bodyInfo.bhMineralKgListMin  = fourElectrodeStandard.bhMineralKgListMin;
        bodyInfo.bhMineralKgListMax  = fourElectrodeStandard.bhMineralKgListMax;
        bodyInfo.bhCIListMin  = fourElectrodeStandard.bhCIListMin;
        bodyInfo.bhCIListMax  = fourElectrodeStandard.bhCIListMax;
        bodyInfo.bhHeartRateListMin  = fourElectrodeStandard.bhHeartRateListMin;
        bodyInfo.bhHeartRateListMax  = fourElectrodeStandard.bhHeartRateListMax;
        return initCode(fourElectrodeStandard.result);
    }


    /**
     * Packs ten measured values into an EnImpedance for getBodyCompositionEightElectrodeDecode.
     * The parameter order is all five 20 kHz segments (left arm, right arm, left leg, right leg,
     * trunk), then the same five segments at 100 kHz. Every parameter is an int, so passing them
     * in another order still compiles but assigns the values to the wrong segments.
     */
    public EnImpedance getImpedance(int bhZ20KhzLeftArm,int bhZ20KhzRightArm,
                                    int bhZ20KhzLeftLeg,int  bhZ20KhzRightLeg,
                                    int bhZ20KhzTrunk,int bhZ100KhzLeftArm,
                                    int bhZ100KhzRightArm,int   bhZ100KhzLeftLeg,
                                    int bhZ100KhzRightLeg,int  bhZ100KhzTrunk){
        // A new object is made on each call. Nothing is validated or converted, so zero or
        // negative values reach the native routine unchanged.
        EnImpedance enImpedance=new EnImpedance();
        enImpedance.bhZ20KhzLeftArm=bhZ20KhzLeftArm;
        enImpedance.bhZ20KhzRightArm=bhZ20KhzRightArm;
        enImpedance.bhZ20KhzLeftLeg=bhZ20KhzLeftLeg;
        enImpedance.bhZ20KhzRightLeg=bhZ20KhzRightLeg;
        enImpedance.bhZ20KhzTrunk=bhZ20KhzTrunk;
        enImpedance.bhZ100KhzLeftArm=bhZ100KhzLeftArm;
        enImpedance.bhZ100KhzRightArm=bhZ100KhzRightArm;
        enImpedance.bhZ100KhzLeftLeg=bhZ100KhzLeftLeg;
        enImpedance.bhZ100KhzRightLeg=bhZ100KhzRightLeg;
        enImpedance.bhZ100KhzTrunk=bhZ100KhzTrunk;
        return enImpedance;
    }


    /**
     * Runs the eight-electrode calculation on info and enImpedance, fills bodyProInfo in place and
     * returns the translated code. Unlike the four-electrode methods, it passes the algorithm
     * version directly instead of through an AlgType, and it stores the version echoed back in the
     * result.
     */
    public  int getBodyCompositionEightElectrodeDecode(Info info, EnImpedance enImpedance, XsBodyProInfo bodyProInfo){
        // A null enImpedance fails at the latest when its fields are read below to build the
        // resistance string.
        EightElectrodeResult eightElectrodeResult = Myndk.getResultEightElectrodeAlg(info,enImpedance,Myndk.getAlgVersion());
        // All values are copied before the result code is checked, so bodyProInfo holds whatever
        // the native routine returned, even on failure.
        bodyProInfo.bhWaterKg = eightElectrodeResult.bhWaterKg;
        bodyProInfo.bhWaterRate = eightElectrodeResult.bhWaterRate;   /*  身体水分率 */
        bodyProInfo.bhMineralKg = eightElectrodeResult.bhMineralKg;  /*  无机盐量 */
        bodyProInfo.bhBoneKg  = eightElectrodeResult.bhBoneKg;       /*  骨骼重量  */
        bodyProInfo.bhBoneRate  = eightElectrodeResult.bhBoneRate;    /*  骨骼重量百分比 */
        bodyProInfo.bhBodyFatKg = eightElectrodeResult.bhBodyFatKg;     /*  体脂量 */
        bodyProInfo.bhProteinKg   = eightElectrodeResult.bhProteinKg;  /*  蛋白质量 */
        bodyProInfo.bhProteinRate = eightElectrodeResult.bhProteinRate;   /*  蛋白率 */
        bodyProInfo.bhBodyFatFreeMassKg = eightElectrodeResult.bhBodyFatFreeMassKg;                /*  去脂体重   */
        bodyProInfo.bhMuscleRate = eightElectrodeResult.bhMuscleRate;          /*  肌肉率      */
        bodyProInfo.bhMuscleKg = eightElectrodeResult.bhMuscleKg;            /*  肌肉重量   */
        bodyProInfo.bhSkeletalMuscleKg = eightElectrodeResult.bhSkeletalMuscleKg;        /*  骨骼肌重量 */
        bodyProInfo.bhSkeletalMuscleRate = eightElectrodeResult.bhSkeletalMuscleRate;      /*  骨骼肌百分比    */
        bodyProInfo.bhWaterECWKg = eightElectrodeResult.bhWaterECWKg;             /*  细胞外液      */
        bodyProInfo.bhWaterICWKg = eightElectrodeResult.bhWaterICWKg;             /*  细胞内液      */
        bodyProInfo.bhCellMassKg = eightElectrodeResult.bhCellMassKg;             /*  细胞量        */
        bodyProInfo.bhBodyFatSubCutKg = eightElectrodeResult.bhBodyFatSubCutKg;      /*  皮下脂肪      */
        bodyProInfo.bhBodyFatSubCutRate = eightElectrodeResult.bhBodyFatSubCutRate;    /*  皮下脂肪含量率*/
        bodyProInfo.bhBodyType = eightElectrodeResult.bhBodyType;               /*  体型            */
        bodyProInfo.bhBMR = eightElectrodeResult.bhBMR;                   /*  基础代谢      */
        bodyProInfo.bhAMR = eightElectrodeResult.bhAMR;
        bodyProInfo.bhDCI = eightElectrodeResult.bhDCI;                   /*   每日总热量参考值 */
        bodyProInfo.bhBodyScore = eightElectrodeResult.bhBodyScore;             /*  身体评分      */
        bodyProInfo.bhBodyAge = eightElectrodeResult.bhBodyAge;               /*  身体年龄      */
        bodyProInfo.bhVFAL = eightElectrodeResult.bhVFAL;                      /*  内脏脂肪等级      */
        bodyProInfo.bhBMI = eightElectrodeResult.bhBMI;                    /*  BMI         */
        bodyProInfo.bhBodyFatRate = eightElectrodeResult.bhBodyFatRate;                     /*  体脂率      */
        bodyProInfo.bhWHR = eightElectrodeResult.bhWHR;                 /*   腰臀比      */
        // Obesity, ideal weight and the three Con fields are copied only on this path; the
        // four-electrode methods set none of them.
        bodyProInfo.bhObesity = eightElectrodeResult.bhObesity;
        bodyProInfo.bhIdealWeightKg = eightElectrodeResult.bhIdealWeightKg;
        bodyProInfo.bhWeightKgCon = eightElectrodeResult.bhWeightKgCon;
        bodyProInfo.bhMuscleKgCon = eightElectrodeResult.bhMuscleKgCon;
        bodyProInfo.bhBodyFatKgCon = eightElectrodeResult.bhBodyFatKgCon;
        bodyProInfo.bhBodyFatKgTrunk = eightElectrodeResult.bhBodyFatKgTrunk;         /*  躯干脂肪量*/
        bodyProInfo.bhBodyFatKgLeftLeg = eightElectrodeResult.bhBodyFatKgLeftLeg ;      /*  左腿脂肪量*/
        bodyProInfo.bhBodyFatKgRightLeg = eightElectrodeResult.bhBodyFatKgRightLeg;     /*  右腿脂肪量*/
        bodyProInfo.bhBodyFatKgLeftArm = eightElectrodeResult.bhBodyFatKgLeftArm;      /*  左臂脂肪量*/
        bodyProInfo.bhBodyFatKgRightArm = eightElectrodeResult.bhBodyFatKgRightArm;     /*  右臂脂肪量*/
        bodyProInfo.bhBodyFatRateTrunk = eightElectrodeResult.bhBodyFatRateTrunk ;     /*  躯干脂肪率*/
        bodyProInfo.bhBodyFatRateLeftLeg = eightElectrodeResult.bhBodyFatRateLeftLeg;    /*  左腿脂肪率*/
        bodyProInfo.bhBodyFatRateRightLeg = eightElectrodeResult.bhBodyFatRateRightLeg;   /*  右腿脂肪率*/
        bodyProInfo.bhBodyFatRateLeftArm = eightElectrodeResult.bhBodyFatRateLeftArm;    /*  左臂脂肪率*/
        bodyProInfo.bhBodyFatRateRightArm = eightElectrodeResult.bhBodyFatRateRightArm;   /*  右臂脂肪率*/
        bodyProInfo.bhMuscleKgTrunk = eightElectrodeResult.bhMuscleKgTrunk ;         /*  躯干肌肉量*/
        bodyProInfo.bhMuscleKgLeftLeg = eightElectrodeResult.bhMuscleKgLeftLeg;        /*  左腿肌肉量*/
        bodyProInfo.bhMuscleKgLeftArm = eightElectrodeResult.bhMuscleKgLeftArm;        /*  左臂肌肉量*/
        bodyProInfo.bhMuscleKgRightLeg = eightElectrodeResult.bhMuscleKgRightLeg;       /*  右腿肌肉量*/
        bodyProInfo.bhMuscleKgRightArm = eightElectrodeResult.bhMuscleKgRightArm;       /*  右臂肌肉量*/

        bodyProInfo.bhSMI = eightElectrodeResult.bhSMI;                    /*  SMI          */
        bodyProInfo.bhMuscleStorageLevel= eightElectrodeResult.bhMuscleStorageLevel;          /*   肌肉等级     */

        // The ten standard ratios, five for fat segments and five for muscle segments, come
        // straight from the native result; nothing here computes them.
        bodyProInfo.bhBodyFatTrunkStandardRatio= eightElectrodeResult.bhBodyFatTrunkStandardRatio; /*  躯干脂肪比标准值 */
        bodyProInfo.bhBodyFatLeftLegStandardRatio= eightElectrodeResult.bhBodyFatLeftLegStandardRatio;/*  左腿脂肪比标准值  */
        bodyProInfo.bhBodyFatRightLegStandardRatio= eightElectrodeResult.bhBodyFatRightLegStandardRatio; /*  右腿脂肪比标准值*/
        bodyProInfo.bhBodyFatLeftArmStandardRatio= eightElectrodeResult.bhBodyFatLeftArmStandardRatio; /* 左臂脂肪比标准值 */
        bodyProInfo.bhBodyFatRightArmStandardRatio= eightElectrodeResult.bhBodyFatRightArmStandardRatio;/*  右臂脂肪比标准值  */
        bodyProInfo.bhMuscleLeftLegStandardRatio= eightElectrodeResult.bhMuscleLeftLegStandardRatio; /*   左腿肌肉标准值  */
        bodyProInfo.bhMuscleRightLegStandardRatio= eightElectrodeResult.bhMuscleRightLegStandardRatio; /*  右腿肌肉标准值  */
        bodyProInfo.bhMuscleLeftArmStandardRatio= eightElectrodeResult.bhMuscleLeftArmStandardRatio; /*  左臂肌肉标准值  */
        bodyProInfo.bhMuscleRightArmStandardRatio= eightElectrodeResult.bhMuscleRightArmStandardRatio;/*  右臂肌肉标准值  */
        bodyProInfo.bhMuscleTrunkStandardRatio= eightElectrodeResult.bhMuscleTrunkStandardRatio; /*  躯干肌肉标准值  */
        // Although the list is named strings, it holds Integer values. It pairs each segment's 100
        // kHz value with its 20 kHz value, in the segment order left arm, right arm, left leg,
        // right leg, trunk. This differs from the parameter order of getImpedance, which lists all
        // 20 kHz values first.
        ArrayList<Integer> strings = new ArrayList<>();
        strings.add(enImpedance.bhZ100KhzLeftArm);
        strings.add(enImpedance.bhZ20KhzLeftArm);
        strings.add(enImpedance.bhZ100KhzRightArm);
        strings.add(enImpedance.bhZ20KhzRightArm);
        strings.add(enImpedance.bhZ100KhzLeftLeg);
        strings.add(enImpedance.bhZ20KhzLeftLeg);
        strings.add(enImpedance.bhZ100KhzRightLeg);
        strings.add(enImpedance.bhZ20KhzRightLeg);
        strings.add(enImpedance.bhZ100KhzTrunk);
        strings.add(enImpedance.bhZ20KhzTrunk);
        // ArrayList.toString renders the ten values as bracketed text separated by comma and
        // space. For example, 100/20 kHz pairs of 480/520, 490/530, 300/330, 310/340 and 25/28
        // give "[480, 520, 490, 530, 300, 330, 310, 340, 25, 28]". Anything that parses resistance
        // later depends on this order and format.
        bodyProInfo.resistance=strings.toString();
        // The version is taken from the result object rather than from a second
        // Myndk.getAlgVersion call, unlike the four-electrode methods.
        bodyProInfo.algVersion=eightElectrodeResult.algVersion;
        // Passed through initCode, so the caller receives an SSdkCode value.
        // getStandardEightElectrodeDecode below exposes the raw native code instead.
        return initCode(eightElectrodeResult.result);
    }

    /**
     * Returns a newly created XsBodyProStandarInfo instead of filling a caller's object. It has no
     * separate return code; the raw native result is stored in the object's result field.
     */
    public XsBodyProStandarInfo getStandardEightElectrodeDecode(Info info){
        // Only info is needed, because these ranges depend on the person's data and the algorithm
        // version, not on any measured values.
        EightElectrodeStandard eightElectrodeStandard = Myndk.getStandardEightElectrodeDecode(info,Myndk.getAlgVersion());
        XsBodyProStandarInfo bodyProStandarInfo = new XsBodyProStandarInfo();
        bodyProStandarInfo.bhWeightKgListMin   = eightElectrodeStandard.bhWeightKgListMin;/*  体重 */
        bodyProStandarInfo.bhWeightKgListMax   = eightElectrodeStandard.bhWeightKgListMax;
        bodyProStandarInfo.bhWeightKgListStandard = eightElectrodeStandard.bhWeightKgListStandard;
        bodyProStandarInfo.bhWaterKgListMin  = eightElectrodeStandard.bhWaterKgListMin;/*  身体水分 */
        bodyProStandarInfo.bhWaterKgListMax  = eightElectrodeStandard.bhWaterKgListMax;
        bodyProStandarInfo.bhWaterRateListMin  = eightElectrodeStandard.bhWaterRateListMin;/*  身体水分率 */
        bodyProStandarInfo.bhWaterRateListMax  = eightElectrodeStandard.bhWaterRateListMax;
        bodyProStandarInfo.bhMineralKgListMin  = eightElectrodeStandard.bhMineralKgListMin;/*  无机盐量 */
        bodyProStandarInfo.bhMineralKgListMax  = eightElectrodeStandard.bhMineralKgListMax;
        bodyProStandarInfo.bhBoneKgListMin  = eightElectrodeStandard.bhBoneKgListMin;/*  骨骼重量 */
        bodyProStandarInfo.bhBoneKgListMax  = eightElectrodeStandard.bhBoneKgListMax;
        // The rate lines for bone, protein, muscle and skeletal muscle do not all follow
        // Min-then-Max order. Each assignment is independent, so the order does not change the
        // outcome.
        bodyProStandarInfo.bhBoneRateListMax  = eightElectrodeStandard.bhBoneRateListMax; /*  骨骼重量的百分比 */
        bodyProStandarInfo.bhBodyFatKgListMin= eightElectrodeStandard.bhBodyFatKgListMin;/*  体脂量 */
        bodyProStandarInfo.bhBodyFatKgListMax= eightElectrodeStandard.bhBodyFatKgListMax;
        bodyProStandarInfo.bhBoneRateListMin = eightElectrodeStandard.bhBoneRateListMin;
        bodyProStandarInfo.bhProteinKgListMin= eightElectrodeStandard.bhProteinKgListMin;/*  蛋白质 */
        bodyProStandarInfo.bhProteinKgListMax= eightElectrodeStandard.bhProteinKgListMax;
        bodyProStandarInfo.bhProteinRateListMax= eightElectrodeStandard.bhProteinRateListMax;/*   蛋白质量百分比  */
        bodyProStandarInfo.bhProteinRateListMin= eightElectrodeStandard.bhProteinRateListMin;

        bodyProStandarInfo.bhBodyFatFreeMassKgListMin  = eightElectrodeStandard.bhBodyFatFreeMassKgListMin;/*   去脂体重  */
        bodyProStandarInfo.bhBodyFatFreeMassKgListMax  = eightElectrodeStandard.bhBodyFatFreeMassKgListMax;
        bodyProStandarInfo.bhMuscleKgListMin   = eightElectrodeStandard.bhMuscleKgListMin;/*   肌肉重量  */
        bodyProStandarInfo.bhMuscleKgListMax   = eightElectrodeStandard.bhMuscleKgListMax;
        bodyProStandarInfo.bhMuscleRateListMax  = eightElectrodeStandard.bhMuscleRateListMax;/*   肌肉重量百分比 */
        bodyProStandarInfo.bhMuscleRateListMin  = eightElectrodeStandard.bhMuscleRateListMin;
        bodyProStandarInfo.bhSkeletalMuscleKgListMin  = eightElectrodeStandard.bhSkeletalMuscleKgListMin;/*   骨骼肌 */
        bodyProStandarInfo.bhSkeletalMuscleKgListMax  = eightElectrodeStandard.bhSkeletalMuscleKgListMax;

        bodyProStandarInfo.bhSkeletalMuscleRateListMax  = eightElectrodeStandard.bhSkeletalMuscleRateListMax; /*   骨骼肌的百分比 */
        bodyProStandarInfo.bhSkeletalMuscleRateListMin  = eightElectrodeStandard.bhSkeletalMuscleRateListMin; /*   骨骼肌的百分比 */
        bodyProStandarInfo.bhWaterECWKgListMin = eightElectrodeStandard.bhWaterECWKgListMin;/*   细胞外液 */
        bodyProStandarInfo.bhWaterECWKgListMax = eightElectrodeStandard.bhWaterECWKgListMax;
        bodyProStandarInfo.bhWaterICWKgListMin = eightElectrodeStandard.bhWaterICWKgListMin;/*   细胞内液 */
        bodyProStandarInfo.bhWaterICWKgListMax = eightElectrodeStandard.bhWaterICWKgListMax;
        bodyProStandarInfo.bhCellMassKgListMin = eightElectrodeStandard.bhCellMassKgListMin;/*   细胞量 */
        bodyProStandarInfo.bhCellMassKgListMax = eightElectrodeStandard.bhCellMassKgListMax;
        bodyProStandarInfo.bhBodyFatSubCutRateListMin= eightElectrodeStandard.bhBodyFatSubCutRateListMin;  /*   皮下脂肪百分比 */
        bodyProStandarInfo.bhBodyFatSubCutRateListMax= eightElectrodeStandard.bhBodyFatSubCutRateListMax;
        bodyProStandarInfo.bhBodyFatSubCutKgListMin= eightElectrodeStandard.bhBodyFatSubCutKgListMin;/*   皮下脂肪 */
        bodyProStandarInfo.bhBodyFatSubCutKgListMax= eightElectrodeStandard.bhBodyFatSubCutKgListMax;
        // The BMR and AMR ranges are copied as separate pairs; the four-electrode standards carry
        // only a BMR range.
        bodyProStandarInfo.bhBMRListMin        = eightElectrodeStandard.bhBMRListMin; /*   基础代谢 */
        bodyProStandarInfo.bhBMRListMax        = eightElectrodeStandard.bhBMRListMax;
        bodyProStandarInfo.bhAMRListMin        = eightElectrodeStandard.bhAMRListMin;
        bodyProStandarInfo.bhAMRListMax        = eightElectrodeStandard.bhAMRListMax;

        bodyProStandarInfo.bhVFALListMin         = eightElectrodeStandard.bhVFALListMin;/*   内脏脂肪等级 */
        bodyProStandarInfo.bhVFALListStandard    = eightElectrodeStandard.bhVFALListStandard;
        bodyProStandarInfo.bhVFALListMax         = eightElectrodeStandard.bhVFALListMax;
        bodyProStandarInfo.bhBMIListMin          = eightElectrodeStandard.bhBMIListMin;/*   BMI  */
        bodyProStandarInfo.bhBMIListStandard     = eightElectrodeStandard.bhBMIListStandard;
        bodyProStandarInfo.bhBMIListMax          = eightElectrodeStandard.bhBMIListMax;
        bodyProStandarInfo.bhBodyFatRateListMin           = eightElectrodeStandard.bhBodyFatRateListMin;
        bodyProStandarInfo.bhBodyFatRateListMax           = eightElectrodeStandard.bhBodyFatRateListMax;
        bodyProStandarInfo.bhWHRListMin         = eightElectrodeStandard.bhWHRListMin; /* 腰臀比*/
        bodyProStandarInfo.bhWHRListMax         = eightElectrodeStandard.bhWHRListMax;
        bodyProStandarInfo.bhObesityListMin     = eightElectrodeStandard.bhObesityListMin;
        bodyProStandarInfo.bhObesityListMax     = eightElectrodeStandard.bhObesityListMax;
        bodyProStandarInfo.bhMuscleStorageLevelListMin      = eightElectrodeStandard.bhMuscleStorageLevelListMin; /* 肌肉等级*/
        bodyProStandarInfo.bhMuscleStorageLevelListStandard = eightElectrodeStandard.bhMuscleStorageLevelListStandard;
        bodyProStandarInfo.bhMuscleStorageLevelListMax      = eightElectrodeStandard.bhMuscleStorageLevelListMax;
        // The native result is stored unmapped. Callers have to compare it with the native values
        // that initCode handles (0, or -14 to -19), not with SSdkCode values.
        bodyProStandarInfo.result=eightElectrodeStandard.result;
        return bodyProStandarInfo;
    }

    /**
     * Translates a native result into an SSdkCode code. Values -14 to -19 map in turn to the
     * failure codes for gender, age, height, weight, activity level and impedance, and 0 maps to
     * SUCCESS.
     */
    private int initCode(int result) {
        // The code starts as SUCCESS and the switch has no default branch, so any value without a
        // case, such as -13 or 5, also returns the success code.
        int code= SSdkCode.SUCCESS.getCode();
        switch (result){
            case -14:
                code =SSdkCode.BODY_FAT_MEASUREMENT_FAILED_INVALID_GENDER.getCode();
                break;
            case -15:
                code =SSdkCode.BODY_FAT_MEASUREMENT_FAILED_INVALID_AGE.getCode();
                break;
            case -16:
                code =SSdkCode.BODY_FAT_MEASUREMENT_FAILED_INVALID_HEIGHT.getCode();
                break;
            case -17:
                code =SSdkCode.BODY_FAT_MEASUREMENT_FAILED_INVALID_WEIGHT.getCode();
                break;
            case -18:
                code =SSdkCode.BODY_FAT_MEASUREMENT_FAILED_INVALID_ACTIVITY_LEVEL.getCode();
                break;
            case -19:
                code =SSdkCode.BODY_FAT_MEASUREMENT_FAILED_INVALID_IMPEDANCE.getCode();
                break;
            case 0:
                code=SSdkCode.SUCCESS.getCode();
                break;
        }
        // The returned int comes from getCode, so callers compare it with SSdkCode codes, not with
        // the native numbers.
        return code;
    }


    /**
     * Builds the native Info from a user profile. The four-electrode result methods call it
     * themselves, while the standard methods and the eight-electrode methods take an Info the
     * caller supplies, which can be built here.
     */
    public Info getInfo(XsUserInfo userInfo){
        Info info=new Info();
        // Values are copied exactly as the getters return them, with no unit conversion or range
        // check. Range checking is left to the native routines, whose -15, -16 and -17 results
        // initCode turns into the age, height and weight failure codes.
        info.bhAge=userInfo.getAge();
        info.bhSex= userInfo.getSex();
        info.bhActivityLevel=userInfo.getActivityLevel();
        info.bhHeightCm= userInfo.getHeight();
        info.bhWeightKg =userInfo.getWeight();
        // Every user gets the same fixed nationality string; nothing in userInfo affects it.
        info.bhNationality="internal";
        // A new Info is returned on each call, so a caller can change it without affecting other
        // requests.
        return info;
    }

}
