package com.solbevio.btcontrol.helper;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.report.nnew.ReportDetalis;
import com.solbevio.btcontrol.bluettooth.report.nnew.ReportTargetItem;
import com.solbevio.code.code.algorithm.CsAlgoBuilder;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.ParamStandardInfo;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns a weighing into body values and judges them: the member's height, sex and age at measuring
 * time, the body composition from the impedance (CsAlgoBuilder), the standard range of each body
 * value ({lowest end, band boundaries..., highest end}) and the level a value falls in. Levels of
 * the get*Level(role, entity) methods are 1-based (1 = lowest band); getBodilyLevel,
 * getHeartRateLevel, getWaistHipLevel and getCorpulentLevelForRDetail are 0-based indexes.
 */
public class WeighDataParser {

    /** Product id of a weight entered by hand (see BodyReportStandardUtils.isWeightFromManual). */
    private static final long PRODUCT_MANUAL = 101;

    private static WeighDataParser instance;
    private static Context appContext;

    private final Context context;
    /** The tip of the last getCompareValue: lost or gained since a week before, "" without a comparison. */
    private String compareTip = "";

    private WeighDataParser(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        appContext = this.context;
    }

    public static WeighDataParser create(Context context) {
        return new WeighDataParser(context);
    }

    public static synchronized WeighDataParser getInstance(Context context) {
        if (instance == null) {
            instance = new WeighDataParser(context);
        }
        return instance;
    }

    // ------------------------------------------------------------------ the standards table

