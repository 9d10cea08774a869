// Local stand-in for the modified MPAndroidChart 2.x copy (com.github.mikephil.charting): only what the app calls.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData extends ChartData<LineDataSet> {

    public LineData(List<String> xVals, LineDataSet dataSet) {
        super(xVals, dataSet);
    }

    /** Mean of all plotted values; NaN when there is none. */
    public float getAverage() {
        float sum = 0;
        for (LineDataSet d : dataSets) for (Entry e : d.getEntries()) sum += e.getVal();
        return sum / getEntryCount();
    }
}
