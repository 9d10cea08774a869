package com.solbevio.code.code.okcoin.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One rule of the OK-coin tasks: the task's name and the coins it gives.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OkCoinTaskItemConfigBean {

    private String taskName;
    private int reward;

    public String getTaskName() {
        return taskName;
    }

    public int getReward() {
        return reward;
    }
}
