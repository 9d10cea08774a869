package com.solbevio.code.view.complexlistview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * LRecyclerView for use inside a scrolling parent: it is as tall as all its rows and does not
 * scroll by itself.
 */
public class NoScrolRcyclerView extends LRecyclerView {

    public NoScrolRcyclerView(Context context) {
        super(context);
        setNestedScrollingEnabled(false);
    }

    public NoScrolRcyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int expanded = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expanded);
    }
}
