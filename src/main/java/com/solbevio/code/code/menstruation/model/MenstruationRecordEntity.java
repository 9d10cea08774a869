/*
 * Holds one recorded period day for a role, built by the full constructor or by JSON mapping. Keys
 * the class lacks are skipped through @JsonIgnoreProperties. Only syncFlag can change after
 * construction.
 */
package com.solbevio.code.code.menstruation.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One day of a role's period as the phone keeps it (MenstruationRecordDB): the day
 * ("yyyy-MM-dd"), the server id (0 until uploaded) and syncFlag (0 changed here, 1 in step with the
 * server).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MenstruationRecordEntity {

    /**
     * _id is the local row key, kept apart from id, the server's; it has no getter, so only this
     * class reads it.
     */
    private long _id;
    private long id;
    private long accountId;
    private long roleId;
    /**
     * The one field with a setter, so marking a day as in step (0 to 1) happens on the existing
     * object instead of building a new one.
     */
    private int syncFlag;
    private String recordDate;
    private String createTime;
    private String updateTime;

    /**
     * No-argument constructor for JSON mapping: every number starts at 0 and every string at null.
     */
    public MenstruationRecordEntity() {
    }

    public MenstruationRecordEntity(long _id, long id, long accountId, long roleId, int syncFlag, String recordDate,
                                    String createTime, String updateTime) {
        this._id = _id;
        this.id = id;
        this.accountId = accountId;
        this.roleId = roleId;
        this.syncFlag = syncFlag;
        this.recordDate = recordDate;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public long getId() {
        return id;
    }

    public long getAccountId() {
        return accountId;
    }

    public long getRoleId() {
        return roleId;
    }

    public int getSyncFlag() {
        return syncFlag;
    }

    public void setSyncFlag(int syncFlag) {
        this.syncFlag = syncFlag;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
