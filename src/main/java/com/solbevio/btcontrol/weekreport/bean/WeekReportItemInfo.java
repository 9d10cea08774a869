package com.solbevio.btcontrol.weekreport.bean;

import java.util.Date;

/**
 * One row of the week report list: the week it covers, whether it was read, the report itself,
 * and the year label shown above the first report of an earlier year (null for none).
 */
public class WeekReportItemInfo {

    private final Date startTime;
    private final Date endTime;
    private final boolean readed;
    private final Object data;
    private final String yearlabel;

    public WeekReportItemInfo(Date startTime, Date endTime, boolean readed, Object data, String yearlabel) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.readed = readed;
        this.data = data;
        this.yearlabel = yearlabel;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    /** An unread report is new. */
    public boolean isNew() {
        return !readed;
    }

    public Object getData() {
        return data;
    }

    public String getYearlabel() {
        return yearlabel;
    }
}
