/*
 * Sorts health readings into small integer levels and matching display resources. Blood pressure
 * is checked against two five-step threshold tables, glucose against a range chosen by the
 * reading's description code, uric acid by sex, and cholesterol against one cutoff.
 * historyLevelTips turns the higher blood pressure level into a tip string and maps that string to
 * a status text and background pair. getCurrDescription maps a timestamp's time of day to the
 * description codes that may apply at that time.
 */
package com.solbevio.community.Utils;

import android.content.Context;

import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.community.R;

import java.util.ArrayList;
import java.util.List;

public class HealthUtils {
    public static int[] add_bsl_bg_level = {R.mipmap.bsl_statue_0,R.mipmap.bsl_statue_1,R.mipmap.bsl_statue_2};
    /**
     * Systolic thresholds; weightStandardTwo holds the matching diastolic ones. A reading's level
     * is the number of thresholds it passes, so levels run from 0 to 5.
     */
    public static float[] weightStandardOne = {120.0F, 130.0F, 140.0F, 160.0F, 180.0F};
    public static float[] weightStandardTwo = {80.0F, 85.0F, 90.0F, 100.0F, 110.0F};
    public final static int[] bsType = {1, 2, 3, 4, 5, 6, 7, 8};


    /**
     * Each glucose range is a lower and an upper bound. getBslStand returns these arrays
     * themselves, so writing into a returned array changes the range for every later call.
     */
    public static float[] bslStandardOne = {3.9f, 6.1f};
    public static float[] bslStandardTwo = {6.7f, 9.4f};

    /**
     * Counts the thresholds a reading strictly exceeds, so a reading equal to a threshold stays
     * below it: 130 gives 1, 135 gives 2 and 200 gives 5.
     */
    public static int getHieghtLevel(float hightBp) {
        int hightBpLevel = 0;
        for (int i = 0; i < weightStandardOne.length; i++) {
            if (hightBp <= weightStandardOne[i]) {
                break;
            }
            hightBpLevel++;
        }
        return hightBpLevel;
    }

    public static int getLowLevel(float lowBp) {
        int lowBpLevel = 0;
        for (int i = 0; i < weightStandardTwo.length; i++) {
            if (lowBp <= weightStandardTwo[i]) {
                return lowBpLevel;
            }
            lowBpLevel++;
        }
        return lowBpLevel;
    }

    /**
     * The middle band includes both bounds: with the range 3.9 to 6.1, 3.8 gives 0, 6.1 gives 1
     * and 6.2 gives 2.
     */
    public static int getBslLevel(BGlucoseEntity bgEntity) {
        float[] stands = getBslStand(bgEntity);

        if (bgEntity.getBsl() < stands[0]) {
            return 0;
        } else if (bgEntity.getBsl() >= stands[0] && bgEntity.getBsl() <= stands[1]) {
            return 1;
        } else {
            return 2;
        }
    }

    public static int getUaLevel(BGlucoseEntity bgEntity, boolean isMale) {
        float[] stands = getUaStand(isMale);
        if (bgEntity.getUa() < stands[0]) {
            return 0;
        } else if (bgEntity.getUa() >= stands[0] && bgEntity.getUa() <= stands[1]) {
            return 1;
        } else {
            return 2;
        }
    }

    public static int getChoLevel(BGlucoseEntity bgEntity) {
        if (bgEntity.getCho() <= getChoStand()[0]) {
            return 0;
        }
        return 1;
    }

    public static float[] getChoStand() {
        return new float[]{5.7f};
    }


    public static float[] getUaStand(boolean isMale) {
        if (isMale) {
            return new float[]{149.0f, 416.0f};
        } else {
            return new float[]{89.0f, 357.0f};
        }
    }


    /**
     * Description codes 1, 3, 5, 7 and 8 use the 3.9 to 6.1 range. Every other code, including any
     * value outside bsType, uses 6.7 to 9.4.
     */
    public static float[] getBslStand(BGlucoseEntity bsl) {
        int bslType = bsl.getDescription();
        if (bslType != 1
                && bslType != 3
                && bslType != 5
                && bslType != 7
                && bslType != 8) {
            return bslStandardTwo;
        }
        return bslStandardOne;
    }

    /**
     * Only systolic values of 140 and above get a tip. 150 gives the first string, 170 reaches the
     * last branch and gives the second, 185 gives the third, and anything below 140 returns null.
     */
    public static String levelTips(int hightBp, Context mContext) {
        if (hightBp >= 140 && hightBp <= 159) {
            return mContext.getString(R.string.healthy_aboat_bs_21);
        } else if (hightBp < 160 || hightBp > 179) {
            return hightBp >= 180 ? mContext.getString(R.string.healthy_aboat_bs_23) : null;
        } else {
            return mContext.getString(R.string.healthy_aboat_bs_22);
        }
    }

