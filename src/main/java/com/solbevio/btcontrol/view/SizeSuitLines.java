package com.solbevio.btcontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * The body circumference trend: a TrendLineView whose line width, text sizes and label format
 * (dates, or times for a single day) the screen sets, and which tells when a pinch changed the
 * shown span.
 */
public class SizeSuitLines extends TrendLineView {

    public interface GetEdgeImp {
        void requestLeftEdge(SizeSuitLines view, int[] edgeIndex);
    }

    public interface CheckPointImp {
        void checkIndex(SizeSuitLines view, int index);
    }

    public interface ScaleChangeListener {
        void onScaleChange();
    }

    private GetEdgeImp edgeImp;
    private CheckPointImp pointImp;
    private ScaleChangeListener scaleChangeListener;

    public SizeSuitLines(Context context) {
        this(context, null);
    }

    public SizeSuitLines(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEdgeImp(GetEdgeImp edgeImp) {
        this.edgeImp = edgeImp;
    }

    public void setPointImp(CheckPointImp pointImp) {
        this.pointImp = pointImp;
    }

    public void setScaleChangeListener(ScaleChangeListener listener) {
        this.scaleChangeListener = listener;
    }

    /** Line width in px. */
    public void setDataLineWidth(int px) {
        setLineWidthPx(px);
    }

    /** Size (sp) of the selected point's value text. */
    public void setPointTextSize(float sp) {
        setValueTextSizePx(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
    }

    /** Size (sp) of the x labels. */
    public void setXySize2(float sp) {
        setAxisTextSizePx(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
    }

    /** Label points by time of day (for the records of one day) instead of by date. */
    public void setTimeFormatHour(boolean hour) {
        setHourLabels(hour);
    }

    @Override
    protected void onLeftEdge(int[] edge) {
        if (edgeImp != null) {
            edgeImp.requestLeftEdge(this, edge);
        }
    }

    @Override
    protected void onPointChecked(int index) {
        if (pointImp != null) {
            pointImp.checkIndex(this, index);
        }
    }

    @Override
    protected void onScaleChanged() {
        if (scaleChangeListener != null) {
            scaleChangeListener.onScaleChange();
        }
    }
}
