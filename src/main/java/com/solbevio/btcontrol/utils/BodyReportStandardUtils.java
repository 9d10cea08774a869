/*
 * Turns a scale measurement (WeightEntity) and a user profile (RoleInfo) into report entries: one
 * ReportBodyItem per body index, holding a value, a level label and colour, the change from a
 * previous record, and gauge bounds. Each value comes from a stored field, from a CsAlgoBuilder
 * recomputation when impedance r1 is positive, or from a Rn8V2Parser when isRn8V2 accepts the rn8
 * string. The current and previous records go through the same helper before they are subtracted.
 * Static lookup tables, filled once at class load, map scores, fat-shape levels and body-shape
 * types to icons, colours and strings, and the getItem* formatters render values, units and
 * differences.
 */
package com.solbevio.btcontrol.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.Rn8StandartUtils;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btcontrol.report.ReportBodyItem;
import com.solbevio.btcontrol.report.Rn8Data;
import com.solbevio.code.code.algorithm.CsAlgoBuilder;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Random;

public class BodyReportStandardUtils {
    /**
     * Maps a score to a rank percentage with 1.7 × score − 57.51, clamps it to [10, 99.9] and
     * formats it with one decimal. Example: 80 gives 136 − 57.51 = 78.49, shown as "78.5%". A
     * score of 30 gives −6.51, raised to "10.0%". A score of 100 gives 112.49, capped to "99.9%".
     * Zero or negative scores return the placeholder "-%" before any arithmetic.
     */
    public static String getBodyRankPercent(float score) {
        if (score <= 0) return "-%";
        float max = Math.max(10.0f, Math.min(99.9f, 1.7f * score - 57.51f));
        DecimalFormat df = new DecimalFormat("#0.0");
        return df.format(max) + "%";
    }

    /**
     * A null record counts as an adult, so items that flag minors as not supported leave it
     * supported. Only the stored age is tested, not the age calculated from the profile; 17 is a
     * child and 18 is not.
     */
    public static boolean isChild(WeightEntity item) {
        if (item == null) return false;
        return item.getAge() < 18;
    }

    /**
     * Needs both a positive fat percentage (getAxunge) and a positive weight. A weight-only record
     * or a null record returns false.
     */
    public static boolean hasBodyData(WeightEntity item) {
        if(item == null) return false;

        return item.getAxunge() > 0  && item.getWeight() > 0;
    }


    /**
     * Uses three score bands, with the same limits as getScoreLevelColor: up to 59, 60 to 79, and
     * 80 or more. So 59 gets img_score_1, 79 gets img_score_2 and 80 gets img_score_3. Every
     * branch assigns a value, so the initial value is never returned as such.
     */
    public static int getScoreLevelIcon(int score) {
        int iconResId = R.mipmap.img_score_1;
        if (score <= 59) {
            iconResId = R.mipmap.img_score_1;
        } else if (score <= 79) {
            iconResId = R.mipmap.img_score_2;
        } else {
            iconResId = R.mipmap.img_score_3;
        }
        return iconResId;
    }

    /**
     * Uses the same three bands as getScoreLevelIcon. It returns an ARGB int already parsed from a
     * hex literal, not a resource id, so the caller can apply it directly without resolving it
     * through a Context.
     */
    public static int getScoreLevelColor(int score) {
        int colorResId = Color.parseColor("#3C98F0");
        if (score <= 59) {
            colorResId = Color.parseColor("#3C98F0");
        } else if (score <= 79) {
            colorResId = Color.parseColor("#449B94");
        } else {
            colorResId = Color.parseColor("#FF9232");
        }
        return colorResId;
    }




    /**
     * Picks a suggestion string by score band and, in the lowest band only, by BMI level. The BMI
     * level is shifted down by one, so 0 and 1 select the first two texts. Every other value,
     * including −1 when getBmiLevel returns 0, falls to _59_3. A null record returns the no-data
     * text.
     */
    public static int getBodyScoreSuggestion(WeightEntity data) {
        int suggestionResId = R.string.body_report_score_suggestion_no_data;
        if (data == null) return suggestionResId;
        int score = data.getScore();
        int bmiLevel = WeighDataParser.getBmiLevel(data) - 1;
        if (score <= 59) {
            switch (bmiLevel) {
                case 0:
                    suggestionResId = R.string.body_report_score_suggestion_59_0;
                    break;
                case 1:
                    suggestionResId = R.string.body_report_score_suggestion_59_1;
                    break;
                default:
                    suggestionResId = R.string.body_report_score_suggestion_59_3;
                    break;
            }
        } else if (score <= 69) {
            // nextInt(10) yields 0 to 9, and six of those ten values pass the test. So _69_0 is
            // chosen about 60% of the time, and two calls for the same record can return different
            // texts.
            if (new Random().nextInt(10) <= 5) {
                suggestionResId = R.string.body_report_score_suggestion_69_0;
            } else {
                suggestionResId = R.string.body_report_score_suggestion_69_1;
            }
        } else if (score <= 79) {
            suggestionResId = R.string.body_report_score_suggestion_79;
        } else {
            suggestionResId = R.string.body_report_score_suggestion_100;
        }

        return suggestionResId;
    }

    /**
     * Converts the calculated sex into the byte CsAlgoBuilder takes. The result is 0 when
     * WeighDataParser.getCalSex returns the literal "女", otherwise 1. A null roleInfo skips the
     * lookup and yields 1; data is only passed through to getCalSex.
     */
    public static byte getSex(RoleInfo roleInfo, WeightEntity data) {
        byte sex = 1;
        if (roleInfo != null) {
            sex = WeighDataParser.getCalSex(roleInfo, data).equals("女") ? (byte) 0 : (byte) 1;
        }
        return sex;
    }

    /**
     * Classifies the value from calOD with WeighDataParser.getCorpulentLevelForRDetail. A null
     * profile or record yields level 0, the first entry of the CORPULENT tables and of
     * getBodyFatShapeIcon.
     */
    public static int getBodyFatShapeLevel(RoleInfo roleInfo, WeightEntity data) {
        int level = 0;
        if (roleInfo != null && data != null) {
            float od = calOD(roleInfo, data);
            level = WeighDataParser.getCorpulentLevelForRDetail(od);
        }
        return level;
    }

    /**
     * Feeds the calculated height, age and sex plus the record's weight into CsAlgoBuilder.calOD,
     * then passes the result through DecimalFormatUtils.getOneFloat. Returns 0 when either
     * argument is null, and callers cannot tell that apart from a computed zero.
     */
    public static float calOD(RoleInfo roleInfo, WeightEntity data) {
        float level = 0;
        if (roleInfo != null && data != null) {
            int height = WeighDataParser.getCalHeight(roleInfo, data);
            int age = WeighDataParser.getCalAge(roleInfo, data);
            byte sex = getSex(roleInfo, data);
            float od = CsAlgoBuilder.calOD(height, data.getWeight(), sex, age);
            level = DecimalFormatUtils.getOneFloat(od);
        }
        return level;
    }


    /**
     * Levels 0 to 6 map to the seven numbered fat-shape images, with isMale picking the male or
     * female set. Any other level, negative or above 6, keeps img_m_fat_nor regardless of sex.
     */
    public static int getBodyFatShapeIcon(int level, boolean isMale) {
        int iconResId = R.mipmap.img_m_fat_nor;
        switch (level) {
            case 0:
                iconResId = isMale ? R.mipmap.img_m_fat_1 : R.mipmap.img_f_fat_1;
                break;
            case 1:
                iconResId = isMale ? R.mipmap.img_m_fat_2 : R.mipmap.img_f_fat_2;
                break;
            case 2:
                iconResId = isMale ? R.mipmap.img_m_fat_3 : R.mipmap.img_f_fat_3;
                break;
            case 3:
                iconResId = isMale ? R.mipmap.img_m_fat_4 : R.mipmap.img_f_fat_4;
                break;
            case 4:
                iconResId = isMale ? R.mipmap.img_m_fat_5 : R.mipmap.img_f_fat_5;
                break;
            case 5:
                iconResId = isMale ? R.mipmap.img_m_fat_6 : R.mipmap.img_f_fat_6;
                break;
            case 6:
                iconResId = isMale ? R.mipmap.img_m_fat_7 : R.mipmap.img_f_fat_7;
                break;
        }
        return iconResId;
    }

    /**
     * Clamps the level into the CORPULENT colour array before indexing, so out-of-range levels
     * reuse the nearest end. With seven colours, level 9 reads index 6 and −2 reads index 0.
     * maxLevel holds the value after the lower clamp, and minLevel holds the final index.
     */
    public static int getbodyFatShapeColor(int level) {
        int[] levels = WeighDataParser.StandardSet.CORPULENT.getColor();
        int maxLevel = Math.max(0, level);
        int minLevel = Math.min(levels.length - 1, maxLevel);
        return levels[minLevel];

    }

    /**
     * Applies the same two-step clamp as getbodyFatShapeColor to the CORPULENT standards array. It
     * returns the int stored at the clamped index.
     */
    public static int getbodyFatShapeLevelStr(int level) {
        int[] levels = WeighDataParser.StandardSet.CORPULENT.getStandards();
        int maxLevel = Math.max(0, level);
        int minLevel = Math.min(levels.length - 1, maxLevel);
        return levels[minLevel];

    }

    /**
     * Returns the set's face at the given level when the set and its face array exist and the
     * level is below the array length. Otherwise it returns face_icon_1.
     */
    public static int getLevelFaceIcon(WeighDataParser.StandardSet set, int level) {
        int iconResId = R.mipmap.face_icon_1;
        if (set != null && set.getFaces() != null && set.getFaces().length > level) {
            iconResId = set.getFaces()[level];
        }
        return iconResId;
    }


    /**
     * BMI item. The level is WeighDataParser.getBmiLevel minus one, so it indexes the zero-based
     * getStandards() and getColor() arrays of StandardSet.BMI. The current value counts as valid
     * only when the BMI is positive.
     */
    public static ReportBodyItem getItemBmi(Context context, RoleInfo roleInfo, WeightEntity data, WeightEntity prevData) {
        int level = 0;
        boolean valueValid = false;
        boolean prevValueValid = false;
        float diffValue = 0;
        float value = 0;

        if (data != null) {
            level = WeighDataParser.getBmiLevel(data) - 1;
            value = data.getBmi();
            valueValid = value > 0;
        }

        // diffValue is computed whenever both records exist, even when the previous BMI is 0. Only
        // lastValueValid tells those two cases apart. The same pattern recurs in the items below.
        if (data != null && prevData != null) {
            diffValue = value - prevData.getBmi();
            prevValueValid = prevData.getBmi() > 0 ? true : false;
        }

        // The constructor takes, in order: the standard set, its name, an icon, the level label
        // and level colour read at the same index, the value, a unit string resource and the
        // difference. The level must lie inside both arrays, because they are indexed directly.
        ReportBodyItem item = new ReportBodyItem(WeighDataParser.StandardSet.BMI, WeighDataParser.StandardSet.BMI.getName(), R.mipmap.index_icon_1, WeighDataParser.StandardSet.BMI.getStandards()[level], WeighDataParser.StandardSet.BMI.getColor()[level]
                , value, R.string.empty, diffValue);

        item.setDataValid(valueValid);
        item.setLastValueValid(prevValueValid);
        item.setLevel(level);
        item.setStandards(WeighDataParser.getBMIStandardRange(data));
        item.setWeightEntity(data);
        item.setExplainMsg(R.string.ReportIndexExplanation_bmi);

        item.setDescImage(R.mipmap.index_bg_bmi);
        item.setDescTitle(R.string.ReportIndexExplanation_bmi_title);
        item.setDescText(R.string.ReportIndexExplanation_bmi_detail);
        return item;
    }

    /**
     * Fat-shape item built from calOD. The value is flagged valid whenever data is non-null, even
     * if the computed OD is 0. The previous value is flagged valid whenever prevData is non-null.
     */
    public static ReportBodyItem getItemFatShape(Context context, RoleInfo roleInfo, WeightEntity data, WeightEntity prevData) {
        int level = 0;
        boolean valueValid = false;
        boolean prevValueValid = false;
        float diffValue = 0;
        float value = 0;

        if(data != null ){
            level = getBodyFatShapeLevel(roleInfo, data);
            value = calOD(roleInfo, data);
            valueValid = true;
        }

        if (data != null && prevData != null) {
            // The previous OD is computed with the same roleInfo, so both values use the same
            // profile when it is consulted for height, age and sex.
            diffValue = value - calOD(roleInfo, prevData);
            prevValueValid = true;
        }

        ReportBodyItem item = new ReportBodyItem(WeighDataParser.StandardSet.CORPULENT, WeighDataParser.StandardSet.CORPULENT.getName(), R.mipmap.index_icon_2, WeighDataParser.StandardSet.CORPULENT.getStandards()[level], WeighDataParser.StandardSet.CORPULENT.getColor()[level]
                , value, R.string.empty, diffValue);

        item.setDataValid(valueValid);
        item.setLastValueValid(prevValueValid);
        item.setLevel(level);
        // Uses fixed gauge bounds for OD instead of a per-profile range: eight values from −50 to
        // 100, independent of sex, age or the record.
        item.setStandards(new float[]{-50, -20, -10, 10, 20, 30, 50, 100});
        item.setWeightEntity(data);
        item.setExplainMsg(R.string.ReportIndexExplanation_corpulent);

        item.setDescImage(R.mipmap.index_bg_corpulent);
        item.setDescTitle(R.string.ReportIndexExplanation_corpulent_title2);
        item.setDescText(R.string.ReportIndexExplanation_corpulent_detail);
        return item;
    }

