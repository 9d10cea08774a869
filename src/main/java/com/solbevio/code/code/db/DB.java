package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The app's own SQLite database (measurements, records, roles, settings). Every *DB class of this
 * package shares the one helper and its read/write lock: readers take getReadLock, writers
 * getWriteLock, and each pairs getReadableDatabase / getWritableDatabase with closeDB. The
 * connection is closed when the last user has called closeDB. The tables are the CREATE_TABLE
 * statements of the *DB classes.
 */
public class DB extends SQLiteOpenHelper {

    private static final String DB_NAME = "cs_data.db";
    private static final int DB_VERSION = 1;

    private static final String[] TABLES = {
            // tables of the DB classes written with the app
            AiChatHistoryDB.CREATE_TABLE,
            BabyDataDB.CREATE_TABLE,
            BloodTmpDB.CREATE_TABLE,
            BodyMeasureDB.CREATE_TABLE,
            BodyRoundDB.CREATE_TABLE_BODYROUND,
            CufSubmitDB.CREATE_TABLE,
            FastingRecordDBUtil.CREATE_TABLE,
            FoodComboDB.CREATE_TABLE,
            FoodRecordDB.CREATE_TABLE,
            HabitDB.CREATE_TABLE,
            HabitRecordDB.CREATE_TABLE,
            LvBadgesDB.CREATE_TABLE,
            McDrinkMedicineDB.CREATE_TABLE,
            McMedicineDB.CREATE_TABLE,
            McRemindMedicineDB.CREATE_TABLE,
            McTodayMedicineDB.CREATE_TABLE,
            MenstruationRecordDB.CREATE_TABLE,
            MenstruationSettingDB.CREATE_TABLE,
            MenstruationSymptomRecordDB.CREATE_TABLE,
            RopeDB.CREATE_TABLE_ROPE,
            StartPageConfigDB.CREATE_TABLE_START_PAGE,
            StepDB.CREATE_TABLE_STEP,
            TrackingDB.CREATE_TABLE_TRACKING,
            WaterCupDB.CREATE_TABLE_WATER_DATA,
            WeeklyReportDB.CREATE_TABLE,
            WeightReportAIDB.CREATE_TABLE,
            WeightStatusDB.CREATE_TABLE,
            // the measurement, role and sync tables
            WeightDataDB.CREATE_TABLE,
            WeightTmpDB.CREATE_TABLE,
            BPressDB.CREATE_TABLE,
            BGlucoseDB.CREATE_TABLE,
            FoodDB.CREATE_TABLE,
            SportDB.CREATE_TABLE,
            FoodLocalDB.CREATE_TABLE,
            RoleDB.CREATE_TABLE,
            RemindWeightDB.CREATE_TABLE,
            SyncDataDB.CREATE_TABLE,
            SyncDataDB2.CREATE_TABLE,
            FeedbackDB.CREATE_TABLE,
            FeedbackReplyDB.CREATE_TABLE,
            PushDataDB.CREATE_TABLE,
    };

    private static volatile DB instance;

    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    private int users;
    /** The connection last handed out. */
    private SQLiteDatabase open;

    private DB(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static DB getInstance(Context context) {
        if (instance == null) {
            synchronized (DB.class) {
                if (instance == null) {
                    instance = new DB(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String sql : TABLES) {
            db.execSQL(sql);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    public Lock getReadLock() {
        return lock.readLock();
    }

    public Lock getWriteLock() {
        return lock.writeLock();
    }

    @Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        SQLiteDatabase db = super.getReadableDatabase();
        users++;
        open = db;
        return db;
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase db = super.getWritableDatabase();
        users++;
        open = db;
        return db;
    }

    /**
     * Ends one use of the database; the connection closes when nobody uses it any more. A caller
     * may end its use inside its own transaction (before endTransaction): the connection then stays
     * open, and the next use that ends closes it.
     */
    public synchronized void closeDB() {
        if (users > 0) {
            users--;
        }
        if (users == 0 && !(open != null && open.isOpen() && open.inTransaction())) {
            close();
        }
    }

    public static boolean tabIsExist(SQLiteDatabase db, String tableName) {
        if (db == null || tableName == null) {
            return false;
        }
        try (Cursor cursor = db.rawQuery("select count(*) from sqlite_master where type='table' and name=?",
                new String[]{tableName.trim()})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    // ------------------------------------------------------------------ statements on an open database

    public int delete(SQLiteDatabase db, String table, String whereClause, String[] whereArgs) {
        return db.delete(table, whereClause, whereArgs);
    }

    public int update(SQLiteDatabase db, String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }

    public long insert(SQLiteDatabase db, String table, ContentValues values, int conflictAlgorithm) {
        return db.insertWithOnConflict(table, null, values, conflictAlgorithm);
    }

    // ------------------------------------------------------------------ one statement, lock and open/close included

    public long insert(String table, ContentValues values) {
        Lock writeLock = getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = getWritableDatabase();
            long row = db.insert(table, null, values);
            closeDB();
            return row;
        } finally {
            writeLock.unlock();
        }
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        Lock writeLock = getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = getWritableDatabase();
            int rows = db.delete(table, whereClause, whereArgs);
            closeDB();
            return rows;
        } finally {
            writeLock.unlock();
        }
    }

    /** Updates the rows; with closeAfter the database use ends with it (closeDB). */
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs, boolean closeAfter) {
        Lock writeLock = getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = super.getWritableDatabase();
            int rows = db.update(table, values, whereClause, whereArgs);
            if (closeAfter) {
                synchronized (this) {
                    if (users == 0) {
                        close();
                    }
                }
            }
            return rows;
        } finally {
            writeLock.unlock();
        }
    }
}
