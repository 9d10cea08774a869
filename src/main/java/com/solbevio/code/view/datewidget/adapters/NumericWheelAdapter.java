/*
 * Supplies a WheelView with a TextView for each integer from min to max, where index i shows min +
 * i. Text size and normal colour come from the ScrollerConfig, and setConfig tells every
 * registered observer, so a WheelView holding the adapter lays itself out and redraws again.
 */
package com.solbevio.code.view.datewidget.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solbevio.code.view.datewidget.config.ScrollerConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Wheel items of the numbers from min to max, each written with format (String.format, e.g. "%02d";
 * empty for the plain number) followed by unit.
 */
public class NumericWheelAdapter implements WheelViewAdapter {

    private final Context context;
    private final int min;
    private final int max;
    private final String format;
    private final String unit;
    private ScrollerConfig config = new ScrollerConfig();
    private final List<DataSetObserver> observers = new ArrayList<>();

    public NumericWheelAdapter(Context context, int min, int max, String format, String unit) {
        this.context = context;
        this.min = min;
        // Raising max to min keeps the count at least 1: min 5 with max 3 gives the single item 5.
        this.max = Math.max(min, max);
        this.format = format;
        this.unit = unit;
    }

    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        int value = min + index;
        // Locale.US keeps ASCII digits whatever the device locale; with format "%02d" the value 7
        // becomes "07".
        String text = TextUtils.isEmpty(format) ? String.valueOf(value) : String.format(Locale.US, format, value);
        return TextUtils.isEmpty(unit) ? text : text + unit;
    }

    @Override
    public int getItemsCount() {
        return max - min + 1;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        // Text size is never below 10 sp, and the colour is only set when the config gives a
        // resource, else the TextView's default stays.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.max(10, config.mWheelTVSize));
        if (config.mWheelTVNormalColor != 0) {
            // A reused convertView keeps its old colour when the config has none, since nothing
            // resets it here.
            tv.setTextColor(ContextCompat.getColor(context, config.mWheelTVNormalColor));
        }
        tv.setText(getItemText(index));
        return tv;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // Blank items fill the slots past either end of a wheel that does not wrap.
        tv.setText("");
        return tv;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void setConfig(ScrollerConfig config) {
        this.config = config == null ? new ScrollerConfig() : config;
        // Iterating over a copy lets an observer unregister itself during onChanged without a
        // ConcurrentModificationException.
        for (DataSetObserver observer : new ArrayList<>(observers)) {
            observer.onChanged();
        }
    }

    @Override
    public ScrollerConfig getConfig() {
        return config;
    }
}
