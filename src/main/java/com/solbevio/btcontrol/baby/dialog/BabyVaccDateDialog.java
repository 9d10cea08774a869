/*
 * Bottom dialog with one wheel of caller-supplied strings, a title, and cancel and OK buttons. The
 * constructor inflates the layout and wires the buttons, then builds the adapter and preselects
 * the entry equal to currStr. Each wheel selection recolours the centred item and records its
 * position, which getValue later turns into a number. The OK button calls l.onClick before the
 * dialog closes, while cancel only closes it.
 */
package com.solbevio.btcontrol.baby.dialog;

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
import com.solbevio.code.view.wheel.adapter.WheelViewStringTextAdapter;

import java.util.List;

public class BabyVaccDateDialog extends BottomDialog implements View.OnClickListener, TosAdapterView.OnItemSelectedListener {

    ImageView cancelBto;
    private TextView titleText;
    ImageView okBto;
    WheelView wheelView;
    private WheelViewStringTextAdapter yearAdapter;
    /**
     * ARGB colours: opaque black for the selected item, and black with alpha 0x64 for the other
     * items.
     */
    private int centerColer = 0xFF000000;
    private int othersColor = 0x64000000;
    private List<String> dataStr;
    private String currStr;

    public BabyVaccDateDialog(Context context,String title,List<String> dataStr,String currStr) {
        super(context);
        View dialog = LayoutInflater.from(context).inflate(R.layout.baby_vacc_date_dialog, null);
        cancelBto = dialog.findViewById(R.id.cancelBto);
        titleText = dialog.findViewById(R.id.titleText);
        okBto = dialog.findViewById(R.id.okBto);
        wheelView = dialog.findViewById(R.id.wheelView);
        this.dataStr = dataStr;
        this.currStr = currStr;
        titleText.setText(title);
        addView(dialog);
        cancelBto.setOnClickListener(this);
        okBto.setOnClickListener(this);
        initWeelView();
    }

    private void initWeelView(){
        yearAdapter = new WheelViewStringTextAdapter(context, dataStr);
        yearAdapter.setSize(17, 15);
        yearAdapter.setGravity(Gravity.CENTER);      
        initStringWheelView(wheelView, yearAdapter, currStr);
        wheelView.setOnItemSelectedListener(this);
    }

    /**
     * Position last reported to onItemSelected; it starts at 0.
     */
    int value;

    /**
     * Returns 7 minus the stored position, so position 0 gives 7 and position 3 gives 4.
     */
    public int getValue() {
        return 7-value;
    }

    /**
     * Uses the first index whose string equals value; if nothing matches, including a null value,
     * the wheel starts at index 0.
     */
    private void initStringWheelView(WheelView wheelView, WheelViewStringTextAdapter adapter, String value) {
        int selection = 0;
        for (int i = 0; i < dataStr.size(); i++) {
            if (dataStr.get(i).equals(value)) {
                selection = i;
                break;
            }
        }
        wheelView.setBackgroundColor(Color.TRANSPARENT);
        wheelView.setAdapter(adapter);
        wheelView.setSelection(selection);
        adapter.setTextColor(selection, centerColer, othersColor);
    }

    @Override
    public void onClick(View v) {
        // Only OK calls l.onClick; every click on either button ends in dismiss.
        if(v == okBto){
            if(l != null){
                l.onClick(v);
            }
        }
        dismiss();
    }


    @Override
    public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
        yearAdapter.setTextColor(position, centerColer, othersColor);
        yearAdapter.setGravity(Gravity.CENTER);
        value = position;
    }

    @Override
    public void onNothingSelected(TosAdapterView<?> parent) {

    }

}
