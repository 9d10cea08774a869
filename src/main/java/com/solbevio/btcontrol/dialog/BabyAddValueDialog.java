/*
 * A bottom dialog that picks a number with one decimal place using two wheels. The first wheel
 * lists whole numbers from min to max, and the second lists the digits 0 to 9. The constructor
 * splits the starting value at its dot to place both wheels. Each selection updates value1 or
 * value2, and getValueStr joins them. When the whole part reaches the maximum, the decimal wheel
 * is forced to 0. Pressing OK calls l.onClick when l is set; both buttons then dismiss.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.code.view.wheel.TosAdapterView;
import com.solbevio.code.view.wheel.WheelView;
import com.solbevio.code.view.wheel.adapter.WheelViewAdapter;

public class BabyAddValueDialog extends BottomDialog implements View.OnClickListener, TosAdapterView.OnItemSelectedListener {

	ImageView cancelBto;
	ImageView okBto;
	TextView titleText;
	TextView unitText;
	WheelView oneWheelView;
	WheelView twoWheelView;
	private WheelViewAdapter oneAdapter;
	private WheelViewAdapter twoAdapter;
	private int centerColer = 0xff808080;
	private int othersColor = 0x64000000;
	int MAX_VALUE;    //最大值
	int MIN_VALUE;    //最小值
	int description;
	String value1;// 整数部分
	String value2; // 小数点后第一位

	public int getDescription() {
		return description;
	}

	/**
	 * Builds no views or adapters; only the six-argument constructor inflates the layout and sets
	 * up the wheels.
	 */
	public BabyAddValueDialog(Context context) {
		super(context);
	}

	//渲染界面
	private void initRootView() {

		// The inflated layout must contain all six ids looked up below, since later code uses
		// these views without null checks.
		View rootV = LayoutInflater.from(context).inflate(R.layout.add_baby_value_dialog, null);
		cancelBto = rootV.findViewById(R.id.cancelBto);
		okBto = rootV.findViewById(R.id.okBto);

		titleText = rootV.findViewById(R.id.titleText);
		unitText = rootV.findViewById(R.id.unitText);

		oneWheelView = rootV.findViewById(R.id.oneWheelView);

		twoWheelView = rootV.findViewById(R.id.twoWheelView);


		cancelBto.setOnClickListener(this);
		okBto.setOnClickListener(this);
		addView(rootV);

	}

	//初始化滚轮
	private void initWheelView(WheelView wv, WheelViewAdapter adapter, int defaultPositon) {
		wv.setBackgroundColor(Color.TRANSPARENT);
		adapter.setTextSize(25);
		adapter.setProportion(0.8f);
		wv.setAdapter(adapter);
		wv.setSelection(defaultPositon);
		adapter.setTextColor(defaultPositon, centerColer, othersColor);
	}


	public BabyAddValueDialog(Context context,String title, String unit,String value,int max,int min) {
		super(context);
		initRootView();
		unitText.setText(unit);
		titleText.setText(title);
		this.MAX_VALUE = max;
		this.MIN_VALUE = min;
		int weightValInt;      //整数部分
		int weightValstrDigit; //小数点后第一位
		// For "36.5", the whole part is 36 and the digit is 5; for "36", the digit defaults to 0.
		// Integer.parseInt throws NumberFormatException on text that is not a number.
		if (value.contains(".")) {
			String[] valueStrs = value.split("\\.");
			weightValInt = Integer.parseInt(valueStrs[0]);
			weightValstrDigit = Integer.parseInt(valueStrs[1]);
		}else {
			weightValInt = Integer.parseInt(value);
			weightValstrDigit = 0;
		}
		value1=weightValInt + "";
		value2 = weightValstrDigit + "";

		//整数部分
		oneAdapter = new WheelViewAdapter(context, MIN_VALUE, MAX_VALUE);
		oneAdapter.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		// Converts the value to a wheel index by subtracting the minimum; for example, with min
		// 30, a whole part of 36 starts at index 6.
		initWheelView(oneWheelView, oneAdapter, weightValInt-MIN_VALUE);
		//小数点后第一位
		twoAdapter = new WheelViewAdapter(context, 0, 9);
		twoAdapter.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		initWheelView(twoWheelView, twoAdapter, weightValstrDigit);
		oneWheelView.setOnItemSelectedListener(this);
		twoWheelView.setOnItemSelectedListener(this);

	}

	@Override
	public void onClick(View v) {

		// Only the OK button forwards the click; cancel and OK both fall through to dismiss.
		if (v == okBto) {
			if (l != null)
				l.onClick(v);
		}

		dismiss();

	}

	@Override
	public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {

        if(parent==oneWheelView){
            oneAdapter.setTextColor(position, centerColer, othersColor);
            value1 = oneAdapter.getItem(position).toString();
            // Compares the chosen item's text with the maximum as text. With max 50, moving to 50
            // while the digit is 5 resets the digit to 0, so the result becomes "50.0".
            if (value1.equals(MAX_VALUE+"")){
                //最大值处理当当前时候最大值的时候小数点后第一位不能大于0
                if (Integer.parseInt(value2)>0){
                    value2="0";
                    twoWheelView.setSelection(0);
                    twoAdapter.setTextColor(0, centerColer, othersColor);
                }
                // Narrows the decimal wheel to the single value 0 while the maximum is selected;
                // any other whole number restores the full 0 to 9 range.
                twoAdapter.setDateRanger(0, 0);
            }else {
                twoAdapter.setDateRanger(0, 9);
            }

        }else {
            twoAdapter.setTextColor(position, centerColer, othersColor);
            value2 = twoAdapter.getItem(position).toString();
        }

	}

	/**
	 * Always returns the whole part, a dot, and one digit, e.g. "36.5" or "50.0", built from the
	 * last selections.
	 */
	public String getValueStr(){
		return  value1+"."+value2;
	}
	@Override
	public void onNothingSelected(TosAdapterView<?> parent) {

	}

}
