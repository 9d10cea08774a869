/*
 * Binds the most detailed of these native body-composition calls. cs_bias_vA019 takes sex, age,
 * weight, height, a mode and an impedance array in a CSBiasPersonalInfoVA019 and returns a
 * CSBiasVA019Resp whose data is a CSBiasDataVA019. Results are doubles and ints, and many
 * whole-body and segmental metrics come with their own reference bounds and an int level. Control
 * passes from the caller straight into the library loaded by the static block. Java adds only
 * field storage and toString for logging.
 */
package solbevio.bias.vA019;

public class CSBiasAPI {

    static {
        // System.mapLibraryName maps this name to a platform file such as
        // libsolbevio_bias_vA019.so. If the JVM's library search cannot find it,
        // UnsatisfiedLinkError is thrown while CSBiasAPI initializes.
        System.loadLibrary("solbevio_bias_vA019");
    }

    /**
     * Creating the nested classes does not initialize CSBiasAPI, so no library load happens until
     * this method is first invoked. The JNI symbol is built from package, class and method name
     * unless the library registers the method itself.
     */
    public static native CSBiasVA019Resp cs_bias_vA019(CSBiasPersonalInfoVA019 cs_bias_personal_info_vA019);

    public static class CSBiasPersonalInfoVA019 {
        public int sex;
        public int age;
        public int weight;
        public int height;
        /**
         * Native code reads Java fields through JNI by name and type signature. Renaming mode or
         * impedance, or changing int[] to another type, stops such a lookup from finding them.
         */
        public int mode;
        /**
         * Nothing here fixes the array length or rejects null. The library receives whatever
         * reference is stored when the call is made.
         */
        public int[] impedance;
    }

    public static class CSBiasVA019Resp {
        /**
         * result is passed back as a raw int with no Java constants naming its codes. data is a
         * plain reference, and toString writes null for it if it was never set.
         */
        public int result;
        public CSBiasDataVA019 data;

        @Override
        public String toString() {
            // With result set to 0 and data unset, the output is CSBiasVA019Resp{result=0,
            // data=null}. Otherwise the nested object's full toString is inlined after data=.
            return "CSBiasVA019Resp{" +
                    "result=" + result +
                    ", data=" + data +
                    '}';
        }
    }

