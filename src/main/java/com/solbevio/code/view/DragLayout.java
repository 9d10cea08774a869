/*
 * Lets the user drag any child of this frame by touch, using a ViewDragHelper that captures the
 * touched child and keeps it inside the padded area. onInterceptTouchEvent asks the helper whether
 * a drag starts. onTouchEvent then feeds the helper and reports whether a captured child is under
 * the pointer.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;

public class DragLayout extends FrameLayout {

    private static final String TAG = "DragLayout";
    private ViewDragHelper mViewDragHelper = ViewDragHelper.create(DragLayout.this, 1.0f, new ViewDragHelper.Callback() {

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {

            // Keeps the left edge between the left padding and the point where the right edge
            // meets the right padding. With width 1000, child 200 and no padding, 900 becomes 800
            // and -50 becomes 0.
            final int leftBound = getPaddingLeft();
            final int rightBound = getWidth() - child.getWidth() - getPaddingRight();

            final int newLeft = Math.min(Math.max(left, leftBound), rightBound);

            return newLeft;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            final int topBound = getPaddingTop();
            final int bottomBound = getHeight() - child.getHeight() - getPaddingBottom();

            final int newTop = Math.min(Math.max(top, topBound), bottomBound);

            return newTop;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A nonzero range lets the helper's slop check pass, so a drag can start even over
            // clickable children.
            return mViewDragHelper.getTouchSlop();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return mViewDragHelper.getTouchSlop();
        }

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return true;
        }
    });

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DragLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Returns true once a drag starts, and the rest of the gesture is then taken away from the
        // child.
        return mViewDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        mViewDragHelper.processTouchEvent(event);

        // If a down event returns false with nothing captured, the rest of that gesture is not
        // delivered here.
        final boolean isViewHit = mViewDragHelper.isCapturedViewUnder((int) event.getX(), (int) event.getY());

        return isViewHit;
    }
}
