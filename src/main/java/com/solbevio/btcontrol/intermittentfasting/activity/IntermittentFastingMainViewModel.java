package com.solbevio.btcontrol.intermittentfasting.activity;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.intermittentfasting.FastingRecordEntity;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingManager;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingPlanInfo;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingPlanType;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingState;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.AsyncResult;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;

import java.util.Date;

/**
 * The running fasting plan of the main role and its state, as the plan screen shows it: the
 * current plan, or when there is none the latest record as a finished plan (as the home card
 * does). Plan changes go through IntermittentFastingManager, whose update event makes the screen
 * call reloadPlan. Manager work runs in order on a private HandlerThread; plan and state are set
 * together on the main thread, so observers of the plan read the matching state.
 */
public class IntermittentFastingMainViewModel extends AndroidViewModel {
    private static final String TAG = "IntermittentFastingMainViewModel";
    private static final long TICK = 1000;

    /** No animation for the complete card. */
    private static final int ANIM_NONE = 0;
    /** The plan finished by itself: the ring fills first, then the card flips. */
    private static final int ANIM_AUTO_COMPLETE = 1;
    /** The user ended the plan here: the card flips. */
    private static final int ANIM_FLIP = 2;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final HandlerThread mAsyncThread;
    private final Handler mAsyncHandler;
    private final IntermittentFastingManager mIntermittentFastingManager;

    private final MutableLiveData<IntermittentFastingPlanInfo> mPlan = new MutableLiveData<>();
    private final MutableLiveData<Long> mToNextStageTimer = new MutableLiveData<>();
    private volatile IntermittentFastingState mPlanState;
    /** End of the latest record with an end; a plan may not start before it. */
    private volatile Date mMinStartTime;
    /** Set when stopIntermittentFasting ended the plan, so the complete card flips once. */
    private volatile boolean mStoppedHere;

    /** Ms to the next body stage at mStageTimerBase (elapsedRealtime). */
    private long mStageTimeLeft;
    private long mStageTimerBase;
    private final Runnable mStageTicker = new Runnable() {
        @Override
        public void run() {
            long left = Math.max(0, mStageTimeLeft - (SystemClock.elapsedRealtime() - mStageTimerBase));
            mToNextStageTimer.setValue(left);
            if (left > 0) {
                mMainHandler.postDelayed(this, TICK);
            } else {
                // The next stage is reached: the state (and its body stage) is recomputed.
                reloadPlan();
            }
        }
    };

    public IntermittentFastingMainViewModel(Application application) {
        super(application);
        mIntermittentFastingManager = IntermittentFastingManager.getInstance(application);
        mAsyncThread = new HandlerThread("IntermittentFastingMainViewModel-Async");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        reloadPlan();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mMainHandler.removeCallbacks(mStageTicker);
        mAsyncThread.quitSafely();
    }

    /**
     * Reads the plan again and recomputes its state (a plan past its end is submitted as a record
     * by the manager), then delivers both on the main thread.
     */
    public void reloadPlan() {
        mAsyncHandler.post(() -> {
            IntermittentFastingPlanInfo plan = mIntermittentFastingManager.getCurPlanInfo();
            if (plan == null) {
                plan = mIntermittentFastingManager.getLastFastingRecordAsPlan();
            }
            IntermittentFastingState state = mIntermittentFastingManager.calPlanState(plan);
            FastingRecordEntity latest = mIntermittentFastingManager.getLatestEndtimeFastingRecord();
            Date minStart = latest != null && !TextUtils.isEmpty(latest.getEndTime())
                    ? new Date(TimeUtil.getTimestamp(latest.getEndTime(), "yyyy-MM-dd HH:mm:ss")) : null;
            IntermittentFastingPlanInfo finalPlan = plan;
            mMainHandler.post(() -> {
                mMinStartTime = minStart;
                mPlanState = state;
                restartStageTimer(state);
                mPlan.setValue(finalPlan);
            });
        });
    }

