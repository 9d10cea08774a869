package com.ss.bluetooth.utils;

import java.util.Locale;

/**
 * Text helpers of the SDK's messages.
 */
public class StringUtil {

    /** String.format with a fixed locale, so numbers in JSON messages keep '.' and ASCII digits. */
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
