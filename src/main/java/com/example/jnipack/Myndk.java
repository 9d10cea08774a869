/*
 * Declares static entry points into a native body-composition library, which a static initializer
 * loads once; every method body runs in native code. Callers fill an Info profile and, for the
 * electrode layout in use, an impedance holder such as EnImpedance, EnImpedance3fre,
 * FourEleImpedance or Impedance3fre. They get back an EightElectrodeResult or FourElectrodeResult.
 * Separate methods return reference ranges for the same profile. Matching variants also take
 * arrays of earlier results or profiles, int ratios and a matchCount, which is passed separately
 * from the array lengths.
 */
package com.example.jnipack;

/**
 * Holds no fields and declares no constructor, so everything a call needs comes in as arguments.
 */
public class Myndk {
    static{
        // Runs once, when the class is first initialized and before any native method can be
        // called. If the library cannot be loaded, UnsatisfiedLinkError is thrown here, and later
        // uses of Myndk then fail with NoClassDefFoundError.
        System.loadLibrary("BodyFatScaleAlg");
    }

    //algVersion
    public static native String getAlgVersion();

    //四电极直流算法
    public static native FourElectrodeResult getResultDirectCurrentDecode(Info info, float bhMuscleKg, String birthday);

    //722,755算法
    public static native FourElectrodeResult getResultFourElectrodeDecode(Info info, float bhMuscleRate,  String birthday);

    //722,755算法带心率
    public static native FourElectrodeResult getResultFourElectrodeHRDecode(Info info, float bhMuscleRate, int heartRate, String birthday);

    //四电极匹配测量
    public static native FourElectrodeResult getResultDirectCurrentMDecode(Info info, float weightKg, float[] bhBodyFatRates, Info[] matchInfo, int[] matchRatio, int matchCount, String birthday);

    //722,755算法多人匹配
    public static native FourElectrodeResult getResultFourElectrodeMDecode(Info info, float bhMuscleRate, float[] bhBodyFatRates, Info[] matchInfo, int[] matchRatio, int matchCount, String birthday);

    //8电极手机参照算法
    public static native EightElectrodeResult getResultEightElectrodeAlg(Info info, EnImpedance enImpedance,  String birthday);
    //8电极手机参照算法-带心率
    public static native EightElectrodeResult getResultEightElectrodeHRAlg(Info info, EnImpedance enImpedance, int heartRate, String birthday);
    //8电极手机参照算法-无线
    public static native EightElectrodeResult getResultEightEleAlg(Info info, EnImpedance enImpedance, int impTime, AlgType algType);

    //8电极算法-匹配
    public static native EightElectrodeResult getResultEightEleMHR(Info mainInfo, EnImpedance enImpedance, int impTime,EightElectrodeResult[] eightElectrodeResult, Info[] matchInfo, int[] matchRatio, int matchCount, AlgType algType);

    //8电极算法-缓存
    public static native EightElectrodeResult getResultEightEleMemory(Info info, EnImpedance enImpedance, int weightTime, int impTime, EightElectrodeResult[] eightElectrodeResults, Info[] matchInfo, int[] matchRatio, int matchCount, AlgType algType);

    //8电极算法-3fre
    public static native EightElectrodeResult getResultEightEleAlg3fre(Info info, EnImpedance3fre enImpedance3fre, int impTime, AlgType algType);

    //四电极开放算法缓存
    public static native FourElectrodeResult getResultFourEleAlg(Info info, int weightTime, int impTime, AlgType algType);

    //四电极开放算法缓存
    public static native FourElectrodeResult getResultFourEle(Info info, FourEleImpedance fourEleImpedance, int impTime, AlgType algType);
    /**
     * Takes two int values, z and r, directly instead of an impedance holder, and returns a
     * FourElectrodeResult like the other four-electrode entry points.
     */
    public static native FourElectrodeResult getResultFourEleAlgDecode(Info info, int z, int r, AlgType algType);


    //3fre 8电极 解析
    public static native EightElectrodeResult getResultEightEleAlg3freDecode(Info info, Impedance3fre impedance3frs, int impTime, AlgType algType);

    //8电极算法解析-缓存
    public static native EightElectrodeResult getResultEightEleMemoryDecode(Info info, Impedance impedance, int weightTime, int impTime, EightElectrodeResult[] eightElectrodeResults, Info[] matchInfo, int[] matchRatio, int matchCount,AlgType algType);

    //8电极算法2解析
    public static native EightElectrodeResult getResultEightEleAlgDecode(Info info, Impedance impedance, int impTime, AlgType algType);

    //8电极手机参照算法
    public static native EightElectrodeResult getResultEightElectrodeDecode(Info info, Impedance impedance, String birthday);

    //8电极匹配参照算法
    public static native EightElectrodeResult getResultEightElectrodeMDecode(Info mainInfo, Impedance impedance,EightElectrodeResult[] eightElectrodeResults, Info[] matchInfo, int[] matchRatio, int matchCount, String birthday);

    //8电极匹配参照算法-带心率
    public static native EightElectrodeResult getResultEightElectrodeMHRDecode(Info mainInfo, Impedance impedance, int heartRate, EightElectrodeResult[] eightElectrodeResults, Info[] matchInfo, int[] matchRatio, int matchCount, String birthday);

    //8电极算法-匹配
    public static native EightElectrodeResult getResultEightEleMHRDecode(Info mainInfo, Impedance impedance, int impTime,EightElectrodeResult[] eightElectrodeResult, Info[] matchInfo, int[] matchRatio, int matchCount, AlgType algType);


    /**
     * Impedance-based counterpart of getResultEightElectrodeHRAlg, with the same heart-rate and
     * birthday arguments.
     */
    public static native EightElectrodeResult getResultEightElectrodeHRDecode(Info info, Impedance impedance, int heartRate, String birthday);

    /**
     * These range lookups take only the profile plus either a birthday string or an AlgType, with
     * no impedance, so ranges can be fetched without a measurement.
     */
    public static native EightElectrodeStandard getStandardEightElectrodeDecode(Info info, String birthday);
    public static native EightElectrodeStandard getStandardEightEleDecode(Info info, AlgType algType);
    public static native FourElectrodeStandard getStandardFourEleAlgDecode(Info info, AlgType algType);
    public static native EightElectrodeStandard getStandardEightEleWirelessDecode(Info info, AlgType algType);
    public static native FourElectrodeStandard getStandardDirectCurrentDecode(Info info, String birthday);
    public static native FourElectrodeStandard getStandardFourElectrodeDecode(Info info, String birthday);


    /**
     * Takes no Info at all and depends only on the AlgType.
     */
    public static native InfoStandard getInfoStandard(AlgType algType);
    /**
     * Returns a plain int computed natively from oldResistance, algNum, algType and tempInfo,
     * rather than a result object.
     */
    public static native int ResAdjust(int oldResistance, int algNum, AlgType algType, int tempInfo);

    /**
     * The circumference, body-shape and ideal-type calls pair Info with a Circumference or plain
     * numbers instead of impedances; estimateBodyShapeDecode also takes a heart rate and returns
     * an int.
     */
    public static native CircumferenceAlg calcCircumferenceAlgDecode(Info info, Circumference circumference);
    /**get body type*/
    public static native int estimateBodyShapeDecode(Info info, Circumference circumference, int heartRate);
    /**get bodyCompositionEightElectrode*/
    public static native EightElectrodeAlg getBodyCompositionEightElectrodeDecode(Info info, Impedance impedance);
    /**get ideal body type*/
    public static native IdealBodyType getIdealBodyTypeDecode(Info info, float bodyFatPercentage, float muscleRate, float boneRate, float bmi);
}
