// Local stand-in for the LitePal ORM 1.x (org.litepal): only what the app calls.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePalApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the models: save() stores the object's fields (numbers, booleans and strings) as one row
 * of a table named after its class, in the app database "litepal.db"; findAll reads every row of
 * a model class back. Tables and new columns are made as they are first needed.
 */
public class DataSupport {
    /**
     * The database name is fixed here, whereas LitePal takes it from the dbname entry of
     * litepal.xml.
     */
    private static final String DB_NAME = "litepal.db";
    private static SQLiteDatabase db;
    private transient long baseObjId;

    /** Inserts the object, or updates its row when it was saved or read before. */
    public synchronized boolean save() {
        SQLiteDatabase d = database();
        Map<String, Field> columns = columns(getClass());
        // Tables are made, and missing columns added, on first use by save or findAll; LitePal
        // instead builds its tables from the mapping list in litepal.xml when the database is
        // created or its version is raised.
        ensureTable(d, getClass(), columns);
        ContentValues values = new ContentValues();
        try {
            for (Map.Entry<String, Field> c : columns.entrySet()) put(values, c.getKey(), c.getValue().get(this));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (baseObjId > 0) {
            // Only the object's own columns are written; LitePal's save also handles the object's
            // associated models, which this stub ignores.
            return d.update(table(getClass()), values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        baseObjId = d.insert(table(getClass()), null, values);
        setId(this, baseObjId);
        return baseObjId > 0;
    }

    /** Every saved row of the model class, in the order they were saved. */
    public static synchronized <T> List<T> findAll(Class<T> modelClass) {
        SQLiteDatabase d = database();
        Map<String, Field> columns = columns(modelClass);
        ensureTable(d, modelClass, columns);
        List<T> result = new ArrayList<>();
        try (Cursor c = d.query(table(modelClass), null, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                T item = modelClass.getDeclaredConstructor().newInstance();
                for (Map.Entry<String, Field> col : columns.entrySet()) {
                    int i = c.getColumnIndex(col.getKey());
                    if (i >= 0 && !c.isNull(i)) col.getValue().set(item, read(c, i, col.getValue().getType()));
                }
                long id = c.getLong(c.getColumnIndexOrThrow("id"));
                if (item instanceof DataSupport) ((DataSupport) item).baseObjId = id;
                setId(item, id);
                result.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LitePal model needs a no-argument constructor: " + modelClass, e);
        }
        return result;
    }

    private static SQLiteDatabase database() {
        if (db == null) {
            db = LitePalApplication.getContext().openOrCreateDatabase(DB_NAME, 0, null);
        }
        return db;
    }

    /** Copies the row id into the model's own "id" field, when it has one. */
    private static void setId(Object model, long id) {
        for (Class<?> c = model.getClass(); c != null && c != DataSupport.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("id");
                f.setAccessible(true);
                if (f.getType() == int.class || f.getType() == Integer.class) f.set(model, (int) id);
                else if (f.getType() == long.class || f.getType() == Long.class) f.set(model, id);
                return;
            } catch (NoSuchFieldException ignored) {
                // Look in the superclass.
            } catch (IllegalAccessException e) {
                return;
            }
        }
    }

    private static String table(Class<?> c) {
        return c.getSimpleName().toLowerCase(java.util.Locale.ROOT);
    }

    /** Stored fields by column name, from the class up to (not including) DataSupport. */
    private static Map<String, Field> columns(Class<?> model) {
        Map<String, Field> out = new LinkedHashMap<>();
        for (Class<?> c = model; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                // Fields of any type outside numbers, booleans, characters and strings are
                // skipped, so a java.util.Date field is never stored here, unlike LitePal, which
                // stores Date fields.
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f.getType()) == null) continue;
                String name = f.getName().toLowerCase(java.util.Locale.ROOT);
                if (name.equals("id") || out.containsKey(name)) continue;
                f.setAccessible(true);
                out.put(name, f);
            }
        }
        return out;
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t == String.class || t == char.class || t == Character.class) return "TEXT";
        return null;
    }

    private static void ensureTable(SQLiteDatabase d, Class<?> model, Map<String, Field> columns) {
        String table = table(model);
        d.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
        List<String> have = new ArrayList<>();
        try (Cursor c = d.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (c.moveToNext()) have.add(c.getString(c.getColumnIndexOrThrow("name")));
        }
        for (Map.Entry<String, Field> col : columns.entrySet()) {
            if (!have.contains(col.getKey())) {
                d.execSQL("ALTER TABLE " + table + " ADD COLUMN " + col.getKey() + " " + sqlType(col.getValue().getType()));
            }
        }
    }

    private static void put(ContentValues v, String key, Object value) {
        if (value == null) v.putNull(key);
        else if (value instanceof Boolean) v.put(key, (Boolean) value ? 1 : 0);
        else if (value instanceof Character) v.put(key, value.toString());
        else if (value instanceof Float || value instanceof Double) v.put(key, ((Number) value).doubleValue());
        else if (value instanceof Number) v.put(key, ((Number) value).longValue());
        else v.put(key, value.toString());
    }

    private static Object read(Cursor c, int i, Class<?> t) {
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == double.class || t == Double.class) return c.getDouble(i);
        if (t == char.class || t == Character.class) return c.getString(i).isEmpty() ? '\0' : c.getString(i).charAt(0);
        return c.getString(i);
    }
}
