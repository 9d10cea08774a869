/*
 * Stores and queries sport tracking records in the SQLite table cs_tracking, where each row is
 * keyed by role_id plus start_time. One lazily built instance shares the static mDBUtil handle.
 * Each public method that opens the database takes the lock from getWriteLock or getReadLock, gets
 * a database from mDBUtil, runs its statements, calls closeDB and releases the lock in a finally
 * block. Rows go into the table through creatContentValue and come back as TrackingEntity objects
 * through getContentValue. Most reads skip rows whose isdelete flag is set, and many compare
 * start_time or end_time with string arguments.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.MyApplication;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.TrackingEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

/**
 * Has no per-instance fields, so all state lives in the two static fields below and every method
 * goes through mDBUtil.
 */
public class TrackingDB {
    /**
     * The composite primary key uses "on conflict replace", so a second row with the same role_id
     * and start_time overwrites the first. The id column is not part of the key, so several rows
     * can share an id, for example 0. The columns marked not null must always be supplied by
     * creatContentValue.
     */
    public static final String CREATE_TABLE_TRACKING = "create table if not exists cs_tracking (" +
            "id bigint not null, " +
            "account_id bigint not null, " +
            "role_id bigint not null," +
            "mtype varchar(20) null," +
            "isdelete integer not null," +
            "act_type integer not null," +
            "start_time date not null," +
            "end_time date not null," +
            "file varchar(300) null," +
            "file_ver integer not null," +
            "duration integer null," +
            "calorie float null," +
            "distance integer null," +
            "step integer null," +
            "feeling integer not null," +
            "primary key(role_id,start_time) on conflict replace)";

    /**
     * Both statics are assigned only inside the synchronized block of getInstance, so they are set
     * together on the first call.
     */
    private static volatile TrackingDB instance = null;
    private static volatile DB mDBUtil = null;

