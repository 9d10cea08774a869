/*
 * Keeps the blood pressure readings of every role in cs_bpress and reads them back through the
 * shared DB helper. Each public method takes the helper's write or read lock, opens the database,
 * runs its statements, calls closeDB and releases the lock in a finally block. List writes and
 * list removals run in one transaction. Each read goes through query or count, and query rebuilds
 * entities from the JSON column and then sets their id and delete flag from the row. getInstance
 * has to run first, because it is what sets the shared helper.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.blood.BloodEntity;
import com.solbevio.code.model.trend.BPressTrend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.locks.Lock;

/**
 * The blood pressure readings of every role. The key is (role_id, measure_time): a second reading
 * of the role at the same time replaces the first. measure_time is text "yyyy-MM-dd HH:mm:ss",
 * so time filters compare strings. The whole entity is kept as JSON in data; sys, dia and hb are
 * columns for the queries. id is the server's id (0 until uploaded), isdelete 1 marks a reading
 * deleted here and not yet on the server, isupdate 1 one changed here after upload.
 */
public class BPressDB {

    /**
     * SQLite does not enforce the varchar length; 20 is enough for "yyyy-MM-dd HH:mm:ss", which
     * has 19 characters.
     */
    public static final String CREATE_TABLE = "create table if not exists cs_bpress (" +
            "id bigint not null default 0, " +
            "account_id bigint not null, " +
            "role_id bigint not null, " +
            "measure_time varchar(20) not null, " +
            "sys float null, " +
            "dia float null, " +
            "hb float null, " +
            "isdelete integer not null default 0, " +
            "isupdate integer not null default 0, " +
            "data text not null, " +
            "primary key(role_id,measure_time) on conflict replace)";

    private static volatile BPressDB instance;
    /**
     * Set once, together with instance, and then used by every method. It is the same helper
     * object that the other table classes use, so they all share its lock and open count.
     */
    private static volatile DB mDBUtil;

    public static BPressDB getInstance(Context context) {
        // The whole check runs under the class lock on every call. Only the first call's context
        // is used; a null context falls back to the application context.
        synchronized (BPressDB.class) {
            if (instance == null) {
                instance = new BPressDB();
                mDBUtil = DB.getInstance(context == null ? MyApplication.getContexts() : context);
            }
            return instance;
        }
    }

    // ------------------------------------------------------------------ writes

