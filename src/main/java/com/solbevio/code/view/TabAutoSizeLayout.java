package com.solbevio.code.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Horizontal row of tabs that always fits its width: when the tabs are too wide, the text of all
 * of them is made smaller step by step (down to 9 sp) until the row fits.
 */
public class TabAutoSizeLayout extends LinearLayout {

    private static final float MIN_TEXT_SP = 9f;

    public TabAutoSizeLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public TabAutoSizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || available <= 0) {
            return;
        }
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        for (int step = 0; step < 12 && childrenWidth() > available; step++) {
            if (!shrinkText(this, scaledDensity)) {
                break;
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private int childrenWidth() {
        int total = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            total += child.getMeasuredWidth();
            if (child.getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                total += lp.leftMargin + lp.rightMargin;
            }
        }
        return total;
    }

    /** Makes every TextView under group 1 sp smaller; false when none could shrink any more. */
    private boolean shrinkText(ViewGroup group, float scaledDensity) {
        boolean shrunk = false;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                TextView tv = (TextView) child;
                float sp = tv.getTextSize() / scaledDensity;
                if (sp - 1 >= MIN_TEXT_SP) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp - 1);
                    shrunk = true;
                }
            } else if (child instanceof ViewGroup) {
                shrunk |= shrinkText((ViewGroup) child, scaledDensity);
            }
        }
        return shrunk;
    }
}
