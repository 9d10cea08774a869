package com.solbevio.code.view.ratioLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root layout of the full-screen pages. On a screen taller than 2:1 (18:9 and longer phones) the
 * content keeps the height of a 2:1 screen and is centred vertically, so designs made for the
 * usual ratios do not stretch; on other screens it fills the height. A vertical LinearLayout: the
 * pop-up menus take the root of activity_more_pop as a LinearLayout, MorePopActivity as this class.
 */
public class TwoRatioLayout extends LinearLayout {

    private static final float MAX_RATIO = 2f;

    public TwoRatioLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public TwoRatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int maxHeight = (int) (width * MAX_RATIO);
        if (width > 0 && height > maxHeight && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
        }
    }
}
