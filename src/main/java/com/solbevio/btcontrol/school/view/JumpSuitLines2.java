package com.solbevio.btcontrol.school.view;

import android.content.Context;
import android.util.AttributeSet;

import com.solbevio.btcontrol.view.TrendLineView;
import com.solbevio.code.model.Unit;

import java.util.List;

/**
 * The speed curve of a finished homework group: a TrendLineView that shows the whole session at
 * once, with the time unit after the last x label.
 */
public class JumpSuitLines2 extends TrendLineView {

    public JumpSuitLines2(Context context) {
        this(context, null);
    }

    public JumpSuitLines2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setZoomEnabled(false);
        setMarkAllPoints(false);
    }

    public void setXUnit(String unit) {
        setXUnitText(unit);
    }

    public void feedWithAnim(List<Unit> data) {
        setVisibleCount(data != null ? data.size() : 2);
        feedWithAnim(data, "speed");
    }
}
