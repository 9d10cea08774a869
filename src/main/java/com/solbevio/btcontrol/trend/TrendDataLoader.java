package com.solbevio.btcontrol.trend;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.AccountManager;
import com.solbevio.code.code.db.BGlucoseDB;
import com.solbevio.code.code.db.BPressDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.trend.BGlucoseTrend;
import com.solbevio.code.model.trend.BPressTrend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Reads the current role's records of one trend page (a span of days from a start day) from the
 * local database off the main thread and hands them back on the main thread: blood glucose / blood
 * pressure readings or their per-day highs and lows, and weighings.
 */
public class TrendDataLoader {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /** Weighings already read, by role and page; emptied by reset(). */
    private final Map<String, List<WeightEntity>> mWeightCache = new HashMap<>();

    /** Readings of a page; callers override onSuccess or onDataLoaded. */
    public interface EntityCallback {
        void onFailure(String error);

        default void onSuccess(List<BGlucoseEntity> bGlucoseEntities, List<BPressEntity> bPressEntities) {
            onDataLoaded(bGlucoseEntities, bPressEntities);
        }

        default void onDataLoaded(List<BGlucoseEntity> bGlucoseEntities, List<BPressEntity> bPressEntities) {
        }
    }

    /** Per-day highs and lows of a page. */
    public interface TrendCallback {
        void onFailure(String error);

        void onSuccess(List<BGlucoseTrend> bGlucoseTrends, List<BPressTrend> bPressTrends);
    }

    /** Weighings of a page, oldest first. */
    public interface OnLoadListener {
        void onFailure(String message);

        void onDataLoaded(List<WeightEntity> allList);
    }

