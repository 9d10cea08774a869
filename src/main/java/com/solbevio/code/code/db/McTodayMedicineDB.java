/*
 * Records the current day's medicine reminders in cs_medicine_today, one row per reminder rid, and
 * stamps each write with today's date from TimeUtil.getCurDate. The Medicine and its list of
 * TimeState entries are stored as JSON text through JsonMapper and parsed back when rows are read.
 * Each data method uses the shared DB helper's lock and calls closeDB before unlocking, like the
 * other singletons here. Reads and updates filter on today's date, so rows written on an earlier
 * day stay in the table but are not returned or updated until they are replaced.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.McTodayRemindEntity;
import com.solbevio.code.model.Medicine;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

public class McTodayMedicineDB {
    /**
     * rid is the primary key with on conflict replace. A new insert for the same rid therefore
     * overwrites the row, even one stored on an earlier day or for another account.
     */
    public final static String CREATE_TABLE = "create table if not exists cs_medicine_today" +
            " (rid bigint not null, "
            + "account_id bigint not null, "
            + "role_id bigint not null,"
            + "medicines text not null,"
            + "times text not null,"
            + "time date not null,"
            + "remark text null,"
            + "primary key(rid) on conflict replace)";

    private static volatile McTodayMedicineDB instance = null;

    private static volatile DB mDBUtil = null;

    public static McTodayMedicineDB getInstance(Context cot) {

        synchronized (McTodayMedicineDB.class) {
            if (instance == null) {
                instance = new McTodayMedicineDB();
                if (cot == null) {
                    mDBUtil = DB.getInstance(MyApplication.getContexts());
                } else {
                    mDBUtil = DB.getInstance(cot);
                }
            }
        }
        return instance;
    }

    /**
     * The time column is always set to today's date, because creatContentValue sets it whatever
     * the entity holds.
     */
    public void createMcTodayRemindEntity(McTodayRemindEntity info) {

        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            db.insertWithOnConflict("cs_medicine_today", null, creatContentValue(info), SQLiteDatabase.CONFLICT_REPLACE);

            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Writes the whole list in one transaction, which is committed once after the loop.
     */
    public void createMcTodayRemindEntity(List<McTodayRemindEntity> mcTodayRemindEntity) {

        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            db.beginTransaction();
            for (McTodayRemindEntity info : mcTodayRemindEntity) {
                db.insertWithOnConflict("cs_medicine_today", null, creatContentValue(info), SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
            db.endTransaction();

            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Deletes by account and rid without checking the date, so it also removes a row stamped on an
     * earlier day.
     */
    public void removeByRid(long account_id, int rid) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            mDBUtil.delete(db, "cs_medicine_today", "account_id=? and rid=?",
                    new String[]{account_id + "", rid + ""});
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    public void modifyEntity(McTodayRemindEntity info) {

        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            // Only a row whose time equals today's date is changed. If the rid was last written on
            // another day, the update matches nothing and nothing is stored.
            mDBUtil.update(db, "cs_medicine_today", creatContentValue(info), "account_id=? and rid=? and time=?", new String[]{String.valueOf(info.getAccount_id()), info.getRid() + "", TimeUtil.getCurDate()});
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    public ArrayList<McTodayRemindEntity> findAllEntityByTime(int accountId) {

        Lock readLock = mDBUtil.getReadLock();
        ArrayList<McTodayRemindEntity> roles = null;
        readLock.lock();
        try {
            roles = new ArrayList<>();
            // Today's date is concatenated into a LIKE prefix pattern, so any stored time that
            // begins with that date string matches. Rows written by this class store exactly
            // getCurDate(), so they share one time value and the order by does not separate them.
            String sql = "select * from cs_medicine_today where account_id=?  and time like '" + TimeUtil.getCurDate() + "%' order by time asc";
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor c = db.rawQuery(sql, new String[]{String.valueOf(accountId)});
            while (c.moveToNext()) {
                roles.add(getContentValue(c));
            }
            c.close();
            mDBUtil.closeDB();
        } finally {
            readLock.unlock();
        }
        return roles;
    }

    /**
     * Counts rows for the account and rid whose time equals today's date. Because rid is the
     * primary key, the result is at most 1.
     */
    public long findCurrTimeCount(int accountId, int rid) {

        Lock readLock = mDBUtil.getReadLock();
        long count = 0;
        ArrayList<McTodayRemindEntity> roles = null;
        readLock.lock();
        try {
            roles = new ArrayList<>();
            String sql = "select count(*) from cs_medicine_today where account_id=? and rid=?  and time=?";
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor c = db.rawQuery(sql, new String[]{String.valueOf(accountId), rid + "", TimeUtil.getCurDate()});
            // count(*) always yields exactly one row, so moveToFirst succeeds even when nothing
            // matches, and the count is then 0.
            c.moveToFirst();
            count = c.getLong(0);
            c.close();
            mDBUtil.closeDB();
        } finally {
            readLock.unlock();
        }
        return count;
    }

    private ContentValues creatContentValue(McTodayRemindEntity info) {
        ContentValues values = new ContentValues();
        values.put("account_id", info.getAccount_id());
        values.put("role_id", info.getRole_Id());
        values.put("rid", info.getRid());
        // Serializes the Medicine object to JSON, and getContentValue parses it back with
        // Medicine.class.
        values.put("medicines", JsonMapper.toJson(info.getMedicine()));
        values.put("times", JsonMapper.toJson(info.getTimes()));
        values.put("remark", info.getRemark());
        // Stamps the row with the current date. The date filters in modifyEntity,
        // findAllEntityByTime and findCurrTimeCount rely on this value.
        values.put("time", TimeUtil.getCurDate());
        return values;
    }


    /**
     * The time column is not copied back into the entity.
     */
    private McTodayRemindEntity getContentValue(Cursor c) {
        McTodayRemindEntity info = new McTodayRemindEntity();
        info.setAccount_id(c.getInt(c.getColumnIndex("account_id")));
        info.setRole_Id(c.getInt(c.getColumnIndex("role_id")));
        info.setRid(c.getInt(c.getColumnIndex("rid")));
        Medicine medicine = JsonMapper.fromJson(c.getString(c.getColumnIndex("medicines")), Medicine.class);
        info.setMedicine(medicine);
        // The anonymous TypeReference subclass keeps the generic List<TimeState> type, so Jackson
        // can build typed list elements instead of plain maps.
        List<McTodayRemindEntity.TimeState> timeStates = JsonMapper.fromJson(c.getString(c.getColumnIndex("times")), new TypeReference<List<McTodayRemindEntity.TimeState>>() {
        });
        info.setTimes(timeStates);
        info.setRemark(c.getString(c.getColumnIndex("remark")));
        return info;
    }
}
