/*
 * ImageView whose height is forced to its measured width times a ratio, 0.75 by default; changing
 * the ratio triggers a new layout.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 长宽比例一定的ImageView
 */

public class SquareImageViewV3 extends ImageView {

    private float hRatio = 0.75f;

    public SquareImageViewV3(Context context) {
        super(context);
    }

    public SquareImageViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageViewV3(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public float gethRatio() {
        return hRatio;
    }

    /**
     * The field is stored either way, and the method returns true only when the change exceeds
     * 0.001 and a layout was requested.
     */
    public boolean sethRatio(float hRatio) {
        float temp = this.hRatio;
        this.hRatio = hRatio;
        if (Math.abs(temp - hRatio) > 0.001f){
            requestLayout();
            return true;
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // The height is truncated: a width of 301 times 0.75 is 225.75, which gives 225.
        setMeasuredDimension(width, (int) (width * hRatio));
    }
}