    /**
     * One body value: its name, and per band (lowest first) the colour, the label and the tip.
     * levelNums are the band boundaries where the bands do not depend on the member.
     */
    public enum StandardSet {
        BODILY(R.string.detailBodily,
                new int[]{R.color.corState1, R.color.corState3, R.color.corState4, R.color.corState5, R.color.corState6},
                new int[]{R.string.reportBodilyState1, R.string.reportBodilyState2, R.string.reportBodilyState3,
                        R.string.reportBodilyState4, R.string.reportBodilyState5},
                new int[]{R.string.reportBodilyState1Text, R.string.reportBodilyState2Text, R.string.reportBodilyState3Text,
                        R.string.reportBodilyState4Text, R.string.reportBodilyState5Text}),
        CORPULENT(R.string.detailCorpulent,
                new int[]{R.color.v2_level_color0, R.color.v2_level_color1, R.color.v2_level_color2, R.color.v2_level_color3,
                        R.color.v2_level_color5, R.color.v2_level_color6, R.color.v2_level_color7},
                new int[]{R.string.corState1, R.string.corState2, R.string.corState3, R.string.corState4,
                        R.string.corState5, R.string.corState6, R.string.corState7},
                new int[]{R.string.reportCorStatTip1, R.string.reportCorStatTip2, R.string.reportCorStatTip3,
                        R.string.reportCorStatTip4, R.string.reportCorStatTip5, R.string.reportCorStatTip6, R.string.reportCorStatTip7},
                new float[]{-20, -10, 10, 20, 30, 50}),
        WEIGHT(new int[]{R.mipmap.face_icon_2, R.mipmap.face_icon_3, R.mipmap.face_icon_5, R.mipmap.face_icon_6},
                R.string.weight,
                new int[]{R.color.v2_level_color1, R.color.v2_level_color2, R.color.v2_level_color3, R.color.v2_level_color5},
                new int[]{R.string.reportSlim, R.string.reportBodilyState2, R.string.reportExtraBaggage, R.string.reportObesity},
                new int[]{R.string.reportBMISlimTip, R.string.reportBMIStandardTip, R.string.reportBMIExtraTip, R.string.reportBMIObesityTip}),
        BMI(new int[]{R.mipmap.face_icon_2, R.mipmap.face_icon_3_3, R.mipmap.face_icon_5_5, R.mipmap.face_icon_6},
                R.string.detailBmi,
                new int[]{R.color.v2_level_color1, R.color.v2_level_color2, R.color.v2_level_color3, R.color.v2_level_color5},
                new int[]{R.string.reportSlim, R.string.reportBodilyState2, R.string.reportExtraBaggage, R.string.reportObesity},
                new int[]{R.string.reportBMISlimTip, R.string.reportBMIStandardTip, R.string.reportBMIExtraTip, R.string.reportBMIObesityTip},
                new float[]{18.5f, 24f, 28f}),
        AXUNGE(new int[]{R.mipmap.face_icon_2, R.mipmap.face_icon_3_3, R.mipmap.face_icon_5_5, R.mipmap.face_icon_6},
                R.string.detailAxunge,
                new int[]{R.color.v2_level_color1, R.color.v2_level_color2, R.color.v2_level_color3, R.color.v2_level_color5},
                new int[]{R.string.corState2, R.string.reportStandard, R.string.reportExtraBaggage, R.string.reportObesity},
                new int[]{R.string.reportAxungeSlimTip, R.string.reportAxungeStandardTip, R.string.reportAxungeExtraTip, R.string.reportAxungeObesityTip}),
        AXUNGEWEIGHT(new int[]{R.mipmap.face_icon_2, R.mipmap.face_icon_3_3, R.mipmap.face_icon_5_5, R.mipmap.face_icon_6},
                R.string.ReportIndexName_axungeweight,
                new int[]{R.color.v2_level_color1, R.color.v2_level_color2, R.color.v2_level_color3, R.color.v2_level_color5},
                new int[]{R.string.corState2, R.string.reportStandard, R.string.reportExtraBaggage, R.string.reportObesity},
                new int[]{R.string.reportAxungeSlimTip, R.string.reportAxungeStandardTip, R.string.reportAxungeExtraTip, R.string.reportAxungeObesityTip}),
        /** Fat percentage as the older detail pages name it. */
        FAT(new int[]{R.mipmap.face_icon_2, R.mipmap.face_icon_3_3, R.mipmap.face_icon_5_5, R.mipmap.face_icon_6},
                R.string.ReportIndexName_axunge,
                new int[]{R.color.v2_level_color1, R.color.v2_level_color2, R.color.v2_level_color3, R.color.v2_level_color5},
                new int[]{R.string.corState2, R.string.reportStandard, R.string.reportExtraBaggage, R.string.reportObesity},
                new int[]{R.string.reportAxungeSlimTip, R.string.reportAxungeStandardTip, R.string.reportAxungeExtraTip, R.string.reportAxungeObesityTip}),
        GUMUSCLE(new int[]{R.mipmap.face_icon_2, R.mipmap.face_icon_3_3, R.mipmap.face_icon_4},
                R.string.detailGuMuscle_1,
                new int[]{R.color.v2_level_color1, R.color.v2_level_color2, R.color.v2_level_color4},
                new int[]{R.string.reportInsufficient, R.string.food_presentation_form_sate, R.string.reportHigh2},
                new int[]{R.string.reportMuscleLowTip, R.string.reportMuscleStandardTip, R.string.reportMuscleHightTip}),
        GUMUSCLEWEIGHT(new int[]{R.mipmap.face_icon_2, R.mipmap.face_icon_3_3, R.mipmap.face_icon_4},
                R.string.detailGuMuscleWeight,
                new int[]{R.color.v2_level_color1, R.color.v2_level_color2, R.color.v2_level_color4},
                new int[]{R.string.reportInsufficient, R.string.food_presentation_form_sate, R.string.reportHigh2},
                new int[]{R.string.reportMuscleLowTip, R.string.reportMuscleStandardTip, R.string.reportMuscleHightTip}),
        /** Muscle percentage. */
        NEWMUSCLE(new int[]{R.mipmap.face_icon_2, R.mipmap.face_icon_3_3, R.mipmap.face_icon_4},
                R.string.detailNewMuscle,
                new int[]{R.color.v2_level_color1, R.color.v2_level_color2, R.color.v2_level_color4},
                new int[]{R.string.reportInsufficient, R.string.food_presentation_form_sate, R.string.reportHigh2},
                new int[]{R.string.reportMuscleLowTip, R.string.reportMuscleStandardTip, R.string.reportMuscleHightTip}),
        /** Muscle mass (kg). */
        NEWMUSCLEWEIGHT(new int[]{R.mipmap.face_icon_2, R.mipmap.face_icon_3_3, R.mipmap.face_icon_4},
                R.string.detailNewMuscleWeight,
                new int[]{R.color.v2_level_color1, R.color.v2_level_color2, R.color.v2_level_color4},
                new int[]{R.string.reportInsufficient, R.string.food_presentation_form_sate, R.string.reportHigh2},
                new int[]{R.string.reportMuscleLowTip, R.string.reportMuscleStandardTip, R.string.reportMuscleHightTip}),
        /** Muscle percentage as the older detail pages name it. */
        MUSCLE(new int[]{R.mipmap.face_icon_2, R.mipmap.face_icon_3_3, R.mipmap.face_icon_4},
                R.string.ReportIndexName_muscle,
                new int[]{R.color.v2_level_color1, R.color.v2_level_color2, R.color.v2_level_color4},
                new int[]{R.string.reportInsufficient, R.string.food_presentation_form_sate, R.string.reportHigh2},
                new int[]{R.string.reportMuscleLowTip, R.string.reportMuscleStandardTip, R.string.reportMuscleHightTip}),
        VISCERA(new int[]{R.mipmap.face_icon_3_3, R.mipmap.face_icon_5_5, R.mipmap.face_icon_6, R.mipmap.face_icon_7},
                R.string.detailViscera,
                new int[]{R.color.v2_level_color2, R.color.v2_level_color3, R.color.v2_level_color5, R.color.v2_level_color6},
                new int[]{R.string.health, R.string.alert, R.string.slightly_more, R.string.danger},
                new int[]{R.string.reportVisceraStandardTip, R.string.reportVisceraExtraTip, R.string.reportVisceraObesityTip},
                new float[]{10, 15}),
        WATER(new int[]{R.mipmap.face_icon_2, R.mipmap.face_icon_3_3, R.mipmap.face_icon_4},
                R.string.detailWater,
                new int[]{R.color.v2_level_color1, R.color.v2_level_color2, R.color.v2_level_color4},
                new int[]{R.string.reportLow2, R.string.food_presentation_form_sate, R.string.reportHigh2},
                new int[]{R.string.reportWaterLowTip, R.string.reportWaterStandardTip, R.string.reportWaterHightTip}),
        WATERWEIGHT(new int[]{R.mipmap.face_icon_2, R.mipmap.face_icon_3_3, R.mipmap.face_icon_4},
                R.string.water,
                new int[]{R.color.v2_level_color1, R.color.v2_level_color2, R.color.v2_level_color4},
                new int[]{R.string.reportLow2, R.string.food_presentation_form_sate, R.string.reportHigh2},
                new int[]{R.string.reportWaterLowTip, R.string.reportWaterStandardTip, R.string.reportWaterHightTip}),
        METABOLISM(new int[]{R.mipmap.face_icon_2, R.mipmap.face_icon_3_3},
                R.string.detailMetabolism,
                new int[]{R.color.v2_level_color1, R.color.v2_level_color2},
                new int[]{R.string.reportMetabolismLow, R.string.reportMetabolismHigh},
                new int[]{R.string.reportMetabolismLowTip, R.string.reportMetabolismHightTip}),
        PROTEIN(new int[]{R.mipmap.face_icon_2, R.mipmap.face_icon_3_3, R.mipmap.face_icon_5_5},
                R.string.detailProtein,
                new int[]{R.color.v2_level_color1, R.color.v2_level_color2, R.color.v2_level_color3},
                new int[]{R.string.reportLow2, R.string.food_presentation_form_sate, R.string.reportHigh1},
                new int[]{R.string.reportProteinStatTip1, R.string.reportProteinStatTip2, R.string.reportProteinStatTip3},
                new float[]{16, 20}),
        BONE(new int[]{R.mipmap.face_icon_2, R.mipmap.face_icon_3_3, R.mipmap.face_icon_4},
                R.string.detailBone,
                new int[]{R.color.v2_level_color1, R.color.v2_level_color2, R.color.v2_level_color4},
                new int[]{R.string.reportLow2, R.string.food_presentation_form_sate, R.string.reportHigh2},
                new int[]{R.string.reportBoneLowTip, R.string.reportBoneStandardTip, R.string.reportBoneHightTip}),
        /** Fat-free (lean) body weight. */
        THIN(R.string.detailThinWeight,
                new int[]{R.color.v2_level_color3, R.color.v2_level_color1, R.color.v2_level_color2, R.color.v2_level_color4},
                new int[]{R.string.thinState1, R.string.thinState2, R.string.thinState3, R.string.thinState4},
                new int[]{R.string.reportThinStatTip1, R.string.reportThinStatTip2, R.string.reportThinStatTip3, R.string.reportThinStatTip4}),
        WAISTHIP(new int[]{R.mipmap.face_icon_3_3, R.mipmap.face_icon_5_5, R.mipmap.face_icon_6},
                R.string.detailWaistHip,
                new int[]{R.color.v2_level_color2, R.color.v2_level_color3, R.color.v2_level_color5},
                new int[]{R.string.report_illness_level2_text, R.string.report_tips_30, R.string.reportAbdomenObesity},
                new int[]{R.string.reportWaistHipStatTip3, R.string.reportWaistHipStatTip1, R.string.reportWaistHipStatTip2}),
        BODYAGE(R.string.reportBodyAge,
                new int[]{R.color.v2_level_color4, R.color.v2_level_color2, R.color.v2_level_color3},
                new int[]{R.string.reportStandard, R.string.reportAbdomenObesity, R.string.reportHigh1},
                new int[]{R.string.reportWaistHipStatTip1, R.string.reportWaistHipStatTip2, R.string.reportWaistHipStatTip3}),
        HEART(new int[]{R.mipmap.face_icon_2, R.mipmap.face_icon_3_3, R.mipmap.face_icon_5_5},
                R.string.heartRate,
                new int[]{R.color.v2_level_color1, R.color.v2_level_color2, R.color.v2_level_color3},
                new int[]{R.string.reportLow, R.string.report_tips_30, R.string.reportHigh1},
                new int[]{R.string.heart_msg1, R.string.heart_msg2, R.string.heart_msg3},
                new float[]{60, 100}),
        /** Subcutaneous fat percentage (segmental scales): shown without bands. */
        SFP(R.string.sfp_name, new int[]{R.color.v2_level_color2}, new int[]{R.string.report_tips_30}, new int[]{R.string.sfp_desc}),
        /** Subcutaneous fat mass. */
        SFM(R.string.sfm_name, new int[]{R.color.v2_level_color2}, new int[]{R.string.report_tips_30}, new int[]{R.string.sfm_desc}),
        /** Intracellular water. */
        ICW(R.string.icw_name, new int[]{R.color.v2_level_color2}, new int[]{R.string.report_tips_30}, new int[]{R.string.icw_desc}),
        /** Extracellular water. */
        ECW(R.string.ecw_name, new int[]{R.color.v2_level_color2}, new int[]{R.string.report_tips_30}, new int[]{R.string.ecw_desc}),
        BODYCELL_MASS(R.string.body_cell_mass_name, new int[]{R.color.v2_level_color2}, new int[]{R.string.report_tips_30},
                new int[]{R.string.body_cell_mass_desc});

