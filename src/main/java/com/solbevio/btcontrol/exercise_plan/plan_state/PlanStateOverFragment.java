/*
 * Shows an expired plan and may offer to start a new one. initData reads "PLAN_DATA" and
 * "IS_HISTORY" from the arguments and fills the top and shared parts of the layout through
 * PlanFinishCommManager, passing false to both. It then shows a PlanChangeSureDilog if the plan is
 * not a keep-weight plan and was not opened from history. The dialog is created lazily with this
 * fragment as its listener, and the user's answer returns through onToSetPlan or onToNo.
 * onDestroyView closes and drops the dialog together with the view bindings.
 */
package com.solbevio.btcontrol.exercise_plan.plan_state;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.exercise_plan.DataManager;
import com.solbevio.btcontrol.exercise_plan.PlanChangeSureDilog;
import com.solbevio.btcontrol.homePage.manager.target.TargetEngin;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.plan.BasePlanUtil;
import com.solbevio.code.view.activity.LazyFragment;

public class PlanStateOverFragment extends LazyFragment implements PlanChangeSureDilog.OnPlanSureChangeListner {
    Unbinder unbinder;

    /**
     * Passing true for isHistory keeps the new-plan prompt from appearing; the plan display itself
     * is the same either way.
     */
    public static PlanStateOverFragment newInstance(PlanBean planBean, boolean isHistory) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("PLAN_DATA", planBean);
        bundle.putBoolean("IS_HISTORY", isHistory);
        PlanStateOverFragment planStateOverFragment = new PlanStateOverFragment();
        planStateOverFragment.setArguments(bundle);
        return planStateOverFragment;
    }

    /**
     * Set by initData before any dialog is built, because getPlanChangeDilog hands this plan to
     * the dialog's constructor.
     */
    private PlanBean planBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.plan_state_over, container, false);
        unbinder = ButterKnife.bind(this,mParentView);
        initData();
        return mParentView;
    }

    private void initData() {
        Bundle bundle = getArguments();
        if(bundle != null){
            planBean = bundle.getParcelable("PLAN_DATA");
            PlanFinishCommManager planFinishCommManager = new PlanFinishCommManager();
            // The top section is filled before the shared section, and both use the same manager
            // instance and the same false flag.
            planFinishCommManager.setPlanStateTopCommView(getContext(), mParentView, planBean, false);
            planFinishCommManager.setCommView(getContext(), mParentView, planBean, false);
            boolean isHistory = bundle.getBoolean("IS_HISTORY");
            /**
             * 如果是减脂或增肌,计划过期后就弹框提示是否设置新计划
             * 过来的历史数据 不用提示
             */
            if(DataManager.checkPlanType(planBean) != BasePlanUtil.PlanType.KEEP_WEIGHT && !isHistory){
                // For example, a loss-weight plan opened normally shows the prompt, while the same
                // plan with IS_HISTORY true, or any keep-weight plan, does not.
                getPlanChangeDilog().show();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing the dialog here keeps it from outliving the view. Setting the field to null
        // makes the next created view build a fresh dialog rather than reuse this one.
        if(planChangeSureDilog != null){
            if(planChangeSureDilog.isShowing()){
                planChangeSureDilog.dismiss();
            }
            planChangeSureDilog = null;
        }
        unbinder.unbind();
    }

    private PlanChangeSureDilog planChangeSureDilog;
    /**
     * Builds at most one dialog per view and returns that same instance on later calls, until
     * onDestroyView clears it.
     */
    private PlanChangeSureDilog getPlanChangeDilog(){
        if(planChangeSureDilog == null){
            planChangeSureDilog = new PlanChangeSureDilog(getContext(), this, planBean);
        }
        return planChangeSureDilog;
    }

    @Override
    public void onToSetPlan() {
        // Chosen when the user agrees to a new plan; it opens the new-plan flow for the main role
        // from the host activity.
        TargetEngin.toSetMainRoleNewPlan(getActivity(), null);
    }

    /**
     * Declining leaves the expired plan on screen with nothing further to do.
     */
    @Override
    public void onToNo() {

    }
}
