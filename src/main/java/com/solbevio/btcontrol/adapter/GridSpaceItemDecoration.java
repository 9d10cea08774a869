/*
 * Adds spacing around grid items by column, using integer arithmetic, so that the gaps between
 * neighbouring items come out equal.
 */
package com.solbevio.btcontrol.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;

    private boolean includeEdge;

    private int spacing;

    public GridSpaceItemDecoration(int spanCount, boolean includeEdge, int spacing) {
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column
        // With spanCount 3 and spacing 30, the columns get left/right offsets of 30/10, 20/20 and
        // 10/30, so each inner gap and each outer edge is 30; only the first row gets top spacing.
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Without edges, the same case gives 0/20, 10/10 and 20/0, and every row except the
            // first gets top spacing.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
