// Local stand-in for the modified MPAndroidChart 2.x copy (com.github.mikephil.charting): only what the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lines through each set's entries over x labels, scaled between the smallest and largest value.
 * When touch is on, pinching stretches the x axis (if scaling is on) and dragging pans it.
 */
public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final ScaleGestureDetector scaler;
    private boolean dragEnabled = true, scaleXEnabled = true, pinchZoom, drawGridBackground = true, drawBorders;
    private float zoomX = 1f, panX, lastX;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Only the x axis zooms here, whether pinch zoom is on or off, and the zoom is
                // held between 1 and 20 times; in MPAndroidChart, pinch zoom on scales both axes
                // together.
                float f = pinchZoom ? d.getScaleFactor() : d.getCurrentSpanX() / Math.max(1f, d.getPreviousSpanX());
                zoomX = Math.max(1f, Math.min(20f, zoomX * f));
                clampPan();
                invalidate();
                return true;
            }
        });
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** Turns x and y scaling on or off together; only x scaling is done. */
    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
        invalidate();
    }

    private void clampPan() {
        panX = Math.max(-(zoomX - 1f) * content.width(), Math.min(0f, panX));
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // In this stub a tap never highlights an entry and a double tap does not zoom, unlike
        // MPAndroidChart, where tap highlighting and double-tap zoom are on by default.
        if (!touchEnabled || mData == null) return super.onTouchEvent(e);
        if (scaleXEnabled) scaler.onTouchEvent(e);
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = e.getX();
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(zoomX > 1f);
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && dragEnabled && !scaler.isInProgress()) {
            panX += e.getX() - lastX;
            lastX = e.getX();
            clampPan();
            invalidate();
        }
        return true;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float d = density;
        paint.setTextSize(xAxis.getTextSize() * d);
        float labelH = paint.getFontSpacing();
        if (xAxis.isDrawLabelsEnabled()) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) content.bottom -= labelH;
            else content.top += labelH;
        }
        // The y range is just the data's smallest to largest value, widened by 1 each way when the
        // two are equal, and gets five fixed levels; MPAndroidChart by default starts the y axis
        // at zero, adds space above the top value and uses six labels.
        float yMin = mData.getYMin(), yMax = mData.getYMax();
        if (yMax - yMin < 1e-6f) { yMin -= 1; yMax += 1; }
        paint.setTextSize(10 * d);
        if (axisLeft.isDrawLabelsEnabled()) content.left += paint.measureText(fmt(yMax)) + 6 * d;
        if (axisRight.isDrawLabelsEnabled()) content.right -= paint.measureText(fmt(yMax)) + 6 * d;
        clampPan();

        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        paint.setStrokeWidth(d);
        paint.setColor(Color.rgb(160, 160, 160));
        // Five horizontal levels from yMin to yMax.
        paint.setTextSize(10 * d);
        for (int i = 0; i <= 4; i++) {
            float v = yMin + (yMax - yMin) * i / 4f, y = yOf(v, yMin, yMax);
            paint.setColor(Color.rgb(160, 160, 160));
            if (axisLeft.isDrawGridLinesEnabled() || axisRight.isDrawGridLinesEnabled()) canvas.drawLine(content.left, y, content.right, y, paint);
            paint.setColor(axisLeft.getTextColor());
            paint.setTextAlign(Paint.Align.RIGHT);
            if (axisLeft.isDrawLabelsEnabled()) canvas.drawText(fmt(v), content.left - 3 * d, y, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            if (axisRight.isDrawLabelsEnabled()) canvas.drawText(fmt(v), content.right + 3 * d, y, paint);
        }
        paint.setColor(Color.rgb(160, 160, 160));
        if (axisLeft.isDrawAxisLineEnabled()) canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        if (axisRight.isDrawAxisLineEnabled()) canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
        float axisY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
        if (xAxis.isDrawAxisLineEnabled()) canvas.drawLine(content.left, axisY, content.right, axisY, paint);

        List<String> xVals = mData.getXVals();
        int xCount = Math.max(1, xVals.size());
        for (LineDataSet set : mData.getDataSets()) for (Entry e : set.getEntries()) xCount = Math.max(xCount, e.getXIndex() + 1);
        canvas.save();
        canvas.clipRect(content.left - 10 * d, 0, content.right + 10 * d, getHeight());
        paint.setTextSize(xAxis.getTextSize() * d);
        paint.setTextAlign(Paint.Align.CENTER);
        float widest = 0;
        for (String s : xVals) widest = Math.max(widest, paint.measureText(s == null ? "" : s));
        int every = Math.max(1, (int) Math.ceil((widest + 4 * d) / Math.max(1f, xStep(xCount))));
        for (int i = 0; i < xVals.size(); i += every) {
            float x = xOf(i, xCount);
            paint.setColor(Color.rgb(160, 160, 160));
            if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(x, content.top, x, content.bottom, paint);
            paint.setColor(xAxis.getTextColor());
            if (xAxis.isDrawLabelsEnabled() && xVals.get(i) != null) {
                float ly = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom + labelH - paint.descent() : content.top - paint.descent();
                canvas.drawText(xVals.get(i), x, ly, paint);
            }
        }
        for (LineDataSet set : mData.getDataSets()) drawSet(canvas, set, xCount, yMin, yMax);
        canvas.restore();
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            canvas.drawRect(content, paint);
            paint.setStyle(Paint.Style.FILL);
        }
    }

    private void drawSet(Canvas canvas, LineDataSet set, int xCount, float yMin, float yMax) {
        List<Entry> entries = new ArrayList<>(set.getEntries());
        Collections.sort(entries, (a, b) -> Integer.compare(a.getXIndex(), b.getXIndex()));
        int shown = (int) Math.ceil(entries.size() * phaseX);
        if (shown == 0) return;
        Path path = new Path();
        float px = 0, py = 0;
        for (int i = 0; i < shown; i++) {
            float x = xOf(entries.get(i).getXIndex(), xCount), y = yOf(entries.get(i).getVal(), yMin, yMax);
            if (i == 0) path.moveTo(x, y);
            else if (set.isDrawCubicEnabled()) path.cubicTo((px + x) / 2, py, (px + x) / 2, y, x, y);
            else path.lineTo(x, y);
            px = x;
            py = y;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth() * density);
        paint.setColor(set.getColor(0));
        if (set.getLineWidth() > 0) canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        float r = set.getCircleSize() * density;
        paint.setTextSize(set.getValueTextSize() * density / 2);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < shown; i++) {
            Entry e = entries.get(i);
            float x = xOf(e.getXIndex(), xCount), y = yOf(e.getVal(), yMin, yMax);
            if (r > 0) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, r, paint);
                paint.setColor(set.getCircleColorHole());
                canvas.drawCircle(x, y, r / 2, paint);
            }
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getValueTextColor());
                canvas.drawText(fmt(e.getVal()), x, y - r - 3 * density, paint);
            }
        }
    }

    private float xStep(int xCount) {
        return xCount <= 1 ? content.width() * zoomX : content.width() * zoomX / (xCount - 1);
    }

    private float xOf(int index, int xCount) {
        return xCount <= 1 ? content.centerX() : content.left + panX + index * xStep(xCount);
    }

    private float yOf(float v, float yMin, float yMax) {
        return content.bottom - (v - yMin) / (yMax - yMin) * content.height() * phaseY;
    }

    private static String fmt(float v) {
        return Math.abs(v - Math.round(v)) < 0.05f ? String.valueOf(Math.round(v)) : String.format(java.util.Locale.US, "%.1f", v);
    }
}
