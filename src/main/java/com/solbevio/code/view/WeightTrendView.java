/*
 * onDraw first gathers the lowest and highest value of showType over the records, plus the start
 * and target values above 0, and turns them into an axis range. It then draws the dashed lines,
 * the connecting path and the points over it. Record i sits at its x position, or at a fallback
 * slot when that is out of range. Selection comes from setWeightEntities or from onSlotClick,
 * which stores the index, redraws and tells the listener.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solbevio.code.R;
import com.solbevio.code.model.WeightEntity;

import java.util.List;

/**
 * Trend line of one body value (showType, e.g. "weight", "bmi", "axunge") over a period: each
 * record at the slot of its x position, the selected record highlighted. For weight, the start
 * and target weights are drawn as dashed lines with their labels. A tap on a record selects it
 * and reports it to the OnPointClickListener.
 */
public class WeightTrendView extends SlotChartView {

    public interface OnPointClickListener {
        void onPointClick(View view, WeightEntity selectedEntity, int pos);
    }

    private List<WeightEntity> entities;
    /**
     * -1 means no record is selected; onDraw compares this with each list index.
     */
    private int selectedIndex = -1;
    /**
     * Passed with each record to WeightEntity.getTypeValue to get the value that is plotted.
     */
    private String showType = "weight";
    /**
     * Values of 0 or below leave their dashed line out and keep it out of the axis range.
     */
    private float startValue, targetValue;
    private String showStartValue, showTargetValue;
    private OnPointClickListener listener;
    private final Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WeightTrendView(Context context) {
        this(context, null);
    }

    public WeightTrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(density);
        dashPaint.setPathEffect(new DashPathEffect(new float[]{6 * density, 4 * density}, 0));
    }

    public void setOnPointClickListener(OnPointClickListener listener) {
        this.listener = listener;
    }

    /** The records and the index of the selected one (-1 for none). */
    public void setWeightEntities(List<WeightEntity> entities, int selectedIndex) {
        this.entities = entities;
        this.selectedIndex = selectedIndex;
        invalidate();
    }

    public void setShowType(String showType) {
        this.showType = showType;
        invalidate();
    }

    /** Start weight line; 0 hides it. */
    public void setStartValue(float startValue) {
        this.startValue = startValue;
        invalidate();
    }

    /** Target weight line; 0 hides it. */
    public void setTargetValue(float targetValue) {
        this.targetValue = targetValue;
        invalidate();
    }

    public void setShowStartValue(String text) {
        this.showStartValue = text;
        invalidate();
    }

    public void setShowTargetValue(String text) {
        this.showTargetValue = text;
        invalidate();
    }

    private int slotOf(WeightEntity entity, int index) {
        int slot = entity.getxPosition();
        // A position outside 0..xSesion-1 falls back to the list index, capped at the last slot:
        // with xSesion 7, index 9 lands on slot 6.
        return slot >= 0 && slot < xSesion ? slot : Math.min(index, xSesion - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawFrame(canvas);
        // Starting at the float extremes lets the first value set both bounds. With no records and
        // both lines at 0, the bounds reach axisRange unchanged.
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        if (entities != null) {
            for (WeightEntity e : entities) {
                float v = WeightEntity.getTypeValue(showType, e);
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        }
        if (startValue > 0) {
            min = Math.min(min, startValue);
            max = Math.max(max, startValue);
        }
        if (targetValue > 0) {
            min = Math.min(min, targetValue);
            max = Math.max(max, targetValue);
        }
        float[] range = axisRange(min, max);
        int color = ContextCompat.getColor(getContext(), R.color.blue);
        // The dashed lines are drawn before the trend, so its path and points lie over them.
        drawGoalLine(canvas, startValue, showStartValue, range, 0xFF8A8A8F);
        drawGoalLine(canvas, targetValue, showTargetValue, range, color);
        // The dashed lines are drawn even without records, as long as their values are above 0.
        if (entities == null || entities.isEmpty()) {
            return;
        }
        // Records are joined in list order, not in slot order.
        Path path = new Path();
        for (int i = 0; i < entities.size(); i++) {
            WeightEntity e = entities.get(i);
            float x = slotX(slotOf(e, i));
            float y = valueY(WeightEntity.getTypeValue(showType, e), range[0], range[1]);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        linePaint.setColor(color);
        canvas.drawPath(path, linePaint);
        for (int i = 0; i < entities.size(); i++) {
            WeightEntity e = entities.get(i);
            float value = WeightEntity.getTypeValue(showType, e);
            float x = slotX(slotOf(e, i));
            float y = valueY(value, range[0], range[1]);
            pointPaint.setColor(color);
            // The selected point is a 5 × density dot with a 2 × density white centre, so it reads
            // as a ring, and its value is drawn beside it. Other points are 3 × density dots.
            canvas.drawCircle(x, y, (i == selectedIndex ? 5 : 3) * density, pointPaint);
            if (i == selectedIndex) {
                pointPaint.setColor(0xFFFFFFFF);
                canvas.drawCircle(x, y, 2 * density, pointPaint);
                drawValueText(canvas, String.valueOf(value), x, y, color);
            }
        }
    }

    private void drawGoalLine(Canvas canvas, float value, String label, float[] range, int color) {
        if (value <= 0) {
            return;
        }
        float y = valueY(value, range[0], range[1]);
        dashPaint.setColor(color);
        Path line = new Path();
        line.moveTo(plotLeft(), y);
        line.lineTo(plotRight(), y);
        canvas.drawPath(line, dashPaint);
        if (label != null) {
            labelPaint.setColor(color);
            labelPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(label, plotRight(), y - 3 * density, labelPaint);
            // labelPaint is shared, so after this right-aligned label its alignment and colour are
            // set back to centre and 0xFF8A8A8F.
            labelPaint.setTextAlign(Paint.Align.CENTER);
            labelPaint.setColor(0xFF8A8A8F);
        }
    }

    @Override
    protected void onSlotClick(int slot) {
        if (entities == null) {
            return;
        }
        // Searching from the end picks the last record on the tapped slot, which is the point
        // drawn on top when records share a slot. A tap on an empty slot changes nothing.
        for (int i = entities.size() - 1; i >= 0; i--) {
            if (slotOf(entities.get(i), i) == slot) {
                selectedIndex = i;
                invalidate();
                if (listener != null) {
                    listener.onPointClick(this, entities.get(i), i);
                }
                return;
            }
        }
    }
}
