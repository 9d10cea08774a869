/*
 * Describes how a toast looks and where it sits, as plain numbers a renderer reads. Each
 * implementation returns fixed values.
 */
package com.solbevio.code.code.util.toast;

/**
 * desc   : Toast 样式接口
 */
public interface IToastStyle {

    int getCornerRadius();

    int getBackgroundColor();

    int getTextColor();

    float getTextSize();

    int getPaddingStart();

    int getPaddingTop();

    int getPaddingEnd();

    int getPaddingBottom();

    int getZ();

    int getGravity();

    int getXOffset();

    int getYOffset();

    int getMaxLines();
}
