package com.solbevio.btcontrol.helper;

import android.content.Context;

import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.XHelpEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Date ranges, x-axis labels and weight value types of the trend screens, by the names those
 * screens use; the work is TrendUtils'.
 * <p>
 * A session type is the number of x slots of a trend page: 7 (a week of days), 28 (four weeks of
 * days) or 12 (twelve weeks). Weight value types are "weight", "bmi", "fat", "muscle", "viscera",
 * "bone", "water" and "metabolism", in that index order.
 */
public class DateRangeHelper {

    /** {start, end} (ms) of the last n days, today included. */
    public static List<Long> getDateRange(int days) {
        return TrendUtils.getStartEndTimesForDays(days);
    }

    /** {start, end} (ms) of the last n days; the first entry is where the range starts. */
    public static List<Long> getRangeStartTimes(int days) {
        return TrendUtils.getStartEndTimesForDays(days);
    }

    /** {start, end} (ms) of the current page of a session type. */
    public static List<Long> getPageStartDates(int sessionType) {
        return TrendUtils.getStartEndTimeForXSetion(sessionType);
    }

    public static List<XHelpEntity> getWeekHelpEntities(long start) {
        return TrendUtils.getTrendXhelpEntityForWeek(start);
    }

    public static List<XHelpEntity> getMonthHelpEntities(long start) {
        return TrendUtils.getTrendXhelpEntityForMonth(start);
    }

    public static List<XHelpEntity> getXHelpEntities(long date, int sessionType) {
        return TrendUtils.getTrendXhelpEntityForXSetion(date, sessionType);
    }

    /** Adds to helpEntities one day label per blood pressure reading of the day chart. */
    public static void fillBPressHelpEntities(List<BPressEntity> entities, List<XHelpEntity> helpEntities) {
        TrendUtils.handlerBPressDayData(entities, helpEntities);
    }

    /** Adds to helpEntities one day label per blood glucose reading of the day chart. */
    public static void fillBGlucoseHelpEntities(List<BGlucoseEntity> entities, List<XHelpEntity> helpEntities) {
        TrendUtils.handerGlucoseDayData(entities, helpEntities);
    }

    public static int getTypeIndex(String type) {
        return type == null ? 0 : TrendUtils.getCurrWeightTypeFromCurrWeightType(type);
    }

    public static String getTypeByIndex(int index) {
        return TrendUtils.getCurrWeightTypeFromPosition(index);
    }

    public static ArrayList<String> getTypeNames(Context context) {
        return TrendUtils.getWeightTypeStr(context);
    }

    /** The unit a value type is shown in, e.g. "(kg)", "(%)", "" for BMI. */
    public static String getTypeUnit(Context context, String type) {
        return type == null ? "" : TrendUtils.getTypeUnit(context, type);
    }
}
