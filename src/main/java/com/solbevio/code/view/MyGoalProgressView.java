package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Horizontal progress bar with round ends. setProgress(total, progress[, bgColor, progressColor])
 * fills progress / total of the track; in three-value mode (setThreeValues(true)) the whole bar is
 * split into three coloured parts in the ratio of the three values (e.g. carbs, fat, protein).
 */
public class MyGoalProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float barWidth;
    private float total = 100f;
    private float progress;
    private int trackColor = 0xFFEEEEEE;
    private int progressColor = 0xFF4B8CDC;
    private boolean threeValues;
    private final float[] values = new float[3];
    private final int[] valueColors = new int[3];

    public MyGoalProgressView(Context context) {
        this(context, null);
    }

    public MyGoalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barWidth = 6 * getResources().getDisplayMetrics().density;
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
    }

    /** Thickness of the bar in px. */
    public void setSetWidth(int width) {
        barWidth = width;
        invalidate();
    }

    public void setThreeValues(boolean threeValues) {
        this.threeValues = threeValues;
        invalidate();
    }

    public void setProgress(float total, float progress) {
        this.total = total;
        this.progress = progress;
        invalidate();
    }

    /** Colours are colour resources of the track and of the filled part. */
    public void setProgress(float total, float progress, int trackColorRes, int progressColorRes) {
        this.trackColor = ContextCompat.getColor(getContext(), trackColorRes);
        this.progressColor = ContextCompat.getColor(getContext(), progressColorRes);
        setProgress(total, progress);
    }

    /** Three-value mode: the parts' sizes and colour resources. */
    public void setProgress(float first, float second, float third, int firstColorRes, int secondColorRes, int thirdColorRes) {
        values[0] = Math.max(0, first);
        values[1] = Math.max(0, second);
        values[2] = Math.max(0, third);
        valueColors[0] = ContextCompat.getColor(getContext(), firstColorRes);
        valueColors[1] = ContextCompat.getColor(getContext(), secondColorRes);
        valueColors[2] = ContextCompat.getColor(getContext(), thirdColorRes);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = barWidth / 2f;
        float left = getPaddingLeft() + half;
        float right = getWidth() - getPaddingRight() - half;
        float y = getHeight() / 2f;
        if (right <= left) {
            return;
        }
        paint.setStrokeWidth(barWidth);
        paint.setColor(trackColor);
        canvas.drawLine(left, y, right, y, paint);
        if (threeValues) {
            float sum = values[0] + values[1] + values[2];
            if (sum <= 0) {
                return;
            }
            // Butt caps inside the bar so the parts meet; the ends are rounded by the track caps.
            float start = left;
            for (int i = 0; i < 3; i++) {
                float end = start + (right - left) * values[i] / sum;
                if (end > start) {
                    paint.setColor(valueColors[i]);
                    paint.setStrokeCap(i == 0 ? Paint.Cap.ROUND : Paint.Cap.BUTT);
                    canvas.drawLine(start, y, end, y, paint);
                    if (i == 2) {
                        paint.setStrokeCap(Paint.Cap.ROUND);
                        canvas.drawLine(Math.min(start + half, end), y, end, y, paint);
                    }
                }
                start = end;
            }
            paint.setStrokeCap(Paint.Cap.ROUND);
            return;
        }
        if (total <= 0 || progress <= 0) {
            return;
        }
        float ratio = Math.min(1f, progress / total);
        paint.setColor(progressColor);
        canvas.drawLine(left, y, left + (right - left) * ratio, y, paint);
    }
}
