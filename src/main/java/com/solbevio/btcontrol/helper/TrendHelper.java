package com.solbevio.btcontrol.helper;

import android.content.Context;

import java.util.List;

/**
 * Weight value types and date ranges of the combined trend page (see DateRangeHelper for the
 * types), by the names that page uses.
 */
public class TrendHelper {

    public static List<String> getWeightTypeNames(Context context) {
        return TrendUtils.getWeightTypeStr(context);
    }

    public static String getWeightType(int index) {
        return TrendUtils.getCurrWeightTypeFromPosition(index);
    }

    /** {start, end} (ms) of the last n days, today included. */
    public static List<Long> getRecentDays(int days) {
        return TrendUtils.getStartEndTimesForDays(days);
    }

    /** The display name of a value type, e.g. "Weight" for "weight". */
    public static String getTypeName(Context context, String type) {
        List<String> names = TrendUtils.getWeightTypeStr(context);
        int index = type == null ? 0 : TrendUtils.getCurrWeightTypeFromCurrWeightType(type);
        return names.get(Math.max(0, Math.min(names.size() - 1, index)));
    }
}
