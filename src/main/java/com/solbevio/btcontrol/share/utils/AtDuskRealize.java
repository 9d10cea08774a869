/*
 * Supplies the afternoon theme, which ShareTimeSectionUtils picks for tag 2 (hours 12 through 18).
 * Its share color and greeting are its own, but its report background, colors, text selector and
 * help background reuse the noon-named resources. getReportBottomColor returns a literal int, not
 * a resource id.
 */
package com.solbevio.btcontrol.share.utils;

import com.solbevio.btcontrol.app.R;

public class AtDuskRealize implements ShareTimeImp {

    @Override
    public int getSharePhotoColor() {
        return  R.color.share_at_dusk_color;
    }

    @Override
    public int getReportTopBg() {
        return R.mipmap.report_nooning_bg;
    }

    @Override
    public int getReportHellorText() {
        return R.string.nightfallHello;
    }

    @Override
    public int getReportColor() {
        return R.color.report_nooning_color;
    }

    @Override
    public int getReportTextSelector() {
        return R.drawable.report_nooning_text_selector;
    }

    @Override
    public int getReportHelpBg() {
        return R.drawable.nooning_corner_50;
    }

    @Override
    public int getReportBottomColor() {
        return 0xFF733C3C;
    }
}
