/*
 * start records the start time and begins a redraw loop; a call while running does nothing. Each
 * onDraw works out from the elapsed time which rings are alive, draws them and posts the next
 * frame. The loop ends when detaching clears running, and start must then be called again.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ripple animation ("waiting for the scale"): once started, circles grow from the centre to the
 * edge and fade while growing, a new one every 800 ms.
 */
public class WaveView extends View {

    private static final long DURATION = 2400;
    private static final long INTERVAL = 800;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long startTime;
    private boolean running;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF4B8CDC);
    }

    public void start() {
        if (!running) {
            running = true;
            startTime = SystemClock.uptimeMillis();
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!running) {
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        long elapsed = SystemClock.uptimeMillis() - startTime;
        // A ring is born at each multiple of INTERVAL and lives DURATION, so at most three show at
        // once. At elapsed 2000, the rings born at 1600, 800 and 0 have progress 1/6, 1/2 and 5/6.
        for (long born = elapsed - elapsed % INTERVAL; born >= 0 && elapsed - born < DURATION; born -= INTERVAL) {
            float progress = (elapsed - born) / (float) DURATION;
            // Alpha falls from 120 to 0 as the ring grows to maxRadius.
            paint.setAlpha((int) (120 * (1 - progress)));
            canvas.drawCircle(cx, cy, maxRadius * progress, paint);
        }
        postInvalidateOnAnimation();
    }
}
