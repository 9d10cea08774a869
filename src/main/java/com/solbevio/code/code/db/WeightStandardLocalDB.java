/*
 * Looks up a standard body weight for an age, height and sex in the stand_weight table of the
 * separate stand_weight.db database, opened through LocalDB. It interpolates between the nearest
 * heights stored for that age and sex.
 */
package com.solbevio.code.code.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.model.WeightStandardEntity;

import java.util.concurrent.locks.Lock;

public class WeightStandardLocalDB {
    /**
     * Both getInstance overloads build a new instance, each with its own LocalDB, and the context
     * argument is ignored.
     */
    private volatile LocalDB mDBUtil = new LocalDB();

    private WeightStandardLocalDB(){}

    public static WeightStandardLocalDB getInstance(Context ctx){
        return new WeightStandardLocalDB();
    }

    public static WeightStandardLocalDB getInstance(){
        return new WeightStandardLocalDB();
    }

    /**
     * Returns 0 when the table is missing. If an exception is thrown, it is printed and swallowed
     * and the current weight is returned; the lock is released in finally either way.
     */
    public float getStandardWeight(int age, int height, int sex) {
        float weight = 0;
        // Even ages are moved down one year, so 30 is looked up as 29 and 29 stays 29; only odd
        // age values are ever queried.
        if (age % 2 == 0) {
            age--;
        }
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getSQLiteDatabase("stand_weight.db");
            if(!DB.tabIsExist(db,"stand_weight")){
                return 0;
            }
            WeightStandardEntity entityOne = null;
            // The two queries fetch the nearest row at or below the height and the nearest at or
            // above it. An exact match is found by both, so the heights are equal and the stored
            // weight is used directly. A side with no row falls back to a new entity holding its
            // default values.
            Cursor cursor = db.rawQuery("select * from stand_weight where age=? and sex=?  and height<=?  order by height desc limit 0,1", new String[]{age + "", sex + "", height + ""});
            while (cursor.moveToNext()) {
                entityOne = parse(cursor);
            }
            cursor.close();
            if (entityOne == null) {
                entityOne = new WeightStandardEntity();
            }

            WeightStandardEntity entityTwo = null;
            cursor = db.rawQuery("select * from stand_weight where age=? and sex=?  and height>=?  order by height asc limit 0,1", new String[]{age + "", sex + "", height + ""});
            while (cursor.moveToNext()) {
                entityTwo = parse(cursor);
            }
            cursor.close();
            if (entityTwo == null) {
                entityTwo = new WeightStandardEntity();
            }


            // For example, for height 165 between rows of height 160 at weight 55.0 and height 170
            // at 62.0, the weight is 55.0 + (62.0 − 55.0) / 10 × 5 = 58.5.
            if (entityTwo.getHeight() == entityOne.getHeight()) {
                weight = entityOne.getWeight();
            } else {
                // linear interpolation between the nearest lower and upper height rows
                weight = entityOne.getWeight() + (entityTwo.getWeight() - entityOne.getWeight()) / (entityTwo.getHeight() - entityOne.getHeight()) * (height - entityOne.getHeight());
                // The interpolated value is passed through getOneFloat, while the exact-match
                // branch returns the stored weight unchanged.
                weight = DecimalFormatUtils.getOneFloat(weight);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
        return weight;
    }

    private WeightStandardEntity parse(Cursor cursor) {
        WeightStandardEntity data = new WeightStandardEntity();
        data.setAge(cursor.getInt(cursor.getColumnIndex("age")));
        data.setHeight(cursor.getInt(cursor.getColumnIndex("height")));
        data.setWeight(cursor.getFloat(cursor.getColumnIndex("weight")));
        data.setSex(cursor.getInt(cursor.getColumnIndex("sex")));
        return data;
    }
}
