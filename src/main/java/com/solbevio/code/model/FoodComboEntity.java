/*
 * Holds one row of the combo table and the same record as JSON, with unknown JSON fields skipped.
 * Two ids take part: _id is the local row key, and id is the server's key. The combo's foods stay
 * as an unparsed JSON string in dataJson, so whoever needs the food list must parse it. syncFlag
 * marks what the next sync still has to send.
 */
package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A saved meal combination ("combo") of a member: name, cover image, remark and its foods
 * (dataJson, a JSON list), kept in the local table cs_food_combo and synced to the server (id).
 * syncFlag: 0 new, 1 changed, 2 deleted.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FoodComboEntity {

    /**
     * Local table key, apart from id, which the server gives.
     */
    private long _id;
    private long id;
    private long accountId;
    private long roleId;
    private String name;
    private String coverImage;
    /**
     * Raw JSON text; nothing here parses or checks it.
     */
    private String dataJson;
    private String remark;
    private int syncFlag;

    /**
     * Lets Jackson create the object before it sets the fields.
     */
    public FoodComboEntity() {
    }

    /**
     * Arguments follow the field order. _id, id, accountId and roleId are all long, and name,
     * coverImage, dataJson and remark are all String, so the compiler does not catch two of them
     * swapped.
     */
    public FoodComboEntity(long _id, long id, long accountId, long roleId, String name, String coverImage, String dataJson, String remark, int syncFlag) {
        this._id = _id;
        this.id = id;
        this.accountId = accountId;
        this.roleId = roleId;
        this.name = name;
        this.coverImage = coverImage;
        this.dataJson = dataJson;
        this.remark = remark;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getDataJson() {
        return dataJson;
    }

    public void setDataJson(String dataJson) {
        this.dataJson = dataJson;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSyncFlag() {
        return syncFlag;
    }

    public void setSyncFlag(int syncFlag) {
        this.syncFlag = syncFlag;
    }

}