    /**
     * Body-fat percentage item. The value is the stored getAxunge, and the level is getAxungeLevel
     * minus one. The bounds come from getAxungeStandardRange for the calculated sex and age, so
     * value and bounds are both in percent.
     */
    public static ReportBodyItem getItemBfp(Context context, RoleInfo roleInfo, WeightEntity data, WeightEntity prevData) {
        int level = 0;
        boolean valueValid = false;
        boolean prevValueValid = false;
        float diffValue = 0;
        float value = 0;

        if (data != null) {
            level = WeighDataParser.getAxungeLevel(roleInfo, data) - 1;
            value = data.getAxunge();
            valueValid = value > 0;
        }

        if (data != null && prevData != null) {
            diffValue = value - prevData.getAxunge();
            prevValueValid = prevData.getAxunge() > 0 ? true : false;
        }

        ReportBodyItem item = new ReportBodyItem(WeighDataParser.StandardSet.AXUNGE, WeighDataParser.StandardSet.AXUNGE.getName(), R.mipmap.index_icon_3, WeighDataParser.StandardSet.AXUNGE.getStandards()[level], WeighDataParser.StandardSet.AXUNGE.getColor()[level]
                , value, R.string.percent_flag, diffValue);

        item.setDataValid(valueValid);
        item.setLastValueValid(prevValueValid);
        item.setLevel(level);
        item.setWeightEntity(data);
        item.setStandards(WeighDataParser.getAxungeStandardRange(WeighDataParser.getCalSex(roleInfo, data), WeighDataParser.getCalAge(roleInfo, data)));
        item.setDescImage(R.mipmap.index_bg_bfp);

        item.setExplainMsg(R.string.ReportIndexExplanation_axunge);
        item.setDescTitle(R.string.ReportIndexExplanation_axunge_title);
        item.setDescText(R.string.ReportIndexExplanation_axunge_detail);
        return item;
    }


    /**
     * Body-fat mass item. The stored fat percentage becomes kilograms as weight × percent / 100;
     * for example, 70 kg at 25% gives 17.5 kg. The level still comes from the percentage.
     */
    public static ReportBodyItem getItemBfm(Context context, RoleInfo roleInfo, WeightEntity data, WeightEntity prevData) {
        int level = 0;
        boolean valueValid = false;
        boolean prevValueValid = false;
        float diffValue = 0;
        float value = 0;

        if (data != null) {
            level = WeighDataParser.getAxungeLevel(roleInfo, data) - 1;
            value = data.getWeight() * data.getAxunge() / 100;
            valueValid = value > 0;
        }

        if (data != null && prevData != null) {
            diffValue = value - prevData.getWeight() * prevData.getAxunge() / 100;
            // The previous value counts as valid on its fat percentage alone, not on the mass
            // computed on the line above.
            prevValueValid = prevData.getAxunge() > 0 ? true : false;
        }

        ReportBodyItem item = new ReportBodyItem(WeighDataParser.StandardSet.AXUNGEWEIGHT, WeighDataParser.StandardSet.AXUNGEWEIGHT.getName(), R.mipmap.index_icon_4, WeighDataParser.StandardSet.AXUNGEWEIGHT.getStandards()[level], WeighDataParser.StandardSet.AXUNGEWEIGHT.getColor()[level]
                , value, R.string.kilo, diffValue);

        item.setDataValid(valueValid);
        item.setLastValueValid(prevValueValid);
        item.setLevel(level);
        item.setWeightEntity(data);
        // Scales the percent range to kilograms with the current weight, so the gauge uses the
        // same unit as the value. With 70 kg, bounds of 20% and 25% become 14 kg and 17.5 kg.
        item.setStandards(standardsFromPercentToWeight(WeighDataParser.getAxungeStandardRange(WeighDataParser.getCalSex(roleInfo, data), WeighDataParser.getCalAge(roleInfo, data)), data));

        item.setDescImage(R.mipmap.index_bg_bfp);
        item.setExplainMsg(R.string.ReportIndexExplanation_axunge);
        item.setDescTitle(R.string.ReportIndexExplanation_axunge_title);
        item.setDescText(R.string.ReportIndexExplanation_axunge_detail);
        // Receives the same colour the constructor was given, read from AXUNGEWEIGHT at the level
        // index.
        item.setLevelColor(WeighDataParser.StandardSet.AXUNGEWEIGHT.getColor()[level]);
        return item;
    }

    /**
     * Skeletal-muscle percentage item. A value is read only for records with a positive fat
     * percentage and either positive r1 or a V2 rn8 string, and only when isMuscleValid passes.
     * Otherwise value, level and the valid flag stay 0 and false. The level is getGuMuscleLevelV2
     * minus one, and the value comes from getGuMuscle in percent mode.
     */
    public static ReportBodyItem getItemSlmp(Context context, RoleInfo roleInfo, WeightEntity data, WeightEntity prevData) {
        int level = 0;
        boolean valueValid = false;
        boolean prevValueValid = false;
        float diffValue = 0;
        float value = 0;
        boolean isR8valid = false;
        if (data != null && data.getAxunge() > 0) {//阻抗有的时候判断ry8Version2是否有或者ry8字段
            isR8valid = data.getR1() > 0 || isRn8V2(data.getRn8());
        }

        if (data != null && isR8valid) {
            if (isMuscleValid(context, roleInfo, data)) {
                level = getGuMuscleLevelV2(roleInfo, data) - 1;
                value = getGuMuscle(roleInfo, data, true);
                valueValid = value > 0;
            }
        }

        // isR8valid is reused for the previous record. When prevData has no fat percentage, the
        // variable keeps the current record's result. The next condition repeats the fat check, so
        // that leftover value never decides for the previous record.
        if (data != null && prevData != null && prevData.getAxunge() > 0) {//阻抗有的时候判断ry8Version2是否有或者ry8字段
            isR8valid = prevData.getR1() > 0 || isRn8V2(prevData.getRn8());
        }

        // The previous record is compared only when it passes the same impedance and muscle checks
        // as the current one. Otherwise the difference stays 0 and the previous value is marked
        // invalid.
        if (data != null && prevData != null && prevData.getAxunge() > 0 && isR8valid) {//上一次记录也有阻抗
            if (isMuscleValid(context, roleInfo, prevData)) {
                float prevMuscle = getGuMuscle(roleInfo, prevData, true);
                prevValueValid = prevMuscle > 0;
                diffValue = value - prevMuscle;
            }

        }


        ReportBodyItem item = new ReportBodyItem(WeighDataParser.StandardSet.GUMUSCLE, WeighDataParser.StandardSet.GUMUSCLE.getName(), R.mipmap.index_icon_5, WeighDataParser.StandardSet.GUMUSCLE.getStandards()[level], WeighDataParser.StandardSet.GUMUSCLE.getColor()[level]
                , value, R.string.percent_flag, diffValue);

        item.setDataValid(valueValid);
        item.setLastValueValid(prevValueValid);
        item.setLevel(level);
        // Takes bounds from the skeletal-muscle range for the calculated sex. This range is in
        // percent, matching the percent-mode value above.
        item.setStandards(WeighDataParser.getGuMuscleStandardRange(WeighDataParser.getCalSex(roleInfo, data)));
        item.setWeightEntity(data);
        item.setDescImage(R.mipmap.index_bg_gumuscle);
        item.setExplainMsg(R.string.ReportIndexExplanation_new_muscle_detail);
        item.setDescTitle(R.string.ReportIndexExplanation_muscle_title);
        item.setDescText(R.string.ReportIndexExplanation_muscle_detail);
        return item;
    }


    /**
     * Skeletal-muscle mass item. It has the same gating and level as getItemSlmp, but getGuMuscle
     * is asked for kilograms. The percent range is scaled to kilograms by the current weight: with
     * 70 kg, bounds of 30% and 40% become 21 kg and 28 kg.
     */
    public static ReportBodyItem getItemSlmm(Context context, RoleInfo roleInfo, WeightEntity data, WeightEntity prevData) {
        int level = 0;
        boolean valueValid = false;
        boolean prevValueValid = false;
        float diffValue = 0;
        float value = 0;
        boolean isR8valid = false;
        if (data != null && data.getAxunge() > 0) {//阻抗有的时候判断ry8Version2是否有或者ry8字段
            isR8valid = data.getR1() > 0 || isRn8V2(data.getRn8());
        }

        if (data != null && isR8valid) {
            if (isMuscleValid(context, roleInfo, data)) {
                level = getGuMuscleLevelV2(roleInfo, data) - 1;
                value = getGuMuscle(roleInfo, data, false);
                valueValid = value > 0;
            }
        }

        // Reuses isR8valid for the previous record, as in getItemSlmp. The following condition
        // repeats the fat check, so a leftover current-record value is never used for the previous
        // record.
        if (data != null && prevData != null && prevData.getAxunge() > 0) {//阻抗有的时候判断ry8Version2是否有或者ry8字段
            isR8valid = prevData.getR1() > 0 || isRn8V2(prevData.getRn8());
        }


        if (data != null && prevData != null && prevData.getAxunge() > 0 && isR8valid) {//上一次记录也有阻抗
            if (isMuscleValid(context, roleInfo, prevData)) {
                float prevMuscle = getGuMuscle(roleInfo, prevData, false);
                prevValueValid = prevMuscle > 0;
                diffValue = value - prevMuscle;
            }

        }

        ReportBodyItem item = new ReportBodyItem(WeighDataParser.StandardSet.GUMUSCLEWEIGHT, WeighDataParser.StandardSet.GUMUSCLEWEIGHT.getName(), R.mipmap.index_icon_6, WeighDataParser.StandardSet.GUMUSCLEWEIGHT.getStandards()[level], WeighDataParser.StandardSet.GUMUSCLEWEIGHT.getColor()[level]
                , value, R.string.kilo, diffValue);

        item.setDataValid(valueValid);
        item.setLastValueValid(prevValueValid);
        item.setLevel(level);
        item.setStandards(standardsFromPercentToWeight(WeighDataParser.getGuMuscleStandardRange(WeighDataParser.getCalSex(roleInfo, data)), data));
        item.setWeightEntity(data);
        item.setDescImage(R.mipmap.index_bg_gumuscle);
        item.setExplainMsg(R.string.ReportIndexExplanation_new_muscle_detail);
        item.setDescTitle(R.string.ReportIndexExplanation_muscle_title);
        item.setDescText(R.string.ReportIndexExplanation_muscle_detail);
        return item;
    }


    // 肌肉率不小于骨骼肌率时数据才有效
    private static boolean isMuscleValid(Context context, RoleInfo roleInfo, WeightEntity data) {
        // A null profile or record is invalid. Both percentages come from the same record and
        // profile, and equality passes: 40% muscle with 40% skeletal muscle returns true, while
        // 38% with 40% returns false.
        if (roleInfo == null || data == null) return false;
        float value = getMusclePercent(roleInfo, data);
        float gumuscle = getGuMuscle(roleInfo, data, true);
        if (value < gumuscle) {
            return false;
        }
        return true;
    }

    /**
     * Muscle percentage item. The value and the previous value both come from getMusclePercent, so
     * they follow its source order. The new-muscle range is converted with
     * standardsFromWeightToPercent against the current weight, putting its bounds in percent like
     * the value. With 70 kg, bounds of 28 and 35 become 40 and 50.
     */
    public static ReportBodyItem getItemMuscleP(Context context, RoleInfo roleInfo, WeightEntity data, WeightEntity prevData) {
        int level = 0;
        boolean valueValid = false;
        boolean prevValueValid = false;
        float diffValue = 0;
        float value = 0;


        if (data != null) {
            level = WeighDataParser.getNewMuscleLevel(roleInfo, data) - 1;
            value = getMusclePercent(roleInfo, data);
            valueValid = value > 0;
        }

        if (data != null && prevData != null) {
            float prevPercent = getMusclePercent(roleInfo, prevData);
            prevValueValid = prevPercent > 0;
            diffValue = value - prevPercent;
        }

        ReportBodyItem item = new ReportBodyItem(WeighDataParser.StandardSet.NEWMUSCLE, WeighDataParser.StandardSet.NEWMUSCLE.getName(), R.mipmap.index_icon_7, WeighDataParser.StandardSet.NEWMUSCLE.getStandards()[level], WeighDataParser.StandardSet.NEWMUSCLE.getColor()[level]
                , value, R.string.percent_flag, diffValue);

        item.setDataValid(valueValid);
        item.setLastValueValid(prevValueValid);
        item.setLevel(level);
        item.setStandards(standardsFromWeightToPercent(WeighDataParser.getNewMuscleStandardRange(WeighDataParser.getCalSex(roleInfo, data), WeighDataParser.getCalHeight(roleInfo, data)), data));
        item.setWeightEntity(data);
        item.setDescImage(R.mipmap.index_bg_gumuscle);

        item.setExplainMsg(R.string.ReportIndexExplanation_new_muscle);
        item.setDescTitle(R.string.ReportIndexExplanation_muscle_title);
        item.setDescText(R.string.ReportIndexExplanation_muscle_detail);
        return item;
    }

    /**
     * Muscle mass item. The percentage from getMusclePercent is multiplied by the weight and
     * divided by 100; for example, 70 kg at 45% gives 31.5 kg. The new-muscle range is used as
     * returned, whereas getItemMuscleP converts it to percent.
     */
    public static ReportBodyItem getItemMuscleM(Context context, RoleInfo roleInfo, WeightEntity data, WeightEntity prevData) {
        int level = 0;
        boolean valueValid = false;
        boolean prevValueValid = false;
        float diffValue = 0;
        float value = 0;

        if (data != null) {
            level = WeighDataParser.getNewMuscleLevel(roleInfo, data) - 1;
            value = data.getWeight() * getMusclePercent(roleInfo, data) / 100;
            valueValid = value > 0;
        }

        if (data != null && prevData != null) {
            float prevWeight = prevData.getWeight() * getMusclePercent(roleInfo, prevData) / 100;
            diffValue = value - prevWeight;
            // Here the previous value is judged on the computed mass. It therefore needs both a
            // positive weight and a positive muscle percentage, unlike the mass items that check
            // only the percentage.
            prevValueValid = prevWeight > 0 ? true : false;
        }

        ReportBodyItem item = new ReportBodyItem(WeighDataParser.StandardSet.NEWMUSCLEWEIGHT, WeighDataParser.StandardSet.NEWMUSCLEWEIGHT.getName(), R.mipmap.index_icon_8, WeighDataParser.StandardSet.NEWMUSCLEWEIGHT.getStandards()[level], WeighDataParser.StandardSet.NEWMUSCLEWEIGHT.getColor()[level]
                , value, R.string.kilo, diffValue);

        item.setDataValid(valueValid);
        item.setLastValueValid(prevValueValid);
        item.setLevel(level);
        item.setStandards(WeighDataParser.getNewMuscleStandardRange(WeighDataParser.getCalSex(roleInfo, data), WeighDataParser.getCalHeight(roleInfo, data)));
        item.setWeightEntity(data);
        item.setDescImage(R.mipmap.index_bg_gumuscle);

        item.setExplainMsg(R.string.ReportIndexExplanation_new_muscle);
        item.setDescTitle(R.string.ReportIndexExplanation_muscle_title);
        item.setDescText(R.string.ReportIndexExplanation_muscle_detail);
        return item;
    }


