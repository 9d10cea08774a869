package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.RopeEntity;
import com.solbevio.code.model.sport.WaterValueBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.Lock;

/**
 * Data-access singleton for the cs_rope table. Writes take the write lock from DB, and most reads
 * take its read lock. Each public call opens the database, runs its statement or loop, then calls
 * closeDB before releasing the lock. Rows come back as RopeEntity, or as WaterValueBean for the
 * two PutBase list queries. Most reads skip rows whose isdelete flag is set.
 */
public class RopeDB {

    /**
     * The composite key (role_id, start_time) identifies a record, and "on conflict replace" makes
     * a second row with the same role and start time overwrite the first. The id column is not the
     * key, so many unsynced rows can share id 0. Times are stored as text, so every range,
     * ordering and LIKE filter below compares strings; they work only if values keep the
     * "yyyy-MM-dd HH:mm:ss" layout.
     */
    public static final String CREATE_TABLE_ROPE = "create table if not exists cs_rope (" +
            "id bigint not null, " +
            "account_id bigint not null, " +
            "role_id bigint not null," +
            "mtype varchar(20) null," +
            "isdelete integer not null," +
            "type integer not null," +
            "start_time date not null," +
            "end_time date not null," +
            "file varchar(300) null," +
            "file_ver integer not null," +
            "duration integer null," +
            "calorie float null," +
            "num integer null," +
            "max_once_num integer null," +
            "pause_times integer null," +
            "primary key(role_id,start_time) on conflict replace)";

    /**
     * Set once inside the class-level monitor in getInstance; volatile so other threads see the
     * published reference.
     */
    private volatile static RopeDB instance;

    /**
     * The context matters only on the first call, which builds the instance and binds mDBUtil,
     * falling back to the application context when null. Later calls ignore the argument and
     * return the existing instance.
     */
    public static RopeDB getInstance(Context context){
        synchronized (RopeDB.class) {
            if(instance == null){
                instance = new RopeDB();
                if(context == null){
                    mDBUtil = DB.getInstance(MyApplication.getContexts());
                }else{
                    mDBUtil = DB.getInstance(context);
                }
            }
        }
        return instance;
    }

    /**
     * Static shared DB helper that supplies the locks and database handles for every method. It is
     * assigned only in getInstance, so calling an instance method before getInstance is
     * impossible.
     */
    private static volatile DB mDBUtil;

