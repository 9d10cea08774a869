/*
 * Fills the day-grouped list with pressure readings: time from the clock part of measure_time,
 * values as sys/dia then hb, so 120, 80 and 72 read "120/80 mmHg   72 bpm".
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;

import com.solbevio.code.model.BPressEntity;

/** Blood pressure readings grouped by day: time, systolic/diastolic (mmHg) and pulse. */
public class BloodPressureExpandAdapter extends DayGroupExpandAdapter<BPressEntity> {

    public BloodPressureExpandAdapter(Context context) {
        super(context);
    }

    @Override
    protected String timeOf(BPressEntity record) {
        return clock(record.getMeasure_time());
    }

    @Override
    protected String valuesOf(BPressEntity record) {
        return record.getSys() + "/" + record.getDia() + " mmHg   " + record.getHb() + " bpm";
    }
}
