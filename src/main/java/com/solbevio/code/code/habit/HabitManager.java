/*
 * Keeps a user's habits and their daily completion records in step between the server, the local
 * HabitDB and HabitRecordDB tables and the device calendar. It also answers which habits fall due
 * on a given day and how far each one has progressed. Every write operation follows the same path.
 * A null argument fails at once on the caller's thread. Otherwise a worker thread from ThreadUtil
 * calls the server, converts the returned JSON into entities and writes them locally. The result
 * then goes to the main thread, which calls the callback and posts a LiveDataBus event. Reminder
 * rebuilds are queued on a private HandlerThread, so they run one after another. Queries read the
 * local tables directly, and the static helpers supply icon lists, palette colors and cycle text
 * for the UI.
 */
package com.solbevio.code.code.habit;

import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.HabitDB;
import com.solbevio.code.code.db.HabitRecordDB;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.habit.bean.HabitBean;
import com.solbevio.code.code.habit.bean.HabitRecordBean;
import com.solbevio.code.code.habit.bean.HabitSortSubmitBean;
import com.solbevio.code.code.habit.bean.HabitSubmitBean;
import com.solbevio.code.code.habit.model.HabitTaskEntity;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.PermissionUtils;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.CalendarEventBean;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.habit.HabitEntity;
import com.solbevio.code.model.habit.HabitRecommendBean;
import com.solbevio.code.model.habit.HabitRecordEntity;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Used as a process-wide singleton that holds only the application context, so it can outlive any
 * activity. Its main-looper handler delivers results from worker threads, and its own
 * HandlerThread runs the calendar reminder rebuilds.
 */
public class HabitManager {

    /**
     * getMaxHabitCount returns this when VipManager reports no valid VIP state, and
     * MAX_HABITS_COUNT_VIP otherwise.
     */
    public static final int MAX_HABITS_COUNT = 8;
    public static final int MAX_HABITS_COUNT_VIP = 200;

    /**
     * Same split as the habit cap, but for paused habits; getMaxPausedHabitCount chooses between
     * this and MAX_PAUSED_HABITS_COUNT_VIP.
     */
    public static final int MAX_PAUSED_HABITS_COUNT = 8;
    public static final int MAX_PAUSED_HABITS_COUNT_VIP = 200;

    /**
     * Palette read by getTextIconBgColor with the index taken modulo its six entries. Pass a
     * non-negative index: Java's % keeps the sign of the dividend, so a negative index would fall
     * outside the array.
     */
    public static int[] HABIT_BG_COLORS = {870547608, 863013375, 871806582, 864209136, 865698275, 865916289};
    /**
     * Holds six entries, like HABIT_BG_COLORS. getTextIconColor uses the same modulo rule, so one
     * colorIndex selects the same position in both arrays.
     */
    public static int[] HABIT_TEXT_ICON_COLORS = {-1867624, -9401857, -608650, -8206096, -6716957, -6498943};

    private static final String TAG = "HabitManager";
    /**
     * Bound to the main looper. Worker-thread code posts here so that callbacks and LiveDataBus
     * posts run on the UI thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * The current account id is appended to this prefix, so each account keeps its own flag; with
     * no role info the id becomes 0.
     */
    private static final String PREF_KEY_PAUSE_HABIT_TIPS_DONE = "pause_habit_tips_done_";

    private static HabitManager sInstance;

    /**
     * Creates the single instance lazily under a class-level lock, so two threads calling at once
     * cannot each start their own HandlerThread. Any Context works because only its application
     * context is kept.
     */
    public static HabitManager getInstance(Context context) {
        synchronized (HabitManager.class) {
            if (sInstance == null) {
                sInstance = new HabitManager(context.getApplicationContext());
            }
            return sInstance;
        }
    }

    /**
     * Application context, shared by every database, ApiImpl and resource lookup in this class.
     */
    private Context mCtx;
    private PrefsUtil mPrefsUtil;

    /**
     * All updateHabitReminder work is posted to mAsyncHandler, so rebuilds run in order on this
     * one thread and never overlap.
     */
    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;

    private HabitManager(Context context) {
        mCtx = context.getApplicationContext();
        mPrefsUtil = PrefsUtil.newInstance(mCtx);

        // The thread must be started before getLooper is called, because HandlerThread.getLooper
        // returns null for a thread that is not alive.
        mAsyncThread = new HandlerThread(TAG);
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
    }

    /**
     * Builds a fresh list of 28 entries on every call, so a caller may mutate it freely. Each
     * entry has a localized title from resources, and the third argument runs from "1" to "28".
     * That is the same numbering getAllIconList extends to "57", and getHabitIconRes accepts the
     * same numbers as ints.
     */
    public static List<HabitRecommendBean> getRecommnedList(Context ctx) {
        List<HabitRecommendBean> list = new ArrayList<>();
        list.add(new HabitRecommendBean(ctx.getString(R.string.habit_recommend_title_1), 0, "1", false));
        list.add(new HabitRecommendBean(ctx.getString(R.string.habit_recommend_title_2), 0, "2", false));
        list.add(new HabitRecommendBean(ctx.getString(R.string.habit_recommend_title_3), 0, "3", false));
        list.add(new HabitRecommendBean(ctx.getString(R.string.habit_recommend_title_4), 0, "4", false));
        list.add(new HabitRecommendBean(ctx.getString(R.string.habit_recommend_title_5), 0, "5", false));
        list.add(new HabitRecommendBean(ctx.getString(R.string.habit_recommend_title_6), 0, "6", false));
        list.add(new HabitRecommendBean(ctx.getString(R.string.habit_recommend_title_7), 0, "7", false));
        list.add(new HabitRecommendBean(ctx.getString(R.string.habit_recommend_title_8), 0, "8", false));
        list.add(new HabitRecommendBean(ctx.getString(R.string.habit_recommend_title_9), 0, "9", false));
        list.add(new HabitRecommendBean(ctx.getString(R.string.habit_recommend_title_10), 0, "10", false));
        list.add(new HabitRecommendBean(ctx.getString(R.string.habit_recommend_title_11), 0, "11", false));
        list.add(new HabitRecommendBean(ctx.getString(R.string.habit_recommend_title_12), 0, "12", false));
        list.add(new HabitRecommendBean(ctx.getString(R.string.habit_recommend_title_13), 0, "13", false));
        list.add(new HabitRecommendBean(ctx.getString(R.string.habit_recommend_title_14), 0, "14", false));
        list.add(new HabitRecommendBean(ctx.getString(R.string.habit_recommend_title_15), 0, "15", false));
        list.add(new HabitRecommendBean(ctx.getString(R.string.habit_recommend_title_16), 0, "16", false));
        list.add(new HabitRecommendBean(ctx.getString(R.string.habit_recommend_title_17), 0, "17", false));
        list.add(new HabitRecommendBean(ctx.getString(R.string.habit_recommend_title_18), 0, "18", false));
        list.add(new HabitRecommendBean(ctx.getString(R.string.habit_recommend_title_19), 0, "19", false));
        list.add(new HabitRecommendBean(ctx.getString(R.string.habit_recommend_title_20), 0, "20", false));
        list.add(new HabitRecommendBean(ctx.getString(R.string.habit_recommend_title_21), 0, "21", false));
        list.add(new HabitRecommendBean(ctx.getString(R.string.habit_recommend_title_22), 0, "22", false));
        list.add(new HabitRecommendBean(ctx.getString(R.string.habit_recommend_title_23), 0, "23", false));
        list.add(new HabitRecommendBean(ctx.getString(R.string.habit_recommend_title_24), 0, "24", false));
        list.add(new HabitRecommendBean(ctx.getString(R.string.habit_recommend_title_25), 0, "25", false));
        list.add(new HabitRecommendBean(ctx.getString(R.string.habit_recommend_title_26), 0, "26", false));
        list.add(new HabitRecommendBean(ctx.getString(R.string.habit_recommend_title_27), 0, "27", false));
        list.add(new HabitRecommendBean(ctx.getString(R.string.habit_recommend_title_28), 0, "28", false));

        return list;
    }

