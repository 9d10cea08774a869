/*
 * Shows the state of one plan, passed in its arguments, as a header plus weekly rows built by
 * CustomPlanStatingAdapter. When the view is created, it sets the plan's current weight from the
 * host activity's latest record, attaches an adapter with no weekly rows yet, and shows a loading
 * dialog that cannot be cancelled. The weekly data from the plan start to now is queried in a
 * runnable handed to ThreadUtil. The result is posted back to the main looper, where it fills the
 * adapter and closes the dialog. Finish requests from the header go to the host activity when that
 * host is a CustomPalnStateActivity.
 */
package com.solbevio.btcontrol.exercise_plan.plan_state;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.exercise_plan.viewmodle.PlanSetViewModle;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.dialog.LoadDialog;

import java.util.LinkedList;
import java.util.List;

public class CustomPlanStatingFragment extends LazyFragment {


    @BindView(14302)
    RecyclerView list;


    Unbinder unbinder;

    private PlanSetViewModle planSetViewModle;
    /**
     * Carries the query result back to the main looper, where the adapter and the dialog are
     * updated.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Dialog of the pending load, or null when no load is pending. Both onDestroyView and the
     * posted result clear it, and the result compares its own dialog against it to tell whether
     * the load is still current.
     */
    private LoadDialog mLoadDialog;

    /**
     * The plan is stored in the arguments as a Parcelable under "PLAN_DATA", which initData reads
     * back.
     */
    public static CustomPlanStatingFragment newInstance(PlanBean planBean) {
        Bundle args = new Bundle();
        args.putParcelable("PLAN_DATA", planBean);
        CustomPlanStatingFragment fragment = new CustomPlanStatingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.custom_plan_stating, container, false);
        unbinder = ButterKnife.bind(this, mParentView);
        // Must run after binding, because initData uses the bound list.
        initData();
        return mParentView;
    }

    private WeightEntity mWeightEntity;
    private void initData() {
        Bundle arguments = this.getArguments();
        FragmentActivity activity = getActivity();
        // Only a CustomPalnStateActivity host supplies the latest weight record. Under any other
        // host the record stays null and the plan's weight_final is left as passed in.
        if (activity instanceof CustomPalnStateActivity){
            mWeightEntity = ((CustomPalnStateActivity) activity).getLatestWeightEntity();
        }
        if (arguments != null) {
            PlanBean planBean = arguments.getParcelable("PLAN_DATA");
            planSetViewModle = ViewModelProviders.of(this).get(PlanSetViewModle.class);
            if (planBean != null && mWeightEntity != null){
                long startPlan = TimeUtil.getTimestamp(planBean.getStart_time(), "yyyy-MM-dd HH:mm:ss");
                long latest = TimeUtil.getTimestamp(mWeightEntity.getWeight_time(), "yyyy-MM-dd HH:mm:ss");
                // Only a record taken strictly after the plan start counts. A later record's
                // weight becomes weight_final, while an equal or earlier one sets it to 0, which
                // makes the header show no current weight.
                if (latest > startPlan){
                    planBean.setWeight_final(mWeightEntity.getWeight());
                }else{
                    planBean.setWeight_final(0.f);
                }
            }

            RoleInfo roleInfo = Account.getInstance(getContext()).getRoleInfo();
            // Upper bound of the query: the current time in the stored time format.
            String finalEndTime = TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss");
            List<PlanStateWeekBean> planStateWeekBeans = new LinkedList<>();
            CustomPlanStatingAdapter mAdapter = new CustomPlanStatingAdapter(getActivity(), planBean, new CustomPlanStatingAdapter.OpCallback() {
                @Override
                public void onFinishGoal(PlanBean planBean) {
                    toFinishPlan(planBean);
                }
            });

            list.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The list is empty, so only the header appears until the query result arrives.
            mAdapter.setData(planStateWeekBeans);
            list.setAdapter(mAdapter);
            LoadDialog.Builder builder = new LoadDialog.Builder(getActivity());
            builder.setCancelable(false);
            builder.setCancelOutside(false);
            builder.setMessage(getString(R.string.loading));
            final LoadDialog loadDialog = builder.create();
            mLoadDialog = loadDialog;
            // The dialog cannot be cancelled, so it stays up until the query result is posted or the view is destroyed.
            if (loadDialog != null) loadDialog.show();
            final Context context = getContext();
            ThreadUtil.executeThread(new Runnable() {
                @Override
                public void run() {
                    List<PlanStateWeekBean> planStateWeekBeans = planSetViewModle.qureDurationData(context, roleInfo, planBean, planBean.getStart_time(), finalEndTime);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A result is dropped when its dialog is no longer the pending one.
                            // After onDestroyView mLoadDialog is null, and after a new view is
                            // created it holds a newer dialog, so a stale load never fills the new
                            // adapter.
                            if (loadDialog != mLoadDialog) return;
                            mAdapter.setData(planStateWeekBeans);
                            if (loadDialog != null)loadDialog.dismiss();
                            mLoadDialog = null;
                        }
                    });
                }
            });
        }
    }

    /**
     * Ignored when the host is not a CustomPalnStateActivity.
     */
    private void toFinishPlan(PlanBean planBean) {
        FragmentActivity activity = getActivity();
        if (activity instanceof CustomPalnStateActivity){
            ((CustomPalnStateActivity) activity).toFinishPlan(planBean);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the dialog here also marks any pending result as stale, because the check in
        // the posted runnable then fails.
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
            mLoadDialog = null;
        }
        unbinder.unbind();
    }
}
