package com.solbevio.code.code.db;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.solbevio.code.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The reference databases that ship with the app in src/main/assets and are copied at start to
 * the app's database folder: local.db (the sport library), healthtest.db (the health tests),
 * babydb.db (baby growth standards, milestones and vaccines) and stand_weight.db (standard weight
 * by age, height and sex). A copy is made when the phone has none or the shipped file differs in
 * size. getSQLiteDatabase opens one of them by name; the connections stay open.
 */
public class LocalDB {

    private static final String TAG = "LocalDB";

    private static final String LOCAL_DB = "local.db";
    private static final String HEALTH_TEST_DB = "healthtest.db";
    private static final String BABY_DB = "babydb.db";
    private static final String STAND_WEIGHT_DB = "stand_weight.db";

    private static final ReentrantReadWriteLock LOCK = new ReentrantReadWriteLock();
    private static final Map<String, SQLiteDatabase> OPEN = new HashMap<>();

    private static volatile String dbPath;

    /** Notes where the databases live (the app's database folder). */
    public static void initDBPath(Context context) {
        File folder = context.getDatabasePath(LOCAL_DB).getParentFile();
        if (folder != null && !folder.exists() && !folder.mkdirs()) {
            Log.w(TAG, "cannot create " + folder);
        }
        dbPath = folder == null ? null : folder.getAbsolutePath();
    }

    public static void copyDB(Context context) {
        copyAsset(context, LOCAL_DB);
    }

    public static void copyHealthTestDB(Context context) {
        copyAsset(context, HEALTH_TEST_DB);
    }

    public static void copyBabyDB(Context context) {
        copyAsset(context, BABY_DB);
    }

    public static void copyStandWeightDB(Context context) {
        copyAsset(context, STAND_WEIGHT_DB);
    }

    private static String path(String name) {
        if (dbPath == null) {
            initDBPath(MyApplication.getContexts());
        }
        return dbPath + File.separator + name;
    }

    /** Copies assets/name to the database folder unless an equal-sized copy is there already. */
    private static void copyAsset(Context context, String name) {
        if (dbPath == null) {
            initDBPath(context);
        }
        File target = new File(path(name));
        AssetManager assets = context.getAssets();
        Lock writeLock = LOCK.writeLock();
        writeLock.lock();
        try (InputStream in = assets.open(name)) {
            long size = assetSize(assets, name);
            if (target.exists() && size >= 0 && target.length() == size) {
                return;
            }
            synchronized (OPEN) {
                SQLiteDatabase open = OPEN.remove(name);
                if (open != null) {
                    open.close();
                }
            }
            File tmp = new File(target.getPath() + ".tmp");
            try (OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            if (!tmp.renameTo(target)) {
                Log.w(TAG, "cannot move " + tmp + " to " + target);
            }
        } catch (IOException e) {
            Log.w(TAG, "no " + name + " copied: " + e.getMessage());
        } finally {
            writeLock.unlock();
        }
    }

    private static long assetSize(AssetManager assets, String name) {
        try (InputStream in = assets.open(name)) {
            long size = 0;
            byte[] buffer = new byte[16 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                size += n;
            }
            return size;
        } catch (IOException e) {
            return -1;
        }
    }

    public Lock getReadLock() {
        return LOCK.readLock();
    }

    /** The named reference database, opened once and kept open. */
    public SQLiteDatabase getSQLiteDatabase(String name) {
        synchronized (OPEN) {
            SQLiteDatabase db = OPEN.get(name);
            if (db == null || !db.isOpen()) {
                db = SQLiteDatabase.openDatabase(path(name), null,
                        SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY);
                OPEN.put(name, db);
            }
            return db;
        }
    }
}
