/*
 * Shows a bottom dialog for choosing a height, either on one centimetre wheel (50–250) or on a
 * feet wheel plus an inch wheel (0–11). The feet and inch bounds come from converting 50 and 250
 * cm, or the caller's min and max, through StandardUtil. Wheel callbacks write the choice into
 * value (centimetre mode) or into feet and inch, and keep the inch wheel inside the bounds at the
 * lowest and highest feet. After OK, callers read getModeMitr, getModeInch or getFloatInch, which
 * convert the choice back to centimetres.
 */
package com.solbevio.btcontrol.vip.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.code.view.wheel.TosAdapterView;
import com.solbevio.code.view.wheel.WheelView;
import com.solbevio.code.view.wheel.adapter.WheelViewAdapter;

/***********************************************
 * 功    能：身高对话框
 ***********************************************/
public class QuestionHeightDialog extends BottomDialog implements View.OnClickListener, TosAdapterView.OnItemSelectedListener {
    public static final int MODE_INCH = 0;
    public static final int MODE_MITR = 1;

    private ViewHolder mHolder;
    private WheelViewAdapter heightAdapter;
    private WheelViewAdapter feetAdapter;
    private WheelViewAdapter inchAdapter;

    private Context mContext;
    private int value;
    private int mode = MODE_MITR;
    private float feet, inch;
    private int centerColer = 0xff000000;
    private int othersColor = 0x64000000;

    /**
     * -1 means no bound was given; the code then falls back to 50 cm for min and 250 cm for max.
     */
    private float max = -1;
    private float min = -1;

    private float feetmin, feetmax;
    private int inchmin, inchmax;

    private void initRootView(Context context) {
        // MODE_MITR builds the single centimetre wheel; every other mode value builds the feet and
        // inch wheels.
        if (mode == MODE_MITR) {
            initCmDialog(context);
        } else {
            initInchDialog(context);
        }
    }

    class ViewHolder {
        RelativeLayout no;
        TextView ok;
        WheelView heightView;
        WheelView feetView;
        WheelView inchView;
    }

    public QuestionHeightDialog(Context context) {
        super(context);
    }

    public QuestionHeightDialog(Context context, int value, int mode) {
        super(context);
        mContext = context;
        this.value = value;
        this.mode = mode;
        initRootView(context);
    }

    public QuestionHeightDialog(Context context, int value, int mode, float max, float min) {
        super(context);
        mContext = context;
        this.value = value;
        this.mode = mode;
        this.max = max;
        this.min = min;
        // This constructor always builds the feet and inch wheels, whatever mode is passed.
        initBodyroundInchDialog(context);
    }

    private void initBodyroundInchDialog(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.question_height_inch_dialog, null);

        mHolder = new ViewHolder();
        mHolder.no = rootView.findViewById(R.id.close_icon);
        mHolder.ok = rootView.findViewById(R.id.ok_bt);
        mHolder.no.setOnClickListener(this);
        mHolder.ok.setOnClickListener(this);

        // Each conversion returns whole feet at index 0 and the remaining inches at index 1. The
        // bounds at the lowest and highest feet are later enforced by onItemSelected.
        int[] arr = StandardUtil.ExchangeUnitCmToFeetAndInch(min == -1 ? 50 : min);
        feetmin = arr[0];
        inchmin = arr[1];
        int[] maxArr = StandardUtil.ExchangeUnitCmToFeetAndInch(max == -1 ? 250 : max);
        feetmax = maxArr[0];
        inchmax = maxArr[1];
        arr = StandardUtil.ExchangeUnitCmToFeetAndInch(value);
        feet = arr[0];
        inch = arr[1];

        mHolder.feetView = rootView.findViewById(R.id.height_select_wheel_view_feet);
        feetAdapter = new WheelViewAdapter(mContext, (int) feetmin, (int) feetmax);
        feetAdapter.setGravity(Gravity.CENTER);
        // The feet wheel starts at feetmin, so the stored feet value minus feetmin is its index.
        initWheelView(mHolder.feetView, feetAdapter, (int) feet - (int) feetmin);
        mHolder.feetView.setOnItemSelectedListener(this);

        mHolder.inchView = rootView.findViewById(R.id.height_select_wheel_view_inch);
        inchAdapter = new WheelViewAdapter(mContext, 0, 11);
        inchAdapter.setGravity(Gravity.CENTER);
        // The inch wheel starts at 0, so the rounded inch count doubles as its index.
        initWheelView(mHolder.inchView, inchAdapter, Math.round(inch));
        mHolder.inchView.setOnItemSelectedListener(this);

