/*
 * Drives a weight-picking panel in one of three SetType modes. It seeds a starting weight from a
 * PlanBean, the role's last stored weight, a height-based standard range or a fixed default. The
 * weight is shown as text plus either a RulerWheel or two WheelViews, chosen by the configured
 * weight unit. Input from either control comes back through onChanged or onItemSelected, passes
 * through DataManager.unitChange and checkLeve, and is then reported to OnValueChangeListner and
 * redrawn by setKgValue. setCommView must run first, because every other method uses the views,
 * adapters and context it stores.
 */
package com.solbevio.btcontrol.exercise_plan;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.WeightParser;
import com.solbevio.btcontrol.exercise_plan.plan_set.PlanWeekWeightFragment;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.ruler.RulerWheel;
import com.solbevio.code.view.wheel.TosAdapterView;
import com.solbevio.code.view.wheel.WheelView;
import com.solbevio.code.view.wheel.adapter.WheelViewAdapter;
import com.solbevio.code.view.wheel.adapter.WheelViewStringTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Add UI components for setting plans, initial weight settings, etc.
 */
public class ViewCommManager implements RulerWheel.OnWheelScrollListener, TosAdapterView.OnItemSelectedListener {

    private static final String TAG = "ViewCommManager";
    private RulerWheel rulerWheel;
    private Context context;
    private TextView initWeightTv;
    private WheelView ysWheelView;
    private WheelView bWheelview;
    private TextView unitTv;
    private WheelViewAdapter ysAdapter;
    /**
     * Last selections of ysWheelView and bWheelview; onItemSelected joins them as "ys:b", and
     * setKgValue refills both from WeightParser output.
     */
    private int ysValue;
    private float bValue;
    private WheelViewStringTextAdapter bAdapter;
    private List<String> bData;
    /**
     * Text colour of the selected wheel row; othersColor is applied to every other row.
     */
    private int centerColer = 0xff000000;
    private int othersColor = 0x64000000;
    private LinearLayout stLl;
    private RoleInfo roleInfo;
    private FrameLayout kgFl;
    /**
     * Fixed by setCommView; it picks the seed value, the unit label text and whether checkLeve
     * caps input.
     */
    private SetType type;
    private PlanBean planBean;
    private OnValueChangeListner onValueChangeListner;

    /**
     * Set up basic data and UI
     */
    public void setCommView(Context context, View view, SetType type, PlanBean planBean, OnValueChangeListner onValueChangeListner) {
        this.context = context;
        this.type = type;
        this.planBean = planBean;
        this.onValueChangeListner = onValueChangeListner;
        // The views must be found before the adapters and listeners below are attached to them.
        initViews(view);
        roleInfo = Account.getInstance(context).getRoleInfo();
        // ysWheelView offers the integers 0 to 31, and onItemSelected reads its items back as
        // ints.
        ysAdapter = new WheelViewAdapter(context, 0, 31);
        ysAdapter.setGravity(Gravity.CENTER);
        ysWheelView.setAdapter(ysAdapter);
        ysWheelView.setBackgroundColor(Color.TRANSPARENT);
        ysWheelView.setOnItemSelectedListener(this);
        bData = getBString();
        bAdapter = new WheelViewStringTextAdapter(context, bData);
        bWheelview.setBackgroundColor(Color.TRANSPARENT);
        bWheelview.setAdapter(bAdapter);
        bWheelview.setOnItemSelectedListener(this);

        // Only INIT_WEIGHT reports its seed to the listener here; the other modes report only
        // after user input.
        if (type == SetType.INIT_WEIGHT) {
            float initWeight;
            if (planBean != null) {
                initWeight = planBean.getWeight_init();
            } else {
                // Without a plan, the role's last stored record is used, and
                // DataManager.normalWeight covers a role that has no records.
                WeightEntity lastEntity = WeightDataDB.getInstance(context).findLastRoleDataByRoleId(roleInfo);
                if (lastEntity == null) {
                    initWeight = DataManager.normalWeight(context, roleInfo);
                } else {
                    initWeight = lastEntity.getWeight();
                }
            }
            if (onValueChangeListner != null)
                onValueChangeListner.onChange(initWeight);
            LogUtil.i(TAG, "setKgValue1");
            setKgValue(initWeight, true);
        } else if (type == SetType.GLOBAL_WEIGHT) {
            float globalWeight;
            if (planBean != null) {
                globalWeight = planBean.getWeight_goal();
            } else {
                // Midpoint of the height-based range, e.g. bounds 50 and 60 give 55.
                float[] rangeValues = WeighDataParser.getWeightStandard(roleInfo.getHeight());
                globalWeight = (rangeValues[0] + rangeValues[1]) / 2;
            }

            LogUtil.i(TAG, "setKgValue2");
            setKgValue(globalWeight, true);
        } else {
            float goalWeight;
            if (planBean != null) {
                // The stored value times 7, e.g. 0.5 gives 3.5; this seed is not passed through
                // checkLeve.
                goalWeight = planBean.getSlim_weight() * 7;
                LogUtil.i(TAG, "setKgValue3");

                setKgValue(goalWeight, true);
            } else {
                LogUtil.i(TAG, "setKgValue4");
                setKgValue(PlanWeekWeightFragment.nomarlValue, true);
            }
        }

    }

