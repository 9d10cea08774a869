/*
 * Lets the user pick a role's initial weight on two wheels, shows the pick as "first:second" text,
 * and then either hands it back to the caller or saves it to the role. The role comes from the
 * intent; the starting weight is the role's stored initial weight or, if that is 0, its latest
 * stored record. Each wheel change goes through onItemSelected, which updates the shared
 * ysValue/bValue fields and the displayed text. The confirm button converts that text with ST2KG
 * and then returns it as a result or uploads it through RoleLogic. The upload reply arrives in
 * onSuccess or onFailure.
 */
package com.solbevio.btcontrol.account.role;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.WeightParser;
import com.solbevio.btcontrol.helper.WeightSetActivityUtils;
import com.solbevio.btlib.util.WeightUnitUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.code.code.util.StandardUtil;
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

public class STWeightInitActivity extends CommonWhiteActivity implements HttpsEngine.HttpsCallback, TosAdapterView.OnItemSelectedListener {

    public static final String WEIGHT_GOAL = "WEIGHT_GOAL";
    private ViewHolder mViewHolder;
    private RoleLogic mRoleLogic;
    private RoleInfo mRoleInfo;
    private String currWeightUnit;
    private List<String> bData;
    /**
     * Whole-number part picked on the first wheel; it starts from the parsed initial weight and is
     * updated on each selection.
     */
    private int ysValue;
    /**
     * Value picked on the second wheel, always one of the getBString entries from 0.0 to 13.9,
     * held as a float.
     */
    private float bValue;
    private WheelViewAdapter ysAdapter;
    private WheelViewStringTextAdapter bAdapter;
    /**
     * ARGB colours: the selected row is opaque black and the other rows are black with alpha 0x64.
     */
    private int centerColer = 0xff000000;
    private int othersColor = 0x64000000;
    /**
     * When true, confirming returns the weight to the caller as "init_weight" and nothing is
     * uploaded.
     */
    private boolean forPickWeightResult = false;
    /**
     * Decides both the button label and whether a successful upload opens the goal-weight screen
     * or returns the updated role.
     */
    private boolean hasNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_goal_st, getString(R.string.changeWeightInit));
        // initView must run before initValue, because initValue writes into the ViewHolder views.
        initView();
        initValue();
    }

    private void initValue() {
        mRoleLogic = new RoleLogic(this);
        mRoleInfo = getIntent().getParcelableExtra(RoleInfo.ROLE_KEY);
        // True for the account's main role, or whenever the caller put any "type" extra.
        hasNext = Account.getInstance(this).isMainRole(mRoleInfo) || getIntent().getStringExtra("type") != null;
        forPickWeightResult = getIntent().getBooleanExtra("for_pick_weight_result", false);
        currWeightUnit = StandardUtil.getWeightExchangeUnit(this);
        float currInitWeight = mRoleInfo.getWeight_init();
        WeightEntity last=WeightDataDB.getInstance(this).findLastRoleDataByRoleId(mRoleInfo);
        // An initial weight of exactly 0 counts as unset, so the most recent stored weight for
        // this role is used instead, if one exists.
        if (last!=null&&currInitWeight==0){
            currInitWeight = last.getWeight();
        }

        mViewHolder.goalUnit.setText(currWeightUnit);
        refreshGoalText(StandardUtil.getWeightExchangeValue(this, currInitWeight, "", (byte) 1));
        initWheelView(currInitWeight);
        mViewHolder.tipTitle.setText(R.string.aboutInittitle);
        if (hasNext) {
            mViewHolder.sure.setText(R.string.down);
        } else {
            mViewHolder.sure.setText(R.string.sure);
        }
    }

    public void refreshGoalText(String value) {
        mViewHolder.goalValue.setText(value);
    }

    /**
     * 初始化体重轮子控件
     */
    private void initWheelView(float weight_goal) {
        // WeightParser is expected to return "a:b". If the split does not give two parts, both
        // wheel values keep their defaults of 0.
        String wight = WeightParser.onWeight(this, weight_goal, "", (byte) 1);
        String wights[] = wight.split(":");
        if (wights.length == 2) {
            ysValue = Integer.parseInt(wights[0]);
            bValue = Float.parseFloat(wights[1]);
        }
        ysAdapter = new WheelViewAdapter(this, 0, 31);
        ysAdapter.setGravity(Gravity.CENTER);
        mViewHolder.ysWheelView.setAdapter(ysAdapter);
        mViewHolder.ysWheelView.setSelection(ysValue);
        ysAdapter.setTextColor(ysValue, centerColer, othersColor);
        mViewHolder.ysWheelView.setBackgroundColor(Color.TRANSPARENT);
        mViewHolder.ysWheelView.setOnItemSelectedListener(this);
        bData = getBString();
        bAdapter = new WheelViewStringTextAdapter(this, bData);
        mViewHolder.bWheelview.setBackgroundColor(Color.TRANSPARENT);
        mViewHolder.bWheelview.setAdapter(bAdapter);
        // The wheel is positioned by matching the float's string form against the list. For
        // example, 7.0 becomes "7.0", which is at index 7*10+0 = 70.
        mViewHolder.bWheelview.setSelection(bData.indexOf(bValue + ""));
        bAdapter.setTextColor(bData.indexOf(bValue + ""), centerColer, othersColor);
        mViewHolder.bWheelview.setOnItemSelectedListener(this);
    }


    /**
     * Builds 140 labels, "0.0" through "13.9", in steps of 0.1, so the index of "i.j" is i*10+j.
     */
    public List<String> getBString() {
        List<String> list = new ArrayList<String>();
        for (int i = 0; i <= 13; i++) {
            for (int j = 0; j <= 9; j++) {
                list.add(i + "." + j);
            }
        }
        return list;
    }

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
        mViewHolder.standarWeighttValue.setVisibility(View.GONE);
        mViewHolder.reportView.setVisibility(View.GONE);

        // The activity is the click listener, so taps reach it through onOtherClick.
        mViewHolder.sure.setOnClickListener(this);
    }

    @Override
    public void onOtherClick(View v) {
        if (v == mViewHolder.sure) {
            // Rejects a pick where both wheels are at zero.
            if (ysValue == 0 && bValue == 0) {
                showToast(R.string.mygoalweight_goalerr);
                return;
            }
            // The saved weight is taken from the displayed text, not from the fields, so that text
            // must stay in the format ST2KG parses.
            float initWeight = WeightUnitUtil.ST2KG(mViewHolder.goalValue.getText().toString());
            if (forPickWeightResult){
                setResult(RESULT_OK,new Intent().putExtra("init_weight",initWeight));
                finish();
                return;
            }
            // The float is sent as its string form under the key "weight_init". The reply comes
            // back to this activity's onSuccess or onFailure.
            upLoadRole("weight_init", initWeight + "");
        }
    }

    @Override
    public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
        // Both wheels share this listener, so any parent other than the first wheel is treated as
        // the second wheel.
        if (parent == mViewHolder.ysWheelView) {
            ysAdapter.setTextColor(position, centerColer, othersColor);
            ysAdapter.setGravity(Gravity.CENTER);
            ysValue = ysAdapter.getItem(position);
            // When the first wheel reaches 31, the second value is capped at 7. For example, 31
            // with 9.5 snaps the second wheel to "7.0" at index 70.
            if (ysValue == 31 && bValue > 7) {
                bValue = 7;
                mViewHolder.bWheelview.setSelection(bData.indexOf(bValue + ""));
                bAdapter.setTextColor(bData.indexOf(bValue + ""), centerColer, othersColor);
            }
        } else {
            bAdapter.setTextColor(position, centerColer, othersColor);
            bAdapter.setGravity(Gravity.CENTER);
            // The label string is parsed back to a float, so "3.4" gives 3.4f.
            bValue = Float.parseFloat(bAdapter.getItem(position).toString());
            if (ysValue == 31 && bValue > 7) {
                bValue = 7;
                mViewHolder.bWheelview.setSelection(bData.indexOf(bValue + ""));
                bAdapter.setTextColor(bData.indexOf(bValue + ""), centerColer, othersColor);
            }
        }
        // Every selection rewrites the text as ysValue:bValue, for example "12:3.4", which
        // replaces the initial text set in initValue.
        refreshGoalText(ysValue + ":" + bValue);
    }

    @Override
    public void onNothingSelected(TosAdapterView<?> parent) {

    }

    private void upLoadRole(String key, String value) {
        // mRoleLogic is created in initValue, so the upload only runs after initialisation.
        if (mRoleLogic != null) {
            mRoleLogic.updateRole(key, value, mRoleInfo, this);
        }
    }

    /**
     * Caches the layout views once in initView so the other methods do not call findViewById
     * again.
     */
    private class ViewHolder {
        TextView tipTitle;
        TextView standarWeighttValue;
        CustomReportViewForGoalWegiht reportView;
        CustomTextView goalValue;
        TextView goalUnit;
        WheelView ysWheelView;
        WheelView bWheelview;
        TextView sure;
    }

    @Override
    public void onSuccess(Object obj) {
        if (hasNext) {
            // In the next-step flow, the goal-weight screen is opened and this screen closes
            // instead of returning a result.
            WeightSetActivityUtils.startGoalWeightFromActivity(this,mRoleInfo,0,false);
            finish();
        } else {
            // The reply object is cast to RoleInfo and returned under ROLE_KEY so the caller
            // receives the updated role.
            Intent intent = new Intent().putExtra(RoleInfo.ROLE_KEY, (RoleInfo) obj);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onFailure(String msg, int state) {
        // The screen stays open after a failed upload, so the user can try again.
        showToast(msg);
    }
}
