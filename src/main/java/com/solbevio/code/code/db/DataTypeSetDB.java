/*
 * Builds one mixed, newest-first list of a role's records from five tables. Weight, blood pressure
 * and glucose rows become their own entities through load. Food and exercise rows are grouped by
 * day in days, giving one entity per day whose time is just the day. findByTimeSlot returns
 * everything in a range. findByEndTimeWithCount pages backwards: it widens each type's query so
 * that the oldest day it reaches comes complete, then cuts the merged list at a day boundary once
 * count records are in. Each read takes the shared read lock and pairs getReadableDatabase with
 * closeDB; getInstance must be called first.
 */
package com.solbevio.code.code.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.locks.Lock;

/**
 * The home page's record list over several data types at once: weight, blood pressure and glucose
 * records as they are, food and exercise gathered per day into one ExerciseDietEntity. Reads the
 * tables of WeightDataDB, BPressDB, BGlucoseDB, FoodDB and SportDB; newest first.
 */
public class DataTypeSetDB {

    private static volatile DataTypeSetDB instance;
    /**
     * Set once together with instance, and shared with the other table classes, including their
     * lock.
     */
    private static volatile DB mDBUtil;

    public static DataTypeSetDB getInstance(Context context) {
        synchronized (DataTypeSetDB.class) {
            if (instance == null) {
                instance = new DataTypeSetDB();
                mDBUtil = DB.getInstance(context == null ? MyApplication.getContexts() : context);
            }
            return instance;
        }
    }

    /** The records of the given types from start to end ("yyyy-MM-dd HH:mm:ss", both included). */
    public List<PutBase> findByTimeSlot(String[] mtypes, long accountId, long roleId, String start, String end) {
        // A null mtypes is treated as no types, so the result is an empty list. A type listed
        // twice adds its rows twice.
        List<PutBase> all = new ArrayList<>();
        String a = String.valueOf(accountId);
        String r = String.valueOf(roleId);
        for (String mtype : mtypes == null ? new String[0] : mtypes) {
            if (DataType.WEIGHT.getType().equals(mtype)) {
                // Weight rows are filtered on weight_time; the other tables use measure_time.
                all.addAll(load("select * from cs_weight where account_id=? and role_id=? and isdelete=0 and weight_time>=? and weight_time<=?",
                        WeightEntity.class, a, r, start, end));
            } else if (DataType.BP.getType().equals(mtype)) {
                all.addAll(load("select * from cs_bpress where account_id=? and role_id=? and isdelete=0 and measure_time>=? and measure_time<=?",
                        BPressEntity.class, a, r, start, end));
            } else if (DataType.BSL.getType().equals(mtype)) {
                all.addAll(load("select * from cs_bglucose where account_id=? and role_id=? and isdelete=0 and measure_time>=? and measure_time<=?",
                        BGlucoseEntity.class, a, r, start, end));
            }
        }
        // Food and exercise are compared by whole day. A start of "yyyy-MM-dd 08:00:00" still
        // includes that day's earlier meals.
        all.addAll(days(mtypes, accountId, roleId, "substr(date,1,10)>=? and substr(date,1,10)<=?", day(start), day(end)));
        // A day entity's time is "yyyy-MM-dd", which sorts before any timestamp of the same day.
        // In newest-first order it therefore comes after that day's timed records.
        sortNewestFirst(all);
        return all;
    }

    /**
     * The newest count records of the given types before the day endDate ("yyyy-MM-dd"), plus any
     * other record of the last day reached, so that a day is never split between two pages.
     */
    public ArrayList<PutBase> findByEndTimeWithCount(String[] mtypes, long accountId, long roleId, int count, String endDate) {
        List<PutBase> all = new ArrayList<>();
        String a = String.valueOf(accountId);
        String r = String.valueOf(roleId);
        // The %s is replaced by each table's time column.
        String limit = " order by %s desc limit " + Math.max(0, count);
        for (String mtype : mtypes == null ? new String[0] : mtypes) {
            if (DataType.WEIGHT.getType().equals(mtype)) {
                all.addAll(wholeLastDay(load("select * from cs_weight where account_id=? and role_id=? and isdelete=0 and weight_time<?"
                        + String.format(limit, "weight_time"), WeightEntity.class, a, r, endDate), count,
                        "select * from cs_weight where account_id=? and role_id=? and isdelete=0 and weight_time<? and weight_time>=?",
                        WeightEntity.class, a, r, endDate));
            } else if (DataType.BP.getType().equals(mtype)) {
                all.addAll(wholeLastDay(load("select * from cs_bpress where account_id=? and role_id=? and isdelete=0 and measure_time<?"
                        + String.format(limit, "measure_time"), BPressEntity.class, a, r, endDate), count,
                        "select * from cs_bpress where account_id=? and role_id=? and isdelete=0 and measure_time<? and measure_time>=?",
                        BPressEntity.class, a, r, endDate));
            } else if (DataType.BSL.getType().equals(mtype)) {
                all.addAll(wholeLastDay(load("select * from cs_bglucose where account_id=? and role_id=? and isdelete=0 and measure_time<?"
                        + String.format(limit, "measure_time"), BGlucoseEntity.class, a, r, endDate), count,
                        "select * from cs_bglucose where account_id=? and role_id=? and isdelete=0 and measure_time<? and measure_time>=?",
                        BGlucoseEntity.class, a, r, endDate));
            }
        }
        // Food and exercise days have no limit, so every day before endDate is loaded, and the cut
        // below trims them.
        all.addAll(days(mtypes, accountId, roleId, "substr(date,1,10)<?", day(endDate)));
        sortNewestFirst(all);
        ArrayList<PutBase> page = new ArrayList<>();
        String lastDay = null;
        for (PutBase base : all) {
            String d = day(timeOf(base));
            // Once count records are taken, records are still added while they share the last day.
            // With count 3 and days D1, D1, D2, D2, D2, five records are returned. A count of 0 or
            // less breaks on the first record, because lastDay is still null.
            if (page.size() >= count && !d.equals(lastDay)) {
                break;
            }
            page.add(base);
            lastDay = d;
        }
        return page;
    }

