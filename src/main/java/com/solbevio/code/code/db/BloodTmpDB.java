/*
 * Keeps a local table of blood readings per account, where the bsltag column splits records into
 * two kinds: rows with bsltag 0 feed getBPressCount and findALLBpress, and rows with bsltag 1 feed
 * getBslCount and findALLBsl. One instance is created on the first getInstance call and shares a
 * static DB helper. Writers take the helper's write lock and readers its read lock, and every
 * operation calls closeDB while still holding the lock. creatContentValue and getContentValue
 * translate between a BloodBean and a row in each direction.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.btlib.blood.model.BloodBean;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.util.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.Lock;

public class BloodTmpDB {

    /**
     * Set once by the first getInstance call and shared by all methods for locking and database
     * access.
     */
    private static volatile DB mDBUtil;

    private static volatile BloodTmpDB instance = null;

    private static final String TABLE_NAME = "cs_tmp_blood_data";

    /**
     * The unique(time,bsltag) constraint replaces an existing row that has the same time and tag,
     * even when its account_id differs. The id column is never written by this class, so SQLite
     * assigns it.
     */
    public static final String CREATE_TABLE = "create table if not exists "
            + TABLE_NAME
            + " ("
            + "id integer primary key, "
            + "account_id bigint not null, "
            + "sys integer null,"
            + "dia integer null,"
            + "pulse integer null,"
            + "bsl float null,"
            + "time date not null,"
            + "bsltag integer not null, "
            + "unique(time,bsltag) on conflict replace)";

    /**
     * The class lock makes the first call create the instance and pick the helper; a later call
     * returns that instance and ignores its Context. A null Context falls back to
     * MyApplication.getContexts().
     */
    public static BloodTmpDB getInstance(Context mContext) {
        synchronized (BloodTmpDB.class) {
            if (instance == null) {
                instance = new BloodTmpDB();
                if (mContext == null) {
                    mDBUtil = DB.getInstance(MyApplication
                            .getContexts());
                } else {
                    mDBUtil = DB.getInstance(mContext);
                }
            }
        }
        return instance;
    }

    public void create(BloodBean entity) {
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();

            // CONFLICT_REPLACE makes a reading whose time and tag are already stored overwrite
            // that row instead of failing.
            mDBUtil.insert(db, TABLE_NAME, creatContentValue(entity),
                    SQLiteDatabase.CONFLICT_REPLACE);
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
    }

    public void create(List<BloodBean> entities) {
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try {

            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            // All inserts of the list run in one transaction, committed by
            // setTransactionSuccessful before endTransaction; an empty list inserts nothing.
            db.beginTransaction();
            Iterator<BloodBean> itor = entities.iterator();
            while (itor.hasNext()) {
                BloodBean user = itor.next();
                mDBUtil.insert(db, TABLE_NAME, creatContentValue(user),
                        SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Deletes one entity at a time through remove(BloodBean), so each deletion takes the lock and
     * runs its own transaction.
     */
    public void remove(ArrayList<BloodBean> entities) {
        Iterator<BloodBean> itor = entities.iterator();
        while (itor.hasNext()) {
            remove(itor.next());
        }
    }

    public void remove(BloodBean entity) {
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            db.beginTransaction();
            // Matches on time, tag and account together, so a row is removed only when all three
            // equal the entity's values.
            mDBUtil.delete(db, TABLE_NAME,
                    "time=? and bsltag=? and account_id=?", new String[]{
                            entity.getTime(), String.valueOf(entity.getTypeTag()), String.valueOf(entity.getAccount_id())});
            db.setTransactionSuccessful();
            db.endTransaction();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
    }

    public int getBPressCount(long account_id) {
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            // count(*) yields a single row, which the loop reads; result stays 0 only if the
            // cursor is empty.
            Cursor cr = db.rawQuery("select count(*) from " + TABLE_NAME + " where bsltag=0 and account_id=?", new String[]{String.valueOf(account_id)});
            int result = 0;
            while (cr.moveToNext()) {
                result = cr.getInt(0);
            }
            cr.close();
            mDBUtil.closeDB();
            return result;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Same as getBPressCount, but counts rows with bsltag 1.
     */
    public int getBslCount(long account_id) {
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cr = db.rawQuery("select count(*) from " + TABLE_NAME + " where bsltag=1 and account_id=?", new String[]{String.valueOf(account_id)});
            int result = 0;
            while (cr.moveToNext()) {
                result = cr.getInt(0);
            }
            cr.close();
            mDBUtil.closeDB();
            return result;
        } finally {
            lock.unlock();
        }
    }

    public ArrayList<BloodBean> findALLBpress(long account_id) {
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            ArrayList<BloodBean> entities;
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            // Sorted newest first by the stored time text; the whole list is then written to the
            // log.
            Cursor cr = db.rawQuery("select * from " + TABLE_NAME
                    + " where bsltag=0 and account_id=?"
                    + " order by time desc", new String[]{String.valueOf(account_id)});
            entities = new ArrayList<BloodBean>();
            while (cr.moveToNext()) {
                entities.add(getContentValue(cr));
            }
            LogUtil.e("findALL", "entities:" + entities);
            cr.close();
            mDBUtil.closeDB();
            return entities;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Same query shape as findALLBpress, but for bsltag 1 and without logging; the list is
     * returned after the lock is released.
     */
    public ArrayList<BloodBean> findALLBsl(long account_id) {
        ArrayList<BloodBean> entities;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cr = db.rawQuery("select * from " + TABLE_NAME
                    + " where bsltag=1 and account_id=?" + " order by time desc", new String[]{String.valueOf(account_id)});
            entities = new ArrayList<BloodBean>();
            while (cr.moveToNext()) {
                entities.add(getContentValue(cr));
            }
            cr.close();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return entities;
    }


    /**
     * Fills every column except id; getTypeTag supplies bsltag, which decides which count and find
     * methods see the row.
     */
    private ContentValues creatContentValue(BloodBean entity) {
        ContentValues values = new ContentValues();
        values.put("account_id", entity.getAccount_id());
        values.put("sys", entity.getSys());
        values.put("dia", entity.getDia());
        values.put("pulse", entity.getPulse());
        values.put("bsl", entity.getBsl());
        values.put("time", entity.getTime());
        values.put("bsltag", entity.getTypeTag());
        return values;
    }

    /**
     * Reads the columns back by name; id is not copied into the BloodBean.
     */
    private BloodBean getContentValue(Cursor cr) {
        BloodBean entity = new BloodBean();
        entity.setAccount_id(cr.getLong(cr.getColumnIndex("account_id")));
        entity.setSys(cr.getInt(cr.getColumnIndex("sys")));
        entity.setDia(cr.getInt(cr.getColumnIndex("dia")));
        entity.setPulse(cr.getInt(cr.getColumnIndex("pulse")));
        entity.setBsl(cr.getFloat(cr.getColumnIndex("bsl")));
        entity.setTime(cr.getString(cr.getColumnIndex("time")));
        entity.setTypeTag(cr.getInt(cr.getColumnIndex("bsltag")));
        return entity;
    }
}
