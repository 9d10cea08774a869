package com.solbevio.code.code.okcoin.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One entry of the OK-coin account: the task (key and name) or exchange it came from, the coins
 * earned (negative when spent), the day of the task, the exchanged item's picture and code, and
 * its state (1 used).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OkCoinDetailItemBean {

    private String taskKey;
    private String taskName;
    private int coinsEarned;
    private String taskDate;
    private String createTime;
    private String itemImageUrl;
    private String exchangeCode;
    private int status;

    public String getTaskKey() {
        return taskKey;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public int getCoinsEarned() {
        return coinsEarned;
    }

    public String getTaskDate() {
        return taskDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getItemImageUrl() {
        return itemImageUrl;
    }

    public String getExchangeCode() {
        return exchangeCode;
    }

    public int getStatus() {
        return status;
    }
}
