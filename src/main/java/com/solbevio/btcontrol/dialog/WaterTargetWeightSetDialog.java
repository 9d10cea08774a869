/*
 * Lets the user pick a body weight for the water target, either on a ruler in the current weight
 * unit or, when the configured unit is stone, on two wheels for stones and pounds. Every change on
 * either control is converted to kilograms, echoed in goalValue and checked by
 * updateRulerValueView, which enables OK only between minWeight and maxWeight. OK reports the
 * kilogram value through onWeight, while the close icon only reports an out-of-range value through
 * onWeightInValid. ysValue and bValue hold the wheel state that both wheel listeners and the OK
 * and close handlers share.
 */
package com.solbevio.btcontrol.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btlib.util.WeightUnitUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.code.view.ruler.RulerWheel;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.code.view.wheel.TosAdapterView;
import com.solbevio.code.view.wheel.WheelView;
import com.solbevio.code.view.wheel.adapter.WheelViewAdapter;
import com.solbevio.code.view.wheel.adapter.WheelViewStringTextAdapter;

import java.util.ArrayList;
import java.util.List;

public class WaterTargetWeightSetDialog extends BottomDialog implements RulerWheel.OnWheelScrollListener {
    private static String TAG = WaterTargetWeightSetDialog.class.getSimpleName();
    private RoleInfo mRoleInfo;
    private float mWeight = 0f;
    private String currWeightUnit;
    private float leve1;
    private float leve2;
    /**
     * Accepted range in kilograms, 30 to 200, compared against values already converted to
     * kilograms.
     */
    public static float minWeight = 30f;
    public static float maxWeight = 200f;
    private TargetSelectResult mTargetSelectResult;
    /**
     * Stone and pound parts of the wheel selection; pounds carry one decimal, so 10 and 3.5 form
     * the string "10:3.5" passed to WeightUnitUtil.ST2KG.
     */
    int ysValue = 0;
    float bValue = 0;
    private ViewHolder mViewHolder = new ViewHolder();
    private ArrayList<Integer> colors;
    List<String> bData;

    public interface TargetSelectResult {
        void onWeightInValid(float maxWeight);

        void onWeight(float weight);
    }

    /**
     * A null roleInfo falls back to the account's current role, which the standard weight range
     * lookup then uses; that range fills leve1 and leve2.
     */
    public WaterTargetWeightSetDialog(Activity activity, float weight, RoleInfo roleInfo, TargetSelectResult callback) {
        super(activity);
        mWeight = weight;
        mTargetSelectResult = callback;
        mRoleInfo = roleInfo;
        if (mRoleInfo == null) {
            mRoleInfo = Account.getInstance(activity).getRoleInfo();
        }

        currWeightUnit = StandardUtil.getWeightExchangeUnit(activity);
        float[] range = WeighDataParser.getWeightStandardRange(mRoleInfo, null);
        leve1 = range[0];
        leve2 = range[1];
        initView();
    }

