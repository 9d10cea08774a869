/*
 * Maps a scroll offset in pixels to a value: offset 0 is minValue, each tickGap adds perValue, and
 * maxOffset is reached at maxValue. setValue builds the scale and places the selection. Drags go
 * through moveTo, flings go through the Scroller and computeScroll, and both end in settle, which
 * snaps the offset onto the selected tick. The listener hears each new tick while the scale moves
 * and once more on every stop, so it can get the same value twice.
 */
package com.solbevio.btcontrol.sportandfoot.update.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

/**
 * Horizontal scale for picking an amount: the ticks between minValue and maxValue, one every
 * perValue, scroll under a fixed pointer in the middle. Dragging or flinging moves the scale; it
 * stops on the nearest tick and reports the value under the pointer.
 */
public class RulerView extends View {

    /** Reports the value under the pointer while the scale moves and where it stops. */
    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    /** Ticks between two labelled (long) ticks. */
    private static final int LONG_TICK_EVERY = 10;

    /**
     * Before setValue, tickCount and maxOffset are 0, so every drag clamps to 0 and only minValue
     * can be reported.
     */
    private float minValue = 0;
    private float maxValue = 100;
    private float perValue = 1;
    private float selectorValue = 0;

    /** Scroll offset in px: 0 puts minValue under the pointer. */
    private float offset;
    /**
     * Equals tickCount * tickGap using the tickGap in force when setValue runs, so a tickGap
     * changed later needs another setValue call.
     */
    private float maxOffset;
    private int tickCount;

    protected float tickGap;
    protected float shortTick;
    protected float longTick;
    protected final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int minFling;
    private final int maxFling;
    private float lastX;
    private OnValueChangeListener listener;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        minFling = vc.getScaledMinimumFlingVelocity();
        maxFling = vc.getScaledMaximumFlingVelocity();
        tickGap = dp(8);
        shortTick = dp(12);
        longTick = dp(24);
        tickPaint.setStrokeWidth(dp(1));
        tickPaint.setColor(Color.parseColor("#CCCCCC"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#999999"));
        pointerPaint.setStrokeWidth(dp(3));
        pointerPaint.setStrokeCap(Paint.Cap.ROUND);
        pointerPaint.setColor(Color.parseColor("#2CC28B"));
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the scale: the selected value, the ends, and the step between two ticks (e.g. 0 to 1000
     * by 1, or 0 to 100 by 0.1).
     */
    public void setValue(float selectorValue, float minValue, float maxValue, float perValue) {
        this.minValue = minValue;
        // A maxValue below minValue collapses the scale to a single tick, and a step of zero or
        // less falls back to 1.
        this.maxValue = Math.max(minValue, maxValue);
        this.perValue = perValue > 0 ? perValue : 1;
        // e.g. 0 to 100 by 0.1 gives round(1000.0) = 1000 steps; rounding absorbs float error in
        // the division.
        this.tickCount = Math.round((this.maxValue - this.minValue) / this.perValue);
        this.maxOffset = tickCount * tickGap;
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        setSelected(selectorValue);
        invalidate();
    }

    private void setSelected(float value) {
        float clamped = Math.max(minValue, Math.min(maxValue, value));
        // e.g. 2.5 on a 0 to 100 by 0.1 scale is 25 steps, so offset = 25 * tickGap; a value
        // between ticks leaves the offset between them until settle, while valueAt already rounds
        // selectorValue to the nearest tick.
        offset = (clamped - minValue) / perValue * tickGap;
        selectorValue = valueAt(offset);
    }

    /** The value of the tick nearest to an offset. */
    private float valueAt(float off) {
        int index = Math.round(off / tickGap);
        index = Math.max(0, Math.min(tickCount, index));
        float value = minValue + index * perValue;
        // Keep one decimal more than the step has, so 0.1 steps don't show 0.30000001.
        float scale = perValue < 1 ? 10f * Math.round(1f / perValue) : 10f;
        // For step 0.1, scale = 10 * round(10) = 100, so 0.30000001 becomes round(30.000001) / 100
        // = 0.3; steps of 1 or more use 10.
        return Math.round(value * scale) / scale;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(getResources().getDisplayMetrics().widthPixels, widthMeasureSpec);
        int height = resolveSize((int) (longTick + textPaint.getTextSize() * 2 + dp(16)), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float center = getWidth() / 2f;
        float top = getPaddingTop() + dp(4);
        // These are the first and last ticks within half a width of the pointer, widened by one on
        // each side so partly visible edge ticks are drawn; e.g. offset 200, center 540, gap 20
        // gives -18 to 38, which the loop clamps to 0..tickCount.
        int first = (int) Math.floor((offset - center) / tickGap) - 1;
        int last = (int) Math.ceil((offset + center) / tickGap) + 1;
        for (int i = Math.max(0, first); i <= Math.min(tickCount, last); i++) {
            float x = center + i * tickGap - offset;
            // Counted from minValue, so minValue and every tenth step after it get a long,
            // labelled tick.
            boolean isLong = i % LONG_TICK_EVERY == 0;
            tickPaint.setAlpha(edgeAlpha(x));
            canvas.drawLine(x, top, x, top + (isLong ? longTick : shortTick), tickPaint);
            if (isLong) {
                textPaint.setAlpha(edgeAlpha(x));
                canvas.drawText(label(minValue + i * perValue), x, top + longTick + textPaint.getTextSize() + dp(4), textPaint);
            }
        }
        canvas.drawLine(center, top - dp(2), center, top + longTick + dp(4), pointerPaint);
    }

    /** Alpha of a tick at x; the plain scale draws every tick fully. */
    protected int edgeAlpha(float x) {
        return 255;
    }

    private String label(float value) {
        // Whole values print without a decimal (12.0 shows as 12); others keep one decimal, so
        // 12.34 shows as 12.3.
        if (Math.abs(value - Math.round(value)) < 0.001f) {
            return String.valueOf(Math.round(value));
        }
        return String.valueOf(Math.round(value * 10f) / 10f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastX = event.getX();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left gives a positive dx and a larger offset, which brings
                // higher values under the pointer.
                float dx = lastX - event.getX();
                lastX = event.getX();
                moveTo(offset + dx);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                int vx = (int) velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(vx) > minFling) {
                    // The velocity is negated for the same reason dx is reversed; the Scroller
                    // bounds the fling to 0..maxOffset, and the invalidate starts the
                    // computeScroll frames.
                    scroller.fling((int) offset, 0, -vx, 0, 0, (int) maxOffset, 0, 0);
                    postInvalidateOnAnimation();
                } else {
                    settle();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void computeScroll() {
        // Each frame of an active fling feeds the Scroller position through moveTo, and the final
        // frame snaps to the tick and reports it.
        if (scroller.computeScrollOffset()) {
            moveTo(scroller.getCurrX());
            if (scroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    private void moveTo(float newOffset) {
        offset = Math.max(0, Math.min(maxOffset, newOffset));
        float value = valueAt(offset);
        // Only a change of tick is reported, so small drags within one tick stay silent.
        if (value != selectorValue) {
            selectorValue = value;
            if (listener != null) {
                listener.onValueChange(selectorValue);
            }
        }
        invalidate();
    }

    /** Stops exactly on the nearest tick. */
    private void settle() {
        setSelected(selectorValue);
        if (listener != null) {
            listener.onValueChange(selectorValue);
        }
        invalidate();
    }
}
