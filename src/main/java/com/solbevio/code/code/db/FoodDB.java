package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.SubmitFoodEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.locks.Lock;

/**
 * The food records (diet) of every role: one row per food eaten, with its meal (type), day and
 * calories. _id is the row's own key (SubmitFoodEntity.get_id), id the server's (0 until
 * uploaded); isdelete 1 marks a record deleted here and not yet on the server. The whole entity
 * is kept as JSON in data.
 */
public class FoodDB {

    public static final String CREATE_TABLE = "create table if not exists cs_food (" +
            "_id integer primary key autoincrement, " +
            "id bigint not null default 0, " +
            "account_id bigint not null, " +
            "role_id bigint not null, " +
            "date varchar(20) not null, " +
            "type varchar(20) null, " +
            "food_id bigint null, " +
            "calory float null, " +
            "isdelete integer not null default 0, " +
            "data text not null)";

    private static volatile FoodDB instance;
    private static volatile DB mDBUtil;

    public static FoodDB getInstance(Context context) {
        synchronized (FoodDB.class) {
            if (instance == null) {
                instance = new FoodDB();
                mDBUtil = DB.getInstance(context == null ? MyApplication.getContexts() : context);
            }
            return instance;
        }
    }

    // ------------------------------------------------------------------ writes

    public void create(PutBase info) {
        if (!(info instanceof SubmitFoodEntity)) {
            return;
        }
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            insert(db, (SubmitFoodEntity) info);
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /** The whole list in one transaction; entries of another kind are skipped. */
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
                    if (info instanceof SubmitFoodEntity) {
                        insert(db, (SubmitFoodEntity) info);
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

    /** Records that came from the server (a download): stored like create, matched by server id. */
    public void createPutBase(List<? extends PutBase> data) {
        create(data);
    }

    /**
     * A record with a local _id replaces that row; one with a server id replaces the row that has
     * it; any other is added, and gets the new row's _id.
     */
    private void insert(SQLiteDatabase db, SubmitFoodEntity info) {
        long localId = info.get_id();
        if (localId <= 0 && info.getId() > 0) {
            Cursor cursor = db.rawQuery("select _id from cs_food where role_id=? and id=? limit 1",
                    new String[]{String.valueOf(info.getRole_id()), String.valueOf(info.getId())});
            if (cursor.moveToFirst()) {
                localId = cursor.getLong(0);
            }
            cursor.close();
        }
        ContentValues values = creatContentValue(info);
        if (localId > 0) {
            values.put("_id", localId);
        }
        long row = mDBUtil.insert(db, "cs_food", values, SQLiteDatabase.CONFLICT_REPLACE);
        if (row > 0) {
            info.set_id((int) row);
        }
    }

    /** Stores the record again over its row (by _id, else by server id). */
    public int modify(SubmitFoodEntity info) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            int rows;
            if (info.get_id() > 0) {
                rows = mDBUtil.update(db, "cs_food", creatContentValue(info), "_id=?", new String[]{String.valueOf(info.get_id())});
            } else {
                rows = mDBUtil.update(db, "cs_food", creatContentValue(info), "role_id=? and id=?",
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

    private int remove(SQLiteDatabase db, PutBase data) {
        if (data instanceof SubmitFoodEntity && ((SubmitFoodEntity) data).get_id() > 0) {
            return mDBUtil.delete(db, "cs_food", "_id=?", new String[]{String.valueOf(((SubmitFoodEntity) data).get_id())});
        }
        if (data == null || data.getId() <= 0) {
            return 0;
        }
        return mDBUtil.delete(db, "cs_food", "role_id=? and id=?", new String[]{String.valueOf(data.getRole_id()), String.valueOf(data.getId())});
    }

    /** Removes the role's record with this server id. */
    public void remove(long roleId, long id) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            mDBUtil.delete(db, "cs_food", "role_id=? and id=?", new String[]{String.valueOf(roleId), String.valueOf(id)});
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    // ------------------------------------------------------------------ sync

    /** Records made here and not uploaded yet (no server id). */
    public ArrayList<SubmitFoodEntity> findUnSyncDatas(RoleInfo roleInfo) {
        return query("select * from cs_food where role_id=? and account_id=? and id=0 and isdelete=0", roleArgs(roleInfo));
    }

    /** Records deleted here whose deletion the server has not had yet. */
    public ArrayList<SubmitFoodEntity> findDeleteeDatas(RoleInfo roleInfo) {
        return query("select * from cs_food where role_id=? and account_id=? and isdelete=1", roleArgs(roleInfo));
    }

    // ------------------------------------------------------------------ day statistics

    /** The distinct days (ascending) on which the role has records, up to lastDay if given. */
    private List<String> days(long accountId, long roleId, String lastDay) {
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            List<String> days = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select distinct substr(date,1,10) as d from cs_food where account_id=? and role_id=? and isdelete=0"
                            + (lastDay == null ? "" : " and substr(date,1,10)<=?") + " order by d asc",
                    lastDay == null ? new String[]{String.valueOf(accountId), String.valueOf(roleId)}
                            : new String[]{String.valueOf(accountId), String.valueOf(roleId), lastDay});
            while (cursor.moveToNext()) {
                days.add(cursor.getString(0));
            }
            cursor.close();
            mDBUtil.closeDB();
            return days;
        } finally {
            readLock.unlock();
        }
    }

    /** The longest run of consecutive days among days ("yyyy-MM-dd", ascending). */
    private static long longestRun(List<String> days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        long best = 0;
        long run = 0;
        long previous = Long.MIN_VALUE;
        for (String day : days) {
            long dayNumber;
            try {
                Calendar c = Calendar.getInstance();
                c.setTime(format.parse(day));
                dayNumber = (c.getTimeInMillis() + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET)) / 86400000L;
            } catch (ParseException | NullPointerException e) {
                continue;
            }
            run = previous != Long.MIN_VALUE && dayNumber == previous + 1 ? run + 1 : 1;
            best = Math.max(best, run);
            previous = dayNumber;
        }
        return best;
    }

    /** Days on which the role recorded food. */
    public long getDietDays(long accountId, long roleId) {
        return days(accountId, roleId, null).size();
    }

    /** The longest run of consecutive days with food records, up to day ("yyyy-MM-dd"). */
    public long getContinusDietDaysByTime(long accountId, long roleId, String day) {
        return longestRun(days(accountId, roleId, day));
    }

    /**
     * The longest run of consecutive days, up to day, on which the food recorded stayed within the
     * calorie budget (more than nothing, at most target).
     */
    public long getContinusTargetFinishDaysByTime(long accountId, long roleId, float target, String day) {
        Map<String, Float> totals = new TreeMap<>();
        for (SubmitFoodEntity e : query("select * from cs_food where account_id=? and role_id=? and isdelete=0 and substr(date,1,10)<=?",
                String.valueOf(accountId), String.valueOf(roleId), day)) {
            String d = dateOf(e);
            if (d == null) {
                continue;
            }
            d = d.length() > 10 ? d.substring(0, 10) : d;
            Float sum = totals.get(d);
            totals.put(d, (sum == null ? 0f : sum) + e.getCalory());
        }
        List<String> kept = new ArrayList<>();
        for (Map.Entry<String, Float> e : totals.entrySet()) {
            if (e.getValue() > 0 && e.getValue() <= target) {
                kept.add(e.getKey());
            }
        }
        return longestRun(kept);
    }

    // ------------------------------------------------------------------ queries

    /** As {@link #findByDate(long, String)}, for callers (Kotlin) that hold the role id as an int. */
    public ArrayList<SubmitFoodEntity> findByDate(int roleId, String date) {
        return findByDate((long) roleId, date);
    }

    /** The role's food of one day. */
    public ArrayList<SubmitFoodEntity> findByDate(long roleId, String date) {
        return query("select * from cs_food where role_id=? and isdelete=0 and substr(date,1,10)=? order by _id asc",
                String.valueOf(roleId), dayOf(date));
    }

    /** The role's food between two days (both included), by day. */
    public List<SubmitFoodEntity> findBetweenDate(long roleId, String startDate, String endDate) {
        return query("select * from cs_food where role_id=? and isdelete=0 and substr(date,1,10)>=? and substr(date,1,10)<=? order by date asc, _id asc",
                String.valueOf(roleId), dayOf(startDate), dayOf(endDate));
    }

    /**
     * The days ("yyyyMMdd", as TrackingDB gives them for the calendar) on which the role has records,
     * from startTime up to endTime (excluded; "yyyy-MM-dd HH:mm:ss" or days), in order.
     */
    public List<String> findByTimeSlot(long roleId, String startTime, String endTime) {
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            List<String> days = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select distinct substr(date,1,10) from cs_food where role_id=? and isdelete=0 and substr(date,1,10)>=? and substr(date,1,10)<? order by 1",
                    new String[]{String.valueOf(roleId), dayOf(startTime), dayOf(endTime)});
            while (cursor.moveToNext()) {
                String day = cursor.getString(0);
                if (day != null) {
                    days.add(day.replace("-", ""));
                }
            }
            cursor.close();
            mDBUtil.closeDB();
            return days;
        } finally {
            readLock.unlock();
        }
    }

    /** Whether this food is already recorded in this meal of this day. */
    public boolean dayHaveFood(long roleId, String date, String type, long foodId) {
        return !query("select * from cs_food where role_id=? and isdelete=0 and substr(date,1,10)=? and type=? and food_id=? limit 1",
                String.valueOf(roleId), dayOf(date), type, String.valueOf(foodId)).isEmpty();
    }

    /** The role's latest record of this food: how much of it the role usually takes. */
    public SubmitFoodEntity searchFood(long roleId, long foodId) {
        return first(query("select * from cs_food where role_id=? and isdelete=0 and food_id=? order by date desc, _id desc limit 1",
                String.valueOf(roleId), String.valueOf(foodId)));
    }

    private static String dayOf(String time) {
        return time == null ? "" : (time.length() > 10 ? time.substring(0, 10) : time);
    }

    private static String dateOf(SubmitFoodEntity info) {
        String date = info.getDate();
        if (TextUtils.isEmpty(date)) {
            date = info.getMeasure_time();
        }
        return TextUtils.isEmpty(date) ? null : date;
    }

    private ContentValues creatContentValue(SubmitFoodEntity info) {
        ContentValues values = new ContentValues();
        values.put("id", info.getId());
        values.put("account_id", info.getAccount_id());
        values.put("role_id", info.getRole_id());
        values.put("date", dateOf(info) == null ? "" : dateOf(info));
        values.put("type", info.getFtype());
        values.put("food_id", info.getFood_id());
        values.put("calory", info.getCalory());
        values.put("isdelete", info.getDelete());
        values.put("data", JsonMapper.toJson(info));
        return values;
    }

    // ------------------------------------------------------------------ plumbing

    private static String[] roleArgs(RoleInfo roleInfo) {
        return new String[]{String.valueOf(roleInfo.getId()), String.valueOf(roleInfo.getAccount_id())};
    }

    private static SubmitFoodEntity first(List<SubmitFoodEntity> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    private ArrayList<SubmitFoodEntity> query(String sql, String... args) {
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            ArrayList<SubmitFoodEntity> list = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery(sql, args);
            while (cursor.moveToNext()) {
                SubmitFoodEntity entity = getContentValue(cursor);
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

    /** The stored entity, with the id and flags of its row. */
    private SubmitFoodEntity getContentValue(Cursor cursor) {
        SubmitFoodEntity entity = JsonMapper.fromJson(cursor.getString(cursor.getColumnIndex("data")), SubmitFoodEntity.class);
        if (entity == null) {
            return null;
        }
        entity.set_id((int) cursor.getLong(cursor.getColumnIndex("_id")));
        entity.setId(cursor.getLong(cursor.getColumnIndex("id")));
        entity.setDelete(cursor.getInt(cursor.getColumnIndex("isdelete")));
        return entity;
    }
}
