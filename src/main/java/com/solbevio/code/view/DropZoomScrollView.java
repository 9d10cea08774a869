package com.solbevio.code.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ScrollView whose header view (setDropZoomView) grows when the page is pulled down at its top
 * and springs back to its size when released.
 */
public class DropZoomScrollView extends ScrollView {

    private static final float DAMPING = 0.4f;
    private View zoomView;
    private int zoomViewWidth, zoomViewHeight;
    private boolean pulling;
    private float startY;

    public DropZoomScrollView(Context context) {
        super(context);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public DropZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /** The view that grows when the page is pulled down. */
    public void setDropZoomView(View zoomView) {
        this.zoomView = zoomView;
    }

    /**
     * A list inside the page: pulls that start on it also stretch the header when the page is at
     * its top.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setNestedListViewTouchListener(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                handlePull(event);
                return false;
            }
        });
    }

    /** The page's content is measured with no height hint (as NestedScrollView does), so a list in it lays out all its rows. */
    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightUsed);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (handlePull(ev)) {
            return true;
        }
        return super.onTouchEvent(ev);
    }

    /** Returns true while the pull is stretching the header. */
    private boolean handlePull(MotionEvent ev) {
        if (zoomView == null) {
            return false;
        }
        if (zoomViewWidth <= 0 || zoomViewHeight <= 0) {
            zoomViewWidth = zoomView.getMeasuredWidth();
            zoomViewHeight = zoomView.getMeasuredHeight();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!pulling) {
                    if (getScrollY() == 0) {
                        startY = ev.getRawY();
                        pulling = true;
                    }
                    break;
                }
                int distance = (int) ((ev.getRawY() - startY) * DAMPING);
                if (distance < 0) {
                    break;
                }
                setZoom(distance);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    springBack();
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void setZoom(int distance) {
        if (zoomViewWidth <= 0 || zoomViewHeight <= 0) {
            return;
        }
        ViewGroup.LayoutParams lp = zoomView.getLayoutParams();
        lp.width = zoomViewWidth + distance * zoomViewWidth / zoomViewHeight;
        lp.height = zoomViewHeight + distance;
        if (lp instanceof MarginLayoutParams) {
            ((MarginLayoutParams) lp).leftMargin = -(lp.width - zoomViewWidth) / 2;
        }
        zoomView.setLayoutParams(lp);
    }

    private void springBack() {
        if (zoomViewHeight <= 0) {
            return;
        }
        int current = zoomView.getLayoutParams().height - zoomViewHeight;
        if (current <= 0) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(current, 0).setDuration(Math.min(400, current * 2L + 100));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setZoom((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
