/*
 * Keeps one row of body measurements per role per date in the SQLite table cs_bodyround, and maps
 * those rows to and from BodyRoundEntity objects. Each public method takes the read or write lock
 * from the shared DB helper, opens the database, runs its statement, calls closeDB and releases
 * the lock in a finally block. Writes go through creatContentValue and insertWithOnConflict, and
 * reads go through getContentValue. Rows with isdelete=1 stay in the table and are filtered out of
 * most reads. Rows with id=0 or isupdate=1 are picked out by separate queries.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.BodyRoundEntity;
import com.solbevio.code.model.trend.PointUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

public class BodyRoundDB {

    /** 围度表 */
    public static final String CREATE_TABLE_BODYROUND = "create table if not exists cs_bodyround (" +
            "id bigint not null, " +
            "account_id bigint not null, " +
            "role_id bigint not null," +
            "mtype varchar(20) null," +
            "isdelete integer not null," +
            "isupdate integer not null," +
            "date date not null," +
            "waistline float null," +//腰
            "chest float null," +//胸
            "hipline float null," +//臀
            "arm float null," +//左臂
            "Thigh float null," +//左大腿
            "Shank float null," +//左小腿
            "neckGirth float null," +//颈围
            "shoulder float null," +//肩宽
            "rightArm float null," +//右臂
            "rightThigh float null," +//右大腿
            "rightCalf float null," +//右小腿
            "leftDownArm float null," +//左前臂
            "rightDownArm float null," +//右前臂
            "upAbdomen float null," +//上腹围
            "downAbdomen float null," +//下腹围
            "primary key(role_id,date) on conflict replace" +
            ")";

    /**
     * Set once, under the class lock in getInstance, together with mDBUtil; volatile lets other
     * threads see both writes after that.
     */
    private static volatile BodyRoundDB instance = null;
    private static volatile DB mDBUtil = null;

    /**
     * The whole check-and-create runs under the class monitor, so concurrent first calls build
     * only one instance. A null context falls back to the application context. Later calls ignore
     * their context argument, because mDBUtil is bound only on the first call.
     */
    public static BodyRoundDB getInstance(Context context) {
        synchronized (BodyRoundDB.class) {
            if (instance == null) {
                instance = new BodyRoundDB();
                if (context == null) {
                    mDBUtil = DB.getInstance(MyApplication.getContexts());
                } else {
                    mDBUtil = DB.getInstance(context);
                }
            }
        }
        return instance;
    }


    /**
     * 创建
     */
    public int createBodyCircum(BodyRoundEntity entity) {

        ContentValues contentValues = new ContentValues();
        contentValues.put("id", entity.getMid());
        contentValues.put("role_id", entity.getRoleId());
        contentValues.put("account_id", entity.getAccountId());
        contentValues.put("date", entity.getDate());

        contentValues.put("neckGirth", entity.getNeckGirth());
        contentValues.put("shoulder", entity.getShoulder());
        contentValues.put("chest", entity.getChest());
        contentValues.put("waistline", entity.getWaistline());
        contentValues.put("arm", entity.getArm());
        contentValues.put("rightArm", entity.getRightArm());
        contentValues.put("thigh", entity.getThigh());
        contentValues.put("rightThigh", entity.getRightThigh());
        contentValues.put("shank", entity.getShank());
        contentValues.put("rightCalf", entity.getRightCalf());
        contentValues.put("hipline", entity.getHipline());
        contentValues.put("leftDownArm", entity.getLeftDownArm());
        contentValues.put("rightDownArm", entity.getRightDownArm());
        contentValues.put("upAbdomen", entity.getUpAbdomen());
        contentValues.put("downAbdomen", entity.getDownAbdomen());
        contentValues.put("isupdate", entity.getUpdate());

        // The values built above are not what gets written: insert builds its own values from the
        // entity through creatContentValue, so the row takes that method's column set.
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            // Inserts with CONFLICT_REPLACE, so an existing row for the same role and date is
            // replaced. The method always returns 0, whatever the insert did.
            insert(db, entity);
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return 0;
    }

    public void create(PutBase entity) {
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            // The cast throws ClassCastException if the PutBase is not a BodyRoundEntity. A null
            // entity passes the cast and is then skipped by insert.
            insert(db, (BodyRoundEntity) entity);
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
    }

    public int modify(BodyRoundEntity entity) {
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            // Matches on date and role_id, which together form the primary key, so at most one row
            // changes. All columns are rewritten from the entity, including id, isdelete and
            // isupdate.
            mDBUtil.update(db, "cs_bodyround", creatContentValue(entity), "date" + "=? and " +
                            "role_id" + "=?",
                    new String[]{entity.getDate(), String.valueOf(entity.getRole_id())});
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }

        return 0;
    }

    public void create(List<PutBase> datas) {
        // A null or empty list returns at once, without taking the lock or opening the database.
        if (datas == null || datas.isEmpty())
            return;

        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            // All inserts share one transaction, so the batch commits once instead of once per
            // row. Every element must be a BodyRoundEntity, and a null element is skipped.
            db.beginTransaction();
            for (PutBase data : datas) {
                insert(db, (BodyRoundEntity) data);
            }
            db.setTransactionSuccessful();
            // endTransaction is reached only when every insert succeeded. In that case
            // setTransactionSuccessful has run just before it, so the batch commits.
            db.endTransaction();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Shared by both create overloads and by createBodyCircum, always inside the caller's write
     * lock. A null entity writes nothing. Replace-on-conflict means a row with the same role_id
     * and date is deleted and reinserted with these values.
     */
    private void insert(SQLiteDatabase db, BodyRoundEntity entity) {
        if (entity != null) {
            db.insertWithOnConflict("cs_bodyround", null, creatContentValue(entity), SQLiteDatabase.CONFLICT_REPLACE);
        }

    }

    /**
     * Deletes the single row keyed by this record's role_id and date, under the write lock.
     */
    public void remove(PutBase base) {
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            remove(db, base);
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Deletes every listed record in one transaction under one lock hold. Each element must be a
     * BodyRoundEntity, because the per-row delete reads its date.
     */
    public void remove(List<PutBase> bases) {
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            db.beginTransaction();
            for (PutBase base : bases) {
                remove(db, base);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }

    }
    /**
     * Deletes by role_id and date, which is the primary key, so it removes at most one row. It
     * takes no lock and does not open or close the database; the two remove wrappers above supply
     * those around it. The int result is whatever mDBUtil.delete reports.
     */
    public int remove(SQLiteDatabase wdb, PutBase base) {
        return mDBUtil.delete(wdb, "cs_bodyround",
                    "role_id" + "=? and " +
                            "date" + "=?",
                    new String[]{String.valueOf(base.getRole_id()), ((BodyRoundEntity)base).getDate()});
    }

    /**
     * Deletes by role_id and id, not by date. Rows still holding id 0 all share that id, so
     * passing 0 removes every such row for the role.
     */
    public void remove(long role_id, long id) {
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try {
            SQLiteDatabase wdb = mDBUtil.getWritableDatabase();
            mDBUtil.delete(wdb, "cs_bodyround",
                    "role_id" + "=? and " +
                            "id" + "=?",
                    new String[]{String.valueOf(role_id), String.valueOf(id)});
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Each id runs its own lock, open and close cycle, with no shared transaction. A failure
     * partway leaves the earlier deletions in place. Null or empty lists do nothing.
     */
    public void remove(long role_id, List<Long> ids) {
        if (ids != null && !ids.isEmpty()) {
            for (Long id : ids) {
                remove(role_id, id);
            }
        }
    }

    /**
     * Removes every row of the role, for all dates and all accounts, whatever its isdelete or
     * isupdate flag.
     */
    public void removeRoleDataByRoleId(int roleId) {
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try {
            SQLiteDatabase wdb = mDBUtil.getWritableDatabase();
            String where = "role_id" + "=?";
            mDBUtil.delete(wdb, "cs_bodyround", where, new String[]{roleId + ""});
            mDBUtil.closeDB();
        }finally {
            lock.unlock();
        }
    }

    /**
     * Returns up to size non-deleted rows, newest date first. The limit is passed as a bound
     * string parameter, so size 5 yields at most five rows. Fewer matching rows give a shorter
     * list, and no match gives an empty list, never null.
     */
    public List<BodyRoundEntity> loadLatestWeight(long account_id, long role_id, int size) {
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            List<BodyRoundEntity> datas = new ArrayList<>();
            Cursor cursor = mDBUtil.getReadableDatabase().rawQuery(
                    "select * from " +
                            "cs_bodyround" + " where " +
                            "account_id" + "=? and " +
                            "role_id" + "=? and " +
                            "isdelete" + "=0" +
                            " order by " + "date" + " desc limit ?",
                    new String[]{account_id + "", role_id + "", size + ""});
            while (cursor.moveToNext()) {
                datas.add(getContentValue(cursor));
            }
            cursor.close();
            mDBUtil.closeDB();
            return datas;
        } finally {
            lock.unlock();
        }
    }


    /**
     * Unlike findRoleDataHaveWhr, this returns a new empty BodyRoundEntity, not null, when nothing
     * matches. Callers must tell "no record" apart from a real one by its fields. The primary key
     * allows at most one row for the role and date, so the loop sets data at most once.
     */
    public BodyRoundEntity findRoleDataByRoleIdAndTime(long role_id,String dataTime){
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            BodyRoundEntity data = new BodyRoundEntity();
            Cursor cursor = mDBUtil.getReadableDatabase().rawQuery(
                    "select * from " +
                            "cs_bodyround" + " where " +
                            "role_id" + "=? and " +
                            "date" + "=? and " +
                            "isdelete" + "=0"
                    ,new String[]{String.valueOf(role_id),dataTime});
            while (cursor.moveToNext()) {
                data = getContentValue(cursor);
            }
            cursor.close();
            mDBUtil.closeDB();
            return data;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns null unless the row for this role and date exists, is not deleted, and has both
     * waistline and hipline above zero. A row with only one of the two filled in counts as not
     * found.
     */
    public BodyRoundEntity findRoleDataHaveWhr(long role_id,String dataTime){
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            BodyRoundEntity data = null;
            Cursor cursor = mDBUtil.getReadableDatabase().rawQuery(
                    "select * from " +
                            "cs_bodyround" + " where " +
                            "role_id" + "=? and " +
                            "date" + "=? and " +
                            "waistline" + ">0 and " +
                            "hipline" + ">0 and " +
                            "isdelete" + "=0"
                    ,new String[]{String.valueOf(role_id),dataTime});
            while (cursor.moveToNext()) {
                data = getContentValue(cursor);
            }
            cursor.close();
            mDBUtil.closeDB();
            return data;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Finds the latest date strictly before dataTime that has both waistline and hipline positive.
     * Given records dated d1 < d2 < d3 and dataTime equal to d3, it returns d2's row. With no
     * earlier qualifying row, it returns an empty entity rather than null.
     */
    public BodyRoundEntity findLastRoleDataByTimeAndRoleId(String dataTime,long role_id){
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            BodyRoundEntity data = new BodyRoundEntity();
            Cursor cursor = mDBUtil.getReadableDatabase().rawQuery(
                    "select * from " +
                            "cs_bodyround" + " where " +
                            "role_id" + "=? and " +
                            "date" + "<? and " +
                            "isdelete" + "=0 and " +
                            "waistline" + ">0 and " +
                            "hipline" + ">0"
                             + " order by " + "date" + " desc limit 0,1"
                    ,new String[]{String.valueOf(role_id),dataTime});
            while (cursor.moveToNext()) {
                data = getContentValue(cursor);
            }
            cursor.close();
            mDBUtil.closeDB();
            return data;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Newest non-deleted row for the role's account and role id, or null if there is none. Every
     * measurement column counts, with no check that any of them is positive.
     */
    public BodyRoundEntity findLastRoleDataByRoleId(RoleInfo roleInfo){
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            BodyRoundEntity data = null;
            Cursor cursor = mDBUtil.getReadableDatabase().rawQuery(
                    "select * from " +
                            "cs_bodyround" + " where " +
                            "isdelete" + "=0 and " +
                            "account_id" + "=? and " +
                            "role_id" + "=?"
                            + " order by " + "date" + " desc limit 0,1",
                    new String[]{String.valueOf(roleInfo.getAccount_id()),String.valueOf(roleInfo.getId())});
            while (cursor.moveToNext()) {
                data = getContentValue(cursor);
            }
            cursor.close();
            mDBUtil.closeDB();
            return data;
        }finally {
            lock.unlock();
        }
    }

    /**
     * Paging query: up to size non-deleted rows dated strictly before dataTime, newest first.
     * Passing the oldest date of one page as dataTime fetches the next older page. Unlike
     * loadLatestWeight, size is concatenated into the SQL text.
     */
    public ArrayList<PutBase> find(long account_id, long role_id, int size, String dataTime) {
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            ArrayList<PutBase> datas = new ArrayList<>();
            Cursor cursor = mDBUtil.getReadableDatabase().rawQuery(
                    "select * from " +
                            "cs_bodyround" + " where " +
                            "account_id" + "=? and " +
                            "role_id" + "=? and " +
                            "isdelete" + "=0 and " +
                            "date" + "<?" +
                            " order by " + "date" + " desc limit " + size,
                    new String[]{account_id + "", role_id + "", dataTime});
            while (cursor.moveToNext()) {
                datas.add(getContentValue(cursor));
            }
            cursor.close();
            mDBUtil.closeDB();
            return datas;
        } finally {
            lock.unlock();
        }
    }


    /**
     * Returns only rows whose isdelete flag is 1, which most other lookups in this class exclude.
     */
    public ArrayList<BodyRoundEntity> findDeleteeDatas(RoleInfo role) {
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            ArrayList<BodyRoundEntity> datas = new ArrayList<>();
            Cursor cursor = mDBUtil.getReadableDatabase().rawQuery(
                    "select * from " +
                            "cs_bodyround" + " where " +
                            "account_id" + "=? and " +
                            "role_id" + "=? and " +
                            "isdelete" + "=1",
                    new String[]{role.getAccount_id() + "", role.getId() + "" });
            while (cursor.moveToNext()) {
                datas.add(getContentValue(cursor));
            }
            cursor.close();
            mDBUtil.closeDB();
            return datas;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Selects on isupdate=1 alone, so rows with isdelete=1 are included if their flag is set.
     */
    public ArrayList<BodyRoundEntity> findUpdateDatas(RoleInfo role) {
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            ArrayList<BodyRoundEntity> datas = new ArrayList<>();
            Cursor cursor = mDBUtil.getReadableDatabase().rawQuery(
                    "select * from " +
                            "cs_bodyround" + " where " +
                            "account_id" + "=? and " +
                            "role_id" + "=? and " +
                            "isupdate" + "=1",
                    new String[]{role.getAccount_id() + "", role.getId() + "" });
            while (cursor.moveToNext()) {
                datas.add(getContentValue(cursor));
            }
            cursor.close();
            mDBUtil.closeDB();
            return datas;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Every non-deleted row of the role, newest first. findRoleDataOrderByasc is the same query in
     * oldest-first order.
     */
    public ArrayList<BodyRoundEntity> findRoleData(RoleInfo role) {
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            ArrayList<BodyRoundEntity> datas = new ArrayList<>();
            Cursor cursor = mDBUtil.getReadableDatabase().rawQuery(
                    "select * from " +
                            "cs_bodyround" + " where " +
                            "account_id" + "=? and " +
                            "role_id" + "=? and " +
                            "isdelete" + "=0"+
                            " order by " + "date" + " desc",
                    new String[]{role.getAccount_id() + "", role.getId() + "" });
            while (cursor.moveToNext()) {
                datas.add(getContentValue(cursor));
            }
            cursor.close();
            mDBUtil.closeDB();
            return datas;
        } finally {
            lock.unlock();
        }
    }

    public ArrayList<BodyRoundEntity> findRoleDataOrderByasc(RoleInfo role) {
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            ArrayList<BodyRoundEntity> datas = new ArrayList<>();
            Cursor cursor = mDBUtil.getReadableDatabase().rawQuery(
                    "select * from " +
                            "cs_bodyround" + " where " +
                            "account_id" + "=? and " +
                            "role_id" + "=? and " +
                            "isdelete" + "=0"+
                            " order by " + "date" + " asc",
                    new String[]{role.getAccount_id() + "", role.getId() + "" });
            while (cursor.moveToNext()) {
                datas.add(getContentValue(cursor));
            }
            cursor.close();
            mDBUtil.closeDB();
            return datas;
        } finally {
            lock.unlock();
        }
    }

    public ArrayList<BodyRoundEntity> findUnSyncDatas(RoleInfo role) {
        // Unlike the other methods, this one rebinds the helper to the application context if
        // getInstance has never bound it.
        if (mDBUtil == null){
            mDBUtil = DB.getInstance(MyApplication.getContexts());
        }
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            ArrayList<BodyRoundEntity> datas = new ArrayList<>();
            // Rows whose id is still 0 and that are not deleted. The bound arguments are given in
            // role-then-account order to match the placeholders.
            Cursor cursor = mDBUtil.getReadableDatabase().rawQuery(
                    "select * from " +
                            "cs_bodyround" + " where " +
                            "role_id" + "=? and " +
                            "account_id" + "=? and " +
                            "id" + "=0 and " +
                            "isdelete" + "=0",
                    new String[]{role.getId() + "", role.getAccount_id() + "" });
            while (cursor.moveToNext()) {
                datas.add(getContentValue(cursor));
            }
            cursor.close();
            mDBUtil.closeDB();
            return datas;
        } finally {
            lock.unlock();
        }
    }

    /**
     * BETWEEN includes both ends, so rows dated exactly sdate or edate are returned. This query
     * does not filter on isdelete, so deleted rows come back too.
     */
    public List<BodyRoundEntity> getWeightBetween(long account_id, long role_id, String sdate, String edate) {
        List<BodyRoundEntity> bodyRoundEntities = new ArrayList<>();
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            Cursor cursor = mDBUtil.getReadableDatabase().rawQuery("select * from " +
                            "cs_bodyround" + " where " +
                            "account_id" + "=? and " +
                            "date" + " Between ? and ?" +
                            " and " + "role_id" + "=? order by "
                            + "date" + " desc",
                    new String[]{account_id + "", String.valueOf(sdate), String.valueOf(edate), role_id + ""});
            while (cursor.moveToNext()) {
                bodyRoundEntities.add(getContentValue(cursor));
            }
            cursor.close();
            mDBUtil.closeDB();
            return bodyRoundEntities;
        } finally {
            lock.unlock();
        }
    }

    public long getAccountDataCounts(long accountId){
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            // Counts rows across all roles of the account that are not deleted and have an id
            // above zero, so rows still at id 0 are not counted. A null or empty cursor leaves the
            // count at 0.
            Cursor cursor = mDBUtil.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " +
                    "cs_bodyround" +
                    " WHERE " + "account_id" + " =? AND " +
                    "isdelete" + "=0" + " AND " +
                    "id" + ">0"
                    ,new String[]{String.valueOf(accountId)});
            long count = 0;
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    count = cursor.getLong(0);
                }
                cursor.close();
            }
            mDBUtil.closeDB();
            return count;
        }finally {
            lock.unlock();
        }
    }

    /**
     * Builds chart points for one measurement column. mType is placed into the SQL text as a
     * column name, not bound, so it must name one of the table's measurement columns. Only rows
     * with a positive value in that column, inside the inclusive date range, and not deleted are
     * used, oldest first.
     */
    public List<PointUtil> getCampTrendPoint(long account_id, long role_id, String mType,String sdate, String edate) {

        List<PointUtil> list = new ArrayList<>();
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            Cursor cursor = mDBUtil.getReadableDatabase().rawQuery("select " +
                            mType + "," + "date" + //体围趋势只取date
                            " from " +
                            "cs_bodyround" + " where " +
                            "isdelete" + "=0" + " and " +
                            "account_id" + "=? and " +
                            "date" + " Between ? and ?" +
                            " and " + "role_id" + "=? and  "
                            +mType+">0 "+" order by "
                            + "date" + " asc",
                    new String[]{account_id + "", String.valueOf(sdate), String.valueOf(edate), role_id + ""});
            // pri is the point's position in date order, not a date offset. Three qualifying rows
            // give x positions 0, 1 and 2, whatever the gaps between their dates.
            int pri = 0;
            while (cursor.moveToNext()) {//装入list
                // Column 0 is the measurement and column 1 the date, matching the select list
                // order. The value from getOneFloat is used both as the point value and, turned
                // into a string, as its label.
                float a = DecimalFormatUtils.getOneFloat(cursor.getFloat(0));
                String s = cursor.getString(1);
                PointUtil p = new PointUtil(a, pri, s, a+"");
                pri++;
                list.add(p);
            }
            cursor.close();
            mDBUtil.closeDB();
            return list;
        }finally {
            lock.unlock();
        }
    }

    /**
     * Returns at most one row: the non-deleted record nearest edate within 30 days on either side,
     * measured with julianday. A record 12 days before and one 5 days after give the one 5 days
     * after. With nothing within 30 days, the list is empty. edate must be in a form julianday
     * accepts, or the distance is NULL and no row matches.
     */
    public List<BodyRoundEntity> getWeightZuiJinBetween(long account_id, long role_id, String edate) {
        List<BodyRoundEntity> bodyRoundEntities = new ArrayList<>();
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            Cursor cursor = mDBUtil.getReadableDatabase().rawQuery("select * from " +
                            "cs_bodyround" + " where " +
                            "isdelete" + "=0" + " and " +
                            "account_id" + "=? " +
                            " and " + "role_id" + "=? " +
                            " and abs(julianday(?)-julianday(" + "date" + ")) <= 30" +
                            " order by abs(julianday(?)-julianday(" + "date" + ")) asc limit 0,1",
                            new String[]{account_id + "", role_id + "", String.valueOf(edate), String.valueOf(edate)});
            while (cursor.moveToNext()) {//装入list
                bodyRoundEntities.add(getContentValue(cursor));
            }
            cursor.close();
            mDBUtil.closeDB();
            return bodyRoundEntities;
        } finally {
            lock.unlock();
        }
    }



    /**
     * Builds the full column set for insert and modify, including id, isdelete and isupdate. A
     * replace or update therefore overwrites every stored field with the entity's current values.
     */
    private ContentValues creatContentValue(BodyRoundEntity entity) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", entity.getId());
        contentValues.put("account_id", entity.getAccount_id());
        contentValues.put("role_id", entity.getRole_id());
        contentValues.put("mtype", entity.getMtype());
        contentValues.put("isdelete", entity.getDelete());
        contentValues.put("isupdate", entity.getUpdate());
        contentValues.put("date", entity.getDate());
        contentValues.put("waistline", entity.getWaistline());
        contentValues.put("chest", entity.getChest());
        contentValues.put("hipline", entity.getHipline());
        contentValues.put("arm", entity.getArm());
        contentValues.put("Thigh", entity.getThigh());
        contentValues.put("Shank", entity.getShank());
        contentValues.put("neckGirth", entity.getNeckGirth());
        contentValues.put("shoulder", entity.getShoulder());
        contentValues.put("rightArm", entity.getRightArm());
        contentValues.put("rightThigh", entity.getRightThigh());
        contentValues.put("rightCalf", entity.getRightCalf());
        contentValues.put("leftDownArm", entity.getLeftDownArm());
        contentValues.put("rightDownArm", entity.getRightDownArm());
        contentValues.put("upAbdomen", entity.getUpAbdomen());
        contentValues.put("downAbdomen", entity.getDownAbdomen());
        return contentValues;
    }

    /**
     * Reads columns by name, so it works with any query that selects all columns. It fails on a
     * projection that lacks one of them, which is why getCampTrendPoint builds PointUtil directly.
     * The stored id is copied into both id and mid.
     */
    private BodyRoundEntity getContentValue(Cursor cursor) {
        BodyRoundEntity bodyRoundEntity = new BodyRoundEntity();
        bodyRoundEntity.setId(cursor.getLong(cursor.getColumnIndex("id")));
        bodyRoundEntity.setMid(cursor.getLong(cursor.getColumnIndex("id")));
        bodyRoundEntity.setAccount_id(cursor.getLong(cursor.getColumnIndex("account_id")));
        bodyRoundEntity.setRole_id(cursor.getLong(cursor.getColumnIndex("role_id")));
        bodyRoundEntity.setMtype(cursor.getString(cursor.getColumnIndex("mtype")));
        bodyRoundEntity.setDelete(cursor.getInt(cursor.getColumnIndex("isdelete")));
        bodyRoundEntity.setUpdate(cursor.getInt(cursor.getColumnIndex("isupdate")));
        bodyRoundEntity.setDate(cursor.getString(cursor.getColumnIndex("date")));
        bodyRoundEntity.setWaistline(cursor.getFloat(cursor.getColumnIndex("waistline")));
        bodyRoundEntity.setChest(cursor.getFloat(cursor.getColumnIndex("chest")));
        bodyRoundEntity.setHipline(cursor.getFloat(cursor.getColumnIndex("hipline")));
        bodyRoundEntity.setArm(cursor.getFloat(cursor.getColumnIndex("arm")));
        bodyRoundEntity.setThigh(cursor.getFloat(cursor.getColumnIndex("Thigh")));
        bodyRoundEntity.setShank(cursor.getFloat(cursor.getColumnIndex("Shank")));
        bodyRoundEntity.setNeckGirth(cursor.getFloat(cursor.getColumnIndex("neckGirth")));
        bodyRoundEntity.setShoulder(cursor.getFloat(cursor.getColumnIndex("shoulder")));
        bodyRoundEntity.setRightArm(cursor.getFloat(cursor.getColumnIndex("rightArm")));
        bodyRoundEntity.setRightThigh(cursor.getFloat(cursor.getColumnIndex("rightThigh")));
        bodyRoundEntity.setRightCalf(cursor.getFloat(cursor.getColumnIndex("rightCalf")));
        bodyRoundEntity.setLeftDownArm(cursor.getFloat(cursor.getColumnIndex("leftDownArm")));
        bodyRoundEntity.setRightDownArm(cursor.getFloat(cursor.getColumnIndex("rightDownArm")));
        bodyRoundEntity.setUpAbdomen(cursor.getFloat(cursor.getColumnIndex("upAbdomen")));
        bodyRoundEntity.setDownAbdomen(cursor.getFloat(cursor.getColumnIndex("downAbdomen")));
        return bodyRoundEntity;
    }

    /**
     * Writes only isupdate and id for the row matched by role, account and date, leaving the
     * measurements as they are. Unlike the other methods, it takes no lock and does not open or
     * close the database itself; it relies on the overload of mDBUtil.update that takes the table
     * name and a trailing flag.
     */
    public void updateSyncFlag(BodyRoundEntity data) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("isupdate",data.getUpdate());
        contentValues.put("id",data.getId());
        mDBUtil.update("cs_bodyround", contentValues,
                "role_id" + "=? and " + "account_id" + "=? and "
                        + "date" + "=?",
                new String[]{data.getRoleId() + "", data.getAccountId()+"", data.getDate()}, true);
    }
}