    /**
     * Bone item. It uses the stored getBone value, takes the level as getBoneLevel minus one, and
     * draws bounds by calculated sex and age. setLevelColor repeats the BONE colour at the same
     * level index.
     */
    public static ReportBodyItem getItemBone(Context context, RoleInfo roleInfo, WeightEntity data, WeightEntity prevData) {
        int level = 0;
        boolean valueValid = false;
        boolean prevValueValid = false;
        float diffValue = 0;
        float value = 0;

        if (data != null) {
            level = WeighDataParser.getBoneLevel(roleInfo, data) - 1;
            value = data.getBone();
            valueValid = value > 0;
        }

        if (data != null && prevData != null) {
            diffValue = value - prevData.getBone();
            prevValueValid = prevData.getBone() > 0 ? true : false;
        }

        ReportBodyItem item = new ReportBodyItem(WeighDataParser.StandardSet.BONE, WeighDataParser.StandardSet.BONE.getName(), R.mipmap.index_icon_9, WeighDataParser.StandardSet.BONE.getStandards()[level], WeighDataParser.StandardSet.BONE.getColor()[level]
                , value, R.string.kilo, diffValue);

        item.setDataValid(valueValid);
        item.setLastValueValid(prevValueValid);
        item.setLevel(level);
        item.setStandards(WeighDataParser.getBoneStandardRange(WeighDataParser.getCalSex(roleInfo, data), WeighDataParser.getCalAge(roleInfo, data)));
        item.setWeightEntity(data);
        item.setDescImage(R.mipmap.index_bg_bone);
        item.setExplainMsg(R.string.ReportIndexExplanation_bone);
        item.setDescTitle(R.string.ReportIndexExplanation_bone_title);
        item.setDescText(R.string.ReportIndexExplanation_bone_detail);
        item.setLevelColor(WeighDataParser.StandardSet.BONE.getColor()[level]);
        return item;
    }


    /**
     * Metabolism item. It uses the stored getMetabolism value, with the level as
     * getMetabolismLevel minus one. The bounds depend on calculated sex, age and height plus the
     * current weight, and data.getWeight() is called outside any null check, so data must be
     * non-null.
     */
    public static ReportBodyItem getItemMetabolism(Context context, RoleInfo roleInfo, WeightEntity data, WeightEntity prevData) {
        int level = 0;
        boolean valueValid = false;
        boolean prevValueValid = false;
        float diffValue = 0;
        float value = 0;

        if (data != null) {
            level = WeighDataParser.getMetabolismLevel(roleInfo, data) - 1;
            value = data.getMetabolism();
            valueValid = value > 0;
        }

        if (data != null && prevData != null) {
            diffValue = value - prevData.getMetabolism();
            prevValueValid = prevData.getMetabolism() > 0 ? true : false;
        }

        ReportBodyItem item = new ReportBodyItem(WeighDataParser.StandardSet.METABOLISM, WeighDataParser.StandardSet.METABOLISM.getName(), R.mipmap.index_icon_10, WeighDataParser.StandardSet.METABOLISM.getStandards()[level], WeighDataParser.StandardSet.METABOLISM.getColor()[level]
                , value, R.string.empty, diffValue);

        item.setDataValid(valueValid);
        item.setLastValueValid(prevValueValid);
        item.setLevel(level);
        item.setStandards(WeighDataParser.getNewMetabolismStandardRange(WeighDataParser.getCalSex(roleInfo, data), WeighDataParser.getCalAge(roleInfo, data), WeighDataParser.getCalHeight(roleInfo, data), data.getWeight()));

        item.setWeightEntity(data);
        item.setDescImage(R.mipmap.index_bg_metabolism);
        item.setExplainMsg(R.string.ReportIndexExplanation_metabolism);
        item.setDescTitle(R.string.ReportIndexExplanation_metabolism_title);
        item.setDescText(R.string.ReportIndexExplanation_metabolism_detail);
        return item;
    }

    /**
     * THIN item. Value and level are filled only for a positive fat percentage, and the level is
     * getThinLevel on the computed value minus one. hasStandard is false. The bounds read
     * roleInfo.getHeight() directly, so a non-null profile is required, and they use the profile
     * height rather than the calculated height used elsewhere.
     */
    public static ReportBodyItem getItemThinWeight(Context context, RoleInfo roleInfo, WeightEntity data, WeightEntity prevData) {
        int level = 0;
        boolean valueValid = false;
        boolean prevValueValid = false;
        float diffValue = 0;
        float value = 0;

        if (data != null && data.getAxunge() > 0) {
            value = WeighDataParser.getThinWeight(data, roleInfo);
            level = WeighDataParser.getThinLevel(value, roleInfo) - 1;
            valueValid = value > 0;
        }
        if (data != null && prevData != null && prevData.getAxunge() > 0) {
            float prevThinW = WeighDataParser.getThinWeight(prevData, roleInfo);
            diffValue = value - prevThinW;
            prevValueValid = prevThinW > 0;
        }

        ReportBodyItem item = new ReportBodyItem(WeighDataParser.StandardSet.THIN, WeighDataParser.StandardSet.THIN.getName(), R.mipmap.index_icon_11, WeighDataParser.StandardSet.THIN.getStandards()[level], WeighDataParser.StandardSet.THIN.getColor()[level]
                , value, R.string.kilo, diffValue);

        item.setDataValid(valueValid);
        item.setLastValueValid(prevValueValid);
        item.setHasStandard(false);
        item.setLevel(level);
        item.setStandards(WeighDataParser.getThinStandardRange(roleInfo.getHeight()));
        item.setWeightEntity(data);
        item.setExplainMsg(R.string.ReportIndexExplanation_thin_v2);
        return item;
    }

    /**
     * Protein item. It is filled only for a positive fat percentage, with the level taken from
     * getProteinLevel on the computed value minus one. Bounds are the fixed
     * getProteinStandardRange. Minors are flagged not supported but keep their value and
     * difference.
     */
    public static ReportBodyItem getItemPp(Context context, RoleInfo roleInfo, WeightEntity data, WeightEntity prevData) {
        int level = 0;
        boolean valueValid = false;
        boolean prevValueValid = false;
        float diffValue = 0;
        float value = 0;

        if (data != null && data.getAxunge() > 0) {
            value = WeighDataParser.getProtein(data, roleInfo);
            level = WeighDataParser.getProteinLevel(value) - 1;
            valueValid = value > 0;
        }
        if (data != null && prevData != null && prevData.getAxunge() > 0) {
            float prevProtein = WeighDataParser.getProtein(prevData, roleInfo);
            diffValue = value - prevProtein;
            prevValueValid = prevProtein > 0;
        }
        ReportBodyItem item = new ReportBodyItem(WeighDataParser.StandardSet.PROTEIN, WeighDataParser.StandardSet.PROTEIN.getName(), R.mipmap.index_icon_12, WeighDataParser.StandardSet.PROTEIN.getStandards()[level], WeighDataParser.StandardSet.PROTEIN.getColor()[level]
                , value, R.string.percent_flag, diffValue);

        item.setDataValid(valueValid);
        item.setLastValueValid(prevValueValid);
        if (isChild(data)) item.setNotSupport(true);
        item.setLevel(level);
        item.setStandards(WeighDataParser.getProteinStandardRange());
        item.setWeightEntity(data);
        item.setDescImage(R.mipmap.index_bg_protein);
        item.setExplainMsg(R.string.ReportIndexExplanation_protein);
        item.setDescTitle(R.string.ReportIndexExplanation_protein_title);
        item.setDescText(R.string.ReportIndexExplanation_protein_detail);
        item.setLevelColor(WeighDataParser.StandardSet.PROTEIN.getColor()[level]);
        return item;
    }

    /**
     * Water percentage item. It uses the stored getWater value, with the level as getWaterLevel
     * minus one. The name is passed as a string resource directly instead of WATER.getName().
     * Minors are flagged not supported.
     */
    public static ReportBodyItem getItemWaterP(Context context, RoleInfo roleInfo, WeightEntity data, WeightEntity prevData) {
        int level = 0;
        boolean valueValid = false;
        boolean prevValueValid = false;
        float diffValue = 0;
        float value = 0;

        if (data != null) {
            value = data.getWater();
            level = WeighDataParser.getWaterLevel(roleInfo, data) - 1;
            valueValid = value > 0;
        }

        if (data != null && prevData != null) {
            diffValue = value - prevData.getWater();
            prevValueValid = prevData.getWater() > 0 ? true : false;
        }

        ReportBodyItem item = new ReportBodyItem(WeighDataParser.StandardSet.WATER, R.string.ReportIndexName_water_p, R.mipmap.index_icon_13, WeighDataParser.StandardSet.WATER.getStandards()[level], WeighDataParser.StandardSet.WATER.getColor()[level]
                , value, R.string.percent_flag, diffValue);

        item.setDataValid(valueValid);
        item.setLastValueValid(prevValueValid);
        if (isChild(data)) item.setNotSupport(true);
        item.setLevel(level);
        item.setStandards(WeighDataParser.getWaterStandardRange(WeighDataParser.getCalSex(roleInfo, data), WeighDataParser.getCalAge(roleInfo, data)));
        item.setWeightEntity(data);
        item.setDescImage(R.mipmap.index_bg_water);
        item.setExplainMsg(R.string.ReportIndexExplanation_water);
        item.setDescTitle(R.string.ReportIndexExplanation_water_title);
        item.setDescText(R.string.ReportIndexExplanation_water_detail);
        return item;
    }

    /**
     * Water mass item. The value is percentage × weight / 100; for example, 60 kg at 55% gives 33
     * kg. The level stays the percentage-based water level, and the percent range is scaled to
     * kilograms with the current weight. The previous value is judged on its water percentage
     * alone.
     */
    public static ReportBodyItem getItemWaterM(Context context, RoleInfo roleInfo, WeightEntity data, WeightEntity prevData) {
        int level = 0;
        boolean valueValid = false;
        boolean prevValueValid = false;
        float diffValue = 0;
        float value = 0;

        if (data != null) {
            value = data.getWeight() * data.getWater() / 100;
            level = WeighDataParser.getWaterLevel(roleInfo, data) - 1;
            valueValid = value > 0;
        }

        if (data != null && prevData != null) {
            diffValue = value - prevData.getWeight() * prevData.getWater() / 100;
            prevValueValid = prevData.getWater() > 0 ? true : false;
        }

        ReportBodyItem item = new ReportBodyItem(WeighDataParser.StandardSet.WATERWEIGHT, WeighDataParser.StandardSet.WATERWEIGHT.getName(), R.mipmap.index_icon_14, WeighDataParser.StandardSet.WATERWEIGHT.getStandards()[level], WeighDataParser.StandardSet.WATERWEIGHT.getColor()[level]
                , value, R.string.kilo, diffValue);

        item.setDataValid(valueValid);
        item.setLastValueValid(prevValueValid);
        if (isChild(data)) item.setNotSupport(true);
        item.setLevel(level);
        item.setExplainMsg(R.string.ReportIndexExplanation_water);

        item.setStandards(standardsFromPercentToWeight(WeighDataParser.getWaterStandardRange(WeighDataParser.getCalSex(roleInfo, data), WeighDataParser.getCalAge(roleInfo, data)), data));
        item.setWeightEntity(data);
        item.setDescImage(R.mipmap.index_bg_water);
        item.setDescTitle(R.string.ReportIndexExplanation_water_title);
        item.setDescText(R.string.ReportIndexExplanation_water_detail);
        item.setLevelColor(WeighDataParser.StandardSet.WATERWEIGHT.getColor()[level]);
        return item;
    }


    /**
     * Scales percent bounds to kilograms with the record's weight: 70 kg and {20, 25} give {14,
     * 17.5}. A zero weight gives all zeros. A null record or a null or empty array returns the
     * input array itself, not a copy, so writes to the result then reach the caller's array.
     */
    public static float[] standardsFromPercentToWeight(float[] standards, WeightEntity data) {
        if (data == null || standards == null || standards.length == 0) return standards;
        float[] newStandards = new float[standards.length];
        for (int i = 0; i < standards.length; i++) {
            newStandards[i] = data.getWeight() * standards[i] / 100;
        }
        return newStandards;
    }

    /**
     * Inverse of standardsFromPercentToWeight: each bound is divided by the weight and multiplied
     * by 100, so 70 kg and {28, 35} give {40, 50}. A weight of zero or less returns the input
     * unchanged, which avoids a division by zero. Null or empty input is also returned as is.
     */
    public static float[] standardsFromWeightToPercent(float[] standards, WeightEntity data) {
        if (data == null || standards == null || standards.length == 0 || data.getWeight() <= 0)
            return standards;
        float[] newStandards = new float[standards.length];
        for (int i = 0; i < standards.length; i++) {
            newStandards[i] = standards[i] / data.getWeight() * 100;
        }
        return newStandards;
    }


    /**
     * Visceral fat item. It uses the stored getViscera value, with the level as
     * getVisceraLevel(data) minus one, and the fixed getVisceraStandardRange bounds. Minors are
     * flagged not supported.
     */
    public static ReportBodyItem getItemInnerFat(Context context, RoleInfo roleInfo, WeightEntity data, WeightEntity prevData) {
        int level = 0;
        boolean valueValid = false;
        boolean prevValueValid = false;
        float diffValue = 0;
        float value = 0;

        if (data != null) {
            value = data.getViscera();
            level = WeighDataParser.getVisceraLevel(data) - 1;
            valueValid = value > 0;
        }

        if (data != null && prevData != null) {
            diffValue = value - prevData.getViscera();
            prevValueValid = prevData.getViscera() > 0 ? true : false;
        }

        ReportBodyItem item = new ReportBodyItem(WeighDataParser.StandardSet.VISCERA, WeighDataParser.StandardSet.VISCERA.getName(), R.mipmap.index_icon_15, WeighDataParser.StandardSet.VISCERA.getStandards()[level], WeighDataParser.StandardSet.VISCERA.getColor()[level]
                , value, R.string.detailVisUnit, diffValue);

        item.setDataValid(valueValid);
        item.setLastValueValid(prevValueValid);
        if (isChild(data)) item.setNotSupport(true);
        item.setLevel(level);
        item.setExplainMsg(R.string.ReportIndexExplanation_viscera);
        item.setStandards(WeighDataParser.getVisceraStandardRange());
        item.setWeightEntity(data);
        item.setDescImage(R.mipmap.index_bg_bfp);

        item.setDescTitle(R.string.ReportIndexExplanation_viscera_title);
        item.setDescText(R.string.ReportIndexExplanation_viscera_detail);
        return item;
    }

