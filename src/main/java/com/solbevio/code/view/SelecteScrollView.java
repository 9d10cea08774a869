/*
 * Builds one TextView per string inside a horizontal LinearLayout, each a third of the view's
 * width. Scroll position x maps to index x / itemWidth, so item i is centred at scrollX i *
 * itemWidth. A drag sets scrolling and calls the start listeners. After the lift, settleCheck
 * polls until the scroll stops, including after a fling, and then snapToNearest rounds to an item,
 * scrolls there and reports it through select. Before the view has a width, setSelectedIndex parks
 * the index in pendingIndex, and onSizeChanged applies it.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal picker of texts: three items fit the width, the one in the middle is the selected
 * one (bold, full colour). After a scroll or fling the strip snaps to the nearest item and the
 * listeners get its index; a tap on an item scrolls it to the middle.
 */
public class SelecteScrollView extends HorizontalScrollView {

    public interface OnScrollingListener {
        void onScrollStart(SelecteScrollView scroll);

        void onScrollChanged(SelecteScrollView scroll, int widthPerItem);

        void onScrollEnd(SelecteScrollView scroll, int index);
    }

    public interface ScrollingListener {
        void onScrollStart(SelecteScrollView selecteScrollView);

        void onScrolling(SelecteScrollView selecteScrollView, int offset);

        void onScrollFinished(SelecteScrollView selecteScrollView, int offset);
    }

    /**
     * VISIBLE_ITEMS / 2 is one item width of padding on each side, which lets the first and last
     * items reach the middle.
     */
    private static final int VISIBLE_ITEMS = 3;
    private final LinearLayout container;
    private final List<TextView> items = new ArrayList<>();
    private OnScrollingListener onScrollingListener;
    private ScrollingListener scrollingListener;
    private int selectedIndex;
    /**
     * -1 means no index is waiting for the first layout.
     */
    private int pendingIndex = -1;
    private boolean scrolling;
    /**
     * -1 differs from any clamped scroll position, so the first check after a lift only records
     * the position and waits another 60 ms.
     */
    private int lastScrollX = -1;
    private final Runnable settleCheck = new Runnable() {
        @Override
        public void run() {
            // Two equal reads 60 ms apart count as settled, so a fling ends before the strip
            // snaps.
            if (getScrollX() == lastScrollX) {
                snapToNearest();
            } else {
                lastScrollX = getScrollX();
                postDelayed(this, 60);
            }
        }
    };

    public SelecteScrollView(Context context) {
        this(context, null);
    }

    public SelecteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnScrollingListener(OnScrollingListener listener) {
        this.onScrollingListener = listener;
    }

    public void setOnScrollingListener(ScrollingListener listener) {
        this.scrollingListener = listener;
    }

    public void setTexts(List<String> texts) {
        container.removeAllViews();
        items.clear();
        if (texts != null) {
            for (int i = 0; i < texts.size(); i++) {
                final int index = i;
                TextView tv = new TextView(getContext());
                tv.setText(texts.get(i));
                tv.setGravity(Gravity.CENTER);
                tv.setSingleLine(true);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap reports the index at once. scrolling stays false, so the smooth
                        // scroll sends no onScrolling or onScrollChanged calls.
                        smoothScrollTo(index * itemWidth(), 0);
                        select(index, true);
                    }
                });
                // Before layout, the width falls back on a third of the screen width;
                // updatePadding in onSizeChanged corrects it once the view is measured.
                container.addView(tv, new LinearLayout.LayoutParams(itemWidth(), LayoutParams.MATCH_PARENT));
                items.add(tv);
            }
        }
        updatePadding();
        // Keeps the previous index when it is still in range, otherwise takes the last item; an
        // empty list gives 0. No listener is called.
        select(Math.min(selectedIndex, Math.max(0, items.size() - 1)), false);
    }

    public void setSelectedIndex(int index) {
        // Without a width, itemWidth would use the screen width, so the scroll waits for
        // onSizeChanged.
        if (getWidth() == 0) {
            pendingIndex = index;
        } else {
            scrollTo(index * itemWidth(), 0);
        }
        select(index, false);
    }

    /** The index of the item in the middle. */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    protected int itemWidth() {
        int w = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        // A width of 1080 gives 360 px per item. The floor of 1 keeps the division in
        // snapToNearest from dividing by zero.
        return Math.max(1, w / VISIBLE_ITEMS);
    }

    private void updatePadding() {
        int side = itemWidth() * (VISIBLE_ITEMS / 2);
        container.setPadding(side, 0, side, 0);
        for (TextView tv : items) {
            tv.getLayoutParams().width = itemWidth();
        }
        container.requestLayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePadding();
        // Posted because the relayout that updatePadding requests has not run yet; an immediate
        // scrollTo would be clamped to the old content width.
        final int index = pendingIndex >= 0 ? pendingIndex : selectedIndex;
        pendingIndex = -1;
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(index * itemWidth(), 0);
            }
        });
    }

    private void select(int index, boolean notify) {
        // An out-of-range index is stored clamped at 0 without styling or notifying. setTexts
        // later clamps it into the new list and applies it.
        if (index < 0 || index >= items.size()) {
            selectedIndex = Math.max(0, index);
            return;
        }
        selectedIndex = index;
        for (int i = 0; i < items.size(); i++) {
            TextView tv = items.get(i);
            boolean selected = i == index;
            tv.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            tv.setAlpha(selected ? 1f : 0.5f);
        }
        if (notify) {
            if (onScrollingListener != null) {
                onScrollingListener.onScrollEnd(this, index);
            }
            if (scrollingListener != null) {
                scrollingListener.onScrollFinished(this, index);
            }
        }
    }

    private void snapToNearest() {
        if (items.isEmpty()) {
            return;
        }
        // With items 360 px wide, scrollX 500 gives 1.39, which rounds to 1, and 560 gives 1.56,
        // which rounds to 2. The result is then clamped to the list.
        int index = Math.round(getScrollX() / (float) itemWidth());
        index = Math.max(0, Math.min(items.size() - 1, index));
        smoothScrollTo(index * itemWidth(), 0);
        // Cleared before select so the snap animation's scroll changes are not reported as
        // onScrolling or onScrollChanged.
        scrolling = false;
        select(index, true);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrolling) {
            if (onScrollingListener != null) {
                onScrollingListener.onScrollChanged(this, itemWidth());
            }
            if (scrollingListener != null) {
                scrollingListener.onScrolling(this, l);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch cancels a pending settle check, so the strip does not snap under the
                // finger.
                removeCallbacks(settleCheck);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling) {
                    scrolling = true;
                    if (onScrollingListener != null) {
                        onScrollingListener.onScrollStart(this);
                    }
                    if (scrollingListener != null) {
                        scrollingListener.onScrollStart(this);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a drag that moved schedules the check; a plain tap is left to the item's
                // click listener.
                if (scrolling) {
                    lastScrollX = -1;
                    postDelayed(settleCheck, 60);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