        private final int name;
        private final int[] colors;
        private final int[] standards;
        private final int[] tips;
        private final float[] levelNums;
        private final int[] faces;

        StandardSet(int name, int[] colors, int[] standards, int[] tips) {
            this(null, name, colors, standards, tips, null);
        }

        StandardSet(int name, int[] colors, int[] standards, int[] tips, float[] levelNums) {
            this(null, name, colors, standards, tips, levelNums);
        }

        StandardSet(int[] faces, int name, int[] colors, int[] standards, int[] tips) {
            this(faces, name, colors, standards, tips, null);
        }

        StandardSet(int[] faces, int name, int[] colors, int[] standards, int[] tips, float[] levelNums) {
            this.faces = faces;
            this.name = name;
            this.colors = colors;
            this.standards = standards;
            this.tips = tips;
            this.levelNums = levelNums;
        }

        /** One face icon per band, or null for values shown without faces. */
        public int[] getFaces() {
            return faces;
        }

        public int getName() {
            return name;
        }

        /** Colour resource per band. */
        public int[] getColor() {
            return colors;
        }

        /** Label (string resource) per band. */
        public int[] getStandards() {
            return standards;
        }

        public int[] getTips() {
            return tips;
        }

        /** Fixed band boundaries, or null where they depend on the member. */
        public float[] getLevelNums() {
            return levelNums;
        }
    }

    // ------------------------------------------------------------------ the member at measuring time

    /** Height (cm) when the weighing was taken: the one stored with it, else the member's. */
    public static int getCalHeight(RoleInfo roleInfo, WeightEntity entity) {
        if (entity != null && entity.getHeight() > 0) {
            return entity.getHeight();
        }
        return roleInfo != null ? roleInfo.getHeight() : 0;
    }

    /** Age when the weighing was taken: the one stored with it, else the member's age today. */
    public static int getCalAge(RoleInfo roleInfo, WeightEntity entity) {
        if (entity != null && entity.getAge() > 0) {
            return entity.getAge();
        }
        if (roleInfo != null && !TextUtils.isEmpty(roleInfo.getBirthday())) {
            return TimeUtil.getAgeThroughBirthday(roleInfo.getBirthday());
        }
        return 0;
    }

    /**
     * The member's sex word as the role keeps it ("男"/"女" or the app's localized word); without a
     * role sex, the one stored with the weighing (1 male).
     */
    public static String getCalSex(RoleInfo roleInfo, WeightEntity entity) {
        if (roleInfo != null && !TextUtils.isEmpty(roleInfo.getSex())) {
            return roleInfo.getSex();
        }
        if (entity != null && entity.getHeight() > 0) {
            return entity.getSex() == 1 ? "男" : "女";
        }
        return "男";
    }

    /** Whether a sex word means male. */
    private static boolean isMale(String sex) {
        if (TextUtils.isEmpty(sex)) {
            return false;
        }
        if ("男".equals(sex) || "1".equals(sex) || "male".equalsIgnoreCase(sex) || "man".equalsIgnoreCase(sex)) {
            return true;
        }
        return appContext != null && sex.equals(appContext.getString(R.string.man));
    }

    private static byte sexByte(String sex) {
        return isMale(sex) ? (byte) 1 : (byte) 0;
    }

    // ------------------------------------------------------------------ helpers

    private static float round1(float v) {
        return Math.round(v * 10f) / 10f;
    }

    /** 1 + the number of boundaries reached; ranges are {low end, boundaries..., high end}. */
    private static int levelIn(float value, float[] range) {
        int level = 1;
        for (int i = 1; i < range.length - 1; i++) {
            if (value >= range[i]) {
                level = i + 1;
            }
        }
        return level;
    }

    private static float bmiOf(WeightEntity entity, int height) {
        if (entity == null) {
            return 0;
        }
        if (entity.getBmi() > 0) {
            return entity.getBmi();
        }
        if (height <= 0 || entity.getWeight() <= 0) {
            return 0;
        }
        float m = height / 100f;
        return round1(entity.getWeight() / (m * m));
    }

    private static float weightFromBmi(int height, float bmi) {
        float m = height / 100f;
        return round1(m * m * bmi);
    }

    // ------------------------------------------------------------------ BMI and weight

    public static float[] getBMIStandardRange(WeightEntity entity) {
        return new float[]{4, 18.5f, 24, 28, 55.5f};
    }

    public static float[] getBmiStandards() {
        return getBMIStandardRange(null);
    }

