package com.solbevio.code.code.business;

import android.content.Context;

import com.solbevio.code.R;

/**
 * The weighing card's line when the scale is bound and there is nothing special to report: a
 * greeting for the time of day followed by the hint to step on the scale.
 */
public final class BleTipProvider {

    private BleTipProvider() {
    }

    public static String getTip(Context context) {
        return Config.getInstance(context).getHomepageTip() + ", " + context.getString(R.string.reportBoundTip);
    }
}
