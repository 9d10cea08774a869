package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.trend.BGlucoseTrend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.locks.Lock;

/**
 * The blood glucose, uric acid, cholesterol and ketone readings of every role (one reading holds
 * the values it measured, the others 0; description tells when it was taken: 1 before breakfast,
 * 2 after breakfast, 3 before lunch, 4 after lunch, 5 before dinner, 6 after dinner, 7 early
 * morning, 8 before sleep). The key is (role_id, measure_time): a second reading
 * of the role at the same time replaces the first. measure_time is text "yyyy-MM-dd HH:mm:ss",
 * so time filters compare strings. The whole entity is kept as JSON in data; the values and the
 * description are columns for the queries. id is the server's id (0 until uploaded), isdelete 1 marks a reading
 * deleted here and not yet on the server, isupdate 1 one changed here after upload.
 */
public class BGlucoseDB {

    public static final String CREATE_TABLE = "create table if not exists cs_bglucose (" +
            "id bigint not null default 0, " +
            "account_id bigint not null, " +
            "role_id bigint not null, " +
            "measure_time varchar(20) not null, " +
            "bsl float null, " +
            "ua float null, " +
            "cho float null, " +
            "ketone float null, " +
            "description integer null, " +
            "isdelete integer not null default 0, " +
            "isupdate integer not null default 0, " +
            "data text not null, " +
            "primary key(role_id,measure_time) on conflict replace)";

    private static volatile BGlucoseDB instance;
    private static volatile DB mDBUtil;

    public static BGlucoseDB getInstance(Context context) {
        synchronized (BGlucoseDB.class) {
            if (instance == null) {
                instance = new BGlucoseDB();
                mDBUtil = DB.getInstance(context == null ? MyApplication.getContexts() : context);
            }
            return instance;
        }
    }

    // ------------------------------------------------------------------ writes

