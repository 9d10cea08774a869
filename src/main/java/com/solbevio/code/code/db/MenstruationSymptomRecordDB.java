/*
 * Stores daily menstruation symptom records per account and role in
 * cs_menstruation_symptom_record, using the same singleton pattern as the settings table.
 * getInstance sets the static mDBUtil that every other method uses. create writes one row per
 * call, the two lookups each return a single row built by genEntity, and the two delete overloads
 * remove rows by id or by record date. Reads depend on column positions, so CREATE_TABLE, create
 * and genEntity must change together.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.menstruation.model.MenstruationSymptomRecordEntity;

public class MenstruationSymptomRecordDB
{
    private static final String TAG = MenstruationSymptomRecordDB.class.getSimpleName();

    /**
     * Symptom fields are stored as text. Lookups and deletes compare recordDate as a string, so
     * callers must pass it in exactly the format it was stored in.
     */
    public static final String CREATE_TABLE = "create table if not exists "
            + "cs_menstruation_symptom_record"
            + " (_id integer primary key on conflict replace autoincrement, id bigint, accountId bigint, roleId bigint, "
            + "syncFlag integer, recordDate date, flow text, color text, pain text, emotion text, sexual_activity text, " +
            "body_symptom text, secretion text, digestion text, skin text, createTime date, updateTime date" + ")";

    private static volatile MenstruationSymptomRecordDB instance = null;
    private static volatile DB mDBUtil;

    /**
     * Only the first call picks the helper, and a null context then falls back to the application
     * context. Contexts passed to later calls are ignored.
     */
    public static MenstruationSymptomRecordDB getInstance(Context context)
    {
        synchronized (MenstruationSymptomRecordDB.class)
        {
            if (instance == null)
            {
                instance = new MenstruationSymptomRecordDB();
                if (context == null)
                {
                    mDBUtil = DB.getInstance(MyApplication.getContexts());
                }
                else
                {
                    mDBUtil = DB.getInstance(context);
                }
            }
        }
        return instance;
    }


    /**
     * No _id is given, so each call appends a row even when a row with the same id or recordDate
     * already exists.
     */
    public long create(MenstruationSymptomRecordEntity info)
    {
        ContentValues values = new ContentValues();
        values.put("id", info.getId());
        values.put("accountId", info.getAccountId());
        values.put("roleId", info.getRoleId());
        values.put("syncFlag", info.getSyncFlag());
        values.put("recordDate", info.getRecordDate());
        values.put("flow", info.getFlow());
        values.put("color", info.getColor());
        values.put("pain", info.getPain());
        values.put("emotion", info.getEmotion());
        values.put("sexual_activity", info.getSexualActivity());
        values.put("body_symptom", info.getBodySymptom());
        values.put("secretion", info.getSecretion());
        values.put("digestion", info.getDigestion());
        values.put("skin", info.getSkin());
        values.put("createTime", info.getCreateTime());
        values.put("updateTime", info.getUpdateTime());
        return mDBUtil.insert("cs_menstruation_symptom_record", values);
    }

    /**
     * Matches recordDate exactly and returns null when nothing matches. When several rows share
     * that date for the account and role, only the first one the cursor returns is used.
     */
    public MenstruationSymptomRecordEntity getEntityByTime(long accountId, long roleId, String recorderDate) {
        SQLiteDatabase db = mDBUtil.getWritableDatabase();
        String sql = "select * from cs_menstruation_symptom_record  where accountId=? and roleId=? and recordDate = ? order by recordDate desc";
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(accountId), String.valueOf(roleId),recorderDate});
        if (cursor != null && cursor.moveToNext())
        {
            MenstruationSymptomRecordEntity recordProductEntity = genEntity(cursor);
            cursor.close();
            return recordProductEntity;
        }
        if (cursor != null)
        {
            cursor.close();
        }
        return null;
    }

    public MenstruationSymptomRecordEntity getFirstEntity(long accountId, long roleId) {
        SQLiteDatabase db = mDBUtil.getWritableDatabase();
        // limit 0,1 means offset 0 and one row, so this returns the record with the earliest
        // recordDate.
        String sql = "select * from cs_menstruation_symptom_record  where accountId=? and roleId=? order by recordDate asc limit 0,1";
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(accountId), String.valueOf(roleId)});
        if (cursor != null && cursor.moveToNext())
        {
            MenstruationSymptomRecordEntity recordProductEntity = genEntity(cursor);
            cursor.close();
            return recordProductEntity;
        }
        if (cursor != null)
        {
            cursor.close();
        }
        return null;
    }

    /**
     * Reads columns by position: 0 is _id, 1 is id, 2 is accountId, 3 is roleId and 4 is syncFlag
     * as an int. Indexes 5 (recordDate) through 16 (updateTime) are the twelve text and date
     * columns, read as strings in table order.
     */
    private MenstruationSymptomRecordEntity genEntity(Cursor cursor)
    {
        MenstruationSymptomRecordEntity entity = new MenstruationSymptomRecordEntity(cursor.getLong(0), cursor.getLong(1),
                cursor.getLong(2), cursor.getLong(3), cursor.getInt(4),
                cursor.getString(5),cursor.getString(6),cursor.getString(7),cursor.getString(8),
                cursor.getString(9),cursor.getString(10),cursor.getString(11),cursor.getString(12),
                cursor.getString(13),cursor.getString(14),cursor.getString(15),cursor.getString(16));
        return entity;
    }


    public int delete(long accountId, long roleId, long id)
    {
        String[] args = new String[]{String.valueOf(accountId),String.valueOf(roleId), String.valueOf(id)};
        return mDBUtil.delete("cs_menstruation_symptom_record", "accountId=? and roleId=? and id = ?", args);
    }

    /**
     * Deletes every row with that date for the account and role, not just one.
     */
    public int delete(long accountId, long roleId, String recorderDate)
    {
        String[] args = new String[]{String.valueOf(accountId),String.valueOf(roleId), recorderDate};
        return mDBUtil.delete("cs_menstruation_symptom_record", "accountId=? and roleId=? and recordDate = ?", args);
    }

}
