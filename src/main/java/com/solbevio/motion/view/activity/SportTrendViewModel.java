/*
 * Builds the numbers and bar-chart series for a sport trend screen, covering step, rope and
 * tracking records (RUN_TYPE, CYCLING_TYPE, RIDING_TYPE) over the day, week, month or year that
 * contains a selected date. Setters on the calling thread change the sport, the scale or the
 * anchor date and then call loadData. loadData posts one task to a private HandlerThread; that
 * task queries the step, rope or tracking database, passes the records to the one analysis method
 * for that sport and scale, and posts a new SportAnalysisData to observers. Each analysis method
 * fills labels, axis texts, summed totals, per-bucket bars and best-card fields on that object.
 * setSelectedBar later rewrites the headline value and time of the published object in place for a
 * tapped bar, or restores the totals that loadData saved.
 */
package com.solbevio.motion.view.activity;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.RopeDB;
import com.solbevio.code.code.db.StepDB;
import com.solbevio.code.code.db.TrackingDB;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.NumFormatForShortUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.RopeEntity;
import com.solbevio.code.model.sport.StepEntity;
import com.solbevio.code.model.sport.TrackingEntity;
import com.solbevio.code.view.HeaderDateSelectViewManager;
import com.solbevio.code.view.chart.BarChartView;
import com.solbevio.motion.R;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 运动分析数据
 */
public class SportTrendViewModel extends AndroidViewModel {
    // 记步
    public static final int STEP_TYPE = 0;
    // 健走
    public static final int RIDING_TYPE = 1;
    // 跑步
    public static final int RUN_TYPE = 2;
    // 骑行
    public static final int CYCLING_TYPE = 3;
    // 跳绳
    public static final int ROPE_TYPE = 4;
    private static final String TAG = "SportTrendViewModel";
    /**
     * Written by setAttachedContext on the caller's thread and read by the loader task on the
     * worker thread, which is why it is volatile. While it is null, loads fall back to
     * getApplication() for database access and strings.
     */
    private volatile Context mAttachedContext;
    /**
     * Selects which of the STEP_TYPE..ROPE_TYPE branches loadData runs. It starts at RUN_TYPE, so
     * the first load from the constructor shows run data. Any other value matches no branch, and
     * the posted result then has only barColor set.
     */
    private int sportType = RUN_TYPE;
    /**
     * Anchor date of the shown period, set to the moment of construction. Every range query, title
     * and axis label is derived from it: the day, week, month or year that contains it. It is
     * changed with setValue, so the setters must be called on the main thread, as LiveData
     * requires.
     */
    private MutableLiveData<Date> mCurrentDate = new MutableLiveData<>(new Date());
    /**
     * Holds the latest result. The worker publishes with postValue, and setSelectedBar edits the
     * same object in place and posts it again.
     */
    private MutableLiveData<SportAnalysisData> mAnalysisData = new MutableLiveData<>();
    /**
     * Period granularity. loadData reads it on the worker thread, and the setters and
     * setSelectedBar read it on the caller's thread, so it is volatile.
     */
    private volatile HeaderDateSelectViewManager.DateScale mDateScale = HeaderDateSelectViewManager.DateScale.DAY;
    /**
     * Fetched from Account on the worker thread the first time a load runs, then reused. Its id,
     * and for rope records also its account id, scopes every query. getRoleInfo returns null until
     * that first load has run.
     */
    private RoleInfo roleInfo;
    /**
     * Single background thread with its own looper. Every load is posted to it, so loads run one
     * after another in the order they were requested, and a later request's result is posted after
     * an earlier one's.
     */
    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;

    /**
     * The worker thread and its handler must exist before loadData runs, because loadData posts to
     * mAsyncHandler. The first load shows the default sport (RUN_TYPE) and scale (DAY) for the
     * current day.
     */
    public SportTrendViewModel(Application application) {
        super(application);
        mAsyncThread = new HandlerThread("SportTrendViewModel-Async");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        loadData();
    }

    /**
     * Later loads use the application context of this context in place of the Application.
     */
    public void setAttachedContext(Context context) {
        // Passing null clears the field, and later loads use getApplication() again. A load reads
        // the field when its task starts, so the change applies to loads that start afterwards.
        this.mAttachedContext = context == null ? null : context.getApplicationContext();
    }

    public int getSportType() {
        return sportType;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets messages that are already due be handled and then stops the looper. A
        // load posted just before clearing can therefore still run and post to mAnalysisData.
        // Posts made after the looper has quit are not delivered.
        mAsyncThread.quitSafely();
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
        // Switching sport also resets the anchor to now. The new sport therefore opens on the
        // current period, at the unchanged scale.
        mCurrentDate.setValue(new Date());
        loadData();
    }

    public void setDateScale(HeaderDateSelectViewManager.DateScale dateScale) {
        this.mDateScale = dateScale;
        // A new scale likewise restarts from now, so the period shown is the one that contains the
        // current day at the new granularity.
        mCurrentDate.setValue(new Date());
        loadData();
    }

    public void setDateBack() {
        // Steps the anchor one period back at the current scale, each through TimeUtil: one day,
        // seven days, one calendar month or one calendar year. Seven days back from any day always
        // lands inside the previous week. Nothing here bounds how far back the anchor can go.
        switch (this.mDateScale) {
            case DAY:
                mCurrentDate.setValue(TimeUtil.getBeforeOrAfterDate(mCurrentDate.getValue(), -1));
                break;
            case WEEK:
                mCurrentDate.setValue(TimeUtil.getBeforeOrAfterDate(mCurrentDate.getValue(), -7));
                break;
            case MONTH:
                mCurrentDate.setValue(TimeUtil.getPreOrAfterMonth(mCurrentDate.getValue(), -1));
                break;
            case YEAR:
                mCurrentDate.setValue(TimeUtil.getPreOrAfterYear(mCurrentDate.getValue(), -1));
                break;
        }
        // Reloads for the moved anchor. Date observers are told at once through setValue, while
        // the matching data arrives later through postValue from the worker.
        loadData();
    }

