/*
 * Lets the user pick a goal weight on two wheels, one of whole values and one of decimal steps
 * from "0.0" to "13.9", shown together as "whole:decimal". The start value is the role's goal,
 * else its last recorded weight, else 60 for a man and 50 otherwise. A reference weight is shown
 * as a range with a colour bar, or as a single value when a local standard exists. Confirming
 * converts the displayed text with WeightUnitUtil.ST2KG. When opened with KEY_FROM_ADD_ROLE, the
 * value goes back to the caller under WEIGHT_GOAL; otherwise RoleLogic.updateRole uploads it and
 * onSuccess returns the updated role.
 */
package com.solbevio.btcontrol.account.role;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.WeightParser;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btlib.util.WeightUnitUtil;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.db.WeightStandardLocalDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.CustomReportViewForGoalWegiht;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.code.view.wheel.TosAdapterView;
import com.solbevio.code.view.wheel.WheelView;
import com.solbevio.code.view.wheel.adapter.WheelViewAdapter;
import com.solbevio.code.view.wheel.adapter.WheelViewStringTextAdapter;

import java.util.ArrayList;
import java.util.List;

public class STWeightGoalActivity extends CommonWhiteActivity implements
        TosAdapterView.OnItemSelectedListener, HttpsEngine.HttpsCallback {

    public static final String WEIGHT_GOAL = "WEIGHT_GOAL";
    private ViewHolder mViewHolder;
    private RoleInfo mRoleInfo;
    private RoleLogic mRoleLogic;
    private String currWeightUnit;
    /**
     * Whole-value wheel selection; 0 until initWheelView parses the start weight or the wheel
     * moves.
     */
    private int ysValue;
    /**
     * Decimal wheel selection, kept as a float whose string form ("7.0") must match a bData entry.
     */
    private float bValue;
    /**
     * True only when the caller passes KEY_FROM_ADD_ROLE; it switches confirm from uploading to
     * returning a result.
     */
    private boolean mFromAddRole;

    private class ViewHolder {
        TextView tipTitle;
        TextView standarWeighttValue;
        CustomReportViewForGoalWegiht reportView;
        CustomTextView goalValue;
        TextView goalUnit;
        View sure;
        WheelView ysWheelView;
        WheelView bWheelview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String goalTitle = getString(R.string.changeWeightGoal);
        setContentSubView(R.layout.activity_goal_st, goalTitle);
        initView();
        initValue();
    }

    private void initValue() {
        mRoleLogic = new RoleLogic(this);
        // The caller must supply the role under RoleInfo.ROLE_KEY; the next lines read it
        // unguarded.
        mRoleInfo = getIntent().getParcelableExtra(RoleInfo.ROLE_KEY);
        mFromAddRole = getIntent().getBooleanExtra("KEY_FROM_ADD_ROLE", false);
        currWeightUnit = StandardUtil.getWeightExchangeUnit(this);
        float goalWeight = mRoleInfo.getWeight_goal();
        WeightEntity defaultSelf = WeightDataDB.getInstance(this).findLastRoleDataByRoleId(mRoleInfo);
        // A stored goal of 0 counts as unset, so the last recorded weight is used instead.
        if (defaultSelf != null && goalWeight == 0) {
            goalWeight = defaultSelf.getWeight();
        }
        if (goalWeight == 0) {
            if (mRoleInfo.getSex().equals(getString(R.string.man))) {
                goalWeight = 60.0F;
            } else {
                goalWeight = 50.0F;
            }
        }

        mViewHolder.goalUnit.setText(currWeightUnit);
        // The label first shows StandardUtil's formatted start weight; after any wheel move it
        // shows "whole:decimal" instead.
        refreshGoalText(StandardUtil.getWeightExchangeValue(this, goalWeight, "", (byte) 1));
        initWheelView(goalWeight);

        // Without a local standard for this role, a height-based range and colour bar are shown;
        // with one, the bar is hidden and a single weight is shown, looked up by age, height and a
        // sex flag of 1 for man, else 0.
        if (!StandardUtil.isHaveDbStandard(this, mRoleInfo)) {
            refrshOldStandardView();
        } else {
            mViewHolder.reportView.setVisibility(View.GONE);
            mViewHolder.tipTitle.setText(R.string.aboutGoaltitle2);
            float standWeight = WeightStandardLocalDB.getInstance().getStandardWeight(
                    TimeUtil.getAgeThroughBirthday(mRoleInfo.getBirthday()), mRoleInfo.getHeight(),
                    mRoleInfo.getSex().equals(getString(R.string.man)) ? 1 : 0);
            mViewHolder.standarWeighttValue.setText(StandardUtil.getWeightExchangeValue(this,
                    standWeight, "", (byte) 1)
                    + currWeightUnit);
        }

    }

    public void refrshOldStandardView() {
        float[] standardW = WeighDataParser.getWeightStandard(mRoleInfo.getHeight());
        String left = StandardUtil.getWeightExchangeValue(this, standardW[0], "", (byte) 1) + currWeightUnit;
        String right = StandardUtil.getWeightExchangeValue(this, standardW[1], "", (byte) 1) + currWeightUnit;
        String wegiht = left + " - " + right;
        mViewHolder.standarWeighttValue.setText(wegiht);

        ArrayList<Integer> values = new ArrayList<>();
        // Takes colours 0, 1 and 3 of the WEIGHT set for the three bar segments, matching the
        // three top labels.
        values.add(WeighDataParser.StandardSet.WEIGHT.getColor()[0]);
        values.add(WeighDataParser.StandardSet.WEIGHT.getColor()[1]);
        values.add(WeighDataParser.StandardSet.WEIGHT.getColor()[3]);

        String[] topStr = {"", getString(R.string.Haier_standard), ""};
        String[] bottomStr = {left, right};
        mViewHolder.reportView.setColors(values);
        mViewHolder.reportView.setBottomMiddleStr(bottomStr);
        mViewHolder.reportView.setContent(null, topStr, null, 0.0F,
                -1);

    }

    public void refreshGoalText(String goalWegiht) {
        mViewHolder.goalValue.setText(goalWegiht);
    }

    /**
     * Opaque black marks the centred wheel item; 0x64 alpha gives the dimmed colour for the
     * others.
     */
    private int centerColer = 0xff000000;
    private int othersColor = 0x64000000;
    private WheelViewAdapter ysAdapter;
    private WheelViewStringTextAdapter bAdapter;
    private List<String> bData;

    private void initWheelView(float currentWeight) {
        // WeightParser.onWeight gives a "whole:decimal" string; when it does not split into two
        // parts, both values keep their previous state.
        String[] s = WeightParser.onWeight(this, currentWeight, "", (byte) 1).split(":");
        if (s.length == 2) {
            ysValue = Integer.parseInt(s[0]);
            bValue = Float.parseFloat(s[1]);
        }
        // The whole-value wheel covers 0 to 31.
        ysAdapter = new WheelViewAdapter(this, 0, 31);
        ysAdapter.setGravity(android.view.Gravity.CENTER);
        mViewHolder.ysWheelView.setAdapter(ysAdapter);
        mViewHolder.ysWheelView.setSelection(ysValue);
        ysAdapter.setTextColor(ysValue, centerColer, othersColor);
        mViewHolder.ysWheelView.setBackgroundColor(Color.TRANSPARENT);
        mViewHolder.ysWheelView.setOnItemSelectedListener(this);
        bData = getBString();


        bAdapter = new WheelViewStringTextAdapter(this, bData);
        mViewHolder.bWheelview.setBackgroundColor(Color.TRANSPARENT);
        mViewHolder.bWheelview.setAdapter(bAdapter);
        // The decimal float is found by its string form; for example bValue 3.5 becomes "3.5",
        // index 35 in bData.
        mViewHolder.bWheelview.setSelection(bData.indexOf("" + bValue));
        bAdapter.setTextColor(bData.indexOf("" + bValue), centerColer,
                othersColor);
        mViewHolder.bWheelview.setOnItemSelectedListener(this);

    }

    public List<String> getBString() {
        List<String> data = new ArrayList<>();
        // Builds 14 × 10 = 140 entries, "0.0" through "13.9", where entry i*10+j is "i.j".
        for (int i = 0; i <= 13; i++) {
            for (int j = 0; j <= 9; j++) {
                data.add(i + "." + j);
            }
        }
        return data;
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mViewHolder = new ViewHolder();
        mViewHolder.tipTitle = findViewById(R.id.tipTitle);
        mViewHolder.standarWeighttValue = findViewById(R.id.goal_stander_weight_value);
        mViewHolder.reportView = findViewById(R.id.reportView);
        mViewHolder.goalValue = findViewById(R.id.goal_weight_ruler_value);
        mViewHolder.goalUnit = findViewById(R.id.goal_weight_ruler_unit);
        mViewHolder.ysWheelView = findViewById(R.id.ysWheelView);
        mViewHolder.bWheelview = findViewById(R.id.bWheelview);
        mViewHolder.sure = findViewById(R.id.goal_sure);
        mViewHolder.sure.setOnClickListener(this);

    }

    @Override
    public void onOtherClick(View view) {
        if (view == mViewHolder.sure) {
            // A goal of 0 on both wheels is refused.
            if (ysValue == 0 && bValue == 0) {
                showToast(R.string.mygoalweight_goalerr);
                return;
            }

            // Parses the displayed text, so the label must hold the current selection in a format
            // ST2KG accepts.
            float goalWeightKg = WeightUnitUtil.ST2KG(mViewHolder.goalValue.getText().toString());

            if (mFromAddRole) {
                Intent intent = new Intent();
                intent.putExtra(WEIGHT_GOAL, goalWeightKg);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                upLoadRole("weight_goal", goalWeightKg + "");
            }

        }
    }

    @Override
    public void onItemSelected(TosAdapterView<?> adapterView, View view,
                               int position, long id) {
        if (adapterView == mViewHolder.ysWheelView) {
            ysAdapter.setTextColor(position, centerColer, othersColor);
            ysAdapter.setGravity(android.view.Gravity.CENTER);
            // 边界控制
            ysValue = ysAdapter.getItem(position);
            // Caps the top of the range at 31:7.0; for example, moving to 31 while the decimal
            // wheel shows 9.0 snaps it back to "7.0", index 70.
            if (ysValue == 31 && bValue > 7) {
                bValue = 7;
                mViewHolder.bWheelview.setSelection(bData.indexOf("" + bValue));
                bAdapter.setTextColor(bData.indexOf("" + bValue), centerColer,
                        othersColor);
            }
        } else {
            bAdapter.setTextColor(position, centerColer, othersColor);
            bAdapter.setGravity(android.view.Gravity.CENTER);
            // 边界控制
            bValue = Float.parseFloat(bAdapter.getItem(position).toString());
            // The same cap applies when the decimal wheel moves while the whole wheel is at 31.
            if (ysValue == 31 && bValue > 7) {
                bValue = 7;
                mViewHolder.bWheelview.setSelection(bData.indexOf("" + bValue));
                bAdapter.setTextColor(bData.indexOf("" + bValue), centerColer,
                        othersColor);
            }
        }
        // Every wheel change rewrites the label, which is what confirm later converts.
        refreshGoalText(ysValue + ":" + bValue);
    }

    @Override
    public void onNothingSelected(TosAdapterView<?> adapterView) {

    }

    private void upLoadRole(String key, String value) {
        if (mRoleLogic != null) {
            // Uploads the single changed field; the reply comes back through onSuccess or
            // onFailure.
            mRoleLogic.updateRole(key, value, mRoleInfo, this);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Reached only through the upload path; the updated role goes back to the caller under
        // RoleInfo.ROLE_KEY.
        RoleInfo mR = (RoleInfo) obj;

        Intent aintent = new Intent();
        aintent.putExtra(RoleInfo.ROLE_KEY, mR);

        setResult(RESULT_OK, aintent);
        finish();
    }

    @Override
    public void onFailure(String msg, final int errorCode) {
        showToast(msg);

    }

}
