/*
 * Keeps medicine-intake records per account and role in the cs_drink_medicine table, using a DB
 * helper held in a static field that getInstance fills on first use. Writers take the helper's
 * write lock and readers its read lock, and the locked methods close the helper's database when
 * they finish. Entities go in through creatContentValue and come out through getContentValue, so
 * both must track the column list. Deletion is a flag: five finders select only isdelete=0 rows,
 * while findDeleteeDatas returns the flagged ones.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.MyApplication;
import com.solbevio.code.model.McDrinkMedicine;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

public class McDrinkMedicineDB {

    private static volatile McDrinkMedicineDB instance;
    private static volatile DB mDBUtil;

    /**
     * No primary key or unique constraint is declared, so the replace conflict mode in insert has
     * nothing to match on; rows are picked out only by the where clauses in modify and remove.
     */
    public static final String CREATE_TABLE = "create table if not exists cs_drink_medicine (" +
            "id bigint not null, " +
            "account_id bigint not null, " +
            "role_id bigint not null," +
            "medicines text not null," +
            "drink_ts date not null," +
            "isdelete integer not null," +
            "isupdate integer not null default 0)";

    /**
     * Only the first call chooses the helper: a null context falls back to
     * MyApplication.getContexts(), and later calls ignore their argument because instance is
     * already set.
     */
    public static McDrinkMedicineDB getInstance(Context context) {
        synchronized (McDrinkMedicineDB.class) {
            if (instance == null) {
                instance = new McDrinkMedicineDB();
                if (context == null) {
                    mDBUtil = DB.getInstance(MyApplication.getContexts());
                } else {
                    mDBUtil = DB.getInstance(context);
                }
            }
        }
        return instance;
    }

    /**
     * The cast requires info to be a McDrinkMedicine; any other PutBase subtype throws
     * ClassCastException, and the finally still releases the write lock.
     */
    public void create(PutBase info) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase dataBase = mDBUtil.getWritableDatabase();
            insert(dataBase, (McDrinkMedicine) info);
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Rows are matched on id, drink_ts and account_id, and every column creatContentValue fills,
     * including id itself, is overwritten with info's values.
     */
    public int modify(McDrinkMedicine info, long id) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase dataBase = mDBUtil.getWritableDatabase();
            mDBUtil.update(dataBase, "cs_drink_medicine",creatContentValue(info),
                    "id=? and drink_ts=? and account_id=?", new String[]{id+"",info.getDrink_ts(),info.getAccount_id()+""});
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
        return 0;
    }

    /**
     * All inserts share one transaction: if any element fails its cast or insert,
     * setTransactionSuccessful is never reached and endTransaction rolls back the whole batch.
     * Null elements are skipped by insert.
     */
    public void create(List<PutBase> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase dataBase = mDBUtil.getWritableDatabase();
            dataBase.beginTransaction();
            try {
                for (PutBase info : list) {
                    insert(dataBase, (McDrinkMedicine) info);
                }
                dataBase.setTransactionSuccessful();
            } finally {
                dataBase.endTransaction();
                mDBUtil.closeDB();
            }
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * A null info is ignored without error.
     */
    private void insert(SQLiteDatabase dataBase, McDrinkMedicine info) {
        if (info != null) {
            dataBase.insertWithOnConflict("cs_drink_medicine", null, creatContentValue(info), SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    public void remove(PutBase info) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase dataBase = mDBUtil.getWritableDatabase();
            remove(dataBase, info);
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Deletes inside one transaction, so either every listed row is removed or, on an exception,
     * none are.
     */
    public void remove(List<PutBase> list) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase dataBase = mDBUtil.getWritableDatabase();
            dataBase.beginTransaction();
            try {
                for (PutBase info : list) {
                    remove(dataBase, info);
                }
                dataBase.setTransactionSuccessful();
            } finally {
                dataBase.endTransaction();
                mDBUtil.closeDB();
            }
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Takes no lock and leaves the database open; the locked overloads call it while holding the
     * write lock. The match uses id, account_id and drink_ts, the last read after casting to
     * McDrinkMedicine.
     */
    public int remove(SQLiteDatabase dataBase, PutBase putBase) {
        int i;
        i = mDBUtil.delete(dataBase, "cs_drink_medicine", "id=? and account_id=? and drink_ts=?", new String[]{putBase.getId()+"",putBase.getAccount_id()+"",((McDrinkMedicine)putBase).getDrink_ts()});
        return i;
    }

    public void remove(long roleId, long id) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase dataBase = mDBUtil.getWritableDatabase();
            mDBUtil.delete(dataBase, "cs_drink_medicine", "role_id=? and id=?", new String[]{String.valueOf(roleId), String.valueOf(id)});
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Each id goes through the single-id overload, which locks, deletes and closes per id, so
     * there is no shared transaction and an exception leaves earlier deletions in place.
     */
    public void remove(long roleId, List<Long> ids) {
        if (ids == null || ids.isEmpty()) {
            return;
        }
        for (Long l : ids) {
            remove(roleId, l);
        }
    }

    /**
     * Returns one page of rows not flagged deleted and older than ts3, newest first: with size 20,
     * rows whose drink_ts sorts below ts3 are ordered descending and the first 20 kept, so passing
     * a page's last drink_ts as ts3 fetches the next page. size is appended to the SQL text rather
     * than bound, and drink_ts is compared as text.
     */
    public ArrayList<PutBase> find(long account_id ,long role_id,int size, String ts3) {
        String sql3 = "select * from cs_drink_medicine where account_id=? and role_id=? and isdelete=0 and drink_ts<?";
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            ArrayList<PutBase> list = new ArrayList<PutBase>();
            Cursor cursor = null;
            cursor = mDBUtil.getReadableDatabase().rawQuery(sql3+" order by drink_ts desc limit "+size, new String[]{account_id+"",role_id+"",ts3 });
            while (cursor.moveToNext()) {
                PutBase info = getContentValue(cursor);
                list.add(info);
            }
            cursor.close();
            mDBUtil.closeDB();
            return list;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Returns rows flagged isdelete=1 for the role's account and id, in whatever order SQLite
     * yields them.
     */
    public ArrayList<McDrinkMedicine> findDeleteeDatas(RoleInfo role) {
        String sql = "select * from cs_drink_medicine where account_id=? and role_id=? and isdelete=1";
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            ArrayList<McDrinkMedicine> list = new ArrayList<McDrinkMedicine>();
            Cursor cursor = mDBUtil.getReadableDatabase().rawQuery(sql, new String[]{role.getAccount_id()+"",role.getId()+""});
            while (cursor.moveToNext()) {
                McDrinkMedicine info = getContentValue(cursor);
                list.add(info);
            }
            cursor.close();
            mDBUtil.closeDB();
            return list;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Unlike the other finders this does not filter on isdelete, so rows flagged both deleted and
     * updated appear here too.
     */
    public ArrayList<McDrinkMedicine> findUpdateDatas(RoleInfo role) {
        String sql = "select * from cs_drink_medicine where account_id=? and role_id=? and isupdate=1";
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            ArrayList<McDrinkMedicine> list = new ArrayList<McDrinkMedicine>();
            Cursor cursor = mDBUtil.getReadableDatabase().rawQuery(sql, new String[]{role.getAccount_id()+"",role.getId()+""});
            while (cursor.moveToNext()) {
                McDrinkMedicine info = getContentValue(cursor);
                list.add(info);
            }
            cursor.close();
            mDBUtil.closeDB();
            return list;
        } finally {
            readLock.unlock();
        }
    }

    public ArrayList<McDrinkMedicine> findRoleData(RoleInfo role) {
        String sql = "select * from cs_drink_medicine where account_id=? and role_id=? and isdelete=0 order by drink_ts desc";
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            ArrayList<McDrinkMedicine> list = new ArrayList<McDrinkMedicine>();
            Cursor cursor = mDBUtil.getReadableDatabase().rawQuery(sql, new String[]{role.getAccount_id()+"",role.getId()+""});
            while (cursor.moveToNext()) {
                McDrinkMedicine info = getContentValue(cursor);
                list.add(info);
            }
            cursor.close();
            mDBUtil.closeDB();
            return list;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * The null check returns an empty list when no helper has been set. Only rows whose id equals
     * 0 and that are not flagged deleted are selected.
     */
    public ArrayList<McDrinkMedicine> findUnSyncDatas(RoleInfo role) {
        ArrayList<McDrinkMedicine> list = new ArrayList<McDrinkMedicine>();
        if (mDBUtil == null) {
            return list;
        }
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();

        try {
            String sql = "select * from cs_drink_medicine where role_id=? and account_id=? and id=0 and isdelete=0";
            Cursor cursor = mDBUtil.getReadableDatabase().rawQuery(sql, new String[]{role.getId()+"",role.getAccount_id()+""});
            while (cursor.moveToNext()) {
                McDrinkMedicine info = getContentValue(cursor);
                list.add(info);
            }
            cursor.close();
            mDBUtil.closeDB();
            return list;
        } finally {
            readLock.unlock();
        }

    }

    /**
     * BETWEEN includes both endpoints and compares drink_ts as text, so startTime and endTime must
     * use the same format as the stored values for the range to hold.
     */
    public List<McDrinkMedicine> getWeightBetween(long account_id, long role_id, String startTime, String endTime) {
        List<McDrinkMedicine> list = new ArrayList<McDrinkMedicine>();
		Lock readLock = mDBUtil.getReadLock();
		readLock.lock();
		try {
			Cursor cursor = mDBUtil.getReadableDatabase().rawQuery(
					"select * from cs_drink_medicine where isdelete=0 and account_id=? and drink_ts Between ? and ? and role_id=? order by drink_ts desc",
					new String[]{account_id + "", String.valueOf(startTime), String.valueOf(endTime), role_id + ""});
			while (cursor.moveToNext()) {
				McDrinkMedicine info = getContentValue(cursor);
				list.add(info);
			}
			cursor.close();
			mDBUtil.closeDB();
			return list;
		} finally {
			readLock.unlock();
		}
	}

    /**
     * Prefix match: time followed by % finds every not-deleted row of the account whose drink_ts
     * starts with time, with no role filter; account_id is written into the SQL as a number while
     * time is bound.
     */
    public List<McDrinkMedicine> findBPressByMonth(int account_id, String time) {
		Lock readLock = mDBUtil.getReadLock();
		readLock.lock();
		try {
			List<McDrinkMedicine> list = new ArrayList<McDrinkMedicine>();
			StringBuffer buffer = new StringBuffer();
			buffer.append("select * from ");
			buffer.append("cs_drink_medicine where account_id=");
			buffer.append(account_id).append(" and isdelete=0");
			buffer.append(" and drink_ts like ? order by drink_ts desc");
			SQLiteDatabase readableDatabase = mDBUtil.getWritableDatabase();
			Cursor cursor = readableDatabase.rawQuery(buffer.toString(), new String[]{time + "%"});
			while (cursor.moveToNext()) {
				McDrinkMedicine info = getContentValue(cursor);
				list.add(info);
			}
			cursor.close();
			mDBUtil.closeDB();
			return list;
		} finally {
			readLock.unlock();
		}
	}

    /**
     * Only these six columns are written; isupdate is left out, so inserts get its default of 0
     * and modify leaves it unchanged.
     */
    private ContentValues creatContentValue(McDrinkMedicine dataEntity) {
        ContentValues content = new ContentValues();
        content.put("id", dataEntity.getId());
        content.put("account_id", dataEntity.getAccount_id());
        content.put("role_id", dataEntity.getRole_id());
        content.put("medicines", dataEntity.getMedicines());
        content.put("drink_ts", dataEntity.getDrink_ts());
        content.put("isdelete", dataEntity.getDelete());
        return content;
    }

    /**
     * Columns are looked up by name, so this does not depend on column order.
     */
    private McDrinkMedicine getContentValue(Cursor cursor) {
        McDrinkMedicine bpress = new McDrinkMedicine();
        bpress.setId(cursor.getInt(cursor.getColumnIndex("id")));
        bpress.setAccount_id(cursor.getInt(cursor.getColumnIndex("account_id")));
        bpress.setRole_id(cursor.getInt(cursor.getColumnIndex("role_id")));
        bpress.setMedicines(cursor.getString(cursor.getColumnIndex("medicines")));
        bpress.setDrink_ts(cursor.getString(cursor.getColumnIndex("drink_ts")));
        bpress.setDelete(cursor.getInt(cursor.getColumnIndex("isdelete")));
        return bpress;
    }
}
