/*
 * Third step of the plan wizard: the user picks a weekly weight loss on a shared ViewCommManager
 * view. Each value goes through updateUi, including the starting value taken from the plan or a
 * default. updateUi computes a finish date from the start time and weights held by the hosting
 * PlanSetingActivity, shows it, and reports the weekly value and the finish time to the listener.
 * The view is made only when this step is first shown, so the activity's starting and goal weights
 * must be set by then.
 */
package com.solbevio.btcontrol.exercise_plan.plan_set;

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
import com.solbevio.btcontrol.exercise_plan.DataManager;
import com.solbevio.btcontrol.exercise_plan.ViewCommManager;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.activity.LazyFragment;

public class PlanWeekWeightFragment extends LazyFragment {

    private static final String TAG = "PlanWeekWeightFragment";
    @BindView(R.id.cur_state_tv)
    TextView curStateTv;

    @BindView(R.id.start_time_tv)
    TextView startTimeTv;

    Unbinder unbinder;

    private OnResultListner onResultListner;
    /**
     * Weekly loss used when no plan is passed in.
     */
    public static float nomarlValue = 0.5f;

    public PlanWeekWeightFragment() {
    }

    public PlanWeekWeightFragment(OnResultListner onResultListner) {
        this.onResultListner = onResultListner;
    }

    /**
     * The plan goes in the arguments; the listener goes only through the constructor.
     */
    public static PlanWeekWeightFragment newInstance(PlanBean planBean, OnResultListner onResultListner) {
        Bundle args = new Bundle();
        args.putParcelable(PlanSetingActivity.DATA_BEAN, planBean);
        PlanWeekWeightFragment fragment = new PlanWeekWeightFragment(onResultListner);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_plan_week_goal_weight, container, false);
        unbinder = ButterKnife.bind(this, mParentView);
        initData();
        return mParentView;
    }

    private void initData() {
        PlanBean planBean = getArguments().getParcelable(PlanSetingActivity.DATA_BEAN);
        new ViewCommManager().setCommView(getContext(),
                mParentView, ViewCommManager.SetType.LEVE_WEIGHT, planBean,
                new ViewCommManager.OnValueChangeListner() {

                    @Override
                    public void onChange(float v) {
                        updateUi(v);
                    }
                });
        // A saved plan stores a daily loss, so it is multiplied back by 7. For example, 0.1 a day
        // seeds 0.7 a week.
        if (planBean != null) {
            updateUi(planBean.getSlim_weight()*7);
        } else {
            updateUi(nomarlValue);
        }

    }

    /**
     * Shows the extra state label from 0.9 a week upward. For example, 1.0 shows it and 0.5 hides
     * it.
     */
    private void updateUi(float v) {
        if (v >= 0.9f) {
            curStateTv.setVisibility(View.VISIBLE);
        } else {
            curStateTv.setVisibility(View.INVISIBLE);
        }
        // The host must be PlanSetingActivity. Its current start time, starting weight and goal
        // weight give the finish date in yyyy-MM-dd form.
        PlanSetingActivity planSetingActivity = ((PlanSetingActivity) getActivity());
        String str = DataManager.finishTime(planSetingActivity.getStartTime(),planSetingActivity.getInitWeight(), planSetingActivity.getGlobalWeight(), v);
        startTimeTv.setText(getString(R.string.plan_set_tips9, TimeUtil.dateFormatChange(str, "yyyy-MM-dd", "yyyy年MM月dd日")));
        if (onResultListner != null) {
            onResultListner.onWeekWeight(v);
            // The finish time is reported in yyyy-MM-dd HH:mm:ss, the form PlanSetingActivity
            // stores as the end time.
            onResultListner.onFinishTime(TimeUtil.dateFormatChange(str, "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss"));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
