package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.util.FoodAndSportUtilis;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.FoodMicroelementEntity;
import com.solbevio.code.model.sport.SubmitFoodEntity;

import java.util.List;
import java.util.concurrent.locks.Lock;

/**
 * The foods of the food library that the phone has fetched (nutrients and units), by food id, so
 * records can be shown without asking the server again. With a food the amount, unit and day it
 * was last eaten are kept (FoodMicroelementEntity).
 */
public class FoodLocalDB {

    public static final String CREATE_TABLE = "create table if not exists cs_food_local (" +
            "food_id bigint primary key on conflict replace, " +
            "name text null, " +
            "data text not null)";

    private static volatile FoodLocalDB instance;
    private static volatile DB mDBUtil;

    public static FoodLocalDB getInstance(Context context) {
        synchronized (FoodLocalDB.class) {
            if (instance == null) {
                instance = new FoodLocalDB();
                mDBUtil = DB.getInstance(context == null ? MyApplication.getContexts() : context);
            }
            return instance;
        }
    }

    public void create(BiteEnty biteEnty) {
        if (biteEnty == null) {
            return;
        }
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            mDBUtil.insert(db, "cs_food_local", creatContentValue(biteEnty), SQLiteDatabase.CONFLICT_REPLACE);
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    public void create(List<? extends BiteEnty> biteEntys) {
        if (biteEntys == null || biteEntys.isEmpty()) {
            return;
        }
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            db.beginTransaction();
            try {
                for (BiteEnty biteEnty : biteEntys) {
                    if (biteEnty != null) {
                        mDBUtil.insert(db, "cs_food_local", creatContentValue(biteEnty), SQLiteDatabase.CONFLICT_REPLACE);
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

    /** Keeps the food again, with the amount, unit and day it was last eaten. */
    public int modity(FoodMicroelementEntity entity) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            int rows = mDBUtil.update(db, "cs_food_local", creatContentValue(entity), "food_id=?",
                    new String[]{String.valueOf(entity.getId())});
            mDBUtil.closeDB();
            return rows;
        } finally {
            writeLock.unlock();
        }
    }

    /** The library food with this id; null when the phone does not have it. */
    public BiteEnty findBiteEnty(long foodId) {
        String data = find(foodId);
        BiteEnty biteEnty = data == null ? null : JsonMapper.fromJson(data, BiteEnty.class);
        if (biteEnty != null && biteEnty.getUnitList() == null) {
            biteEnty.setUnitList(FoodAndSportUtilis.getUnitEnity(biteEnty));   // its serving units, as a fetched food gets them
        }
        return biteEnty;
    }

    /** The food of this record, with its last eaten amount, unit and day; null when not kept. */
    public FoodMicroelementEntity findBiteEnty(SubmitFoodEntity foodEntity) {
        if (foodEntity == null) {
            return null;
        }
        String data = find(foodEntity.getFood_id());
        return data == null ? null : JsonMapper.fromJson(data, FoodMicroelementEntity.class);
    }

    private String find(long foodId) {
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            String data = null;
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select data from cs_food_local where food_id=?", new String[]{String.valueOf(foodId)});
            if (cursor.moveToFirst()) {
                data = cursor.getString(0);
            }
            cursor.close();
            mDBUtil.closeDB();
            return data;
        } finally {
            readLock.unlock();
        }
    }

    private ContentValues creatContentValue(BiteEnty biteEnty) {
        ContentValues values = new ContentValues();
        values.put("food_id", biteEnty.getId());
        values.put("name", biteEnty.getName());
        values.put("data", JsonMapper.toJson(biteEnty));
        return values;
    }
}
