/*
 * Defines a fixed table of display settings for body-measurement indicators, with one enum
 * constant per indicator. Each constant holds a name string id and three parallel arrays of color,
 * status-label and tip resource ids. Within a constant the three arrays always have the same
 * length, from two entries (METABOLISM) up to seven (CORPULENT); where faces is given, it has that
 * length too. Some constants also carry levelNums, a rising list of cut points with exactly one
 * element fewer than the arrays, so N cut points go with N+1 slots.
 */
package com.solbevio.code.code.bodymeasure;

import com.solbevio.code.R;

/**
 * Constants differ in which optional parts they supply, so callers must expect getFaces and
 * getLevelNums to return null for constants that leave them out.
 */
public enum PomeloDeviceStandardSet {
    /**
     * BPHIGH and BPLOW have identical arrays; for these two and for SPO2, HRV and HEART_RATE, the
     * tips array repeats the standards ids, so the label and the tip resolve to the same string.
     */
    BPHIGH(R.string.bp_high, new int[]{R.color.corState1, R.color.corState3, R.color.corState4},
            new int[]{R.string.pressure_low, R.string.report_tips_30, R.string.pressure_high},
            new int[]{R.string.pressure_low, R.string.report_tips_30, R.string.pressure_high}),
    BPLOW(R.string.bp_low, new int[]{R.color.corState1, R.color.corState3, R.color.corState4},
            new int[]{R.string.pressure_low, R.string.report_tips_30, R.string.pressure_high},
            new int[]{R.string.pressure_low, R.string.report_tips_30, R.string.pressure_high}),
    /**
     * SPO2 runs from the worst state to normal, so report_tips_30 sits last here, while the
     * blood-pressure and HRV entries put it in the middle of three.
     */
    SPO2(R.string.spo2, new int[]{R.color.corState5, R.color.corState4, R.color.corState3},
            new int[]{R.string.spo2_too_low, R.string.spo2_low, R.string.report_tips_30},
            new int[]{R.string.spo2_too_low, R.string.spo2_low, R.string.report_tips_30}),
    /**
     * HRV uses the same three colors as the blood-pressure entries, with its own low and high
     * labels.
     */
    HRV(R.string.hrv, new int[]{R.color.corState1, R.color.corState3, R.color.corState4},
            new int[]{R.string.reportLow, R.string.report_tips_30, R.string.reportHigh1},
            new int[]{R.string.reportLow, R.string.report_tips_30, R.string.reportHigh1}),
    /**
     * HEART_RATE shares its name id with HEART below, but it uses the corState colors and has no
     * faces.
     */
    HEART_RATE(R.string.heartRate, new int[]{R.color.corState1, R.color.corState3, R.color.corState4},
            new int[]{R.string.heart_low, R.string.report_tips_30, R.string.heart_high},
            new int[]{R.string.heart_low, R.string.report_tips_30, R.string.heart_high}),
    // 身体状态
    BODILY(R.string.detailBodily, new int[]{R.color.corState1, R.color.corState3, R.color.corState4,
            R.color.corState5, R.color.corState6},
            new int[]{R.string.reportBodilyState1, R.string.reportBodilyState2,
                    R.string.reportBodilyState3, R.string.reportBodilyState4, R.string.reportBodilyState5},
            new int[]{R.string.reportBodilyState1Text, R.string.reportBodilyState2Text,
                    R.string.reportBodilyState3Text, R.string.reportBodilyState4Text, R.string.reportBodilyState5Text}),
    /**
     * Six cut points from -20 to 50 go with seven colors, seven labels and seven tips, which fits
     * the N+1 pattern: 6 + 1 = 7.
     */
    CORPULENT(R.string.detailCorpulent, new int[]{
           R.color.v2_level_color0, R.color.v2_level_color1, R.color.v2_level_color2,
            R.color.v2_level_color3, R.color.v2_level_color5, R.color.v2_level_color6, R.color.v2_level_color7},
            new int[]{ R.string.corState1, R.string.corState2, R.string.corState3,
                    R.string.corState4, R.string.corState5, R.string.corState6, R.string.corState7},
            new int[]{ R.string.reportCorStatTip1, R.string.reportCorStatTip2, R.string.reportCorStatTip3,
                    R.string.reportCorStatTip4, R.string.reportCorStatTip5, R.string.reportCorStatTip6,R.string.reportCorStatTip7},
            new float[]{-20, -10, 10, 20, 30, 50}),
    /**
     * WEIGHT supplies faces but no cut points, so getLevelNums returns null for it even though BMI
     * shares its labels and tips.
     */
    WEIGHT(new int[]{R.mipmap.face_icon_2, R.mipmap.face_icon_3, R.mipmap.face_icon_5, R.mipmap.face_icon_6},
            R.string.weight,
            new int[]{R.color.v2_level_color1, R.color.v2_level_color2, R.color.v2_level_color3, R.color.v2_level_color5},
            new int[]{R.string.reportSlim, R.string.reportBodilyState2, R.string.reportExtraBaggage, R.string.reportObesity},
            new int[]{R.string.reportBMISlimTip, R.string.reportBMIStandardTip, R.string.reportBMIExtraTip,
                    R.string.reportBMIObesityTip}),
    /**
     * Matches WEIGHT in colors, labels and tips; the faces differ at index 1 and 2. The three cut
     * points 18.5, 24 and 28 give four slots, one per entry in each array.
     */
    BMI(new int[]{R.mipmap.face_icon_2, R.mipmap.face_icon_3_3, R.mipmap.face_icon_5_5, R.mipmap.face_icon_6},
            R.string.detailBmi,
            new int[]{R.color.v2_level_color1, R.color.v2_level_color2, R.color.v2_level_color3, R.color.v2_level_color5},
            new int[]{R.string.reportSlim, R.string.reportBodilyState2, R.string.reportExtraBaggage, R.string.reportObesity},
            new int[]{R.string.reportBMISlimTip, R.string.reportBMIStandardTip, R.string.reportBMIExtraTip,
                    R.string.reportBMIObesityTip}, new float[]{18.5f, 24f, 28f}),
    /**
     * Reuses BMI's faces and colors with body-fat labels and tips, and has no cut points.
     */
    AXUNGE(new int[]{R.mipmap.face_icon_2, R.mipmap.face_icon_3_3, R.mipmap.face_icon_5_5, R.mipmap.face_icon_6},
            R.string.detailAxunge,
            new int[]{R.color.v2_level_color1, R.color.v2_level_color2, R.color.v2_level_color3, R.color.v2_level_color5},
            new int[]{R.string.corState2, R.string.reportStandard, R.string.reportExtraBaggage, R.string.reportObesity},
            new int[]{R.string.reportAxungeSlimTip, R.string.reportAxungeStandardTip, R.string.reportAxungeExtraTip,
                    R.string.reportAxungeObesityTip}),
    /**
     * GUMUSCLE and NEWMUSCLEWEIGHT differ only in their name id; every array holds the same ids.
     */
    GUMUSCLE(new int[]{R.mipmap.face_icon_2, R.mipmap.face_icon_3_3, R.mipmap.face_icon_4},
            R.string.detailGuMuscle_1,
            new int[]{R.color.v2_level_color1, R.color.v2_level_color2, R.color.v2_level_color4},
            new int[]{R.string.reportInsufficient, R.string.food_presentation_form_sate, R.string.reportHigh2},
            new int[]{R.string.reportMuscleLowTip, R.string.reportMuscleStandardTip, R.string.reportMuscleHightTip}),
    NEWMUSCLEWEIGHT(new int[]{R.mipmap.face_icon_2, R.mipmap.face_icon_3_3, R.mipmap.face_icon_4},
            R.string.detailNewMuscleWeight,
            new int[]{R.color.v2_level_color1, R.color.v2_level_color2, R.color.v2_level_color4},
            new int[]{R.string.reportInsufficient, R.string.food_presentation_form_sate, R.string.reportHigh2},
            new int[]{R.string.reportMuscleLowTip, R.string.reportMuscleStandardTip, R.string.reportMuscleHightTip}),
    /**
     * VISCERA starts at v2_level_color2 rather than v2_level_color1, and its cut points 5, 10 and
     * 15 give 3 + 1 = 4 slots.
     */
    VISCERA(new int[]{R.mipmap.face_icon_3_3, R.mipmap.face_icon_5_5, R.mipmap.face_icon_6, R.mipmap.face_icon_7},
            R.string.detailViscera,
            new int[]{R.color.v2_level_color2, R.color.v2_level_color3, R.color.v2_level_color5, R.color.v2_level_color6},
            new int[]{R.string.health, R.string.alert, R.string.slightly_more, R.string.danger},
            new int[]{R.string.reportVisceraStandardTip, R.string.reportVisceraExtraTip, R.string.reportVisceraExtraTip,
                    R.string.reportVisceraObesityTip},
            new float[]{5, 10, 15}),
    // 身体水分
    WATER(new int[]{R.mipmap.face_icon_2, R.mipmap.face_icon_3_3, R.mipmap.face_icon_4},
            R.string.detailWater,
            new int[]{R.color.v2_level_color1, R.color.v2_level_color2, R.color.v2_level_color4},
            new int[]{R.string.reportLow2, R.string.food_presentation_form_sate, R.string.reportHigh2},
            new int[]{R.string.reportWaterLowTip, R.string.reportWaterStandardTip, R.string.reportWaterHightTip}),
    /**
     * Only two entries here, the smallest set in the table.
     */
    METABOLISM(new int[]{R.mipmap.face_icon_2, R.mipmap.face_icon_3_3},
            R.string.detailMetabolism,
            new int[]{R.color.v2_level_color1, R.color.v2_level_color2},
            new int[]{R.string.reportMetabolismLow, R.string.reportMetabolismHigh},
            new int[]{R.string.reportMetabolismLowTip, R.string.reportMetabolismHightTip}),
    /**
     * Two cut points, 16 and 20, go with three colors, labels, tips and faces.
     */
    PROTEIN(new int[]{R.mipmap.face_icon_2, R.mipmap.face_icon_3_3, R.mipmap.face_icon_5_5},
            R.string.detailProtein,
            new int[]{R.color.v2_level_color1, R.color.v2_level_color2, R.color.v2_level_color3},
            new int[]{R.string.reportLow2, R.string.food_presentation_form_sate, R.string.reportHigh1},
            new int[]{R.string.reportProteinStatTip1, R.string.reportProteinStatTip2, R.string.reportProteinStatTip3},
            new float[]{16,20}),
    /**
     * BONE uses the same faces, colors and labels as WATER, with its own tips.
     */
    BONE(new int[]{R.mipmap.face_icon_2, R.mipmap.face_icon_3_3, R.mipmap.face_icon_4},
            R.string.detailBone,
            new int[]{R.color.v2_level_color1, R.color.v2_level_color2, R.color.v2_level_color4},
            new int[]{R.string.reportLow2, R.string.food_presentation_form_sate, R.string.reportHigh2},
            new int[]{R.string.reportBoneLowTip, R.string.reportBoneStandardTip, R.string.reportBoneHightTip}),
    /**
     * Built without faces; the colors begin with v2_level_color3 before color1 and color2.
     */
    THIN(R.string.detailThinWeight,
            new int[]{ R.color.v2_level_color3, R.color.v2_level_color1, R.color.v2_level_color2, R.color.v2_level_color4},
            new int[]{R.string.thinState1, R.string.thinState2, R.string.thinState3, R.string.thinState4},
            new int[]{R.string.reportThinStatTip1, R.string.reportThinStatTip2, R.string.reportThinStatTip3, R.string.reportThinStatTip4}),
    /**
     * The tips are ordered 3, 1, 2 against the labels, so index 0 shows reportWaistHipStatTip3.
     */
    WAISTHIP(new int[]{R.mipmap.face_icon_3_3, R.mipmap.face_icon_5_5, R.mipmap.face_icon_6},
            R.string.detailWaistHip,
            new int[]{ R.color.v2_level_color2, R.color.v2_level_color3, R.color.v2_level_color5},
            new int[]{R.string.report_illness_level2_text, R.string.report_tips_30, R.string.reportAbdomenObesity},
            new int[]{R.string.reportWaistHipStatTip3, R.string.reportWaistHipStatTip1, R.string.reportWaistHipStatTip2}),
    /**
     * No faces; the tips reuse the waist-hip tip strings in 1, 2, 3 order.
     */
    BODYAGE(R.string.reportBodyAge,
            new int[]{ R.color.v2_level_color4, R.color.v2_level_color2, R.color.v2_level_color3},
            new int[]{ R.string.reportStandard, R.string.reportAbdomenObesity, R.string.reportHigh1},
            new int[]{R.string.reportWaistHipStatTip1, R.string.reportWaistHipStatTip2, R.string.reportWaistHipStatTip3}),
    /**
     * HEART has the same name id as HEART_RATE but adds faces, v2 colors and separate message
     * tips.
     */
    HEART(new int[]{R.mipmap.face_icon_2, R.mipmap.face_icon_3_3, R.mipmap.face_icon_5_5},
            R.string.heartRate,
            new int[]{R.color.v2_level_color1, R.color.v2_level_color2, R.color.v2_level_color3},
            new int[]{ R.string.reportLow, R.string.report_tips_30, R.string.reportHigh1},
            new int[]{R.string.heart_msg1, R.string.heart_msg2, R.string.heart_msg3});

