/*
 * Stores body measurement records in the body_measure_data table through a shared static DB helper
 * that the first getInstance call sets. createEntity writes one record as named columns, and
 * clearEntities deletes by role and account. The query methods select whole rows filtered by role,
 * account, id, time range or page, and genEntity turns each row into a BodyMeasureEntity. Query
 * methods hold the monitor of the shared helper while they run, so concurrent calls to them run
 * one at a time. genEntity reads columns by position, which ties it to the column order in
 * CREATE_TABLE.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.MyApplication;
import com.solbevio.code.model.BodyMeasureEntity;

import java.util.LinkedList;
import java.util.List;

public class BodyMeasureDB {
    private static final String TAG = "BodyMeasureDBUtil";

    private static volatile DB mDBUtil;

    private static volatile BodyMeasureDB instance = null;

    /**
     * _id is the SQLite row key, filled automatically because createEntity never sets it; id is
     * the record's own id. The unique(id, accountId, roleId) constraint lets a later record with
     * the same three values replace the earlier one. The column positions here, from _id at 0
     * through source at 40, are the indexes genEntity reads.
     */
    public static final String CREATE_TABLE = "create table if not exists "
            + "body_measure_data"
            + " (_id integer primary key,"
            + "id bigint, "
            + "accountId bigint, "
            + "roleId bigint, "
            + "weight float, "
            + "bmi float, "
            + "axunge float, "
            + "bone float, "
            + "muscle float, "
            + "water float, "
            + "metabolism integer, "
            + "bodyAge integer, "
            + "viscera integer, "
            + "weightTime date, "
            + "phone text, "
            + "uploadTime date, "
            + "scaleweight text, "
            + "scaleproperty integer, "
            + "productid text, "
            + "r1 integer, "
            + "score integer, "
            + "bw float, "
            + "age integer, "
            + "sex integer, "
            + "height integer, "
            + "rn8 text, "
            + "mid text, "
            + "venueId text, "
            + "deviceCode text, "
            + "proteinRate float, "
            + "skeletalMuscle float, "
            + "heartRate integer, "
            + "wl float, "
            + "hl float, "
            + "whr float, "
            + "wc float, "
            + "mc float, "
            + "fc float, "
            + "bt integer, "
            + "other text, "
            + "source text, "
            + "unique(id, accountId, roleId) on conflict replace)";

    /**
     * The first call creates the instance and chooses the helper, falling back to
     * MyApplication.getContexts() when the Context is null; later calls return the same instance
     * and ignore their Context.
     */
    public static BodyMeasureDB getInstance(Context mContext) {
        synchronized (BodyMeasureDB.class) {
            if (instance == null) {
                instance = new BodyMeasureDB();
                if (mContext == null) {
                    mDBUtil = DB.getInstance(MyApplication
                            .getContexts());
                } else {
                    mDBUtil = DB.getInstance(mContext);
                }
            }
        }
        return instance;
    }

    /**
     * Copies 40 entity fields into columns named to match; _id is left to SQLite. The return value
     * is the constant 0, not a row id.
     */
    public int createEntity(BodyMeasureEntity entity) {
        ContentValues cv = new ContentValues();
        cv.put("id", entity.getId());
        cv.put("roleId", entity.getRoleId());
        cv.put("accountId", entity.getAccountId());
        cv.put("weight", entity.getWeight());
        cv.put("bmi", entity.getBmi());
        cv.put("axunge", entity.getAxunge());
        cv.put("bone", entity.getBone());
        cv.put("muscle", entity.getMuscle());
        cv.put("water", entity.getWater());
        cv.put("metabolism", entity.getMetabolism());
        cv.put("bodyAge", entity.getBody_Age());
        cv.put("viscera", entity.getViscera());
        cv.put("weightTime", entity.getWeightTime());
        cv.put("phone", entity.getPhone());
        cv.put("uploadTime", entity.getUploadTime());
        cv.put("scaleweight", entity.getScaleweight());
        cv.put("scaleproperty", entity.getScaleproperty());
        cv.put("productid", entity.getProductid());
        cv.put("r1", entity.getR1());
        cv.put("score", entity.getScore());
        cv.put("bw", entity.getBw());
        cv.put("age", entity.getAge());
        cv.put("sex", entity.getSex());
        cv.put("height", entity.getHeight());
        cv.put("rn8", entity.getRn8());
        cv.put("mid", entity.getMid());
        cv.put("venueId", entity.getVenueId());
        cv.put("deviceCode", entity.getDeviceCode());
        cv.put("proteinRate", entity.getProteinRate());
        cv.put("skeletalMuscle", entity.getSkeletalMuscle());
        cv.put("heartRate", entity.getHeartRate());
        cv.put("wl", entity.getWl());
        cv.put("hl", entity.getHl());
        cv.put("whr", entity.getWhr());
        cv.put("wc", entity.getWc());
        cv.put("mc", entity.getMc());
        cv.put("fc", entity.getFc());
        cv.put("bt", entity.getBt());
        cv.put("other", entity.getOther());
        cv.put("source", entity.getSource());

        mDBUtil.insert("body_measure_data", cv);
        return 0;
    }

    /**
     * between is inclusive at both ends, so rows stamped exactly startTime or endTime are
     * returned, newest weightTime first. The arguments are bound in the order roleId, accountId,
     * start, end to match the placeholders.
     */
    public List<BodyMeasureEntity> getEntitiesByTime(int roleId, int accountId, String startTime, String endTime) {
        synchronized (mDBUtil) {
            List<BodyMeasureEntity> result = new LinkedList<>();
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            String[] selectionArgs = new String[]{roleId + "", accountId + "", startTime, endTime};

            Cursor cr = db.rawQuery("select * from body_measure_data"
                    + " where roleId=?"
                    + " and accountId=?"
                    + " and weightTime between ? and ?"
                    + " order by weightTime desc", selectionArgs);
            while (cr.moveToNext()) {
                result.add(genEntity(cr));
            }
            cr.close();
            return result;
        }
    }
    /**
     * Looks up by the _id row key rather than the record id; since _id is the primary key, the
     * list holds at most one entry.
     */
    public List<BodyMeasureEntity> getEntitiesByKeyId(long keyId) {
        synchronized (mDBUtil) {
            List<BodyMeasureEntity> result = new LinkedList<>();
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            String[] selectionArgs = new String[]{keyId + ""};

            Cursor cr = db.rawQuery("select * from body_measure_data"
                    + " where _id" + "=?"
                    + " order by weightTime desc", selectionArgs);
            while (cr.moveToNext()) {
                result.add(genEntity(cr));
            }
            cr.close();
            return result;
        }
    }
    /**
     * The parameter order is measureId, accountId, roleId, but selectionArgs lists roleId before
     * accountId to match the where clause.
     */
    public List<BodyMeasureEntity> getEntitiesById(long measureId, long accountId, long roleId) {
        synchronized (mDBUtil) {
            List<BodyMeasureEntity> result = new LinkedList<>();
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            String[] selectionArgs = new String[]{measureId + "", roleId + "", accountId + ""};

            Cursor cr = db.rawQuery("select * from body_measure_data"
                    + " where id=?"
                    + " and roleId=?"
                    + " and accountId=?"
                    + " order by weightTime desc", selectionArgs);
            while (cr.moveToNext()) {
                result.add(genEntity(cr));
            }
            cr.close();
            return result;
        }
    }

    /**
     * Matches on id alone, so rows from several accounts or roles may qualify; limit 0,1 keeps
     * only the one with the latest weightTime, and the method returns null when none match.
     */
    public BodyMeasureEntity getEntitiesById(long measureId) {
        synchronized (mDBUtil) {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            String[] selectionArgs = new String[]{measureId + ""};

            Cursor cr = db.rawQuery("select * from body_measure_data"
                    + " where id=?"
                    + " order by weightTime desc limit 0,1", selectionArgs);
            BodyMeasureEntity entity = null;
            if (cr.moveToNext()) {
                entity = genEntity(cr);
            }
            cr.close();
            return entity;
        }
    }
    /**
     * Positional mapping of a select * row: index 0 is _id, 1 is id, 2 is accountId, 3 is roleId,
     * then weight through source at 40 in table order. Inserting or reordering a column in
     * CREATE_TABLE shifts every later index, and getFloat or getInt would then read the wrong
     * field.
     */
    private BodyMeasureEntity genEntity(Cursor cr) {
        return new BodyMeasureEntity(cr.getLong(0), cr.getLong(1), cr.getLong(2), cr.getLong(3), cr.getFloat(4), cr.getFloat(5), cr.getFloat(6),
                cr.getFloat(7), cr.getFloat(8), cr.getFloat(9), cr.getInt(10), cr.getInt(11), cr.getInt(12), cr.getString(13), cr.getString(14), cr.getString(15), cr.getString(16), cr.getInt(17),
                cr.getString(18), cr.getInt(19), cr.getInt(20), cr.getFloat(21), cr.getInt(22), cr.getInt(23), cr.getInt(24), cr.getString(25), cr.getString(26), cr.getString(27), cr.getString(28),
                cr.getFloat(29), cr.getFloat(30), cr.getInt(31),  cr.getFloat(32), cr.getFloat(33), cr.getFloat(34), cr.getFloat(35), cr.getFloat(36), cr.getFloat(37),
                cr.getInt(38), cr.getString(39), cr.getString(40));

    }

    /**
     * page counts from 0: with num 20 and page 2 the offset is 40, so rows 41 to 60 of the
     * newest-first ordering are returned.
     */
    public List<BodyMeasureEntity> getEntitiesByPage(int roleId, int accountId, int num, int page) {
        synchronized (mDBUtil) {
            List<BodyMeasureEntity> result = new LinkedList<>();
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            String[] selectionArgs = new String[]{roleId + "", accountId + "", num + "", page * num + ""};
            Cursor cr = db.rawQuery("select * from body_measure_data"
                    + " where roleId=?"
                    + " and accountId=?"
                    + " order by weightTime desc limit ? offset ?", selectionArgs);
            while (cr.moveToNext()) {
                result.add(genEntity(cr));
            }
            cr.close();
            return result;
        }
    }


    /**
     * Removes every record of one role under one account; the arguments are passed as roleId then
     * accountId to match the clause, the reverse of the parameter order.
     */
    public void clearEntities(int accountId, int roleId) {

        mDBUtil.delete("body_measure_data",
                "roleId=? and accountId=?",
                new String[]{roleId + "", accountId + ""});
    }

    /**
     * Ordering by id descending with limit 1 leaves at most the single record with the highest id
     * for that role and account; the list is empty when there is none.
     */
    public List<BodyMeasureEntity> getMaxIdEntities(int accountId, int roleId) {
        synchronized (mDBUtil) {
            List<BodyMeasureEntity> result = new LinkedList<>();
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            String[] selectionArgs = new String[]{roleId + "", accountId + ""};
            Cursor cr = db.rawQuery("select * from body_measure_data"
                    + " where roleId=?"
                    + " and accountId=?"
                    + " order by id desc limit 1 offset 0", selectionArgs);
            while (cr.moveToNext()) {
                result.add(genEntity(cr));
            }
            cr.close();
            return result;
        }
    }

}
