/*
 * Groups task progress into two lists, newbie tasks and daily tasks, with OkCoinTaskStatusBean as
 * each element. Either list stays null until its setter runs.
 */
package com.solbevio.code.code.okcoin.bean;

import java.util.List;

public class OkCoinTodayTaskStateBean {
    private List<OkCoinTaskStatusBean> newbieTasks;
    private List<OkCoinTaskStatusBean> dailyTasks;

    public List<OkCoinTaskStatusBean> getNewbieTasks() {
        return newbieTasks;
    }

    public void setNewbieTasks(List<OkCoinTaskStatusBean> newbieTasks) {
        this.newbieTasks = newbieTasks;
    }

    public List<OkCoinTaskStatusBean> getDailyTasks() {
        return dailyTasks;
    }

    public void setDailyTasks(List<OkCoinTaskStatusBean> dailyTasks) {
        this.dailyTasks = dailyTasks;
    }
}
