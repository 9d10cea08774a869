package com.solbevio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The old trend page's chart (com.solbevio.code.view.CustomBarChart) with a marker: a tap on a
 * column that holds a value shows the ChartMarkerView with that value at the top of the column; a
 * tap on an empty column hides it. getDateText tells how many columns hold a value.
 */
public class CustomBarChart extends com.solbevio.code.view.CustomBarChart {

    private ChartMarkerView marker;
    private Entry selected;
    private float downX;
    private float downY;

    public CustomBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The view that shows a tapped value. Taps pick columns by their place across the chart, so the
     * chart keeps its full width (no stretching or panning) while it has a marker.
     */
    public void setMarkerView(ChartMarkerView marker) {
        this.marker = marker;
        selected = null;
        setScaleXEnabled(false);
        setDragEnabled(false);
        invalidate();
    }

    /** Columns holding a value of all columns, e.g. "5 / 7". */
    public String getDateText() {
        return valid();
    }

    @Override
    public void setItemData(float[] xData, ArrayList<String> xs) {
        selected = null;
        super.setItemData(xData, xs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (marker != null && getData() != null) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                    selected = entryAt(columnAt(event.getX()));
                    if (selected != null) {
                        marker.refreshContent(selected);
                    }
                    invalidate();
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (marker == null || selected == null || getData() == null) {
            return;
        }
        float x = columnX(selected.getXIndex()) - marker.getWidth() / 2f;
        x = Math.max(0, Math.min(getWidth() - marker.getWidth(), x));
        canvas.save();
        canvas.translate(x, getPaddingTop());
        marker.draw(canvas);
        canvas.restore();
    }

    /** The chart draws its columns from 8dp inside the left padding to 8dp inside the right one. */
    private float plotLeft() {
        return getPaddingLeft() + 8 * getResources().getDisplayMetrics().density;
    }

    private float plotRight() {
        return getWidth() - getPaddingRight() - 8 * getResources().getDisplayMetrics().density;
    }

    private int columnCount() {
        return Math.max(1, getData().getXVals().size());
    }

    private float columnX(int column) {
        int count = columnCount();
        if (count <= 1) {
            return (plotLeft() + plotRight()) / 2f;
        }
        return plotLeft() + column * (plotRight() - plotLeft()) / (count - 1);
    }

    private int columnAt(float x) {
        int count = columnCount();
        if (count <= 1 || plotRight() <= plotLeft()) {
            return 0;
        }
        int column = Math.round((x - plotLeft()) / (plotRight() - plotLeft()) * (count - 1));
        return Math.max(0, Math.min(count - 1, column));
    }

    /** The plotted (positive) value of the column, or null. */
    private Entry entryAt(int column) {
        List<LineDataSet> sets = getData().getDataSets();
        if (sets.isEmpty()) {
            return null;
        }
        for (Entry entry : sets.get(0).getEntries()) {
            if (entry.getXIndex() == column && entry.getVal() > 0) {
                return entry;
            }
        }
        return null;
    }
}
