/*
 * Stores records of fasting periods in cs_fasting_record, each with a local autoincrement _id plus
 * id, account, role, start and end times, hour counts, completion and a sync flag. getInstance
 * sets up one instance and the shared mDBUtil; create and updateSyncFlag go through mDBUtil, while
 * the queries and delete open the database with getWritableDatabase and run SQL directly. Every
 * query is scoped by accountId and roleId, and genEntityByCursor rebuilds rows by column position,
 * so the column order in CREATE_TABLE matters.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.intermittentfasting.FastingRecordEntity;

import java.util.LinkedList;
import java.util.List;

public class FastingRecordDBUtil {

    /**
     * _id is the row key; id, accountId and roleId carry no constraints, so one id can appear in
     * several rows. The on conflict replace on _id only applies when an explicit _id is inserted,
     * which create never does.
     */
    public static final String CREATE_TABLE = "create table if not exists "
            + "cs_fasting_record (_id integer primary key on conflict replace autoincrement, "
            + "id bigint, "
            + "roleId bigint, "
            + "accountId bigint, "
            + "startTime date, "
            + "endTime date, "
            + "fastingHours integer, "
            + "eatingHours integer, "
            + "complete integer, "
            + "syncFlag integer, "
            + "createTime date)";

    private static final String TAG = "FastingRecordDBUtil";

    private static volatile FastingRecordDBUtil instance;

    private static volatile DB mDBUtil;

    public static FastingRecordDBUtil getInstance(Context context) {
        // Creation is guarded by the HabitDB class monitor; the first call's context, or
        // MyApplication.getContexts() when it is null, decides mDBUtil, and later contexts are
        // ignored.
        synchronized (HabitDB.class) {
            if (instance == null) {
                instance = new FastingRecordDBUtil();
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
     * No _id is put, so each call adds a new row with a fresh _id instead of replacing one; the
     * return value is always 0.
     */
    public int create(FastingRecordEntity info) {
        ContentValues values = new ContentValues();
        values.put("id", info.getId());
        values.put("roleId", info.getRoleId());
        values.put("accountId", info.getAccountId());
        values.put("startTime", info.getStartTime());
        values.put("endTime", info.getEndTime());
        values.put("fastingHours", info.getFastingHours());
        values.put("eatingHours", info.getEatingHours());
        values.put("complete", info.getComplete());
        values.put("syncFlag", info.getSyncFlag());//0：第一次插入数据；1：需要更新的数据；2：删除的数据
        values.put("createTime", info.getCreateTime());
        mDBUtil.insert("cs_fasting_record", values);
        return 0;
    }

    public void updateSyncFlag(FastingRecordEntity entity) {
        ContentValues values = new ContentValues();
        values.put("id", entity.getId());
        values.put("syncFlag", entity.getSyncFlag());
        // The row is found by its local _id and both id and syncFlag are written, so the entity
        // must carry the _id it was read with.
        mDBUtil.update("cs_fasting_record", values, "_id=?",
                new String[]{String.valueOf(entity.get_id())}, true);
    }

    public int queryRecordCount(long accountId, long roleId) {
        int count = 0;
        SQLiteDatabase db = mDBUtil.getWritableDatabase();
        String selection = "select count(*) from " + "cs_fasting_record" +
                " where accountId=? and roleId=?";
        Cursor cursor = db.rawQuery(selection, new String[]{"" + accountId, "" + roleId});
        // Returns 0 when the cursor is null or has no row; otherwise count(*) yields exactly one
        // row.
        if (cursor != null) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
            cursor.close();
        }
        return count;
    }

    public List<FastingRecordEntity> queryRecordsByTime(long accountId, long roleId, String startTime, String endTime) {
        List<FastingRecordEntity> list = new LinkedList<>();

        SQLiteDatabase db = mDBUtil.getWritableDatabase();
        // Selects records that overlap the window: a record qualifies when it starts before
        // endTime and ends after startTime. For a window T1 to T2, a record from T0 to T1.5 is
        // included but one ending exactly at T1 is not. Values are compared as stored, so the
        // strings must use the stored format.
        String selection = "select * from " + "cs_fasting_record" +
                " where accountId=? and roleId=? and (startTime <? and endTime >?)" +
                " order by endTime desc";
        // The bind order is endTime then startTime because the first placeholder is the upper
        // bound on the record's start.
        Cursor cursor = db.rawQuery(selection, new String[]{"" + accountId, "" + roleId, endTime, startTime});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                list.add(genEntityByCursor(cursor));
            }
            cursor.close();
        }
        return list;
    }

    public FastingRecordEntity queryLatestRecord(long accountId, long roleId) {
        FastingRecordEntity entity = null;
        SQLiteDatabase db = mDBUtil.getWritableDatabase();
        // Returns the record with the greatest startTime, or null; limit 0,1 means offset 0 and
        // one row, so the loop runs at most once.
        String selection = "select * from " + "cs_fasting_record" +
                " where accountId=? and roleId=? order by startTime desc limit 0,1";
        Cursor cursor = db.rawQuery(selection, new String[]{"" + accountId, "" + roleId});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                entity = genEntityByCursor(cursor);
            }
            cursor.close();
        }

        return entity;
    }

    public FastingRecordEntity queryLatestEndtimeFastingRecord(long accountId, long roleId) {
        FastingRecordEntity entity = null;
        SQLiteDatabase db = mDBUtil.getWritableDatabase();
        // Picks by greatest endTime instead, which can differ from queryLatestRecord when records
        // overlap.
        String selection = "select * from " + "cs_fasting_record" +
                " where accountId=? and roleId=? order by endTime desc limit 0,1";
        Cursor cursor = db.rawQuery(selection, new String[]{"" + accountId, "" + roleId});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                entity = genEntityByCursor(cursor);
            }
            cursor.close();
        }

        return entity;
    }

    public FastingRecordEntity queryFastingRecordByStartTime(long accountId, long roleId, String startTime) {
        FastingRecordEntity entity = null;
        SQLiteDatabase db = mDBUtil.getWritableDatabase();
        // startTime must match exactly as stored; when several rows share it, the one with the
        // latest endTime is returned.
        String selection = "select * from " + "cs_fasting_record" +
                " where accountId=? and roleId=? and startTime=? order by endTime desc limit 0,1";
        Cursor cursor = db.rawQuery(selection, new String[]{"" + accountId, "" + roleId, startTime});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                entity = genEntityByCursor(cursor);
            }
            cursor.close();
        }
        return entity;
    }

    private FastingRecordEntity genEntityByCursor(Cursor cursor) {
        // Positions 0 to 10 follow CREATE_TABLE: _id, id, roleId, accountId, startTime, endTime,
        // fastingHours, eatingHours, complete, syncFlag, createTime; inserting a column before
        // createTime would shift every later index.
        return new FastingRecordEntity(cursor.getLong(0), cursor.getLong(1),
                cursor.getLong(2), cursor.getLong(3), cursor.getString(4),
                cursor.getString(5), cursor.getInt(6), cursor.getInt(7),
                cursor.getInt(8), cursor.getInt(9), cursor.getString(10));
    }

    public int delete(FastingRecordEntity entity) {
        // A null entity deletes nothing and returns 0; otherwise SQLiteDatabase.delete removes the
        // row with this _id and returns how many rows went.
        if (entity == null) {
            return 0;
        }
        SQLiteDatabase db = mDBUtil.getWritableDatabase();
        return db.delete("cs_fasting_record", "_id=?",
                new String[]{"" + entity.get_id()});
    }

}
