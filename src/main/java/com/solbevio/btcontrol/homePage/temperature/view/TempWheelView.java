/*
 * The rows are TextViews stacked in one vertical LinearLayout inside the ScrollView, each
 * mItemHeight tall, so a scroll position maps to an item index by dividing scrollY by that height.
 * While scrolling, onScrollChanged recolours the nearest row. When the finger lifts, a 50 ms poll
 * waits until scrollY stops changing, then settle snaps to that row and calls the listener.
 * setSeletion scrolls to an item without calling the listener. dispatchDraw adds the two divider
 * lines on top of the rows.
 */
package com.solbevio.btcontrol.homePage.temperature.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A text wheel: the items scroll vertically and the one between the two lines in the middle is
 * selected. offset blank rows above and below let the first and last items reach the middle, so
 * 2 * offset + 1 rows are visible. The wheel settles on a row after each scroll and tells the
 * listener the item (and its index) then.
 */
public class TempWheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int NORMAL_COLOR = 0xFFBBBBBB;

    private final LinearLayout mContainer;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> mItems = new ArrayList<>();
    /**
     * One blank row above and one below by default, so three rows are visible.
     */
    private int mOffset = 1;
    /**
     * 40 dp converted to pixels once, at construction; with density 3 this is 120 px. Every row
     * and the measured height use it.
     */
    private int mItemHeight;
    /**
     * Index into mItems, not into the container; the matching child is mSelectedIndex + mOffset
     * because the blank rows come first.
     */
    private int mSelectedIndex;
    private OnWheelViewListener mListener;
    /**
     * Last scrollY the settle poll saw; onTouchEvent sets it before each poll starts.
     */
    private int mLastScrollY = -1;

    /**
     * Settles only once scrollY is the same on two checks 50 ms apart, so a fling that continues
     * after the finger lifts is waited out; e.g. readings 300, 340, 340 settle on the third check.
     */
    private final Runnable mSettleCheck = new Runnable() {
        @Override
        public void run() {
            int y = getScrollY();
            if (y != mLastScrollY) {
                mLastScrollY = y;
                postDelayed(this, 50);
                return;
            }
            settle();
        }
    };

    public TempWheelView(Context context) {
        this(context, null);
    }

    public TempWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // A ScrollView takes a single direct child, so every row, blank or not, goes into this
        // container.
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        addView(mContainer);
        mLinePaint.setColor(0xFFE5E5E5);
        // Divider lines are one dp thick.
        mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mItemHeight = Math.round(40 * getResources().getDisplayMetrics().density);
    }

    /** Blank rows above and below the items (the visible rows are 2 * offset + 1). */
    public void setOffset(int offset) {
        // Negative values become 0, which leaves no blank rows and a single visible row.
        mOffset = Math.max(0, offset);
        rebuild();
    }

    public int getOffset() {
        return mOffset;
    }

    public void setItems(List<String> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        // Keeps the old selection when it is still in range. With an empty list, min(-1, x) gives
        // -1 and max turns it into 0, so the index is 0 even with no items; getSeletedItem checks
        // isEmpty for that case.
        mSelectedIndex = Math.max(0, Math.min(mItems.size() - 1, mSelectedIndex));
        rebuild();
    }

    /** Selects the item at this index (of the items, not counting the blank rows). */
    public void setSeletion(final int index) {
        if (mItems.isEmpty()) {
            return;
        }
        // Out-of-range indexes are clamped; with 5 items, 9 becomes 4 and -2 becomes 0.
        mSelectedIndex = Math.max(0, Math.min(mItems.size() - 1, index));
        refreshColors();
        // Posted so the scroll runs after layout has given the container its height. Scrolling to
        // index * mItemHeight puts item i in the middle row, because mOffset blank rows sit above
        // it.
        post(() -> scrollTo(0, mSelectedIndex * mItemHeight));
    }

    public String getSeletedItem() {
        return mItems.isEmpty() ? null : mItems.get(mSelectedIndex);
    }

    public int getSeletedIndex() {
        return mSelectedIndex;
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        mListener = listener;
    }

    private void rebuild() {
        mContainer.removeAllViews();
        // Blank rows let the first item scroll down to the middle; those at 393 do the same for
        // the last item.
        for (int i = 0; i < mOffset; i++) {
            mContainer.addView(row(""));
        }
        for (String item : mItems) {
            mContainer.addView(row(item));
        }
        for (int i = 0; i < mOffset; i++) {
            mContainer.addView(row(""));
        }
        refreshColors();
        requestLayout();
    }

    private TextView row(String text) {
        TextView tv = new TextView(getContext());
        // Every row has the same fixed height, which the index arithmetic in onScrollChanged and
        // settle relies on.
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mItemHeight));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setText(text);
        return tv;
    }

    private void refreshColors() {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            TextView tv = (TextView) mContainer.getChildAt(i);
            // With offset 1 and selected index 2, child 3 is highlighted.
            tv.setTextColor(i == mSelectedIndex + mOffset ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to exactly 2 * offset + 1 rows whatever the parent asks; offset 2
        // with 120 px rows gives 600 px.
        int height = mItemHeight * (mOffset * 2 + 1);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Rounds to the nearest row: with 120 px rows, t = 170 gives 1.42, so row 1, and t = 190
        // gives 1.58, so row 2.
        int index = Math.round(t / (float) mItemHeight);
        if (!mItems.isEmpty()) {
            mSelectedIndex = Math.max(0, Math.min(mItems.size() - 1, index));
            refreshColors();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Settling starts only when the touch ends; any earlier poll is removed so only one runs
        // at a time.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            mLastScrollY = getScrollY();
            removeCallbacks(mSettleCheck);
            postDelayed(mSettleCheck, 50);
        }
        return super.onTouchEvent(ev);
    }

    /** Snaps to the nearest row and reports it. */
    private void settle() {
        if (mItems.isEmpty()) {
            return;
        }
        // The same rounding and clamping as onScrollChanged. Because the target is an exact
        // multiple of mItemHeight, the smooth scroll's own onScrollChanged calls end on this same
        // index.
        int index = Math.max(0, Math.min(mItems.size() - 1, Math.round(getScrollY() / (float) mItemHeight)));
        mSelectedIndex = index;
        smoothScrollTo(0, index * mItemHeight);
        refreshColors();
        // Called on every settle, even when the index did not change.
        if (mListener != null) {
            mListener.onSelected(index, mItems.get(index));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The canvas here is already shifted by the scroll, so adding getScrollY keeps the lines
        // fixed on screen, at the top and bottom edges of the middle row, mOffset rows down.
        float top = getScrollY() + mOffset * mItemHeight;
        canvas.drawLine(0, top, getWidth(), top, mLinePaint);
        canvas.drawLine(0, top + mItemHeight, getWidth(), top + mItemHeight, mLinePaint);
    }
}
