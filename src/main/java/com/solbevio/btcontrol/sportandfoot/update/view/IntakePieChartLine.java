/*
 * Provides a non-interactive donut chart whose hole radius is tracked in a field and defaults to
 * 45, with raw values drawn as percentage slices. Every constructor calls initChart to set the
 * look; setData derives labels, colors and percentages and hands them to setPieData, which wraps
 * them in a data set and installs it on the chart.
 */
package com.solbevio.btcontrol.sportandfoot.update.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.solbevio.code.R;
import com.solbevio.code.view.chart.ChartValue;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.ArrayList;
import java.util.List;

public class IntakePieChartLine extends PieChart {
	private Context context;
	/**
	 * Mirrors the value last passed to setHoleRadius.
	 */
	private float holeRadius=45f;
	public IntakePieChartLine(Context context) {
		super(context);
		initChart(context);
	}

	public IntakePieChartLine(Context context, AttributeSet attrs) {
		super(context, attrs);
		initChart(context);
	}

	public IntakePieChartLine(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initChart(context);
	}

	/**
	 * Records the radius before passing it on, so the field matches what the chart draws.
	 */
	@Override
	public void setHoleRadius(float holeRadius) {
		this.holeRadius = holeRadius;
		super.setHoleRadius(holeRadius);
	}

	private void initChart(Context context) {
		this.context = context;
		
		this.setHoleColorTransparent(true);
		this.setDescription("");
		
		this.setTouchEnabled(false);
		
		// Field initializers run after the superclass constructor returns, so holeRadius already
		// holds 45 when initChart reads it here.
		this.setHoleRadius(holeRadius);
		this.setTransparentCircleRadius(0f);
		
		this.setDrawCenterText(true);
		
		this.setDrawHoleEnabled(true);
		this.setRotationAngle(0);
		
		this.setUsePercentValues(true);
		
		this.setUsePercentValues(true);
		// Hides the legend through transparent text and a zero-size swatch.
		this.getLegend().setTextColor(Color.TRANSPARENT);
		this.getLegend().setFormSize(0);

	}
	
	
	   /**
	 * Shows each value as its percentage of the total.
	 * 
	 * @param chartValue
	 * @param names
	 */

		public void setData(List<ChartValue> chartValue, List<String> names) {
			if (chartValue == null)
				return;
			ArrayList<String> xVals = new ArrayList<String>();
			ArrayList<Integer> colColors = new ArrayList<Integer>();
			float totle = 0;
			for (int i = 0; i < chartValue.size(); i++) {
				colColors.add(chartValue.get(i).getColor());
				// names must be empty, which yields blank labels, or at least as long as
				// chartValue; otherwise get(i) throws.
				if(names.size()>0){
					xVals.add(names.get(i));
				}else{
					xVals.add("");
				}
				totle += chartValue.get(i).getValue();
			}
			ArrayList<Entry> yVals1 = new ArrayList<Entry>();
			for (int i = 0; i < chartValue.size(); i++) {
				Entry ent;
				// For values 20, 30 and 50 the total is 100, so each percent equals its value; a
				// total of zero gives NaN slices.
				float percentum = (chartValue.get(i).getValue() * (100)) / totle;
				ent = new Entry(percentum, i);
				yVals1.add(ent);
			}
			setPieData(xVals, yVals1, colColors);
		}

		private void setPieData(ArrayList<String> xVals, ArrayList<Entry> yVals1,
				List<Integer> colColors) {
			PieDataSet dataSet = new PieDataSet(yVals1, "");

			dataSet.setSliceSpace(0);

			dataSet.setValueTextColor(context.getResources().getColor(R.color.white));
			dataSet.setValueTextSize(12);
			dataSet.setDrawValues(false);

			dataSet.setColors(colColors);

			PieData data = new PieData(xVals, dataSet);

			// Targets the inherited setData(PieData) overload, not the list-based one above.
			this.setData(data);
			
		}

}
