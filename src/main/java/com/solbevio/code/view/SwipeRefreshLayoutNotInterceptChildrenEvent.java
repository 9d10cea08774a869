/*
 * SwipeRefreshLayout that declines to intercept touches landing inside registered child views, so
 * those children handle the gesture themselves. Touches anywhere else go through the normal
 * pull-to-refresh interception. Views are registered with addViewNotToInterceptItsEvent and
 * hit-tested by their window position each time an event reaches onInterceptTouchEvent.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.LinkedList;
import java.util.List;

/**
 * 对于某一个子view，消费它自己时间的SwipeRefresh拦截子view的事件。应避免这种事件的发生
 */

public class SwipeRefreshLayoutNotInterceptChildrenEvent extends SwipeRefreshLayout {
    private List<View> mChildrenNotInterceptEvent = new LinkedList<>();

    public SwipeRefreshLayoutNotInterceptChildrenEvent(Context context) {
        super(context);
    }

    public SwipeRefreshLayoutNotInterceptChildrenEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 在SwipeRefreshLayout布局里，有子view希望它自己响应触摸事件。SwipeRefreshLayout拦截该事件。
    public void addViewNotToInterceptItsEvent(View view) {
        // Duplicates are ignored, and no method removes a view, so registered views stay
        // referenced for the layout's lifetime.
        if (!mChildrenNotInterceptEvent.contains(view)) {
            mChildrenNotInterceptEvent.add(view);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean ret = false;
        // The check runs for every event passed to intercept, not only the down event.
        if (checkIfEventOnChildren(event)) {
            // 不拦截该事件
            ret = false;
        } else {
            ret = super.onInterceptTouchEvent(event);
        }
        return ret;
    }

    /**
     * 不拦截子view的事件，其余走父类方法
     */
    private boolean checkIfEventOnChildren(MotionEvent event) {
        if (mChildrenNotInterceptEvent == null || mChildrenNotInterceptEvent.isEmpty()) {
            return false;
        }
        for (View view : mChildrenNotInterceptEvent) {
            int[] location = new int[2];
            // The position is read on each check, so a view that has moved or scrolled is tested
            // where it is now.
            view.getLocationInWindow(location);

            Rect viewRange = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
            // All four edges count as inside, so a touch exactly on the right or bottom edge is
            // kept for the child.
            if (event.getRawX() >= viewRange.left && event.getRawX() <= viewRange.right &&
                    event.getRawY() >= viewRange.top && event.getRawY() <= viewRange.bottom) {
                return true;
            }
        }
        return false;
    }
}
