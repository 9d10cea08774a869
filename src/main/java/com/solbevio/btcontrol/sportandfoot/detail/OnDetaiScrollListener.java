/*
 * Hides the arrow once the list's last row is fully in view and shows it otherwise, recomputed on
 * every scroll callback; scroll state changes are ignored.
 */
package com.solbevio.btcontrol.sportandfoot.detail;

import android.view.View;
import android.widget.AbsListView;

/**
 * Shows the "more below" arrow of a detail list while its last row is not fully in view.
 */
public class OnDetaiScrollListener implements AbsListView.OnScrollListener {

    private final View mArrow;

    public OnDetaiScrollListener(View arrow) {
        mArrow = arrow;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mArrow == null) {
            return;
        }
        // The index check alone would count a cut-off last row as visible, so the last child's
        // bottom is compared with the inner bottom edge; e.g. height 800, bottom padding 16, last
        // bottom 790 keeps the arrow visible.
        boolean atEnd = firstVisibleItem + visibleItemCount >= totalItemCount;
        if (atEnd && view.getChildCount() > 0) {
            View last = view.getChildAt(view.getChildCount() - 1);
            atEnd = last.getBottom() <= view.getHeight() - view.getPaddingBottom();
        }
        mArrow.setVisibility(atEnd ? View.INVISIBLE : View.VISIBLE);
    }
}
