// Local stand-in for the BGASwipeItemLayout-Android library (cn.bingoogolapple.swipeitemlayout): only what the app calls.
package cn.bingoogolapple.swipeitemlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * A list row whose top view (the last child) slides left to uncover the bottom view (the first
 * child, kept against the right edge). Releasing past half the bottom width opens it, otherwise
 * it closes; the delegate hears when opening starts and when the row ends up open or closed.
 */
public class BGASwipeItemLayout extends RelativeLayout {

    public interface BGASwipeItemLayoutDelegate {
        void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout);
    }

    private final int touchSlop;
    private BGASwipeItemLayoutDelegate delegate;
    private float offset, downX, downY, startOffset;
    private boolean dragging, open;
    private ValueAnimator animator;

    public BGASwipeItemLayout(Context context) {
        this(context, null);
    }

    public BGASwipeItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes go only to RelativeLayout: this stub reads none of the library's swipe
     * attributes (direction, bottom mode, spring distance), so a row always slides left with the
     * bottom view pinned to the right edge.
     */
    public BGASwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDelegate(BGASwipeItemLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    /** Closes at once. */
    public void close() {
        if (animator != null) animator.cancel();
        offset = 0;
        apply();
        ended();
    }

    public void closeWithAnim() {
        slideTo(0);
    }

    private View top() {
        return getChildCount() < 2 ? null : getChildAt(getChildCount() - 1);
    }

    private int bottomWidth() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() >= 2) {
            View bottom = getChildAt(0);
            int right = r - l - getPaddingRight();
            bottom.layout(right - bottom.getMeasuredWidth(), bottom.getTop(), right, bottom.getBottom());
        }
        if (open) offset = -bottomWidth();
        apply();
    }

    private void apply() {
        View top = top();
        if (top != null) top.setTranslationX(offset);
    }

    /**
     * A fixed 200 ms ValueAnimator moves the row here, and a detached row jumps straight to the
     * target, while the library settles the row with its own drag helper.
     */
    private void slideTo(float target) {
        if (animator != null) animator.cancel();
        if (!isAttachedToWindow() || target == offset) {
            offset = target;
            apply();
            ended();
            return;
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            apply();
            if (a.getAnimatedFraction() >= 1f) ended();
        });
        animator.start();
    }

    private void ended() {
        boolean nowOpen = offset != 0 && offset <= -bottomWidth();
        if (offset != 0 && !nowOpen) return;
        if (nowOpen == open) return;
        open = nowOpen;
        if (delegate == null) return;
        if (open) delegate.onBGASwipeItemLayoutOpened(this);
        else delegate.onBGASwipeItemLayoutClosed(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (top() == null) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            startOffset = offset;
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                dragging = true;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (top() == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startOffset = offset;
                return true;
            case MotionEvent.ACTION_MOVE:
                float next = Math.max(-bottomWidth(), Math.min(0, startOffset + ev.getX() - downX));
                if (!dragging && next < offset && delegate != null) delegate.onBGASwipeItemLayoutStartOpen(this);
                dragging = true;
                offset = next;
                apply();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return super.onTouchEvent(ev);
                dragging = false;
                slideTo(offset < -bottomWidth() / 2f ? -bottomWidth() : 0);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
