package com.solbevio.btcontrol.sportandfoot.bean;

/**
 * One sport record of the history list as FoodSportManager reads it from the sport tables: the
 * kind (act_type: 0 to 2 tracked walking, running and riding, 3 steps, 4 a logged sport, 5 rope
 * skipping), when ("yyyy-MM-dd" or with a time), steps, kcal, distance and duration. groundName is
 * the month group the list shows it under.
 */
public class SportBean {

    private long id;
    private long accountId;
    private long roleId;
    private int type;
    private String name;
    private String time;
    private float step;
    private float calories;
    private float distance;
    private float duraion;
    private String groundName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public long getRoleId() {
        return roleId;
    }

    public void setRoleId(long roleId) {
        this.roleId = roleId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public float getStep() {
        return step;
    }

    public void setStep(float step) {
        this.step = step;
    }

    public float getCalories() {
        return calories;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getDuraion() {
        return duraion;
    }

    public void setDuraion(float duraion) {
        this.duraion = duraion;
    }

    public String getGroundName() {
        return groundName;
    }

    public void setGroundName(String groundName) {
        this.groundName = groundName;
    }
}
