/*
 * Draws a pair of bars per day from a list of daily blood pressure summaries, using
 * SlotChartView's helpers (drawFrame, axisRange, slotX, valueY) for layout. A day has data only
 * when getMaxSys is above zero; the range pass, the drawing pass and onSlotClick each apply that
 * test, so empty days do not affect the scale, get no bars and ignore taps. drawBar turns a top
 * and a bottom y into a rounded bar around a slot's centre.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.solbevio.code.R;
import com.solbevio.code.model.trend.BPressTrend;

import java.util.List;

/**
 * Blood pressure per day over a week or four weeks: for day i (slot i) a bar over the range of
 * the systolic values and one over the diastolic values. Days without readings stay empty; a tap
 * on a day reports it.
 */
public class BPressWeekTrendView extends SlotChartView {

    public interface OnTrendClickListener {
        void onBPressTrendClick(BPressTrend bPressTrend);
    }

    private List<BPressTrend> trends;
    private OnTrendClickListener listener;

    public BPressWeekTrendView(Context context) {
        this(context, null);
    }

    public BPressWeekTrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setbPressTrends(List<BPressTrend> trends) {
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
        // Only the first xSesion days are drawn.
        int count = Math.min(trends.size(), xSesion);
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            BPressTrend t = trends.get(i);
            if (t.getMaxSys() <= 0) {
                continue;
            }
            // The scale runs from the lowest diastolic minimum to the highest systolic maximum
            // among days with data, e.g. days 118–130/75–82 and 125–140/80–90 give 75 to 140.
            min = Math.min(min, (float) t.getMinDia());
            max = Math.max(max, (float) t.getMaxSys());
        }
        float[] range = axisRange(min, max);
        int color = ContextCompat.getColor(getContext(), R.color.bloodpressure_color);
        // Half the bar width is 30 % of a slot but at most 6 dp, so bars stay narrow when slots
        // are wide.
        float half = Math.min(slotWidth() * 0.3f, 6 * density);
        for (int i = 0; i < count; i++) {
            BPressTrend t = trends.get(i);
            if (t.getMaxSys() <= 0) {
                continue;
            }
            float x = slotX(i);
            fillPaint.setColor(color);
            // The systolic bar is drawn in full colour and the diastolic bar at alpha 0x88; in
            // each case the maximum's y is passed as top and the minimum's as bottom.
            drawBar(canvas, x, valueY((float) t.getMaxSys(), range[0], range[1]), valueY((float) t.getMinSys(), range[0], range[1]), half);
            fillPaint.setColor(withAlpha(color, 0x88));
            drawBar(canvas, x, valueY((float) t.getMaxDia(), range[0], range[1]), valueY((float) t.getMinDia(), range[0], range[1]), half);
            // The rounded systolic maximum is labelled only when there are at most 7 slots.
            if (xSesion <= 7) {
                drawValueText(canvas, String.valueOf(Math.round(t.getMaxSys())), x, valueY((float) t.getMaxSys(), range[0], range[1]), color);
            }
        }
    }

    private void drawBar(Canvas canvas, float x, float top, float bottom, float half) {
        // A bar shorter than its width is stretched down into a square, and with corner radius
        // half it shows as a dot: top 100, bottom 100 and half 6 give bottom 112.
        if (bottom - top < 2 * half) {
            bottom = top + 2 * half;
        }
        canvas.drawRoundRect(new RectF(x - half, top, x + half, bottom), half, half, fillPaint);
    }

    @Override
    protected void onSlotClick(int slot) {
        // This is the same has-data test as in onDraw, so taps on empty days are ignored.
        if (listener != null && trends != null && slot < trends.size() && trends.get(slot).getMaxSys() > 0) {
            listener.onBPressTrendClick(trends.get(slot));
        }
    }
}
