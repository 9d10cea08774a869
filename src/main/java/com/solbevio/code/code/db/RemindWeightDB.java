/*
 * Keeps each account's weighing reminders in cs_remind_weight. replaceAll swaps an account's whole
 * set in one transaction under the shared helper's write lock. The finders go through query, which
 * parses each row's JSON and sets the object's id from the id column. The id is the key every
 * update and lookup uses. getInstance must run first, because the helper field is static and set
 * there.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.RemindeWeightTimeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

/**
 * The weighing reminders of each account (three per account: a time "HH:mm", whether it is on,
 * and on which days it rings). id is the reminder's own id, also used as the alarm's id; the whole
 * reminder is kept as JSON in data.
 */
public class RemindWeightDB {

    /**
     * With autoincrement, SQLite never gives a new row an id taken by a deleted one, so ids handed
     * out as alarm ids do not come back after replaceAll.
     */
    public static final String CREATE_TABLE = "create table if not exists cs_remind_weight (" +
            "id integer primary key autoincrement, " +
            "account_id bigint not null, " +
            "data text not null)";

    /**
     * The order of these times is the order in which replaceAll gives the defaults their new ids.
     */
    private static final String[] DEFAULT_TIMES = {"07:00", "12:00", "20:00"};

    private static volatile RemindWeightDB instance;
    private static volatile DB mDBUtil;

    /**
     * The first call fixes the helper; a null context falls back to the application context.
     */
    public static RemindWeightDB getInstance(Context context) {
        synchronized (RemindWeightDB.class) {
            if (instance == null) {
                instance = new RemindWeightDB();
                mDBUtil = DB.getInstance(context == null ? MyApplication.getContexts() : context);
            }
            return instance;
        }
    }

    /** The three reminders a new account starts with: morning, noon and evening, every day, off. */
    public static List<RemindeWeightTimeInfo> defaultReminders(long accountId) {
        // The defaults carry no id, so replaceAll assigns them one.
        List<RemindeWeightTimeInfo> list = new ArrayList<>();
        for (String time : DEFAULT_TIMES) {
            RemindeWeightTimeInfo info = new RemindeWeightTimeInfo();
            info.setAccount_id((int) accountId);
            info.setRemind_time(time);
            info.setIs_open(0);
            info.setOnce_open(0);
            info.setMon_open(1);
            info.setTue_open(1);
            info.setWed_open(1);
            info.setThu_open(1);
            info.setFri_open(1);
            info.setSat_open(1);
            info.setSun_open(1);
            list.add(info);
        }
        return list;
    }

    /** Replaces the account's reminders with these (reminders without an id get a new one). */
    public void replaceAll(long accountId, List<RemindeWeightTimeInfo> reminders) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            db.beginTransaction();
            try {
                // Rows first deleted inside the transaction are left in place if anything later
                // throws, because endTransaction then rolls back.
                mDBUtil.delete(db, "cs_remind_weight", "account_id=?", new String[]{String.valueOf(accountId)});
                for (RemindeWeightTimeInfo info : reminders) {
                    info.setAccount_id((int) accountId);
                    ContentValues values = new ContentValues();
                    // A positive id is kept so the reminder keeps its alarm id; 0 or less lets the
                    // table pick the next id.
                    if (info.getId() > 0) {
                        values.put("id", info.getId());
                    }
                    values.put("account_id", accountId);
                    // The JSON must hold the id, which is only known after the insert, so the row
                    // is written with "{}" first and its data is rewritten once the id is known.
                    values.put("data", "{}");
                    long id = mDBUtil.insert(db, "cs_remind_weight", values, SQLiteDatabase.CONFLICT_REPLACE);
                    // The helper's insert result is taken as the new row id and is written back
                    // into the caller's object, so the caller's list ends up with the stored ids.
                    info.setId((int) id);
                    values.put("id", id);
                    values.put("data", JsonMapper.toJson(info));
                    mDBUtil.update(db, "cs_remind_weight", values, "id=?", new String[]{String.valueOf(id)});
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

    public void deleteByAccountId(long accountId) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            mDBUtil.delete(db, "cs_remind_weight", "account_id=?", new String[]{String.valueOf(accountId)});
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Only data is rewritten, matched on the object's id; the result is the number of rows
     * changed, 0 when no reminder has that id.
     */
    public int modifyWeightRemind(RemindeWeightTimeInfo info) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("data", JsonMapper.toJson(info));
            int rows = mDBUtil.update(db, "cs_remind_weight", values, "id=?", new String[]{String.valueOf(info.getId())});
            mDBUtil.closeDB();
            return rows;
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Null when no row has this id or its data is not read back.
     */
    public RemindeWeightTimeInfo findWeightRemindById(int id) {
        List<RemindeWeightTimeInfo> list = query("select * from cs_remind_weight where id=?", String.valueOf(id));
        return list.isEmpty() ? null : list.get(0);
    }

    /** The account's reminders in the order they were made. */
    public ArrayList<RemindeWeightTimeInfo> findWeightRemindAllByAccountId(long accountId) {
        return query("select * from cs_remind_weight where account_id=? order by id asc", String.valueOf(accountId));
    }

    /**
     * The SQL must return both data and id columns. The id column overwrites any id in the JSON,
     * and rows that do not parse are skipped.
     */
    private ArrayList<RemindeWeightTimeInfo> query(String sql, String... args) {
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            ArrayList<RemindeWeightTimeInfo> list = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery(sql, args);
            while (cursor.moveToNext()) {
                RemindeWeightTimeInfo info = JsonMapper.fromJson(cursor.getString(cursor.getColumnIndex("data")), RemindeWeightTimeInfo.class);
                if (info != null) {
                    info.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    list.add(info);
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
