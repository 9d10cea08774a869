/*
 * Stores habit rows for an account and role in the SQLite table cs_habits and reads them back as
 * HabitEntity objects. getInstance must run first: it creates the single instance and binds the
 * shared DB helper that the other methods use. Each public write takes DB's write lock, opens the
 * writable database, runs one insert, update or delete, closes the database and releases the lock
 * in a finally block. Each public read does the same under the read lock. creatContentValue turns
 * an entity into a row, and getContentValue turns a row back into an entity by column position.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.MyApplication;
import com.solbevio.code.model.habit.HabitEntity;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.Lock;

public class HabitDB {

    private static volatile HabitDB instance;
    /**
     * The column order here fixes the cursor positions read in getContentValue: _id is 0, id is 1,
     * account_id is 2, and so on up to iconColor at 16. Only _id carries a key constraint, so the
     * id column may hold the same value in several rows.
     */
    public static final String CREATE_TABLE =
            "create table if not exists cs_habits (_id integer primary key on conflict replace autoincrement," +
            " id bigint, account_id bigint not null," +
            " role_id bigint not null," +
            "title text, " +
            "icon_type integer, " +
            "icon text, " +
            "target_count integer, " +
            "stop_time date, " +
            "status integer, " +
            "cycle_type integer, " +
            "cycle text, " +
            "remind_time text, " +
            "sort integer, " +
            "create_time date, " +
            "update_time date, "+
            "iconColor integer)";


    /**
     * Static and assigned only inside getInstance, on its first call; until then it is null.
     */
    private static volatile DB mDBUtil;

    public static HabitDB getInstance(Context context) {
        // The check runs under the class monitor, so two threads calling first at the same moment
        // still create one instance. Only the first call's context picks the DB helper, or the
        // application context when that context is null; the context passed on later calls is
        // ignored.
        synchronized (HabitDB.class) {
            if (instance == null) {
                instance = new HabitDB();
                if (context == null) {
                    mDBUtil = DB.getInstance(MyApplication.getContexts());
                } else {
                    mDBUtil = DB.getInstance(context);
                }
            }
        }
        return instance;
    }

    /**
     * Inserts a new row and returns its row id, or -1 for a null entity or a failed insert. _id is
     * never put into the values, so SQLite assigns a fresh one each time, and calling create twice
     * with the same habit id yields two rows.
     */
    public long create(HabitEntity info) {
        if (info == null) return -1;
        long add = 0;
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try{
            SQLiteDatabase dbInstance = mDBUtil.getWritableDatabase();
            add = insert(dbInstance, info);
            mDBUtil.closeDB();
        }finally {
            lock.unlock();
        }
        return add;
    }

    /**
     * Updates the row whose local _id matches the entity and returns the number of rows changed.
     * That is 0 for a null entity or no match. _id is not in the values, so it never changes.
     */
    public int modify(HabitEntity mdto) {
        if (mdto == null) return 0;
        int update = 0;
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try{
            SQLiteDatabase dbInstance = mDBUtil.getWritableDatabase();
            update = mDBUtil.update(dbInstance, "cs_habits", creatContentValue(mdto), "_id=?", new String[]{mdto.get_id() + ""});
            mDBUtil.closeDB();
        }finally {
            lock.unlock();
        }

        return update;
    }

    /**
     * Does the same update keyed by the id column instead of _id. Every row carrying that id is
     * overwritten with the same values, so the return can exceed 1 when id is duplicated.
     */
    public int modifyByHabitId(HabitEntity mdto) {
        if (mdto == null) return 0;
        int update = 0;
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try{
            SQLiteDatabase dbInstance = mDBUtil.getWritableDatabase();
            update = mDBUtil.update(dbInstance, "cs_habits", creatContentValue(mdto), "id=?", new String[]{mdto.getId() + ""});
            mDBUtil.closeDB();
        }finally {
            lock.unlock();
        }

        return update;
    }

    /**
     * CONFLICT_REPLACE could only act on a _id clash, and _id is not supplied, so each successful
     * call appends a row.
     */
    private long insert(SQLiteDatabase db, HabitEntity model) {
        if (model != null) {
            return db.insertWithOnConflict("cs_habits", null, creatContentValue(model), SQLiteDatabase.CONFLICT_REPLACE);
        }
        return -1;
    }

    /**
     * Deletes by the id column, not by _id, so all rows sharing the entity's id go at once.
     * Returns the number of rows deleted.
     */
    public int remove(HabitEntity model) {
        if (model == null) return 0;
        int delete = 0;
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try{
            SQLiteDatabase dbInstance = mDBUtil.getWritableDatabase();
            delete = remove(dbInstance, model);
            mDBUtil.closeDB();
        }finally {
            lock.unlock();
        }
        return delete;
    }

    /**
     * Meant for a caller that already holds an open database: it takes no lock and does not close
     * db, leaving both to the caller. Returns 0 when either argument is null.
     */
    public int remove(SQLiteDatabase db, HabitEntity model) {
        int result = 0;
        if (db != null && model != null) {
            result = mDBUtil.delete(db, "cs_habits", "id=?", new String[]{String.valueOf(model.getId())});
        }
        return result;
    }

    /**
     * Maps every column except _id, which SQLite assigns on insert and which modify uses as its
     * key instead.
     */
    private ContentValues creatContentValue(HabitEntity data) {
        ContentValues values = new ContentValues();
        values.put("id",data.getId());
        values.put("account_id",data.getAccount_id());
        values.put("role_id",data.getRole_id());
        values.put("title",data.getTitle());
        values.put("icon_type",data.getIcon_type());
        values.put("icon",data.getIcon());
        values.put("target_count",data.getTarget_count());
        values.put("stop_time",data.getStop_time());
        values.put("status",data.getStatus());
        values.put("cycle_type",data.getCycle_type());
        values.put("cycle",data.getCycle());
        values.put("remind_time",data.getRemind_time());
        values.put("sort",data.getSort());
        values.put("create_time",data.getCreate_time());
        values.put("update_time",data.getUpdate_time());
        values.put("iconColor",data.getIconColor());
        return values;
    }

    /**
     * Returns all habits of the account and role in ascending sort order, as a new list that is
     * empty rather than null when nothing matches.
     */
    public List<HabitEntity> getAll(long accountid, long roleId) {
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        List<HabitEntity> models = null;
        try{
            SQLiteDatabase dbInstance = mDBUtil.getReadableDatabase();
            models = new LinkedList<HabitEntity>();
            Cursor selectCursor = dbInstance.rawQuery("select * from cs_habits where account_id=? and role_id=? order by sort ASC", new String[]{String.valueOf(accountid),String.valueOf(roleId)});
            while (selectCursor.moveToNext()) {
                models.add(getContentValue(selectCursor));
            }
            selectCursor.close();
            mDBUtil.closeDB();
        }finally {
            lock.unlock();
        }
        return models;
    }

    /**
     * Counts habits with status 1. COUNT(*) always yields exactly one row, so the loop runs once
     * and total is 0 when nothing matches; the ORDER BY has no effect on a single count row.
     */
    public long getValidHabitCount(long accountid, long roleId) {
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        long total=0;
        try{
            SQLiteDatabase dbInstance = mDBUtil.getReadableDatabase();
            Cursor selectCursor = dbInstance.rawQuery("select count(*) from cs_habits where account_id=? and role_id=? and status=1 order by sort ASC", new String[]{String.valueOf(accountid),String.valueOf(roleId)});
            while (selectCursor.moveToNext()) {
                 total = selectCursor.getLong(0);
            }
            selectCursor.close();
            mDBUtil.closeDB();
        }finally {
            lock.unlock();
        }
        return total;
    }

    /**
     * Counts the same way for status 0. Rows with any other status value are counted by neither
     * this method nor getValidHabitCount.
     */
    public long getPausedHabitCount(long accountid, long roleId) {
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        long count = 0;
        try{
            SQLiteDatabase dbInstance = mDBUtil.getReadableDatabase();
            Cursor selectCursor = dbInstance.rawQuery("select count(*) from cs_habits where account_id=? and role_id=? and status=0 order by sort ASC", new String[]{String.valueOf(accountid),String.valueOf(roleId)});
            while (selectCursor.moveToNext()) {
                count = selectCursor.getLong(0);
            }
            selectCursor.close();
            mDBUtil.closeDB();
        }finally {
            lock.unlock();
        }
        return count;
    }


    /**
     * Looks up a habit by the id column within an account and role. The query has no ORDER BY and
     * the loop keeps the last row seen, so with duplicate ids the row returned is not fixed.
     * Returns null when nothing matches.
     */
    public HabitEntity getEntity(long accountId, long roleId,long habitId) {
        HabitEntity model = null;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try{
            SQLiteDatabase dbInstance = mDBUtil.getReadableDatabase();
            Cursor selectCursor = dbInstance.rawQuery("select * from cs_habits where account_id=? and role_id=? and id=?", new String[]{String.valueOf(accountId),String.valueOf(roleId), String.valueOf(habitId)});
            while (selectCursor.moveToNext()) {
                model = getContentValue(selectCursor);
            }
            selectCursor.close();
            mDBUtil.closeDB();
        }finally {
            lock.unlock();
        }
        return model;
    }

    /**
     * _id is the primary key, so at most one row comes back; returns null when no row has that
     * _id.
     */
    public HabitEntity getEntity(long _id) {
        HabitEntity model = null;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try{
            SQLiteDatabase dbInstance = mDBUtil.getReadableDatabase();
            Cursor selectCursor = dbInstance.rawQuery("select * from cs_habits where _id=?", new String[]{String.valueOf(_id)});
            while (selectCursor.moveToNext()) {
                model = getContentValue(selectCursor);
            }
            selectCursor.close();
            mDBUtil.closeDB();
        }finally {
            lock.unlock();
        }
        return model;
    }


    /**
     * Matches the title exactly, case-sensitively under SQLite's default text comparison. limit 1
     * picks one of several habits with the same title; returns null when none match.
     */
    public HabitEntity getEntityByName(long accountId, long roleId,String name) {
        HabitEntity model = null;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try{
            SQLiteDatabase dbInstance = mDBUtil.getReadableDatabase();
            Cursor selectCursor = dbInstance.rawQuery("select * from cs_habits where account_id=? and role_id=? and title=? limit 1", new String[]{String.valueOf(accountId),String.valueOf(roleId),name});
            while (selectCursor.moveToNext()) {
                model = getContentValue(selectCursor);
            }
            selectCursor.close();
            mDBUtil.closeDB();
        }finally {
            lock.unlock();
        }
        return model;
    }



    /**
     * Works like getAll but keeps only status 1 rows; returns an empty list when none match.
     */
    public List<HabitEntity> getValidHabits(long accountid, long roleId) {
        List<HabitEntity> models = null;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try{
            SQLiteDatabase dbInstance = mDBUtil.getReadableDatabase();
            models = new LinkedList<HabitEntity>();
            Cursor selectCursor = dbInstance.rawQuery("select * from cs_habits where account_id=? and role_id=? and status=1 order by sort ASC", new String[]{String.valueOf(accountid) ,String.valueOf(roleId)});
            while (selectCursor.moveToNext()) {
                models.add(getContentValue(selectCursor));
            }
            selectCursor.close();
            mDBUtil.closeDB();
        }finally {
            lock.unlock();
        }
        return models;
    }


    /**
     * Reads columns by position, which matches CREATE_TABLE's column order only because the
     * queries use select *. Adding or reordering table columns means updating these indices. The
     * date columns are read as strings.
     */
    private HabitEntity getContentValue(Cursor cursor) {
        HabitEntity data = new HabitEntity(cursor.getLong(0),
                cursor.getLong(1),
                cursor.getLong(2),
                cursor.getLong(3),
                cursor.getString(4),
                cursor.getInt(5),
                cursor.getString(6),
                cursor.getInt(7),
                cursor.getString(8),
                cursor.getInt(9),
                cursor.getInt(10),
                cursor.getString(11),
                cursor.getString(12),
                cursor.getInt(13),
                cursor.getString(14),
                cursor.getString(15),
                cursor.getInt(16));
        return data;
    }





}
