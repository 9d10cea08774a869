/*
 * Loads one habit and its statistics on a private background thread and publishes them through
 * LiveData for a detail screen. Setting the habit key id starts a load. The load reads the
 * account's main role, counts running and paused habits, fetches the habit, then computes all-time
 * and month statistics and posts them. Calendar requests read records for a date range and store
 * the range start as the current date, so month statistics follow the shown month, then queue a
 * reload. Change notifications reload only when they concern the habit on show. Writes go through
 * HabitManager and show the failure message as a toast.
 */
package com.solbevio.btcontrol.habit.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.habit.model.HabitCalendarBean;
import com.solbevio.code.code.badge.BadgeCheckType;
import com.solbevio.code.code.badge.BadgeManager;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.habit.HabitEntityBatchOpCallback;
import com.solbevio.code.code.habit.HabitEntityOpCallback;
import com.solbevio.code.code.habit.HabitManager;
import com.solbevio.code.code.habit.HabitRecordEntityBatchOpCallback;
import com.solbevio.code.code.habit.HabitRecordEntityOpCallback;
import com.solbevio.code.code.habit.model.HabitTaskEntity;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.habit.HabitEntity;
import com.solbevio.code.model.habit.HabitRecordEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class HabitDetailViewModel extends AndroidViewModel {
    private static final String TAG = "HabitDetailViewModel";

    /**
     * Key id of the habit on show, set by setHabitKeyId and read inside each queued load task.
     */
    private long mHabitKeyId;
    private MutableLiveData<HabitEntity> mHabitEntity = new MutableLiveData<>();
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Running habit count for the main role, written by each load and returned by getHabitCount;
     * it stays 0 until the first load finishes.
     */
    private volatile long mValidHabitCount = 0;

    private volatile long mPausedHabitCount = 0;

    /**
     * Filled with postValue from the background thread, so observers receive values on the main
     * thread, and getValue right after a post may still return the previous value.
     */
    private MutableLiveData<HabitTotalStatisticsInfo> mHabitTotalStatisticsInfo = new MutableLiveData<>();
    private MutableLiveData<HabitMonthStatisticsInfo> mHabitMonthStatisticsInfo = new MutableLiveData<>();

    /****
     * 是否需要展示统计动画
     ****/
    private volatile boolean mAnimateStatistics = false;
    /**
     * Only read and written through its accessors; nothing in this class sets it.
     */
    private volatile boolean mAnimateCompelete = false;

    /****
     * 当前的日历日期
     ****/
    private volatile Date mCurDate = new Date();
    /*****
     * 异步线程
     *****/
    private HandlerThread mAsyncThread = new HandlerThread("HabitDetailViewModel");
    /***
     * 异步线程的Handler
     *****/
    private Handler mAsyncHandler;

    /**
     * The thread must be started before getLooper is called, otherwise there is no looper for the
     * async handler to bind to.
     */
    public HabitDetailViewModel(Application application) {
        super(application);
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets tasks already due in the queue finish, then ends the loop; later posts
        // to the async handler are not run.
        mAsyncThread.quitSafely();
    }

    /**
     * Each call queues a fresh load; loads run one after another on the single background thread.
     */
    public void setHabitKeyId(long habitKeyId) {
        mHabitKeyId = habitKeyId;
        loadData();
    }

    private void loadData() {
        // All HabitManager queries for a load run here, off the main thread, and results leave
        // only through postValue.
        mAsyncHandler.post(() -> {
            // The previous totals are read before new ones are built so the comparison below can
            // decide whether to animate; on the first load this is null, which counts as changed.
            HabitTotalStatisticsInfo oldHabitTotalStatisticsInfo = mHabitTotalStatisticsInfo.getValue();

            Application application = getApplication();
            Account account = Account.getInstance(application);
            RoleInfo roleInfo = account.getMainRoleInfo();
            // Without a main role both ids fall back to 0, and the habit counts are queried with
            // those zeros.
            long accountKeyId = roleInfo != null ? roleInfo.getAccount_id() : 0;
            long memberKeyId = roleInfo != null ? roleInfo.getId() : 0;

            mValidHabitCount = HabitManager.getInstance(application).getValidHabitCount(accountKeyId, memberKeyId);
            mPausedHabitCount = HabitManager.getInstance(application).getPausedHabitCount(accountKeyId, memberKeyId);

            HabitEntity habitEntity = HabitManager.getInstance(application).getEntity(mHabitKeyId);
            mHabitEntity.postValue(habitEntity);

            /****统计信息****/
            HabitTotalStatisticsInfo habitTotalStatisticsInfo = new HabitTotalStatisticsInfo();
            HabitMonthStatisticsInfo habitMonthStatisticsInfo = new HabitMonthStatisticsInfo();

            // Snapshot of mCurDate so the month window stays fixed even if getHabitCalendarBeans
            // changes the field while this load runs.
            Date curDate = mCurDate;

            Date createTime = null;
            if (habitEntity != null) {
                // create_time is parsed as text in "yyyy-MM-dd HH:mm:ss"; a null habit leaves
                // createTime null, which skips the day loop below and leaves the task-day count at
                // 0.
                long createTimestamp = TimeUtil.getTimestamp(habitEntity.getCreate_time(), "yyyy-MM-dd HH:mm:ss");
                createTime = new Date(createTimestamp);
            }

            Calendar calendar = Calendar.getInstance();
            // Both ends are moved to midnight so the loop compares whole calendar days.
            Date startDay = TimeUtil.getZeroTimeOfDay(createTime != null ? createTime : new Date());
            Date endDay = TimeUtil.getZeroTimeOfDay(new Date());
            calendar.setTime(startDay);

            int totalDays = 0;

            // Counts days from creation through today on which queryHabitTask returns a task; the
            // calendar is advanced before the task check so continue cannot loop on the same day.
            // Example: a habit created three days ago with tasks on 2 of those 4 days gives 2.
            while (createTime != null && calendar.getTime().getTime() <= endDay.getTime()) {
                Date day = calendar.getTime();
                calendar.add(Calendar.DATE, 1);
                HabitTaskEntity task = HabitManager.getInstance(application).queryHabitTask(habitEntity, day);
                if (task == null) {
                    continue;
                }
                totalDays++;
            }

            habitTotalStatisticsInfo.compeleteDays = HabitManager.getInstance(application).getTotalCompeleteDays(habitEntity);
            // The shown totalDays comes from TimeUtil's day gap between creation and now, not from
            // the task-day count above, which serves only as the percent denominator.
            habitTotalStatisticsInfo.totalDays = createTime != null ? (int) TimeUtil.getGapDaysInclude2(createTime, new Date()) : 0;
            habitTotalStatisticsInfo.maxContinusDays = HabitManager.getInstance(application).getMaxContinusDays(habitEntity);
            // Example: 3 completed days over 6 task days gives (3 * 1.0f / 6) * 100 = 50.0; with
            // no task days the percent is 0 instead of dividing by zero.
            habitTotalStatisticsInfo.percent = totalDays > 0 ? (habitTotalStatisticsInfo.compeleteDays * 1.0f / totalDays) * 100 : 0;

            habitMonthStatisticsInfo.curContinusDays = HabitManager.getInstance(application).getLatestContinusCompeleteDays(habitEntity);
            // The month window comes from the snapshot date; the loop below stops at month end or
            // today, whichever is first, so future days are never counted and a month fully in the
            // future gives 0 valid days.
            Date startMonthDay = TimeUtil.getMonthStartDay(curDate);
            Date endMonthDay = TimeUtil.getMonthEndDay(curDate);
            Date startMonth = TimeUtil.getZeroTimeOfDay(startMonthDay);
            Date endMonth = TimeUtil.getZeroTimeOfDay(endMonthDay);
            calendar.setTime(startMonth);
            Date nowDay = TimeUtil.getZeroTimeOfDay(new Date());
            int validDays = 0;
            while (calendar.getTime().getTime() <= endMonth.getTime() && calendar.getTime().getTime() <= nowDay.getTime()) {
                Date day = calendar.getTime();
                calendar.add(Calendar.DATE, 1);

                HabitTaskEntity task = HabitManager.getInstance(application).queryHabitTask(habitEntity, day);
                if (task == null) {
                    continue;
                }
                validDays++;
            }
            // These two queries get the month bounds as TimeUtil returned them, while the day loop
            // above uses the midnight versions.
            habitMonthStatisticsInfo.recordDays = HabitManager.getInstance(application).getRecordDaysByTime(habitEntity, startMonthDay, endMonthDay);
            habitMonthStatisticsInfo.compeleteDays = HabitManager.getInstance(application).getCompeleteDaysByTime(habitEntity, startMonthDay, endMonthDay);
            // Example: 5 completed days over 10 task days so far this month gives 50.0; no task
            // days gives 0.
            habitMonthStatisticsInfo.compeletePercent = validDays > 0 ? ((habitMonthStatisticsInfo.compeleteDays * 1.0f) / validDays) * 100 : 0;

            // The animate flag is only ever raised here; clearing it is left to callers of
            // setAnimateStatistics.
            boolean needAnimate = isTotalStatisticsChanged(oldHabitTotalStatisticsInfo, habitTotalStatisticsInfo);
            if (needAnimate) {
                setAnimateStatistics(true);
            }

            mHabitTotalStatisticsInfo.postValue(habitTotalStatisticsInfo);
            mHabitMonthStatisticsInfo.postValue(habitMonthStatisticsInfo);
        });
    }

    /**
     * Two nulls count as unchanged and one null as changed; otherwise any difference in the three
     * day counts, or a percent difference above 0.01, counts as changed.
     */
    private boolean isTotalStatisticsChanged(HabitTotalStatisticsInfo oldHabitTotalStatisticsInfo, HabitTotalStatisticsInfo newHabitTotalStatisticsInfo) {
        if (oldHabitTotalStatisticsInfo == null && newHabitTotalStatisticsInfo == null) return false;
        if (oldHabitTotalStatisticsInfo == null || newHabitTotalStatisticsInfo == null) return true;
        return oldHabitTotalStatisticsInfo.totalDays != newHabitTotalStatisticsInfo.totalDays
                || oldHabitTotalStatisticsInfo.maxContinusDays != newHabitTotalStatisticsInfo.maxContinusDays
                || oldHabitTotalStatisticsInfo.compeleteDays != newHabitTotalStatisticsInfo.compeleteDays
                || Math.abs(oldHabitTotalStatisticsInfo.percent - newHabitTotalStatisticsInfo.percent) > 0.01f;
    }

    public void observeHabitEntity(LifecycleOwner lifecycleOwner, Observer<HabitEntity> observer) {
        mHabitEntity.observe(lifecycleOwner, observer);
    }

    /**
     * Null before the first load has been delivered or when no habit exists for the key id.
     */
    public HabitEntity getHabitEntity() {
        return mHabitEntity.getValue();
    }

    /****
     * 当前账号是否是vip
     ****/
    public boolean isVip() {
        return VipManager.getInstance(getApplication()).isVipValid();
    }

    /****
     * 获取最大的习惯数量
     ****/
    public int getMaxHabitCount() {
        return HabitManager.getInstance(getApplication()).getMaxHabitCount();
    }

    /****
     * 获取最大暂停习惯数量
     ****/
    public int getMaxPausedHabitCount() {
        return HabitManager.getInstance(getApplication()).getMaxPausedHabitCount();
    }

    /****
     * 获取正在进行的习惯数量
     ****/
    public int getHabitCount() {
        // The stored long is narrowed to int; it reflects the most recent finished load.
        return (int) mValidHabitCount;
    }

    /***
     * 获取暂停的习惯数量
     ****/
    public int getPausedHabitCount() {
        return (int) mPausedHabitCount;
    }

    /***
     * 是否显示过暂停习惯提示
     ****/
    public boolean isPauseHabitTipsDone() {
        return HabitManager.getInstance(getApplication()).isPauseHabitTipsDone();
    }

    /****
     * 设置显示过暂停习惯提示
     ****/
    public void setPauseHabitTipsDone(boolean done) {
        HabitManager.getInstance(getApplication()).setPauseHabitTipsDone(done);
    }

    /**
     * A null entity is ignored; nothing here reloads after success, and onHabitPause reloads when
     * told of a pause of the habit on show.
     */
    public void pauseHabit(HabitEntity entity) {
        if (null == entity) {
            return;
        }

        HabitManager.getInstance(getApplication()).archiveHabit(entity, new HabitEntityOpCallback() {
            @Override
            public void onSuccess(HabitEntity entity) {

            }

            @Override
            public void onFail(int code, String msg) {
                // Failures are reported only as a short toast built with the application context.
                Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void reloadData() {
        loadData();
    }

    /****
     * 删除习惯
     ****/
    public void deleteHabit(HabitEntity entity) {
        if (null == entity) {
            return;
        }

        // The single habit is wrapped in a list because deletion goes through the batch call.
        List<HabitEntity> list = new LinkedList<>();
        list.add(entity);
        HabitManager.getInstance(getApplication()).deleteHabits(list, new HabitEntityBatchOpCallback() {
            @Override
            public void onSuccess(List<HabitEntity> list) {

            }

            @Override
            public void onFail(int code, String msg) {
                Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void restoreHabit(HabitEntity entity) {
        if (null == entity) {
            return;
        }

        HabitManager.getInstance(getApplication()).restoreHabit(entity, new HabitEntityOpCallback() {
            @Override
            public void onSuccess(HabitEntity entity) {

            }

            @Override
            public void onFail(int code, String msg) {
                Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Ignored when nothing is loaded or the entity is null; reloads only when the ids match.
     */
    public void onHabitUpdate(HabitEntity entity) {
        HabitEntity old = mHabitEntity.getValue();
        if (old == null || entity == null) return;
        if (old.getId() == entity.getId()) {
            reloadData();
        }
    }

    public void onDeleteHabits(List<HabitEntity> list) {
        HabitEntity old = mHabitEntity.getValue();
        if (null == list || null == old) {
            return;
        }

        // Returns after the first id match so at most one reload is queued per notification.
        for (int i = 0; i < list.size(); i++) {
            HabitEntity entity = list.get(i);
            if (entity.getId() == old.getId()) {
                reloadData();
                return;
            }
        }
    }

    public void onHabitPause(HabitEntity entity) {
        HabitEntity old = mHabitEntity.getValue();
        if (old == null || entity == null) return;
        if (old.getId() == entity.getId()) {
            reloadData();
        }
    }

    public void onHabitRestore(HabitEntity entity) {
        HabitEntity old = mHabitEntity.getValue();
        if (old == null || entity == null) return;
        if (old.getId() == entity.getId()) {
            reloadData();
        }
    }

    /****
     * 监听统计的改变
     ****/
    public void observeTotalHabitTotalStatisticsInfo(LifecycleOwner lifecycleOwner, Observer<HabitTotalStatisticsInfo> observer) {
        mHabitTotalStatisticsInfo.observe(lifecycleOwner, observer);
    }

    /****
     * 获取当前习惯统计数据
     ****/
    public HabitTotalStatisticsInfo getHabitTotalStatisticsInfo() {
        return mHabitTotalStatisticsInfo.getValue();
    }

    /****
     * 监听统计的改变
     ****/
    public void observeTotalHabitMonthStatisticsInfo(LifecycleOwner lifecycleOwner, Observer<HabitMonthStatisticsInfo> observer) {
        mHabitMonthStatisticsInfo.observe(lifecycleOwner, observer);
    }

    /****
     * 获取当前习惯统计数据
     ****/
    public HabitMonthStatisticsInfo getHabitMonthStatisticsInfo() {
        return mHabitMonthStatisticsInfo.getValue();
    }

    /****
     * 标识当前的时间
     ****/
    public Date getCurDate() {
        return mCurDate;
    }

    /****
     * 获取习惯日历数据
     ****/
    public List<HabitCalendarBean> getHabitCalendarBeans(Date startDate, Date endDate) {
        // Runs its HabitManager queries on the caller's thread, unlike loadData.
        List<HabitCalendarBean> result = new ArrayList<>();
        if (null == startDate || null == endDate) {
            return result;
        }

        Application application = getApplication();
        // Stored before the habit check, so the next load computes month statistics for the month
        // containing startDate even when this call returns early.
        mCurDate = startDate;
        HabitEntity habitEntity = mHabitEntity.getValue();
        if (habitEntity == null) {
            return result;
        }

        List<HabitRecordEntity> habitRecordEntityList = HabitManager.getInstance(application).getHabitRecordByTime(habitEntity, startDate, endDate);
        // Keyed by record_date text, which must match the "yyyy-MM-dd" key built in the loop; for
        // two records on one date the later one wins.
        Map<String, HabitRecordEntity> mapRecords = new HashMap<>();
        if (null != habitRecordEntityList) {
            for (HabitRecordEntity record : habitRecordEntityList) {
                mapRecords.put(record.getRecord_date(), record);
            }
        }

        Calendar calendar = Calendar.getInstance();
        Date startDay = TimeUtil.getZeroTimeOfDay(startDate);
        Date endDay = TimeUtil.getZeroTimeOfDay(endDate);
        calendar.setTime(startDay);
        Date nowDay = TimeUtil.getZeroTimeOfDay(new Date());

        // Only days up to today with a task produce a bean. Example: asking for a whole month when
        // today is the 10th yields at most 10 beans.
        while (calendar.getTime().getTime() <= endDay.getTime() && calendar.getTime().getTime() <= nowDay.getTime()) {
            Date day = calendar.getTime();
            calendar.add(Calendar.DATE, 1);

            HabitTaskEntity task = HabitManager.getInstance(application).queryHabitTask(habitEntity, day);
            if (task == null) {
                continue;
            }

            String key = TimeUtil.formatDateTime(day, "yyyy-MM-dd");
            HabitRecordEntity recordEntity = mapRecords.get(key);
            // A day without a record shows 0 completed against the habit's own target count.
            int value = recordEntity != null ? recordEntity.getCompleted_count() : 0;
            int target = recordEntity != null ? recordEntity.getTarget_count() : habitEntity.getTarget_count();
            result.add(new HabitCalendarBean(key, value, target));
        }

        // Queued so statistics follow the new mCurDate; the new values arrive later through the
        // observers, not in this return.
        reloadData();
        return result;
    }

    /****
     * 检查是否有指定时间的习惯任务
     ****/
    public void checkHasHabitTask(Date date, AsyncCallback asyncCallback) {
        // A null date fails at once on the caller's thread with code 0 and an empty message.
        if (date == null) {
            if (asyncCallback != null) {
                asyncCallback.onFail(0, "");
            }
            return;
        }

        mAsyncHandler.post(() -> {
            Application application = getApplication();
            HabitEntity habitEntity = mHabitEntity.getValue();
            HabitTaskEntity task = HabitManager.getInstance(application).queryHabitTask(habitEntity, date);
            // The result is handed back on the main thread; a missing task is reported as
            // onFail(0, "").
            mMainHandler.post(() -> {
                if (asyncCallback != null) {
                    if (task == null) {
                        asyncCallback.onFail(0, "");
                    } else {
                        asyncCallback.onSuccess(task);
                    }
                }
            });
        });
    }

    /****
     * 是否可以在指定时间做习惯任务
     ****/
    public boolean canDoHabitTaskOnDate(Date date) {
        return HabitManager.canDoHabitTaskOnDate(date);
    }

    /****
     * 取消习惯记录
     ****/
    public void cancelHabitRecord(HabitRecordEntity record) {
        // A null record is ignored without any callback.
        if (null != record) {
            Context context = getApplication();
            List<HabitRecordEntity> list = new LinkedList<>();
            list.add(record);
            HabitManager.getInstance(context).deleteHabitRecords(list, new HabitRecordEntityBatchOpCallback() {
                @Override
                public void onSuccess(List<HabitRecordEntity> recordEntityList) {
                }

                @Override
                public void onFail(int code, String msg) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /****
     * 添加习惯记录
     ****/
    public void addHabitRecord(Activity activity, HabitEntity habitEntity, HabitRecordEntity record, Date date) {
        if (habitEntity == null || date == null) return;
        Context context = getApplication();

        // With no record for the date, a new one is built for the habit's account, role and id,
        // dated as "yyyy-MM-dd", with 0 completed and the habit's target count.
        if (record == null) {
            record = new HabitRecordEntity(0l, 0L, habitEntity.getAccount_id(), habitEntity.getRole_id(), habitEntity.getId(), TimeUtil.formatDateTime(date, "yyyy-MM-dd"),
                    0, habitEntity.getTarget_count(), 0);
        }
        // The count is raised before saving, so a new record is saved with 1, and a passed-in
        // record object keeps the increment even if the save fails.
        record.setCompleted_count(record.getCompleted_count() + 1);
        HabitManager.getInstance(context).addHabitRecord(record, new HabitRecordEntityOpCallback() {
            @Override
            public void onSuccess(HabitRecordEntity record) {
                // After a successful save the habit badge check runs against the activity given by
                // the caller.
                BadgeManager.getInstance(getApplication()).checkAndShowBadge(activity, BadgeCheckType.Habit);
            }

            @Override
            public void onFail(int code, String msg) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public boolean isAnimateStatistics() {
        return mAnimateStatistics;
    }

    public boolean isAnimateCompelete() {
        return mAnimateCompelete;
    }

    /**
     * loadData sets this to true when totals change; only callers set it back to false.
     */
    public void setAnimateStatistics(boolean animate) {
        mAnimateStatistics = animate;
    }

    public void setAnimateCompelete(boolean animate) {
        mAnimateCompelete = animate;
    }

    /****
     * 获取总体习惯完成天数
     ****/
    public int getAllHabitsCompeleteDays() {
        // Covers all habits, not only the one on show.
        return HabitManager.getInstance(getApplication()).getTotalHabitsCompeleteDays();
    }


    /**
     * Month statistics; compeletePercent is on a 0 to 100 scale, and curContinusDays does not
     * depend on the chosen month.
     */
    public static class HabitMonthStatisticsInfo {
        public float compeletePercent;
        public int compeleteDays;
        public int curContinusDays;
        public int recordDays;
    }

    /**
     * All-time statistics; percent is on a 0 to 100 scale and uses task days rather than totalDays
     * as its denominator.
     */
    public static class HabitTotalStatisticsInfo {
        public int totalDays;
        public int compeleteDays;
        public int maxContinusDays;
        public float percent;
    }

}
