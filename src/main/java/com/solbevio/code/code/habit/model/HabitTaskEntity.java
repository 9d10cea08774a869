/*
 * Pairs a habit with per-task tracking values: a state, a count of consecutive completed days, a
 * completion count and its target, a progress value and a record. Every value is set from outside;
 * this class computes none of them.
 */
package com.solbevio.code.code.habit.model;

import com.solbevio.code.model.habit.HabitEntity;
import com.solbevio.code.model.habit.HabitRecordEntity;

public class HabitTaskEntity {
    public enum TaskState {
        NotStarted,/*未开始*/
        InProgress,/*进行中*/
        Compelete/*完成*/
    }

    private HabitEntity habitEntity;
    /**
     * Starts as NotStarted, while the counters and progress start at 0.
     */
    private TaskState state = TaskState.NotStarted;
    private int continusCompeleteDays;
    private int compeleteCount;
    private int targetCount;
    private float progress;

    /**
     * Stays null until setHabitRecord is called, so callers must check it before use.
     */
    private HabitRecordEntity habitRecord;

    /**
     * Only the habit is required here; every other field keeps its default until set.
     */
    public HabitTaskEntity(HabitEntity habitEntity) {
        this.habitEntity = habitEntity;
    }

    public HabitEntity getHabitEntity() {
        return habitEntity;
    }

    public void setHabitEntity(HabitEntity habitEntity) {
        this.habitEntity = habitEntity;
    }

    public HabitRecordEntity getHabitRecord() {
        return habitRecord;
    }

    public void setHabitRecord(HabitRecordEntity habitRecord) {
        this.habitRecord = habitRecord;
    }

    public int getContinusCompeleteDays() {
        return continusCompeleteDays;
    }

    public void setContinusCompeleteDays(int continusCompeleteDays) {
        this.continusCompeleteDays = continusCompeleteDays;
    }

    public TaskState getState() {
        return state;
    }

    public void setState(TaskState state) {
        this.state = state;
    }

    public int getCompeleteCount() {
        return compeleteCount;
    }

    public void setCompeleteCount(int compeleteCount) {
        this.compeleteCount = compeleteCount;
    }

    public int getTargetCount() {
        return targetCount;
    }

    public void setTargetCount(int targetCount) {
        this.targetCount = targetCount;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