    /**
     * The argument must be a RopeEntity, because insert casts it. An existing row with the same
     * role_id and start_time is replaced rather than duplicated.
     */
    public void create(PutBase info){
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            insert(db, (RopeEntity) info);
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Matches the row by start_time and role_id, the table's key, and overwrites every column from
     * updateInfo, including id and isdelete. The returned 0 does not reflect how many rows were
     * updated.
     */
    public int modify(RopeEntity updateInfo){
        SQLiteDatabase sqLiteDatabase = null;
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try{
            sqLiteDatabase = mDBUtil.getWritableDatabase();
            // Uses the same column mapping as insert, so an update and a re-insert of the same
            // entity leave identical rows.
            mDBUtil.update(sqLiteDatabase, "cs_rope",
                    creatContentValue(updateInfo),
                    "start_time=? and role_id=?" ,
                    new String[]{updateInfo.getStart_time(),String.valueOf(updateInfo.getRole_id())});
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return 0;
    }

    /**
     * Runs all inserts in one transaction, so a batch becomes visible together and costs one
     * commit instead of one per row. Entries must be RopeEntity, and null entries are skipped by
     * insert.
     */
    public void create(List<PutBase> infos){
        if(infos == null || infos.isEmpty()) return;
        SQLiteDatabase db = null;
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try {
            db = mDBUtil.getWritableDatabase();
            // setTransactionSuccessful must come before endTransaction; without it, endTransaction
            // would roll back every insert in the loop.
            db.beginTransaction();
            for (PutBase info : infos) {
                insert(db, (RopeEntity) info);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
    }

    /**
     * CONFLICT_REPLACE duplicates the table's own "on conflict replace" clause. Either way, the
     * same (role_id, start_time) pair overwrites the older row.
     */
    private void insert(SQLiteDatabase db, RopeEntity info){
        if(info != null){
            db.insertWithOnConflict("cs_rope",
                    null, creatContentValue(info),
                    SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /**
     * Physically deletes the row keyed by the entity's role_id and start_time, as opposed to
     * marking isdelete.
     */
    public void remove(PutBase putBase) {
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            remove(db, putBase);
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Batch form of remove inside one transaction. Every element is cast to RopeEntity by the
     * helper below.
     */
    public void remove(List<PutBase> removes) {
        SQLiteDatabase db = null;
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try {
            db = mDBUtil.getWritableDatabase();
            db.beginTransaction();
            for (PutBase putBase : removes) {
                remove(db, putBase);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Caller-supplied db overload used inside the transactions above. It takes no lock itself, so
     * callers must already hold the write lock. Returns the number of deleted rows, 0 or 1 given
     * the table key.
     */
    public int remove(SQLiteDatabase db, PutBase putBase) {
        int del = mDBUtil.delete(db, "cs_rope",
                "role_id=? and start_time=?"
                , new String[]{String.valueOf(putBase.getRole_id()), ((RopeEntity) putBase).getStart_time()});
        return del;
    }

    /**
     * Deletes by server id instead of by the (role_id, start_time) key. An id of 0 would match
     * every unsynced row of that role.
     */
    public void remove(long roleid, long id){
        SQLiteDatabase db = null;
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try {
            db = mDBUtil.getWritableDatabase();
            mDBUtil.delete(db, "cs_rope",
                    "role_id=? and id=?"
                    , new String[]{String.valueOf(roleid), String.valueOf(id)});
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }

    }

    /**
     * Each id is deleted under its own lock and database open/close, with no shared transaction. A
     * failure partway leaves the earlier deletions committed.
     */
    public void remove(long roleid, List<Long> ids){
        if(ids == null || ids.isEmpty()) return;
        for (Long id : ids) {
            remove(roleid, id);
        }
    }

    /**
     * Hard-deletes every row of the role across all accounts, including rows already marked
     * isdelete.
     */
    public void removeRoleDataByRoleId(int roleId) {
        Lock lock = mDBUtil.getWriteLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            mDBUtil.delete(db, "cs_rope", "role_id=?", new String[]{"" + roleId});
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns at most count undeleted rows for the account and role, newest start_time first. The
     * limit is bound as a parameter string, which SQLite converts to an integer.
     */
    public List<RopeEntity> loadLatestWeight(long accountid, long roleid, int count){
        List<RopeEntity> weightInfos = null;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            weightInfos = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_rope where account_id=? and role_id=? and isdelete=0 order by start_time desc limit ?",
                    new String[]{"" + accountid, "" + roleid, "" + count});
            while(cursor.moveToNext()){
                weightInfos.add(getContentValue(cursor));
            }
            cursor.close();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return weightInfos;
    }

    /**
     * Like loadLatestWeight but spans every role of the account.
     */
    public List<RopeEntity> loadAccountLatestRopeData(long accountId, int count){
        List<RopeEntity> weightInfos = null;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            weightInfos = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_rope where account_id=? and isdelete=0 order by start_time desc limit ?",
                    new String[]{"" + accountId, "" + count});
            while(cursor.moveToNext()){
                weightInfos.add(getContentValue(cursor));
            }
            cursor.close();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return weightInfos;
    }

    /**
     * The table key allows at most one row per role and start time, so the loop yields that row or
     * null. datetime(?) normalizes the argument to "YYYY-MM-DD HH:MM:SS" text so it compares equal
     * to stored values in that layout.
     */
    public RopeEntity findRoleDataByRoleIdAndTime(long roleId, String dataTime){
        RopeEntity weightInfo = null;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            // roleId is concatenated into the SQL; it is a long, so the text can only be digits
            // and a sign.
            Cursor cursor = db.rawQuery("select * from cs_rope where role_id=" + roleId +
                            " and start_time=datetime(?) and isdelete=0",
                    new String[]{String.valueOf(dataTime)});
            while(cursor.moveToNext()){
                weightInfo = getContentValue(cursor);
            }
            cursor.close();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return weightInfo;
    }

    /**
     * Finds the latest undeleted record that started strictly before time; "limit 0,1" means
     * offset 0, one row. Returns null when nothing is earlier.
     */
    public RopeEntity findLastRoleDataByTimeAndRoleId(String time, long roleId){
        RopeEntity weightInfo = null;
        Lock lockWrite = mDBUtil.getReadLock();
        lockWrite.lock();
        try {
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_rope where role_id=" + roleId +
                            " and start_time<datetime(?) and isdelete=0 order by start_time desc limit 0,1",
                    new String[]{String.valueOf(time)});
            while(cursor.moveToNext()){
                weightInfo = getContentValue(cursor);
            }
            cursor.close();
            mDBUtil.closeDB();
        } finally {
            lockWrite.unlock();
        }
        return weightInfo;
    }

    /**
     * Latest undeleted record for the role info's account and role id, or null if it has none.
     */
    public RopeEntity findLastRoleDataByRoleId(RoleInfo roleInfo){
        RopeEntity weightInfo = null;
        Lock lockWrite = mDBUtil.getReadLock();
        lockWrite.lock();
        try {
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_rope where isdelete=0 and account_id=? and role_id=? order by start_time desc limit 0,1",
                    new String[]{String.valueOf(roleInfo.getAccount_id()),String.valueOf(roleInfo.getId())});
            while(cursor.moveToNext()){
                weightInfo = getContentValue(cursor);
            }
            cursor.close();
            mDBUtil.closeDB();
        } finally {
            lockWrite.unlock();
        }
        return weightInfo;
    }

    /**
     * Matches only on id, with no role or account filter. An id shared by several unsynced rows
     * (id 0) returns whichever row the cursor yields last.
     */
    public RopeEntity findLastRoleDataById(long dataId){
        RopeEntity weightInfo = null;
        Lock lockWrite = mDBUtil.getReadLock();
        lockWrite.lock();
        try {
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_rope where isdelete=0 and id=?",
                    new String[]{String.valueOf(dataId)});
            while(cursor.moveToNext()){
                weightInfo = getContentValue(cursor);
            }
            cursor.close();
            mDBUtil.closeDB();
        } finally {
            lockWrite.unlock();
        }
        return weightInfo;
    }

    /**
     * Paging query: up to count undeleted rows that started strictly before time, newest first.
     * Passing the oldest start_time of the previous page fetches the next page; count is
     * concatenated into the SQL text.
     */
    public ArrayList<PutBase> find(long accountid, long roleid, int count, String time){
        ArrayList<PutBase> weightInfos = null;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            weightInfos = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_rope where account_id=? and role_id=? and isdelete=0 and start_time<? order by start_time desc limit " + count,
                    new String[]{"" + accountid, "" + roleid, time});
            while(cursor.moveToNext()){
                weightInfos.add(getContentValue(cursor));
            }
            cursor.close();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return weightInfos;
    }

    /**
     * Returns rows flagged isdelete=1, rows that still exist locally because soft deletion only
     * sets the flag.
     */
    public ArrayList<RopeEntity> findDeleteeDatas(RoleInfo roleInfo){
        ArrayList<RopeEntity> weights = null;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            weights = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_rope where account_id=? and role_id=? and isdelete=1",
                    new String[]{"" + roleInfo.getAccount_id(), "" + roleInfo.getId()});
            while(cursor.moveToNext()){
                weights.add(getContentValue(cursor));
            }
            cursor.close();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return weights;
    }

    /**
     * All undeleted rows of the role, newest start first.
     */
    public ArrayList<RopeEntity> findRoleData(RoleInfo roleInfo){
        ArrayList<RopeEntity> weights = null;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            weights = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_rope where account_id=? and role_id=? and isdelete=0 order by start_time desc",
                    new String[]{"" + roleInfo.getAccount_id(), "" + roleInfo.getId()});
            while(cursor.moveToNext()){
                weights.add(getContentValue(cursor));
            }
            cursor.close();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return weights;
    }

    /**
     * Rows with id 0 have no server id yet, so this selects undeleted records still to be
     * uploaded.
     */
    public ArrayList<RopeEntity> findUnSyncDatas(RoleInfo roleInfo){
        ArrayList<RopeEntity> weights = null;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            weights = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            // Early returns still pass through finally and release the lock, but they skip closeDB
            // and return the empty list.
            if(!db.isOpen()) return  weights;
            Cursor cursor = db.rawQuery("select * from cs_rope where role_id=? and account_id=? and id=0 and isdelete=0",
                    new String[]{"" + roleInfo.getId(), "" + roleInfo.getAccount_id()});
            if(cursor.isClosed()) return weights;
            while(cursor.moveToNext()){
                weights.add(getContentValue(cursor));
            }
            cursor.close();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return weights;
    }

    /**
     * Same filter as findRoleData without ordering, so row order is whatever SQLite returns.
     */
    public ArrayList<RopeEntity> findAllDatas(RoleInfo roleInfo) {
        ArrayList<RopeEntity> weights = null;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            weights = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_rope where role_id=? and account_id=? and isdelete=0 ",
                    new String[]{"" + roleInfo.getId(), "" + roleInfo.getAccount_id()});
            while(cursor.moveToNext()){
                weights.add(getContentValue(cursor));
            }
            cursor.close();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return weights;
    }

    /**
     * count(*) always yields exactly one row, so moveToFirst followed by getLong(0) is valid even
     * when no record matches (count 0).
     */
    public long findAllDatasCounts(RoleInfo roleInfo) {
        long counts= 0;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select count(*) from cs_rope where role_id=? and account_id=? and isdelete=0 ",
                    new String[]{"" + roleInfo.getId(), "" + roleInfo.getAccount_id()});
            cursor.moveToFirst();
            counts = cursor.getLong(0);
            cursor.close();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return counts;
    }

    /**
     * Same rows as findAllDatas, but each row is kept only if the year of end_time falls between a
     * fixed lower bound and the current year inclusive. This drops rows whose year is empty or out
     * of range.
     */
    public ArrayList<RopeEntity> findAllDistanceByType(RoleInfo roleInfo) {
        ArrayList<RopeEntity> weights = null;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            weights = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_rope where role_id=? and account_id=? and isdelete=0 ",
                    new String[]{"" + roleInfo.getId(), "" + roleInfo.getAccount_id()});
            while(cursor.moveToNext()){
                // The year is taken from end_time, not start_time, so a session spanning midnight
                // at year end is counted by its finishing year.
                String endTimeStr = cursor.getString(cursor.getColumnIndex("end_time"));
                //截取出年份
                String year = TimeUtil.dateFormatChange(endTimeStr,"yyyy-MM-dd HH:mm:ss", "yyyy");
                int curDateYear = Integer.parseInt(TimeUtil.getCurDate("yyyy"));
                // "< curDateYear + 1" means "<= current year": if the current year is Y, a row
                // ending in Y is kept and one ending in Y+1 is dropped. The year string must be
                // numeric, as Integer.parseInt requires.
                if(!TextUtils.isEmpty(year)&&Integer.parseInt(year)>=2022&&Integer.parseInt(year)<curDateYear + 1){
                    weights.add(getContentValue(cursor));
                }
            }
            cursor.close();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return weights;
    }

    /**
     * The LIKE pattern is time followed by %, a prefix match on start_time. For example, "yyyy-MM"
     * selects a month and "yyyy-MM-dd" a day, and the same year filter then applies.
     */
    public ArrayList<RopeEntity> findAllDistanceByTypeAndTime(RoleInfo roleInfo, String time) {
        ArrayList<RopeEntity> weights = null;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            weights = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_rope where role_id=? and account_id=? and isdelete=0  and start_time like ?",
                    new String[]{"" + roleInfo.getId(), "" + roleInfo.getAccount_id(), time + "%"});
            while(cursor.moveToNext()){
                String endTimeStr = cursor.getString(cursor.getColumnIndex("end_time"));
                //截取出年份
                String year = TimeUtil.dateFormatChange(endTimeStr,"yyyy-MM-dd HH:mm:ss", "yyyy");
                int curDateYear = Integer.parseInt(TimeUtil.getCurDate("yyyy"));
                if(!TextUtils.isEmpty(year)&&Integer.parseInt(year)>=2022&&Integer.parseInt(year)<curDateYear + 1){
                    weights.add(getContentValue(cursor));
                }
            }
            cursor.close();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return weights;
    }

