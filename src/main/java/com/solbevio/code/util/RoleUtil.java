package com.solbevio.code.util;

import android.content.Context;

import com.solbevio.code.R;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.util.Md5Util;
import com.solbevio.code.code.util.StandardUtil;

import java.util.regex.Pattern;

/**
 * Role helpers of the older family screens: input checks, the password digest, weights in the
 * user's unit, BMI and the standard weight range of a height.
 */
public class RoleUtil {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final float BMI_LOW = 18.5f;
    private static final float BMI_HIGH = 24f;

    private final Context context;

    private RoleUtil(Context context) {
        this.context = context;
    }

    public static RoleUtil getInstance(Context context) {
        return new RoleUtil(context);
    }

    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    /** The password as sent to the server: its MD5 (lower-case hex). */
    public static String encodePassword(String password) {
        return Md5Util.MD5Encode(password, "UTF-8");
    }

    public static boolean isValidName(String name) {
        return StandardUtil.isNameOk(name);
    }

    /** Longer than limit, a wide (Chinese) character counting 2. */
    public static boolean isTooLong(String text, int limit) {
        return StandardUtil.isTextLengthLimitOver(text, limit);
    }

    /** kg as text in the user's unit. */
    public String formatWeight(float kg, String scaleWeight, byte scaleProperty) {
        return StandardUtil.getWeightExchangeValue(context, kg, scaleWeight, scaleProperty);
    }

    /** Converts a weight between "KG", "LB", "JIN" and "ST". */
    public float convert(float value, String from, String to) {
        return StandardUtil.getExchangeWeight(value, from, to);
    }

    /** String resource of the user's weight unit. */
    public int getUnitRes() {
        switch (Config.getInstance(context).getIntWeightUnit()) {
            case StandardUtil.UNIT_LB:
                return R.string.pounds;
            case StandardUtil.UNIT_JIN:
                return R.string.jin;
            case StandardUtil.UNIT_ST:
                return R.string.st;
            default:
                return R.string.kilo;
        }
    }

    public int getWeightUnitRes() {
        return getUnitRes();
    }

    /** BMI of a weight (kg) at a height (cm), one decimal; 0 without a height. */
    public float calculateBmi(int heightCm, double weightKg) {
        if (heightCm <= 0) {
            return 0f;
        }
        double m = heightCm / 100d;
        return Math.round(weightKg / (m * m) * 10) / 10f;
    }

    /** The standard weight range (kg) of a height (cm): BMI 18.5 to 24. */
    public float[] getStandardWeights(int heightCm) {
        float m = heightCm / 100f;
        return new float[]{Math.round(BMI_LOW * m * m * 10) / 10f, Math.round(BMI_HIGH * m * m * 10) / 10f};
    }
}
