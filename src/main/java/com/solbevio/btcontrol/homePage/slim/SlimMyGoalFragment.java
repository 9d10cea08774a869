/*
 * Page showing the role's last stored weight next to the plan's goal weight, both converted to the
 * current weight unit. Opening it marks the host as creating a new plan. When the host already has
 * a plan, the left button reloads that plan from Account and goes back to SlimOldPlanFragment;
 * otherwise it calls the host's onFinish. The right button copies the role's initial and goal
 * weights into currPlan and moves to SlimSetInitWeightFragment.
 */
package com.solbevio.btcontrol.homePage.slim;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.text.CustomTextView;

public class SlimMyGoalFragment extends SlimBaseFragemnt {
    Unbinder unbinder;
    @BindView(R.id.currValue)
    CustomTextView currValue;
    @BindView(R.id.currText)
    TextView currText;
    @BindView(R.id.goalValue)
    CustomTextView goalValue;
    @BindView(R.id.goalText)
    TextView goalText;
    private final static String TAG = "SlimMyGoalFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.slim_fragment_my_goal, container, false);
        unbinder = ButterKnife.bind(this, mParentView);
        initWeightView();
        // Set on every view creation, so returning to this page resets creatNew to true whatever
        // an earlier page set.
        activity.creatNew = true;
        return mParentView;
    }

    private void initWeightView() {
        currText.setText(getString(R.string.dynamicCurWeight,StandardUtil.getSlimWeightExchangeUnit(activity)));
        goalText.setText(getString(R.string.aboutGoalUnit, StandardUtil.getSlimWeightExchangeUnit(activity)));
        // With no stored weight record an empty WeightEntity is used, so the current value shows
        // what its default fields convert to instead of failing on null.
        WeightEntity weightEntity = WeightDataDB.getInstance(activity).findLastRoleDataByRoleId(activity.roleInfo);
        if(weightEntity == null){
            weightEntity = new WeightEntity();
        }
        currValue.setText(StandardUtil.getSlimWeightExchangeValue(activity, weightEntity.getWeight(), weightEntity.getScaleweight(), weightEntity.getScaleproperty()));
        // The goal has no scale-weight string, so "" is passed, and the scale property of the last
        // weight record is reused for this conversion.
        goalValue.setText(StandardUtil.getSlimWeightExchangeValue(activity, activity.currPlan.getWeight_goal(), "", weightEntity.getScaleproperty()));
    }

    @Override
    protected int getTitle() {
        return R.string.mimes_my_target;
    }

    @Override
    protected int leftText() {
        return activity.haveSlim? R.string.up:R.string.back;
    }

    @Override
    protected int rightText() {
        return R.string.down;
    }

    @Override
    protected SlimBaseFragemnt leftBto() {
        if(activity.haveSlim){
            // Reloads the saved plan into currPlan, dropping any edits made in this flow, before
            // returning to the old-plan choice.
            activity.currPlan = Account.getInstance(activity).getSlimPlan();
            return new SlimOldPlanFragment();
        }else{
            activity.onFinish(null);
            return null;
        }

    }

    @Override
    protected SlimBaseFragemnt rightBto() {
        // Copies the role's stored initial and goal weights into currPlan before the initial
        // weight page opens.
        activity.currPlan.setWeight_init(activity.roleInfo.getWeight_init());
        activity.currPlan.setWeight_goal(activity.roleInfo.getWeight_goal());
        return new SlimSetInitWeightFragment();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
