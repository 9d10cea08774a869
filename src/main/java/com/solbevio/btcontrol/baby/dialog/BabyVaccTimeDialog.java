/*
 * Bottom dialog for choosing a time of day on two wheels, with hours 0 to 23 and minutes 0 to 59.
 * The constructor stores the starting hour and minute, wires the cancel and OK buttons, and
 * selects those values on the wheels. Each wheel selection overwrites hourValue or minValue with
 * the adapter item, and getTimeStr formats the pair. OK calls l.onClick before the dialog closes,
 * and cancel just closes it.
 */
package com.solbevio.btcontrol.baby.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.code.view.wheel.TosAdapterView;
import com.solbevio.code.view.wheel.WheelView;
import com.solbevio.code.view.wheel.adapter.WheelViewAdapter;

public class BabyVaccTimeDialog extends BottomDialog implements View.OnClickListener, TosAdapterView.OnItemSelectedListener {

    ImageView cancelBto;
    ImageView okBto;
    WheelView hourWheelView;
    WheelView minWheelView;

    private WheelViewAdapter hourAdapter;
    private WheelViewAdapter minAdapter;

    private int centerColer = 0xFF000000;
    private int othersColor = 0x64000000;

    /**
     * Current hour and minute: the constructor's values until a wheel reports a selection, and the
     * selected items after that.
     */
    private int hourValue;
    private int minValue;

    public BabyVaccTimeDialog(Context context, int hourValue, int minValue) {
        super(context);
        this.hourValue = hourValue;
        this.minValue = minValue;
        View dialog = LayoutInflater.from(context).inflate(R.layout.baby_vacc_time_dialog, null);
        cancelBto = dialog.findViewById(R.id.cancelBto);
        okBto = dialog.findViewById(R.id.okBto);
        hourWheelView = dialog.findViewById(R.id.hourWheelView);
        minWheelView = dialog.findViewById(R.id.minWheelView);
        addView(dialog);
        cancelBto.setOnClickListener(this);
        okBto.setOnClickListener(this);
        initWeelView();
    }

    private void initWeelView() {
        hourAdapter = new WheelViewAdapter(context, 0, 23);
        minAdapter = new WheelViewAdapter(context, 0, 59);
        initWheelView(hourWheelView, hourAdapter, hourValue);
        initWheelView(minWheelView, minAdapter, minValue);
        hourWheelView.setOnItemSelectedListener(this);
        minWheelView.setOnItemSelectedListener(this);
    }

    /**
     * Pads single digits with a leading zero, so hour 7 and minute 5 give "07:05", and hour 14 and
     * minute 30 give "14:30".
     */
    public String getTimeStr() {

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(hourValue < 10 ? "0" + hourValue : hourValue)
                .append(":")
                .append(minValue < 10 ? "0" + minValue : minValue);

        return stringBuilder.toString();
    }

    /**
     * The value itself is used as the position index, both for the selection and for the
     * highlighted colour.
     */
    private void initWheelView(WheelView wheelView, WheelViewAdapter adapter, int value) {
        wheelView.setBackgroundColor(Color.TRANSPARENT);
        wheelView.setAdapter(adapter);
        wheelView.setSelection(value);
        adapter.setTextColor(value, centerColer, othersColor);
    }

    @Override
    public void onClick(View v) {
        // Both buttons dismiss the dialog; only OK calls l.onClick first.
        if (v == okBto) {
            if (l != null) {
                l.onClick(v);
            }
        }
        dismiss();
    }

    @Override
    public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
        // Both wheels share this listener, so the parent is compared by reference to decide which
        // field to update.
        if (parent == hourWheelView) {
            hourAdapter.setTextColor(position, centerColer, othersColor);
            hourAdapter.setGravity(Gravity.CENTER);
            // Stores the adapter item rather than the position.
            hourValue = hourAdapter.getItem(position);
        } else if (parent == minWheelView) {
            minAdapter.setTextColor(position, centerColer, othersColor);
            minAdapter.setGravity(Gravity.CENTER);
            minValue = minAdapter.getItem(position);
        }
    }

    @Override
    public void onNothingSelected(TosAdapterView<?> parent) {

    }
}
