// Local stand-in for the modified MPAndroidChart 2.x copy (com.github.mikephil.charting): only what the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** Entries drawn together, with their colours and value-label style. */
public abstract class DataSet<E extends Entry> {
    final List<E> entries;
    final String label;
    List<Integer> colors = new ArrayList<>();
    float valueTextSize = 17f;
    int valueTextColor = Color.BLACK;
    boolean drawValues = true;

    DataSet(List<E> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<E>();
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public List<E> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    /** Colour of the i-th entry; colours repeat when there are fewer colours than entries. */
    public int getColor(int i) {
        return colors.get(Math.floorMod(i, colors.size()));
    }

    public void setColors(List<Integer> colors) {
        if (colors != null && !colors.isEmpty()) this.colors = new ArrayList<>(colors);
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