    /** The list, or if it reached count, all rows of sql from the day of its oldest record up to endDate. */
    private <T extends PutBase> List<T> wholeLastDay(List<T> list, int count, String sql, Class<T> clazz, String a, String r, String endDate) {
        // When fewer than count rows came back, everything before endDate has already been loaded,
        // so the oldest day is complete.
        if (count <= 0 || list.size() < count) {
            return list;
        }
        // Reloads every row from the start of the oldest day reached up to endDate. A bare day as
        // the lower bound sorts before all of that day's timestamps, so the result can hold more
        // than count rows.
        return load(sql, clazz, a, r, endDate, day(timeOf(list.get(list.size() - 1))));
    }

    /** Food and exercise of the matching days, one ExerciseDietEntity per day. */
    private List<PutBase> days(String[] mtypes, long accountId, long roleId, String dayWhere, String... dayArgs) {
        boolean food = false;
        boolean sport = false;
        for (String mtype : mtypes == null ? new String[0] : mtypes) {
            food |= DataType.FOOD.getType().equals(mtype);
            sport |= DataType.EXERCISE.getType().equals(mtype);
        }
        Map<String, ExerciseDietEntity> byDay = new TreeMap<>();
        // The arguments are the account, then the role, then the day bounds, in the same order as
        // the placeholders in the SQL.
        String[] args = new String[2 + dayArgs.length];
        args[0] = String.valueOf(accountId);
        args[1] = String.valueOf(roleId);
        System.arraycopy(dayArgs, 0, args, 2, dayArgs.length);
        if (food) {
            for (SubmitFoodEntity e : load("select * from cs_food where account_id=? and role_id=? and isdelete=0 and " + dayWhere,
                    SubmitFoodEntity.class, args)) {
                // date is preferred, with measure_time as the fallback. If both are null, the
                // record is grouped under the day "".
                dayEntity(byDay, accountId, roleId, e.getDate() != null ? e.getDate() : e.getMeasure_time()).getFoods().add(e);
            }
        }
        if (sport) {
            for (SubmitSportEntity e : load("select * from cs_sport where account_id=? and role_id=? and isdelete=0 and " + dayWhere,
                    SubmitSportEntity.class, args)) {
                dayEntity(byDay, accountId, roleId, e.getDate() != null ? e.getDate() : e.getMeasure_time()).getSports().add(e);
            }
        }
        // The TreeMap's ascending day order does not last, because both callers sort the merged
        // list afterwards.
        return new ArrayList<PutBase>(byDay.values());
    }

    private static ExerciseDietEntity dayEntity(Map<String, ExerciseDietEntity> byDay, long accountId, long roleId, String date) {
        String d = day(date);
        ExerciseDietEntity entity = byDay.get(d);
        if (entity == null) {
            entity = new ExerciseDietEntity();
            entity.setAccount_id(accountId);
            entity.setRole_id((int) roleId);
            entity.setMeasure_time(d);
            // A day entity is always marked with the food type, even when it holds only exercise.
            entity.setMtype(DataType.FOOD.getType());
            entity.setFoods(new ArrayList<SubmitFoodEntity>());
            entity.setSports(new ArrayList<SubmitSportEntity>());
            byDay.put(d, entity);
        }
        return entity;
    }

    private static String day(String time) {
        return time == null ? "" : (time.length() > 10 ? time.substring(0, 10) : time);
    }

    private static String timeOf(PutBase base) {
        // Weight records sort by weight_time when it is set. Records without a time sort as "",
        // which puts them last in newest-first order.
        if (base instanceof WeightEntity && base.getWeight_time() != null) {
            return base.getWeight_time();
        }
        return base.getMeasure_time() == null ? "" : base.getMeasure_time();
    }

    private static void sortNewestFirst(List<PutBase> list) {
        Collections.sort(list, new Comparator<PutBase>() {
            @Override
            public int compare(PutBase a, PutBase b) {
                // Arguments are reversed so that the string comparison gives descending time
                // order.
                return timeOf(b).compareTo(timeOf(a));
            }
        });
    }

    /** The rows' entities (stored as JSON in data), with the row's server id and delete flag. */
    private <T extends PutBase> List<T> load(String sql, Class<T> clazz, String... args) {
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            List<T> list = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery(sql, args);
            while (cursor.moveToNext()) {
                // Rows whose JSON does not parse are skipped.
                T entity = JsonMapper.fromJson(cursor.getString(cursor.getColumnIndex("data")), clazz);
                if (entity != null) {
                    entity.setId(cursor.getLong(cursor.getColumnIndex("id")));
                    entity.setDelete(cursor.getInt(cursor.getColumnIndex("isdelete")));
                    // Only the food and exercise rows have an _id column, and it is copied into
                    // their entities.
                    if (entity instanceof SubmitFoodEntity) {
                        ((SubmitFoodEntity) entity).set_id(cursor.getLong(cursor.getColumnIndex("_id")));
                    } else if (entity instanceof SubmitSportEntity) {
                        ((SubmitSportEntity) entity).set_id(cursor.getLong(cursor.getColumnIndex("_id")));
                    }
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
}
