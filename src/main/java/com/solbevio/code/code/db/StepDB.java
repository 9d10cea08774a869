/*
 * Stores per-hour step records for each role in the SQLite table cs_step and reads them back as
 * StepEntity objects, all through the one DB helper bound in getInstance. Each public write that
 * opens the database takes the helper's write lock, gets the writable database, runs its
 * statements and calls closeDB before unlocking, and each read does the same under the read lock.
 * The PutBase list variants of create and remove wrap their rows in a single transaction. Rows are
 * keyed by role, date and hour, so writing the same triple again replaces the row.
 * creatContentValue and getContentValue convert between entities and rows, and most reads keep
 * only rows with isdelete 0.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.StepEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

public class StepDB {
    private static final String TAG = "StepDB";
    /**
     * Created lazily under the class lock in getInstance and shared by every caller afterwards.
     */
    private static volatile StepDB instance = null;
    /**
     * Helper that supplies the locks and database handles for every method; it is set once,
     * together with instance.
     */
    private static volatile DB mDBUtil = null;

    /**
     * Only the first call creates the instance and binds mDBUtil, using the given context or the
     * application's context when it is null; later calls return the same object and ignore their
     * argument.
     */
    public static StepDB getInstance(Context context) {
        synchronized (StepDB.class) {
            if (instance == null) {
                instance = new StepDB();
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
     * The composite key role_id, date, hour allows one row per role, day and hour, and "on
     * conflict replace" makes a clashing insert drop the old row. For example, writing role 7, a
     * given date and hour 9 twice leaves one row holding the second write's values.
     * creatContentValue never supplies isupdate, so every inserted row takes its default of 0.
     */
    public static final String CREATE_TABLE_STEP = "create table if not exists cs_step (" +
            "id bigint not null, " +            //数据id
            "account_id bigint not null, " +                    //用户id
            "role_id bigint not null," +                    //角色id
            "mtype varchar(20) null," +                       //类型
            "isdelete integer not null," +
            "isupdate integer not null default 0," +
            "date date not null," +                        //日期
            "step integer null," +                            //步数
            "distance float null," +                            //距离
            "hour int null," +                            //时
            "calorie float null," +                            //热量
            "primary key(role_id,date,hour) on conflict replace" +
            ")";

    /**
     * 增添一条数据
     *
     * @param mPutBase
     */
    public void create(PutBase mPutBase) {
        final Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            // The cast throws ClassCastException for any other PutBase subtype; the finally still
            // releases the lock. A null passes the cast and is then skipped by insert.
            StepEntity mStepEntity = (StepEntity) mPutBase;
            SQLiteDatabase mDatabase = mDBUtil.getWritableDatabase();
            insert(mDatabase, mStepEntity);
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Matches on date, role and hour, the same triple as the key, and rewrites every mapped
     * column. isupdate is not among the values, so it keeps its stored value. The method returns 0
     * however many rows the update touched.
     */
    public int modify(StepEntity mStepEntity) {
        final Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase mDatabase = mDBUtil.getWritableDatabase();
             mDBUtil.update(mDatabase, "cs_step", creatContentValue(mStepEntity)
                     , "date=? and role_id=? and hour=?"
                     , new String[]{mStepEntity.getDate(), String.valueOf(mStepEntity.getRole_id())
                            , String.valueOf(mStepEntity.getHour())});
            mDBUtil.closeDB();
            return 0;
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * 增添多条数据
     *
     * @param mPutBases
     */
    public void create(List<PutBase> mPutBases) {

        // Returning here, before the lock is taken, means an empty batch never opens the database.
        if (mPutBases == null || mPutBases.isEmpty()) {
            return;
        }
        final Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase mDatabase = mDBUtil.getWritableDatabase();
            // 开始事务
            mDatabase.beginTransaction();
            // If any insert throws, endTransaction runs without the success mark, so the whole
            // batch rolls back; the exception then reaches the outer catch, which logs it and does
            // not rethrow.
            try {
            for (PutBase mPutBase : mPutBases) {
                StepEntity mStepEntity = (StepEntity) mPutBase;
                insert(mDatabase, mStepEntity);

            }
            // 设置事务成功的标记
            mDatabase.setTransactionSuccessful();
            } finally {
            // 结束事务
            mDatabase.endTransaction();
            mDBUtil.closeDB();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG, "插入数据异常:" + e.getMessage());
        } finally {
            writeLock.unlock();
        }

    }

    /**
     * 生成插入数据库的数据
     *
     * @param mStepEntity
     */
    private void insert(SQLiteDatabase mDatabase, StepEntity mStepEntity) {
        // Null entries are skipped silently, so a list with nulls still commits its other rows.
        if (mStepEntity == null) {
            return;
        }
        // CONFLICT_REPLACE agrees with the table's own conflict clause: a row with the same role,
        // date and hour is replaced, not rejected.
        mDatabase.insertWithOnConflict("cs_step", null, creatContentValue(mStepEntity), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * 删除一条数据
     *
     * @param putBase
     */
    public void remove(PutBase putBase) {
        final Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase mDatabase = mDBUtil.getWritableDatabase();
            // Delegates to the overload below, which deletes all hours of the entity's date while
            // this method holds the write lock.
            remove(mDatabase, putBase);
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * 删除多条步数数据
     *
     * @param mStepList
     */
    public void remove(List<PutBase> mStepList) {
        final Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase mDatabase = mDBUtil.getWritableDatabase();
            // 开始事务
            mDatabase.beginTransaction();
            // A failing delete skips setTransactionSuccessful, so endTransaction rolls back every
            // delete of the batch; with no catch here, the exception propagates after the lock is
            // released.
            try {
            for (PutBase mPutBase : mStepList) {
                remove(mDatabase, mPutBase);
            }
            // 设置事务成功的标记
            mDatabase.setTransactionSuccessful();
            } finally {
            // 结束事务
            mDatabase.endTransaction();
            mDBUtil.closeDB();
            }
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * 生成删除数据的数据库语句
     *
     * @param putBase
     */
    public int remove(SQLiteDatabase mDatabase, PutBase putBase) {
        // Deletes every hourly row of the entity's role on its date, not one hour: rows for hours
        // 8, 9 and 10 of that day all go. It takes no lock of its own; both overloads above call
        // it while holding the write lock.
        return mDBUtil.delete(mDatabase, "cs_step", "role_id=? and date=?", new String[]{String.valueOf(putBase.getRole_id()), ((StepEntity) putBase).getDate()});
    }

    /**
     * 删除单挑步数数据
     *
     * @param id
     */
    public void remove(long role_id, long id) {
        final Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase writableDatabase = mDBUtil.getWritableDatabase();
            // id is not part of the key, so every row of the role carrying that id is deleted.
            mDBUtil.delete(writableDatabase, "cs_step", "role_id=? and id=?", new String[]{String.valueOf(role_id), String.valueOf(id)});
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Each id goes through remove(long, long), which locks, opens and closes the database once per
     * id. No transaction spans the list, so a failure midway leaves the earlier deletions in
     * place.
     */
    public void remove(long role_id, List<Long> ids) {
        if (ids == null || ids.isEmpty()) {
            return;
        }
        for (Long mPutBase : ids) {
            remove(role_id, mPutBase);
        }
    }

    /**
     * 删除roleId下的所有数据
     *
     * @param roleId
     */
    public void removeRoleDataByRoleId(int roleId) {
        final Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase mDatabase = mDBUtil.getWritableDatabase();
            // Removes all of the role's rows under every account, soft-deleted ones included.
            mDBUtil.delete(mDatabase, "cs_step", "role_id=?", new String[]{"" + roleId});
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * 读取最近的若干条步数数据
     *
     * @param role_id
     * @param num
     * @return
     */
    public List<StepEntity> loadLatestWeight(long account_id, long role_id, int num) {
        final Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            List<StepEntity> mRoleDatas = new ArrayList<StepEntity>();
            SQLiteDatabase mDatabase = mDBUtil.getReadableDatabase();
            // Rows are hourly, so num counts hours, not days: num 3 on a day with readings at
            // hours 8, 9 and 10 can return all three from that day. Only date is sorted, so rows
            // sharing a date come back in no fixed hour order.
            Cursor mCursor = mDatabase.rawQuery("select * from cs_step where account_id=? and role_id=? and isdelete=0 order by date desc limit ?", new String[]{
                    account_id + "", role_id + "", num + ""});
            while (mCursor.moveToNext()) {
                StepEntity mRoleData = getContentValue(mCursor);
                mRoleDatas.add(mRoleData);
            }
            mCursor.close();
            mDBUtil.closeDB();
            return mRoleDatas;
        } finally {
            readLock.unlock();
        }
    }

    public StepEntity findRoleDataByRoleIdAndTime(long roleId, String time) {
        final Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            StepEntity mStepEntity = null;
            SQLiteDatabase mDatabase = mDBUtil.getReadableDatabase();
            // roleId is placed in the SQL text as a number, while time is bound and passed through
            // datetime(), so a row matches only when its stored date text equals datetime's
            // result. Several hourly rows can match; the loop keeps the last one read, or null
            // when none match.
            String getByTime = "select * from cs_step where role_id=" + roleId + " and date=datetime(?) and isdelete=0";
            Cursor mCursor = mDatabase.rawQuery(getByTime, new String[]{String.valueOf(time)});
            while (mCursor.moveToNext()) {
                mStepEntity = getContentValue(mCursor);
            }
            mCursor.close();
            mDBUtil.closeDB();
            return mStepEntity;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * 获取指定角色的所有数据
     *
     * @param roleId
     * @return
     */
    public List<StepEntity> findAllData(long roleId) {
        final Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            List<StepEntity> dataList = new ArrayList<StepEntity>();
            SQLiteDatabase mDatabase = mDBUtil.getReadableDatabase();
            // No isdelete or account filter, so soft-deleted rows and rows of every account under
            // this role are returned.
            Cursor mCursor = mDatabase.rawQuery("select * from cs_step where role_id=? ",
                    new String[]{String.valueOf(roleId)});
            while (mCursor.moveToNext()) {
                StepEntity mStepEntity = getContentValue(mCursor);
                dataList.add(mStepEntity);
            }
            mCursor.close();
            mDBUtil.closeDB();
            return dataList;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * 获取当天每小时的数据
     *
     * @param roleId
     * @param date
     * @return
     */
    public List<StepEntity> findDayData(long roleId, String date) {
        final Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            List<StepEntity> dataList = new ArrayList<StepEntity>();
            SQLiteDatabase mDatabase = mDBUtil.getReadableDatabase();
            // Selects exactly the four columns getContentValues4Day reads by position, so the
            // order step, calorie, distance, hour must stay. The key already allows one row per
            // hour, so the grouping yields one entity per stored hour, and those entities carry no
            // id, role or date.
            Cursor mCursor = mDatabase.rawQuery("select step,calorie,distance,hour from cs_step where role_id=? and date=? and isdelete=0 group by hour",
                    new String[]{String.valueOf(roleId), String.valueOf(date)});
            while (mCursor.moveToNext()) {
                StepEntity stepEntity = getContentValues4Day(mCursor);
                dataList.add(stepEntity);
            }
            mCursor.close();
            mDBUtil.closeDB();
            return dataList;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * 获取指定角色指定时间段内的数据
     *
     * @param roleId
     * @param startData
     * @param endData
     * @return
     */
    public List<StepEntity> findBetweenData(long roleId, String startData, String endData) {
        final Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            List<StepEntity> dataList = new ArrayList<StepEntity>();
            SQLiteDatabase mDatabase = mDBUtil.getReadableDatabase();
            Cursor mCursor = mDatabase.rawQuery("select * from cs_step where role_id=? and date>=? and date<=? and isdelete=0 order by date desc",
                    new String[]{String.valueOf(roleId), startData, endData});
            while (mCursor.moveToNext()) {
                StepEntity mStepEntity = getContentValue(mCursor);
                dataList.add(mStepEntity);
            }
            mCursor.close();
            mDBUtil.closeDB();
            return dataList;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * 获取当天实时步数
     *
     * @param roleId
     * @param date
     * @return
     */
    public long getCurDayStepCount(long roleId, String date) {
        final Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            long stepCount = 0;
            SQLiteDatabase mDatabase = mDBUtil.getReadableDatabase();
            // An aggregate without group by yields exactly one row, so the loop runs once and
            // stepCount holds the sum over all hours of that day. For example, 120 steps at hour 8
            // and 300 at hour 9 give 420.
            Cursor mCursor = mDatabase.rawQuery("select sum(step) as step from cs_step where role_id=? and date=? and isdelete=0",
                    new String[]{String.valueOf(roleId), String.valueOf(date)});
            while (mCursor.moveToNext()) {
                stepCount = mCursor.getLong(0);
            }
            mCursor.close();
            mDBUtil.closeDB();
            return stepCount;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * 获取指定角色指定时间段内的数据,天为单位汇总
     *
     * @param roleId
     * @param startData
     * @param endData
     * @return
     */
    public List<StepEntity> findWeekOrMonthData(long roleId, String startData, String endData) {
        final Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            List<StepEntity> dataList = new ArrayList<StepEntity>();
            SQLiteDatabase mDatabase = mDBUtil.getReadableDatabase();
            // Sums the hourly rows per date into one entity per date, read by position in
            // getContentValues. For example, 100 steps at hour 9 and 250 at hour 10 on one date
            // give one entity with 350 steps. Both bounds are inclusive and are compared with the
            // stored date values.
            Cursor mCursor = mDatabase.rawQuery("select sum(step),sum(calorie),sum(distance),date from cs_step where role_id=? and date>=? and date<=? and isdelete=0 group by date",
                    new String[]{String.valueOf(roleId), String.valueOf(startData), String.valueOf(endData)});
            while (mCursor.moveToNext()) {
                StepEntity mStepEntity = getContentValues(mCursor);
                dataList.add(mStepEntity);
            }
            mCursor.close();
            mDBUtil.closeDB();
            return dataList;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * 获取指定时间之前的最后一条数据
     *
     * @param time
     * @param roleId
     * @return
     */
    public StepEntity findLastRoleDataByTimeAndRoleId(String time, long roleId) {
        final Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            StepEntity mStepEntity = null;
            SQLiteDatabase mDatabase = mDBUtil.getReadableDatabase();
            // The comparison is strict, so a row exactly at time is excluded. "limit 0,1" skips
            // none and keeps one, so the loop runs at most once, and null means there is no
            // earlier row.
            String getByTime = "select * from cs_step where role_id=" + roleId + " and date<datetime(?)" + " and isdelete=0 order by date desc limit 0,1";
            Cursor mCursor = mDatabase.rawQuery(getByTime, new String[]{String.valueOf(time)});
            while (mCursor.moveToNext()) {
                mStepEntity = getContentValue(mCursor);
            }
            mCursor.close();
            mDBUtil.closeDB();
            return mStepEntity;
        } finally {
            readLock.unlock();
        }

    }

    public StepEntity findLastRoleDataByRoleId(RoleInfo roleInfo) {
        final Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            StepEntity mStepEntity = null;
            SQLiteDatabase mDatabase = mDBUtil.getReadableDatabase();
            // roleInfo's id serves as role_id; the row with the latest date for that account and
            // role wins, and the hour order within that date is not fixed.
            Cursor mCursor = mDatabase.rawQuery("select * from cs_step where isdelete=0 and account_id=? and role_id=? order by date desc limit 0,1",
                    new String[]{String.valueOf(roleInfo.getAccount_id()), String.valueOf(roleInfo.getId())});
            while (mCursor.moveToNext()) {
                mStepEntity = getContentValue(mCursor);
            }
            mCursor.close();
            mDBUtil.closeDB();
            return mStepEntity;
        } finally {
            readLock.unlock();
        }

    }

    /**
     * 查询指定日期之前的步数数据
     *
     * @param account_id
     * @param role_id
     * @param num
     * @param date
     * @return
     */
    public ArrayList<PutBase> find(long account_id, long role_id, int num, String date) {
        final Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        ArrayList<PutBase> mRoleDatas;
        try {
            mRoleDatas = new ArrayList<PutBase>();
            SQLiteDatabase mDatabase = mDBUtil.getReadableDatabase();
            // num is appended to the SQL text, not bound, and date<? excludes rows on the given
            // date itself. The list is declared before the try so it can be returned after the
            // read lock is released.
            Cursor mCursor = mDatabase.rawQuery("select * from cs_step where account_id=? and role_id=? and isdelete=0 and date<? order by date desc limit " + num, new String[]{
                    account_id + "", role_id + "", date});
            while (mCursor.moveToNext()) {
                StepEntity mRoleData = getContentValue(mCursor);
                mRoleDatas.add(mRoleData);
            }
            mCursor.close();
            mDBUtil.closeDB();
        } finally {
            readLock.unlock();
        }
        return mRoleDatas;
    }

    public ArrayList<StepEntity> findDeleteeDatas(RoleInfo roleInfo) {
        final Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        ArrayList<StepEntity> mRoleDatas;
        try {
            mRoleDatas = new ArrayList<StepEntity>();
            SQLiteDatabase mDatabase = mDBUtil.getReadableDatabase();
            // Returns only soft-deleted rows, the opposite of the isdelete=0 filter used
            // elsewhere.
            Cursor mCursor = mDatabase.rawQuery("select * from cs_step where account_id=? and role_id=? and isdelete=1", new String[]{
                    roleInfo.getAccount_id() + "", roleInfo.getId() + ""});
            while (mCursor.moveToNext()) {
                StepEntity mRoleData = getContentValue(mCursor);
                mRoleDatas.add(mRoleData);
            }
            mCursor.close();
            mDBUtil.closeDB();
        } finally {
            readLock.unlock();
        }
        return mRoleDatas;
    }

    public ArrayList<StepEntity> findUpdateDatas(RoleInfo roleInfo) {
        final Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        ArrayList<StepEntity> mRoleDatas;
        try {
            mRoleDatas = new ArrayList<StepEntity>();
            SQLiteDatabase mDatabase = mDBUtil.getReadableDatabase();
            // Does not filter on isdelete, so flagged rows come back whether or not they are
            // soft-deleted. No method of this class sets isupdate to 1, and a replacing insert
            // resets it to 0.
            Cursor mCursor = mDatabase.rawQuery("select * from cs_step where account_id=? and role_id=? and isupdate=1", new String[]{
                    roleInfo.getAccount_id() + "", roleInfo.getId() + ""});
            while (mCursor.moveToNext()) {
                StepEntity mRoleData = getContentValue(mCursor);
                mRoleDatas.add(mRoleData);
            }
            mCursor.close();
            mDBUtil.closeDB();
        } finally {
            readLock.unlock();
        }
        return mRoleDatas;
    }

    /**
     * 查询步数数据
     *
     * @param roleInfo
     * @return
     */
    public ArrayList<StepEntity> findRoleData(RoleInfo roleInfo) {
        final Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        ArrayList<StepEntity> mRoleDatas;
        try {
            mRoleDatas = new ArrayList<StepEntity>();
            SQLiteDatabase mDatabase = mDBUtil.getReadableDatabase();
            // All live rows of the account and role, newest date first, each as a full entity.
            Cursor mCursor = mDatabase.rawQuery("select * from cs_step where account_id=? and role_id=? and isdelete=0 order by date desc", new String[]{
                    roleInfo.getAccount_id() + "", roleInfo.getId() + ""});
            while (mCursor.moveToNext()) {
                StepEntity mRoleData = getContentValue(mCursor);
                mRoleDatas.add(mRoleData);
            }
            mCursor.close();
            mDBUtil.closeDB();
        } finally {
            readLock.unlock();
        }
        return mRoleDatas;
    }

    /**
     * 查找所有未同步数据
     *
     * @param roleInfo
     * @return
     */
    public ArrayList<StepEntity> findUnSyncDatas(RoleInfo roleInfo) {
        final Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        ArrayList<StepEntity> mRoleDatas;
        try {
            mRoleDatas = new ArrayList<StepEntity>();
            SQLiteDatabase mDatabase = mDBUtil.getReadableDatabase();
            // Selects rows whose id is still 0 and that are not soft-deleted. The arguments come
            // role first, then account, to match the placeholder order of the where clause.
            Cursor mCursor = mDatabase.rawQuery("select * from cs_step where role_id=? and account_id=? and id=0 and isdelete=0", new String[]{
                    roleInfo.getId() + "", roleInfo.getAccount_id() + ""});
            while (mCursor.moveToNext()) {
                StepEntity mRoleData = getContentValue(mCursor);
                mRoleDatas.add(mRoleData);
            }
            mCursor.close();
            mDBUtil.closeDB();
        } finally {
            readLock.unlock();
        }
        return mRoleDatas;
    }

    /**
     * 获取指定时间段内的步数数据
     *
     * @param account_id
     * @param role_id
     * @param startTime
     * @param endTime
     * @return
     */
    public List<StepEntity> getWeightBetween(long account_id, long role_id, String startTime, String endTime) {
        ArrayList<StepEntity> mRoleDatas = new ArrayList<StepEntity>();
        final Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            SQLiteDatabase mDatabase = mDBUtil.getReadableDatabase();
            // BETWEEN includes both startTime and endTime. The arguments are ordered account,
            // start, end, role to match the placeholders.
            Cursor mCursor = mDatabase.rawQuery("select * from cs_step where isdelete=0 and account_id=? and date Between ? and ? and " +
                    "role_id=? order by date desc", new String[]{account_id + "", String.valueOf(startTime), String.valueOf(endTime), role_id + ""});
            while (mCursor.moveToNext()) {
                StepEntity mRoleData = getContentValue(mCursor);
                mRoleDatas.add(mRoleData);
            }
            mCursor.close();
            mDBUtil.closeDB();
        } finally {
            readLock.unlock();
        }
        return mRoleDatas;
    }

    /**
     * 生成需添加到数据库的StepEntity对象
     *
     * @param mStepEntity
     * @return
     */
    private ContentValues creatContentValue(StepEntity mStepEntity) {
        // Maps every column except isupdate, so inserts get its default of 0 and updates leave it
        // untouched.
        ContentValues value = new ContentValues();
        value.put("id", mStepEntity.getId());
        value.put("account_id", mStepEntity.getAccount_id());
        value.put("role_id", mStepEntity.getRole_id());
        value.put("mtype", mStepEntity.getMtype());
        value.put("isdelete", mStepEntity.getDelete());
        value.put("date", mStepEntity.getDate());
        value.put("step", mStepEntity.getStep());
        value.put("distance", mStepEntity.getDistance());
        value.put("hour", mStepEntity.getHour());
        value.put("calorie", mStepEntity.getCalorie());
        return value;
    }

    /**
     * 根据Cursor对象生成一个StepEntity对象
     *
     * @param mCursor
     * @return
     */
    private StepEntity getContentValue(Cursor mCursor) {
        // Looks columns up by name, so it needs a cursor carrying all of them, as the select *
        // queries do; the aggregate queries use the positional readers below instead. isupdate is
        // not read back.
        StepEntity value = new StepEntity();
        value.setId(mCursor.getLong(mCursor.getColumnIndex("id")));
        value.setAccount_id(mCursor.getLong(mCursor.getColumnIndex("account_id")));
        value.setRole_id(mCursor.getLong(mCursor.getColumnIndex("role_id")));
        value.setMtype(mCursor.getString(mCursor.getColumnIndex("mtype")));
        value.setDelete(mCursor.getInt(mCursor.getColumnIndex("isdelete")));
        value.setDate(mCursor.getString(mCursor.getColumnIndex("date")));
        value.setStep(mCursor.getInt(mCursor.getColumnIndex("step")));
        value.setDistance(mCursor.getFloat(mCursor.getColumnIndex("distance")));
        value.setHour(mCursor.getInt(mCursor.getColumnIndex("hour")));
        value.setCalorie(mCursor.getFloat(mCursor.getColumnIndex("calorie")));
        return value;
    }


    /**
     * 根据按小时分组的Cursor对象生成一个StepEntity对象
     *
     * @param mCursor
     * @return
     */
    private StepEntity getContentValues4Day(Cursor mCursor) {
        StepEntity value = new StepEntity();
        // Indexes 0 to 3 follow the select list of findDayData: step, calorie, distance, hour.
        value.setStep(mCursor.getInt(0));
        value.setCalorie(mCursor.getFloat(1));
        value.setDistance(mCursor.getFloat(2));
        value.setHour(mCursor.getInt(3));
        return value;
    }

    /**
     * 同上，只是含有日期字段，按日期合并之后的数据
     *
     * @param mCursor
     * @return
     */
    private StepEntity getContentValues(Cursor mCursor) {
        StepEntity value = new StepEntity();
        // Indexes 0 to 3 follow findWeekOrMonthData's select list: sum(step), sum(calorie),
        // sum(distance), date. Hour stays unset because the rows are merged per day.
        value.setStep(mCursor.getInt(0));
        value.setCalorie(mCursor.getFloat(1));
        // Logs each day's summed calorie value under TAG as the row is read.
        LogUtil.i(TAG, "****getCalorie++" + mCursor.getFloat(1));
        value.setDistance(mCursor.getFloat(2));
        value.setDate(mCursor.getString(3));
        return value;
    }

}
