/*
 * The float offset is the only scroll state: drawing, dragging, flinging and settling all read or
 * write it, and selectedIndex is updated from it when the wheel comes to rest. A release starts
 * either an OverScroller fling or a short startScroll to a whole row, and computeScroll steps the
 * scroller frame by frame. A fling that stops between rows is followed by a settle, and onSettled
 * reports an item only once offset sits exactly on a row.
 */
package com.solbevio.community.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker of text items: the item in the middle is the selected one (drawn larger
 * and darker, the others fade towards the edges). Dragging or flinging scrolls the items and the
 * wheel settles on the nearest one, which is then reported with onSelect. With loop the items
 * repeat endlessly; otherwise the wheel stops at the first and last item.
 */
public class PickerScrollViewV2 extends View {

    /**
     * The view height is split into this many rows, so a 500 px view has rows of 100 px.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int OTHER_COLOR = 0xFFB0B0B0;

    private final List<String> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final float selectedTextSize;
    private final float otherTextSize;

    private boolean loop;
    /** Scroll position in pixels; item i is centred at i * itemHeight. */
    private float offset;
    /**
     * Set by setData, setSelected and onSettled; onSizeChanged rebuilds offset from it.
     */
    private int selectedIndex;
    private float lastY;
    private boolean dragging;
    /**
     * Obtained on the first touch event and released on up or cancel.
     */
    private VelocityTracker velocityTracker;
    private onSelectListener listener;

    public PickerScrollViewV2(Context context) {
        this(context, null);
    }