    /**
     * Rewrites the headline barTime and barValue of the current result for a tapped bar. Items
     * expected here are the dataItem objects that the analysis methods attach to bars. Week, month
     * and year buckets overwrite their first entity's value with the bucket's running total, so
     * the value shown for such an entity is the bucket's sum, not one session's. Any other object,
     * null included, restores the totals saved in barValueInit and barTimeInit.
     */
    public void setSelectedBar(Object dataItem) {
        LogUtil.i(TAG, "dataItem : " + dataItem);
        SportAnalysisData data = mAnalysisData.getValue();
        // No result has been published yet, so there is nothing to edit and nothing is posted.
        if (data == null) {
            return;
        }
        if (dataItem instanceof TrackingEntity) {
            LogUtil.i(TAG, "setSelectedBar track");
            TrackingEntity track = (TrackingEntity) dataItem;
            // Label granularity follows the scale: the hour for DAY, the date for WEEK and MONTH,
            // and year and month for YEAR. These match how the analysis methods bucket records at
            // each scale.
            switch (mDateScale) {
                case DAY:
                    // The start time is parsed and cut down to the full hour to match the hourly
                    // buckets. For example, a start at 07:42:15 shows as 07:00 under its month and
                    // day.
                    Calendar calendar = Calendar.getInstance();
                    long first = TimeUtil.getTimestamp(track.getStart_time(), "yyyy-MM-dd HH:mm:ss");
                    calendar.setTime(new Date(first));
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    data.barTime = TimeUtil.formatDateTime(calendar.getTime(), "MM月dd日 HH:mm");
                    // The distance is multiplied by 0.001 and formatted with two decimals, so a
                    // stored 5230 becomes about 5.23. Because the analyses write bucket totals
                    // into the entity, this can be a sum over several sessions.
                    data.barValue = DecimalFormatUtils.getTwo(track.getDistance() * 0.001f);
                    // anim false marks this post as a selection edit. A fresh load from loadData
                    // sets it back to true.
                    data.anim = false;
                    break;
                case WEEK:
                case MONTH:
                    // The stored start string is reformatted from yyyy-MM-dd HH:mm:ss to
                    // yyyy/MM/dd. Weekly and monthly buckets are per day, so the date alone
                    // identifies the bar.
                    data.barTime = TimeUtil.dateFormatChange(track.getStart_time(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd");
                    data.barValue = DecimalFormatUtils.getTwo(track.getDistance() * 0.001f);
                    data.anim = false;
                    break;
                case YEAR:
                    // Yearly buckets are per month, so only year and month are kept.
                    data.barTime = TimeUtil.dateFormatChange(track.getStart_time(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM");
                    data.barValue = DecimalFormatUtils.getTwo(track.getDistance() * 0.001f);
                    data.anim = false;
                    break;
            }
        } else if (dataItem instanceof RopeEntity) {
            RopeEntity track = (RopeEntity) dataItem;
            LogUtil.i(TAG, "setSelectedBar ROPE");
            switch (mDateScale) {
                case DAY:
                    Calendar calendar = Calendar.getInstance();
                    long first = TimeUtil.getTimestamp(track.getStart_time(), "yyyy-MM-dd HH:mm:ss");
                    calendar.setTime(new Date(first));
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    data.barTime = TimeUtil.formatDateTime(calendar.getTime(), "MM月dd日 HH:mm");
                    // Rope bars show the jump count. The rope analyses add later records of a
                    // bucket into this entity's num, so the count is the bucket's total.
                    data.barValue = String.valueOf(track.getNum());
                    data.anim = false;
                    break;
                case WEEK:
                case MONTH:
                    data.barTime = TimeUtil.dateFormatChange(track.getStart_time(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd");
                    data.barValue = String.valueOf(track.getNum());
                    data.anim = false;
                    break;
                case YEAR:
                    data.barTime = TimeUtil.dateFormatChange(track.getStart_time(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM");
                    data.barValue = String.valueOf(track.getNum());
                    data.anim = false;
                    break;
            }
        } else if (dataItem instanceof StepEntity) {
            LogUtil.i(TAG, "setSelectedBar STEP");
            StepEntity step = (StepEntity) dataItem;
            switch (mDateScale) {
                case DAY:
                    Calendar calendar = Calendar.getInstance();
                    // Step records carry a date and an hour instead of a start time, so a
                    // timestamp is rebuilt from them. Hours below 10 get a leading zero to fit the
                    // HH pattern: hour 7 becomes 07:00:00.
                    long first = TimeUtil.getTimestamp(step.getDate() + " " + (step.getHour() < 10 ? ("0" + step.getHour()) : step.getHour()) + ":00:00", "yyyy-MM-dd HH:mm:ss");
                    calendar.setTime(new Date(first));
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    data.barTime = TimeUtil.formatDateTime(calendar.getTime(), "MM月dd日 HH:mm");
                    data.barValue = String.valueOf(step.getStep());
                    data.anim = false;
                    break;
                case WEEK:
                case MONTH:
                    // The same rebuilt timestamp, reduced to the date for the per-day buckets.
                    data.barTime = TimeUtil.dateFormatChange(step.getDate() + " " + (step.getHour() < 10 ? ("0" + step.getHour()) : step.getHour()) + ":00:00", "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd");
                    data.barValue = String.valueOf(step.getStep());
                    data.anim = false;
                    break;
                case YEAR:
                    // The same rebuilt timestamp, reduced to year and month for the per-month
                    // buckets.
                    data.barTime = TimeUtil.dateFormatChange(step.getDate() + " " + (step.getHour() < 10 ? ("0" + step.getHour()) : step.getHour()) + ":00:00", "yyyy-MM-dd HH:mm:ss", "yyyy/MM");
                    data.barValue = String.valueOf(step.getStep());
                    data.anim = false;
                    break;
            }
        } else {
            // Restore path. d is the same object as data, so the headline returns to the totals
            // that loadData copied before posting.
            SportAnalysisData d = mAnalysisData.getValue();
            if (d != null) {
                d.anim = false;
                d.barValue = d.barValueInit;
                d.barTime = d.barTimeInit;
                mAnalysisData.postValue(d);
            }
        }
        // Posts the edited object again so observers see the change. postValue is used here, so
        // the call also works off the main thread.
        mAnalysisData.postValue(data);
    }

    /**
     * Returns the localized title for the current sport. A null context gives an empty string, and
     * an unknown sport falls back to the RUN_TYPE title.
     */
    public String getTypeTitle(Context context) {
        if (context == null) return "";
        switch (sportType) {
            case STEP_TYPE:
                return context.getString(R.string.soprt_title5);
            case RIDING_TYPE:
                return context.getString(R.string.soprt_title1);
            case RUN_TYPE:
                return context.getString(R.string.soprt_title2);
            case CYCLING_TYPE:
                return context.getString(R.string.soprt_title3);
            case ROPE_TYPE:
                return context.getString(R.string.soprt_title4);
            default:
                return context.getString(R.string.soprt_title2);
        }
    }

    /**
     * The observer follows owner's lifecycle and is told each time a setter moves the anchor date,
     * including the reset to now in setSportType and setDateScale.
     */
    public void observeCurrentDate(LifecycleOwner owner, Observer<Date> dateObserver) {
        mCurrentDate.observe(owner, dateObserver);
    }

    public HeaderDateSelectViewManager.DateScale getDateScale() {
        return mDateScale;
    }

    public Date getCurrentDate() {
        return mCurrentDate.getValue();
    }

    public SportAnalysisData getAnalysisData() {
        return mAnalysisData.getValue();
    }

    public RoleInfo getRoleInfo() {
        return roleInfo;
    }

    /**
     * Mirror of setDateBack: one day, seven days, one calendar month or one calendar year forward,
     * at the current scale. Nothing here stops the anchor from moving past the current date.
     */
    public void setDateFoward() {
        switch (this.mDateScale) {
            case DAY:
                mCurrentDate.setValue(TimeUtil.getBeforeOrAfterDate(mCurrentDate.getValue(), 1));
                break;
            case WEEK:
                mCurrentDate.setValue(TimeUtil.getBeforeOrAfterDate(mCurrentDate.getValue(), 7));
                break;
            case MONTH:
                mCurrentDate.setValue(TimeUtil.getPreOrAfterMonth(mCurrentDate.getValue(), 1));
                break;
            case YEAR:
                mCurrentDate.setValue(TimeUtil.getPreOrAfterYear(mCurrentDate.getValue(), 1));
                break;
        }
        loadData();
    }

    public void observeSportAnalysisData(LifecycleOwner owner, Observer<SportAnalysisData> dateObserver) {
        mAnalysisData.observe(owner, dateObserver);
    }

    /**
     * Queues one load on the worker thread. The task reads sportType, mDateScale and mCurrentDate
     * when it runs, not when it was posted, so several quick changes each queue a load, and those
     * loads can all see the latest state. At most one of the twenty branches below matches, chosen
     * by the sport and scale pair.
     */
    private void loadData() {
        mAsyncHandler.post(new Runnable() {
            @Override
            public void run() {
                // Fetched once and reused by every later load. Each branch below dereferences it,
                // so the Account call must return a role for the queries to run.
                if (roleInfo == null) {
                    roleInfo = Account.getInstance(getApplication()).getRoleInfo();
                }
                // A fresh object on every load, so a load never edits an instance that observers
                // already received.
                SportAnalysisData data = new SportAnalysisData();
                // STEP_TYPE bars get one fixed ARGB color and every other sport gets the other.
                data.barColor = sportType == STEP_TYPE ? -7550219 : -38656;
                Date date = mCurrentDate.getValue();
                Context context = getApplication();
                // The attached context, when set, replaces the Application for database access and
                // for the strings the analyses read.
                if (mAttachedContext != null) {
                    context = mAttachedContext;
                }
                // Step data is stored by date and hour, so the day query passes only the anchor's
                // date string, taken at midnight.
                if (sportType == STEP_TYPE && mDateScale.equals(HeaderDateSelectViewManager.DateScale.DAY)) {
                    String dateString = TimeUtil.formatDateTime(TimeUtil.getZeroTimeOfDay(date), "yyyy-MM-dd");
                    List< StepEntity> list = StepDB.getInstance(context).findDayData(roleInfo.getId(), dateString);
                    getDayStepAnalysis(context, data, list);
                }
                if (sportType == STEP_TYPE && mDateScale.equals(HeaderDateSelectViewManager.DateScale.WEEK)) {
                    // Week and longer step ranges run from midnight of the first day to the end of
                    // the last day. The step table is queried with dates only, so just the
                    // yyyy-MM-dd part is kept.
                    String startString = TimeUtil.formatDateTime(TimeUtil.getZeroTimeOfDay(TimeUtil.getWeekStart(date)), "yyyy-MM-dd");
                    String endString = TimeUtil.formatDateTime(TimeUtil.getEndTimeOfDay(TimeUtil.getWeekEnd(date)), "yyyy-MM-dd");
                    List< StepEntity> list = StepDB.getInstance(context).findBetweenData(roleInfo.getId(), startString, endString);
                    getWeekStepAnalysis(context, data, list);
                }
                if (sportType == STEP_TYPE && mDateScale.equals(HeaderDateSelectViewManager.DateScale.MONTH)) {
                    String startString = TimeUtil.formatDateTime(TimeUtil.getZeroTimeOfDay(TimeUtil.getMonthStartDay(date)), "yyyy-MM-dd");
                    String endString = TimeUtil.formatDateTime(TimeUtil.getEndTimeOfDay(TimeUtil.getMonthEndDay(date)), "yyyy-MM-dd");
                    List< StepEntity> list = StepDB.getInstance(context).findBetweenData(roleInfo.getId(), startString, endString);
                    getMonthStepAnalysis(context, data, list);
                }
                if (sportType == STEP_TYPE && mDateScale.equals(HeaderDateSelectViewManager.DateScale.YEAR)) {
                    String startString = TimeUtil.formatDateTime(TimeUtil.getZeroTimeOfDay(TimeUtil.getYearStartDay(date)), "yyyy-MM-dd");
                    String endString = TimeUtil.formatDateTime(TimeUtil.getEndTimeOfDay(TimeUtil.getYearEndDay(date)), "yyyy-MM-dd");
                    List< StepEntity> list = StepDB.getInstance(context).findBetweenData(roleInfo.getId(), startString, endString);
                    getYearStepAnalysis(context, data, list);
                }
                // Rope and tracking queries use full yyyy-MM-dd HH:mm:ss bounds, from 00:00:00 of
                // the first day to the end-of-day time of the last day. Rope records are filtered
                // by both the role id and the account id.
                if (sportType == ROPE_TYPE && mDateScale.equals(HeaderDateSelectViewManager.DateScale.DAY)) {
                    String startString = TimeUtil.formatDateTime(TimeUtil.getZeroTimeOfDay(date), "yyyy-MM-dd HH:mm:ss");
                    String endString = TimeUtil.formatDateTime(TimeUtil.getEndTimeOfDay(date), "yyyy-MM-dd HH:mm:ss");
                    List<RopeEntity> cursus = RopeDB.getInstance(context).getEntitiesByTime(roleInfo.getId(), roleInfo.getAccount_id(), startString, endString);
                    getDayRopeAnalysis(context, data, cursus);
                }
                if (sportType == ROPE_TYPE && mDateScale.equals(HeaderDateSelectViewManager.DateScale.WEEK)) {
                    String startString = TimeUtil.formatDateTime(TimeUtil.getZeroTimeOfDay(TimeUtil.getWeekStart(date)), "yyyy-MM-dd HH:mm:ss");
                    String endString = TimeUtil.formatDateTime(TimeUtil.getEndTimeOfDay(TimeUtil.getWeekEnd(date)), "yyyy-MM-dd HH:mm:ss");
                    List<RopeEntity> cursus = RopeDB.getInstance(context).getEntitiesByTime(roleInfo.getId(), roleInfo.getAccount_id(), startString, endString);
                    getWeekRopeAnalysis(context, data, cursus);
                }
                if (sportType == ROPE_TYPE && mDateScale.equals(HeaderDateSelectViewManager.DateScale.MONTH)) {
                    String startString = TimeUtil.formatDateTime(TimeUtil.getZeroTimeOfDay(TimeUtil.getMonthStartDay(date)), "yyyy-MM-dd HH:mm:ss");
                    String endString = TimeUtil.formatDateTime(TimeUtil.getEndTimeOfDay(TimeUtil.getMonthEndDay(date)), "yyyy-MM-dd HH:mm:ss");
                    List<RopeEntity> cursus = RopeDB.getInstance(context).getEntitiesByTime(roleInfo.getId(), roleInfo.getAccount_id(), startString, endString);
                    getMonthRopeAnalysis(context, data, cursus);
                }
                if (sportType == ROPE_TYPE && mDateScale.equals(HeaderDateSelectViewManager.DateScale.YEAR)) {
                    String startString = TimeUtil.formatDateTime(TimeUtil.getZeroTimeOfDay(TimeUtil.getYearStartDay(date)), "yyyy-MM-dd HH:mm:ss");
                    String endString = TimeUtil.formatDateTime(TimeUtil.getEndTimeOfDay(TimeUtil.getYearEndDay(date)), "yyyy-MM-dd HH:mm:ss");
                    List<RopeEntity> cursus = RopeDB.getInstance(context).getEntitiesByTime(roleInfo.getId(), roleInfo.getAccount_id(), startString, endString);
                    getYearRopeAnalysis(context, data, cursus);
                }
                // RUN_TYPE, CYCLING_TYPE and RIDING_TYPE all read the tracking table and share the
                // same four analysis methods. Only the last query argument differs: 1 here, 2 for
                // CYCLING_TYPE and 0 for RIDING_TYPE.
                if (sportType == RUN_TYPE && mDateScale.equals(HeaderDateSelectViewManager.DateScale.DAY)) {
                    String startString = TimeUtil.formatDateTime(TimeUtil.getZeroTimeOfDay(date), "yyyy-MM-dd HH:mm:ss");
                    String endString = TimeUtil.formatDateTime(TimeUtil.getEndTimeOfDay(date), "yyyy-MM-dd HH:mm:ss");
                    List<TrackingEntity> cursus = TrackingDB.getInstance(context).findDataBetweenTimeAndType(roleInfo, startString, endString, 1);
                    getDayAnalysis(context, data, cursus);
                }
                if (sportType == RUN_TYPE && mDateScale.equals(HeaderDateSelectViewManager.DateScale.WEEK)) {
                    String startString = TimeUtil.formatDateTime(TimeUtil.getZeroTimeOfDay(TimeUtil.getWeekStart(date)), "yyyy-MM-dd HH:mm:ss");
                    String endString = TimeUtil.formatDateTime(TimeUtil.getEndTimeOfDay(TimeUtil.getWeekEnd(date)), "yyyy-MM-dd HH:mm:ss");
                    List<TrackingEntity> cursus = TrackingDB.getInstance(context).findDataBetweenTimeAndType(roleInfo, startString, endString, 1);
                    getWeekAnalysis(context, data, cursus);
                }
                if (sportType == RUN_TYPE && mDateScale.equals(HeaderDateSelectViewManager.DateScale.MONTH)) {
                    String startString = TimeUtil.formatDateTime(TimeUtil.getZeroTimeOfDay(TimeUtil.getMonthStartDay(date)), "yyyy-MM-dd HH:mm:ss");
                    String endString = TimeUtil.formatDateTime(TimeUtil.getEndTimeOfDay(TimeUtil.getMonthEndDay(date)), "yyyy-MM-dd HH:mm:ss");
                    List<TrackingEntity> cursus = TrackingDB.getInstance(context).findDataBetweenTimeAndType(roleInfo, startString, endString, 1);
                    getMonthAnalysis(context, data, cursus);
                }
                if (sportType == RUN_TYPE && mDateScale.equals(HeaderDateSelectViewManager.DateScale.YEAR)) {
                    String startString = TimeUtil.formatDateTime(TimeUtil.getZeroTimeOfDay(TimeUtil.getYearStartDay(date)), "yyyy-MM-dd HH:mm:ss");
                    String endString = TimeUtil.formatDateTime(TimeUtil.getEndTimeOfDay(TimeUtil.getYearEndDay(date)), "yyyy-MM-dd HH:mm:ss");
                    List<TrackingEntity> cursus = TrackingDB.getInstance(context).findDataBetweenTimeAndType(roleInfo, startString, endString, 1);
                    getYearAnalysis(context, data, cursus);
                }
                // Same day range as the run branch, queried with 2; getDayAnalysis then picks the
                // cycling labels from sportType.
                if (sportType == CYCLING_TYPE && mDateScale.equals(HeaderDateSelectViewManager.DateScale.DAY)) {
                    String startString = TimeUtil.formatDateTime(TimeUtil.getZeroTimeOfDay(date), "yyyy-MM-dd HH:mm:ss");
                    String endString = TimeUtil.formatDateTime(TimeUtil.getEndTimeOfDay(date), "yyyy-MM-dd HH:mm:ss");
                    List<TrackingEntity> cursus = TrackingDB.getInstance(context).findDataBetweenTimeAndType(roleInfo, startString, endString, 2);
                    getDayAnalysis(context, data, cursus);
                }
                if (sportType == CYCLING_TYPE && mDateScale.equals(HeaderDateSelectViewManager.DateScale.WEEK)) {
                    String startString = TimeUtil.formatDateTime(TimeUtil.getZeroTimeOfDay(TimeUtil.getWeekStart(date)), "yyyy-MM-dd HH:mm:ss");
                    String endString = TimeUtil.formatDateTime(TimeUtil.getEndTimeOfDay(TimeUtil.getWeekEnd(date)), "yyyy-MM-dd HH:mm:ss");
                    List<TrackingEntity> cursus = TrackingDB.getInstance(context).findDataBetweenTimeAndType(roleInfo, startString, endString, 2);
                    getWeekAnalysis(context, data, cursus);
                }
                if (sportType == CYCLING_TYPE && mDateScale.equals(HeaderDateSelectViewManager.DateScale.MONTH)) {
                    String startString = TimeUtil.formatDateTime(TimeUtil.getZeroTimeOfDay(TimeUtil.getMonthStartDay(date)), "yyyy-MM-dd HH:mm:ss");
                    String endString = TimeUtil.formatDateTime(TimeUtil.getEndTimeOfDay(TimeUtil.getMonthEndDay(date)), "yyyy-MM-dd HH:mm:ss");
                    List<TrackingEntity> cursus = TrackingDB.getInstance(context).findDataBetweenTimeAndType(roleInfo, startString, endString, 2);
                    getMonthAnalysis(context, data, cursus);
                }
                if (sportType == CYCLING_TYPE && mDateScale.equals(HeaderDateSelectViewManager.DateScale.YEAR)) {
                    String startString = TimeUtil.formatDateTime(TimeUtil.getZeroTimeOfDay(TimeUtil.getYearStartDay(date)), "yyyy-MM-dd HH:mm:ss");
                    String endString = TimeUtil.formatDateTime(TimeUtil.getEndTimeOfDay(TimeUtil.getYearEndDay(date)), "yyyy-MM-dd HH:mm:ss");
                    List<TrackingEntity> cursus = TrackingDB.getInstance(context).findDataBetweenTimeAndType(roleInfo, startString, endString, 2);
                    getYearAnalysis(context, data, cursus);
                }
                // Same day range, queried with 0; the analysis picks the RIDING_TYPE labels and
                // icon.
                if (sportType == RIDING_TYPE && mDateScale.equals(HeaderDateSelectViewManager.DateScale.DAY)) {
                    String startString = TimeUtil.formatDateTime(TimeUtil.getZeroTimeOfDay(date), "yyyy-MM-dd HH:mm:ss");
                    String endString = TimeUtil.formatDateTime(TimeUtil.getEndTimeOfDay(date), "yyyy-MM-dd HH:mm:ss");
                    List<TrackingEntity> cursus = TrackingDB.getInstance(context).findDataBetweenTimeAndType(roleInfo, startString, endString, 0);
                    getDayAnalysis(context, data, cursus);
                }
                if (sportType == RIDING_TYPE && mDateScale.equals(HeaderDateSelectViewManager.DateScale.WEEK)) {
                    String startString = TimeUtil.formatDateTime(TimeUtil.getZeroTimeOfDay(TimeUtil.getWeekStart(date)), "yyyy-MM-dd HH:mm:ss");
                    String endString = TimeUtil.formatDateTime(TimeUtil.getEndTimeOfDay(TimeUtil.getWeekEnd(date)), "yyyy-MM-dd HH:mm:ss");
                    List<TrackingEntity> cursus = TrackingDB.getInstance(context).findDataBetweenTimeAndType(roleInfo, startString, endString, 0);
                    getWeekAnalysis(context, data, cursus);
                }
                if (sportType == RIDING_TYPE && mDateScale.equals(HeaderDateSelectViewManager.DateScale.MONTH)) {
                    String startString = TimeUtil.formatDateTime(TimeUtil.getZeroTimeOfDay(TimeUtil.getMonthStartDay(date)), "yyyy-MM-dd HH:mm:ss");
                    String endString = TimeUtil.formatDateTime(TimeUtil.getEndTimeOfDay(TimeUtil.getMonthEndDay(date)), "yyyy-MM-dd HH:mm:ss");
                    List<TrackingEntity> cursus = TrackingDB.getInstance(context).findDataBetweenTimeAndType(roleInfo, startString, endString, 0);
                    getMonthAnalysis(context, data, cursus);
                }
                if (sportType == RIDING_TYPE && mDateScale.equals(HeaderDateSelectViewManager.DateScale.YEAR)) {
                    String startString = TimeUtil.formatDateTime(TimeUtil.getZeroTimeOfDay(TimeUtil.getYearStartDay(date)), "yyyy-MM-dd HH:mm:ss");
                    String endString = TimeUtil.formatDateTime(TimeUtil.getEndTimeOfDay(TimeUtil.getYearEndDay(date)), "yyyy-MM-dd HH:mm:ss");
                    List<TrackingEntity> cursus = TrackingDB.getInstance(context).findDataBetweenTimeAndType(roleInfo, startString, endString, 0);
                    getYearAnalysis(context, data, cursus);
                }
                // The headline is copied so that setSelectedBar can restore it when the selection
                // is cleared. This must run after the analysis has filled barValue and barTime, or
                // the restore would bring back empty values.
                data.barValueInit = data.barValue;
                data.barTimeInit = data.barTime;
                // postValue hands the result to the main thread. If several loads post before the
                // main thread runs, observers receive only the last value.
                mAnalysisData.postValue(data);
            }
        });
    }

    /**
     * Fills the day view for step records: 24 hourly slots, totals of steps, distance and
     * calories, and an average of steps per hour that had steps. The best card stays hidden at
     * this scale. A null context or data returns without changes, and loadData still posts the
     * object.
     */
    private void getDayStepAnalysis(Context context, SportAnalysisData data, List<StepEntity> list) {
        if (context == null || data == null) {
            return;
        }
        Map<Integer, BarChartView.DataPoint> map = new HashMap<>();
        long step = 0;
        float calorie = 0;
        long distance = 0;
        Date newTime = null;
        Date oldTime = null;
        data.showBestCard = false;
        data.barUnit = context.getString(R.string.soprt_label27);
        data.lable1 = context.getString(R.string.soprt_label1);
        data.lable2 = context.getString(R.string.soprt_label2);
        data.lable3 = context.getString(R.string.soprt_label3);
        data.lable4 = context.getString(R.string.soprt_label4);

        data.lable5 = "";
        data.lable6 = "";

        data.bestIv = R.mipmap.icon_jianzou;
        data.bestUnit = "";
        data.bestLabel = context.getString(R.string.soprt_label8, "", "步行");
        data.summaryTitle = "今日数据概览";
        data.xMin = 0;
        // An x range of 0..24 with 24 bars puts hour h at x = h, matching the hour keys used for
        // the buckets below.
        data.xMax = 24f;
        data.maxBarCount = 24;
        data.barWidth = ViewUtil.dip2px(2);

        List<String> xText = new LinkedList<>();
        // Builds 25 labels: hours 00 to 23, plus a 25th for HOUR_OF_DAY 24, which Calendar rolls
        // over to 00 of the following day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mCurrentDate.getValue());
        calendar.set(Calendar.MINUTE, 0);
        for (int i = 0; i <= 24; i++) {
            calendar.set(Calendar.HOUR_OF_DAY, i);
            xText.add(TimeUtil.formatDateTime(calendar.getTime(), "HH"));
        }
        data.xTexts = xText;
        data.anim = true;

        // A null or empty list leaves dataPoints unset and every total at zero, so the texts below
        // show zeros and the average falls back to "0".
        if (list != null && !list.isEmpty()) {
            for (StepEntity entity : list) {
                // 计算总量
                distance += entity.getDistance();
                calorie += entity.getCalorie();
                step += entity.getStep();

                // The record's date and hour are rebuilt into a timestamp, with hour 9 becoming
                // 09:00:00. Only the header time range uses it.
                long first = TimeUtil.getTimestamp(entity.getDate() + " " + (entity.getHour() < 10 ? ("0" + entity.getHour()) : entity.getHour()) + ":00:00", "yyyy-MM-dd HH:mm:ss");
                Date date = new Date(first);
                // After the loop, newTime holds the last record's time and oldTime the first
                // record's time.
                newTime = date;
                if (oldTime == null) {
                    oldTime = newTime;
                }
                int hour = entity.getHour();

                // 以小时作为维度计算
                BarChartView.DataPoint dataPoint = map.get(hour);
                if (dataPoint == null) {
                    dataPoint = new BarChartView.DataPoint(hour, "", entity.getStep());
                    // Here dataItem is the whole list, not a StepEntity. The instanceof branch
                    // below therefore never rewrites a step count for these day bars.
                    dataPoint.dataItem = list;
                    map.put(hour, dataPoint);
                } else {
                    // Records of the same hour are summed into one bar. For example, 300 and 450
                    // steps at hour 8 give one bar at x = 8 with 750.
                    dataPoint.yValue += entity.getStep();
                    if (dataPoint.dataItem instanceof StepEntity) {
                        ((StepEntity) (dataPoint.dataItem)).setStep((int) dataPoint.yValue);
                    }
                }
            }

            List<BarChartView.DataPoint> dataPoints = new LinkedList<>();
            // Only buckets with a positive total become bars, so hours with zero steps are left
            // out of the average. The list follows HashMap iteration order, so a bar's position
            // has to come from its xValue, not from its index.
            for (BarChartView.DataPoint point : map.values()) {
                if (point.yValue > 0) {
                    dataPoints.add(point);
                }
            }
            data.dataPoints = dataPoints;
        }

        // NumFormatForShortUtils produces the shortened form of the total step count for the
        // headline.
        data.barValue = NumFormatForShortUtils.format(step);
        String timeRange = "";
        // newTime and oldTime are compared by reference. With two or more records they are
        // different Date objects, and two HH:mm times joined by " ~ " are shown. With one record,
        // only its time is shown.
        if (newTime != null) {
            if (newTime != oldTime) {
                timeRange = TimeUtil.formatDateTime(newTime, "HH:mm") + " ~ " + TimeUtil.formatDateTime(oldTime, "HH:mm");
            } else {
                timeRange = TimeUtil.formatDateTime(newTime, "HH:mm");
            }
        }
        // The header is the anchor date as MM/dd followed by the range. With no records, a
        // trailing space is left instead of a range.
        data.barTime = TimeUtil.formatDateTime(mCurrentDate.getValue(), "MM/dd") + " " + timeRange;

        data.value1 = NumFormatForShortUtils.format(step);
        // value2 is the integer average over hours with steps, so 10000 steps over 3 hours gives
        // 3333. With no bars it is "0", which avoids a division by zero.
        data.value2 = (data.dataPoints != null && data.dataPoints.size() > 0) ? ("" + (step / data.dataPoints.size())) : "0";
        // The distance total is multiplied by 0.001 and shown with two decimals, so 12500 becomes
        // 12.5 before formatting.
        data.value3 = DecimalFormatUtils.getTwo(distance * 0.001f);
        // Calories are rounded by getZero to a whole number.
        data.value4 = DecimalFormatUtils.getZero(calorie);

        data.value5 = "";
        data.value6 = "";

        data.bestValue = "0";
        data.bestLabel = context.getString(R.string.soprt_label8, TimeUtil.dateFormatChange("", "yyyy-MM-dd HH:mm:ss", "MM月dd日"), "跳绳");
    }

    /**
     * Week view for steps: seven day slots counted from the calendar's first day of the week,
     * totals, an average per day with steps, and the day with the most steps. The best card
     * appears only when the week has any steps.
     */
    private void getWeekStepAnalysis(Context context, SportAnalysisData data, List<StepEntity> list) {
        if (context == null || data == null) {
            return;
        }
        Map<Integer, BarChartView.DataPoint> map = new HashMap<>();
        long step = 0;
        float calorie = 0;
        long distance = 0;
        data.barUnit = context.getString(R.string.soprt_label27);
        data.lable1 = context.getString(R.string.soprt_label5);
        data.lable2 = context.getString(R.string.soprt_label2);
        data.lable3 = context.getString(R.string.soprt_label6);
        data.lable4 = context.getString(R.string.soprt_label7);

        data.lable5 = "";
        data.lable6 = "";

        data.bestIv = R.mipmap.icon_jianzou;
        data.bestUnit = "";
        // The title runs from the week's first day (yyyy/MM/dd) to its last day (MM/dd), both
        // taken from the anchor.
        data.summaryTitle = TimeUtil.formatDateTime(TimeUtil.getZeroTimeOfDay(TimeUtil.getWeekStart(mCurrentDate.getValue())), "yyyy/MM/dd") + " - " + TimeUtil.formatDateTime(TimeUtil.getEndTimeOfDay(TimeUtil.getWeekEnd(mCurrentDate.getValue())), "MM/dd")  + " 数据概览";
        data.xMin = 0;
        data.xMax = 7f;
        data.maxBarCount = 7;
        data.barWidth = ViewUtil.dip2px(8);

        List<String> xText = new LinkedList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mCurrentDate.getValue());
        // Moves the calendar to the locale's first day of the week while keeping the anchor's time
        // of day. start is the reference from which each record's day offset is measured.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        Date start = calendar.getTime();
        // Seven labels, each the weekday name that TimeUtil.getWeekNum gives for start plus i
        // days.
        for (int i = 0; i < 7; i++) {
            xText.add(TimeUtil.getWeekNum(context, TimeUtil.getBeforeOrAfterDate(calendar.getTime(), i)));
        }
        data.xTexts = xText;
        data.anim = true;

        // 步数最多的一天
        String bestDay = "";
        long bestStep = 0;

        if (list != null && !list.isEmpty()) {
            for (StepEntity entity : list) {
                // 计算总量
                distance += entity.getDistance();
                calorie += entity.getCalorie();
                step += entity.getStep();

                // The bucket key is TimeUtil.getDaysOffset from start to the record's date, cast
                // to int. It is also the bar's x value, within 0..7.
                int gap = (int) TimeUtil.getDaysOffset(start, (new Date(TimeUtil.getTimestamp(entity.getDate(), "yyyy-MM-dd"))));

                BarChartView.DataPoint dataPoint = map.get(gap);
                if (dataPoint == null) {
                    dataPoint = new BarChartView.DataPoint(gap, "", entity.getStep());
                    // The bar keeps its first entity. Later records of the same day overwrite that
                    // entity's step count with the running total, so setSelectedBar shows the
                    // day's total from it. The entity from the database list is modified in place.
                    dataPoint.dataItem = entity;
                    map.put(gap, dataPoint);
                } else {
                    dataPoint.yValue += entity.getStep();
                    if (dataPoint.dataItem instanceof StepEntity) {
                        ((StepEntity) (dataPoint.dataItem)).setStep((int) dataPoint.yValue);
                    }
                }
            }

            List<BarChartView.DataPoint> dataPoints = new LinkedList<>();
            for (BarChartView.DataPoint point : map.values()) {
                if (point.yValue > 0) {
                    dataPoints.add(point);
                }
            }

            // The best day is the first bar, in iteration order, with the largest total, because
            // only a strictly larger total replaces the current one. Its date is start plus the
            // bar's offset, computed with TimeUtil.addDay.
            for (BarChartView.DataPoint point : dataPoints) {
                if (point.yValue > bestStep) {
                    bestStep = (long) point.yValue;
                    bestDay = TimeUtil.addDay(TimeUtil.formatTime(start, "yyyy-MM-dd"), (int)point.xValue);
                }
            }

            data.dataPoints = dataPoints;
        }

        data.barValue = NumFormatForShortUtils.format(step);
        // The week view has no header time range, so the headline shows the total alone.
        data.barTime = "";

        data.value1 = NumFormatForShortUtils.format(step);
        // Average per day with steps: 21000 steps over 3 active days gives 7000, not 21000 / 7.
        data.value2 = (data.dataPoints != null && data.dataPoints.size() > 0) ? ("" + (step / data.dataPoints.size())) : "0";
        data.value3 = DecimalFormatUtils.getTwo(distance * 0.001f);
        data.value4 = DecimalFormatUtils.getZero(calorie);

        data.value5 = "";
        data.value6 = "";

        // The card shows only when the week has any steps. bestLabel reformats the best day string
        // from yyyy-MM-dd to MM月dd日.
        data.showBestCard = step > 0;
        data.bestValue = "" + bestStep;
        data.bestLabel = context.getString(R.string.soprt_label8, TimeUtil.dateFormatChange(bestDay, "yyyy-MM-dd", "MM月dd日"), "步行");
    }

    /**
     * Month view for steps: one slot per calendar day of the anchor's month, keyed by day of
     * month, with the same totals, average and best day as the week view.
     */
    private void getMonthStepAnalysis(Context context, SportAnalysisData data, List<StepEntity> list) {
        if (context == null || data == null) {
            return;
        }
        Map<Integer, BarChartView.DataPoint> map = new HashMap<>();
        long step = 0;
        float calorie = 0;
        long distance = 0;
        data.barUnit = context.getString(R.string.soprt_label27);
        data.lable1 = context.getString(R.string.soprt_label5);
        data.lable2 = context.getString(R.string.soprt_label2);
        data.lable3 = context.getString(R.string.soprt_label6);
        data.lable4 = context.getString(R.string.soprt_label7);

        data.lable5 = "";
        data.lable6 = "";

        data.bestIv = R.mipmap.icon_jianzou;
        data.bestUnit = "";

        // TimeUtil.getMonth is zero-based here, as the +1 shows, so month holds 1..12 for the
        // title and the best-day text.
        int month = TimeUtil.getMonth(mCurrentDate.getValue()) + 1;
        data.summaryTitle = month + "月数据概览";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mCurrentDate.getValue());
        // The number of days in the anchor's month, for example 31 for January and 28 or 29 for
        // February. It sets both the x range and the bar count.
        int maxCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        data.xMin = 0;
        data.xMax = maxCount;
        data.maxBarCount = maxCount;
        data.barWidth = ViewUtil.dip2px(4);

        List<String> xText = new LinkedList<>();
        // Labels MM/dd from day 1 to the last day. The calendar is moved in place and is not used
        // again afterwards.
        for (int i = 1; i <= maxCount; i++) {
            calendar.set(Calendar.DAY_OF_MONTH, i);
            xText.add(TimeUtil.formatDateTime(calendar.getTime(), "MM/dd"));
        }
        data.xTexts = xText;
        data.anim = true;

        // 步数最多的一天
        String bestDay = "";
        long bestStep = 0;

        if (list != null && !list.isEmpty()) {
            for (StepEntity entity : list) {
                // 计算总量
                distance += entity.getDistance();
                calorie += entity.getCalorie();
                step += entity.getStep();

                // The key is the 1-based day of month and becomes the bar's x value, so the 15th
                // gives x = 15, inside 0..maxCount.
                int gap = TimeUtil.getDayOfMonth(new Date(TimeUtil.getTimestamp(entity.getDate(), "yyyy-MM-dd")));

                BarChartView.DataPoint dataPoint = map.get(gap);
                if (dataPoint == null) {
                    dataPoint = new BarChartView.DataPoint(gap, "", entity.getStep());
                    dataPoint.dataItem = entity;
                    map.put(gap, dataPoint);
                } else {
                    dataPoint.yValue += entity.getStep();
                    if (dataPoint.dataItem instanceof StepEntity) {
                        ((StepEntity) (dataPoint.dataItem)).setStep((int) dataPoint.yValue);
                    }
                }
            }

            List<BarChartView.DataPoint> dataPoints = new LinkedList<>();
            for (BarChartView.DataPoint point : map.values()) {
                if (point.yValue > 0) {
                    dataPoints.add(point);
                }
            }

            for (BarChartView.DataPoint point : dataPoints) {
                if (point.yValue > bestStep) {
                    bestStep = (long) point.yValue;
                    // The best-day text is built directly from the month and the bar's x, so month
                    // 3 and x = 15 give 3月15日.
                    bestDay = month + "月" + (int)point.xValue + "日";
                }
            }

            data.dataPoints = dataPoints;
        }

        data.barValue = NumFormatForShortUtils.format(step);
        // The header time shows year and month instead of a range.
        data.barTime = TimeUtil.formatTime(mCurrentDate.getValue(), "yyyy年MM月");

        data.value1 = NumFormatForShortUtils.format(step);
        data.value2 = (data.dataPoints != null && data.dataPoints.size() > 0) ? ("" + (step / data.dataPoints.size())) : "0";
        data.value3 = DecimalFormatUtils.getTwo(distance * 0.001f);
        data.value4 = DecimalFormatUtils.getZero(calorie);

        data.value5 = "";
        data.value6 = "";

        data.showBestCard = step > 0;
        data.bestValue = "" + bestStep;
        data.bestLabel = context.getString(R.string.soprt_label8, bestDay, "步行");
    }

    /**
     * Year view for steps: twelve month slots keyed by TimeUtil.getMonth, with totals, an average
     * per month with steps, and the best month.
     */
    private void getYearStepAnalysis(Context context, SportAnalysisData data, List<StepEntity> list) {
        if (context == null || data == null) {
            return;
        }
        Map<Integer, BarChartView.DataPoint> map = new HashMap<>();
        long step = 0;
        float calorie = 0;
        long distance = 0;
        data.barUnit = context.getString(R.string.soprt_label27);
        data.lable1 = context.getString(R.string.soprt_label5);
        data.lable2 = context.getString(R.string.soprt_label2);
        data.lable3 = context.getString(R.string.soprt_label6);
        data.lable4 = context.getString(R.string.soprt_label7);

        data.lable5 = "";
        data.lable6 = "";

        data.bestIv = R.mipmap.icon_jianzou;
        data.bestUnit = "";
        data.summaryTitle = TimeUtil.getYear(mCurrentDate.getValue()) + "年数据概览";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mCurrentDate.getValue());
        // getActualMaximum(MONTH) is the last zero-based month index, 11 in the Gregorian
        // calendar, so maxCount is 12.
        int maxCount = calendar.getActualMaximum(Calendar.MONTH) + 1;
        data.xMin = 0;
        data.xMax = maxCount;
        data.maxBarCount = maxCount;
        data.barWidth = ViewUtil.dip2px(8);

        List<String> xText = new LinkedList<>();
        // Plain labels "1" to "12" for the months.
        for (int i = 1; i <= maxCount; i++) {
            xText.add(String.valueOf(i));
        }
        data.xTexts = xText;
        data.anim = true;

        // 步数最多的月份
        String bestMonth = "";
        long bestStep = 0;

        if (list != null && !list.isEmpty()) {
            for (StepEntity entity : list) {
                // 计算总量
                distance += entity.getDistance();
                calorie += entity.getCalorie();
                step += entity.getStep();

                // The key is the zero-based month, so January sits at x = 0 and December at x =
                // 11, inside xMin 0 to xMax 12.
                int gap = TimeUtil.getMonth(new Date(TimeUtil.getTimestamp(entity.getDate(), "yyyy-MM-dd")));

                BarChartView.DataPoint dataPoint = map.get(gap);
                if (dataPoint == null) {
                    dataPoint = new BarChartView.DataPoint(gap, "", entity.getStep());
                    dataPoint.dataItem = entity;
                    map.put(gap, dataPoint);
                } else {
                    dataPoint.yValue += entity.getStep();
                    if (dataPoint.dataItem instanceof StepEntity) {
                        ((StepEntity) (dataPoint.dataItem)).setStep((int) dataPoint.yValue);
                    }
                }
            }

            List<BarChartView.DataPoint> dataPoints = new LinkedList<>();
            for (BarChartView.DataPoint point : map.values()) {
                if (point.yValue > 0) {
                    dataPoints.add(point);
                }
            }

            for (BarChartView.DataPoint point : dataPoints) {
                if (point.yValue > bestStep) {
                    bestStep = (long) point.yValue;
                    // x is zero-based, so +1 gives the calendar month, and x = 4 is reported as
                    // 5月.
                    bestMonth = String.valueOf((int) point.xValue + 1);
                }
            }

            data.dataPoints = dataPoints;
        }

        data.barValue = NumFormatForShortUtils.format(step);
        data.barTime = "";

        data.value1 = NumFormatForShortUtils.format(step);
        // Here the average runs over months with steps, so 120000 steps over 4 months gives 30000.
        data.value2 = (data.dataPoints != null && data.dataPoints.size() > 0) ? ("" + (step / data.dataPoints.size())) : "0";
        data.value3 = DecimalFormatUtils.getTwo(distance * 0.001f);
        data.value4 = DecimalFormatUtils.getZero(calorie);

        data.value5 = "";
        data.value6 = "";

        data.showBestCard = step > 0;
        data.bestValue = "" + bestStep;
        data.bestLabel = context.getString(R.string.soprt_label8, bestMonth + "月", "步行");
    }

    /**
     * Day view for tracking records of RUN_TYPE, CYCLING_TYPE or RIDING_TYPE: distance summed per
     * start hour, with totals of distance, sessions, duration and calories. Labels, icon and sport
     * name come from sportType; for any other sport the switch leaves them unset. The best card
     * stays hidden at this scale.
     */
    private void getDayAnalysis(Context context, SportAnalysisData data, List<TrackingEntity> list) {
        if (context == null || data == null) {
            return;
        }
        Map<Integer, BarChartView.DataPoint> map = new HashMap<>();
        long duration = 0;
        float calorie = 0;
        long distance = 0;
        long count = 0;
        Date newTime = null;
        Date oldTime = null;
        data.showBestCard = false;
        switch (sportType) {
            case RUN_TYPE:
                data.barUnit = context.getString(R.string.soprt_label28);
                data.lable1 = context.getString(R.string.soprt_label3);
                data.lable2 = context.getString(R.string.soprt_label10);
                data.lable3 = context.getString(R.string.soprt_label12);
                data.lable4 = context.getString(R.string.soprt_label4);

                data.lable5 = "";
                data.lable6 = "";

                data.bestIv = R.mipmap.icon_paobu;
                data.bestUnit = "";
                data.bestLabel = context.getString(R.string.soprt_label8, "", "跑步");
                data.summaryTitle = "今日数据概览";
                break;
            case CYCLING_TYPE:
                data.barUnit = context.getString(R.string.soprt_label28);
                data.lable1 = context.getString(R.string.soprt_label3);
                data.lable2 = context.getString(R.string.soprt_label11);
                data.lable3 = context.getString(R.string.soprt_label12);
                data.lable4 = context.getString(R.string.soprt_label4);

                data.lable5 = "";
                data.lable6 = "";

                data.bestIv = R.mipmap.icon_qixing;
                data.bestUnit = "";
                data.bestLabel = context.getString(R.string.soprt_label8, "", "骑行");
                data.summaryTitle = "今日数据概览";
                break;
            case RIDING_TYPE:
                data.barUnit = context.getString(R.string.soprt_label28);
                data.lable1 = context.getString(R.string.soprt_label3);
                data.lable2 = context.getString(R.string.soprt_label29);
                data.lable3 = context.getString(R.string.soprt_label12);
                data.lable4 = context.getString(R.string.soprt_label4);

                data.lable5 = "";
                data.lable6 = "";

                data.bestIv = R.mipmap.icon_jianzou;
                data.bestUnit = "";
                data.bestLabel = context.getString(R.string.soprt_label8, "", "健走");
                data.summaryTitle = "今日数据概览";
                break;
        }
        // The hour axis is the same as in the step day view: 24 bars at x = 0..23 and 25 labels.
        data.xMin = 0;
        data.xMax = 24f;
        data.maxBarCount = 24;
        data.barWidth = ViewUtil.dip2px(2);

        List<String> xText = new LinkedList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mCurrentDate.getValue());
        calendar.set(Calendar.MINUTE, 0);
        for (int i = 0; i <= 24; i++) {
            calendar.set(Calendar.HOUR_OF_DAY, i);
            xText.add(TimeUtil.formatDateTime(calendar.getTime(), "HH"));
        }
        data.xTexts = xText;
        data.anim = true;

        // 最远距离
        String bestStartTime = "";
        long bestDistance = 0;

        if (list != null && !list.isEmpty()) {
            for (TrackingEntity entity : list) {
                // 计算总量
                distance += entity.getDistance();
                calorie += entity.getCalorie();
                duration += entity.getDuration();
                count++;

                // Tracks the longest single session. Only a strictly longer one replaces it, so on
                // a tie the earlier record in the list wins.
                if (entity.getDistance() > bestDistance) {
                    bestDistance = entity.getDistance();
                    bestStartTime = entity.getStart_time();
                }

                // The hour bucket comes from the start time, so a session that crosses into the
                // next hour counts entirely in the hour it started.
                Date date = new Date(TimeUtil.getTimestamp(entity.getStart_time(), "yyyy-MM-dd HH:mm:ss"));
                newTime = date;
                if (oldTime == null) {
                    oldTime = newTime;
                }
                int hour = TimeUtil.getHours(date);

                // 以小时作为维度计算
                BarChartView.DataPoint dataPoint = map.get(hour);
                if (dataPoint == null) {
                    dataPoint = new BarChartView.DataPoint(hour, "", entity.getDistance());
                    // dataItem is the whole list here, so the TrackingEntity branch below never
                    // rewrites a distance for day bars.
                    dataPoint.dataItem = list;
                    map.put(hour, dataPoint);
                } else {
                    // Summed per hour, so sessions of 3000 and 2500 started in the same hour make
                    // one bar of 5500.
                    dataPoint.yValue += entity.getDistance();
                    if (dataPoint.dataItem instanceof TrackingEntity) {
                        ((TrackingEntity) (dataPoint.dataItem)).setDistance((int) dataPoint.yValue);
                    }
                }
            }

            List<BarChartView.DataPoint> dataPoints = new LinkedList<>();
            for (BarChartView.DataPoint point : map.values()) {
                if (point.yValue > 0) {
                    dataPoints.add(point);
                }
            }
            data.dataPoints = dataPoints;
        }

        // The headline is the total distance times 0.001 with two decimals, so 8200 becomes 8.2
        // before formatting.
        data.barValue = DecimalFormatUtils.getTwo(distance * 0.001f);
        String timeRange = "";
        if (newTime != null) {
            if (newTime != oldTime) {
                timeRange = TimeUtil.formatDateTime(newTime, "HH:mm") + " ~ " + TimeUtil.formatDateTime(oldTime, "HH:mm");
            } else {
                timeRange = TimeUtil.formatDateTime(newTime, "HH:mm");
            }
        }
        data.barTime = TimeUtil.formatDateTime(mCurrentDate.getValue(), "MM/dd") + " " + timeRange;

        data.value1 = DecimalFormatUtils.getTwo(distance * 0.001);
        // value2 counts sessions, not bars: three sessions in one hour count as 3.
        data.value2 = count + "";
        // Duration is divided by 60 and shown with two decimals, so 5400 becomes 90.00. Every
        // analysis method uses the same conversion.
        data.value3 = DecimalFormatUtils.getTwo(duration / 60f);
        data.value4 = DecimalFormatUtils.getZero(calorie);

        data.value5 = "";
        data.value6 = "";

        data.bestValue = "" + bestDistance;
        data.bestLabel = context.getString(R.string.soprt_label8, TimeUtil.dateFormatChange(bestStartTime, "yyyy-MM-dd HH:mm:ss", "MM月dd日"), "跳绳");
    }

    /**
     * Week view for tracking records: distance per day offset from the week start, totals,
     * averages per day with distance, and the day with the largest summed distance. Labels, icon
     * and the sport name for the card come from sportType.
     */
    private void getWeekAnalysis(Context context, SportAnalysisData data, List<TrackingEntity> list) {
        if (context == null || data == null) {
            return;
        }
        Map<Integer, BarChartView.DataPoint> map = new HashMap<>();
        long duration = 0;
        float calorie = 0;
        long distance = 0;
        long count = 0;
        // The sport name inserted into bestLabel. It stays empty for a sport the switch does not
        // cover.
        String bestUnit = "";
        switch (sportType) {
            case RUN_TYPE:
                data.barUnit = context.getString(R.string.soprt_label28);
                data.lable1 = context.getString(R.string.soprt_label6);
                data.lable2 = context.getString(R.string.soprt_label10);
                data.lable3 = context.getString(R.string.soprt_label13);
                data.lable4 = context.getString(R.string.soprt_label7);

                data.lable5 = context.getString(R.string.soprt_label14);
                data.lable6 = context.getString(R.string.soprt_label16);

                data.bestIv = R.mipmap.icon_paobu;
                data.bestUnit = "公里";
                bestUnit = "跑步";
                break;
            case CYCLING_TYPE:
                data.barUnit = context.getString(R.string.soprt_label28);
                data.lable1 = context.getString(R.string.soprt_label6);
                data.lable2 = context.getString(R.string.soprt_label11);
                data.lable3 = context.getString(R.string.soprt_label13);
                data.lable4 = context.getString(R.string.soprt_label7);

                data.lable5 = context.getString(R.string.soprt_label14);
                data.lable6 = context.getString(R.string.soprt_label16);

                data.bestIv = R.mipmap.icon_qixing;
                data.bestUnit = "公里";
                bestUnit = "骑行";
                break;
            case RIDING_TYPE:
                data.barUnit = context.getString(R.string.soprt_label28);
                data.lable1 = context.getString(R.string.soprt_label6);
                data.lable2 = context.getString(R.string.soprt_label29);
                data.lable3 = context.getString(R.string.soprt_label13);
                data.lable4 = context.getString(R.string.soprt_label7);

                data.lable5 = context.getString(R.string.soprt_label14);
                data.lable6 = context.getString(R.string.soprt_label16);

                data.bestIv = R.mipmap.icon_jianzou;
                data.bestUnit = "公里";
                bestUnit = "健走";
                break;
        }
        data.summaryTitle = TimeUtil.formatDateTime(TimeUtil.getZeroTimeOfDay(TimeUtil.getWeekStart(mCurrentDate.getValue())), "yyyy/MM/dd") + " - " + TimeUtil.formatDateTime(TimeUtil.getEndTimeOfDay(TimeUtil.getWeekEnd(mCurrentDate.getValue())), "MM/dd")  + " 数据概览";
        data.xMin = 0;
        data.xMax = 7f;
        data.maxBarCount = 7;
        data.barWidth = ViewUtil.dip2px(8);

        List<String> xText = new LinkedList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mCurrentDate.getValue());
        // Same week start as the step week view: the locale's first weekday, keeping the anchor's
        // time of day.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        Date start = calendar.getTime();
        for (int i = 0; i < 7; i++) {
            xText.add(TimeUtil.getWeekNum(context, TimeUtil.getBeforeOrAfterDate(calendar.getTime(), i)));
        }
        data.xTexts = xText;
        data.anim = true;

        // 最远距离
        String bestDay = "";
        long bestDistance = 0;
        // 每个有数据的日子的平均距离和卡路里
        float avgDistance = 0f;
        float avgCalorie = 0f;

        if (list != null && !list.isEmpty()) {
            for (TrackingEntity entity : list) {
                // 计算总量
                distance += entity.getDistance();
                calorie += entity.getCalorie();
                duration += entity.getDuration();
                count++;

                // The first pass tracks the longest single session and its start time. The per-day
                // loop below replaces both when a day's total is strictly larger.
                if (entity.getDistance() > bestDistance) {
                    bestDistance = entity.getDistance();
                    bestDay = entity.getStart_time();
                }

                // The day offset of the start time from start serves as both the bucket key and
                // the x value.
                int gap = (int) TimeUtil.getDaysOffset(start, (new Date(TimeUtil.getTimestamp(entity.getStart_time(), "yyyy-MM-dd HH:mm:ss"))));

                BarChartView.DataPoint dataPoint = map.get(gap);
                if (dataPoint == null) {
                    dataPoint = new BarChartView.DataPoint(gap, "", entity.getDistance());
                    // The first entity of the day is kept on the bar, and its distance is
                    // overwritten with the day's running total as more records arrive.
                    dataPoint.dataItem = entity;
                    map.put(gap, dataPoint);
                } else {
                    dataPoint.yValue += entity.getDistance();
                    if (dataPoint.dataItem instanceof TrackingEntity) {
                        ((TrackingEntity) (dataPoint.dataItem)).setDistance((int) dataPoint.yValue);
                    }
                }
            }

            List<BarChartView.DataPoint> dataPoints = new LinkedList<>();
            for (BarChartView.DataPoint point : map.values()) {
                if (point.yValue > 0) {
                    dataPoints.add(point);
                }
            }

            // 最远距离
            for (BarChartView.DataPoint point : dataPoints) {
                // Day totals compete with the best single session found above. A day's total is at
                // least as large as any one of its sessions, so a replacement happens only when a
                // day has more than one session with distance.
                if (point.yValue > bestDistance) {
                    bestDistance = (long) point.yValue;
                    bestDay = TimeUtil.addDay(TimeUtil.formatTime(start, "yyyy-MM-dd"), (int)point.xValue);
                }
            }

            data.dataPoints = dataPoints;
            // Averages divide by days with distance, not by seven, so 15000 over 3 active days
            // gives 5000, shown later as 5.00 after the 0.001 scaling.
            if (data.dataPoints.size() > 0) {
                avgDistance = (float) distance / data.dataPoints.size();
            }
            if (data.dataPoints.size() > 0) {
                avgCalorie = calorie / data.dataPoints.size();
            }
        }

        // 0.001f multiplies in float before the result widens to double, so the kilometre value
        // carries float precision.
        double distanceKm = distance * 0.001f;
        data.barValue = DecimalFormatUtils.getTwo(distanceKm);
        data.barTime = "";

        data.value1 = DecimalFormatUtils.getTwo(distanceKm);
        data.value2 = count + "";
        data.value3 = DecimalFormatUtils.getTwo(duration / 60f);
        data.value4 = DecimalFormatUtils.getZero(calorie);

        // value5 and value6 are the per-active-day averages. With no records, both stay 0.
        data.value5 = DecimalFormatUtils.getTwo(avgDistance * 0.001f);
        data.value6 = DecimalFormatUtils.getZero(avgCalorie);

        // The best card appears only when some distance was recorded. Its value is scaled by 0.001
        // like the totals.
        data.showBestCard = distance > 0;
        data.bestValue = DecimalFormatUtils.getTwo(bestDistance * 0.001f);
        data.bestLabel = context.getString(R.string.soprt_label8, TimeUtil.dateFormatChange(bestDay, "yyyy-MM-dd", "MM月dd日"), bestUnit);
    }

    /**
     * Month view for tracking records, keyed by the start time's day of month and otherwise built
     * like the week view: totals, averages per day with distance, and the best day.
     */
    private void getMonthAnalysis(Context context, SportAnalysisData data, List<TrackingEntity> list) {
        if (context == null || data == null) {
            return;
        }
        Map<Integer, BarChartView.DataPoint> map = new HashMap<>();
        long duration = 0;
        float calorie = 0;
        long distance = 0;
        long count = 0;
        String bestUnit = "";
        switch (sportType) {
            case RUN_TYPE:
                data.barUnit = context.getString(R.string.soprt_label28);
                data.lable1 = context.getString(R.string.soprt_label6);
                data.lable2 = context.getString(R.string.soprt_label10);
                data.lable3 = context.getString(R.string.soprt_label13);
                data.lable4 = context.getString(R.string.soprt_label7);

                data.lable5 = context.getString(R.string.soprt_label14);
                data.lable6 = context.getString(R.string.soprt_label16);

                data.bestIv = R.mipmap.icon_paobu;
                data.bestUnit = "公里";
                bestUnit = "跑步";
                break;
            case CYCLING_TYPE:
                data.barUnit = context.getString(R.string.soprt_label28);
                data.lable1 = context.getString(R.string.soprt_label6);
                data.lable2 = context.getString(R.string.soprt_label11);
                data.lable3 = context.getString(R.string.soprt_label13);
                data.lable4 = context.getString(R.string.soprt_label7);

                data.lable5 = context.getString(R.string.soprt_label14);
                data.lable6 = context.getString(R.string.soprt_label16);

                data.bestIv = R.mipmap.icon_qixing;
                data.bestUnit = "公里";
                bestUnit = "骑行";
                break;
            case RIDING_TYPE:
                data.barUnit = context.getString(R.string.soprt_label28);
                data.lable1 = context.getString(R.string.soprt_label6);
                data.lable2 = context.getString(R.string.soprt_label29);
                data.lable3 = context.getString(R.string.soprt_label13);
                data.lable4 = context.getString(R.string.soprt_label7);

                data.lable5 = context.getString(R.string.soprt_label14);
                data.lable6 = context.getString(R.string.soprt_label16);

                data.bestIv = R.mipmap.icon_jianzou;
                data.bestUnit = "公里";
                bestUnit = "健走";
                break;
        }

        int month = TimeUtil.getMonth(mCurrentDate.getValue()) + 1;
        data.summaryTitle = month + "月数据概览";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mCurrentDate.getValue());
        // The days of the anchor's month set the x range and the bar count, as in the step month
        // view.
        int maxCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        data.xMin = 0;
        data.xMax = maxCount;
        data.maxBarCount = maxCount;
        data.barWidth = ViewUtil.dip2px(4);

        List<String> xText = new LinkedList<>();
        for (int i = 1; i <= maxCount; i++) {
            calendar.set(Calendar.DAY_OF_MONTH, i);
            xText.add(TimeUtil.formatDateTime(calendar.getTime(), "MM/dd"));
        }
        data.xTexts = xText;
        data.anim = true;

        // 最远距离
        String bestDay = "";
        long bestDistance = 0;
        // 每个有数据的日子的平均距离和卡路里
        float avgDistance = 0f;
        float avgCalorie = 0f;

        if (list != null && !list.isEmpty()) {
            for (TrackingEntity entity : list) {
                // 计算总量
                distance += entity.getDistance();
                calorie += entity.getCalorie();
                duration += entity.getDuration();
                count++;

                // The day of month of the start time serves as both the key and the x value, so a
                // session on the 9th sits at x = 9.
                int gap = TimeUtil.getDayOfMonth(new Date(TimeUtil.getTimestamp(entity.getStart_time(), "yyyy-MM-dd HH:mm:ss")));

                BarChartView.DataPoint dataPoint = map.get(gap);
                if (dataPoint == null) {
                    dataPoint = new BarChartView.DataPoint(gap, "", entity.getDistance());
                    dataPoint.dataItem = entity;
                    map.put(gap, dataPoint);
                } else {
                    dataPoint.yValue += entity.getDistance();
                    if (dataPoint.dataItem instanceof TrackingEntity) {
                        ((TrackingEntity) (dataPoint.dataItem)).setDistance((int) dataPoint.yValue);
                    }
                }
            }

            List<BarChartView.DataPoint> dataPoints = new LinkedList<>();
            for (BarChartView.DataPoint point : map.values()) {
                if (point.yValue > 0) {
                    dataPoints.add(point);
                }
            }

            // 最远距离
            for (BarChartView.DataPoint point : dataPoints) {
                if (point.yValue > bestDistance) {
                    bestDistance = (long) point.yValue;
                    // The best-day text is built from the month and the bar's x, for example
                    // 3月15日, and replaces the single-session start time set above.
                    bestDay = month + "月" + (int)point.xValue + "日";
                }
            }

            data.dataPoints = dataPoints;
            // The average runs over days with distance, so 40000 over 8 active days gives 5000.
            if (data.dataPoints.size() > 0) {
                avgDistance = (float) distance / data.dataPoints.size();
            }
            if (data.dataPoints.size() > 0) {
                avgCalorie = calorie / data.dataPoints.size();
            }
        }

        double distanceKm = distance * 0.001f;
        data.barValue = DecimalFormatUtils.getTwo(distanceKm);
        data.barTime = "";

        data.value1 = DecimalFormatUtils.getTwo(distanceKm);
        data.value2 = count + "";
        data.value3 = DecimalFormatUtils.getTwo(duration / 60f);
        data.value4 = DecimalFormatUtils.getZero(calorie);

        data.value5 = DecimalFormatUtils.getTwo(avgDistance * 0.001f);
        data.value6 = DecimalFormatUtils.getZero(avgCalorie);

        data.showBestCard = distance > 0;
        data.bestValue = DecimalFormatUtils.getTwo(bestDistance * 0.001f);
        data.bestLabel = context.getString(R.string.soprt_label8, bestDay, bestUnit);
    }

    /**
     * Year view for tracking records, keyed by the start time's zero-based month, with totals,
     * averages per month with distance, and the best month.
     */
    private void getYearAnalysis(Context context, SportAnalysisData data, List<TrackingEntity> list) {
        if (context == null || data == null) {
            return;
        }
        Map<Integer, BarChartView.DataPoint> map = new HashMap<>();
        long duration = 0;
        float calorie = 0;
        long distance = 0;
        long count = 0;
        String bestUnit = "";
        switch (sportType) {
            case RUN_TYPE:
                data.barUnit = context.getString(R.string.soprt_label28);
                data.lable1 = context.getString(R.string.soprt_label6);
                data.lable2 = context.getString(R.string.soprt_label10);
                data.lable3 = context.getString(R.string.soprt_label13);
                data.lable4 = context.getString(R.string.soprt_label7);

                data.lable5 = context.getString(R.string.soprt_label14);
                data.lable6 = context.getString(R.string.soprt_label16);

                data.bestIv = R.mipmap.icon_paobu;
                data.bestUnit = "公里";
                bestUnit = "跑步";
                break;
            case CYCLING_TYPE:
                data.barUnit = context.getString(R.string.soprt_label28);
                data.lable1 = context.getString(R.string.soprt_label6);
                data.lable2 = context.getString(R.string.soprt_label11);
                data.lable3 = context.getString(R.string.soprt_label13);
                data.lable4 = context.getString(R.string.soprt_label7);

                data.lable5 = context.getString(R.string.soprt_label14);
                data.lable6 = context.getString(R.string.soprt_label16);

                data.bestIv = R.mipmap.icon_qixing;
                data.bestUnit = "公里";
                bestUnit = "骑行";
                break;
            case RIDING_TYPE:
                data.barUnit = context.getString(R.string.soprt_label28);
                data.lable1 = context.getString(R.string.soprt_label6);
                data.lable2 = context.getString(R.string.soprt_label29);
                data.lable3 = context.getString(R.string.soprt_label13);
                data.lable4 = context.getString(R.string.soprt_label7);

                data.lable5 = context.getString(R.string.soprt_label14);
                data.lable6 = context.getString(R.string.soprt_label16);

                data.bestIv = R.mipmap.icon_jianzou;
                data.bestUnit = "公里";
                bestUnit = "健走";
                break;
        }
        data.summaryTitle = TimeUtil.getYear(mCurrentDate.getValue()) + "年数据概览";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mCurrentDate.getValue());
        // 12 in the Gregorian calendar: the last zero-based month index plus one.
        int maxCount = calendar.getActualMaximum(Calendar.MONTH) + 1;
        data.xMin = 0;
        data.xMax = maxCount;
        data.maxBarCount = maxCount;
        data.barWidth = ViewUtil.dip2px(8);

        List<String> xText = new LinkedList<>();
        for (int i = 1; i <= maxCount; i++) {
            xText.add(String.valueOf(i));
        }
        data.xTexts = xText;
        data.anim = true;

        // 最远距离
        String bestMonth = "";
        long bestDistance = 0;
        // 每个有数据的月份的平均距离和卡路里
        float avgDistance = 0f;
        float avgCalorie = 0f;

        if (list != null && !list.isEmpty()) {
            for (TrackingEntity entity : list) {
                // 计算总量
                distance += entity.getDistance();
                calorie += entity.getCalorie();
                duration += entity.getDuration();
                count++;

                // The zero-based month is used as key and x, so a session in March sits at x = 2.
                int gap = TimeUtil.getMonth(new Date(TimeUtil.getTimestamp(entity.getStart_time(), "yyyy-MM-dd HH:mm:ss")));

                BarChartView.DataPoint dataPoint = map.get(gap);
                if (dataPoint == null) {
                    dataPoint = new BarChartView.DataPoint(gap, "", entity.getDistance());
                    dataPoint.dataItem = entity;
                    map.put(gap, dataPoint);
                } else {
                    dataPoint.yValue += entity.getDistance();
                    if (dataPoint.dataItem instanceof TrackingEntity) {
                        ((TrackingEntity) (dataPoint.dataItem)).setDistance((int) dataPoint.yValue);
                    }
                }
            }

            List<BarChartView.DataPoint> dataPoints = new LinkedList<>();
            for (BarChartView.DataPoint point : map.values()) {
                if (point.yValue > 0) {
                    dataPoints.add(point);
                }
            }

            // 最远距离
            for (BarChartView.DataPoint point : dataPoints) {
                if (point.yValue > bestDistance) {
                    bestDistance = (long) point.yValue;
                    // Converts the zero-based x to the calendar month for the label, so x = 2
                    // reads 3月.
                    bestMonth = String.valueOf((int) point.xValue + 1);
                }
            }

            data.dataPoints = dataPoints;
            if (data.dataPoints.size() > 0) {
                // The averages here are per month with distance, so 60000 over 4 months gives
                // 15000, shown as 15.00.
                avgDistance = (float) distance / data.dataPoints.size();
            }
            if (data.dataPoints.size() > 0) {
                avgCalorie = calorie / data.dataPoints.size();
            }
        }

        double distanceKm = distance * 0.001f;
        data.barValue = DecimalFormatUtils.getTwo(distanceKm);
        data.barTime = "";

        data.value1 = DecimalFormatUtils.getTwo(distanceKm);
        data.value2 = count + "";
        data.value3 = DecimalFormatUtils.getTwo(duration / 60f);
        data.value4 = DecimalFormatUtils.getZero(calorie);

        data.value5 = DecimalFormatUtils.getTwo(avgDistance * 0.001f);
        data.value6 = DecimalFormatUtils.getZero(avgCalorie);

        data.showBestCard = distance > 0;
        data.bestValue = DecimalFormatUtils.getTwo(bestDistance * 0.001f);
        data.bestLabel = context.getString(R.string.soprt_label8, bestMonth + "月", bestUnit);
    }

    /**
     * Day view for rope records: jumps summed per start hour, with totals of jumps, calories,
     * duration and sessions, the largest getMax_once_num of any record, and the jump rate. The
     * best card stays hidden at this scale.
     */
    private void getDayRopeAnalysis(Context context, SportAnalysisData data, List<RopeEntity> list) {
        if (context == null || data == null) {
            return;
        }
        Map<Integer, BarChartView.DataPoint> map = new HashMap<>();
        long duration = 0;
        long num = 0;
        long count = 0;
        float calorie = 0;
        Date newTime = null;
        Date oldTime = null;
        data.showBestCard = false;
        data.barUnit = context.getString(R.string.rope_unit);
        data.lable1 = context.getString(R.string.soprt_label18);
        data.lable2 = context.getString(R.string.soprt_label4);
        data.lable3 = context.getString(R.string.soprt_label19);
        data.lable4 = context.getString(R.string.soprt_label20);

        data.lable5 = context.getString(R.string.soprt_label21);
        data.lable6 = context.getString(R.string.soprt_label22);

        data.bestIv = R.mipmap.icon_tiaosheng;
        data.bestUnit = "";
        data.summaryTitle = "今日数据概览";

        data.xMin = 0;
        data.xMax = 24f;
        data.maxBarCount = 24;
        data.barWidth = ViewUtil.dip2px(2);

        List<String> xText = new LinkedList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mCurrentDate.getValue());
        calendar.set(Calendar.MINUTE, 0);
        for (int i = 0; i <= 24; i++) {
            calendar.set(Calendar.HOUR_OF_DAY, i);
            xText.add(TimeUtil.formatDateTime(calendar.getTime(), "HH"));
        }
        data.xTexts = xText;
        data.anim = true;

        // 最多一次跳绳个数
        long maxCount = 0;
        // 跳绳个数最多的一次
        String bestStartTime = "";
        long bestNum = 0;

        if (list != null && !list.isEmpty()) {
            for (RopeEntity entity : list) {
                // 计算总量
                num += entity.getNum();
                calorie += entity.getCalorie();
                duration += entity.getDuration();
                count++;

                // The session with the most jumps. Only a strictly larger count replaces it, so a
                // tie keeps the earlier record.
                if (entity.getNum() > bestNum) {
                    bestNum = entity.getNum();
                    bestStartTime = entity.getStart_time();
                }

                // The largest getMax_once_num over all records, shown as value5.
                if (entity.getMax_once_num() > maxCount) {
                    maxCount = entity.getMax_once_num();
                }

                Date date = new Date(TimeUtil.getTimestamp(entity.getStart_time(), "yyyy-MM-dd HH:mm:ss"));
                newTime = date;
                if (oldTime == null) {
                    oldTime = newTime;
                }
                // The hour of the start time is the bucket, as in the other day views.
                int hour = TimeUtil.getHours(date);

                // 以小时作为维度计算
                BarChartView.DataPoint dataPoint = map.get(hour);
                if (dataPoint == null) {
                    dataPoint = new BarChartView.DataPoint(hour, "", entity.getNum());
                    // Unlike the other day views, dataItem here is the entity. Later records of
                    // the same hour overwrite its num with the hour's total, so a selected bar
                    // shows that total.
                    dataPoint.dataItem = entity;
                    map.put(hour, dataPoint);
                } else {
                    dataPoint.yValue += entity.getNum();
                    if (dataPoint.dataItem instanceof RopeEntity) {
                        ((RopeEntity) (dataPoint.dataItem)).setNum((int) dataPoint.yValue);
                    }
                }
            }

            List<BarChartView.DataPoint> dataPoints = new LinkedList<>();
            for (BarChartView.DataPoint point : map.values()) {
                if (point.yValue > 0) {
                    dataPoints.add(point);
                }
            }
            data.dataPoints = dataPoints;
        }

        // The rate is total jumps divided by total duration, times 60, so 600 jumps over a
        // duration of 300 give 120. A zero duration leaves the rate at 0 instead of dividing by
        // zero.
        float avg = 0;
        if (duration > 0) {
            avg = ((float) num) / duration * 60;
        }

        data.barValue = NumFormatForShortUtils.format(num);
        String timeRange = "";
        if (newTime != null) {
            if (newTime != oldTime) {
                timeRange = TimeUtil.formatDateTime(newTime, "HH:mm") + " ~ " + TimeUtil.formatDateTime(oldTime, "HH:mm");
            } else {
                timeRange = TimeUtil.formatDateTime(newTime, "HH:mm");
            }
        }
        // The header is the anchor date as MM/dd plus the range of start times, built as in the
        // step day view.
        data.barTime = TimeUtil.formatDateTime(mCurrentDate.getValue(), "MM/dd") + " " + timeRange;

        data.value1 = NumFormatForShortUtils.format(num);
        data.value2 = DecimalFormatUtils.getZero(calorie);
        data.value3 = DecimalFormatUtils.getTwo(duration / 60f);
        // value4 is the number of rope sessions, counted per record.
        data.value4 = count + "";

        data.value5 = maxCount + "";
        data.value6 = DecimalFormatUtils.getZero(avg);

        data.bestValue = "" + bestNum;
        data.bestLabel = context.getString(R.string.soprt_label8, TimeUtil.dateFormatChange(bestStartTime, "yyyy-MM-dd HH:mm:ss", "MM月dd日"), "跳绳");
    }

