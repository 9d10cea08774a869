/*
 * Draws one row per entity: its text on the left, a grey track with a blue bar sized by value1, an
 * orange tick at value2, and value1 written as kcal on the right. setEntities stores the scale and
 * the list, then asks for a new layout and a redraw, since the wanted height grows with the number
 * of rows.
 */
package com.solbevio.code.view.trend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.code.model.trend.SportDetalisViewEntity;

import java.util.List;

/**
 * One day's kcal split by meal (or by exercise) as horizontal bars: a row per entry with its
 * label, a bar for its kcal on a scale from min to max and the kcal text, and a tick at its
 * reference value.
 */
public class SportTrendDetalisView extends View {

    private final float density = getResources().getDisplayMetrics().density;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<SportDetalisViewEntity> entities;
    private int max = 1;
    private int min;

    public SportTrendDetalisView(Context context) {
        this(context, null);
    }

    public SportTrendDetalisView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(0xFF4B8CDC);
        trackPaint.setColor(0xFFEEEEEE);
        textPaint.setColor(0xFF555555);
        textPaint.setTextSize(12 * density);
        tickPaint.setColor(0xFFFF9F43);
        tickPaint.setStrokeWidth(2 * density);
    }

    public void setEntities(int max, int min, List<SportDetalisViewEntity> entities) {
        // max is raised to at least min + 1 so that max - min, the divisor below, is never zero:
        // max 0 and min 0 become max 1.
        this.max = Math.max(max, min + 1);
        this.min = min;
        this.entities = entities;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = entities == null ? 0 : entities.size();
        // 36 dp per row plus padding, limited by resolveSize to what the parent allows; the width
        // always takes the spec size.
        int wanted = (int) (rows * 36 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        // Rows share the actual height, which can differ from the 36 dp per row asked for in
        // onMeasure.
        float rowHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) entities.size();
        float labelWidth = 48 * density;
        float valueWidth = 56 * density;
        float left = getPaddingLeft() + labelWidth;
        float right = getWidth() - getPaddingRight() - valueWidth;
        // The bar is at most 10 dp thick, or a third of the row when rows are short.
        float barHeight = Math.min(10 * density, rowHeight / 3);
        for (int i = 0; i < entities.size(); i++) {
            SportDetalisViewEntity e = entities.get(i);
            float cy = getPaddingTop() + rowHeight * (i + 0.5f);
            // The alignment is reset on each row because the kcal text at the end of the loop
            // switches it to RIGHT.
            textPaint.setTextAlign(Paint.Align.LEFT);
            if (e.getTextStr() != null) {
                canvas.drawText(e.getTextStr(), getPaddingLeft(), cy + textPaint.getTextSize() / 3, textPaint);
            }
            RectF track = new RectF(left, cy - barHeight / 2, right, cy + barHeight / 2);
            canvas.drawRoundRect(track, barHeight / 2, barHeight / 2, trackPaint);
            // Fraction of the track for value1, clamped to 0..1: with min 0, max 800 and value1
            // 200 the bar covers a quarter of the track, and values at or below min draw no bar.
            float share = Math.max(0f, Math.min(1f, (e.getValue1() - min) / (float) (max - min)));
            if (share > 0) {
                RectF bar = new RectF(left, track.top, left + (right - left) * share, track.bottom);
                canvas.drawRoundRect(bar, barHeight / 2, barHeight / 2, barPaint);
            }
            // The tick is drawn only for values above min and is capped at the right end of the
            // track.
            if (e.getValue2() > min) {
                float x = left + (right - left) * Math.min(1f, (e.getValue2() - min) / (float) (max - min));
                canvas.drawLine(x, track.top - 3 * density, x, track.bottom + 3 * density, tickPaint);
            }
            textPaint.setTextAlign(Paint.Align.RIGHT);
            // A baseline at cy plus a third of the text size puts the text about level with the
            // bar.
            canvas.drawText(e.getValue1() + "kcal", getWidth() - getPaddingRight(), cy + textPaint.getTextSize() / 3, textPaint);
        }
    }
}
