/*
 * Stacks its children top to bottom at full width, each as tall as it measures itself, and sizes
 * itself to their summed heights whatever height the parent offers.
 */
package com.solbevio.code.view.timessquare;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** The rows of a month (day-name header, then the weeks) stacked top to bottom. */
public class CalendarGridView extends ViewGroup {

    public CalendarGridView(Context context) {
        super(context);
    }

    public CalendarGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            // An exact width with an unspecified height lets each row report the height of its own
            // content.
            row.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height += row.getMeasuredHeight();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            // Each row starts where the previous one ended, using the heights found in onMeasure.
            row.layout(0, top, r - l, top + row.getMeasuredHeight());
            top += row.getMeasuredHeight();
        }
    }
}