    /**
     * Holds every computed value as a public field, and no Java code in this class assigns any of
     * them. Doubles carry measurements, bounds and ratios. Ints carry levels, scores, ages, the
     * calorie figures and the whole bmr and vfl groups.
     */
    public static class CSBiasDataVA019 {
        /**
         * Metrics with a reference range mostly share one layout: the value, then _normal_low and
         * _normal_up, sometimes a further upper limit, then an int _level. No Java code checks
         * that low does not exceed up, or derives a level from its value.
         */
        public double bfp;//体脂百分比
        public double bfp_normal_low;//体脂百分比参考范围最小值
        public double bfp_normal_up;//体脂百分比参考范围最大值
        /**
         * bfp, bfm and bmi each carry this third bound, declared after _normal_up. The vfl group
         * uses vfl_warning_up in that position instead.
         */
        public double bfp_overweight_up;//肥胖值界限
        /**
         * No enum or constant in this class gives the meaning of any level value, so each level is
         * an opaque code produced by the library.
         */
        public int bfp_level;//体脂肪等级
        public double bfm;//体脂量
        public double bfm_normal_low;//体脂量参考范围最小值
        public double bfm_normal_up;//体脂量参考范围最大值
        public double bfm_overweight_up;//肥胖值界限
        public int bfm_level;//体脂量等级
        public double bwm;//身体水分
        public double bwm_normal_low;//身体水分参考范围最小值
        public double bwm_normal_up;//身体水分参考范围最大值
        public int bwm_level;//身体水分等级
        /**
         * bwp has no bounds or level of its own, unlike the bwm group just above it.
         */
        public double bwp;//身体总水分百分比
        public double bmc;//骨量
        /**
         * bmcp sits between bmc and bmc's bounds, so the bmc group is not contiguous in
         * declaration order.
         */
        public double bmcp;//骨矿率
        public double bmc_normal_low;//骨量参考范围最小值
        public double bmc_normal_up;//骨量参考范围最大值
        public int bmc_level;//骨量等级
        public double minerals;//无机盐
        public double minerals_normal_low;//无机盐参考范围最小值
        public double minerals_normal_up;//无机盐参考范围最大值
        public int minerals_level;//无机盐等级
        public double pm;//蛋白量
        public double pm_normal_low;//蛋白量参考范围最小值
        public double pm_normal_up;//蛋白量参考范围最大值
        public int pm_level;//蛋白量等级
        public double pp;//蛋白率
        public double slm;//瘦体重
        public double slm_normal_low;//瘦体重参考范围最小值
        public double slm_normal_up;//瘦体重参考范围最大值
        public int slm_level;//瘦体重等级
        public double ffm;//去脂体重
        public double smm;//骨骼肌含量
        public double smm_normal_low;//骨骼肌含量参考范围最小值
        public double smm_normal_up;//骨骼肌含量参考范围最大值
        public int smm_level;//骨骼肌含量等级
        public double smi;//骨骼肌含量指数
        /**
         * bmr and its bounds are ints rather than doubles. They compare as whole numbers and print
         * without a decimal point, for example 1500 rather than 1500.0.
         */
        public int bmr;//基础代谢
        public int bmr_normal_low;//基础代谢参考范围最小值
        public int bmr_normal_up;//基础代谢参考范围最大值
        public int bmr_level;//基础代谢等级
        /**
         * Every field in the vfl group is an int, including vfl_warning_up. Range checks on it are
         * therefore integer comparisons.
         */
        public int vfl;//内脏脂肪等级
        public int vfl_normal_low;//内脏脂肪参考范围最小值
        public int vfl_normal_up;//内脏脂肪参考范围最大值
        public int vfl_warning_up;//内脏脂肪警戒值
        public int vfl_level;//内脏脂肪等级
        public int metabolic_age;//代谢年龄
        public int body_score;//身体评分
        public double bmi;//身体质量指数
        public double bmi_normal_low;//身体质量指数参考范围最小值
        public double bmi_normal_up;//身体质量指数参考范围最大值
        public double bmi_overweight_up;//肥胖值界限
        public int bmi_level;//身体质量指数等级
        public int body_type;//体型
        public double standard_weight;//标准体重
        public double weight_control;//体重控制量
        public double muscle_control;//肌肉控制量
        public double fat_control;//脂肪控制量
        public double waist_circumference;//腰围
        public double hip_circumference;//臀围
        public double waist_hip_ratio;//腰臀比
        /**
         * Each of the five segments (la, ra, ll, rl, tr) gets a value and two bounds here. Its
         * level sits apart in the la_slml to tr_slml block below, and the same split repeats for
         * the segmental fat masses from la_bfm on.
         */
        public double la_slm;//左臂肌肉量
        public double la_slm_normal_low;//左臂肌肉量参考范围最小值
        public double la_slm_normal_up;//左臂肌肉量参考范围最大值
        public double ra_slm;//右臂肌肉量
        public double ra_slm_normal_low;//右臂肌肉量参考范围最小值
        public double ra_slm_normal_up;//右臂肌肉量参考范围最大值
        public double ll_slm;//左腿肌肉量
        public double ll_slm_normal_low;//左腿肌肉量参考范围最小值
        public double ll_slm_normal_up;//左腿肌肉量参考范围最大值
        public double rl_slm;//右腿肌肉量
        public double rl_slm_normal_low;//右腿肌肉量参考范围最小值
        public double rl_slm_normal_up;//右腿肌肉量参考范围最大值
        public double tr_slm;//躯干肌肉量
        public double tr_slm_normal_low;//躯干肌肉量参考范围最小值
        public double tr_slm_normal_up;//躯干肌肉量参考范围最大值
        public int la_slml;//左臂肌肉量等级
        public int ra_slml;//右臂肌肉量等级
        public int ll_slml;//左腿肌肉量等级
        public int rl_slml;//右腿肌肉量等级
        public int tr_slml;//躯干肌肉量等级
        public double la_bfm;//左臂脂肪量
        public double la_bfm_normal_low;//左臂脂肪量参考范围最小值
        public double la_bfm_normal_up;//左臂脂肪量参考范围最大值
        public double ra_bfm;//右臂脂肪量
        public double ra_bfm_normal_low;//右臂脂肪量参考范围最小值
        public double ra_bfm_normal_up;//右臂脂肪量参考范围最大值
        public double ll_bfm;//左腿脂肪量
        public double ll_bfm_normal_low;//左腿脂肪量参考范围最小值
        public double ll_bfm_normal_up;//左腿脂肪量参考范围最大值
        public double rl_bfm;//右腿脂肪量
        public double rl_bfm_normal_low;//右腿脂肪量参考范围最小值
        public double rl_bfm_normal_up;//右腿脂肪量参考范围最大值
        public double tr_bfm;//躯干脂肪量
        public double tr_bfm_normal_low;//躯干脂肪量参考范围最小值
        public double tr_bfm_normal_up;//躯干脂肪量参考范围最大值
        public int la_bfml;//左臂脂肪量等级
        public int ra_bfml;//右臂脂肪量等级
        public int ll_bfml;//左腿脂肪量等级
        public int rl_bfml;//右腿脂肪量等级
        public int tr_bfml;//躯干脂肪量等级
        /**
         * These six balance levels, for arm, leg and body in both muscle and fat, are single ints
         * with no bounds of their own.
         */
        public int arm_muscle_even_level;//手臂肌肉均衡度
        public int leg_muscle_even_level;//腿部肌肉均衡度
        public int body_muscle_even_level;//身体肌肉均衡度
        public int arm_fat_even_level;//手臂脂肪均衡度
        public int leg_fat_even_level;//腿部脂肪均衡度
        public int body_fat_even_level;//身体脂肪均衡度
        /**
         * The segmental _mass, _bfp and _slp groups that follow are one double per segment, with
         * no bounds or level, unlike the segmental masses above.
         */
        public double la_mass;//左臂肌肉评估值
        public double ra_mass;//右臂肌肉评估值
        public double ll_mass;//左腿肌肉评估值
        public double rl_mass;//右腿肌肉评估值
        public double tr_mass;//躯干肌肉评估值
        public double la_bfp;//左臂脂肪率
        public double ra_bfp;//右臂脂肪率
        public double ll_bfp;//左腿脂肪率
        public double rl_bfp;//右腿脂肪率
        public double tr_bfp;//躯干脂肪率
        public double la_slp;//左臂肌肉率
        public double ra_slp;//右臂肌肉率
        public double ll_slp;//左腿肌肉率
        public double rl_slp;//右腿肌肉率
        public double tr_slp;//躯干肌肉率
        /**
         * This slp is the whole-body value. It is declared after the segmental _slp fields rather
         * than beside slm.
         */
        public double slp;//瘦体百分比
        public double icw;//细胞内液
        /**
         * icw, ecw and the body cell mass each add a standard_ value before their bounds, a layout
         * no other metric in this class uses.
         */
        public double standard_icw;//标准细胞内液
        public double icw_normal_low;//细胞内液参考范围最小值
        public double icw_normal_up;//细胞内液参考范围最大值
        public int icw_level;//细胞内液等级
        public double ecw;//细胞外液
        public double standard_ecw;//标准细胞外液
        public double ecw_normal_low;//细胞外液参考范围最小值
        public double ecw_normal_up;//细胞外液参考范围最大值
        public int ecw_level;//细胞外液等级
        /**
         * The value field is named body_cell_mass, while its standard, bounds and level use the
         * bcm prefix. Code that groups fields by prefix must handle this case separately.
         */
        public double body_cell_mass;//体细胞量
        public double standard_bcm;//标准体细胞量
        public double bcm_normal_low;//体细胞量参考范围最小值
        public double bcm_normal_up;//体细胞量参考范围最大值
        public int bcm_level;//体细胞量等级
        /**
         * obesity_degree is declared before the calorie fields, but toString prints it last.
         */
        public double obesity_degree;//肥胖度
        /**
         * recommended_calorie_intake and eee are ints, so they print as whole numbers, unlike the
         * double measurements near them.
         */
        public int recommended_calorie_intake;//推荐热量摄入
        public int eee;//运动耗热
        public double sfm;//皮下脂肪量
        public double sfp;//皮下脂肪百分比

