package com.solbevio.code.code.util;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.code.R;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.db.WeightStandardLocalDB;
import com.solbevio.code.model.RoleInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Units and standards of body data: weights (stored in kg) shown in the user's weight unit
 * (Config: 1400 kg, 1401 lb, 1402 jin, 1403 st:lb), length conversion, the weight bands and level
 * bars that reports compare with, and the checks on names, phone numbers and text lengths.
 */
public class StandardUtil {

    public static final int UNIT_KG = 1400;
    public static final int UNIT_LB = 1401;
    public static final int UNIT_JIN = 1402;
    public static final int UNIT_ST = 1403;

    private static final float LB_PER_KG = 2.2046226f;
    private static final float LB_PER_ST = 14f;
    private static final float CM_PER_INCH = 2.54f;
    private static final float CM_PER_FOOT = 30.48f;
    private static final float ML_PER_OZ = 29.5735f;

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final String[] WEEK_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    // ---- the user's weight unit ----

    private static int unit(Context context) {
        int unit = Config.getInstance(context).getIntWeightUnit();
        return unit == UNIT_LB || unit == UNIT_JIN || unit == UNIT_ST ? unit : UNIT_KG;
    }

    private static int unitNotSt(Context context) {
        int unit = unit(context);
        return unit == UNIT_ST ? UNIT_LB : unit;
    }

    private static String unitText(Context context, int unit) {
        switch (unit) {
            case UNIT_LB:
                return context.getString(R.string.pounds);
            case UNIT_JIN:
                return context.getString(R.string.jin);
            case UNIT_ST:
                return context.getString(R.string.st);
            default:
                return context.getString(R.string.kilo);
        }
    }

    /** kg in a unit as a number; stones count as pounds. */
    private static float toUnit(float kg, int unit) {
        switch (unit) {
            case UNIT_LB:
            case UNIT_ST:
                return kg * LB_PER_KG;
            case UNIT_JIN:
                return kg * 2f;
            default:
                return kg;
        }
    }

    private static float fromUnit(float value, int unit) {
        switch (unit) {
            case UNIT_LB:
            case UNIT_ST:
                return value / LB_PER_KG;
            case UNIT_JIN:
                return value / 2f;
            default:
                return value;
        }
    }

    /**
     * Decimals of a scale property byte (bits 1–2): 0 → one decimal, 1 → none, 2 → two decimals.
     */
    private static int decimals(byte scaleProperty) {
        switch ((scaleProperty & 6) >> 1) {
            case 1:
                return 0;
            case 2:
                return 2;
            default:
                return 1;
        }
    }

    private static String fixed(float value, int decimals) {
        switch (decimals) {
            case 0:
                return DecimalFormatUtils.getZero(value);
            case 2:
                return DecimalFormatUtils.getTwo(value);
            default:
                return DecimalFormatUtils.getOne(value);
        }
    }

    /** kg as "stone:pounds", e.g. 71.5 kg → "11:3.6"; negative values keep one leading "-". */
    private static String toStLb(float kg) {
        float lb = Math.abs(kg) * LB_PER_KG;
        int st = (int) (lb / LB_PER_ST);
        float rest = DecimalFormatUtils.getOneFloat(lb - st * LB_PER_ST);
        if (rest >= LB_PER_ST) {
            st++;
            rest = 0f;
        }
        return (kg < 0 ? "-" : "") + st + ":" + DecimalFormatUtils.getOne(rest);
    }

    private static String format(float kg, String scaleWeight, byte scaleProperty, int unit) {
        if (unit == UNIT_ST) {
            return toStLb(kg);
        }
        int decimals = decimals(scaleProperty);
        // The reading as the scale showed it is kept for kg, so the record matches the display.
        if (unit == UNIT_KG && !TextUtils.isEmpty(scaleWeight)) {
            try {
                return fixed(Float.parseFloat(scaleWeight.trim()), decimals);
            } catch (NumberFormatException ignored) {
                // not a plain number: computed from kg below
            }
        }
        return fixed(toUnit(kg, unit), decimals);
    }

    /** Unit text of the user's weight unit (kg, lb, jin or st). */
    public static String getWeightExchangeUnit(Context context) {
        return unitText(context, unit(context));
    }

    /** As getWeightExchangeUnit, with pounds in place of stones. */
    public static String getWeightExchangeUnitNotSt(Context context) {
        return unitText(context, unitNotSt(context));
    }

    /** kg as a number in the user's unit (pounds for stone users), for rulers and sliders. */
    public static float getWeightExchangeValue(Context context, float kg) {
        return toUnit(kg, unit(context));
    }