    /**
     * Adds up num over undeleted rows whose end_time year passes the range filter, done in Java
     * row by row. getTotalRopeCount sums in SQL without that filter and can give a larger total.
     */
    public long getAllRopeNumByRole(RoleInfo roleInfo){
        long allNum = 0;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_rope where role_id=? and account_id=? and isdelete=0",
                    new String[]{"" + roleInfo.getId(), "" + roleInfo.getAccount_id()});
            while (cursor.moveToNext()) {
                String endTimeStr = cursor.getString(cursor.getColumnIndex("end_time"));
                //截取出年份
                String year = TimeUtil.dateFormatChange(endTimeStr,"yyyy-MM-dd HH:mm:ss", "yyyy");
                int curDateYear = Integer.parseInt(TimeUtil.getCurDate("yyyy"));
                if(!TextUtils.isEmpty(year)&&Integer.parseInt(year)>=2022&&Integer.parseInt(year)<curDateYear + 1) {
                    RopeEntity ropeEntity = getContentValue(cursor);
                    allNum += ropeEntity.getNum();
                }
            }
            cursor.close();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return allNum;
    }

    /**
     * type selects the filter on the stored type column: -1 applies none, while 2, 3 and 4 keep
     * stored type 0, 1 and 2 respectively. Rows are ordered by End_time, and SQLite column names
     * ignore case, so this is end_time. Up to count rows that ended strictly before time are
     * returned.
     */
    public ArrayList<RopeEntity> findCountData(RoleInfo info, String time, int count, int type){
        ArrayList<RopeEntity> weights = null;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            Cursor cursor = null;
            weights = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            if(type == -1) {
                cursor = db.rawQuery("select * from cs_rope where role_id=? and account_id=? and isdelete=0 and End_time<? order by End_time desc limit " + count,
                        new String[]{"" + info.getId(), "" + info.getAccount_id(), time});
            }else if (type == 2) {
                cursor = db.rawQuery("select * from cs_rope where role_id=? and account_id=? and isdelete=0 and End_time<? and type=? order by End_time desc limit " + count,
                        new String[]{"" + info.getId(), "" + info.getAccount_id(), time, "" + 0});
            }else if (type == 3) {
                cursor = db.rawQuery("select * from cs_rope where role_id=? and account_id=? and isdelete=0 and End_time<? and type=? order by End_time desc limit " + count,
                        new String[]{"" + info.getId(), "" + info.getAccount_id(), time, "" + 1});
            }else if (type == 4) {
                cursor = db.rawQuery("select * from cs_rope where role_id=? and account_id=? and isdelete=0 and End_time<? and type=? order by End_time desc limit " + count,
                        new String[]{"" + info.getId(), "" + info.getAccount_id(), time, "" + 2});
            }
            while(cursor.moveToNext()){
                weights.add(getContentValue(cursor));
            }
            cursor.close();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return weights;
    }

    /**
     * Prefix match on start_time for one role across all accounts (no account_id filter), then the
     * end_time year filter.
     */
    public ArrayList<RopeEntity> findDayDate(RoleInfo info, String time){
        ArrayList<RopeEntity> weights = null;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            Cursor cursor = null;
            weights = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
                cursor = db.rawQuery("select * from cs_rope where role_id=? and isdelete=0 and start_time like ? order by start_time desc",
                        new String[]{"" + info.getId(), time + "%"});
            while(cursor.moveToNext()){
                String endTimeStr = cursor.getString(cursor.getColumnIndex("end_time"));
                //截取出年份
                String year = TimeUtil.dateFormatChange(endTimeStr,"yyyy-MM-dd HH:mm:ss", "yyyy");
                int curDateYear = Integer.parseInt(TimeUtil.getCurDate("yyyy"));
                if(!TextUtils.isEmpty(year)&&Integer.parseInt(year)>=2022&&Integer.parseInt(year)<curDateYear + 1){
                    weights.add(getContentValue(cursor));
                }
            }
            cursor.close();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return weights;
    }

    /**
     * Guard wrapper: returns null, not an empty list, when info is null or either bound is empty.
     */
    public List<RopeEntity> getRopeEntitiesByTime(RoleInfo info, String start, String end){
        if(info==null|| TextUtils.isEmpty(start) || TextUtils.isEmpty(end)){
            return null;
        }
        return getEntitiesByTime(info.getId(),info.getAccount_id(),start,end);
    }

    /**
     * Unlike the rest of the class, this synchronizes on the DB object instead of taking its read
     * lock, does not call closeDB, and does not filter isdelete. BETWEEN is inclusive at both
     * ends, so a row starting exactly at end is included.
     */
    public List<RopeEntity> getEntitiesByTime(int roleId, int accountId, String start, String end) {
        synchronized(mDBUtil){
            List<RopeEntity> ropeEntities = new LinkedList<>();
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_rope where role_id=? and account_id=? and start_time between ? and ? order by start_time desc",
                    new String[]{"" + roleId, "" + accountId, start, end});
            while (cursor.moveToNext()) {
                ropeEntities.add(getContentValue(cursor));
            }
            cursor.close();
            return ropeEntities;
        }

    }

    /**
     * Returns a fresh empty RopeEntity, never null, when no row matches, so callers must check
     * fields to detect absence. If several rows match, the last one read wins.
     */
    public RopeEntity findDataByEndTimeAndType(RoleInfo info, String endTime, String type) {
        RopeEntity entity = null;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            entity = new RopeEntity();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_rope where role_id=? and account_id=? and type=? and end_time=? and isdelete=0 ",
                    new String[]{"" + info.getId(), "" + info.getAccount_id(), "" + type, "" + endTime});
            while (cursor.moveToNext()) {
                entity = getContentValue(cursor);
            }
            cursor.close();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return entity;
    }

    /**
     * BETWEEN-style inclusive end_time range for undeleted rows with positive duration, mapped to
     * WaterValueBean via getContentValues, then trimmed by the year filter.
     */
    public List<PutBase>getWeightBetween(long roleId,String start,String end){
        List<PutBase> list=new ArrayList<>();
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_rope where isdelete=0 and role_id=? and end_time >= ? and end_time <= ? and duration>0",
                    new String[]{""+roleId,start,end});
            while(cursor.moveToNext()){
                String endTimeStr = cursor.getString(cursor.getColumnIndex("end_time"));
                //截取出年份
                String year = TimeUtil.dateFormatChange(endTimeStr,"yyyy-MM-dd HH:mm:ss", "yyyy");
                int curDateYear = Integer.parseInt(TimeUtil.getCurDate("yyyy"));
                if(!TextUtils.isEmpty(year)&&Integer.parseInt(year)>=2022&&Integer.parseInt(year)<curDateYear + 1) {
                    list.add(getContentValues(cursor));
                }
            }
            cursor.close();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return list;
    }

    /**
     * The SQL limit is applied before the Java year filter, so fewer than count entries can come
     * back even when more qualifying rows exist further back.
     */
    public List<PutBase>getByLastDate(long roleId,String laststart, int count){
        List<PutBase> list=new ArrayList<>();
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_rope where isdelete=0 and role_id=? and end_time <= ?     and duration>0 order by end_time desc limit "+count,
                    new String[]{""+roleId,laststart});
            while(cursor.moveToNext()){
                String endTimeStr = cursor.getString(cursor.getColumnIndex("end_time"));
                //截取出年份
                String year = TimeUtil.dateFormatChange(endTimeStr,"yyyy-MM-dd HH:mm:ss", "yyyy");
                int curDateYear = Integer.parseInt(TimeUtil.getCurDate("yyyy"));
                if(!TextUtils.isEmpty(year)&&Integer.parseInt(year)>=2022&&Integer.parseInt(year)<curDateYear + 1) {
                    list.add(getContentValues(cursor));
                }
            }
            cursor.close();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return list;
    }

    /**
     * Half-open range: end_time >= startStr and < endStr. isdelete is not checked. Each row
     * contributes one compact date string, so two sessions on the same day give duplicates.
     */
    public List<String> findByTimeSlot(int roleId, String startStr, String endStr) {
        List<String> weights = null;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            weights = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            String sql = "select end_time from cs_rope where role_id=? and end_time >= ? and end_time < ?";
            Cursor cursor = db.rawQuery(sql, new String[]{"" + roleId, startStr, endStr});
            while (cursor.moveToNext()) {
                weights.add(getHavedDate(cursor));
            }
            cursor.close();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return weights;
    }

    /**
     * Keeps only the date part of end_time and removes dashes. For example, "yyyy-MM-dd HH:mm:ss"
     * becomes "yyyyMMdd". It assumes a space separates date and time; with no space the whole
     * string is kept minus dashes.
     */
    private String getHavedDate(Cursor c) {
        String time = c.getString(c.getColumnIndex("end_time"));
        String[] times = time.split(" ");
        time = times[0].replace("-", "");
        return time;
    }

    /**
     * Returns up to two entries: first the row with the longest duration, then the row with the
     * highest num. The same row can appear twice, and an empty table gives an empty list.
     * "isdelete <= 0" keeps undeleted rows.
     */
    public List<RopeEntity> getFarthestData(int role_id) {
        List<RopeEntity> list = null;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            list = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_rope where  role_id =? and  isdelete <= 0  order by duration desc limit 1",
                    new String[]{"" + role_id});
            if (cursor.moveToFirst()) {
                list.add(getContentValue(cursor));
            }
            cursor.close();

            Cursor cursor1 = db.rawQuery("select * from cs_rope where  role_id =? and  isdelete <= 0  order by num desc limit 1",
                    new String[]{"" + role_id});
            if (cursor1.moveToFirst()) {
                list.add(getContentValue(cursor1));
            }
            cursor1.close();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return list;
    }

    /**
     * "limit 1 offset 1" picks the second-longest duration. With fewer than two rows, an empty
     * RopeEntity is returned rather than null.
     */
    public RopeEntity getSecondDurationData(int role_id) {
        RopeEntity entity = null;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            entity = new RopeEntity();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_rope where  role_id =? and  isdelete <= 0  order by duration desc limit 1 offset 1",
                    new String[]{"" + role_id});
            if (cursor.moveToFirst()) {
                entity = getContentValue(cursor);
            }
            cursor.close();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return entity;
    }

    /**
     * Same as getSecondDurationData but ranked by num.
     */
    public RopeEntity getSecondNumData(int role_id) {
        RopeEntity entity = null;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            entity = new RopeEntity();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_rope where  role_id =? and  isdelete <= 0  order by num desc limit 1 offset 1",
                    new String[]{"" + role_id});
            if (cursor.moveToFirst()) {
                entity = getContentValue(cursor);
            }
            cursor.close();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return entity;
    }

    /**
     * Top row by duration excluding the record dataId. This lets a caller compare a new record
     * against the previous best without the new record beating itself; it returns an empty entity
     * when no other row exists.
     */
    public RopeEntity getMaxDurationEntity(long accountId,long roleId,long dataId){
        RopeEntity entity = null;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            entity = new RopeEntity();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_rope where  role_id =? and account_id =? and isdelete <= 0 and id !=? order by duration desc limit 1 offset 0",
                    new String[]{"" + roleId,""+accountId,""+dataId});
            if (cursor.moveToFirst()) {
                entity = getContentValue(cursor);
            }
            cursor.close();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return entity;
    }

    /**
     * Top row by num excluding dataId; empty entity when nothing else matches.
     */
    public RopeEntity getMaxNumEntity(long accountId,long roleId,long dataId){
        RopeEntity entity = null;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            entity = new RopeEntity();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_rope where  role_id =? and account_id =? and isdelete <= 0 and id !=?  order by num desc limit 1 offset 0",
                    new String[]{"" + roleId,""+accountId,""+dataId});
            if (cursor.moveToFirst()) {
                entity = getContentValue(cursor);
            }
            cursor.close();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return entity;
    }

    /**
     * Returns null when no undeleted row has this role and id, unlike the getters above that
     * return an empty entity.
     */
    public RopeEntity getDataById(int role_id, long id) {
        RopeEntity entity = null;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from cs_rope where  role_id =? and  isdelete <= 0 and id=?",
                    new String[]{"" + role_id, "" + id});
            if (cursor.moveToFirst()) {
                entity = getContentValue(cursor);
            }
            cursor.close();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return entity;
    }


    /**
     * Entity-to-column mapping shared by insert and modify. getDelete feeds the isdelete column,
     * and every column in the create statement is written.
     */
    private ContentValues creatContentValue(RopeEntity info){
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", info.getId());
        contentValues.put("account_id", info.getAccount_id());
        contentValues.put("role_id", info.getRole_id());
        contentValues.put("mtype", info.getMtype());
        contentValues.put("isdelete", info.getDelete());
        contentValues.put("type", info.getType());
        contentValues.put("start_time", info.getStart_time());
        contentValues.put("end_time", info.getEnd_time());
        contentValues.put("file", info.getFile());
        contentValues.put("file_ver", info.getFile_ver());
        contentValues.put("duration", info.getDuration());
        contentValues.put("calorie", info.getCalorie());
        contentValues.put("num", info.getNum());
        contentValues.put("max_once_num", info.getMax_once_num());
        contentValues.put("pause_times", info.getPause_times());
        return contentValues;
    }

    /**
     * Column-to-entity mapping used by every RopeEntity query. It looks columns up by name, so it
     * needs a cursor from "select *" on cs_rope.
     */
    private RopeEntity getContentValue(Cursor c){
        RopeEntity info = new RopeEntity();
        info.setId(c.getLong(c.getColumnIndex("id")));
        info.setAccount_id(c.getLong(c.getColumnIndex("account_id")));
        info.setRole_id(c.getLong(c.getColumnIndex("role_id")));
        info.setMtype(c.getString(c.getColumnIndex("mtype")));
        info.setDelete(c.getInt(c.getColumnIndex("isdelete")));
        info.setType(c.getInt(c.getColumnIndex("type")));
        info.setStart_time(c.getString(c.getColumnIndex("start_time")));
        info.setEnd_time(c.getString(c.getColumnIndex("end_time")));
        info.setFile(c.getString(c.getColumnIndex("file")));
        info.setFile_ver(c.getInt(c.getColumnIndex("file_ver")));
        info.setDuration(c.getInt(c.getColumnIndex("duration")));
        info.setCalorie(c.getFloat(c.getColumnIndex("calorie")));
        info.setNum(c.getInt(c.getColumnIndex("num")));
        info.setMax_once_num(c.getInt(c.getColumnIndex("max_once_num")));
        info.setPause_times(c.getInt(c.getColumnIndex("pause_times")));
        return info;
    }

    /**
     * Same column mapping as getContentValue but builds a WaterValueBean. It also copies num into
     * capacity and end_time into ts, so callers reading those generic fields get the jump count
     * and finish time.
     */
    private PutBase getContentValues(Cursor c){
        WaterValueBean info = new WaterValueBean();
        info.setId(c.getLong(c.getColumnIndex("id")));
        info.setAccount_id(c.getLong(c.getColumnIndex("account_id")));
        info.setRole_id(c.getLong(c.getColumnIndex("role_id")));
        info.setMtype(c.getString(c.getColumnIndex("mtype")));
        info.setDelete(c.getInt(c.getColumnIndex("isdelete")));
        info.setType(c.getInt(c.getColumnIndex("type")));
        info.setStart_time(c.getString(c.getColumnIndex("start_time")));
        info.setEnd_time(c.getString(c.getColumnIndex("end_time")));
        info.setFile(c.getString(c.getColumnIndex("file")));
        info.setFile_ver(c.getInt(c.getColumnIndex("file_ver")));
        info.setDuration(c.getInt(c.getColumnIndex("duration")));
        info.setCalorie(c.getFloat(c.getColumnIndex("calorie")));
        info.setNum(c.getInt(c.getColumnIndex("num")));
        info.setMax_once_num(c.getInt(c.getColumnIndex("max_once_num")));
        info.setPause_times(c.getInt(c.getColumnIndex("pause_times")));
        info.setCapacity(info.getNum());
        info.setTs(info.getEnd_time());
        return info;
    }

    /**
     * Sums num in SQL over undeleted rows of the role and account, with no year filter.
     */
    public long getTotalRopeCount(long accountId,long roleId){
        long totalCount = 0;
        Lock lock = mDBUtil.getReadLock();
        lock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select SUM(num) from cs_rope where role_id = ? and account_id = ? and isdelete <= 0" ,new String[]{""+roleId,""+accountId});
            if (cursor.moveToFirst()) {
                totalCount = cursor.getLong(0);
            }
            cursor.close();
            mDBUtil.closeDB();
        } finally {
            lock.unlock();
        }
        return totalCount;
    }
}
