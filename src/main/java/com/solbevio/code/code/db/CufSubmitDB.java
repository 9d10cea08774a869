/*
 * Stores food entries submitted through CUF in the cs_cuf_submit table, one row per unique id, and
 * reads them back by account or by id. The first getInstance call creates the single instance and
 * fixes the shared mDBUtil for every later call. Each public method takes a lock from mDBUtil
 * (getWriteLock for writes, getReadLock for reads), opens the database, runs one statement, calls
 * closeDB and unlocks in a finally block. creatContentValue turns an entity into a row and
 * getContentValue turns a row back, so both must use the column names in CREATE_TABLE.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;

import com.solbevio.code.MyApplication;
import com.solbevio.code.model.CufSubmitEntity;
import com.solbevio.code.model.RoleInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

//cuf食物数据库操作工具类
public class CufSubmitDB {
    private static volatile CufSubmitDB instance;
    private static volatile DB mDBUtil;
    /**
     * The unique(id) on conflict replace clause makes a second row with an existing id replace the
     * first, so id identifies one food across inserts; besides id, only account_id, name and type
     * are required.
     */
    public static final String CREATE_TABLE = "create table if not exists "
            + "cs_cuf_submit" + "(" + "id" + " bigint not null,"
            + "account_id" + " bigint not null, "
            + "name" + " text not null,"
            + "type" + " integer not null,"
            + "quantity" + " float null,"
            + "unit" + " text null,"
            + "calorie" + " float null,"
            + "carbohydrate" + " float null,"
            + "protein" + " float null,"
            + "fat" + " float null,"
            + "pic" + " text null,"
            + "packagefront" + " text null,"
            + "components" + " text null,"
            + "ercode" + " text null,"
            + "unique(" + "id" + ") on conflict replace)";

    /**
     * The class monitor ensures only one instance is built even with concurrent callers; only the
     * first call's context is used, a null one falls back to MyApplication.getContexts(), and
     * contexts passed later are ignored.
     */
    public static CufSubmitDB getInstance(Context context) {
        synchronized (CufSubmitDB.class) {
            if (instance == null) {
                instance = new CufSubmitDB();

                if (context == null) {
                    mDBUtil = DB.getInstance(MyApplication.getContexts());
                } else {
                    mDBUtil = DB.getInstance(context);
                }
            }
        }
        return instance;
    }

    public void create(CufSubmitEntity cufSubmitEntity) {
        // The lock is taken before the database is opened and released in finally, so it is freed
        // even if the insert throws.
        final Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            insert(db, cufSubmitEntity);
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    //录入数据库
    public void create(List<CufSubmitEntity> cufSubmitEntitys){
        // Each entity takes and releases the write lock on its own, so the list is not written as
        // one unit: if one insert throws, the earlier ones stay stored. Null entries are skipped
        // by insert.
        for (int i = 0; i < cufSubmitEntitys.size(); i++) {
            create(cufSubmitEntitys.get(i));
        }
    }

    /**
     * CONFLICT_REPLACE together with the table's unique(id) makes this an upsert: an entity whose
     * id already exists overwrites that row instead of failing.
     */
    private void insert(SQLiteDatabase db, CufSubmitEntity info) {
        if (info != null) {
            db.insertWithOnConflict("cs_cuf_submit", null, creatContentValue(info), SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    //移除
    public long remove(CufSubmitEntity info) {
        final Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            String whereClause = "id=?";
            String[] whereArgs = new String[]{String.valueOf(info.getId())};
            // The count reported by mDBUtil.delete is kept as an int and widened to the long
            // return value.
            int nums = mDBUtil.delete(db, "cs_cuf_submit", whereClause, whereArgs);
            mDBUtil.closeDB();
            return nums;
        } finally {
            writeLock.unlock();
        }
    }

    //修改
    public void modify(CufSubmitEntity info) {
        final Lock writeLock = mDBUtil.getWriteLock();
        writeLock.lock();
        try {
            SQLiteDatabase db = mDBUtil.getWritableDatabase();
            String whereClause = "id=?";
            String[] whearArgs = new String[]{"" + info.getId()};
            // Only the row whose id equals info.getId() is targeted, and every column from
            // creatContentValue is written to it.
            mDBUtil.update(db, "cs_cuf_submit", creatContentValue(info), whereClause, whearArgs);
            mDBUtil.closeDB();
        } finally {
            writeLock.unlock();
        }
    }

    //通过角色信息中的账号id，获取当前用户通过cuf提交上来的食物数据
    public ArrayList<CufSubmitEntity> findListFood(RoleInfo info) {
        final Lock writeLock = mDBUtil.getReadLock();
        writeLock.lock();
        try {
            ArrayList<CufSubmitEntity> data = new ArrayList<>();
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            String sql = "select * from cs_cuf_submit where account_id=?";
            // The account id is bound as text; SQLite applies numeric affinity to it when
            // comparing with the integer-affinity account_id column, so "5" matches 5. An account
            // with no rows gives an empty list, not null.
            Cursor c = db.rawQuery(sql, new String[]{info.getAccount_id() + ""});
            while (c.moveToNext()) {
                data.add(getContentValue(c));
            }
            c.close();
            mDBUtil.closeDB();
            return data;
        } finally {
            writeLock.unlock();
        }
    }

    public CufSubmitEntity findCufFood(long food_id) {
        final Lock writeLock = mDBUtil.getReadLock();
        writeLock.lock();
        try {
            CufSubmitEntity entity = null;
            SQLiteDatabase db = mDBUtil.getReadableDatabase();
            String sql = "select * from cs_cuf_submit where id=?";
            Cursor c = db.rawQuery(sql, new String[]{food_id + ""});
            // Since id is unique, this loop runs at most once; null is returned when no row has
            // food_id.
            while (c.moveToNext()) {
                entity = getContentValue(c);
            }
            c.close();
            mDBUtil.closeDB();
            return entity;
        } finally {
            writeLock.unlock();
        }
    }

    private ContentValues creatContentValue(CufSubmitEntity info) {
        ContentValues c = new ContentValues();
        // Ids of 0 or less are not put into the values; only positive ids are written.
        if (info.getId() > 0) {
            c.put("id", info.getId());
        }
        c.put("account_id", info.getAccountId());
        c.put("name", info.getName());
        c.put("type", info.getType());
        c.put("quantity", info.getQuantity());
        c.put("unit", info.getUnit());
        c.put("calorie", info.getCalorie());
        c.put("carbohydrate", info.getCarbohydrate());
        c.put("protein", info.getProtein());
        c.put("fat", info.getFat());
        c.put("pic", info.getPic());
        c.put("packagefront", info.getPackagefront());
        c.put("components", info.getComponents());
        c.put("ercode", info.getErcode());
        return c;
    }

    private CufSubmitEntity getContentValue(Cursor c) {
        // Columns are looked up by name, so this mapping does not depend on column order, but each
        // name must exist in CREATE_TABLE, otherwise getColumnIndex returns -1.
        CufSubmitEntity entity = new CufSubmitEntity(Parcel.obtain());
        entity.setId(c.getLong(c.getColumnIndex("id")));
        entity.setAccountId(c.getLong(c.getColumnIndex("account_id")));
        entity.setName(c.getString(c.getColumnIndex("name")));
        entity.setType(c.getInt(c.getColumnIndex("type")));
        entity.setQuantity(c.getFloat(c.getColumnIndex("quantity")));
        entity.setUnit(c.getString(c.getColumnIndex("unit")));
        entity.setCalorie(c.getFloat(c.getColumnIndex("calorie")));
        entity.setCarbohydrate(c.getFloat(c.getColumnIndex("carbohydrate")));
        entity.setProtein(c.getFloat(c.getColumnIndex("protein")));
        entity.setFat(c.getFloat(c.getColumnIndex("fat")));
        entity.setPic(c.getString(c.getColumnIndex("pic")));
        entity.setPackagefront(c.getString(c.getColumnIndex("packagefront")));
        entity.setComponents(c.getString(c.getColumnIndex("components")));
        entity.setErcode(c.getString(c.getColumnIndex("ercode")));
        return entity;
    }


}
