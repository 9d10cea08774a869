/*
 * Custom ViewGroup that lays out only the items near the middle as child views, placed from one
 * pixel offset; the current item is that offset divided by the item height, rounded and then
 * wrapped or clamped. A drag moves the offset; on release either OverScroller flings it or snap
 * animates it to the nearest item. computeScroll drives the scroller each frame and calls snap
 * when it stops, and once at rest settle normalises the offset and tells the listeners.
 * setCurrentItem jumps without animation. The adapter's config supplies the selected-item colour
 * and the line colour.
 */
package com.solbevio.code.view.datewidget.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solbevio.code.view.datewidget.adapters.WheelViewAdapter;
import com.solbevio.code.view.datewidget.config.ScrollerConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Date wheel: the adapter's items in a column, five visible, the middle one current (drawn in the
 * config's selected colour between two lines of the selector colour). When cyclic it wraps round
 * from the last item to the first. Dragging and flinging stop on an item; changing listeners get
 * the old and the new current index.
 */
public class WheelView extends ViewGroup {

    private static final int VISIBLE_ITEMS = 5;
    private WheelViewAdapter adapter;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final OverScroller scroller;
    /**
     * Fling velocities and touch slop come from ViewConfiguration, already scaled for the screen
     * density.
     */
    private final int minFling, maxFling, touchSlop;
    private final Paint linePaint = new Paint();
    private VelocityTracker velocityTracker;
    private boolean cyclic;
    private int itemHeight;
    private int currentItem;
    /** Scroll position in px: currentItem * itemHeight while at rest. */
    private int offset;
    private float lastY, downY;
    private boolean dragging;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        minFling = vc.getScaledMinimumFlingVelocity();
        maxFling = vc.getScaledMaximumFlingVelocity();
        touchSlop = vc.getScaledTouchSlop();
        // The selection lines are 1 dp wide.
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        linePaint.setColor(0x33000000);
        setWillNotDraw(false);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // A new adapter starts at item 0 without notifying listeners, since currentItem is set
        // directly; callers position it afterwards with setCurrentItem.
        removeAllViewsInLayout();
        currentItem = 0;
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        requestLayout();
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    /** Makes index current (it is reported to the changing listeners when it changes). */
    public void setCurrentItem(int index) {
        int count = count();
        if (count == 0) {
            return;
        }
        // With 12 items, index -1 becomes 11 when cyclic and 0 otherwise; index 14 becomes 2 or
        // 11.
        index = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
        scroller.forceFinished(true);
        // Before the first measure itemHeight is 0 and so is the offset; onMeasure then rebuilds
        // the offset from currentItem.
        offset = index * itemHeight;
        changeCurrent(index);
        layoutItems();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private void changeCurrent(int index) {
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Listeners are called on a copy of the list, so one may add a listener while being
            // notified.
            for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) {
                l.onChanged(this, old, index);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Items default to 36 dp: at density 2 with no height limit the wheel is 360 px tall with
        // 72 px items; an AT_MOST or EXACTLY spec caps or fixes the height, and the item height is
        // a fifth of it, at least 1.
        int defaultItem = (int) (36 * getResources().getDisplayMetrics().density);
        int height = resolveSize(defaultItem * VISIBLE_ITEMS, heightMeasureSpec);
        int newItemHeight = Math.max(1, height / VISIBLE_ITEMS);
        if (newItemHeight != itemHeight) {
            itemHeight = newItemHeight;
            // After a size change the offset is rebuilt so the same item stays in the middle.
            offset = currentItem * itemHeight;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutItems();
    }

    private void layoutItems() {
        removeAllViewsInLayout();
        int count = count();
        if (count == 0 || itemHeight == 0) {
            return;
        }
        int width = getWidth();
        int center = getHeight() / 2;
        // The loop covers slots -3 to +3 around the nearest item, seven children: the five visible
        // ones and one past each edge, so items sliding in during a drag are already laid out.
        int nearest = Math.round(offset / (float) itemHeight);
        ScrollerConfig config = adapter.getConfig();
        for (int step = -VISIBLE_ITEMS / 2 - 1; step <= VISIBLE_ITEMS / 2 + 1; step++) {
            int slot = nearest + step;
            // Without wrapping, slots before 0 or past the last item get the adapter's empty item.
            int index = cyclic ? ((slot % count) + count) % count : slot;
            View child = index >= 0 && index < count ? adapter.getItem(index, null, this) : adapter.getEmptyItem(null, this);
            if (child == null) {
                continue;
            }
            // Children are made fresh each layout, so only the slot nearest the centre gets the
            // selected colour and the rest keep the adapter's normal colour.
            if (slot == nearest && child instanceof TextView && config != null && config.mWheelTVSelectorColor != 0) {
                ((TextView) child).setTextColor(ContextCompat.getColor(getContext(), config.mWheelTVSelectorColor));
            }
            addViewInLayout(child, -1, new LayoutParams(width, itemHeight), true);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
            // Height 360 and item height 72 give centre 180; at offset 144 slot 2 has top 180 - 36
            // + 144 - 144 = 144, filling the middle band 144 to 216.
            int top = center - itemHeight / 2 + slot * itemHeight - offset;
            child.layout(0, top, width, top + itemHeight);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        ScrollerConfig config = adapter == null ? null : adapter.getConfig();
        if (config != null && config.mItemSelectorLine != 0) {
            linePaint.setColor(ContextCompat.getColor(getContext(), config.mItemSelectorLine));
        }
        float center = getHeight() / 2f;
        // The two lines mark the edges of the middle item's band; without a config colour the
        // default paint colour is used.
        canvas.drawLine(0, center - itemHeight / 2f, getWidth(), center - itemHeight / 2f, linePaint);
        canvas.drawLine(0, center + itemHeight / 2f, getWidth(), center + itemHeight / 2f, linePaint);
    }

    private void moveTo(int newOffset) {
        int count = count();
        if (count == 0 || itemHeight == 0) {
            return;
        }
        if (cyclic) {
            offset = newOffset;
        } else {
            // Without wrapping the offset stays between the first and the last item; when cyclic
            // it is left unbounded and settle brings it back into range.
            offset = Math.max(0, Math.min((count - 1) * itemHeight, newOffset));
        }
        layoutItems();
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = lastY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - downY) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (count() == 0) {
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
                // Keeps a scrolling parent from taking the drag away from the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up raises the offset by the distance moved, bringing later
                // items into the middle.
                moveTo(offset + (int) (lastY - ev.getY()));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFling) {
                    // When cyclic the fling bounds are a quarter of the int range, room enough
                    // that the scroller does not stop early.
                    int min = cyclic ? Integer.MIN_VALUE / 4 : 0;
                    int max = cyclic ? Integer.MAX_VALUE / 4 : (count() - 1) * itemHeight;
                    // Velocity is negated because a downward finger speed must lower the offset.
                    scroller.fling(0, offset, 0, (int) -velocity, 0, 0, min, max);
                    postInvalidateOnAnimation();
                } else {
                    snap();
                }
                return true;
            default:
                return true;
        }
    }

    private void snap() {
        // Rounds to the nearest item boundary and animates there over 200 ms; if already there, it
        // settles at once.
        int target = Math.round(offset / (float) itemHeight) * itemHeight;
        if (target != offset) {
            scroller.startScroll(0, offset, 0, target - offset, 200);
            postInvalidateOnAnimation();
        } else {
            settle();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Each frame moves to the scroller's position; when it finishes snap runs, which after
            // a fling starts the final short scroll and after that scroll reaches settle.
            moveTo(scroller.getCurrY());
            if (scroller.isFinished()) {
                snap();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    /** At rest on an item: normalises the offset and reports the new current item. */
    private void settle() {
        int count = count();
        int slot = Math.round(offset / (float) itemHeight);
        // With 12 items of 72 px, a cyclic offset of -144 is slot -2, index 10, and the offset
        // becomes 720.
        int index = cyclic ? ((slot % count) + count) % count : Math.max(0, Math.min(count - 1, slot));
        offset = index * itemHeight;
        layoutItems();
        invalidate();
        // Listeners are told last, so they see the wheel already laid out on its final item.
        changeCurrent(index);
    }
}
