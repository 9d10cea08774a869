/*
 * Goal-weight step: a ruler sets the target weight, shown in the user's display unit and held in
 * kilograms in currGoalWeight. Each ruler change converts the reading and relabels the activity's
 * right button through judgeRight. On the right button, a goal below the initial weight leads to
 * SlimPredictTimeFragment. A goal at or above the initial weight finishes the plan: the role's
 * weights are sent to the server through RoleLogic, and on success the draft becomes the saved
 * plan and the activity closes. The left button returns to the initial-weight step.
 */
package com.solbevio.btcontrol.homePage.slim;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.view.ruler.RulerWheel;
import com.solbevio.code.view.text.CustomTextView;

import java.util.HashMap;
import java.util.Map;

//目标体重
public class SlimSetGoalWeightFragment  extends SlimBaseFragemnt implements RulerWheel.OnWheelScrollListener {
    private static final String TAG = "SlimSetGoalWeightFragment";
    Unbinder unbinder;

    @BindView(R.id.currValue)
    CustomTextView currValue;
    @BindView(R.id.currText)
    TextView currText;
    @BindView(R.id.rulerWheel)
    RulerWheel rulerWheel;

    /**
     * Goal in kilograms, seeded from the draft plan and written back only when the right button is
     * pressed.
     */
    private float currGoalWeight;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.slim_fragment_weight_set, container, false);
        unbinder = ButterKnife.bind(this, mParentView);
        rulerWheel.setScrollingListener(this);

        currGoalWeight = activity.currPlan.getWeight_goal();
        refrshGoalWeightView();

        return mParentView;
    }

    private void refrshGoalWeightView() {
        currValue.setText(StandardUtil.getSlimWeightExchangeValue(activity, currGoalWeight,"",(byte) 1));
        currText.setText(getString(R.string.aboutGoalUnit, StandardUtil.getSlimWeightExchangeUnit(activity)));
        // The ruler's second argument is 200 passed through the same unit conversion as the
        // weights, then truncated to an int.
        int roleWeight = (int) StandardUtil.getSlimWeightExchangeValue(activity, 200);
        rulerWheel.setValue(StandardUtil.getSlimWeightExchangeValue(activity, currGoalWeight), roleWeight);
        judgeRight();
    }

    @Override
    protected int getTitle() {
        return R.string.roleWeightAims;
    }

    @Override
    protected int leftText() {
        return R.string.up;
    }

    @Override
    protected int rightText() {
        return R.string.finish;
    }

    @Override
    protected SlimBaseFragemnt leftBto() {
        return new SlimSetInitWeightFragment();
    }

    @Override
    protected SlimBaseFragemnt rightBto() {
        // Zero occurs when neither the draft plan nor the ruler supplied a goal.
        if (currGoalWeight == 0){
            showToast(R.string.mygoalweight_goalerr);
            return null;
        }else{
            activity.currPlan.setWeight_goal(currGoalWeight);
            // A goal that is not below the initial weight needs no duration or pace, so the plan
            // is saved here instead of moving on; returning null keeps this step shown while the
            // server call runs.
            if (activity.currPlan.getWeight_goal() >= activity.currPlan.getWeight_init()){
                upRoleInfo();
                return null;
            }
            return new SlimPredictTimeFragment();
        }

    }

    public void upRoleInfo(){
        Map<String, Object> map = new HashMap<>();
        map.put("weight_goal",activity.currPlan.getWeight_goal());
        map.put("weight_init", activity.currPlan.getWeight_init());
        RoleLogic logic = new RoleLogic(activity);
        logic.setShowToast(false);
        // On failure the error message is shown and the page stays open with the goal already
        // written into the draft plan.
        logic.updateRole(map, activity.roleInfo, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                // The plan is saved locally only after the server has accepted the new weights.
                Account.getInstance(activity).setSlimPlan(activity.currPlan);
                activity.onFinish(null);
                Account.getInstance(activity).setShowGoalDialog(true);
            }

            @Override
            public void onFailure(String errorMsg, int errorCode) {
                showToast(errorMsg);
            }
        });
    }

    public float getKgFloat(float value){
        if(currWeightUnit.equals(getString(R.string.jin))) {
            value = value / 2;
        }else if (currWeightUnit.equals(getString(R.string.pounds))){
            value = StandardUtil.getExchangeWeight(value,"LB","KG");
        }

        return value;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Mirrors the branch in rightBto, so the button reads finish exactly when pressing it would
     * save rather than advance.
     */
    public void judgeRight(){
        if (currGoalWeight >= activity.currPlan.getWeight_init()){
            activity.setRightText(R.string.finish);
        }else{
            activity.setRightText(R.string.down);
        }
    }

    @Override
    public void onScrollingStarted(RulerWheel rulerWheel) {

    }

    @Override
    public void onChanged(RulerWheel rulerWheel, int oldValue, int newValue) {
        // The ruler reports tenths of the display unit: 655 becomes 65.5, which getKgFloat turns
        // into 32.75 kg when the unit is jin.
        float currValueFloat = newValue / 10.0f;
        currValue.setText(String.valueOf(currValueFloat));
        currGoalWeight = getKgFloat(currValueFloat);
        judgeRight();
    }

    @Override
    public void onScrollingFinished(RulerWheel rulerWheel) {

    }
}
