/*
 * Plan-duration step: the user picks a number of days on a ruler, and the page shows the total
 * weight to lose and the loss per day. Each ruler change updates needDay and recomputes
 * slimWeight, the loss per week, from the draft plan's initial and goal weights. The right button
 * checks the duration, writes slimWeight and an end time into the draft plan and moves to
 * SlimLevelFragment. The left button returns to the goal-weight step.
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
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.ruler.RulerWheel;
import com.solbevio.code.view.text.CustomTextView;

//计划周期
public class SlimPredictTimeFragment extends SlimBaseFragemnt implements RulerWheel.OnWheelScrollListener {
    private static final String TAG = "SlimPredictTimeFragment";

    Unbinder unbinder;
    @BindView(R.id.topTimeText)
    TextView topTimeText;
    @BindView(R.id.dayValue)
    CustomTextView dayValue;
    @BindView(R.id.rulerWheel)
    RulerWheel rulerWheel;

    private float slimWeight = 0.5f;
    /**
     * Duration in days; the ruler starts here, and rightBto rejects anything under 7.
     */
    private int needDay = 7;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.slim_fragment_predict_time, container, false);
        unbinder = ButterKnife.bind(this, mParentView);
        initView();
        return mParentView;
    }

    private void initView(){
        // Overwritten by refrshView below, which derives it from the chosen duration.
        slimWeight = activity.currPlan.getSlim_weight();
        rulerWheel.setRatio(1);
        rulerWheel.setValue(needDay, 365);
        rulerWheel.setScrollingListener(this);
        refrshView();
    }

    public void refrshView(){
        dayValue.setText(needDay+"");
        // Example: initial 70.0 and goal 65.0 with needDay 10 give allWeight 5.0, weight 0.5 per
        // day and slimWeight 3.5 per week. With needDay 0 the float division would give infinity,
        // which onChanged avoids by skipping the refresh.
        float allWeight = DecimalFormatUtils.getOneFloat(DecimalFormatUtils.getOneFloat(activity.currPlan.getWeight_init()) - DecimalFormatUtils.getOneFloat(activity.currPlan.getWeight_goal()));
        float weight = allWeight / needDay;
        slimWeight = weight * 7;
        int subDay = needDay % 7;
        int weekNum = needDay / 7;

        String text1 = getString(R.string.roleWeightLoss)+ StandardUtil.getSlimWeightExchangeValue(activity, allWeight,"",(byte) 1) + currWeightUnit+"平均每天减重"+StandardUtil.getSlimWeightExchangeValue(activity, weight,"",(byte) 1)+currWeightUnit;
        topTimeText.setText(text1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getTitle() {
        return R.string.slim_predict_time_title;
    }

    @Override
    protected int leftText() {
        return R.string.up;
    }

    @Override
    protected int rightText() {
        return R.string.down;
    }

    @Override
    protected SlimBaseFragemnt leftBto() {
        return new SlimSetGoalWeightFragment();
    }

    @Override
    protected SlimBaseFragemnt rightBto() {
        if (needDay < 7){
            showToast("计划最少7天");
            return null;
        }

        // The end date is the start date plus needDay - 1 days, so the start day counts as day
        // one: with needDay 7, a plan starting on day D ends on D+6.
        String endDate =  TimeUtil.addDay(activity.currPlan.getStart_time().substring(0,10),needDay - 1);
        // Rejects a plan whose last day is already before today, which can happen when the draft's
        // start date lies in the past.
        if (TimeUtil.getTimestamp(endDate,"yyyy-MM-dd") < TimeUtil.getTimestamp(TimeUtil.getCurDate(),"yyyy-MM-dd")){
            showToast(R.string.slim_plan_endtime_error);
            return null;
        }

        activity.currPlan.setSlim_weight(slimWeight);
        // The stored end time closes the last day at 23:59:59.
        activity.currPlan.setEnd_time(TimeUtil.addDay(activity.currPlan.getStart_time().substring(0,10),needDay - 1)+" 23:59:59");
        return new SlimLevelFragment();
    }

    /**
     * Converts a display-unit weight to kilograms: jin are halved (130 jin gives 65 kg), pounds go
     * through StandardUtil, and any other unit is returned unchanged.
     */
    public float getKgFloat(float value){
        if(currWeightUnit.equals(getString(R.string.jin))) {
            value = value / 2;
        }else if (currWeightUnit.equals(getString(R.string.pounds))){
            value = StandardUtil.getExchangeWeight(value,"LB","KG");
        }

        return value;
    }

    @Override
    public void onScrollingStarted(RulerWheel rulerWheel) {

    }

    @Override
    public void onChanged(RulerWheel rulerWheel, int oldValue, int newValue) {
        needDay = newValue;
        // Values of zero or less still update needDay but skip the refresh, which keeps refrshView
        // from dividing by zero.
        if(newValue > 0)
        refrshView();
    }

    @Override
    public void onScrollingFinished(RulerWheel rulerWheel) {

    }
}
