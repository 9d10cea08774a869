/*
 * Shows a vertical, scrollable list of text rows in which the middle row is the selection.
 * setItems builds the rows with empty padding rows at each end, and onMeasure sizes the view to
 * exactly 2 x offset + 1 rows. Scrolling recolours the row that reaches the middle. After the
 * finger lifts, a polling runnable waits for the fling to end, snaps to the nearest row and
 * notifies the listener. selectedIndex always counts padding rows, and the public getters subtract
 * offset.
 */
package com.solbevio.motion.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items built on a ScrollView: offset empty rows above and below keep the
 * first and last item reachable in the middle row, which is the selection (drawn darker between
 * two lines). When scrolling stops the wheel snaps to the nearest item and reports it with
 * OnWheelViewListener.onSelected(index, item).
 */
public class NewWheelView extends ScrollView {

    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int OTHER_COLOR = 0xFFBBBBBB;
    private static final int LINE_COLOR = 0xFFE5E5E5;
    private static final long STOP_CHECK_MILLIS = 50L;

    private final LinearLayout container;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> items = new ArrayList<>();

    /** Empty rows above and below the items. */
    private int offset = 1;
    /**
     * Measured once, from the first row created; every row shares this height. It stays zero until
     * setItems runs, and the measuring, scrolling and drawing code skip their work while it is
     * zero.
     */
    private int itemHeight;
    /** Index in the padded list (items plus offset rows at each end). */
    private int selectedIndex = 1;
    private int lastScrollY;
    private OnWheelViewListener onWheelViewListener;

    /**
     * Polls every STOP_CHECK_MILLIS. When the scroll position has not changed since the last
     * check, the fling has ended and the wheel snaps; otherwise it records the position and checks
     * again.
     */
    private final Runnable scrollStopCheck = new Runnable() {
        @Override
        public void run() {
            if (getScrollY() == lastScrollY) {
                snapToNearest();
            } else {
                lastScrollY = getScrollY();
                postDelayed(this, STOP_CHECK_MILLIS);
            }
        }
    };

    public NewWheelView(Context context) {
        this(context, null);
    }

    public NewWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        // ScrollView accepts only one direct child, so every row lives in this LinearLayout.
        addView(container);
        linePaint.setColor(LINE_COLOR);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        setWillNotDraw(false);
    }

    public int getOffset() {
        return offset;
    }

    /** Rows shown above and below the selection; set it before setItems. */
    public void setOffset(int offset) {
        this.offset = Math.max(0, offset);
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        container.removeAllViews();
        for (int i = 0; i < offset; i++) {
            container.addView(createItemView(""));
        }
        for (String item : items) {
            container.addView(createItemView(item));
        }
        for (int i = 0; i < offset; i++) {
            container.addView(createItemView(""));
        }
        // The selection resets to the first real item, whose padded index equals offset.
        selectedIndex = offset;
        refreshItemColors();
        requestLayout();
    }

    private TextView createItemView(String text) {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        textView.setSingleLine(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        textView.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(text);
        // An unspecified measure gives the natural height of one 20sp line plus 15dp of padding
        // above and below.
        if (itemHeight == 0) {
            textView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = textView.getMeasuredHeight();
        }
        return textView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, with offset 1 and 60 px rows the view is 3 rows, 180 px tall, so the middle
        // row lines up with the selection frame.
        int visibleRows = offset * 2 + 1;
        if (itemHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * visibleRows, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Selects the item at position, scrolling there smoothly once laid out. */
    public void setSeletion(final int position) {
        if (items.isEmpty()) {
            return;
        }
        final int p = clamp(position);
        // Scrolling to p x itemHeight puts item p in the middle row, because offset padding rows
        // sit above it; for example, p 2 with 60 px rows scrolls to 120.
        selectedIndex = p + offset;
        refreshItemColors();
        // Posted so the scroll runs after any pending layout, while the colours change at once.
        post(() -> smoothScrollTo(0, p * itemHeight));
    }

    /** Selects the item at position at once, without the scroll animation. */
    public void setSeletion2(final int position) {
        if (items.isEmpty()) {
            return;
        }
        final int p = clamp(position);
        selectedIndex = p + offset;
        refreshItemColors();
        post(() -> scrollTo(0, p * itemHeight));
    }

    private int clamp(int position) {
        // With an empty list, min gives -1 and max lifts it to 0; the public callers return early
        // on an empty list before reaching this.
        return Math.max(0, Math.min(position, items.size() - 1));
    }

    /** Index of the selected item in the list given to setItems. */
    public int getSeletedIndex() {
        return selectedIndex - offset;
    }

    /** The selected item, or "" when there is none. */
    public String getSeletedItem() {
        int index = getSeletedIndex();
        return index >= 0 && index < items.size() ? items.get(index) : "";
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.onWheelViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (itemHeight <= 0) {
            return;
        }
        // For example, with itemHeight 60, offset 1 and t 130: round(2.17) is 2, giving padded
        // index 3, which is item 2. An index that lands on a padding row keeps the previous
        // selection.
        int index = Math.round(t / (float) itemHeight) + offset;
        if (index != selectedIndex && index >= offset && index < offset + items.size()) {
            selectedIndex = index;
            refreshItemColors();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // A fling keeps moving after the finger lifts, so the stop is found by polling. Any
            // earlier pending check is removed so that only one poll runs.
            lastScrollY = getScrollY();
            removeCallbacks(scrollStopCheck);
            postDelayed(scrollStopCheck, STOP_CHECK_MILLIS);
        }
        return super.onTouchEvent(ev);
    }

    private void snapToNearest() {
        if (itemHeight <= 0 || items.isEmpty()) {
            return;
        }
        // The position is rounded to the nearest row and clamped to the item range. The listener
        // is called even when the wheel is already aligned, so every stop reports a selection.
        int position = clamp(Math.round(getScrollY() / (float) itemHeight));
        int target = position * itemHeight;
        if (target != getScrollY()) {
            smoothScrollTo(0, target);
        }
        // The selection is set here directly instead of waiting for the smooth scroll's
        // onScrollChanged calls.
        selectedIndex = position + offset;
        refreshItemColors();
        if (onWheelViewListener != null) {
            onWheelViewListener.onSelected(position, items.get(position));
        }
    }

    private void refreshItemColors() {
        // The child index is compared with the padded selectedIndex, so padding rows always get
        // OTHER_COLOR.
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == selectedIndex ? SELECTED_COLOR : OTHER_COLOR);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (itemHeight <= 0) {
            return;
        }
        // Two lines frame the middle row, drawn in view coordinates.
        float top = getScrollY() + itemHeight * offset;
        float bottom = top + itemHeight;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, linePaint);
    }

    /** Told the selected item when the wheel comes to rest. */
    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }
}