    /**
     * Week view for rope records: jumps per day offset from the week start, totals, the largest
     * single run, the rate, and the day with the most jumps. The card shows only when the week has
     * any jumps.
     */
    private void getWeekRopeAnalysis(Context context, SportAnalysisData data, List<RopeEntity> list) {
        if (context == null || data == null) {
            return;
        }
        Map<Integer, BarChartView.DataPoint> map = new HashMap<>();
        long duration = 0;
        long num = 0;
        long count = 0;
        float calorie = 0;
        data.barUnit = context.getString(R.string.rope_unit);
        data.lable1 = context.getString(R.string.soprt_label18);
        data.lable2 = context.getString(R.string.soprt_label7);
        data.lable3 = context.getString(R.string.soprt_label24);
        data.lable4 = context.getString(R.string.soprt_label23);

        data.lable5 = context.getString(R.string.soprt_label21);
        data.lable6 = context.getString(R.string.soprt_label22);

        data.bestIv = R.mipmap.icon_tiaosheng;
        data.bestUnit = "";
        data.summaryTitle = TimeUtil.formatDateTime(TimeUtil.getZeroTimeOfDay(TimeUtil.getWeekStart(mCurrentDate.getValue())), "yyyy/MM/dd") + " - " + TimeUtil.formatDateTime(TimeUtil.getEndTimeOfDay(TimeUtil.getWeekEnd(mCurrentDate.getValue())), "MM/dd")  + " 数据概览";
        data.xMin = 0;
        data.xMax = 7;
        data.maxBarCount = 7;
        data.barWidth = ViewUtil.dip2px(8);

        List<String> xText = new LinkedList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mCurrentDate.getValue());
        // Same week start as the other week views: the locale's first weekday with the anchor's
        // time of day kept.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        Date start = calendar.getTime();
        for (int i = 0; i < 7; i++) {
            xText.add(TimeUtil.getWeekNum(context, TimeUtil.getBeforeOrAfterDate(calendar.getTime(), i)));
        }
        data.xTexts = xText;
        data.anim = true;

