/*
 * Turns a mostly horizontal drag over the children into a choice between two sides.
 * onInterceptTouchEvent records the down point and takes over the gesture once it runs clearly
 * sideways. onTouchEvent then decides on the lift, from the sign of the drag and the isLeft state
 * that setIsLeft also writes. With no listener, both methods fall back to plain LinearLayout
 * handling.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Layout holding a left and a right choice (two tabs): a swipe to the left selects the right one,
 * a swipe to the right selects the left one, reported to the LeftRightListener. Taps still reach
 * the children.
 */
public class LeftRightScrollLayout extends LinearLayout {

    public interface LeftRightListener {
        void onLeftSelected();

        void onRightSelected();
    }

    private LeftRightListener listener;
    /**
     * Starts on the left side; setIsLeft must keep it in step with the shown tab, because a swipe
     * only fires when it would change the side.
     */
    private boolean isLeft = true;
    private final int touchSlop;
    private float downX, downY;
    private boolean swiping;

    public LeftRightScrollLayout(Context context) {
        this(context, null);
    }

    public LeftRightScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** null switches swiping off. */
    public void setLeftRightListener(LeftRightListener listener) {
        this.listener = listener;
    }

    /** Which side is selected now. */
    public void setIsLeft(boolean isLeft) {
        this.isLeft = isLeft;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (listener == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // With a touch slop of 8 px, the finger must travel more than 16 px sideways, and
                // further sideways than vertically, before the swipe is taken.
                if (Math.abs(dx) > touchSlop * 2 && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    // Stops a pager or scroll view above from taking the gesture once this layout
                    // has claimed it.
                    getParent().requestDisallowInterceptTouchEvent(true);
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
        // Without a claimed swipe, the default handling runs, so taps on the layout itself behave
        // as usual.
        if (listener == null || !swiping) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // The distance is measured from the down point saved during interception. A down at x
            // 200 and an up at x 120 gives -80, which selects the right side if the left one was
            // selected.
            float dx = event.getX() - downX;
            if (dx < 0 && isLeft) {
                isLeft = false;
                listener.onRightSelected();
            } else if (dx > 0 && !isLeft) {
                isLeft = true;
                listener.onLeftSelected();
            }
            swiping = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            swiping = false;
        }
        // Every event of a claimed swipe is consumed, including a swipe toward the side already
        // selected, which changes nothing.
        return true;
    }
}
