/*
 * Exposes one native body-composition calculation to Java. A caller fills a
 * CSBiasPersonalInfoA019V10 with integer personal data, an electrode mode and an impedance array,
 * passes it to cs_bia_a019_v10, and reads back a CSBiaA019V10Resp holding an int result and a
 * CSBiaDataA019_V10 of computed values. The static block loads the library when CSBiasAPI itself
 * is initialized. That happens on the first call to the native method, not when the nested classes
 * are instantiated, because static nested classes initialize separately.
 */
package solbevio.bia.a019_v10;

import java.util.Arrays;

public class CSBiasAPI {

    static {
        // System.mapLibraryName turns this name into a platform file such as
        // libsolbevio_bia_a019_v10.so. If loading fails, the UnsatisfiedLinkError escapes class
        // initialization and every later use of CSBiasAPI throws NoClassDefFoundError.
        System.loadLibrary("solbevio_bia_a019_v10");
    }

    /**
     * Unless the library registers it explicitly, JNI binds this to the symbol
     * Java_solbevio_bia_a019_1v10_CSBiasAPI_cs_1bia_1a019_1v10, with each underscore escaped as
     * _1. Renaming the package, class or method therefore breaks the link.
     */
    public static native CSBiaA019V10Resp cs_bia_a019_v10(CSBiasPersonalInfoA019V10 csBiasPersonalInfoA019V10);

    public static class CSBiasPersonalInfoA019V10 {
        public int sex;
        public int age;
        public int weight;
        public int height;
        public int electrode_mode;
        public int[] current_8e_impedance;

        @Override
        public String toString() {
            return "CSBiasPersonalInfoA019V10{" +
                    "sex=" + sex +
                    ", age=" + age +
                    ", weight=" + weight +
                    ", height=" + height +
                    ", electrode_mode=" + electrode_mode +
                    ", current_8e_impedance=" + Arrays.toString(current_8e_impedance) +
                    '}';
        }
    }

    /**
     * There is no toString override here, so printing a response gives only the default
     * class-name-and-hash form, not the values.
     */
    public static class CSBiaA019V10Resp {
        public int result;
        public CSBiaDataA019_V10 data;
    }

    public static class CSBiaDataA019_V10 {
        public float bfp;                    //体脂百分比
        public float bmc;                    //骨量
        public float bfm;                    //体脂量
        public int ma;
        public float slm;                    //瘦体重
        public float tr_slm;                //躯干肌肉量
        public float la_slm;                //左臂肌肉量
        public float ra_slm;                //右臂肌肉量
        public float ll_slm;                //左腿肌肉量
        public float rl_slm;                //右腿肌肉量
        public int sbc;
        public float whr;                    //腰臀比
        public float wc;                    //腰围
        public float pp;                    //蛋白质百分比
        public float bwp;                    //身体水分百分比
        public float mc;
        public float fc;
        public float wl;
        public float hl;

        public float slp;                    //去脂百分比
        public float minerals;                //无机盐
        public float bmcp;                    //骨矿率
        public float pm;                    //蛋白量
        public float bwm;                    //身体总水分
        public float swt;                    //标准体重
        public int bmr;                        //基础代谢
        public float bmi;                    //身体质量指数
        public int bt;                        //体型
        public float vfl;                    //内脏脂肪等级
        public float smm;                    //骨骼肌含量
        public float smi;                    //骨骼肌含量指数
        public float ffm;                    //去脂体重

        public float tr_bfm;                //躯干脂肪量
        public float la_bfm;                //左臂脂肪量
        public float ra_bfm;                //右臂脂肪量
        public float ll_bfm;                //左腿脂肪量
        public float rl_bfm;                //右腿脂肪量


        @Override
        public String toString() {
            // Prints only a subset of fields, in its own order. whr, pp, bwp, wl, hl, slp, bmcp,
            // smi and all segmental muscle and fat values are left out of the output.
            return "CSBiaDataA019_V10{" +
                    "bfp=" + bfp +
                    ", bfm=" + bfm +
                    ", bwm=" + bwm +
                    ", bmc=" + bmc +
                    ", minerals=" + minerals +
                    ", pm=" + pm +
                    ", slm=" + slm +
                    ", ffm=" + ffm +
                    ", smm=" + smm +
                    ", bmr=" + bmr +
                    ", vfl=" + vfl +
                    ", ma=" + ma +
                    ", sbc=" + sbc +
                    ", bmi=" + bmi +
                    ", bt=" + bt +
                    ", swt=" + swt +
                    ", wc=" + wc +
                    ", mc=" + mc +
                    ", fc=" + fc +
                    '}';
        }
    }
}
