/*
 * Shows an adapter's items as a vertical wheel whose whole position is one integer, offset, in
 * pixels. Item i is centred when offset equals i times itemHeight. onMeasure derives itemHeight,
 * and fillChildren rebuilds the child views near the centre on every offset change, reusing the
 * previous children as convert views. Drags move offset directly. On release, a tap, fling or snap
 * runs the OverScroller, and computeScroll feeds its positions back through scrollOffsetTo. settle
 * and then report pass the resting position to fireSelected, and reportedPosition keeps each
 * change from being reported twice.
 */
package com.solbevio.code.view.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker: the adapter's items in a column, five visible, the one in the middle
 * band (between two thin lines) being the selection. It is dragged and flung, always comes to
 * rest on an item, and then reports the new selection to the OnItemSelectedListener; a selection
 * set by setSelection (or the first one) is reported after the next layout, as an AdapterView's is.
 */
public class WheelView extends TosAdapterView<Adapter> {

    /**
     * With an exact height each row gets a fifth of it; otherwise the height is five rows.
     */
    private static final int VISIBLE_ITEMS = 5;
    private Adapter adapter;
    private final OverScroller scroller;
    private final int touchSlop, minFling, maxFling;
    private final Paint linePaint = new Paint();
    private final List<View> recycled = new ArrayList<>();
    private VelocityTracker velocityTracker;
    /**
     * Row height in pixels; 0 until the first measure.
     */
    private int itemHeight;
    /**
     * The row height from the last measure, kept to notice when it changes.
     */
    private int measuredItemHeight;
    /**
     * Scroll distance in pixels: 0 centres item 0 and (count - 1) * itemHeight centres the last
     * item.
     */
    private int offset;
    private int selectedPosition;
    /**
     * -1 makes the first layout report the selection; setAdapter resets it.
     */
    private int reportedPosition = -1;
    private float lastY, downY;
    private boolean dragging;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            int count = getCount();
            // When the data shrinks below the selection, the wheel moves to the new last item.
            if (count > 0 && selectedPosition >= count) {
                selectedPosition = count - 1;
                offset = selectedPosition * itemHeight;
            }
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity();
        maxFling = vc.getScaledMaximumFlingVelocity();
        linePaint.setColor(0x22000000);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            // The old adapter is detached so its later changes no longer relayout this view.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // Views built by the old adapter are not offered as convert views to the new one.
        recycled.clear();
        removeAllViewsInLayout();
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // A new adapter starts at item 0, and the next layout reports it.
        selectedPosition = 0;
        offset = 0;
        reportedPosition = -1;
        requestLayout();
        invalidate();
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    /** Moves the wheel to position; the listener hears of it after the next layout. */
    @Override
    public void setSelection(int position) {
        int count = getCount();
        if (count == 0) {
            // With no items the position is kept as given, floored at 0; the data observer lowers
            // it to the last item once items appear. itemHeight may still be 0 here, and onMeasure
            // recomputes offset when the row height changes.
            selectedPosition = Math.max(0, position);
            offset = selectedPosition * itemHeight;
            return;
        }
        // A running fling is stopped so it cannot move the wheel away from the new position.
        scroller.forceFinished(true);
        selectedPosition = Math.max(0, Math.min(count - 1, position));
        offset = selectedPosition * itemHeight;
        fillChildren();
        requestLayout();
        invalidate();
    }