    /** BMI band 1 (thin) to 4 (obese). */
    public static int getBmiLevel(WeightEntity entity) {
        float bmi = bmiOf(entity, entity != null ? entity.getHeight() : 0);
        return levelIn(bmi, getBMIStandardRange(entity));
    }

    /** The BMI table as weights (kg) for the member's height at measuring time. */
    public static float[] getWeightStandardRange(RoleInfo roleInfo, WeightEntity entity) {
        int height = getCalHeight(roleInfo, entity);
        float[] bmi = getBMIStandardRange(entity);
        float[] range = new float[bmi.length];
        for (int i = 0; i < bmi.length; i++) {
            range[i] = weightFromBmi(height, bmi[i]);
        }
        return range;
    }

    public static float[] getWeightStandards(RoleInfo roleInfo) {
        return getWeightStandardRange(roleInfo, null);
    }

    /** The standard weight {lowest, highest} (BMI 18.5 to 24) for a height. */
    public static float[] getWeightStandard(int height) {
        return new float[]{weightFromBmi(height, 18.5f), weightFromBmi(height, 24f)};
    }

    // ------------------------------------------------------------------ fat

    public static float[] getAxungeStandardRange(String sex, int age) {
        if (isMale(sex)) {
            if (age <= 39) {
                return new float[]{3, 10, 21, 26, 55};
            } else if (age <= 59) {
                return new float[]{3, 11, 22, 27, 55};
            }
            return new float[]{3, 13, 24, 29, 55};
        }
        if (age <= 39) {
            return new float[]{3, 20, 34, 39, 55};
        } else if (age <= 59) {
            return new float[]{3, 21, 35, 40, 55};
        }
        return new float[]{3, 22, 36, 41, 55};
    }

    public static float[] getAxungeStandards(RoleInfo roleInfo) {
        return getAxungeStandardRange(getCalSex(roleInfo, null), getCalAge(roleInfo, null));
    }

    /** Fat percentage band 1 (low) to 4 (obese). */
    public static int getAxungeLevel(RoleInfo roleInfo, WeightEntity entity) {
        float value = entity != null ? entity.getAxunge() : 0;
        return levelIn(value, getAxungeStandardRange(getCalSex(roleInfo, entity), getCalAge(roleInfo, entity)));
    }

    /** Obesity degree band 0..6 (CORPULENT). */
    public static int getCorpulentLevelForRDetail(float od) {
        float[] nums = StandardSet.CORPULENT.getLevelNums();
        int level = 0;
        for (int i = 0; i < nums.length; i++) {
            if (od >= nums[i]) {
                level = i + 1;
            }
        }
        return level;
    }

    /** Fat-free body weight (kg): the weight without the fat. */
    public static float getThinWeight(WeightEntity entity, RoleInfo roleInfo) {
        if (entity == null || entity.getWeight() <= 0 || entity.getAxunge() <= 0) {
            return 0;
        }
        return round1(entity.getWeight() * (1 - entity.getAxunge() / 100f));
    }

    /** Fat-free weight bands for a height, around the lean part (80 %) of the standard weight. */
    public static float[] getThinStandardRange(int height) {
        float lean = weightFromBmi(height, 22f) * 0.8f;
        return new float[]{round1(lean * 0.6f), round1(lean * 0.85f), round1(lean), round1(lean * 1.15f), round1(lean * 1.4f)};
    }

    public static int getThinLevel(float value, RoleInfo roleInfo) {
        return levelIn(value, getThinStandardRange(roleInfo != null ? roleInfo.getHeight() : 0));
    }

    // ------------------------------------------------------------------ muscle

    /** Skeletal muscle percentage bands. */
    public static float[] getGuMuscleStandardRange(String sex) {
        if (isMale(sex)) {
            return new float[]{10, 40, 50, 70};
        }
        return new float[]{10, 31, 39, 60};
    }

    /** Muscle mass (kg) bands for sex and height. */
    public static float[] getNewMuscleStandardRange(String sex, int height) {
        if (isMale(sex)) {
            if (height < 160) {
                return new float[]{7, 38.5f, 46.5f, 141.5f};
            } else if (height <= 170) {
                return new float[]{7, 44, 52.4f, 141.5f};
            }
            return new float[]{7, 49.4f, 59.4f, 141.5f};
        }
        if (height < 150) {
            return new float[]{7, 29.1f, 34.7f, 141.5f};
        } else if (height <= 160) {
            return new float[]{7, 32.9f, 37.5f, 141.5f};
        }
        return new float[]{7, 36.5f, 42.5f, 141.5f};
    }

    /** Muscle mass band 1 (low) to 3 (high). */
    public static int getNewMuscleLevel(RoleInfo roleInfo, WeightEntity entity) {
        if (entity == null) {
            return 1;
        }
        float mass = entity.getWeight() * entity.getMuscle() / 100f;
        return levelIn(mass, getNewMuscleStandardRange(getCalSex(roleInfo, entity), getCalHeight(roleInfo, entity)));
    }

    /** Muscle percentage bands: the muscle mass bands over the standard weight of the height. */
    public static float[] getMuscleStandards(RoleInfo roleInfo) {
        int height = getCalHeight(roleInfo, null);
        float[] mass = getNewMuscleStandardRange(getCalSex(roleInfo, null), height);
        float standard = weightFromBmi(height, 22f);
        float[] percent = new float[mass.length];
        for (int i = 0; i < mass.length; i++) {
            percent[i] = standard > 0 ? Math.min(100, round1(mass[i] / standard * 100f)) : 0;
        }
        return percent;
    }

    public static int getMuscleLevel(RoleInfo roleInfo, WeightEntity entity) {
        return levelIn(entity != null ? entity.getMuscle() : 0, getMuscleStandards(roleInfo));
    }

    // ------------------------------------------------------------------ water, bone, viscera, protein

    public static float[] getWaterStandardRange(String sex, int age) {
        float shift = age >= 60 ? -2 : 0;
        if (isMale(sex)) {
            return new float[]{20, 55 + shift, 65 + shift, 85};
        }
        return new float[]{20, 45 + shift, 60 + shift, 85};
    }

    public static float[] getWaterStandards(RoleInfo roleInfo) {
        return getWaterStandardRange(getCalSex(roleInfo, null), getCalAge(roleInfo, null));
    }

    public static int getWaterLevel(RoleInfo roleInfo, WeightEntity entity) {
        return levelIn(entity != null ? entity.getWater() : 0,
                getWaterStandardRange(getCalSex(roleInfo, entity), getCalAge(roleInfo, entity)));
    }