        // 最多一次跳绳个数
        long maxCount = 0;
        // 跳绳个数最多的一天
        String bestDay = "";
        long bestNum = 0;

        if (list != null && !list.isEmpty()) {
            for (RopeEntity entity : list) {
                // 计算总量
                num += entity.getNum();
                calorie += entity.getCalorie();
                duration += entity.getDuration();
                count++;

                if (entity.getMax_once_num() > maxCount) {
                    maxCount = entity.getMax_once_num();
                }

                // The day offset of the start time from start is both the key and the x value.
                int gap = (int) TimeUtil.getDaysOffset(start, (new Date(TimeUtil.getTimestamp(entity.getStart_time(), "yyyy-MM-dd HH:mm:ss"))));

                BarChartView.DataPoint dataPoint = map.get(gap);
                if (dataPoint == null) {
                    dataPoint = new BarChartView.DataPoint(gap, "", entity.getNum());
                    dataPoint.dataItem = entity;
                    map.put(gap, dataPoint);
                } else {
                    dataPoint.yValue += entity.getNum();
                    if (dataPoint.dataItem instanceof RopeEntity) {
                        ((RopeEntity) (dataPoint.dataItem)).setNum((int) dataPoint.yValue);
                    }
                }
            }

            List<BarChartView.DataPoint> dataPoints = new LinkedList<>();
            for (BarChartView.DataPoint point : map.values()) {
                if (point.yValue > 0) {
                    dataPoints.add(point);
                }
            }

            // The best day is the first bar, in iteration order, with the highest total. Its date
            // is start plus the bar's offset through TimeUtil.addDay.
            for (BarChartView.DataPoint point : dataPoints) {
                if (point.yValue > bestNum) {
                    bestNum = (long) point.yValue;
                    bestDay = TimeUtil.addDay(TimeUtil.formatTime(start, "yyyy-MM-dd"), (int)point.xValue);
                }
            }

            data.dataPoints = dataPoints;
        }

