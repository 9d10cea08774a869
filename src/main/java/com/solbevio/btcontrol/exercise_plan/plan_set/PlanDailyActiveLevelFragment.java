/*
 * Screen step where the user picks a daily activity level, whose type value is reported as the
 * plan's coefficient. The plan arrives as a parcelable argument, and its list of rows is built by
 * DataManager. The adapter reports each tap back here through onItem, and the fragment forwards it
 * to the result listener. The view is bound in onCreateView and unbound in onDestroyView.
 */
package com.solbevio.btcontrol.exercise_plan.plan_set;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.exercise_plan.DataManager;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.view.activity.LazyFragment;

import java.util.List;

public class PlanDailyActiveLevelFragment extends LazyFragment implements PlanDailyActiveLevelAdapter.OnSelectItemListner {
    Unbinder unbinder;
    @BindView(R.id.list)
    RecyclerView list;
    private OnResultListner onResultListner;
    /**
     * Leaves the result listener null, so no coefficient is reported when the fragment is created
     * this way.
     */
    public PlanDailyActiveLevelFragment() {
    }
    public PlanDailyActiveLevelFragment(OnResultListner onResultListner) {
        this.onResultListner = onResultListner;
    }

    /**
     * The plan goes into the arguments under "DATA_BEAN", but the listener is only held in a field
     * and is not part of the saved arguments.
     */
    public static PlanDailyActiveLevelFragment newInstance(PlanBean data, OnResultListner onResultListner) {
        Bundle args = new Bundle();
        args.putParcelable("DATA_BEAN", data);
        PlanDailyActiveLevelFragment fragment = new PlanDailyActiveLevelFragment(onResultListner);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_plan_daily_active_level_weight, container, false);
        unbinder = ButterKnife.bind(this, mParentView);
        initData();
        return mParentView;
    }

    private void initData() {
        PlanBean data = getArguments().getParcelable("DATA_BEAN");
        // A coefficient of 0 is treated as unset and replaced with 0.2 before the row list is
        // built from the plan.
        if (data!=null&&data.getSport_coefficient()==0){
            data.setSport_coefficient(0.2f);
        }
        List<PlanDailyActiveLevelBean> norActionLeveList = DataManager.getNorActionLeveList(data);
        PlanDailyActiveLevelAdapter planDailyActiveLevelAdapter = new PlanDailyActiveLevelAdapter(getActivity(), norActionLeveList, this,R.mipmap.plan_selected_icon);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(planDailyActiveLevelAdapter);
        // Reports the type of the first row as the starting coefficient, whichever row is checked;
        // an empty list would throw here.
        if (onResultListner != null) {
            onResultListner.onCoefficient(norActionLeveList.get(0).getType());
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views so they are not used after the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onItem(PlanDailyActiveLevelBean planDailyActiveLevelBean) {
        if (onResultListner != null) {
            onResultListner.onCoefficient(planDailyActiveLevelBean.getType());
        }
    }
}
