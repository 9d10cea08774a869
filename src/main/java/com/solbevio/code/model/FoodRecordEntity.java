/*
 * Holds one row of the food-record table, also read from JSON with unknown fields skipped. _id is
 * the local row key and id the server's key. The photos stay as an unparsed JSON string in
 * recordJson. date and ftype are free strings that pick the day and the meal. syncFlag tells the
 * next sync what is pending.
 */
package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The food photos of one meal of one day (recordJson, a JSON list of images), kept in the
 * local table cs_food_record and synced to the server (id). syncFlag: 0 new, 1 changed,
 * 2 deleted.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FoodRecordEntity {

    private long _id;
    private long id;
    private long accountId;
    private long roleId;
    /**
     * A plain string; nothing here checks its format.
     */
    private String date;
    private String recordJson;
    /**
     * Meal type as a string; this class does not check it against any list of meal types.
     */
    private String ftype;
    private int syncFlag;

    /**
     * Lets Jackson create the object before it sets the fields.
     */
    public FoodRecordEntity() {
    }

    /**
     * Arguments follow the field order. _id, id, accountId and roleId are all long, and date,
     * recordJson and ftype are all String, so the compiler does not catch a swap among them.
     */
    public FoodRecordEntity(long _id, long id, long accountId, long roleId, String date, String recordJson, String ftype, int syncFlag) {
        this._id = _id;
        this.id = id;
        this.accountId = accountId;
        this.roleId = roleId;
        this.date = date;
        this.recordJson = recordJson;
        this.ftype = ftype;
        this.syncFlag = syncFlag;
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRecordJson() {
        return recordJson;
    }

    public void setRecordJson(String recordJson) {
        this.recordJson = recordJson;
    }

    public String getFtype() {
        return ftype;
    }

    public void setFtype(String ftype) {
        this.ftype = ftype;
    }

    public int getSyncFlag() {
        return syncFlag;
    }

    public void setSyncFlag(int syncFlag) {
        this.syncFlag = syncFlag;
    }

}
