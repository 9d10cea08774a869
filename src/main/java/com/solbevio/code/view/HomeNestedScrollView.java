/*
 * Lets chosen descendant views keep touch gestures that this NestedScrollView would otherwise
 * intercept for scrolling. Callers register view ids, and onInterceptTouchEvent looks each one up
 * and declines to intercept when the touch falls inside that view's rectangle.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

public class HomeNestedScrollView extends NestedScrollView {

    /**
     * The ids are held without duplicates and are checked in insertion order.
     */
    private List<Integer> mAllowTouchEvViews = new ArrayList<>();

    public HomeNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public HomeNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(mAllowTouchEvViews != null && mAllowTouchEvViews.size() > 0){
            for(Integer viewId : mAllowTouchEvViews){
                if(viewId != null){
                    // The lookup searches only this scroll view's subtree, and ids not found there
                    // are skipped.
                    View view = findViewById(viewId);
                    if(view != null){
                        int[] location = new int[2];
                        view.getLocationInWindow(location);
                        Rect rect = new Rect(location[0], location[1], location[0] +
                                view.getWidth(), location[1]+view.getHeight());
                        // The bounds are inclusive on every edge; returning false leaves the event
                        // to the children.
                        if (ev.getRawX() >= rect.left && ev.getRawX() <= rect.right
                                && ev.getRawY() >= rect.top && ev.getRawY() <= rect.bottom) {
                            return false;
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void addAllowTouchEvViewId(int viewId){
        if(!mAllowTouchEvViews.contains(viewId)){
            mAllowTouchEvViews.add(viewId);
        }
    }

    public void removeAllowTouchEvViewId(int viewId){
        try{
            // Integer.valueOf forces List.remove(Object). Passing the int would remove by index
            // instead, and could throw for an id larger than the list size.
            mAllowTouchEvViews.remove(Integer.valueOf(viewId));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
