package com.solbevio.btcontrol.homePage.integral.bean;

/**
 * One coin task of the integral page as the server lists it: its type (e.g. 104 the daily
 * sign-in), the coins it gives, and its state (3 done).
 */
public class TaskBean {

    private int task_type;
    private int coin_num;
    private int task_status;

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public int getCoin_num() {
        return coin_num;
    }

    public void setCoin_num(int coin_num) {
        this.coin_num = coin_num;
    }

    public int getTask_status() {
        return task_status;
    }

    public void setTask_status(int task_status) {
        this.task_status = task_status;
    }
}