    /**
     * Body-age item. Unlike the other items, the level from getBodyAgeLevel is used without
     * subtracting one, because that method already returns 0, 1 or 2. hasStandard is false, and
     * the explanation resource also serves as the description text.
     */
    public static ReportBodyItem getItemBodyAge(Context context, RoleInfo roleInfo, WeightEntity data, WeightEntity prevData) {
        int level = 0;
        boolean valueValid = false;
        boolean prevValueValid = false;
        float diffValue = 0;
        float value = 0;

        if (data != null) {
            value = getBodyAge(data, roleInfo);
            LogUtil.i("getItemBodyAge", "bodyAge : " + value);
            level = getBodyAgeLevel(roleInfo, data);
            valueValid = value > 0;
        }

        if (data != null && prevData != null) {
            float prevBodyAge = getBodyAge(prevData, roleInfo);
            prevValueValid = prevBodyAge > 0;
            diffValue = value - prevBodyAge;
        }

        ReportBodyItem item = new ReportBodyItem(WeighDataParser.StandardSet.BODYAGE, WeighDataParser.StandardSet.BODYAGE.getName(), R.mipmap.index_icon_16, WeighDataParser.StandardSet.BODYAGE.getStandards()[level], WeighDataParser.StandardSet.BODYAGE.getColor()[level]
                , value, R.string.age, diffValue);

        item.setDataValid(valueValid);
        item.setLastValueValid(prevValueValid);
        item.setHasStandard(false);
        if (isChild(data)) item.setNotSupport(true);
        item.setLevel(level);
        item.setDescImage(R.mipmap.index_bg_body_age);
        item.setExplainMsg(R.string.ReportIndexExplanation_body_age);
        item.setDescTitle(R.string.ReportIndexExplanation_body_age_title);
        item.setDescText(R.string.ReportIndexExplanation_body_age);
        return item;
    }

    /**
     * Returns the stored body age when it is positive, or when the rn8 string is V2, even if the
     * stored age is 0. Otherwise, with a positive fat percentage, it recomputes: through a full
     * CsAlgoBuilder when r1 is positive, else through CsAlgoBuilder.calBodyAge from the fat
     * percentage. Any other record gives 0, which leaves the item invalid.
     */
    private static float getBodyAge(WeightEntity data, RoleInfo roleInfo) {
        if (data == null || roleInfo == null) return 0;
        float bodyAge = data.getBody_age();
        if (bodyAge > 0 || isRn8V2(data.getRn8())) return bodyAge;
        if (data.getAxunge() > 0) {
            int calAge = WeighDataParser.getCalAge(roleInfo, data);
            int calHeight = WeighDataParser.getCalHeight(roleInfo, data);
            byte sex = WeighDataParser.getCalSex(roleInfo, data).equals("女") ? (byte) 0 : (byte) 1;
            float rom = data.getR1();
            if (rom > 0) {
                CsAlgoBuilder builder = new CsAlgoBuilder(calHeight, data.getWeight(), sex, calAge, data.getR1(), data.getRn8());
                bodyAge = builder.getBodyAge();
            } else {
                bodyAge = CsAlgoBuilder.calBodyAge(calHeight, data.getWeight(), sex, calAge, data.getAxunge());
            }
        }
        return bodyAge;
    }

    /**
     * Compares the computed body age with the stored age on the record, not the calculated one. It
     * returns 0 when younger, 2 when older and 1 when equal: stored age 35 with body age 32.5
     * gives 0, and 35.0 gives 1. A null profile or record returns 1.
     */
    private static int getBodyAgeLevel(RoleInfo roleInfo, WeightEntity data) {
        if (roleInfo == null || data == null) return 1;
        int age = data.getAge();
        float bodyAge = getBodyAge(data, roleInfo);
        if (bodyAge < age) {
            return 0;
        }
        if (bodyAge > age) {
            return 2;
        }
        return 1;
    }

    /**
     * Waist-hip item, gated like the muscle items on a positive fat percentage plus r1 or a V2 rn8
     * string. getWhr runs twice on the current record: once for the ratio, and once for the level,
     * which is cast to int. The bounds use the record's stored sex via data.getSex(), so data must
     * be non-null.
     */
    public static ReportBodyItem getItemWhr(Context context, RoleInfo roleInfo, WeightEntity data, WeightEntity prevData) {
        int level = 0;
        boolean valueValid = false;
        boolean prevValueValid = false;
        float diffValue = 0;
        float value = 0;

        boolean isR8valid = false;
        if (data != null && data.getAxunge() > 0) {//阻抗有的时候判断ry8Version2是否有或者ry8字段
            isR8valid = data.getR1() > 0 || isRn8V2(data.getRn8());
        }

        if (data != null && isR8valid) {
            value = getWhr(roleInfo, data, true);
            level = (int) getWhr(roleInfo, data, false);
            valueValid = value > 0;

        }

        if (data != null && prevData != null && prevData.getAxunge() > 0) {//阻抗有的时候判断ry8Version2是否有或者ry8字段
            isR8valid = prevData.getR1() > 0 || isRn8V2(prevData.getRn8());
        }

        if (data != null && prevData != null && prevData.getAxunge() > 0 && isR8valid) {
            float prevPercent = getWhr(roleInfo, prevData, true);
            diffValue = value - prevPercent;
            prevValueValid = prevPercent > 0;
        }

        ReportBodyItem item = new ReportBodyItem(WeighDataParser.StandardSet.WAISTHIP, WeighDataParser.StandardSet.WAISTHIP.getName(), R.mipmap.index_icon_17
                , WeighDataParser.StandardSet.WAISTHIP.getStandards()[level], WeighDataParser.StandardSet.WAISTHIP.getColor()[level]
                , value, R.string.empty, diffValue);

        item.setDataValid(valueValid);
        item.setLastValueValid(prevValueValid);
        if (isChild(data)) item.setNotSupport(true);
        item.setLevel(level);
        item.setStandards(WeighDataParser.getWaistHipStandardRange(data.getSex()));
        item.setWeightEntity(data);
        item.setDescImage(R.mipmap.index_bg_waisthip);
        item.setExplainMsg(R.string.ReportIndexExplanation_waistHip);
        item.setDescTitle(R.string.ReportIndexExplanation_waistHip_title);
        item.setDescText(R.string.ReportIndexExplanation_waistHip_detail);
        return item;
    }

    /**
     * Heart-rate item with the same impedance gating. The level from
     * WeighDataParser.getHeartRateLevel is used as returned, with no minus-one shift. Bounds are
     * the full heart-rate standards, and the unit is bpm.
     */
    public static ReportBodyItem getItemHeart(Context context, RoleInfo roleInfo, WeightEntity data, WeightEntity prevData) {
        int level = 0;
        boolean valueValid = false;
        boolean prevValueValid = false;
        float diffValue = 0;
        float value = 0;

        boolean isR8valid = false;
        if (data != null && data.getAxunge() > 0) {//阻抗有的时候判断ry8Version2是否有或者ry8字段
            isR8valid = data.getR1() > 0 || isRn8V2(data.getRn8());
        }

        if (data != null && isR8valid) {
            value = getHeartRate(data);
            level = WeighDataParser.getHeartRateLevel(value);
            valueValid = value > 0;
        }

        if (data != null && prevData != null && prevData.getAxunge() > 0) {//阻抗有的时候判断ry8Version2是否有或者ry8字段
            isR8valid = prevData.getR1() > 0 || isRn8V2(prevData.getRn8());
        }


        if (data != null && prevData != null && prevData.getAxunge() > 0 && isR8valid) {
            float prevHeartRate = getHeartRate(prevData);
            prevValueValid = prevHeartRate > 0;
            diffValue = value - prevHeartRate;
        }

        ReportBodyItem item = new ReportBodyItem(WeighDataParser.StandardSet.HEART, WeighDataParser.StandardSet.HEART.getName(), R.mipmap.index_icon_18, WeighDataParser.StandardSet.HEART.getStandards()[level], WeighDataParser.StandardSet.HEART.getColor()[level]
                , value, R.string.bpm, diffValue);

        item.setDataValid(valueValid);
        item.setLastValueValid(prevValueValid);
        item.setLevel(level);
        item.setStandards(WeighDataParser.getFullHeartRateStandards());
        item.setWeightEntity(data);
        item.setDescImage(R.mipmap.index_bg_heart);
        item.setExplainMsg(R.string.ReportIndexExplanation_heart);
        item.setDescTitle(R.string.ReportIndexExplanation_heart_title);
        item.setDescText(R.string.ReportIndexExplanation_heart_detail);
        return item;
    }

    /**
     * Height item built without a standard set. The level value is the record's height, or 0 for
     * null data, and dataValid is always true. The difference is taken only when both records
     * exist, and the previous height counts when positive.
     */
    public static ReportBodyItem getItemHeight(WeightEntity data, WeightEntity prevData) {
        float diffValue = 0;
        boolean prevVaildValue = false;

        if (data != null && prevData != null) {
            float prevHeight = prevData.getHeight();
            prevVaildValue = prevHeight > 0;
            diffValue = data.getHeight() - prevHeight;
        }

        ReportBodyItem item = new ReportBodyItem();
        item.setIcon(R.mipmap.report_height_icon);
        item.setName(R.string.ReportIndexName_height);
        item.setLevelValue(data != null ? data.getHeight() : 0);
        item.setUnit(R.string.cm);
        item.setWeightEntity(data);
        item.setDataValid(true);
        item.setLastValueValid(prevVaildValue);
        item.setDiffValue(diffValue);
        item.setHasStandard(false);
        return item;
    }

    /**
     * Age item in the same shape as getItemHeight, using the stored ages. With ages 34 and 35 the
     * difference is 1.
     */
    public static ReportBodyItem getItemNatureAge(WeightEntity data, WeightEntity prevData) {
        float diff = 0;
        boolean prevVaildValue = false;

        if (data != null && prevData != null) {
            float prevAge = prevData.getAge();
            prevVaildValue = prevAge > 0;
            diff = data.getAge() - prevAge;
        }

        ReportBodyItem item = new ReportBodyItem();
        item.setIcon(R.mipmap.report_n_age_icon);
        item.setName(R.string.ReportIndexName_nature_age);
        item.setLevelValue(data != null ? data.getAge() : 0);
        item.setUnit(R.string.age);
        item.setWeightEntity(data);
        item.setDataValid(true);
        item.setLastValueValid(prevVaildValue);
        item.setDiffValue(diff);
        item.setHasStandard(false);
        return item;
    }

    /**
     * SFM item. The value needs a positive fat percentage plus r1 or a V2 rn8 string, and a
     * comparison also needs the same on the previous record. The level stays 0, so the label is
     * getStandards()[0] and the colour getColor()[0], and hasStandard is false. data.getSex() is
     * called unconditionally, so data must be non-null.
     */
    public static ReportBodyItem getItemSfm(Context context, RoleInfo roleInfo, WeightEntity data, WeightEntity prevData) {
        int level = 0;
        boolean valueValid = false;
        boolean prevValueValid = false;
        float diffValue = 0;
        float value = 0;

        // Validity for each record is computed up front in its own variable, so the two records
        // never share one flag, unlike the muscle and waist-hip items.
        boolean isR8valid = data != null && (data.getR1() > 0 || isRn8V2(data.getRn8())) && data.getAxunge() > 0;
        boolean isPrevR8valid = prevData != null && (prevData.getR1() > 0 || isRn8V2(prevData.getRn8())) && prevData.getAxunge() > 0;

        if (data != null && isR8valid) {
            value = getSfm(roleInfo, data);
            valueValid = value > 0;
        }

        if (data != null && prevData != null && isR8valid && isPrevR8valid) {//上一次记录也有阻抗
            float prevMuscle = getSfm(roleInfo, prevData);
            prevValueValid = prevMuscle > 0;
            diffValue = value - prevMuscle;
        }
        ReportBodyItem item = new ReportBodyItem(WeighDataParser.StandardSet.SFM, R.string.sfm_name, R.mipmap.index_icon_20
                , WeighDataParser.StandardSet.SFM.getStandards()[0]
                , WeighDataParser.StandardSet.SFM.getColor()[level], value, R.string.kilo, diffValue);

        item.setDataValid(valueValid);
        item.setLastValueValid(prevValueValid);
        if (isChild(data)) item.setNotSupport(true);
        item.setLevel(level);
        item.setExplainMsg(R.string.sfm_desc);
        item.setStandards(WeighDataParser.getWaistHipStandardRange(data.getSex()));
        item.setWeightEntity(data);
        item.setDescImage(R.mipmap.index_bg_bfp);

        item.setDescTitle(R.string.sfm_name);
        item.setDescText(R.string.sfm_desc);

        item.setHasStandard(false);

        return item;
    }

