package com.solbevio.code.code.util;

import com.github.mikephil.charting.data.Unit;

/** One point of a body-index trend chart: the chart unit (value, day, label) and its time. */
public class WeightTrendChartItem {

    private final Unit unit;
    private final long timeStamp;

    /** The unit's extX is the day ("yyyy-MM-dd", or with a time), from which the time is read. */
    public WeightTrendChartItem(Unit unit) {
        this.unit = unit;
        String x = unit == null ? null : unit.getExtX();
        long ts = TimeUtil.getTimestamp(x, "yyyy-MM-dd HH:mm:ss");
        this.timeStamp = ts > 0 ? ts : TimeUtil.getTimestamp(x, "yyyy-MM-dd");
    }

    public Unit getUnit() {
        return unit;
    }

    /** Milliseconds of the point's day (0 when its day does not parse). */
    public long getTimeStamp() {
        return timeStamp;
    }
}