    /** kg as text in the user's unit ("st:lb" for stones), with the decimals of the scale property. */
    public static String getWeightExchangeValue(Context context, float kg, String scaleWeight, byte scaleProperty) {
        return format(kg, scaleWeight, scaleProperty, unit(context));
    }

    /**
     * As getWeightExchangeValue for a record of a product (scale model); the scale's own reading
     * is only trusted for records a scale made (productId above 0), not for typed-in ones.
     */
    public static String getWeightExchangeValue(Context context, float kg, String scaleWeight, byte scaleProperty,
                                                long productId) {
        return format(kg, productId > 0 ? scaleWeight : null, scaleProperty, unit(context));
    }

    /** As getWeightExchangeValue, in pounds for stone users. */
    public static String getWeightExchangeValueNotSt(Context context, float kg, String scaleWeight, byte scaleProperty) {
        return format(kg, scaleWeight, scaleProperty, unitNotSt(context));
    }

    /** A weight or a weight change as text in the user's unit, computed from kg. */
    public static String getWeightExchangeValueforVer2(Context context, float kg, String scaleWeight, byte scaleProperty) {
        return format(kg, null, scaleProperty, unit(context));
    }

    /** A record's weight as text, the scale's own reading kept when a scale made it (productId above 0). */
    public static String getWeightExchangeValueforVer2(Context context, float kg, String scaleWeight, byte scaleProperty,
                                                       long productId) {
        return getWeightExchangeValue(context, kg, scaleWeight, scaleProperty, productId);
    }

    /** Value and unit, e.g. "65.3kg". */
    public static String getTextStrWeightAndUnit(Context context, float kg, byte scaleProperty) {
        return getWeightExchangeValue(context, kg, "", scaleProperty) + getWeightExchangeUnit(context);
    }

    /** kg as "stone:pounds" for stone users, otherwise as getWeightExchangeValue. */
    public static String onWeight(Context context, float kg, String scaleWeight, byte scaleProperty) {
        if (unit(context) == UNIT_ST) {
            return toStLb(kg);
        }
        return getWeightExchangeValue(context, kg, scaleWeight, scaleProperty);
    }

    /** A value typed in the user's unit (pounds for stone users) back in kg. */
    public static float getWeightInKg(Context context, float value) {
        return fromUnit(value, unit(context));
    }

    /** Unit text on the weight-loss plan screens, which show stones as pounds. */
    public static String getSlimWeightExchangeUnit(Context context) {
        return getWeightExchangeUnitNotSt(context);
    }

    /** kg as a number in the user's unit (pounds for stone users), to one decimal, e.g. 1.6000061 → 1.6. */
    public static float getSlimWeightExchangeValue(Context context, float kg) {
        return DecimalFormatUtils.getOneFloat(toUnit(kg, unitNotSt(context)));
    }

    public static String getSlimWeightExchangeValue(Context context, float kg, String scaleWeight, byte scaleProperty) {
        return getWeightExchangeValueNotSt(context, kg, scaleWeight, scaleProperty);
    }

    /** Converts a weight between "KG", "LB", "JIN", "ST" and "G". */
    public static float getExchangeWeight(float value, String from, String to) {
        float kg;
        switch (from == null ? "KG" : from.toUpperCase(Locale.US)) {
            case "LB":
                kg = value / LB_PER_KG;
                break;
            case "JIN":
                kg = value / 2f;
                break;
            case "ST":
                kg = value * LB_PER_ST / LB_PER_KG;
                break;
            case "G":
                kg = value / 1000f;
                break;
            default:
                kg = value;
                break;
        }
        switch (to == null ? "KG" : to.toUpperCase(Locale.US)) {
            case "LB":
                return kg * LB_PER_KG;
            case "JIN":
                return kg * 2f;
            case "ST":
                return kg * LB_PER_KG / LB_PER_ST;
            case "G":
                return kg * 1000f;
            default:
                return kg;
        }
    }

    /** Fluid ounces as millilitres. */
    public static float oz2Ml(float oz) {
        return oz * ML_PER_OZ;
    }

    // ---- lengths ----

    /** Converts a length between "cm", "inch" and "feet". */
    public static float getExchangeLength(float value, String from, String to) {
        float cm;
        switch (from == null ? "cm" : from.toLowerCase(Locale.US)) {
            case "inch":
                cm = value * CM_PER_INCH;
                break;
            case "feet":
                cm = value * CM_PER_FOOT;
                break;
            default:
                cm = value;
                break;
        }
        switch (to == null ? "cm" : to.toLowerCase(Locale.US)) {
            case "inch":
                return cm / CM_PER_INCH;
            case "feet":
                return cm / CM_PER_FOOT;
            default:
                return cm;
        }
    }

