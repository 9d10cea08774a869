/*
 * Holds one weekly report row. It is built either empty and filled through setters, or in one step
 * through the all-fields constructor. Nothing here parses, checks or links the values: the dates,
 * content and createTime stay as the text given, and readed is whatever int is stored.
 */
package com.solbevio.code.model;

/**
 * The weekly health report of a member for the week startDate..endDate (local table and
 * server): its content (JSON of the week's data), when it was made and whether it was read
 * (readed 1).
 */
public class HealthWeekReportEntity {

    private long id;
    private long accountId;
    private long roleId;
    private String startDate;
    private String endDate;
    /**
     * Kept as raw text; whoever reads it must parse the JSON.
     */
    private String content;
    private String createTime;
    private int readed;

    public HealthWeekReportEntity() {
    }

    /**
     * Each argument goes straight into its field in declaration order. startDate and endDate are
     * both Strings, so swapping them still compiles and is stored without complaint, and nothing
     * checks that startDate is not after endDate.
     */
    public HealthWeekReportEntity(long id, long accountId, long roleId, String startDate, String endDate,
                                  String content, String createTime, int readed) {
        this.id = id;
        this.accountId = accountId;
        this.roleId = roleId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.content = content;
        this.createTime = createTime;
        this.readed = readed;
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

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getReaded() {
        return readed;
    }

    public void setReaded(int readed) {
        this.readed = readed;
    }

}
