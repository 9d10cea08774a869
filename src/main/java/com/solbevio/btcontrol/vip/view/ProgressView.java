package com.solbevio.btcontrol.vip.view;

import android.content.Context;
import android.util.AttributeSet;

import com.solbevio.btcontrol.view.TrendLineView;

/**
 * The planned weight course of the VIP solution page: a few points from today's weight to the
 * goal, every point marked with its value, and no touch (the whole plan is always in view).
 */
public class ProgressView extends TrendLineView {

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTouchEnabled(false);
        setZoomEnabled(false);
        setMarkAllPoints(true);
        setShowAxisLabels(true);
    }
}
