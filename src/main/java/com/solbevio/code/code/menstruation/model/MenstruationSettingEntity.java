/*
 * Carries one role's period settings between the phone's store, the server and the screens. Every
 * field except _id has a getter and a setter, so one instance can be filled from JSON or from the
 * full constructor and then edited in place. The setters only assign values: none checks a range
 * or touches another field.
 */
package com.solbevio.code.code.menstruation.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A role's period settings as the phone keeps them (MenstruationSettingDB): usual period length,
 * cycle length and luteal phase in days. syncFlag 0 means changed here and not yet on the server,
 * 1 in step with it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MenstruationSettingEntity {

    /**
     * Local row key, kept apart from id, the server's; it has neither getter nor setter, so only
     * the constructor sets it.
     */
    private long _id;
    private long id;
    private long accountId;
    private long roleId;
    private int syncFlag;
    /**
     * The three lengths are plain day counts with no bounds kept in this class; an unset one reads
     * 0.
     */
    private int durationDays;
    private int cycleLength;
    private int lutealDays;
    private String createTime;
    private String updateTime;

    /**
     * No-argument constructor for JSON mapping and for filling by setters. A fresh object has
     * durationDays, cycleLength and lutealDays of 0, and null times, until they are set.
     */
    public MenstruationSettingEntity() {
    }

    /**
     * Copies every value as given with no checks, so a lutealDays larger than cycleLength, for
     * example 20 against 14, is stored unchanged.
     */
    public MenstruationSettingEntity(long _id, long id, long accountId, long roleId, int syncFlag, int durationDays,
                                     int cycleLength, int lutealDays, String createTime, String updateTime) {
        this._id = _id;
        this.id = id;
        this.accountId = accountId;
        this.roleId = roleId;
        this.syncFlag = syncFlag;
        this.durationDays = durationDays;
        this.cycleLength = cycleLength;
        this.lutealDays = lutealDays;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAccountId() {
        return accountId;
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

    public int getSyncFlag() {
        return syncFlag;
    }

    /**
     * No other setter changes syncFlag, so editing a length leaves the flag as it was until a
     * caller sets it here.
     */
    public void setSyncFlag(int syncFlag) {
        this.syncFlag = syncFlag;
    }

    public int getDurationDays() {
        return durationDays;
    }

    public void setDurationDays(int durationDays) {
        this.durationDays = durationDays;
    }

    public int getCycleLength() {
        return cycleLength;
    }

    public void setCycleLength(int cycleLength) {
        this.cycleLength = cycleLength;
    }

    public int getLutealDays() {
        return lutealDays;
    }

    public void setLutealDays(int lutealDays) {
        this.lutealDays = lutealDays;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
