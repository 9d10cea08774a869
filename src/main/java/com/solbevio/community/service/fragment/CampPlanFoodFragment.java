/*
 * Shows the food plan passed in the arguments, followed by a footer whose punch button opens the
 * punch screen for the host activity's camp. It must be created through newInstance, because
 * onCreateView reads FOOD_PLAN from the arguments, and it must be hosted by a CampPlanActivity,
 * because of the cast.
 */
package com.solbevio.community.service.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.R;
import com.solbevio.community.Utils.TuWenLinlayoutUtils;
import com.solbevio.community.model.CampFoodPlan;
import com.solbevio.community.service.activity.CampPlanActivity;
import com.solbevio.community.service.activity.CampPunchActivity;

import java.util.ArrayList;

public class CampPlanFoodFragment extends LazyFragment implements View.OnClickListener {

    private static final String FOOD_PLAN = "FOOD_PLAN";
    private LinearLayout contentLayout;
    private ArrayList<CampFoodPlan> plans;
    private CampPlanActivity activity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.plan_detalis_layout, container, false);
        // Reading the arguments only works when the fragment was built by newInstance. Otherwise
        // getArguments returns null.
        plans = getArguments().getParcelableArrayList(FOOD_PLAN);
        activity = (CampPlanActivity) getActivity();
        initWidget();
        return mParentView;
    }

    private void initWidget() {
        contentLayout = mParentView.findViewById(R.id.contentLayout);
        // Renders only the first plan in the list. With an empty list, only the footer is shown.
        if (plans.size() > 0) {
            TuWenLinlayoutUtils.initLayout(activity, contentLayout, plans.get(0).getContentEntity());
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Because a root is given, the footer is attached to contentLayout and contentLayout
        // itself is returned, so the lookup below searches the whole content area.
        View footView = inflater.inflate(R.layout.camp_plan_bottom_layout, contentLayout);
        TextView punchBto = footView.findViewById(R.id.punchBto);
        punchBto.setOnClickListener(this);
    }

    public static CampPlanFoodFragment newInstance(ArrayList<CampFoodPlan> foodPlans) {
        CampPlanFoodFragment fragment = new CampPlanFoodFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(FOOD_PLAN, foodPlans);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onClick(View view) {
        // Opens the punch screen for the camp held by the host activity, not for any particular
        // plan.
        CampPunchActivity.startCampActivity(activity, activity.getCampEntity());
    }
}
