/*
 * Stores weekly health reports in the cs_weekly_report table and reads them back as
 * HealthWeekReportEntity objects. One process-wide instance holds the shared DB helper. Every
 * public method takes the helper's write lock for changes or its read lock for queries, opens the
 * database, runs one statement and calls closeDB before releasing the lock. Rows are written
 * through creatContentValue and turned back into entities by getContentValue. Both map the same
 * eight columns by name, so a column added to CREATE_TABLE needs a line in both.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.model.HealthWeekReportEntity;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.Lock;

public class WeeklyReportDB {
    private volatile Context mCtx;
    /**
     * The composite key allows one report per role and start date: saving a second report with the
     * same role_id and startDate replaces the first row, even if its account_id differs.
     */
    public static final String CREATE_TABLE = "create table if not exists cs_weekly_report (id bigint, account_id bigint not null, role_id bigint not null," +
            "startDate date,endDate date,content text,createTime date,readed integer," +
            "primary key(role_id, startDate) on conflict replace)";

    private volatile DB mDBUtil;
    private static volatile WeeklyReportDB instance;
    /**
     * The class monitor guards the null check, so concurrent first calls build only one instance;
     * the application context is kept rather than the caller's context.
     */
    public static WeeklyReportDB getInstance(Context ctx) {
        synchronized (WeeklyReportDB.class) {
            if (instance == null) {
                instance = new WeeklyReportDB(ctx.getApplicationContext());
            }
        }
        return instance;
    }

    private WeeklyReportDB(Context ctx) {
        mCtx = ctx;
        // All locking below uses the locks of this DB instance, so these methods wait on, and
        // block, any other code that takes the same locks.
        mDBUtil = DB.getInstance(mCtx);
    }

    /**
     * The insert runs inside a transaction, and endTransaction in the finally block commits it
     * only if setTransactionSuccessful was reached. If insert throws, the row is rolled back and
     * the exception propagates after the lock is released. A null info still opens and commits an
     * empty transaction.
     */
    public void create(HealthWeekReportEntity info) {
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        SQLiteDatabase db = null;
        try {
            db = mDBUtil.getWritableDatabase();
            db.beginTransaction();
            insert(db,info);
            db.setTransactionSuccessful();
            mDBUtil.closeDB();
        } finally {
            if (db != null) db.endTransaction();
            lock.unlock();
        }
    }

    /**
     * CONFLICT_REPLACE matches the table's own on conflict replace clause, so an existing
     * (role_id, startDate) row is deleted and the new one inserted instead of the call failing. A
     * null info is skipped silently.
     */
    private void insert(SQLiteDatabase db, HealthWeekReportEntity info) {
        if (info != null) {
            db.insertWithOnConflict("cs_weekly_report", null, creatContentValue(info), SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    //封装数据
    private ContentValues creatContentValue(HealthWeekReportEntity info) {
        // Column names here must match CREATE_TABLE exactly; id is written from the entity,
        // because the table has no generated key.
        ContentValues values = new ContentValues();
        values.put("id", info.getId());
        values.put("account_id", info.getAccountId());
        values.put("role_id", info.getRoleId());
        values.put("startDate", info.getStartDate());
        values.put("endDate", info.getEndDate());
        values.put("content", info.getContent());
        values.put("createTime", info.getCreateTime());
        values.put("readed",info.getReaded());
        return values;
    }

    /**
     * Only the readed column changes, on the row picked by startDate and role_id. That pair is the
     * primary key, so at most one row is touched, and account_id is not part of the match. A null
     * info returns without touching the database; the result is 0 on every path.
     */
    public int modifyReadedState(HealthWeekReportEntity info){
        if (info == null) {
            return 0;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("readed",info.getReaded());

        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            mDBUtil.update(db,"cs_weekly_report", contentValues, "startDate=? and role_id=?",new String[]{info.getStartDate(),String.valueOf(info.getRoleId())});
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }

        return 0;
    }

    /**
     * Matches one start date for one account and role. Because (role_id, startDate) is the key,
     * the list holds at most one entity, and it is empty when nothing matches.
     */
    public List<HealthWeekReportEntity> getEntities(long account_id, long role_id,String startDate){
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            List<HealthWeekReportEntity> list = new LinkedList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_weekly_report where account_id=? and role_id=? and startDate=? order by startDate", new String[]{account_id + "", role_id + "",startDate});
            while (cursor.moveToNext()) {
                list.add(getContentValue(cursor));
            }
            cursor.close();
            mDBUtil.closeDB();
            return list;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Counts this account's reports across all of its roles and reads the total from column 0, the
     * only column COUNT(*) yields. Returns 0 when the cursor is null or has no first row.
     */
    public long getAccountDataCounts(long account_id) {
        long dataCounts = 0;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            String countQuery = "SELECT COUNT(*) FROM cs_weekly_report WHERE account_id =?";
            Cursor cursor = mDBUtil.getReadableDatabase().rawQuery(countQuery, new String[]{String.valueOf(account_id)});
            if (cursor != null) {
                if (cursor.moveToFirst()){
                    dataCounts =  cursor.getLong(0);
                }
                cursor.close();
            }
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return dataCounts;
    }

    /**
     * 获取最近一次未读的健康周报
     */
    public List<HealthWeekReportEntity> getUnreadedEntity(long account_id, long role_id){
        // readed=0 marks a report as unread. Sorting by startDate descending with limit 0,1
        // (offset 0, one row) keeps only the most recent unread report, so the list has zero or
        // one entity.
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            List<HealthWeekReportEntity> list = new LinkedList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_weekly_report where account_id=? and role_id=? and readed=0 order by startDate desc limit 0,1", new String[]{account_id + "", role_id + ""});
            while (cursor.moveToNext()) {
                list.add(getContentValue(cursor));
            }
            cursor.close();
            mDBUtil.closeDB();
            return list;
        } finally {
            lock.unlock();
        }
    }

    /**
     * 获取最新的健康周报（按开始日期倒序取第一篇）
     */
    public HealthWeekReportEntity getLatestEntity(long account_id, long role_id){
        // Uses the same ordering as getUnreadedEntity but ignores readed, and returns the single
        // entity itself, or null when the account and role have no reports.
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            HealthWeekReportEntity entity = null;
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_weekly_report where account_id=? and role_id=? order by startDate desc limit 0,1", new String[]{account_id + "", role_id + ""});
            if (cursor.moveToNext()) {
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
     * Returns every report of the account and role with the newest start date first, or an empty
     * list when there are none.
     */
    public List<HealthWeekReportEntity> getEntities(long account_id, long role_id){
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            List<HealthWeekReportEntity> list = new LinkedList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_weekly_report where account_id=? and role_id=? order by startDate desc", new String[]{account_id + "", role_id + ""});
            while (cursor.moveToNext()) {
                list.add(getContentValue(cursor));
            }
            cursor.close();
            mDBUtil.closeDB();
            return list;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Reads by column name through getColumnIndex, so it works with select * regardless of column
     * order. It expects the cursor to be positioned on a row already, and it reads readed as an
     * int, where 0 is what getUnreadedEntity treats as unread.
     */
    private HealthWeekReportEntity getContentValue(Cursor cursor){
        HealthWeekReportEntity info = new HealthWeekReportEntity();
        info.setId(cursor.getLong(cursor.getColumnIndex("id")));
        info.setAccountId(cursor.getLong(cursor.getColumnIndex("account_id")));
        info.setRoleId(cursor.getLong(cursor.getColumnIndex("role_id")));
        info.setStartDate(cursor.getString(cursor.getColumnIndex("startDate")));
        info.setEndDate(cursor.getString(cursor.getColumnIndex("endDate")));
        info.setContent(cursor.getString(cursor.getColumnIndex("content")));
        info.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
        info.setReaded(cursor.getInt(cursor.getColumnIndex("readed")));
        return info;
    }

}
