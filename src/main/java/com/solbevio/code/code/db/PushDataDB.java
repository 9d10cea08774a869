/*
 * Stores and fetches server articles in cs_push_info through the shared DB helper. create turns a
 * PushInfo into a map to read its id, categories, company, sex and time by their JSON names, then
 * writes one row under the helper's write lock. findPushInfo filters those columns under the read
 * lock and turns each row's data back into a PushInfo. The instance and the helper are static, so
 * getInstance must run before either method.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fasterxml.jackson.core.type.TypeReference;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.PushInfo;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.locks.Lock;

/**
 * The articles (push messages) fetched from the server, kept for the report pages' reading tips:
 * one row per article with its categories, company, the sex it was fetched for and its time (ts,
 * milliseconds); the whole article is kept as JSON in data.
 */
public class PushDataDB {

    /**
     * Two rows for the same article id may coexist when their company_id differs; storing the same
     * pair again replaces the old row.
     */
    public static final String CREATE_TABLE = "create table if not exists cs_push_info (" +
            "id bigint not null, " +
            "categories varchar(50) null, " +
            "company_id integer not null default 0, " +
            "sex varchar(10) null, " +
            "ts bigint not null default 0, " +
            "data text not null, " +
            "primary key(id,company_id) on conflict replace)";

    private static volatile PushDataDB instance;
    private static volatile DB mDBUtil;

    /**
     * The whole check runs under the class lock, and only the first call picks the context,
     * falling back to the application context when given null.
     */
    public static PushDataDB getInstance(Context context) {
        synchronized (PushDataDB.class) {
            if (instance == null) {
                instance = new PushDataDB();
                mDBUtil = DB.getInstance(context == null ? MyApplication.getContexts() : context);
            }
            return instance;
        }
    }

    public void create(PushInfo info) {
        // Going through a map lets the columns be read by their JSON names; when the conversion
        // gives null, nothing is stored.
        Map<String, Object> map = JsonMapper.fromJson(info, new TypeReference<Map<String, Object>>() {
        });
        if (map == null) {
            return;
        }
        Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("id", number(map.get("id")));
            Object categories = map.get("categories");
            // A missing value becomes "", which the category match in findPushInfo never accepts:
            // ",," does not contain ",5,".
            values.put("categories", categories == null ? "" : categories.toString());
            values.put("company_id", number(map.get("company_id")));
            Object sex = map.get("sex");
            // An empty sex means the article is for anyone, which findPushInfo's sex='' test
            // accepts.
            values.put("sex", sex == null ? "" : sex.toString());
            long ts = number(map.get("ts"));
            // Positive values below 100000000000 are taken as seconds and made milliseconds, e.g.
            // 1500000000 becomes 1500000000000; larger values and 0 are kept as they are.
            values.put("ts", ts > 0 && ts < 100000000000L ? ts * 1000 : ts);
            values.put("data", JsonMapper.toJson(info));
            mDBUtil.insert(db, "cs_push_info", values, SQLiteDatabase.CONFLICT_REPLACE);
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Up to cnt articles of the category type, published up to time, for this company and sex (or
     * for anyone), newest first.
     */
    public ArrayList<PushInfo> findPushInfo(int type, long time, int cnt, int companyId, String gender) {
        Lock readLock = mDBUtil.getReadLock();
        readLock.lock();
        try {
            ArrayList<PushInfo> list = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            // Spaces are stripped and commas added at both ends, so "3, 12" becomes ",3,12,", and
            // "%,12,%" matches it while type 1 does not. company_id 0 stands for every company. A
            // negative cnt becomes limit 0, which gives an empty list.
            Cursor cursor = db.rawQuery("select data from cs_push_info where (',' || replace(categories,' ','') || ',') like ? "
                            + "and ts<=? and (company_id=0 or company_id=?) and (sex='' or sex is null or sex=?) "
                            + "order by ts desc limit " + Math.max(0, cnt),
                    new String[]{"%," + type + ",%", String.valueOf(time), String.valueOf(companyId), gender == null ? "" : gender});
            // Rows whose data is not read back as an article are skipped, so the list can be
            // shorter than cnt.
            while (cursor.moveToNext()) {
                PushInfo info = JsonMapper.fromJson(cursor.getString(0), PushInfo.class);
                if (info != null) {
                    list.add(info);
                }
            }
            cursor.close();
            mDBUtil.closeDB();
            return list;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Numbers are truncated to long (3.9 gives 3); text is trimmed and parsed; null or non-numeric
     * text gives 0.
     */
    private static long number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? 0 : Long.parseLong(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
