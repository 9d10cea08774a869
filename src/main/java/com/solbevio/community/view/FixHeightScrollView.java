/*
 * Lets the maxHeight layout attribute cap the height of a NestedScrollView: the view may be
 * shorter than the cap but never taller.
 */
package com.solbevio.community.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.solbevio.community.R;

public class FixHeightScrollView extends NestedScrollView {
    private int mMaxHeight;

    public FixHeightScrollView(Context context) {
        super(context);
    }

    public FixHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public FixHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FixHeightScrollView);
        // The cap defaults to 0, which turns it off, and the one-argument constructor never reads
        // attributes. match_parent and wrap_content give negative values and also turn it off.
        mMaxHeight = a.getLayoutDimension(R.styleable.FixHeightScrollView_maxHeight, mMaxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A positive cap replaces the parent's height spec entirely with AT_MOST of the cap.
        heightMeasureSpec = mMaxHeight > 0 ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
