/*
 * Lists the role's plans. initData asks PlanSetViewModle to sync the history and passes this
 * activity as the result listener. A first onSuccess, or an onFaile before any observer exists,
 * subscribes to qureAllData and redraws either the list or an empty state on every emission. A
 * long press opens a delete dialog whose confirm button runs syncDeletePlan. The resulting
 * onSuccess with that PlanBean removes the plan locally and makes the first remaining plan
 * current.
 */
package com.solbevio.btcontrol.exercise_plan.plan_history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.exercise_plan.viewmodle.PlanSetViewModle;
import com.solbevio.btcontrol.homePage.manager.target.TargetEngin;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.motion.widget.DataDeleteDilog;

import java.util.List;

/**
 * Historical plan list
 */
public class PlanHistoryActivity extends CommonWhiteActivity implements PlanHistoryAdapter.OnItemClickListner, PlanSetViewModle.OnUploadDataSuccessListner {


    @BindView(R.id.list)
    RecyclerView list;
    private PlanSetViewModle planSetViewModle;
    private LinearLayout emptyLayout;
    private TextView emptyTipText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_plan_history, getString(R.string.plan_history_tips1));
        // Binds list through the generated binding; the empty-state views are looked up by hand.
        ButterKnife.bind(this);
        emptyLayout = findViewById(R.id.emptyLayout);
        emptyTipText = findViewById(R.id.emptyTipText);
        initData();
    }

    /**
     * Sync the plan history list
     */
    private void initData() {
        planSetViewModle = ViewModelProviders.of(this).get(PlanSetViewModle.class);
        // This activity is both the context and the listener, so the sync result arrives in
        // onSuccess or onFaile.
        planSetViewModle.syncPlanHistoryList(this,this);
    }

    private void toUpdateUi(List<PlanBean> list) {
        // A fresh adapter is built on every LiveData emission and replaces the one before it.
        PlanHistoryAdapter adapter = new PlanHistoryAdapter(this, this);
        adapter.setData(list);
        this.list.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        this.list.setLayoutManager(new LinearLayoutManager(this));
        this.list.setAdapter(adapter);
    }

    /**
     * Open the plan history screen
     */
    public static void toPlanHistoryActivity(Context context) {
        Intent intent = new Intent(context, PlanHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(PlanBean planBean) {
        TargetEngin.toMainRolePlanState(this, planBean, true);
    }

    @Override
    public void onFaile(String message) {
        // On failure the locally stored plans are still shown, but only if a success has not
        // already started observing them, so at most one observer is registered this way.
        if (!plansObserved) {
            onSuccess(null);
        }
    }

    /**
     * Set once the qureAllData observer is attached; it stops onFaile from adding another.
     */
    private boolean plansObserved;

    @Override
    public void onLongClick(PlanBean planBean) {
        toShowDeleteDilog(planBean);
    }

    private DataDeleteDilog dataDeleteDilog;
    private void toShowDeleteDilog(PlanBean planBean) {
        if (dataDeleteDilog == null) {
            dataDeleteDilog = new DataDeleteDilog(this);
        }
        // The listeners are replaced on every show, so the reused dialog acts on the plan just
        // long-pressed.
        dataDeleteDilog.determineLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                planSetViewModle.syncDeletePlan(planBean,PlanHistoryActivity.this);
                dataDeleteDilog.dismiss();
            }
        });

        dataDeleteDilog.cancelLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataDeleteDilog.dismiss();
            }
        });
        dataDeleteDilog.show();
    }

    @Override
    public void onSuccess(Object object) {
        // A PlanBean result comes from syncDeletePlan; anything else, including null, means the
        // history is ready to be read.
        if (object != null & object instanceof PlanBean) {
            planSetViewModle.deletePlan((PlanBean) object);
            List<PlanBean> planBeans = planSetViewModle.getCurRolePlans(Account.getInstance(this).getRoleInfo().getId());
            if (planBeans != null && planBeans.size() > 0) {
                // After a delete, the first plan from getCurRolePlans becomes current; with none
                // left, the current plan is not changed here.
                PlanBean planBean = planBeans.get(0);
                Account.getInstance(this).setCurPlan(planBean, false);
            }
        } else {
            plansObserved = true;
            planSetViewModle.qureAllData(this).observe(this, new Observer<List<PlanBean>>() {
                @Override
                public void onChanged(List<PlanBean> planBeans) {
                    // A null list and an empty list both show the empty layout.
                    if (planBeans != null && planBeans.size() > 0) {
                        toUpdateUi(planBeans);
                    } else {
                        list.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                        ViewUtil.setViewDrawable(PlanHistoryActivity.this, emptyTipText, R.mipmap.main_user_no_goal_icon, 1);
                        emptyTipText.setText(getString(R.string.reward_arrives_tips4));
                    }
                }
            });

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and released so it does not outlive the activity.
        if (dataDeleteDilog != null) {
            dataDeleteDilog.dismiss();
            dataDeleteDilog = null;
        }
    }
}
