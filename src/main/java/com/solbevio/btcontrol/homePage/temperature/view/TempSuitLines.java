package com.solbevio.btcontrol.homePage.temperature.view;

import android.content.Context;
import android.util.AttributeSet;

import com.solbevio.btcontrol.view.TrendLineView;
import com.solbevio.code.model.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * The body temperature curve: a TrendLineView on which every reading can be marked with a dot and
 * pinching can be switched off (the report and landscape views keep a fixed span).
 */
public class TempSuitLines extends TrendLineView {

    public interface GetEdgeImp {
        void requestLeftEdge(TempSuitLines view, int[] edgeIndex);
    }

    public interface CheckPointImp {
        void checkIndex(TempSuitLines view, int index);
    }

    private GetEdgeImp edgeImp;
    private CheckPointImp pointImp;

    public TempSuitLines(Context context) {
        this(context, null);
    }

    public TempSuitLines(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHourLabels(true);
    }

    public void setEdgeImp(GetEdgeImp edgeImp) {
        this.edgeImp = edgeImp;
    }

    public void setPointImp(CheckPointImp pointImp) {
        this.pointImp = pointImp;
    }

    /** Whether every reading gets a dot, or only the selected one. */
    public void isRemarkPoint(boolean remark) {
        setMarkAllPoints(remark);
    }

    /** Whether the curve can be pinched to show more or fewer readings. */
    public void setSuo(boolean zoom) {
        setZoomEnabled(zoom);
    }

    /** The readings as the temperature screens hold them (chart points), in order. */
    public void feedWithAnim(List<com.github.mikephil.charting.data.Unit> data) {
        List<Unit> points = new ArrayList<>();
        if (data != null) {
            for (com.github.mikephil.charting.data.Unit u : data) {
                points.add(new Unit(u.getValue(), u.getExtX(), u.getValueStr()));
            }
        }
        feedWithAnim(points, "temperature");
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
}
