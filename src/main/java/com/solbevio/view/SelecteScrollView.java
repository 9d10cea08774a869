/*
 * Adapts the base picker's scrolling callbacks to the older listener interface. onScrolling turns
 * the pixel offset into an item index using itemWidth, and reportedIndex, shared by both
 * callbacks, keeps a repeated index from being sent twice. When the strip stops, the settled index
 * is sent to onScrolled if it has not been sent yet, and only then does onScrollEnd run.
 */
package com.solbevio.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's horizontal text picker (com.solbevio.code.view.SelecteScrollView) with the old
 * listener: while the strip moves, {@link com.solbevio.view.OnScrollingListener#onScrolled} reports each new item
 * that reaches the middle, and onScrollEnd the item it settles on.
 */
public class SelecteScrollView extends com.solbevio.code.view.SelecteScrollView {

    /**
     * Last index passed to onScrolled; -1 means none has been passed yet.
     */
    private int reportedIndex = -1;

    public SelecteScrollView(Context context) {
        super(context);
    }

    public SelecteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollingListener(final com.solbevio.view.OnScrollingListener listener) {
        // The cast selects the base class's setter, because an uncast null would match both
        // overloads.
        if (listener == null) {
            setOnScrollingListener((ScrollingListener) null);
            return;
        }
        setOnScrollingListener(new ScrollingListener() {
            @Override
            public void onScrollStart(com.solbevio.code.view.SelecteScrollView view) {
                listener.onScrollStart(SelecteScrollView.this);
            }

            @Override
            public void onScrolling(com.solbevio.code.view.SelecteScrollView view, int offset) {
                // For example, with 100 px items an offset of 240 gives 2.4, which rounds to 2,
                // and 250 gives 2.5, which rounds to 3.
                int index = Math.round(offset / (float) itemWidth());
                // Negative indexes from offsets before the first item are not reported, and
                // neither is the same index twice in a row.
                if (index >= 0 && index != reportedIndex) {
                    reportedIndex = index;
                    listener.onScrolled(SelecteScrollView.this, index);
                }
            }

            @Override
            public void onScrollFinished(com.solbevio.code.view.SelecteScrollView view, int index) {
                // The resting index can differ from the last one seen while moving, so it goes to
                // onScrolled before onScrollEnd is called.
                if (index != reportedIndex) {
                    reportedIndex = index;
                    listener.onScrolled(SelecteScrollView.this, index);
                }
                listener.onScrollEnd(SelecteScrollView.this, index);
            }
        });
    }
}
