/*
 * Styles an MPAndroidChart line chart as a bare white curve, showing only white x labels sized to
 * the screen height. setItemData loads one series, plotting only positive values at their own x
 * indices and counting them for valid(). setLastItemData keeps separate max, min and average
 * statistics of another array for getLasAverage, getLastYMMax and getLastYMMin. getAverage,
 * getYMMax and getYMMin read the loaded chart data.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class CustomBarChart extends LineChart {

	protected String[] mMonths = new String[] { "Jan", "Feb", "Mar", "Apr",
			"May", "Jun", "Jul", "Aug", "Sep", "Okt", "Nov", "Dec" };

	private String[] mWeeks;
	private int count;
	private int validCount;
	private float lasAverage;

	private float lastYMMax;
	private float lastYMMin;

	public CustomBarChart(Context paramContext) {
		super(paramContext);
	}

	public CustomBarChart(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
		initChart(paramContext);
	}

	public CustomBarChart(Context paramContext,
			AttributeSet paramAttributeSet, int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
	}

	private void initChart(Context context) {
		setPinchZoom(false);
		setDrawGridBackground(false);
		setDescription("");
		setDrawBorders(false);
		setTouchEnabled(true);
		setDragEnabled(true);
		setScaleEnabled(false);
		// Scaling stays on only along x, so the chart can be stretched horizontally and dragged
		// but not scaled vertically.
		setScaleXEnabled(true);

		XAxis xAxis = getXAxis();
		xAxis.setDrawAxisLine(false);
		xAxis.setDrawGridLines(false);
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setTextColor(0xffffffff);
		xAxis.setTextSize(getFontSize(context, 8));

		YAxis leftAxis = getAxisLeft();
		leftAxis.setDrawAxisLine(false);
		leftAxis.setDrawGridLines(false);
		leftAxis.setDrawLabels(false);
		YAxis rightAxis = getAxisRight();
		rightAxis.setDrawLabels(false);
		rightAxis.setDrawAxisLine(false);
		rightAxis.setDrawGridLines(false);

		Legend mLegend = getLegend();
		mLegend.setForm(Legend.LegendForm.LINE);
		mLegend.setFormSize(0);

		invalidate();
	}
	private int getFontSize(Context paramContext, int fontSize) {
		DisplayMetrics localDisplayMetrics = new DisplayMetrics();
		((WindowManager) paramContext.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getMetrics(localDisplayMetrics);
		// Scales by screen height against 1280 px, so 8 on a 1920 px tall screen gives 12, with
		// fractions dropped.
		return (int) (fontSize * localDisplayMetrics.heightPixels / 1280.0F);
	}

	public float getAverage() {
		if (Float.valueOf((getData().getAverage())).isNaN())
			return 0;
		return getData().getAverage();
	}

	public float getYMMax() {
		return getData().getYMax();
	}

	public float getYMMin() {
		return getData().getYMin();
	}

	/**
	 * Null or empty input keeps the earlier values. Non-positive entries after the first are
	 * skipped, so {3, 0, 5} gives max 5, min 3 and average 8 / 2 = 4.
	 */
	public void setLastItemData(float[] array) {
		if (array != null && array.length > 0) {
			float fmax = array[0], fmin = array[0];
			int count = array[0] > 0 ? 1 : 0;
			float fsum = array[0];
			for (int i = 1; i < array.length; i++) {
				if (array[i] > 0) {
					count++;
					fsum += array[i];
					fmin = Math.min(fmin, array[i]);
					fmax = Math.max(fmax, array[i]);
				}

			}
			lastYMMax = fmax;
			lastYMMin = fmin;
			// With no positive entry, count is 0 and the division gives NaN or an infinity;
			// getLasAverage turns NaN into 0.
			lasAverage = fsum / count;
		}
	}

	public float getLasAverage() {
		if (Float.valueOf((lasAverage)).isNaN())
			return 0;

		return lasAverage;
	}

	public float getLastYMMax() {
		return lastYMMax;
	}

	public float getLastYMMin() {
		return lastYMMin;
	}

	/**
	 * Positive values over all values from the last setItemData, for example "3 / 7"; it reads "0
	 * / 0" before the first call.
	 */
	public String valid() {
		return validCount + " / " + count;
	}

	public void setItemData(float[] xData, ArrayList<String> xs) {
		this.clear();
		count = xData.length;
		validCount = 0;
		List<Entry> yVals = new ArrayList<Entry>();
		List<Entry> yfVals = new ArrayList<Entry>();

		for (int i = 0; i < xData.length; i++) {
			if (xData[i] > 0) {
				validCount++;
				// Keeping i as the x index leaves gaps at non-positive values instead of shifting
				// later points left.
				yVals.add(new Entry(xData[i], i));
			}
			yfVals.add(new Entry(xData[i], i));
		}

		LineDataSet set1;
		// With no positive value, all raw values are plotted with zero line width and circle size,
		// so the chart has data but no visible curve.
		if (yVals.size() == 0) {
			set1 = new LineDataSet(yfVals, "");
			set1.setLineWidth(0f);
			set1.setCircleSize(0f);
		} else {
			set1 = new LineDataSet(yVals, "");
			set1.setLineWidth(2f);
			set1.setCircleSize(3.5f);
		}
		set1.setDrawValues(false);
		set1.setDrawCubic(true);
		set1.setColor(Color.WHITE);
		set1.setCircleColor(Color.WHITE);
		set1.setCircleColorHole(Color.parseColor("#129BE1"));

		LineData data = new LineData(xs, set1);
		setData(data);
		animateXY(500, 1000);
		invalidate();
	}
}
