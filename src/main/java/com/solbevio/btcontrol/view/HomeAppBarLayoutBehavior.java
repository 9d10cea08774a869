package com.solbevio.btcontrol.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.solbevio.btcontrol.app.R;
import com.google.android.material.appbar.AppBarLayout;

public class HomeAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public HomeAppBarLayoutBehavior() {
    }

    public HomeAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * FoodStackView 横向滚动时是否拦截事件传递
     *
     * @param parent
     * @param child
     * @param ev
     * @return
     */
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // Touches inside the food stack view's bounds (edges inclusive) are not intercepted, so
        // its horizontal scroll receives them. The raw event position is compared with the view's
        // screen location.
        View view = child.findViewById(R.id.food_stack_view);
        if (view != null) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(),
                    location[1] + view.getHeight());
            if (ev.getRawX() >= rect.left && ev.getRawX() <= rect.right && ev.getRawY() >= rect.top && ev.getRawY() <= rect.bottom) {
                return false;
            }
        }
        // The default behaviour applies outside that view, or when the layout has no such view.
        return super.onInterceptTouchEvent(parent, child, ev);
    }


}
