/*
 * Holds one fasting record as plain mutable fields: two separate long ids, account and role ids,
 * start, end and creation times as strings, fasting and eating hour counts, and integer complete
 * and sync flags. It has only a no-argument constructor, a full constructor and getter/setter
 * pairs, so nothing is parsed, validated or derived here.
 */
package com.solbevio.code.code.intermittentfasting;

public class FastingRecordEntity {

    /**
     * Kept apart from id. get_id and set_id reach only this field, and neither constructor links
     * the two values.
     */
    private long _id;

    private long id;
    private long accountId;
    private long roleId;

    /**
     * Start and end times stay as strings, and no format is checked or parsed in this class.
     */
    private String startTime;
    private String endTime;
    /**
     * 禁食时间
     */
    private int fastingHours;
    /**
     * No code here ties eatingHours to fastingHours or to the span between startTime and endTime.
     */
    private int eatingHours;

    private int complete;
    private int syncFlag;
    private String createTime;

    public FastingRecordEntity() {

    }

    /**
     * Takes roleId before accountId, the reverse of the field order, so positional callers must
     * pass them in this order.
     */
    public FastingRecordEntity(long _id, long id, long roleId, long accountId, String startTime, String endTime, int fastingHours, int eatingHours, int complete,int syncFlag,String createTime) {
        this._id = _id;
        this.syncFlag = syncFlag;
        this.id = id;
        this.accountId = accountId;
        this.roleId = roleId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.fastingHours = fastingHours;
        this.eatingHours = eatingHours;
        this.complete = complete;
        this.createTime = createTime;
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

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getFastingHours() {
        return fastingHours;
    }

    public void setFastingHours(int fastingHours) {
        this.fastingHours = fastingHours;
    }

    public int getEatingHours() {
        return eatingHours;
    }

    public void setEatingHours(int eatingHours) {
        this.eatingHours = eatingHours;
    }

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public int getSyncFlag() {
        return syncFlag;
    }

    public void setSyncFlag(int syncFlag) {
        this.syncFlag = syncFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
