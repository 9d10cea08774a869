/*
 * Draws a horizontal tick scale and turns drags and flings into a tick value under the fixed
 * centre mark. pos is the fractional scroll position in ticks, and value is its rounded copy.
 * onTouchEvent moves pos by finger distance, and computeScroll feeds the OverScroller's fling
 * positions back in pixels. Both go through moveTo, which clamps to 0..maxTicks and tells both
 * listeners when the rounded value changes. startScrolling and finishScrolling bracket each
 * gesture, and finishing snaps pos onto value. setValue must come after setRatio, because it
 * converts units to ticks with the current ratio.
 */
package com.solbevio.code.view.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

/**
 * Horizontal ruler picker: ticks scroll under a fixed centre mark, which shows the value. The
 * value is kept in ticks: ratio ticks per unit (10 by default, so 655 ticks = 65.5; setRatio(1) or
 * setRulerMode(1) for whole units). Long ticks with labels mark whole units. Dragging and flinging
 * stop on a tick; listeners get the value (ticks) as it changes.
 */
public class RulerWheel extends View {

    public interface OnWheelScrollListener {
        void onChanged(RulerWheel wheel, int oldValue, int newValue);

        void onScrollingStarted(RulerWheel wheel);

        void onScrollingFinished(RulerWheel wheel);
    }

    public interface ScrollingListener {
        void onScrollingStarted(RulerWheel rulerWheel);

        /** offset is the value in ticks; deltaX the ticks moved since the last call. */
        void onScrollingChanged(RulerWheel rulerWheel, int deltaX, int offset);

        void onScrollingFinished(RulerWheel rulerWheel);
    }

    private final float density = getResources().getDisplayMetrics().density;
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int minFling, maxFling;
    private VelocityTracker velocityTracker;
    private OnWheelScrollListener wheelListener;
    private ScrollingListener scrollingListener;
    /**
     * Ticks per unit. Changing it does not rescale value or maxTicks.
     */
    private int ratio = 10;
    /**
     * Last tick of the scale; pos and value stay within 0..maxTicks.
     */
    private int maxTicks = 2000;
    private int value;
    private float pos; // value in ticks, fractional while moving
    /**
     * Pixels between neighbouring ticks, 8 dp.
     */
    private float tickSpacing;
    private float lastX;
    /**
     * True from the first touch of a gesture until the drag or fling ends, so that each started
     * callback is followed by one finished callback.
     */
    private boolean scrolling;

    public RulerWheel(Context context) {
        this(context, null);
    }

    public RulerWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        minFling = vc.getScaledMinimumFlingVelocity();
        maxFling = vc.getScaledMaximumFlingVelocity();
        tickSpacing = 8 * density;
        tickPaint.setColor(0xFFBBBBBB);
        tickPaint.setStrokeWidth(density);
        markPaint.setColor(0xFF4B8CDC);
        markPaint.setStrokeWidth(2.5f * density);
        markPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setScrollingListener(OnWheelScrollListener listener) {
        this.wheelListener = listener;
    }

    public void setScrollingListener(ScrollingListener listener) {
        this.scrollingListener = listener;
    }

    /** Ticks per unit: 10 for tenths, 1 for whole numbers. */
    public void setRatio(int ratio) {
        this.ratio = Math.max(1, ratio);
        invalidate();
    }

    public int getRatio() {
        return ratio;
    }

    /** 1: one tick per unit (whole numbers); anything else: tenths. */
    public void setRulerMode(int mode) {
        setRatio(mode == 1 ? 1 : 10);
    }

    /** Sets the shown value and the end of the scale, both in units (e.g. 65.5 kg of 200 kg). */
    public void setValue(float current, float max) {
        scroller.forceFinished(true);
        // For example, 65.5 of 200 with ratio 10 gives maxTicks 2000 and value 655; current is
        // rounded and clamped into the scale.
        maxTicks = Math.max(1, Math.round(max * ratio));
        value = Math.max(0, Math.min(maxTicks, Math.round(current * ratio)));
        // pos is reset as well, so the drawing rests exactly on the new tick.
        pos = value;
        invalidate();
    }