        addView(rootView, ViewUtil.dip2px(16f), ViewUtil.dip2px(34f));
    }

    private void initInchDialog(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.question_height_inch_dialog, null);

        mHolder = new ViewHolder();
        mHolder.no = rootView.findViewById(R.id.close_icon);
        mHolder.ok = rootView.findViewById(R.id.ok_bt);
        mHolder.no.setOnClickListener(this);
        mHolder.ok.setOnClickListener(this);

        int[] arr = StandardUtil.ExchangeUnitCmToFeetAndInch(50);
        feetmin = arr[0];
        inchmin = arr[1];
        arr = StandardUtil.ExchangeUnitCmToFeetAndInch(250);
        feetmax = arr[0];
        inchmax = arr[1];
        arr = StandardUtil.ExchangeUnitCmToFeetAndInch(value);
        feet = arr[0];
        inch = arr[1];

        mHolder.feetView = rootView.findViewById(R.id.height_select_wheel_view_feet);
        feetAdapter = new WheelViewAdapter(mContext, (int) feetmin, (int) feetmax);
        feetAdapter.setGravity(Gravity.CENTER);
        initWheelView(mHolder.feetView, feetAdapter, (int) feet - 1);
        mHolder.feetView.setOnItemSelectedListener(this);

        mHolder.inchView = rootView.findViewById(R.id.height_select_wheel_view_inch);
        inchAdapter = new WheelViewAdapter(mContext, 0, 11);
        inchAdapter.setGravity(Gravity.CENTER);
        initWheelView(mHolder.inchView, inchAdapter, Math.round(inch));
        mHolder.inchView.setOnItemSelectedListener(this);

        addView(rootView, ViewUtil.dip2px(16f), ViewUtil.dip2px(34f));
    }

    private void initCmDialog(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.question_height_dialog, null);

        mHolder = new ViewHolder();
        mHolder.no = rootView.findViewById(R.id.close_icon);
        mHolder.ok = rootView.findViewById(R.id.ok_bt);
        mHolder.no.setOnClickListener(this);
        mHolder.ok.setOnClickListener(this);

        mHolder.heightView = rootView.findViewById(R.id.height_select_wheel_view_height);
        heightAdapter = new WheelViewAdapter(mContext, 50, 250);
        heightAdapter.setGravity(Gravity.CENTER);
        // The wheel starts at 50, so 170 cm selects index 120.
        initWheelView(mHolder.heightView, heightAdapter, value - 50);
        mHolder.heightView.setOnItemSelectedListener(this);

        addView(rootView, ViewUtil.dip2px(16f), ViewUtil.dip2px(34f));
    }

    private void initWheelView(WheelView view, WheelViewAdapter adapter, int selection) {
        view.setBackgroundColor(Color.TRANSPARENT);
        view.setAdapter(adapter);
        view.setSelection(selection);
        // The adapter is attached before the selection is set, then the selected entry is
        // recoloured.
        adapter.setTextColor(selection, centerColer, othersColor);
    }

    @Override
    public void onClick(View v) {
        // OK is passed on to l before dismissing; the close icon only dismisses.
        if (v == mHolder.ok && l != null) {
            l.onClick(mHolder.ok);
        }
        dismiss();
    }

    public int getMode() {
        return mode;
    }

    public int getModeMitr() {
        // Returns the centimetre value; in feet and inch mode this is still the value given to the
        // constructor.
        return value;
    }

    public int getModeInch() {

        // Feet and inches are converted to centimetres and the sum is truncated to an int.
        int result = (int) (StandardUtil.getExchangeLength((int) feet, "feet", "cm") +
                StandardUtil.getExchangeLength(inch, "inch", "cm"));
        // A result within 1 of value returns value unchanged: with value 170, 169 and 171 return
        // 170, while 172 returns 172.
        if ((result - value) == 0 || (result - value) == 1 || (result - value) == -1) {
            return value;
        }
        return result;
    }

    public float getFloatInch() {
        // Returns the same centimetre sum as getModeInch, without truncation or the ±1 snap.
        return StandardUtil.getExchangeLength(feet, "feet", "cm") +
                StandardUtil.getExchangeLength(inch, "inch", "cm");
    }


    @Override
    public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
        // In centimetre mode only one wheel exists, so parent is not checked.
        if (mode == MODE_MITR) {
            heightAdapter.setTextColor(position, centerColer, othersColor);
            heightAdapter.setGravity(Gravity.CENTER);
            value = (int) heightAdapter.getItem(position);
        } else {
            if (parent == mHolder.feetView) {
                feetAdapter.setTextColor(position, centerColer, othersColor);
                feetAdapter.setGravity(Gravity.CENTER);
                feet = (int) feetAdapter.getItem(position);

                // At the lowest feet value, an inch count at or below inchmin moves the inch wheel
                // to inchmin, and the method returns there. For example, a minimum of 1 ft 8 in
                // with inch at 3 moves the wheel to 8.
                if (feet == (int) feetmin) {
                    if (inch <= inchmin) {
                        mHolder.inchView.setSelection(inchmin);
                        inchAdapter.setTextColor(inchmin, centerColer, othersColor);
                        return;
                    }
                } else if (feet == (int) feetmax) {
                    // At the highest feet value, an inch count at or above inchmax moves the inch
                    // wheel to inchmax.
                    if (inch >= inchmax) {
                        mHolder.inchView.setSelection(inchmax);
                        inchAdapter.setTextColor(inchmax, centerColer, othersColor);
                        return;
                    }
                }

            } else if (parent == mHolder.inchView) {
                inchAdapter.setTextColor(position, centerColer, othersColor);
                inch = (int) inchAdapter.getItem(position);

                if ((int) feet == (int) feetmin) {
                    // Inches below the minimum at the lowest feet are clamped in both the field
                    // and the wheel.
                    if (inch < inchmin) {
                        inch = inchmin;
                        mHolder.inchView.setSelection(inchmin);
                        return;
                    }
                }

                if ((int) feet == (int) feetmax) {
                    // Inches above the maximum at the highest feet are clamped the same way.
                    if (inch > inchmax) {
                        inch = inchmax;
                        mHolder.inchView.setSelection(inchmax);
                    }
                }
            }
        }
    }

    /**
     * Nothing happens here; the fields keep their last selection.
     */
    @Override
    public void onNothingSelected(TosAdapterView<?> parent) {

    }
}
