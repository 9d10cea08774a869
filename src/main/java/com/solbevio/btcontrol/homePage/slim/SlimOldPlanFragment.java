/*
 * Lets the user choose between starting a new plan and keeping the saved one. selectIndex holds
 * the choice (0 for new, otherwise saved), and refreshIndex redraws both options from it. The top
 * tip says whether the saved plan is still valid today, and a line shows its start date and
 * initial weight. The right button sets creatNew and currPlan from the choice, then moves to the
 * goal page for a new plan or to SlimSetGoalWeightFragment for the saved one.
 */
package com.solbevio.btcontrol.homePage.slim;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.SlimPlanEntity;

public class SlimOldPlanFragment extends SlimBaseFragemnt {
    Unbinder unbinder;
    @BindView(R.id.topTip)
    TextView topTip;
    @BindView(R.id.newPlanTag)
    ImageView newPlanTag;
    @BindView(R.id.newPlanText)
    TextView newPlanText;
    @BindView(R.id.newPlanLayout)
    LinearLayout newPlanLayout;
    @BindView(R.id.oldPlanTag)
    ImageView oldPlanTag;
    @BindView(R.id.oldPlanText)
    TextView oldPlanText;
    @BindView(R.id.oldPlanLayout)
    LinearLayout oldPlanLayout;
    @BindView(R.id.oldPlanTime)
    TextView oldPlanTime;
    private final static String TAG = "SlimOldPlanFragment";

    public int selectIndex = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.slim_fragment_old_plan, container, false);
        unbinder = ButterKnife.bind(this, mParentView);
        initView();
        refreshIndex();
        return mParentView;
    }

    private void initView() {
        // judgeDateValid is checked against today's date to pick the ongoing or the ended tip.
        topTip.setText(activity.currPlan.judgeDateValid(TimeUtil.getCurDate()) ? R.string.slim_planing_tip : R.string.slim_plan_end_tip);
        // Expects start_time as yyyy-MM-dd HH:mm:ss, the form the new-plan branch of rightBto
        // writes as today's date plus " 00:00:00".
        String startTime = TimeUtil.dateFormatChange(activity.currPlan.getStart_time(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日");
        // Unlike SlimMyGoalFragment, the scale property here is a fixed byte, not one read from a
        // weight record; the unit text is appended after the converted value.
        String initValue = StandardUtil.getSlimWeightExchangeValue(activity, activity.currPlan.getWeight_init(), "", (byte) 1) + StandardUtil.getSlimWeightExchangeUnit(activity);
        String oldPlanTimeValue = getString(R.string.slim_old_plan_time, startTime, initValue);
        oldPlanTime.setText(oldPlanTimeValue);
    }

    /**
     * Selection shows three ways at once: the tag icon, the layout's selected state, and the color
     * of the saved plan's time text, which stays gray unless the saved plan is chosen. Any
     * selectIndex other than 0 draws the saved plan as chosen.
     */
    public void refreshIndex() {
        if (selectIndex == 0) {
            newPlanTag.setVisibility(View.VISIBLE);
            newPlanLayout.setSelected(true);
            oldPlanTag.setVisibility(View.INVISIBLE);
            oldPlanLayout.setSelected(false);
            oldPlanTime.setTextColor(getResources().getColor(R.color.text_gray));
        } else {
            newPlanTag.setVisibility(View.INVISIBLE);
            newPlanLayout.setSelected(false);
            oldPlanTag.setVisibility(View.VISIBLE);
            oldPlanLayout.setSelected(true);
            oldPlanTime.setTextColor(getResources().getColor(R.color.slim_color));
        }
    }

    @Override
    protected int getTitle() {
        return R.string.mimes_my_target;
    }

    @Override
    protected int leftText() {
        return R.string.back;
    }

    @Override
    protected int rightText() {
        return R.string.down;
    }

    @Override
    protected SlimBaseFragemnt leftBto() {
        // This page has no earlier page; the host's onFinish is called and null returned.
        activity.onFinish(null);
        return null;
    }

    @Override
    protected SlimBaseFragemnt rightBto() {
        // creatNew is true only for the new-plan choice, so later pages can tell the two paths
        // apart.
        activity.creatNew = (selectIndex==0);
        // A new plan takes the role's account id, role id and weights, with its start time at
        // 00:00:00 today; the saved choice reloads the plan from Account.
        activity.currPlan = (selectIndex == 0?
                new SlimPlanEntity(activity.roleInfo.getAccount_id(), activity.roleInfo.getId(), activity.roleInfo.getWeight_init(), activity.roleInfo.getWeight_goal(), 0.2f, TimeUtil.getCurDate()+" 00:00:00", 0.5f):Account.getInstance(activity).getSlimPlan());
        // A new plan goes through SlimMyGoalFragment, which sets creatNew to true again; the saved
        // plan skips straight to SlimSetGoalWeightFragment.
        return (selectIndex == 0?
                new SlimMyGoalFragment():new SlimSetGoalWeightFragment());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.newPlanLayout, R.id.oldPlanLayout})
    public void onClick(View view) {
        if (view == newPlanLayout) {
            selectIndex = 0;
            refreshIndex();
        } else if (view == oldPlanLayout) {
            selectIndex = 1;
            refreshIndex();
        }
    }
}
