/*
 * Keeps per-day progress records of habits in the SQLite table cs_habit_records and derives
 * statistics from them: completed-day counts, the longest streak, the most recent streak and
 * account-wide totals. getInstance must be called first to create the single instance and bind the
 * shared DB helper. Each public method opens the database through that helper, runs its statement,
 * closes any cursor and then calls closeDB; none of them takes DB's read or write lock. A record
 * counts as completed when completed_count is at least target_count. The streak methods page
 * through distinct completed dates, newest first.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.habit.HabitRecordEntity;

import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

public class HabitRecordDB {
    private static final String TAG = "HabitRecordDB";

    /**
     * _id local id, incremental.
     */
    public static final String CREATE_TABLE = "create table if not exists cs_habit_records (_id integer primary key on conflict replace autoincrement," +
            " id bigint, account_id bigint not null," +
            " role_id bigint not null," +
            "habit_id bigint, " +
            "record_date date, " +
            "completed_count integer, " +
            "target_count integer, " +
            "streak_count integer)";


    private static volatile HabitRecordDB instance;
    /**
     * Static and assigned only inside getInstance, on its first call.
     */
    private static volatile DB mDBUtil;

    public static HabitRecordDB getInstance(Context context) {
        // Follows the same first-call-wins rule as HabitDB: the context passed on later calls is
        // ignored, and a null context falls back to the application context.
        synchronized (HabitRecordDB.class) {
            if (instance == null) {
                instance = new HabitRecordDB();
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
     * Appends a record and returns its new row id, or -1 for a null entity or a failed insert. _id
     * is not supplied, so repeated calls for the same habit and date add separate rows.
     */
    public long create(HabitRecordEntity info) {
        if (info == null) return -1;
        long add = 0;
        SQLiteDatabase dbInstance = mDBUtil.getWritableDatabase();
        add = insert(dbInstance, info);
        mDBUtil.closeDB();
        return add;
    }

    /**
     * Updates by the local _id and returns the number of rows changed. That is 0 for a null entity
     * or when no row has that _id.
     */
    public int modify(HabitRecordEntity mdto) {
        if (mdto == null) return 0;
        int update = 0;
        SQLiteDatabase dbInstance = mDBUtil.getWritableDatabase();
        update = mDBUtil.update(dbInstance, "cs_habit_records", creatContentValue(mdto), "_id=?", new String[]{mdto.get_id() + ""});
        mDBUtil.closeDB();
        return update;
    }



    private long insert(SQLiteDatabase db, HabitRecordEntity model) {
        if (model != null) {
            return db.insertWithOnConflict("cs_habit_records", null, creatContentValue(model), SQLiteDatabase.CONFLICT_REPLACE);
        }
        return -1;
    }

    public int remove(HabitRecordEntity model) {
        if (model == null) return 0;
        int delete = 0;
        SQLiteDatabase dbInstance = mDBUtil.getWritableDatabase();
        delete = remove(dbInstance, model);
        mDBUtil.closeDB();
        return delete;
    }

    /**
     * Deletes by the local _id, unlike HabitDB.remove, which deletes by the id column. Uses the
     * caller's db and does not close it.
     */
    public int remove(SQLiteDatabase db, HabitRecordEntity model) {
        int result = 0;
        if (db != null && model != null) {
            result = mDBUtil.delete(db, "cs_habit_records", "_id=?", new String[]{String.valueOf(model.get_id())});
        }
        return result;
    }
    /**
     * Deletes every record of the habit with no account or role filter. Returns the number
     * removed, which is 0 when there were none.
     */
    public int removeRecordsByHabitId(long habitId) {
        int delete = 0;
        SQLiteDatabase dbInstance = mDBUtil.getWritableDatabase();
        delete = mDBUtil.delete(dbInstance, "cs_habit_records", "habit_id=?", new String[]{String.valueOf(habitId)});
        mDBUtil.closeDB();
        return delete;
    }

    /**
     * Stores record_date exactly as given. The date queries below compare it as text, so all
     * callers must write it in one format.
     */
    private ContentValues creatContentValue(HabitRecordEntity data) {
        ContentValues values = new ContentValues();
        values.put("id",data.getId());
        values.put("account_id",data.getAccount_id());
        values.put("role_id",data.getRole_id());
        values.put("habit_id",data.getHabit_id());
        values.put("record_date",data.getRecord_date());
        values.put("completed_count",data.getCompleted_count());
        values.put("target_count",data.getTarget_count());
        values.put("streak_count",data.getStreak_count());
        return values;
    }

    /**
     * Returns all records of an account and role in no set order, as a new list that may be empty.
     */
    public List<HabitRecordEntity> getAll(long accountid,long roleIdlong) {
        List<HabitRecordEntity> models = null;
        SQLiteDatabase dbInstance = mDBUtil.getReadableDatabase();
        models = new LinkedList<HabitRecordEntity>();
        Cursor selectCursor = dbInstance.rawQuery("select * from cs_habit_records where account_id=? and role_id=?", new String[]{String.valueOf(accountid),String.valueOf(roleIdlong)});
        while (selectCursor.moveToNext()) {
            models.add(getContentValue(selectCursor));
        }
        selectCursor.close();
        mDBUtil.closeDB();
        return models;
    }

    
    /**
     * Positions 0 to 8 follow CREATE_TABLE's column order, because the queries use select *.
     */
    private HabitRecordEntity getContentValue(Cursor cursor) {
        HabitRecordEntity data = new HabitRecordEntity(cursor.getLong(0),
                cursor.getLong(1),
                cursor.getLong(2),
                cursor.getLong(3),
                cursor.getLong(4),
                cursor.getString(5),
                cursor.getInt(6),
                cursor.getInt(7),
                cursor.getInt(8));
        return data;
    }

    /**
     * Query.
     */
    public List<HabitRecordEntity> queryRecords(long accountid,long roleIdlong,long habitId,String date) {

        // Matches record_date by exact text, so date must be written exactly as stored. Returns
        // every row on that date, which may be several.
        List<HabitRecordEntity> models = new LinkedList<HabitRecordEntity>();
        SQLiteDatabase db = mDBUtil.getReadableDatabase();

        Cursor cursor = db.rawQuery("select * from cs_habit_records where account_id=? and role_id=? and habit_id=? and record_date=?", new String[]{String.valueOf(accountid),String.valueOf(roleIdlong),String.valueOf(habitId),date});

        while (cursor.moveToNext()) {
            models.add(getContentValue(cursor));
        }
        cursor.close();
        mDBUtil.closeDB();
        return models;
    }

    public List<HabitRecordEntity> queryRecordByTime(long accountid,long roleIdlong,long habitId,String start,String end) {
        List<HabitRecordEntity> models = new LinkedList<HabitRecordEntity>();
        SQLiteDatabase db = mDBUtil.getReadableDatabase();

        // The range is inclusive and compared as text, which orders correctly only for zero-padded
        // year-month-day strings. group by record_date keeps one row per distinct date value, and
        // the query does not fix which of several rows on one date is returned.
        Cursor cursor = db.rawQuery("select * from cs_habit_records where account_id=? and role_id=? and habit_id=? and record_date>=? and record_date<=? group by record_date order by record_date asc", new String[]{String.valueOf(accountid),String.valueOf(roleIdlong),String.valueOf(habitId),start,end});

        while (cursor.moveToNext()) {
            models.add(getContentValue(cursor));
        }
        cursor.close();
        mDBUtil.closeDB();
        return models;
    }

    /**
     * 获取完成多少天
     */
    public long getTotalCompeleteDays(long accountid, long roleIdLong, long habitId) {
        // Counts distinct days: two completed rows on the same date add 1.
        String sql = "SELECT COUNT(DISTINCT DATE(record_date)) FROM cs_habit_records WHERE habit_id=? AND account_id =? AND role_id =? AND completed_count>=target_count";
        // COUNT yields a single row, so total ends up holding that count, which is 0 when nothing
        // matched.
        Cursor cursor = mDBUtil.getReadableDatabase().rawQuery(sql, new String[]{String.valueOf(habitId),String.valueOf(accountid),String.valueOf(roleIdLong)});
        long total = 0;

        while (cursor.moveToNext()) {
            total = cursor.getLong(0);
        }

        cursor.close();
        mDBUtil.closeDB();
        return total;
    }


    public long getCompeleteDaysByDate(long accountid, long roleIdLong, long habitId,String start,String end) {
        // Same distinct-day count as getTotalCompeleteDays, limited to record_date between start and end
        // inclusive.
        String sql = "SELECT COUNT(DISTINCT DATE(record_date)) FROM cs_habit_records WHERE habit_id=? AND account_id =? AND role_id =? AND completed_count>=target_count AND record_date >=? AND record_date <=?";
        // The range bounds are compared with the raw record_date text while the count uses
        // DATE(record_date), so start and end must be written in the stored form.
        Cursor cursor = mDBUtil.getReadableDatabase().rawQuery(sql, new String[]{String.valueOf(habitId),String.valueOf(accountid),String.valueOf(roleIdLong), start,end});
        long total = 0;

        while (cursor.moveToNext()) {
            total = cursor.getLong(0);
        }

        cursor.close();
        mDBUtil.closeDB();
        return total;
    }

    /**
     * 最大连续完成多少天
     */
    public long getMaxContinusCompeleteDays(long habitId,long accountid, long roleIdLong) {
        long maxContinuousDays = 0; // 最大连续天数
        long currentContinuousDays = 0; // 当前连续天数
        // times is the position of the current row in the whole descending sequence, and it keeps
        // counting across pages.
        long times = 0;
        long lastZero = 0;
        long everyTime = 24 * 3600000L;
        int rowCount = 0;
        Cursor cursor = null;
        int step=50;//一次获取多少条
        int offset=0;//偏移量
        SQLiteDatabase dbHelper = mDBUtil.getReadableDatabase();
        do {
            StringBuilder sqlStr=new StringBuilder();
            // DISTINCT DATE(...) reduces several completed records on one day to one row. The
            // descending order is what the position shift below relies on. LIMIT offset*step, step
            // fetches page number offset, 50 dates per page.
            sqlStr.append("SELECT DISTINCT DATE(record_date) AS date_only FROM cs_habit_records ")
                    .append("WHERE account_id = ? AND role_id = ? AND habit_id= ? AND completed_count>=target_count ").append("ORDER BY date_only desc LIMIT ?,?");
            cursor = dbHelper.rawQuery(sqlStr.toString(),
                    new String[]{String.valueOf(accountid ),String.valueOf(roleIdLong),String.valueOf(habitId),String.valueOf(offset * step), String.valueOf(step)});
            // offset advances before the rows are read, so the next query skips the page just
            // fetched.
            offset=offset+1;
            rowCount=0;
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    long currentTime = TimeUtil.getTimestamp(cursor.getString(0),"yyyy-MM-dd");
                    currentTime += TimeZone.getDefault().getOffset(currentTime);
                    // Adding one day per position cancels the one-day step between consecutive
                    // dates. With dates newest first, day D at position 0 and D minus one day at
                    // position 1 map to the same value, so a run of consecutive days keeps one
                    // constant value and a gap changes it. Example: D, D-1 and D-3 give t, t and
                    // t-1 day. The third value differs, so the run of 2 is kept and a new run
                    // starts at t-1 day, which D-4 at position 3 then matches.
                    currentTime += everyTime * times;
                    // lastZero starts at 0, so the first row sets the reference value and counts
                    // as day one.
                    if (lastZero <= 0) {
                        lastZero = currentTime;
                    }
                    if (currentTime == lastZero) {
                        currentContinuousDays++;
                    } else {
                        // A gap ends the current run: it is kept if it is the longest so far, and
                        // a new run of one day starts at this date.
                        maxContinuousDays = currentContinuousDays > maxContinuousDays ? currentContinuousDays : maxContinuousDays;
                        currentContinuousDays = 1;
                        lastZero = currentTime;
                    }

                    times++;
                    rowCount++;
                }
                cursor.close();
            }
            // a full page means more rows may follow
        } while (rowCount >= step);
        // The last run is never compared inside the loop, so it is weighed here. With no completed
        // dates both counters stay 0 and the result is 0.
        maxContinuousDays = currentContinuousDays > maxContinuousDays ? currentContinuousDays : maxContinuousDays;
        mDBUtil.closeDB();

        return maxContinuousDays;
    }




    /**
     * 最新连续完成多少天
     */
    public long getLatestContinusCompeleteDays(long habitId,long accountid, long roleIdLong) {
        long currentContinuousDays = 0; // 当前连续天数
        long times = 0;
        long lastZero = 0;
        long everyTime = 24 * 3600000L;
        // interrupted marks the first gap, which ends the search. matchedCount counts this page's
        // matches, so paging continues only after a full page of consecutive days.
        boolean interrupted;
        int matchedCount;
        Cursor cursor = null;
        int step=50;//一次获取多少条
        int offset=0;//偏移量
        SQLiteDatabase dbHelper = mDBUtil.getReadableDatabase();
        do {
            StringBuilder sqlStr=new StringBuilder();
            sqlStr.append("SELECT DISTINCT DATE(record_date) AS date_only FROM cs_habit_records ")
                    .append("WHERE account_id = ? AND role_id = ? AND habit_id= ? AND completed_count>=target_count ").append("ORDER BY date_only desc LIMIT ?,?");
            cursor = dbHelper.rawQuery(sqlStr.toString(),
                    new String[]{String.valueOf(accountid ),String.valueOf(roleIdLong),String.valueOf(habitId),String.valueOf(offset * step), String.valueOf(step)});
            offset=offset+1;
            interrupted=false;
            matchedCount=0;
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    long currentTime = TimeUtil.getTimestamp(cursor.getString(0),"yyyy-MM-dd");
                    currentTime += TimeZone.getDefault().getOffset(currentTime);
                    currentTime += everyTime * times;
                    if (lastZero <= 0) {
                        lastZero = currentTime;
                    }
                    // Uses the same position shift as getMaxContinusCompeleteDays, but only the
                    // first run counts. That run starts at the newest completed date, whatever day
                    // that is, since nothing here compares with today, and the first gap stops the
                    // scan.
                    if (currentTime == lastZero) {
                        currentContinuousDays++;
                        times++;
                        matchedCount++;
                    }else {
                        // the streak is broken
                        interrupted=true;
                        break;
                    }
                }
                cursor.close();
            }
        } while (matchedCount >= step && !interrupted);

        mDBUtil.closeDB();

        return currentContinuousDays;
    }

    /**
     * Counts distinct raw record_date values with any progress (completed_count above 0), not only
     * fully completed days. The range is inclusive and compared as text. Returns 0 when the cursor
     * is null or empty. The argument order begins with habitId.
     */
    public long getRecordDaysByTime(long habitId, long accountid, long roleIdLong, String start,String end) {
        long result = 0;
        String sql = "SELECT COUNT(DISTINCT record_date) FROM cs_habit_records WHERE habit_id=? AND account_id =? AND role_id =? AND completed_count > 0 AND record_date >=? AND record_date <=?";
        Cursor cursor = mDBUtil.getReadableDatabase().rawQuery(sql, new String[]{String.valueOf(habitId),String.valueOf(accountid),String.valueOf(roleIdLong),start,end});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                result = cursor.getLong(0);
            }
            cursor.close();
        }
        mDBUtil.closeDB();
        return result;
    }

    /**
     * Counts distinct record_date values over all habits and roles of the account, including rows
     * whose completed_count is 0.
     */
    public long getAccountRecordDays(long accountid) {
        long result = 0;
        String sql = "SELECT COUNT(DISTINCT record_date) FROM cs_habit_records WHERE account_id =?";
        Cursor cursor = mDBUtil.getReadableDatabase().rawQuery(sql, new String[]{String.valueOf(accountid)});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                result = cursor.getLong(0);
            }
            cursor.close();
        }
        mDBUtil.closeDB();
        return result;
    }


    /**
     * COUNT(DISTINCT id) counts completed records by their id column: rows sharing an id count
     * once, and rows with a NULL id are not counted.
     */
    public long getAccountCompleteCounts(long accountid) {
        long result = 0;
        String sql = "SELECT COUNT(DISTINCT id) FROM cs_habit_records WHERE account_id =? AND completed_count>=target_count";
        Cursor cursor = mDBUtil.getReadableDatabase().rawQuery(sql, new String[]{String.valueOf(accountid)});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                result = cursor.getLong(0);
            }
            cursor.close();
        }
        mDBUtil.closeDB();
        return result;
    }


}
