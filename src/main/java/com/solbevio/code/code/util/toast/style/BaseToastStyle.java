package com.solbevio.code.code.util.toast.style;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import com.solbevio.code.code.util.toast.IToastStyle;

/**
 * Common part of the toast styles: sizes from dp/sp in the device's density, a centred toast
 * raised above the content, even paddings and at most five lines.
 */
public abstract class BaseToastStyle implements IToastStyle {

    private final Context context;

    public BaseToastStyle(Context context) {
        this.context = context;
    }

    protected int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    protected float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    @Override
    public int getPaddingEnd() {
        return getPaddingStart();
    }

    @Override
    public int getPaddingBottom() {
        return getPaddingTop();
    }

    @Override
    public int getZ() {
        return 30;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public int getMaxLines() {
        return 5;
    }
}
