/*
 * Adjusts the parents' interception on every event, then hands the event to the normal dispatch.
 * On a down, the parents are blocked at once, so they cannot take the first move. On each move, a
 * drag of dx 30 and dy 10 keeps them blocked, while dx 10 and dy 30 frees them; a tie counts as
 * sideways. Every other action releases them again.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView used inside vertically scrolling pages and pagers: while the finger moves
 * mostly sideways the parents are kept from taking the gesture.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    private float downX, downY;

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                boolean sideways = Math.abs(ev.getX() - downX) >= Math.abs(ev.getY() - downY);
                getParent().requestDisallowInterceptTouchEvent(sideways);
                break;
            default:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