    /**
     * setupView runs before the view is attached; with cancel and outside-touch dismissal off, the
     * close icon and OK button are the only controls here that close the dialog.
     */
    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.water_target_weight_set_dialog, null);
        setupView(view);
        addView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private class ViewHolder {
        TextView goalTitleTv;
        TextView descTv;
        TextView goalValue;
        TextView goalUnit;
        TextView bottomTips;
        RulerWheel rulerWheel;
        View rulerView;
        View weelView;
        View okBt;
        WheelView ysWheelView;
        CustomTextView heightTextViewFeet;
        WheelView bWheelview;
        CustomTextView heightTextViewInch;
    }

    private void setupView(View contentView) {
        View close_icon = contentView.findViewById(R.id.close_icon);
        View okBt = contentView.findViewById(R.id.ok_bt);
        okBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOk();
            }
        });
        close_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads whichever control is visible, as onOk does, but only warns about an
                // out-of-range weight and never calls onWeight.
                float valueTmp = mViewHolder.rulerWheel.getValue() / 10f;
                float weightInKg = 0;
                if (mViewHolder.rulerView.getVisibility() == View.VISIBLE) {
                    weightInKg = StandardUtil.getWeightInKg(context, valueTmp);
                } else {
                    weightInKg = getWeightInKgFromSTlb(ysValue + ":" + bValue);
                }
                if (mTargetSelectResult != null) {
                    if (weightInKg < minWeight || weightInKg > maxWeight) {
                        mTargetSelectResult.onWeightInValid(weightInKg);
                    }
                }
                dismiss();
            }
        });
        mViewHolder.okBt = okBt;
        mViewHolder.goalValue = contentView.findViewById(R.id.goal_weight_ruler_value);
        mViewHolder.goalUnit = contentView.findViewById(R.id.goal_weight_ruler_unit);
        mViewHolder.bottomTips = contentView.findViewById(R.id.bottom_tips);
        mViewHolder.rulerWheel = contentView.findViewById(R.id.goal_weight_ruler);
        mViewHolder.goalTitleTv = contentView.findViewById(R.id.title_tv);
        mViewHolder.descTv = contentView.findViewById(R.id.desc_tv);
        mViewHolder.rulerView = contentView.findViewById(R.id.ruler_view);
        mViewHolder.weelView = contentView.findViewById(R.id.weel_view);

        mViewHolder.ysWheelView = contentView.findViewById(R.id.ysWheelView);
        mViewHolder.heightTextViewFeet = contentView.findViewById(R.id.height_text_view_feet);
        mViewHolder.bWheelview = contentView.findViewById(R.id.bWheelview);
        mViewHolder.heightTextViewInch = contentView.findViewById(R.id.height_text_view_inch);


        mViewHolder.rulerWheel.setScrollingListener(this);
        // 1403: weight unit st:lb, shown with the two wheels instead of the ruler
        if (Config.getInstance(context).getIntWeightUnit() == StandardUtil.UNIT_ST) {
            mViewHolder.rulerView.setVisibility(View.GONE);
            mViewHolder.weelView.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.rulerView.setVisibility(View.VISIBLE);
            mViewHolder.weelView.setVisibility(View.GONE);
        }
        // The range hint shows minWeight and maxWeight converted to the display unit, each
        // followed by the unit label.
        String min = StandardUtil.getWeightExchangeValue(context, minWeight, "", (byte) 1);
        String max = StandardUtil.getWeightExchangeValue(context, maxWeight, "", (byte) 1);

        mViewHolder.bottomTips.setText(context.getString(R.string.weight_for_water_target_tips, min + currWeightUnit, max + currWeightUnit));
        initRuler();
        updateSetState();
    }

    private void onOk() {
        // The ruler's integer value is divided by 10 before conversion, so 655 becomes 65.5 in the
        // display unit and then kilograms; in stone mode ysValue and bValue are converted instead.
        float valueTmp = mViewHolder.rulerWheel.getValue() / 10f;
        float weightInKg = 0;
        if (mViewHolder.rulerView.getVisibility() == View.VISIBLE) {
            weightInKg = StandardUtil.getWeightInKg(context, valueTmp);
        } else {
            weightInKg = getWeightInKgFromSTlb(ysValue + ":" + bValue);
        }
        if (mTargetSelectResult != null) {
            mTargetSelectResult.onWeight(weightInKg);
        }
        dismiss();
    }

    private void initRuler() {
        String leve1Str = StandardUtil.getWeightExchangeValue(context, leve1, "", (byte) 1) + currWeightUnit;
        String leve2Str = StandardUtil.getWeightExchangeValue(context, leve2, "", (byte) 1) + currWeightUnit;

        // The ruler's upper end is 300 kg converted to the display unit and truncated to an int.
        int maxWeight = (int) StandardUtil.getWeightExchangeValue(context, 300.0F);

        float mWeightW = mWeight;
        colors = new ArrayList<>();
        // Three colours from the WEIGHT standard set are copied into the field; this local array
        // has the same name as the field, hence this.colors.
        int[] colors = WeighDataParser.StandardSet.WEIGHT.getColor();
        this.colors.add(Integer.valueOf(colors[0]));
        this.colors.add(Integer.valueOf(colors[1]));
        this.colors.add(Integer.valueOf(colors[2]));


        // A negative converted weight is clamped to 0 before it positions the ruler.
        float value = Math.max(0, StandardUtil.getWeightExchangeValue(context, mWeightW));
        mViewHolder.goalUnit.setText(currWeightUnit);

        mViewHolder.rulerWheel.setValue(value, maxWeight);

        // The weight is expected as "stones:pounds" here, so "10:3.5" sets ysValue to 10 and
        // bValue to 3.5; any other shape leaves both at their previous values.
        String weight = StandardUtil.onWeight(context, mWeight, "", (byte) 1);
        String[] weightArray = weight.split(":");
        if (weightArray.length == 2) {
            ysValue = Integer.parseInt(weightArray[0]);
            bValue = Float.parseFloat(weightArray[1]);
        }
        bData = getBString();
        // The stone wheel adapter is built with bounds 0 and 31; the listener below treats 31 as
        // the top stone value.
        WheelViewAdapter ysAdapter = new WheelViewAdapter(context, 0, 31);

        WheelViewStringTextAdapter bAdapter = new WheelViewStringTextAdapter(context, bData);

        ysAdapter.setGravity(Gravity.CENTER);
        mViewHolder.ysWheelView.setAdapter(ysAdapter);
        mViewHolder.ysWheelView.setSelection(ysValue);
        ysAdapter.setTextColor(ysValue, Color.BLACK, 0x64000000);
        mViewHolder.ysWheelView.setBackgroundColor(Color.TRANSPARENT);
        mViewHolder.ysWheelView.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
                ysAdapter.setTextColor(position, Color.BLACK, 0x64000000);
                ysAdapter.setGravity(Gravity.CENTER);
                int oldYS = ysValue;
                ysValue = ysAdapter.getItem(position);
                // At 31 stones the pound wheel switches to the short list ending at 7.0, and a
                // larger pound value is clamped to 7; leaving 31 restores the full 0.0–13.9 list.
                // Positions are still looked up in bData, the full list, which works because the
                // short list matches its first 71 entries.
                if (ysValue == 31) {
                    if (bValue > 7) {
                        bValue = 7;
                    }
                    bAdapter.setTextData(getBString2());
                    mViewHolder.bWheelview.setSelection(bData.indexOf(bValue + ""));
                    bAdapter.setTextColor(bData.indexOf(bValue + ""), Color.BLACK, 0x64000000);
                } else {
                    if (oldYS == 31) {
                        bAdapter.setTextData(getBString());
                        mViewHolder.bWheelview.setSelection(bData.indexOf(bValue + ""));
                        bAdapter.setTextColor(bData.indexOf(bValue + ""), Color.BLACK, 0x64000000);
                    }
                }
                // Each stone change recomputes the kilogram value from the combined string and
                // checks it again.
                onStlbValueChanged(ysValue + ":" + bValue);
            }

            @Override
            public void onNothingSelected(TosAdapterView<?> parent) {

            }
        });

        mViewHolder.bWheelview.setBackgroundColor(Color.TRANSPARENT);
        mViewHolder.bWheelview.setAdapter(bAdapter);
        // The pound position comes from matching bValue's float string against bData, so 3.5 looks
        // up "3.5".
        mViewHolder.bWheelview.setSelection(bData.indexOf(bValue + ""));
        bAdapter.setTextColor(bData.indexOf(bValue + ""), Color.BLACK, 0x64000000);
        mViewHolder.bWheelview.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
                bAdapter.setTextColor(position, Color.BLACK, 0x64000000);
                bAdapter.setGravity(Gravity.CENTER);
                bValue = Float.parseFloat(bAdapter.getItem(position).toString());
                onStlbValueChanged(ysValue + ":" + bValue);
            }

            @Override
            public void onNothingSelected(TosAdapterView<?> parent) {

            }
        });

        // The initial display and range check use the passed weight before any scroll or wheel
        // event.
        mViewHolder.goalValue.setText(StandardUtil.getWeightExchangeValue(context, mWeightW, "", (byte) 1));
        updateRulerValueView(mWeightW, this.colors);

    }

    @Override
    public void onScrollingStarted(RulerWheel wheel) {

    }

    @Override
    public void onScrollingFinished(RulerWheel wheel) {

    }

    /**
     * Gives live feedback with the same conversion as onOk: newValue divided by 10 is converted to
     * kilograms, shown in the display unit and checked against the range.
     */
    @Override
    public void onChanged(RulerWheel wheel, int oldValue, int newValue) {
        float weightInKg = StandardUtil.getWeightInKg(context, newValue / 10f);
        mViewHolder.goalValue.setText(StandardUtil.getWeightExchangeValue(context, weightInKg, "", (byte) 1));
        updateRulerValueView(weightInKg, colors);
        updateSetState();
    }

    /**
     * Pound entries 0.0 to 13.9 in steps of 0.1, 140 strings in all.
     */
    public List<String> getBString() {
        List<String> aString = new ArrayList<String>();
        for (int i = 0; i <= 13; i++) {
            for (int j = 0; j <= 9; j++) {
                aString.add(i + "." + j);
            }
        }
        return aString;
    }

    /**
     * Same format capped at 7.0: 0.0 to 6.9 and then 7.0, 71 strings, used while 31 stones is
     * selected.
     */
    public List<String> getBString2() {
        List<String> aString = new ArrayList<String>();
        for (int i = 0; i <= 7; i++) {
            if (i < 7) {
                for (int j = 0; j <= 9; j++) {
                    aString.add(i + "." + j);
                }
            } else {
                aString.add(i + "." + 0);
            }

        }
        return aString;
    }

    private void onStlbValueChanged(String value) {
        float kg = getWeightInKgFromSTlb(value);
        mViewHolder.goalValue.setText(StandardUtil.getWeightExchangeValue(context, kg, "", (byte) 1));
        updateRulerValueView(kg, colors);
        updateSetState();
    }

    /**
     * currVal is in kilograms; outside the range (30–200 by default) OK is disabled and dimmed to
     * 25% and descTv shows the value in the display unit, otherwise the hint is hidden and OK
     * enabled again.
     */
    private void updateRulerValueView(float currVal, ArrayList<Integer> colors) {
        boolean enable = true;
        if (currVal < minWeight || currVal > maxWeight) {
            enable = false;
        }
        if (!enable) {
            mViewHolder.okBt.setEnabled(false);
            mViewHolder.okBt.setAlpha(0.25f);
            mViewHolder.descTv.setVisibility(View.VISIBLE);
            mViewHolder.descTv.setText(context.getString(R.string.weight_for_water_target_not_valid_hint, StandardUtil.getWeightExchangeValue(context, currVal, "", (byte) 1) + currWeightUnit));
        } else {
            mViewHolder.descTv.setVisibility(View.GONE);
            mViewHolder.okBt.setEnabled(true);
            mViewHolder.okBt.setAlpha(1.0f);
        }
    }

    /**
     * Hands the "stones:pounds" string built by the callers to WeightUnitUtil.ST2KG.
     */
    private float getWeightInKgFromSTlb(String value) {
        return WeightUnitUtil.ST2KG(value);
    }

    private void updateSetState() {

    }
}
