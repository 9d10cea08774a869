package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.github.mikephil.charting.data.Unit;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.util.WeightTrendChartItem;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.trend.PointUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.locks.Lock;

/**
 * The weight (body scale) measurements of every role. The key is (role_id, weight_time): a second
 * record of the same role at the same time replaces the first. weight_time is text
 * "yyyy-MM-dd HH:mm:ss", so time filters compare strings. The whole entity is kept as JSON in data;
 * the columns hold what the queries filter on. id is the server's id (0 until uploaded), isdelete
 * 1 marks a record deleted here and still to be deleted on the server.
 */
public class WeightDataDB {

    public static final String CREATE_TABLE = "create table if not exists cs_weight (" +
            "id bigint not null default 0, " +
            "account_id bigint not null, " +
            "role_id bigint not null, " +
            "weight_time varchar(20) not null, " +
            "weight float null, " +
            "axunge float null, " +
            "isdelete integer not null default 0, " +
            "data text not null, " +
            "primary key(role_id,weight_time) on conflict replace)";

    private static final String TABLE = "cs_weight";

    private static volatile WeightDataDB instance;
    private static volatile DB mDBUtil;

    public static WeightDataDB getInstance(Context context) {
        synchronized (WeightDataDB.class) {
            if (instance == null) {
                instance = new WeightDataDB();
                mDBUtil = DB.getInstance(context == null ? MyApplication.getContexts() : context);
            }
            return instance;
        }
    }

    // ------------------------------------------------------------------ writes