    /**
     * SFP item, with the same structure and gating as getItemSfm. getSfp supplies the value, in
     * percent.
     */
    public static ReportBodyItem getItemSfp(Context context, RoleInfo roleInfo, WeightEntity data, WeightEntity prevData) {
        int level = 0;
        boolean valueValid = false;
        boolean prevValueValid = false;
        float diffValue = 0;
        float value = 0;

        boolean isR8valid = data != null && (data.getR1() > 0 || isRn8V2(data.getRn8())) && data.getAxunge() > 0;
        boolean isPrevR8valid = prevData != null && (prevData.getR1() > 0 || isRn8V2(prevData.getRn8())) && prevData.getAxunge() > 0;

        if (data != null && isR8valid) {
            value = getSfp(roleInfo, data);
            valueValid = value > 0;
        }

        if (data != null && prevData != null && isR8valid && isPrevR8valid) {//上一次记录也有阻抗
            float prevMuscle = getSfp(roleInfo, prevData);
            prevValueValid = prevMuscle > 0;
            diffValue = value - prevMuscle;
        }
        ReportBodyItem item = new ReportBodyItem(WeighDataParser.StandardSet.SFP, R.string.sfp_name, R.mipmap.index_icon_20
                , WeighDataParser.StandardSet.SFP.getStandards()[0]
                , WeighDataParser.StandardSet.SFP.getColor()[level], value, R.string.percent_flag, diffValue);

        item.setDataValid(valueValid);
        item.setLastValueValid(prevValueValid);
        if (isChild(data)) item.setNotSupport(true);
        item.setLevel(level);
        item.setExplainMsg(R.string.sfp_desc);
        item.setStandards(WeighDataParser.getWaistHipStandardRange(data.getSex()));
        item.setWeightEntity(data);
        item.setDescImage(R.mipmap.index_bg_bfp);

        item.setDescTitle(R.string.sfp_name);
        item.setDescText(R.string.sfp_desc);

        item.setHasStandard(false);
        return item;
    }

    /**
     * ICW item with the same gating and fixed level 0 as getItemSfm. getIcw supplies the value,
     * shown in kilograms.
     */
    public static ReportBodyItem getItemIcw(Context context, RoleInfo roleInfo, WeightEntity data, WeightEntity prevData) {
        int level = 0;
        boolean valueValid = false;
        boolean prevValueValid = false;
        float diffValue = 0;
        float value = 0;

        boolean isR8valid = data != null && (data.getR1() > 0 || isRn8V2(data.getRn8())) && data.getAxunge() > 0;
        boolean isPrevR8valid = prevData != null && (prevData.getR1() > 0 || isRn8V2(prevData.getRn8())) && prevData.getAxunge() > 0;

        if (data != null && isR8valid) {
            value = getIcw(roleInfo, data);
            valueValid = value > 0;
        }

        if (data != null && prevData != null && isR8valid && isPrevR8valid) {//上一次记录也有阻抗
            float prevMuscle = getIcw(roleInfo, prevData);
            prevValueValid = prevMuscle > 0;
            diffValue = value - prevMuscle;
        }
        ReportBodyItem item = new ReportBodyItem(WeighDataParser.StandardSet.ICW, R.string.icw_name, R.mipmap.index_icon_21
                , WeighDataParser.StandardSet.ICW.getStandards()[0]
                , WeighDataParser.StandardSet.ICW.getColor()[level], value, R.string.kilo, diffValue);

        item.setDataValid(valueValid);
        item.setLastValueValid(prevValueValid);
        if (isChild(data)) item.setNotSupport(true);
        item.setLevel(level);
        item.setExplainMsg(R.string.icw_desc);
        item.setStandards(WeighDataParser.getWaistHipStandardRange(data.getSex()));
        item.setWeightEntity(data);
        item.setDescImage(R.mipmap.index_bg_water);

        item.setDescTitle(R.string.icw_name);
        item.setDescText(R.string.icw_desc);

        item.setHasStandard(false);
        return item;
    }

    /**
     * ECW item with the same gating and fixed level 0 as getItemSfm. getEcw supplies the value,
     * shown in kilograms.
     */
    public static ReportBodyItem getItemEcw(Context context, RoleInfo roleInfo, WeightEntity data, WeightEntity prevData) {
        int level = 0;
        boolean valueValid = false;
        boolean prevValueValid = false;
        float diffValue = 0;
        float value = 0;

        boolean isR8valid = data != null && (data.getR1() > 0 || isRn8V2(data.getRn8())) && data.getAxunge() > 0;
        boolean isPrevR8valid = prevData != null && (prevData.getR1() > 0 || isRn8V2(prevData.getRn8())) && prevData.getAxunge() > 0;

        if (data != null && isR8valid) {
            value = getEcw(roleInfo, data);
            valueValid = value > 0;
        }

        if (data != null && prevData != null && isR8valid && isPrevR8valid) {//上一次记录也有阻抗
            float prevMuscle = getEcw(roleInfo, prevData);
            prevValueValid = prevMuscle > 0;
            diffValue = value - prevMuscle;
        }

        ReportBodyItem item = new ReportBodyItem(WeighDataParser.StandardSet.ECW, R.string.ecw_name, R.mipmap.index_icon_22
                , WeighDataParser.StandardSet.ECW.getStandards()[0]
                , WeighDataParser.StandardSet.ECW.getColor()[level], value, R.string.kilo, diffValue);

        item.setDataValid(valueValid);
        item.setLastValueValid(prevValueValid);
        if (isChild(data)) item.setNotSupport(true);
        item.setLevel(level);
        item.setExplainMsg(R.string.ecw_desc);
        item.setStandards(WeighDataParser.getWaistHipStandardRange(data.getSex()));
        item.setWeightEntity(data);
        item.setDescImage(R.mipmap.index_bg_water);

        item.setDescTitle(R.string.ecw_name);
        item.setDescText(R.string.ecw_desc);

        item.setHasStandard(false);
        return item;
    }

    /**
     * BODYCELL_MASS item with the same gating and fixed level 0 as getItemSfm. getBodyCellMass
     * supplies the value, shown in kilograms.
     */
    public static ReportBodyItem getItemBodyCellMass(Context context, RoleInfo roleInfo, WeightEntity data, WeightEntity prevData) {
        int level = 0;
        boolean valueValid = false;
        boolean prevValueValid = false;
        float diffValue = 0;
        float value = 0;

        boolean isR8valid = data != null && (data.getR1() > 0 || isRn8V2(data.getRn8())) && data.getAxunge() > 0;
        boolean isPrevR8valid = prevData != null && (prevData.getR1() > 0 || isRn8V2(prevData.getRn8())) && prevData.getAxunge() > 0;

        if (data != null && isR8valid) {
            value = getBodyCellMass(roleInfo, data);
            valueValid = value > 0;
        }

        if (data != null && prevData != null && isR8valid && isPrevR8valid) {//上一次记录也有阻抗
            float prevMuscle = getBodyCellMass(roleInfo, prevData);
            prevValueValid = prevMuscle > 0;
            diffValue = value - prevMuscle;
        }

        ReportBodyItem item = new ReportBodyItem(WeighDataParser.StandardSet.BODYCELL_MASS, R.string.body_cell_mass_name, R.mipmap.index_icon_23
                , WeighDataParser.StandardSet.BODYCELL_MASS.getStandards()[0]
                , WeighDataParser.StandardSet.BODYCELL_MASS.getColor()[level], value, R.string.kilo, diffValue);

        item.setDataValid(valueValid);
        item.setLastValueValid(prevValueValid);
        if (isChild(data)) item.setNotSupport(true);
        item.setLevel(level);
        item.setExplainMsg(R.string.body_cell_mass_desc);
        item.setStandards(WeighDataParser.getWaistHipStandardRange(data.getSex()));
        item.setWeightEntity(data);
        item.setDescImage(R.mipmap.index_bg_water);

        item.setDescTitle(R.string.body_cell_mass_name);
        item.setDescText(R.string.body_cell_mass_desc);

        item.setHasStandard(false);
        return item;
    }