    public void create(PutBase info) {
        // Null and entities of any other type fail the instanceof test and are dropped without
        // touching the database.
        if (!(info instanceof BPressEntity)) {
            return;
        }
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            insert(db, (BPressEntity) info);
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /** The whole list in one transaction; entries of another kind are skipped. */
    public void create(List<? extends PutBase> data) {
        // Returns before taking the lock, so an empty list never opens the database.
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
                    if (info instanceof BPressEntity) {
                        insert(db, (BPressEntity) info);
                    }
                }
                // If any insert throws, this is not reached, and endTransaction rolls back every
                // row of the list.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            // Called after endTransaction because DB.closeDB keeps the connection open while a
            // transaction is running.
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    private void insert(SQLiteDatabase db, BPressEntity info) {
        // measure_time is part of the key and is declared not null, so readings without a time are
        // skipped instead of being stored.
        if (TextUtils.isEmpty(info.getMeasure_time())) {
            return;
        }
        // CONFLICT_REPLACE deletes an existing row with the same role and time and writes this
        // one. The server id and flags of the old row are lost unless the entity carries them.
        mDBUtil.insert(db, "cs_bpress", creatContentValue(info), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Stores the record again (same role and time), e.g. with its server id or a flag changed. */
    public int modify(PutBase info) {
        if (!(info instanceof BPressEntity)) {
            return 0;
        }
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            // Only updates a row and never inserts one. It returns 0 when the role has no reading
            // at that time. The key columns are written back with the same values they are matched
            // on.
            int rows = mDBUtil.update(db, "cs_bpress", creatContentValue((BPressEntity) info), "role_id=? and measure_time=?",
                    new String[]{String.valueOf(info.getRole_id()), info.getMeasure_time()});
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
            // A null record still opens and closes the database; the private remove returns 0 for
            // it.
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
                    // Each entry is matched either by time or by server id, as the private remove
                    // decides. Null entries are skipped.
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

    /** Removes the role's record with this server id (the server deleted it). */
    public void remove(long roleId, long id) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            // An id of 0 matches every reading of the role that has not been uploaded yet.
            mDBUtil.delete(db, "cs_bpress", "role_id=? and id=?", new String[]{String.valueOf(roleId), String.valueOf(id)});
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
        // With a time, the key matches at most one row. Without a time, the server id decides, and
        // an id of 0 removes every reading of the role that has no server id.
        if (!TextUtils.isEmpty(data.getMeasure_time())) {
            return mDBUtil.delete(db, "cs_bpress", "role_id=? and measure_time=?", new String[]{String.valueOf(data.getRole_id()), data.getMeasure_time()});
        }
        return mDBUtil.delete(db, "cs_bpress", "role_id=? and id=?", new String[]{String.valueOf(data.getRole_id()), String.valueOf(data.getId())});
    }

    // ------------------------------------------------------------------ sync

    /** Records made here and not uploaded yet (no server id). */
    public ArrayList<BPressEntity> findUnSyncDatas(RoleInfo roleInfo) {
        // isdelete=0 leaves out readings that were deleted before they were ever uploaded.
        return query("select * from cs_bpress where role_id=? and account_id=? and id=0 and isdelete=0", roleArgs(roleInfo));
    }

    /** Records deleted here whose deletion the server has not had yet. */
    public ArrayList<BPressEntity> findDeleteeDatas(RoleInfo roleInfo) {
        // This includes rows with id 0, which were deleted before any upload.
        return query("select * from cs_bpress where role_id=? and account_id=? and isdelete=1", roleArgs(roleInfo));
    }

    /** Uploaded records changed here since (update flag 1). */
    public ArrayList<BPressEntity> findUpdateDatas(RoleInfo roleInfo) {
        // id>0 limits the result to readings the server already has. Deleted readings are returned
        // by findDeleteeDatas instead.
        return query("select * from cs_bpress where role_id=? and account_id=? and id>0 and isupdate=1 and isdelete=0", roleArgs(roleInfo));
    }

    /** Up to num records before date (exclusive), newest first. */
    @SuppressWarnings("unchecked")
    public <T extends PutBase> ArrayList<T> find(long accountId, long roleId, int num, String date) {
        // Times are compared as strings. A date of "yyyy-MM-dd" therefore excludes that whole day,
        // because every "yyyy-MM-dd HH:mm:ss" sorts after its own prefix. A num below zero is
        // clamped to 0, which gives an empty list.
        ArrayList<BPressEntity> list = query("select * from cs_bpress where account_id=? and role_id=? and isdelete=0 and measure_time<? order by measure_time desc limit " + Math.max(0, num),
                String.valueOf(accountId), String.valueOf(roleId), date);
        // The list holds only BPressEntity objects. The cast is unchecked, so callers must use
        // BPressEntity or one of its supertypes as T.
        return (ArrayList<T>) (ArrayList<?>) list;
    }

    // ------------------------------------------------------------------ queries

    /** Whether the role already has a reading at the record's time. */
    public boolean exists(PutBase info) {
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            // The query ignores account_id, so a reading of the role under any account counts.
            // Deleted rows are not counted, even though they still hold the key.
            Cursor cursor = db.rawQuery("select 1 from cs_bpress where role_id=? and measure_time=? and isdelete=0 limit 1",
                    new String[]{String.valueOf(info.getRole_id()), info.getMeasure_time() == null ? "" : info.getMeasure_time()});
            boolean found = cursor.moveToFirst();
            cursor.close();
            mDBUtil.closeDB();
            return found;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * The newest reading by string order of measure_time, or null when the role has no live
     * reading.
     */
    public BPressEntity findBPressLastest(RoleInfo roleInfo) {
        return first(query("select * from cs_bpress where role_id=? and account_id=? and isdelete=0 order by measure_time desc limit 1",
                roleArgs(roleInfo)));
    }

    /** The role's readings of one day ("yyyy-MM-dd"), newest first when desc. */
    public List<BPressEntity> findBPressByDay(RoleInfo roleInfo, String day, boolean desc) {
        // dayOf cuts a full timestamp down to "yyyy-MM-dd" before the % is added. A null day
        // becomes "", so the pattern "%" matches every reading of the role.
        return query("select * from cs_bpress where role_id=? and account_id=? and isdelete=0 and measure_time like ? order by measure_time "
                + (desc ? "desc" : "asc"), roleInfo.getId() + "", roleInfo.getAccount_id() + "", dayOf(day) + "%");
    }

    public long findRoleDataAllCounts(RoleInfo roleInfo) {
        return count("select count(*) from cs_bpress where role_id=? and account_id=? and isdelete=0", roleArgs(roleInfo));
    }

    /** All the role's readings, newest first. */
    public List<BPressEntity> findRoleDatas(RoleInfo roleInfo) {
        return query("select * from cs_bpress where role_id=? and account_id=? and isdelete=0 order by measure_time desc",
                roleArgs(roleInfo));
    }

    /** One page of the role's readings, newest first. */
    public List<BPressEntity> findDatasByCount(RoleInfo roleInfo, int offset, int count) {
        // count and offset are clamped to 0 or more. offset is counted from the newest reading.
        return query("select * from cs_bpress where role_id=? and account_id=? and isdelete=0 order by measure_time desc limit "
                + Math.max(0, count) + " offset " + Math.max(0, offset), roleArgs(roleInfo));
    }

    /** The role's readings from start to end (both included), oldest first. */
    public ArrayList<BPressEntity> findRoleDataBetween(RoleInfo roleInfo, String start, String end) {
        // The bounds are compared as strings. An end of "yyyy-MM-dd" matches only midnight of that
        // day, because "yyyy-MM-dd HH:mm:ss" sorts after it, so pass a full timestamp to include
        // the whole day.
        return query("select * from cs_bpress where role_id=? and account_id=? and isdelete=0 and measure_time>=? and measure_time<=? order by measure_time asc",
                roleInfo.getId() + "", roleInfo.getAccount_id() + "", start, end);
    }

    /** The month's readings ("yyyy-MM"), oldest first, as calendar entries (date, pressures, pulse). */
    public List<BloodEntity> findBPressByMonth(RoleInfo roleInfo, String month) {
        List<BloodEntity> list = new ArrayList<>();
        // String concatenation turns a null month into "null%", which matches no reading.
        for (BPressEntity e : query("select * from cs_bpress where role_id=? and account_id=? and isdelete=0 and measure_time like ? order by measure_time asc",
                roleInfo.getId() + "", roleInfo.getAccount_id() + "", month + "%")) {
            BloodEntity blood = new BloodEntity();
            blood.setId(e.getId());
            blood.setAccount_id(e.getAccount_id());
            blood.setRole_id(e.getRole_id());
            blood.setMeasure_time(e.getMeasure_time());
            blood.setDate(e.getMeasure_time());
            // In the calendar entry, height holds sys, low holds dia and heart holds hb. date and
            // measure_time both carry the full timestamp.
            blood.setHeight(e.getSys());
            blood.setLow(e.getDia());
            blood.setHeart(e.getHb());
            list.add(blood);
        }
        return list;
    }

    /** Per day from start to end, the highest and lowest pressures and pulse, in date order. */
    public List<BPressTrend> finPressLimit(long roleId, long accountId, String start, String end) {
        // The TreeMap is keyed by "yyyy-MM-dd", so its string order is date order, and values()
        // comes out ascending.
        Map<String, BPressTrend> days = new TreeMap<>();
        for (BPressEntity e : query("select * from cs_bpress where role_id=? and account_id=? and isdelete=0 and measure_time>=? and measure_time<=? order by measure_time asc",
                String.valueOf(roleId), String.valueOf(accountId), start, end)) {
            String day = dayOf(e.getMeasure_time());
            BPressTrend trend = days.get(day);
            if (trend == null) {
                // The first reading of a day sets both the minimum and the maximum of each value.
                trend = new BPressTrend();
                trend.setTime(day);
                trend.setMaxSys(e.getSys());
                trend.setMinSys(e.getSys());
                trend.setMaxDia(e.getDia());
                trend.setMinDia(e.getDia());
                trend.setMaxHb(e.getHb());
                trend.setMinHb(e.getHb());
                days.put(day, trend);
                continue;
            }
            // Later readings widen the range. For example, sys 120 and then 135 gives a maximum of
            // 135 and a minimum of 120.
            trend.setMaxSys(Math.max(trend.getMaxSys(), e.getSys()));
            trend.setMinSys(Math.min(trend.getMinSys(), e.getSys()));
            trend.setMaxDia(Math.max(trend.getMaxDia(), e.getDia()));
            trend.setMinDia(Math.min(trend.getMinDia(), e.getDia()));
            trend.setMaxHb(Math.max(trend.getMaxHb(), e.getHb()));
            trend.setMinHb(Math.min(trend.getMinHb(), e.getHb()));
        }
        return new ArrayList<>(days.values());
    }

    private static String dayOf(String time) {
        // Keeps the first 10 characters, "yyyy-MM-dd". Shorter strings are returned unchanged, and
        // null becomes "".
        return time == null ? "" : (time.length() > 10 ? time.substring(0, 10) : time);
    }

    private ContentValues creatContentValue(BPressEntity info) {
        ContentValues values = new ContentValues();
        values.put("id", info.getId());
        values.put("account_id", info.getAccount_id());
        values.put("role_id", info.getRole_id());
        values.put("measure_time", info.getMeasure_time());
        values.put("sys", info.getSys());
        values.put("dia", info.getDia());
        values.put("hb", info.getHb());
        values.put("isdelete", info.getDelete());
        values.put("isupdate", info.getUpdate());
        // The JSON copy holds the whole entity; the other columns are written from the same object
        // at the same moment.
        values.put("data", JsonMapper.toJson(info));
        return values;
    }

    // ------------------------------------------------------------------ plumbing

    private static String[] roleArgs(RoleInfo roleInfo) {
        // The order is role then account, which matches the "role_id=? and account_id=?" queries.
        // find binds its own arguments because its query uses the opposite order.
        return new String[]{String.valueOf(roleInfo.getId()), String.valueOf(roleInfo.getAccount_id())};
    }

    private static BPressEntity first(List<BPressEntity> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    private ArrayList<BPressEntity> query(String sql, String... args) {
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            ArrayList<BPressEntity> list = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            // The read lock lets several queries run at once while writers wait.
            Cursor cursor = db.rawQuery(sql, args);
            while (cursor.moveToNext()) {
                BPressEntity entity = getContentValue(cursor);
                // Rows whose JSON does not parse are skipped, so the list can be shorter than the
                // number of matching rows.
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
            // No row gives a count of 0.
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

    /** The stored entity, with the id and flags of its row. */
    private BPressEntity getContentValue(Cursor cursor) {
        BPressEntity entity = JsonMapper.fromJson(cursor.getString(cursor.getColumnIndex("data")), BPressEntity.class);
        if (entity == null) {
            return null;
        }
        // The id and delete columns take precedence over the JSON copy. isupdate is not read back,
        // so the entity keeps the update flag it had in its JSON.
        entity.setId(cursor.getLong(cursor.getColumnIndex("id")));
        entity.setDelete(cursor.getInt(cursor.getColumnIndex("isdelete")));
        return entity;
    }
}
