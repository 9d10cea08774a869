/*
 * Screen step where the user picks one of three slimming methods, numbered 0, 1 and 2. Each option
 * is a row whose background and text color show whether it is selected. A tip text under the rows
 * changes with the choice. The plan from the arguments sets the starting choice. Every change, the
 * starting one included, goes through setMeathed, which restyles all three rows and reports the
 * number to the result listener.
 */
package com.solbevio.btcontrol.exercise_plan.plan_set;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.view.activity.LazyFragment;

public class PlanFinishMeathedFragment extends LazyFragment {
    Unbinder unbinder;
    @BindView(R.id.smal_eat)
    TextView smalEat;
    @BindView(R.id.smal_eat_ll)
    LinearLayout smalEatLl;
    @BindView(R.id.big_motion)
    TextView bigMotion;
    @BindView(R.id.big_motion_ll)
    LinearLayout bigMotionLl;
    @BindView(R.id.junheng_tv)
    TextView junhengTv;
    @BindView(R.id.junheng_ll)
    LinearLayout junhengLl;
    @BindView(R.id.tips)
    TextView tips;
    /**
     * Receives the method number each time a choice is applied; it may be null.
     */
    private OnResultListner onResultListner;

    public PlanFinishMeathedFragment() {
    }

    /**
     * This is the only way the listener is set, and newInstance uses it.
     */
    public PlanFinishMeathedFragment(OnResultListner onResultListner) {
        this.onResultListner = onResultListner;
    }

    /**
     * The plan is stored in the arguments under "DATA_BEAN", where initViews reads it back.
     */
    public static PlanFinishMeathedFragment newInstance(PlanBean data, OnResultListner listner) {
        Bundle args = new Bundle();
        args.putParcelable("DATA_BEAN", data);
        PlanFinishMeathedFragment fragment = new PlanFinishMeathedFragment(listner);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_plan_finish_meathed, container, false);
        unbinder = ButterKnife.bind(this, mParentView);
        initViews();
        return mParentView;
    }


    private void initViews() {
        PlanBean data = getArguments().getParcelable("DATA_BEAN");
        // With no plan, no row is highlighted and nothing is reported until the user taps a row.
        if (data != null) {
            // Method 0 maps to 0 and 1 maps to 1, and any other value, such as 5 or -1, falls to
            // 2.
            if (data.getSlim_method() == 0) {
                setMeathed(0);
            } else if (data.getSlim_method() == 1) {
                setMeathed(1);
            } else {
                setMeathed(2);
            }
        }
        // The three rows select methods 0, 1 and 2 in that order.
        smalEatLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setMeathed(0);
            }
        });
        bigMotionLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setMeathed(1);
            }
        });
        junhengLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setMeathed(2);
            }
        });
    }

    /**
     * Each branch sets all three rows, not just the new one, so the last choice always loses its
     * highlight; any position other than 0 or 1 styles and reports as given.
     */
    private void setMeathed(int position) {
        if (position == 0) {
            smalEatLl.setBackgroundResource(R.drawable.plan_finish_meathed_bg);
            smalEat.setTextColor(getResources().getColor(R.color.white));
            bigMotionLl.setBackgroundResource(R.drawable.plan_finish_meathed_normal_bg);
            bigMotion.setTextColor(getResources().getColor(R.color.sport_color17));
            junhengLl.setBackgroundResource(R.drawable.plan_finish_meathed_normal_bg);
            junhengTv.setTextColor(getResources().getColor(R.color.sport_color17));
            tips.setText(getString(R.string.plan_set_tips19));
        } else if (position == 1) {
            smalEatLl.setBackgroundResource(R.drawable.plan_finish_meathed_normal_bg);
            smalEat.setTextColor(getResources().getColor(R.color.sport_color17));
            bigMotionLl.setBackgroundResource(R.drawable.plan_finish_meathed_bg);
            bigMotion.setTextColor(getResources().getColor(R.color.white));
            junhengLl.setBackgroundResource(R.drawable.plan_finish_meathed_normal_bg);
            junhengTv.setTextColor(getResources().getColor(R.color.sport_color17));
            tips.setText(getString(R.string.plan_set_tips20));
        } else {
            smalEatLl.setBackgroundResource(R.drawable.plan_finish_meathed_normal_bg);
            smalEat.setTextColor(getResources().getColor(R.color.sport_color17));
            bigMotionLl.setBackgroundResource(R.drawable.plan_finish_meathed_normal_bg);
            bigMotion.setTextColor(getResources().getColor(R.color.sport_color17));
            junhengLl.setBackgroundResource(R.drawable.plan_finish_meathed_bg);
            junhengTv.setTextColor(getResources().getColor(R.color.white));
            tips.setText(getString(R.string.plan_set_tips21));
        }
        // The raw position is reported, so the initial call from initViews reports the plan's
        // stored method, or 2 if that value is out of range.
        if (onResultListner != null) {
            onResultListner.onSlimMethod(position);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound views once the view is destroyed.
        unbinder.unbind();
    }
}
