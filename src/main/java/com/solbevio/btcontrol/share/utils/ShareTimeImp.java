/*
 * Time-of-day theme for the share and report screens. AtDuskRealize, DayTimeRealize and
 * NightRealize return a resource id from every getter except getReportBottomColor, which they
 * return as a literal int.
 */
package com.solbevio.btcontrol.share.utils;

public interface ShareTimeImp {
    public int getSharePhotoColor();

    /**
     * 报告顶部背景
     */
    public int getReportTopBg();

    public int getReportHellorText();

    public int getReportColor();

    public int getReportTextSelector();

    public int getReportHelpBg();

    public int getReportBottomColor();

}
