/*
 * Shows a bottom sheet for choosing an initial or a target weight. The constructor resolves the
 * role, reads two boundary values from WeighDataParser, and then builds the views. When the
 * configured unit is StandardUtil.UNIT_ST the sheet shows a pair of WheelViews, otherwise a
 * RulerWheel. Every change on either input updates the shown value and calls updateRulerValueView,
 * which recolors the status label against the two boundaries. On OK the visible input is converted
 * with StandardUtil.getWeightInKg or WeightUnitUtil.ST2KG, passed to TargetSelectResult, and then
 * the sheet is dismissed.
 */
package com.solbevio.btcontrol.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btlib.util.WeightUnitUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CustomReportViewForGoalWegiht;
import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.code.view.ruler.RulerWheel;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.code.view.wheel.TosAdapterView;
import com.solbevio.code.view.wheel.WheelView;
import com.solbevio.code.view.wheel.adapter.WheelViewAdapter;
import com.solbevio.code.view.wheel.adapter.WheelViewStringTextAdapter;

import java.util.ArrayList;
import java.util.List;

public class WeightTargetSetDialog extends BottomDialog implements RulerWheel.OnWheelScrollListener {

    private ViewHolder mViewHolder = new ViewHolder();
    /**
     * mType chooses the title, the description and whether the report view is visible. Any value
     * other than TYPE_INIT_WEIGHT is handled as a target.
     */
    private int mType = TYPE_INIT_WEIGHT;
    private float mWeight = 0f;
    private RoleInfo mRoleInfo;
    private static String TAG = WeightTargetSetDialog.class.getSimpleName();
    private TargetSelectResult mTargetSelectResult;
    /**
     * These are the two boundaries taken from indices 1 and 2 of the standard range array. They
     * supply the report view's bottom labels and the thresholds for getHealthStatus.
     */
    private float leve1, leve2;
    private String currWeightUnit;
    public static final int TYPE_INIT_WEIGHT = 0;
    public static final int TYPE_TARGET_WEIGHT = 1;
    private ArrayList<Integer> colors;
    /**
     * These hold the current selections of the two wheels. They are joined as "ysValue:bValue", so
     * 10 and 3.5 become "10:3.5", which is the string ST2KG receives.
     */
    int ysValue=0;
    float bValue=0f;
    /**
     * The full list for the second wheel. It is never reassigned, so its indexes are still used
     * after the adapter switches to getBString2. That works because getBString2 repeats the first
     * 71 entries of this list in the same order.
     */
    List<String> bData;

    public WeightTargetSetDialog(Activity activity, int type, float weight, RoleInfo roleInfo, TargetSelectResult targetSelectResult) {
        super(activity);
        mType = type;
        mWeight = weight;
        mTargetSelectResult = targetSelectResult;
        mRoleInfo = roleInfo;
        // A null role falls back to the account's current role before the range lookup.
        if (mRoleInfo == null) {
            mRoleInfo = Account.getInstance(activity).getRoleInfo();
        }
        currWeightUnit = StandardUtil.getWeightExchangeUnit(activity);

        float[] standardValue = WeighDataParser.getWeightStandardRange(mRoleInfo,null);
        leve1 = standardValue[1];
        leve2 = standardValue[2];

        // initView has to run after leve1, leve2 and currWeightUnit are set, because initRuler
        // reads all three.
        initView();
    }


