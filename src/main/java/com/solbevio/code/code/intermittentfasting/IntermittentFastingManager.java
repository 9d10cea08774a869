/*
 * Keeps one intermittent-fasting plan for the main role. The plan is stored as JSON in preferences
 * and turned into a timed state (no plan, waiting, fasting, finished) with a progress value and a
 * body stage. Once finished, it is submitted automatically as a record to the server and the local
 * database. Database and network work runs on a private HandlerThread, while toasts and
 * notification start and cancel calls are posted to the main looper. Saving a plan through
 * setCurPlanInfo refreshes the calendar reminder, posts a plan-update event on LiveDataBus and
 * starts or cancels the notification, whose callback feeds the timer and progress LiveData.
 */
package com.solbevio.code.code.intermittentfasting;

import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.FastingRecordDBUtil;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.feedbackDialog.FEEDBACK_TYPE;
import com.solbevio.code.code.feedbackDialog.FeedBackUtils;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.AsyncResult;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.PermissionUtils;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.intermittent_fasting_remind.IntermittentFastingRemind;
import com.solbevio.code.intermittent_fasting_remind.ParameterData;
import com.solbevio.code.model.CalendarEventBean;
import com.solbevio.code.model.RoleInfo;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public class IntermittentFastingManager {

    private static final String TAG = "IntermittentFastingManager";

    /**
     * Elapsed-time thresholds in milliseconds (2, 5, 8, 10, 12, 18 and 24 hours) that separate the
     * eight body stages. calBodyStage reads all seven entries by position and
     * calTimeBeforeToNextStage scans them in ascending order, so the array must stay sorted, and a
     * change in its length needs calBodyStage changed too. The int products fit; the largest is
     * 86,400,000.
     */
    private static final long[] BODY_STAGE_LEVELS = {
            2 * 3600 * 1000,
            5 * 3600 * 1000,
            8 * 3600 * 1000,
            10 * 3600 * 1000,
            12 * 3600 * 1000,
            18 * 3600 * 1000,
            24 * 3600 * 1000
    };

    /**
     * Shared instance, created lazily under the class lock in getInstance.
     */
    private static IntermittentFastingManager sInstance;

    private Context mCtx;
    private PrefsUtil mPrefsUtil;
    private FastingRecordDBUtil mFastingRecordDBUtil;

    /**
     * Single background thread with its handler. Posted tasks run one at a time in posting order,
     * so a task posted from inside another task runs only after that task returns.
     */
    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;

    /**
     * Time value pushed by the reminder callback; it holds nothing until the first callback
     * arrives.
     */
    private MutableLiveData<Long> mPlanTimer = new MutableLiveData<>();
    /**
     * Progress percentage from the same callback, starting at 0 so observers get a value right
     * away.
     */
    private MutableLiveData<Integer> mPlanProgress = new MutableLiveData<>(0);
    /**
     * Wraps the duplicate check, server call and local insert in addFastingRecord as one step, so
     * a start time found in the database is never submitted again.
     */
    private volatile Object mSubmittingLock = new Object();

    /**
     * Returns the process-wide instance. It is built from the application context on the first
     * call, so it holds no activity; later calls ignore ctx.
     */
    public static IntermittentFastingManager getInstance(Context ctx) {
        synchronized (IntermittentFastingManager.class) {
            if(sInstance == null) {
                sInstance = new IntermittentFastingManager(ctx.getApplicationContext());
            }
        }
        return sInstance;
    }

    /**
     * Starts the background thread and registers with the reminder singleton so that each non-null
     * result updates mPlanTimer and mPlanProgress. postValue lets that callback run on any thread.
     */
    public IntermittentFastingManager(Context appCtx) {
        mCtx = appCtx;
        mPrefsUtil = PrefsUtil.newInstance(mCtx);
        mFastingRecordDBUtil = FastingRecordDBUtil.getInstance(mCtx);

        mAsyncThread = new HandlerThread("IntermittentFastingManager");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());

        IntermittentFastingRemind.INSTANCE.setOnResultCallBack(mResult -> {
            if(mResult != null) {
                mPlanTimer.postValue(mResult.getTime());
                int progressPercent = mResult.getProgress();
                LogUtil.i(TAG,"progress : "+progressPercent);
                mPlanProgress.postValue(progressPercent);
            }

        });
    }

    /**
     * Totals the hours covered by the records after merging overlaps and clipping to the optional
     * bounds, so overlapping records are counted once. A record whose end is not after its start
     * is skipped, as is one missing both times. A missing start counts as timestamp 0. The result
     * is truncated to whole hours, so 90 minutes of fasting gives 1.
     */
    public static long mergeTotalFastingHours(List<FastingRecordEntity> data, Date limitedMinDataTime, Date limitedMaxDataTime) {
        // After each record is inserted, this list is sorted by start and holds no overlapping
        // pairs.
        List<Long[]> mergedFastintPairs = new LinkedList<>();
        long totalTime = 0;
        if(data != null) {
            for(FastingRecordEntity record : data) {
                long start = TextUtils.isEmpty(record.getStartTime())
                        ? 0 : TimeUtil.getTimestamp(record.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                long end = TextUtils.isEmpty(record.getEndTime())
                        ? 0 : TimeUtil.getTimestamp(record.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                if(end <= start) {
                    continue;
                }

                // insert into mergedFastingPairs
                mergedFastintPairs.add(0, new Long[]{start, end});
                // The new pair starts at index 0 and moves right. It stops once it ends at or
                // before the next pair's start. It absorbs the next pair when they overlap, and i
                // stays so the grown pair is checked again. Otherwise it swaps past a pair lying
                // wholly before it. Example: existing [1,3],[5,8] plus new [2,6] merges to [1,6],
                // then to [1,8]; new [10,12] added to [1,3] swaps to give [1,3],[10,12].
                for(int i = 0; i + 1 < mergedFastintPairs.size(); ) {
                    Long[] pair1 = mergedFastintPairs.get(i);
                    long start1 = pair1[0];
                    long end1 = pair1[1];

                    Long[] pair2 = mergedFastintPairs.get(i + 1);
                    long start2 = pair2[0];
                    long end2 = pair2[1];

                    // Pairs that only touch (end1 equals start2) stay separate; the total is the
                    // same either way.
                    if(end1 <= start2) {
                        break;
                    }

                    if(end2 >= start1) {
                        long mergedStart = Math.min(start2, start1);
                        long mergedEnd = Math.max(end2, end1);
                        mergedFastintPairs.remove(i + 1);
                        pair1[0] = mergedStart;
                        pair1[1] = mergedEnd;
                    }else{
                        mergedFastintPairs.remove(i + 1);
                        mergedFastintPairs.add(i, pair2);
                        i++;
                    }
                }
            }

            // 计算时限内的
            int i = 0;
            // Clips each merged pair to the bounds in place. A pair lying wholly outside a bound
            // is removed, and i is not advanced because the next pair shifts into slot i. Example:
            // [8:00,12:00] with a 10:00 minimum becomes [10:00,12:00]; with a 13:00 minimum it is
            // dropped.
            while(i < mergedFastintPairs.size()) {
                Long[] pair = mergedFastintPairs.get(i);
                if(limitedMinDataTime != null) {
                    long limitedMinTime = limitedMinDataTime.getTime();
                    if(limitedMinTime > pair[0]) {
                        if(limitedMinTime < pair[1]) {
                            pair[0] = limitedMinTime;
                        }else{
                            mergedFastintPairs.remove(i);
                            continue;
                        }
                    }
                }

                if(limitedMaxDataTime != null) {
                    long limitedMaxTime = limitedMaxDataTime.getTime();
                    if(limitedMaxTime < pair[1]) {
                        if(limitedMaxTime > pair[0]) {
                            pair[1] = limitedMaxTime;
                        }else{
                            mergedFastintPairs.remove(i);
                            continue;
                        }
                    }
                }
                i++;
            }

            for(Long[] pair : mergedFastintPairs) {
                long start = pair[0];
                long end = pair[1];
                totalTime += end - start;
            }
        }

        // Integer division truncates each step, so partial hours are lost.
        return totalTime / 1000 / 60 / 60; // ms to hour
    }

    /**
     * Length of the longest single record in whole hours, truncated, with no merging. A record
     * whose end precedes its start, or that has a start but no end, counts as 0.
     */
    public static long calMaxHours(List<FastingRecordEntity> data) {
        long longestTime = 0;
        if(data != null) {
            for(FastingRecordEntity record : data) {
                long start = TextUtils.isEmpty(record.getStartTime())
                        ? 0 : TimeUtil.getTimestamp(record.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                long end = TextUtils.isEmpty(record.getEndTime())
                        ? 0 : TimeUtil.getTimestamp(record.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                long time = Math.max(0, end - start);
                if(time > longestTime) {
                    longestTime = time;
                }
            }
        }
        return longestTime / 1000 / 60 / 60;
    }

    /**
     * Delivery follows the owner's lifecycle, so observers are removed automatically when the
     * owner is destroyed.
     */
    public void observePlanTimer(LifecycleOwner owner, Observer<Long> observer) {
        mPlanTimer.observe(owner, observer);
    }

    public void observePlanProgress(LifecycleOwner owner, Observer<Integer> observer) {
        mPlanProgress.observe(owner, observer);
    }

    /**
     * Reads the main role's saved plan from preferences. An out-of-range stored type ordinal falls
     * back to the first plan type, and an empty end time becomes null. Any exception while parsing
     * yields null instead of propagating, and an empty stored string also yields null.
     */
    public IntermittentFastingPlanInfo getCurPlanInfo() {
        IntermittentFastingPlanInfo planInfo = null;
        RoleInfo roleInfo = Account.getInstance(mCtx).getMainRoleInfo();
        String info = mPrefsUtil.getIntermittentFastingInfo(roleInfo);
        try {
            if(!TextUtils.isEmpty(info)) {
                IntermittentFastingPlanInfo.JsonBean infoBean =
                        JsonMapper.fromJson(info, IntermittentFastingPlanInfo.JsonBean.class);
                if(infoBean == null) {
                    planInfo = null;
                }else{
                    int planTypeOrdinal = infoBean.getType();
                    IntermittentFastingPlanType[] planTypes = IntermittentFastingPlanType.values();
                    if(planTypeOrdinal < 0 || planTypeOrdinal >= planTypes.length) {
                        planTypeOrdinal = 0;
                    }
                    planInfo = new IntermittentFastingPlanInfo(
                            planTypes[planTypeOrdinal],
                            new Date(TimeUtil.getTimestamp(infoBean.getStartTime(), "yyyy-MM-dd HH:mm:ss")),
                            TextUtils.isEmpty(infoBean.getEndTime()) ? null : new Date(TimeUtil.getTimestamp(infoBean.getEndTime(), "yyyy-MM-dd HH:mm:ss")),
                            infoBean.getState()
                    );
                    // The auto-complete flag is not a constructor argument, so it is copied
                    // separately.
                    planInfo.setIsAutoCompelete(infoBean.getIsAutoCompelete());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            planInfo = null;
            LogUtil.i(TAG,e.toString());
        }
        return planInfo;
    }

    /**
     * Saves or clears the main role's plan and passes the change on. A null plan or null type
     * clears the stored JSON, cancels the notification and rebuilds the calendar reminder.
     * Otherwise the plan is stored by type ordinal, with times in the yyyy-MM-dd HH:mm:ss pattern
     * that getCurPlanInfo parses back. Notification calls go through mMainHandler, so this method
     * can run on the background thread, as it does from the auto-submit callback.
     */
    public void setCurPlanInfo(IntermittentFastingPlanInfo planInfo) {
        if(planInfo == null || planInfo.getType() == null) {
            RoleInfo roleInfo = Account.getInstance(mCtx).getMainRoleInfo();
            mPrefsUtil.setIntermittentFastingInfo(roleInfo, null);
            mMainHandler.post(()->{
                LogUtil.i(TAG,"cancelNotify");
                IntermittentFastingRemind.INSTANCE.cancelNotify();
            });
            // The stored plan is already cleared, so the reminder task finds no plan and only
            // deletes existing events, provided calendar permission is granted.
            updateReminder();
        }else {
            try {
                IntermittentFastingPlanInfo.JsonBean bean =
                        new IntermittentFastingPlanInfo.JsonBean(planInfo.getType().ordinal(),
                                planInfo.getStartTime() == null ? null : TimeUtil.formatDateTime(planInfo.getStartTime(), "yyyy-MM-dd HH:mm:ss"),
                                planInfo.getEndTime() == null ? null : TimeUtil.formatDateTime(planInfo.getEndTime(), "yyyy-MM-dd HH:mm:ss"),
                                planInfo.getState(),
                                planInfo.getIsAutoCompelete());
                RoleInfo roleInfo = Account.getInstance(mCtx).getMainRoleInfo();
                String info = JsonMapper.toJson(bean);
                mPrefsUtil.setIntermittentFastingInfo(roleInfo, info);
                // The reminder refresh comes after the write because its background task rereads
                // the plan from preferences.
                updateReminder();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // State 1 marks a completed plan; completing one updates the feedback-prompt settings
            // for this feature.
            if(planInfo.getState() == 1){
                FeedBackUtils.autoSetFeedbackPageParamsTimes(FEEDBACK_TYPE.INTERMITTENTFASTING);
            }
            // Listeners receive the plan even if serializing or saving above threw.
            LiveDataBus.get().with("INTERMITTENT_FASTTING_PLAN_UPDATE_ACTION").postValue(planInfo);

            // Only an active plan (state 0) with a start time keeps the notification running; a
            // completed plan or one without a start cancels it.
            if(planInfo.getStartTime() != null && planInfo.getState() == 0) {
                String startTime = TimeUtil.formatDateTime(planInfo.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                String endTime = planInfo.getEndTime() == null ? null : TimeUtil.formatDateTime(planInfo.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                mMainHandler.post(()->{
                    LogUtil.i(TAG,"startNotify");
                    IntermittentFastingRemind.INSTANCE.startNotify(new ParameterData(startTime, endTime));
                });
            }else{
                mMainHandler.post(()->{
                    LogUtil.i(TAG,"cancelNotify");
                    IntermittentFastingRemind.INSTANCE.cancelNotify();
                });
            }
        }
    }

    /**
     * Derives the display state: 0 no plan, 1 waiting for the start, 2 fasting, 3 finished. A plan
     * already marked complete (state not 0) goes to 3 even before its start time. Reaching state 3
     * also triggers an automatic record submission, so this method can change the server, the
     * database and the saved plan.
     */
    public IntermittentFastingState calPlanState(IntermittentFastingPlanInfo planInfo) {
        IntermittentFastingState state = new IntermittentFastingState();
        state.setType(planInfo == null ? null : planInfo.getType());

        if(planInfo == null || planInfo.getType() == null || planInfo.getStartTime() == null) {
            state.setState(0); // 无计划
            state.setmBodyStage(null);
            state.setmTimeBeforeToNextStage(0);
        }else{
            Date curTime = new Date();
            Date startTime = planInfo.getStartTime();
            Date endTime = planInfo.getEndTime();
            // Plan length in ms. A custom plan uses its end minus its start, or 24 hours when it
            // has no end; a preset type uses its hour count. A zero or negative length falls back
            // to 24 hours, which keeps the divisions below finite.
            float fastTimeLength = planInfo.getType() == IntermittentFastingPlanType.TYPE_CUSTOM
                    ? (endTime == null ? 24 * 3600 * 1000 : endTime.getTime() - startTime.getTime())
                    : planInfo.getType().getTime() * 3600 * 1000;
            fastTimeLength = fastTimeLength <= 0 ? 24 * 3600 * 1000 : fastTimeLength;
            // The one-hour mark as a percentage of the plan length; for a 16-hour plan this is 100
            // / 16 = 6.25.
            float burnStartProgress = 1 * 3600 * 1000 / fastTimeLength * 100;
            long timeBeforeStartRemind = startTime.getTime() - curTime.getTime();
            // Without an end time the plan never ends on its own; Long.MAX_VALUE keeps it in the
            // fasting state.
            long timeBeforeEndRemind = endTime == null ? Long.MAX_VALUE : endTime.getTime() - curTime.getTime();
            // Elapsed share of the plan, clamped to 0..100. A 16-hour plan started 4 hours ago
            // gives 4 / 16 = 25.
            float progress = -timeBeforeStartRemind / fastTimeLength;
            progress = Math.max(0, progress);
            progress = Math.min(1, progress) * 100;

            state.setBurnStartProgress(burnStartProgress);
            state.setProgress(progress);
            if(timeBeforeStartRemind > 0 && planInfo.getState() == 0) { // 在开始时间之前 && 没有设置完成
                state.setState(1);
                state.setTimeBeforeStart(timeBeforeStartRemind);
                state.setProgress(0);
                state.setmBodyStage(null);
                state.setmTimeBeforeToNextStage(timeBeforeStartRemind);
            }else if(timeBeforeEndRemind > 0 && planInfo.getState() == 0) { // 在结束时间之前 && 没有设置完成
                state.setState(2);
                // timeBeforeStartRemind is negative here, so its absolute value is the time since
                // the start; it drives the duration, body stage and time to the next stage.
                state.setDurationTime(Math.abs(timeBeforeStartRemind));
                state.setmBodyStage(calBodyStage(Math.abs(timeBeforeStartRemind)));
                state.setmTimeBeforeToNextStage(calTimeBeforeToNextStage(Math.abs(timeBeforeStartRemind)));
            }else{ // 已经结束
                // Progress is recomputed from the planned span rather than from time elapsed up to
                // now, capped at 100, and is 0 without an end time. The body stage still uses the
                // time from the start up to now.
                state.setState(3);
                long planTimeDuration = endTime == null || startTime == null ? 0 : (endTime.getTime() - startTime.getTime());
                progress = planTimeDuration <= 0 ? 0 : planTimeDuration / fastTimeLength * 100;
                progress = Math.min(progress, 100);
                state.setProgress(progress);
                state.setBurnStartProgress(burnStartProgress);
                state.setDurationTime(Math.max(startTime == null || endTime == null ? 0
                        : endTime.getTime() - startTime.getTime(), 0));
                state.setmBodyStage(calBodyStage(Math.abs(timeBeforeStartRemind)));
                state.setmTimeBeforeToNextStage(calTimeBeforeToNextStage(Math.abs(timeBeforeStartRemind)));
                // A custom plan needs an end time to succeed. A preset succeeds when its recorded
                // start-to-end span reaches the type's hours; for example, a 16-hour type that
                // ended after 15 hours fails, and one with no end time fails because its duration
                // is 0.
                if(planInfo.getType() == IntermittentFastingPlanType.TYPE_CUSTOM) {
                    // 自定义需要有结束时间，才能算完成
                    if(planInfo.getEndTime() == null) {
                        state.setmPlanCompeleteSuccess(false);
                    }else{
                        state.setmPlanCompeleteSuccess(state.getDurationTime() >= planTimeDuration);
                    }
                }else {
                    // 非自定义，按时间判断是否成功
                    state.setmPlanCompeleteSuccess(
                            state.getDurationTime() >= planInfo.getType().getTime() * 3600 * 1000);
                }
            }
        }

        // The submitted end time is now, capped at the plan's end time. On a successful submit the
        // plan is marked complete and auto-completed, then saved, which cancels the notification.
        // Its state is then no longer 0, so toAutoSubmitFastingRecord rejects later calls. The
        // callback runs on the background thread.
        if(state.getState() == 3) {
            Date endTime = new Date();

            if(planInfo.getEndTime() != null && endTime.getTime() > planInfo.getEndTime().getTime()) {
                // 提交的数据最大时间应该为断食结束时间，而不是当前时间
                endTime = planInfo.getEndTime();
            }

            // Effectively final copy for the anonymous callback, needed because endTime is
            // reassigned above.
            Date finalEndTime = endTime;
            toAutoSubmitFastingRecord(planInfo, endTime, new AsyncResult() {
                @Override
                public void onResult(Object response) {
                    if((response instanceof Boolean) && (Boolean)response) {
                        planInfo.setEndTime(finalEndTime);
                        planInfo.setState(1);
                        planInfo.setIsAutoCompelete(true);
                        setCurPlanInfo(planInfo);
                    }
                }
            });
        }

        return state;
    }

    /**
     * Field initializers run before the constructor body whatever their position, so this handler
     * exists before any method uses it.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Builds a record from an active plan (state 0 with a start time) and submits it through
     * addFastingRecord. Any other plan gets false at once on the caller's thread. A preset type
     * records its fasting hours and 24 minus that as resting hours; a custom or null type records
     * 0 for both. The record's start is the plan start, and its end is endTime, or now when
     * endTime is null.
     */
    private void toAutoSubmitFastingRecord(IntermittentFastingPlanInfo planInfo, Date endTime, AsyncResult callback) {
        if(planInfo == null || planInfo.getStartTime() == null || planInfo.getState() != 0) {
            if(callback != null) {
                callback.onResult(false);
            }
            return;
        }
        mAsyncHandler.post(()->{
            RoleInfo roleInfo = Account.getInstance(mCtx).getMainRoleInfo();
            Date startTime = planInfo.getStartTime();
            Date realEndTime = endTime == null ? new Date() : endTime;

            int fastingHours = 0, restingHours = 0;
            if(planInfo.getType() != null && planInfo.getType() != IntermittentFastingPlanType.TYPE_CUSTOM) {
                fastingHours = planInfo.getType().getTime();
                restingHours = 24 - fastingHours;
            }
            FastingRecordEntity entity = new FastingRecordEntity(
                    0,
                    0,
                    roleInfo == null ? 0 : roleInfo.getId(),
                    roleInfo == null ? 0 : roleInfo.getAccount_id(),
                    TimeUtil.formatDateTime(startTime, "yyyy-MM-dd HH:mm:ss"),
                    TimeUtil.formatDateTime(realEndTime, "yyyy-MM-dd HH:mm:ss"),
                    fastingHours,
                    restingHours,
                    1,
                    0,
                    TimeUtil.formatDateTime(new Date(), "yyyy-MM-dd HH:mm:ss"));
            // addFastingRecord posts again to the same thread, so the submit runs after this task
            // finishes.
            addFastingRecord(entity, callback);
        });
    }

    /**
     * Milliseconds from the elapsed time to the first threshold above it; 3 hours elapsed gives 5
     * − 3 = 2 hours. From 24 hours on there is no next stage and 0 is returned.
     */
    private long calTimeBeforeToNextStage(long timeAfterStart) {
        for(int i = 0; i < BODY_STAGE_LEVELS.length; i++) {
            long t = BODY_STAGE_LEVELS[i];
            if(timeAfterStart < t) {
                return t - timeAfterStart;
            }
        }
        return 0;
    }

    /**
     * Maps elapsed ms to a stage. Under 2 hours is Lv1, each threshold crossed moves up one level,
     * and 24 hours or more is Lv8. Example: 9 hours lies between the 8 and 10 hour thresholds and
     * gives Lv4. Negative time gives null.
     */
    private IntermittentFastingBodyStage calBodyStage(long timeAfterStart) {
        if(timeAfterStart < 0) {
            return null;
        }

        if(timeAfterStart < BODY_STAGE_LEVELS[0]) {
            return IntermittentFastingBodyStage.Lv1;
        }
        if(timeAfterStart < BODY_STAGE_LEVELS[1]) {
            return IntermittentFastingBodyStage.Lv2;
        }
        if(timeAfterStart < BODY_STAGE_LEVELS[2]) {
            return IntermittentFastingBodyStage.Lv3;
        }
        if(timeAfterStart < BODY_STAGE_LEVELS[3]) {
            return IntermittentFastingBodyStage.Lv4;
        }
        if(timeAfterStart < BODY_STAGE_LEVELS[4]) {
            return IntermittentFastingBodyStage.Lv5;
        }
        if(timeAfterStart < BODY_STAGE_LEVELS[5]) {
            return IntermittentFastingBodyStage.Lv6;
        }
        if(timeAfterStart < BODY_STAGE_LEVELS[6]) {
            return IntermittentFastingBodyStage.Lv7;
        }

        return IntermittentFastingBodyStage.Lv8;
    }

    /**
     * Fixed, fully opaque ARGB color.
     */
    public static int getCurThemeColor() {
        return 0xFF7886FF;
    }

    /**
     * A preset name reads as fasting+eating hours, so a 16-hour type gives "16+8". A custom type
     * uses the localized string, and a null context or type gives "".
     */
    public static String getPlanName(Context ctx, IntermittentFastingPlanType type) {
        if(ctx != null && type != null) {
            return type == IntermittentFastingPlanType.TYPE_CUSTOM
                    ? ctx.getString(R.string.intermittent_fasting_plan_custom)
                    : (type.getTime() + "+" + (24 - type.getTime()));
        }else{
            return "";
        }
    }

    /**
     * Submits one record on the background thread. The callback gets true only when the server
     * returns a non-null response that is not a failure, and it runs on that thread. A record
     * already stored locally for the same account, role and start time string is rejected without
     * a server call. A null entity gets false at once.
     */
    public void addFastingRecord(FastingRecordEntity entity, AsyncResult callback) {
        if(entity == null) {
            if(callback != null) {
                callback.onResult(false);
            }
            return;
        }

        mAsyncHandler.post(()->{
            synchronized(mSubmittingLock) {
                FastingRecordEntity queried = mFastingRecordDBUtil.queryFastingRecordByStartTime(
                        entity.getAccountId(), entity.getRoleId(), entity.getStartTime());
                if(queried != null) {
                    if(callback != null) {
                        callback.onResult(false);
                    }
                    return;
                }

                Object response = new ApiImpl(mCtx).addFastingRecordSync(entity);
                // On a server failure the callback gets false and the server's message is shown;
                // the toast is posted to the main looper because the background thread is not
                // meant for UI work.
                if(response instanceof ApiImpl.ApiCallFailInfo) {
                    if(callback != null) {
                        callback.onResult(false);
                    }
                    mMainHandler.post(()->{
                        Toast.makeText(mCtx, ((ApiImpl.ApiCallFailInfo)response).getMsg(), Toast.LENGTH_SHORT).show();
                    });
                    return;
                }

                if(response != null) {
                    try {
                        // The server's copy is stored with sync flag 1. If parsing or storing it
                        // fails, the submit still counts as a success, because the server already
                        // accepted it.
                        FastingRecordEntity created = JsonMapper.fromJson(response, FastingRecordEntity.class);
                        if(created != null) {
                            created.setSyncFlag(1);
                            mFastingRecordDBUtil.create(created);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(callback != null) {
                        callback.onResult(true);
                    }
                }else{
                    if(callback != null) {
                        callback.onResult(false);
                    }
                }
            }
        });
    }

    /**
     * Blocks the caller while it fetches every record from the epoch date to the computed end date
     * and inserts each into the local database with sync flag 1. A failure response, a null
     * response or a parse error returns without touching the database, and nothing is reported.
     */
    public void syncAllFastintRecords() {
        ApiImpl api = new ApiImpl(mCtx);
        Date endDate = TimeUtil.getBeforeOrAfterDate(new Date(), 1);
        Object ret = api.getFastingRecordsSync(
                TimeUtil.formatDateTime(new Date(0), "yyyy-MM-dd"),
                TimeUtil.formatDateTime(endDate, "yyyy-MM-dd"));
        if(ret instanceof ApiImpl.ApiCallFailInfo) {
            return;
        }

        if(ret != null) {
            try {
                List<FastingRecordEntity> entities =
                        JsonMapper.fromJson(ret, new TypeReference<List<FastingRecordEntity>>(){});
                if(entities != null) {
                    for(FastingRecordEntity entity : entities) {
                        entity.setSyncFlag(1);
                        mFastingRecordDBUtil.create(entity);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public int queryFastingRecordCount(long accountId, long roleId) {
        return mFastingRecordDBUtil.queryRecordCount(accountId, roleId);
    }

    /**
     * Records whose times fall within the day containing date, using the formatted start and end
     * of that day as bounds. A null date gives null, not an empty list.
     */
    public List<FastingRecordEntity> queryFastingRecordsOfDay(long accountId, long roleId, Date date) {
        if(date == null) {
            return null;
        }

        Date zeroTime = TimeUtil.getZeroTimeOfDay(date);
        Date endTime = TimeUtil.getEndTimeOfDay(date);
        String zeroTimeString = TimeUtil.formatDateTime(zeroTime, "yyyy-MM-dd HH:mm:ss");
        String endTimeString = TimeUtil.formatDateTime(endTime, "yyyy-MM-dd HH:mm:ss");
        return mFastingRecordDBUtil.queryRecordsByTime(accountId, roleId, zeroTimeString, endTimeString);
    }

    /**
     * Deletes on the server first and blocks the caller. On failure it shows the message and keeps
     * the local record. Otherwise it deletes locally. It then clears the current plan if the
     * record matches the main role's completed plan: same account and role, fasting hours equal to
     * the plan type's hours, and an identical formatted start time. A null plan-update event is
     * posted after every successful server delete.
     */
    public void deleteRecordSync(FastingRecordEntity entity) {
        if(entity == null) {
            return;
        }

        ApiImpl api = new ApiImpl(mCtx);
        List<String> js = new LinkedList<>();
        js.add(String.valueOf(entity.getId()));
        Object response = api.deleteFastingRecordsSync(js);
        if(response instanceof ApiImpl.ApiCallFailInfo) {
            mMainHandler.post(()->{
                Toast.makeText(mCtx, ((ApiImpl.ApiCallFailInfo)response).getMsg(), Toast.LENGTH_SHORT).show();
            });
            return;
        }

        mFastingRecordDBUtil.delete(entity);
        IntermittentFastingPlanInfo curPlanInfo = getCurPlanInfo();
        RoleInfo roleInfo = Account.getInstance(mCtx).getMainRoleInfo();
        if(roleInfo != null && roleInfo.getAccount_id() == entity.getAccountId()
                && roleInfo.getId() == entity.getRoleId()
                && curPlanInfo != null && curPlanInfo.getState() == 1 && curPlanInfo.getStartTime() != null
                && curPlanInfo.getType() != null
                && curPlanInfo.getType().getTime() == entity.getFastingHours()
                && TextUtils.equals(entity.getStartTime(),
                TimeUtil.formatDateTime(curPlanInfo.getStartTime(), "yyyy-MM-dd HH:mm:ss"))) {
            // Clearing through setCurPlanInfo also cancels the notification and refreshes the
            // calendar reminder.
            setCurPlanInfo(null);
        }
        LiveDataBus.get().with("INTERMITTENT_FASTTING_PLAN_UPDATE_ACTION").postValue(null);
    }

    /**
     * Like the day query, but from the start of the week's first day to the end of its last day,
     * with the week as TimeUtil defines it.
     */
    public List<FastingRecordEntity> queryFastingRecordsOfWeek(long accountId, long roleId, Date date) {
        if(date == null) {
            return null;
        }

        Date weekStart = TimeUtil.getWeekStart(date);
        Date weekEnd = TimeUtil.getWeekEnd(date);
        Date zeroTime = TimeUtil.getZeroTimeOfDay(weekStart);
        Date endTime = TimeUtil.getEndTimeOfDay(weekEnd);
        String zeroTimeString = TimeUtil.formatDateTime(zeroTime, "yyyy-MM-dd HH:mm:ss");
        String endTimeString = TimeUtil.formatDateTime(endTime, "yyyy-MM-dd HH:mm:ss");
        return mFastingRecordDBUtil.queryRecordsByTime(accountId, roleId, zeroTimeString, endTimeString);
    }

    /**
     * Like the day query, but from the start of the month's first day to the end of its last day.
     */
    public List<FastingRecordEntity> queryFastingRecordsOfMonth(long accountId, long roleId, Date date) {
        if(date == null) {
            return null;
        }

        Date monthStartDay = TimeUtil.getMonthStartDay(date);
        Date monthEndDay = TimeUtil.getMonthEndDay(date);
        Date zeroTime = TimeUtil.getZeroTimeOfDay(monthStartDay);
        Date endTime = TimeUtil.getEndTimeOfDay(monthEndDay);
        String zeroTimeString = TimeUtil.formatDateTime(zeroTime, "yyyy-MM-dd HH:mm:ss");
        String endTimeString = TimeUtil.formatDateTime(endTime, "yyyy-MM-dd HH:mm:ss");
        return mFastingRecordDBUtil.queryRecordsByTime(accountId, roleId, zeroTimeString, endTimeString);
    }

    /**
     * Without both calendar permissions nothing happens, and any existing events stay as they are.
     */
    public void updateReminder() {
        if (!PermissionUtils.hasSelfPermissions1(mCtx, Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)) {
            return;
        }
        updateCalendarEventReminder();
    }

    /**
     * On the background thread, deletes all events and then inserts at most one: a reminder set
     * remindInterval minutes before the plan start. Nothing is inserted when there is no role, no
     * plan or the reminder switch is off, or when the reminder time has passed. Example: a 20:00
     * start with a 30-minute interval gives 19:30.
     */
    private void updateCalendarEventReminder() {
        mAsyncHandler.post(()->{
            IntermittentFastingRemindUtil.deleteAllEvent(mCtx);

            RoleInfo roleInfo = Account.getInstance(mCtx).getMainRoleInfo();
            IntermittentFastingPlanInfo planInfo = getCurPlanInfo();
            boolean remindSwitch = roleInfo == null ? false
                    : mPrefsUtil.getIntermittentFastingRemindState(roleInfo);
            if(roleInfo == null || planInfo == null || !remindSwitch) {
                return;
            }

            int remindInterval = mPrefsUtil.getIntermittentFastingRemindTime(roleInfo);
            // The long literal makes the product long, so large intervals cannot overflow int.
            long remindTimeStamp = planInfo.getStartTime().getTime() - remindInterval * 60 * 1000L;
            Date remindTime = new Date(remindTimeStamp);

            Date curTime = new Date();
            if(remindTime.getTime() > curTime.getTime()) {
                List<CalendarEventBean> list = new LinkedList<>();
                String title = getRandomRemindTitle(mCtx,remindInterval);
                String remiandesc = mCtx.getString(R.string.fasting_reminder_notice);
                CalendarEventBean calendarEventBean = new CalendarEventBean();
                // The random message goes into the description and the fixed notice into the
                // title.
                calendarEventBean.setDescription(title);
                calendarEventBean.setEventLocation("");
                calendarEventBean.setTitle(remiandesc);
                calendarEventBean.setInAdvanceTime(String.valueOf(0));
                calendarEventBean.setRemindTime(TimeUtil.formatDateTime(remindTime, "yyyy-MM-dd HH:mm:ss"));
                list.add(calendarEventBean);
                IntermittentFastingRemindUtil.insertCalendarEvent(mCtx, list);
            }
        });
    }

    /**
     * nextInt(4) + 1 is always 1 to 4, so one of four messages is picked, each filled with the
     * interval; the default branch is never taken.
     */
    private String getRandomRemindTitle(Context ctx, int remindInterval) {
        String remindTitleTemplete = null;
        Random r = new Random();
        switch (r.nextInt(4) + 1) {
            case 1:
                remindTitleTemplete = ctx.getString(R.string.intermittent_fasting_notify_msg_1_and, ""+remindInterval);
                break;
            case 2:
                remindTitleTemplete = ctx.getString(R.string.intermittent_fasting_notify_msg_2_and, ""+remindInterval);
                break;
            case 3:
                remindTitleTemplete = ctx.getString(R.string.intermittent_fasting_notify_msg_3_and, ""+remindInterval);
                break;
            case 4:
                remindTitleTemplete = ctx.getString(R.string.intermittent_fasting_notify_msg_4_and, ""+remindInterval);
                break;
            default:
                remindTitleTemplete = "";
                break;
        }
        return remindTitleTemplete;
    }

    /**
     * Turns the main role's latest stored record into a completed plan (state 1), with the type
     * derived from its fasting hours. With no role, ids of 0 are queried. Returns null when there
     * is no record.
     */
    public IntermittentFastingPlanInfo getLastFastingRecordAsPlan() {
        RoleInfo roleInfo = Account.getInstance(mCtx).getMainRoleInfo();
        long accountId = roleInfo == null ? 0 : roleInfo.getAccount_id();
        long roleId = roleInfo == null ? 0 : roleInfo.getId();
        FastingRecordEntity fastingRecord = mFastingRecordDBUtil.queryLatestRecord(accountId, roleId);

        if(fastingRecord == null) {
            return null;
        }

        IntermittentFastingPlanType type = IntermittentFastingPlanType.getTypeFromTime(fastingRecord.getFastingHours());
        return new IntermittentFastingPlanInfo(
                type,
                new Date(TimeUtil.getTimestamp(fastingRecord.getStartTime(), "yyyy-MM-dd HH:mm:ss")),
                new Date(TimeUtil.getTimestamp(fastingRecord.getEndTime(), "yyyy-MM-dd HH:mm:ss")),
                1);
    }

    /**
     * Latest record by end time for the main role, queried with ids of 0 when there is no role.
     */
    public FastingRecordEntity getLatestEndtimeFastingRecord() {
        RoleInfo roleInfo = Account.getInstance(mCtx).getMainRoleInfo();
        long accountId = roleInfo == null ? 0 : roleInfo.getAccount_id();
        long roleId = roleInfo == null ? 0 : roleInfo.getId();
        FastingRecordEntity fastingRecord =
                mFastingRecordDBUtil.queryLatestEndtimeFastingRecord(accountId, roleId);
        return fastingRecord;
    }

    /**
     * Recomputes a plan's start and end after the user picks hourOfDay:minute on the start or end
     * tab, keeping the date of the original time, and returns {start, end}. minStartTime is now:
     * wherever an end is pushed later, it must lie more than one minute after now, or it becomes
     * now plus one minute. A given earliestStartTime is the floor for the picked or derived start.
     */
    public static Date[] modifyPlanStartEndTime(boolean isStartTab,
                                            IntermittentFastingPlanType type,
                                            int hourOfDay,
                                            int minute,
                                            Date orgStartTime,
                                            Date orgEndTime,
                                            Date earliestStartTime) {
        Date minStartTime = new Date();
        Date finalOrgStartTime = orgStartTime == null
                ? getDefaultStartTime(earliestStartTime)
                : orgStartTime;
        Date finalOrgEndTime = orgEndTime;

        if(isStartTab) {
            // Start tab: the picked time on the original start's day, raised to earliestStartTime
            // if it falls earlier.
            Date newStartTime = getDateByHourMinute(finalOrgStartTime, hourOfDay, minute);
            newStartTime = earliestStartTime == null || newStartTime.getTime() >= earliestStartTime.getTime()
                    ? newStartTime : earliestStartTime; // 起始时间下限
            finalOrgStartTime = newStartTime; // 新开始时间
            if(type == IntermittentFastingPlanType.TYPE_CUSTOM) {
                // Custom end: first pushed to now plus one minute unless it is more than a minute
                // away, then reset to start plus 24 hours unless it is after the start and within
                // 24 hours of it. A null end stays null.
                finalOrgEndTime = finalOrgEndTime == null || finalOrgEndTime.getTime() > minStartTime.getTime() + 60 * 1000
                        ? finalOrgEndTime : TimeUtil.getBeforeOrAfterMinutes(minStartTime, 1);
                finalOrgEndTime = finalOrgEndTime == null || (finalOrgEndTime.getTime() > finalOrgStartTime.getTime()
                                && finalOrgEndTime.getTime() - finalOrgStartTime.getTime() <= 24 * 60 * 60 * 1000)
                        ? finalOrgEndTime : TimeUtil.getBeforeOrAfterHours(finalOrgStartTime, 24);
            }else if(type != null) {
                // For a preset, the end always follows the start by the type's hours.
                finalOrgEndTime = TimeUtil.getBeforeOrAfterHours(finalOrgStartTime, type.getTime());
            }
        }else{
            // End tab: the picked time on the original end's day, or on today when there is no
            // end.
            Date newEndTime = getDateByHourMinute(finalOrgEndTime, hourOfDay, minute);
            newEndTime = newEndTime.getTime() > minStartTime.getTime() + 60 * 1000
                    ? newEndTime : TimeUtil.getBeforeOrAfterMinutes(minStartTime, 1); // 结束时间下限
            finalOrgEndTime = newEndTime; // 新结束时间
            if(type == IntermittentFastingPlanType.TYPE_CUSTOM) {
                // 自定义情况，需要校验结束时间与开始时间的合法性
                finalOrgStartTime = earliestStartTime == null || finalOrgStartTime.getTime() >= earliestStartTime.getTime()
                        ? finalOrgStartTime : earliestStartTime; // 起始时间下限

                // A span over 24 hours pulls the start forward to the end minus 24 hours;
                // otherwise the end is kept more than a minute after the start.
                if(finalOrgEndTime.getTime() - finalOrgStartTime.getTime() > 24 * 60 * 60 * 1000) {
                    finalOrgStartTime = TimeUtil.getBeforeOrAfterHours(finalOrgEndTime, -24);
                } else{
                    finalOrgEndTime = finalOrgEndTime.getTime() > finalOrgStartTime.getTime() + 60 * 1000
                            ? finalOrgEndTime : TimeUtil.getBeforeOrAfterMinutes(finalOrgStartTime, 1);
                }
            }else if(type != null){
                // A preset derives its start from the end. If that start falls before
                // earliestStartTime, the start is fixed there and the end moves to keep the type's
                // length. Example: a 16-hour type, end picked at 08:00, earliest start 18:00 the
                // previous day, gives start 18:00 and end 10:00.
                Date newStartTime = TimeUtil.getBeforeOrAfterHours(finalOrgEndTime, -type.getTime());
                if(earliestStartTime != null && newStartTime.getTime() < earliestStartTime.getTime()) {
                    finalOrgStartTime = earliestStartTime;
                    finalOrgEndTime = TimeUtil.getBeforeOrAfterHours(earliestStartTime, type.getTime());
                }else{
                    finalOrgStartTime = newStartTime;
                }
            }
        }

        return new Date[]{finalOrgStartTime, finalOrgEndTime};

    }

    /**
     * The later of now and earliestStartTime.
     */
    private static Date getDefaultStartTime(Date earliestStartTime) {
        Date nowTime = new Date();
        return earliestStartTime != null && earliestStartTime.getTime() > nowTime.getTime()
                ? earliestStartTime : nowTime;
    }

    /**
     * The same calendar day as time (today when it is null) at hourOfDay:minute, with seconds and
     * milliseconds zeroed, in the device's default time zone.
     */
    private static Date getDateByHourMinute(Date time, int hourOfDay, int minute) {
        time = time == null ? (new Date()) : time;
        Calendar c = Calendar.getInstance();
        c.setTime(time);
        c.set(Calendar.HOUR_OF_DAY, hourOfDay);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }




}
