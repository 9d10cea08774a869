// Local stand-in for the modified MPAndroidChart 2.x copy (com.github.mikephil.charting): only what the app calls.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.util.TypedValue;

/** Size conversions used by the trend views. */
public final class Utili {
    private Utili() {
    }

    /** dp to whole pixels, with the system display density. */
    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** sp to pixels, with the context's font scale. */
    public static float size2sp(float sp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /** Height of one line of text in the paint's current size. */
    public static float getTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }
}