    /**
     * Returns 57 entries with empty titles, numbered "1" to "57", which is exactly the range
     * getHabitIconRes maps to distinct drawables.
     */
    public static List<HabitRecommendBean> getAllIconList(Context ctx) {
        List<HabitRecommendBean> list = new ArrayList<>();

        list.add(new HabitRecommendBean("", 0, "1", false));
        list.add(new HabitRecommendBean("", 0, "2", false));
        list.add(new HabitRecommendBean("", 0, "3", false));
        list.add(new HabitRecommendBean("", 0, "4", false));
        list.add(new HabitRecommendBean("", 0, "5", false));
        list.add(new HabitRecommendBean("", 0, "6", false));
        list.add(new HabitRecommendBean("", 0, "7", false));
        list.add(new HabitRecommendBean("", 0, "8", false));
        list.add(new HabitRecommendBean("", 0, "9", false));
        list.add(new HabitRecommendBean("", 0, "10", false));
        list.add(new HabitRecommendBean("", 0, "11", false));
        list.add(new HabitRecommendBean("", 0, "12", false));
        list.add(new HabitRecommendBean("", 0, "13", false));
        list.add(new HabitRecommendBean("", 0, "14", false));
        list.add(new HabitRecommendBean("", 0, "15", false));
        list.add(new HabitRecommendBean("", 0, "16", false));
        list.add(new HabitRecommendBean("", 0, "17", false));
        list.add(new HabitRecommendBean("", 0, "18", false));
        list.add(new HabitRecommendBean("", 0, "19", false));
        list.add(new HabitRecommendBean("", 0, "20", false));
        list.add(new HabitRecommendBean("", 0, "21", false));
        list.add(new HabitRecommendBean("", 0, "22", false));
        list.add(new HabitRecommendBean("", 0, "23", false));
        list.add(new HabitRecommendBean("", 0, "24", false));
        list.add(new HabitRecommendBean("", 0, "25", false));
        list.add(new HabitRecommendBean("", 0, "26", false));
        list.add(new HabitRecommendBean("", 0, "27", false));
        list.add(new HabitRecommendBean("", 0, "28", false));
        list.add(new HabitRecommendBean("", 0, "29", false));
        list.add(new HabitRecommendBean("", 0, "30", false));
        list.add(new HabitRecommendBean("", 0, "31", false));
        list.add(new HabitRecommendBean("", 0, "32", false));
        list.add(new HabitRecommendBean("", 0, "33", false));
        list.add(new HabitRecommendBean("", 0, "34", false));
        list.add(new HabitRecommendBean("", 0, "35", false));
        list.add(new HabitRecommendBean("", 0, "36", false));
        list.add(new HabitRecommendBean("", 0, "37", false));
        list.add(new HabitRecommendBean("", 0, "38", false));
        list.add(new HabitRecommendBean("", 0, "39", false));
        list.add(new HabitRecommendBean("", 0, "40", false));
        list.add(new HabitRecommendBean("", 0, "41", false));
        list.add(new HabitRecommendBean("", 0, "42", false));
        list.add(new HabitRecommendBean("", 0, "43", false));
        list.add(new HabitRecommendBean("", 0, "44", false));
        list.add(new HabitRecommendBean("", 0, "45", false));
        list.add(new HabitRecommendBean("", 0, "46", false));
        list.add(new HabitRecommendBean("", 0, "47", false));
        list.add(new HabitRecommendBean("", 0, "48", false));
        list.add(new HabitRecommendBean("", 0, "49", false));
        list.add(new HabitRecommendBean("", 0, "50", false));
        list.add(new HabitRecommendBean("", 0, "51", false));
        list.add(new HabitRecommendBean("", 0, "52", false));
        list.add(new HabitRecommendBean("", 0, "53", false));
        list.add(new HabitRecommendBean("", 0, "54", false));
        list.add(new HabitRecommendBean("", 0, "55", false));
        list.add(new HabitRecommendBean("", 0, "56", false));
        list.add(new HabitRecommendBean("", 0, "57", false));
        return list;
    }

    /**
     * Case 1 shares the default branch. Any id outside 1 to 57 (for example 0, a negative number
     * or 58) therefore falls back to icon_habit_tb_01 instead of failing.
     */
    public static int getHabitIconRes(int id) {
        switch (id) {
            case 1:
            default:
                return R.mipmap.icon_habit_tb_01;
            case 2:
                return R.mipmap.icon_habit_tb_02;
            case 3:
                return R.mipmap.icon_habit_tb_03;
            case 4:
                return R.mipmap.icon_habit_tb_04;
            case 5:
                return R.mipmap.icon_habit_tb_05;
            case 6:
                return R.mipmap.icon_habit_tb_06;
            case 7:
                return R.mipmap.icon_habit_tb_07;
            case 8:
                return R.mipmap.icon_habit_tb_08;
            case 9:
                return R.mipmap.icon_habit_tb_09;
            case 10:
                return R.mipmap.icon_habit_tb_10;
            case 11:
                return R.mipmap.icon_habit_tb_11;
            case 12:
                return R.mipmap.icon_habit_tb_12;
            case 13:
                return R.mipmap.icon_habit_tb_13;
            case 14:
                return R.mipmap.icon_habit_tb_14;
            case 15:
                return R.mipmap.icon_habit_tb_15;
            case 16:
                return R.mipmap.icon_habit_tb_16;
            case 17:
                return R.mipmap.icon_habit_tb_17;
            case 18:
                return R.mipmap.icon_habit_tb_18;
            case 19:
                return R.mipmap.icon_habit_tb_19;
            case 20:
                return R.mipmap.icon_habit_tb_20;
            case 21:
                return R.mipmap.icon_habit_tb_21;
            case 22:
                return R.mipmap.icon_habit_tb_22;
            case 23:
                return R.mipmap.icon_habit_tb_23;
            case 24:
                return R.mipmap.icon_habit_tb_24;
            case 25:
                return R.mipmap.icon_habit_tb_25;
            case 26:
                return R.mipmap.icon_habit_tb_26;
            case 27:
                return R.mipmap.icon_habit_tb_27;
            case 28:
                return R.mipmap.icon_habit_tb_28;
            case 29:
                return R.mipmap.icon_habit_tb_29;
            case 30:
                return R.mipmap.icon_habit_tb_30;
            case 31:
                return R.mipmap.icon_habit_tb_31;
            case 32:
                return R.mipmap.icon_habit_tb_32;
            case 33:
                return R.mipmap.icon_habit_tb_33;
            case 34:
                return R.mipmap.icon_habit_tb_34;
            case 35:
                return R.mipmap.icon_habit_tb_35;
            case 36:
                return R.mipmap.icon_habit_tb_36;
            case 37:
                return R.mipmap.icon_habit_tb_37;
            case 38:
                return R.mipmap.icon_habit_tb_38;
            case 39:
                return R.mipmap.icon_habit_tb_39;
            case 40:
                return R.mipmap.icon_habit_tb_40;
            case 41:
                return R.mipmap.icon_habit_tb_41;
            case 42:
                return R.mipmap.icon_habit_tb_42;
            case 43:
                return R.mipmap.icon_habit_tb_43;
            case 44:
                return R.mipmap.icon_habit_tb_44;
            case 45:
                return R.mipmap.icon_habit_tb_45;
            case 46:
                return R.mipmap.icon_habit_tb_46;
            case 47:
                return R.mipmap.icon_habit_tb_47;
            case 48:
                return R.mipmap.icon_habit_tb_48;
            case 49:
                return R.mipmap.icon_habit_tb_49;
            case 50:
                return R.mipmap.icon_habit_tb_50;
            case 51:
                return R.mipmap.icon_habit_tb_51;
            case 52:
                return R.mipmap.icon_habit_tb_52;
            case 53:
                return R.mipmap.icon_habit_tb_53;
            case 54:
                return R.mipmap.icon_habit_tb_54;
            case 55:
                return R.mipmap.icon_habit_tb_55;
            case 56:
                return R.mipmap.icon_habit_tb_56;
            case 57:
                return R.mipmap.icon_habit_tb_57;
        }
    }

    /**
     * Accepts a seven-day window that ends today. Both dates are truncated to midnight, and the
     * date must fall between six days before today and today, inclusive. Example with today a
     * Wednesday: last Thursday (six days back) and today pass, while last Wednesday (seven days
     * back) and tomorrow fail. A null date returns false.
     */
    public static boolean canDoHabitTaskOnDate(Date date) {
        if (date == null) {
            return false;
        }

        Date today = TimeUtil.getZeroTimeOfDay(new Date());

        Date compareDate = TimeUtil.getZeroTimeOfDay(date);

        Date before6Date = TimeUtil.getBeforeOrAfterDate(today, -6);

        // If TimeUtil cannot produce the lower bound, the method answers false rather than
        // accepting the date.
        if (before6Date != null) {
            return compareDate.getTime() >= before6Date.getTime() && compareDate.getTime() <= today.getTime();
        }

        return false;
    }

    /**
     * Resolves the account and role from the main role info, falling back to 0 for both when there
     * is none. HabitDB decides which rows count as valid.
     */
    public List<HabitEntity> getValidHabits() {
        long accountId = 0;
        long roleId = 0;
        RoleInfo roleInfo = Account.getInstance(mCtx).getMainRoleInfo();
        accountId = null != roleInfo ? roleInfo.getAccount_id() : 0;
        roleId = null != roleInfo ? roleInfo.getId() : 0;

        return HabitDB.getInstance(mCtx).getValidHabits(accountId, roleId);
    }

