// Local stand-in for the modified MPAndroidChart 2.x copy (com.github.mikephil.charting): only what the app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

/** Common part of the charts: data, description, legend, animation and the empty-state text. */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    protected final RectF content = new RectF();
    private final Legend legend = new Legend();
    private String description = "Description";
    protected boolean touchEnabled = true;
    /** Animation progress along x and y, 0..1. */
    protected float phaseX = 1f, phaseY = 1f;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Grows the chart in along x over durationX ms and up along y over durationY ms. */
    public void animateXY(int durationX, int durationY) {
        animate(0, durationX);
        animate(1, durationY);
    }

    private void animate(int axis, int duration) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(duration);
        a.addUpdateListener(v -> {
            if (axis == 0) phaseX = (float) v.getAnimatedValue();
            else phaseY = (float) v.getAnimatedValue();
            invalidate();
        });
        a.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The legend is shown only when its form size and its text alpha are both above zero.
        // MPAndroidChart instead shows or hides it through the legend's enabled setting.
        float legendHeight = legend.getFormSize() > 0 && Color.alpha(legend.getTextColor()) > 0 ? 16 * density : 0;
        content.set(getPaddingLeft() + 8 * density, getPaddingTop() + 8 * density,
                getWidth() - getPaddingRight() - 8 * density, getHeight() - getPaddingBottom() - 8 * density - legendHeight);
        if (mData == null || mData.getEntryCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawChart(canvas);
        paint.setStyle(Paint.Style.FILL);
        if (description != null && !description.isEmpty()) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(9 * density);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - getPaddingRight() - 10 * density, getHeight() - getPaddingBottom() - 10 * density, paint);
        }
        if (legendHeight > 0) drawLegend(canvas, getHeight() - getPaddingBottom() - 4 * density);
    }

    /**
     * Entries are drawn in one left-aligned row along the bottom, never wrapped and with no other
     * placement. MPAndroidChart places and wraps the legend from its position and alignment
     * settings.
     */
    private void drawLegend(Canvas canvas, float baseline) {
        float x = getPaddingLeft() + 8 * density, form = legend.getFormSize() * density;
        paint.setTextSize(10 * density);
        paint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < legendCount(); i++) {
            String label = legendLabel(i) == null ? "" : legendLabel(i);
            paint.setColor(legendColor(i));
            float cy = baseline - form / 2;
            if (legend.getForm() == Legend.LegendForm.CIRCLE) canvas.drawCircle(x + form / 2, cy, form / 2, paint);
            else if (legend.getForm() == Legend.LegendForm.LINE) canvas.drawRect(x, cy - density, x + form, cy + density, paint);
            else canvas.drawRect(x, baseline - form, x + form, baseline, paint);
            x += form + 4 * density;
            paint.setColor(legend.getTextColor());
            canvas.drawText(label, x, baseline, paint);
            x += paint.measureText(label) + 12 * density;
        }
    }

    /** Legend rows: one per data set unless a chart says otherwise. */
    protected int legendCount() {
        return mData.getDataSets().size();
    }

    protected int legendColor(int i) {
        return mData.getDataSets().get(i).getColor(0);
    }

    protected String legendLabel(int i) {
        return mData.getDataSets().get(i).getLabel();
    }

    protected abstract void drawChart(Canvas canvas);
}
