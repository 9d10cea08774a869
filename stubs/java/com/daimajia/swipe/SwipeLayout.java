// Local stand-in for the AndroidSwipeLayout library (com.daimajia.swipe): only what the app calls.
package com.daimajia.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row whose last child (the surface) slides left to uncover the first child (the bottom view,
 * laid out against the right edge). Dragging past half the bottom view's width opens it on release,
 * less closes it; open() and close() do the same in code. Listeners hear start and end of each.
 */
public class SwipeLayout extends FrameLayout {

    public enum Status {Middle, Open, Close}

    private final List<SimpleSwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private boolean swipeEnabled = true;
    private boolean dragging;
    private float downX, downY, startOffset;
    private float offset; // 0 when closed, -bottomWidth when open
    private ValueAnimator animator;
    private Status lastEnd = Status.Close;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addSwipeListener(SimpleSwipeListener listener) {
        listeners.add(listener);
    }

    public void removeSwipeListener(SimpleSwipeListener listener) {
        listeners.remove(listener);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public Status getOpenStatus() {
        if (offset == 0) return Status.Close;
        return offset <= -bottomWidth() ? Status.Open : Status.Middle;
    }

    public void open(boolean smooth) {
        moveTo(-bottomWidth(), smooth);
    }

    public void close(boolean smooth) {
        moveTo(0, smooth);
    }

    private View surface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View bottom() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private int bottomWidth() {
        View b = bottom();
        return b == null ? 0 : b.getWidth() > 0 ? b.getWidth() : b.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View b = bottom();
        if (b != null) {
            int w = b.getMeasuredWidth(), r = right - left - getPaddingRight();
            // The bottom view is always pinned to the right edge and stays still while only the
            // surface slides over it. The library lays the bottom view out by drag edge and show
            // mode, and it also supports left, top and bottom edges.
            b.layout(r - w, b.getTop(), r, b.getBottom());
        }
        if (lastEnd == Status.Open) offset = -bottomWidth();
        apply();
    }

    private void apply() {
        View s = surface();
        if (s != null && s != bottom()) s.setTranslationX(offset);
    }

    private void moveTo(float target, boolean smooth) {
        if (animator != null) animator.cancel();
        if (target == offset) {
            settle();
            return;
        }
        startEvent(target);
        if (!smooth || !isAttachedToWindow()) {
            offset = target;
            apply();
            settle();
            return;
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            apply();
            if (a.getAnimatedFraction() >= 1f) settle();
        });
        animator.start();
    }

    private void startEvent(float target) {
        for (SimpleSwipeListener l : new ArrayList<>(listeners)) {
            if (target < offset) l.onStartOpen(this);
            else l.onStartClose(this);
        }
    }

    private void settle() {
        Status now = getOpenStatus();
        if (now == Status.Middle || now == lastEnd) return;
        lastEnd = now;
        for (SimpleSwipeListener l : new ArrayList<>(listeners)) {
            if (now == Status.Open) l.onOpen(this);
            else l.onClose(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || bottom() == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = offset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX, dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || bottom() == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startOffset = offset;
                return true;
            case MotionEvent.ACTION_MOVE:
                float next = Math.max(-bottomWidth(), Math.min(0, startOffset + ev.getX() - downX));
                if (!dragging && next != offset) {
                    dragging = true;
                    startEvent(next);
                }
                offset = next;
                apply();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                dragging = false;
                if (wasDragging) {
                    // Open or close is chosen only by how far the surface moved, past half the
                    // bottom view's width. The library also weighs fling speed, and this stub
                    // never calls a progress or hand-release callback.
                    if (offset < -bottomWidth() / 2f) open(true);
                    else close(true);
                    return true;
                }
                return super.onTouchEvent(ev);
        }
        return super.onTouchEvent(ev);
    }
}
