package com.solbevio.btcontrol.jumprope_manager.connection_v2.model;

/**
 * One reading of a rope during a session: jumps and seconds so far as the rope counts them, and
 * what the app works out from the readings: jumps per minute, kcal, interruptions (pauses longer
 * than the trip interval) and the jumps since the last interruption (onceNum).
 */
public class RopeSkipData {

    private long skipCount;
    private long duration;
    private long speed;
    private float calories;
    private int interruptionCount;
    private long onceNum;

    public RopeSkipData(long skipCount, long duration) {
        this.skipCount = skipCount;
        this.duration = duration;
    }

    public long getSkipCount() {
        return skipCount;
    }

    public long getDuration() {
        return duration;
    }

    public long getSpeed() {
        return speed;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public float getCalories() {
        return calories;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public int getInterruptionCount() {
        return interruptionCount;
    }

    public void setInterruptionCount(int interruptionCount) {
        this.interruptionCount = interruptionCount;
    }

    public void setOnceNum(long onceNum) {
        this.onceNum = onceNum;
    }

    @Override
    public String toString() {
        return "RopeSkipData{count=" + skipCount + ", duration=" + duration + ", speed=" + speed + ", calories=" + calories
                + ", interruptions=" + interruptionCount + ", onceNum=" + onceNum + "}";
    }
}
