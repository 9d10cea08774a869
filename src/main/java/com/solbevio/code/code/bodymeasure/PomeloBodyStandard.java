/*
 * Holds reference tables for body-composition and vital-sign indicators and turns them into
 * levels, colours and labels. Each get...StandardRange method returns ascending bounds whose first
 * and last entries are the ends of the scale. The ...Levels methods strip those ends to leave
 * inner thresholds, which calBodyItemLevel or getValueLevelColor compare with a measured value.
 * Sex is matched against "男" (and "女" for bone), and several tables vary by age, height or weight.
 * Labels, tips, colours and faces come from a PomeloDeviceStandardSet resolved through a Context.
 */
package com.solbevio.code.code.bodymeasure;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.code.code.util.DecimalFormatUtils;

public class PomeloBodyStandard {

    /**
     * The last threshold the value reaches wins. With ascending levels {18.5, 24, 28} and four
     * colours, 25 picks colors[2], and anything below 18.5 keeps colors[0]. The loop stops once i
     * reaches colors.length - 1, so colors[i + 1] stays in range.
     */
    public static int getValueLevelColor(float value, float[] levels, int[] colors) {
        int color = colors[0];
        for (int i = 0; i < levels.length; i++) {
            if (i >= colors.length - 1) {
                break;
            }
            if (value >= levels[i]) {
                color = colors[i + 1];
            }
        }
        return color;
    }

    /**
     * Treats each level as a percentage of weight, so 20 with a weight of 60 becomes 12; null or
     * empty input is returned as is.
     */
    public static float[] convertFromPercentToWeight(float weight, float[] levels) {
        if (null != levels && levels.length > 0) {
            float[] weightLevels = new float[levels.length];
            for (int i = 0; i < levels.length; i++) {
                weightLevels[i] = (levels[i] / 100) * weight;
            }
            return weightLevels;
        }
        return levels;
    }

    public static float[] convertFromWeightToPercent(float weight, float[] levels) {
        if (null != levels && levels.length > 0) {
            // A zero weight returns the input unchanged rather than dividing by zero; otherwise 12
            // of 60 becomes 20.
            if (weight == 0) {
                return levels;
            }
            float[] percentLevels = new float[levels.length];
            for (int i = 0; i < levels.length; i++) {
                percentLevels[i] = (levels[i] / weight) * 100;
            }
            return percentLevels;
        }
        return levels;
    }

    public static float[] ppLevels() {
        return PomeloDeviceStandardSet.PROTEIN.getLevelNums();
    }

    /**
     * Returns just the two scale ends, or null when fewer than two values exist.
     */
    public static float[] getBeginEnd(float[] levels) {
        if (null == levels || levels.length < 2) {
            return null;
        }
        return new float[]{levels[0], levels[levels.length - 1]};
    }

    /**
     * Dropping the ends 4 and 55.5 leaves the thresholds 18.5, 24 and 28.
     */
    public static float[] bmiLevels() {
        float[] levels = getBMIStandardRange2();
        float[] triggers = new float[levels.length - 2];
        for (int i = 0; i < triggers.length; i++) {
            triggers[i] = levels[i + 1];
        }
        return triggers;
    }

    /**
     * For 170 cm the BMI bounds scale by 2.89, giving thresholds of about 53.5, 69.4 and 80.9.
     */
    public static float[] weightLevels(int height) {
        float[] weightStandardRange2 = getWeightStandardRange2(height);
        float[] triggers = new float[weightStandardRange2.length - 2];
        for (int i = 0; i < triggers.length; i++) {
            triggers[i] = weightStandardRange2[i + 1];
        }
        return triggers;
    }

    public static float[] bfpLevels(int age, String sex) {
        float[] percentStandardRange2 = getAxungeStandardRange2(sex, age);
        float[] triggers = new float[percentStandardRange2.length - 2];
        for (int i = 0; i < triggers.length; i++) {
            triggers[i] = percentStandardRange2[i + 1];
        }
        return triggers;
    }

