/*
 * ImageView whose height is forced to its measured width times a ratio, 1 by default (a square);
 * changing the ratio triggers a new layout.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 长宽比例一定的ImageView
 */

public class SquareImageViewV2 extends ImageView {

    private float hRatio = 1.0f;

    public SquareImageViewV2(Context context) {
        super(context);
    }

    public SquareImageViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageViewV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public float gethRatio() {
        return hRatio;
    }

    /**
     * The field is always updated, but a change of 0.001 or less skips requestLayout.
     */
    public void sethRatio(float hRatio) {
        float temp = this.hRatio;
        this.hRatio = hRatio;
        if (Math.abs(temp - hRatio) > 0.001f){
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measures first so the width reflects the spec and the image, and then its
        // height is replaced: a width of 300 at ratio 1.0 gives 300.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, (int) (width * hRatio));
    }
}