    /** Centimetres as whole {feet, inches}, e.g. 175 → {5, 9}. */
    public static int[] ExchangeUnitCmToFeetAndInch(float cm) {
        int inches = Math.round(cm / CM_PER_INCH);
        return new int[]{inches / 12, inches % 12};
    }

    // ---- standards ----

    /**
     * The weight band of currWeight between the standard limits low and high: [label, colour],
     * below low the first colour (slim), up to high the second (standard), above it the third.
     */
    public static List<Integer> getHealthStatus(float low, float high, float currWeight, ArrayList<Integer> colors) {
        int index = currWeight < low ? 0 : (currWeight <= high ? 1 : 2);
        int[] labels = {R.string.reportSlim, R.string.reportStandard, R.string.reportExtraBaggage};
        List<Integer> result = new ArrayList<>();
        result.add(labels[index]);
        result.add(colors != null && colors.size() > index ? colors.get(index) : 0);
        return result;
    }

    /**
     * Where a value sits on a level bar (0–100) whose bands, split at the ascending standards,
     * have equal widths; inside a band the position is linear.
     */
    public static float getLevelPercent(float value, float[] standards) {
        if (standards == null || standards.length == 0) {
            return 0f;
        }
        int n = standards.length;
        float bandWidth = 100f / (n + 1);
        float first = standards[0];
        float last = standards[n - 1];
        float step = n > 1 ? (last - first) / (n - 1) : Math.abs(first);
        if (step <= 0) {
            step = Math.max(1f, Math.abs(first));
        }
        float percent;
        if (value < first) {
            float lower = first - step;
            percent = bandWidth * (value - lower) / step;
        } else if (value >= last) {
            percent = bandWidth * n + bandWidth * (value - last) / step;
        } else {
            int band = 0;
            while (band < n - 1 && value >= standards[band + 1]) {
                band++;
            }
            float span = standards[band + 1] - standards[band];
            percent = bandWidth * (band + 1) + (span > 0 ? bandWidth * (value - standards[band]) / span : 0);
        }
        return Math.max(0f, Math.min(100f, percent));
    }

    /** Whether the standard-weight table has a value for the role's age, height and sex. */
    public static boolean isHaveDbStandard(Context context, RoleInfo roleInfo) {
        if (roleInfo == null || roleInfo.getHeight() <= 0) {
            return false;
        }
        int age = TimeUtil.getAgeThroughBirthday(roleInfo.getBirthday());
        int sex = context.getString(R.string.man).equals(roleInfo.getSex()) ? 1 : 0;
        return WeightStandardLocalDB.getInstance(context).getStandardWeight(age, roleInfo.getHeight(), sex) > 0;
    }

    /** "周日" … "周六" for a Calendar.DAY_OF_WEEK value. */
    public static String getWeek(int dayOfWeek) {
        return WEEK_NAMES[((dayOfWeek - 1) % 7 + 7) % 7];
    }

    // ---- text checks ----

    public static boolean isChinese(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block == Character.UnicodeBlock.GENERAL_PUNCTUATION;
    }

    /** A mainland mobile number: 11 digits starting with 13–19. */
    public static boolean isMobileNO(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    /** A name of Chinese characters, letters, digits, spaces, '_' and '-' only (no emoji or symbols). */
    public static boolean isNameOk(String name) {
        if (name == null) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isHighSurrogate(c) || Character.isLowSurrogate(c)) {
                return false;
            }
            if (!(Character.isLetterOrDigit(c) || isChinese(c) || c == ' ' || c == '_' || c == '-')) {
                return false;
            }
        }
        return true;
    }

    private static int weightOf(char c) {
        return c < 0x80 ? 1 : 2;
    }

    /** Whether the text is longer than limit, a wide (e.g. Chinese) character counting 2. */
    public static boolean isTextLengthLimitOver(String text, int limit) {
        if (text == null) {
            return false;
        }
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            length += weightOf(text.charAt(i));
        }
        return length > limit;
    }

    /** How many characters of the text fit in limit (wide characters counting 2). */
    public static int getTextLengthLimitOver(String text, int limit) {
        if (text == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            length += weightOf(text.charAt(i));
            if (length > limit) {
                return i;
            }
        }
        return text.length();
    }

    /** "13812345678" → "138****5678"; other text unchanged. */
    public static String maskPhoneNumber(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