    /**
     * The larger of the two levels is used. The result holds a string resource and a drawable
     * resource, or is null when the tip text matches none of the known strings.
     */
    public static int[] historyLevelTips(float hightBp, float lowBp, Context mContext) {
        int hightBpLevel = getHieghtLevel(hightBp);
        int lowBpLevel = getLowLevel(lowBp);
        if (hightBpLevel > lowBpLevel) {
            return getResultLevel(setLevelTips(hightBpLevel, hightBp, lowBp, mContext), mContext);
        }
        return getResultLevel(setLevelTips(lowBpLevel, hightBp, lowBp, mContext), mContext);
    }

    /**
     * Matches by comparing against localized strings, so a tip only matches if its text is
     * identical to one of these resources.
     */
    private static int[] getResultLevel(String bpLevel, Context context) {
        if (bpLevel.equals(context.getString(R.string.bpressIdeal)) || bpLevel.equals(context.getString(R.string.normal_blood_pressure))) {
            return new int[]{R.string.elec_standard_normal, R.drawable.bp_list_item_state_bg};
        } else if (bpLevel.equals(context.getString(R.string.healthy_bp_aboat_4)) || bpLevel.equals(context.getString(R.string.mildHypertension))) {
            return new int[]{R.string.corState5, R.drawable.bp_list_item_state_bg1};
        } else if (bpLevel.equals(context.getString(R.string.moderateHypertension))) {
            return new int[]{R.string.corState6, R.drawable.bp_list_item_state_bg2};
        } else if (bpLevel.equals(context.getString(R.string.severeHypertension))) {
            return new int[]{R.string.corState7, R.drawable.bp_list_item_state_bg3};
        } else if (bpLevel.equals(context.getString(R.string.healthy_aboat_bs_21))) {
            return new int[]{R.string.corState5, R.drawable.bp_list_item_state_bg1};
        } else if (bpLevel.equals(context.getString(R.string.healthy_aboat_bs_22))) {
            return new int[]{R.string.corState6, R.drawable.bp_list_item_state_bg2};
        } else if (bpLevel.equals(context.getString(R.string.healthy_aboat_bs_23))) {
            return new int[]{R.string.corState7, R.drawable.bp_list_item_state_bg3};
        } else {
            return null;
        }
    }

    private static String setLevelTips(int hightBpLevel, float hightBp, float lowBp, Context context) {
        // Systolic readings of 140 or more with diastolic under 90 are described by levelTips,
        // which cannot return null here because systolic is at least 140. Otherwise the level
        // indexes the standards array, which needs an entry for every level from 0 to 5.
        if (hightBp >= 140.0f && lowBp < 90.0f) {
            return levelTips((int) hightBp, context);
        }
        return context.getString(BooldSugerStandard.BLOOD_PRESSURE.getStandards()[hightBpLevel]);
    }


    /**
     * Unlike getHieghtLevel, a reading equal to a threshold counts as passing it: a systolic
     * reading of 130 gives 2 here but 1 there.
     */
    public static int getBpLevel(float heightBp, float lowBp) {
        int hightBpLevel = 0;
        for (int i = 0; i < weightStandardOne.length; i++) {
            if (heightBp < weightStandardOne[i]) {
                break;
            }
            hightBpLevel++;
        }
        int lowBpLevel = 0;
        for (int i2 = 0; i2 < weightStandardTwo.length; i2++) {
            if (lowBp < weightStandardTwo[i2]) {
                break;
            }
            lowBpLevel++;
        }
        if (hightBpLevel >= lowBpLevel) {
            return hightBpLevel;
        }
        return lowBpLevel;
    }

    public static List<Integer> getCurrDescription(String describe) {
        // Minutes become hundredths, so 08:30 parses as 8.3, falls in the 7.46 to 10.15 band and
        // gives codes 1, 2 and 3. Because minutes never exceed 59, neighbouring bounds such as
        // 7.45 and 7.46 split exactly at whole minutes.
        String hhmm = TimeUtil.dateFormatChange(describe, "yyyy-MM-dd HH:mm:ss", "HH:mm").replace(":", ".");
        float time = Float.parseFloat(hhmm);
        // Neighbouring bands share codes, so most times give three candidate codes. Times from
        // 04:45 to 07:45 give two, and times from 00:00 to 04:44 give only code 7.
        List<Integer> timeList = new ArrayList<>();
        if (time >= 0f & time <= 4.44f) {
            timeList.add(7);
        } else if (time >= 4.45f & time <= 7.45f) {
            timeList.add(1);
            timeList.add(2);
        } else if (time >= 7.46f & time <= 10.15f) {
            timeList.add(1);
            timeList.add(2);
            timeList.add(3);
        } else if (time >= 10.16f & time <= 12.45f) {
            timeList.add(2);
            timeList.add(3);
            timeList.add(4);
        } else if (time >= 12.46f & time <= 15.45f) {
            timeList.add(3);
            timeList.add(4);
            timeList.add(5);
        } else if (time >= 15.46f & time <= 18.45f) {
            timeList.add(4);
            timeList.add(5);
            timeList.add(6);
        } else if (time >= 18.46f & time <= 23.59f) {
            timeList.add(5);
            timeList.add(6);
            timeList.add(8);
        }
        return timeList;
    }
}
