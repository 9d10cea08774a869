/*
 * Fills the rows of the day-grouped expandable list DayGroupExpandAdapter with the time and value
 * text of each weighing.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;

import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.WeightEntity;

/** Weighings grouped by day: time, weight in the user's unit and, where measured, body fat. */
public class WeightHistoryAdapter extends DayGroupExpandAdapter<WeightEntity> {

    public WeightHistoryAdapter(Context context) {
        super(context);
    }

    public WeightEntity getEntity(int groupPosition, int childPosition) {
        return getChild(groupPosition, childPosition);
    }

    @Override
    protected String timeOf(WeightEntity record) {
        return clock(record.getWeight_time());
    }

    @Override
    protected String valuesOf(WeightEntity record) {
        // The weight is converted to the user's unit from the record's weight, scale weight and
        // scale property, then the unit text is appended directly.
        String text = StandardUtil.getWeightExchangeValue(context, record.getWeight(), record.getScaleweight(),
                record.getScaleproperty()) + StandardUtil.getWeightExchangeUnit(context);
        // Body fat is appended only when above 0, after three spaces and with a percent sign, as
        // in "22.5%".
        if (record.getAxunge() > 0) {
            text += "   " + record.getAxunge() + "%";
        }
        return text;
    }
}
