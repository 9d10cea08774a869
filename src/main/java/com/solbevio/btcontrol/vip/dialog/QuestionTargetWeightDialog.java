/*
 * Shows a bottom dialog where the user picks a weight, either the starting weight or the goal
 * weight, and reports it in kilograms through TargetSelectResult when OK is pressed. When the
 * configured unit is stone, two wheels pick stones and pounds; for any other unit a ruler picks
 * the weight in the display unit. Both inputs refresh a shared status badge that rates the chosen
 * weight against two limits taken from the role's standard range. ysValue and bValue hold the
 * wheel selection between the listeners, initRuler and onOk.
 */
package com.solbevio.btcontrol.vip.dialog;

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
import com.solbevio.code.code.util.ViewUtil;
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

public class QuestionTargetWeightDialog extends BottomDialog implements
        RulerWheel.OnWheelScrollListener {
    private static String TAG = QuestionTargetWeightDialog.class.getSimpleName();
    /**
     * Optional callback; when null, OK only closes the dialog.
     */
    private TargetSelectResult mTargetSelectResult;
    private RoleInfo mRoleInfo;
    private int mType = TYPE_INIT_WEIGHT;
    private float mWeight = 0;
    private ViewHolder mViewHolder = new ViewHolder();
    private String currWeightUnit;
    /**
     * Stone part of the wheel selection, also the wheel index because the stone adapter starts at
     * 0.
     */
    int ysValue = 0;
    /**
     * Pound part of the wheel selection, kept in the "i.j" one-decimal form the pound wheel lists.
     */
    float bValue = 0;

    /**
     * Lower and upper limits from the role's standard range, in kilograms, used for the status
     * badge and the report labels.
     */
    private float leve1;
    private float leve2;
    private ArrayList<Integer> colors;

    /**
     * type is TYPE_INIT_WEIGHT or TYPE_TARGET_WEIGHT, and weight is the starting value in
     * kilograms.
     */
    public QuestionTargetWeightDialog(Activity context, int type,
                                      float weight,
                                      RoleInfo roleInfo,
                                      TargetSelectResult result) {
        super(context);
        mType = type;
        mWeight = weight;
        mTargetSelectResult = result;
        mRoleInfo = roleInfo;
        // A null role falls back to the account's current role, so the range lookup below always
        // has a role.
        if (mRoleInfo == null) {
            mRoleInfo = Account.getInstance(context).getRoleInfo();
        }
        currWeightUnit = StandardUtil.getWeightExchangeUnit(context);
        float[] range = WeighDataParser.getWeightStandardRange(mRoleInfo, null);
        // Entries 1 and 2 of the range are taken as the two limits; entry 0 is not used here.
        leve1 = range[1];
        leve2 = range[2];
        // Runs last because building the views reads the unit, role, weight and limits set above.
        initView();

    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.question_target_weight_dialog, null);
        setupView(view);
        addView(view, ViewUtil.dip2px(16), ViewUtil.dip2px(34));
        // The dialog cannot be cancelled by back or by an outside touch, so it closes only through
        // the close icon or OK.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void setupView(View view) {
        View close = view.findViewById(R.id.close_icon);
        View okbt = view.findViewById(R.id.ok_bt);
        okbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOk();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mViewHolder.reportView = view.findViewById(R.id.reportView);
        mViewHolder.goalValue = view.findViewById(R.id.goal_weight_ruler_value);
        mViewHolder.goalUnit = view.findViewById(R.id.goal_weight_ruler_unit);
        mViewHolder.rulerWheel = view.findViewById(R.id.goal_weight_ruler);
        mViewHolder.weightSate = view.findViewById(R.id.weight_state);
        mViewHolder.weightSateLl = view.findViewById(R.id.weight_state_ll);
        mViewHolder.goalTitleTv = view.findViewById(R.id.goal_set_title_tv);
        mViewHolder.descTv = view.findViewById(R.id.goal_set_desc_tv);


        mViewHolder.rulerView = view.findViewById(R.id.ruler_view);
        mViewHolder.weelView = view.findViewById(R.id.weel_view);
        mViewHolder.ysWheelView = view.findViewById(R.id.ysWheelView);
        mViewHolder.heightTextViewFeet = view.findViewById(R.id.height_text_view_feet);
        mViewHolder.bWheelview = view.findViewById(R.id.bWheelview);
        mViewHolder.heightTextViewInch = view.findViewById(R.id.height_text_view_inch);
        mViewHolder.rulerWheel.setScrollingListener(this);

        // 1403: stone:lb unit, shown with the wheel pickers instead of the ruler
        if (Config.getInstance(context).getIntWeightUnit() == StandardUtil.UNIT_ST) {
            mViewHolder.rulerView.setVisibility(View.GONE);
            mViewHolder.weelView.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.rulerView.setVisibility(View.VISIBLE);
            mViewHolder.weelView.setVisibility(View.GONE);
        }

        // Only the goal-weight mode shows the coloured range report; the initial-weight mode hides
        // it.
        if (mType == TYPE_INIT_WEIGHT) {
            mViewHolder.goalTitleTv.setText(R.string.roleWeightcur);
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


    /**
     * The ruler works in tenths of the display unit, so a ruler value of 655 means 65.5 before it
     * is converted to kilograms.
     */
    private void onOk() {
        float weightExchangeValue = mViewHolder.rulerWheel.getValue() / 10.0f;
        float value;
        // The visible panel decides the source, so the result follows the input mode chosen in
        // setupView.
        if (mViewHolder.rulerView.getVisibility() == View.VISIBLE) {
            value = StandardUtil.getWeightInKg(context, weightExchangeValue);
        } else {
            // Wheel mode builds a "stones:pounds" string, for example "10:3.5", and converts that
            // to kilograms.
            value = getWeightInKgFromSTlb(ysValue + ":" + bValue);
        }

        if (mTargetSelectResult != null) {
            mTargetSelectResult.onWeight(value);
        }
        dismiss();
    }

    private void initRuler() {
        String levelValue1 = StandardUtil.getWeightExchangeValue(context, leve1, "", (byte) 1) + currWeightUnit;
        String levelValue2 = StandardUtil.getWeightExchangeValue(context, leve2, "", (byte) 1) + currWeightUnit;
        // The ruler maximum is 200 kg in the display unit, truncated to an int.
        int maxWeight = (int) StandardUtil.getWeightExchangeValue(context, 200.0f);
        float value = mWeight;

        colors = new ArrayList<>();
        int[] weightColor = WeighDataParser.StandardSet.WEIGHT.getColor();
        colors.add(weightColor[0]);
        colors.add(weightColor[1]);
        colors.add(weightColor[2]);
        // Three empty left labels go with the three colour bands, and the two middle labels mark
        // the two limits between them.
        String[] bottomLeftStr = new String[]{"", "", ""};
        String[] bottomMiddleStr = new String[]{levelValue1, levelValue2};
        mViewHolder.reportView.setColors(colors);
        mViewHolder.reportView.setBottomMiddleStr(bottomMiddleStr);
        mViewHolder.reportView.setContent(null, bottomLeftStr, null, 0, -1);
        // Negative converted values are clamped to 0 before they reach the ruler.
        float b = Math.max(0f, StandardUtil.getWeightExchangeValue(context, value));
        mViewHolder.goalUnit.setText(currWeightUnit);
        mViewHolder.rulerWheel.setValue(b, maxWeight);
        String stlb = StandardUtil.onWeight(context, value, "", (byte) 1);
        // Stones and pounds are parsed only when the formatted value has exactly two parts;
        // otherwise ysValue and bValue keep their current values.
        String[] stlbs = stlb.split(":");
        if (stlbs.length == 2) {
            ysValue = Integer.parseInt(stlbs[0]);
            bValue = Float.parseFloat(stlbs[1]);
        }
        bData = getBString();
        // The stone wheel lists the integers 0 to 31.
        final WheelViewAdapter wheelViewAdapter = new WheelViewAdapter(context, 0, 31);
        final WheelViewStringTextAdapter wheelViewAdapter2 = new WheelViewStringTextAdapter(context, bData);
        wheelViewAdapter.setGravity(Gravity.CENTER);
        mViewHolder.ysWheelView.setAdapter(wheelViewAdapter);
        mViewHolder.ysWheelView.setSelection(ysValue);
        wheelViewAdapter.setTextColor(ysValue, Color.BLACK, 0x64000000);
        mViewHolder.ysWheelView.setBackgroundColor(0x00000000);
        mViewHolder.ysWheelView.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
                wheelViewAdapter.setTextColor(position, Color.BLACK, 0x64000000);
                wheelViewAdapter.setGravity(Gravity.CENTER);
                int beforePos = ysValue;
                ysValue = wheelViewAdapter.getItem(position);
                // At 31 stones the pound wheel is cut to 0.0–7.0 and a larger pound value is
                // capped at 7. For example, 31 with 9.5 lb becomes 31 with 7.0 lb.
                if (ysValue == 31) {
                    if (bValue > 7) {
                        bValue = 7f;
                    }
                    wheelViewAdapter2.setTextData(getBString2());
                    // bData still holds the full list, but its first 71 entries (0.0 to 7.0) match
                    // the short list, so the index is right for any capped value.
                    mViewHolder.bWheelview.setSelection(bData.indexOf(bValue + ""));
                    wheelViewAdapter2.setTextColor(bData.indexOf(bValue + ""), Color.BLACK, 0x64000000);
                } else if (beforePos == 31) {
                    wheelViewAdapter2.setTextData(getBString());
                    mViewHolder.bWheelview.setSelection(bData.indexOf(bValue + ""));
                    wheelViewAdapter2.setTextColor(bData.indexOf(bValue + ""), Color.BLACK, 0x64000000);
                }
                onStlbValueChanged(ysValue + ":" + bValue);
            }

            @Override
            public void onNothingSelected(TosAdapterView<?> parent) {

            }
        });


        mViewHolder.bWheelview.setBackgroundColor(0x00000000);
        mViewHolder.bWheelview.setAdapter(wheelViewAdapter2);
        // The pound entry is found by the string form of bValue; 3.5f gives "3.5", which matches
        // the "i.j" entries.
        mViewHolder.bWheelview.setSelection(bData.indexOf(bValue + ""));
        wheelViewAdapter2.setTextColor(bData.indexOf(bValue + ""), Color.BLACK, 0x64000000);
        mViewHolder.bWheelview.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
                wheelViewAdapter2.setTextColor(position, Color.BLACK, 0x64000000);
                wheelViewAdapter2.setGravity(Gravity.CENTER);
                // The adapter item is the text of the entry, so "4.7" is parsed to 4.7f.
                bValue = Float.parseFloat(wheelViewAdapter2.getItem(position).toString());

                onStlbValueChanged(ysValue + ":" + bValue);
            }

            @Override
            public void onNothingSelected(TosAdapterView<?> parent) {

            }
        });


        // In ruler mode the label shows the clamped value to one decimal; in wheel mode it shows
        // the formatted value for the current unit.
        mViewHolder.goalValue.setText(mViewHolder.rulerView.getVisibility() == View.VISIBLE ? DecimalFormatUtils.getOne(b) : StandardUtil.getWeightExchangeValue(context, value, "", (byte) 1));
        updateRulerValueView(value, colors);
    }

    @Override
    public void onChanged(RulerWheel wheel, int oldValue, int newValue) {
        // newValue is in tenths of the display unit, so 723 is shown as "72.3" and then converted
        // to kilograms for the badge.
        float weightExchangeValue = newValue / 10.0f;
        mViewHolder.goalValue.setText(weightExchangeValue + "");
        float value = StandardUtil.getWeightInKg(context, weightExchangeValue);
        updateRulerValueView(value, colors);
        updateSetState();
    }

    @Override
    public void onScrollingStarted(RulerWheel rulerWheel) {

    }

    @Override
    public void onScrollingFinished(RulerWheel rulerWheel) {

    }

    List<String> bData;

    /**
     * Builds the full pound list 0.0, 0.1 … 13.9, which is 140 entries in steps of 0.1.
     */
    public List<String> getBString() {
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i <= 13; i++) {
            for (int j = 0; j <= 9; j++) {
                stringList.add(i + "." + j);
            }
        }
        return stringList;
    }


    /**
     * Builds the capped pound list for 31 stones: 0.0 to 6.9 in steps of 0.1, then 7.0, which is
     * 71 entries.
     */
    public List<String> getBString2() {
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i <= 7; i++) {
            if (i < 7) {
                for (int j = 0; j <= 9; j++) {
                    stringList.add(i + "." + j);
                }
            } else {
                stringList.add(i + ".0");
            }

        }
        return stringList;
    }


    /**
     * value is a "stones:pounds" string; it is shown as typed and converted to kilograms to rate
     * the weight.
     */
    private void onStlbValueChanged(String value) {
        mViewHolder.goalValue.setText(value + "");
        float value1 = WeightUnitUtil.ST2KG(value);
        updateRulerValueView(value1, colors);
        updateSetState();

    }

    private void updateRulerValueView(float weight, ArrayList<Integer> colors) {
        // The result holds a string resource at index 0 for the badge text and a colour resource
        // at index 1 for its background.
        List<Integer> rulerViewValue = StandardUtil.getHealthStatus(leve1, leve2, weight, colors);
        Drawable background = mViewHolder.weightSateLl.getBackground();
        // The badge colour is changed only when its background is a GradientDrawable; any other
        // background keeps its colour, but the text still updates.
        if (background instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) background;
            gradientDrawable.setColor(context.getResources().getColor(rulerViewValue.get(1)));
        }
        mViewHolder.weightSate.setText(rulerViewValue.get(0));
    }

    private void updateSetState() {
        // Sets the value label to one fixed colour whichever input changed.
        mViewHolder.goalValue.setTextColor(0xD81D1D1F);
    }

    private float getWeightInKgFromSTlb(String s) {
        return WeightUnitUtil.ST2KG(s);
    }

    /**
     * 主视图内部控件
     */
    private class ViewHolder {
        CustomReportViewForGoalWegiht reportView;
        TextView goalValue;
        TextView goalUnit;
        RulerWheel rulerWheel;
        TextView weightSate;
        LinearLayout weightSateLl;
        TextView goalTitleTv;
        TextView descTv;

        View rulerView;
        View weelView;
        WheelView ysWheelView;
        CustomTextView heightTextViewFeet;
        WheelView bWheelview;
        CustomTextView heightTextViewInch;
    }

    /**
     * Receives the chosen weight, always in kilograms, once, just before the dialog closes on OK.
     */
    public interface TargetSelectResult {
        void onWeight(float weight);
    }


    /**
     * The initial-weight mode hides the report view; any other type is treated as the goal-weight
     * mode.
     */
    public static final int TYPE_INIT_WEIGHT = 0x00;
    public static final int TYPE_TARGET_WEIGHT = 0x01;
}
