/*
 * Carries one weighing reminder between Jackson and the app. Each getX/setX pair names the
 * snake_case JSON key it binds, and unknown keys are skipped. A key missing from the JSON leaves
 * its int at 0 (off) and remind_time at null. The class only holds the values: it parses no time
 * and checks no flag, so a caller deciding when to ring must read remind_time, is_open, once_open
 * and the day flags together.
 */
package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A weighing reminder of an account: the time of day (remind_time, "HH:mm"), whether it is
 * on (is_open 1), whether it rings only once (once_open 1), and the weekdays it rings on
 * (mon_open ... sun_open, 1 for on).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RemindeWeightTimeInfo {

    private int id;
    private int account_id;
    /**
     * Kept as text: for "07:30" nothing here splits hours from minutes, so any caller that
     * schedules must parse it itself and cope with null.
     */
    private String remind_time;
    private int is_open;
    private int once_open;
    /**
     * Seven separate ints rather than one bit mask: a reminder for Monday and Friday has mon_open
     * 1 and fri_open 1, with the other five left at 0.
     */
    private int mon_open;
    private int tue_open;
    private int wed_open;
    private int thu_open;
    private int fri_open;
    private int sat_open;
    private int sun_open;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public String getRemind_time() {
        return remind_time;
    }

    public void setRemind_time(String remind_time) {
        this.remind_time = remind_time;
    }

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public int getOnce_open() {
        return once_open;
    }

    public void setOnce_open(int once_open) {
        this.once_open = once_open;
    }

    public int getMon_open() {
        return mon_open;
    }

    public void setMon_open(int mon_open) {
        this.mon_open = mon_open;
    }

    public int getTue_open() {
        return tue_open;
    }

    public void setTue_open(int tue_open) {
        this.tue_open = tue_open;
    }

    public int getWed_open() {
        return wed_open;
    }

    public void setWed_open(int wed_open) {
        this.wed_open = wed_open;
    }

    public int getThu_open() {
        return thu_open;
    }

    public void setThu_open(int thu_open) {
        this.thu_open = thu_open;
    }

    public int getFri_open() {
        return fri_open;
    }

    public void setFri_open(int fri_open) {
        this.fri_open = fri_open;
    }

    public int getSat_open() {
        return sat_open;
    }

    public void setSat_open(int sat_open) {
        this.sat_open = sat_open;
    }

    public int getSun_open() {
        return sun_open;
    }

    public void setSun_open(int sun_open) {
        this.sun_open = sun_open;
    }

}
