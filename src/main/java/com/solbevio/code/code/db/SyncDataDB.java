/*
 * Keeps, per account, role and type, the downloaded time ranges in cs_sync_data and answers min
 * and max questions over them. createSyncDataInfo folds a new range into the ones it overlaps,
 * inside one transaction. findListOfSyncDataInfo reads the ranges back in start order, and the
 * four aggregate getters share one query builder. Every access holds the read or write lock of the
 * shared DB helper and closes the database before releasing it.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.MyApplication;
import com.solbevio.code.model.SyncDataInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.locks.Lock;

/**
 * Which time ranges of each role's records of each type have been downloaded: one row per range
 * (start and end in milliseconds) with the server's sync stamp (lastsync) for it. A new range
 * that overlaps or touches stored ones of the same type is merged with them.
 */
public class SyncDataDB {

    /**
     * _id is only a row key and nothing is unique per type or range, so several ranges of one type
     * can coexist and merging is done in code rather than by a constraint.
     */
    public static final String CREATE_TABLE = "create table if not exists cs_sync_data (" +
            "_id integer primary key autoincrement, " +
            "account_id bigint not null, " +
            "role_id bigint not null, " +
            "mtype varchar(20) not null, " +
            "sync_start bigint not null, " +
            "sync_end bigint not null, " +
            "lastsync bigint not null default 0)";

    private static volatile SyncDataDB instance;
    private static volatile DB mDBUtil;

    /**
     * The class lock is taken on every call, not only the first; the DB helper is bound from the
     * first call's context, or from the application context when that is null.
     */
    public static SyncDataDB getInstance(Context context) {
        synchronized (SyncDataDB.class) {
            if (instance == null) {
                instance = new SyncDataDB();
                mDBUtil = DB.getInstance(context == null ? MyApplication.getContexts() : context);
            }
            return instance;
        }
    }

    /** Orders ranges by their start, earliest first. */
    public static void sortSyncListByStart(List<SyncDataInfo> list) {
        // Sorts in place; Long.compare gives the sign without subtracting two millisecond stamps,
        // and equal starts keep their order because Collections.sort is stable.
        Collections.sort(list, new Comparator<SyncDataInfo>() {
            @Override
            public int compare(SyncDataInfo a, SyncDataInfo b) {
                return Long.compare(a.getStart(), b.getStart());
            }
        });
    }

