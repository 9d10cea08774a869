/*
 * Gives every RecyclerView item the same margin on all four sides from a gap given in dp.
 */
package com.solbevio.community.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.util.ViewUtil;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private float mGapDp;

    public SpaceItemDecoration(float gapDp){
        mGapDp = gapDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each side gets half the gap, so neighbouring items are separated by the full gap; odd
        // pixel counts round down.
        int space = ViewUtil.dip2px(view.getContext(), mGapDp) / 2;
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        outRect.top = space;
    }
}
