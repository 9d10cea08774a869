/*
 * Draws the readings over SlotChartView's frame in two passes: onDraw first scans the drawn
 * readings for their lowest and highest bsl and lets axisRange turn them into the y range, then
 * builds the line and a closed shade path in one loop, and finally draws a point and a label for
 * each reading. The setters only store state and call invalidate, so each change shows on the next
 * draw. Taps reach the listener through onSlotClick, which SlotChartView calls with the tapped
 * slot index.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.solbevio.code.R;
import com.solbevio.code.model.BGlucoseEntity;

import java.util.List;

/**
 * Blood glucose readings of one page as a line: reading i at slot i, its value (mmol/L) on the y
 * axis, optionally shaded below (setShowYin) and labelled (setShowText). A tap on a reading's slot
 * reports that reading.
 */
public class BGlucoseTrendDayView extends SlotChartView {

    public interface OnTrendClickListener {
        void onBGlucoseEntityClick(BGlucoseEntity bloodGlucoseEntity);
    }

    private List<BGlucoseEntity> entities;
    private OnTrendClickListener listener;

    public BGlucoseTrendDayView(Context context) {
        this(context, null);
    }

    public BGlucoseTrendDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setbGlucoseEntities(List<BGlucoseEntity> entities) {
        this.entities = entities;
        invalidate();
    }

    public void setThisOnTouch(OnTrendClickListener listener) {
        this.listener = listener;
    }

    public void setShowText(boolean showText) {
        this.showText = showText;
        invalidate();
    }

    public void setShowYin(boolean showYin) {
        this.showYin = showYin;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawFrame(canvas);
        if (entities == null || entities.isEmpty()) {
            return;
        }
        // Only as many readings as there are slots are drawn; for example, 10 readings on 7 slots
        // draw the first 7.
        int count = Math.min(entities.size(), xSesion);
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            min = Math.min(min, entities.get(i).getBsl());
            max = Math.max(max, entities.get(i).getBsl());
        }
        float[] range = axisRange(min, max);
        int color = ContextCompat.getColor(getContext(), R.color.bloodglucose_level1);
        Path line = new Path();
        Path shade = new Path();
        for (int i = 0; i < count; i++) {
            float x = slotX(i);
            float y = valueY(entities.get(i).getBsl(), range[0], range[1]);
            // The first reading starts the line at its own point and starts the shade at the plot
            // bottom below it, so the shade's left edge is vertical.
            if (i == 0) {
                line.moveTo(x, y);
                shade.moveTo(x, plotBottom());
            }
            line.lineTo(x, y);
            shade.lineTo(x, y);
            // The last reading drops the shade back to the plot bottom and closes it, so the
            // filled area is exactly the region under the line; with a single reading the shade
            // has no area.
            if (i == count - 1) {
                shade.lineTo(x, plotBottom());
                shade.close();
            }
        }
        // The shade is drawn before the line, and in the same colour at alpha 0x33, so the line
        // stays visible on top of it.
        if (showYin) {
            fillPaint.setColor(withAlpha(color, 0x33));
            canvas.drawPath(shade, fillPaint);
        }
        linePaint.setColor(color);
        canvas.drawPath(line, linePaint);
        pointPaint.setColor(color);
        // Points and labels come in a separate loop after the line so they are painted over it
        // rather than under later segments.
        for (int i = 0; i < count; i++) {
            float x = slotX(i);
            float y = valueY(entities.get(i).getBsl(), range[0], range[1]);
            canvas.drawCircle(x, y, 3.5f * density, pointPaint);
            drawValueText(canvas, String.valueOf(entities.get(i).getBsl()), x, y, color);
        }
    }

    @Override
    protected void onSlotClick(int slot) {
        // A tap on a slot past the last reading reports nothing.
        if (listener != null && entities != null && slot < entities.size()) {
            listener.onBGlucoseEntityClick(entities.get(slot));
        }
    }
}
