/*
 * Draws the recent records as one polyline, optionally with a shaded area under it and value texts
 * above the points. onDraw takes the value named by showType from each record through
 * RecentWeghtEntity.getTypeValue and finds the lowest and highest. It spaces the points evenly
 * across the width and maps their values linearly between the bottom and the top. The setters only
 * store values, and each draw recomputes everything from the entities.
 */
package com.solbevio.code.view.trend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.code.model.trend.RecentWeghtEntity;

import java.util.List;

/**
 * The overview's line of one body value (showType) over the recent records: evenly spaced points
 * scaled between the lowest and the highest value, optionally shaded below (setShowYin) and with
 * the values written above the points (setShowText).
 */
public class SynthTrendWeightView extends View {

    private final float density = getResources().getDisplayMetrics().density;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<RecentWeghtEntity> entities;
    /**
     * The value type used when setShowType is never called.
     */
    private String showType = "weight";
    private boolean showText;
    private boolean showYin;

    public SynthTrendWeightView(Context context) {
        this(context, null);
    }

    public SynthTrendWeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setColor(0xFF4B8CDC);
        fillPaint.setColor(0x334B8CDC);
        pointPaint.setColor(0xFF4B8CDC);
        textPaint.setColor(0xFF8A8A8F);
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setRecentEntitys(List<RecentWeghtEntity> entities) {
        this.entities = entities;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setShowText(boolean showText) {
        this.showText = showText;
    }

    public void setShowYin(boolean showYin) {
        this.showYin = showYin;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        int n = entities.size();
        float[] values = new float[n];
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (int i = 0; i < n; i++) {
            values[i] = RecentWeghtEntity.getTypeValue(showType, entities.get(i));
            min = Math.min(min, values[i]);
            max = Math.max(max, values[i]);
        }
        float left = getPaddingLeft() + 12 * density;
        float right = getWidth() - getPaddingRight() - 12 * density;
        float top = getPaddingTop() + 18 * density;
        float bottom = getHeight() - getPaddingBottom() - 6 * density;
        float span = max - min;
        Path line = new Path();
        Path shade = new Path();
        float[] xs = new float[n];
        float[] ys = new float[n];
        for (int i = 0; i < n; i++) {
            // A single record is centred; otherwise the first and last records sit at the edges.
            // For example, 5 records land at 0, 25, 50, 75 and 100 percent of the width.
            xs[i] = n == 1 ? (left + right) / 2f : left + (right - left) * i / (n - 1);
            // When all values are equal the line runs across the middle; otherwise the lowest
            // value touches the bottom and the highest touches the top.
            ys[i] = span <= 0 ? (top + bottom) / 2f : bottom - (values[i] - min) / span * (bottom - top);
            if (i == 0) {
                line.moveTo(xs[i], ys[i]);
                // The shade starts on the baseline under the first point.
                shade.moveTo(xs[i], bottom);
            } else {
                line.lineTo(xs[i], ys[i]);
            }
            shade.lineTo(xs[i], ys[i]);
        }
        // The shade drops to the baseline under the last point and closes into the area below the
        // line.
        shade.lineTo(xs[n - 1], bottom);
        shade.close();
        if (showYin) {
            canvas.drawPath(shade, fillPaint);
        }
        canvas.drawPath(line, linePaint);
        for (int i = 0; i < n; i++) {
            canvas.drawCircle(xs[i], ys[i], 3 * density, pointPaint);
            if (showText) {
                // The float is printed with Java's default formatting, so 70 appears as "70.0".
                canvas.drawText(String.valueOf(values[i]), xs[i], ys[i] - 6 * density, textPaint);
            }
        }
    }
}
