/*
 * Carries the three values a chat item needs in order to show a report beside it: the record id, a
 * device type string and an int report type, set by the full constructor or by the setters.
 */
package com.solbevio.code.ai.bean;

/**聊天Item同时会显示对应报告内容时使用
 */
public class AiWeightReportChatItemBean {

    /**
     * 报告对应的记录ID
     */
    private long entityId;

    /*
     * 设备类型
     */
    private String deviceType;

    /**
     * 报告类型
     */
    private int reportType;

    /**
     * Leaves entityId and reportType at 0 and deviceType at null until the setters are called.
     */
    public AiWeightReportChatItemBean() {
    }

    public AiWeightReportChatItemBean(long entityId, String deviceType, int reportType) {
        this.entityId = entityId;
        this.deviceType = deviceType;
        this.reportType = reportType;
    }

    public long getEntityId() {
        return entityId;
    }

    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

}