    /**
     * Set the current weight value and then set the ruler and text value synchronously
     */
    private void setKgValue(float curWeight, boolean setSwitch) {
        // setSwitch matters only in the UNIT_ST branch: true re-selects both wheels from
        // curWeight, while false leaves them as the user set them. In the other branch the ruler
        // is always reset.
        String curValue = StandardUtil.getWeightExchangeValue(context, curWeight, "", (byte) 1);
        LogUtil.i(TAG, "setKgValuecurValue：" + curValue);
        if (curValue.contains("\\,")) {
            curValue = curValue.replace(",\\", ".");
        }
        initWeightTv.setText(curValue);
        String unit = StandardUtil.getWeightExchangeUnit(context);
        if (type == SetType.INIT_WEIGHT) {
            unitTv.setText(context.getString(R.string.plan_set_tips3, unit));
        } else if (type == SetType.GLOBAL_WEIGHT) {
            unitTv.setText(context.getString(R.string.plan_set_tips3_1, unit));
        } else {
            unitTv.setText(context.getString(R.string.plan_set_tips17, unit));
        }
        // In UNIT_ST the ruler frame is hidden and the two wheels are shown; otherwise the
        // reverse.
        if (Config.getInstance(context).getIntWeightUnit() == StandardUtil.UNIT_ST) {
            if (setSwitch) {
                kgFl.setVisibility(View.GONE);
                stLl.setVisibility(View.VISIBLE);
                String[] curValues = WeightParser.onWeight(context, curWeight, "", (byte) 1).split(":");
                // If WeightParser's text does not split into exactly two parts, the previous
                // ysValue and bValue are reselected unchanged.
                if (curValues.length == 2) {
                    ysValue = Integer.parseInt(curValues[0]);
                    bValue = Float.parseFloat(curValues[1]);
                }
                ysWheelView.setSelection(ysValue);
                ysAdapter.setTextColor(ysValue, centerColer, othersColor);
                // bValue + "" must equal a getBString entry, e.g. 5.3f gives "5.3", found at index
                // 53.
                bWheelview.setSelection(bData.indexOf(bValue + ""));
                bAdapter.setTextColor(bData.indexOf(bValue + ""), centerColer, othersColor);
            }

        } else {
            kgFl.setVisibility(View.VISIBLE);
            stLl.setVisibility(View.GONE);
            // The ruler's maximum is 200 converted to the display unit, and a comma decimal
            // separator in the result is rewritten as a dot so parseFloat can read it.
            String maxString = StandardUtil.getWeightExchangeValue(context, 200, "", (byte) 1);
            float maxValue = Float.parseFloat(TextUtils.isEmpty(maxString) ? "" : ((maxString.equals("200,0") ? "200.0" : maxString).replace(',', '.')));
            LogUtil.i(TAG, "curValue:" + curValue);
            if (curValue.contains("\\,")) {
                curValue = curValue.replace(",\\", ".");
            }
            // If the text cannot be parsed, the ruler falls back to 0.
            float value = 0;
            try {
                value = Float.parseFloat(TextUtils.isEmpty(curValue) ? "" : curValue.replace(',', '.'));
            } catch (Exception e) {
                e.printStackTrace();
            }
            rulerWheel.setValue(value, maxValue);
            // The listener is registered again each time this branch runs, so onChanged keeps
            // receiving ruler moves.
            rulerWheel.setScrollingListener(this);
        }
    }

