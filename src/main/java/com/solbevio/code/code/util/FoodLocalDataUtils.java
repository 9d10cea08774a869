package com.solbevio.code.code.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solbevio.code.code.db.FoodLocalDB;
import com.solbevio.code.model.sport.BiteEnty;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The foods the member picks from when adding a meal, kept on the phone (food_local.db): every
 * food once chosen, under its category and brand, the most recently used first. The tabs of the
 * add-food screen are "常用" (frequently used), "收藏", "套餐", "自定义" and the categories kept.
 */
public class FoodLocalDataUtils {

    public static final String TYPE_COMMON = "常用";
    public static final String TYPE_COLLECT = "收藏";
    public static final String TYPE_COMBO = "套餐";
    public static final String TYPE_CUSTOM = "自定义";
    /** Handler type of the meal records, the only add-food screen that adds saved combos (not compare or recipes). */
    private static final int HANDLER_MEAL = 3;
    private static final String TABLE = "cs_food_common";

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final Helper helper;
    private final Context context;

    public FoodLocalDataUtils(Context context) {
        this.context = context;
        helper = new Helper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** The tabs: "常用", "收藏", "套餐" (meal records only), "自定义", then the kept categories. */
    public List<String> getTypeName(int handlerType) {
        Set<String> names = new LinkedHashSet<>();
        names.add(TYPE_COMMON);
        names.add(TYPE_COLLECT);
        if (handlerType == HANDLER_MEAL) {
            names.add(TYPE_COMBO);
        }
        names.add(TYPE_CUSTOM);
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select distinct type from " + TABLE + " where type is not null order by type", null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return new ArrayList<>(names);
    }

    /** The foods of a category; for "常用" every kept food, most recently used first. */
    public List<BiteEnty> getBiteDataFormType(String type) {
        if (TYPE_COMMON.equals(type)) {
            return query(null, null);
        }
        return query("type=?", new String[]{type});
    }

    /** The brands of the kept foods, "常用" (the member's own) first. */
    public List<String> getBrandName() {
        Set<String> brands = new LinkedHashSet<>();
        brands.add(TYPE_COMMON);
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select distinct brand from " + TABLE + " where brand is not null order by brand", null)) {
            while (cursor.moveToNext()) {
                brands.add(cursor.getString(0));
            }
        }
        return new ArrayList<>(brands);
    }

    /** The kept foods of a brand, most recently used first. */
    public List<BiteEnty> getBrandBite(String brand) {
        return query("brand=?", new String[]{brand});
    }

    /** The kept food with this food id, or null. */
    public BiteEnty getBiteItemById(long foodId) {
        List<BiteEnty> list = query("food_id=?", new String[]{String.valueOf(foodId)});
        return list.isEmpty() ? null : list.get(0);
    }

    /** Keeps the food (or moves it to the top when kept already). */
    public void insertNewBite(BiteEnty biteEnty) {
        if (biteEnty == null || biteEnty.getName() == null) {
            return;
        }
        String json;
        try {
            json = MAPPER.writeValueAsString(biteEnty);
        } catch (IOException e) {
            LogUtil.e("FoodLocalDataUtils", "insertNewBite: " + e.getMessage());
            return;
        }
        Object type = MAPPER.convertValue(biteEnty, java.util.Map.class).get("type");
        ContentValues values = new ContentValues();
        values.put("food_id", biteEnty.getId());
        values.put("name", biteEnty.getName());
        values.put("brand", biteEnty.getBrand());
        values.put("type", type == null ? null : String.valueOf(type));
        values.put("data", json);
        values.put("ts", System.currentTimeMillis());
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        FoodLocalDB.getInstance(context).create(biteEnty);   // its nutrients, for combos and records made of it
    }

    private List<BiteEnty> query(String where, String[] args) {
        List<BiteEnty> list = new ArrayList<>();
        String sql = "select data from " + TABLE + (where == null ? "" : " where " + where) + " order by ts desc";
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                try {
                    BiteEnty entity = MAPPER.readValue(cursor.getString(0), BiteEnty.class);
                    entity.setUnitList(FoodAndSportUtilis.getUnitEnity(entity));
                    list.add(entity);
                } catch (IOException e) {
                    LogUtil.e("FoodLocalDataUtils", "bad food row: " + e.getMessage());
                }
            }
        }
        return list;
    }

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, "food_local.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("create table if not exists " + TABLE
                    + " (name text primary key, food_id integer, brand text, type text, data text not null, ts integer)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            onCreate(db);
        }
    }
}
