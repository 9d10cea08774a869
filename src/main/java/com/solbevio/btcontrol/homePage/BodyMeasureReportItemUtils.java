/*
 * Turns one body-composition reading into what a report row needs, then draws it on a level bar.
 * getItemLevelInfo picks, per BodyItemType, the display text, unit, thresholds, bar end points,
 * PomeloDeviceStandardSet, icon and explanation text. It then derives a level and the face, label
 * and color for that level, and writes all of it into a caller-supplied ItemLevelInfo.
 * setupLevelView reads that same ItemLevelInfo to feed colors, threshold labels and the value into
 * a CustomReportViewV3, so it must run after getItemLevelInfo has filled the object. The three
 * lookup helpers share one rule: index by level and clamp to the last entry.
 */
package com.solbevio.btcontrol.homePage;

import android.content.Context;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.bodymeasure.PomeloBodyStandard;
import com.solbevio.code.code.bodymeasure.PomeloDeviceStandardSet;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.view.CustomReportViewV3;

import java.util.ArrayList;
import java.util.List;

public class BodyMeasureReportItemUtils {
    /**
     * Mutable result holder. Each call to getItemLevelInfo that does not return early overwrites
     * all of its fields, and setupLevelView only reads it, so one instance can be reused from item
     * to item.
     */
    public static class ItemLevelInfo {
        public int[] colors;
        public int itemIcon;
        public int interpretation;//解读
        public String valueToShow;// 展示值
        public String unitStr;// 单位
        /**
         * When true, setupLevelView formats the threshold labels through the user's weight unit
         * instead of two plain decimals.
         */
        public boolean unitWeight = false;// 是否为重量单位

        public int faceId;
        /**
         * Shared index into the standard set's faces, labels and colors, computed from value
         * against standards.
         */
        public int level;
        public int levelStr;
        public int levelColor;

        /**
         * Thresholds in the same unit as value, converted between percent and weight where the
         * item type needs it; null for item types without a standard.
         */
        public float[] standards;// 标准区间
        /**
         * End points of the bar; setupLevelView draws nothing beyond the colors unless this has at
         * least two entries.
         */
        public float[] beginningEnd;// 首尾区间

        public PomeloDeviceStandardSet standardSet;
        public String name;// 名称
        public float value;
    }

    /**
     * Picks the color for a level. Null or empty colors give 0, and a level past the end falls
     * back to the last color, e.g. level 5 with 4 colors returns colors[3].
     */
    private static int calLevelColor(int level, int[] colors) {
        if (colors == null || colors.length == 0) {
            return 0;
        }
        if (level < colors.length) {
            return colors[level];
        } else {
            return colors[colors.length - 1];
        }
    }

    /**
     * Same clamping as calLevelColor, applied to the standard set's label array: level 1 with {a,
     * b, c} returns b, and level 7 returns c.
     */
    private static int calLevelStr(int level, int[] levels) {
        if (levels == null || levels.length == 0) {
            return 0;
        }
        if (level < levels.length) {
            return levels[level];
        } else {
            return levels[levels.length - 1];
        }
    }

    /**
     * Same clamping for the face entry. A null or empty face array yields 0, which ends up as
     * faceId.
     */
    private static int calFaceId(int level, int[] faces) {
        if (faces == null || faces.length <= 0) {
            return 0;
        }
        if (level < faces.length) {
            return faces[level];
        } else {
            return faces[faces.length - 1];
        }
    }

    /**
     * Counts how many thresholds the value reaches or passes; equality counts as reaching. With
     * standards {18.5, 24, 28}, a value of 24 gives 2 and a value of 10 gives 0. Null or empty
     * standards give 0.
     */
    private static int calLevel(float value, float[] standards) {
        if (standards == null || standards.length == 0) {
            return 0;
        }
        int level = 0;
        for (float item : standards) {
            if (value >= item) {
                level = level + 1;
            }
        }
        return level;
    }

