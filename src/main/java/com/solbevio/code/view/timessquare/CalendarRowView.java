/*
 * Lays its children out in one row as equal-width columns and makes every child as tall as the
 * tallest one.
 */
package com.solbevio.code.view.timessquare;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** One week of the calendar: its seven children side by side in equal widths. */
public class CalendarRowView extends ViewGroup {

    public CalendarRowView(Context context) {
        super(context);
    }

    public CalendarRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Math.max avoids a division by zero when there are no children; integer division drops
        // the remainder, so 1080 px over seven cells gives 154 px each and 1078 px used.
        int count = Math.max(1, getChildCount());
        int cellWidth = width / count;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Second pass: once the tallest height is known, every child is measured again at exactly
        // that height so all cells line up.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, rowHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = Math.max(1, getChildCount());
        int cellWidth = (r - l) / count;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(i * cellWidth, 0, (i + 1) * cellWidth, b - t);
        }
    }
}