    /**
     * The context matters only on the first call; later calls return the existing instance and
     * ignore the argument.
     */
    public static TrackingDB getInstance(Context context) {
        synchronized (TrackingDB.class) {
            if (instance == null) {
                instance = new TrackingDB();
                // A null context falls back to MyApplication.getContexts() so mDBUtil can still be
                // built.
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
     * The argument must be a TrackingEntity or null: any other PutBase subtype fails the cast,
     * while null passes the cast and is skipped inside insert.
     */
    public void create(PutBase putBase) {
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try {
            SQLiteDatabase sqLiteDatabase = mDBUtil.getWritableDatabase();
            insert(sqLiteDatabase, (TrackingEntity) putBase);
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
    }
    /**
     * The where clause matches the full primary key, so at most one row changes; every column,
     * including the key columns, is overwritten with the entity's values. The result is always 0,
     * whatever the update did.
     */
    public int modify(TrackingEntity entity) {
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try {
            SQLiteDatabase sqLiteDatabase = mDBUtil.getWritableDatabase();
            mDBUtil.update(sqLiteDatabase,"cs_tracking",creatContentValue(entity),"start_time=? and role_id=?", new String[]{entity.getStart_time(),String.valueOf(entity.getRole_id())});
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return 0;
    }
    /**
     * A null or empty list returns before any lock is taken, so no transaction is opened for
     * nothing.
     */
    public void create(List<PutBase> putBases) {
        if (putBases == null || putBases.isEmpty()) {
            return;
        }

        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try {
            SQLiteDatabase sqLiteDatabase = mDBUtil.getWritableDatabase();
            // Wrapping the loop in one transaction makes all the inserts commit together instead
            // of one by one.
            sqLiteDatabase.beginTransaction();

            for (PutBase putBase : putBases) {
                insert(sqLiteDatabase, (TrackingEntity) putBase);
            }

            // setTransactionSuccessful marks the work for commit; without it, endTransaction would
            // roll back every insert in the loop.
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Null entries are skipped silently. CONFLICT_REPLACE, together with the table's own conflict
     * clause, means saving a record with an existing role_id and start_time replaces the stored
     * row instead of failing.
     */
    private void insert(SQLiteDatabase sqLiteDatabase, TrackingEntity trackingEntity) {
        if (trackingEntity == null) {
            return;
        }

        sqLiteDatabase.insertWithOnConflict("cs_tracking", null, creatContentValue(trackingEntity), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * putBase must be non-null and a TrackingEntity, because the delete below reads its role id
     * and casts it to get the start time.
     */
    public void remove(PutBase putBase) {
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try {
            remove(mDBUtil.getWritableDatabase(), putBase);
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
    }

    /**
     * The list must be non-null; an empty list still opens and commits an empty transaction.
     */
    public void remove(List<PutBase> putBases) {
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try {
            SQLiteDatabase sqLiteDatabase = mDBUtil.getWritableDatabase();
            sqLiteDatabase.beginTransaction();

            for (PutBase putBase : putBases) {
                remove(sqLiteDatabase, putBase);
            }

            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Takes no lock and calls no closeDB, so the caller supplies the database and holds the write
     * lock, as both overloads above do. The row is found by its primary key (role_id, start_time),
     * and the method returns whatever mDBUtil.delete returns.
     */
    public int remove(SQLiteDatabase sqLiteDatabase, PutBase putBase) {
        return mDBUtil.delete(sqLiteDatabase,
                "cs_tracking",
                "role_id=? and start_time=?",
                new String[]{String.valueOf(putBase.getRole_id()), ((TrackingEntity) putBase).getStart_time()});
    }

    /**
     * Unlike the other remove overloads, this one matches on id instead of start_time; since id is
     * not unique, every row of the role with that id is deleted.
     */
    public void remove(long cid, long id) {
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try {
            SQLiteDatabase sqLiteDatabase = mDBUtil.getWritableDatabase();
            mDBUtil.delete(sqLiteDatabase,
                    "cs_tracking",
                    "role_id=? and id=?",
                    new String[]{String.valueOf(cid), String.valueOf(id)});
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Each id goes through remove(long, long), so every deletion takes and releases the lock and
     * commits on its own; there is no shared transaction.
     */
    public void remove(long cid, List<Long> ids) {
        if (ids == null || ids.isEmpty()) {
            return;
        }

        for (Long id : ids) {
            remove(cid, id);
        }
    }

    /**
     * Deletes every row of the role, soft-deleted ones included; the int id is turned into its
     * text form by concatenation.
     */
    public void removeRoleDataByRoleId(int cid) {
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try {
            SQLiteDatabase sqLiteDatabase = mDBUtil.getWritableDatabase();
            mDBUtil.delete(sqLiteDatabase,
                    "cs_tracking",
                    "role_id=?",
                    new String[]{cid + ""});
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
    }

    /**
     * @param account_id
     * @param role_id
     * @param size       读取最近的记录数量
     */
    public List<TrackingEntity> loadLatestWeight(long account_id, long role_id, int size) {
        // Returns the newest non-deleted rows of one account and role, ordered by start_time
        // descending and capped by size, which is bound as a text parameter. With 5 matching rows
        // and size 3, the 3 newest come back.
        Lock l = mDBUtil.getReadLock();
        l.lock();
        try {
            List<TrackingEntity> mLatestEntities = new ArrayList<TrackingEntity>();
            SQLiteDatabase sqLiteDatabase = mDBUtil.getReadableDatabase();
            Cursor mLatetTrakingCursor = sqLiteDatabase.rawQuery(
                    "select * from cs_tracking where " +
                            "account_id=? and role_id=? and isdelete=0 order by " +
                            "start_time desc limit ?",
                    new String[]{""+account_id, ""+role_id,"" + size});
            while (mLatetTrakingCursor.moveToNext()) {
                mLatestEntities.add(getContentValue(mLatetTrakingCursor));
            }
            mLatetTrakingCursor.close();
            mDBUtil.closeDB();
            return mLatestEntities;
        } finally {
            l.unlock();
        }
    }
    /**
     * 根据用户和开始时间查询运动数据
     *
     * @param role_id
     */
    public TrackingEntity findRoleDataByRoleIdAndTime(long role_id,String dataTime) {
        Lock l = mDBUtil.getReadLock();
        l.lock();
        try {
            TrackingEntity trackingDB = null;
            SQLiteDatabase sqLiteDatabase = mDBUtil.getReadableDatabase();
            // role_id is concatenated into the SQL. datetime(?) rewrites the argument into
            // SQLite's "YYYY-MM-DD HH:MM:SS" text, so only stored values in that exact form match;
            // an argument datetime cannot parse yields NULL and matches nothing.
            Cursor mTracingCursor = sqLiteDatabase.rawQuery(
                    "select * from cs_tracking where " +
                            "role_id="+role_id+" and start_time=datetime(?) and isdelete=0", new String[]{"" + dataTime});
            // The primary key allows at most one row per role and start_time, so the loop keeps
            // that row, or the method returns null when none exists.
            while (mTracingCursor.moveToNext()) {
                trackingDB = getContentValue(mTracingCursor);
            }
            mTracingCursor.close();
            mDBUtil.closeDB();
            return trackingDB;
        } finally {
            l.unlock();
        }
    }

    /**
     * 查询运动趋势图中type类型的数据条数
     *
     * @param roleId    用户id
     * @param chartType 图表类型
     */
    public int findRoleDataIndexByRoleIdAndType(long roleId, int chartType,String end_time) {
        Lock l = mDBUtil.getReadLock();
        l.lock();
        try {
            int index = 0;
            SQLiteDatabase sqLiteDatabase = mDBUtil.getReadableDatabase();
            // Counts a role's non-deleted rows of one act_type whose start_time is at or before
            // end_time, compared as text. A count(*) query returns one row, so the loop runs once
            // and index ends up holding the count, possibly 0.
            Cursor mTracingCursor = sqLiteDatabase.rawQuery(
                    "select count(*) from cs_tracking where " +
                            "role_id=" + roleId + " and "
                            + "act_type = (" + chartType + ") and isdelete=0 and "+
                            "start_time <= ?", new String[]{"" + end_time});
            while (mTracingCursor.moveToNext()) {
                index = mTracingCursor.getInt(0);
            }
            mTracingCursor.close();
            mDBUtil.closeDB();
            return index;
        } finally {
            l.unlock();
        }
    }

    /**
     * 查询某个时间之前的最近一条运动数据
     *
     * @param time 开始运动时间
     * @param role_id
     */
    public TrackingEntity findLastRoleDataByTimeAndRoleId(String time,long role_id) {
        Lock l = mDBUtil.getReadLock();
        l.lock();
        try {
            TrackingEntity trackingDB = null;
            SQLiteDatabase sqLiteDatabase = mDBUtil.getReadableDatabase();
            // Picks rows strictly earlier than datetime(time) and orders them newest first; "limit
            // 0,1" skips 0 rows and takes 1. The result is the closest earlier record, or null
            // when there is none.
            Cursor cursor = sqLiteDatabase.rawQuery(
                    "select * from cs_tracking where " +
                            "role_id="+role_id +" and start_time<datetime(?)"
                    +" and isdelete=0"+" order by start_time desc limit 0,1", new String[]{"" + time});
            while (cursor.moveToNext()) {
                trackingDB = getContentValue(cursor);
            }
            cursor.close();
            mDBUtil.closeDB();
            return trackingDB;
        } finally {
            l.unlock();
        }
    }

    /**
     * 根据用户查询上次运动数据
     */
    public TrackingEntity findLastRoleDataByRoleId(RoleInfo mCurrentRole) {
        Lock l = mDBUtil.getReadLock();
        l.lock();
        try {
            TrackingEntity trackingDB = null;
            SQLiteDatabase sqLiteDatabase = mDBUtil.getReadableDatabase();
            // mCurrentRole must be non-null; its account id and id select the rows, and the newest
            // non-deleted record comes back, or null for none.
            Cursor mTracingCursor = sqLiteDatabase.rawQuery(
                    "select * from cs_tracking where " +
                            "isdelete=0 and account_id=? and " +
                            "role_id=? order by start_time desc limit 0,1",
                    new String[]{String.valueOf(mCurrentRole.getAccount_id()), String.valueOf(mCurrentRole.getId())});
            while (mTracingCursor.moveToNext()) {
                trackingDB = getContentValue(mTracingCursor);
            }
            mTracingCursor.close();
            mDBUtil.closeDB();
            return trackingDB;
        } finally {
            l.unlock();
        }
    }


    /**
     * 根据 id 查询运动数据
     */
    public TrackingEntity findLastRoleDataById(long id) {
        Lock l = mDBUtil.getReadLock();
        l.lock();
        try {
            TrackingEntity trackingDB = null;
            SQLiteDatabase sqLiteDatabase = mDBUtil.getReadableDatabase();
            // No role or account filter is applied and id is not unique, so when several rows
            // share the id, the loop keeps whichever one the cursor returns last.
            Cursor mTracingCursor = sqLiteDatabase.rawQuery(
                    "select * from cs_tracking where " +
                            "isdelete=0 and id=?",
                    new String[]{String.valueOf(id)});
            while (mTracingCursor.moveToNext()) {
                trackingDB = getContentValue(mTracingCursor);
            }
            mTracingCursor.close();
            mDBUtil.closeDB();
            return trackingDB;
        } finally {
            l.unlock();
        }
    }

    /**
     * @param account_id
     * @param role_id
     * @param number     固定结束日期前一些条数的数据
     * @param endTime    结束日期
     */
    public ArrayList<PutBase> find(long account_id, long role_id, int number, String endTime) {
        Lock l = mDBUtil.getReadLock();
        l.lock();
        try {
            ArrayList<PutBase> list = new ArrayList<PutBase>();
            SQLiteDatabase sqLiteDatabase = mDBUtil.getReadableDatabase();
            // number is concatenated into LIMIT; SQLite reads a negative limit as no limit, so -1
            // returns every earlier row. start_time is compared strictly, so a row starting
            // exactly at endTime is left out. The list holds TrackingEntity objects typed as
            // PutBase.
            Cursor mTracingCursor = sqLiteDatabase.rawQuery(
                    "select * from cs_tracking where " +
                            "account_id=? and role_id=? and isdelete"
                            + "=0 and start_time<? order by start_time desc limit " + number,
                    new String[]{"" + account_id, "" + role_id, endTime});
            while (mTracingCursor.moveToNext()) {
                list.add(getContentValue(mTracingCursor));
            }
            mTracingCursor.close();
            mDBUtil.closeDB();
            return list;
        } finally {
            l.unlock();
        }
    }

    public ArrayList<TrackingEntity> findDeleteeDatas(RoleInfo mCurrentRole) {
        Lock l = mDBUtil.getReadLock();
        l.lock();
        try {
            ArrayList<TrackingEntity> list = new ArrayList<TrackingEntity>();
            SQLiteDatabase sqLiteDatabase = mDBUtil.getReadableDatabase();
            // Matches only isdelete=1, so other non-zero flag values are not returned; there is no
            // ORDER BY, so the order is whatever SQLite gives.
            Cursor mTracingCursor = sqLiteDatabase.rawQuery(
                    "select * from cs_tracking where " +
                            "account_id=? and role_id=? and isdelete"
                            + "=1",
                    new String[]{"" + mCurrentRole.getAccount_id(), "" + mCurrentRole.getId()});
            while (mTracingCursor.moveToNext()) {
                list.add(getContentValue(mTracingCursor));
            }
            mTracingCursor.close();
            mDBUtil.closeDB();
            return list;
        } finally {
            l.unlock();
        }
    }

    /**
     * 根据用户查询运动数据
     *
     * @param mCurrentRole
     */
    public ArrayList<TrackingEntity> findRoleData(RoleInfo mCurrentRole) {
        Lock l = mDBUtil.getReadLock();
        l.lock();
        try {
            ArrayList<TrackingEntity> list = new ArrayList<TrackingEntity>();
            SQLiteDatabase sqLiteDatabase = mDBUtil.getReadableDatabase();
            // Returns every non-deleted row of the role, newest start_time first; an empty list
            // means none.
            Cursor mTracingCursor = sqLiteDatabase.rawQuery(
                    "select * from cs_tracking where " +
                            "account_id=? and role_id=? and isdelete"
                            + "=0 order by "
                            + "start_time desc",
                    new String[]{"" + mCurrentRole.getAccount_id(), "" + mCurrentRole.getId()});
            while (mTracingCursor.moveToNext()) {
                list.add(getContentValue(mTracingCursor));
            }
            mTracingCursor.close();
            mDBUtil.closeDB();
            return list;
        } finally {
            l.unlock();
        }
    }

    /**
     * 根据用户查询未同步运动数据
     *
     * @param mCurrentRole 当前的用户
     */
    public ArrayList<TrackingEntity> findUnSyncDatas(RoleInfo mCurrentRole) {
        Lock l = mDBUtil.getReadLock();
        l.lock();
        // The list is created before the try so the early returns below can hand back an empty
        // list.
        ArrayList<TrackingEntity> list = new ArrayList<TrackingEntity>();
        try {
            SQLiteDatabase sqLiteDatabase = mDBUtil.getReadableDatabase();
            // When the database is not open, an empty list is returned at once.
            if (!sqLiteDatabase.isOpen())
                return list;
            // Selects rows whose id is still 0, along with the role and account filters and
            // isdelete=0.
            Cursor mTracingCursor = sqLiteDatabase.rawQuery(
                    "select * from cs_tracking where " +
                            "role_id=? and account_id=? and id"
                            + "=0 and isdelete=0",
                    new String[]{"" + mCurrentRole.getId(), "" + mCurrentRole.getAccount_id()});
            if (mTracingCursor.isClosed()) return list;
            while (mTracingCursor.moveToNext()) {
                list.add(getContentValue(mTracingCursor));
            }
            mTracingCursor.close();
            mDBUtil.closeDB();
            return list;
        } finally {
            l.unlock();
        }
    }

    /**
     * 查询所有运动数据
     *
     * @param mCurrentRole 当前的用户
     */
    public ArrayList<TrackingEntity> findAllDatas(RoleInfo mCurrentRole) {
        Lock l = mDBUtil.getReadLock();
        l.lock();
        try {
            ArrayList<TrackingEntity> list = new ArrayList<TrackingEntity>();
            SQLiteDatabase sqLiteDatabase = mDBUtil.getReadableDatabase();
            // Same filter as findRoleData but with no ORDER BY, so callers must not rely on the
            // order of the result.
            Cursor mTracingCursor = sqLiteDatabase.rawQuery(
                    "select * from cs_tracking where " +
                            "role_id=? and account_id=? and isdelete=0 ",
                    new String[]{"" + mCurrentRole.getId(), "" + mCurrentRole.getAccount_id()});
            while (mTracingCursor.moveToNext()) {
                list.add(getContentValue(mTracingCursor));
            }
            mTracingCursor.close();
            mDBUtil.closeDB();
            return list;
        } finally {
            l.unlock();
        }
    }

    /**
     * 查询所有运动数据条数
     *
     * @param mCurrentRole 当前用户
     */
    public long findAllDatasCounts(RoleInfo mCurrentRole) {
        Lock l = mDBUtil.getReadLock();
        l.lock();
        try {
            long count = 0;
            SQLiteDatabase sqLiteDatabase = mDBUtil.getReadableDatabase();
            Cursor mTracingCursor = sqLiteDatabase.rawQuery(
                    "select count(*) from cs_tracking where " +
                            "role_id=? and account_id=? and isdelete=0 ",
                    new String[]{"" + mCurrentRole.getId(), "" + mCurrentRole.getAccount_id()});
            // count(*) without GROUP BY always yields exactly one row, so moveToFirst succeeds and
            // getLong(0) reads the count.
            mTracingCursor.moveToFirst();
            count = mTracingCursor.getLong(0);
            mTracingCursor.close();
            mDBUtil.closeDB();
            return count;
        } finally {
            l.unlock();
        }
    }

    /**
     * 查询某个账号某类运动数据条数
     *
     * @param uid 账号 id
     */
    public long findAccountDataCountsByType(long uid, int act_type) {
        Lock l = mDBUtil.getReadLock();
        l.lock();
        try {
            long count = 0;
            SQLiteDatabase sqLiteDatabase = mDBUtil.getReadableDatabase();
            // Filters by account and act_type only, so rows of every role under the account are
            // counted.
            Cursor mTracingCursor = sqLiteDatabase.rawQuery(
                    "select count(*) from cs_tracking where " +
                            "account_id=? and act_type=? and isdelete=0 ",
                    new String[]{"" + uid, "" + act_type});
            mTracingCursor.moveToFirst();
            count = mTracingCursor.getLong(0);
            mTracingCursor.close();
            mDBUtil.closeDB();
            return count;
        } finally {
            l.unlock();
        }
    }


    /**
     * 查询某类型的所有运动数据
     *
     * @param mCurrentRole 当前的用户
     */
    public ArrayList<TrackingEntity> findAllDistanceByType(RoleInfo mCurrentRole, int selecte) {
        Lock l = mDBUtil.getReadLock();
        l.lock();
        try {
            ArrayList<TrackingEntity> list = new ArrayList<TrackingEntity>();
            SQLiteDatabase sqLiteDatabase = mDBUtil.getReadableDatabase();
            // selecte is compared with act_type; the rows come back in no set order.
            Cursor mTracingCursor = sqLiteDatabase.rawQuery(
                    "select * from cs_tracking where " +
                            "role_id=? and account_id=? and " +
                            "isdelete=0 and act_type=?",
                    new String[]{"" + mCurrentRole.getId(), "" + mCurrentRole.getAccount_id(), "" + selecte});
            while (mTracingCursor.moveToNext()) {
                list.add(getContentValue(mTracingCursor));
            }
            mTracingCursor.close();
            mDBUtil.closeDB();
            return list;
        } finally {
            l.unlock();
        }
    }

    /**
     * 查询与某个日期相同的所有运动数据
     *
     * @param mCurrentRole 当前的用户
     * @param type         运动类型
     * @param endTime      某个日期
     */
    public ArrayList<TrackingEntity> findAllDistanceByTypeAndTime(RoleInfo mCurrentRole, int type, String endTime) {
        Lock l = mDBUtil.getReadLock();
        l.lock();
        try {
            ArrayList<TrackingEntity> list = new ArrayList<TrackingEntity>();
            SQLiteDatabase sqLiteDatabase = mDBUtil.getReadableDatabase();
            // Appending "%" turns the LIKE into a prefix match, so a date-only prefix matches
            // every start_time that begins with it. Any % or _ inside endTime also acts as a
            // wildcard, and LIKE ignores ASCII letter case.
            Cursor mTracingCursor = sqLiteDatabase.rawQuery(
                    "select * from cs_tracking where " +
                            "role_id=? and account_id=? and " +
                            "isdelete=0 and act_type=? and start_time like ?",
                    new String[]{"" + mCurrentRole.getId(), "" + mCurrentRole.getAccount_id(), "" + type, endTime + "%"});
            while (mTracingCursor.moveToNext()) {
                list.add(getContentValue(mTracingCursor));
            }
            mTracingCursor.close();
            mDBUtil.closeDB();
            return list;
        } finally {
            l.unlock();
        }
    }

    /**
     * 运动记录分页
     */
    public ArrayList<TrackingEntity> findCountData(RoleInfo mCurrentRole, String startTime, int COUNT, int type) {
        Lock l = mDBUtil.getReadLock();
        l.lock();
        try {
            ArrayList<TrackingEntity> list = new ArrayList<TrackingEntity>();
            SQLiteDatabase sqLiteDatabase = mDBUtil.getReadableDatabase();
            Cursor mTracingCursor = null;
            // type -1 applies no act_type filter; 2, 3 and 4 filter on act_type 0, 1 and 2.
            // End_time names the same column as end_time, since SQLite column names ignore case.
            // Paging works by passing the end_time of the last row of one page as startTime: with
            // COUNT 10, each call returns the next 10 older rows.
            switch (type) {
                case -1:
                    mTracingCursor = sqLiteDatabase.rawQuery(
                            "select * from cs_tracking where " +
                                    "role_id=? and account_id=? and " +
                                    "isdelete=0 and End_time<? order by "
                                    + "End_time desc limit " + COUNT,
                            new String[]{"" + mCurrentRole.getId(), "" + mCurrentRole.getAccount_id(), startTime});
                    break;
                case 2:
                    mTracingCursor = sqLiteDatabase.rawQuery(
                            "select * from cs_tracking where " +
                                    "role_id=? and account_id=? and " +
                                    "isdelete=0 and End_time<? and " +
                                    "act_type=? order by End_time desc limit " + COUNT,
                            new String[]{"" + mCurrentRole.getId(), "" + mCurrentRole.getAccount_id(), startTime, "0"});
                    break;
                case 3:
                    mTracingCursor = sqLiteDatabase.rawQuery(
                            "select * from cs_tracking where " +
                                    "role_id=? and account_id=? and " +
                                    "isdelete=0 and End_time<? and " +
                                    "act_type=? order by End_time desc limit " + COUNT,
                            new String[]{"" + mCurrentRole.getId(), "" + mCurrentRole.getAccount_id(), startTime, "1"});
                    break;
                case 4:
                    mTracingCursor = sqLiteDatabase.rawQuery(
                            "select * from cs_tracking where " +
                                    "role_id=? and account_id=? and " +
                                    "isdelete=0 and End_time<? and " +
                                    "act_type=? order by End_time desc limit " + COUNT,
                            new String[]{"" + mCurrentRole.getId(), "" + mCurrentRole.getAccount_id(), startTime, "2"});
                    break;
            }
            while (mTracingCursor.moveToNext()) {
                list.add(getContentValue(mTracingCursor));
            }
            mTracingCursor.close();
            mDBUtil.closeDB();
            return list;
        } finally {
            l.unlock();
        }
    }

    /**
     * 查询某一天的运动记录
     *
     * @param mCurrentRole 当前的用户
     */
    public ArrayList<TrackingEntity> findDayDate(RoleInfo mCurrentRole, String startTime) {
        Lock l = mDBUtil.getReadLock();
        l.lock();
        try {
            ArrayList<TrackingEntity> list = new ArrayList<TrackingEntity>();
            SQLiteDatabase sqLiteDatabase = mDBUtil.getReadableDatabase();
            // Filters by role only, with no account check, and matches start_time by prefix,
            // newest first.
            Cursor mTracingCursor = sqLiteDatabase.rawQuery(
                    "select * from cs_tracking where " +
                            "role_id=? and " +
                            "isdelete=0 and start_time like ? order by start_time desc",
                    new String[]{"" + mCurrentRole.getId(), startTime + "%"});
            while (mTracingCursor.moveToNext()) {
                list.add(getContentValue(mTracingCursor));
            }
            mTracingCursor.close();
            mDBUtil.closeDB();
            return list;
        } finally {
            l.unlock();
        }
    }

    public TrackingEntity findDataByEndTimeAndType(RoleInfo mRoleInfo, String endtime, String type) {
        Lock l = mDBUtil.getReadLock();
        l.lock();
        try {
            // Starts from a new, empty TrackingEntity, so when nothing matches the caller gets
            // that empty object, not null. If several rows match, the last one read wins.
            TrackingEntity entity = new TrackingEntity();
            SQLiteDatabase sqLiteDatabase = mDBUtil.getReadableDatabase();
            Cursor mTracingCursor = sqLiteDatabase.rawQuery(
                    "select * from cs_tracking where " +
                            "role_id=? and account_id=? and " +
                            "act_type=? and end_time=? and isdelete=0 ",
                    new String[]{"" + mRoleInfo.getId(), "" + mRoleInfo.getAccount_id(), "" + type, "" + endtime});
            while (mTracingCursor.moveToNext()) {
                entity = getContentValue(mTracingCursor);
            }
            mTracingCursor.close();
            mDBUtil.closeDB();
            return entity;
        } finally {
            l.unlock();
        }
    }

    public List<TrackingEntity> findDataBetweenTimeAndType(RoleInfo mRoleInfo, String starttime, String endtime, int act_type) {
        List<TrackingEntity> list = new ArrayList<TrackingEntity>();
        Lock l = mDBUtil.getReadLock();
        l.lock();
        try {
            SQLiteDatabase sqLiteDatabase = mDBUtil.getReadableDatabase();
            // BETWEEN includes both ends and compares as text, so starttime must not sort after
            // endtime or nothing comes back.
            Cursor mTracingCursor = sqLiteDatabase.rawQuery(
                    "select * from cs_tracking where " +
                            "role_id=? and account_id=? and " +
                            "act_type=? and isdelete=0 and start_time between ? and ? " + " order by start_time desc",
                    new String[]{"" + mRoleInfo.getId(), "" + mRoleInfo.getAccount_id(), "" + act_type, starttime, endtime});
            while (mTracingCursor.moveToNext()) {
                list.add(getContentValue(mTracingCursor));
            }
            mTracingCursor.close();
            mDBUtil.closeDB();
            return list;
        } finally {
            l.unlock();
        }
    }

    public List<TrackingEntity> getWeightBetween(long account_id, long role_id, String start_time, String end_time) {
        List<TrackingEntity> list = new ArrayList<TrackingEntity>();
        Lock l = mDBUtil.getReadLock();
        l.lock();
        try {
            SQLiteDatabase sqLiteDatabase = mDBUtil.getReadableDatabase();
            // The bind array must follow the placeholder order (account, start, end, role), which
            // differs from the order of the method's parameters.
            Cursor mTracingCursor = sqLiteDatabase.rawQuery(
                    "select * from cs_tracking where isdelete=0 and account_id=? and " +
                            "start_time Between ? and  ? and role_id=? order by start_time desc"
                    , new String[]{"" + account_id, "" + start_time, "" + end_time, "" + role_id});
            while (mTracingCursor.moveToNext()) {
                list.add(getContentValue(mTracingCursor));
            }
            mTracingCursor.close();
            mDBUtil.closeDB();
            return list;
        } finally {
            l.unlock();
        }
    }

    public List<String> findByTimeSlot(int role_id, String startDate, String endDate) {
        Lock l = mDBUtil.getReadLock();
        l.lock();
        try {
            List<String> list = new ArrayList<>();
            SQLiteDatabase sqLiteDatabase = mDBUtil.getReadableDatabase();
            // Takes end_time values in the half-open range from startDate up to but not including
            // endDate. Soft-deleted rows are included, and a day with several records shows up
            // several times.
            Cursor mTracingCursor = sqLiteDatabase.rawQuery(
                    "select end_time from cs_tracking where role_id=? and end_time >= ? and end_time < ?", new String[]{"" + role_id, startDate, endDate});
            while (mTracingCursor.moveToNext()) {
                list.add(getHavedDate(mTracingCursor));
            }
            mTracingCursor.close();
            mDBUtil.closeDB();
            return list;
        } finally {
            l.unlock();
        }
    }

    /**
     * Keeps the text before the first space and strips the hyphens, so a value of the form
     * "yyyy-MM-dd HH:mm:ss" becomes "yyyyMMdd"; it relies on end_time never being null, which the
     * schema requires.
     */
    private String getHavedDate(Cursor cursor) {
        String endTime = cursor.getString(cursor.getColumnIndex("end_time"));
        String[] parts = endTime.split(" ");
        return parts[0].replace("-", "");
    }

    /**
     * 获取运动天数
     *
     * @param role_id
     */
    public int getMotionDays(int role_id) {
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            int days = 0;
            SQLiteDatabase sqLiteDatabase = mDBUtil.getReadableDatabase();
            // The inner query groups rows by the first 10 characters of start_time, one group per
            // calendar day; the outer query counts those groups. Three records, two of them on the
            // same day, give 2. isdelete <= 0 keeps rows with a flag of 0 or below.
            StringBuilder sql = new StringBuilder();
            sql.append("select count(1) from ( ");
            sql.append("SELECT count(1) FROM cs_tracking WHERE ");
            sql.append("role_id =?  and isdelete <= 0 ");
            sql.append("group by substr(start_time,1,10))");
            Cursor cursor = sqLiteDatabase.rawQuery(sql.toString(), new String[]{"" + role_id});
            while (cursor.moveToNext()) {
                days = cursor.getInt(0);
            }
            cursor.close();
            mDBUtil.closeDB();
            return days;
        } finally {
            lock.unlock();
        }
    }

    /**
     * 获取最远的距离和最长的运动时间
     *
     * @param role_id
     * @param type    运动类型
     */
    public List<TrackingEntity> getFarthestData(int role_id, int type) {
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            List<TrackingEntity> entityList = new ArrayList<>();
            SQLiteDatabase sqLiteDatabase = mDBUtil.getReadableDatabase();

            // SQLite sorts NULL below every value, so rows with no distance come last under DESC
            // and are picked only when no row has a distance.
            String sql = "select * from cs_tracking where  " +
                    "role_id =? and  isdelete <= 0 and act_type=? order by distance desc limit 1";

            //最远的距离
            Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{"" + role_id, type + ""});
            // Both queries use the same filter, so the list holds the farthest entry followed by
            // the longest entry, or neither; one row can appear twice when it leads on both.
            if (cursor.moveToFirst()) {
                entityList.add(getContentValue(cursor));
            }
            cursor.close();

            //最长的时间
            sql = "select * from cs_tracking where  " +
                    "role_id =? and  isdelete <= 0 and act_type=? order by duration desc limit 1";
            Cursor cursorTime = sqLiteDatabase.rawQuery(sql, new String[]{"" + role_id, type + ""});
            if (cursorTime.moveToFirst()) {
                entityList.add(getContentValue(cursorTime));
            }
            cursorTime.close();
            mDBUtil.closeDB();

            return entityList;
        } finally {
            lock.unlock();
        }
    }


    /**
     * 获取第二远的距离的运动数据
     *
     * @param role_id
     * @param type    运动类型
     */
    public TrackingEntity getSecondDistanceData(int role_id, int type) {
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            TrackingEntity entity = new TrackingEntity();
            SQLiteDatabase sqLiteDatabase = mDBUtil.getReadableDatabase();

            // "offset 1" skips the top row; with fewer than two matching rows the empty
            // TrackingEntity made above is returned, not null. A tie at the top makes the second
            // row's distance equal to the first.
            String sql = "select * from cs_tracking where  " +
                    "role_id =? and  isdelete <= 0 and act_type=? order by distance desc limit 1 offset 1";

            //第二远的距离
            Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{"" + role_id, type + ""});
            if (cursor.moveToFirst()) {
                entity = getContentValue(cursor);
            }
            cursor.close();
            mDBUtil.closeDB();

            return entity;
        } finally {
            lock.unlock();
        }
    }


    /**
     * 获取第二长的运动时间
     *
     * @param role_id
     * @param type    运动类型
     */
    public TrackingEntity getSecondDurationData(int role_id, int type) {
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            TrackingEntity entity = new TrackingEntity();
            SQLiteDatabase sqLiteDatabase = mDBUtil.getReadableDatabase();

            //第二长的时间
            String sql = "select * from cs_tracking where  " +
                    "role_id =? and  isdelete <= 0 and act_type=? order by duration desc limit 1 offset 1";
            Cursor cursorTime = sqLiteDatabase.rawQuery(sql, new String[]{"" + role_id, type + ""});
            if (cursorTime.moveToFirst()) {
                entity = getContentValue(cursorTime);
            }
            cursorTime.close();
            mDBUtil.closeDB();
            return entity;
        } finally {
            lock.unlock();
        }
    }

    public TrackingEntity getMaxDurationEntity(long account_id,long roleId,long act_type ,long id) {
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            TrackingEntity entity = new TrackingEntity();
            SQLiteDatabase sqLiteDatabase = mDBUtil.getReadableDatabase();

            //除指定 id 外最长的时间
            String sql = "select * from cs_tracking where  " +
                    "role_id =? and account_id=? and  isdelete <= 0 and act_type=? and id !=? order by duration desc limit 1 offset 0";
            Cursor cursorTime = sqLiteDatabase.rawQuery(sql, new String[]{"" + roleId,""+account_id, act_type + "",""+id});
            if (cursorTime.moveToFirst()) {
                entity = getContentValue(cursorTime);
            }
            cursorTime.close();
            mDBUtil.closeDB();
            return entity;
        } finally {
            lock.unlock();
        }
    }
    public TrackingEntity getMaxDistanceEntity(long account_id,long roleId,long act_type ,long id) {
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            TrackingEntity entity = new TrackingEntity();
            SQLiteDatabase sqLiteDatabase = mDBUtil.getReadableDatabase();

            //除指定 id 外最远的距离
            String sql = "select * from cs_tracking where  " +
                    "role_id =? and account_id=? and  isdelete <= 0 and act_type=? and id !=? order by distance desc limit 1 offset 0";
            Cursor cursorTime = sqLiteDatabase.rawQuery(sql, new String[]{"" + roleId,""+account_id, act_type + "",""+id});
            if (cursorTime.moveToFirst()) {
                entity = getContentValue(cursorTime);
            }
            cursorTime.close();
            mDBUtil.closeDB();
            return entity;
        } finally {
            lock.unlock();
        }
    }
    /**
     * 根据运动 id 获取运动数据
     *
     * @param role_id
     * @param id
     */
    public TrackingEntity getDataById(int role_id, long id) {
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            SQLiteDatabase sqLiteDatabase = mDBUtil.getReadableDatabase();

            // The id is matched within one role; unlike the "second" and "max" lookups, this
            // returns null when nothing is found.
            String sql = "select * from cs_tracking where  " +
                    "role_id =? and  isdelete <= 0 and id=? ";
            Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{"" + role_id, id + ""});
            TrackingEntity entity = null;
            if (cursor.moveToFirst()) {
                entity = getContentValue(cursor);
            }
            cursor.close();
            mDBUtil.closeDB();
            return entity;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Each key must match a column name in CREATE_TABLE_TRACKING; all 15 columns are filled, and
     * isdelete takes its value from getDelete.
     */
    private ContentValues creatContentValue(TrackingEntity trackingEntity) {
        ContentValues values = new ContentValues();
        values.put("id", trackingEntity.getId());
        values.put("account_id", trackingEntity.getAccount_id());
        values.put("role_id", trackingEntity.getRole_id());
        values.put("mtype", trackingEntity.getMtype());
        values.put("isdelete", trackingEntity.getDelete());
        values.put("act_type", trackingEntity.getAct_type());

        values.put("start_time", trackingEntity.getStart_time());
        values.put("end_time", trackingEntity.getEnd_time());
        values.put("file", trackingEntity.getFile());
        values.put("file_ver", trackingEntity.getFile_ver());
        values.put("duration", trackingEntity.getDuration());
        values.put("calorie", trackingEntity.getCalorie());
        values.put("distance", trackingEntity.getDistance());
        values.put("step", trackingEntity.getStep());
        values.put("feeling", trackingEntity.getFeeling());
        return values;
    }

    /**
     * Reads every column by name through getColumnIndex, so the cursor must come from a "select *"
     * query; getColumnIndex returns -1 for a column that is absent. For that reason the count
     * queries and findByTimeSlot do not use this method.
     */
    private TrackingEntity getContentValue(Cursor mTracingCursor) {
        TrackingEntity trackingDB = new TrackingEntity();
        trackingDB.setId(mTracingCursor.getLong(mTracingCursor.getColumnIndex("id")));
        trackingDB.setAccount_id(mTracingCursor.getLong(mTracingCursor.getColumnIndex("account_id")));
        trackingDB.setRole_id(mTracingCursor.getLong(mTracingCursor.getColumnIndex("role_id")));
        trackingDB.setMtype(mTracingCursor.getString(mTracingCursor.getColumnIndex("mtype")));
        trackingDB.setDelete(mTracingCursor.getInt(mTracingCursor.getColumnIndex("isdelete")));
        trackingDB.setAct_type(mTracingCursor.getInt(mTracingCursor.getColumnIndex("act_type")));
        trackingDB.setStart_time(mTracingCursor.getString(mTracingCursor.getColumnIndex("start_time")));
        trackingDB.setEnd_time(mTracingCursor.getString(mTracingCursor.getColumnIndex("end_time")));
        trackingDB.setFile(mTracingCursor.getString(mTracingCursor.getColumnIndex("file")));
        trackingDB.setFile_ver(mTracingCursor.getInt(mTracingCursor.getColumnIndex("file_ver")));
        trackingDB.setDuration(mTracingCursor.getInt(mTracingCursor.getColumnIndex("duration")));
        trackingDB.setCalorie(mTracingCursor.getFloat(mTracingCursor.getColumnIndex("calorie")));
        trackingDB.setDistance(mTracingCursor.getInt(mTracingCursor.getColumnIndex("distance")));
        trackingDB.setStep(mTracingCursor.getInt(mTracingCursor.getColumnIndex("step")));
        trackingDB.setFeeling(mTracingCursor.getInt(mTracingCursor.getColumnIndex("feeling")));
        return trackingDB;
    }

    /**
     * 获取某类运动的总里程
     * @param type 运动种类
     * @param accountId
     * @param roldId
     */
    public long getMotionDistance(int type, long accountId ,long roldId) {
        long distance = 0;
        Lock l = mDBUtil.getReadLock();
        l.lock();
        try {
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            // Assembled, the SQL reads "select SUM(distance) from cs_tracking where role_id = ?
            // and account_id = ? and isdelete <= 0 and act_type = ?".
            StringBuffer sql = new StringBuffer("select SUM(distance) from cs_tracking where role_id");
            sql.append(" = ? and account_id");
            sql.append(" = ? and isdelete");
            sql.append(" <= 0 and act_type = ?");
            // The bind order is role, account, type, the reverse of the method's parameter order,
            // so the array must follow the placeholders and not the signature.
            Cursor cursor= db.rawQuery(sql.toString(),new String[]{"" + roldId + "", "" + accountId + "", "" + type + ""});
            // An aggregate without GROUP BY returns one row, so this branch reads the sum;
            // distance keeps its starting 0 only if the cursor is empty.
            if (cursor.moveToNext()){
                distance = cursor.getLong(0);
            }
            cursor.close();
            mDBUtil.closeDB();
        } finally {
            l.unlock();
        }
        return distance;
    }
}