    /**
     * Fills info for one item type. The value must already be in the unit of the standards chosen
     * for that type, and height, gender, age and weight only feed the standard lookups and the
     * percent/weight conversions. Returns without touching info if ctx or type is null.
     */
    public static void getItemLevelInfo(Context ctx, BodyItemType type, float value, int height, String gender, int age, float weight, ItemLevelInfo info) {
        if (ctx == null || type == null) {
            return;
        }
        if (info == null) {
            info = new ItemLevelInfo();
        }
        String valueToShow = "";
        PomeloDeviceStandardSet standardSet = null;
        float[] standards = null;
        float[] beginningEnd = null;
        String unitStr = "";
        // Read once up front; every weight-type case reuses this string as its unitStr.
        String weightUnitStr = StandardUtil.getWeightExchangeUnit(ctx);

        int interpretation = 0;
        String name = "";
        int itemIcon = 0;
        // Stays false for rate, index and score items, so their bar labels use plain decimals.
        boolean unitWeightYn = false;
        switch (type) {
            case WEIGHT:
                // Weight items go through getWeightExchangeValue so the shown number follows the
                // user's chosen weight unit, matching weightUnitStr.
                valueToShow = StandardUtil.getWeightExchangeValue(ctx, value, "", (byte) 1);
                unitStr = weightUnitStr;
                unitWeightYn = true;
                standards = PomeloBodyStandard.weightLevels(height);
                beginningEnd = PomeloBodyStandard.getBeginEnd(PomeloBodyStandard.getWeightStandardRange2(height));
                standardSet = PomeloDeviceStandardSet.WEIGHT;
                itemIcon = R.mipmap.index_icon_19;
                interpretation = com.solbevio.code.R.string.ReportIndexExplanation_weight;
                name = ctx.getString(R.string.weight);
                break;
            case BMI:
                valueToShow = DecimalFormatUtils.getOne(value);
                name = ctx.getString(R.string.ReportIndexName_bmi);
                standards = PomeloBodyStandard.bmiLevels();
                beginningEnd = PomeloBodyStandard.getBeginEnd(PomeloBodyStandard.getBMIStandardRange2());
                standardSet = PomeloDeviceStandardSet.BMI;
                itemIcon = R.mipmap.index_icon_1;
                interpretation = com.solbevio.code.R.string.andkey_reportBMITip;
                break;
            case BODY_FAT_PERCENTAGE:
                valueToShow = DecimalFormatUtils.getOne(value);
                unitStr = "%";
                name = ctx.getString(R.string.ReportIndexName_axunge);
                standards = PomeloBodyStandard.bfpLevels(age, gender);
                beginningEnd = PomeloBodyStandard.getBeginEnd(PomeloBodyStandard.getAxungeStandardRange2(gender, age));
                standardSet = PomeloDeviceStandardSet.AXUNGE;
                itemIcon = R.mipmap.index_icon_17;
                interpretation = com.solbevio.code.R.string.axunge_description;
                break;
            case BODY_FAT_WEIGHT:
                valueToShow = StandardUtil.getWeightExchangeValue(ctx, value, "", (byte) 1);
                unitStr = weightUnitStr;
                unitWeightYn = true;
                name = ctx.getString(R.string.ReportIndexName_axungeweight);
                // Fat weight reuses the fat percentage thresholds, scaled by the body weight so
                // they compare against a weight value.
                standards = PomeloBodyStandard.convertFromPercentToWeight(weight, PomeloBodyStandard.bfpLevels(age, gender));
                beginningEnd = PomeloBodyStandard.getBeginEnd(PomeloBodyStandard.convertFromPercentToWeight(weight, PomeloBodyStandard.getAxungeStandardRange2(gender, age)));
                standardSet = PomeloDeviceStandardSet.AXUNGE;
                itemIcon = R.mipmap.index_icon_17;
                interpretation = com.solbevio.code.R.string.axunge_description;
                break;
            case SKELETAL_MUSCLE_RATE:
                valueToShow = DecimalFormatUtils.getOne(value);
                unitStr = "%";
                name = ctx.getString(R.string.detailGuMuscle);
                // The muscle reference data is a weight, so it is converted to percent with the
                // body weight before it is compared with a percent value.
                standards = PomeloBodyStandard.convertFromWeightToPercent(weight, PomeloBodyStandard.smmLevels(gender, height));
                beginningEnd = PomeloBodyStandard.getBeginEnd(PomeloBodyStandard.convertFromWeightToPercent(weight, PomeloBodyStandard.getGuMuscleStandardRange(gender, age)));
                standardSet = PomeloDeviceStandardSet.GUMUSCLE;
                itemIcon = R.mipmap.index_icon_5;
//                    注意参考数据是骨骼肌量（骨骼肌重量），不是骨骼肌率 （骨骼肌率 = 1 / 体重 * 骨骼肌重量）
                interpretation = com.solbevio.code.R.string.weight_MSL_description;
                break;
            case SKELETAL_MUSCLE_WEIGHT:
                valueToShow = StandardUtil.getWeightExchangeValue(ctx, value, "", (byte) 1);
                unitStr = weightUnitStr;
                unitWeightYn = true;
                name = ctx.getString(R.string.detailGuMuscleWeight);
                // No conversion here: value and smmLevels are both weights.
                standards = PomeloBodyStandard.smmLevels(gender, height);
                beginningEnd = PomeloBodyStandard.getBeginEnd(PomeloBodyStandard.getGuMuscleStandardRange(gender, age));
                standardSet = PomeloDeviceStandardSet.GUMUSCLE;
                itemIcon = R.mipmap.index_icon_5;
//                    注意参考数据是骨骼肌量（骨骼肌重量），不是骨骼肌率 （骨骼肌率 = 1 / 体重 * 骨骼肌重量）
                interpretation = com.solbevio.code.R.string.weight_MSL_description;
                break;
            case MUSCLE_RATE:
                valueToShow = DecimalFormatUtils.getOne(value);
                unitStr = "%";
                name = ctx.getString(R.string.detailNewMuscle);
                standards = PomeloBodyStandard.convertFromWeightToPercent(weight, PomeloBodyStandard.slmLevels(gender, height));
                beginningEnd = PomeloBodyStandard.getBeginEnd(PomeloBodyStandard.convertFromWeightToPercent(weight, PomeloBodyStandard.getMuscleWeightStandardRange(gender, age)));
                standardSet = PomeloDeviceStandardSet.NEWMUSCLEWEIGHT;
                itemIcon = R.mipmap.index_icon_7;
//                        注意参考数据是肌肉量（肌肉重量），不是肌肉率（肌肉率 = 1 / 体重 * 肌肉量）
                interpretation = com.solbevio.code.R.string.muscle_description;
                break;
            case MUSCLE_WEIGHT:
                valueToShow = StandardUtil.getWeightExchangeValue(ctx, value, "", (byte) 1);
                unitStr = weightUnitStr;
                unitWeightYn = true;
                name = ctx.getString(R.string.detailNewMuscleWeight);
                standards = PomeloBodyStandard.slmLevels(gender, height);
                beginningEnd = PomeloBodyStandard.getBeginEnd(PomeloBodyStandard.getMuscleWeightStandardRange(gender, age));
                standardSet = PomeloDeviceStandardSet.NEWMUSCLEWEIGHT;
                itemIcon = R.mipmap.index_icon_7;
//                        注意参考数据是肌肉量（肌肉重量），不是肌肉率（肌肉率 = 1 / 体重 * 肌肉量）
                interpretation = com.solbevio.code.R.string.muscle_description;
                break;
            case MOISTURE:
                valueToShow = DecimalFormatUtils.getOne(value);
                unitStr = "%";
                name = ctx.getString(R.string.trendWaterRecord);
                standards = PomeloBodyStandard.bwpLevels(gender);
                beginningEnd = PomeloBodyStandard.getBeginEnd(PomeloBodyStandard.getWaterStandardRange(gender));
                standardSet = PomeloDeviceStandardSet.WATER;
                itemIcon = R.mipmap.index_icon_13;
                interpretation = com.solbevio.code.R.string.water_description;
                break;
            case WATER_CONTENT:
                valueToShow = StandardUtil.getWeightExchangeValue(ctx, value, "", (byte) 1);
                unitStr = weightUnitStr;
                unitWeightYn = true;
                name = ctx.getString(R.string.detailWaterPercent);
                // Water weight scales the water percentage thresholds by body weight, as
                // BODY_FAT_WEIGHT does for fat.
                standards = PomeloBodyStandard.convertFromPercentToWeight(weight, PomeloBodyStandard.bwpLevels(gender));
                beginningEnd = PomeloBodyStandard.getBeginEnd(PomeloBodyStandard.convertFromPercentToWeight(weight, PomeloBodyStandard.getWaterStandardRange(gender)));
                standardSet = PomeloDeviceStandardSet.WATER;
                itemIcon = R.mipmap.index_icon_14;
                interpretation = com.solbevio.code.R.string.water_description;
                break;
            case VISCERAL_FAT:
                valueToShow = DecimalFormatUtils.getOne(value);
                name = ctx.getString(R.string.detailViscera);
                standards = PomeloBodyStandard.vfrLevels();
                beginningEnd = PomeloBodyStandard.getBeginEnd(PomeloBodyStandard.getVisceraStandardRange());
                standardSet = PomeloDeviceStandardSet.VISCERA;
                itemIcon = R.mipmap.index_icon_15;
                interpretation = com.solbevio.code.R.string.uvi_description;
                break;
            case BONE_MASS:
                valueToShow = StandardUtil.getWeightExchangeValue(ctx, value, "", (byte) 1);
                unitStr = weightUnitStr;
                unitWeightYn = true;
                name = ctx.getString(R.string.item_bone);
                // Bone thresholds depend on gender and body weight, not on height or age.
                standards = PomeloBodyStandard.bmcLevels(gender, weight);
                beginningEnd = PomeloBodyStandard.getBeginEnd(PomeloBodyStandard.getBoneStandardRange(gender, weight));
                standardSet = PomeloDeviceStandardSet.BONE;
                itemIcon = R.mipmap.index_icon_9;
                interpretation = com.solbevio.code.R.string.bone_description;
                break;
            case BASAL_METABOLISM:
                // Basal metabolism is formatted with getZero instead of getOne.
                valueToShow = DecimalFormatUtils.getZero(value);
                name = ctx.getString(R.string.metabolism);
                standards = PomeloBodyStandard.bmrLevels(gender, age);
                beginningEnd = PomeloBodyStandard.getBeginEnd(PomeloBodyStandard.getNewMetabolismStandardRange(gender, age));
                standardSet = PomeloDeviceStandardSet.METABOLISM;
                itemIcon = R.mipmap.index_icon_10;
                interpretation = com.solbevio.code.R.string.bmr_description;
                break;
            case PROTEIN:
                valueToShow = DecimalFormatUtils.getOne(value);
                unitStr = "%";
                name = ctx.getString(R.string.item_protin);
                standards = PomeloBodyStandard.ppLevels();
                // Bar end points are fixed here rather than derived from a standard range, so they
                // don't vary with the user.
                beginningEnd = new float[]{12, 24};
                standardSet = PomeloDeviceStandardSet.PROTEIN;
                itemIcon = R.mipmap.index_icon_12;
                interpretation = com.solbevio.code.R.string.Protein_description;
                break;
            // Body age and lean mass set no standards and no standard set, so the level lookup
            // gets null standards and the face, label and color stay 0.
            case PHYSICAL_AGE:
                valueToShow = DecimalFormatUtils.getZero(value);
                name = ctx.getString(R.string.reportBodyAge);
                itemIcon = R.mipmap.index_icon_16;
                interpretation = com.solbevio.code.R.string.indicators_detail_bodyage_nouns_explanation;
                break;
            case LEAN_BODY_MASS:
                valueToShow = StandardUtil.getWeightExchangeValue(ctx, value, "", (byte) 1);
                unitStr = weightUnitStr;
                unitWeightYn = true;
                name = ctx.getString(R.string.detailThinWeight);
                itemIcon = R.mipmap.index_icon_11;
                interpretation = com.solbevio.code.R.string.LeanBodyMass_description;
                break;
            // OBESITY and any other unlisted type land here, leaving every output at its default:
            // empty strings, zero ids and null arrays.
            default:
                break;
        }

        // The level comes from PomeloBodyStandard.calBodyItemLevel, not from the local calLevel.
        int level = PomeloBodyStandard.calBodyItemLevel(value, standards);

        // Without a standard set, colors become null and faceId, levelStr and levelColor fall back
        // to 0.
        info.colors = standardSet!=null ?standardSet.getColor(): null;
        info.itemIcon = itemIcon;
        info.interpretation = interpretation;
        info.unitStr = unitStr;
        // One level indexes faces, labels and colors alike, each clamped to its own array's last
        // entry.
        info.faceId =standardSet!=null? calFaceId(level, standardSet.getFaces()):0;
        info.level = level;
        info.levelStr =standardSet!=null? calLevelStr(level, standardSet.getStandards()):0;
        info.levelColor =standardSet!=null? calLevelColor(level, standardSet.getColor()):0;
        info.standards = standards;
        info.standardSet = standardSet;
        info.value = value;
        info.beginningEnd = beginningEnd;
        info.name = name;
        info.valueToShow = valueToShow;
        info.unitWeight = unitWeightYn;
    }