    /**
     * Keeps one value fewer than bfpLevels, losing the highest inner bound: a man aged 39 or under
     * gets {10, 21} instead of {10, 21, 26}.
     */
    public static float[] bfpLevelsShort(int age, String sex) {
        float[] percentStandardRange2 = getAxungeStandardRange2(sex, age);
        float[] triggers = new float[percentStandardRange2.length - 3];
        for (int i = 0; i < triggers.length; i++) {
            triggers[i] = percentStandardRange2[i + 1];
        }
        return triggers;
    }

    public static float[] bwpLevels(String sex) {
        float[] waterStandardRange = getWaterStandardRange(sex);
        float[] triggers = new float[waterStandardRange.length - 2];
        for (int i = 0; i < triggers.length; i++) {
            triggers[i] = waterStandardRange[i + 1];
        }
        return triggers;
    }

    public static float[] bmcLevels(String sex, float weight) {
        float[] boneStandardRange = getBoneStandardRange(sex, weight);
        float[] triggers = new float[boneStandardRange.length - 2];
        for (int i = 0; i < triggers.length; i++) {
            triggers[i] = boneStandardRange[i + 1];
        }
        return triggers;
    }

    public static float[] smmLevels(String sex, int height) {
        float[] guMuscleStandardRange = getGuMuscleStandardRange(sex, height);
        float[] triggers = new float[guMuscleStandardRange.length - 2];
        for (int i = 0; i < triggers.length; i++) {
            triggers[i] = guMuscleStandardRange[i + 1];
        }
        return triggers;
    }

    public static float[] slmLevels(String sex, int height) {
        float[] muscleWeightStandardRange = getMuscleWeightStandardRange(sex, height);
        float[] triggers = new float[muscleWeightStandardRange.length - 2];
        // The muscle table has four entries, so its two inner bounds are copied directly.
        triggers[0] = muscleWeightStandardRange[1];
        triggers[1] = muscleWeightStandardRange[2];
        return triggers;
    }

    public static float[] vfrLevels() {
        float[] vfrStandard = getVisceraStandardRange();
        float[] triggers = new float[vfrStandard.length - 2];
        for (int i = 0; i < triggers.length; i++) {
            triggers[i] = vfrStandard[i + 1];
        }
        return triggers;
    }

    public static float[] bmrLevels(String sex, int age) {
        float[] bmrStandard = getNewMetabolismStandardRange(sex, age);
        float[] triggers = new float[bmrStandard.length - 2];
        for (int i = 0; i < triggers.length; i++) {
            triggers[i] = bmrStandard[i + 1];
        }
        return triggers;
    }

    public static float[] whrLevels(String sex) {
        // Only "男" selects the male table; any other string, including null, selects the other
        // one.
        float[] standardRange = getWaistHipStandardRange(TextUtils.equals(sex, "男") ? 1 : 0);
        float[] triggers = new float[standardRange.length - 2];
        for (int i = 0; i < triggers.length; i++) {
            triggers[i] = standardRange[i + 1];
        }
        return triggers;
    }

    /**
     * Stripping the ends leaves {60, 100}, the same bounds getHeartRateLevel uses.
     */
    public static float[] heartLevels() {
        float[] standardRange = getHeartStandardRange();
        float[] triggers = new float[standardRange.length - 2];
        for (int i = 0; i < triggers.length; i++) {
            triggers[i] = standardRange[i + 1];
        }
        return triggers;
    }

    public static String[] levelNames(Context ctx, PomeloDeviceStandardSet set) {
        // Resource ids are resolved through the context in order; a set without ids yields null.
        int[] standards = set.getStandards();
        if (null == standards) {
            return null;
        }
        String[] names = new String[standards.length];
        for (int i = 0; i < standards.length; i++) {
            names[i] = ctx.getString(standards[i]);
        }
        return names;
    }

    public static String[] levelTips(Context ctx, PomeloDeviceStandardSet set) {
        int[] standards = set.getTips();
        if (null == standards) {
            return null;
        }
        String[] names = new String[standards.length];
        for (int i = 0; i < standards.length; i++) {
            names[i] = ctx.getString(standards[i]);
        }
        return names;
    }

