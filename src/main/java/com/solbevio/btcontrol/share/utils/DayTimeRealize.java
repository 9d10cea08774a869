/*
 * Supplies the morning theme, which ShareTimeSectionUtils returns through its else branch for tag
 * 1 (hours 5 through 11). Its getters return the morning-named resources and the day greeting.
 * getReportBottomColor returns a literal int instead of a resource id.
 */
package com.solbevio.btcontrol.share.utils;

import com.solbevio.btcontrol.app.R;

public class DayTimeRealize implements ShareTimeImp {

    @Override
    public int getSharePhotoColor() {
        return R.color.share_daytime_color;
    }

    @Override
    public int getReportTopBg() {
        return R.mipmap.report_morning_bg;
    }

    @Override
    public int getReportHellorText() {
        return R.string.dayHello;
    }

    @Override
    public int getReportColor() {
        return R.color.report_morning_color;
    }

    @Override
    public int getReportTextSelector() {
        return R.drawable.report_morning_text_selector;
    }

    @Override
    public int getReportHelpBg() {
        return R.drawable.morning_corner_50;
    }

    @Override
    public int getReportBottomColor() {
        return 0xFF48AF66;
    }
}
