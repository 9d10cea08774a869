/*
 * Stores each account's roles (family members) in cs_role. Every write builds the same columns
 * with creatContentValue and runs under the shared helper's write lock. Every list read goes
 * through query, which parses data under the read lock. The columns id, account_id, main and
 * create_time exist only for filtering and sorting, while data holds the whole role. getInstance
 * must run first, since the helper is a static field set there.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.RoleInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

/**
 * The roles (family members) of each account. A role is kept whole as JSON in data; id, account_id
 * and main are columns for the queries. The key is (account_id, id), and a role stored again
 * replaces the old row.
 */
public class RoleDB {

    /**
     * create_time is text, so ordering by it compares characters; times sort correctly only when
     * all are written in one fixed-width form, e.g. "2024-..." style rather than "9" against "10".
     */
    public static final String CREATE_TABLE = "create table if not exists cs_role (" +
            "id bigint not null, " +
            "account_id bigint not null, " +
            "main integer not null default 0, " +
            "create_time varchar(20) null, " +
            "data text not null, " +
            "primary key(account_id,id) on conflict replace)";

    private static volatile RoleDB instance;
    private static volatile DB mDBUtil;

    /**
     * Only the first call chooses the context, using the application context when the caller
     * passes null.
     */
    public static RoleDB getInstance(Context context) {
        synchronized (RoleDB.class) {
            if (instance == null) {
                instance = new RoleDB();
                mDBUtil = DB.getInstance(context == null ? MyApplication.getContexts() : context);
            }
            return instance;
        }
    }

    /**
     * A null role is ignored, and a role whose account and id are already stored replaces that
     * row.
     */
    public void createRole(RoleInfo roleInfo) {
        if (roleInfo == null) {
            return;
        }
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            mDBUtil.insert(db, "cs_role", creatContentValue(roleInfo), SQLiteDatabase.CONFLICT_REPLACE);
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /** Stores the roles in one transaction; null entries are skipped. */
    public void createRole(List<RoleInfo> roles) {
        if (roles == null || roles.isEmpty()) {
            return;
        }
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            // Either all the roles are stored or, if an insert throws, none are.
            db.beginTransaction();
            try {
                for (RoleInfo role : roles) {
                    if (role != null) {
                        mDBUtil.insert(db, "cs_role", creatContentValue(role), SQLiteDatabase.CONFLICT_REPLACE);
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

    /**
     * The key comes from the role itself. When no row has that account and id, nothing is inserted
     * and 0 is returned.
     */
    public int modifyRole(RoleInfo roleInfo) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            int rows = mDBUtil.update(db, "cs_role", creatContentValue(roleInfo), "account_id=? and id=?",
                    new String[]{String.valueOf(roleInfo.getAccount_id()), String.valueOf(roleInfo.getId())});
            mDBUtil.closeDB();
            return rows;
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Only the role's account and id are used, and the result is the number of rows deleted.
     */
    public int removeRole(RoleInfo roleInfo) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            int rows = mDBUtil.delete(db, "cs_role", "account_id=? and id=?",
                    new String[]{String.valueOf(roleInfo.getAccount_id()), String.valueOf(roleInfo.getId())});
            mDBUtil.closeDB();
            return rows;
        } finally {
            writeLock.unlock();
        }
    }

    /** The role with this id, whichever account it belongs to; null when there is none. */
    public RoleInfo findRoleById(long roleId) {
        // With no order, if the same id is stored under two accounts, which row limit 1 picks is
        // not fixed by the query.
        List<RoleInfo> list = query("select * from cs_role where id=? limit 1", String.valueOf(roleId));
        return list.isEmpty() ? null : list.get(0);
    }

    public RoleInfo findRoleById(long accountId, long roleId) {
        List<RoleInfo> list = query("select * from cs_role where account_id=? and id=? limit 1",
                String.valueOf(accountId), String.valueOf(roleId));
        return list.isEmpty() ? null : list.get(0);
    }

    /** The account's roles, the main role first, then in the order they were made. */
    public ArrayList<RoleInfo> findRoleAllByAccountId(long accountId) {
        // main desc puts a role with main 1 before one with main 0. Ties are broken by create_time
        // as text and then by id.
        return query("select * from cs_role where account_id=? order by main desc, create_time asc, id asc",
                String.valueOf(accountId));
    }

    /** The account's roles other than the one chosen now. */
    public ArrayList<RoleInfo> findRoleAllByAccountIdOutMe(Context context, long accountId) {
        // The current role comes from Account. With none, Long.MIN_VALUE stands in, so the id<>?
        // test drops only a role with exactly that id.
        RoleInfo current = Account.getInstance(context).getRoleInfo();
        long currentId = current == null ? Long.MIN_VALUE : current.getId();
        return query("select * from cs_role where account_id=? and id<>? order by main desc, create_time asc, id asc",
                String.valueOf(accountId), String.valueOf(currentId));
    }

    /**
     * count(*) always yields one row, so an account with no roles gives 0.
     */
    public int getRoleCount(long accountId) {
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            int count = 0;
            Cursor cursor = db.rawQuery("select count(*) from cs_role where account_id=?", new String[]{String.valueOf(accountId)});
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

    /**
     * The order of the SQL is kept, and rows whose data does not parse are left out.
     */
    private ArrayList<RoleInfo> query(String sql, String... args) {
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            ArrayList<RoleInfo> list = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery(sql, args);
            while (cursor.moveToNext()) {
                RoleInfo role = JsonMapper.fromJson(cursor.getString(cursor.getColumnIndex("data")), RoleInfo.class);
                if (role != null) {
                    list.add(role);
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
     * The filter and sort columns and the JSON are taken from the same object each time, so a
     * write never leaves the columns and data out of step.
     */
    private ContentValues creatContentValue(RoleInfo roleInfo) {
        ContentValues values = new ContentValues();
        values.put("id", roleInfo.getId());
        values.put("account_id", roleInfo.getAccount_id());
        values.put("main", roleInfo.getMain());
        values.put("create_time", roleInfo.getCreate_time());
        values.put("data", JsonMapper.toJson(roleInfo));
        return values;
    }
}
