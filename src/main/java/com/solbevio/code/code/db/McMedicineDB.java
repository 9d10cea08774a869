/*
 * Stores medicine entries in the cs_medicine SQLite table, one row per medicine tied to an account
 * and a role. A single instance is created lazily and shares a DB helper whose lock guards each
 * data method. Writes take the write lock and the account query takes the read lock. Each of these
 * methods calls closeDB after its work and releases the lock in a finally block. creatContentValue
 * and getContentValue convert between Medicine objects and table rows.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.MyApplication;
import com.solbevio.code.model.Medicine;

import java.util.ArrayList;
import java.util.concurrent.locks.Lock;

public class McMedicineDB {

    /**
     * id is an integer primary key, so SQLite fills it in when an insert leaves it out, which
     * creatContentValue always does.
     */
    public final static String CREATE_TABLE = "create table if not exists cs_medicine" +
            " (id integer primary key, "
            + "account_id bigint not null, "
            + "role_id bigint not null,"
            + "medicine text not null,"
            + "desc text null,"
            + "pic text null,"
            + "unique(id) on conflict replace)";

    private static volatile McMedicineDB instance = null;

    private static volatile DB mDBUtil = null;

    /**
     * Only the first call chooses the context, and later calls return the same instance and ignore
     * cot. A null cot falls back to the application context from MyApplication.
     */
    public static McMedicineDB getInstance(Context cot) {

        synchronized (McMedicineDB.class) {
            if (instance == null) {
                instance = new McMedicineDB();
                if (cot == null) {
                    mDBUtil = DB.getInstance(MyApplication.getContexts());
                } else {
                    mDBUtil = DB.getInstance(cot);
                }
            }
        }
        return instance;
    }

    public void createMedicine(Medicine info) {

        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            // Because id is not in the values, each call adds a new row with a fresh id rather
            // than replacing an existing one.
            db.insertWithOnConflict("cs_medicine", null, creatContentValue(info), SQLiteDatabase.CONFLICT_REPLACE);

            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    public void remove(Medicine medicine) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            // Both account_id and id must match, so a row with the same id under another account
            // is left alone.
            mDBUtil.delete(db, "cs_medicine", "account_id=? and id=?",
                    new String[]{medicine.getAccount_id() + "", medicine.getId() + ""});
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    public void modifyRole(Medicine info) {

        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            // Matches on id alone and rewrites every other column. id itself is not in the values,
            // so it stays unchanged.
            mDBUtil.update(db, "cs_medicine", creatContentValue(info), "id=?", new String[]{String.valueOf(info.getId())});
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    public ArrayList<Medicine> findRoleAllByAccountId(int account_id) {

        Lock readLock = mDBUtil.getReadLock();
        ArrayList<Medicine> roles = null;
        readLock.lock();
        try {
            roles = new ArrayList<>();
            // Rows come back in ascending id order. An account with no medicines yields an empty
            // list, not null.
            String sql = "select * from cs_medicine where account_id=? order by id asc";
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor c = db.rawQuery(sql, new String[]{String.valueOf(account_id)});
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


    private ContentValues creatContentValue(Medicine info) {
        ContentValues values = new ContentValues();
        values.put("account_id", info.getAccount_id());
        values.put("role_id", info.getRole_Id());
        values.put("medicine", info.getMedicine());
        values.put("desc", info.getDesc());
        values.put("pic", info.getPic());
        return values;
    }


    /**
     * Reads columns by name, so it does not depend on the column order that select * returns.
     */
    private Medicine getContentValue(Cursor c) {
        Medicine info = new Medicine();
        info.setId(c.getInt(c.getColumnIndex("id")));
        info.setAccount_id(c.getInt(c.getColumnIndex("account_id")));
        info.setRole_Id(c.getInt(c.getColumnIndex("role_id")));
        info.setMedicine(c.getString(c.getColumnIndex("medicine")));
        info.setDesc(c.getString(c.getColumnIndex("desc")));
        info.setPic(c.getString(c.getColumnIndex("pic")));
        return info;
    }


}
