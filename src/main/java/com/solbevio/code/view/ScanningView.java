/*
 * start begins a chain of per-frame ticks that advance the angle and redraw. onDraw always draws
 * the rings, and draws the rotating sector only while running. stop ends the chain, removes any
 * tick still queued and redraws without the sector. Detaching from the window calls stop, so no
 * tick keeps running off screen.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * Radar-like "searching for the device" animation: rings around the centre and a bright sector
 * that sweeps round while started.
 */
public class ScanningView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float angle;
    private boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // 4 degrees per frame gives a full turn in 90 frames, about 1.5 s at 60 frames per
            // second. The modulo keeps the angle within 0 to 359.
            angle = (angle + 4) % 360;
            invalidate();
            postOnAnimation(this);
        }
    };

    public ScanningView(Context context) {
        this(context, null);
    }

    public ScanningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        ringPaint.setColor(0x554B8CDC);
    }

    public void start() {
        // Without this guard, a second start would queue a second tick chain and double the speed.
        if (!running) {
            running = true;
            postOnAnimation(tick);
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(tick);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // The radius is inset by the stroke width so the outer ring is not clipped. The rings sit
        // at one, two and three thirds of that radius.
        float radius = Math.min(cx, cy) - ringPaint.getStrokeWidth();
        for (int i = 1; i <= 3; i++) {
            canvas.drawCircle(cx, cy, radius * i / 3f, ringPaint);
        }
        if (!running || radius <= 0) {
            return;
        }
        // Transparent up to 0.75 of the turn, then rising to the given colour at 1.0, so only the
        // last quarter before the sweep edge shows. Rotating the canvas turns that edge.
        sweepPaint.setShader(new SweepGradient(cx, cy, new int[]{Color.TRANSPARENT, 0x884B8CDC}, new float[]{0.75f, 1f}));
        canvas.save();
        canvas.rotate(angle, cx, cy);
        canvas.drawCircle(cx, cy, radius, sweepPaint);
        canvas.restore();
    }
}
