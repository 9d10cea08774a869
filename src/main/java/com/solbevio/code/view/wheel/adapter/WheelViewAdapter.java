package com.solbevio.code.view.wheel.adapter;

import android.content.Context;

/**
 * Wheel rows of the whole numbers from min to max (both included), e.g. years, months, days or a
 * value's integer part. setDateRanger narrows or widens the range (days of another month).
 */
public class WheelViewAdapter extends WheelTextAdapter {

    private int min;
    private int max;
    private float proportion = 0.9f;

    public WheelViewAdapter(Context context, int min, int max) {
        super(context);
        this.min = min;
        this.max = Math.max(min, max);
    }

    /** Keeps the lower end and sets the upper end. */
    public void setDateRanger(int max) {
        setDateRanger(min, max);
    }

    public void setDateRanger(int min, int max) {
        this.min = min;
        this.max = Math.max(min, max);
        notifyDataSetChanged();
    }

    /** Size (sp) of the selected row; the others get proportion of it. */
    public void setTextSize(int sizeSp) {
        setSizes(sizeSp, sizeSp * proportion);
    }

    /** Size of the other rows as a share of the selected row's size. */
    public void setProportion(float proportion) {
        this.proportion = proportion;
        setSizes(getSelectedSizeSp(), getSelectedSizeSp() * proportion);
    }

    @Override
    public int getCount() {
        return max - min + 1;
    }

    @Override
    public Integer getItem(int position) {
        return min + position;
    }

    @Override
    protected String textAt(int position) {
        return String.valueOf(min + position);
    }
}