        // Same rate as the day view, over the whole week: total jumps / total duration × 60.
        float avg = 0;
        if (duration > 0) {
            avg = ((float) num) / duration * 60;
        }

        data.barValue = NumFormatForShortUtils.format(num);
        data.barTime = "";

        data.value1 = NumFormatForShortUtils.format(num);
        data.value2 = DecimalFormatUtils.getZero(calorie);
        data.value3 = DecimalFormatUtils.getTwo(duration / 60f);
        data.value4 = count + "";

        data.value5 = maxCount + "";
        data.value6 = DecimalFormatUtils.getZero(avg);

        // The card shows only when there were jumps. bestLabel reformats the yyyy-MM-dd day to
        // MM月dd日.
        data.showBestCard = num > 0;
        data.bestValue = "" + bestNum;
        data.bestLabel = context.getString(R.string.soprt_label8, TimeUtil.dateFormatChange(bestDay, "yyyy-MM-dd", "MM月dd日"), "跳绳");
    }

    /**
     * Month view for rope records, keyed by day of month, with the same totals, rate, largest
     * single run and best day as the week view.
     */
    private void getMonthRopeAnalysis(Context context, SportAnalysisData data, List<RopeEntity> list) {
        if (context == null || data == null) {
            return;
        }
        Map<Integer, BarChartView.DataPoint> map = new HashMap<>();
        long duration = 0;
        long num = 0;
        long count = 0;
        float calorie = 0;
        data.barUnit = context.getString(R.string.rope_unit);
        data.lable1 = context.getString(R.string.soprt_label18);
        data.lable2 = context.getString(R.string.soprt_label7);
        data.lable3 = context.getString(R.string.soprt_label24);
        data.lable4 = context.getString(R.string.soprt_label23);

        data.lable5 = context.getString(R.string.soprt_label21);
        data.lable6 = context.getString(R.string.soprt_label22);

        data.bestIv = R.mipmap.icon_tiaosheng;
        data.bestUnit = "";
        int month = TimeUtil.getMonth(mCurrentDate.getValue()) + 1;
        data.summaryTitle = month + "月数据概览";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mCurrentDate.getValue());
        // Here maxCount is the number of days in the month, which sets the x range and the bar
        // count.
        int maxCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        data.xMin = 0;
        data.xMax = maxCount;
        data.maxBarCount = maxCount;
        data.barWidth = ViewUtil.dip2px(4);

        List<String> xText = new LinkedList<>();
        for (int i = 1; i <= maxCount; i++) {
            calendar.set(Calendar.DAY_OF_MONTH, i);
            xText.add(TimeUtil.formatDateTime(calendar.getTime(), "MM/dd"));
        }
        data.xTexts = xText;
        data.anim = true;

        // 最多一次跳绳个数
        long maxCountRope = 0;
        // 跳绳个数最多的一天
        String bestDay = "";
        long bestNum = 0;

        if (list != null && !list.isEmpty()) {
            for (RopeEntity entity : list) {
                // 计算总量
                num += entity.getNum();
                calorie += entity.getCalorie();
                duration += entity.getDuration();
                count++;

                // The largest single run is tracked in maxCountRope because maxCount already holds
                // the number of days in the month.
                if (entity.getMax_once_num() > maxCountRope) {
                    maxCountRope = entity.getMax_once_num();
                }

                // The day of month of the start time serves as both key and x, so the 1st sits at
                // x = 1.
                int gap = TimeUtil.getDayOfMonth(new Date(TimeUtil.getTimestamp(entity.getStart_time(), "yyyy-MM-dd HH:mm:ss")));

                BarChartView.DataPoint dataPoint = map.get(gap);
                if (dataPoint == null) {
                    dataPoint = new BarChartView.DataPoint(gap, "", entity.getNum());
                    dataPoint.dataItem = entity;
                    map.put(gap, dataPoint);
                } else {
                    dataPoint.yValue += entity.getNum();
                    if (dataPoint.dataItem instanceof RopeEntity) {
                        ((RopeEntity) (dataPoint.dataItem)).setNum((int) dataPoint.yValue);
                    }
                }
            }

            List<BarChartView.DataPoint> dataPoints = new LinkedList<>();
            for (BarChartView.DataPoint point : map.values()) {
                if (point.yValue > 0) {
                    dataPoints.add(point);
                }
            }

            // The best-day text is built from the month and x, for example 6月3日.
            for (BarChartView.DataPoint point : dataPoints) {
                if (point.yValue > bestNum) {
                    bestNum = (long) point.yValue;
                    bestDay = month + "月" + (int)point.xValue + "日";
                }
            }

            data.dataPoints = dataPoints;
        }

        float avg = 0;
        if (duration > 0) {
            avg = ((float) num) / duration * 60;
        }

        data.barValue = NumFormatForShortUtils.format(num);
        // The header shows the anchor's year and month.
        data.barTime = TimeUtil.formatDateTime(mCurrentDate.getValue(), "yyyy年MM月");

        data.value1 = NumFormatForShortUtils.format(num);
        data.value2 = DecimalFormatUtils.getZero(calorie);
        data.value3 = DecimalFormatUtils.getTwo(duration / 60f);
        data.value4 = count + "";

        data.value5 = maxCountRope + "";
        data.value6 = DecimalFormatUtils.getZero(avg);

        // The card appears only when the month has any jumps.
        data.showBestCard = num > 0;
        data.bestValue = "" + bestNum;
        data.bestLabel = context.getString(R.string.soprt_label8, bestDay, "跳绳");
    }

    /**
     * Year view for rope records, keyed by zero-based month, with the same totals, rate, largest
     * single run and best month as the other rope views.
     */
    private void getYearRopeAnalysis(Context context, SportAnalysisData data, List<RopeEntity> list) {
        if (context == null || data == null) {
            return;
        }
        Map<Integer, BarChartView.DataPoint> map = new HashMap<>();
        long duration = 0;
        long num = 0;
        long count = 0;
        float calorie = 0;
        data.barUnit = context.getString(R.string.rope_unit);
        data.lable1 = context.getString(R.string.soprt_label18);
        data.lable2 = context.getString(R.string.soprt_label7);
        data.lable3 = context.getString(R.string.soprt_label24);
        data.lable4 = context.getString(R.string.soprt_label23);

        data.lable5 = context.getString(R.string.soprt_label21);
        data.lable6 = context.getString(R.string.soprt_label22);

        data.bestIv = R.mipmap.icon_tiaosheng;
        data.bestUnit = "";
        data.summaryTitle = TimeUtil.getYear(mCurrentDate.getValue()) + "年数据概览";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mCurrentDate.getValue());
        // 12 month slots, as in the other year views.
        int maxCount = calendar.getActualMaximum(Calendar.MONTH) + 1;
        data.xMin = 0;
        data.xMax = maxCount;
        data.maxBarCount = maxCount;
        data.barWidth = ViewUtil.dip2px(8);

        List<String> xText = new LinkedList<>();
        for (int i = 1; i <= maxCount; i++) {
            xText.add(String.valueOf(i));
        }
        data.xTexts = xText;
        data.anim = true;

        // 最多一次跳绳个数
        long maxCountRope = 0;
        // 跳绳个数最多的月份
        String bestMonth = "";
        long bestNum = 0;

        if (list != null && !list.isEmpty()) {
            for (RopeEntity entity : list) {
                // 计算总量
                num += entity.getNum();
                calorie += entity.getCalorie();
                duration += entity.getDuration();
                count++;

                if (entity.getMax_once_num() > maxCountRope) {
                    maxCountRope = entity.getMax_once_num();
                }

                // The zero-based month of the start time is both the key and the x value.
                int gap = TimeUtil.getMonth(new Date(TimeUtil.getTimestamp(entity.getStart_time(), "yyyy-MM-dd HH:mm:ss")));

                BarChartView.DataPoint dataPoint = map.get(gap);
                if (dataPoint == null) {
                    dataPoint = new BarChartView.DataPoint(gap, "", entity.getNum());
                    dataPoint.dataItem = entity;
                    map.put(gap, dataPoint);
                } else {
                    dataPoint.yValue += entity.getNum();
                    if (dataPoint.dataItem instanceof RopeEntity) {
                        ((RopeEntity) (dataPoint.dataItem)).setNum((int) dataPoint.yValue);
                    }
                }
            }

            List<BarChartView.DataPoint> dataPoints = new LinkedList<>();
            for (BarChartView.DataPoint point : map.values()) {
                if (point.yValue > 0) {
                    dataPoints.add(point);
                }
            }

            for (BarChartView.DataPoint point : dataPoints) {
                if (point.yValue > bestNum) {
                    bestNum = (long) point.yValue;
                    // Converts the zero-based x to the calendar month number for the best label.
                    bestMonth = String.valueOf((int) point.xValue + 1);
                }
            }

            data.dataPoints = dataPoints;
        }

        float avg = 0;
        if (duration > 0) {
            avg = ((float) num) / duration * 60;
        }

        data.barValue = NumFormatForShortUtils.format(num);
        // The header shows only the anchor's year.
        data.barTime = TimeUtil.formatDateTime(mCurrentDate.getValue(), "yyyy年");

        data.value1 = NumFormatForShortUtils.format(num);
        data.value2 = DecimalFormatUtils.getZero(calorie);
        data.value3 = DecimalFormatUtils.getTwo(duration / 60f);
        data.value4 = count + "";

        data.value5 = maxCountRope + "";
        data.value6 = DecimalFormatUtils.getZero(avg);

        data.showBestCard = num > 0;
        data.bestValue = "" + bestNum;
        // Unlike the other best labels, this one uses the soprt_label9 format string with the
        // month text and the sport name.
        data.bestLabel = context.getString(R.string.soprt_label9, bestMonth + "月", "跳绳");
    }

    /**
     * Plain holder published to observers. It carries the headline bar value and time with their
     * unit, six label/value pairs, a best-record card, and the chart setup: x labels, x range, bar
     * count, bar width, color and points. Fields are public and mutable, and setSelectedBar edits
     * a published instance in place.
     */
    public static class SportAnalysisData {
        /**
         * Holds only buckets with a positive total. It stays null when a load found no records.
         */
        public List<BarChartView.DataPoint> dataPoints;
        /**
         * True on a fresh load and false after setSelectedBar edits the object.
         */
        public boolean anim;
        public String barUnit;
        public String barValue;
        /**
         * Copy of barValue taken at the end of loadData, so setSelectedBar can restore it;
         * barTimeInit does the same for barTime.
         */
        public String barValueInit;
        public String barTime;
        public String barTimeInit;
        /**
         * lableN is shown with valueN, and which statistic fills each slot depends on sport and
         * scale. For example, value2 is the step average per active bucket for steps, the session
         * count for tracking, and calories for rope.
         */
        public String lable1;
        public String lable2;
        public String lable3;
        public String lable4;
        public String lable5;
        public String lable6;
        public String value1;
        public String value2;
        public String value3;
        public String value4;
        public String value5;
        public String value6;
        /**
         * Drawable resource id for the best card's icon, chosen per sport.
         */
        public int bestIv;
        public String bestLabel;
        public String bestValue;
        public String bestUnit;
        /**
         * Stays false for every day view. Other scales set it when the period's main total is
         * above zero.
         */
        public boolean showBestCard;
        public String summaryTitle;

        /**
         * Axis labels: 25 entries for the day views, 7 for a week, the number of days in the
         * month, and 12 for a year.
         */
        public List<String> xTexts;
        /**
         * The x range that the bucket keys fall into: 0..24 hours, 0..7 day offsets, 0..days of
         * the month, or 0..12 months.
         */
        public float xMin;
        public float xMax;
        public int maxBarCount;
        /**
         * Pixel width from ViewUtil.dip2px: 2 dp for the day views, 4 dp for month, and 8 dp for
         * week and year.
         */
        public float barWidth;
        /**
         * ARGB int set in loadData: one value for STEP_TYPE and another for every other sport.
         */
        public int barColor;
    }
}