    /** Counts down to the next body stage while the plan is running (state 2). */
    private void restartStageTimer(IntermittentFastingState state) {
        mMainHandler.removeCallbacks(mStageTicker);
        if (state != null && state.getState() == 2 && state.getmTimeBeforeToNextStage() > 0) {
            mStageTimeLeft = state.getmTimeBeforeToNextStage();
            mStageTimerBase = SystemClock.elapsedRealtime();
            mMainHandler.postDelayed(mStageTicker, TICK);
        }
    }

    public void observePlan(LifecycleOwner owner, Observer<IntermittentFastingPlanInfo> observer) {
        mPlan.observe(owner, observer);
    }

    /** The plan's countdown (ms) from the fasting reminder; 0 when a start or end is reached. */
    public void observePlanTimer(LifecycleOwner owner, Observer<Long> observer) {
        mIntermittentFastingManager.observePlanTimer(owner, observer);
    }

    /** The plan's progress in percent from the fasting reminder. */
    public void observePlanProgress(LifecycleOwner owner, Observer<Integer> observer) {
        mIntermittentFastingManager.observePlanProgress(owner, observer);
    }

    /** Ms left to the next body stage, every second while the plan runs. */
    public void observeToNextStageTimer(LifecycleOwner owner, Observer<Long> observer) {
        mToNextStageTimer.observe(owner, observer);
    }

    public IntermittentFastingPlanInfo getPlan() {
        return mPlan.getValue();
    }

    public IntermittentFastingState getPlanState() {
        return mPlanState;
    }

    public Date getMinStartTime() {
        return mMinStartTime;
    }

    public RoleInfo getRoleInfo() {
        return Account.getInstance(getApplication()).getMainRoleInfo();
    }

    /** "16+8" for a preset plan, the custom name for a custom one, "" without a plan. */
    public String getPlanName(Context context) {
        IntermittentFastingPlanInfo plan = getPlan();
        return IntermittentFastingManager.getPlanName(context, plan == null ? null : plan.getType());
    }

    /** Number of fasting records of the main role (a DB query: call it off the main thread). */
    public int getTotalFastingCount() {
        RoleInfo role = getRoleInfo();
        return mIntermittentFastingManager.queryFastingRecordCount(
                role == null ? 0 : role.getAccount_id(), role == null ? 0 : role.getId());
    }

    /**
     * How the complete card comes in: 1 when the plan finished by itself and the screen has not
     * shown that yet, 2 when the user just ended it here, else 0.
     */
    public int getCompeleteAnimType() {
        IntermittentFastingPlanInfo plan = getPlan();
        if (plan != null && plan.getIsAutoCompelete()) {
            return ANIM_AUTO_COMPLETE;
        }
        if (mStoppedHere) {
            mStoppedHere = false;
            return ANIM_FLIP;
        }
        return ANIM_NONE;
    }

    /**
     * Marks the auto-completion as shown: the stored plan keeps everything but the flag. It is
     * written straight to the prefs, so no plan update event, reminder or feedback count follows.
     */
    public void clearAutoCompeleteFlag() {
        IntermittentFastingPlanInfo shown = getPlan();
        if (shown != null) {
            shown.setIsAutoCompelete(false);
        }
        mAsyncHandler.post(() -> {
            IntermittentFastingPlanInfo plan = mIntermittentFastingManager.getCurPlanInfo();
            if (plan == null || !plan.getIsAutoCompelete() || plan.getType() == null) {
                return;
            }
            try {
                IntermittentFastingPlanInfo.JsonBean bean = new IntermittentFastingPlanInfo.JsonBean(
                        plan.getType().ordinal(),
                        plan.getStartTime() == null ? null : TimeUtil.formatDateTime(plan.getStartTime(), "yyyy-MM-dd HH:mm:ss"),
                        plan.getEndTime() == null ? null : TimeUtil.formatDateTime(plan.getEndTime(), "yyyy-MM-dd HH:mm:ss"),
                        plan.getState(),
                        false);
                PrefsUtil.newInstance(getApplication()).setIntermittentFastingInfo(getRoleInfo(), JsonMapper.toJson(bean));
            } catch (Exception e) {
                LogUtil.i(TAG, e.toString());
            }
        });
    }

