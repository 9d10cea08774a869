/*
 * Bottom dialog for picking a dose as a whole number, one decimal digit and a unit, each on its
 * own wheel. The constructor inflates the layout, splits the starting value at the dot to place
 * the first two wheels, and always starts the unit wheel on the first unit. The wheels then report
 * each selection to onItemSelected, which keeps value1, value2 and unit current. Callers read the
 * result through getValueFloat and getUnit. Only the OK button passes its click on; any button
 * handled here closes the dialog.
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
import com.solbevio.code.view.wheel.adapter.WheelViewStringTextAdapter;

import java.util.ArrayList;
import java.util.List;

public class McUnitChooseDialog extends BottomDialog implements View.OnClickListener, TosAdapterView.OnItemSelectedListener {


    ImageView cancelBto, okBto;
    TextView titleText, unitText;
    WheelView oneWheelView, unitWheelView, twoWheelView;
    int MAX_VALUE, MIN_VALUE;
    String value1, value2,unit;
    private WheelViewAdapter oneAdapter, twoAdapter;
    private WheelViewStringTextAdapter unitAdapter;
    /**
     * Text colour for the item in the centre of each wheel; othersColor is a translucent colour
     * for every other item.
     */
    private int centerColer = 0xFF808080;
    private int othersColor = 0x64000000;
    int description;
    private List<String> units;

    public McUnitChooseDialog(Context context) {
        super(context);
    }

    /**
     * initRootView must run first because it creates the wheel views used below. For example,
     * value "12.5" gives value1int 12 and value2int 5, and "7" gives 7 and 0.
     */
    public McUnitChooseDialog(Context context, String value, int max, int min) {
        super(context);
        initRootView();
        MAX_VALUE = max;
        MIN_VALUE = min;
        int value1int, value2int;
        if (value.contains(".")) {
            String[] vs = value.split("\\.");
            value1int = Integer.parseInt(vs[0]);
            value2int = Integer.parseInt(vs[1]);
        } else {
            value1int = Integer.parseInt(value);
            value2int = 0;
        }
        value1 = value1int + "";
        value2 = value2int + "";

        // The first wheel spans min to max, so its position 0 holds min. That is why the starting
        // index is value1int - min: with min 5 and value 12, the index is 7.
        oneAdapter = new WheelViewAdapter(context, min, max);
        oneAdapter.setGravity(Gravity.CENTER);
        initWheelView(oneWheelView, oneAdapter, value1int - min);
        // The second wheel holds a single decimal digit from 0 to 9, so the digit itself is its
        // index.
        twoAdapter = new WheelViewAdapter(context, 0, 9);
        twoAdapter.setGravity(Gravity.CENTER);
        initWheelView(twoWheelView, twoAdapter, value2int);
        initUnitStr();
        unitAdapter = new WheelViewStringTextAdapter(context, units);
        unitAdapter.setSize(17, 15);
        unitAdapter.setGravity(Gravity.CENTER);
        // unit is only assigned in onItemSelected, so it holds no value until the unit wheel
        // reports a selection.
        initStringWheelView(unitWheelView, unitAdapter, units.get(0));
        //初始化监听器
        oneWheelView.setOnItemSelectedListener(this);
        // The listeners are attached only after the initial selections have been made.
        twoWheelView.setOnItemSelectedListener(this);
        unitWheelView.setOnItemSelectedListener(this);
    }

    /**
     * The list order fixes the wheel positions, and onItemSelected maps a position back to its
     * unit through this same list.
     */
    private void initUnitStr() {
        units = new ArrayList<>();
        units.add("粒");
        units.add("片");
        units.add("包");
        units.add("毫升");
        units.add("滴");
        units.add("毫克");
    }

    /**
     * Finds the index of s in units by a linear search and uses 0 when s is not found, then shows
     * that entry highlighted.
     */
    private void initStringWheelView(WheelView view, WheelViewStringTextAdapter adapt, String s) {
        int index = 0;
        for (int i = 0; i < units.size(); i++) {
            if (units.get(i).equals(s)) {
                index = i;
                break;
            } else {
                index = 0;
            }
        }
        view.setBackgroundColor(Color.TRANSPARENT);
        view.setAdapter(adapt);
        view.setSelection(index);
        adapt.setTextColor(index, centerColer, othersColor);
    }

    public int getDescription() {
        return description;
    }

    /**
     * Uses the inherited context to inflate the layout and routes both buttons to onClick before
     * attaching the view to the dialog.
     */
    private void initRootView() {
        View view = LayoutInflater.from(context).inflate(R.layout.mc_unit_choose_dialog, null);

        cancelBto = view.findViewById(R.id.cancelBto);
        okBto = view.findViewById(R.id.okBto);
        titleText = view.findViewById(R.id.titleText);
        unitText = view.findViewById(R.id.unitText);
        oneWheelView = view.findViewById(R.id.oneWheelView);
        twoWheelView = view.findViewById(R.id.twoWheelView);
        unitWheelView = view.findViewById(R.id.unitWheelView);

        cancelBto.setOnClickListener(this);
        okBto.setOnClickListener(this);

        addView(view);
    }

    /**
     * Shared styling for the two numeric wheels. setTextColor marks the selected index with the
     * centre colour, so it is repeated on every later selection.
     */
    private void initWheelView(WheelView view, WheelViewAdapter adapt, int index) {
        view.setBackgroundColor(Color.TRANSPARENT);
        adapt.setTextSize(25);
        adapt.setProportion(0.8f);
        view.setAdapter(adapt);
        view.setSelection(index);
        adapt.setTextColor(index, centerColer, othersColor);
    }


    @Override
    public void onClick(View v) {
        // Only a click on the OK button is passed on. Any click that reaches here, including
        // cancel, then closes the dialog.
        if (v == okBto) {
            if (l != null) {
                l.onClick(v);
            }
        }
        dismiss();
    }


    @Override
    public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
        // Items are compared as strings against MAX_VALUE. With max 20, landing on 20 while the
        // digit is 7 resets value2 to "0" and limits the digit wheel to 0..0, so the value stays
        // at 20.0. Any other integer restores the 0..9 range.
        if (parent == oneWheelView) {
            oneAdapter.setTextColor(position, centerColer, othersColor);
            value1 = oneAdapter.getItem(position).toString();
            if (value1.equals(MAX_VALUE + "")) {
                if (Integer.parseInt(value2) > 0) {
                    value2 = "0";
                    twoWheelView.setSelection(0);
                    twoAdapter.setTextColor(0, centerColer, othersColor);
                }
                twoAdapter.setDateRanger(0, 0);
            } else {
                twoAdapter.setDateRanger(0, 9);
            }
        } else if (parent == twoWheelView) {
            twoAdapter.setTextColor(position, centerColer, othersColor);
            value2 = twoAdapter.getItem(position).toString();
        } else {
            unitAdapter.setTextColor(position, centerColer, othersColor);
            unit=units.get(position);
        }
    }

    @Override
    public void onNothingSelected(TosAdapterView<?> parent) {
    }

    /**
     * Joins the two parts as text before parsing, so value1 "12" and value2 "5" give "12.5" and
     * then 12.5f.
     */
    public float getValueFloat() {
        return Float.parseFloat(value1 + "." + value2);
    }

    public String getUnit() {
        return unit;
    }

}
