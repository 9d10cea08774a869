/*
 * Stores the replies received for the signed-in account's feedback questions in cs_feedback_reply,
 * one row per (account_id, fid, id), with each reply kept as a JSON map. create turns each reply
 * into a map, reads its id and its question id from that map, and writes them all in one
 * transaction under the shared write lock. findAll takes the read lock and returns one question's
 * stored replies as maps. getInstance has to run first, since it sets both the context used to
 * look up the account and the DB helper.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fasterxml.jackson.core.type.TypeReference;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;

/**
 * The replies to the account's feedback questions seen so far, so that a question whose server
 * copy has more replies can be flagged as answered. A reply is stored as the JSON the server sent
 * (its own id and its question's id, fid), under the signed-in account.
 */
public class FeedbackReplyDB {

    /**
     * Because fid is part of the key, the same reply id under two different questions is kept as
     * two separate rows.
     */
    public static final String CREATE_TABLE = "create table if not exists cs_feedback_reply (" +
            "id bigint not null, " +
            "fid bigint not null, " +
            "account_id bigint not null, " +
            "data text not null, " +
            "primary key(account_id,fid,id) on conflict replace)";

    private static volatile FeedbackReplyDB instance;
    private static volatile DB mDBUtil;
    private static volatile Context mContext;

    public static FeedbackReplyDB getInstance(Context context) {
        synchronized (FeedbackReplyDB.class) {
            if (instance == null) {
                instance = new FeedbackReplyDB();
                // The application context is kept rather than the caller's own context, and create
                // later uses it to look up the signed-in account.
                mContext = context == null ? MyApplication.getContexts() : context.getApplicationContext();
                mDBUtil = DB.getInstance(mContext);
            }
            return instance;
        }
    }

    /** Stores the replies of one or more questions (each replaces its stored copy). */
    public void create(List<?> replies) {
        if (replies == null || replies.isEmpty()) {
            return;
        }
        // The account id is read once per call, so every reply in the list is filed under the
        // current account, whatever account the reply itself names.
        long accountId = Account.getInstance(mContext).getAccountInfo().getId();
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            db.beginTransaction();
            try {
                for (Object reply : replies) {
                    // Each element, whatever its type, goes through JsonMapper to become a map;
                    // elements that come back null are skipped, not stored.
                    Map<String, Object> map = JsonMapper.fromJson(reply, new TypeReference<Map<String, Object>>() {
                    });
                    if (map == null) {
                        continue;
                    }
                    ContentValues values = new ContentValues();
                    values.put("id", number(map.get("id")));
                    // The question id is taken from fid when that key exists and from feedback_id
                    // otherwise; if neither is present, number turns the null into 0.
                    values.put("fid", number(map.containsKey("fid") ? map.get("fid") : map.get("feedback_id")));
                    values.put("account_id", accountId);
                    values.put("data", JsonMapper.toJson(map));
                    mDBUtil.insert(db, "cs_feedback_reply", values, SQLiteDatabase.CONFLICT_REPLACE);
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

    /** The stored replies to one question, oldest first. */
    public List<Map<String, Object>> findAll(long accountId, long fid) {
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            List<Map<String, Object>> list = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            // Only data is selected, so each returned map holds the keys as they were sent,
            // including whichever question-id spelling the reply used.
            Cursor cursor = db.rawQuery("select data from cs_feedback_reply where account_id=? and fid=? order by id asc",
                    new String[]{String.valueOf(accountId), String.valueOf(fid)});
            while (cursor.moveToNext()) {
                Map<String, Object> reply = JsonMapper.fromJson(cursor.getString(0), new TypeReference<Map<String, Object>>() {
                });
                if (reply != null) {
                    list.add(reply);
                }
            }
            cursor.close();
            mDBUtil.closeDB();
            return list;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Converts a value to a long: numbers are truncated (12.9 gives 12), strings are trimmed and
     * parsed (" 42 " gives 42), and null or text that cannot be parsed as a long ("abc", "4.5")
     * gives 0.
     */
    private static long number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? 0 : Long.parseLong(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
