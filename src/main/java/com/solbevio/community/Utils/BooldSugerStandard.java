/*
 * For each measurement kind, holds three parallel arrays indexed by level: colour resources, label
 * strings and tip strings. Within a constant the three arrays share one length: 6 for
 * BLOOD_PRESSURE, 3 for BLOOD_SUGAR and UA_SUGAR, and 2 for CHO_SUGAR. One level index therefore
 * selects a matching colour, label and tip. Adding a level means extending all three arrays of
 * that constant together.
 */
package com.solbevio.community.Utils;

import com.solbevio.community.R;

public enum BooldSugerStandard {

    /**
     * Levels 0 to 2 all use the same tip resource; only levels 3 to 5 have distinct tips.
     */
    BLOOD_PRESSURE(new int[]{R.color.healthy_bp_details,R.color.report_bodily_state2, R.color.report_bodily_state3, R.color.report_bodily_state4, R.color.report_bodily_state5, R.color.editer_jiange_2},
            new int[]{R.string.bpressIdeal,R.string.normal_blood_pressure, R.string.healthy_bp_aboat_4, R.string.mildHypertension, R.string.moderateHypertension, R.string.severeHypertension},
            new int[]{R.string.healthy_history_4_1, R.string.healthy_history_4_1, R.string.healthy_history_4_1, R.string.healthy_history_4_2, R.string.healthy_history_4_3, R.string.healthy_history_4_4}),
    BLOOD_SUGAR(new int[]{R.color.report_bodily_state3, R.color.report_bodily_state2, R.color.report_bodily_state5},
            new int[]{R.string.healthy_details_bs_5_1, R.string.healthy_details_bs_5_2, R.string.healthy_details_bs_5_4},
            new int[]{R.string.healthy_history_bs_4_1, R.string.healthy_history_bs_4_2, R.string.healthy_history_bs_4_3}),
    UA_SUGAR(new int[]{R.color.report_bodily_state3, R.color.report_bodily_state2, R.color.report_bodily_state5},
            new int[]{R.string.reportLow, R.string.healthy_details_bs_5_2, R.string.reportHigh1},
            new int[]{R.string.bsl_ua_level_tip1, R.string.bsl_ua_level_tip2, R.string.bsl_ua_level_tip3}),
    CHO_SUGAR(new int[]{R.color.report_bodily_state2, R.color.report_bodily_state5},
            new int[]{R.string.healthy_details_bs_5_2, R.string.reportHigh1},
            new int[]{R.string.bsl_cho_level_tip1, R.string.bsl_cho_level_tip2});

    /**
     * These fields are package-visible, and the getters return these same arrays. A write through
     * either changes the constant for every caller.
     */
    int[] colors;
    int[] standards;
    int[] tips;

    BooldSugerStandard(int[] colors, int[] standards, int[] tips){
        this.colors = colors;
        this.standards = standards;
        this.tips = tips;
    }

    public int[] getColors() {
        return colors;
    }

    public int[] getStandards() {
        return standards;
    }

    public int[] getTips() {
        return tips;
    }
}