    /**
     * Build the decimal pound values "0.0" to "13.9" for the stone wheel
     */
    private List<String> getBString() {
        // Ten entries for each whole number from 0 to 13 give 140 strings, so an entry's index is
        // ten times its value, e.g. "7.0" sits at 70.
        List<String> list = new ArrayList<>();
        for (int i = 0; i <= 13; i++) {
            for (int j = 0; j <= 9; j++) {
                list.add(i + "." + j);
            }
        }
        return list;
    }

    /**
     * Initialize UI components
     */
    private void initViews(View view) {
        initWeightTv = view.findViewById(R.id.init_weight_tv);
        unitTv = view.findViewById(R.id.unit_tv);
        rulerWheel = view.findViewById(R.id.rulerWheel);
        ysWheelView = view.findViewById(R.id.ysWheelView);
        bWheelview = view.findViewById(R.id.bWheelview);
        kgFl = view.findViewById(R.id.kg_fl);
        stLl = view.findViewById(R.id.st_layout);
    }

    @Override
    public void onChanged(RulerWheel wheel, int oldValue, int newValue) {
        // The ruler reports tenths as an int, e.g. 655 becomes 65.5, which is handed to
        // DataManager.unitChange with an empty string.
        float value = newValue / 10f;
        float weight = DataManager.unitChange(context, value, "");
        weight = checkLeve(weight);
        LogUtil.i(TAG, "onChanged1:" + weight);
        if (onValueChangeListner != null) {
            LogUtil.i(TAG, "onChanged2:" + weight);
            onValueChangeListner.onChange(weight);
        }
        LogUtil.i(TAG, "setKgValue5");
        // Passing true resets the ruler to the converted and capped weight, so a value cut by
        // checkLeve also moves the display.
        setKgValue(weight, true);
    }

    private float checkLeve(float weight) {
        //Cap the value at 1 for LEVE_WEIGHT
        if (type == SetType.LEVE_WEIGHT && weight >= 1) {
            weight = 1;
        }
        return weight;
    }

    @Override
    public void onScrollingStarted(RulerWheel wheel) {

    }

    @Override
    public void onScrollingFinished(RulerWheel wheel) {

    }

    @Override
    public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
        if (parent == ysWheelView) {
            ysAdapter.setTextColor(position, centerColer, othersColor);
            ysAdapter.setGravity(Gravity.CENTER);
            ysValue = ysAdapter.getItem(position);
            // With ysValue at its maximum of 31, bValue may not exceed 7, so a larger pick is
            // pulled back and bWheelview is re-selected at index 70.
            if (ysValue == 31 && bValue > 7) {
                bValue = 7;
                bWheelview.setSelection(bData.indexOf(bValue + ""));
                bAdapter.setTextColor(bData.indexOf(bValue + ""), centerColer, othersColor);
            }
        } else {
            bAdapter.setTextColor(position, centerColer, othersColor);
            bAdapter.setGravity(Gravity.CENTER);
            // The items are strings such as "5.3", so the float is parsed back from the item text.
            bValue = Float.parseFloat(bAdapter.getItem(position).toString());
            if (ysValue == 31 && bValue > 7) {
                bValue = 7;
                bWheelview.setSelection(bData.indexOf(bValue + ""));
                bAdapter.setTextColor(bData.indexOf(bValue + ""), centerColer, othersColor);
            }
        }
        // Both wheel values travel as one string, e.g. "12:5.3", with a weight argument of 0, for
        // DataManager.unitChange to turn into one weight.
        String weidht = ysValue + ":" + bValue;
        float siginWeight = DataManager.unitChange(context, 0, weidht);
        siginWeight = checkLeve(siginWeight);
        LogUtil.i(TAG, "setKgValue6");
        LogUtil.i(TAG, "setKgValue" + siginWeight);
        if (onValueChangeListner != null)
            onValueChangeListner.onChange(siginWeight);
        // false keeps setKgValue from re-selecting the wheels the user is turning; only the text
        // and the unit label are refreshed.
        setKgValue(siginWeight, false);
    }

    @Override
    public void onNothingSelected(TosAdapterView<?> parent) {

    }

    /**
     * Selects the seed source, the label text and whether the value is capped at 1.
     */
    public enum SetType {
        INIT_WEIGHT, GLOBAL_WEIGHT, LEVE_WEIGHT
    }

    /**
     * Receives the picked weight from setCommView (INIT_WEIGHT only), onChanged and
     * onItemSelected.
     */
    public interface OnValueChangeListner {
        void onChange(float weight);
    }
}
