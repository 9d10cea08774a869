/*
 * Mutable holder for the status record of one weighing, with no logic of its own. It can be built
 * in two ways: the all-fields constructor sets every column in one call, while the no-arg
 * constructor plus setters fill it field by field, the way Jackson binding does. No field is
 * checked or worked out from another, so the sync state in syncFlag changes only when a caller
 * sets it.
 */
package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * How the member felt on a weighing (weightId): mood, exercise intensity, number of bowel
 * movements, a special case and a remark (local table cs_weight_status, synced to the server).
 * syncFlag: 0 new, 1 changed, 2 deleted.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WeightStatusEntity {

    /**
     * Local row id; a new object holds 0 until one is assigned.
     */
    private long id;
    /**
     * Key of the weight record this status belongs to; 0 when unset.
     */
    private long weightId;
    private long accountId;
    private long roleId;
    /**
     * No other setter updates this field, so a caller that edits the record must set it itself for
     * the change to be synced.
     */
    private int syncFlag;
    /**
     * mood, exerciseIntensity, defecationNum and specialCase are plain ints with no range check; 0
     * is also what a new object or a missing JSON key leaves.
     */
    private int mood;
    private int exerciseIntensity;
    private int defecationNum;
    private int specialCase;
    /**
     * Free text, may be null.
     */
    private String remark;
    /**
     * Both timestamps are kept as text and are not parsed or compared here.
     */
    private String createTime;
    private String updateTime;

    public WeightStatusEntity() {
    }

    /**
     * Parameters follow the field order. Several neighbouring parameters share a type (the four
     * long ids, then the int codes), so swapping two of them still compiles and quietly stores
     * wrong values; call sites must keep this exact order.
     */
    public WeightStatusEntity(long id, long weightId, long accountId, long roleId, int syncFlag, int mood,
                              int exerciseIntensity, int defecationNum, int specialCase, String remark,
                              String createTime, String updateTime) {
        this.id = id;
        this.weightId = weightId;
        this.accountId = accountId;
        this.roleId = roleId;
        this.syncFlag = syncFlag;
        this.mood = mood;
        this.exerciseIntensity = exerciseIntensity;
        this.defecationNum = defecationNum;
        this.specialCase = specialCase;
        this.remark = remark;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getWeightId() {
        return weightId;
    }

    public void setWeightId(long weightId) {
        this.weightId = weightId;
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

    public void setSyncFlag(int syncFlag) {
        this.syncFlag = syncFlag;
    }

    public int getMood() {
        return mood;
    }

    public void setMood(int mood) {
        this.mood = mood;
    }

    public int getExerciseIntensity() {
        return exerciseIntensity;
    }

    public void setExerciseIntensity(int exerciseIntensity) {
        this.exerciseIntensity = exerciseIntensity;
    }

    public int getDefecationNum() {
        return defecationNum;
    }

    public void setDefecationNum(int defecationNum) {
        this.defecationNum = defecationNum;
    }

    public int getSpecialCase() {
        return specialCase;
    }

    public void setSpecialCase(int specialCase) {
        this.specialCase = specialCase;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