    public void create(PutBase info) {
        if (!(info instanceof BGlucoseEntity)) {
            return;
        }
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            insert(db, (BGlucoseEntity) info);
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
                    if (info instanceof BGlucoseEntity) {
                        insert(db, (BGlucoseEntity) info);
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

    private void insert(SQLiteDatabase db, BGlucoseEntity info) {
        if (TextUtils.isEmpty(info.getMeasure_time())) {
            return;
        }
        mDBUtil.insert(db, "cs_bglucose", creatContentValue(info), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Stores the record again (same role and time), e.g. with its server id or a flag changed. */
    public int modify(PutBase info) {
        if (!(info instanceof BGlucoseEntity)) {
            return 0;
        }
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            int rows = mDBUtil.update(db, "cs_bglucose", creatContentValue((BGlucoseEntity) info), "role_id=? and measure_time=?",
                    new String[]{String.valueOf(info.getRole_id()), info.getMeasure_time()});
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

    /** Removes the role's record with this server id (the server deleted it). */
    public void remove(long roleId, long id) {
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            mDBUtil.delete(db, "cs_bglucose", "role_id=? and id=?", new String[]{String.valueOf(roleId), String.valueOf(id)});
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /** Removes the row of this record: by role and time, or by server id when it has no time. */
    private int remove(SQLiteDatabase db, PutBase data) {
        if (data == null) {
            return 0;
        }
        if (!TextUtils.isEmpty(data.getMeasure_time())) {
            return mDBUtil.delete(db, "cs_bglucose", "role_id=? and measure_time=?", new String[]{String.valueOf(data.getRole_id()), data.getMeasure_time()});
        }
        return mDBUtil.delete(db, "cs_bglucose", "role_id=? and id=?", new String[]{String.valueOf(data.getRole_id()), String.valueOf(data.getId())});
    }

    // ------------------------------------------------------------------ sync

    /** Records made here and not uploaded yet (no server id). */
    public ArrayList<BGlucoseEntity> findUnSyncDatas(RoleInfo roleInfo) {
        return query("select * from cs_bglucose where role_id=? and account_id=? and id=0 and isdelete=0", roleArgs(roleInfo));
    }

    /** Records deleted here whose deletion the server has not had yet. */
    public ArrayList<BGlucoseEntity> findDeleteeDatas(RoleInfo roleInfo) {
        return query("select * from cs_bglucose where role_id=? and account_id=? and isdelete=1", roleArgs(roleInfo));
    }

    /** Uploaded records changed here since (update flag 1). */
    public ArrayList<BGlucoseEntity> findUpdateDatas(RoleInfo roleInfo) {
        return query("select * from cs_bglucose where role_id=? and account_id=? and id>0 and isupdate=1 and isdelete=0", roleArgs(roleInfo));
    }

    /** Up to num records before date (exclusive), newest first. */
    @SuppressWarnings("unchecked")
    public <T extends PutBase> ArrayList<T> find(long accountId, long roleId, int num, String date) {
        ArrayList<BGlucoseEntity> list = query("select * from cs_bglucose where account_id=? and role_id=? and isdelete=0 and measure_time<? order by measure_time desc limit " + Math.max(0, num),
                String.valueOf(accountId), String.valueOf(roleId), date);
        return (ArrayList<T>) (ArrayList<?>) list;
    }

    // ------------------------------------------------------------------ queries

    /** Whether the role already has a reading at the record's time. */
    public boolean exists(PutBase info) {
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery("select 1 from cs_bglucose where role_id=? and measure_time=? and isdelete=0 limit 1",
                    new String[]{String.valueOf(info.getRole_id()), info.getMeasure_time() == null ? "" : info.getMeasure_time()});
            boolean found = cursor.moveToFirst();
            cursor.close();
            mDBUtil.closeDB();
            return found;
        } finally {
            readLock.unlock();
        }
    }

    private static final String LIVE = "select * from cs_bglucose where role_id=? and account_id=? and isdelete=0 ";

    public BGlucoseEntity findBGlucoseLastest(RoleInfo roleInfo) {
        return first(query(LIVE + "order by measure_time desc limit 1", roleArgs(roleInfo)));
    }

    public BGlucoseEntity findLastestBsl(RoleInfo roleInfo) {
        return first(query(LIVE + "and bsl>0 order by measure_time desc limit 1", roleArgs(roleInfo)));
    }

    public BGlucoseEntity findLastestUa(RoleInfo roleInfo) {
        return first(query(LIVE + "and ua>0 order by measure_time desc limit 1", roleArgs(roleInfo)));
    }

    public BGlucoseEntity findLastestCho(RoleInfo roleInfo) {
        return first(query(LIVE + "and cho>0 order by measure_time desc limit 1", roleArgs(roleInfo)));
    }

    public BGlucoseEntity findLastestKeton(RoleInfo roleInfo) {
        return first(query(LIVE + "and ketone>0 order by measure_time desc limit 1", roleArgs(roleInfo)));
    }

    public ArrayList<BGlucoseEntity> findRoleDatasByBsl(RoleInfo roleInfo) {
        return query(LIVE + "and bsl>0 order by measure_time desc", roleArgs(roleInfo));
    }

    public ArrayList<BGlucoseEntity> findRoleDatasByUa(RoleInfo roleInfo) {
        return query(LIVE + "and ua>0 order by measure_time desc", roleArgs(roleInfo));
    }

    public ArrayList<BGlucoseEntity> findRoleDatasByCho(RoleInfo roleInfo) {
        return query(LIVE + "and cho>0 order by measure_time desc", roleArgs(roleInfo));
    }

    public ArrayList<BGlucoseEntity> findRoleDatasByKeton(RoleInfo roleInfo) {
        return query(LIVE + "and ketone>0 order by measure_time desc", roleArgs(roleInfo));
    }

    /** The role's readings from start to end (both included), oldest first. */
    public ArrayList<BGlucoseEntity> findRoleDataBetween(RoleInfo roleInfo, String start, String end) {
        return query(LIVE + "and measure_time>=? and measure_time<=? order by measure_time asc",
                roleInfo.getId() + "", roleInfo.getAccount_id() + "", start, end);
    }

    public List<BGlucoseEntity> findBGlucoseByTime(RoleInfo roleInfo, String start, String end) {
        return findRoleDataBetween(roleInfo, start, end);
    }

    /** The role's readings of one day ("yyyy-MM-dd"), newest first when desc. */
    public List<BGlucoseEntity> findBPressByDay(RoleInfo roleInfo, String day, boolean desc) {
        return query(LIVE + "and measure_time like ? order by measure_time " + (desc ? "desc" : "asc"),
                roleInfo.getId() + "", roleInfo.getAccount_id() + "", dayOf(day) + "%");
    }

    /** The glucose readings of one day taken at one meal time (description), newest first. */
    public List<BGlucoseEntity> findBPressByDayOfBrBf(RoleInfo roleInfo, String day, int description) {
        return query(LIVE + "and bsl>0 and description=? and measure_time like ? order by measure_time desc",
                roleInfo.getId() + "", roleInfo.getAccount_id() + "", String.valueOf(description), dayOf(day) + "%");
    }

    /** Glucose readings before a meal (description 1, 3, 5) between two times; see filterEntitys. */
    public List<BGlucoseEntity> findCanBeforByTime(RoleInfo roleInfo, String start, String end, boolean isDay) {
        return filterEntitys(query(LIVE + "and bsl>0 and description in (1,3,5) and measure_time>=? and measure_time<=? order by measure_time asc",
                roleInfo.getId() + "", roleInfo.getAccount_id() + "", start, end), isDay);
    }

    /** Glucose readings after a meal (description 2, 4, 6) between two times; see filterEntitys. */
    public List<BGlucoseEntity> findCanAfterByTime(RoleInfo roleInfo, String start, String end, boolean isDay) {
        return filterEntitys(query(LIVE + "and bsl>0 and description in (2,4,6) and measure_time>=? and measure_time<=? order by measure_time asc",
                roleInfo.getId() + "", roleInfo.getAccount_id() + "", start, end), isDay);
    }

    public List<BGlucoseEntity> findUaBetweenTime(RoleInfo roleInfo, String start, String end) {
        return query(LIVE + "and ua>0 and measure_time>=? and measure_time<=? order by measure_time asc",
                roleInfo.getId() + "", roleInfo.getAccount_id() + "", start, end);
    }

    public List<BGlucoseEntity> findChoBetweenTime(RoleInfo roleInfo, String start, String end) {
        return query(LIVE + "and cho>0 and measure_time>=? and measure_time<=? order by measure_time asc",
                roleInfo.getId() + "", roleInfo.getAccount_id() + "", start, end);
    }

    /**
     * For a day chart every reading, in time order; for a week chart one reading per day (the
     * day's latest), in date order.
     */
    public List<BGlucoseEntity> filterEntitys(List<BGlucoseEntity> entitys, boolean isDay) {
        Map<String, BGlucoseEntity> sorted = new TreeMap<>();
        int n = 0;
        for (BGlucoseEntity e : entitys) {
            String time = e.getMeasure_time() == null ? "" : e.getMeasure_time();
            String key = isDay ? time + "#" + (n++) : dayOf(time);
            BGlucoseEntity old = sorted.get(key);
            if (old == null || (old.getMeasure_time() != null && old.getMeasure_time().compareTo(time) <= 0)) {
                sorted.put(key, e);
            }
        }
        return new ArrayList<>(sorted.values());
    }

    /** Per day from start to end, the highest and lowest glucose, in date order. */
    public List<BGlucoseTrend> finPressLimit(long roleId, long accountId, String start, String end) {
        Map<String, BGlucoseTrend> days = new TreeMap<>();
        String from = start != null && start.length() == 10 ? start + " 00:00:00" : start;
        String to = end != null && end.length() == 10 ? end + " 23:59:59" : end;
        for (BGlucoseEntity e : query("select * from cs_bglucose where role_id=? and account_id=? and isdelete=0 and bsl>0 and measure_time>=? and measure_time<=? order by measure_time asc",
                String.valueOf(roleId), String.valueOf(accountId), from, to)) {
            String day = dayOf(e.getMeasure_time());
            BGlucoseTrend trend = days.get(day);
            if (trend == null) {
                trend = new BGlucoseTrend();
                trend.setTime(day);
                trend.setMaxBsl(e.getBsl());
                trend.setMinBsl(e.getBsl());
                days.put(day, trend);
                continue;
            }
            trend.setMaxBsl(Math.max(trend.getMaxBsl(), e.getBsl()));
            trend.setMinBsl(Math.min(trend.getMinBsl(), e.getBsl()));
        }
        return new ArrayList<>(days.values());
    }

    private static String dayOf(String time) {
        return time == null ? "" : (time.length() > 10 ? time.substring(0, 10) : time);
    }

    private ContentValues creatContentValue(BGlucoseEntity info) {
        ContentValues values = new ContentValues();
        values.put("id", info.getId());
        values.put("account_id", info.getAccount_id());
        values.put("role_id", info.getRole_id());
        values.put("measure_time", info.getMeasure_time());
        values.put("bsl", info.getBsl());
        values.put("ua", info.getUa());
        values.put("cho", info.getCho());
        values.put("ketone", info.getKetone());
        values.put("description", info.getDescription());
        values.put("isdelete", info.getDelete());
        values.put("isupdate", info.getUpdate());
        values.put("data", JsonMapper.toJson(info));
        return values;
    }

    // ------------------------------------------------------------------ plumbing

    private static String[] roleArgs(RoleInfo roleInfo) {
        return new String[]{String.valueOf(roleInfo.getId()), String.valueOf(roleInfo.getAccount_id())};
    }

    private static BGlucoseEntity first(List<BGlucoseEntity> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    private ArrayList<BGlucoseEntity> query(String sql, String... args) {
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            ArrayList<BGlucoseEntity> list = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            Cursor cursor = db.rawQuery(sql, args);
            while (cursor.moveToNext()) {
                BGlucoseEntity entity = getContentValue(cursor);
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
    private BGlucoseEntity getContentValue(Cursor cursor) {
        BGlucoseEntity entity = JsonMapper.fromJson(cursor.getString(cursor.getColumnIndex("data")), BGlucoseEntity.class);
        if (entity == null) {
            return null;
        }
        entity.setId(cursor.getLong(cursor.getColumnIndex("id")));
        entity.setDelete(cursor.getInt(cursor.getColumnIndex("isdelete")));
        return entity;
    }
}
