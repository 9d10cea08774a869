/*
 * Holds a snapshot of a running fast: progress, duration, time left to the next body stage, the
 * progress at which burning starts, the current body stage and plan type, an integer state, time
 * before the start and whether the plan finished successfully. It has only getter/setter pairs.
 * Callers compute and set every value, and nothing keeps the fields consistent with each other.
 */
package com.solbevio.code.code.intermittentfasting;

public class IntermittentFastingState {

    /**
     * A float with no range check, so setProgress stores any value as given.
     */
    private float progress;

    //持续时间
    private long durationTime;

    //现阶段到 一直到进入下个阶段时间还有多少
    private long mTimeBeforeToNextStage;

    //燃烧时开始的百分比进度
    private float burnStartProgress;

    //当前阶段
    private IntermittentFastingBodyStage mBodyStage;

    //当前正在进行的断食方案
    private IntermittentFastingPlanType type;

    //状态
    private int state;

    //距离开始时间
    private long timeBeforeStart;

    //计划是否成功完成
    private boolean mPlanCompeleteSuccess;

    public boolean ismPlanCompeleteSuccess() {
        return mPlanCompeleteSuccess;
    }

    public void setmPlanCompeleteSuccess(boolean mPlanCompeleteSuccess) {
        this.mPlanCompeleteSuccess = mPlanCompeleteSuccess;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public long getmTimeBeforeToNextStage() {
        return mTimeBeforeToNextStage;
    }

    public void setmTimeBeforeToNextStage(long mTimeBeforeToNextStage) {
        this.mTimeBeforeToNextStage = mTimeBeforeToNextStage;
    }

    public float getBurnStartProgress() {
        return burnStartProgress;
    }

    public void setBurnStartProgress(float burnStartProgress) {
        this.burnStartProgress = burnStartProgress;
    }

    public IntermittentFastingBodyStage getmBodyStage() {
        return mBodyStage;
    }

    public void setmBodyStage(IntermittentFastingBodyStage mBodyStage) {
        this.mBodyStage = mBodyStage;
    }

    public IntermittentFastingPlanType getType() {
        return type;
    }

    public void setType(IntermittentFastingPlanType type) {
        this.type = type;
    }

    /**
     * A plain int with no constants defined in this class, so its meaning rests with the code that
     * sets it.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getTimeBeforeStart() {
        return timeBeforeStart;
    }

    public void setTimeBeforeStart(long timeBeforeStart) {
        this.timeBeforeStart = timeBeforeStart;
    }

    public long getDurationTime() {
        return durationTime;
    }

    /**
     * Like timeBeforeStart and mTimeBeforeToNextStage, this is a long whose unit this class does
     * not fix.
     */
    public void setDurationTime(long durationTime) {
        this.durationTime = durationTime;
    }
}
