/*
 * Dark toast style with a translucent black background, near-white 14sp text, 8dp corners and wide
 * padding. ToastWhiteStyle extends it and swaps only the two colours.
 */
package com.solbevio.code.code.util.toast.style;

import android.content.Context;

/**
 * desc   : Toast 样式
 */
public class ToastBlackStyle extends BaseToastStyle {

    public ToastBlackStyle(Context context) {
        super(context);
    }

    @Override
    public int getCornerRadius() {
        return dp2px(8);
    }

    @Override
    public int getBackgroundColor() {
        // An alpha of 0x88 (136 of 255) makes the black roughly half transparent.
        return 0x88000000;
    }

    @Override
    public int getTextColor() {
        return 0xeeffffff;
    }

    @Override
    public float getTextSize() {
        return sp2px(14);
    }

    @Override
    public int getPaddingStart() {
        return dp2px(24);
    }

    @Override
    public int getPaddingTop() {
        return dp2px(16);
    }
}
