/*
 * Backs a calendar screen where the user marks or unmarks days of a menstruation record and then
 * saves them. Edits are not written at once: they collect in mSubmitTable as pending adds (true)
 * and pending deletes of stored records (false), and each lookup lets that table override what
 * MenstruationManager returns from storage. The initial loads, addRecord, deleteRecord and submit
 * all run one after another on a single background HandlerThread, and their callbacks are posted
 * back to the main looper. getMonthViewDatasSync merges stored and pending days for one month on
 * the caller's thread, so every access to the shared table is synchronized on it.
 */
package com.solbevio.btcontrol.menstruation.activity;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.menstruation.adapter.MenstruationRecordEditItem;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.menstruation.MenstruationManager;
import com.solbevio.code.code.menstruation.model.MenstruationRecordEntity;
import com.solbevio.code.code.menstruation.model.MenstruationSettingEntity;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MenstruationRecordEditViewModel extends AndroidViewModel {

    private static final String TAG = "MenstruationRecordEditViewModel";
    /**
     * Used to deliver each callback on the main thread, since the work itself runs on
     * mAsyncHandler.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Holds the selectable date range; it stays null until loadMenstruationRecordCalendarInfo
     * posts it, so getMinDate and getMaxDate return null before then.
     */
    private MutableLiveData<MenstruationRecordCalendarInfo> mMenstruationRecordCalendarInfo = new MutableLiveData<>();

    // 初始日期
    private volatile Date mInitDate = new Date();
    /**
     * Volatile so a value written on one thread is seen by others without taking a lock.
     */
    private volatile boolean mInitDateSelDone = false;

    /**
     * Starts as a default entity and is replaced once the background settings load runs; addRecord
     * uses whichever value is current when it is called.
     */
    private volatile MenstruationSettingEntity mSettingEntity = new MenstruationSettingEntity();

    /**
     * Pending edits keyed by yyyy-MM-dd: true means the day is to be added, false means a stored
     * record for that day is to be deleted, and a missing key means the stored state stands.
     */
    private final Map<String, Boolean> mSubmitTable = new HashMap<>();

    private Map<String, Boolean> mRecordCache = new HashMap<>();

    private MenstruationManager mMenstruationManager;
    /**
     * Runs posted tasks one at a time in posting order, so the settings load finishes before the
     * range load and edits apply in the order the user made them.
     */
    private HandlerThread mAsyncThread = new HandlerThread("MenstruationRecordEditViewModel");
    private Handler mAsyncHandler;

    public MenstruationRecordEditViewModel(Application application) {
        super(application);
        // getLooper returns a looper only once the thread is alive, so start must come first.
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        mMenstruationManager = MenstruationManager.getInstance(application);
        // Queues both loads at construction, so data is fetched without the view asking for it.
        initLoad();
    }

    private void initLoad() {
        loadMenstruationSettings();
        loadMenstruationRecordCalendarInfo();
    }

    private void loadMenstruationSettings() {
        mAsyncHandler.post(() -> {
            // The field is only ever replaced whole, so readers see either the default or the
            // loaded entity.
            mSettingEntity = mMenstruationManager.getSettingsSync();
        });
    }

    /**
     * Lower bound is ten years back, moved earlier to the first stored record if that is older;
     * upper bound is today plus the length returned by calMenstruationCycleLenSync(false). For
     * example, with a first record fifteen years ago, minDate becomes that record's day rather
     * than the ten-year mark.
     */
    private void loadMenstruationRecordCalendarInfo() {
        mAsyncHandler.post(() -> {
            MenstruationRecordCalendarInfo info = new MenstruationRecordCalendarInfo();
            // 最小时区 当前时间向前10年
            Date minDate = TimeUtil.getPreOrAfterYear(new Date(), -10);

            //查询用户第一天记录 以该记录为基准计算最小时区
            MenstruationRecordEntity firstRecord = mMenstruationManager.getFirstRecordSync();
            LogUtil.i(TAG, "firstRecord : " + firstRecord);
            // A missing first record or an empty record date leaves the ten-year bound in place.
            if (firstRecord != null && !TextUtils.isEmpty(firstRecord.getRecordDate())) {
                Date firstRecordDate = new Date(TimeUtil.getTimestamp(firstRecord.getRecordDate(), "yyyy-MM-dd"));
                if (firstRecordDate.getTime() < minDate.getTime()) {
                    minDate = firstRecordDate;
                }
            }

            info.minDate = minDate;

            // 最大时区 当前时间+后续一个周期天数
            int cycleLen = mMenstruationManager.calMenstruationCycleLenSync(false);
            LogUtil.i(TAG, "cycleLen : " + cycleLen);
            info.maxDate = TimeUtil.getBeforeOrAfterDate(new Date(), cycleLen);
            // postValue is needed because this runs on the worker thread, where LiveData.setValue
            // is not allowed.
            mMenstruationRecordCalendarInfo.postValue(info);
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets messages already due finish and then stops the looper; tasks posted
        // after that are not run.
        mAsyncThread.quitSafely();
    }

    /**
     * 获取某个月份的数据 返回key为yyyy-MM-dd
     */
    public Map<String, MenstruationRecordEditItem> getMonthViewDatasSync(Date month) {

        // Runs storage queries synchronously on the calling thread. Stored days go in first as
        // checked, pending edits then overwrite them per day, and days after today get the
        // predicted flag when directly preceded by 1 to 14 recorded days. A null month returns
        // null instead of an empty map.
        LogUtil.i(TAG, "getMonthViewDatasSync date : " + month);

        if (month == null) return null;

        Map<String, MenstruationRecordEditItem> dataMap = new HashMap<>();

        // 添加查询月份已保存的数据
        List<MenstruationRecordEntity> savedRecordList = mMenstruationManager.getRecrodsByTimeSync(TimeUtil.getMonthStartDay(month), TimeUtil.getMonthEndDay(month));
        if (savedRecordList != null) {
            for (MenstruationRecordEntity record : savedRecordList) {
                if (!TextUtils.isEmpty(record.getRecordDate())) {
                    // Stored days start as checked; the loop below lets a pending edit replace
                    // them.
                    dataMap.put(record.getRecordDate(), new MenstruationRecordEditItem(true));
                }
            }
        }

        Calendar calendar = Calendar.getInstance();
        // Setting DATE in the loop keeps the month and year taken from month, so each i gives day
        // i of that month.
        calendar.setTime(month);
        int monthMaxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        Date currentDay = TimeUtil.getZeroTimeOfDay(new Date());
        for (int i = 1; i <= monthMaxDays; i++) {
            calendar.set(Calendar.DATE, i);
            Date itemDate = calendar.getTime();

            //原本的记录情况
            String itemDateStr = TimeUtil.formatDateTime(itemDate, "yyyy-MM-dd");
            Boolean itemSaved = getItemOnSubmitTable(itemDateStr);
            if (itemSaved != null) {
                // A pending false shows a stored day as unchecked; a pending true shows an unsaved
                // day as checked.
                dataMap.put(itemDateStr, new MenstruationRecordEditItem(itemSaved));
            }

            //针对未来日期的预计记录情况
            Date tmpTime = TimeUtil.getZeroTimeOfDay(itemDate);
            if (tmpTime.getTime() > currentDay.getTime()) {
                // Example: for tomorrow, with today and the three days before it recorded, the
                // count is 4, so the day is flagged; 15 means a run of at least 15 days and no
                // flag, and 0 means the day right before is not recorded.
                int preContinusCount = getContinusDaysBeforeSync(tmpTime, 15);
                if (preContinusCount > 0 && preContinusCount < 15) {
                    MenstruationRecordEditItem item = dataMap.get(itemDateStr);
                    // Keeps an existing item's checked state and only adds the predicted flag to
                    // it.
                    if (item == null) {
                        item = new MenstruationRecordEditItem(false);
                    }
                    item.setFutureSelected(true);
                    dataMap.put(itemDateStr, item);
                }
            }
        }

        return dataMap;
    }

    /**
     * Returns null when the day has no pending edit, which callers read as "use the stored state".
     */
    private Boolean getItemOnSubmitTable(String itemDateStr) {
        synchronized (mSubmitTable) {
            return mSubmitTable.get(itemDateStr);
        }
    }

    public void observeMenstruationRecordCalendarInfo(LifecycleOwner owner, Observer<MenstruationRecordCalendarInfo> observer) {
        // LiveData ties the observer to owner's lifecycle.
        mMenstruationRecordCalendarInfo.observe(owner, observer);
    }

    public Date getMinDate() {
        MenstruationRecordCalendarInfo info = mMenstruationRecordCalendarInfo.getValue();
        if (info == null) {
            return null;
        }
        return info.minDate;
    }

    public Date getMaxDate() {
        MenstruationRecordCalendarInfo info = mMenstruationRecordCalendarInfo.getValue();
        if (info == null) {
            return null;
        }
        return info.maxDate;
    }

    public void setInitDate(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            mInitDate = new Date();
            return;
        }
        // Parsed as yyyy-MM-dd through TimeUtil; an empty string resets to the current moment.
        mInitDate = new Date(TimeUtil.getTimestamp(dateStr, "yyyy-MM-dd"));
    }

    public boolean isInitDateSelDone() {
        return mInitDateSelDone;
    }

    public void setInitDateSelDone(boolean initDateSelDone) {
        mInitDateSelDone = initDateSelDone;
    }

    public Date getInitDate() {
        return mInitDate;
    }

    /**
     * 添加记录
     */
    public void addRecord(Date date, RecordEditCallback callback) {
        // Reads the settings once so the whole call uses one snapshot; a null date or settings
        // returns without any callback.
        MenstruationSettingEntity settingEntity = mSettingEntity;
        if (date == null || settingEntity == null) {
            return;
        }

        // The span filled for a new period is the settings' duration days: with 5, the picked day
        // and the four after it are queued.
        final int cycleLen = settingEntity.getDurationDays();
        // Both neighbour searches include date itself and already see pending edits from tasks
        // queued earlier.
        mAsyncHandler.post(() -> {
            //获取给定时间点的上一个记录日期
            Date lastRecordBeforeTime = getLastRecordBeforeTimeSync(date);
            //获取给定时间点的下一个记录日期
            Date nextRecordAfterTime = getNextRecrodAterTimeSync(date);

            LogUtil.i(TAG, "lastRecordDate : " + lastRecordBeforeTime + " nextRecordDate : " + nextRecordAfterTime);

            List<Date> updatedMonthList = new LinkedList<>();
            Date currentDay = TimeUtil.getZeroTimeOfDay(new Date());
            Date tmpTime = TimeUtil.getZeroTimeOfDay(date);

            // Only days after today count as future; today goes through the history branch.
            if (tmpTime.getTime() > currentDay.getTime()) {
                // 未来day
                // 获取前面连续的记录天数 有连续记录则只记录当天
                int preContinusCount = getContinusDaysBeforeSync(tmpTime, 15);
                LogUtil.i(TAG, "preContinusCount : " + preContinusCount);
                // A future day is accepted only right after a run of 1 to 14 recorded days;
                // otherwise nothing is queued, but the callback still runs for the +15 day month.
                if (preContinusCount > 0 && preContinusCount < 15) {
                    addRecordToSubmit(date, 1);
                    updatedMonthList.add(date);
                }
                // 没有连续记录则预估 无需记录
            } else {
                // 历史 day
                // 与上一记录间隔小于6天 或 与下一记录间隔小于经期天数+6天 则只记录当天
                if ((lastRecordBeforeTime != null && TimeUtil.getGapDaysInclude2(lastRecordBeforeTime, date) - 2 < 6)
                        ||
                        (nextRecordAfterTime != null && TimeUtil.getGapDaysInclude2(date, nextRecordAfterTime) - 2 < cycleLen + 6)
                ) {
                    // Reached when the previous recorded day lies close before date, or the next
                    // one lies closer than duration plus 6 after it, both measured as
                    // TimeUtil.getGapDaysInclude2 minus 2; with duration 5 the next-record limit
                    // is 11. The day is then taken as part of an existing period and only it is
                    // queued.
                    addRecordToSubmit(date, 1);
                    updatedMonthList.add(date);
                } else {
                    // Otherwise a new period starts here: duration days from date onward are
                    // queued, and the month of each is refreshed.
                    addRecordToSubmit(date, cycleLen);
                    for (int i = 0; i < cycleLen; i++) {
                        updatedMonthList.add(TimeUtil.getBeforeOrAfterDate(date, i));
                    }
                }
            }

            // 同时刷新15天后所在的月份
            updatedMonthList.add(TimeUtil.getBeforeOrAfterDate(date, 15));
            if (callback != null) {
                // The list may hold several dates from one month; they are passed on as they are.
                mMainHandler.post(() -> callback.onUpdatedMonths(updatedMonthList));
            }
        });
    }

    /**
     * Queues addCount consecutive days starting at date; a count of 0 or less queues nothing.
     */
    private void addRecordToSubmit(Date date, int addCount) {
        if (date == null) {
            return;
        }
        for (int i = 0; i < addCount; i++) {
            addRecordToSubmitTable(TimeUtil.getBeforeOrAfterDate(date, i));
        }
    }


    private void addRecordToSubmitTable(Date recordDate) {
        if (recordDate == null) {
            return;
        }
        String dateStr = TimeUtil.formatDateTime(recordDate, "yyyy-MM-dd");
        synchronized (mSubmitTable) {
            Boolean inSubmitTableStatus = mSubmitTable.get(dateStr);
            // Adding a day that is pending delete only drops that delete, so the stored record
            // remains; a day already stored with no pending edit is left untouched.
            if (inSubmitTableStatus == null || inSubmitTableStatus) {
                //提交表中无记录或记录为已签到 如果db中无记录则填表
                MenstruationRecordEntity recordEntity = mMenstruationManager.getRecrodByDate(recordDate);
                if (recordEntity == null) {
                    mSubmitTable.put(TimeUtil.formatDateTime(recordDate, "yyyy-MM-dd"), true);
                }
            } else {
                //记录为未签到 从提交表移除
                mSubmitTable.remove(dateStr);
            }
        }
    }

    /**
     * 获取给定时间点的下一个记录日期
     */
    private Date getNextRecrodAterTimeSync(Date date) {
        // Walks forward one day at a time from date itself and returns the first day that is a
        // pending add, or a stored record with no pending edit. It returns null only once storage
        // reports no later record and the walk has reached or passed the latest pending-edit day.
        if (date == null) {
            return null;
        }

        // 获取提交表中最大of记录日期
        Date maxSubmitDate = null;
        // The maximum is taken over all keys, pending deletes included, so the walk does not stop
        // before every queued day has been examined.
        synchronized (mSubmitTable) {
            for (Map.Entry<String, Boolean> item : mSubmitTable.entrySet()) {
                String itemDateStr = item.getKey();
                Boolean itemRecordStatus = item.getValue();
                if (TextUtils.isEmpty(itemDateStr)) {
                    continue;
                }
                Date itemDate = new Date(TimeUtil.getTimestamp(itemDateStr, "yyyy-MM-dd"));
                if (maxSubmitDate == null || itemDate.getTime() > maxSubmitDate.getTime()) {
                    maxSubmitDate = itemDate;
                }
            }
        }

        int i = 0;
        // 直到当前时区超出最大记录日期后结束
        while (true) {
            Date itemDate = TimeUtil.getBeforeOrAfterDate(date, i);
            String itemDateStr = TimeUtil.formatDateTime(itemDate, "yyyy-MM-dd");
            //从db中查询当前遍历日期记录
            MenstruationRecordEntity nextRecordInDb = mMenstruationManager.getNextRecrodAterTimeSync(itemDate);
            //从提交表中查询当前遍历日期记录
            Boolean checkedStatusInSubmitTable = null;
            synchronized (mSubmitTable) {
                checkedStatusInSubmitTable = mSubmitTable.get(itemDateStr);
            }
            LogUtil.i(TAG, "getNextRecrodAterTimeSync searchDateStr : " + itemDateStr + " checkedStatusInSubmitTable : " + checkedStatusInSubmitTable + " nextRecordInDb : " + nextRecordInDb);
            // A pending edit wins over storage: true returns the day, false skips it even if it is
            // stored.
            if (checkedStatusInSubmitTable != null) {
                // 提交表中有记录数据
                if (checkedStatusInSubmitTable) {
                    //提交表中标记为已选
                    return itemDate;
                }
            } else {
                if (nextRecordInDb != null) {
                    // Storage gives its next record from this day on; only a match on the current
                    // day counts, otherwise the walk keeps stepping toward it one day at a time.
                    if (TextUtils.equals(nextRecordInDb.getRecordDate(), itemDateStr)) {
                        //该day的下一记录即是当前时区的记录 返回记录day
                        return itemDate;
                    }
                } else {
                    //db中已无其他记录 且当前时区时间不小于最大记录日期 结束查找返回null
                    if (maxSubmitDate == null || itemDate.getTime() >= maxSubmitDate.getTime()) {
                        // With an empty pending table this returns at the first day after which
                        // storage has nothing.
                        return null;
                    }
                }
            }

            i++;
        }
    }

    /**
     * 获取给定时间点的上一个记录日期
     * @return 记录日期 null则无上一记录
     */
    private Date getLastRecordBeforeTimeSync(Date date) {
        // Mirror of the forward search: walks backward from date itself and stops at the earliest
        // pending-edit day once storage has no earlier record.
        if (date == null) {
            return null;
        }

        // 获取提交表中最小记录日期
        Date minSubmitDate = null;
        synchronized (mSubmitTable) {
            for (Map.Entry<String, Boolean> item : mSubmitTable.entrySet()) {
                String itemDateStr = item.getKey();
                Boolean itemRecordStatus = item.getValue();
                if (TextUtils.isEmpty(itemDateStr)) {
                    continue;
                }
                Date itemDate = new Date(TimeUtil.getTimestamp(itemDateStr, "yyyy-MM-dd"));
                if (minSubmitDate == null || itemDate.getTime() < minSubmitDate.getTime()) {
                    minSubmitDate = itemDate;
                }
            }
        }

        int i = 0;
        // 直到当前时区超出最小记录日期后结束
        while (true) {
            Date itemDate = TimeUtil.getBeforeOrAfterDate(date, -i);
            String itemDateStr = TimeUtil.formatDateTime(itemDate, "yyyy-MM-dd");
            //从db中查询当前遍历日期记录
            MenstruationRecordEntity lastRecordInDb = mMenstruationManager.getLastRecordBeforeTimeSync(itemDate);
            //从提交表中查询当前遍历日期记录
            Boolean checkedStatusInSubmitTable = null;
            synchronized (mSubmitTable) {
                checkedStatusInSubmitTable = mSubmitTable.get(itemDateStr);
            }

            LogUtil.i(TAG, "getLastRecordBeforeTimeSync searchDateStr : " + itemDateStr + " checkedStatusInSubmitTable : " + checkedStatusInSubmitTable + " lastRecordInDb : " + lastRecordInDb);
            if (checkedStatusInSubmitTable != null) {
                // 提交表中查询到当前遍历日期存在
                if (checkedStatusInSubmitTable) {
                    //提交表中标记为已选
                    return itemDate;
                }
            } else {
                if (lastRecordInDb != null) {
                    if (TextUtils.equals(lastRecordInDb.getRecordDate(), itemDateStr)) {
                        //该day的上一记录即是当前时区的记录 返回记录day
                        return itemDate;
                    }
                } else {
                    //db中已无其他记录 且当前时区时间不大于最小记录日期 结束查找返回null
                    if (minSubmitDate == null || itemDate.getTime() <= minSubmitDate.getTime()) {
                        return null;
                    }
                }
            }

            i++;
        }
    }

    /**
     * 获取给定时间前面一段连续记录天数
     * @param maxYieldDays 最大查询天数
     */
    private int getContinusDaysBeforeSync(Date date, int maxYieldDays) {
        // Counts recorded days going back from the day before date, stopping at the first
        // unrecorded day or after maxYieldDays. Example: date is the 10th, the 9th and 8th are
        // recorded and the 7th is not, so the result is 2.
        if (date == null) {
            return 0;
        }

        if (maxYieldDays <= 0) {
            return 0;
        }

        int count = 0;
        for (int i = 1; i <= maxYieldDays; i++) {
            Date itemDate = TimeUtil.getBeforeOrAfterDate(date, -i);
            String itemDateStr = TimeUtil.formatDateTime(itemDate, "yyyy-MM-dd");
            Boolean itemInSubmitTableCheckedStatus;
            boolean isValidRecord = false;
            synchronized (mSubmitTable) {
                itemInSubmitTableCheckedStatus = mSubmitTable.get(itemDateStr);
            }

            // A pending value decides alone, so a pending delete breaks the run even on a stored
            // day.
            if (itemInSubmitTableCheckedStatus != null) {
                isValidRecord = itemInSubmitTableCheckedStatus;
            } else if (mMenstruationManager.getRecrodByDate(itemDate) != null) {
                isValidRecord = true;
            }

            if (isValidRecord) {
                count++;
            } else {
                break;
            }
        }
        return count;
    }

    /**
     * 删除记录
     */
    public void deleteRecord(Date date, RecordEditCallback callback) {
        // A null date returns with no callback. For today or later, every stored record that
        // storage returns after date is cancelled and every pending add from date on is removed;
        // an earlier day cancels only that one day.
        if (date == null) {
            return;
        }

        mAsyncHandler.post(() -> {
            List<Date> updatedMonthList = new LinkedList<>();
            Date currentDay = TimeUtil.getZeroTimeOfDay(new Date());
            Date recordDay = TimeUtil.getZeroTimeOfDay(date);
            if (recordDay.getTime() >= currentDay.getTime()) {
                // 当前day 或 未来day 给定时间后的所有db记录和提交表的记录全部删除 并刷新给定时间后的所有时区
                List<MenstruationRecordEntity> afterRecordList = mMenstruationManager.getRecrodsAterTimeSync(date);
                if (afterRecordList != null && !afterRecordList.isEmpty()) {
                    for (MenstruationRecordEntity entity : afterRecordList) {
                        if (TextUtils.isEmpty(entity.getRecordDate())) {
                            continue;
                        }
                        Date entityDate = new Date(TimeUtil.getTimestamp(entity.getRecordDate(), "yyyy-MM-dd"));
                        updatedMonthList.add(entityDate);
                        // Each stored day becomes a pending delete, or loses its pending add if it
                        // has one.
                        cancelRecord(entityDate);
                    }
                }

                // Pending adds with no stored record are not in afterRecordList, so the table is
                // cleared separately.
                List<Date> updatedSubmitMonthList = cancelRecordsInSubmitTableAfterTime(date);
                if (updatedSubmitMonthList != null) {
                    updatedMonthList.addAll(updatedSubmitMonthList);
                }
            } else {
                // 历史 day 从提交表删除该记录
                cancelRecord(date);
                // Only the picked day changes, so only its month and the +15 day month are
                // refreshed.
                updatedMonthList.add(date);
            }

            // 同时刷新15天后所在的月份
            updatedMonthList.add(TimeUtil.getBeforeOrAfterDate(date, 15));
            if (callback != null) {
                mMainHandler.post(() -> callback.onUpdatedMonths(updatedMonthList));
            }
        });
    }

    /**
     * Removes pending adds on or after the start of date's day and returns their dates for
     * refreshing; pending deletes stay, so those stored records are still deleted on submit.
     */
    private List<Date> cancelRecordsInSubmitTableAfterTime(Date date) {
        if (date == null) {
            return null;
        }
        List<Date> result = new LinkedList<>();
        Date zeroDate = TimeUtil.getZeroTimeOfDay(date);
        // 遍历提交表 将所有大于等于给定时间的已选记录取消
        synchronized (mSubmitTable) {
            // Keys are gathered first and removed after the loop, since removing from a HashMap
            // while iterating its entrySet throws ConcurrentModificationException.
            List<String> removeItems = new LinkedList<>();
            for (Map.Entry<String, Boolean> entrySet : mSubmitTable.entrySet()) {
                String itemDateStr = entrySet.getKey();
                Boolean itemValue = entrySet.getValue();
                if (itemValue == null || TextUtils.isEmpty(itemDateStr)) {
                    continue;
                }
                Date itemDate = new Date(TimeUtil.getTimestamp(itemDateStr, "yyyy-MM-dd"));
                if (itemDate.getTime() >= zeroDate.getTime()) {
                    if (itemValue) {
                        removeItems.add(itemDateStr);
                        result.add(itemDate);
                    }
                }
            }

            if (!removeItems.isEmpty()) {
                for (String removeItem : removeItems) {
                    mSubmitTable.remove(removeItem);
                }
            }
            return result;
        }
    }

    /**
     * 提交表中已选则移除该记录 否则db中有该记录时标记为未签到
     */
    private void cancelRecord(Date date) {
        // A null date is ignored. A stored day with no pending add becomes a pending delete; a day
        // that is neither stored nor pending is left alone.
        if (date == null) {
            return;
        }

        String dateStr = TimeUtil.formatDateTime(date, "yyyy-MM-dd");
        synchronized (mSubmitTable) {
            Boolean inSubmitTableStatus = mSubmitTable.get(dateStr);
            if (inSubmitTableStatus != null && inSubmitTableStatus) {
                //提交表有数据 删除表内该数据
                mSubmitTable.remove(dateStr);
            } else {
                //db中有该数据则代表是需要删除的数据 改为未签到状态
                MenstruationRecordEntity recordInDb = mMenstruationManager.getRecrodByDate(date);
                if (recordInDb != null) {
                    mSubmitTable.put(dateStr, false);
                }
            }
        }
    }

    /**
     * 提交已更改的记录
     */
    public void submit(AsyncCallback callback) {
        // Turns the pending table into entities, true to the add list and false to the delete
        // list. Adds are written before deletes, and deletes run only when the add call returned
        // an empty error; a non-empty error goes to onFail with code 0. An empty table reports
        // success without touching storage.
        mAsyncHandler.post(() -> {
            List<MenstruationRecordEntity> submitList = new LinkedList<>();
            List<MenstruationRecordEntity> deleteList = new LinkedList<>();
            RoleInfo roleInfo = Account.getInstance(getApplication()).getRoleInfo();
            // Without a role, account and role ids fall back to 0.
            long accountId = roleInfo != null ? roleInfo.getAccount_id() : 0;
            long roleId = roleInfo != null ? roleInfo.getId(): 0;

            synchronized (mSubmitTable) {
                if (!mSubmitTable.isEmpty()) {
                    for (Map.Entry<String, Boolean> entrySet : mSubmitTable.entrySet()) {
                        String itemDateStr = entrySet.getKey();
                        Boolean itemValue = entrySet.getValue();
                        if (TextUtils.isEmpty(itemDateStr) || itemValue == null) {
                            continue;
                        }

                        // Only the date, account and role carry data; the other constructor
                        // arguments are fixed values.
                        MenstruationRecordEntity recordEntity = new MenstruationRecordEntity(0L, 0L, accountId, roleId, 0, itemDateStr, null, null);
                        if (itemValue) {
                            submitList.add(recordEntity);
                        } else {
                            deleteList.add(recordEntity);
                        }
                    }
                }
            }

            if (submitList.isEmpty() && deleteList.isEmpty()) {
                if (callback != null) {
                    mMainHandler.post(() -> callback.onSuccess(true));
                }
            } else {
                // Called even with an empty add list when there are deletes.
                String errorMsg = mMenstruationManager.menstruationRecordSync(submitList);
                if (!TextUtils.isEmpty(errorMsg)){
                    if (callback != null) {
                        mMainHandler.post(() -> callback.onFail(0, errorMsg));
                    }
                } else {
                    String deleteErrorMsg = mMenstruationManager.deleteMenstruationRecordSync(deleteList);
                    if (!TextUtils.isEmpty(deleteErrorMsg)){
                        if (callback != null) {
                            mMainHandler.post(() -> callback.onFail(0, deleteErrorMsg));
                        }
                    } else {
                        if (callback != null) {
                            mMainHandler.post(() -> callback.onSuccess(true));
                        }
                    }
                }
            }
        });
    }

    /**
     * Receives dates whose months the view should redraw, always on the main thread.
     */
    public interface RecordEditCallback {
        void onUpdatedMonths(List<Date> updateDatas);
    }

    /**
     * Range posted by loadMenstruationRecordCalendarInfo; both fields default to the moment of
     * construction.
     */
    public static class MenstruationRecordCalendarInfo {
        public Date minDate = new Date();
        public Date maxDate = new Date();
    }
}
