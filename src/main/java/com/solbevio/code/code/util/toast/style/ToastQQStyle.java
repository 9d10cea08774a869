/*
 * Compact toast style with an opaque dark grey background, light grey 12sp text, 4dp corners and
 * tight padding.
 */
package com.solbevio.code.code.util.toast.style;

import android.content.Context;

/**
 * desc   : 仿手机管家样式实现
 */
public class ToastQQStyle extends BaseToastStyle  {

    public ToastQQStyle(Context context) {
        super(context);
    }

    @Override
    public int getCornerRadius() {
        return dp2px(4);
    }

    @Override
    public int getBackgroundColor() {
        return 0xff333333;
    }

    @Override
    public int getTextColor() {
        return 0xffe3e3e3;
    }

    @Override
    public float getTextSize() {
        return sp2px(12);
    }

    @Override
    public int getPaddingStart() {
        return dp2px(16);
    }

    @Override
    public int getPaddingTop() {
        return dp2px(14);
    }

    @Override
    public int getZ() {
        // Forces the elevation to zero instead of using the value from BaseToastStyle.
        return 0;
    }
}
