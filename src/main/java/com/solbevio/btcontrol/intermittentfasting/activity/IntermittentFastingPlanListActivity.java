package com.solbevio.btcontrol.intermittentfasting.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.intermittentfasting.adapter.IntermittentFastingPlanListAdapter;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingPlanType;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.activity.CommonWhiteActivity;

/**
 * The fasting plans to choose from (every plan type, the current one tagged). Picking one opens
 * its setup page, where its times are set and the plan is applied.
 */
public class IntermittentFastingPlanListActivity extends CommonWhiteActivity implements IntermittentFastingPlanListAdapter.Callback {

    private IntermittentFastingPlanListViewModel mViewModel;
    private IntermittentFastingPlanListAdapter mAdapter;

    public static void toActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, IntermittentFastingPlanListActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int padding = ViewUtil.dip2px(this, 15f);
        list.setPadding(padding, padding, padding, padding);
        list.setClipToPadding(false);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new IntermittentFastingPlanListAdapter(this);
        list.setAdapter(mAdapter);
        setContentSubView(list, getString(R.string.intermittent_fasting_mode));

        mViewModel = new ViewModelProvider(this).get(IntermittentFastingPlanListViewModel.class);
        mViewModel.observePlanList(this, plans -> mAdapter.updateItems(plans, mViewModel.getCurrentType()));
    }

    @Override
    public void onSelected(IntermittentFastingPlanType planType) {
        // The setup page takes the plan as its index among the plan types.
        IntermittentFastingPlanSetActivity.toActivity(this, planType.ordinal());
    }
}
