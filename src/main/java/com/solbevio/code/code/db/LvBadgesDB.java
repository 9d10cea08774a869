/*
 * Stores per-account badge progress rows in the lv_badge SQLite table through a shared DB helper
 * fetched once in the singleton constructor. The create method takes the helper's write lock and
 * wraps a replace-on-conflict insert in a transaction. Reads take the read lock and rebuild
 * entities from cursor rows by column position. Callers reach it only through getInstance, so they
 * all share one helper and its locks.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.model.LvBadgeEntity;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.Lock;

public class LvBadgesDB {

    private volatile static LvBadgesDB instance;
    private volatile DB mDBUtil;
    private volatile Context mCtx;

    /**
     * The composite key (account_id, badgeId) with on conflict replace means storing a badge the
     * account already has overwrites the old row instead of adding a second one.
     */
    public static final String CREATE_TABLE = "create table if not exists lv_badge (" +
            "account_id bigint not null, " +
            "badgeId bigint," +
            "badgeName text," +
            "currentValue integer," +
            "progressRate float," +
            "completed integer," +
            "completedTime date," +
            "primary key(account_id, badgeId) on conflict replace)";

    /**
     * The check and assignment run under the class lock, so two threads cannot build separate
     * instances; the application context is stored rather than the one passed in.
     */
    public static LvBadgesDB getInstance(Context context) {
        synchronized (LvBadgesDB.class) {
            if (instance == null)
                instance = new LvBadgesDB(context.getApplicationContext());
        }
        return instance;
    }

    private LvBadgesDB(Context context) {
        this.mCtx = context;
        mDBUtil = DB.getInstance(mCtx);
    }

    /**
     * A null info leaves the table unchanged because insert skips it, though the empty transaction
     * still commits.
     */
    public void create(LvBadgeEntity info) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        SQLiteDatabase dataBase = null;
        try {
            dataBase = mDBUtil.getWritableDatabase();
            dataBase.beginTransaction();
            insert(dataBase, info);
            dataBase.setTransactionSuccessful();
            mDBUtil.closeDB();
        } finally {
            if (dataBase != null) {
                dataBase.endTransaction();
            }
            writeLock.unlock();
        }
    }

    private void insert(SQLiteDatabase dataBase, LvBadgeEntity info) {
        if (info != null) {
            dataBase.insertWithOnConflict("lv_badge", null, creatContentValue(info), SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    private ContentValues creatContentValue(LvBadgeEntity enity) {
        ContentValues content = new ContentValues();
        content.put("account_id", enity.getAccountId());
        content.put("badgeId", enity.getBadgeId());
        content.put("badgeName", enity.getBadgeName());
        content.put("currentValue", enity.getCurrentValue());
        content.put("progressRate", enity.getProgressRate());
        content.put("completed", enity.getCompleted());
        content.put("completedTime", enity.getCompletedTime());
        return content;
    }

    /**
     * Matches the account and the exact badge name; an empty list comes back when nothing matches.
     */
    public List<LvBadgeEntity> getEntities(long account_id, String name) {
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            List<LvBadgeEntity> list = new LinkedList<LvBadgeEntity>();
            Cursor cursor = mDBUtil.getReadableDatabase().rawQuery(
                    "select * from lv_badge where account_id=? and badgeName=?", new String[]{account_id + "", name});
            while (cursor.moveToNext()) {
                LvBadgeEntity badgeEntity = getContentValue(cursor);
                list.add(badgeEntity);
            }
            cursor.close();
            mDBUtil.closeDB();
            return list;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Returns the first matching row or null when the account has no badge with that id; the
     * primary key allows at most one match.
     */
    public LvBadgeEntity getEntity(long accountId, long badgeId) {
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            LvBadgeEntity entity = null;
            Cursor cursor = mDBUtil.getReadableDatabase().rawQuery("select * from lv_badge where account_id=? and badgeId=?", new String[]{accountId + "", badgeId + ""});
            if (cursor.moveToNext()) {
                entity = getContentValue(cursor);
            }
            cursor.close();
            mDBUtil.closeDB();
            return entity;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Reads columns by index 0 to 6, so it relies on select * returning columns in CREATE_TABLE
     * order; adding or reordering columns there must be mirrored here.
     */
    private LvBadgeEntity getContentValue(Cursor cursor) {
        return new LvBadgeEntity(cursor.getLong(0),
                cursor.getLong(1),
                cursor.getString(2),
                cursor.getInt(3),
                cursor.getFloat(4),
                cursor.getInt(5),
                cursor.getString(6));
    }

}
