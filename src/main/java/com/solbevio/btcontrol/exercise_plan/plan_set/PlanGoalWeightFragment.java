/*
 * Screen step where the user sets a goal weight and sees whether it falls inside a standard range.
 * The range is computed from the account's height, shown converted to the user's weight unit, and
 * kept for later checks. Value changes come from the shared ViewCommManager control and go through
 * updateUi. That method shows or hides the out-of-range warning and reports the value to the
 * result listener. initData must fill weightStandard before updateUi first runs.
 */
package com.solbevio.btcontrol.exercise_plan.plan_set;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.exercise_plan.ViewCommManager;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.view.activity.LazyFragment;

public class PlanGoalWeightFragment extends LazyFragment {
    Unbinder unbinder;
    private OnResultListner onResultListner;
    @BindView(R.id.cur_rang_tv)
    TextView curRangTv;
    @BindView(R.id.cur_state_tv)
    TextView curStateTv;
    /**
     * Index 0 holds the range's lower bound and index 1 its upper bound, as updateUi reads them.
     */
    private float[] weightStandard;

    public PlanGoalWeightFragment() {
    }

    public PlanGoalWeightFragment(OnResultListner onResultListner) {
        this.onResultListner = onResultListner;
    }

    public static PlanGoalWeightFragment newInstance(PlanBean data, OnResultListner listner) {
        Bundle args = new Bundle();
        args.putParcelable("DATA_BEAN", data);
        PlanGoalWeightFragment fragment = new PlanGoalWeightFragment(listner);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_plan_goal_weight, container, false);
        unbinder = ButterKnife.bind(this, mParentView);
        initData();
        return mParentView;
    }

    private void initData() {
        PlanBean data = getArguments().getParcelable("DATA_BEAN");
        // Set before the change listener is registered and before the first updateUi call, since
        // both read it.
        weightStandard = WeighDataParser.getWeightStandard(Account.getInstance(getContext()).getRoleInfo().getHeight());
        // Converted into the user's display unit for the label only; comparisons in updateUi use
        // the raw values.
        String minWeight = StandardUtil.getWeightExchangeValue(getContext(), weightStandard[0], "", (byte) 1);
        String maxWeight = StandardUtil.getWeightExchangeValue(getContext(), weightStandard[1], "", (byte) 1);
        String weightUnit = StandardUtil.getWeightExchangeUnit(getContext());
        curRangTv.setText(getString(R.string.plan_set_tips6, minWeight + weightUnit + "~" + maxWeight + weightUnit));
        // Builds the shared weight control in this view; each change the user makes is passed
        // straight to updateUi.
        new ViewCommManager().setCommView(getContext(), mParentView, ViewCommManager.SetType.GLOBAL_WEIGHT, data, new ViewCommManager.OnValueChangeListner() {
            @Override
            public void onChange(final float value) {
                LogUtil.i("PlanGoalWeightFragment", "onChange:" + value);
                updateUi(value);
            }
        });
        float defaultValue ;
        // With a plan, its stored goal is used. Without one, the midpoint of the range is used, so
        // bounds of 50 and 70 give 60.
        if (data != null) {
            defaultValue = data.getWeight_goal();
        } else {
            defaultValue=(weightStandard[0] + weightStandard[1]) / 2;
        }
        updateUi(defaultValue);
    }

    private void updateUi(float value) {
        final float minValue = weightStandard[0];
        final float maxValue = weightStandard[1];
        LogUtil.i("PlanGoalWeightFragment", "updateUi:value:" + value);
        LogUtil.i("PlanGoalWeightFragment", "updateUi:minValue:" + minValue + "++++maxValue:" + maxValue);
        // Both bounds count as in range: with a range of 50 to 70, a value of 50 hides the warning
        // and 49.9 shows it.
        if (value < minValue) {
            LogUtil.i("PlanGoalWeightFragment", "if");
            curStateTv.setVisibility(View.VISIBLE);
            // The warning is filled with the words for "below" and "too low"; the upper branch
            // passes "above" and "too high".
            curStateTv.setText(getActivity().getString(R.string.plan_state_tips38, "低于", "过低"));
        } else if (value > maxValue) {
            curStateTv.setVisibility(View.VISIBLE);
            curStateTv.setText(getActivity().getString(R.string.plan_state_tips38, "高于", "过高"));
        } else {
            LogUtil.i("PlanGoalWeightFragment", "else");
            // Uses INVISIBLE rather than GONE, so the warning keeps its space in the layout.
            curStateTv.setVisibility(View.INVISIBLE);
        }
        // Every value is reported, whether it is inside the range or not.
        if (onResultListner != null) {
            onResultListner.onGlobalWeight(value);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
