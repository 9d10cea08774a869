package com.solbevio.code.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

/**
 * LinearLayout that always takes the full inner width of its parent, whatever width its own
 * layout params ask for (for items of containers that measure children unbounded, like a card
 * stack or a horizontal pager).
 */
public class AutoFillParentWidthLayout extends LinearLayout {

    public AutoFillParentWidthLayout(Context context) {
        super(context);
    }

    public AutoFillParentWidthLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewParent parent = getParent();
        if (parent instanceof View) {
            View p = (View) parent;
            int width = p.getMeasuredWidth() > 0 ? p.getMeasuredWidth() : MeasureSpec.getSize(widthMeasureSpec);
            width -= p.getPaddingLeft() + p.getPaddingRight();
            if (getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams lp = (MarginLayoutParams) getLayoutParams();
                width -= lp.leftMargin + lp.rightMargin;
            }
            if (width > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
