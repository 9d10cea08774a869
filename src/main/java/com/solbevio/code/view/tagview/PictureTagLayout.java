/*
 * Hosts movable text tags over a picture and handles two kinds of touch. Each tag's own
 * OnTouchListener drives dragging, side flipping and removal, while the layout's onTouchEvent only
 * detects a tap on free space. The tag listener returns true for every event, so touches that
 * start on a tag never reach the layout's handler. Both use the system touch slop to tell a tap
 * from a drag.
 */
package com.solbevio.code.view.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import com.solbevio.code.databinding.PicturetagviewBinding;

/**
 * Picture with text tags on it (picturetagview items): addContent puts a tag in the middle; a tag
 * is dragged around, a tap turns its pointer to the other side and a long press removes it. A tap
 * on the picture itself (outside the tags) goes to the TounchCallback.
 */
public class PictureTagLayout extends RelativeLayout {

    public interface TounchCallback {
        void onClickPictureView();
    }

    private TounchCallback callback;
    /**
     * System touch slop in pixels, separating taps from drags.
     */
    private final int touchSlop;
    private float downX, downY;

    public PictureTagLayout(Context context) {
        this(context, null);
    }

    public PictureTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCallback(TounchCallback callback) {
        this.callback = callback;
    }

    public void addContent(String text) {
        final PicturetagviewBinding tag = PicturetagviewBinding.inflate(LayoutInflater.from(getContext()), this, false);
        tag.tvPictureTagLabel.setText(text);
        tag.ivCircleL.setVisibility(View.VISIBLE);
        tag.ivCircleR.setVisibility(View.GONE);
        final View root = tag.getRoot();
        addView(root);
        // Centring waits for a posted runnable because the tag has no measured size until after
        // layout.
        root.post(() -> {
            root.setX((getWidth() - root.getWidth()) / 2f);
            root.setY((getHeight() - root.getHeight()) / 2f);
        });
        root.setOnTouchListener(new OnTouchListener() {
            private float startX, startY, viewX, viewY;
            private boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates are used because the tag itself moves, which
                        // would shift its local coordinates during the drag.
                        startX = event.getRawX();
                        startY = event.getRawY();
                        viewX = v.getX();
                        viewY = v.getY();
                        moved = false;
                        // Stops a scrolling parent from taking over the drag.
                        getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - startX, dy = event.getRawY() - startY;
                        // Once the finger passes the slop, the gesture stays a drag, and the tag
                        // follows the full offset from the down point.
                        if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                            moved = true;
                        }
                        if (moved) {
                            // Clamped so the tag stays wholly inside the layout.
                            v.setX(Math.max(0, Math.min(getWidth() - v.getWidth(), viewX + dx)));
                            v.setY(Math.max(0, Math.min(getHeight() - v.getHeight(), viewY + dy)));
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!moved) {
                            // Decided on release by how long the finger stayed down. Longer than
                            // the long-press timeout removes the tag; shorter flips it.
                            if (event.getEventTime() - event.getDownTime() > ViewConfiguration.getLongPressTimeout()) {
                                removeView(v);
                            } else {
                                // Flipping swaps which pointer circle is visible, left or right.
                                boolean left = tag.ivCircleL.getVisibility() == View.VISIBLE;
                                tag.ivCircleL.setVisibility(left ? View.GONE : View.VISIBLE);
                                tag.ivCircleR.setVisibility(left ? View.VISIBLE : View.GONE);
                            }
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Claims the down event so that the matching up event arrives here.
                return true;
            case MotionEvent.ACTION_UP:
                // Counts as a tap only if the finger lifted within the slop of where it went down.
                if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop && callback != null) {
                    callback.onClickPictureView();
                }
                return true;
            default:
                return true;
        }
    }
}
