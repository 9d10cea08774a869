/*
 * Lists four fixed fasting plans plus a custom one, and maps each to a time value, a difficulty
 * score, an icon resource and an ARGB background color. getTime and getTypeFromTime convert
 * between a plan and its time value.
 */
package com.solbevio.code.code.intermittentfasting;

import com.solbevio.code.R;

public enum IntermittentFastingPlanType {

    TYPE_14_10,
    TYPE_16_8,
    TYPE_18_6,
    TYPE_20_4,
    TYPE_CUSTOM;

    public int getTime() {
        switch (this) {
            case TYPE_16_8:
                return 16;
            case TYPE_18_6:
                return 18;
            case TYPE_20_4:
                return 20;
            case TYPE_14_10:
                return 14;
        }
        // TYPE_CUSTOM has no case and returns 0, and getTypeFromTime(0) gives TYPE_CUSTOM back, so
        // the round trip holds for all five constants.
        return 0;
    }

    //方案难度评分
    public int getHardScore() {
        switch (this) {
            case TYPE_16_8:
                return 2;
            case TYPE_18_6:
                return 3;
            case TYPE_20_4:
                return 4;
            case TYPE_14_10:
                return 1;
            // The custom plan shares score 3 with TYPE_18_6.
            case TYPE_CUSTOM:
                return 3;
        }
        return 0;
    }

    public int getIconResId() {
        switch (this) {
            case TYPE_16_8:
                return R.mipmap.intermittent_fasting_plan_2;
            case TYPE_18_6:
                return R.mipmap.intermittent_fasting_plan_3;
            case TYPE_20_4:
                return R.mipmap.intermittent_fasting_plan_4;
            case TYPE_14_10:
                return R.mipmap.intermittent_fasting_plan_1;
            case TYPE_CUSTOM:
                return R.mipmap.intermittent_fasting_plan_5;
        }
        return R.mipmap.intermittent_fasting_plan_1;
    }

    /**
     * Values are 0xAARRGGBB with full alpha. TYPE_20_4 and TYPE_14_10 share one color, which is
     * also the fallback.
     */
    public int getColor() {
        switch (this) {
            case TYPE_16_8:
                return 0xFFFFFBEB;
            case TYPE_18_6:
                return 0xFFF1FFEB;
            case TYPE_20_4:
                return 0xFFEBF5FF;
            case TYPE_14_10:
                return 0xFFEBF5FF;
            case TYPE_CUSTOM:
                return 0xFFEFF1FF;
        }
        return 0xFFEBF5FF;
    }

    /**
     * Only 14, 16, 18 and 20 match a fixed plan. Any other value, such as 0, 12, 17 or a negative,
     * yields TYPE_CUSTOM.
     */
    public static IntermittentFastingPlanType getTypeFromTime(int time) {
        switch (time) {
            case 14:
                return TYPE_14_10;
            case 16:
                return TYPE_16_8;
            case 18:
                return TYPE_18_6;
            case 20:
                return TYPE_20_4;
        }
        return TYPE_CUSTOM;
    }


}
