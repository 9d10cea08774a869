/*
 * Holds one task key's locally kept done count, with an update time stored as a string.
 * OkCoinTaskManager hands it to the float view, which treats a count above zero as done.
 */
package com.solbevio.code.code.okcoin;

/**
 * <p>做任务解决本地的完成数量状态</p>
 *
 */

public class OkCoinTaskLocalState {

    private String taskKey;
    /**
     * Because this is a String, any parsing or comparison of the time is left to callers.
     */
    private String updateTimeStamp;
    private int doneCount;

    public OkCoinTaskLocalState() {
    }

    public String getTaskKey() {
        return taskKey;
    }

    public void setTaskKey(String taskKey) {
        this.taskKey = taskKey;
    }

    public String getUpdateTimeStamp() {
        return updateTimeStamp;
    }

    public void setUpdateTimeStamp(String updateTimeStamp) {
        this.updateTimeStamp = updateTimeStamp;
    }

    public int getDoneCount() {
        return doneCount;
    }

    public void setDoneCount(int doneCount) {
        this.doneCount = doneCount;
    }
}
