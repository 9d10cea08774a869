/*
 * Stores per-account, per-role menstruation cycle settings in the cs_menstruation_settings SQLite
 * table through a shared DB helper. getInstance must run first, because create, delete and
 * getEntity all use the static mDBUtil it sets. create writes rows column by column and genEntity
 * reads them back by position, so both depend on the column order in CREATE_TABLE.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.menstruation.model.MenstruationSettingEntity;

public class MenstruationSettingDB
{
    private static final String TAG = MenstruationSettingDB.class.getSimpleName();

    /**
     * _id is the only key, and create never supplies it, so every insert adds a new row. Because
     * id, accountId and roleId are not unique, getEntity sorts to pick one row.
     */
    public static final String CREATE_TABLE = "create table if not exists "
            + "cs_menstruation_settings"
            + " (_id integer primary key on conflict replace autoincrement, id bigint, accountId bigint, roleId bigint,"
            + " syncFlag integer, durationDays integer, cycleLength integer, lutealDays integer, createTime date, updateTime date" + ")";

    private static volatile MenstruationSettingDB instance = null;
    private static volatile DB mDBUtil;

    /**
     * The helper is chosen only on the first call, and a null context then falls back to the
     * application context from MyApplication. Later calls return the same instance and ignore
     * their context.
     */
    public static MenstruationSettingDB getInstance(Context context)
    {
        synchronized (MenstruationSettingDB.class)
        {
            if (instance == null)
            {
                instance = new MenstruationSettingDB();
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


    public long create(MenstruationSettingEntity info)
    {
        ContentValues values = new ContentValues();
        values.put("id", info.getId());
        values.put("accountId", info.getAccountId());
        values.put("roleId", info.getRoleId());
        values.put("syncFlag", info.getSyncFlag());
        values.put("durationDays", info.getDurationDays());
        values.put("cycleLength", info.getCycleLength());
        values.put("lutealDays", info.getLutealDays());
        values.put("createTime", info.getCreateTime());
        values.put("updateTime", info.getUpdateTime());
        return mDBUtil.insert("cs_menstruation_settings", values);
    }

    /**
     * Removes only the rows that match all three values: accountId, roleId and id.
     */
    public int delete(long accountId, long roleId, long id)
    {
        String[] args = new String[]{String.valueOf(accountId),String.valueOf(roleId), String.valueOf(id)};
        return mDBUtil.delete("cs_menstruation_settings", "accountId=? and roleId=? and id = ?", args);
    }

    /**
     * Returns the row with the latest createTime for this account and role, or null when none
     * exists. The cursor is closed on both paths.
     */
    public MenstruationSettingEntity getEntity(long accountId, long roleId) {
        SQLiteDatabase db = mDBUtil.getWritableDatabase();
        String sql = "select * from cs_menstruation_settings  where accountId=? and roleId=? order by createTime desc";
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(accountId), String.valueOf(roleId)});
        if (cursor != null && cursor.moveToNext())
        {
            MenstruationSettingEntity recordProductEntity = genEntity(cursor);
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
     * Reads by position from a select *, so index 0 is _id, 1 is id, 2 is accountId, 3 is roleId
     * and 4 is syncFlag. Indexes 5 to 7 are durationDays, cycleLength and lutealDays, and 8 and 9
     * are the two timestamps read as strings.
     */
    private MenstruationSettingEntity genEntity(Cursor cursor)
    {
        MenstruationSettingEntity entity = new MenstruationSettingEntity(cursor.getLong(0), cursor.getLong(1),
                cursor.getLong(2), cursor.getLong(3), cursor.getInt(4), cursor.getInt(5),
                cursor.getInt(6), cursor.getInt(7), cursor.getString(8), cursor.getString(9));
        return entity;
    }



}
