/*
 * Persists AI-generated weight reports in cs_weight_report_ai and finds one for a given account,
 * weight record, device type and AI source. getInstance must run before any other method, since it
 * fills the static helper that the methods lock on and query through. Writes go through
 * creatContentValue. Reads map columns by position in getEntityByCursor, which relies on select *
 * returning them in CREATE_TABLE order.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.weightreportai.WeightReportAIEntity;

import java.util.concurrent.locks.Lock;

public class WeightReportAIDB {
    private static volatile WeightReportAIDB instance;
    /**
     * Static and set only while the first instance is built; later getInstance calls keep it,
     * whatever context they pass.
     */
    private static volatile DB mDBUtil;

    /**
     * id is the only key and replaces on conflict, so saving a report with an existing id
     * overwrites it. Every column except createTime is not null, so an entity with null
     * reportContent or deviceType makes the insert fail.
     */
    public static final String CREATE_TABLE="create table if not exists cs_weight_report_ai ("
            + "id bigint not null, "
            + "accountId bigint not null, "
            + "weightId bigint not null,"
            + "reportContent text not null, "
            + "createTime date,"
            + "deviceType text not null, "
            + "aiSource integer not null, "
            + "primary key(id) on conflict replace)";

    public static WeightReportAIDB getInstance(Context ctx){
        synchronized (WeightReportAIDB.class){
            if(instance == null){
                instance = new WeightReportAIDB();
                // A null context falls back to the application-wide context from MyApplication.
                if(ctx==null){
                    mDBUtil = DB.getInstance(MyApplication.getContexts());
                }else{
                    mDBUtil = DB.getInstance(ctx);
                }

            }
        }
        return instance;
    }

    /**
     * Indexes 0 to 6 follow the declaration order id, accountId, weightId, reportContent,
     * createTime, deviceType, aiSource; changing the table's column order shifts these values.
     */
    private WeightReportAIEntity getEntityByCursor(Cursor cursor){
        return new WeightReportAIEntity(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getInt(6));
    }

    /**
     * Returns the row id from insertWithOnConflict, or -1 for a null info or a failed insert; the
     * write lock is released in finally even if the insert throws.
     */
    public long create(WeightReportAIEntity info){
        if (info == null){
            return -1;
        }
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            long index = insert(db, info);
            mDBUtil.closeDB();
            return index;
        }finally {
            lock.unlock();
        }
    }

    private long insert(SQLiteDatabase db, WeightReportAIEntity info){
        if(info != null){
            return db.insertWithOnConflict("cs_weight_report_ai", null, creatContentValue(info), SQLiteDatabase.CONFLICT_REPLACE);
        }
        return -1;
    }

    private ContentValues creatContentValue(WeightReportAIEntity info){
        ContentValues values = new ContentValues();
        values.put("id", info.getId());
        values.put("accountId", info.getAccountId());
        values.put("weightId", info.getWeightId());
        values.put("reportContent", info.getReportContent());
        values.put("createTime", info.getCreateTime());
        values.put("deviceType",info.getDeviceType());
        values.put("aiSource",info.getAiSource());
        return values;
    }

    /**
     * Rows are sorted by createTime ascending and the loop overwrites entity on each row, so the
     * one returned is the last, the latest createTime; null when nothing matches. For example,
     * rows created at 09:00 and 18:00 yield the 18:00 report.
     */
    public WeightReportAIEntity queryEntity(long accountId, long weightId, String deviceType,int aiSource){
        SQLiteDatabase db = mDBUtil.getWritableDatabase();
        WeightReportAIEntity entity = null;
        Cursor cursor = db.rawQuery("select * from cs_weight_report_ai where accountId=? and weightId=? and deviceType=? and aiSource=? order by createTime", new String[]{accountId+"", weightId+"", deviceType,aiSource+""});
        if(cursor != null){
            while (cursor.moveToNext()){
                entity = getEntityByCursor(cursor);
            }
            cursor.close();
        }
        return entity;
    }

    /**
     * Applies the same filter and ordering as queryEntity, also returning the row with the latest
     * createTime, or null.
     */
    public WeightReportAIEntity queryEntityIncludeSource(long accountId, long weightId, String deviceType,int aiSource){
        SQLiteDatabase db = mDBUtil.getWritableDatabase();
        WeightReportAIEntity entity = null;
        Cursor cursor = db.rawQuery("select * from cs_weight_report_ai where accountId=? and " +
                        "weightId=? and " +
                        "deviceType=? and " +
                        "aiSource=?" +
                        " order by createTime",
                new String[]{accountId+"", weightId+"", deviceType,aiSource+""});
        if(cursor != null){
            while (cursor.moveToNext()){
                entity = getEntityByCursor(cursor);
            }
            cursor.close();
        }
        return entity;
    }


}
