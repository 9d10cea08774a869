package solbevio.biad.v235;

/**
 * None of the nested classes overrides toString, so logging shows only default Object strings.
 */
public class CSBiasAPI {

    static {
        System.loadLibrary("solbevio_biad_v235");
    }

    public static native CSBiadV235Resp cs_biad_v235(CSBiasPersonalInfoV235 personal_info);

    public static class CSBiasPersonalInfoV235 {
        public int sex;//性别
        public int age;//年龄
        public int weight;//体重
        public int height;//身高
        public int electrodes_number;//电极数量
        public int res_mapping_switch;//电阻映射开关
        /**
         * Java never checks the length. Names and types of all fields here must match what native
         * code looks up over JNI.
         */
        public int[] current_impedance;//阻抗
    }

    public static class CSBiadV235Resp {
        public int result;
        public CSBiadDataV235 data;
    }

    public static class CSBiadDataV235 {
        public float bfp;//体脂率
        public float bfm;//体脂量
        public float bmc;//骨量
        public float bwp;//水分百分比
        public float bwm;//水分
        public float mc;
        public float fc;
        public float wl;
        public float hl;
        public float ffm;//去脂体重
        public float slp;//  去脂百分比
        public float bmcp;//骨矿率
        public float pm;//蛋白量
        public float slm;//瘦体重
        public int ma;
        public float pp;//蛋白率
        public float smm;//骨骼肌
        public float smi;//骨骼肌含量指数
        public int bmr;//基础代谢
        public float bmi;//BMI
        public float wc;//腰围
        public float swt;//标准体重
        public int bt;//体型
        public float vfl;//内脏脂肪等级
        public float whr;//腰臀比
        public int sbc;

    }
}
