/*
 * Orders eight fasting body stages and, for each stage, picks the string resources for its label,
 * its description and its label with time, the icons for its unchecked and checked look, and the
 * stage's start value and duration. Every lookup is a switch over this, so adding a constant means
 * adding a case to each method. getStageStart and getStageDuration together place each stage on
 * one numeric timeline.
 */
package com.solbevio.code.code.intermittentfasting;

import com.solbevio.code.R;

public enum IntermittentFastingBodyStage {
    /**
     * Declaration order sets the order of ordinal() and values(), and getStageStart rises with
     * that order.
     */
    Lv1,
    Lv2,
    Lv3,
    Lv4,
    Lv5,
    Lv6,
    Lv7,
    Lv8;

    /**
     * Resource suffixes count from 0, so LvN maps to suffix N-1; for example, Lv3 returns
     * intermittent_fasting_body_state_label_2.
     */
    public int getNameResId() {
        switch (this) {
            case Lv1:
                return R.string.intermittent_fasting_body_state_label_0;
            case Lv2:
                return R.string.intermittent_fasting_body_state_label_1;
            case Lv3:
                return R.string.intermittent_fasting_body_state_label_2;
            case Lv4:
                return R.string.intermittent_fasting_body_state_label_3;
            case Lv5:
                return R.string.intermittent_fasting_body_state_label_4;
            case Lv6:
                return R.string.intermittent_fasting_body_state_label_5;
            case Lv7:
                return R.string.intermittent_fasting_body_state_label_6;
            case Lv8:
                return R.string.intermittent_fasting_body_state_label_7;
        }
        // Reached only if a constant has no case. A Java switch statement is not checked for
        // exhaustiveness, so the method needs this fallback to compile, and it falls back to the
        // first stage.
        return R.string.intermittent_fasting_body_state_label_0;
    }

    public int getDescResId() {
        switch (this) {
            case Lv1:
                return R.string.intermittent_fasting_body_state_0_desc;
            case Lv2:
                return R.string.intermittent_fasting_body_state_1_desc;
            case Lv3:
                return R.string.intermittent_fasting_body_state_2_desc;
            case Lv4:
                return R.string.intermittent_fasting_body_state_3_desc;
            case Lv5:
                return R.string.intermittent_fasting_body_state_4_desc;
            case Lv6:
                return R.string.intermittent_fasting_body_state_5_desc;
            case Lv7:
                return R.string.intermittent_fasting_body_state_6_desc;
            case Lv8:
                return R.string.intermittent_fasting_body_state_7_desc;
        }
        return R.string.intermittent_fasting_body_state_0_desc;
    }

    /**
     * Uses the same zero-based suffix as getNameResId but the resource without _label, so Lv5
     * gives intermittent_fasting_body_state_4.
     */
    public int getNameWithTimeStampResId() {
        switch (this) {
            case Lv1:
                return R.string.intermittent_fasting_body_state_0;
            case Lv2:
                return R.string.intermittent_fasting_body_state_1;
            case Lv3:
                return R.string.intermittent_fasting_body_state_2;
            case Lv4:
                return R.string.intermittent_fasting_body_state_3;
            case Lv5:
                return R.string.intermittent_fasting_body_state_4;
            case Lv6:
                return R.string.intermittent_fasting_body_state_5;
            case Lv7:
                return R.string.intermittent_fasting_body_state_6;
            case Lv8:
                return R.string.intermittent_fasting_body_state_7;
        }
        return R.string.intermittent_fasting_body_state_0;
    }


    /**
     * Returns the _nor icon, while getCheckedIconResId returns the matching _sel icon. Both use
     * the same zero-based suffix.
     */
    public int getUncheckedIconResId() {
        switch (this) {
            case Lv1:
                return R.mipmap.intermittent_fasting_body_state_stage_0_nor;
            case Lv2:
                return R.mipmap.intermittent_fasting_body_state_stage_1_nor;
            case Lv3:
                return R.mipmap.intermittent_fasting_body_state_stage_2_nor;
            case Lv4:
                return R.mipmap.intermittent_fasting_body_state_stage_3_nor;
            case Lv5:
                return R.mipmap.intermittent_fasting_body_state_stage_4_nor;
            case Lv6:
                return R.mipmap.intermittent_fasting_body_state_stage_5_nor;
            case Lv7:
                return R.mipmap.intermittent_fasting_body_state_stage_6_nor;
            case Lv8:
                return R.mipmap.intermittent_fasting_body_state_stage_7_nor;
        }
        return R.mipmap.intermittent_fasting_body_state_stage_0_nor;
    }

    public int getCheckedIconResId() {
        switch (this) {
            case Lv1:
                return R.mipmap.intermittent_fasting_body_state_stage_0_sel;
            case Lv2:
                return R.mipmap.intermittent_fasting_body_state_stage_1_sel;
            case Lv3:
                return R.mipmap.intermittent_fasting_body_state_stage_2_sel;
            case Lv4:
                return R.mipmap.intermittent_fasting_body_state_stage_3_sel;
            case Lv5:
                return R.mipmap.intermittent_fasting_body_state_stage_4_sel;
            case Lv6:
                return R.mipmap.intermittent_fasting_body_state_stage_5_sel;
            case Lv7:
                return R.mipmap.intermittent_fasting_body_state_stage_6_sel;
            case Lv8:
                return R.mipmap.intermittent_fasting_body_state_stage_7_sel;
        }
        return R.mipmap.intermittent_fasting_body_state_stage_0_sel;
    }

    /**
     * Values rise strictly in declaration order: 0, 2, 5, 8, 10, 12, 18, 24.
     */
    public int getStageStart() {
        switch (this) {
            case Lv1:
                return 0;
            case Lv2:
                return 2;
            case Lv3:
                return 5;
            case Lv4:
                return 8;
            case Lv5:
                return 10;
            case Lv6:
                return 12;
            case Lv7:
                return 18;
            case Lv8:
                return 24;
        }
        return 0;
    }

    /**
     * For Lv1 through Lv6, a stage's start plus its duration equals the next stage's start; for
     * example, Lv3 starts at 5 and lasts 3, and Lv4 starts at 8.
     */
    public int getStageDuration() {
        switch (this) {
            case Lv1:
                return 2;
            case Lv2:
                return 3;
            case Lv3:
                return 3;
            case Lv4:
                return 2;
            case Lv5:
                return 2;
            case Lv6:
                return 6;
            case Lv7:
                return 4;
            case Lv8:
                // Lv8 is the only stage with a duration of 0.
                return 0;
        }
        // Unlike getStageStart, whose fallback is 0, this fallback returns 2, the same value as
        // Lv1.
        return 2;
    }
}
