/*
 * Stores dated menstruation records per account and role in cs_menstruation_record, and answers
 * range, paging, nearest-date and exact-date queries over recordDate. genEntity builds rows from
 * cursors by column position, so every query selects * and relies on the CREATE_TABLE column
 * order. Unlike the medicine tables, these methods take no lock here and do not call closeDB. They
 * get the database from the shared DB helper, and create and delete go through the helper's own
 * insert and delete. Queries filter by account and role, and single-row lookups return null when
 * nothing matches.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.menstruation.model.MenstruationRecordEntity;

import java.util.LinkedList;
import java.util.List;

public class MenstruationRecordDB {
    private static final String TAG = MenstruationRecordDB.class.getSimpleName();
    /**
     * _id is a local autoincrement key, separate from the id column. create never sets _id, so
     * each insert gets a new _id. Nothing here makes id or recordDate unique, so several rows may
     * share either.
     */
    public final static String CREATE_TABLE = "create table if not exists cs_menstruation_record" +
            " (_id integer primary key on conflict replace autoincrement, "
            + "id bigint, "
            + "accountId bigint, "
            + "roleId bigint, "
            + "syncFlag integer, "
            + "recordDate date, "
            + "createTime date, "
            + "updateTime date)";


    private static volatile MenstruationRecordDB instance = null;

    private static volatile DB mDBUtil = null;

    /**
     * Only the first call picks the context, using the application context when cot is null. Later
     * calls get the same instance.
     */
    public static MenstruationRecordDB getInstance(Context cot) {

        synchronized (MenstruationRecordDB.class) {
            if (instance == null) {
                instance = new MenstruationRecordDB();
                if (cot == null) {
                    mDBUtil = DB.getInstance(MyApplication.getContexts());
                } else {
                    mDBUtil = DB.getInstance(cot);
                }
            }
        }
        return instance;
    }

    /**
     * Copies every field except _id into the row. It returns whatever DB.insert reports for the
     * insert.
     */
    public long create(MenstruationRecordEntity info) {

        ContentValues values = new ContentValues();
        values.put("id", info.getId());
        values.put("accountId", info.getAccountId());
        values.put("roleId", info.getRoleId());
        values.put("syncFlag", info.getSyncFlag());
        values.put("recordDate", info.getRecordDate());
        values.put("createTime", info.getCreateTime());
        values.put("updateTime", info.getUpdateTime());
        return mDBUtil.insert("cs_menstruation_record", values);
    }

    /**
     * Both bounds are inclusive, and results come newest recordDate first. The list is empty when
     * nothing falls in range.
     */
    public List<MenstruationRecordEntity> getEntitiesByTime(long accountId, long roleId, String timeStart, String timeEnd) {

        List<MenstruationRecordEntity> entities = new LinkedList<>();
        // Reads use the helper's writable database, but the query itself does not write.
        SQLiteDatabase db = mDBUtil.getWritableDatabase();
        String selection = "select * from cs_menstruation_record " +
                " where accountId=? and roleId=? and recordDate >= ? and recordDate <= ?" +
                " order by recordDate desc";
        Cursor cursor = db.rawQuery(selection, new String[]{String.valueOf(accountId),
                String.valueOf(roleId), timeStart, timeEnd});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                entities.add(genEntity(cursor));
            }
            cursor.close();
        }
        return entities;
    }

    /**
     * start is a page index, not a row offset, and the offset is start*size. For example, start=2
     * and size=10 gives limit 20,10, which returns rows 21 to 30 in descending recordDate order.
     * Page 0 is the first page.
     */
    public List<MenstruationRecordEntity> getEntitiesByPage(long accountId, long roleId, int start, int size) {

        List<MenstruationRecordEntity> entities = new LinkedList<>();
        SQLiteDatabase db = mDBUtil.getWritableDatabase();
        String selection = "select * from cs_menstruation_record " +
                " where accountId=? and roleId=?" +
                " order by recordDate desc"+
                " limit ?,?";
        Cursor cursor = db.rawQuery(selection, new String[]{String.valueOf(accountId),
                String.valueOf(roleId), String.valueOf(start*size), String.valueOf(size)});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                entities.add(genEntity(cursor));
            }
            cursor.close();
        }
        return entities;
    }

    /**
     * Reads columns by position in CREATE_TABLE order: _id, id, accountId and roleId as long,
     * syncFlag as int, then recordDate, createTime and updateTime as strings. index++ passes 0 to
     * 6 and the last call uses 7 directly. Adding or reordering columns would shift every field.
     */
    private MenstruationRecordEntity genEntity(Cursor c) {
        int index = 0;
        return new MenstruationRecordEntity(c.getLong(index++), c.getLong(index++), c.getLong(index++),
                c.getLong(index++), c.getInt(index++), c.getString(index++),
                c.getString(index++), c.getString(index));
    }

    /**
     * Matches the id column, not the local _id key. It returns DB.delete's result for all rows of
     * that account and role with that id.
     */
    public int delete(long accountId, long roleId, long dbId) {
        return mDBUtil.delete("cs_menstruation_record", "accountId=? and roleId=? " +
                "and id = ?", new String[]{String.valueOf(accountId), String.valueOf(roleId),
                String.valueOf(dbId)});
    }

    /**
     * Removes every record of the account and role on the given recordDate, since dates are not
     * unique.
     */
    public int delete(long accountId, long roleId, String time) {
        return mDBUtil.delete("cs_menstruation_record", "accountId=? and roleId=? " +
                "and recordDate = ?", new String[]{String.valueOf(accountId), String.valueOf(roleId),
                time
        });
    }

    //获取时间前最新的一条数据
    public MenstruationRecordEntity getLastRecordBeforeTimeSync(long accountId, long roleId, String time) {
        // The bound is inclusive, so a record dated exactly at time wins over earlier ones.
        // Descending order with limit 0,1 keeps only the latest.
        SQLiteDatabase db = mDBUtil.getWritableDatabase();
        String selection = "select * from cs_menstruation_record " +
                " where accountId=? and roleId=?" +
                " and recordDate <= ?" +
                " order by recordDate desc" +
                " limit 0,1";
        Cursor cursor = db.rawQuery(selection, new String[]{String.valueOf(accountId),
                String.valueOf(roleId), time});
        MenstruationRecordEntity entity = null;
        // On a fresh cursor, moveToNext moves to the first row. The cursor is closed on both the
        // found path and the empty path.
        if (cursor != null && cursor.moveToNext()) {
            entity = genEntity(cursor);
            cursor.close();
            return entity;
        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    //获取最早的一条数据
    public MenstruationRecordEntity getFirstRecordSync(long accountId, long roleId) {
        // Ascending order with limit 0,1 returns the oldest record of the role, or null when it
        // has none.
        SQLiteDatabase db = mDBUtil.getWritableDatabase();
        String selection = "select * from cs_menstruation_record " +
                " where accountId=? and roleId=?" +
                " order by recordDate asc" +
                " limit 0,1";
        Cursor cursor = db.rawQuery(selection, new String[]{String.valueOf(accountId),
                String.valueOf(roleId)});
        MenstruationRecordEntity entity = null;
        if (cursor != null && cursor.moveToNext()) {
            entity = genEntity(cursor);
            cursor.close();
            return entity;
        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    public MenstruationRecordEntity getRecordByDate(long accountId, long roleId, String date) {
        // If several records share the date, the first row the cursor returns is used. The order
        // by cannot choose among them because they all have the same recordDate.
        SQLiteDatabase db = mDBUtil.getWritableDatabase();
        String selection = "select * from cs_menstruation_record " +
                " where accountId=? and roleId=?" +
                " and recordDate=?" +
                " order by recordDate";
        Cursor cursor = db.rawQuery(selection, new String[]{String.valueOf(accountId),
                String.valueOf(roleId),
                date});
        MenstruationRecordEntity entity = null;
        if (cursor != null && cursor.moveToNext()) {
            entity = genEntity(cursor);
            cursor.close();
            return entity;
        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    //获取date后的一条数据
    public MenstruationRecordEntity getNextRecrodAterTimeSync(long accountId, long roleId, String date) {
        // The lower bound is inclusive, so a record dated exactly at date counts as the next one.
        SQLiteDatabase db = mDBUtil.getWritableDatabase();
        String selection = "select * from cs_menstruation_record " +
                " where accountId=? and roleId=?" +
                " and recordDate >= ?" +
                " order by recordDate asc" +
                " limit 0,1";
        Cursor cursor = db.rawQuery(selection, new String[]{String.valueOf(accountId),
                String.valueOf(roleId),
                date});
        MenstruationRecordEntity entity = null;
        if (cursor != null && cursor.moveToNext()) {
            entity = genEntity(cursor);
            cursor.close();
            return entity;
        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    //获取date后的所有记录
    public List<MenstruationRecordEntity> getRecrodsAterTimeSync(long accountId, long roleId, String date) {
        List<MenstruationRecordEntity> entities = new LinkedList<>();
        SQLiteDatabase db = mDBUtil.getWritableDatabase();
        // Returns all records on or after date, oldest first, unlike the single row from
        // getNextRecrodAterTimeSync. The list is empty when there are none.
        String selection = "select * from cs_menstruation_record " +
                " where accountId=? and roleId=?" +
                " and recordDate >= ?" +
                " order by recordDate asc";
        Cursor cursor = db.rawQuery(selection, new String[]{String.valueOf(accountId),
                String.valueOf(roleId),
                date});

        if (cursor != null) {
            while (cursor.moveToNext()) {
                entities.add(genEntity(cursor));
            }
            cursor.close();
        }

        return entities;
    }
}
