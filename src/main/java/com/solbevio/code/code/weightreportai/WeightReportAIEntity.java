/*
 * A mutable holder for one stored AI report, built either empty and filled through setters or all
 * at once through the seven-argument constructor. It holds no logic and checks no values.
 */
package com.solbevio.code.code.weightreportai;

/**
 * An AI weight report kept on the phone (WeightReportAIDB): for which weighing and device type
 * (home scale or professional station) it was written, by which AI (aiSource), its text
 * (markdown) and when.
 */
public class WeightReportAIEntity {

    /**
     * Nothing here assigns it, so with the empty constructor it stays 0 until a caller sets it.
     */
    private long id;
    private long accountId;
    private long weightId;
    private String reportContent;
    /**
     * Stored as text in whatever format the caller supplies; nothing here parses or checks it.
     */
    private String createTime;
    /**
     * Also free text: nothing here limits it to the known device kinds.
     */
    private String deviceType;
    private int aiSource;

    public WeightReportAIEntity() {
    }

    /**
     * Arguments come in field order. The three leading longs can be swapped without a compile
     * error, so callers must keep id, accountId and weightId in this order.
     */
    public WeightReportAIEntity(long id, long accountId, long weightId, String reportContent, String createTime,
                                String deviceType, int aiSource) {
        this.id = id;
        this.accountId = accountId;
        this.weightId = weightId;
        this.reportContent = reportContent;
        this.createTime = createTime;
        this.deviceType = deviceType;
        this.aiSource = aiSource;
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

    public long getWeightId() {
        return weightId;
    }

    public void setWeightId(long weightId) {
        this.weightId = weightId;
    }

    public String getReportContent() {
        return reportContent;
    }

    public void setReportContent(String reportContent) {
        this.reportContent = reportContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getAiSource() {
        return aiSource;
    }

    public void setAiSource(int aiSource) {
        this.aiSource = aiSource;
    }
}
