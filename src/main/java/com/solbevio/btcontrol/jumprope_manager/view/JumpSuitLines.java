package com.solbevio.btcontrol.jumprope_manager.view;

import android.content.Context;
import android.util.AttributeSet;

import com.solbevio.btcontrol.view.TrendLineView;
import com.solbevio.code.model.Unit;

import java.util.List;

/**
 * The speed curve of a rope skipping session: a TrendLineView whose last x label carries the time
 * unit, reporting the left end, taps and vertical drags.
 */
public class JumpSuitLines extends TrendLineView {

    public interface GetEdgeImp {
        void requestLeftEdge(JumpSuitLines view, int[] edgeIndex);
    }

    public interface CheckPointImp {
        void checkIndex(JumpSuitLines view, int index);
    }

    public interface YScrollLenster {
        void scrrolYOffset(float offset);
    }

    private GetEdgeImp edgeImp;
    private CheckPointImp pointImp;
    private YScrollLenster yScrollLenster;

    public JumpSuitLines(Context context) {
        this(context, null);
    }

    public JumpSuitLines(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibleCount(12);
    }

    public void setEdgeImp(GetEdgeImp edgeImp) {
        this.edgeImp = edgeImp;
    }

    public void setPointImp(CheckPointImp pointImp) {
        this.pointImp = pointImp;
    }

    public void setyScrollLenster(YScrollLenster yScrollLenster) {
        this.yScrollLenster = yScrollLenster;
    }

    public void setXUnit(String unit) {
        setXUnitText(unit);
    }

    public void feedWithAnim(List<Unit> data) {
        feedWithAnim(data, "speed");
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
    protected void onYScroll(float dy) {
        if (yScrollLenster != null) {
            yScrollLenster.scrrolYOffset(dy);
        }
    }
}
