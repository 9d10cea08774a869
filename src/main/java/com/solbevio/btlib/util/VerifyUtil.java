package com.solbevio.btlib.util;

import java.math.BigDecimal;

/**
 * Rounding of measured values to the number of decimals a device reports.
 */
public class VerifyUtil {

    /** Rounds half up to scale decimals: getValue(5.0555f, 2) gives 5.06. */
    public static float getValue(float value, int scale) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return value;
        }
        return new BigDecimal(Float.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }
}