    /**
     * Draws a filled ItemLevelInfo onto the bar; returns without changes if any argument is null.
     */
    public static void setupLevelView(Context ctx, CustomReportViewV3 levelBar, ItemLevelInfo info) {
        if (ctx == null || levelBar == null || info == null) {
            return;
        }
        // 颜色区间
        List<Integer> colorArr = new ArrayList<>();
        if (info.colors != null) {
            for (int item : info.colors) {
                colorArr.add(item);
            }
        }
        // Colors are always set, as an empty list when info has none.
        levelBar.setColors(colorArr);
        // 标准区间 & 首尾区间
        if (info.standards != null && info.standardSet != null&&info.beginningEnd!=null&&info.beginningEnd.length>=2) {
            String[] levelItems = new String[info.standards.length];
            for (int i = 0; i < info.standards.length; i++) {
                // Labels follow unitWeight: weight items use the user's weight unit, and the
                // others use two decimals.
                levelItems[i] = info.unitWeight
                        ? StandardUtil.getWeightExchangeValue(ctx, info.standards[i], "", (byte) 1)
                        : DecimalFormatUtils.getTwo(info.standards[i]);
            }
            String[] beginningEndStr = new String[info.beginningEnd.length];
            for (int j = 0; j < info.beginningEnd.length; j++) {
                // Plain float concatenation, so 12 becomes "12.0", with no unit conversion or
                // rounding.
                beginningEndStr[j] = info.beginningEnd[j] + "";
            }
            // Passes both the formatted labels and the raw thresholds, along with the raw value
            // and faceId.
            levelBar.setContent("",
                    beginningEndStr,
                    levelItems,
                    info.standardSet.getStandards(),
                    info.standards,
                    info.value,
                    info.faceId, -1);
        }
    }


    /**
     * Item types that getItemLevelInfo switches on; the chosen type fixes the unit that value must
     * be in.
     */
    public enum BodyItemType {
        WEIGHT,
        BMI,
        BODY_FAT_PERCENTAGE,
        BODY_FAT_WEIGHT,
        SKELETAL_MUSCLE_RATE,
        SKELETAL_MUSCLE_WEIGHT,
        MUSCLE_RATE,
        MUSCLE_WEIGHT,
        MOISTURE,
        WATER_CONTENT,
        VISCERAL_FAT,
        BONE_MASS,
        BASAL_METABOLISM,
        PROTEIN,
        OBESITY,
        PHYSICAL_AGE,
        LEAN_BODY_MASS
    }


}