    /** Bone mass (kg) bands: the lower bound by sex (lower before 18), the upper 30 % above it. */
    public static float[] getBoneStandardRange(String sex, int age) {
        float min;
        if (isMale(sex)) {
            min = age > 0 && age < 18 ? 2.5f : 2.9f;
        } else {
            min = age > 0 && age < 18 ? 1.8f : 2.2f;
        }
        return new float[]{0.3f, min, round1(min * 1.3f), 5};
    }

    public static float[] getBoneStandards(RoleInfo roleInfo) {
        return getBoneStandardRange(getCalSex(roleInfo, null), getCalAge(roleInfo, null));
    }

    public static int getBoneLevel(RoleInfo roleInfo, WeightEntity entity) {
        return levelIn(entity != null ? entity.getBone() : 0,
                getBoneStandardRange(getCalSex(roleInfo, entity), getCalAge(roleInfo, entity)));
    }

    /** Visceral fat grade bands: up to 9 healthy, 10 to 14 alert, 15 and above too high. */
    public static float[] getVisceraStandardRange() {
        return new float[]{1, 10, 15, 59};
    }

    public static float[] getVisceraStandards() {
        return getVisceraStandardRange();
    }

    public static int getVisceraLevel(WeightEntity entity) {
        return levelIn(entity != null ? entity.getViscera() : 0, getVisceraStandardRange());
    }

    /** Protein percentage: what is left of the weight after fat, water and bone. */
    public static float getProtein(WeightEntity entity, RoleInfo roleInfo) {
        if (entity == null || entity.getWeight() <= 0 || entity.getAxunge() <= 0) {
            return 0;
        }
        if (entity.getR1() > 0) {
            String sex = getCalSex(roleInfo, entity);
            CsAlgoBuilder builder = new CsAlgoBuilder(getCalHeight(roleInfo, entity), entity.getWeight(), sexByte(sex),
                    getCalAge(roleInfo, entity), entity.getR1(), entity.getRn8());
            if (builder.isBIASV235Success() && builder.getPp() > 0) {
                return builder.getPp();
            }
        }
        float bonePercent = entity.getBone() / entity.getWeight() * 100f;
        float protein = 100f - entity.getAxunge() - entity.getWater() - bonePercent;
        return protein > 0 ? round1(protein) : 0;
    }

    public static float[] getProteinStandardRange() {
        float[] nums = StandardSet.PROTEIN.getLevelNums();
        return new float[]{6, nums[0], nums[1], 30};
    }

    public static int getProteinLevel(float value) {
        return levelIn(value, getProteinStandardRange());
    }

    // ------------------------------------------------------------------ metabolism

    /** Basal metabolism per kg body weight and day for sex and age (kcal). */
    private static float bmrPerKg(boolean male, int age) {
        if (age > 0 && age < 18) {
            return male ? 25.5f : 24.5f;
        } else if (age < 30) {
            return male ? 24.0f : 23.6f;
        } else if (age < 50) {
            return male ? 22.3f : 21.7f;
        }
        return male ? 21.5f : 20.7f;
    }

    /**
     * {lowest end, standard basal metabolism, highest end}: the metabolism standard of the sex and
     * age for the weight (or for the standard weight of the height without a weight).
     */
    public static float[] getNewMetabolismStandardRange(String sex, int age, int height, float weight) {
        float w = weight > 0 ? weight : weightFromBmi(height, 22f);
        float standard = Math.round(bmrPerKg(isMale(sex), age) * w);
        return new float[]{400, standard, 3500};
    }

    public static float[] getMetabolismStandards(RoleInfo roleInfo) {
        WeightEntity last = roleInfo != null ? roleInfo.getWeight_now() : null;
        float weight = last != null ? last.getWeight() : 0;
        return getNewMetabolismStandardRange(getCalSex(roleInfo, null), getCalAge(roleInfo, null),
                getCalHeight(roleInfo, null), weight);
    }

    /** 1 below the standard metabolism, 2 at or above it. */
    public static int getMetabolismLevel(RoleInfo roleInfo, WeightEntity entity) {
        if (entity == null) {
            return 1;
        }
        float[] range = getNewMetabolismStandardRange(getCalSex(roleInfo, entity), getCalAge(roleInfo, entity),
                getCalHeight(roleInfo, entity), entity.getWeight());
        return levelIn(entity.getMetabolism(), range);
    }

    // ------------------------------------------------------------------ heart rate, waist-hip ratio

    public static float[] getFullHeartRateStandards() {
        float[] nums = StandardSet.HEART.getLevelNums();
        return new float[]{0, nums[0], nums[1], 200};
    }

    /** 0 below 60 bpm, 1 from 60 to 100, 2 above. */
    public static int getHeartRateLevel(float heartRate) {
        if (heartRate < 60) {
            return 0;
        } else if (heartRate <= 100) {
            return 1;
        }
        return 2;
    }

    /** Waist-hip ratio bands; sex 1 male. */
    public static float[] getWaistHipStandardRange(int sex) {
        if (sex == 1) {
            return new float[]{0.5f, 0.8f, 0.9f, 1.5f};
        }
        return new float[]{0.5f, 0.75f, 0.85f, 1.5f};
    }

    /** The 0-based band of a value in a range {low end, boundaries..., high end}. */
    public static int getWaistHipLevel(float[] range, float value) {
        return levelIn(value, range) - 1;
    }

    // ------------------------------------------------------------------ body shape and colours

    /**
     * Body shape index 0..4 into StandardSet.BODILY (thin, standard, muscular, hidden obesity,
     * obese), or -1 when the weighing has no body fat.
     */
    public static int getBodilyLevel(Context context, RoleInfo roleInfo, WeightEntity entity) {
        if (entity == null || entity.getAxunge() <= 0 || entity.getWeight() <= 0) {
            return -1;
        }
        int height = getCalHeight(roleInfo, entity);
        if (height <= 0) {
            return -1;
        }
        float shape = CsAlgoBuilder.calShape(height, entity.getWeight(), sexByte(getCalSex(roleInfo, entity)),
                getCalAge(roleInfo, entity), entity.getAxunge());
        int level = Math.round(shape) + 1;
        return Math.max(0, Math.min(StandardSet.BODILY.getStandards().length - 1, level));
    }

    private static final String[][] LEVEL_COLORS = {
            /* 0 BMI */ {"#3C98F0", "#2CC28B", "#FF9232", "#F0554B"},
            /* 1 body fat */ {"#3C98F0", "#2CC28B", "#FF9232", "#F0554B"},
            /* 2 low, standard, high */ {"#3C98F0", "#2CC28B", "#F0554B"},
            /* 3 blood pressure */ {"#2CC28B", "#8CC63F", "#FFC23C", "#FF9232", "#F0554B", "#C0282D"},
            /* 4 blood sugar */ {"#3C98F0", "#2CC28B", "#F0554B"},
            /* 5 cholesterol */ {"#2CC28B", "#F0554B"},
            /* 6 uric acid */ {"#3C98F0", "#2CC28B", "#F0554B"},
            /* 7 urine ketone */ {"#2CC28B", "#8CC63F", "#FFC23C", "#FF9232", "#F0554B", "#C0282D"}};