    /** Records a downloaded range, merged with the stored ranges it overlaps or touches. */
    public void createSyncDataInfo(SyncDataInfo info) {
        if (info == null || info.getMtype() == null) {
            return;
        }
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            db.beginTransaction();
            try {
                // Bounds are normalized, so a range given end first still works: start 500 and end
                // 200 become 200..500.
                long start = Math.min(info.getStart(), info.getEnd());
                long end = Math.max(info.getStart(), info.getEnd());
                long lastsync = info.getLastsync();
                // Argument order follows the placeholders: end is compared with sync_start and
                // start with sync_end.
                String[] args = {String.valueOf(info.getAccount_id()), String.valueOf(info.getRole_id()), info.getMtype(),
                        String.valueOf(end), String.valueOf(start)};
                // A stored range s..e matches when s <= new end and e >= new start; for example,
                // new 200..500 matches 100..200 (touching at 200) and 450..900, but not 501..600.
                Cursor cursor = db.rawQuery("select _id, sync_start, sync_end from cs_sync_data where account_id=? and role_id=? and mtype=? and sync_start<=? and sync_end>=?", args);
                List<Long> merged = new ArrayList<>();
                while (cursor.moveToNext()) {
                    merged.add(cursor.getLong(0));
                    // The bounds widen with each match; with the example above they end as
                    // 100..900.
                    start = Math.min(start, cursor.getLong(1));
                    end = Math.max(end, cursor.getLong(2));
                }
                cursor.close();
                // Matched rows are deleted only after the cursor is closed, then replaced by one
                // row spanning them all.
                for (Long id : merged) {
                    mDBUtil.delete(db, "cs_sync_data", "_id=?", new String[]{String.valueOf(id)});
                }
                ContentValues values = new ContentValues();
                values.put("account_id", info.getAccount_id());
                values.put("role_id", info.getRole_id());
                values.put("mtype", info.getMtype());
                values.put("sync_start", start);
                values.put("sync_end", end);
                // The new range's lastsync is stored as given; the stamps of the rows merged away
                // are dropped, not compared.
                values.put("lastsync", lastsync);
                // Deletes and insert share the transaction, so an exception in between rolls back
                // and the old ranges stay.
                mDBUtil.insert(db, "cs_sync_data", values, SQLiteDatabase.CONFLICT_REPLACE);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    public List<SyncDataInfo> findListOfSyncDataInfo(long accountId, long roleId, String mtype) {
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            List<SyncDataInfo> list = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_sync_data where account_id=? and role_id=? and mtype=? order by sync_start asc",
                    new String[]{String.valueOf(accountId), String.valueOf(roleId), mtype});
            while (cursor.moveToNext()) {
                SyncDataInfo info = new SyncDataInfo();
                info.setAccount_id(cursor.getLong(cursor.getColumnIndex("account_id")));
                info.setRole_id(cursor.getLong(cursor.getColumnIndex("role_id")));
                info.setMtype(cursor.getString(cursor.getColumnIndex("mtype")));
                info.setStart(cursor.getLong(cursor.getColumnIndex("sync_start")));
                info.setEnd(cursor.getLong(cursor.getColumnIndex("sync_end")));
                info.setLastsync(cursor.getLong(cursor.getColumnIndex("lastsync")));
                list.add(info);
            }
            cursor.close();
            mDBUtil.closeDB();
            return list;
        } finally {
            readLock.unlock();
        }
    }

    /** The earliest start over the given types; 0 when none is recorded. */
    public long getMinStartTs(long accountId, long roleId, String[] mtypes) {
        return aggregate("min(sync_start)", accountId, roleId, mtypes);
    }

    /** The latest end over the given types; 0 when none is recorded. */
    public long getMaxEndTs(long accountId, long roleId, String[] mtypes) {
        return aggregate("max(sync_end)", accountId, roleId, mtypes);
    }

    /** The latest start of the type's ranges; 0 when none is recorded. */
    public long getMaxStartTs(long accountId, long roleId, String mtype) {
        return aggregate("max(sync_start)", accountId, roleId, new String[]{mtype});
    }

    /** The smallest sync stamp of the type's ranges; 0 when none is recorded. */
    public long getMinSyncLastSync(long accountId, long roleId, String mtype) {
        return aggregate("min(lastsync)", accountId, roleId, new String[]{mtype});
    }

    /**
     * One placeholder per type, e.g. types {a, b} give "mtype in (?,?)" with args [accountId,
     * roleId, a, b]. The function text is pasted into the SQL, so it must remain one of the fixed
     * expressions the getters pass.
     */
    private long aggregate(String function, long accountId, long roleId, String[] mtypes) {
        // Null or empty types give 0 without taking the lock or querying.
        if (mtypes == null || mtypes.length == 0) {
            return 0;
        }
        StringBuilder in = new StringBuilder();
        String[] args = new String[mtypes.length + 2];
        args[0] = String.valueOf(accountId);
        args[1] = String.valueOf(roleId);
        for (int i = 0; i < mtypes.length; i++) {
            in.append(i == 0 ? "?" : ",?");
            args[i + 2] = mtypes[i];
        }
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            long value = 0;
            Cursor cursor = db.rawQuery("select " + function + " from cs_sync_data where account_id=? and role_id=? and mtype in (" + in + ")", args);
            // An aggregate over no rows still returns one row, holding NULL, so this isNull check
            // is what makes 0 the answer when nothing is recorded.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                value = cursor.getLong(0);
            }
            cursor.close();
            mDBUtil.closeDB();
            return value;
        } finally {
            readLock.unlock();
        }
    }
}
