/*
 * Keeps baby measurements (weight, height, head) in the cs_kissbaby table, one row per role and
 * measure time. Every public write takes the DB helper's write lock and every read takes its read
 * lock, and each closes the database through closeDB before releasing that lock. Rows are
 * soft-deleted through the isdelete flag and marked through isupdate, so most reads filter on
 * isdelete=0. On each insert or update, creatContentValue recomputes the month-of-age column from
 * the role's birthday.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BabyEntity;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

public class BabyDataDB {

    /**
     * With the composite primary key (role_id, measure_time) and on conflict replace, a second
     * measurement for the same role at the same time string overwrites the first instead of adding
     * a row. month is stored so findMonthDate can group by it.
     */
    public static final String CREATE_TABLE = "create table if not exists cs_kissbaby (id bigint not null, account_id bigint not null, role_id bigint not null,mtype varchar(20) null,isdelete integer not null,isupdate integer not null,measure_time date not null,weight float null,height float null,head float null,month integer not null,primary key(role_id,measure_time) on conflict replace)";

    private static volatile BabyDataDB instance;
    private static volatile DB mDBUtil;

    /**
     * The class lock makes creation run once, and only the first caller's context picks the DB
     * helper. A null context falls back to the application context.
     */
    public static BabyDataDB getInstance(Context context) {
        synchronized (BabyDataDB.class) {
            if (instance == null) {
                instance = new BabyDataDB();
                if (context == null) {
                    mDBUtil = DB.getInstance(MyApplication.getContexts());
                } else {
                    mDBUtil = DB.getInstance(context);
                }
            }

            return instance;
        }
    }

    /**
     * info must be a BabyEntity because insert casts it, and a null is skipped by insert.
     */
    public void create(PutBase info) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            insert(db, (BabyEntity) info);
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Rewrites all fields, including a recomputed month, of the row keyed by the entity's own
     * measure_time and role_id. A row therefore cannot be moved to a new time here. The method
     * returns 0 whatever the update affected.
     */
    public int modify(BabyEntity info) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            mDBUtil.update(db, "cs_kissbaby", creatContentValue(info), "measure_time=? and role_id=?", new String[]{info.getMeasure_time(), String.valueOf(info.getRole_id())});
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }

        return 0;
    }

    /**
     * The whole list is inserted in one transaction under a single lock hold rather than one
     * commit per row. A null or empty list returns before the lock is taken.
     */
    public void create(List<PutBase> data) {

        if (data == null || data.isEmpty()) {
            return;
        }

        Lock writeLock = mDBUtil.getWriteLock();

        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            db.beginTransaction();//开始事务
            for (PutBase info : data) {
                insert(db, (BabyEntity) info);
            }
            db.setTransactionSuccessful();
            db.endTransaction();//关闭事务

            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    private void insert(SQLiteDatabase db, BabyEntity info) {

        if (info == null) {
            return;
        }

        // CONFLICT_REPLACE, together with the table's own conflict rule, turns an insert for an
        // existing role and measure time into an overwrite.
        db.insertWithOnConflict("cs_kissbaby", null, creatContentValue(info), SQLiteDatabase.CONFLICT_REPLACE);


    }

    public void remove(PutBase data) {

        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            remove(db, data);
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Deletes each item by role and measure time inside one transaction, so each item must be a
     * BabyEntity.
     */
    public void remove(List<PutBase> data) {
        Lock writeLock = mDBUtil.getWriteLock();

        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            db.beginTransaction();//开始事务
            for (PutBase info : data) {
                remove(db, info);
            }
            db.setTransactionSuccessful();
            db.endTransaction();//关闭事务

            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Works on a database the caller already opened and takes no lock itself; both remove callers
     * here hold the write lock around it. The key is role_id plus measure_time, so at most one row
     * is deleted.
     */
    public int remove(SQLiteDatabase db, PutBase data) {
        return mDBUtil.delete(db, "cs_kissbaby", "role_id=? and measure_time=?", new String[]{String.valueOf(data.getRole_id()), ((BabyEntity) data).getMeasure_time()});
    }

    /**
     * A hard delete by role and the id column, unlike the isdelete flag, and it removes every row
     * of the role with that id.
     */
    public void remove(long role_id,long id) {

        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            mDBUtil.delete(db, "cs_kissbaby", "role_id=? and id=?", new String[]{role_id+"",  id+""});
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Each id goes through its own call, so the lock is taken and the database closed once per id,
     * with no shared transaction.
     */
    public void remove(long role_id,List<Long> data) {

        if (data == null || data.isEmpty()) {
            return;
        }

        for (long id : data) {
            remove(role_id,id);
        }

    }

    /**
     * Never returns null: with no match the caller gets a fresh, empty BabyEntity. The primary key
     * lets at most one row match.
     */
    public BabyEntity findRoleDataByRoleIdAndTime(long role_id, String measure_time) {

        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            BabyEntity tWeightData = new BabyEntity();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();

            Cursor cursor = db.rawQuery("select * from cs_kissbaby where role_id=? and measure_time=? and isdelete=0", new String[]{String.valueOf(role_id), measure_time});

            while (cursor.moveToNext()) {
                tWeightData = getContentValue(cursor);
            }

            cursor.close();
            mDBUtil.closeDB();

            return tWeightData;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Returns up to count live rows measured strictly before time, newest first. measure_time is
     * compared as text, so time must match the stored format for the comparison to hold. count is
     * appended to the SQL text rather than bound.
     */
    public ArrayList<BabyEntity> find(long account_id, long role_id, int count, String time) {

        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            ArrayList<BabyEntity> historyCs_Kissbabies = new ArrayList<>();

            SQLiteDatabase db = mDBUtil.getReadableDatabase();

            Cursor curCount = db.rawQuery("select * from cs_kissbaby where account_id=? and role_id=? and isdelete=0 and measure_time<? order by measure_time desc limit " + count, new String[]{account_id + "", role_id + "", time});


            while (curCount.moveToNext()) {

                BabyEntity tWeightData = getContentValue(curCount);

                historyCs_Kissbabies.add(tWeightData);
            }

            curCount.close();
            mDBUtil.closeDB();

            return historyCs_Kissbabies;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * type is put into the SQL as a column name, so it must be a measurement column such as
     * weight, height or head, and only rows where that column is above 0 count. Returns the latest
     * such live row, or null if there is none.
     */
    public BabyEntity findTypeLastData(long account_id, long role_id, String type) {

        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            BabyEntity tWeightData = null;
            SQLiteDatabase db = mDBUtil.getReadableDatabase();

            Cursor curCount = db.rawQuery("select * from cs_kissbaby where account_id=? and role_id=? and isdelete=0 and " + type + ">0 order by measure_time desc limit 1", new String[]{account_id + "", role_id + ""});

            while (curCount.moveToNext()) {
                tWeightData = getContentValue(curCount);
            }

            curCount.close();
            mDBUtil.closeDB();

            return tWeightData;
        } finally {
            readLock.unlock();
        }
    }


    /**
     * BETWEEN includes both bounds, which are compared as text. As in findTypeLastData, type names
     * a column that must be above 0. Results come newest first.
     */
    public List<BabyEntity> getBabyEntityBetween(long account_id, long role_id, String startTime, String endTime,String type){

        List<BabyEntity> entities = new ArrayList<>();

        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();

        try {
            SQLiteDatabase database = mDBUtil.getReadableDatabase();

            Cursor cursor = database.rawQuery("select * from cs_kissbaby where isdelete=0 and account_id=? and "+type+">0 and measure_time Between ? and ? and role_id=? order by measure_time desc", new String[]{account_id + "",startTime + "",endTime + "",role_id + ""});


            while (cursor.moveToNext()){

                BabyEntity tWeightData = getContentValue(cursor);

                entities.add(tWeightData);
            }

            cursor.close();
            mDBUtil.closeDB();

        }finally {
            readLock.unlock();
        }


        return entities;

    }


    /**
     * Returns only soft-deleted rows (isdelete=1) of the role. findUpdateDatas is the only other
     * read here that can also return them.
     */
    public ArrayList<BabyEntity> findDeleteeDatas(RoleInfo roleInfo) {

        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            ArrayList<BabyEntity> Cs_KissbabyList = new ArrayList<>();

            SQLiteDatabase db = mDBUtil.getReadableDatabase();

            Cursor cursor = db.rawQuery("select * from cs_kissbaby where account_id=? and role_id=? and isdelete=1", new String[]{roleInfo.getAccount_id() + "", roleInfo.getId() + ""});


            while (cursor.moveToNext()) {
                BabyEntity tWeightData = getContentValue(cursor);

                Cs_KissbabyList.add(tWeightData);
            }

            cursor.close();
            mDBUtil.closeDB();

            return Cs_KissbabyList;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Has no isdelete filter, so rows that are both soft-deleted and flagged isupdate=1 come back
     * too.
     */
    public ArrayList<BabyEntity> findUpdateDatas(RoleInfo roleInfo) {

        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            ArrayList<BabyEntity> historyTWeights = new ArrayList<>();

            SQLiteDatabase db = mDBUtil.getReadableDatabase();

            Cursor cursor = db.rawQuery("select * from cs_kissbaby where account_id=? and role_id=? and isupdate=1", new String[]{roleInfo.getAccount_id() + "", roleInfo.getId() + ""});


            while (cursor.moveToNext()) {
                BabyEntity tWeightData = getContentValue(cursor);

                historyTWeights.add(tWeightData);
            }

            cursor.close();
            mDBUtil.closeDB();

            return historyTWeights;
        } finally {
            readLock.unlock();
        }

    }

    public ArrayList<BabyEntity> findRoleData(RoleInfo roleInfo) {

        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {

            ArrayList<BabyEntity> historyTWeights = new ArrayList<>();

            SQLiteDatabase db = mDBUtil.getReadableDatabase();

            Cursor cursor = db.rawQuery("select * from cs_kissbaby where account_id=? and role_id=? and isdelete=0 order by measure_time desc", new String[]{roleInfo.getAccount_id() + "", roleInfo.getId() + ""});


            while (cursor.moveToNext()) {
                BabyEntity tWeightData = getContentValue(cursor);

                historyTWeights.add(tWeightData);
            }

            cursor.close();
            mDBUtil.closeDB();

            return historyTWeights;
        } finally {
            readLock.unlock();
        }

    }

    /**
     * Returns live rows whose id is still 0. Role id and account id are bound in that order to
     * match the placeholders.
     */
    public ArrayList<BabyEntity> findUnSyncDatas(RoleInfo roleInfo) {

        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            ArrayList<BabyEntity> historyTWeights = new ArrayList<>();

            SQLiteDatabase db = mDBUtil.getReadableDatabase();

            Cursor cursor = db.rawQuery("select * from cs_kissbaby where role_id=? and account_id=? and id=0 and isdelete=0", new String[]{roleInfo.getId() + "", roleInfo.getAccount_id() + ""});


            while (cursor.moveToNext()) {
                BabyEntity tWeightData = getContentValue(cursor);

                historyTWeights.add(tWeightData);
            }

            cursor.close();
            mDBUtil.closeDB();

            return historyTWeights;
        } finally {
            readLock.unlock();
        }

    }


    /**
     * Grouping by month gives one row per month of age among rows where the type column is above
     * 0. SQLite takes the other columns from some row of each group, so which measurement stands
     * for a month is not fixed. The groups are then sorted by that row's measure_time, newest
     * first.
     */
    public ArrayList<BabyEntity> findMonthDate(RoleInfo roleInfo, String type) {


        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {

            ArrayList<BabyEntity> list = new ArrayList<>();

            SQLiteDatabase db = mDBUtil.getReadableDatabase();

            Cursor cursor = db.rawQuery("select * from cs_kissbaby where role_id=? and account_id=? and isdelete=0 and " + type + ">0 group by month order by measure_time desc", new String[]{roleInfo.getId() + "", roleInfo.getAccount_id() + ""});

            while (cursor.moveToNext()){
                list.add(getContentValue(cursor));
            }

            cursor.close();
            mDBUtil.closeDB();

            return list;
        } finally {
            readLock.unlock();
        }

    }


    /**
     * month is looked up on every call. For a known baby role, TimeUtil.getBabyMonth gets the
     * birthday and the first 10 characters of measure_time, so measure_time must be at least 10
     * characters long. An unknown role stores 0.
     */
    private ContentValues creatContentValue(BabyEntity info) {
        ContentValues values = new ContentValues();
        values.put("id", info.getId());
        values.put("account_id", info.getAccount_id());//账号
        values.put("role_id", info.getRole_id());//角色id
        values.put("mtype", info.getMtype());//来源
        values.put("isdelete", info.getDelete());
        values.put("isupdate", info.getUpdate());
        values.put("measure_time", info.getMeasure_time());//测量时间
        values.put("weight", info.getWeight());//体重
        values.put("height",info.getHeight());
        values.put("head",info.getHead());

        RoleInfo _roleinfo = Account.getInstance(MyApplication.getContext()).getBabyRoleInfoById(info.getRole_id());


        if (_roleinfo != null){

            int month = TimeUtil.getBabyMonth(_roleinfo.getBirthday(),info.getMeasure_time().substring(0,10));

            values.put("month", month);//月龄
        }else {
            values.put("month", 0);//月龄
        }



        return values;
    }

    /**
     * Reads by column name, so it does not depend on column order. The id column fills both id and
     * mid.
     */
    private BabyEntity getContentValue(Cursor c) {

        BabyEntity tWeightData = new BabyEntity();
        tWeightData.setId(c.getLong(c.getColumnIndex("id")));
        tWeightData.setMid(c.getLong(c.getColumnIndex("id")));
        tWeightData.setAccount_id(c.getLong(c.getColumnIndex("account_id")));
        tWeightData.setRole_id(c.getLong(c.getColumnIndex("role_id")));
        tWeightData.setMtype(c.getString(c.getColumnIndex("mtype")));
        tWeightData.setDelete(c.getInt(c.getColumnIndex("isdelete")));
        tWeightData.setUpdate(c.getInt(c.getColumnIndex(("isupdate"))));
        tWeightData.setMeasure_time(c.getString(c.getColumnIndex("measure_time")));
        tWeightData.setWeight(c.getFloat(c.getColumnIndex("weight")));
        tWeightData.setHeight(c.getFloat(c.getColumnIndex("height")));
        tWeightData.setHead(c.getFloat(c.getColumnIndex("head")));
        tWeightData.setMonth(c.getInt(c.getColumnIndex("month")));
        return tWeightData;
    }

}