    public TrendDataLoader(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * The readings of the given types (DataType BSL "bsl" and/or BP "bp") measured in the timeSpan
     * days from startTime's day, oldest first; a type not asked for comes back as an empty list.
     */
    public void loadEntities(final int timeSpan, final long startTime, final String[] types, final EntityCallback callback) {
        ThreadUtil.executeThread(() -> {
            final RoleInfo role = currentRole();
            if (role == null) {
                postFailure(callback, "no role");
                return;
            }
            String[] range = range(startTime, timeSpan);
            List<BGlucoseEntity> glucose = new ArrayList<>();
            List<BPressEntity> press = new ArrayList<>();
            for (String type : types) {
                if (DataType.BSL.getType().equals(type)) {
                    for (BGlucoseEntity e : BGlucoseDB.getInstance(mContext).findRoleDataBetween(role, range[0], range[1])) {
                        // The glucose table holds uric acid, cholesterol and ketone readings too.
                        if (e.getBsl() > 0) {
                            glucose.add(e);
                        }
                    }
                } else if (DataType.BP.getType().equals(type)) {
                    press.addAll(BPressDB.getInstance(mContext).findRoleDataBetween(role, range[0], range[1]));
                }
            }
            mMainHandler.post(() -> callback.onSuccess(glucose, press));
        });
    }

    /** The readings of a details page: xSession days from startTime's day; see loadEntities. */
    public void requestTrendData(int xSession, long startTime, String[] types, EntityCallback callback) {
        loadEntities(xSession, startTime, types, callback);
    }

    /** Per day of the page, the highest and lowest glucose and the number of readings. */
    public void loadBGlucoseTrends(final int timeSpan, final long startTime, final TrendCallback callback) {
        ThreadUtil.executeThread(() -> {
            final RoleInfo role = currentRole();
            if (role == null) {
                postTrendFailure(callback, "no role");
                return;
            }
            String[] range = range(startTime, timeSpan);
            Map<String, BGlucoseTrend> days = new TreeMap<>();
            for (BGlucoseEntity e : BGlucoseDB.getInstance(mContext).findRoleDataBetween(role, range[0], range[1])) {
                if (e.getBsl() <= 0) {
                    continue;
                }
                String day = dayOf(e.getMeasure_time());
                BGlucoseTrend trend = days.get(day);
                if (trend == null) {
                    trend = new BGlucoseTrend();
                    trend.setTime(day);
                    trend.setxPosition(dayIndex(startTime, trend.getDate()));
                    trend.setMaxBsl(e.getBsl());
                    trend.setMinBsl(e.getBsl());
                    days.put(day, trend);
                }
                trend.setMaxBsl(Math.max(trend.getMaxBsl(), e.getBsl()));
                trend.setMinBsl(Math.min(trend.getMinBsl(), e.getBsl()));
                trend.setNums(trend.getNums() + 1);
            }
            final List<BGlucoseTrend> result = new ArrayList<>(days.values());
            mMainHandler.post(() -> callback.onSuccess(result, Collections.<BPressTrend>emptyList()));
        });
    }

    /** Per day of the page, the highest and lowest pressures and pulse and the number of readings. */
    public void loadBPressTrends(final int timeSpan, final long startTime, final TrendCallback callback) {
        ThreadUtil.executeThread(() -> {
            final RoleInfo role = currentRole();
            if (role == null) {
                postTrendFailure(callback, "no role");
                return;
            }
            String[] range = range(startTime, timeSpan);
            Map<String, BPressTrend> days = new TreeMap<>();
            for (BPressEntity e : BPressDB.getInstance(mContext).findRoleDataBetween(role, range[0], range[1])) {
                String day = dayOf(e.getMeasure_time());
                BPressTrend trend = days.get(day);
                if (trend == null) {
                    trend = new BPressTrend();
                    trend.setTime(day);
                    trend.setxPosition(dayIndex(startTime, trend.getDate()));
                    trend.setMaxSys(e.getSys());
                    trend.setMinSys(e.getSys());
                    trend.setMaxDia(e.getDia());
                    trend.setMinDia(e.getDia());
                    trend.setMaxHb(e.getHb());
                    trend.setMinHb(e.getHb());
                    days.put(day, trend);
                }
                trend.setMaxSys(Math.max(trend.getMaxSys(), e.getSys()));
                trend.setMinSys(Math.min(trend.getMinSys(), e.getSys()));
                trend.setMaxDia(Math.max(trend.getMaxDia(), e.getDia()));
                trend.setMinDia(Math.min(trend.getMinDia(), e.getDia()));
                trend.setMaxHb(Math.max(trend.getMaxHb(), e.getHb()));
                trend.setMinHb(Math.min(trend.getMinHb(), e.getHb()));
                trend.setNums(trend.getNums() + 1);
            }
            final List<BPressTrend> result = new ArrayList<>(days.values());
            mMainHandler.post(() -> callback.onSuccess(Collections.<BGlucoseTrend>emptyList(), result));
        });
    }

    /**
     * The current role's weighings of a weight trend page, oldest first, each with the x position of
     * its slot: sessionType 7 or 28 is a page of that many days from startDate's day, 12 a page of
     * twelve weeks (84 days). A page read once is answered from memory until reset().
     */
    public void loadData(final int sessionType, final long startDate, final OnLoadListener listener) {
        final RoleInfo role = currentRole();
        if (role == null) {
            listener.onFailure("no role");
            return;
        }
        final int days = sessionType == 12 ? 84 : sessionType;
        final String key = role.getId() + "/" + days + "/" + format(startDate, "yyyy-MM-dd");
        final List<WeightEntity> cached;
        synchronized (mWeightCache) {
            cached = mWeightCache.get(key);
        }
        if (cached != null) {
            listener.onDataLoaded(new ArrayList<>(cached));
            return;
        }
        ThreadUtil.executeThread(() -> {
            String[] range = range(startDate, days);
            final List<WeightEntity> list = new ArrayList<>(WeightDataDB.getInstance(mContext)
                    .getWeightBetween(role.getAccount_id(), role.getId(), range[0], range[1]));
            Collections.reverse(list);   // the query gives newest first
            for (WeightEntity e : list) {   // the slot of its day, or of its week on a 12-week page
                int day = TimeUtil.getTwoDay(startDate, e.getWeight_time());
                e.setxPosition(sessionType == 12 ? day / 7 : day);
            }
            synchronized (mWeightCache) {
                mWeightCache.put(key, list);
            }
            mMainHandler.post(() -> listener.onDataLoaded(new ArrayList<>(list)));
        });
    }

    /** Forgets the pages read so far, so the next load reads the database again. */
    public void reset() {
        synchronized (mWeightCache) {
            mWeightCache.clear();
        }
    }

    private RoleInfo currentRole() {
        return AccountManager.getInstance(mContext).getCurrentRole();
    }

    private void postFailure(EntityCallback callback, String error) {
        mMainHandler.post(() -> callback.onFailure(error));
    }

    private void postTrendFailure(TrendCallback callback, String error) {
        mMainHandler.post(() -> callback.onFailure(error));
    }

    /** From the first moment of startTime's day to the last moment of the days-th day. */
    private static String[] range(long startTime, int days) {
        String first = format(startTime, "yyyy-MM-dd") + " 00:00:00";
        String last = format(startTime + (Math.max(days, 1) - 1) * DAY_MILLIS, "yyyy-MM-dd") + " 23:59:59";
        return new String[]{first, last};
    }

    private static int dayIndex(long startTime, long day) {
        return (int) Math.round((day - startOfDay(startTime)) / (double) DAY_MILLIS);
    }

    private static long startOfDay(long time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(format(time, "yyyy-MM-dd")).getTime();
        } catch (java.text.ParseException e) {
            return time;
        }
    }

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(time);
    }

    private static String dayOf(String time) {
        return time == null ? "" : (time.length() > 10 ? time.substring(0, 10) : time);
    }
}
