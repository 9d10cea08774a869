// Local stand-in for the modified MPAndroidChart 2.x copy (com.github.mikephil.charting): only what the app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** x labels plus the data sets drawn over them. */
public abstract class ChartData<D extends DataSet<? extends Entry>> {
    final List<String> xVals;
    final List<D> dataSets;

    ChartData(List<String> xVals, D dataSet) {
        this.xVals = xVals != null ? xVals : new ArrayList<String>();
        this.dataSets = dataSet != null ? Collections.singletonList(dataSet) : Collections.<D>emptyList();
    }

    public List<String> getXVals() {
        return xVals;
    }

    public List<D> getDataSets() {
        return dataSets;
    }

    public int getEntryCount() {
        int n = 0;
        for (D d : dataSets) n += d.getEntries().size();
        return n;
    }

    /** Largest value over all sets, 0 when there is none. */
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (D d : dataSets) for (Entry e : d.getEntries()) max = Math.max(max, e.getVal());
        return getEntryCount() == 0 ? 0f : max;
    }

    /** Smallest value over all sets, 0 when there is none. */
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (D d : dataSets) for (Entry e : d.getEntries()) min = Math.min(min, e.getVal());
        return getEntryCount() == 0 ? 0f : min;
    }
}
