/*
 * Keeps medicine reminder texts in the cs_medic_reminder table, keyed by an id the caller supplies
 * and grouped by role. It follows the same lazily created singleton pattern as the other tables
 * here. Each data method takes the shared DB helper's write or read lock, works on the database,
 * calls closeDB and unlocks in a finally block. Inserts replace any row with the same id. Updates
 * and single deletes match on both role_id and id, and reads return a role's reminders with the
 * highest id first.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.MyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

public class McRemindMedicineDB {
    /**
     * Unlike cs_medicine, id is not a primary key and must be supplied. The unique constraint with
     * on conflict replace makes a second row with the same id overwrite the first.
     */
    public final static String CREATE_TABLE = "create table if not exists cs_medic_reminder" +
            " (id integer not null, "
            + "account_id bigint not null, "
            + "role_id bigint not null,"
            + "remind_context text not null,"
            + "unique(id) on conflict replace)";

    private static volatile McRemindMedicineDB instance = null;

    private static volatile DB mDBUtil = null;

    /**
     * Only the first call picks the context, using the application context when cot is null. Later
     * calls get the same instance.
     */
    public static McRemindMedicineDB getInstance(Context cot) {

        synchronized (McRemindMedicineDB.class) {
            if (instance == null) {
                instance = new McRemindMedicineDB();
                if (cot == null) {
                    mDBUtil = DB.getInstance(MyApplication.getContexts());
                } else {
                    mDBUtil = DB.getInstance(cot);
                }
            }
        }
        return instance;
    }

    public void createRemindMedicine(RemindMedicine info) {

        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            // Since id comes from info, inserting an id that already exists replaces that row
            // instead of adding one.
            db.insertWithOnConflict("cs_medic_reminder", null, creatContentValue(info), SQLiteDatabase.CONFLICT_REPLACE);

            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * All inserts run in one transaction, so the list is committed together. The transaction is
     * marked successful only after the loop finishes, and an empty list commits nothing.
     */
    public void createRemindMedicine(List<RemindMedicine> remindMedicine) {

        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            db.beginTransaction();
            for (RemindMedicine info : remindMedicine) {
                db.insertWithOnConflict("cs_medic_reminder", null, creatContentValue(info), SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
            db.endTransaction();

            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }


    public int modify(RemindMedicine info) {
        int ret = 0;
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            // Updates the row matching both role_id and id, overwriting id, account_id, role_id
            // and remind_context with the values in info.
            mDBUtil.update(db, "cs_medic_reminder", creatContentValue(info), "role_id=? and id=?", new String[]{info.getRole_id() + "", info.getId()+""});
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
        return ret;
    }

    public void remove(RemindMedicine remindMedicine) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            // A row is removed only when both its role_id and id match the given reminder.
            mDBUtil.delete(db, "cs_medic_reminder", "role_id=? and id=?",
                    new String[]{remindMedicine.getRole_id() + "", remindMedicine.getId() + ""});

            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Deletes every reminder of the role in one statement. A role with none leaves the table
     * unchanged.
     */
    public void removeRemindByRoleId(long roleId) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            mDBUtil.delete(db, "cs_medic_reminder", "role_id=?",
                    new String[]{""+ roleId});
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * The argument is matched against role_id, not account_id. Results are ordered by descending
     * id, and the list is empty, not null, when nothing matches.
     */
    public ArrayList<RemindMedicine> findRoleAllByAccountId(int role_id) {

        Lock readLock = mDBUtil.getReadLock();
        ArrayList<RemindMedicine> roles = null;
        readLock.lock();
        try {
            roles = new ArrayList<>();
            String sql = "select * from cs_medic_reminder where role_id=? order by id desc";
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor c = db.rawQuery(sql, new String[]{String.valueOf(role_id)});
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
     * id is included here, unlike the cs_medicine mapping, so both inserts and updates write the
     * caller's id.
     */
    private ContentValues creatContentValue(RemindMedicine info) {
        ContentValues values = new ContentValues();
        values.put("id", info.getId());
        values.put("account_id", info.getAccount_id());
        values.put("role_id", info.getRole_id());
        values.put("remind_context", info.getRemind_context());
        return values;
    }


    /**
     * Reads columns by name. id, account_id and role_id are read as int although the columns are
     * declared bigint.
     */
    private RemindMedicine getContentValue(Cursor c) {
        RemindMedicine info = new RemindMedicine();
        info.setId(c.getInt(c.getColumnIndex("id")));
        info.setAccount_id(c.getInt(c.getColumnIndex("account_id")));
        info.setRole_id(c.getInt(c.getColumnIndex("role_id")));
        info.setRemind_context(c.getString(c.getColumnIndex("remind_context")));
        return info;
    }


}
