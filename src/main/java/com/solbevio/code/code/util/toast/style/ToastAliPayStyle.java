/*
 * Toast style placed at the bottom and centred horizontally, with a translucent dark grey
 * background, white 16sp text and 5dp corners. Values not overridden here come from
 * BaseToastStyle.
 */
package com.solbevio.code.code.util.toast.style;

import android.content.Context;
import android.view.Gravity;

/**
 * desc   : Toast 样式
 */
public class ToastAliPayStyle extends BaseToastStyle {

    public ToastAliPayStyle(Context context) {
        super(context);
    }

    @Override
    public int getYOffset() {
        return dp2px(100);
    }

    @Override
    public int getCornerRadius() {
        return dp2px(5);
    }

    @Override
    public int getBackgroundColor() {
        // The colour is ARGB. The leading ee alpha leaves the grey slightly see-through.
        return 0xee575757;
    }

    @Override
    public int getTextColor() {
        return 0xffffffff;
    }

    @Override
    public float getTextSize() {
        return sp2px(16);
    }

    @Override
    public int getPaddingStart() {
        // Only start and top padding are set here. End and bottom padding fall back to
        // BaseToastStyle.
        return dp2px(16);
    }

    @Override
    public int getPaddingTop() {
        return dp2px(10);
    }

    @Override
    public int getGravity() {
        // The two gravity flags are OR-ed into one int.
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
