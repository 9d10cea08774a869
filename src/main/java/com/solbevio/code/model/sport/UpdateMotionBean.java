/*
 * Plain JSON body for changing an exercise record. Unlike the exercise record, it neither extends
 * the base record nor implements Parcelable, so it carries type, account and role as its own
 * fields. No constructor sets mtype, so it stays null until setMtype is called. Jackson maps it
 * through the paired getters and setters, and the annotation makes it skip JSON properties it has
 * no field for.
 */
package com.solbevio.code.model.sport;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The body of a change to an exercise record (sent as mdata to v3/mdata_ex): the record's
 * server id (mid) and local row (_id) and its new values.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdateMotionBean {

    private String mtype;
    /**
     * Server id of the stored record being changed; 0 until set.
     */
    private long mid;
    private long _id;
    private int account_id;
    private int role_id;
    private int ex_id;
    private String name;
    private int duration;
    private int calory;
    /**
     * Date as a plain string; unlike the exercise record's setDate, setting it here changes no
     * other field.
     */
    private String date;
    private int metabolism;

    public String getMtype() {
        return mtype;
    }

    public long get_id() {
        return _id;
    }

    public int getAccount_id() {
        return account_id;
    }

    public int getRole_id() {
        return role_id;
    }

    public int getEx_id() {
        return ex_id;
    }

    public String getName() {
        return name;
    }

    public int getDuration() {
        return duration;
    }

    public int getCalory() {
        return calory;
    }

    public String getDate() {
        return date;
    }

    public int getMetabolism() {
        return metabolism;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public long getMid() {
        return mid;
    }

    public void setMid(long mid) {
        this.mid = mid;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public void setRole_id(int role_id) {
        this.role_id = role_id;
    }

    public void setEx_id(int ex_id) {
        this.ex_id = ex_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setCalory(int calory) {
        this.calory = calory;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMetabolism(int metabolism) {
        this.metabolism = metabolism;
    }

}
