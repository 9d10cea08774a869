package com.solbevio.code.code.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.sport.SportEntity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;

/**
 * The exercise library that ships with the app (table cs_sport_library of local.db, see LocalDB):
 * each exercise's id, name, type and MET value.
 */
public class SportLocalDB {

    private volatile LocalDB mDBUtil = new LocalDB();

    private SportLocalDB() {
    }

    public static SportLocalDB getInstance(Context context) {
        return new SportLocalDB();
    }

    /** The library exercise with this id; null when the library has none. */
    public SportEntity getSprotById(int id) {
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getSQLiteDatabase("local.db");
            if (!DB.tabIsExist(db, "cs_sport_library")) {
                return null;
            }
            SportEntity entity = null;
            Cursor cursor = db.rawQuery("select id, name, type, met from cs_sport_library where id=?", new String[]{String.valueOf(id)});
            if (cursor.moveToFirst()) {
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("id", cursor.getInt(0));
                map.put("name", cursor.getString(1));
                map.put("type", cursor.getString(2));
                map.put("met", cursor.getFloat(3));
                entity = JsonMapper.fromJson(map, SportEntity.class);
            }
            cursor.close();
            return entity;
        } finally {
            lock.unlock();
        }
    }
}
