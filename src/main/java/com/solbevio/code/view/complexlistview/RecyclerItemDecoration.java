/*
 * Draws a divider after each row of a linear RecyclerView except the last. getItemOffsets reserves
 * a gap of thickness() px below each row (vertical) or to its right (horizontal), and onDraw
 * paints the drawable into that gap for each attached child. Both methods skip the same rows,
 * those without an adapter position and the last position, so the space reserved and the line
 * drawn stay matched. Any orientation value other than LinearLayoutManager.VERTICAL is handled as
 * horizontal.
 */
package com.solbevio.code.view.complexlistview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between the rows of a linear list: a line after every row but the last, drawn with the
 * given drawable (its intrinsic size is the thickness) or the theme's list divider.
 */
public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final Drawable divider;

    /** orientation is LinearLayoutManager.VERTICAL (1) or HORIZONTAL (0). */
    public RecyclerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        // The TypedArray is recycled as soon as the drawable is read, since only the drawable is
        // kept.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable d = a.getDrawable(0);
        a.recycle();
        divider = d != null ? d : new ColorDrawable(0x1F000000);
    }

    public RecyclerItemDecoration(Context context, int orientation, int drawableId) {
        this.orientation = orientation;
        Drawable d = ContextCompat.getDrawable(context, drawableId);
        divider = d != null ? d : new ColorDrawable(0x1F000000);
    }

    /**
     * A drawable with no intrinsic size reports -1, as a plain ColorDrawable does, so it falls
     * back to 1 px and the divider stays visible.
     */
    private int thickness() {
        int size = orientation == LinearLayoutManager.VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        return size > 0 ? size : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // With 10 items, positions 0 to 8 get a gap and position 9 gets none; a view with
        // NO_POSITION, for example one being removed, gets none either.
        if (position == RecyclerView.NO_POSITION || position >= count - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, thickness());
        } else {
            outRect.set(0, 0, thickness(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = state.getItemCount();
        int size = thickness();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= count - 1) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The line starts below the child's bottom margin and follows its translationY, so
                // it moves with the row during item animations; it spans the parent's width inside
                // its padding.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size);
            } else {
                // Horizontal case: the same placement rule, applied to the right edge and spanning
                // the parent's height inside its padding.
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                divider.setBounds(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