    /**
     * Used by constants without faces or cut points; it passes null for levelNums, and faces keeps
     * its default of null.
     */
    PomeloDeviceStandardSet(int name, int[] colors, int[] standards, int[] tips) {
        this(name, colors, standards, tips, null);
    }

    /**
     * Used by constants with faces but no cut points; it forwards null as levelNums.
     */
    PomeloDeviceStandardSet(int[] faces, int name, int[] colors, int[] standards, int[] tips) {
        this(faces, name, colors, standards, tips, null);
    }

    PomeloDeviceStandardSet(int[] faces, int name, int[] colors, int[] standards, int[] tips, float[] levelNums) {
        // Java requires this(...) to be the first statement, so faces can only be set after the
        // base constructor returns.
        this(name, colors, standards, tips, levelNums);
        this.faces = faces;
    }

    /**
     * Base constructor for the whole chain; it sets every field except faces and stores the given
     * array references as they are.
     */
    PomeloDeviceStandardSet(int name, int[] colors, int[] standards, int[] tips, float[] levelNums) {
        this.name = name;
        this.colors = colors;
        this.standards = standards;
        this.tips = tips;
        this.levelNums = levelNums;
    }

    /**
     * String resource id of the indicator's display name.
     */
    int name;
    /**
     * Color resource ids, index-aligned with standards and tips.
     */
    int[] colors;
    /**
     * Status-label string ids, one for each slot.
     */
    int[] standards;
    /**
     * Tip string ids for each slot; several constants repeat ids from standards.
     */
    int[] tips;
    /**
     * Rising cut points, one fewer than the slots; null unless the constant supplies them.
     */
    float[] levelNums;
    /**
     * Face image ids, the same length as colors when present; null for constants built without
     * them.
     */
    int[] faces;

    /**
     * Returns the stored array itself. A caller that writes into it changes the constant for every
     * later caller in the process, and the same holds for the other array getters.
     */
    public int[] getFaces() {
        return faces;
    }
    public int getName() {
        return name;
    }

    /**
     * Returns the colors array.
     */
    public int[] getColor() {
        return colors;
    }

    public int[] getStandards() {
        return standards;
    }

    public int[] getTips() {
        return tips;
    }

    /**
     * May return null; only CORPULENT, BMI, VISCERA and PROTEIN set it.
     */
    public float[] getLevelNums() {
        return levelNums;
    }
}
