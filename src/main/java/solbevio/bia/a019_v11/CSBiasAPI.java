/*
 * Wraps a native body-composition routine with the same call shape. cs_bia_a019_v11 takes a
 * CSBiasPersonalInfoA019V11 and returns a CSBiaA019V11Resp whose data field is a
 * CSBiaDataA019_V11. The static block ties this class to the solbevio_bia_a019_v11 library alone,
 * and the load runs when the native method is first called. All three nested classes override
 * toString, so a whole request and response can be logged on one line each.
 */
package solbevio.bia.a019_v11;

import java.util.Arrays;

public class CSBiasAPI {

    static {
        // Runs once per class loader. An UnsatisfiedLinkError here marks the class as failed, and
        // each later call then throws NoClassDefFoundError instead of retrying the load.
        System.loadLibrary("solbevio_bia_a019_v11");
    }

    /**
     * Static and native with no Java body, so the response comes entirely from the library. No
     * Java code checks personal_info, its array or its ranges before it is handed over.
     */
    public static native CSBiaA019V11Resp cs_bia_a019_v11(CSBiasPersonalInfoA019V11 personal_info);

    public static class CSBiasPersonalInfoA019V11 {
        public int sex;
        public int age;
        public int weight;
        public int height;
        public int electrode_mode;
        /**
         * Held by reference with no length fixed in Java. If it is never set, Arrays.toString
         * below prints null rather than throwing.
         */
        public int[] current_8e_impedance;

        @Override
        public String toString() {
            // For sex=1, age=30, weight=70, height=175, electrode_mode=0 and impedance {500, 480},
            // this yields CSBiasPersonalInfoA019V11{sex=1, age=30, weight=70, height=175,
            // electrode_mode=0, current_8e_impedance=[500, 480]}.
            return "CSBiasPersonalInfoA019V11{" +
                    "sex=" + sex +
                    ", age=" + age +
                    ", weight=" + weight +
                    ", height=" + height +
                    ", electrode_mode=" + electrode_mode +
                    ", current_8e_impedance=" + Arrays.toString(current_8e_impedance) +
                    '}';
        }
    }

    public static class CSBiaA019V11Resp {
        public int result;
        public CSBiaDataA019_V11 data;

        @Override
        public String toString() {
            // String concatenation calls data.toString() here, or writes null when data is unset,
            // so the computed values appear inline after the result.
            return "CSBiaA019V11Resp{" +
                    "result=" + result +
                    ", data=" + data +
                    '}';
        }
    }

    public static class CSBiaDataA019_V11 {
        public float bfp;//体脂百分比
        public float bfm;//体脂量
        public float bwm;//身体总水分
        public float bwp;//身体总水分百分比
        public float bmc;//骨量
        public float bmcp;//骨矿率
        public float minerals;//无机盐
        public float pm;//蛋白量
        public float pp;//蛋白率
        public float slm;//瘦体重
        public float slp;//去脂百分比
        public float ffm;//去脂体重
        public float smm;//骨骼肌含量
        public float smi;// 骨骼肌含量指数
        public int bmr;//基础代谢
        public float vfl;//内脏脂肪等级
        /**
         * metabolic_age, body_score, body_type and the six balance levels are ints, while the
         * measurements around them are floats. JNI field lookups include the type signature, so
         * changing a field's type breaks native access to it.
         */
        public int metabolic_age;//代谢年龄
        public int body_score;//身体评分
        public float bmi;//身体质量指数
        public int body_type;//体型
        public float standard_weight;//标准体重
        public float weight_control;//体重控制量
        public float muscle_control;//肌肉控制量
        public float fat_control;//脂肪控制量
        public float waist_circumference;//腰围
        public float hip_circumference;//臀围
        public float waist_hip_ratio;//腰臀比
        public float la_slm;//左臂肌肉量
        public float ra_slm;//右臂肌肉量
        public float ll_slm;//左腿肌肉量
        public float rl_slm;//右腿肌肉量
        public float tr_slm;//躯干肌肉量
        public float la_bfm;//左臂脂肪量
        public float ra_bfm;//右臂脂肪量
        public float ll_bfm;//左腿脂肪量
        public float rl_bfm;//右腿脂肪量
        public float tr_bfm;//躯干脂肪量
        public int arm_muscle_even_level;//手臂肌肉均衡度
        public int leg_muscle_even_level;//腿部肌肉均衡度
        public int body_muscle_even_level;//身体肌肉均衡度
        public int arm_fat_even_level;//手臂脂肪均衡度
        public int leg_fat_even_level;//腿部脂肪均衡度
        public int body_fat_even_level;//身体脂肪均衡度

        @Override
        public String toString() {
            // Prints every field in declaration order. A field added to the class stays out of
            // logged output until it is also appended here.
            return "CSBiaDataA019_V11{" +
                    "bfp=" + bfp +
                    ", bfm=" + bfm +
                    ", bwm=" + bwm +
                    ", bwp=" + bwp +
                    ", bmc=" + bmc +
                    ", bmcp=" + bmcp +
                    ", minerals=" + minerals +
                    ", pm=" + pm +
                    ", pp=" + pp +
                    ", slm=" + slm +
                    ", slp=" + slp +
                    ", ffm=" + ffm +
                    ", smm=" + smm +
                    ", smi=" + smi +
                    ", bmr=" + bmr +
                    ", vfl=" + vfl +
                    ", metabolic_age=" + metabolic_age +
                    ", body_score=" + body_score +
                    ", bmi=" + bmi +
                    ", body_type=" + body_type +
                    ", standard_weight=" + standard_weight +
                    ", weight_control=" + weight_control +
                    ", muscle_control=" + muscle_control +
                    ", fat_control=" + fat_control +
                    ", waist_circumference=" + waist_circumference +
                    ", hip_circumference=" + hip_circumference +
                    ", waist_hip_ratio=" + waist_hip_ratio +
                    ", la_slm=" + la_slm +
                    ", ra_slm=" + ra_slm +
                    ", ll_slm=" + ll_slm +
                    ", rl_slm=" + rl_slm +
                    ", tr_slm=" + tr_slm +
                    ", la_bfm=" + la_bfm +
                    ", ra_bfm=" + ra_bfm +
                    ", ll_bfm=" + ll_bfm +
                    ", rl_bfm=" + rl_bfm +
                    ", tr_bfm=" + tr_bfm +
                    ", arm_muscle_even_level=" + arm_muscle_even_level +
                    ", leg_muscle_even_level=" + leg_muscle_even_level +
                    ", body_muscle_even_level=" + body_muscle_even_level +
                    ", arm_fat_even_level=" + arm_fat_even_level +
                    ", leg_fat_even_level=" + leg_fat_even_level +
                    ", body_fat_even_level=" + body_fat_even_level +
                    '}';
        }
    }
}
