/*
 * Draws a page of blood pressure readings with helpers inherited from SlotChartView (drawFrame,
 * axisRange, slotX, valueY). A caller passes the readings to setbPressEntities and a listener to
 * setThisOnTouch, and each setter that changes the picture calls invalidate so onDraw runs again.
 * onDraw makes three passes over the same first count readings: it finds the value range, builds
 * the systolic, diastolic and band paths, then places dots and labels, so every pass maps values
 * through one range. onSlotClick maps a slot index back to the reading at that index.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.solbevio.code.R;
import com.solbevio.code.model.BPressEntity;

import java.util.List;

/**
 * Blood pressure readings of one page as two lines, systolic (top) and diastolic (below), reading
 * i at slot i, optionally shaded between them (setShowYin) and labelled (setShowText). A tap on a
 * reading's slot reports that reading.
 */
public class BPressTrendDayView extends SlotChartView {

    public interface OnTrendClickListener {
        void onBPressEntityClick(BPressEntity bPressEntity);
    }

    /**
     * A null or empty list makes onDraw draw only the frame; the reference is kept as given, so
     * later changes to the list show on the next redraw.
     */
    private List<BPressEntity> entities;
    private OnTrendClickListener listener;

    public BPressTrendDayView(Context context) {
        this(context, null);
    }

    public BPressTrendDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setbPressEntities(List<BPressEntity> entities) {
        this.entities = entities;
        invalidate();
    }

    public void setThisOnTouch(OnTrendClickListener listener) {
        this.listener = listener;
    }

    /**
     * showText and showYin are inherited fields; invalidate makes the new flag take effect on the
     * next onDraw.
     */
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
        // Readings beyond xSesion slots are neither drawn nor counted in the range.
        int count = Math.min(entities.size(), xSesion);
        // Starting from opposite extremes lets the first reading set both bounds; min comes only
        // from diastolic and max only from systolic values, e.g. 120/80 and 135/85 give min 80 and
        // max 135.
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            min = Math.min(min, entities.get(i).getDia());
            max = Math.max(max, entities.get(i).getSys());
        }
        float[] range = axisRange(min, max);
        int color = ContextCompat.getColor(getContext(), R.color.bloodpressure_color);
        Path sys = new Path();
        Path dia = new Path();
        Path band = new Path();
        // The band follows the systolic line left to right here; the loop below returns along the
        // diastolic line right to left, so with three readings the outline runs sys0, sys1, sys2,
        // dia2, dia1, dia0, and close joins dia0 back to sys0.
        for (int i = 0; i < count; i++) {
            float x = slotX(i);
            float ys = valueY(entities.get(i).getSys(), range[0], range[1]);
            float yd = valueY(entities.get(i).getDia(), range[0], range[1]);
            if (i == 0) {
                sys.moveTo(x, ys);
                dia.moveTo(x, yd);
                band.moveTo(x, ys);
            } else {
                sys.lineTo(x, ys);
                dia.lineTo(x, yd);
                band.lineTo(x, ys);
            }
        }
        for (int i = count - 1; i >= 0; i--) {
            band.lineTo(slotX(i), valueY(entities.get(i).getDia(), range[0], range[1]));
        }
        band.close();
        // The band is filled before the lines are stroked, so both lines stay visible on top of
        // it.
        if (showYin) {
            fillPaint.setColor(withAlpha(color, 0x33));
            canvas.drawPath(band, fillPaint);
        }
        linePaint.setColor(color);
        canvas.drawPath(sys, linePaint);
        // The diastolic line and dots use the same colour at alpha 0x99 to set them apart from
        // systolic.
        linePaint.setColor(withAlpha(color, 0x99));
        canvas.drawPath(dia, linePaint);
        // Dots and labels come last so they sit over the lines; the diastolic label's y is 16 dp
        // lower than its dot's, while the systolic label uses its dot's y.
        for (int i = 0; i < count; i++) {
            float x = slotX(i);
            float ys = valueY(entities.get(i).getSys(), range[0], range[1]);
            float yd = valueY(entities.get(i).getDia(), range[0], range[1]);
            pointPaint.setColor(color);
            canvas.drawCircle(x, ys, 3.5f * density, pointPaint);
            pointPaint.setColor(withAlpha(color, 0x99));
            canvas.drawCircle(x, yd, 3.5f * density, pointPaint);
            drawValueText(canvas, String.valueOf(entities.get(i).getSys()), x, ys, color);
            drawValueText(canvas, String.valueOf(entities.get(i).getDia()), x, yd + 16 * density, color);
        }
    }

    @Override
    protected void onSlotClick(int slot) {
        // The size check ignores taps on empty slots to the right of the last reading.
        if (listener != null && entities != null && slot < entities.size()) {
            listener.onBPressEntityClick(entities.get(slot));
        }
    }
}