    @Override
    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
            // For example, an exact height of 250px gives 50px rows.
            itemHeight = Math.max(1, height / VISIBLE_ITEMS);
        } else {
            // Without an exact height the row height comes from the first item's natural height,
            // at least 40dp. An AT_MOST limit can then shrink both the wheel and its rows.
            itemHeight = measureItemHeight(widthMeasureSpec);
            height = itemHeight * VISIBLE_ITEMS;
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
                itemHeight = Math.max(1, height / VISIBLE_ITEMS);
            }
        }
        if (itemHeight != measuredItemHeight) {
            // A new item height moves the wheel so the selected item stays in the middle.
            measuredItemHeight = itemHeight;
            // offset is in pixels, so it is recomputed from the selection whenever the row height
            // changes.
            offset = selectedPosition * itemHeight;
        }
        setMeasuredDimension(width, height);
    }

    private int measureItemHeight(int widthMeasureSpec) {
        int fallback = (int) (40 * getResources().getDisplayMetrics().density);
        if (getCount() == 0) {
            return fallback;
        }
        // Only item 0 is measured, and every row gets its height.
        View child = adapter.getView(0, null, this);
        child.measure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return Math.max(fallback, child.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        fillChildren();
        if (selectedPosition != reportedPosition) {
            // Posting makes the listener run after the layout pass instead of during it.
            post(this::report);
        }
    }

    /** Lays out the items that are (partly) visible at the current offset. */
    private void fillChildren() {
        int width = getWidth();
        int height = getHeight();
        for (int i = 0; i < getChildCount(); i++) {
            // The current children are collected as convert views before they are removed.
            recycled.add(getChildAt(i));
        }
        removeAllViewsInLayout();
        int count = getCount();
        if (count == 0 || itemHeight == 0) {
            return;
        }
        int center = height / 2;
        // Rows one beyond each visible edge are included. For example, offset 500, rows of 50 and
        // height 250 give center 125, first (375/50) - 1 = 6 and last (625/50) + 1 = 13, clamped
        // to the item count.
        int first = Math.max(0, (offset - center) / itemHeight - 1);
        int last = Math.min(count - 1, (offset + center) / itemHeight + 1);
        for (int position = first; position <= last; position++) {
            View convert = recycled.isEmpty() ? null : recycled.remove(recycled.size() - 1);
            View child = adapter.getView(position, convert, this);
            LayoutParams lp = new LayoutParams(width, itemHeight);
            addViewInLayout(child, -1, lp, true);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
            // With the numbers above, item 10 gets top 125 - 25 + 500 - 500 = 100, so its band is
            // 100..150 around the centre line.
            int top = center - itemHeight / 2 + position * itemHeight - offset;
            child.layout(0, top, width, top + itemHeight);
        }
        // Convert views not used in this pass are dropped.
        recycled.clear();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The two band lines are drawn after the children, so they appear on top of the rows.
        super.dispatchDraw(canvas);
        int center = getHeight() / 2;
        canvas.drawLine(0, center - itemHeight / 2f, getWidth(), center - itemHeight / 2f, linePaint);
        canvas.drawLine(0, center + itemHeight / 2f, getWidth(), center + itemHeight / 2f, linePaint);
    }

    private void scrollOffsetTo(int newOffset) {
        int max = Math.max(0, (getCount() - 1) * itemHeight);
        // The offset is clamped to the first and last items, and the selection becomes the nearest
        // row. For example, offset 130 with 50px rows gives 2.6, rounded to 3.
        offset = Math.max(0, Math.min(max, newOffset));
        if (itemHeight > 0) {
            selectedPosition = Math.round(offset / (float) itemHeight);
        }
        fillChildren();
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                // A touch during a fling counts as a drag, so the wheel takes the gesture and the
                // fling stops.
                dragging = !scroller.isFinished();
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A vertical move past the slop takes the gesture away from the children.
                if (Math.abs(ev.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                downY = lastY = ev.getY();
                // Parents are told not to intercept, so an enclosing scroller cannot take the
                // drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up raises the offset and brings later items into the middle.
                float dy = lastY - ev.getY();
                lastY = ev.getY();
                scrollOffsetTo(offset + (int) dy);
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                float velocity = velocityTracker.getYVelocity();
                if (Math.abs(ev.getY() - downY) < touchSlop) {
                    // A tap on an item above or below the middle moves that item into the middle.
                    int steps = Math.round((ev.getY() - getHeight() / 2f) / itemHeight);
                    snapTo(selectedPosition + steps);
                } else if (Math.abs(velocity) > minFling) {
                    int max = (getCount() - 1) * itemHeight;
                    // The fling is bounded to 0..max, and computeScroll moves the wheel along it
                    // each frame.
                    scroller.fling(0, offset, 0, (int) -velocity, 0, 0, 0, max);
                    postInvalidateOnAnimation();
                } else {
                    // A slow release snaps to the nearest row.
                    snapTo(Math.round(offset / (float) itemHeight));
                }
                recycleTracker();
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture also snaps to the nearest row, so the wheel never rests
                // between items.
                snapTo(Math.round(offset / (float) itemHeight));
                recycleTracker();
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void snapTo(int position) {
        int target = Math.max(0, Math.min(getCount() - 1, position)) * itemHeight;
        // The snap animates over 200 ms and is driven by computeScroll.
        scroller.startScroll(0, offset, 0, target - offset, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Each frame moves the offset to the scroller's position; settle runs once the
            // animation is finished.
            scrollOffsetTo(scroller.getCurrY());
            if (scroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    /** After a fling or snap: lands exactly on an item and reports it if it changed. */
    private void settle() {
        if (itemHeight == 0) {
            return;
        }
        int target = selectedPosition * itemHeight;
        // A fling can stop between rows, so one more snap is started, and settle runs again when
        // it ends.
        if (offset != target) {
            snapTo(selectedPosition);
            return;
        }
        report();
    }

    /** Tells the listener of the selection, with its row, unless it was told already or the wheel moves. */
    private void report() {
        // Nothing is reported while the scroller runs or a finger drags; the report comes from
        // settle or from the post after a layout.
        if (selectedPosition != reportedPosition && scroller.isFinished() && !dragging) {
            reportedPosition = selectedPosition;
            View selected = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // The row that straddles the centre line is passed on; if several do, the last one
                // found is used.
                if (child.getTop() <= getHeight() / 2 && child.getBottom() >= getHeight() / 2) {
                    selected = child;
                }
            }
            fireSelected(selectedPosition, selected);
        }
    }
}
