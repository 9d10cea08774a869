/*
 * Stores scale readings that belong to no role yet in the SQLite table cs_weight_tmp, one row per
 * account and weighing time, with the whole entity serialised as JSON. create and remove write
 * under DB's write lock inside one transaction, and take the account id from Account when they are
 * called. getCount and findALL read under the read lock, for an account id that the caller passes.
 * getInstance must run first, because it sets the shared context and DB helper that every method
 * uses.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.WeightTmpEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

/**
 * Weighings that a Wi-Fi scale sent without knowing whose they are, kept for the signed-in account
 * until the user gives each one to a role ("claim"). The key is (account_id, weight_time); the
 * whole reading is kept as JSON in data.
 */
public class WeightTmpDB {

    /**
     * The conflict clause on the key means a reading stored twice for the same account and
     * weight_time replaces the earlier row instead of failing. weight_time is text, so findALL's
     * ordering is a string comparison.
     */
    public static final String CREATE_TABLE = "create table if not exists cs_weight_tmp (" +
            "account_id bigint not null, " +
            "weight_time varchar(20) not null, " +
            "data text not null, " +
            "primary key(account_id,weight_time) on conflict replace)";

    private static volatile WeightTmpDB instance;
    private static volatile DB mDBUtil;
    private static volatile Context mContext;

    /**
     * The whole method is synchronized, so only the first call's context is kept and later
     * arguments are ignored. It keeps the application context rather than the one passed in, and
     * falls back to MyApplication's context when given null.
     */
    public static WeightTmpDB getInstance(Context context) {
        synchronized (WeightTmpDB.class) {
            if (instance == null) {
                instance = new WeightTmpDB();
                mContext = context == null ? MyApplication.getContexts() : context.getApplicationContext();
                mDBUtil = DB.getInstance(mContext);
            }
            return instance;
        }
    }

    /** Keeps the readings for the signed-in account. */
    public void create(List<WeightTmpEntity> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        // The account id is read once, so every row of the batch gets the same account.
        long accountId = Account.getInstance(mContext).getAccountInfo().getId();
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            // Inserting the batch in one transaction makes it all or nothing: if an insert throws,
            // endTransaction runs without setTransactionSuccessful and every row of the batch is
            // rolled back.
            db.beginTransaction();
            try {
                for (WeightTmpEntity entity : datas) {
                    // weight_time is part of the not-null key, so entries without it are skipped
                    // rather than inserted.
                    if (entity == null || entity.getWeight_time() == null) {
                        continue;
                    }
                    ContentValues values = new ContentValues();
                    values.put("account_id", accountId);
                    values.put("weight_time", entity.getWeight_time());
                    values.put("data", JsonMapper.toJson(entity));
                    mDBUtil.insert(db, "cs_weight_tmp", values, SQLiteDatabase.CONFLICT_REPLACE);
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

    /** Drops the readings (claimed or discarded) of the signed-in account. */
    public void remove(List<WeightTmpEntity> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        long accountId = Account.getInstance(mContext).getAccountInfo().getId();
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            db.beginTransaction();
            try {
                for (WeightTmpEntity entity : datas) {
                    if (entity != null && entity.getWeight_time() != null) {
                        // Only weight_time is taken from each entity. A reading that has no stored
                        // row deletes nothing and raises no error.
                        mDBUtil.delete(db, "cs_weight_tmp", "account_id=? and weight_time=?",
                                new String[]{String.valueOf(accountId), entity.getWeight_time()});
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

    public int getCount(long accountId) {
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            int count = 0;
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            // count(*) yields one row even when the account has none, so the result is then 0.
            Cursor cursor = db.rawQuery("select count(*) from cs_weight_tmp where account_id=?", new String[]{String.valueOf(accountId)});
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            cursor.close();
            mDBUtil.closeDB();
            return count;
        } finally {
            readLock.unlock();
        }
    }

    /** The account's unclaimed readings, newest first. */
    public ArrayList<WeightTmpEntity> findALL(long accountId) {
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            ArrayList<WeightTmpEntity> list = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select data from cs_weight_tmp where account_id=? order by weight_time desc",
                    new String[]{String.valueOf(accountId)});
            while (cursor.moveToNext()) {
                // When fromJson returns null, the row is left out, so the list can be shorter than
                // getCount.
                WeightTmpEntity entity = JsonMapper.fromJson(cursor.getString(0), WeightTmpEntity.class);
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
}
