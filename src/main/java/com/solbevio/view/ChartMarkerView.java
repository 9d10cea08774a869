package com.solbevio.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.solbevio.code.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Value bubble of the trend chart. It shows the touched bar's value with the unit of the record
 * type given by setCurItem (0 weight and 5 bone in the weight unit, 1 BMI without a unit, 7
 * metabolism in its own unit, the other types in %).
 */
public class ChartMarkerView extends RelativeLayout {

    private final TextView content;
    private final String weightUnit;
    private final DecimalFormat format;
    private int curItem;

    public ChartMarkerView(Context context, int layoutResource, String weightUnit) {
        super(context);
        this.weightUnit = weightUnit == null ? "" : weightUnit;
        LayoutInflater.from(context).inflate(layoutResource, this, true);
        float density = getResources().getDisplayMetrics().density;
        content = new TextView(context);
        content.setTextColor(Color.WHITE);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        content.setGravity(Gravity.CENTER);
        int padH = (int) (8 * density), padV = (int) (4 * density);
        content.setPadding(padH, padV, padH, padV);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(4 * density);
        content.setBackground(bg);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(content, lp);
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        format = new DecimalFormat("##0.0", symbols);
    }

    /** The record type of the bars shown, which chooses the unit. */
    public void setCurItem(int curItem) {
        this.curItem = curItem;
    }

    /** Shows the value of the touched entry; the chart calls it before drawing the marker. */
    public void refreshContent(Entry e) {
        content.setText(format.format(e.getVal()) + unit());
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    private String unit() {
        switch (curItem) {
            case 0:
            case 5:
                return weightUnit;
            case 1:
                return "";
            case 7:
                return getContext().getString(R.string.metabolismUnit);
            default:
                return "%";
        }
    }
}
