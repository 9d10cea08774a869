/*
 * Places health readings on chart x-axes and builds the matching axis labels and time windows for
 * three section codes, where 7 and 28 count days and 12 counts weeks. Position methods write an
 * index, measured from a start timestamp, into each entity's xPosition, and label methods return
 * XHelpEntity lists indexed on the same scale. Weight-type helpers translate among a display index
 * 0 to 7, a type key and a unit label. No state is kept; the lists and entities passed in are
 * changed in place.
 */
package com.solbevio.btcontrol.helper;

import android.content.Context;

import com.solbevio.code.R;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.XHelpEntity;
import com.solbevio.code.model.trend.BGlucoseTrend;
import com.solbevio.code.model.trend.BPressTrend;
import com.solbevio.code.model.trend.TrendBaseEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TrendUtils {
    /**
     * This order is the index order used by getCurrWeightTypeFromPosition and
     * getCurrWeightTypeFromCurrWeightType, so reordering one means reordering all three.
     */
    public static ArrayList<String> getWeightTypeStr(Context context) {
        ArrayList<String> result = new ArrayList<>();
        result.add(context.getResources().getString(R.string.trendWeightRecord));
        result.add(context.getResources().getString(R.string.trendBMIRecord));
        result.add(context.getResources().getString(R.string.trendFatRateRecord));
        result.add(context.getResources().getString(R.string.trendMuscleRecord));
        result.add(context.getResources().getString(R.string.trendVisceralFatRecord));
        result.add(context.getResources().getString(R.string.trendBoneRecord));
        result.add(context.getResources().getString(R.string.trendWaterRecord));
        result.add(context.getResources().getString(R.string.trendMetabolismRecord));
        return result;
    }

    public static void computeTrendPosition(TrendBaseEntity baseEntities, long startTs) {
        // The entity's date is parsed with the pattern yyyy-MM-dd, and TimeUtil.getTwoDay turns it
        // into a whole-number offset from startTs that becomes the x index.
        int point = TimeUtil.getTwoDay(startTs, TimeUtil.parseTimes(baseEntities.getDate(), "yyyy-MM-dd"));
        baseEntities.setxPosition(point);
    }


    public static void computeBGlucoseTrendPosition(List<BGlucoseTrend> glucoseTrends, long startTs) {
        for (BGlucoseTrend bGlucoseTrend : glucoseTrends) {
            computeTrendPosition(bGlucoseTrend, startTs);
        }
    }

    public static void computeWeightTrendPositionIsDay(List<WeightEntity> weightEntities, long startTs) {
        for (WeightEntity w : weightEntities) {
            // Unlike computeTrendPosition, the offset is taken straight from getMeasure_time
            // rather than from a parsed date string.
            int point = TimeUtil.getTwoDay(startTs, w.getMeasure_time());
            w.setxPosition(point);
        }
    }

    public static void computeWeightTrendPositionIsSeason(List<WeightEntity> weightEntities, long startTs) {
        // The week list is built once, and each reading's week number is looked up in it. Because
        // getTrendXhelpEntityForSeason uses the same list, a point's index matches its label index
        // for the same start.
        List<Integer> weeks = TimeUtil.getWeeks(startTs);

        for (WeightEntity w : weightEntities) {
            int week = TimeUtil.getWeekNumberFormDate(w.getMeasure_time());
            // indexOf returns -1 when the reading's week is not in the list, so such a reading
            // gets position -1.
            w.setxPosition(weeks.indexOf(week));
        }
    }

    public static void computeBPressTrendPosition(List<BPressTrend> bPressTrends, long startTs) {
        for (BPressTrend bPressTrend : bPressTrends) {
            computeTrendPosition(bPressTrend, startTs);
        }
    }

    /**
     * @param now 当前的起始点的ts
     */
    public static List<XHelpEntity> getTrendXhelpEntityForWeek(long now) {
        // Slot i carries the date string that TimeUtil.getMinusDayString returns for offset i from
        // now, for slots 0 to 6.
        List<XHelpEntity> xHelpEntities = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            String dateStr = TimeUtil.getMinusDayString(now, i);

            XHelpEntity entity = new XHelpEntity(i, dateStr);
            xHelpEntities.add(entity);
        }
        return xHelpEntities;
    }

    public static List<XHelpEntity> getTrendXhelpEntityForXSetion(long now, int xSesition) {
        List<XHelpEntity> xHelpEntities = null;
        // Any section code other than 7, 28 or 12 leaves the result null, so callers must check
        // it.
        switch (xSesition) {
            case 7:
                xHelpEntities = getTrendXhelpEntityForWeek(now);
                break;
            case 28:
                xHelpEntities = getTrendXhelpEntityForMonth(now);
                break;
            case 12:
                xHelpEntities = getTrendXhelpEntityForSeason(now);
                break;
        }
        return xHelpEntities;
    }


    /**
     * Places three labels on a 28-slot axis from the page's first day: that day at 0, 13 days on at
     * 13, and the last day at 27.
     */
    public static List<XHelpEntity> getTrendXhelpEntityForMonth(long now) {
        List<XHelpEntity> xHelpEntities = new ArrayList<>();
        String dateStr = TimeUtil.getMinusDayString(now, 0);
        XHelpEntity entity = new XHelpEntity(0, dateStr);
        xHelpEntities.add(entity);


        String dateStr1 = TimeUtil.getMinusDayString(now, 13);
        XHelpEntity entity1 = new XHelpEntity(13, dateStr1);
        xHelpEntities.add(entity1);

        String dateStr2 = TimeUtil.getMinusDayString(now, 27);
        XHelpEntity entity2 = new XHelpEntity(27, dateStr2);
        xHelpEntities.add(entity2);
        return xHelpEntities;
    }

    /**
     * @param nowTs 当前的起始点的ts
     */
    public static List<XHelpEntity> getTrendXhelpEntityForSeason(long nowTs) {
        List<XHelpEntity> xHelpEntities = new ArrayList<>();
        // Each slot i is labelled with weeks.get(i) as text, so this axis shows week numbers
        // rather than dates.
        List<Integer> weeks = TimeUtil.getWeeks(nowTs);
        for (int i = 0; i < weeks.size(); i++) {
            XHelpEntity entity = new XHelpEntity(i, weeks.get(i) + "");
            xHelpEntities.add(entity);
        }
        return xHelpEntities;
    }


    public static List<Long> getStartEndTimeForXSetion(int xSesition) {
        List<Long> startEndTimes = null;
        // As with the label switch, codes other than 7, 28 and 12 return null, and code 12 counts
        // weeks, not days.
        switch (xSesition) {
            case 7:
                int days = 7;
                startEndTimes = getStartEndTimesForDays(days);
                break;
            case 28:
                days = 28;
                startEndTimes = getStartEndTimesForDays(days);
                break;
            case 12:
                int weeks = 12;
                startEndTimes = getStartEndTimesForWeeks(weeks);
                break;
        }
        return startEndTimes;


    }

    public static List<Long> getStartEndTimesForDays(int n) {
        long end_ts;
        long start_ts;

        // End is local midnight at the start of tomorrow, and start is n days before that. For n =
        // 7 on a Wednesday, end is Thursday 00:00 and start is the previous Thursday 00:00, which
        // covers today and the six days before it.
        long ts = System.currentTimeMillis();
        List<Long> times = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        Date otherDate = new Date(ts);
        cal.setTime(otherDate);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.add(Calendar.DAY_OF_MONTH, 1);
        end_ts = cal.getTimeInMillis();
        // The println calls only log the bounds; the returned list holds start first, then end.
        System.out.println("end:   " + cal.getTime() + " : " + end_ts);
        cal.add(Calendar.DAY_OF_YEAR, -n);
        start_ts = cal.getTimeInMillis();
        System.out.println("start: " + cal.getTime() + " : " + start_ts);
        times.add(start_ts);
        times.add(end_ts);
        return times;
    }

    public static List<Long> getStartEndTimesForWeeks(int nweek) {
        long startTs, endTs;

        List<Long> times = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        System.out.println(cal.get(Calendar.DAY_OF_WEEK));
        // The weekday is read before any change, using Calendar's fixed numbering with Sunday as
        // 1. Subtracting it from tomorrow always lands on a Sunday: on a Wednesday (4), tomorrow
        // is Thursday, and Thursday minus 4 days is Sunday.
        int v = 0 - cal.get(Calendar.DAY_OF_WEEK);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.add(Calendar.DAY_OF_MONTH, 1);
        endTs = cal.getTimeInMillis();
        System.out.println("end:   " + cal.getTime() + " : " + endTs);
        // Stepping back nweek - 1 weeks and then v days makes start the Sunday midnight that lies
        // nweek - 1 weeks before this week's Sunday. For nweek = 12 that is eleven weeks back,
        // giving twelve week columns up to tomorrow's midnight.
        cal.add(Calendar.WEEK_OF_YEAR, 1 - nweek);
        cal.add(Calendar.DAY_OF_MONTH, v);
        startTs = cal.getTimeInMillis();
        System.out.println("start: " + cal.getTime() + " : " + startTs);
        times.add(startTs);
        times.add(endTs);
        return times;
    }


    public static String getCurrWeightTypeFromPosition(int position) {
        String rusutlt = "";
        // Positions outside 0 to 7 give an empty string.
        switch (position) {
            case 0:
                rusutlt = "weight";
                break;
            case 1:
                rusutlt = "bmi";

                break;
            case 2:
                rusutlt = "fat";
                break;
            case 3:
                rusutlt = "muscle";

                break;
            case 4:
                rusutlt = "viscera";

                break;
            case 5:
                rusutlt = "bone";

                break;
            case 6:
                rusutlt = "water";

                break;
            case 7:
                rusutlt = "metabolism";
                break;
        }
        return rusutlt;
    }

    public static int getCurrWeightTypeFromCurrWeightType(String type) {
        // An unknown key falls through to 0, the same as weight, and a null type throws
        // NullPointerException from equals.
        int resutlt = 0;
        if (type.equals("weight")) {
            resutlt = 0;
        } else if (type.equals("bmi")) {
            resutlt = 1;

        } else if (type.equals("fat")) {
            resutlt = 2;
        } else if (type.equals("muscle")) {
            resutlt = 3;

        } else if (type.equals("viscera")) {
            resutlt = 4;

        } else if (type.equals("bone")) {
            resutlt = 5;

        } else if (type.equals("water")) {
            resutlt = 6;

        } else if (type.equals("metabolism")) {
            resutlt = 7;
        }
        return resutlt;
    }

    public static String getTypeUnit(Context context, String currType) {
        // The "(%)" default covers fat, muscle, viscera, water and any unknown key. Weight and
        // bone use the unit StandardUtil gives for the context, bmi has no unit, and metabolism
        // gets a fixed per-day label.
        String result = "(%)";
        if (currType.equals("weight") || currType.equals("bone")) {
            result = "(" + StandardUtil.getWeightExchangeUnit(context) + ")";
        } else if (currType.equals("bmi")) {
            result = "";
        } else if (currType.equals("metabolism")) {
            result = "(千卡/天)";
        }
        return result;
    }


    /**
     * @param bGlucoseEntities
     * @param glucoseDayXHlep  @func:只取前7个数据
     */
    public static void handerGlucoseDayData(List<BGlucoseEntity> bGlucoseEntities, List<XHelpEntity> glucoseDayXHlep) {
        // The label list is cleared first, so it holds only labels for the readings kept below.
        glucoseDayXHlep.clear();
        // Readings beyond the first seven are removed from the end of the caller's own list, so
        // the caller sees the trimmed list afterwards.
        if (bGlucoseEntities.size() > 7) {
            int differce = bGlucoseEntities.size() - 7;
            for (int i = 0; i < differce; i++) {
                bGlucoseEntities.remove(bGlucoseEntities.size() - 1);
            }
        }

        for (int i = 0; i < bGlucoseEntities.size(); i++) {
            BGlucoseEntity entity = bGlucoseEntities.get(i);
            // The first reading goes to slot 6 and each later one moves one slot left, so three
            // readings take slots 6, 5 and 4. The label is characters 11 to 15 of the measure
            // time, and a string shorter than 16 characters throws
            // StringIndexOutOfBoundsException.
            glucoseDayXHlep.add(new XHelpEntity(6 - i, entity.getMeasure_time().substring(11, 16)));
            entity.setxPosition(6 - i);
        }
    }

    public static void handlerBPressDayData(List<BPressEntity> dayBpress, List<XHelpEntity> bPressDayXHlep) {
        // This uses the same trimming and right-to-left layout as handerGlucoseDayData: at most
        // seven readings stay, with the first in slot 6.
        bPressDayXHlep.clear();
        if (dayBpress.size() > 7) {
            int differce = dayBpress.size() - 7;
            for (int i = 0; i < differce; i++) {
                dayBpress.remove(dayBpress.size() - 1);
            }

        }
        for (int i = 0; i < dayBpress.size(); i++) {
            BPressEntity entity = dayBpress.get(i);
            bPressDayXHlep.add(new XHelpEntity(6 - i, entity.getMeasure_time().substring(11, 16)));
            entity.setxPosition(6 - i);
        }
    }

}
