/*
 * Keeps the account's feedback questions in the SQLite table cs_feedback, one row per (account_id,
 * id), with the whole question serialized to JSON in data and ts kept apart for ordering. The
 * single-question create fills in a missing account and hands off to the list create, which writes
 * every question in one transaction under the shared DB's write lock. find and findAll both go
 * through query, which takes the read lock and rebuilds each question from its JSON. getInstance
 * has to run first, because it is what sets the shared DB helper the other methods use.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.FeedbackEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

/**
 * The account's feedback questions kept on the phone, with the "new reply" flag (reply) that the
 * question list shows. The key is (account_id, id); the whole question is kept as JSON in data.
 */
public class FeedbackDB {

    /**
     * Because of the on-conflict-replace key, storing a question whose (account_id, id) already
     * exists overwrites the stored row instead of adding a second one.
     */
    public static final String CREATE_TABLE = "create table if not exists cs_feedback (" +
            "id bigint not null, " +
            "account_id bigint not null, " +
            "ts bigint not null default 0, " +
            "data text not null, " +
            "primary key(account_id,id) on conflict replace)";

    private static volatile FeedbackDB instance;
    private static volatile DB mDBUtil;

    /**
     * The instance and its DB helper are made once, with the first caller's context or the
     * application context if that is null; later callers' contexts are ignored.
     */
    public static FeedbackDB getInstance(Context context) {
        synchronized (FeedbackDB.class) {
            if (instance == null) {
                instance = new FeedbackDB();
                mDBUtil = DB.getInstance(context == null ? MyApplication.getContexts() : context);
            }
            return instance;
        }
    }

    /** One question; one sent from this phone (FeedBackActivity) has no account yet: the logged-in one's. */
    public void create(FeedbackEntity entity) {
        if (entity == null) {
            return;
        }
        // An account id of 0 counts as unset, so the question is filed under the signed-in account
        // before it is stored.
        if (entity.getAccount_id() == 0) {
            entity.setAccount_id(Account.getInstance(MyApplication.getContexts()).getAccountInfo().getId());
        }
        List<FeedbackEntity> list = new ArrayList<>();
        list.add(entity);
        create(list);
    }

    /** Stores the questions (each replaces its stored copy) in one transaction. */
    public void create(List<FeedbackEntity> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            // If any insert throws, endTransaction runs without setTransactionSuccessful, which
            // rolls the whole list back, so none of its questions are stored.
            db.beginTransaction();
            try {
                for (FeedbackEntity entity : entities) {
                    ContentValues values = new ContentValues();
                    values.put("id", entity.getId());
                    values.put("account_id", entity.getAccount_id());
                    values.put("ts", entity.getTs());
                    values.put("data", JsonMapper.toJson(entity));
                    // Storing question 7 twice for the same account keeps only the later copy's ts
                    // and data.
                    mDBUtil.insert(db, "cs_feedback", values, SQLiteDatabase.CONFLICT_REPLACE);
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

    public FeedbackEntity find(long accountId, long id) {
        List<FeedbackEntity> list = query("select * from cs_feedback where account_id=? and id=?",
                String.valueOf(accountId), String.valueOf(id));
        return list.isEmpty() ? null : list.get(0);
    }

    /** The account's questions, newest first. */
    public ArrayList<FeedbackEntity> findAll(long accountId) {
        // The id tiebreak fixes the order of questions with equal ts: for two with the same ts,
        // the one with the larger id comes first.
        return query("select * from cs_feedback where account_id=? order by ts desc, id desc", String.valueOf(accountId));
    }

    private ArrayList<FeedbackEntity> query(String sql, String... args) {
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            ArrayList<FeedbackEntity> list = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery(sql, args);
            while (cursor.moveToNext()) {
                // Only the data column is used to rebuild a question, and rows whose JSON gives
                // null are left out, so the result can be shorter than the row count.
                FeedbackEntity entity = JsonMapper.fromJson(cursor.getString(cursor.getColumnIndex("data")), FeedbackEntity.class);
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
