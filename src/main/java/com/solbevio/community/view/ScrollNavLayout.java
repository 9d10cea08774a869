package com.solbevio.community.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;

/**
 * Vertical page of a header followed by a tab bar and a pager (the growth page): scrolling up
 * first moves the header out of sight, then the tab bar stays at the top and the pager's lists
 * scroll; scrolling down brings the header back once the list is at its top. The pager (last
 * child) is sized to fill the page below the tab bar.
 *
 * The title bar given with setTopView fades in as the header scrolls away (its background alpha
 * follows the scroll), unless setTopAlphaTag(true) keeps it opaque.
 */
public class ScrollNavLayout extends LinearLayout implements NestedScrollingParent2 {

    private final NestedScrollingParentHelper parentHelper = new NestedScrollingParentHelper(this);
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    private View topView;
    private boolean topAlphaTag;

    private VelocityTracker velocityTracker;
    private float lastY;
    private boolean dragging;

    public ScrollNavLayout(Context context) {
        this(context, null);
    }

    public ScrollNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /** true keeps the title bar opaque; false lets it fade in with the scroll. */
    public void setTopAlphaTag(boolean topAlphaTag) {
        this.topAlphaTag = topAlphaTag;
        updateTopAlpha();
    }

    /** The title bar whose background fades in as the header scrolls away. */
    public void setTopView(View topView) {
        this.topView = topView;
        updateTopAlpha();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        if (count < 2) {
            return;
        }
        // The pager gets the page height minus the tab bar above it.
        View pager = getChildAt(count - 1);
        View tabBar = getChildAt(count - 2);
        int pagerHeight = getMeasuredHeight() - tabBar.getMeasuredHeight();
        if (pagerHeight > 0 && pager.getMeasuredHeight() != pagerHeight) {
            // The page keeps its own height; the content below the fold is reached by scrolling.
            pager.measure(MeasureSpec.makeMeasureSpec(pager.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(pagerHeight, MeasureSpec.EXACTLY));
        }
    }

    /** How far the header can scroll: the height of everything above the tab bar. */
    private int getMaxScroll() {
        int count = getChildCount();
        int height = 0;
        for (int i = 0; i < count - 2; i++) {
            height += getChildAt(i).getHeight();
        }
        return Math.max(0, height);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, getMaxScroll())));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateTopAlpha();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateTopAlpha();
    }

    private void updateTopAlpha() {
        if (topView == null) {
            return;
        }
        Drawable background = topView.getBackground();
        if (background == null) {
            return;
        }
        int max = getMaxScroll();
        float fraction = topAlphaTag || max == 0 ? 1f : Math.min(1f, getScrollY() / (float) max);
        background.mutate().setAlpha((int) (255 * fraction));
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    // Dragging the header itself.

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                // Only drags starting on the header are taken; lists handle their own area.
                if (Math.abs(dy) > touchSlop && ev.getY() + getScrollY() < getMaxScroll()) {
                    dragging = true;
                    lastY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    scrollBy(0, (int) -dy);
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocityY = (int) velocityTracker.getYVelocity();
                if (Math.abs(velocityY) > minFlingVelocity) {
                    fling(-velocityY);
                }
                recycleVelocityTracker();
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                dragging = false;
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

    private void fling(int velocityY) {
        scroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, getMaxScroll());
        ViewCompat.postInvalidateOnAnimation(this);
    }

    // Scrolls started in the pager's lists.

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type);
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        parentHelper.onStopNestedScroll(target, type);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // A list pulled down past its top brings the header back.
        if (dyUnconsumed < 0) {
            scrollBy(0, dyUnconsumed);
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Scrolling up first hides the header before the list moves.
        if (dy > 0 && getScrollY() < getMaxScroll()) {
            int before = getScrollY();
            scrollBy(0, dy);
            consumed[1] = getScrollY() - before;
        }
    }

    @Override
    public int getNestedScrollAxes() {
        return parentHelper.getNestedScrollAxes();
    }
}
