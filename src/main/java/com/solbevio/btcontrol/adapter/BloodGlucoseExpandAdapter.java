/*
 * Fills the day-grouped list with glucose readings: the time column takes the clock part of
 * measure_time, and the value column the bsl value followed by " mmol/L".
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;

import com.solbevio.code.model.BGlucoseEntity;

/** Blood glucose readings grouped by day: time and glucose (mmol/L). */
public class BloodGlucoseExpandAdapter extends DayGroupExpandAdapter<BGlucoseEntity> {

    public BloodGlucoseExpandAdapter(Context context) {
        super(context);
    }

    @Override
    protected String timeOf(BGlucoseEntity record) {
        return clock(record.getMeasure_time());
    }

    @Override
    protected String valuesOf(BGlucoseEntity record) {
        return record.getBsl() + " mmol/L";
    }
}
