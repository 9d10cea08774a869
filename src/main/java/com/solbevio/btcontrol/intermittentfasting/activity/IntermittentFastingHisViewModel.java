package com.solbevio.btcontrol.intermittentfasting.activity;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.FastingRecordDBUtil;
import com.solbevio.code.code.intermittentfasting.FastingRecordEntity;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingManager;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CommonMonthCalendarViewManager;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fasting history of the main role: the records of the selected day, a summary (hours fasted this
 * week and this month, number of records, longest fast) and, for the month of the selected day,
 * each day's fasted hours for the calendar. Loading runs in order on a private HandlerThread; the
 * results reach the screen through postValue.
 */
public class IntermittentFastingHisViewModel extends AndroidViewModel {
    private static final String ALL_RECORDS_FROM = "1970-01-01 00:00:00";
    private static final String ALL_RECORDS_TO = "9999-12-31 23:59:59";

    private final IntermittentFastingManager mIntermittentFastingManager;
    private final HandlerThread mAsyncThread;
    private final Handler mAsyncHandler;

    private final MutableLiveData<List<FastingRecordEntity>> mRecords = new MutableLiveData<>();
    private final MutableLiveData<FastingHisSummaryInfo> mSummaryInfo = new MutableLiveData<>();
    private final MutableLiveData<Map<String, CommonMonthCalendarViewManager.CalendarDayValue>> mCalendarValueMap = new MutableLiveData<>();
    /** The day chosen in the calendar; today at first. */
    private volatile Date mCurDate = new Date();

    public IntermittentFastingHisViewModel(Application application) {
        super(application);
        mIntermittentFastingManager = IntermittentFastingManager.getInstance(application);
        mAsyncThread = new HandlerThread("IntermittentFastingHisViewModel-Async");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        loadSummary();
        loadDay(mCurDate, true);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mAsyncThread.quitSafely();
    }

    public void observeRecords(LifecycleOwner owner, Observer<List<FastingRecordEntity>> observer) {
        mRecords.observe(owner, observer);
    }

    public void observeSummaryInfo(LifecycleOwner owner, Observer<FastingHisSummaryInfo> observer) {
        mSummaryInfo.observe(owner, observer);
    }

    public void observeCalendarValueMap(LifecycleOwner owner, Observer<Map<String, CommonMonthCalendarViewManager.CalendarDayValue>> observer) {
        mCalendarValueMap.observe(owner, observer);
    }

    /** Records overlapping the selected day; null until the first load has posted. */
    public List<FastingRecordEntity> getRecords() {
        return mRecords.getValue();
    }

    public FastingHisSummaryInfo getSummaryInfo() {
        return mSummaryInfo.getValue();
    }

    /** Day ("yyyy-MM-dd") to fasted hours of the selected month. */
    public Map<String, CommonMonthCalendarViewManager.CalendarDayValue> getCalendarValueMap() {
        return mCalendarValueMap.getValue();
    }

    public Date getCurDate() {
        return mCurDate;
    }

    /**
     * Selects a day: its records are loaded, and the calendar values too when the month changed.
     * A null date is ignored.
     */
    public void setDate(Date date) {
        if (date == null) {
            return;
        }
        Date old = mCurDate;
        mCurDate = date;
        loadDay(date, old == null || !TimeUtil.formatDateTime(old, "yyyy-MM").equals(TimeUtil.formatDateTime(date, "yyyy-MM")));
    }

    public RoleInfo getRoleInfo() {
        return Account.getInstance(getApplication()).getMainRoleInfo();
    }

    /**
     * Deletes the record on the server and then locally (the manager shows a Toast on failure),
     * then reloads the day, the month and the summary.
     */
    public void deleteRecord(FastingRecordEntity record) {
        if (record == null) {
            return;
        }
        mAsyncHandler.post(() -> mIntermittentFastingManager.deleteRecordSync(record));
        loadSummary();
        loadDay(mCurDate, true);
    }