    /**
     * A null record or an empty rn8 string gives 0. A V2 string is read by Rn8V2Parser. Any other
     * string goes to CsAlgoBuilder.getHeartValue, and any exception it throws is printed and
     * turned into 0, so a malformed string reads as no heart rate.
     */
    private static float getHeartRate(WeightEntity data) {
        if (data == null) return 0;
        if (TextUtils.isEmpty(data.getRn8())) return 0;
        if (isRn8V2(data.getRn8())) {
            Rn8V2Parser parser = new Rn8V2Parser(data.getRn8());
            return parser.getHeartRate();
        } else {
            try {
                return CsAlgoBuilder.getHeartValue(data.getRn8());
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }
    }


    /**
     * With r1 positive, it builds a CsAlgoBuilder and, when is8FatScale accepts the rn8 string,
     * computes getWL() / getHL(); otherwise it returns 0. ifGetValue selects the ratio or its
     * level. Without r1, a V2 rn8 string supplies the ratio from Rn8V2Parser for either flag. A
     * null profile or record gives 0.
     */
    private static float getWhr(RoleInfo roleInfo, WeightEntity data, boolean ifGetValue) {
        if (data == null || roleInfo == null) return 0;
        if (data.getR1() > 0) {
            int calHeight = WeighDataParser.getCalHeight(roleInfo, data);
            int calAge = WeighDataParser.getCalAge(roleInfo, data);
            byte sex = getSex(roleInfo, data);

            CsAlgoBuilder builder = new CsAlgoBuilder(calHeight, data.getWeight(), sex, calAge, data.getR1(), data.getRn8());

            if (CsAlgoBuilder.is8FatScale(data.getRn8())) {
                float whr = builder.getWL() / builder.getHL();
                int level = WeighDataParser.getWaistHipLevel(WeighDataParser.getWaistHipStandardRange(data.getSex()), whr);
                // Caps the level at the last WAISTHIP standards index, so getItemWhr can index
                // that array with it. For example, a level of 5 against four standards becomes 3.
                level = Math.min(WeighDataParser.StandardSet.WAISTHIP.getStandards().length - 1, level);
                if (ifGetValue) {
                    return whr;
                } else {
                    return level;
                }
            }
            return 0;
        } else if (isRn8V2(data.getRn8())) {
            Rn8V2Parser parser = new Rn8V2Parser(data.getRn8());
            return parser.getWhr();
        }
        return 0;
    }


    /**
     * Source order: with r1 positive, a CsAlgoBuilder is built. A DualFrequency or MultiFrequency
     * type supplies getSlp, and any other type falls back to the stored getDbMuscle. Without r1,
     * the stored getMuscle is returned. A null profile or record gives 0.
     */
    public static float getMusclePercent(RoleInfo roleInfo, WeightEntity data) {

        if (data == null || roleInfo == null) return 0;
        if (data.getR1() > 0) {
            int calHeight = WeighDataParser.getCalHeight(roleInfo, data);
            int calAge = WeighDataParser.getCalAge(roleInfo, data);
            byte sex = getSex(roleInfo, data);

            CsAlgoBuilder builder = new CsAlgoBuilder(calHeight, data.getWeight(), sex, calAge, data.getR1(), data.getRn8());
            if (builder.getType() == CsAlgoBuilder.Type.DualFrequency || builder.getType() == CsAlgoBuilder.Type.MultiFrequency) {
                return builder.getSlp();
            } else {
                return data.getDbMuscle();
            }
        } else {
            return data.getMuscle();
        }

    }

    /**
     * Returns skeletal muscle as a percentage (ifGetValue true) or in kilograms (false), deriving
     * one from the other with the record's weight. Sources in priority order are a dual- or
     * multi-frequency builder's getSmm, then the V2 parser's percentage, then the stored muscle
     * percentage. The stored percentage may be replaced by builder data in the last branch.
     */
    private static float getGuMuscle(RoleInfo roleInfo, WeightEntity data, boolean ifGetValue) {
        if (data == null) return 0;
        int calHeight = WeighDataParser.getCalHeight(roleInfo, data);
        int calAge = WeighDataParser.getCalAge(roleInfo, data);
        byte sex = getSex(roleInfo, data);
        float r1 = data.getR1();
        CsAlgoBuilder builder = null;
        if (data.getR1() > 0) {
            builder = new CsAlgoBuilder(calHeight, data.getWeight(), sex, calAge, r1, data.getRn8());
        }

        float smm = 0;
        float slm = 0;

        if (null != builder
                && (builder.getType() == CsAlgoBuilder.Type.DualFrequency
                || builder.getType() == CsAlgoBuilder.Type.MultiFrequency)) {
//            算法库回推的为多频版本，只返回骨骼肌公斤
            smm = builder.getSmm();
            slm = smm / data.getWeight() * 100;
        } else if (isRn8V2(data.getRn8())) {
            Rn8V2Parser parser = new Rn8V2Parser(data.getRn8());
            slm = parser.getGumuscleP();
            // Example: a parsed 40% at 70 kg gives 28 kg.
            smm = data.getWeight() * slm / 100;//用轮询的体重回推
        } else {
            slm = data.getMuscle();
            smm = data.getWeight() * slm / 100;
            // When a builder exists and isEightR is false, its getSmm replaces the stored value
            // only if isBIASV235Success reports success; the log line shows both values. With
            // isEightR true, or with no builder, the stored percentage stands.
            if (null != builder && !builder.isEightR()) {//根据SDK回推，优先使用SDK数据
                LogUtil.i("PrefsUtil", "本地算法和算法库对比 骨骼肌 : " + smm + " " + builder.getSmm() + " isBIASV235Success : " + builder.isBIASV235Success());
                if (builder.isBIASV235Success()) {
                    smm = builder.getSmm();
                    // A zero weight gives a percentage of 0 here, so the recomputed percentage
                    // never divides by zero.
                    slm = data.getWeight() > 0 ? smm / data.getWeight() * 100 : 0;
                }

            }
        }
        return ifGetValue ? slm : smm;
    }


    /**
     * Returns SFM from the builder when r1 is positive and is8FatScale accepts the rn8 string, or
     * from Rn8V2Parser when r1 is absent and the string is V2. The r1 branch takes priority, so a
     * record with r1 whose rn8 fails is8FatScale returns 0 without trying the parser.
     */
    private static float getSfm(RoleInfo roleInfo, WeightEntity data) {
        if (data == null || roleInfo == null) return 0;
        if (data.getR1() > 0) {
            int calHeight = WeighDataParser.getCalHeight(roleInfo, data);
            int calAge = WeighDataParser.getCalAge(roleInfo, data);
            byte sex = getSex(roleInfo, data);
            CsAlgoBuilder builder = new CsAlgoBuilder(calHeight, data.getWeight(), sex, calAge, data.getR1(), data.getRn8());
            if (CsAlgoBuilder.is8FatScale(data.getRn8())) {
                return (float) builder.getSfm();
            }
            return 0;
        } else if (isRn8V2(data.getRn8())) {
            Rn8V2Parser parser = new Rn8V2Parser(data.getRn8());
            return parser.getSfm();
        }

        return 0;
    }

    /**
     * Uses the same source order and priority as getSfm, reading getSfp from the builder or the
     * parser.
     */
    private static float getSfp(RoleInfo roleInfo, WeightEntity data) {
        if (data == null || roleInfo == null) return 0;
        if (data.getR1() > 0) {
            int calHeight = WeighDataParser.getCalHeight(roleInfo, data);
            int calAge = WeighDataParser.getCalAge(roleInfo, data);
            byte sex = getSex(roleInfo, data);
            CsAlgoBuilder builder = new CsAlgoBuilder(calHeight, data.getWeight(), sex, calAge, data.getR1(), data.getRn8());
            if (CsAlgoBuilder.is8FatScale(data.getRn8())) {
                return (float) builder.getSfp();
            }
            return 0;
        } else if (isRn8V2(data.getRn8())) {
            Rn8V2Parser parser = new Rn8V2Parser(data.getRn8());
            return parser.getSfp();
        }
        return 0;
    }


    /**
     * Uses the same source order and priority as getSfm, reading getIcw from the builder or the
     * parser.
     */
    private static float getIcw(RoleInfo roleInfo, WeightEntity data) {
        if (data == null || roleInfo == null) return 0;
        if (data.getR1() > 0) {
            int calHeight = WeighDataParser.getCalHeight(roleInfo, data);
            int calAge = WeighDataParser.getCalAge(roleInfo, data);
            byte sex = getSex(roleInfo, data);
            CsAlgoBuilder builder = new CsAlgoBuilder(calHeight, data.getWeight(), sex, calAge, data.getR1(), data.getRn8());
            if (CsAlgoBuilder.is8FatScale(data.getRn8())) {
                return (float) builder.getIcw();
            }
            return 0;
        } else if (isRn8V2(data.getRn8())) {
            Rn8V2Parser parser = new Rn8V2Parser(data.getRn8());
            return parser.getIcw();
        }

        return 0;
    }

    /**
     * Uses the same source order and priority as getSfm, reading getEcw from the builder or the
     * parser.
     */
    private static float getEcw(RoleInfo roleInfo, WeightEntity data) {
        if (data == null || roleInfo == null) return 0;
        if (data.getR1() > 0) {
            int calHeight = WeighDataParser.getCalHeight(roleInfo, data);
            int calAge = WeighDataParser.getCalAge(roleInfo, data);
            byte sex = getSex(roleInfo, data);
            CsAlgoBuilder builder = new CsAlgoBuilder(calHeight, data.getWeight(), sex, calAge, data.getR1(), data.getRn8());
            if (CsAlgoBuilder.is8FatScale(data.getRn8())) {
                return (float) builder.getEcw();
            }
            return 0;
        } else if (isRn8V2(data.getRn8())) {
            Rn8V2Parser parser = new Rn8V2Parser(data.getRn8());
            return parser.getEcw();
        }

        return 0;
    }

    /**
     * Uses the same source order and priority as getSfm, reading getBody_cell_mass from the
     * builder or the parser.
     */
    private static float getBodyCellMass(RoleInfo roleInfo, WeightEntity data) {
        if (data == null || roleInfo == null) return 0;
        if (data.getR1() > 0) {
            int calHeight = WeighDataParser.getCalHeight(roleInfo, data);
            int calAge = WeighDataParser.getCalAge(roleInfo, data);
            byte sex = getSex(roleInfo, data);
            CsAlgoBuilder builder = new CsAlgoBuilder(calHeight, data.getWeight(), sex, calAge, data.getR1(), data.getRn8());
            if (CsAlgoBuilder.is8FatScale(data.getRn8())) {
                return (float) builder.getBody_cell_mass();
            }
            return 0;
        } else if (isRn8V2(data.getRn8())) {
            Rn8V2Parser parser = new Rn8V2Parser(data.getRn8());
            return parser.getBody_cell_mass();
        }
        return 0;
    }


    //测量数据是手动输入的吗
    public static boolean isWeightFromManual(WeightEntity weightEntity) {
        // Compares the product id with the fixed value 101 only. A null record returns false.
        if (weightEntity == null) return false;
        return weightEntity.getProductid() == 101;
    }

    //测量秤为简易秤的吗
    public static boolean isWeightFromSimpleDevice(WeightEntity weightEntity) {
        // Any record without a positive r1 counts, including ones whose r1 is 0 for any other
        // reason. A null record returns false.
        if (weightEntity == null) return false;
        return weightEntity.getR1() <= 0;
    }

    /**
     * Places a value on a 0 to 100 scale where each standards segment is one third. It finds the
     * segment, turns the position inside it into a fraction clamped to [0, 1], and multiplies
     * segment index plus fraction by 100/3. With {10, 20, 30, 40}: 25 is in segment 1 at 0.5,
     * giving 50; 45 gives 100; 5 gives 0.
     */
    public static float getLevelPercent(float value, float[] standards) {
        if (standards == null || standards.length < 2) return 0;
        int leftLevel = 0;
        // The loop stops two short of the end, so leftLevel + 1 always stays a valid index. With
        // three bounds the maximum is 2 × 100/3 ≈ 66.7. With more than four bounds the result
        // reaches 100 once the value enters the fourth segment.
        for (int i = 0; i < standards.length - 2; i++) {
            if (value < standards[i + 1]) break;
            leftLevel++;
        }
        float leftValue = standards[leftLevel];
        float rightValue = standards[leftLevel + 1];
        float percent = (value - leftValue) / (rightValue - leftValue);
        percent = Math.min(1, percent);
        percent = Math.max(0, percent);
        float result = leftLevel + percent;
        result = result * (100f / 3f);
        result = Math.min(100, result);
        result = Math.max(0, result);
        return result;
    }

    /**
     * Returns entries 1 and 2 of the BMI range as the two cut-offs getBodyShapeType bands against.
     * Ranges with fewer than three entries, or a null range, fall back to {18.5, 24}.
     */
    public static float[] bodyShapeBmiStandards(RoleInfo roleInfo, WeightEntity weightEntity) {
        float[] standards = WeighDataParser.getBMIStandardRange(weightEntity);
        if (standards != null && standards.length >= 3) {
            return new float[]{standards[1], standards[2]};
        }
        return new float[]{18.5f, 24f};
    }

    /**
     * Keeps the lower and upper fat cut-offs and drops the midpoint, so {10, 15, 20} becomes {10,
     * 20}.
     */
    public static float[] bodyShapeBfpStandardsForView(RoleInfo roleInfo, WeightEntity weightEntity) {
        float[] standards = bodyShapeBfpStandards(roleInfo, weightEntity);
        return new float[]{standards[0], standards[2]};
    }

    /**
     * Produces three fat-percent cut-offs from entries 1 and 2 of the sex- and age-specific range:
     * the lower entry, their midpoint and the upper entry. For example, {5, 11, 22, 30} gives {11,
     * 16.5, 22}. Ranges with fewer than four entries fall back to {10, 15, 20}. With a null
     * profile, getSex yields 1, so that null path also returns {10, 15, 20}.
     */
    public static float[] bodyShapeBfpStandards(RoleInfo roleInfo, WeightEntity weightEntity) {
        if (roleInfo == null || weightEntity == null) {
            if (getSex(roleInfo, weightEntity) == 1) {
                return new float[]{10, 15, 20};
            }
            return new float[]{15, 20, 25};
        }
        float[] standards = WeighDataParser.getAxungeStandardRange(WeighDataParser.getCalSex(roleInfo, weightEntity), WeighDataParser.getCalAge(roleInfo, weightEntity));
        if (standards != null && standards.length > 3) {
            return new float[]{standards[1], (standards[1] + standards[2]) / 2f, standards[2]};
        }
        return new float[]{10, 15, 20};
    }

    /**
     * Body-shape table indexed as [fat level][BMI level], both from 0 to 3. Each cell is a type
     * from 0 to 10 that indexes the BODY_SHAPE_TYPE_* arrays, so those arrays need eleven entries
     * in the same order.
     */
    private static int[][] SHAPEMATRIX = new int[4][4];

    static {
        // Each group of four assignments fills one BMI column for fat levels 0 to 3. The lowest
        // BMI column holds types 9, 10, 10 and 8.
        SHAPEMATRIX[0][0] = 9;
        SHAPEMATRIX[1][0] = 10;
        SHAPEMATRIX[2][0] = 10;
        SHAPEMATRIX[3][0] = 8;

        SHAPEMATRIX[0][1] = 6;
        SHAPEMATRIX[1][1] = 7;
        SHAPEMATRIX[2][1] = 4;
        SHAPEMATRIX[3][1] = 8;

        SHAPEMATRIX[0][2] = 3;
        SHAPEMATRIX[1][2] = 3;
        SHAPEMATRIX[2][2] = 4;
        SHAPEMATRIX[3][2] = 5;

        SHAPEMATRIX[0][3] = 0;
        SHAPEMATRIX[1][3] = 0;
        SHAPEMATRIX[2][3] = 1;
        SHAPEMATRIX[3][3] = 2;
    }

    /**
     * Bands BMI into four levels: below the first cut-off, lower or upper half of the band, or at
     * or above the second. Fat falls into four levels against three cut-offs. With BMI cut-offs
     * {18.5, 24} and fat {10, 15, 20}, BMI 22 and fat 17 are both level 2, so the type is
     * SHAPEMATRIX[2][2] = 4. A missing profile, record, fat value or BMI returns −1.
     */
    public static int getBodyShapeType(RoleInfo roleInfo, WeightEntity weightEntity) {
        if (roleInfo == null || weightEntity == null || weightEntity.getAxunge() <= 0 || weightEntity.getBmi() <= 0)
            return -1;
        float[] bmiStandards = bodyShapeBmiStandards(roleInfo, weightEntity);
        float[] bfpStandards = bodyShapeBfpStandards(roleInfo, weightEntity);
        float bmi = weightEntity.getBmi();
        float bfp = weightEntity.getAxunge();

        int bmiLevel = 0;
        int bfpLevel = 0;
        if (bmi < bmiStandards[0]) {
            bmiLevel = 0;
        } else if (bmi >= bmiStandards[0] && bmi < bmiStandards[1]) {
            // The band is split at its midpoint into two middle levels. With {18.5, 24}, the split
            // is at 21.25, and 21.25 itself lands on level 2.
            bmiLevel = bmi < ((bmiStandards[0] + bmiStandards[1]) / 2f) ? 1 : 2;
        } else {
            bmiLevel = 3;
        }

        if (bfp < bfpStandards[0]) {
            bfpLevel = 0;
        } else if (bfp >= bfpStandards[0] && bfp < bfpStandards[1]) {
            bfpLevel = 1;
        } else if (bfp >= bfpStandards[1] && bfp < bfpStandards[2]) {
            bfpLevel = 2;
        } else {
            bfpLevel = 3;
        }

        return SHAPEMATRIX[bfpLevel][bmiLevel];
    }

    /**
     * Uses the same banding as the profile-based overload, with caller-supplied values and
     * cut-offs. bfpStandards is read at indices 0, 1 and 2, the layout bodyShapeBfpStandards
     * produces.
     */
    public static int getBodyShapeType(float bfp, float bmi, float[] bmiStandards, float[] bfpStandards) {
        if (bfp <= 0 || bmi <= 0 || bmiStandards == null || bmiStandards.length < 2 || bfpStandards == null || bfpStandards.length < 2)
            return -1;
        int bmiLevel = 0;
        int bfpLevel = 0;
        if (bmi < bmiStandards[0]) {
            bmiLevel = 0;
        } else if (bmi >= bmiStandards[0] && bmi < bmiStandards[1]) {
            bmiLevel = bmi < ((bmiStandards[0] + bmiStandards[1]) / 2f) ? 1 : 2;
        } else {
            bmiLevel = 3;
        }

        if (bfp < bfpStandards[0]) {
            bfpLevel = 0;
        } else if (bfp >= bfpStandards[0] && bfp < bfpStandards[1]) {
            bfpLevel = 1;
        } else if (bfp >= bfpStandards[1] && bfp < bfpStandards[2]) {
            bfpLevel = 2;
        } else {
            bfpLevel = 3;
        }

        return SHAPEMATRIX[bfpLevel][bmiLevel];
    }


    /**
     * String resources for types 0 to 10, in the order SHAPEMATRIX values index them.
     */
    private static int[] BODY_SHAPE_TYPE_NAMES = new int[]{
            R.string.report_body_shape_type_0,
            R.string.report_body_shape_type_1,
            R.string.report_body_shape_type_2,
            R.string.report_body_shape_type_3,
            R.string.report_body_shape_type_4,
            R.string.report_body_shape_type_5,
            R.string.report_body_shape_type_6,
            R.string.report_body_shape_type_7,
            R.string.report_body_shape_type_8,
            R.string.report_body_shape_type_9,
            R.string.report_body_shape_type_10
    };


    /**
     * Types out of range, including the −1 that getBodyShapeType returns for missing data, render
     * as "--".
     */
    public static String getBodyShapeTypeName(Context content, int type) {
        if (type < 0 || type >= BODY_SHAPE_TYPE_NAMES.length) return "--";
        return content.getString(BODY_SHAPE_TYPE_NAMES[type]);
    }

    /**
     * Suggestion strings, one per type from 0 to 10, aligned with BODY_SHAPE_TYPE_NAMES.
     */
    private static int[] BODY_SHAPE_TYPE_SUGGESTIONS = new int[]{
            R.string.report_body_shape_type_tips_0,
            R.string.report_body_shape_type_tips_1,
            R.string.report_body_shape_type_tips_2,
            R.string.report_body_shape_type_tips_3,
            R.string.report_body_shape_type_tips_4,
            R.string.report_body_shape_type_tips_5,
            R.string.report_body_shape_type_tips_6,
            R.string.report_body_shape_type_tips_7,
            R.string.report_body_shape_type_tips_8,
            R.string.report_body_shape_type_tips_9,
            R.string.report_body_shape_type_tips_10
    };


    /**
     * Colour resource ids for types 0 to 10. The resource numbering starts at 1, so type 0 uses
     * body_shape_1.
     */
    private static int[] BODY_SHAPE_TYPE_COLORS = new int[]{
            R.color.body_shape_1,
            R.color.body_shape_2,
            R.color.body_shape_3,
            R.color.body_shape_4,
            R.color.body_shape_5,
            R.color.body_shape_6,
            R.color.body_shape_7,
            R.color.body_shape_8,
            R.color.body_shape_9,
            R.color.body_shape_10,
            R.color.body_shape_11
    };

    /**
     * Out of range returns the first colour, resolved. In range returns a resolved colour.
     */
    public static int getBodyShapeColor(Context content, int type) {
        if (type < 0 || type >= BODY_SHAPE_TYPE_COLORS.length) return content.getColor(BODY_SHAPE_TYPE_COLORS[0]);
        return content.getColor(BODY_SHAPE_TYPE_COLORS[type]);
    }

    /**
     * Face icon per type from 0 to 10. Several types share face_icon_3_3 or face_icon_5_5.
     */
    private static int[] BODY_SHAPE_TYPE_FACES = new int[]{
            R.mipmap.face_icon_4,
            R.mipmap.face_icon_5_5,
            R.mipmap.face_icon_8,
            R.mipmap.face_icon_3_3,
            R.mipmap.face_icon_3_3,
            R.mipmap.face_icon_6,
            R.mipmap.face_icon_3_3,
            R.mipmap.face_icon_3_3,
            R.mipmap.face_icon_5_5,
            R.mipmap.face_icon_1,
            R.mipmap.face_icon_2,
    };

    /**
     * Types out of range get the first face, face_icon_4.
     */
    public static int getBodyShapeFace(int type) {
        if (type < 0 || type >= BODY_SHAPE_TYPE_FACES.length) return BODY_SHAPE_TYPE_FACES[0];
        return BODY_SHAPE_TYPE_FACES[type];
    }


    /**
     * Types out of range get the body_shape_none text instead of "--".
     */
    public static String getBodyShapeSuggestion(Context content, int type) {
        if (type < 0 || type >= BODY_SHAPE_TYPE_SUGGESTIONS.length)
            return content.getString(R.string.body_shape_none);
        return content.getString(BODY_SHAPE_TYPE_SUGGESTIONS[type]);
    }

    /**
     * With r1 positive, the answer depends only on CsAlgoBuilder.is8FatScale for the rn8 string.
     * Without r1, it is whether the string is V2. A null profile or record returns false.
     */
    public static boolean hasRn8(RoleInfo roleInfo, WeightEntity data) {
        if (roleInfo == null || data == null) return false;
        if (data.getR1() > 0) {
            int calHeight = WeighDataParser.getCalHeight(roleInfo, data);
            int calAge = WeighDataParser.getCalAge(roleInfo, data);
            byte sex = getSex(roleInfo, data);

            CsAlgoBuilder builder = new CsAlgoBuilder(calHeight, data.getWeight(), sex, calAge, data.getR1(), data.getRn8());
            return CsAlgoBuilder.is8FatScale(data.getRn8());
        } else {
            if (!TextUtils.isEmpty(data.getRn8()) && isRn8V2(data.getRn8())) {
                return true;
            }
            return false;
        }
    }

    /**
     * A string counts as V2 when any '|'-separated segment has the integer key 6 before its first
     * ':'. So "1:a|6:b" is true and "1:a|2:b" is false. A key that fails to parse is printed and
     * treated as 0, so it never matches. A bare segment "6" with no ':' still matches.
     */
    public static boolean isRn8V2(String rn8) {
        if (TextUtils.isEmpty(rn8)) return false;
        boolean isRn8Valid = false;
        String[] items = rn8.split("\\|");
        if (items == null || items.length <= 0) return false;
        for (String item : items) {
            String[] tempItem = item.split(":");
            if (tempItem == null || tempItem.length <= 0) continue;
            int tempItemIndex = 0;
            try {
                tempItemIndex = Integer.parseInt(tempItem[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (tempItemIndex == 6) {
                isRn8Valid = true;
            }
        }
        return isRn8Valid;
    }


    /**
     * Fills, for each of the five segments La, Fm, Ll, Ra and Rl, the fat percentage, its level,
     * level text, colour resource and muscle mass. With r1 positive, the builder supplies them
     * only if is8FatScale accepts the string; otherwise the object stays empty. Without r1, the V2
     * parser supplies them, and a non-V2 string returns the empty object. Null inputs also return
     * an empty Rn8Data, never null.
     */
    public static Rn8Data getRn8Data(Context content, RoleInfo roleInfo, WeightEntity data) {
        Rn8Data rn8Data = new Rn8Data();
        if (roleInfo == null || data == null) return rn8Data;
        if (data.getR1() > 0) {
            int calHeight = WeighDataParser.getCalHeight(roleInfo, data);
            int calAge = WeighDataParser.getCalAge(roleInfo, data);
            // The segment levels use the record's stored sex and the calculated age. The builder
            // below receives the byte from getSex instead.
            int sex = data.getSex();

            CsAlgoBuilder builder = new CsAlgoBuilder(calHeight, data.getWeight(), getSex(roleInfo, data), calAge, data.getR1(), data.getRn8());
            if (CsAlgoBuilder.is8FatScale(data.getRn8())) {
                rn8Data.setLaFatP(builder.getLABFR());
                // Each level is computed from the percentage just stored in rn8Data, so that
                // setter must run before the level, text and colour lines of its segment.
                rn8Data.setLaFatLevel(Rn8StandartUtils.getStandard(true, false, sex, calAge, rn8Data.getLaFatP()));
                rn8Data.setLaFatLevelStr(getBodyPartFatLevelStr(content, rn8Data.getLaFatLevel()));
                rn8Data.setLaFatLevelColor(getBodyPartFatLevelColor(content, rn8Data.getLaFatLevel()));
                rn8Data.setLaMuscleM(builder.getLASLM());

                rn8Data.setFmFatP(builder.getTRBFR());
                rn8Data.setFmFatLevel(Rn8StandartUtils.getStandard(true, false, sex, calAge, rn8Data.getFmFatP()));
                rn8Data.setFmFatLevelStr(getBodyPartFatLevelStr(content, rn8Data.getFmFatLevel()));
                rn8Data.setFmFatLevelColor(getBodyPartFatLevelColor(content, rn8Data.getFmFatLevel()));
                rn8Data.setFmMuscleM(builder.getTRSLM());

                rn8Data.setLlFatP(builder.getLLBFR());
                rn8Data.setLlFatLevel(Rn8StandartUtils.getStandard(true, false, sex, calAge, rn8Data.getLlFatP()));
                rn8Data.setLlFatLevelStr(getBodyPartFatLevelStr(content, rn8Data.getLlFatLevel()));
                rn8Data.setLlFatLevelColor(getBodyPartFatLevelColor(content, rn8Data.getLlFatLevel()));
                rn8Data.setLlMuscleM(builder.getLLSLM());

                rn8Data.setRaFatP(builder.getRABFR());
                rn8Data.setRaFatLevel(Rn8StandartUtils.getStandard(true, false, sex, calAge, rn8Data.getRaFatP()));
                rn8Data.setRaFatLevelStr(getBodyPartFatLevelStr(content, rn8Data.getRaFatLevel()));
                rn8Data.setRaFatLevelColor(getBodyPartFatLevelColor(content, rn8Data.getRaFatLevel()));
                rn8Data.setRaMuscleM(builder.getRASLM());

                rn8Data.setRlFatP(builder.getRLBFR());
                rn8Data.setRlFatLevel(Rn8StandartUtils.getStandard(true, false, sex, calAge, rn8Data.getRlFatP()));
                rn8Data.setRlFatLevelStr(getBodyPartFatLevelStr(content, rn8Data.getRlFatLevel()));
                rn8Data.setRlFatLevelColor(getBodyPartFatLevelColor(content, rn8Data.getRlFatLevel()));
                rn8Data.setRlMuscleM(builder.getRLSLM());
            }
        } else {
            if (!isRn8V2(data.getRn8())) return rn8Data;
            int calAge = WeighDataParser.getCalAge(roleInfo, data);
            int sex = data.getSex();
            Rn8V2Parser parser = new Rn8V2Parser(data.getRn8());
            rn8Data.setLaFatP(parser.getLaFatP());
            rn8Data.setLaFatLevel(Rn8StandartUtils.getStandard(true, false, sex, calAge, rn8Data.getLaFatP()));
            rn8Data.setLaFatLevelStr(getBodyPartFatLevelStr(content, rn8Data.getLaFatLevel()));
            rn8Data.setLaFatLevelColor(getBodyPartFatLevelColor(content, rn8Data.getLaFatLevel()));
            rn8Data.setLaMuscleM(parser.getLaMuscleM());

            // The parser's getTrFatP and getTrMuscleM fill the Fm fields, just as getTRBFR and
            // getTRSLM do on the builder path.
            rn8Data.setFmFatP(parser.getTrFatP());
            rn8Data.setFmFatLevel(Rn8StandartUtils.getStandard(true, false, sex, calAge, rn8Data.getFmFatP()));
            rn8Data.setFmFatLevelStr(getBodyPartFatLevelStr(content, rn8Data.getFmFatLevel()));
            rn8Data.setFmFatLevelColor(getBodyPartFatLevelColor(content, rn8Data.getFmFatLevel()));
            rn8Data.setFmMuscleM(parser.getTrMuscleM());

            rn8Data.setLlFatP(parser.getLlFatP());
            rn8Data.setLlFatLevel(Rn8StandartUtils.getStandard(true, false, sex, calAge, rn8Data.getLlFatP()));
            rn8Data.setLlFatLevelStr(getBodyPartFatLevelStr(content, rn8Data.getLlFatLevel()));
            rn8Data.setLlFatLevelColor(getBodyPartFatLevelColor(content, rn8Data.getLlFatLevel()));
            rn8Data.setLlMuscleM(parser.getLlMuscleM());

            rn8Data.setRaFatP(parser.getRaFatp());
            rn8Data.setRaFatLevel(Rn8StandartUtils.getStandard(true, false, sex, calAge, rn8Data.getRaFatP()));
            rn8Data.setRaFatLevelStr(getBodyPartFatLevelStr(content, rn8Data.getRaFatLevel()));
            rn8Data.setRaFatLevelColor(getBodyPartFatLevelColor(content, rn8Data.getRaFatLevel()));
            rn8Data.setRaMuscleM(parser.getRaMuscleM());

            rn8Data.setRlFatP(parser.getRlFatp());
            rn8Data.setRlFatLevel(Rn8StandartUtils.getStandard(true, false, sex, calAge, rn8Data.getRlFatP()));
            rn8Data.setRlFatLevelStr(getBodyPartFatLevelStr(content, rn8Data.getRlFatLevel()));
            rn8Data.setRlFatLevelColor(getBodyPartFatLevelColor(content, rn8Data.getRlFatLevel()));
            rn8Data.setRlMuscleM(parser.getRlMuscleM());

        }
        return rn8Data;
    }


    /**
     * Text resources for segment fat levels 0 to 2.
     */
    private static int[] BODY_PART_FAT_LEVEL_NAMES = new int[]{
            R.string.body_part_fat_level_0,
            R.string.body_part_fat_level_1,
            R.string.body_part_fat_level_2
    };

    /**
     * Clamps the level into 0 to 2 before the lookup, so −1 reads the first text and 5 reads the
     * last.
     */
    private static String getBodyPartFatLevelStr(Context content, int level) {
        int leftLevel = Math.max(0, level);
        leftLevel = Math.min(BODY_PART_FAT_LEVEL_NAMES.length - 1, leftLevel);
        return content.getString(BODY_PART_FAT_LEVEL_NAMES[leftLevel]);
    }

    /**
     * Colour resource ids for segment fat levels 0 to 2.
     */
    private static int[] BODY_PART_FAT_LEVEL_COLORS = new int[]{
            R.color.v2_level_color1,
            R.color.v2_level_color2,
            R.color.v2_level_color3
    };


    /**
     * Clamps like getBodyPartFatLevelStr and returns the resource id itself. It does not resolve
     * the colour, unlike getBodyShapeColor.
     */
    private static int getBodyPartFatLevelColor(Context content, int level) {
        int leftLevel = Math.max(0, level);
        leftLevel = Math.min(BODY_PART_FAT_LEVEL_COLORS.length - 1, leftLevel);
        return BODY_PART_FAT_LEVEL_COLORS[leftLevel];
    }


    /**
     * Midpoint of entries 1 and 2 of the BMI range; for example, {0, 18.5, 24, 30} gives 21.25.
     * The range needs at least three entries.
     */
    public static float getAvgBmi(RoleInfo roleInfo, WeightEntity data) {
        float[] bmiRageValue = WeighDataParser.getBMIStandardRange(data);
        return (bmiRageValue[2] + bmiRageValue[1]) / 2;
    }

    /**
     * Midpoint of entries 1 and 2 of the fat range for the calculated sex and age; for example, 11
     * and 22 give 16.5.
     */
    public static float getAvgBfp(RoleInfo roleInfo, WeightEntity data) {
        float[] axungeRageValue = WeighDataParser.getAxungeStandardRange(WeighDataParser.getCalSex(roleInfo, data), WeighDataParser.getCalAge(roleInfo, data));
        return (axungeRageValue[2] + axungeRageValue[1]) / 2;
    }

    /**
     * Midpoint of the first two visceral entries, indices 0 and 1, unlike the BMI and fat
     * averages, which use 1 and 2.
     */
    public static float getAvgInnerFat(RoleInfo roleInfo, WeightEntity data) {
        float[] innerFatRageValues = WeighDataParser.getVisceraStandardRange();
        return (innerFatRageValues[0] + innerFatRageValues[1]) / 2;
    }


    /**
     * 体重
     */
    public static ReportBodyItem getitemWeight(Context context, RoleInfo roleInfo, WeightEntity data, WeightEntity prevData) {
        // Weight item. Its level is computed here, not by a WeighDataParser level method, by
        // counting how many inner bounds the weight reaches.
        int level = 0;
        boolean valueValid = false;
        boolean prevValueValid = false;
        float diffValue = 0;
        float value = 0;

        if (data != null) {
            value = data.getWeight();
            valueValid = value > 0;
        }

        // The range needs at least two entries, because the inner array has length minus two. Only
        // the inner bounds, everything but the first and last, classify the value. The full range
        // is still stored as the gauge bounds.
        float[] standardValues = WeighDataParser.getWeightStandardRange(roleInfo, data);
        float[] standardsForUi = new float[standardValues.length - 2];
        for (int i = 0; i < standardsForUi.length; i++) {
            standardsForUi[i] = standardValues[i + 1];
        }

        // Counts inner bounds not above the value. With {40, 50, 60, 70, 80} the inner bounds are
        // {50, 60, 70}, so 65 kg reaches level 2. A value equal to a bound moves up, so 60 kg is
        // also level 2. WEIGHT's label and colour arrays must cover every level this count can
        // reach.
        for (float v : standardsForUi) {
            if (value < v) break;
            level++;
        }

        if (data != null && prevData != null) {
            diffValue = value - prevData.getWeight();
            prevValueValid = prevData.getWeight() > 0 ? true : false;
        }

        ReportBodyItem item = new ReportBodyItem(WeighDataParser.StandardSet.WEIGHT, WeighDataParser.StandardSet.WEIGHT.getName(), R.mipmap.index_icon_19, WeighDataParser.StandardSet.WEIGHT.getStandards()[level], WeighDataParser.StandardSet.WEIGHT.getColor()[level]
                , value, R.string.kilo, diffValue);

        item.setDataValid(valueValid);
        item.setLastValueValid(prevValueValid);
        item.setLevel(level);
        item.setStandards(standardValues);
        item.setWeightEntity(data);
        item.setDescImage(R.mipmap.index_bg_weight_bmi);

        item.setExplainMsg(R.string.ReportIndexExplanation_weight);
        item.setDescTitle(R.string.ReportIndexExplanation_weight_title);
        item.setDescText(R.string.ReportIndexExplanation_weight_detail);
        return item;
    }

    /**
     * Level 0 maps to fat_shape_name_0, and level n from 1 to 6 maps to fat_shape_name_(n+1). Any
     * other level gives the empty string resource.
     */
    public static int getFatShapeTypeName(int level) {
        switch (level) {
            case 0:
                return R.string.fat_shape_name_0;
            case 1:
                return R.string.fat_shape_name_2;
            case 2:
                return R.string.fat_shape_name_3;
            case 3:
                return R.string.fat_shape_name_4;
            case 4:
                return R.string.fat_shape_name_5;
            case 5:
                return R.string.fat_shape_name_6;
            case 6:
                return R.string.fat_shape_name_7;
            default:
                return R.string.empty;
        }
    }

    /**
     * Formats the current value by standard set. Mass-type sets go through
     * StandardUtil.getWeightExchangeValue with mode byte 4 for WEIGHT and 1 for the others.
     * METABOLISM is rounded to a whole number, and everything else gets one decimal. Both formats
     * round HALF_UP, so 21.25 gives "21.3" and 1456.5 gives "1457".
     */
    public static String getItemValue(Context context, ReportBodyItem item) {//当前值
        DecimalFormat df = new DecimalFormat("#0.0");
        df.setRoundingMode(RoundingMode.HALF_UP);

        // These eleven mass-type sets recur unchanged in getItemUnit, getItemValueForCompare,
        // getItemDiffValueStr and getItemStandardValue. A set added to one list must be added to
        // the others to keep value and unit consistent.
        if (item.getStandardSet() == WeighDataParser.StandardSet.AXUNGEWEIGHT || item.getStandardSet() == WeighDataParser.StandardSet.GUMUSCLEWEIGHT
                || item.getStandardSet() == WeighDataParser.StandardSet.NEWMUSCLEWEIGHT || item.getStandardSet() == WeighDataParser.StandardSet.WEIGHT
                || item.getStandardSet() == WeighDataParser.StandardSet.BONE || item.getStandardSet() == WeighDataParser.StandardSet.THIN || item.getStandardSet() == WeighDataParser.StandardSet.WATERWEIGHT
                || item.getStandardSet() == WeighDataParser.StandardSet.SFM || item.getStandardSet() == WeighDataParser.StandardSet.ICW
                || item.getStandardSet() == WeighDataParser.StandardSet.ECW || item.getStandardSet() == WeighDataParser.StandardSet.BODYCELL_MASS) {

            boolean isWeightName = false;//是否是体重
            if (item.getStandardSet() == WeighDataParser.StandardSet.WEIGHT) {
                isWeightName = true;
            }

            return StandardUtil.getWeightExchangeValue(context, item.getLevelValue(), "", isWeightName ? (byte) 4 : (byte) 1);
        } else if (item.getStandardSet() == WeighDataParser.StandardSet.METABOLISM) {
            LogUtil.i("PrefsUtil", "基础代谢显示值前:" + item.getLevelValue());
            DecimalFormat mMetabolismDf = new DecimalFormat("#0");
            mMetabolismDf.setRoundingMode(RoundingMode.HALF_UP);
            String value = mMetabolismDf.format(item.getLevelValue());
            LogUtil.i("PrefsUtil", "基础代谢显示值后:" + value);
            return value;
        } else {
            return df.format(item.getLevelValue());
        }
    }

    /**
     * Mass-type sets take their unit from StandardUtil.getWeightExchangeUnit. All other sets
     * resolve the unit string resource stored on the item.
     */
    public static String getItemUnit(Context context, ReportBodyItem item) {//单位
        if (item.getStandardSet() == WeighDataParser.StandardSet.AXUNGEWEIGHT || item.getStandardSet() == WeighDataParser.StandardSet.GUMUSCLEWEIGHT
                || item.getStandardSet() == WeighDataParser.StandardSet.NEWMUSCLEWEIGHT || item.getStandardSet() == WeighDataParser.StandardSet.WEIGHT
                || item.getStandardSet() == WeighDataParser.StandardSet.BONE || item.getStandardSet() == WeighDataParser.StandardSet.THIN || item.getStandardSet() == WeighDataParser.StandardSet.WATERWEIGHT
                || item.getStandardSet() == WeighDataParser.StandardSet.SFM || item.getStandardSet() == WeighDataParser.StandardSet.ICW
                || item.getStandardSet() == WeighDataParser.StandardSet.ECW || item.getStandardSet() == WeighDataParser.StandardSet.BODYCELL_MASS) {
            return StandardUtil.getWeightExchangeUnit(context);
        } else {
            return context.getString(item.getUnit());
        }
    }

    /**
     * Same as getItemValue, except that every mass-type set uses mode byte 4, not only WEIGHT.
     */
    public static String getItemValueForCompare(Context context, ReportBodyItem item) {//当前值
        DecimalFormat df = new DecimalFormat("#0.0");
        df.setRoundingMode(RoundingMode.HALF_UP);

        if (item.getStandardSet() == WeighDataParser.StandardSet.AXUNGEWEIGHT || item.getStandardSet() == WeighDataParser.StandardSet.GUMUSCLEWEIGHT
                || item.getStandardSet() == WeighDataParser.StandardSet.NEWMUSCLEWEIGHT || item.getStandardSet() == WeighDataParser.StandardSet.WEIGHT
                || item.getStandardSet() == WeighDataParser.StandardSet.BONE || item.getStandardSet() == WeighDataParser.StandardSet.THIN || item.getStandardSet() == WeighDataParser.StandardSet.WATERWEIGHT
                || item.getStandardSet() == WeighDataParser.StandardSet.SFM || item.getStandardSet() == WeighDataParser.StandardSet.ICW
                || item.getStandardSet() == WeighDataParser.StandardSet.ECW || item.getStandardSet() == WeighDataParser.StandardSet.BODYCELL_MASS) {
            return StandardUtil.getWeightExchangeValue(context, item.getLevelValue(), "", (byte) 4);
        } else if (item.getStandardSet() == WeighDataParser.StandardSet.METABOLISM) {
            LogUtil.i("PrefsUtil", "基础代谢显示值前:" + item.getLevelValue());
            DecimalFormat mMetabolismDf = new DecimalFormat("#0");
            mMetabolismDf.setRoundingMode(RoundingMode.HALF_UP);
            String value = mMetabolismDf.format(item.getLevelValue());
            LogUtil.i("PrefsUtil", "基础代谢显示值后:" + value);
            return value;
        } else {
            return df.format(item.getLevelValue());
        }
    }

    /**
     * Formats a difference with the same set grouping, with mass-type sets using mode byte 4. The
     * decimal formats keep DecimalFormat's default HALF_EVEN rounding. So 0.25 gives "0.2" here,
     * where getItemValue gives "0.3", and a metabolism change of 2.5 gives "2". Negative
     * differences keep their minus sign.
     */
    public static String getItemDiffValueStr(ReportBodyItem item, Context context, float diffValue) {
        if (item.getStandardSet() == WeighDataParser.StandardSet.AXUNGEWEIGHT || item.getStandardSet() == WeighDataParser.StandardSet.GUMUSCLEWEIGHT
                || item.getStandardSet() == WeighDataParser.StandardSet.NEWMUSCLEWEIGHT || item.getStandardSet() == WeighDataParser.StandardSet.WEIGHT
                || item.getStandardSet() == WeighDataParser.StandardSet.BONE || item.getStandardSet() == WeighDataParser.StandardSet.THIN || item.getStandardSet() == WeighDataParser.StandardSet.WATERWEIGHT
                || item.getStandardSet() == WeighDataParser.StandardSet.SFM || item.getStandardSet() == WeighDataParser.StandardSet.ICW
                || item.getStandardSet() == WeighDataParser.StandardSet.ECW || item.getStandardSet() == WeighDataParser.StandardSet.BODYCELL_MASS) {

            return StandardUtil.getWeightExchangeValue(context, diffValue, "", (byte) 4);

        } else if (item.getStandardSet() == WeighDataParser.StandardSet.METABOLISM) {
            DecimalFormat df = new DecimalFormat("#0");
            return df.format(diffValue);
        } else {
            DecimalFormat df = new DecimalFormat("#0.0");
            return df.format(diffValue);
        }
    }

    /**
     * Formats a gauge bound: mass-type sets use mode byte 1, and the rest get one decimal with
     * default HALF_EVEN rounding. The parameter named level carries a bound value, not a level
     * index.
     */
    public static String getItemStandardValue(Context context, ReportBodyItem item, float level) {
        if (item.getStandardSet() == WeighDataParser.StandardSet.AXUNGEWEIGHT || item.getStandardSet() == WeighDataParser.StandardSet.GUMUSCLEWEIGHT
                || item.getStandardSet() == WeighDataParser.StandardSet.NEWMUSCLEWEIGHT || item.getStandardSet() == WeighDataParser.StandardSet.WEIGHT
                || item.getStandardSet() == WeighDataParser.StandardSet.BONE || item.getStandardSet() == WeighDataParser.StandardSet.THIN || item.getStandardSet() == WeighDataParser.StandardSet.WATERWEIGHT
                || item.getStandardSet() == WeighDataParser.StandardSet.SFM || item.getStandardSet() == WeighDataParser.StandardSet.ICW
                || item.getStandardSet() == WeighDataParser.StandardSet.ECW || item.getStandardSet() == WeighDataParser.StandardSet.BODYCELL_MASS) {

            return StandardUtil.getWeightExchangeValue(context, level, "", (byte) 1);
        } else {
            DecimalFormat df = new DecimalFormat("#0.0");
            return df.format(level);
        }

    }

    /**
     * Returns the stored score when it is positive. With r1 positive and a calculated age above 5,
     * it returns the CsAlgoBuilder score truncated to int. Without r1 but with a positive fat
     * percentage, WeighDataParser.calculateCode computes it. In every other case the stored value,
     * which is 0 or below, is returned. A null record or profile returns 0.
     */
    public static int getScore(Context context, WeightEntity mWeightEntity, RoleInfo roleInfo) {
        if (mWeightEntity == null || roleInfo == null) {
            return 0;
        }

        int score = mWeightEntity.getScore();

        if (score > 0) {
            return score;
        }

        int age = WeighDataParser.getCalAge(roleInfo, mWeightEntity);
        if (mWeightEntity.getR1() > 0) {
            if (age > 5) {
                int height = WeighDataParser.getCalHeight(roleInfo, mWeightEntity);
                byte sex = WeighDataParser.getCalSex(roleInfo, mWeightEntity).equals("女") ? (byte) 0 : (byte) 1;
                // This builder constructor takes the whole record as its last argument, where the
                // other call sites pass the rn8 string.
                CsAlgoBuilder builder = new CsAlgoBuilder(height, mWeightEntity == null ? 0 : mWeightEntity.getWeight(), sex, age, mWeightEntity != null ? mWeightEntity.getR1() : 0, mWeightEntity);
                score = (int) builder.getScore();
            }
        } else {
            if (mWeightEntity.getAxunge() > 0) {
                WeighDataParser parser = WeighDataParser.create(context);
                score = parser.calculateCode(mWeightEntity, roleInfo);
            }
        }
        return score;
    }

    /**
     * 是否应该提示控制体重 目标标准体重 +-2
     *
     * @param targetWeight
     * @return
     */
    public static boolean isShouldControlWeight(float targetWeight) {
        // Example: 47.9 and 52.5 give true, while 48 and 52 give false, because a difference of
        // exactly 2 is not greater than 2.
        if (Math.abs(targetWeight - 50f) > 2) {
            return true;
        }
        return false;
    }

    /**
     * 是否有肌肉数据
     * @param data
     * @param roleInfo
     * @return
     */
    public static boolean hasMuscleData(WeightEntity data, RoleInfo roleInfo){
        // Delegates to getMusclePercent. A null record or profile, or a record with no positive
        // muscle value from any source, returns false.
        float musclePercent = getMusclePercent(roleInfo, data);
        return musclePercent > 0;
    }

    /**
     * 是否有bfp数据
     * @param data
     * @param roleInfo
     * @return
     */
    public static boolean hasBfpData(WeightEntity data, RoleInfo roleInfo){
        // Same check as the fat half of hasBodyData, without requiring a weight.
        return data != null && data.getAxunge() > 0;
    }


    //获得骨骼肌等级得值
    public static int getGuMuscleLevelV2(RoleInfo roleInfo, WeightEntity data) {
        // Grades the percent-mode value against the sex-specific range: below entry 1 is 1, up to
        // and including entry 2 is 2, and above is 3. With entries 1 and 2 at 31 and 39, 30 gives
        // 1, 39 gives 2 and 39.5 gives 3. Callers subtract one to index the GUMUSCLE arrays.
        float[] standards = WeighDataParser.getGuMuscleStandardRange(WeighDataParser.getCalSex(roleInfo, data));
        float gumuscle = getGuMuscle(roleInfo, data, true);
        if (gumuscle < standards[1]) return 1;
        if (gumuscle <= standards[2]) return 2;
        return 3;
    }
}
