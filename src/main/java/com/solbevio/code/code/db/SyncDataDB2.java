/*
 * Holds one row per account, role and type in cs_sync_data2, written whole by createSyncDataInfo
 * and read back by findSyncRecord. The composite primary key with on conflict replace makes each
 * write overwrite the earlier row of that key. Both methods hold the shared DB helper's lock and
 * close the database before releasing it.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.MyApplication;
import com.solbevio.code.model.SyncDataInfo;

import java.util.concurrent.locks.Lock;

/**
 * The full-download log: for each account, role and type one record of the range fetched and the
 * server's sync stamp (lastsync) that the next incremental sync sends back. A new record of the
 * same key replaces the old one.
 */
public class SyncDataDB2 {

    /**
     * With no _id column, the key is the identity: a second row of the same key deletes the first,
     * so stored values are replaced, never merged.
     */
    public static final String CREATE_TABLE = "create table if not exists cs_sync_data2 (" +
            "account_id bigint not null, " +
            "role_id bigint not null, " +
            "mtype varchar(20) not null, " +
            "sync_start bigint not null default 0, " +
            "sync_end bigint not null default 0, " +
            "lastsync bigint not null default 0, " +
            "primary key(account_id,role_id,mtype) on conflict replace)";

    private static volatile SyncDataDB2 instance;
    private static volatile DB mDBUtil;

    /**
     * Same lazy singleton as the other tables: the class lock is held on every call, and the first
     * caller's context, or the application context when null, picks the DB helper.
     */
    public static SyncDataDB2 getInstance(Context context) {
        synchronized (SyncDataDB2.class) {
            if (instance == null) {
                instance = new SyncDataDB2();
                mDBUtil = DB.getInstance(context == null ? MyApplication.getContexts() : context);
            }
            return instance;
        }
    }

    /**
     * Unlike SyncDataDB there is no merging: start and end are stored as they come, and a null
     * mtype is ignored because the column is not null.
     */
    public void createSyncDataInfo(SyncDataInfo info) {
        if (info == null || info.getMtype() == null) {
            return;
        }
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("account_id", info.getAccount_id());
            values.put("role_id", info.getRole_id());
            values.put("mtype", info.getMtype());
            values.put("sync_start", info.getStart());
            values.put("sync_end", info.getEnd());
            values.put("lastsync", info.getLastsync());
            // CONFLICT_REPLACE repeats the table's own replace rule; either one alone turns a
            // second write for the key into an overwrite.
            mDBUtil.insert(db, "cs_sync_data2", values, SQLiteDatabase.CONFLICT_REPLACE);
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /** The log record of this account, role and type; null before its first download. */
    public SyncDataInfo findSyncRecord(long accountId, long roleId, String mtype) {
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            SyncDataInfo info = null;
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_sync_data2 where account_id=? and role_id=? and mtype=?",
                    new String[]{String.valueOf(accountId), String.valueOf(roleId), mtype});
            // The key allows at most one matching row, so only the first is read.
            if (cursor.moveToFirst()) {
                info = new SyncDataInfo();
                info.setAccount_id(cursor.getLong(cursor.getColumnIndex("account_id")));
                info.setRole_id(cursor.getLong(cursor.getColumnIndex("role_id")));
                info.setMtype(cursor.getString(cursor.getColumnIndex("mtype")));
                info.setStart(cursor.getLong(cursor.getColumnIndex("sync_start")));
                info.setEnd(cursor.getLong(cursor.getColumnIndex("sync_end")));
                info.setLastsync(cursor.getLong(cursor.getColumnIndex("lastsync")));
            }
            cursor.close();
            mDBUtil.closeDB();
            return info;
        } finally {
            readLock.unlock();
        }
    }
}
