/*
 * Stores food records per account and role in cs_food_record, each with a date, a recordJson text,
 * an ftype text and a syncFlag. Rows are written through mDBUtil, read back for a date range by
 * getEntitiesByDate and mapped by column position in getFoodRecordEntity; a syncFlag of 2 hides a
 * row from that query without deleting it.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.MyApplication;
import com.solbevio.code.model.FoodRecordEntity;

import java.util.ArrayList;
import java.util.List;

public class FoodRecordDB {

    /**
     * _id is the integer primary key, so inserts without it get a new key, and nothing stops two
     * rows sharing the same id or date.
     */
    public static final String CREATE_TABLE = "create table if not exists cs_food_record(_id integer primary key," +
            "id bigint, " +
            "accountId bigint not null, " +
            "roleId bigint not null," +
            "date date, " +
            "recordJson text, " +
            "ftype text, " +
            "syncFlag integer, " + //0：第一次插入数据；1：需要更新的数据；2：删除的数据
            "unique(" + "_id" + ") on conflict replace)";

    private static final String TAG = "FoodRecordDB";

    private static volatile FoodRecordDB instance;

    private static volatile DB mDBUtil;

    public static FoodRecordDB getInstance(Context context) {
        synchronized (FoodRecordDB.class) {
            if (instance == null) {
                instance = new FoodRecordDB();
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
     * No _id is written, so each call adds a row; the return value is always 0.
     */
    public int createFoodRecord(FoodRecordEntity info) {
        ContentValues values = new ContentValues();
        values.put("id", info.getId());
        values.put("accountId", info.getAccountId());
        values.put("roleId", info.getRoleId());
        values.put("date", info.getDate());
        values.put("recordJson", info.getRecordJson());
        values.put("ftype", info.getFtype());
        values.put("syncFlag", info.getSyncFlag());//0：第一次插入数据；1：需要更新的数据；2：删除的数据
        mDBUtil.insert("cs_food_record", values);
        return 0;
    }

    private FoodRecordEntity getFoodRecordEntity(Cursor cursor) {
        // Positions 0 to 7 follow CREATE_TABLE exactly: _id, id, accountId, roleId, date,
        // recordJson, ftype, syncFlag.
        return new FoodRecordEntity(cursor.getLong(0),
                cursor.getLong(1),
                cursor.getLong(2),
                cursor.getLong(3),
                cursor.getString(4),
                cursor.getString(5),
                cursor.getString(6),
                cursor.getInt(7));
    }

    public void updateSyncFlag(FoodRecordEntity foodRecordEntity) {
        ContentValues values = new ContentValues();
        values.put("syncFlag", foodRecordEntity.getSyncFlag());
        mDBUtil.update("cs_food_record", values, "_id=?",
                new String[]{foodRecordEntity.get_id() + ""}, true);
    }

    public void updateEntity(FoodRecordEntity info) {
        ContentValues values = new ContentValues();
        values.put("date", info.getDate());
        values.put("recordJson", info.getRecordJson());
        values.put("ftype", info.getFtype());
        values.put("syncFlag", info.getSyncFlag());
        // The row must match on _id and also on id, accountId and roleId, so an entity whose id
        // differs from the stored one targets no row.
        mDBUtil.update("cs_food_record", values, "_id=? and id=? and accountId=? and roleId=?",
                new String[]{info.get_id() + "", info.getId() + "", info.getAccountId() + "", info.getRoleId() + ""}, true);
    }

    /**
     * Physically removes the row by _id, unlike a syncFlag of 2, which only hides it from
     * getEntitiesByDate.
     */
    public int deleteFoodRecord(FoodRecordEntity foodRecordEntity) {
        return mDBUtil.delete("cs_food_record", "_id=?",
                new String[]{foodRecordEntity.get_id() + ""});
    }

    public List<FoodRecordEntity> getEntitiesByDate(long roleId, long accountId, String start, String end) {
        synchronized (mDBUtil) {
            List<FoodRecordEntity> result = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            // between is inclusive at both ends, so when start equals end only rows with exactly
            // that date return; dates compare as stored, so start and end must use the stored
            // format. Rows with NULL syncFlag are dropped as well, and the newest date comes
            // first.
            String sql = "select * from " + "cs_food_record"
                    + " where syncFlag != 2 and roleId=? and accountId=? and date between ? and ?"
                    + " order by date desc";
            Cursor cursor = db.rawQuery(sql, new String[]{"" + roleId, "" + accountId, start, end});
            while (cursor.moveToNext()) {
                result.add(getFoodRecordEntity(cursor));
            }
            cursor.close();
            return result;
        }
    }

}