        @Override
        public String toString() {
            // Prints every field in declaration order, except obesity_degree, which is moved to
            // the end. A field added to the class stays out of logs until it is also appended
            // here. Doubles go through Double.toString, so a value computed as 0.1 + 0.2 appears
            // as 0.30000000000000004.
            return "CSBiasDataVA019{" +
                    "bfp=" + bfp +
                    ", bfp_normal_low=" + bfp_normal_low +
                    ", bfp_normal_up=" + bfp_normal_up +
                    ", bfp_overweight_up=" + bfp_overweight_up +
                    ", bfp_level=" + bfp_level +
                    ", bfm=" + bfm +
                    ", bfm_normal_low=" + bfm_normal_low +
                    ", bfm_normal_up=" + bfm_normal_up +
                    ", bfm_overweight_up=" + bfm_overweight_up +
                    ", bfm_level=" + bfm_level +
                    ", bwm=" + bwm +
                    ", bwm_normal_low=" + bwm_normal_low +
                    ", bwm_normal_up=" + bwm_normal_up +
                    ", bwm_level=" + bwm_level +
                    ", bwp=" + bwp +
                    ", bmc=" + bmc +
                    ", bmcp=" + bmcp +
                    ", bmc_normal_low=" + bmc_normal_low +
                    ", bmc_normal_up=" + bmc_normal_up +
                    ", bmc_level=" + bmc_level +
                    ", minerals=" + minerals +
                    ", minerals_normal_low=" + minerals_normal_low +
                    ", minerals_normal_up=" + minerals_normal_up +
                    ", minerals_level=" + minerals_level +
                    ", pm=" + pm +
                    ", pm_normal_low=" + pm_normal_low +
                    ", pm_normal_up=" + pm_normal_up +
                    ", pm_level=" + pm_level +
                    ", pp=" + pp +
                    ", slm=" + slm +
                    ", slm_normal_low=" + slm_normal_low +
                    ", slm_normal_up=" + slm_normal_up +
                    ", slm_level=" + slm_level +
                    ", ffm=" + ffm +
                    ", smm=" + smm +
                    ", smm_normal_low=" + smm_normal_low +
                    ", smm_normal_up=" + smm_normal_up +
                    ", smm_level=" + smm_level +
                    ", smi=" + smi +
                    ", bmr=" + bmr +
                    ", bmr_normal_low=" + bmr_normal_low +
                    ", bmr_normal_up=" + bmr_normal_up +
                    ", bmr_level=" + bmr_level +
                    ", vfl=" + vfl +
                    ", vfl_normal_low=" + vfl_normal_low +
                    ", vfl_normal_up=" + vfl_normal_up +
                    ", vfl_warning_up=" + vfl_warning_up +
                    ", vfl_level=" + vfl_level +
                    ", metabolic_age=" + metabolic_age +
                    ", body_score=" + body_score +
                    ", bmi=" + bmi +
                    ", bmi_normal_low=" + bmi_normal_low +
                    ", bmi_normal_up=" + bmi_normal_up +
                    ", bmi_overweight_up=" + bmi_overweight_up +
                    ", bmi_level=" + bmi_level +
                    ", body_type=" + body_type +
                    ", standard_weight=" + standard_weight +
                    ", weight_control=" + weight_control +
                    ", muscle_control=" + muscle_control +
                    ", fat_control=" + fat_control +
                    ", waist_circumference=" + waist_circumference +
                    ", hip_circumference=" + hip_circumference +
                    ", waist_hip_ratio=" + waist_hip_ratio +
                    ", la_slm=" + la_slm +
                    ", la_slm_normal_low=" + la_slm_normal_low +
                    ", la_slm_normal_up=" + la_slm_normal_up +
                    ", ra_slm=" + ra_slm +
                    ", ra_slm_normal_low=" + ra_slm_normal_low +
                    ", ra_slm_normal_up=" + ra_slm_normal_up +
                    ", ll_slm=" + ll_slm +
                    ", ll_slm_normal_low=" + ll_slm_normal_low +
                    ", ll_slm_normal_up=" + ll_slm_normal_up +
                    ", rl_slm=" + rl_slm +
                    ", rl_slm_normal_low=" + rl_slm_normal_low +
                    ", rl_slm_normal_up=" + rl_slm_normal_up +
                    ", tr_slm=" + tr_slm +
                    ", tr_slm_normal_low=" + tr_slm_normal_low +
                    ", tr_slm_normal_up=" + tr_slm_normal_up +
                    ", la_slml=" + la_slml +
                    ", ra_slml=" + ra_slml +
                    ", ll_slml=" + ll_slml +
                    ", rl_slml=" + rl_slml +
                    ", tr_slml=" + tr_slml +
                    ", la_bfm=" + la_bfm +
                    ", la_bfm_normal_low=" + la_bfm_normal_low +
                    ", la_bfm_normal_up=" + la_bfm_normal_up +
                    ", ra_bfm=" + ra_bfm +
                    ", ra_bfm_normal_low=" + ra_bfm_normal_low +
                    ", ra_bfm_normal_up=" + ra_bfm_normal_up +
                    ", ll_bfm=" + ll_bfm +
                    ", ll_bfm_normal_low=" + ll_bfm_normal_low +
                    ", ll_bfm_normal_up=" + ll_bfm_normal_up +
                    ", rl_bfm=" + rl_bfm +
                    ", rl_bfm_normal_low=" + rl_bfm_normal_low +
                    ", rl_bfm_normal_up=" + rl_bfm_normal_up +
                    ", tr_bfm=" + tr_bfm +
                    ", tr_bfm_normal_low=" + tr_bfm_normal_low +
                    ", tr_bfm_normal_up=" + tr_bfm_normal_up +
                    ", la_bfml=" + la_bfml +
                    ", ra_bfml=" + ra_bfml +
                    ", ll_bfml=" + ll_bfml +
                    ", rl_bfml=" + rl_bfml +
                    ", tr_bfml=" + tr_bfml +
                    ", arm_muscle_even_level=" + arm_muscle_even_level +
                    ", leg_muscle_even_level=" + leg_muscle_even_level +
                    ", body_muscle_even_level=" + body_muscle_even_level +
                    ", arm_fat_even_level=" + arm_fat_even_level +
                    ", leg_fat_even_level=" + leg_fat_even_level +
                    ", body_fat_even_level=" + body_fat_even_level +
                    ", la_mass=" + la_mass +
                    ", ra_mass=" + ra_mass +
                    ", ll_mass=" + ll_mass +
                    ", rl_mass=" + rl_mass +
                    ", tr_mass=" + tr_mass +
                    ", la_bfp=" + la_bfp +
                    ", ra_bfp=" + ra_bfp +
                    ", ll_bfp=" + ll_bfp +
                    ", rl_bfp=" + rl_bfp +
                    ", tr_bfp=" + tr_bfp +
                    ", la_slp=" + la_slp +
                    ", ra_slp=" + ra_slp +
                    ", ll_slp=" + ll_slp +
                    ", rl_slp=" + rl_slp +
                    ", tr_slp=" + tr_slp +
                    ", slp=" + slp +
                    ", icw=" + icw +
                    ", standard_icw=" + standard_icw +
                    ", icw_normal_low=" + icw_normal_low +
                    ", icw_normal_up=" + icw_normal_up +
                    ", icw_level=" + icw_level +
                    ", ecw=" + ecw +
                    ", standard_ecw=" + standard_ecw +
                    ", ecw_normal_low=" + ecw_normal_low +
                    ", ecw_normal_up=" + ecw_normal_up +
                    ", ecw_level=" + ecw_level +
                    ", body_cell_mass=" + body_cell_mass +
                    ", standard_bcm=" + standard_bcm +
                    ", bcm_normal_low=" + bcm_normal_low +
                    ", bcm_normal_up=" + bcm_normal_up +
                    ", bcm_level=" + bcm_level +
                    ", recommended_calorie_intake=" + recommended_calorie_intake +
                    ", eee=" + eee +
                    ", sfm=" + sfm +
                    ", sfp=" + sfp +
                    ", obesity_degree=" + obesity_degree +
                    '}';
        }
    }
}
