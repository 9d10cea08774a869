/*
 * Lets children keep a gesture until it clearly runs vertically. With a touch slop of 8 px, a move
 * of dx 20 and dy 12 stays with the child, while dx 5 and dy 15 goes to the ScrollView. Moves that
 * the ScrollView does not take never reach its own handling.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * ScrollView that leaves sideways gestures to its children (horizontal lists, pagers, sliders):
 * it takes a gesture only once it moves more vertically than horizontally.
 */
public class ScrollViewNotInterceptChildrenEvent extends ScrollView {

    private final int touchSlop;
    private float downX, downY;

    public ScrollViewNotInterceptChildrenEvent(Context context) {
        this(context, null);
    }

    public ScrollViewNotInterceptChildrenEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // The result is ignored, but the call lets the ScrollView record its start
                // position, which it needs if a later move is handed to it.
                super.onInterceptTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                if (dy > touchSlop && dy > dx) {
                    return super.onInterceptTouchEvent(ev);
                }
                return false;
            default:
                // Up, cancel and pointer events go through the normal interception.
                return super.onInterceptTouchEvent(ev);
        }
    }
}