    /** Changes the times (and type) of the plan; its state stays. */
    public void updatePlan(IntermittentFastingPlanType type, Date startTime, Date endTime) {
        IntermittentFastingPlanInfo old = getPlan();
        int state = old == null ? 0 : old.getState();
        mAsyncHandler.post(() -> mIntermittentFastingManager.setCurPlanInfo(
                new IntermittentFastingPlanInfo(type, startTime, endTime, state)));
    }

    /**
     * Starts a plan that has not begun yet now: a preset plan ends its hours later, a custom one
     * keeps its length (or stays open-ended).
     */
    public void forceStartNow() {
        IntermittentFastingPlanInfo plan = getPlan();
        if (plan == null || plan.getType() == null) {
            return;
        }
        Date now = new Date();
        Date end;
        if (plan.getType() == IntermittentFastingPlanType.TYPE_CUSTOM) {
            end = plan.getEndTime() == null || plan.getStartTime() == null ? null
                    : new Date(now.getTime() + Math.max(0, plan.getEndTime().getTime() - plan.getStartTime().getTime()));
        } else {
            end = TimeUtil.getBeforeOrAfterHours(now, plan.getType().getTime());
        }
        mAsyncHandler.post(() -> mIntermittentFastingManager.setCurPlanInfo(
                new IntermittentFastingPlanInfo(plan.getType(), now, end, 0)));
    }

    /**
     * Ends the running plan at endTime (null: now): the fast is submitted as a record, and once
     * the server has it the plan is stored as finished. A failed submission leaves the plan
     * running (the manager shows the server's message).
     */
    public void stopIntermittentFasting(Date endTime) {
        IntermittentFastingPlanInfo plan = getPlan();
        if (plan == null || plan.getStartTime() == null) {
            return;
        }
        Date end = endTime == null ? new Date() : endTime;
        mAsyncHandler.post(() -> {
            RoleInfo role = getRoleInfo();
            IntermittentFastingPlanType type = plan.getType();
            int fastingHours = 0, eatingHours = 0;
            // Custom plans record 0 and 0, as the manager's own submission does.
            if (type != null && type != IntermittentFastingPlanType.TYPE_CUSTOM) {
                fastingHours = type.getTime();
                eatingHours = 24 - fastingHours;
            }
            FastingRecordEntity entity = new FastingRecordEntity(
                    0,
                    0,
                    role == null ? 0 : role.getId(),
                    role == null ? 0 : role.getAccount_id(),
                    TimeUtil.formatDateTime(plan.getStartTime(), "yyyy-MM-dd HH:mm:ss"),
                    TimeUtil.formatDateTime(end, "yyyy-MM-dd HH:mm:ss"),
                    fastingHours,
                    eatingHours,
                    1,
                    0,
                    TimeUtil.formatDateTime(new Date(), "yyyy-MM-dd HH:mm:ss"));
            mIntermittentFastingManager.addFastingRecord(entity, new AsyncResult() {
                @Override
                public void onResult(Object result) {
                    if (result instanceof Boolean && (Boolean) result) {
                        IntermittentFastingPlanInfo finished = new IntermittentFastingPlanInfo(type, plan.getStartTime(), end, 1);
                        mStoppedHere = true;
                        mIntermittentFastingManager.setCurPlanInfo(finished);
                    }
                }
            });
        });
    }

    /**
     * Ends the plan without a record (a fast too short to count, or a plan given up): the stored
     * plan is cleared, which also cancels its reminder, and the plan screens are told to reload.
     * The callback gets true on the main thread.
     */
    public void stopIntermittentFastingWithNoRecord(Date endTime, AsyncResult callback) {
        mAsyncHandler.post(() -> {
            LogUtil.i(TAG, "plan stopped without record at " + (endTime == null ? null : TimeUtil.formatDateTime(endTime, "yyyy-MM-dd HH:mm:ss")));
            mIntermittentFastingManager.setCurPlanInfo(null);
            LiveDataBus.get().with("INTERMITTENT_FASTTING_PLAN_UPDATE_ACTION").postValue(null);
            mMainHandler.post(() -> {
                if (callback != null) {
                    callback.onResult(true);
                }
            });
        });
    }
}
