package com.solbevio.btcontrol.exercise_plan.plan_state;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.activity.LazyFragment;

/**
 * The plan screen's empty state, shown when no plan was passed in: the plan_state_no page.
 * Starting a new plan is offered by the activity's own button.
 */
public class PlanStateNoFragment extends LazyFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.plan_state_no, container, false);
        return mParentView;
    }
}
