package com.solbevio.btcontrol.exercise_plan.plan_set;

/**
 * A daily activity level of the plan wizard: its title and description, its activity coefficient
 * (type, e.g. 0.2 for sitting most of the day) and whether it is the chosen one.
 */
public class PlanDailyActiveLevelBean {

    private String title;
    private String msg;
    private float type;
    private boolean checkted;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public float getType() {
        return type;
    }

    public void setType(float type) {
        this.type = type;
    }

    public boolean isCheckted() {
        return checkted;
    }

    public void setCheckted(boolean checkted) {
        this.checkted = checkted;
    }
}
