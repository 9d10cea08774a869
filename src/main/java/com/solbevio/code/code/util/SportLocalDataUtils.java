/*
 * Serves exercise lists from two stores. Library reads go through readLibrary under LocalDB's read
 * lock, and the member's list lives in CommonDb's table. Type lists put "常用" before the library's
 * types. Searches return the member's matches, newest ts first, followed by library matches whose
 * names are not already present. insertCommonSport writes a row keyed by name with the current
 * time, so the list is ordered by last insert. Rows from both stores go through fromCursor, which
 * relies on every query selecting id, name, type and met in that order.
 */
package com.solbevio.code.code.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solbevio.code.code.db.LocalDB;
import com.solbevio.code.model.sport.SportEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

/**
 * The exercises offered when adding sport: the shipped library (cs_sport_library of local.db) by
 * type, plus the member's own "常用" (frequently used) list, which is kept in the app's
 * sport_common.db, most recently used first.
 */
public class SportLocalDataUtils {

    public static final String TYPE_COMMON = "常用";
    private static final String LIBRARY_TABLE = "cs_sport_library";
    private static final String COMMON_TABLE = "cs_sport_common";

    /** Reads and writes the entities' fields directly, so no setter is needed for id or met. */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final CommonDb commonDb;
    private final LocalDB localDB = new LocalDB();

    public SportLocalDataUtils(Context context) {
        // The helper keeps the context it is given, so the application context is used whenever
        // one is available.
        commonDb = new CommonDb(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** "常用" first, then the types of the library in their stored order. */
    public List<String> getTypeName() {
        // The insertion-ordered set keeps "常用" first and drops any library type with the same
        // text.
        Set<String> types = new LinkedHashSet<>();
        types.add(TYPE_COMMON);
        readLibrary("select distinct type from " + LIBRARY_TABLE + " where type is not null order by rowid", null,
                cursor -> types.add(cursor.getString(0)));
        return new ArrayList<>(types);
    }

    /** The exercises of a type; for "常用" the member's own list. */
    public List<SportEntity> getSportDataFormType(String type) {
        if (TYPE_COMMON.equals(type)) {
            return queryCommon(null);
        }
        List<SportEntity> list = new ArrayList<>();
        readLibrary("select id, name, type, met from " + LIBRARY_TABLE + " where type=? order by rowid",
                new String[]{type}, cursor -> list.add(fromCursor(cursor)));
        return list;
    }

    /** Exercises whose name contains keyword, from the member's list first, then the library. */
    public List<SportEntity> getAllSport(String keyword) {
        // A null or blank keyword gives "%%", which matches every non-null name.
        String like = "%" + (keyword == null ? "" : keyword.trim()) + "%";
        List<SportEntity> list = queryCommon(like);
        Set<String> names = new LinkedHashSet<>();
        for (SportEntity e : list) {
            names.add(e.getName());
        }
        readLibrary("select id, name, type, met from " + LIBRARY_TABLE + " where name like ? order by rowid",
                new String[]{like}, cursor -> {
                    SportEntity e = fromCursor(cursor);
                    // add returns false for a name already seen, so a library row that repeats a
                    // name from the member's list, or from an earlier library row, is skipped.
                    if (names.add(e.getName())) {
                        list.add(e);
                    }
                });
        return list;
    }

    /** Puts the exercise at the top of the member's "常用" list (replacing one of the same name). */
    public void insertCommonSport(SportEntity entity) {
        if (entity == null || entity.getName() == null) {
            return;
        }
        // The type is read from the entity's fields through MAPPER rather than a getter; a missing
        // type is stored as "常用".
        Map<?, ?> fields = MAPPER.convertValue(entity, Map.class);
        ContentValues values = new ContentValues();
        values.put("id", entity.getId());
        values.put("name", entity.getName());
        values.put("type", fields.get("type") == null ? TYPE_COMMON : String.valueOf(fields.get("type")));
        values.put("met", entity.getMet());
        values.put("ts", System.currentTimeMillis());
        // name is the primary key, so CONFLICT_REPLACE overwrites an existing row of that name,
        // and its new ts moves it to the top of queryCommon's order.
        commonDb.getWritableDatabase().insertWithOnConflict(COMMON_TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private List<SportEntity> queryCommon(String nameLike) {
        List<SportEntity> list = new ArrayList<>();
        String sql = "select id, name, type, met from " + COMMON_TABLE
                + (nameLike == null ? "" : " where name like ?") + " order by ts desc";
        // try-with-resources closes the cursor even when reading fails; unlike readLibrary, errors
        // here are not caught.
        try (Cursor cursor = commonDb.getReadableDatabase().rawQuery(sql, nameLike == null ? null : new String[]{nameLike})) {
            while (cursor.moveToNext()) {
                list.add(fromCursor(cursor));
            }
        }
        return list;
    }

    private interface RowReader {
        void read(Cursor cursor);
    }

    /** Runs a query on the shipped library; nothing is read when the library is missing. */
    private void readLibrary(String sql, String[] args, RowReader reader) {
        Lock lock = localDB.getReadLock();
        lock.lock();
        try {
            SQLiteDatabase db = localDB.getSQLiteDatabase("local.db");
            if (db == null) {
                // Returning here still runs the finally block, so the lock is released.
                return;
            }
            try (Cursor cursor = db.rawQuery(sql, args)) {
                while (cursor.moveToNext()) {
                    reader.read(cursor);
                }
            }
        } catch (SQLiteException | IllegalStateException e) {
            LogUtil.e("SportLocalDataUtils", "sport library: " + e.getMessage());
        } finally {
            lock.unlock();
        }
    }

    private static SportEntity fromCursor(Cursor cursor) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("id", cursor.getInt(0));
        fields.put("name", cursor.getString(1));
        fields.put("type", cursor.getString(2));
        fields.put("met", cursor.getFloat(3));
        // Building the entity from a map lets MAPPER fill its fields directly, including id and
        // met.
        return MAPPER.convertValue(fields, SportEntity.class);
    }

    private static final class CommonDb extends SQLiteOpenHelper {
        CommonDb(Context context) {
            super(context, "sport_common.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("create table if not exists " + COMMON_TABLE
                    + " (name text primary key, id integer, type text, met real, ts integer)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Because creation only happens when the table is missing, existing rows survive an
            // upgrade.
            onCreate(db);
        }
    }
}