    private void loadDay(Date date, boolean withMonth) {
        mAsyncHandler.post(() -> {
            RoleInfo role = getRoleInfo();
            long accountId = role == null ? 0 : role.getAccount_id();
            long roleId = role == null ? 0 : role.getId();
            mRecords.postValue(mIntermittentFastingManager.queryFastingRecordsOfDay(accountId, roleId, date));
            if (withMonth) {
                mCalendarValueMap.postValue(calMonthValues(accountId, roleId, date));
            }
        });
    }

    /**
     * Each day of the month that has fasting gets its merged fasted hours within that day: the
     * value "Nh" and the ring's share of 24 h. A fast over midnight counts on both days.
     */
    private Map<String, CommonMonthCalendarViewManager.CalendarDayValue> calMonthValues(long accountId, long roleId, Date date) {
        Map<String, CommonMonthCalendarViewManager.CalendarDayValue> map = new HashMap<>();
        List<FastingRecordEntity> monthRecords = mIntermittentFastingManager.queryFastingRecordsOfMonth(accountId, roleId, date);
        if (monthRecords == null || monthRecords.isEmpty()) {
            return map;
        }
        Calendar day = Calendar.getInstance();
        day.setTime(TimeUtil.getMonthStartDay(date));
        int month = day.get(Calendar.MONTH);
        while (day.get(Calendar.MONTH) == month) {
            Date d = day.getTime();
            long hours = IntermittentFastingManager.mergeTotalFastingHours(monthRecords,
                    TimeUtil.getZeroTimeOfDay(d), TimeUtil.getEndTimeOfDay(d));
            if (hours > 0) {
                CommonMonthCalendarViewManager.CalendarDayValue value = new CommonMonthCalendarViewManager.CalendarDayValue();
                value.value = hours + "h";
                value.progress = Math.min(100f, hours * 100f / 24);
                map.put(TimeUtil.formatDateTime(d, "yyyy-MM-dd"), value);
            }
            day.add(Calendar.DATE, 1);
        }
        return map;
    }

    /** Summary for today's week and month, and over all records of the main role. */
    private void loadSummary() {
        mAsyncHandler.post(() -> {
            RoleInfo role = getRoleInfo();
            long accountId = role == null ? 0 : role.getAccount_id();
            long roleId = role == null ? 0 : role.getId();
            Date now = new Date();
            FastingHisSummaryInfo info = new FastingHisSummaryInfo();
            info.weekFastingHours = IntermittentFastingManager.mergeTotalFastingHours(
                    mIntermittentFastingManager.queryFastingRecordsOfWeek(accountId, roleId, now),
                    TimeUtil.getZeroTimeOfDay(TimeUtil.getWeekStart(now)),
                    TimeUtil.getEndTimeOfDay(TimeUtil.getWeekEnd(now)));
            info.monthFastingHours = IntermittentFastingManager.mergeTotalFastingHours(
                    mIntermittentFastingManager.queryFastingRecordsOfMonth(accountId, roleId, now),
                    TimeUtil.getZeroTimeOfDay(TimeUtil.getMonthStartDay(now)),
                    TimeUtil.getEndTimeOfDay(TimeUtil.getMonthEndDay(now)));
            info.totalFastingCount = mIntermittentFastingManager.queryFastingRecordCount(accountId, roleId);
            info.maxFastingHours = IntermittentFastingManager.calMaxHours(
                    FastingRecordDBUtil.getInstance(getApplication()).queryRecordsByTime(accountId, roleId, ALL_RECORDS_FROM, ALL_RECORDS_TO));
            mSummaryInfo.postValue(info);
        });
    }

    /** Hours fasted this week and this month, number of records, and the longest fast in hours. */
    public static class FastingHisSummaryInfo {
        public long weekFastingHours;
        public long monthFastingHours;
        public long totalFastingCount;
        public long maxFastingHours;
    }
}
