/*
 * Draws one bar per day over SlotChartView's frame: onDraw first finds the lowest min and highest
 * max among days that have readings, lets axisRange turn them into the y range, then draws each
 * such day's bar from its max down to its min. setGlucoseTrends stores the list and redraws;
 * onSlotClick passes a tapped day to the listener.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.solbevio.code.R;
import com.solbevio.code.model.trend.BGlucoseTrend;

import java.util.List;

/**
 * Blood glucose per day over a week or four weeks: day i (slot i) as a rounded bar from its
 * lowest to its highest value. Days without readings stay empty; a tap on a day reports it.
 */
public class BGlucoseWeekTrendView extends SlotChartView {

    public interface OnTrendClickListener {
        void onBGlucoseTrendClick(BGlucoseTrend bGlucoseTrend);
    }

    private List<BGlucoseTrend> trends;
    private OnTrendClickListener listener;

    public BGlucoseWeekTrendView(Context context) {
        this(context, null);
    }

    public BGlucoseWeekTrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGlucoseTrends(List<BGlucoseTrend> trends) {
        this.trends = trends;
        invalidate();
    }

    public void setThisOnTouch(OnTrendClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawFrame(canvas);
        if (trends == null || trends.isEmpty()) {
            return;
        }
        int count = Math.min(trends.size(), xSesion);
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            BGlucoseTrend t = trends.get(i);
            // A day whose max is 0 or below counts as having no readings, so it is left out of the
            // range and does not pull the axis down to zero.
            if (t.getMaxBsl() <= 0) {
                continue;
            }
            min = Math.min(min, (float) t.getMinBsl());
            max = Math.max(max, (float) t.getMaxBsl());
        }
        float[] range = axisRange(min, max);
        int color = ContextCompat.getColor(getContext(), R.color.bloodglucose_level1);
        fillPaint.setColor(color);
        // The bar's half-width is 30% of a slot, capped at 6 dp; for example, a 30 px slot at
        // density 2 gives min(9, 12) = 9 px.
        float half = Math.min(slotWidth() * 0.3f, 6 * density);
        for (int i = 0; i < count; i++) {
            BGlucoseTrend t = trends.get(i);
            if (t.getMaxBsl() <= 0) {
                continue;
            }
            float x = slotX(i);
            float top = valueY((float) t.getMaxBsl(), range[0], range[1]);
            float bottom = valueY((float) t.getMinBsl(), range[0], range[1]);
            // Bars are at least as tall as they are wide, extended downward from the max, so a day
            // whose min equals its max still shows as a round dot.
            if (bottom - top < 2 * half) {
                bottom = top + 2 * half;
            }
            canvas.drawRoundRect(new RectF(x - half, top, x + half, bottom), half, half, fillPaint);
            // Only charts of 7 slots or fewer label each bar with the day's max at its top; the
            // four-week chart shows no labels.
            if (xSesion <= 7) {
                drawValueText(canvas, String.valueOf((float) t.getMaxBsl()), x, top, color);
            }
        }
    }

    @Override
    protected void onSlotClick(int slot) {
        // Taps on empty days or past the end of the list report nothing.
        if (listener != null && trends != null && slot < trends.size() && trends.get(slot).getMaxBsl() > 0) {
            listener.onBGlucoseTrendClick(trends.get(slot));
        }
    }
}