    /**
     * The colour ("#RRGGBB") of a level: type 0 BMI, 1 body fat, 2 generic low/standard/high, 3
     * blood pressure, 4 blood sugar, 5 cholesterol, 6 uric acid, 7 urine ketone. Levels outside
     * the table take its nearest end.
     */
    public static String getLeveColor(int type, int level) {
        String[] colors = LEVEL_COLORS[Math.max(0, Math.min(LEVEL_COLORS.length - 1, type))];
        return colors[Math.max(0, Math.min(colors.length - 1, level))];
    }

    // ------------------------------------------------------------------ building and filling weighings

    /** A weighing of just a weight for the current member, entered now or at the given time. */
    public WeightEntity onJustWeight(float weight, String scaleValue, byte scaleProperty, String time) {
        RoleInfo role = Account.getInstance(context).getRoleInfo();
        WeightEntity entity = new WeightEntity();
        entity.setWeight(weight);
        entity.setScaleweight(scaleValue);
        entity.setScaleproperty(scaleProperty);
        entity.setProductid(PRODUCT_MANUAL);
        String when = TextUtils.isEmpty(time) ? TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss") : time;
        entity.setWeight_time(when);
        entity.setMeasure_time(when);
        if (role != null) {
            entity.setRole_id(role.getId());
            entity.setAccount_id(role.getAccount_id());
        }
        fillProfile(entity, role);
        entity.setBmi(bmiOf(entity, entity.getHeight()));
        return entity;
    }

    /** A hand-entered weighing of the current member taken now. */
    public WeightEntity createWeightEntity(float weight, String weightText, byte scaleProperty) {
        return onJustWeight(weight, weightText, scaleProperty, null);
    }

    /** Stores the member's height, sex and age with the weighing where it has none yet. */
    private void fillProfile(WeightEntity entity, RoleInfo role) {
        if (role == null) {
            return;
        }
        if (entity.getHeight() <= 0) {
            entity.setHeight(role.getHeight());
            entity.setSex(isMale(role.getSex()) ? 1 : 0);
            entity.setAge(getCalAge(role, null));
        }
    }

    /** Body composition of a weighing from its impedance, for the given member, whose weighing it becomes. */
    public void fillFatWithImpedance(WeightEntity entity, RoleInfo role) {
        fill(entity, role, entity != null ? entity.getR1() : 0);
    }

    public void fillFatWithImpedance(ArrayList<PutBase> list, RoleInfo role) {
        if (list == null) {
            return;
        }
        for (PutBase item : list) {
            if (item instanceof WeightEntity) {
                fillFatWithImpedance((WeightEntity) item, role);
            }
        }
    }

    /**
     * Like fillFatWithImpedance, but a whole-body impedance close (within 8 %) to the member's last
     * one at a nearly equal weight is averaged with it, so the results of two weighings in a row
     * don't jump.
     */
    public void fillFatWithSmoothImpedance(WeightEntity entity, RoleInfo role) {
        if (entity == null) {
            return;
        }
        float r1 = entity.getR1();
        WeightEntity last = role != null ? role.getWeight_now() : null;
        if (r1 > 0 && last != null && last.getR1() > 0 && last != entity
                && !CsAlgoBuilder.is8FatScale(entity.getRn8())
                && Math.abs(last.getWeight() - entity.getWeight()) <= 1f
                && Math.abs(r1 - last.getR1()) / last.getR1() <= 0.08f) {
            r1 = (r1 + last.getR1()) / 2f;
        }
        fill(entity, role, r1);
    }

    /** The weighing moved to another member: its values are worked out again for that member. */
    public void recalculate(WeightEntity entity, RoleInfo role) {
        if (entity == null) {
            return;
        }
        entity.setHeight(0);
        fillFatWithImpedance(entity, role);
    }

    /** Gives the weighing to the member and works out its values for that member. */
    public void parseForRole(WeightEntity entity, RoleInfo role) {
        if (entity == null || role == null) {
            return;
        }
        entity.setRole_id(role.getId());
        entity.setAccount_id(role.getAccount_id());
        recalculate(entity, role);
    }

    /** Works out the values of a new weighing for the member it belongs to. */
    public void parse(WeightEntity entity, RoleInfo role) {
        fillFatWithImpedance(entity, role);
    }

    private void fill(WeightEntity entity, RoleInfo role, float impedance) {
        if (entity == null) {
            return;
        }
        if (role != null) {
            if (entity.getRole_id() != role.getId()) {
                // Worked out for another member before (the scale's current one): this member's own height, sex and age.
                entity.setHeight(0);
            }
            entity.setRole_id(role.getId());
            entity.setAccount_id(role.getAccount_id());
        }
        fillProfile(entity, role);
        int height = getCalHeight(role, entity);
        int age = getCalAge(role, entity);
        byte sex = entity.getHeight() > 0 ? (byte) entity.getSex() : sexByte(getCalSex(role, entity));
        if (height > 0 && entity.getWeight() > 0) {
            float m = height / 100f;
            entity.setBmi(round1(entity.getWeight() / (m * m)));
            entity.setBw(CsAlgoBuilder.getBW(sex, height, age));
        }
        boolean hasImpedance = impedance > 0 || CsAlgoBuilder.is8FatScale(entity.getRn8());
        if (!hasImpedance || height <= 0 || entity.getWeight() <= 0) {
            return;
        }
        CsAlgoBuilder builder = new CsAlgoBuilder(height, entity.getWeight(), sex, age, impedance, entity.getRn8());
        if (!builder.isBIASV235Success()) {
            // An impedance out of the human range (bare feet not on the electrodes): weight only.
            entity.setAxunge(0);
            entity.setWater(0);
            entity.setMuscle(0);
            entity.setBone(0);
            entity.setMetabolism(0);
            entity.setViscera(0);
            entity.setBody_age(0);
            entity.setScore(0);
            return;
        }
        entity.setAxunge(builder.getBfp());
        entity.setWater(builder.getBwp());
        entity.setMuscle(builder.getSlp());
        entity.setBone(builder.getBmc());
        entity.setMetabolism(builder.getBmr());
        entity.setViscera(builder.getVfl());
        entity.setBody_age(builder.getBodyAge());
        entity.setScore((int) builder.getScore());
    }