    public static int[] levelColors(Context ctx, PomeloDeviceStandardSet set) {
        int[] colors = set.getColor();
        if (null == colors) {
            return null;
        }
        int[] cls = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            // Resources.getColor turns each colour resource id into a colour value.
            cls[i] = ctx.getResources().getColor(colors[i]);
        }
        return cls;
    }


    public static int[] levelFaces(PomeloDeviceStandardSet set) {
        return set.getFaces();
    }

    public static float[] getHeartStandardRange() {
        return new float[]{0, 60, 100, 200};
    }

    /**
     * Only the middle bound varies. Women drop from 1210 below 30 to 1170, 1110 and 1010 from 30,
     * 50 and 70. For men the first test needs an age of 50 or more, so under 50 keeps 1500, 50 to
     * 69 gets 1350 and 70 up gets 1220.
     */
    public static float[] getNewMetabolismStandardRange(String calSex, int calAge) {
        float max;
        if (calSex.equals("男")) {
            max = 1500;
            if (calAge >= 30 && calAge >= 50) {
                max = 1350;
                if (calAge >= 70) {
                    max = 1220;
                }
            }
        } else {
            max = 1210;
            if (calAge >= 30 && calAge < 50) {
                max = 1170;
            } else if (calAge >= 50 && calAge < 70) {
                max = 1110;
            } else if (calAge >= 70) {
                max = 1010;
            }
        }
        return new float[]{400, max, 3500};
    }

    public static float[] getVisceraStandardRange() {
        return new float[]{1, 5, 10, 15, 59};
    }

    /**
     * Middle bands include both edges (160 and 170 for men, 150 and 160 for women), so a 160 cm
     * man uses 44 to 52.4.
     */
    public static float[] getMuscleWeightStandardRange(String calSex, float calHeight) {
        float min;
        if (calSex.equals("男")) {
            if (calHeight < 160) {
                min = 38.5f;
                return new float[]{7, min, 46.5f, 141.5f};
            } else if (calHeight >= 160 && calHeight <= 170) {
                min = 44;
                return new float[]{7, min, 52.4f, 141.5f};
            } else {
                min = 49.4f;
                return new float[]{7, min, 59.4f, 141.5f};
            }
        } else {
            if (calHeight < 150) {
                min = 29.1f;
                return new float[]{7, min, 34.7f, 141.5f};
            } else if (calHeight >= 150 && calHeight <= 160) {
                min = 32.9f;
                return new float[]{7, min, 37.5f, 141.5f};
            } else {
                min = 36.5f;
                return new float[]{7, min, 42.5f, 141.5f};
            }
        }
    }

    public static float[] getBMIStandardRange2() {
        return new float[]{4, 18.5f, 24, 28, 55.5f};
    }

    /**
     * Height is in centimetres, hence the division by 10000: 170 cm at BMI 18.5 gives 2.89 × 18.5
     * ≈ 53.5.
     */
    public static float getWeightFromBmi(float height, float bmi) {
        return height * height / 10000 * bmi;
    }

    public static float[] getWeightStandardRange2(float calHeight) {
        float[] BMIStandardRange2 = getBMIStandardRange2();
        float min = getWeightFromBmi(calHeight, BMIStandardRange2[0]);
        float normal = getWeightFromBmi(calHeight, BMIStandardRange2[1]);
        float fat = getWeightFromBmi(calHeight, BMIStandardRange2[2]);
        float corpilence = getWeightFromBmi(calHeight, BMIStandardRange2[3]);
        float max = getWeightFromBmi(calHeight, BMIStandardRange2[4]);
        return new float[]{min, normal, fat, corpilence, max};
    }

    public static float[] getGuMuscleStandardRange(String calSex, float calHeight) {
        float min;
        if (calSex.equals("男")) {
            if (calHeight < 160) {
                min = 21.2f;
                return new float[]{6, min, 26.6f, 82};
            } else if (calHeight >= 160 && calHeight <= 170) {
                min = 24.8f;
                return new float[]{6, min, 34.6f, 82};
            } else {
                min = 29.6f;
                return new float[]{6, min, 43.2f, 82};
            }
        } else {
            if (calHeight < 150) {
                min = 16;
                return new float[]{6, min, 20.6f, 82};
            } else if (calHeight >= 150 && calHeight <= 160) {
                min = 18.9f;
                return new float[]{6, min, 23.7f, 82};
            } else {
                min = 22.1f;
                return new float[]{6, min, 30.3f, 82};
            }
        }
    }

    public static float[] getWaistHipStandardRange(int calSex) {
        if (calSex == 1) {
            return new float[]{0.5f, 0.8f, 0.9f, 1.5f};
        } else {
            return new float[]{0.5f, 0.75f, 0.85f, 1.5f};
        }
    }

    /**
     * Age bands are up to 39, 40 to 59 and 60 up; only the inner three bounds change, and the ends
     * 3 and 55 are shared.
     */
    public static float[] getAxungeStandardRange2(String calSex, int calAge) {
        if (calSex.equals("男")) {
            if (calAge <= 39) {
                return new float[]{3, 10, 21, 26, 55};
            } else if (calAge <= 59) {
                return new float[]{3, 11, 22, 27, 55};
            } else {
                return new float[]{3, 13, 24, 29, 55};
            }
        } else if (calAge <= 39) {
            return new float[]{3, 20, 34, 39, 55};
        } else if (calAge <= 59) {
            return new float[]{3, 21, 35, 40, 55};
        } else {
            return new float[]{3, 22, 36, 41, 55};
        }

    }

    public static float[] getWaterStandardRange(String calSex) {
        float max;
        float min1;
        float min2;
        if (calSex.equals("男")) {
            min1 = 55;
            min2 = 65;
            max = 85;
        } else {
            min1 = 45;
            min2 = 60;
            max = 85;
        }
        return new float[]{20, min1, min2, max};

    }

    /**
     * Middle weight bands include both edges (60 to 75 for men, 45 to 60 for women), and any sex
     * other than "男" or "女" uses 2.4. The second bound is the first times 1.3 passed through
     * getOneFloat, e.g. 2.9 × 1.3 = 3.77 before it.
     */
    public static float[] getBoneStandardRange(String calSex, float weight) {
        float min1;
        float min2;
        if (calSex.equals("男")) {
            if (weight < 60) {
                min1 = 2.5f;
            } else {
                if (weight >= 60 && weight <= 75) {
                    min1 = 2.9f;
                } else {
                    min1 = 3.2f;
                }
            }
            min2 = DecimalFormatUtils.getOneFloat(min1 * 1.3f);
        } else if (calSex.equals("女")) {
            if (weight < 45) {
                min1 = 1.8f;
            } else {
                if (weight >= 45 && weight <= 60) {
                    min1 = 2.2f;
                } else {
                    min1 = 2.5f;
                }
            }
            min2 = DecimalFormatUtils.getOneFloat(min1 * 1.3f);
        } else {
            min1 = 2.4f;
            min2 = DecimalFormatUtils.getOneFloat(min1 * 1.3f);
        }
        return new float[]{0.3f, min1, min2, 5};
    }

    /**
     * Returns one more than the index of the last bound reached, or 0 below all bounds or for
     * null; with {18.5, 24, 28}, 25 gives 2 and 30 gives 3.
     */
    public static int calBodyItemLevel(float value, float[] levels) {
        if (null == levels) {
            return 0;
        }
        int level = 0;
        for (int i = 0; i < levels.length; i++) {
            if (value >= levels[i]) {
                level = i + 1;
            }
        }
        return level;
    }

    /**
     * Level 0 needs both readings low and level 2 needs both high; mixed readings such as 130 over
     * 70 give 1.
     */
    public static int getBpLevel(float bph, float bpl) {
        if (bph < 90 && bpl < 60) {
            return 0;
        } else if (bph >= 120 && bpl >= 80) {
            return 2;
        }
        return 1;
    }

    /**
     * Both 60 and 100 count as level 1; anything above 100 gives 2.
     */
    public static int getHeartRateLevel(float heartRate) {
        if (heartRate < 60) {
            return 0;
        } else if (heartRate >= 60 && heartRate <= 100) {
            return 1;
        }
        return 2;
    }

    public static int getHrvLevel(float hrv) {
        if (hrv < 50) {//小于50
            return 0;
        } else if (hrv >= 50 && hrv <= 100) {//50~100
            return 1;
        }
        return 2;//大于100
    }

    public static int getSpo2Level(float spo2) {
        if (spo2 <= 91) {//不大于91
            return 0;
        } else if (spo2 > 91 && spo2 <= 94) {//大于91且不大于94
            return 1;
        }
        return 2;//大于94
    }

}
