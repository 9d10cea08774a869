/*
 * Shows a finished plan. newInstance stores the PlanBean in the arguments under "PLAN_DATA", and
 * onCreateView inflates the layout, binds the views and then calls initData. initData reads the
 * plan back and has PlanFinishCommManager.setCommView fill the shared part of the layout, passing
 * true. onDestroyView releases the view bindings that onCreateView made.
 */
package com.solbevio.btcontrol.exercise_plan.plan_state;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.view.activity.LazyFragment;

public class PlanStateFinishFragment extends LazyFragment {

    Unbinder unbinder;

    public static PlanStateFinishFragment newInstance(PlanBean planBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("PLAN_DATA", planBean);
        PlanStateFinishFragment planStateFinishFragment = new PlanStateFinishFragment();
        planStateFinishFragment.setArguments(bundle);
        return planStateFinishFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.plan_state_finish, container, false);
        unbinder = ButterKnife.bind(this,mParentView);
        initData();
        return mParentView;
    }

    private void initData() {
        Bundle bundle = getArguments();
        // If the fragment was created without arguments, the inflated layout is returned with
        // nothing filled in.
        if(bundle != null){
            PlanBean planBean = bundle.getParcelable("PLAN_DATA");
            // The manager is used once and not kept; all the work happens in this single call on
            // mParentView.
            new PlanFinishCommManager().setCommView(getContext(), mParentView, planBean, true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is only set in onCreateView, so this relies on a view having been created
        // first.
        unbinder.unbind();
    }
}