    // ------------------------------------------------------------------ scores and judgements

    /**
     * Score (50 to 100) of stored values without an impedance: 100 at the standard fat percentage
     * of the sex and the standard weight, less for each point away from them.
     */
    public int calculateCode(WeightEntity entity, RoleInfo role) {
        if (entity == null || entity.getWeight() <= 0) {
            return 0;
        }
        String sex = getCalSex(role, entity);
        float standardFat = isMale(sex) ? 15f : 23f;
        float od = CsAlgoBuilder.calOD(getCalHeight(role, entity), entity.getWeight(), sexByte(sex), getCalAge(role, entity));
        float score = 100f;
        if (entity.getAxunge() > 0) {
            score -= Math.abs(entity.getAxunge() - standardFat) * 1.5f;
        }
        score -= Math.abs(od) * 0.5f;
        return (int) Math.max(50f, Math.min(100f, Math.round(score)));
    }

    /** The score stored with the weighing, else the one its impedance or stored values give. */
    public int getScore(WeightEntity entity, RoleInfo role) {
        if (entity == null) {
            return 0;
        }
        if (entity.getScore() > 0) {
            return entity.getScore();
        }
        if (entity.getR1() > 0) {
            CsAlgoBuilder builder = new CsAlgoBuilder(getCalHeight(role, entity), entity.getWeight(),
                    sexByte(getCalSex(role, entity)), getCalAge(role, entity), entity.getR1(), entity.getRn8());
            if (builder.isBIASV235Success()) {
                return (int) builder.getScore();
            }
        }
        return calculateCode(entity, role);
    }

    /**
     * How much a weighing differs from the member's last weighing from a week or more before it, in
     * the user's unit; "- -" when there is none. getCompareTip then tells whether it is a loss or a
     * gain.
     */
    public String getCompareValue(WeightEntity entity) {
        compareTip = "";
        if (entity == null) {
            return "- -";
        }
        long at = TimeUtil.getTimestamp(entity.getWeight_time());
        if (at <= 0) {
            at = System.currentTimeMillis();
        }
        String weekBefore = TimeUtil.changeDate(at - 7L * 24 * 60 * 60 * 1000, "yyyy-MM-dd HH:mm:ss");
        WeightEntity before = WeightDataDB.getInstance(context).findLastRoleDataByTimeAndRoleId(weekBefore, entity.getRole_id());
        if (before == null || before.getWeight() <= 0) {
            return "- -";
        }
        float diff = entity.getWeight() - before.getWeight();
        compareTip = context.getString(diff > 0 ? R.string.main_lastWeekCompareTip2 : R.string.main_lastWeekCompareTip1);
        return StandardUtil.getWeightExchangeValueforVer2(context, Math.abs(diff), null, entity.getScaleproperty());
    }

    /** The tip of the last getCompareValue; "" when it found nothing to compare with. */
    public String getCompareTip() {
        return compareTip;
    }

    /** One value judged against its range: level 0 below, 1 standard, 2 above. */
    private static ParamStandardInfo judge(Context context, StandardSet set, float value, float[] range, int standardBand) {
        ParamStandardInfo info = new ParamStandardInfo();
        info.setName(context.getString(set.getName()));
        info.setValue(value);
        DecimalFormat df = new DecimalFormat("#0.0");
        int band = levelIn(value, range);
        info.setStandard(df.format(range[standardBand - 1]) + "-" + df.format(range[standardBand]));
        info.setLevel(band < standardBand ? 0 : (band == standardBand ? 1 : 2));
        return info;
    }

    /** The judged values of a weighing (body values only when it has body fat). */
    private List<ParamStandardInfo> judgeAll(WeightEntity entity, RoleInfo role) {
        List<ParamStandardInfo> list = new ArrayList<>();
        if (entity == null) {
            return list;
        }
        String sex = getCalSex(role, entity);
        int age = getCalAge(role, entity);
        int height = getCalHeight(role, entity);
        list.add(judge(context, StandardSet.BMI, bmiOf(entity, height), getBMIStandardRange(entity), 2));
        if (entity.getAxunge() <= 0) {
            return list;
        }
        list.add(judge(context, StandardSet.AXUNGE, entity.getAxunge(), getAxungeStandardRange(sex, age), 2));
        list.add(judge(context, StandardSet.WATER, entity.getWater(), getWaterStandardRange(sex, age), 2));
        list.add(judge(context, StandardSet.NEWMUSCLEWEIGHT, entity.getWeight() * entity.getMuscle() / 100f,
                getNewMuscleStandardRange(sex, height), 2));
        list.add(judge(context, StandardSet.BONE, entity.getBone(), getBoneStandardRange(sex, age), 2));
        list.add(judge(context, StandardSet.VISCERA, entity.getViscera(), getVisceraStandardRange(), 1));
        list.add(judge(context, StandardSet.PROTEIN, getProtein(entity, role), getProteinStandardRange(), 2));
        float[] bmr = getNewMetabolismStandardRange(sex, age, height, entity.getWeight());
        ParamStandardInfo metabolism = judge(context, StandardSet.METABOLISM, entity.getMetabolism(), bmr, 2);
        // Reaching the standard basal metabolism is the standard; there is no "too high".
        metabolism.setLevel(entity.getMetabolism() >= bmr[1] ? 1 : 0);
        list.add(metabolism);
        return list;
    }

    /** Sorts the judged values of a weighing into those within their standard and the others. */
    public void splitByStandard(WeightEntity entity, RoleInfo role, ArrayList<ParamStandardInfo> normals,
                                ArrayList<ParamStandardInfo> others) {
        for (ParamStandardInfo info : judgeAll(entity, role)) {
            if (info.getLevel() == 1) {
                normals.add(info);
            } else {
                others.add(info);
            }
        }
    }

    /**
     * The report grid of a weighing: per value a map with "name" (String), "value" (String),
     * "standard" (String range), "level" (Integer 0 below, 1 standard, 2 above).
     */
    public List<Map<String, Object>> parseReportItems(WeightEntity entity, RoleInfo role) {
        List<Map<String, Object>> items = new ArrayList<>();
        DecimalFormat df = new DecimalFormat("#0.0");
        for (ParamStandardInfo info : judgeAll(entity, role)) {
            Map<String, Object> map = new HashMap<>();
            map.put("name", info.getName());
            map.put("value", df.format(info.getValue()));
            map.put("standard", info.getStandard());
            map.put("level", info.getLevel());
            items.add(map);
        }
        return items;
    }