    public PickerScrollViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        otherTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** The items to pick from; loop makes the wheel endless. The first item is selected. */
    public void setData(List<String> data, boolean loop) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        this.loop = loop;
        // Stops any running fling or settle, which would otherwise move offset and report an item
        // from the new list.
        scroller.forceFinished(true);
        selectedIndex = 0;
        offset = 0;
        invalidate();
    }

    /** Selects the item at index without reporting it. */
    public void setSelected(int index) {
        if (items.isEmpty()) {
            return;
        }
        // Clamped to the list, e.g. index 9 with 4 items selects index 3 and a negative index
        // selects 0.
        selectedIndex = Math.max(0, Math.min(index, items.size() - 1));
        scroller.forceFinished(true);
        // Before layout this uses the fallback row height; onSizeChanged then recomputes offset
        // from selectedIndex.
        offset = selectedIndex * itemHeight();
        invalidate();
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        int height = getHeight();
        // While getHeight is still 0, the fallback of 2.2 times the selected text size matches the
        // row height onMeasure asks for.
        return height > 0 ? height / (float) VISIBLE_ITEMS : selectedTextSize * 2.2f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilding offset from the index keeps the same item centred when the row height
        // changes.
        offset = selectedIndex * itemHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five fallback rows; resolveSize lets an exact or smaller height spec win.
        int wanted = (int) (selectedTextSize * 2.2f * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        int centerIndex = Math.round(offset / itemHeight);
        // Draws three rows on each side of the centre row, one more than fit, so rows partly
        // scrolled in at the edges are drawn too.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = centerIndex - half; i <= centerIndex + half; i++) {
            // On a loop, floorMod maps any row to an item, e.g. row -1 with 4 items draws item 3;
            // otherwise rows outside the list are skipped and left blank.
            int index = loop ? Math.floorMod(i, items.size()) : i;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            // Example: height 500, rows of 100, centreY 250 and offset 150 put row 1 at y 200 and
            // row 2 at y 300.
            float y = centerY + i * itemHeight - offset;
            // 0 at the centre, 1 at the edge of the wheel.
            float distance = Math.min(1f, Math.abs(y - centerY) / (centerY == 0 ? 1 : centerY));
            // The size falls linearly from 18 sp at the centre to 14 sp at the edge, so it is 16
            // sp halfway.
            paint.setTextSize(selectedTextSize - (selectedTextSize - otherTextSize) * distance);
            // The threshold works out to 0.2, which is half a row from the centre because a row is
            // a fifth of the height; only the centre row gets the dark colour.
            paint.setColor(distance < 0.5f / VISIBLE_ITEMS * 2 ? SELECTED_COLOR : OTHER_COLOR);
            // Set after setColor, which also replaces the alpha; it fades from 255 at the centre
            // to 102 at the edge.
            paint.setAlpha((int) (255 * (1f - 0.6f * distance)));
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Shifting by half of ascent plus descent centres the glyphs on y rather than resting
            // them on it.
            float baseline = y - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(items.get(index), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            // An empty wheel does not take the touch, so it can reach other views.
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                dragging = false;
                // Keeps parent scrolling views from taking over the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                // Moves within the touch slop do not scroll, which is what lets a tap be told
                // apart from a drag.
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Negated so that moving the finger down lowers offset and brings earlier
                    // items to the centre.
                    scrollByPixels(-dy);
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Pixels per second, capped at the maximum fling speed; it must be read before the
                // tracker is recycled.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = velocityTracker.getYVelocity();
                recycleVelocityTracker();
                if (!dragging) {
                    // A tap on a row above or below the centre moves that row to the centre.
                    float rows = (event.getY() - getHeight() / 2f) / itemHeight();
                    // Example: height 500 and rows of 100; a tap at y 420 gives 1.7 rows, so from
                    // offset 0 the wheel settles on row 2.
                    settleTo(Math.round(offset / itemHeight() + rows));
                } else if (Math.abs(velocity) > minFlingVelocity) {
                    // Negated for the same reason as the drag: a downward fling lowers offset.
                    fling(-velocity);
                } else {
                    settleTo(Math.round(offset / itemHeight()));
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                dragging = false;
                // A cancelled gesture still snaps to the nearest row, so the wheel does not rest
                // between items.
                settleTo(Math.round(offset / itemHeight()));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void scrollByPixels(float dy) {
        offset = clampOffset(offset + dy);
        invalidate();
    }

    private float clampOffset(float value) {
        if (loop) {
            // A looping wheel is unbounded and offset may go negative; drawing and onSettled wrap
            // it with floorMod.
            return value;
        }
        // Limits offset to the range between the first and last item centres, e.g. 0 to 300 for 4
        // items in rows of 100.
        return Math.max(0, Math.min(value, (items.size() - 1) * itemHeight()));
    }

    private void fling(float velocityY) {
        // On a loop, half the int range serves as an effectively unbounded limit.
        int minY = loop ? Integer.MIN_VALUE / 2 : 0;
        int maxY = loop ? Integer.MAX_VALUE / 2 : (int) ((items.size() - 1) * itemHeight());
        // The scroller works in whole pixels, so the fractional part of offset is dropped here.
        scroller.fling(0, (int) offset, 0, (int) velocityY, 0, 0, minY, maxY);
        // When the fling ends the wheel settles on a whole row (see computeScroll).
        ViewCompat.postInvalidateOnAnimation(this);
    }

    private void settleTo(int row) {
        if (!loop) {
            row = Math.max(0, Math.min(row, items.size() - 1));
        }
        // Truncated to whole pixels; computeScroll compares against the same truncated value.
        int target = (int) (row * itemHeight());
        scroller.startScroll(0, (int) offset, 0, (int) (target - offset), 200);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Clamped because the scroller's position is not limited to the list on a settle.
            offset = clampOffset(scroller.getCurrY());
            invalidate();
            if (scroller.isFinished()) {
                int row = Math.round(offset / itemHeight());
                // A fling stops at an arbitrary pixel, which starts a settle; after the settle
                // offset equals the truncated target, so the check passes and onSettled runs.
                if (offset != (int) (row * itemHeight())) {
                    settleTo(row);
                } else {
                    onSettled();
                }
            }
        }
    }

    private void onSettled() {
        if (items.isEmpty()) {
            return;
        }
        int row = Math.round(offset / itemHeight());
        // Snaps to the exact float row position, undoing the whole-pixel truncation.
        offset = row * itemHeight();
        // Example: a looping wheel of 4 items resting on row -5 selects item 3, and offset becomes
        // 3 rows.
        int index = loop ? Math.floorMod(row, items.size()) : Math.max(0, Math.min(row, items.size() - 1));
        if (loop) {
            // Keeps the offset small on an endless wheel.
            offset = index * itemHeight();
        }
        selectedIndex = index;
        invalidate();
        if (listener != null) {
            // Reported on every settle, including when the wheel comes back to the item already
            // selected.
            listener.onSelect(items.get(index));
        }
    }

    /** Told the text of the item the wheel settled on. */
    public interface onSelectListener {
        void onSelect(String text);
    }
}
