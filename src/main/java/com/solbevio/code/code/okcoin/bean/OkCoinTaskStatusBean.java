/*
 * Describes one task's progress as read from JSON: its key and display name, how many times it has
 * been done, the limit on completions, and the coin reward. Each field is bound by @JsonProperty
 * to the key of the same name. Nothing here keeps completedCount at or below totalLimit, so that
 * comparison is left to callers.
 */
package com.solbevio.code.code.okcoin.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class OkCoinTaskStatusBean {

    @JsonProperty("taskKey")
    private String taskKey;
    @JsonProperty("completedCount")
    private int completedCount;
    /**
     * For example, completedCount 2 with totalLimit 3 leaves one more completion open.
     */
    @JsonProperty("totalLimit")
    private int totalLimit;
    @JsonProperty("taskName")
    private String taskName;
    @JsonProperty("reward")
    private int reward;

    public String getTaskKey() {
        return taskKey;
    }

    public void setTaskKey(String taskKey) {
        this.taskKey = taskKey;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }

    public int getTotalLimit() {
        return totalLimit;
    }

    public void setTotalLimit(int totalLimit) {
        this.totalLimit = totalLimit;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }
}