    public void create(PutBase info) {
        if (!(info instanceof WeightEntity)) {
            return;
        }
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            insert(db, (WeightEntity) info);
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /** The whole list in one transaction; entries that are no weight records are skipped. */
    public void create(List<? extends PutBase> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            db.beginTransaction();
            try {
                for (PutBase info : data) {
                    if (info instanceof WeightEntity) {
                        insert(db, (WeightEntity) info);
                    }
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    private void insert(SQLiteDatabase db, WeightEntity info) {
        if (timeOf(info) == null) {
            return;
        }
        mDBUtil.insert(db, TABLE, creatContentValue(info), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Stores the record again (same role and time), e.g. with its server id or delete flag. */
    public int modify(WeightEntity info) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            int rows = mDBUtil.update(db, TABLE, creatContentValue(info), "role_id=? and weight_time=?",
                    new String[]{String.valueOf(info.getRole_id()), timeOf(info)});
            if (rows == 0 && info.getId() > 0) {
                rows = mDBUtil.update(db, TABLE, creatContentValue(info), "role_id=? and id=?",
                        new String[]{String.valueOf(info.getRole_id()), String.valueOf(info.getId())});
            }
            mDBUtil.closeDB();
            return rows;
        } finally {
            writeLock.unlock();
        }
    }

    public void remove(PutBase data) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            remove(db, data);
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    public void remove(List<? extends PutBase> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            db.beginTransaction();
            try {
                for (PutBase info : data) {
                    remove(db, info);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /** Removes the row of this record: by role and time, or by server id when it has no time. */
    private int remove(SQLiteDatabase db, PutBase data) {
        if (data == null) {
            return 0;
        }
        String time = data instanceof WeightEntity ? timeOf((WeightEntity) data) : data.getMeasure_time();
        if (time != null) {
            return mDBUtil.delete(db, TABLE, "role_id=? and weight_time=?", new String[]{String.valueOf(data.getRole_id()), time});
        }
        return mDBUtil.delete(db, TABLE, "role_id=? and id=?", new String[]{String.valueOf(data.getRole_id()), String.valueOf(data.getId())});
    }

    /** Removes the role's record with this server id. */
    public void remove(long roleId, long id) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            mDBUtil.delete(db, TABLE, "role_id=? and id=?", new String[]{String.valueOf(roleId), String.valueOf(id)});
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /** Removes the role's records with these server ids, in one transaction. */
    public void remove(long roleId, List<Long> ids) {
        if (ids == null || ids.isEmpty()) {
            return;
        }
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            db.beginTransaction();
            try {
                for (Long id : ids) {
                    if (id != null) {
                        mDBUtil.delete(db, TABLE, "role_id=? and id=?", new String[]{String.valueOf(roleId), String.valueOf(id)});
                    }
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    public void removeRoleDataByRoleId(long roleId) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            mDBUtil.delete(db, TABLE, "role_id=?", new String[]{String.valueOf(roleId)});
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    // ------------------------------------------------------------------ sync

    /** Records made here and not uploaded yet (no server id). */
    public ArrayList<WeightEntity> findUnSyncDatas(RoleInfo roleInfo) {
        return query("select * from cs_weight where role_id=? and account_id=? and id=0 and isdelete=0",
                roleArgs(roleInfo));
    }

    /** Records deleted here whose deletion the server has not had yet. */
    public ArrayList<WeightEntity> findDeleteeDatas(RoleInfo roleInfo) {
        return query("select * from cs_weight where role_id=? and account_id=? and isdelete=1", roleArgs(roleInfo));
    }

    // ------------------------------------------------------------------ single records

    public WeightEntity findLastRoleDataByRoleId(RoleInfo roleInfo) {
        if (roleInfo == null) {
            return null;
        }
        return first(query("select * from cs_weight where role_id=? and account_id=? and isdelete=0 order by weight_time desc limit 1",
                roleArgs(roleInfo)));
    }

    /** The latest record that the server has (it has a server id). */
    public WeightEntity findLastSyncRoleDataByRoleId(RoleInfo roleInfo) {
        if (roleInfo == null) {
            return null;
        }
        return first(query("select * from cs_weight where role_id=? and account_id=? and isdelete=0 and id>0 order by weight_time desc limit 1",
                roleArgs(roleInfo)));
    }

    /** The record before the latest one. */
    public WeightEntity findCountdownSecondRoleDataByRoleId(RoleInfo roleInfo) {
        if (roleInfo == null) {
            return null;
        }
        return first(query("select * from cs_weight where role_id=? and account_id=? and isdelete=0 order by weight_time desc limit 1 offset 1",
                roleArgs(roleInfo)));
    }

    public List<WeightEntity> findLastTwoRoleDataByRoleId(RoleInfo roleInfo) {
        return query("select * from cs_weight where role_id=? and account_id=? and isdelete=0 order by weight_time desc limit 2",
                roleArgs(roleInfo));
    }

    /** The latest full body-composition record (one with a body fat value). */
    public WeightEntity findLastMuData(RoleInfo roleInfo) {
        if (roleInfo == null) {
            return null;
        }
        return first(query("select * from cs_weight where role_id=? and account_id=? and isdelete=0 and axunge>0 order by weight_time desc limit 1",
                roleArgs(roleInfo)));
    }

    public WeightEntity findFirstEntity(RoleInfo roleInfo) {
        return first(query("select * from cs_weight where role_id=? and account_id=? and isdelete=0 order by weight_time asc limit 1",
                roleArgs(roleInfo)));
    }

    /** The record with this server id. */
    public WeightEntity findEntityById(long id) {
        return first(query("select * from cs_weight where id=? and isdelete=0 limit 1", String.valueOf(id)));
    }

    public WeightEntity getEntityById(long id) {
        return findEntityById(id);
    }

    /** The role's latest record before the given time. */
    public WeightEntity findLastRoleDataByTimeAndRoleId(String time, long roleId) {
        return first(query("select * from cs_weight where role_id=? and isdelete=0 and weight_time<? order by weight_time desc limit 1",
                String.valueOf(roleId), time));
    }

    /** The role's first record after the given time. */
    public WeightEntity findNextRoleDataByTimeAndRoleId(String time, long roleId) {
        return first(query("select * from cs_weight where role_id=? and isdelete=0 and weight_time>? order by weight_time asc limit 1",
                String.valueOf(roleId), time));
    }

    /** The role's record taken at exactly this time. */
    public WeightEntity findRoleDataByRoleIdAndTime(long roleId, String time) {
        return first(query("select * from cs_weight where role_id=? and weight_time=? and isdelete=0 limit 1",
                String.valueOf(roleId), time));
    }

    // ------------------------------------------------------------------ lists

    /** All the role's records, newest first. */
    public ArrayList<WeightEntity> findRoleData(RoleInfo roleInfo) {
        return query("select * from cs_weight where role_id=? and account_id=? and isdelete=0 order by weight_time desc",
                roleArgs(roleInfo));
    }

    public List<WeightEntity> loadLatestWeight(long accountId, long roleId, int num) {
        return query("select * from cs_weight where account_id=? and role_id=? and isdelete=0 order by weight_time desc limit " + Math.max(0, num),
                String.valueOf(accountId), String.valueOf(roleId));
    }

    /** One page (pageSize records, page 0 first) of all the account's records, newest first. */
    public List<WeightEntity> findAccountDataPage(long accountId, int page, int pageSize) {
        int size = Math.max(0, pageSize);
        return query("select * from cs_weight where account_id=? and isdelete=0 order by weight_time desc limit ? offset ?",
                String.valueOf(accountId), String.valueOf(size), String.valueOf(Math.max(0, page) * size));
    }

    /** Up to num records before date (exclusive), newest first. */
    @SuppressWarnings("unchecked")
    public <T extends PutBase> ArrayList<T> find(long accountId, long roleId, int num, String date) {
        ArrayList<WeightEntity> list = query("select * from cs_weight where account_id=? and role_id=? and isdelete=0 and weight_time<? order by weight_time desc limit " + Math.max(0, num),
                String.valueOf(accountId), String.valueOf(roleId), date);
        return (ArrayList<T>) (ArrayList<?>) list;
    }

    /** The rest of the month of time: records of that month older than time, newest first. */
    public List<WeightEntity> findHistroyMonthData(long accountId, long roleId, String time) {
        if (time == null || time.length() < 7) {
            return new ArrayList<>();
        }
        String monthStart = time.substring(0, 7) + "-01 00:00:00";
        return query("select * from cs_weight where account_id=? and role_id=? and isdelete=0 and weight_time<? and weight_time>=? order by weight_time desc",
                String.valueOf(accountId), String.valueOf(roleId), time, monthStart);
    }

    /** Records from startTime to endTime (both included), newest first (the weekly report reads the week's first weighing last). */
    public List<WeightEntity> getWeightBetween(long accountId, long roleId, String startTime, String endTime) {
        return query("select * from cs_weight where account_id=? and role_id=? and isdelete=0 and weight_time>=? and weight_time<=? order by weight_time desc",
                String.valueOf(accountId), String.valueOf(roleId), startTime, endTime);
    }

    /** Records from startTime to endTime (both included), newest first. */
    public List<WeightEntity> getLastWeightBetween(long accountId, long roleId, String startTime, String endTime) {
        return query("select * from cs_weight where account_id=? and role_id=? and isdelete=0 and weight_time>=? and weight_time<=? order by weight_time desc",
                String.valueOf(accountId), String.valueOf(roleId), startTime, endTime);
    }

    /** Records up to time (included), newest first. */
    public List<WeightEntity> getLastWeightBefore(long accountId, long roleId, String time) {
        return query("select * from cs_weight where account_id=? and role_id=? and isdelete=0 and weight_time<=? order by weight_time desc",
                String.valueOf(accountId), String.valueOf(roleId), time);
    }

    /** Records before time (excluded), newest first: what a record is compared with. */
    public List<WeightEntity> getLastWeightBefore2(long accountId, long roleId, String time) {
        return query("select * from cs_weight where account_id=? and role_id=? and isdelete=0 and weight_time<? order by weight_time desc",
                String.valueOf(accountId), String.valueOf(roleId), time);
    }

    /** The role's records from fromDate to endDate (both included), newest first. */
    public List<WeightEntity> findRoleDataByTime(RoleInfo roleInfo, String fromDate, String endDate) {
        return getWeightBetween(roleInfo.getAccount_id(), roleInfo.getId(), fromDate, endDate);
    }

    /** The role's records of one day (date "yyyy-MM-dd"), oldest first. */
    public ArrayList<WeightEntity> findDayRoleDataAllByRoleIdAndTime(RoleInfo roleInfo, String date) {
        String day = date == null ? "" : (date.length() > 10 ? date.substring(0, 10) : date);
        return query("select * from cs_weight where role_id=? and account_id=? and isdelete=0 and weight_time like ? order by weight_time asc",
                roleInfo.getId() + "", roleInfo.getAccount_id() + "", day + "%");
    }

    /**
     * The role's weight for the calendar, one entry a day (the day's average), oldest first (it
     * starts at the first and colours each day against the one before), at a time of day as the
     * calendar numbers them: 1 all day, 2 morning, 3 afternoon, 4 night.
     */
    public List<WeightEntity> findWeightCalendarData(RoleInfo roleInfo, int timeFilter) {
        List<WeightEntity> list = new ArrayList<>();
        for (Map.Entry<String, Float> day : dayAverages(query("select * from cs_weight where role_id=? and account_id=? and isdelete=0 order by weight_time asc",
                roleArgs(roleInfo)), "weight", timeFilter - 1).entrySet()) {
            WeightEntity average = new WeightEntity();
            average.setWeight_time(day.getKey());
            average.setWeight(day.getValue());
            list.add(average);
        }
        return list;
    }

    // ------------------------------------------------------------------ counts

    public long findRoleDataAllCounts(RoleInfo roleInfo) {
        return count("select count(*) from cs_weight where role_id=? and account_id=? and isdelete=0", roleArgs(roleInfo));
    }

    public long countByRoleId(long roleId) {
        return count("select count(*) from cs_weight where role_id=? and isdelete=0", String.valueOf(roleId));
    }

    public long getAccountCount(AccountEntity accountEntity) {
        return count("select count(*) from cs_weight where account_id=? and isdelete=0", String.valueOf(accountEntity.getId()));
    }

    /** On how many different days the role weighed. */
    public long getWeightDays(RoleInfo roleInfo) {
        return count("select count(distinct substr(weight_time,1,10)) from cs_weight where role_id=? and account_id=? and isdelete=0",
                roleArgs(roleInfo));
    }

    /** The longest run of consecutive days with a weighing, up to the given time. */
    public long getContinusDaysByTime(RoleInfo roleInfo, Date time) {
        String end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(time == null ? new Date() : time);
        TreeSet<String> days = new TreeSet<>();
        for (WeightEntity e : query("select * from cs_weight where role_id=? and account_id=? and isdelete=0 and weight_time<=?",
                roleInfo.getId() + "", roleInfo.getAccount_id() + "", end)) {
            String t = timeOf(e);
            if (t != null && t.length() >= 10) {
                days.add(t.substring(0, 10));
            }
        }
        long best = 0;
        long run = 0;
        Date previous = null;
        for (String day : days) {
            Date d = parse(day, "yyyy-MM-dd");
            if (d == null) {
                continue;
            }
            if (previous != null && daysBetween(previous, d) == 1) {
                run++;
            } else {
                run = 1;
            }
            best = Math.max(best, run);
            previous = d;
        }
        return best;
    }

    // ------------------------------------------------------------------ trends

    /** Day averages of one value (weight, axunge, muscle, metabolism, water ...) over all records. */
    public List<Unit> findTypeAvg(RoleInfo roleInfo, String type) {
        List<Unit> units = new ArrayList<>();
        for (Map.Entry<String, Float> day : dayAverages(findRoleData(roleInfo), type, 0).entrySet()) {
            units.add(new Unit(day.getValue(), day.getKey(), format(day.getValue())));
        }
        return units;
    }

    /** Day averages of one value between two times, as chart points numbered from 0. */
    public List<PointUtil> findTypeAvg(RoleInfo roleInfo, String type, String startTime, String endTime) {
        List<PointUtil> points = new ArrayList<>();
        List<WeightEntity> list = getWeightBetween(roleInfo.getAccount_id(), roleInfo.getId(), startTime, endTime);
        for (Map.Entry<String, Float> day : dayAverages(list, type, 0).entrySet()) {
            points.add(new PointUtil(day.getValue(), points.size(), day.getKey().substring(5).replace('-', '/'), format(day.getValue())));
        }
        return points;
    }

    /** Day averages of one value between two times, at one time of day (0 all day, 1 morning, 2 afternoon, 3 night). */
    public List<Unit> findTypeAvg2(RoleInfo roleInfo, String type, String startTime, String endTime, int timeFilter) {
        List<Unit> units = new ArrayList<>();
        List<WeightEntity> list = getWeightBetween(roleInfo.getAccount_id(), roleInfo.getId(), startTime, endTime);
        for (Map.Entry<String, Float> day : dayAverages(list, type, timeFilter).entrySet()) {
            units.add(new Unit(day.getValue(), day.getKey(), format(day.getValue())));
        }
        return units;
    }

    /** Day averages of one value over all records at one time of day, oldest day first. */
    public List<WeightTrendChartItem> findTypeAvg3(RoleInfo roleInfo, String type, int timeFilter) {
        List<WeightTrendChartItem> items = new ArrayList<>();
        for (Map.Entry<String, Float> day : dayAverages(findRoleData(roleInfo), type, timeFilter).entrySet()) {
            items.add(new WeightTrendChartItem(new Unit(day.getValue(), day.getKey(), format(day.getValue()))));
        }
        return items;
    }

    /** Every record's value between two times at one time of day, unaveraged, oldest first. */
    public List<WeightTrendChartItem> findType3(RoleInfo roleInfo, String type, String startTime, String endTime, int timeFilter) {
        List<WeightTrendChartItem> items = new ArrayList<>();
        for (WeightEntity e : getWeightBetween(roleInfo.getAccount_id(), roleInfo.getId(), startTime, endTime)) {
            String time = timeOf(e);
            Float value = valueOf(e, type);
            if (value == null || value <= 0 || !inTimeFilter(time, timeFilter)) {
                continue;
            }
            items.add(new WeightTrendChartItem(new Unit(value, time, format(value))));
        }
        return items;
    }

    /** Averages per day ("yyyy-MM-dd", in date order) of the records' positive values of type. */
    private static Map<String, Float> dayAverages(List<WeightEntity> list, String type, int timeFilter) {
        Map<String, float[]> sums = new TreeMap<>();
        for (WeightEntity e : list) {
            String time = timeOf(e);
            Float value = valueOf(e, type);
            if (time == null || time.length() < 10 || value == null || value <= 0 || !inTimeFilter(time, timeFilter)) {
                continue;
            }
            float[] s = sums.get(time.substring(0, 10));
            if (s == null) {
                s = new float[2];
                sums.put(time.substring(0, 10), s);
            }
            s[0] += value;
            s[1]++;
        }
        Map<String, Float> averages = new LinkedHashMap<>();
        for (Map.Entry<String, float[]> e : sums.entrySet()) {
            averages.put(e.getKey(), Math.round(e.getValue()[0] / e.getValue()[1] * 10f) / 10f);
        }
        return averages;
    }

    /** The value of one of the record's fields, by its JSON name (weight, axunge, muscle ...). */
    private static Float valueOf(WeightEntity e, String type) {
        if (type == null) {
            return null;
        }
        if (type.equals("weight")) {
            return e.getWeight();
        }
        Map<?, ?> map = JsonMapper.fromJson(e, Map.class);
        Object v = map == null ? null : map.get(type);
        if (v instanceof Number) {
            return ((Number) v).floatValue();
        }
        if (v != null) {
            try {
                return Float.parseFloat(v.toString());
            } catch (NumberFormatException ignored) {
                return null;
            }
        }
        return null;
    }

    /** 0 all day; 1 morning (4:00-11:00); 2 afternoon (11:00-17:00); 3 night (17:00-4:00). */
    private static boolean inTimeFilter(String time, int filter) {
        if (filter <= 0) {
            return true;
        }
        if (time == null || time.length() < 13) {
            return false;
        }
        int hour;
        try {
            hour = Integer.parseInt(time.substring(11, 13));
        } catch (NumberFormatException e) {
            return false;
        }
        switch (filter) {
            case 1:
                return hour >= 4 && hour < 11;
            case 2:
                return hour >= 11 && hour < 17;
            default:
                return hour >= 17 || hour < 4;
        }
    }

    private static String format(float value) {
        return String.format(Locale.US, "%.1f", value);
    }

    private static Date parse(String s, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    private static long daysBetween(Date a, Date b) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        long ms = cb.getTimeInMillis() - ca.getTimeInMillis()
                + cb.get(Calendar.DST_OFFSET) - ca.get(Calendar.DST_OFFSET);
        return Math.round(ms / 86400000.0);
    }

    // ------------------------------------------------------------------ plumbing

    private static String timeOf(WeightEntity info) {
        String time = info.getWeight_time();
        if (TextUtils.isEmpty(time)) {
            time = info.getMeasure_time();
        }
        return TextUtils.isEmpty(time) ? null : time;
    }

    private static String[] roleArgs(RoleInfo roleInfo) {
        return new String[]{String.valueOf(roleInfo.getId()), String.valueOf(roleInfo.getAccount_id())};
    }

    private static WeightEntity first(List<WeightEntity> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    private ArrayList<WeightEntity> query(String sql, String... args) {
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            ArrayList<WeightEntity> list = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery(sql, args);
            while (cursor.moveToNext()) {
                WeightEntity entity = getContentValue(cursor);
                if (entity != null) {
                    list.add(entity);
                }
            }
            cursor.close();
            mDBUtil.closeDB();
            return list;
        } finally {
            readLock.unlock();
        }
    }

    private long count(String sql, String... args) {
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            long count = 0;
            Cursor cursor = db.rawQuery(sql, args);
            if (cursor.moveToFirst()) {
                count = cursor.getLong(0);
            }
            cursor.close();
            mDBUtil.closeDB();
            return count;
        } finally {
            readLock.unlock();
        }
    }

    private ContentValues creatContentValue(WeightEntity info) {
        ContentValues values = new ContentValues();
        values.put("id", info.getId());
        values.put("account_id", info.getAccount_id());
        values.put("role_id", info.getRole_id());
        values.put("weight_time", timeOf(info));
        values.put("weight", info.getWeight());
        values.put("axunge", info.getAxunge());
        values.put("isdelete", info.getDelete());
        values.put("data", JsonMapper.toJson(info));
        return values;
    }

    /** The stored entity, with the id and delete flag of its row. */
    private WeightEntity getContentValue(Cursor cursor) {
        WeightEntity entity = JsonMapper.fromJson(cursor.getString(cursor.getColumnIndex("data")), WeightEntity.class);
        if (entity == null) {
            return null;
        }
        entity.setId(cursor.getLong(cursor.getColumnIndex("id")));
        entity.setDelete(cursor.getInt(cursor.getColumnIndex("isdelete")));
        return entity;
    }
}
