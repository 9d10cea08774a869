/*
 * Draws the water each frame from precent and phase. onDraw caps the level at 1 and derives the
 * water line and the wave height. drawWave then fills the back wave, half a period out of step,
 * before the front one. Finally phase advances and the next frame is requested while the view is
 * shown.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Water level of the drinking card: two moving waves (waveColor1 in front, waveColor2 behind)
 * fill the view from the bottom up to the share set with setPrecent (0..1, more is full).
 */
public class WaterCupWaveView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int waveColor1 = 0xFF4B8CDC;
    private int waveColor2 = 0x4C4B8CDC;
    private float precent;
    private float phase;

    public WaterCupWaveView(Context context) {
        this(context, null);
    }

    public WaterCupWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public int getWaveColor1() {
        return waveColor1;
    }

    public void setWaveColor1(int waveColor1) {
        this.waveColor1 = waveColor1;
        invalidate();
    }

    public int getWaveColor2() {
        return waveColor2;
    }

    public void setWaveColor2(int waveColor2) {
        this.waveColor2 = waveColor2;
        invalidate();
    }

    /** Filled share of the height, 0..1 (values above 1 show full). */
    public void setPrecent(float precent) {
        // Negative input is raised to 0 here; values above 1 are kept and only capped in onDraw.
        this.precent = Math.max(0f, precent);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float level = Math.min(1f, precent);
        if (level <= 0 || getWidth() == 0) {
            return;
        }
        // The wave height is 4 % of the view height but at most 8 dp: a 200 px view at density 3
        // gets min(8, 24) = 8 px.
        float amplitude = Math.min(getHeight() * 0.04f, 8 * getResources().getDisplayMetrics().density);
        float waterTop = getHeight() * (1 - level);
        drawWave(canvas, waterTop, amplitude, phase + (float) Math.PI, waveColor2);
        drawWave(canvas, waterTop, amplitude, phase, waveColor1);
        if (isShown()) {
            // Phase grows by 0.08 rad per frame and wraps at 2π. When the view is not shown no new
            // frame is posted, so the motion stops until something invalidates the view again.
            phase = (float) ((phase + 0.08f) % (2 * Math.PI));
            postInvalidateOnAnimation();
        }
    }

    private void drawWave(Canvas canvas, float top, float amplitude, float shift, int color) {
        int w = getWidth();
        path.reset();
        path.moveTo(0, getHeight());
        // Draws one sine period across the width, sampled every 4 px. The closing line to (w,
        // height) covers a width that 4 does not divide.
        for (int x = 0; x <= w; x += 4) {
            float y = top + amplitude * (float) Math.sin(2 * Math.PI * x / w + shift);
            path.lineTo(x, y);
        }
        path.lineTo(w, getHeight());
        path.close();
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }
}
