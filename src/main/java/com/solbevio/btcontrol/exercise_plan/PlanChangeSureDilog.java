/*
 * A confirmation dialog that sends a tap on toSetTv to onToSetPlan and any other tap (the "no"
 * button) to onToNo, then dismisses itself. When a plan is given, the title and body name it as
 * weight loss for LOSS_WEIGHT, and as weight gain for every other type, including a keep plan.
 * With a null plan the texts keep whatever the layout defines.
 */
package com.solbevio.btcontrol.exercise_plan;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.plan.BasePlanUtil;

public class PlanChangeSureDilog extends Dialog implements View.OnClickListener {
    private PlanBean planBean;
    private Context context;
    private TextView noTv;
    private TextView toSetTv;
    private TextView titleTv;
    private TextView cotentTv;
    private LinearLayout connectRl;
    private OnPlanSureChangeListner onPlanSureChangeListner;

    public PlanChangeSureDilog(Context context, OnPlanSureChangeListner onPlanSureChangeListner,PlanBean planBean) {
        super(context, R.style.mydialog);
        this.onPlanSureChangeListner = onPlanSureChangeListner;
        this.planBean=planBean;
        // The context is kept for the string lookups in initViews, which runs before
        // setContentView.
        this.context = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.dilog_plan_change_sure, null);
        initViews(rootView);
        setContentView(rootView);
    }

    private void initViews(View rootView) {
        connectRl = rootView.findViewById(R.id.connect_rl);
        noTv = rootView.findViewById(R.id.no_tv);
        toSetTv = rootView.findViewById(R.id.to_set_tv);
        titleTv = rootView.findViewById(R.id.title_tv);
        cotentTv = rootView.findViewById(R.id.content_tv);
        noTv.setOnClickListener(this);
        toSetTv.setOnClickListener(this);
        // The same plan-type test is evaluated separately for the title and for the content text.
        if (planBean != null) {
            titleTv.setText(context.getString(R.string.plan_change_sure_tips1, DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.LOSS_WEIGHT ? context.getString(R.string.roleWeightLoss) : context.getString(R.string.roleWeightGain)));
            cotentTv.setText(context.getString(R.string.plan_change_sure_tips2, DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.LOSS_WEIGHT ? context.getString(R.string.roleWeightLoss) : context.getString(R.string.roleWeightGain)));
        }
    }


    @Override
    public void onClick(View v) {
        if (v == toSetTv) {
            if (onPlanSureChangeListner != null) {
                onPlanSureChangeListner.onToSetPlan();
            }
        } else {
            if (onPlanSureChangeListner != null) {
                onPlanSureChangeListner.onToNo();
            }
        }
        // The dismiss follows either callback, so a listener that reopens dialogs runs while this
        // one is still showing.
        dismiss();
    }

    public interface OnPlanSureChangeListner {

        void onToSetPlan();

        void onToNo();
    }

}
