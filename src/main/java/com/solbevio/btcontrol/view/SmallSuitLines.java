package com.solbevio.btcontrol.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The small trend line of the home cards: a TrendLineView without axis labels that only shows,
 * taps and drags go to the card.
 */
public class SmallSuitLines extends TrendLineView {

    public SmallSuitLines(Context context) {
        this(context, null);
    }

    public SmallSuitLines(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTouchEnabled(false);
        setShowAxisLabels(false);
        setMarkAllPoints(false);
        setVisibleCount(30);
    }
}
