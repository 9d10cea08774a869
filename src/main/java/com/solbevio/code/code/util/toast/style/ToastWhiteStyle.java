/*
 * Light variant of ToastBlackStyle. It keeps that style's radius, text size and padding, but uses
 * an opaque light grey background with translucent black text.
 */
package com.solbevio.code.code.util.toast.style;

import android.content.Context;

/**
 * desc   : Toast 样式
 */
public class ToastWhiteStyle extends ToastBlackStyle {

    public ToastWhiteStyle(Context context) {
        super(context);
    }

    @Override
    public int getBackgroundColor() {
        return 0xffeaeaea;
    }

    @Override
    public int getTextColor() {
        return 0xbb000000;
    }
}
