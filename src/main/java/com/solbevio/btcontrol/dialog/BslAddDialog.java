/*
 * Bottom dialog for entering a blood glucose, cholesterol or uric acid reading by hand; the
 * constructor that runs sets type. An int value gives type 2, a string gives type 1, and a string
 * plus a description gives type 0. The reading is picked on one or two WheelViews, a whole part
 * and a single decimal digit. onItemSelected copies the wheel selections into value1 and value2
 * and clamps them at each type's maximum. Type 0 also offers description choices from HealthUtils
 * for the given time, and confirming checks getValueStr before passing the click to l.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.code.view.wheel.TosAdapterView;
import com.solbevio.code.view.wheel.WheelView;
import com.solbevio.code.view.wheel.adapter.WheelViewAdapter;
import com.solbevio.community.Utils.HealthUtils;

import java.util.List;

public class BslAddDialog extends BottomDialog implements View.OnClickListener, TosAdapterView.OnItemSelectedListener {

    /**
     * Text colour given to the selected wheel item, while othersColor goes to every other item.
     */
    private int centerColer = 0xff5fd2c8;

    private int othersColor = 0x64000000;

    WheelView oneWheelView;

    WheelView twoWheelView;

    private View pointView;

    private WheelViewAdapter oneAdapter;

    private WheelViewAdapter twoAdapter;

    LinearLayout bslLayout;

    TextView oneBto, twoBto, threeBto, sureBto, timeText;

    private int type;//0,血糖 1,胆固醇 2,尿酸

    String value1, value2;

    /**
     * Largest whole part on the first wheel: 33 for type 0 and 20 for type 1. It stays 0 for type
     * 2, which does not read it.
     */
    int MAX_VALUE;

    /**
     * Chosen description code; onClick treats -1 as none chosen for type 0.
     */
    int description;

    /**
     * Inflates no layout and leaves every field at its default.
     */
    public BslAddDialog(Context context) {
        super(context);
    }

    /**
     * Type 2 form: a single integer wheel over 1 to 1200, with the decimal wheel and point hidden.
     * A value of 450 selects index 449 because the adapter's lower bound is 1.
     */
    public BslAddDialog(Context context,int value,String time) {
        super(context);
        type = 2;
        value1 = value+"";
        initRootView();
        twoWheelView.setVisibility(View.GONE);
        pointView.setVisibility(View.GONE);
        oneAdapter = new WheelViewAdapter(context, 1, 1200);
        oneAdapter.setGravity(Gravity.CENTER);
        initWheelView(oneWheelView, oneAdapter, value-1);
        bslLayout.setVisibility(View.GONE);
        oneWheelView.setOnItemSelectedListener(this);
        timeText.setText(context.getString(R.string.bsl_hand_dialog_time_tip,time,context.getString(R.string.bsl_ua)));

    }

    /**
     * Type 1 splits value on the dot, so "5.6" gives one 5 and two 6, and "7" gives 7 and 0; text
     * that is not numeric makes parseInt throw. The whole wheel starts at 0, so one is its index
     * directly, and the description row is hidden.
     */
    public BslAddDialog(Context context, String value,String time) {
        super(context);
        type = 1;
        MAX_VALUE = 20;
        int one=0,two=0;
        if (value.contains(".")) {
            String[] sss = value.split("\\.");
            one = Integer.parseInt(sss[0]);
            two = Integer.parseInt(sss[1]);
        } else {
            one = Integer.parseInt(value);
        }
        value1 = one + "";
        value2 = two + "";
        initRootView();
        oneAdapter = new WheelViewAdapter(context, 0, MAX_VALUE);
        oneAdapter.setGravity(Gravity.CENTER);
        initWheelView(oneWheelView, oneAdapter, one);
        twoAdapter = new WheelViewAdapter(context, 0, 9);
        twoAdapter.setGravity(Gravity.CENTER);
        initWheelView(twoWheelView, twoAdapter, two);
        bslLayout.setVisibility(View.GONE);
        oneWheelView.setOnItemSelectedListener(this);
        twoWheelView.setOnItemSelectedListener(this);
        timeText.setText(context.getString(R.string.bsl_hand_dialog_time_tip,time,context.getString(R.string.bsl_cho)));

    }

    /**
     * Type 0 parses value the same way, but its whole wheel runs from 1 to 33, so "5.6" selects
     * index 4 there and 6 on the decimal wheel. description is the initially chosen code, and
     * desciptions is filled for time before the row is drawn.
     */
    public BslAddDialog(Context context, String value,String time,int description) {
        super(context);
        type = 0;
        this.description = description;
        MAX_VALUE = 33;
        int one=0,two=0;
        if (value.contains(".")) {
            String[] sss = value.split("\\.");
            one = Integer.parseInt(sss[0]);
            two = Integer.parseInt(sss[1]);
        } else {
            one = Integer.parseInt(value);
        }
        value1 = one + "";
        value2 = two + "";
        initRootView();
        oneAdapter = new WheelViewAdapter(context, 1, MAX_VALUE);
        oneAdapter.setGravity(Gravity.CENTER);
        initWheelView(oneWheelView, oneAdapter, one - 1);
        twoAdapter = new WheelViewAdapter(context, 0, 9);
        twoAdapter.setGravity(Gravity.CENTER);
        initWheelView(twoWheelView, twoAdapter, two);
        oneWheelView.setOnItemSelectedListener(this);
        twoWheelView.setOnItemSelectedListener(this);
        timeText.setText(context.getString(R.string.bsl_hand_dialog_time_tip,time,context.getString(R.string.blood_glucose)));
        desciptions = HealthUtils.getCurrDescription(time);
        initDescriptionLayout();
    }

    /**
     * Description codes offered for the time. Only the type 0 constructor sets this list, and the
     * description buttons in onClick read it.
     */
    List<Integer> desciptions;

    /**
     * For each code in desciptions, shows and labels child i of bslLayout and highlights the child
     * whose code equals description. Children past the list's size are left as the layout has
     * them, and bslLayout needs at least as many TextView children as there are codes.
     */
    private void initDescriptionLayout() {
        for (int i = 0; i < desciptions.size(); i++) {
            TextView textView = (TextView) bslLayout.getChildAt(i);
            textView.setVisibility(View.VISIBLE);
            textView.setText(BGlucoseEntity.getDescriptionStr(desciptions.get(i)));
            if(desciptions.get(i) == description){
                textView.setBackgroundResource(R.drawable.slim_stocker_50_bg);
                textView.setTextColor(context.getResources().getColor(R.color.slim_color));
            }else{
                textView.setBackgroundResource(R.drawable.gray_stroke_corner_50);
                textView.setTextColor(context.getResources().getColor(R.color.mu_black_50));
            }
        }

    }

    public int getDescription() {
        return description;
    }



    /**
     * Must run before any wheel or button is used, since each of the three valued constructors
     * reads the views it assigns.
     */
    private void initRootView() {
        View view = LayoutInflater.from(context).inflate(R.layout.add_bsl_dialog, null);
        timeText = view.findViewById(R.id.timeText);
        oneWheelView = view.findViewById(R.id.oneWheelView);
        twoWheelView = view.findViewById(R.id.twoWheelView);
        pointView = view.findViewById(R.id.pointView);
        bslLayout = view.findViewById(R.id.bslLayout);
        oneBto = view.findViewById(R.id.oneBto);
        twoBto = view.findViewById(R.id.twoBto);
        threeBto = view.findViewById(R.id.threeBto);
        sureBto = view.findViewById(R.id.sureBto);
        oneBto.setOnClickListener(this);
        twoBto.setOnClickListener(this);
        threeBto.setOnClickListener(this);
        sureBto.setOnClickListener(this);
        addView(view);
    }

    /**
     * Selects the starting index and colours it in the same step, because the colour only changes
     * later through onItemSelected as the wheel scrolls.
     */
    private void initWheelView(WheelView wheelView, WheelViewAdapter adapter, int select) {
        wheelView.setBackgroundColor(Color.TRANSPARENT);
        adapter.setTextSize(30);
        adapter.setProportion(0.8f);
        wheelView.setAdapter(adapter);
        wheelView.setSelection(select);
        adapter.setTextColor(select, centerColer, othersColor);
    }

    @Override
    public void onClick(View v) {
        if(v==oneBto){
            description = desciptions.get(0);
            initDescriptionLayout();
        }else if(v==twoBto){
            description = desciptions.get(1);
            initDescriptionLayout();
        }else if(v==threeBto){
            description = desciptions.get(2);
            initDescriptionLayout();
        }if (sureBto == v) {
            // Type 0 needs a description picked, and every type rejects a value that parses to
            // zero, such as "0.0" from type 1.
            if(type == 0&&description == -1){
                CustomToast.showToast(context, R.string.bsl_hand_description_tip, Toast.LENGTH_SHORT);
            }else if(Float.parseFloat(getValueStr())==0){
                CustomToast.showToast(context, context.getString(R.string.mygoalweight_nozero,context.getString(R.string.bsl_cho)), Toast.LENGTH_SHORT);
            }else {
                // The click is passed to l only after both checks pass, and then the dialog
                // closes.
                if (l != null) {
                    l.onClick(v);
                }
                dismiss();
            }
        }
    }

    @Override
    public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
        if (parent == oneWheelView) {
            oneAdapter.setTextColor(position, centerColer, othersColor);
            String value = oneAdapter.getItem(position).toString();
            value1 = value;
            if (type == 0) {
                if (value.equals(MAX_VALUE + "")) {
                    // The decimal is clamped before the range shrinks, so value2 and the wheel
                    // both sit inside the new range.
                    if (Integer.parseInt(value2) > 3) {
                        value2 = "3";
                        twoWheelView.setSelection(3);
                        twoAdapter.setTextColor(3, centerColer, othersColor);
                    }
                    twoAdapter.setDateRanger(0, 3);
                } else {
                    twoAdapter.setDateRanger(0, 9);
                }

            } else if (type == 1) {
                if (value.equals(MAX_VALUE + "")) {
                    if (Integer.parseInt(value2) > 0) {
                        value2 = "0";
                        twoWheelView.setSelection(0);
                        twoAdapter.setTextColor(0, centerColer, othersColor);
                    }
                    twoAdapter.setDateRanger(0, 0);
                } else {
                    twoAdapter.setDateRanger(0, 9);
                }
            }
        } else {
            // Any other parent is treated as twoWheelView, which type 2 hides.
            twoAdapter.setTextColor(position, centerColer, othersColor);
            String value = twoAdapter.getItem(position).toString();
            value2 = value;
        }
    }

    @Override
    public void onNothingSelected(TosAdapterView<?> parent) {

    }

    /**
     * Type 2 returns the whole number alone, for example "450"; the other types join the parts, so
     * 5 and 6 give "5.6".
     */
    public String getValueStr() {
        if(type == 2){
            return ""+value1;
        }
        return value1 + "." + value2;
    }

}