    private void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.weight_target_set_dialog, null);

        setupView(contentView);
        addView(contentView);


        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


    private void setupView(View contentView) {
        View closeIcon = contentView.findViewById(R.id.close_icon);
        View okBt = contentView.findViewById(R.id.ok_bt);
        okBt.setOnClickListener(v -> onOk());
        closeIcon.setOnClickListener(v -> {
            dismiss();
        });

        mViewHolder.reportView = contentView.findViewById(R.id.reportView);
        mViewHolder.goalValue = contentView.findViewById(R.id.goal_weight_ruler_value);
        mViewHolder.goalUnit = contentView.findViewById(R.id.goal_weight_ruler_unit);
        mViewHolder.rulerWheel = contentView.findViewById(R.id.goal_weight_ruler);

        mViewHolder.weightSate = contentView.findViewById(R.id.weight_state);
        mViewHolder.weightSateLl = contentView.findViewById(R.id.weight_state_ll);
        mViewHolder.goalTitleTv = contentView.findViewById(R.id.goal_set_title_tv);
        mViewHolder.descTv = contentView.findViewById(R.id.goal_set_desc_tv);

        mViewHolder.rulerView=contentView.findViewById(R.id.ruler_view);
        mViewHolder.weelView=contentView.findViewById(R.id.weel_view);
        mViewHolder.ysWheelView=contentView.findViewById(R.id.ysWheelView);
        mViewHolder.heightTextViewFeet=contentView.findViewById(R.id.height_text_view_feet);
        mViewHolder.bWheelview=contentView.findViewById(R.id.bWheelview);
        mViewHolder.heightTextViewInch=contentView.findViewById(R.id.height_text_view_inch);

        mViewHolder.rulerWheel.setScrollingListener(this);

        // The unit setting picks which input is visible. onOk later reads whichever one is
        // visible, so this branch also decides how the result is converted to kilograms.
        if ( Config.getInstance(context).getIntWeightUnit()==StandardUtil.UNIT_ST){
            mViewHolder.rulerView.setVisibility(View.GONE);
            mViewHolder.weelView.setVisibility(View.VISIBLE);
        }else {
            mViewHolder.rulerView.setVisibility(View.VISIBLE);
            mViewHolder.weelView.setVisibility(View.GONE);
        }

        if (mType == TYPE_INIT_WEIGHT) {
            mViewHolder.goalTitleTv.setText(R.string.initweight3);
            mViewHolder.descTv.setText(R.string.set_init_weight_tip1);

            mViewHolder.reportView.setVisibility(View.GONE);
        } else {
            mViewHolder.goalTitleTv.setText(R.string.goal_weight);
            mViewHolder.descTv.setText(R.string.goal_tip);

            mViewHolder.reportView.setVisibility(View.VISIBLE);
        }

        initRuler();

        updateSetState();
    }

    private void onOk() {
        // The ruler works in tenths, so a reading of 655 becomes 65.5 in the display unit before
        // it is converted.
        float sliderValue = mViewHolder.rulerWheel.getValue() / 10f;
        float weight= mViewHolder.rulerView.getVisibility()==View.VISIBLE ? StandardUtil.getWeightInKg(context, sliderValue) :getWeightInKgFromSTlb(ysValue+":"+bValue);
        if (mTargetSelectResult != null) {
            mTargetSelectResult.onWeight(weight);
        }
        dismiss();


    }


    private void initRuler() {

        String numStr1 = StandardUtil.getWeightExchangeValue(context, leve1, "", (byte) 1) + currWeightUnit;
        String numStr2 = StandardUtil.getWeightExchangeValue(context, leve2, "", (byte) 1) + currWeightUnit;
        // The ruler's upper bound is 200 passed through the unit exchange and truncated to an int.
        // It is the second argument to setValue below.
        int maxVal = (int) StandardUtil.getWeightExchangeValue(context, 200);
        float weightValue = mWeight;

        // The three colors are set before setValue and before the wheel listeners. Every later
        // updateRulerValueView call receives this list.
        colors = new ArrayList<>();
        int[] weightColor = WeighDataParser.StandardSet.WEIGHT.getColor();
        colors.add(weightColor[0]);
        colors.add(weightColor[1]);
        colors.add(weightColor[2]);

        String[] leftStr = {"", "", ""};
        String[] comp = {numStr1, numStr2};


        mViewHolder.reportView.setColors(colors);
        mViewHolder.reportView.setBottomMiddleStr(comp);
        mViewHolder.reportView.setContent(null, leftStr, null, 0f, -1);


        // A negative exchanged weight is clamped to 0 before the ruler is positioned.
        float value = Math.max(0f, StandardUtil.getWeightExchangeValue(context, weightValue));
        mViewHolder.goalUnit.setText(currWeightUnit);
        mViewHolder.rulerWheel.setValue(value, maxVal);

        // The same weight is split at ':' to seed the wheels. If the string does not have exactly
        // two parts, ysValue and bValue stay 0.
        String[] weight_kg2st_lb = StandardUtil.onWeight(context, weightValue, "", (byte) 1).split(":");
        if (weight_kg2st_lb.length == 2) {
            ysValue = Integer.parseInt(weight_kg2st_lb[0]);
            bValue = Float.parseFloat(weight_kg2st_lb[1]);
        }

        bData=getBString();

        WheelViewAdapter ysAdapter=new WheelViewAdapter(context,0,31);

        WheelViewStringTextAdapter bAdapter=new WheelViewStringTextAdapter(context,bData);
        ysAdapter.setGravity(Gravity.CENTER);
        mViewHolder.ysWheelView.setAdapter(ysAdapter);
        // setSelection takes ysValue directly as a position, so the first wheel's positions double
        // as its values.
        mViewHolder.ysWheelView.setSelection(ysValue);
        ysAdapter.setTextColor(ysValue, Color.BLACK, 1677721600);
        mViewHolder.ysWheelView.setBackgroundColor(Color.TRANSPARENT);
        mViewHolder.ysWheelView.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
                ysAdapter.setTextColor(position, Color.BLACK, 1677721600);
                ysAdapter.setGravity(Gravity.CENTER);
                int oldValue=ysValue;
                ysValue = ysAdapter.getItem(position);

                // Choosing 31 narrows the second wheel to getBString2 ("0.0" to "7.0") and clamps
                // bValue to 7. Leaving 31 restores the full "0.0" to "13.9" list. Moving between
                // other values keeps the current list.
                if (ysValue==31){
                    if (bValue>7){
                        bValue=7;
                    }
                    bAdapter.setTextData(getBString2());
                    // ""+bValue gives strings such as "7.0" or "3.5", which match the "i.j"
                    // entries, so indexOf can locate the selection.
                    mViewHolder.bWheelview.setSelection(bData.indexOf(""+bValue));
                    bAdapter.setTextColor(bData.indexOf(""+bValue), Color.BLACK, 1677721600);
                }else if (oldValue==31){
                    bAdapter.setTextData(getBString());
                    mViewHolder.bWheelview.setSelection(bData.indexOf(""+bValue));
                    bAdapter.setTextColor(bData.indexOf(""+bValue), Color.BLACK, 1677721600);
                }

                // This runs on every selection. For example, picking 31 while bValue is 9.5
                // produces "31:7.0".
                onStlbValueChanged(ysValue+":"+bValue);
            }

            @Override
            public void onNothingSelected(TosAdapterView<?> parent) {

            }
        });

        mViewHolder.bWheelview.setBackgroundColor(Color.TRANSPARENT);
        mViewHolder.bWheelview.setAdapter(bAdapter);
        mViewHolder.bWheelview.setSelection( bData.indexOf(""+bValue));
        bAdapter.setTextColor(bData.indexOf(""+bValue), Color.BLACK, 1677721600);
        mViewHolder.bWheelview.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
                bAdapter.setTextColor(position, Color.BLACK, 1677721600);
                bAdapter.setGravity(Gravity.CENTER);
                // The label text is parsed back to a float, so bValue matches an entry that the
                // wheel shows.
                bValue = Float.parseFloat(bAdapter.getItem(position).toString());
                onStlbValueChanged(ysValue+":"+bValue);
            }

            @Override
            public void onNothingSelected(TosAdapterView<?> parent) {

            }
        });


        // In ruler mode the label shows the ruler value through DecimalFormatUtils.getOne. In
        // wheel mode it shows the exchange string for the starting weight.
        mViewHolder.goalValue.setText(mViewHolder.rulerView.getVisibility()==View.VISIBLE ? DecimalFormatUtils.getOne(value) : StandardUtil.getWeightExchangeValue(context,weightValue,"",(byte) 1));
        updateRulerValueView(weightValue, colors);
    }

    @Override
    public void onChanged(RulerWheel wheel, int beforeValue, int newValue) {
        // This uses the same tenths scale as onOk: a newValue of 732 shows 73.2, which is
        // converted back with getWeightInKg for the status label.
        float sliderValue = newValue / 10f;
        mViewHolder.goalValue.setText(String.valueOf(sliderValue));
        updateRulerValueView(StandardUtil.getWeightInKg(context, sliderValue), colors);
        updateSetState();
    }

    @Override
    public void onScrollingStarted(RulerWheel wheel) {

    }

    @Override
    public void onScrollingFinished(RulerWheel wheel) {

    }

    /**
     * 14 whole values times 10 tenths gives 140 entries, from "0.0" to "13.9".
     */
    public List<String> getBString() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i <= 13; i++) {
            for (int j = 0; j <= 9; j++) {
                list.add(i + "." + j);
            }
        }
        return list;
    }

    /**
     * The list holds "0.0" through "6.9" plus a single "7.0", which is 71 entries in all.
     */
    public List<String> getBString2() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i <= 7; i++) {
            if (i<7){
                for (int j = 0; j <= 9; j++) {
                    list.add(i + "." + j);
                }
            }else {
                list.add(i + ".0" );
            }

        }
        return list;
    }

    /**
     * The label shows the raw combined string, such as "10:3.5", rather than a single number.
     */
    private void onStlbValueChanged(String stlb) {
        mViewHolder.goalValue.setText(stlb);
        float weightKg = getWeightInKgFromSTlb(stlb);
        updateRulerValueView(weightKg, colors);
        updateSetState();
    }





    /**
     * getHealthStatus returns a list. Its first element is used as a string resource for the label
     * text and its second as a color resource for the label background. The background is tinted
     * only when it is a GradientDrawable.
     */
    private void updateRulerValueView(float currWeight, ArrayList<Integer> sets) {
        List<Integer> item = StandardUtil.getHealthStatus(leve1, leve2, currWeight, sets);
        Drawable drawable = mViewHolder.weightSateLl.getBackground();
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(context.getResources().getColor(item.get(1)));
        }

        mViewHolder.weightSate.setText(item.get(0));
    }


    /**
     * This only sets a fixed text color and does not depend on the current value.
     */
    private void updateSetState() {
        mViewHolder.goalValue.setTextColor(0xD81D1D1F);
    }

    private float getWeightInKgFromSTlb(String stlb) {
        return WeightUnitUtil.ST2KG(stlb);
    }

    public interface TargetSelectResult {
        void onWeight(float weight);
    }

    /**
     * Holds the views that setupView looks up once, so later handlers use these references instead
     * of calling findViewById again.
     */
    private class ViewHolder {
        TextView goalValue;
        TextView goalUnit;
        TextView weightSate;
        CustomReportViewForGoalWegiht reportView;
        LinearLayout weightSateLl;
        RulerWheel rulerWheel;
        TextView goalTitleTv;
        TextView descTv;
        View rulerView;
        View weelView;
        WheelView ysWheelView;
        CustomTextView heightTextViewFeet;
        WheelView bWheelview;
        CustomTextView heightTextViewInch;
    }


}
