/*
 * Holds the editing state for a fasting-plan screen as LiveData: the list of plan types, the
 * chosen plan, its start and end times, and which time tab is active. A private HandlerThread
 * keeps loading and saving off the main thread. Loading fills the plan list, records the saved
 * plan's type, and sets the earliest allowed start, which is the end of the latest fasting record.
 * Plan, time-of-day and start-day edits are turned into a new start/end pair by
 * IntermittentFastingManager.modifyPlanStartEndTime and posted back. applyPlan saves the result
 * through the manager and reports back on the main thread.
 */
package com.solbevio.btcontrol.intermittentfasting.activity;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.intermittentfasting.FastingRecordEntity;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingManager;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingPlanInfo;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingPlanType;
import com.solbevio.code.code.util.AsyncResult;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.RoleInfo;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class IntermittentFastingPlanListViewModel extends AndroidViewModel {
    private static final String TAG = "IntermittentFastingPlanListViewModel";
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private MutableLiveData<List<IntermittentFastingPlanType>> mPlans = new MutableLiveData<>();
    /**
     * Starts as TYPE_14_10 until setPlanToSet posts another type.
     */
    private MutableLiveData<IntermittentFastingPlanType> mPlanToSet = new MutableLiveData<>(IntermittentFastingPlanType.TYPE_14_10);
    /**
     * Volatile because loadData writes it on the worker thread while getCurrentType reads it on
     * the main thread. It stays null before loading finishes, and also when no plan is saved.
     */
    private volatile IntermittentFastingPlanType mCurrentType;
    private MutableLiveData<Date> mPlanTimeStartSet = new MutableLiveData<>(new Date());
    private MutableLiveData<Date> mPlanTimeEndSet = new MutableLiveData<>(new Date());
    /**
     * True means the time picker edits the start time; false means it edits the end time.
     */
    private MutableLiveData<Boolean> mPlanTimeTabIsStart = new MutableLiveData<>(true);
    private IntermittentFastingManager mIntermittentFastingManager;
    private Handler mAsyncHandler;
    private HandlerThread mAsyncThraed;
    /**
     * Lower bound for start times, written on the worker thread. It stays null until loading
     * finishes, or if the latest record has no end time.
     */
    private volatile Date mMinStartTime;
    public IntermittentFastingPlanListViewModel(Application application) {
        super(application);
        this.mIntermittentFastingManager = IntermittentFastingManager.getInstance(application);
        // The thread must be started before its looper can back mAsyncHandler, and loadData is
        // queued only after both exist.
        mAsyncThraed = new HandlerThread("IntermittentFastingPlanListViewModel-Async");
        mAsyncThraed.start();
        mAsyncHandler = new Handler(mAsyncThraed.getLooper());
        loadData();
    }

    private void loadData(){
        // Runs on the worker thread, so the manager's storage reads never block the UI.
        mAsyncHandler.post(() -> {
            LinkedList<IntermittentFastingPlanType> planTypes = new LinkedList<>();
            planTypes.addAll(Arrays.asList(IntermittentFastingPlanType.values()));

            IntermittentFastingPlanInfo curPlanInfo = mIntermittentFastingManager.getCurPlanInfo();
            FastingRecordEntity latestEndtimeFastingRecord = mIntermittentFastingManager.getLatestEndtimeFastingRecord();
            if (latestEndtimeFastingRecord != null && !TextUtils.isEmpty(latestEndtimeFastingRecord.getEndTime())){
                // The record's end time is stored as text and is parsed with this pattern into
                // epoch milliseconds.
                mMinStartTime = new Date(TimeUtil.getTimestamp(latestEndtimeFastingRecord.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
            }

            mCurrentType = curPlanInfo != null ? curPlanInfo.getType() : null;

            // postValue is required off the main thread. The list holds every enum value in
            // declaration order, so pager positions line up with ordinals.
            mPlans.postValue(planTypes);

        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets tasks already queued, such as a pending applyPlan save, run before the
        // thread stops.
        mAsyncThraed.quitSafely();
    }

    public void observePlanList(LifecycleOwner owner, Observer<List<IntermittentFastingPlanType>> observer){
        mPlans.observe(owner, observer);
    }

    public List<IntermittentFastingPlanType> getPlans(){
        return mPlans.getValue();
    }

    public IntermittentFastingPlanType getCurrentType(){

        return mCurrentType;
    }


    /**
     * The index is an enum ordinal; out-of-range values are ignored. A custom plan keeps the
     * default start and clears the end for the user to choose. Any other plan derives its end from
     * the start and the plan's getTime() through TimeUtil.getBeforeOrAfterHours.
     */
    public void setPlanToSet(int checkPlanIndex){
        IntermittentFastingPlanType[] planTypes = IntermittentFastingPlanType.values();
        if (checkPlanIndex < 0 || checkPlanIndex >= planTypes.length){
            return;
        }
        IntermittentFastingPlanType planType = planTypes[checkPlanIndex];
        Date defaultStartTime = getDefaultStartTime();
        if(planType == IntermittentFastingPlanType.TYPE_CUSTOM){
            // postValue dispatches later, so a getPlanStartTimeSet call made right after this
            // still returns the old value.
            mPlanTimeStartSet.postValue(defaultStartTime);
            mPlanTimeEndSet.postValue(null);
        } else {
            mPlanTimeStartSet.postValue(defaultStartTime);
            mPlanTimeEndSet.postValue(TimeUtil.getBeforeOrAfterHours(defaultStartTime, planType.getTime()));
        }
        mPlanToSet.postValue(planType);
    }

    public void observePlanToSet(LifecycleOwner owner, Observer<IntermittentFastingPlanType> observer){
        mPlanToSet.observe(owner, observer);
    }

    public IntermittentFastingPlanType getPlanToSet(){
        return mPlanToSet.getValue();
    }

    public void observePlanStartTimeToSet(LifecycleOwner owner, Observer<Date> observer){
        this.mPlanTimeStartSet.observe(owner, observer);
    }

    public void observePlanEndTimeToSet(LifecycleOwner owner, Observer<Date> observer){
        this.mPlanTimeEndSet.observe(owner, observer);
    }

    public Date getPlanStartTimeSet(){
        return mPlanTimeStartSet.getValue();
    }

    public Date getPlanEndTimeSet(){
        return mPlanTimeEndSet.getValue();
    }

    public void observePlanTimeIsStartTab(LifecycleOwner owner, Observer<Boolean> observer){
        mPlanTimeTabIsStart.observe(owner, observer);
    }

    /**
     * Unboxing is safe here only because the LiveData starts at true and setIsTimeStartSetTab
     * posts primitives.
     */
    public boolean getPlanTimeTabIsStart(){
        return mPlanTimeTabIsStart.getValue();
    }

    public void setIsTimeStartSetTab(boolean isStart){
        mPlanTimeTabIsStart.postValue(isStart);

    }

    /**
     * The hour and minute apply to start or end according to the active tab. The manager returns
     * the start at index 0 and the end at index 1. Values are read with getValue, so an earlier
     * post that has not yet been dispatched is not seen.
     */
    public void setPlanTime(int hour,int minute){
        Date[] dates = IntermittentFastingManager.modifyPlanStartEndTime(mPlanTimeTabIsStart.getValue(),
                mPlanToSet.getValue(),
                hour,
                minute,
                mPlanTimeStartSet.getValue(),
                mPlanTimeEndSet.getValue(),
                mMinStartTime);
        mPlanTimeStartSet.postValue(dates[0]);
        mPlanTimeEndSet.postValue(dates[1]);
    }

    /**
     * Keeps the current start's hour and minute but moves it to the chosen calendar day, then
     * recomputes both times as if the start tab were active. A null date is ignored.
     */
    public void setPlanStartDay(Date date){
        if(date == null){
            return;
        }
        IntermittentFastingPlanType planToSet = mPlanToSet.getValue();
        Date planStartTimeSet = mPlanTimeStartSet.getValue();
        int startMinute = 0;
        // If no start is set yet, hour and minute stay 0 and a null start is passed on to the
        // manager.
        int startHour = 0;

        if(planStartTimeSet != null){
            Calendar daySelCal = Calendar.getInstance();
            daySelCal.setTime(date);
            Calendar timeCal = Calendar.getInstance();
            timeCal.setTime(planStartTimeSet);

            timeCal.set(Calendar.YEAR, daySelCal.get(Calendar.YEAR));
            timeCal.set(Calendar.MONTH, daySelCal.get(Calendar.MONTH));
            timeCal.set(Calendar.DATE, daySelCal.get(Calendar.DATE));

            planStartTimeSet = timeCal.getTime();

            startHour = timeCal.get(Calendar.HOUR_OF_DAY);
            startMinute = timeCal.get(Calendar.MINUTE);
        }

        Date[] dates = IntermittentFastingManager.modifyPlanStartEndTime(true,
                planToSet,
                startHour,
                startMinute,
                planStartTimeSet,
                mPlanTimeEndSet.getValue(),
                mMinStartTime);
        mPlanTimeStartSet.postValue(dates[0]);
        mPlanTimeEndSet.postValue(dates[1]);

    }

    /**
     * Picks the later of now and mMinStartTime. For example, if the latest record ends two hours
     * from now, the default start is that end time rather than now.
     */
    private Date getDefaultStartTime(){
        Date now = new Date();
        Date defaultStartTime = now;
        if (this.mMinStartTime != null && mMinStartTime.getTime() > now.getTime()){
            defaultStartTime = mMinStartTime;
        }
        return defaultStartTime;
    }

    /**
     * Today's date at the given hour, with minutes, seconds and milliseconds zeroed.
     */
    private Date getTodayDateByHour(int hour){
        Date result = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(result);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private Date getTodayDateByHourMinute(int hour,int minute){
        Date result = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(result);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Same as the two helpers above but on a given day; a null date means today.
     */
    private Date getDateByHourMinute(Date date,int hour,int minute){
        Date result = date == null ? new Date() : date;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(result);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public boolean isVip(){
        return VipManager.getInstance(this.getApplication()).isVipValid();
    }

    public RoleInfo getRole(){
        return Account.getInstance(this.getApplication()).getMainRoleInfo();
    }

    public boolean isNoticeWarning(){
        // The notice flag is stored per role, keyed by the account's main role.
        return PrefsUtil.newInstance(getApplication()).getIntermittentFastingNoticeShowEnable(this.getRole());
    }

    /**
     * Builds the plan from the latest set values, with 0 as the fourth argument, and saves it on
     * the worker thread. The callback then runs on the main thread and always receives true; a
     * null callback is skipped.
     */
    public void applyPlan(AsyncResult result){
        mAsyncHandler.post(() -> {
            IntermittentFastingPlanInfo planInfo = new IntermittentFastingPlanInfo(mPlanToSet.getValue(),
                    mPlanTimeStartSet.getValue(),
                    mPlanTimeEndSet.getValue(),
                    0);
            mIntermittentFastingManager.setCurPlanInfo(planInfo);
            mMainHandler.post(() -> {
                if (result != null){
                    result.onResult(true);
                }
            });
        });
    }

    public Date getMinStartTime() {
        return mMinStartTime;
    }
}
