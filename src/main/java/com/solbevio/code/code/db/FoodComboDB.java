/*
 * Keeps combo entries per account and role in cs_food_combo, with a local _id key and a syncFlag
 * column. Writes go through mDBUtil's insert, update and delete, matched by _id; the two queries
 * lock on mDBUtil, hide rows whose syncFlag is 2 and map columns by position in
 * getFoodComboEntity. getInstance must run first, since it sets the shared mDBUtil.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.MyApplication;
import com.solbevio.code.model.FoodComboEntity;

import java.util.ArrayList;
import java.util.List;

public class FoodComboDB {

    /**
     * As an integer primary key, _id is the rowid, so inserts without it get a new key; createTime
     * and updateTime have no default.
     */
    public static final String CREATE_TABLE = "create table if not exists cs_food_combo(_id integer primary key," +
            "id bigint, " +
            "accountId bigint not null, " +
            "roleId bigint not null," +
            "name text, " +
            "coverImage text, " +
            "dataJson text, " +
            "remark text, " +
            "syncFlag integer, " + //0：第一次插入数据；1：需要更新的数据；2：删除的数据
            "createTime date, " +
            "updateTime date, " +
            "unique(" + "_id" + ") on conflict replace)";

    private static final String TAG = "FoodComboDB";

    private static volatile FoodComboDB instance;

    private static volatile DB mDBUtil;

    public static FoodComboDB getInstance(Context context) {
        synchronized (FoodComboDB.class) {
            if (instance == null) {
                instance = new FoodComboDB();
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
     * createTime and updateTime are not written, so rows added here keep them NULL; the return
     * value is always 0.
     */
    public int createFoodCombo(FoodComboEntity info) {
        ContentValues values = new ContentValues();
        values.put("id", info.getId());
        values.put("accountId", info.getAccountId());
        values.put("roleId", info.getRoleId());
        values.put("name", info.getName());
        values.put("coverImage", info.getCoverImage());
        values.put("dataJson", info.getDataJson());
        values.put("remark", info.getRemark());
        values.put("syncFlag", info.getSyncFlag());//0：第一次插入数据；1：需要更新的数据；2：删除的数据
        mDBUtil.insert("cs_food_combo", values);
        return 0;
    }

    private FoodComboEntity getFoodComboEntity(Cursor cursor) {
        // Reads the first nine columns by position, _id through syncFlag; createTime and
        // updateTime at positions 9 and 10 are not read.
        return new FoodComboEntity(cursor.getLong(0),
                cursor.getLong(1),
                cursor.getLong(2),
                cursor.getLong(3),
                cursor.getString(4),
                cursor.getString(5),
                cursor.getString(6),
                cursor.getString(7),
                cursor.getInt(8)
        );
    }

    public void updateSyncFlag(FoodComboEntity foodComboEntity) {
        ContentValues values = new ContentValues();
        values.put("syncFlag", foodComboEntity.getSyncFlag());
        mDBUtil.update("cs_food_combo", values, "_id=?",
                new String[]{foodComboEntity.get_id() + ""}, true);
    }

    /**
     * Writes the editable fields and syncFlag to the row with this _id; id, accountId, roleId and
     * the timestamps are left as they were.
     */
    public void updateFoodComboEntity(FoodComboEntity foodComboEntity) {
        ContentValues values = new ContentValues();
        values.put("name", foodComboEntity.getName());
        values.put("coverImage", foodComboEntity.getCoverImage());
        values.put("dataJson", foodComboEntity.getDataJson());
        values.put("remark", foodComboEntity.getRemark());
        values.put("syncFlag", foodComboEntity.getSyncFlag());
        mDBUtil.update("cs_food_combo", values, "_id=?",
                new String[]{foodComboEntity.get_id() + ""}, true);
    }

    /**
     * Removes the row outright, whereas the queries only hide rows once syncFlag is 2.
     */
    public int deleteFoodRecord(FoodComboEntity foodComboEntity) {
        return mDBUtil.delete("cs_food_combo", "_id=?",
                new String[]{foodComboEntity.get_id() + ""});
    }

    public List<FoodComboEntity> getEntitiesByRole(long roleId, long accountId) {
        // Holding mDBUtil's monitor serialises this read with any other code synchronising on the
        // same object.
        synchronized (mDBUtil) {
            List<FoodComboEntity> result = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            // syncFlag != 2 also drops rows whose syncFlag is NULL, since NULL != 2 is not true in
            // SQL. Rows with equal createTime, including the NULL left by createFoodCombo, are
            // ordered by higher _id first.
            String sql = "select * from " + "cs_food_combo"
                    + " where syncFlag != 2 and roleId=? and accountId=?"
                    + " order by createTime desc, _id desc";
            Cursor cursor = db.rawQuery(sql, new String[]{"" + roleId, "" + accountId});
            while (cursor.moveToNext()) {
                result.add(getFoodComboEntity(cursor));
            }
            cursor.close();
            return result;
        }
    }

    public FoodComboEntity getEntityById(long roleId, long accountId, long id) {
        synchronized (mDBUtil) {
            FoodComboEntity result = null;
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            // _id is unique, so at most one row matches; null comes back when the row is missing,
            // belongs to another role or account, or has syncFlag 2.
            String sql = "select * from " + "cs_food_combo"
                    + " where syncFlag != 2 and roleId=? and accountId=?" +
                    " and _id=?" +
                    " order by createTime desc limit 1";
            Cursor cursor = db.rawQuery(sql, new String[]{roleId + "", accountId + "", id + ""});
            while (cursor.moveToNext()) {
                result = getFoodComboEntity(cursor);
            }
            cursor.close();
            return result;
        }
    }

}