    /**
     * Returns one task per valid habit that is due on the given day, according to
     * isHabitValidInDate; habits that are not due are left out. A null date gives null, and a day
     * with nothing due gives an empty list. Each task carries its state and progress from that
     * day's record plus the habit's current streak. The streak does not depend on the date passed
     * in.
     */
    public List<HabitTaskEntity> queryHabitTasks(Date date) {
        if (date == null) {
            return null;
        }
        List<HabitTaskEntity> result = new LinkedList<>();

        List<HabitEntity> allValidHabits = getValidHabits();
        HabitRecordDB habitRecordDB = HabitRecordDB.getInstance(mCtx);

        if (allValidHabits != null && !allValidHabits.isEmpty()) {
            for (HabitEntity habitEntity : allValidHabits) {
                if (!isHabitValidInDate(date, habitEntity)) {
                    continue;
                }
                HabitTaskEntity habitTaskEntity = new HabitTaskEntity(habitEntity);
                // Records are looked up by the day in yyyy-MM-dd form, so the time part of date
                // has no effect. When several records match, only the first one is used.
                List<HabitRecordEntity> records = habitRecordDB.queryRecords(habitEntity.getAccount_id(), habitEntity.getRole_id(), habitEntity.getId(), TimeUtil.formatTime(date, "yyyy-MM-dd"));

                // Runs one streak query per habit inside the loop. A day with many habits costs
                // this many extra database reads.
                long latestContinusCompeleteDays = getLatestContinusCompeleteDays(habitEntity);
                habitTaskEntity.setContinusCompeleteDays((int) latestContinusCompeleteDays);

                if (records != null && !records.isEmpty()) {
                    HabitRecordEntity habitRecordEntity = records.get(0);

                    habitTaskEntity.setHabitRecord(habitRecordEntity);

                    // The target check comes first. Example with target 3: completed 0 gives
                    // NotStarted, 2 gives InProgress, and 3 or 4 give Compelete. With target 0,
                    // even 0 completed counts as Compelete, because 0 >= 0 is tested before the
                    // NotStarted branch.
                    if (habitRecordEntity.getCompleted_count() >= habitRecordEntity.getTarget_count()) {
                        habitTaskEntity.setState(HabitTaskEntity.TaskState.Compelete);
                    } else if (habitRecordEntity.getCompleted_count() <= 0) {
                        habitTaskEntity.setState(HabitTaskEntity.TaskState.NotStarted);
                    } else {
                        habitTaskEntity.setState(HabitTaskEntity.TaskState.InProgress);
                    }

                    // Progress is a percentage capped at 100, and 0 when the target is not
                    // positive. Example: 2 of 3 gives about 66.7, and 5 of 3 gives 100. A habit
                    // with no record keeps HabitTaskEntity's default progress and counts.
                    habitTaskEntity.setProgress(habitRecordEntity.getTarget_count() > 0 ? Math.min(100f, (habitRecordEntity.getCompleted_count() / (float) habitRecordEntity.getTarget_count()) * 100) : 0);
                    habitTaskEntity.setTargetCount(habitRecordEntity.getTarget_count());
                    habitTaskEntity.setCompeleteCount(habitRecordEntity.getCompleted_count());
                } else {
                    habitTaskEntity.setState(HabitTaskEntity.TaskState.NotStarted);
                }

                result.add(habitTaskEntity);
            }
        }

        return result;
    }

    /**
     * Single-habit form of the loop body in queryHabitTasks, without the streak lookup. It returns
     * null when the habit is not due on date. updateHabitReminder relies on that null to decide
     * whether a time slot needs a reminder.
     */
    public HabitTaskEntity queryHabitTask(HabitEntity entity, Date date) {
        if (date == null || entity == null) {
            return null;
        }
        List<HabitTaskEntity> result = new LinkedList<>();

        HabitRecordDB habitRecordDB = HabitRecordDB.getInstance(mCtx);

        // Only the creation day and the cycle are tested here; the habit's status field is not
        // consulted.
        if (!isHabitValidInDate(date, entity)) {
            return null;
        }
        HabitTaskEntity habitTaskEntity = new HabitTaskEntity(entity);
        List<HabitRecordEntity> records = habitRecordDB.queryRecords(entity.getAccount_id(), entity.getRole_id(), entity.getId(), TimeUtil.formatTime(date, "yyyy-MM-dd"));

        if (records != null && !records.isEmpty()) {
            HabitRecordEntity habitRecordEntity = records.get(0);

            habitTaskEntity.setHabitRecord(habitRecordEntity);

            if (habitRecordEntity.getCompleted_count() >= habitRecordEntity.getTarget_count()) {
                habitTaskEntity.setState(HabitTaskEntity.TaskState.Compelete);
            } else if (habitRecordEntity.getCompleted_count() <= 0) {
                habitTaskEntity.setState(HabitTaskEntity.TaskState.NotStarted);
            } else {
                habitTaskEntity.setState(HabitTaskEntity.TaskState.InProgress);
            }

            habitTaskEntity.setProgress(habitRecordEntity.getTarget_count() > 0 ? Math.min(100f, (habitRecordEntity.getCompleted_count() / (float) habitRecordEntity.getTarget_count()) * 100) : 0);
            habitTaskEntity.setTargetCount(habitRecordEntity.getTarget_count());
            habitTaskEntity.setCompeleteCount(habitRecordEntity.getCompleted_count());
        } else {
            habitTaskEntity.setState(HabitTaskEntity.TaskState.NotStarted);
        }

        return habitTaskEntity;
    }

