package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.solbevio.code.model.sport.UpdateMotionBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

/**
 * The exercise records of every role: one row per exercise done, with its library id (ex_id), day,
 * minutes and calories. _id is the row's own key (SubmitSportEntity.get_id), id the server's (0 until
 * uploaded); isdelete 1 marks a record deleted here and not yet on the server. The whole entity
 * is kept as JSON in data.
 */
public class SportDB {

    public static final String CREATE_TABLE = "create table if not exists cs_sport (" +
            "_id integer primary key autoincrement, " +
            "id bigint not null default 0, " +
            "account_id bigint not null, " +
            "role_id bigint not null, " +
            "date varchar(20) not null, " +
            "ex_id integer null, " +
            "name varchar(100) null, " +
            "duration integer null, " +
            "calory float null, " +
            "isdelete integer not null default 0, " +
            "data text not null)";

    private static volatile SportDB instance;
    private static volatile DB mDBUtil;

    public static SportDB getInstance(Context context) {
        synchronized (SportDB.class) {
            if (instance == null) {
                instance = new SportDB();
                mDBUtil = DB.getInstance(context == null ? MyApplication.getContexts() : context);
            }
            return instance;
        }
    }

    // ------------------------------------------------------------------ writes

    public void create(PutBase info) {
        if (!(info instanceof SubmitSportEntity)) {
            return;
        }
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            insert(db, (SubmitSportEntity) info);
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /** The whole list in one transaction; entries of another kind are skipped. */
    public void create(List<? extends PutBase> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            db.beginTransaction();
            try {
                for (PutBase info : data) {
                    if (info instanceof SubmitSportEntity) {
                        insert(db, (SubmitSportEntity) info);
                    }
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /** Records that came from the server (a download): stored like create, matched by server id. */
    public void createPutBase(List<? extends PutBase> data) {
        create(data);
    }

    /**
     * A record with a local _id replaces that row; one with a server id replaces the row that has
     * it; any other is added, and gets the new row's _id.
     */
    private void insert(SQLiteDatabase db, SubmitSportEntity info) {
        long localId = info.get_id();
        if (localId <= 0 && info.getId() > 0) {
            Cursor cursor = db.rawQuery("select _id from cs_sport where role_id=? and id=? limit 1",
                    new String[]{String.valueOf(info.getRole_id()), String.valueOf(info.getId())});
            if (cursor.moveToFirst()) {
                localId = cursor.getLong(0);
            }
            cursor.close();
        }
        ContentValues values = creatContentValue(info);
        if (localId > 0) {
            values.put("_id", localId);
        }
        long row = mDBUtil.insert(db, "cs_sport", values, SQLiteDatabase.CONFLICT_REPLACE);
        if (row > 0) {
            info.set_id((int) row);
        }
    }

    /** Stores the record again over its row (by _id, else by server id). */
    public int modify(SubmitSportEntity info) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            int rows;
            if (info.get_id() > 0) {
                rows = mDBUtil.update(db, "cs_sport", creatContentValue(info), "_id=?", new String[]{String.valueOf(info.get_id())});
            } else {
                rows = mDBUtil.update(db, "cs_sport", creatContentValue(info), "role_id=? and id=?",
                        new String[]{String.valueOf(info.getRole_id()), String.valueOf(info.getId())});
            }
            mDBUtil.closeDB();
            return rows;
        } finally {
            writeLock.unlock();
        }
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

    public void remove(List<? extends PutBase> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            db.beginTransaction();
            try {
                for (PutBase info : data) {
                    remove(db, info);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    private int remove(SQLiteDatabase db, PutBase data) {
        if (data instanceof SubmitSportEntity && ((SubmitSportEntity) data).get_id() > 0) {
            return mDBUtil.delete(db, "cs_sport", "_id=?", new String[]{String.valueOf(((SubmitSportEntity) data).get_id())});
        }
        if (data == null || data.getId() <= 0) {
            return 0;
        }
        return mDBUtil.delete(db, "cs_sport", "role_id=? and id=?", new String[]{String.valueOf(data.getRole_id()), String.valueOf(data.getId())});
    }

    /** Removes the role's record with this server id. */
    public void remove(long roleId, long id) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            mDBUtil.delete(db, "cs_sport", "role_id=? and id=?", new String[]{String.valueOf(roleId), String.valueOf(id)});
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    // ------------------------------------------------------------------ sync

    /** Records made here and not uploaded yet (no server id). */
    public ArrayList<SubmitSportEntity> findUnSyncDatas(RoleInfo roleInfo) {
        return query("select * from cs_sport where role_id=? and account_id=? and id=0 and isdelete=0", roleArgs(roleInfo));
    }

    /** Records deleted here whose deletion the server has not had yet. */
    public ArrayList<SubmitSportEntity> findDeleteeDatas(RoleInfo roleInfo) {
        return query("select * from cs_sport where role_id=? and account_id=? and isdelete=1", roleArgs(roleInfo));
    }


    /**
     * Applies an edit of an exercise (name, minutes, calories, metabolism, library id, day) to its
     * row, found by _id or else by server id (mid); returns how many rows changed.
     */
    public int updateSport(UpdateMotionBean infos) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            String where;
            String[] args;
            if (infos.get_id() > 0) {
                where = "_id=?";
                args = new String[]{String.valueOf(infos.get_id())};
            } else {
                where = "role_id=? and id=?";
                args = new String[]{String.valueOf(infos.getRole_id()), String.valueOf(infos.getMid())};
            }
            int rows = 0;
            Cursor cursor = db.rawQuery("select * from cs_sport where " + where + " limit 1", args);
            SubmitSportEntity entity = cursor.moveToFirst() ? getContentValue(cursor) : null;
            cursor.close();
            if (entity != null) {
                entity.setName(infos.getName());
                entity.setDuration(infos.getDuration());
                entity.setCalory(infos.getCalory());
                entity.setMetabolism(infos.getMetabolism());
                if (infos.getEx_id() != 0) {
                    entity.setEx_id(infos.getEx_id());
                }
                if (!TextUtils.isEmpty(infos.getDate())) {
                    entity.setDate(infos.getDate());
                }
                rows = mDBUtil.update(db, "cs_sport", creatContentValue(entity), "_id=?", new String[]{String.valueOf(entity.get_id())});
            }
            mDBUtil.closeDB();
            return rows;
        } finally {
            writeLock.unlock();
        }
    }

    // ------------------------------------------------------------------ queries

    /** As {@link #findBydate(long, String)}, for callers (Kotlin) that hold the role id as an int. */
    public ArrayList<SubmitSportEntity> findBydate(int roleId, String date) {
        return findBydate((long) roleId, date);
    }

    /** The role's exercise of one day. */
    public ArrayList<SubmitSportEntity> findBydate(long roleId, String date) {
        return query("select * from cs_sport where role_id=? and isdelete=0 and substr(date,1,10)=? order by _id asc",
                String.valueOf(roleId), dayOf(date));
    }

    /** All the role's exercise, newest first. */
    public List<SubmitSportEntity> findAlldate(long roleId) {
        return query("select * from cs_sport where role_id=? and isdelete=0 order by date desc, _id desc", String.valueOf(roleId));
    }

    /** The role's exercise between two days (both included), by day. */
    public List<SubmitSportEntity> findBetweenDate(long roleId, String startDate, String endDate) {
        return query("select * from cs_sport where role_id=? and isdelete=0 and substr(date,1,10)>=? and substr(date,1,10)<=? order by date asc, _id asc",
                String.valueOf(roleId), dayOf(startDate), dayOf(endDate));
    }

    /**
     * The days ("yyyyMMdd", as TrackingDB gives them for the calendar) on which the role has records,
     * from startTime up to endTime (excluded; "yyyy-MM-dd HH:mm:ss" or days), in order.
     */
    public List<String> findByTimeSlot(long roleId, String startTime, String endTime) {
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            List<String> days = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select distinct substr(date,1,10) from cs_sport where role_id=? and isdelete=0 and substr(date,1,10)>=? and substr(date,1,10)<? order by 1",
                    new String[]{String.valueOf(roleId), dayOf(startTime), dayOf(endTime)});
            while (cursor.moveToNext()) {
                String day = cursor.getString(0);
                if (day != null) {
                    days.add(day.replace("-", ""));
                }
            }
            cursor.close();
            mDBUtil.closeDB();
            return days;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * One page (count records, and the rest of its last record's exercise at that date) of the
     * role's exercise history, newest first, that comes after the record of date startDate and
     * library id exId (exId 0: from startDate's day on, that day included).
     */
    public ArrayList<SubmitSportEntity> findCountData(RoleInfo roleInfo, String startDate, int count, long exId) {
        String day = dayOf(startDate);
        ArrayList<SubmitSportEntity> page;
        if (exId <= 0) {
            page = query("select * from cs_sport where role_id=? and account_id=? and isdelete=0 and substr(date,1,10)<=? order by date desc, ex_id desc, _id desc limit " + Math.max(0, count),
                    roleInfo.getId() + "", roleInfo.getAccount_id() + "", day);
        } else {
            String date = startDate == null ? "" : startDate;
            page = query("select * from cs_sport where role_id=? and account_id=? and isdelete=0 and (date<? or (date=? and ex_id<?)) order by date desc, ex_id desc, _id desc limit " + Math.max(0, count),
                    roleInfo.getId() + "", roleInfo.getAccount_id() + "", date, date, String.valueOf(exId));
        }
        // The next page starts after the last record's date and exercise, so the rest of them
        // comes with this one.
        if (count > 0 && page.size() == count) {
            SubmitSportEntity last = page.get(count - 1);
            page.addAll(query("select * from cs_sport where role_id=? and account_id=? and isdelete=0 and date=? and ex_id=? and _id<? order by _id desc",
                    roleInfo.getId() + "", roleInfo.getAccount_id() + "", dateOf(last) == null ? "" : dateOf(last), String.valueOf(last.getEx_id()), String.valueOf(last.get_id())));
        }
        return page;
    }

    private static String dayOf(String time) {
        return time == null ? "" : (time.length() > 10 ? time.substring(0, 10) : time);
    }

    private static String dateOf(SubmitSportEntity info) {
        String date = info.getDate();
        if (TextUtils.isEmpty(date)) {
            date = info.getMeasure_time();
        }
        return TextUtils.isEmpty(date) ? null : date;
    }

    private ContentValues creatContentValue(SubmitSportEntity info) {
        ContentValues values = new ContentValues();
        values.put("id", info.getId());
        values.put("account_id", info.getAccount_id());
        values.put("role_id", info.getRole_id());
        values.put("date", dateOf(info) == null ? "" : dateOf(info));
        values.put("ex_id", info.getEx_id());
        values.put("name", info.getName());
        values.put("duration", info.getDuration());
        values.put("calory", (float) info.getCalory());
        values.put("isdelete", info.getDelete());
        values.put("data", JsonMapper.toJson(info));
        return values;
    }

    // ------------------------------------------------------------------ plumbing

    private static String[] roleArgs(RoleInfo roleInfo) {
        return new String[]{String.valueOf(roleInfo.getId()), String.valueOf(roleInfo.getAccount_id())};
    }

    private ArrayList<SubmitSportEntity> query(String sql, String... args) {
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            ArrayList<SubmitSportEntity> list = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery(sql, args);
            while (cursor.moveToNext()) {
                SubmitSportEntity entity = getContentValue(cursor);
                if (entity != null) {
                    list.add(entity);
                }
            }
            cursor.close();
            mDBUtil.closeDB();
            return list;
        } finally {
            readLock.unlock();
        }
    }

    /** The stored entity, with the id and flags of its row. */
    private SubmitSportEntity getContentValue(Cursor cursor) {
        SubmitSportEntity entity = JsonMapper.fromJson(cursor.getString(cursor.getColumnIndex("data")), SubmitSportEntity.class);
        if (entity == null) {
            return null;
        }
        entity.set_id((int) cursor.getLong(cursor.getColumnIndex("_id")));
        entity.setId(cursor.getLong(cursor.getColumnIndex("id")));
        entity.setDelete(cursor.getInt(cursor.getColumnIndex("isdelete")));
        return entity;
    }
}