    /** The value in ticks (units times ratio). */
    public int getValue() {
        return value;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to 60 dp unless the parent fixes it, and width always takes the spec
        // size.
        int h = resolveSize((int) (60 * density), heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float bottom = getHeight() - 4 * density;
        // Only ticks within half the width on each side of pos, plus one spare each way, are
        // drawn. At 1080 px wide with 24 px spacing and pos 655, that is ticks 631 to 679.
        int first = (int) Math.max(0, Math.floor(pos - centerX / tickSpacing) - 1);
        int last = (int) Math.min(maxTicks, Math.ceil(pos + centerX / tickSpacing) + 1);
        // With ratio 1, labels come every 10 ticks; otherwise they come at every whole unit, and
        // half marks the medium ticks between.
        int major = ratio == 1 ? 10 : ratio;
        int half = major / 2;
        for (int t = first; t <= last; t++) {
            float x = centerX + (t - pos) * tickSpacing;
            float len;
            if (t % major == 0) {
                len = 22 * density;
                // The label is the whole unit: with ratio 10, tick 650 shows 65; with ratio 1, it
                // shows the tick number itself.
                String label = String.valueOf(ratio == 1 ? t : t / ratio);
                canvas.drawText(label, x, bottom - len - 4 * density, textPaint);
            } else if (half > 0 && t % half == 0) {
                len = 15 * density;
            } else {
                len = 9 * density;
            }
            canvas.drawLine(x, bottom, x, bottom - len, tickPaint);
        }
        canvas.drawLine(centerX, bottom, centerX, bottom - 30 * density, markPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a running fling. scrolling is still true at that point, so no
                // second started callback is sent.
                scroller.forceFinished(true);
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                startScrolling();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left gives a positive dx and a larger value. For example, 48 px
                // left at 24 px spacing adds 2 ticks.
                float dx = lastX - event.getX();
                lastX = event.getX();
                moveTo(pos + dx / tickSpacing);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                float vx = velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(vx) > minFling) {
                    // The fling runs in scale pixels (pos times tickSpacing), bounded to the scale
                    // ends. Velocity is negated to match the drag direction.
                    scroller.fling((int) (pos * tickSpacing), 0, (int) -vx, 0, 0, (int) (maxTicks * tickSpacing), 0, 0);
                    postInvalidateOnAnimation();
                } else {
                    // A slow release snaps and finishes at once; a fling finishes later, in
                    // computeScroll.
                    finishScrolling();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Converts the scroller's pixel position back to ticks.
            moveTo(scroller.getCurrX() / tickSpacing);
            if (scroller.isFinished()) {
                finishScrolling();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            if (wheelListener != null) {
                wheelListener.onScrollingStarted(this);
            }
            if (scrollingListener != null) {
                scrollingListener.onScrollingStarted(this);
            }
        }
    }

    private void moveTo(float newPos) {
        pos = Math.max(0, Math.min(maxTicks, newPos));
        // The value follows the nearest tick, so pos 654.6 gives 655, and listeners hear only when
        // that integer changes.
        int newValue = Math.round(pos);
        if (newValue != value) {
            int old = value;
            value = newValue;
            if (wheelListener != null) {
                wheelListener.onChanged(this, old, newValue);
            }
            if (scrollingListener != null) {
                // deltaX is the change in ticks since the previous report, not in pixels.
                scrollingListener.onScrollingChanged(this, newValue - old, newValue);
            }
        }
        invalidate();
    }

    private void finishScrolling() {
        // Rest exactly on the nearest tick.
        pos = value;
        invalidate();
        if (scrolling) {
            scrolling = false;
            if (wheelListener != null) {
                wheelListener.onScrollingFinished(this);
            }
            if (scrollingListener != null) {
                scrollingListener.onScrollingFinished(this);
            }
        }
    }
}
