/*
 * Draws a filled divider rectangle below each RecyclerView row except the last. getItemOffsets
 * reserves lineHeightDp of space under a row, and onDraw paints into that gap. Both use isLast, so
 * rows that get space and rows that get a line always agree. px converts the dp settings with the
 * parent's display metrics on every call.
 */
package com.solbevio.community.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Thin grey divider under every row but the last, inset from the left by leftMarginDp; the line
 * is lineHeightDp high and the row is offset by the same amount.
 */
public class LineItemDecor extends RecyclerView.ItemDecoration {

    private static final int LINE_COLOR = 0xFFEEEEEE;

    private final int leftMarginDp;
    private final int lineHeightDp;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineItemDecor(int leftMarginDp, int lineHeightDp) {
        this.leftMarginDp = leftMarginDp;
        this.lineHeightDp = lineHeightDp;
        paint.setColor(LINE_COLOR);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!isLast(view, parent)) {
            // Space goes only below the row, and it equals the drawn height, so the line neither
            // overlaps the next row nor leaves a blank strip.
            outRect.set(0, 0, 0, px(parent, lineHeightDp));
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The line starts after the left padding plus the inset and stops at the right padding.
        int left = parent.getPaddingLeft() + px(parent, leftMarginDp);
        int right = parent.getWidth() - parent.getPaddingRight();
        int height = px(parent, lineHeightDp);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // bottomMargin puts the line under the row's margin, inside the offset gap; adding
            // translationY makes it follow a row while it is animated.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + height, paint);
        }
    }

    private static boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // A null adapter, or a view with no adapter position such as one being removed, counts as
        // last and gets neither offset nor line.
        return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
    }

    private static int px(View view, int dp) {
        // Zero or negative dp gives 0 px. Any positive dp gives at least 1 px; at density 2.0, 1
        // dp rounds to 2 px.
        if (dp <= 0) {
            return 0;
        }
        return Math.max(1, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                view.getResources().getDisplayMetrics())));
    }
}