    /**
     * A habit is due on a day when two things hold. The day must not be earlier than the habit's
     * creation day, and the day's number must appear in the comma-separated cycle list. Cycle
     * types other than 0 (weekly) and 1 (monthly) leave isValidDay false, so such habits are never
     * due.
     */
    private static boolean isHabitValidInDate(Date date, HabitEntity entity) {
        // 传入的时间为空，无效
        if (date == null) {
            return false;
        }
        if (entity == null) {
            return false;
        }

        // 传入的时间与习惯的创建时间比较，创建时间 > 查询时间，无效

        Date habitCreateDate = new Date(TimeUtil.getTimestamp(entity.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
        // Truncating both sides to midnight keeps a habit created at 18:00 due for the whole of
        // its creation day, including the hours before 18:00. create_time must match "yyyy-MM-dd
        // HH:mm:ss" for TimeUtil.getTimestamp to read it.
        habitCreateDate = TimeUtil.getZeroTimeOfDay(habitCreateDate);

        date = TimeUtil.getZeroTimeOfDay(date);

        if (date.getTime() < habitCreateDate.getTime()) {
            return false;
        }

        boolean isValidDay = false;

        // An empty or malformed cycle yields an empty list, so the contains checks below fail and
        // the habit is never due.
        List<Integer> cycleNums = parseCycleNums(entity.getCycle());

        int cycleType = entity.getCycle_type();
        // here check validation by cycle type and cycle nums.
        switch (cycleType) {
            // Weekly cycle. The value from TimeUtil.getWeek is shifted before lookup: 1 becomes 7,
            // and 2 through 7 become 1 through 6. So the stored cycle numbers start counting one
            // step later than getWeek does. Example: getWeek 2 checks for cycle number 1, and
            // getWeek 1 checks for 7. Any other getWeek value leaves cycleNum at 0, which matches
            // only if the cycle string contains 0.
            case 0:
                // 按周
                int week = TimeUtil.getWeek(date);
                int cycleNum = 0;
                switch (week) {
                    case 1:
                        cycleNum = 7;
                        break;
                    case 2:
                        cycleNum = 1;
                        break;
                    case 3:
                        cycleNum = 2;
                        break;
                    case 4:
                        cycleNum = 3;
                        break;
                    case 5:
                        cycleNum = 4;
                        break;
                    case 6:
                        cycleNum = 5;
                        break;
                    case 7:
                        cycleNum = 6;
                        break;
                }

                isValidDay = cycleNums != null && cycleNums.contains(cycleNum);
                break;
            // Monthly cycle: the day of the month is compared directly with the stored numbers.
            // Example: a cycle of "1,15" is due on the 1st and the 15th only, and an entry of 31
            // never matches in shorter months.
            case 1:
                // 按月
                int day = TimeUtil.getDayOfMonth(date);

                isValidDay = cycleNums != null && cycleNums.contains(day);
                break;
        }

        // if isValidDay is true, valid, else invalid.

        return isValidDay;
    }

    /**
     * Splits on commas and silently skips any piece that is not a plain integer. Integer.parseInt
     * does not trim, so "1, 3,x" yields [1]: " 3" and "x" both throw and are only logged. A null
     * or empty cycle returns an empty list, never null.
     */
    private static List<Integer> parseCycleNums(String cycle) {
        List<Integer> cycleNums = new LinkedList<>();

        if (!TextUtils.isEmpty(cycle)) {
            String[] numStrs = cycle.split(",");

            if (numStrs != null) {
                for (String numStr : numStrs) {
                    try {
                        int num = Integer.parseInt(numStr);

                        cycleNums.add(num);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        LogUtil.i(TAG, ex.toString());
                    }
                }
            }
        }

        return cycleNums;
    }

    /**
     * Creates the habit on the server, then stores the server's version locally. The server's
     * reply supplies every stored field except the icon color, which is copied from the submitted
     * entity. Without that copy the stored row would keep the random value genHabitEntityFromBean
     * assigns.
     */
    public void addHabit(HabitEntity entity, HabitEntityOpCallback callback) {
        if (entity == null) {
            if (callback != null) {
                callback.onFail(0, "");
            }
            return;
        }

        ThreadUtil.executeThread(() -> {
            ApiImpl apiImpl = new ApiImpl(mCtx);
            // Only the fields in HabitSubmitBean reach the server. The icon color is not among
            // them, which is why it is reattached from entity after the response.
            HabitSubmitBean bean = genHabitSubmitBean(entity);

            Object result = apiImpl.habitCreateSync(bean);

            // handle error info.
            if (result instanceof ApiImpl.ApiCallFailInfo) {
                ApiImpl.ApiCallFailInfo failInfo = (ApiImpl.ApiCallFailInfo) result;
                mMainHandler.post(() -> {
                    if (callback != null) {
                        callback.onFail(failInfo.getCode(), failInfo.getMsg());
                    }
                });

                return;
            }

            HabitBean habitBean = null;

            // A non-failure result that is null, or that JsonMapper cannot convert into a
            // HabitBean, leaves habitBean null. That path ends in onFail(0, "") with no local
            // write.
            if (result != null) {
                try {
                    habitBean = JsonMapper.fromJson(result, HabitBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.i(TAG, e.toString());
                }
            }

            if (habitBean != null) {
                HabitEntity newEntity = genHabitEntityFromBean(habitBean);
                newEntity.setIconColor(entity.getIconColor());

                // HabitDB.create returns the new local row id; a negative value is treated as a
                // failed insert.
                long rowId = HabitDB.getInstance(mCtx).create(newEntity);

                LogUtil.i(TAG, "addHabit rowId : " + rowId);

                // Success is decided on the main thread. The HABIT_ADD event and the reminder
                // rebuild sit inside the callback null check. Passing a null callback therefore
                // still stores the habit, but posts no event and leaves reminders unchanged.
                mMainHandler.post(() -> {
                    if (callback != null) {
                        if (rowId >= 0) {
                            // The local row id is set before onSuccess so the caller receives an
                            // entity that can later be used with HabitDB.modify.
                            newEntity.set_id(rowId);
                            callback.onSuccess(newEntity);
                            LiveDataBus.get().with("HABIT_ADD").postValue(newEntity);
                            updateHabitReminder();
                        } else {
                            callback.onFail(0, "");
                        }
                    }
                });
            } else {
                mMainHandler.post(() -> {
                    if (callback != null) {
                        callback.onFail(0, "");
                    }
                });
            }

        });
    }

    /**
     * Two ids are used here. The server id (getId) addresses the API call. The local row key (_id,
     * the value HabitDB.create returned in addHabit) is copied onto the server's reply, so
     * HabitDB.modify updates the existing row instead of adding one. The callback, event and
     * null-callback behavior match addHabit, with the HABIT_UPDATE event.
     */
    public void modifyHabit(HabitEntity entity, HabitEntityOpCallback callback) {
        if (entity == null) {
            if (callback != null) {
                callback.onFail(0, "");
            }
            return;
        }

        ThreadUtil.executeThread(() -> {
            ApiImpl apiImpl = new ApiImpl(mCtx);
            HabitSubmitBean bean = genHabitSubmitBean(entity);

            Object result = apiImpl.habitModifySync(entity.getId(), bean);

            // handle error info.
            if (result instanceof ApiImpl.ApiCallFailInfo) {
                ApiImpl.ApiCallFailInfo failInfo = (ApiImpl.ApiCallFailInfo) result;
                mMainHandler.post(() -> {
                    if (callback != null) {
                        callback.onFail(failInfo.getCode(), failInfo.getMsg());
                    }
                });

                return;
            }

            HabitBean habitBean = null;

            if (result != null) {
                try {
                    habitBean = JsonMapper.fromJson(result, HabitBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.i(TAG, e.toString());
                }
            }

            if (habitBean != null) {
                HabitEntity newEntity = genHabitEntityFromBean(habitBean);
                newEntity.set_id(entity.get_id());
                newEntity.setIconColor(entity.getIconColor());

                // Returns the number of rows changed. Zero means no local row had that _id, and it
                // is reported as a failure even though the server accepted the change.
                long rowCount = HabitDB.getInstance(mCtx).modify(newEntity);

                LogUtil.i(TAG, "modifyHabit rowCount : " + rowCount);

                mMainHandler.post(() -> {
                    if (callback != null) {
                        if (rowCount > 0) {
                            callback.onSuccess(newEntity);
                            LiveDataBus.get().with("HABIT_UPDATE").postValue(newEntity);
                            updateHabitReminder();
                        } else {
                            callback.onFail(0, "");
                        }
                    }
                });

            } else {
                mMainHandler.post(() -> {
                    if (callback != null) {
                        callback.onFail(0, "");
                    }
                });
            }

        });
    }

    /**
     * Follows the same steps as modifyHabit, but the API call takes only the server id. Whatever
     * habit the server returns, including its new status, replaces the local row. Success posts
     * HABIT_PAUSE and rebuilds reminders, inside the callback null check.
     */
    public void archiveHabit(HabitEntity entity, HabitEntityOpCallback callback) {
        if (entity == null) {
            if (callback != null) {
                callback.onFail(0, "");
            }
            return;
        }

        ThreadUtil.executeThread(() -> {
            ApiImpl apiImpl = new ApiImpl(mCtx);

            Object result = apiImpl.habitArchiveSync(entity.getId());

            // handle error info.
            if (result instanceof ApiImpl.ApiCallFailInfo) {
                ApiImpl.ApiCallFailInfo failInfo = (ApiImpl.ApiCallFailInfo) result;
                mMainHandler.post(() -> {
                    if (callback != null) {
                        callback.onFail(failInfo.getCode(), failInfo.getMsg());
                    }
                });

                return;
            }

            HabitBean habitBean = null;

            if (result != null) {
                try {
                    habitBean = JsonMapper.fromJson(result, HabitBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.i(TAG, e.toString());
                }
            }

            if (habitBean != null) {
                HabitEntity newEntity = genHabitEntityFromBean(habitBean);
                newEntity.set_id(entity.get_id());
                newEntity.setIconColor(entity.getIconColor());
                // The local _id and the icon color are restored before the write, for the same
                // reasons as in modifyHabit.
                long rowCount = HabitDB.getInstance(mCtx).modify(newEntity);

                LogUtil.i(TAG, "archiveHabit rowCount : " + rowCount);

                mMainHandler.post(() -> {
                    if (callback != null) {
                        if (rowCount > 0) {
                            callback.onSuccess(newEntity);
                            LiveDataBus.get().with("HABIT_PAUSE").postValue(newEntity);
                            updateHabitReminder();
                        } else {
                            callback.onFail(0, "");
                        }
                    }
                });

            } else {
                mMainHandler.post(() -> {
                    if (callback != null) {
                        callback.onFail(0, "");
                    }
                });
            }

        });
    }

    /**
     * Mirrors archiveHabit, using habitRestoreSync and posting HABIT_RESTORE. The server's
     * returned habit overwrites the local row with the same _id.
     */
    public void restoreHabit(HabitEntity entity, HabitEntityOpCallback callback) {
        if (entity == null) {
            if (callback != null) {
                callback.onFail(0, "");
            }
            return;
        }

        ThreadUtil.executeThread(() -> {
            ApiImpl apiImpl = new ApiImpl(mCtx);

            Object result = apiImpl.habitRestoreSync(entity.getId());

            // handle error info.
            if (result instanceof ApiImpl.ApiCallFailInfo) {
                ApiImpl.ApiCallFailInfo failInfo = (ApiImpl.ApiCallFailInfo) result;
                mMainHandler.post(() -> {
                    if (callback != null) {
                        callback.onFail(failInfo.getCode(), failInfo.getMsg());
                    }
                });

                return;
            }

            HabitBean habitBean = null;

            if (result != null) {
                try {
                    habitBean = JsonMapper.fromJson(result, HabitBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.i(TAG, e.toString());
                }
            }

            if (habitBean != null) {
                HabitEntity newEntity = genHabitEntityFromBean(habitBean);
                newEntity.set_id(entity.get_id());
                newEntity.setIconColor(entity.getIconColor());
                long rowCount = HabitDB.getInstance(mCtx).modify(newEntity);

                LogUtil.i(TAG, "restoreHabit rowCount : " + rowCount);

                mMainHandler.post(() -> {
                    if (callback != null) {
                        if (rowCount > 0) {
                            callback.onSuccess(newEntity);
                            LiveDataBus.get().with("HABIT_RESTORE").postValue(newEntity);
                            updateHabitReminder();
                        } else {
                            callback.onFail(0, "");
                        }
                    }
                });

            } else {
                mMainHandler.post(() -> {
                    if (callback != null) {
                        callback.onFail(0, "");
                    }
                });
            }

        });
    }

    /**
     * Sends one (server id, sort) pair per entity. The server's full reply list is then written
     * back row by row. Rows are matched by server id through modifyByHabitId, because the reply
     * carries no local _id. The operation counts as a success when at least one row changed. A
     * null or empty input list fails at once on the caller's thread.
     */
    public void sortHabits(List<HabitEntity> entities, HabitEntityBatchOpCallback callback) {
        if (entities != null && !entities.isEmpty()) {
            ThreadUtil.executeThread(() -> {
                ApiImpl apiImpl = new ApiImpl(mCtx);

                List<HabitSortSubmitBean> beans = new LinkedList<>();
                // Icon colors keyed by server id so they can be reattached to the server's reply.
                // If two input entities share an id, the later one's color wins.
                Map<Long, Integer> srcColors = new HashMap<>();

                for (HabitEntity habitEntity : entities) {
                    beans.add(new HabitSortSubmitBean(habitEntity.getId(), habitEntity.getSort()));
                    srcColors.put(habitEntity.getId(), habitEntity.getIconColor());
                }

                Object result = apiImpl.habitSortSync(beans);

                // handle error info.
                if (result instanceof ApiImpl.ApiCallFailInfo) {
                    ApiImpl.ApiCallFailInfo failInfo = (ApiImpl.ApiCallFailInfo) result;
                    mMainHandler.post(() -> {
                        if (callback != null) {
                            callback.onFail(failInfo.getCode(), failInfo.getMsg());
                        }
                    });

                    return;
                }

                List<HabitBean> habitBeans = null;

                if (result != null) {
                    try {
                        habitBeans = JsonMapper.fromJson(result, new TypeReference<List<HabitBean>>() {
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.i(TAG, e.toString());
                    }
                }

                if (habitBeans != null && !habitBeans.isEmpty()) {
                    List<HabitEntity> newEntities = new LinkedList<>();
                    int rowCount = 0;

                    for (HabitBean habitBean : habitBeans) {
                        HabitEntity newEntity = genHabitEntityFromBean(habitBean);

                        // A habit the server returns that was not in the input list gets color 0.
                        // Example: input ids {5, 9} with colors {3, 7}, and a reply of {5, 9, 12},
                        // store colors 3, 7 and 0.
                        Integer srcColor = srcColors.get(newEntity.getId());
                        newEntity.setIconColor(srcColor != null ? srcColor : 0);

                        newEntities.add(newEntity);

                        int count = HabitDB.getInstance(mCtx).modifyByHabitId(newEntity);
                        rowCount += count;

                        LogUtil.i(TAG, "sortHabits rowCount : " + count);
                    }

                    // The count is copied into a final local because a lambda may only capture
                    // effectively final variables.
                    int finalRowCount = rowCount;
                    mMainHandler.post(() -> {
                        if (callback != null) {
                            if (finalRowCount > 0) {
                                callback.onSuccess(newEntities);
                                LiveDataBus.get().with("HABIT_SORT_CHANGED").postValue(newEntities);
                            } else {
                                callback.onFail(0, "");
                            }
                        }
                    });

                } else {
                    mMainHandler.post(() -> {
                        if (callback != null) {
                            callback.onFail(0, "");
                        }
                    });
                }

            });

        } else {
            if (callback != null) {
                callback.onFail(0, "");
            }
        }
    }

    /**
     * Deletes on the server first. Only when the call does not return ApiCallFailInfo are the
     * local habits and their records removed; a null result also proceeds here. Success requires
     * at least one habit row removed, because record removals are not counted. The callback and
     * HABIT_DELETE event receive the caller's original list.
     */
    public void deleteHabits(List<HabitEntity> entities, HabitEntityBatchOpCallback callback) {
        if (entities != null && !entities.isEmpty()) {
            ThreadUtil.executeThread(() -> {
                ApiImpl apiImpl = new ApiImpl(mCtx);

                List<Long> ids = new LinkedList<>();

                for (HabitEntity habitEntity : entities) {
                    ids.add(habitEntity.getId());
                }

                Object result = apiImpl.habitDeleteSync(ids);

                // handle error info.
                if (result instanceof ApiImpl.ApiCallFailInfo) {
                    ApiImpl.ApiCallFailInfo failInfo = (ApiImpl.ApiCallFailInfo) result;
                    mMainHandler.post(() -> {
                        if (callback != null) {
                            callback.onFail(failInfo.getCode(), failInfo.getMsg());
                        }
                    });

                    return;
                }

                int rowCount = 0;

                for (HabitEntity entity : entities) {
                    int count = HabitDB.getInstance(mCtx).remove(entity);
                    // Records are removed by server habit id so a deleted habit leaves no orphaned
                    // daily records behind.
                    HabitRecordDB.getInstance(mCtx).removeRecordsByHabitId(entity.getId());
                    rowCount += count;

                    LogUtil.i(TAG, "deleteHabits rowCount : " + count);
                }

                int finalRowCount = rowCount;
                mMainHandler.post(() -> {
                    if (callback != null) {
                        if (finalRowCount > 0) {
                            callback.onSuccess(entities);
                            LiveDataBus.get().with("HABIT_DELETE").postValue(entities);
                            updateHabitReminder();
                        } else {
                            callback.onFail(0, "");
                        }
                    }
                });

            });

        } else {
            if (callback != null) {
                callback.onFail(0, "");
            }
        }
    }

    /**
     * 同步习惯数据
     */
    public void syncHabits() {
        // Runs entirely on the caller's thread, unlike the other server operations, which move to
        // ThreadUtil workers. Failure info is dropped, so a failed fetch leaves the local tables
        // as they were.
        ApiImpl apiImpl = new ApiImpl(mCtx);

        Object result = apiImpl.habitListSync();

        // error info is ignored.
        if (result instanceof ApiImpl.ApiCallFailInfo) {
        } else if (result != null) {

            try {
                List<HabitBean> habitBeans = null;

                // Any exception while converting or inserting stops the rest of this list, but
                // does not prevent the record sync below.
                habitBeans = JsonMapper.fromJson(result, new TypeReference<List<HabitBean>>() {
                });

                if (habitBeans != null) {
                    for (HabitBean habitBean : habitBeans) {
                        HabitEntity newEntity = genHabitEntityFromBean(habitBean);
                        // Each returned habit goes through HabitDB.create. HabitDB decides whether
                        // an existing row is replaced or duplicated. The icon color here keeps the
                        // random value from genHabitEntityFromBean, because no local entity
                        // supplies one.
                        HabitDB.getInstance(mCtx).create(newEntity);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.i(TAG, e.toString());
            }
        }

        // Records are fetched whether or not the habit fetch succeeded; the two halves are
        // independent.
        Object resultRecord = apiImpl.habitRecordListSync();

        // error info is ignored.
        if (resultRecord instanceof ApiImpl.ApiCallFailInfo) {
        } else if (resultRecord != null) {
            try {

                List<HabitRecordBean> habitRecordBeans = null;

                habitRecordBeans = JsonMapper.fromJson(resultRecord, new TypeReference<List<HabitRecordBean>>() {
                });

                if (habitRecordBeans != null) {
                    for (HabitRecordBean habitRecordBean : habitRecordBeans) {
                        HabitRecordEntity newEntity = genHabitRecordEntityFromBean(habitRecordBean);
                        HabitRecordDB.getInstance(mCtx).create(newEntity);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.i(TAG, e.toString());
            }
        }
    }

    /**
     * Sends the completed count for one habit on one date. The server's resulting record is then
     * inserted or updated locally, keyed by account, role, habit and date, so a day never gains a
     * second row through this path. Success posts HABIT_RECORD_UPDATE inside the callback null
     * check. No reminder rebuild happens here.
     */
    public void addHabitRecord(HabitRecordEntity entity, HabitRecordEntityOpCallback callback) {
        if (entity == null) {
            if (callback != null) {
                callback.onFail(0, "");
            }
            return;
        }

        ThreadUtil.executeThread(() -> {
            ApiImpl apiImpl = new ApiImpl(mCtx);

            // Only the habit id, record date and completed count are sent. The target and streak
            // values come back from the server in the reply.
            Object result = apiImpl.habitRecordSync(entity.getHabit_id(), entity.getRecord_date(), entity.getCompleted_count());

            // handle error info.
            if (result instanceof ApiImpl.ApiCallFailInfo) {
                ApiImpl.ApiCallFailInfo failInfo = (ApiImpl.ApiCallFailInfo) result;
                mMainHandler.post(() -> {
                    if (callback != null) {
                        callback.onFail(failInfo.getCode(), failInfo.getMsg());
                    }
                });

                return;
            }

            HabitRecordBean habitRecordBean = null;

            if (result != null) {
                try {
                    habitRecordBean = JsonMapper.fromJson(result, HabitRecordBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.i(TAG, e.toString());
                }
            }

            if (habitRecordBean != null) {
                HabitRecordEntity newEntity = genHabitRecordEntityFromBean(habitRecordBean);

                boolean saveSuccess = true;

                // The lookup uses the account and role from the server's reply, not from the
                // entity the caller passed in.
                List<HabitRecordEntity> dbList = HabitRecordDB.getInstance(mCtx).queryRecords(newEntity.getAccount_id(), newEntity.getRole_id(), newEntity.getHabit_id(), newEntity.getRecord_date());
                HabitRecordEntity dbRecord = null;

                if (dbList != null && !dbList.isEmpty()) {
                    dbRecord = dbList.get(0);
                }

                // With no row for that day, a new row is inserted and its row id becomes _id; a
                // negative id means failure. With an existing row, its _id is reused so modify
                // overwrites it, and zero changed rows means failure.
                if (dbRecord == null) {
                    long rowId = HabitRecordDB.getInstance(mCtx).create(newEntity);
                    newEntity.set_id(rowId);
                    saveSuccess = rowId >= 0;
                } else {
                    newEntity.set_id(dbRecord.get_id());
                    int rowCount = HabitRecordDB.getInstance(mCtx).modify(newEntity);
                    saveSuccess = rowCount > 0;
                }

                LogUtil.i(TAG, "addHabitRecord success : " + saveSuccess);

                boolean finalSaveSuccess = saveSuccess;
                mMainHandler.post(() -> {
                    if (callback != null) {
                        if (finalSaveSuccess) {
                            callback.onSuccess(newEntity);
                            LiveDataBus.get().with("HABIT_RECORD_UPDATE").postValue(newEntity);
                        } else {
                            callback.onFail(0, "");
                        }
                    }
                });

            } else {
                mMainHandler.post(() -> {
                    if (callback != null) {
                        callback.onFail(0, "");
                    }
                });
            }

        });
    }

    /**
     * Same order as deleteHabits: the server call first, then local removal only when it did not
     * fail, with success requiring at least one removed row. A null or empty list fails
     * immediately on the caller's thread. On success, the original list goes to the callback and
     * to the HABIT_RECORD_DELETE event.
     */
    public void deleteHabitRecords(List<HabitRecordEntity> entities, HabitRecordEntityBatchOpCallback callback) {
        if (entities != null && !entities.isEmpty()) {
            ThreadUtil.executeThread(() -> {
                ApiImpl apiImpl = new ApiImpl(mCtx);

                List<Long> ids = new LinkedList<>();

                for (HabitRecordEntity entity : entities) {
                    ids.add(entity.getId());
                }

                Object result = apiImpl.habitRecordDeleteSync(ids);

                // handle error info.
                if (result instanceof ApiImpl.ApiCallFailInfo) {
                    ApiImpl.ApiCallFailInfo failInfo = (ApiImpl.ApiCallFailInfo) result;
                    mMainHandler.post(() -> {
                        if (callback != null) {
                            callback.onFail(failInfo.getCode(), failInfo.getMsg());
                        }
                    });

                    return;
                }

                int rowCount = 0;

                for (HabitRecordEntity entity : entities) {
                    int count = HabitRecordDB.getInstance(mCtx).remove(entity);
                    rowCount += count;

                    LogUtil.i(TAG, "deleteHabitRecords rowCount : " + count);
                }

                int finalRowCount = rowCount;
                mMainHandler.post(() -> {
                    if (callback != null) {
                        if (finalRowCount > 0) {
                            callback.onSuccess(entities);
                            LiveDataBus.get().with("HABIT_RECORD_DELETE").postValue(entities);
                        } else {
                            callback.onFail(0, "");
                        }
                    }
                });

            });

        } else {
            if (callback != null) {
                callback.onFail(0, "");
            }
        }
    }

    /**
     * Returns null for a null bean. The first constructor argument is 0; addHabitRecord then sets
     * _id from the insert result or from the existing row.
     */
    private HabitRecordEntity genHabitRecordEntityFromBean(HabitRecordBean bean) {
        if (bean == null) {
            return null;
        }
        HabitRecordEntity habitRecordEntity = new HabitRecordEntity(0, bean.getId(), bean.getAccountId(), bean.getRoleId(), bean.getHabitId(), bean.getRecordDate(), bean.getCompletedCount(), bean.getTargetCount(), bean.getStreakCount());

        return habitRecordEntity;
    }

    /**
     * Plain pass-throughs to HabitDB for an account and role the caller supplies, unlike
     * getValidHabits, which resolves them from the main role info.
     */
    public List<HabitEntity> getAllHabitsSync(long accountId, long roleId) {
        return HabitDB.getInstance(mCtx).getAll(accountId, roleId);
    }

    public long getValidHabitCount(long accountId, long roleId) {
        return HabitDB.getInstance(mCtx).getValidHabitCount(accountId, roleId);
    }


    /**
     * Counting rules for paused habits live in HabitDB.
     */
    public long getPausedHabitCount(long accountId, long roleId) {
        return HabitDB.getInstance(mCtx).getPausedHabitCount(accountId, roleId);
    }

    /**
     * Copies the server fields in constructor order. The last argument is a random integer from 0
     * to 99 that differs per call. Every caller in this class except syncHabits afterwards
     * replaces the icon color with setIconColor.
     */
    private HabitEntity genHabitEntityFromBean(HabitBean bean) {
        if (bean == null) {
            return null;
        }
        HabitEntity habitEntity = new HabitEntity(0, bean.getId(), bean.getAccountId(), bean.getRoleId(), bean.getTitle(), bean.getIconType(), bean.getIcon(), bean.getTargetCount(), bean.getStopTime(), bean.getStatus(), bean.getCycleType(), bean.getCycle(), bean.getRemindTime(), bean.getSort(), bean.getCreateTime(), bean.getUpdateTime(), (int) (Math.random() * 100));

        return habitEntity;
    }

    /**
     * Carries the role id but not the account id, server id, status, sort, timestamps or icon
     * color; the server supplies those in its reply.
     */
    private HabitSubmitBean genHabitSubmitBean(HabitEntity entity) {
        if (entity == null) {
            return null;
        }
        HabitSubmitBean bean = new HabitSubmitBean(entity.getRole_id(), entity.getTitle(), entity.getIcon_type(), entity.getIcon(), entity.getTarget_count(), entity.getCycle_type(), entity.getCycle(), entity.getRemind_time());

        return bean;
    }

    /**
     * Counts the comma-separated cycle entries without validating them. Weekly with seven or more
     * entries returns the every-day string; otherwise the result is "<weekly> N <day>". Example: a
     * weekly "1,3,5" gives N = 3. Monthly text never collapses, so "1,15" gives "<monthly> 2
     * <day>". An unknown cycle type returns "". An empty cycle gives N = 0.
     */
    public static String getHabitCycleDesc(Context ctx, HabitEntity habitEntity) {
        if (habitEntity == null || ctx == null) {
            return "";
        }

        String cycleDesc = "";

        int cycleType = habitEntity.getCycle_type();

        switch (cycleType) {
            case 0:
                // 按周
                String[] split = null;

                // split and len are declared under case 0 but belong to the whole switch block.
                // Case 1 reuses them after assigning fresh values, so moving their declarations
                // would break that branch.
                if (!TextUtils.isEmpty(habitEntity.getCycle())) {
                    split = habitEntity.getCycle().split(",");
                }

                int len = split != null ? split.length : 0;

                if (len >= 7) {
                    return ctx.getString(R.string.everyDay);
                }

                cycleDesc = ctx.getString(R.string.mc_weekly) + " " + String.valueOf(len) + " " + ctx.getString(R.string.day);

                break;
            case 1:
                // 按月
                split = null;

                if (!TextUtils.isEmpty(habitEntity.getCycle())) {
                    split = habitEntity.getCycle().split(",");
                }

                len = split != null ? split.length : 0;

                cycleDesc = ctx.getString(R.string.monthly) + " " + String.valueOf(len) + " " + ctx.getString(R.string.day);
                break;
        }

        return cycleDesc;
    }

    /**
     * Resolves the account from getRoleInfo, whereas getValidHabits uses getMainRoleInfo. The
     * stored flag defaults to false until setPauseHabitTipsDone writes it.
     */
    public boolean isPauseHabitTipsDone() {
        RoleInfo mainRoleInfo = Account.getInstance(mCtx).getRoleInfo();
        long accountId = mainRoleInfo != null ? mainRoleInfo.getAccount_id() : 0;

        return mPrefsUtil.getValue(PREF_KEY_PAUSE_HABIT_TIPS_DONE + accountId, false);
    }

    /**
     * Writes under the same account-suffixed key that isPauseHabitTipsDone reads, with 0 used when
     * no role info exists.
     */
    public void setPauseHabitTipsDone(boolean done) {
        RoleInfo mainRoleInfo = Account.getInstance(mCtx).getRoleInfo();
        long accountId = mainRoleInfo != null ? mainRoleInfo.getAccount_id() : 0;

        mPrefsUtil.setValue(PREF_KEY_PAUSE_HABIT_TIPS_DONE + accountId, done);
    }

    /**
     * VIP state is read on each call, so a change in VipManager takes effect on the next check.
     */
    public int getMaxHabitCount() {
        boolean vipValid = VipManager.getInstance(mCtx).isVipValid();
        return vipValid ? MAX_HABITS_COUNT_VIP : MAX_HABITS_COUNT;
    }


    public int getMaxPausedHabitCount() {
        boolean vipValid = VipManager.getInstance(mCtx).isVipValid();
        return vipValid ? MAX_PAUSED_HABITS_COUNT_VIP : MAX_PAUSED_HABITS_COUNT;
    }


    /**
     * Text longer than three characters first loses all whitespace. If it is still longer than
     * three, a line break goes after the first two characters. Example: "Read books" becomes
     * "Readbooks" and then "Re\nadbooks", and "a b c d" becomes "ab\ncd". Text of three characters
     * or fewer is returned untouched, spaces included. Null or empty text is returned as is.
     */
    public String genTextIconToDisplay(String text) {
        if (!TextUtils.isEmpty(text)) {
            if (text.length() > 3) {
                text = text.replaceAll("\\s+", "");
            }

            if (!TextUtils.isEmpty(text) && text.length() > 3) {
                text = text.substring(0, 2) + "\n" + text.substring(2);
            }
        }

        return text;
    }

    /**
     * Only text of exactly three characters gets 12; empty text, one or two characters, or four or
     * more all get 14. If this is given the output of genTextIconToDisplay, the inserted line
     * break counts toward the length.
     */
    public int getTextIconSize(String text) {
        int textSize = 14;

        if (!TextUtils.isEmpty(text)) {
            if (text.length() > 2) {
                if (text.length() <= 3) {
                    textSize = 12;
                } else {
                    textSize = 14;
                }
            } else {

            }
        }

        return textSize;
    }

    /**
     * colorIndex must be non-negative. Example: an index of 8 selects position 8 % 6 = 2.
     */
    public static int getTextIconColor(int colorIndex) {
        int color = HABIT_TEXT_ICON_COLORS[colorIndex % HABIT_TEXT_ICON_COLORS.length];

        return color;
    }

    /**
     * Same modulo rule as getTextIconColor, so the same index chooses the matching position in
     * HABIT_BG_COLORS.
     */
    public static int getTextIconBgColor(int colorIndex) {
        int color = HABIT_BG_COLORS[colorIndex % HABIT_BG_COLORS.length];

        return color;
    }

    /**
     * Math.random() * 12 lies in [0, 12), and truncation plus 1 gives 1 through 12, so every case
     * is reachable. The default shares case 1 so that desc is definitely assigned before the
     * return.
     */
    public static String getProgressDesc(Context ctx) {
        int index = (int) (Math.random() * 12) + 1;

        String desc;

        switch (index) {
            case 1:
            default:
                desc = ctx.getString(R.string.habit_progress_text1);
                break;
            case 2:
                desc = ctx.getString(R.string.habit_progress_text2);
                break;
            case 3:
                desc = ctx.getString(R.string.habit_progress_text3);
                break;
            case 4:
                desc = ctx.getString(R.string.habit_progress_text4);
                break;
            case 5:
                desc = ctx.getString(R.string.habit_progress_text5);
                break;
            case 6:
                desc = ctx.getString(R.string.habit_progress_text6);
                break;
            case 7:
                desc = ctx.getString(R.string.habit_progress_text7);
                break;
            case 8:
                desc = ctx.getString(R.string.habit_progress_text8);
                break;
            case 9:
                desc = ctx.getString(R.string.habit_progress_text9);
                break;
            case 10:
                desc = ctx.getString(R.string.habit_progress_text10);
                break;
            case 11:
                desc = ctx.getString(R.string.habit_progress_text11);
                break;
            case 12:
                desc = ctx.getString(R.string.habit_progress_text12);
                break;
        }

        return desc;
    }

    /**
     * 1，day，5次修改机会
     */
    public boolean canModifyTarget(long accountId, long habitEntityId, String curDate) {
        // The stored value is "date,count". A change is refused only when the stored date is the
        // same day as curDate and the count has reached 5. Example: with "D,5" stored and curDate
        // on day D the answer is false, while a curDate on the next day gives true. With nothing
        // stored the answer is true.
        boolean can = true;

        String times = getTargetModifyTimes(accountId, habitEntityId);

        if (times != null) {
            String[] split = times.split(",");
            String date = split[0];
            int count = Integer.parseInt(split[1]);

            if (TimeUtil.isSameDay(TimeUtil.stringToDate(curDate), TimeUtil.stringToDate(date))) {
                if (count >= 5) {
                    can = false;
                }
            }
        }

        return can;
    }

    /**
     * Counts target changes per habit per day. The count grows by one on the same day and resets
     * to 1 on a new day, and curDate is always stored. Example: "D,2" with curDate D becomes
     * "D,3", while a curDate on a later day becomes "<curDate>,1". Used together, checking
     * canModifyTarget before each change and calling this after it, a fifth change on one day
     * blocks further ones.
     */
    public void autoSetTargetModifyTimes(long accountId, long habitEntityId, String curDate) {
        String times = getTargetModifyTimes(accountId, habitEntityId);

        int count = 1;

        if (times != null) {
            String[] split = times.split(",");
            String date = split[0];
            int lastCount = Integer.parseInt(split[1]);

            if (TimeUtil.isSameDay(TimeUtil.stringToDate(curDate), TimeUtil.stringToDate(date))) {
                count = lastCount + 1;
            }
        }

        setTargetModifyTimes(accountId, habitEntityId, curDate, count);
    }

    /**
     * The key combines account and server habit id; the value is "date,count". The readers split
     * on the first comma, so the date string must not contain a comma.
     */
    private void setTargetModifyTimes(long accountId, long habitEntityId, String date, int count) {
        mPrefsUtil.setValue("habit_entity_modify_times_" + accountId + "," + habitEntityId, date + "," + count);
    }

    /**
     * Returns null when nothing was stored, which both readers treat as no changes so far.
     */
    private String getTargetModifyTimes(long accountId, long habitEntityId) {
        return mPrefsUtil.getValue("habit_entity_modify_times_" + accountId + "," + habitEntityId, null);
    }


    /**
     * Looks the habit up through HabitDB by the id passed in.
     */
    public HabitEntity getEntity(long habitId) {
        return HabitDB.getInstance(mCtx).getEntity(habitId);
    }

    /**
     * HabitRecordDB does the counting; the long result is narrowed to int.
     */
    public int getTotalCompeleteDays(HabitEntity habitEntity) {
        if (habitEntity == null) {
            return 0;
        }

        long totalCompeleteDays = HabitRecordDB.getInstance(mCtx).getTotalCompeleteDays(habitEntity.getAccount_id(), habitEntity.getRole_id(), habitEntity.getId());

        return (int) totalCompeleteDays;
    }

    /**
     * Finds the earliest creation time among the current valid habits, then walks each day from
     * that day up to today. A day counts when at least one habit was due and every due habit is
     * Compelete. Days with nothing due do not count. Past days are judged against the current set
     * of valid habits. Each day costs one queryHabitTasks call, which in turn queries every habit.
     */
    public int getTotalHabitsCompeleteDays() {
        List<HabitEntity> validHabits = getValidHabits();

        Date minDate = null;

        if (validHabits != null) {
            for (HabitEntity habitEntity : validHabits) {
                Date date = new Date(TimeUtil.getTimestamp(habitEntity.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));

                if (minDate == null) {
                    minDate = date;
                } else {
                    if (date.getTime() < minDate.getTime()) {
                        minDate = date;
                    }
                }

            }
        }

        if (minDate == null) {
            return 0;
        }

        // Both ends are truncated to midnight so the loop steps whole days and includes today.
        minDate = TimeUtil.getZeroTimeOfDay(minDate);
        Date curDate = TimeUtil.getZeroTimeOfDay(new Date());

        int compeleteDays = 0;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(minDate);

        while (calendar.getTime().getTime() <= curDate.getTime()) {
            Date checkDate = calendar.getTime();

            // The calendar moves forward before the query. checkDate therefore keeps the day under
            // test, while the loop condition already sees the next day.
            calendar.add(Calendar.DATE, 1);

            List<HabitTaskEntity> habitTaskEntities = queryHabitTasks(checkDate);

            if (habitTaskEntities != null && !habitTaskEntities.isEmpty()) {
                boolean allDone = true;

                for (HabitTaskEntity habitTaskEntity : habitTaskEntities) {
                    if (habitTaskEntity.getState() != HabitTaskEntity.TaskState.Compelete) {
                        allDone = false;
                        break;
                    }
                }

                if (allDone) {
                    compeleteDays += 1;
                }
            }
        }

        return compeleteDays;
    }

    /**
     * Any null argument returns 0. Both bounds are passed as yyyy-MM-dd strings, so their times of
     * day are ignored. Whether the range is inclusive is decided by HabitRecordDB.
     */
    public int getCompeleteDaysByTime(HabitEntity habitEntity, Date start, Date end) {
        if (habitEntity == null) {
            return 0;
        }

        if (start == null) {
            return 0;
        }

        if (end == null) {
            return 0;
        }

        long compeleteDays = HabitRecordDB.getInstance(mCtx).getCompeleteDaysByDate(habitEntity.getAccount_id(), habitEntity.getRole_id(), habitEntity.getId(), TimeUtil.formatDateTime(start, "yyyy-MM-dd"), TimeUtil.formatDateTime(end, "yyyy-MM-dd"));

        return (int) compeleteDays;
    }

    public int getMaxContinusDays(HabitEntity habitEntity) {
        if (habitEntity == null) {
            return 0;
        }

        // This query takes the habit id first, then account and role, which is the reverse of
        // getTotalCompeleteDays; keep the order when editing.
        long days = HabitRecordDB.getInstance(mCtx).getMaxContinusCompeleteDays(habitEntity.getId(), habitEntity.getAccount_id(), habitEntity.getRole_id());

        return (int) days;
    }

    public int getLatestContinusCompeleteDays(HabitEntity habitEntity) {
        if (habitEntity == null) {
            return 0;
        }

        // Same argument order as getMaxContinusDays. queryHabitTasks uses this value as each
        // task's current streak.
        long days = HabitRecordDB.getInstance(mCtx).getLatestContinusCompeleteDays(habitEntity.getId(), habitEntity.getAccount_id(), habitEntity.getRole_id());

        return (int) days;
    }

    public int getRecordDaysByTime(HabitEntity habitEntity, Date start, Date end) {
        if (habitEntity == null) {
            return 0;
        }

        if (start == null) {
            return 0;
        }

        if (end == null) {
            return 0;
        }

        // The habit id again comes before account and role, while getCompeleteDaysByTime passes
        // account and role first.
        long compeleteDays = HabitRecordDB.getInstance(mCtx).getRecordDaysByTime(habitEntity.getId(), habitEntity.getAccount_id(), habitEntity.getRole_id(), TimeUtil.formatDateTime(start, "yyyy-MM-dd"), TimeUtil.formatDateTime(end, "yyyy-MM-dd"));

        return (int) compeleteDays;
    }

    public List<HabitRecordEntity> getHabitRecordByTime(HabitEntity habitEntity, Date start, Date end) {
        if (habitEntity == null) {
            return null;
        }

        if (start == null) {
            return null;
        }

        if (end == null) {
            return null;
        }

        // Any null argument returns null rather than an empty list, so callers must check. The
        // bounds are day strings, as in the count queries above.
        List<HabitRecordEntity> records = HabitRecordDB.getInstance(mCtx).queryRecordByTime(habitEntity.getAccount_id(), habitEntity.getRole_id(), habitEntity.getId(), TimeUtil.formatDateTime(start, "yyyy-MM-dd"), TimeUtil.formatDateTime(end, "yyyy-MM-dd"));

        return records;
    }

    /**
     * 习惯提醒可以使用行事历的方式来做。
     */
    public void updateHabitReminder() {
        // May be called from any thread, because the work is posted to mAsyncHandler. Without both
        // calendar permissions it returns early and leaves any existing events untouched.
        // Otherwise it deletes all events through HabitRemindUtil, then rebuilds reminders for the
        // coming seven days from the valid habits.
        mAsyncHandler.post(() -> {
            boolean hasPermission = PermissionUtils.hasSelfPermissions1(mCtx, new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR});

            LogUtil.i(TAG, "updateHabitReminder calendarPermissionGranted : " + hasPermission);

            if (!hasPermission) {
                return;
            }

            // Any exception inside, including one from deleteAllEvent or insertCalendarEvent, is
            // only logged. If it happens after the delete, the old events are gone and no new ones
            // are written.
            try {
                // Deleting before checking for habits means that removing or archiving the last
                // habit still clears its reminders.
                HabitRemindUtil.deleteAllEvent(mCtx);

                List<HabitEntity> validHabits = getValidHabits();

                if (validHabits == null || validHabits.isEmpty()) {
                    return;
                }

                // 把同一时间点的习惯合在一起。
                Map<String, List<HabitEntity>> reminderMap = new HashMap<>();

                // Habits are grouped by reminder time string. A habit with "08:00,20:00" joins two
                // groups, and a time repeated within one habit adds it twice to the same group.
                for (HabitEntity habitEntity : validHabits) {
                    String[] remindTimes = parseRemindTime(habitEntity.getRemind_time());

                    if (remindTimes == null || remindTimes.length == 0) {
                        continue;
                    }

                    for (String remindTime : remindTimes) {
                        List<HabitEntity> habitEntities = reminderMap.get(remindTime);

                        if (habitEntities == null) {
                            habitEntities = new LinkedList<>();
                            reminderMap.put(remindTime, habitEntities);
                        }

                        habitEntities.add(habitEntity);
                    }
                }

                if (reminderMap.isEmpty()) {
                    return;
                }

                List<CalendarEventBean> events = new LinkedList<>();

                Set<Map.Entry<String, List<HabitEntity>>> entries = reminderMap.entrySet();

                for (Map.Entry<String, List<HabitEntity>> entry : entries) {
                    String timeStr = entry.getKey();
                    List<HabitEntity> habitEntities = entry.getValue();

                    // Skips empty time strings, which parseRemindTime can yield for consecutive or
                    // leading commas.
                    if (TextUtils.isEmpty(timeStr) || habitEntities == null || habitEntities.isEmpty()) {
                        continue;
                    }

                    int hour = 0;
                    int min = 0;

                    try {
                        String[] split = timeStr.split(":");
                        if (split == null || split.length < 2) {
                            continue;
                        }

                        // Only the first two colon-separated parts are read. "8:5" gives 8:05,
                        // "08:00:30" gives 08:00, and "8" or "ab:cd" skips the group.
                        hour = Integer.parseInt(split[0]);
                        min = Integer.parseInt(split[1]);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        LogUtil.i(TAG, ex.toString());

                        continue;
                    }

                    Date checkDate;
                    Date from = new Date();

                    // Tries today and the next six days at hour:min, skipping slots at or before
                    // the current moment. Example at 09:00: an 08:00 reminder yields at most six
                    // events (today is skipped), while a 20:00 reminder yields up to seven.
                    for (int i = 0; i < 7; i++) {
                        checkDate = TimeUtil.getBeforeOrAfterDate(from, i);

                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(checkDate);
                        calendar.set(Calendar.HOUR_OF_DAY, hour);
                        calendar.set(Calendar.MINUTE, min);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);

                        Date startDate = calendar.getTime();

                        if (startDate.getTime() <= from.getTime()) {
                            continue;
                        }

                        // 检查在startDate那个时间点是否有需要提醒的习惯
                        List<HabitEntity> needRemindHabits = new LinkedList<>();

                        for (HabitEntity habitEntity : habitEntities) {
                            // queryHabitTask returns null when the habit is not due that day, so
                            // each slot only names habits whose cycle includes the slot's date.
                            HabitTaskEntity task = queryHabitTask(habitEntity, startDate);

                            if (task != null) {
                                needRemindHabits.add(habitEntity);
                            }
                        }

                        if (needRemindHabits.isEmpty()) {
                            continue;
                        }

                        StringBuilder ttsReminderBuilder = new StringBuilder();
                        int habitSize = needRemindHabits.size();
                        String desc = "";

                        // desc is overwritten on every pass, so with a single habit it ends as one
                        // random progress phrase. Titles are joined with the ideographic comma in
                        // list order.
                        for (int k = 0; k < habitSize; k++) {
                            HabitEntity entity = needRemindHabits.get(k);
                            desc = HabitManager.getProgressDesc(mCtx);
                            ttsReminderBuilder.append(entity.getTitle());
                            if (k < habitSize - 1) {
                                ttsReminderBuilder.append("、");
                            }
                        }

                        String title = "";

                        // With one habit, the title is its name plus the time-to-do text, and the
                        // description is the random phrase. With several, the title is the time
                        // plus the need-to-do text, and the description lists every name followed
                        // by the item text formatted with the count.
                        if (habitSize > 1) {
                            title = timeStr + mCtx.getString(R.string.need_to_do);
                        } else {
                            title = ttsReminderBuilder + mCtx.getString(R.string.time_to_do);
                        }

                        if (habitSize > 1) {
                            desc = ttsReminderBuilder + mCtx.getString(R.string.item, String.valueOf(habitSize));
                        }

                        CalendarEventBean calendarEventBean = new CalendarEventBean();
                        // The title repeats the description after a space, so the event text
                        // carries both.
                        calendarEventBean.setTitle(title + " " + desc);
                        calendarEventBean.setDescription(desc);
                        // The slot time is stored as "yyyy-MM-dd HH:mm:ss", with zero advance
                        // time, so the alert fires at the slot itself.
                        calendarEventBean.setRemindTime(TimeUtil.formatDateTime(startDate, "yyyy-MM-dd HH:mm:ss"));
                        calendarEventBean.setInAdvanceTime(String.valueOf(0));

                        events.add(calendarEventBean);
                    }

                }

                // All collected events are inserted in a single call after every group has been
                // processed; an empty list reaches this call too.
                HabitRemindUtil.insertCalendarEvent(mCtx, events);
            } catch (Exception ex) {
                ex.printStackTrace();
                LogUtil.i(TAG, ex.toString());
            }

        });
    }

    /**
     * Removes all whitespace, then splits on commas. Example: " 08:00 , 20:00 " gives ["08:00",
     * "20:00"]. String.split drops trailing empty pieces but keeps leading and middle ones, so
     * "08:00,,20:00" gives an empty middle entry. updateHabitReminder skips that entry. Null or
     * blank input returns null.
     */
    public static String[] parseRemindTime(String remindTime) {
        if (TextUtils.isEmpty(remindTime)) {
            return null;
        }

        remindTime = remindTime.replaceAll("\\s+", "");

        if (TextUtils.isEmpty(remindTime)) {
            return null;
        }

        return remindTime.split(",");
    }
}
