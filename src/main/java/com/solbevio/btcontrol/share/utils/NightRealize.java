/*
 * Supplies the night theme, which ShareTimeSectionUtils picks for tag 3 (hours 19 through 23 and 0
 * through 4). Its getters return the evening-named resources and the night greeting.
 * getReportBottomColor returns a literal int instead of a resource id.
 */
package com.solbevio.btcontrol.share.utils;

import com.solbevio.btcontrol.app.R;

public class NightRealize implements ShareTimeImp {

    @Override
    public int getSharePhotoColor() {
        return R.color.share_night_color;
    }

    @Override
    public int getReportTopBg() {
        return R.mipmap.report_evening_bg;
    }

    @Override
    public int getReportHellorText() {
        return R.string.nightHello;
    }

    @Override
    public int getReportColor() {
        return R.color.report_evening_color;
    }

    @Override
    public int getReportTextSelector() {
        return R.drawable.report_evening_text_selector;
    }

    @Override
    public int getReportHelpBg() {
        return R.drawable.evening_corner_50;
    }

    @Override
    public int getReportBottomColor() {
        return 0xFF0D222E; //深蓝色;
    }
}
