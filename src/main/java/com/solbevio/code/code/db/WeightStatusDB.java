/*
 * Keeps status records tied to a weight record, account and role in cs_weight_status: mood,
 * exercise intensity, defecation count, special case, remark and a syncFlag. getInstance must be
 * called first because it sets the static helper that all methods use. Inserts, updates and
 * deletes go through the helper's own insert, update and delete methods. The two queries open the
 * database themselves inside a block synchronized on the helper object and build entities from
 * column positions.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.MyApplication;
import com.solbevio.code.model.WeightStatusEntity;

import java.util.LinkedList;
import java.util.List;

/**
 * 功能介绍: 用户体重状态相关表
 */

public class WeightStatusDB {
    /**
     * id is an autoincrement key that SQLite assigns when an insert omits it. No other column is
     * unique, so several status rows may share a weightId. The column order here is what the
     * positional reads in both queries depend on.
     */
    public static final String CREATE_TABLE="create table if not exists cs_weight_status ("
            + "id integer primary key on conflict replace autoincrement, "
            + "weightId bigint, "
            + "account_id bigint, "
            + "role_id bigint, "
            + "syncFlag integer, "
            + "mood integer, "
            + "exerciseIntensity integer, "
            + "defecationNum integer, "
            + "specialCase integer, "
            + "remark text, "
            + "createTime date, "
            + "updateTime date)";

    private static final String TAG = "WeightStatusDB";

    private static volatile WeightStatusDB instance;
    /**
     * Static and assigned only while the first instance is built; a null context at that time
     * falls back to the context from MyApplication.
     */
    private static volatile DB mDBUtil;

    public static WeightStatusDB getInstance(Context ctx) {
        synchronized (WeightStatusDB.class) {
            if (instance == null) {
                instance = new WeightStatusDB();
                if(ctx==null){
                    mDBUtil = DB.getInstance(MyApplication.getContexts());
                }else{
                    mDBUtil = DB.getInstance(ctx);
                }
            }
        }
        return instance;
    }

    //创建
    public int createWeightStatus(WeightStatusEntity entity) {
        // entity must not be null, since its getters are called directly. id is left out so the
        // table generates it, and the method returns 0 whatever the insert does.
        ContentValues values = new ContentValues();
        values.put("role_id", entity.getRoleId());
        values.put("account_id", entity.getAccountId());
        values.put("weightId", entity.getWeightId());
        values.put("syncFlag", entity.getSyncFlag());
        values.put("mood", entity.getMood());
        values.put("exerciseIntensity", entity.getExerciseIntensity());
        values.put("defecationNum", entity.getDefecationNum());
        values.put("specialCase", entity.getSpecialCase());
        values.put("remark", entity.getRemark());
        values.put("createTime", entity.getCreateTime());
        values.put("updateTime", entity.getUpdateTime());
        mDBUtil.insert("cs_weight_status", values);
        return 0;
    }

    public List<WeightStatusEntity> getEntitiesByWeightId(long roleId, long accountId, long weightId){
        // This uses the helper's object monitor, which is separate from the Lock objects returned
        // by getReadLock and getWriteLock.
        synchronized (mDBUtil) {
            List<WeightStatusEntity> list = new LinkedList<>();
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            // Returns all status rows for one weight record of the account and role, with the
            // newest createTime first; the list is empty when none match.
            Cursor cursor = db.rawQuery("select * from cs_weight_status "
                    + " " + "where role_id=?"
                    + " and account_id=?"
                    + " and weightId=?"
                    + " order by createTime desc",
                    new String[]{roleId + "", accountId + "", weightId+""});
            while (cursor.moveToNext()) {
                // Positions 0 to 11 are id, weightId, account_id, role_id, syncFlag, mood,
                // exerciseIntensity, defecationNum, specialCase, remark, createTime and
                // updateTime, as declared in CREATE_TABLE, and they are passed to the constructor
                // in that order.
                WeightStatusEntity entity = new WeightStatusEntity( cursor.getLong(0),
                                                                    cursor.getLong(1),
                                                                    cursor.getLong(2),
                                                                    cursor.getLong(3),
                                                                    cursor.getInt(4),
                                                                    cursor.getInt(5),
                                                                    cursor.getInt(6),
                                                                    cursor.getInt(7),
                                                                    cursor.getInt(8),
                                                                    cursor.getString(9),
                                                                    cursor.getString(10),
                                                                    cursor.getString(11));
                list.add(entity);
            }
            cursor.close();
            return list;
        }
    }

    /**
     * id is the primary key, so the returned list holds at most one entity.
     */
    public List<WeightStatusEntity> getEntitiesById(long id){
        synchronized (mDBUtil) {
            List<WeightStatusEntity> list = new LinkedList<>();
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_weight_status "
                            + " " + "where id=?"
                            + " order by createTime desc",
                    new String[]{id + ""});
            while (cursor.moveToNext()) {
                WeightStatusEntity entity = new WeightStatusEntity( cursor.getLong(0),
                        cursor.getLong(1),
                        cursor.getLong(2),
                        cursor.getLong(3),
                        cursor.getInt(4),
                        cursor.getInt(5),
                        cursor.getInt(6),
                        cursor.getInt(7),
                        cursor.getInt(8),
                        cursor.getString(9),
                        cursor.getString(10),
                        cursor.getString(11));
                list.add(entity);
            }
            cursor.close();
            return list;
        }
    }

    //更新同步状态
    public void updateSyncFlag(WeightStatusEntity entity) {
        // Only syncFlag changes, on the row whose id matches the entity's id; entity must not be
        // null.
        ContentValues values = new ContentValues();
        values.put("syncFlag", entity.getSyncFlag());
        mDBUtil.update("cs_weight_status", values, "id=?",
                new String[]{entity.getId() + ""}, true);
    }

    //更新数据
    public void updateEntity(WeightStatusEntity entity) {
        // A null entity returns without writing anything.
        if (entity == null) {
            return;
        }
        // Every column except id is rewritten from the entity, so whatever the entity holds
        // replaces the stored values. The row is found by entity.getId(), and no row changes if
        // that id is absent.
        ContentValues values = new ContentValues();
        values.put("role_id", entity.getRoleId());
        values.put("account_id", entity.getAccountId());
        values.put("weightId", entity.getWeightId());
        values.put("syncFlag", entity.getSyncFlag());
        values.put("mood", entity.getMood());
        values.put("exerciseIntensity", entity.getExerciseIntensity());
        values.put("defecationNum", entity.getDefecationNum());
        values.put("specialCase", entity.getSpecialCase());
        values.put("remark", entity.getRemark());
        values.put("createTime", entity.getCreateTime());
        values.put("updateTime", entity.getUpdateTime());
        mDBUtil.update("cs_weight_status", values, "id=?",
                new String[]{entity.getId() + ""}, true);
    }

    //删除数据
    public void deleteByWeightId(long accountId, long roleId, long weightId){
        // Removes every status row of that weight record for the account and role, which can be
        // several rows since weightId is not unique.
        mDBUtil.delete("cs_weight_status",
                "account_id=?"
                + " and role_id=?"
                + " and weightId = ?",
                new String[]{accountId + "", roleId + "", weightId + ""});
    }
}
