/*
 * Reads child reference data from the local file babydb.db: milestone texts, growth standards
 * stored per sex in one column per band (the nested classes name the tables and columns), BMI
 * standards per sex and age, and vaccine rows. Every query method takes the read lock of its own
 * LocalDB and opens babydb.db through it. It then walks a cursor into a fresh list or value,
 * closes the cursor and unlocks in a finally block. Both getInstance methods build a new
 * BabyLocalDB on each call, so each object carries its own LocalDB, and the Context argument is
 * not used.
 */
package com.solbevio.code.code.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.BabyVacc;
import com.solbevio.code.model.trend.PointUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

public class BabyLocalDB {

    private static final String TAG = "BabyLocalDB";

    private BabyLocalDB() {
    }

    /**
     * Helper that supplies the read lock and the babydb.db handle to every query; a new one is
     * created for each BabyLocalDB object.
     */
    private volatile LocalDB mDBUtil = new LocalDB();

    public static BabyLocalDB getInstance(Context mContext) {
        return new BabyLocalDB();
    }

    public static BabyLocalDB getInstance() {
        return new BabyLocalDB();
    }


    /**
     * Column names of kid_bmi_standard. getStandardQing reads STANDARD_1 to STANDARD_4 in that
     * order, so index 0 of its result is the negative2value column and index 3 is positive2value.
     */
    public static class QingBmiStandard {
        public static final String TABLE_NAME = "kid_bmi_standard";
        public static final String STANDARD_1 = "negative2value";
        public static final String STANDARD_2 = "negative1value";
        public static final String STANDARD_3 = "positive1value";
        public static final String STANDARD_4 = "positive2value";

    }

    /**
     * Table and column names for callers of getStandardFromType and getStandardFromTypeAndMonth,
     * which splice them into the SQL text as identifiers; the head and height tables below use the
     * same five column names.
     */
    public static class WeightStandard {
        public static final String TABLE_NAME = "kid_weight_standard";
        public static final String STANDARD_1 = "negative2value";
        public static final String STANDARD_2 = "negative1value";
        public static final String STANDARD_3 = "standardvalue";
        public static final String STANDARD_4 = "positive1value";
        public static final String STANDARD_5 = "positive2value";

    }

    public static class HeadStandard {
        public static final String TABLE_NAME = "kid_head_standard";
        public static final String STANDARD_1 = "negative2value";
        public static final String STANDARD_2 = "negative1value";
        public static final String STANDARD_3 = "standardvalue";
        public static final String STANDARD_4 = "positive1value";
        public static final String STANDARD_5 = "positive2value";

    }

    public static class HeightStandard {
        public static final String TABLE_NAME = "kid_height_standard";
        public static final String STANDARD_1 = "negative2value";
        public static final String STANDARD_2 = "negative1value";
        public static final String STANDARD_3 = "standardvalue";
        public static final String STANDARD_4 = "positive1value";
        public static final String STANDARD_5 = "positive2value";

    }

    /**
     * Returns the context column of every kid_milestone row in cursor order, or an empty list when
     * the table has no rows.
     */
    public List<String> getAllFirstStr() {
        List<String> list = new ArrayList<>();

        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getSQLiteDatabase("babydb.db");
            Cursor cr = db.rawQuery("select * from kid_milestone", null);
            while (cr.moveToNext()) {
                list.add(cr.getString(cr.getColumnIndex("context")));
            }
            cr.close();
        } finally {
            lock.unlock();
        }
        return list;
    }

    /**
     * table_name and column_name go into the SQL text as identifiers, while sex is bound as a
     * parameter. Each matching row becomes one PointUtil holding that column's float, in the order
     * the cursor returns them.
     */
    public List<PointUtil> getStandardFromType(String table_name, String column_name, String sex) {
        List<PointUtil> list = new ArrayList<>();
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getSQLiteDatabase("babydb.db");
            Cursor cr = db.rawQuery("select " + column_name + " from " + table_name + " where sex=?", new String[]{sex});
            while (cr.moveToNext()) {
                list.add(new PointUtil(cr.getFloat(cr.getColumnIndex(column_name))));
            }
            cr.close();
        } finally {
            lock.unlock();
        }
        return list;
    }

    /**
     * Returns the value of column_name for the row matching sex and month, with month bound as its
     * decimal text. Returns null when no row matches; if several rows match, the loop keeps the
     * last one.
     */
    public PointUtil getStandardFromTypeAndMonth(String table_name, String column_name, String sex, int month) {
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        PointUtil point = null;
        try {
            SQLiteDatabase db = mDBUtil.getSQLiteDatabase("babydb.db");
            Cursor cr = db.rawQuery("select " + column_name + " from " + table_name + " where sex=? and month=?", new String[]{sex, month + ""});
            while (cr.moveToNext()) {
                point = new PointUtil(cr.getFloat(cr.getColumnIndex(column_name)));
            }
            cr.close();
        } finally {
            lock.unlock();
        }
        return point;
    }

    /**
     * Each matching row adds its four band values in the order negative2value, negative1value,
     * positive1value, positive2value. One row gives a list of 4, no row gives an empty list, and
     * two rows give 8.
     */
    public List<Float> getStandardQing(String sex, int age) {//返回四个值
        LogUtil.i(TAG, "getStandardQing");
        List<Float> list = new ArrayList<>();
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getSQLiteDatabase("babydb.db");
            Cursor cr = db.rawQuery("select * from kid_bmi_standard where sex=? and age=?", new String[]{sex, age + ""});
            while (cr.moveToNext()) {
                list.add(cr.getFloat(cr.getColumnIndex(QingBmiStandard.STANDARD_1)));
                list.add(cr.getFloat(cr.getColumnIndex(QingBmiStandard.STANDARD_2)));
                list.add(cr.getFloat(cr.getColumnIndex(QingBmiStandard.STANDARD_3)));
                list.add(cr.getFloat(cr.getColumnIndex(QingBmiStandard.STANDARD_4)));
            }
            cr.close();
        } finally {
            lock.unlock();
        }
        return list;
    }
    /**
     * Vaccine rows sorted by v_time ascending, each mapped by parse.
     */
    public List<BabyVacc> getVaccData() {
        List<BabyVacc> list = new ArrayList<>();
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getSQLiteDatabase("babydb.db");
            Cursor cr = db.rawQuery("select * from vaccine order by v_time asc", null);
            while (cr.moveToNext()) {
                BabyVacc entity = parse(cr);
                list.add(entity);
            }
            cr.close();
        } finally {
            lock.unlock();
        }
        return list;
    }


    /**
     * Maps the current cursor row by column name, so it does not depend on column order; v_time
     * becomes the month, v_intro the info and v_context the content.
     */
    private BabyVacc parse(Cursor cr) {
        BabyVacc entity = new BabyVacc();
        entity.setId(cr.getInt(cr.getColumnIndex("id")));
        entity.setSort(cr.getInt(cr.getColumnIndex("sort")));
        entity.setMonth(cr.getInt(cr.getColumnIndex("v_time")));
        entity.setTotal(cr.getInt(cr.getColumnIndex("v_total")));
        entity.setNum(cr.getInt(cr.getColumnIndex("v_num")));
        entity.setName(cr.getString(cr.getColumnIndex("v_name")));
        entity.setInfo(cr.getString(cr.getColumnIndex("v_intro")));
        entity.setStatus(cr.getInt(cr.getColumnIndex("v_status")));
        entity.setType(cr.getInt(cr.getColumnIndex("v_type")));
        entity.setContent(cr.getString(cr.getColumnIndex("v_context")));

        return entity;
    }
}
