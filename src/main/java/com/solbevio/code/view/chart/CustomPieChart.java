/*
 * Sets up a library pie chart as a static ring and fills it from ChartValue items. Every
 * constructor calls initChart, which disables touch, hides the description and legend, and sets a
 * transparent 54 percent hole. setData turns raw values into percentages of their sum and passes
 * them, together with each item's colour, to the library through setPieData.
 */
package com.solbevio.code.view.chart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.solbevio.code.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.ArrayList;
import java.util.List;

public class CustomPieChart extends PieChart {

    /**
     * Kept so setPieData can resolve a colour resource.
     */
    private Context context;

    public CustomPieChart(Context context) {
        super(context);
        initChart(context);
    }

    public CustomPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChart(context);
    }

    public CustomPieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initChart(context);
    }

    private void initChart(Context context) {
        this.context = context;
        setHoleColorTransparent(true);

        setDescription("");

        // disable touch gestures
        setTouchEnabled(false);

        setHoleRadius(54);
        setTransparentCircleRadius(0);

        setDrawCenterText(true);

        setDrawHoleEnabled(true);
        setRotationAngle(0);
        setUsePercentValues(true);

        // The legend stays laid out but is invisible, with transparent text and zero-size colour
        // forms.
        getLegend().setTextColor(Color.TRANSPARENT);
        getLegend().setFormSize(0);
    }

    /**
     * set data
     *
     * @param data ChartValueList
     */
    public void setData(List<ChartValue> data) {
        if (data == null) {
            return;
        }
        ArrayList<String> names = new ArrayList<String>();
        List<Integer> colors = new ArrayList<>();
        float total = 0;
        for (int i = 0; i < data.size(); i++) {
            ChartValue chartValue = data.get(i);
            colors.add(chartValue.getColor());
            // Blank names give one x entry per slice while showing no text.
            names.add("");
            float mult = chartValue.getValue();
            total += mult;
        }
        ArrayList<Entry> vals1 = new ArrayList<Entry>();
        for (int i = 0; i < data.size(); i++) {
            ChartValue chartValue = data.get(i);
            float val = chartValue.getValue();
            // Each value becomes its percentage share of the total, indexed by its position;
            // values 1 and 3 give 25 and 75.
            vals1.add(new Entry(val * 100 / total, i));
        }
        setPieData(names, vals1, colors);
    }

    /**
     * set data
     *
     * @param xValues x name values
     * @param yValues y values
     * @param colors  colors
     */
    private void setPieData(ArrayList<String> xValues, ArrayList<Entry> yValues, List<Integer> colors) {
        PieDataSet dataSet = new PieDataSet(yValues, "");
        dataSet.setSliceSpace(0f);
        dataSet.setValueTextColor(context.getResources().getColor(R.color.text_black));
        dataSet.setValueTextSize(12f);
        dataSet.setDrawValues(false);
        dataSet.setColors(colors);
        PieData data = new PieData(xValues, dataSet);
        // The argument is a PieData, so this resolves to the library's setData overload rather
        // than calling setData(List) again.
        setData(data);
    }

}