    private static ReportTargetItem targetItem(StandardSet set, int icon, float value, String valueStr, String unit,
                                               int band, float[] range) {
        ReportTargetItem item = new ReportTargetItem();
        item.setIcon(icon);
        item.setName(set.getName());
        item.setValue(value);
        item.setValueStr(valueStr);
        item.setUnit(unit);
        item.setStandardName(set.getStandards());
        item.setStandardRange(range);
        if (value > 0) {
            int index = Math.max(0, Math.min(set.getColor().length - 1, band - 1));
            item.setStateColr(set.getColor()[index]);
            item.setStateStr(set.getStandards()[Math.min(set.getStandards().length - 1, index)]);
            if (set.getTips() != null) {
                item.setTip(set.getTips()[Math.min(set.getTips().length - 1, index)]);
            }
        }
        return item;
    }

    /**
     * The target items of a weighing: weight and BMI, then (with body fat) fat, fat mass, skeletal
     * muscle, muscle mass, water, bone, visceral fat, metabolism, protein, lean weight and body age.
     */
    public ArrayList<ReportTargetItem> getAxungeTargetItem(RoleInfo role, WeightEntity entity) {
        ArrayList<ReportTargetItem> items = new ArrayList<>();
        if (entity == null) {
            return items;
        }
        DecimalFormat df = new DecimalFormat("#0.0");
        String sex = getCalSex(role, entity);
        int age = getCalAge(role, entity);
        int height = getCalHeight(role, entity);
        String kg = context.getString(R.string.kilo);
        String percent = context.getString(R.string.percent_flag);
        float weight = entity.getWeight();
        float bmi = bmiOf(entity, height);

        items.add(targetItem(StandardSet.WEIGHT, R.mipmap.index_icon_19, weight, df.format(weight), kg,
                getBmiLevel(entity), getWeightStandardRange(role, entity)));
        items.add(targetItem(StandardSet.BMI, R.mipmap.index_icon_1, bmi, df.format(bmi), "",
                getBmiLevel(entity), getBMIStandardRange(entity)));
        if (entity.getAxunge() <= 0) {
            return items;
        }
        float[] fatRange = getAxungeStandardRange(sex, age);
        int fatLevel = getAxungeLevel(role, entity);
        items.add(targetItem(StandardSet.AXUNGE, R.mipmap.index_icon_3, entity.getAxunge(), df.format(entity.getAxunge()),
                percent, fatLevel, fatRange));
        float fatMass = weight * entity.getAxunge() / 100f;
        items.add(targetItem(StandardSet.AXUNGEWEIGHT, R.mipmap.index_icon_4, fatMass, df.format(fatMass), kg, fatLevel, null));
        float[] gu = getGuMuscleStandardRange(sex);
        items.add(targetItem(StandardSet.GUMUSCLE, R.mipmap.index_icon_5, entity.getMuscle(), df.format(entity.getMuscle()),
                percent, levelIn(entity.getMuscle(), gu), gu));
        float muscleMass = weight * entity.getMuscle() / 100f;
        items.add(targetItem(StandardSet.NEWMUSCLEWEIGHT, R.mipmap.index_icon_8, muscleMass, df.format(muscleMass), kg,
                getNewMuscleLevel(role, entity), getNewMuscleStandardRange(sex, height)));
        items.add(targetItem(StandardSet.WATER, R.mipmap.index_icon_13, entity.getWater(), df.format(entity.getWater()),
                percent, getWaterLevel(role, entity), getWaterStandardRange(sex, age)));
        items.add(targetItem(StandardSet.BONE, R.mipmap.index_icon_9, entity.getBone(), df.format(entity.getBone()), kg,
                getBoneLevel(role, entity), getBoneStandardRange(sex, age)));
        items.add(targetItem(StandardSet.VISCERA, R.mipmap.index_icon_15, entity.getViscera(),
                String.valueOf(Math.round(entity.getViscera())), "", getVisceraLevel(entity), getVisceraStandardRange()));
        items.add(targetItem(StandardSet.METABOLISM, R.mipmap.index_icon_10, entity.getMetabolism(),
                String.valueOf(Math.round(entity.getMetabolism())), context.getString(R.string.metabolismUnit),
                getMetabolismLevel(role, entity), getNewMetabolismStandardRange(sex, age, height, weight)));
        float protein = getProtein(entity, role);
        items.add(targetItem(StandardSet.PROTEIN, R.mipmap.index_icon_12, protein, df.format(protein), percent,
                getProteinLevel(protein), getProteinStandardRange()));
        float thin = getThinWeight(entity, role);
        items.add(targetItem(StandardSet.THIN, R.mipmap.index_icon_11, thin, df.format(thin), kg,
                levelIn(thin, getThinStandardRange(height)), getThinStandardRange(height)));
        items.add(targetItem(StandardSet.BODYAGE, R.mipmap.index_icon_16, entity.getBody_age(),
                String.valueOf(Math.round(entity.getBody_age())), "", entity.getBody_age() <= age ? 1 : 2, null));
        return items;
    }

    /**
     * The report of a weighing: its score and target items, led by the body shape item when it has
     * body fat and ended by the waist-hip ratio when the scale measured the body segments.
     */
    public ReportDetalis getReportDetalis(RoleInfo role, WeightEntity entity) {
        ArrayList<ReportTargetItem> items = new ArrayList<>();
        int bodily = getBodilyLevel(context, role, entity);
        if (bodily >= 0) {
            ReportTargetItem shape = new ReportTargetItem(R.mipmap.index_icon_2, StandardSet.BODILY.getName(), "",
                    StandardSet.BODILY.getColor()[bodily], StandardSet.BODILY.getStandards()[bodily]);
            shape.setBodily(true);
            shape.setTip(StandardSet.BODILY.getTips()[bodily]);
            items.add(shape);
        }
        items.addAll(getAxungeTargetItem(role, entity));
        boolean haveRn8 = entity != null && entity.getR1() > 0 && CsAlgoBuilder.is8FatScale(entity.getRn8());
        if (haveRn8) {
            int height = getCalHeight(role, entity);
            CsAlgoBuilder builder = new CsAlgoBuilder(height, entity.getWeight(), sexByte(getCalSex(role, entity)),
                    getCalAge(role, entity), entity.getR1(), entity.getRn8());
            float whr = builder.getHL() > 0 ? builder.getWL() / builder.getHL() : 0;
            float[] range = getWaistHipStandardRange(entity.getSex());
            items.add(targetItem(StandardSet.WAISTHIP, R.mipmap.index_icon_17, whr,
                    new DecimalFormat("0.00").format(whr).replace(',', '.'), "",
                    getWaistHipLevel(range, whr) + 1, range));
        }
        return new ReportDetalis(entity != null ? getScore(entity, role) : 0, items, haveRn8);
    }
}
