/*
 * Keeps drinking records per role in the SQLite table cs_water_data, using the shared DB helper
 * and its locks the same way StepDB does. Each write takes the write lock, opens the writable
 * database, runs its statements and calls closeDB before unlocking. Records are inserted by id
 * with replace-on-conflict but deleted by timestamp and role, so removal does not go through the
 * key.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.db.room.water.WaterBean;

import java.util.List;
import java.util.concurrent.locks.Lock;

/**
 * 水杯数据
 */

public class WaterCupDB {
    /**
     * Created lazily under the class lock and shared afterwards.
     */
    private static volatile WaterCupDB instance = null;
    /**
     * Helper bound once, together with instance, and used by every method for locks and database
     * handles.
     */
    private static volatile DB mDBUtil = null;

    /**
     * Only the first call binds mDBUtil, from the given context or the application's context when
     * it is null; later arguments are ignored.
     */
    public static WaterCupDB getInstance(Context context) {
        synchronized (WaterCupDB.class) {
            if (instance == null) {
                instance = new WaterCupDB();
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
     * id is the sole primary key and the table has no conflict clause of its own; replacement on a
     * clash comes from the insert flag in create.
     */
    public static final String CREATE_TABLE_WATER_DATA = "create table if not exists cs_water_data (" +
            "id bigint primary key, " +//水杯编号
            "role_id bigint not null," +// 角色id
            "capacity float null," +// 饮用量
            "temperature float null," +// 温度
            "ts bigint null" +// 饮用时间
            ")";

    public void create(WaterBean waterBean) {
        final Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase mDatabase = mDBUtil.getWritableDatabase();
            // Replace acts on a clash of id, so a record written again replaces its row.
            mDBUtil.insert(mDatabase, "cs_water_data", creatContentValue(waterBean), SQLiteDatabase.CONFLICT_REPLACE);
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Every bean is inserted inside one transaction that is committed once, after the loop.
     */
    public void create(List<WaterBean> beanList) {
        final Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase mDatabase = mDBUtil.getWritableDatabase();
            // 开始事务
            mDatabase.beginTransaction();
            for (WaterBean waterBean : beanList) {
                mDBUtil.insert(mDatabase, "cs_water_data", creatContentValue(waterBean), SQLiteDatabase.CONFLICT_REPLACE);
            }
            // 设置事务成功的标记
            mDatabase.setTransactionSuccessful();
            // 结束事务
            mDatabase.endTransaction();
            mDBUtil.closeDB();

        } finally {
            writeLock.unlock();
        }
    }

    /**
     * 删除多条数据
     *
     * @param deleted
     */
    public void removes(List<WaterBean> deleted) {
        final Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase mDatabase = mDBUtil.getWritableDatabase();
            // 开始事务
            mDatabase.beginTransaction();
            // All deletes of the list run inside one transaction and are committed together.
            for (WaterBean waterBean : deleted) {
                // Deletes by timestamp within the bean's role only.
                mDBUtil.delete(mDatabase, "cs_water_data", "ts=? and role_id=?",
                        new String[]{waterBean.getTs(), String.valueOf(waterBean.getRoleId())});
            }
            // 设置事务成功的标记
            mDatabase.setTransactionSuccessful();
            // 结束事务
            mDatabase.endTransaction();
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * 单条删除数据
     *
     * @param deleted
     */
    public void remove(WaterBean deleted) {
        final Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase mDatabase = mDBUtil.getWritableDatabase();
            // 开始事务
            mDatabase.beginTransaction();
            // ts and role select the rows, so every row of the role with that timestamp is
            // deleted, even when several ids share it. ts is bound as text, and SQLite applies the
            // column's integer affinity when comparing, so a numeric string matches the stored
            // number.
            mDBUtil.delete(mDatabase, "cs_water_data", "ts=? and role_id=?",
                    new String[]{deleted.getTs(), String.valueOf(deleted.getRoleId())});
            // 设置事务成功的标记
            mDatabase.setTransactionSuccessful();
            // 结束事务
            mDatabase.endTransaction();
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * 生成需添加到数据库的WaterBean对象
     *
     * @param waterBean
     * @return
     */
    private ContentValues creatContentValue(WaterBean waterBean) {
        // All five columns are written, so a replacing insert overwrites the whole row.
        ContentValues value = new ContentValues();
        value.put("id", waterBean.getId());
        value.put("role_id", waterBean.getRoleId());
        value.put("capacity", waterBean.getCapacity());
        value.put("temperature", waterBean.getTemperature());
        value.put("ts", waterBean.getTs());
        return value;
    }

    /**
     * 根据Cursor对象生成一个WaterBean对象
     *
     * @param mCursor
     * @return
     */
    private WaterBean getContentValue(Cursor mCursor) {
        // Reads columns by name, so the cursor must include all five; ts is read back as a string
        // from its bigint column.
        WaterBean value = new WaterBean();
        value.setId(mCursor.getLong(mCursor.getColumnIndex("id")));
        value.setRoleId(mCursor.getLong(mCursor.getColumnIndex("role_id")));
        value.setCapacity(mCursor.getFloat(mCursor.getColumnIndex("capacity")));
        value.setTemperature(mCursor.getFloat(mCursor.getColumnIndex("temperature")));
        value.setTs(mCursor.getString(mCursor.getColumnIndex("ts")));
        return value;
    }
}
