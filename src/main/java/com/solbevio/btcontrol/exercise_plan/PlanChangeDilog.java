/*
 * A dialog asking whether to change the current plan or start a new one. Its label names the
 * current plan's type: loss, gain, or keep for anything else. A click reports the choice to the
 * listener only while the network is connected, otherwise it shows an error toast. Either way the
 * dialog is dismissed after handling the click.
 */
package com.solbevio.btcontrol.exercise_plan;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.update.utils.ToastUtil3;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.plan.BasePlanUtil;
import com.solbevio.code.code.util.NetWorkUtil;

public class PlanChangeDilog extends Dialog implements View.OnClickListener {
    private PlanBean planBean;
    private TextView changeCurPlanTv;
    private TextView changeNewPlanTv;
    private LinearLayout connectRl;
    private OnPlanChangeListner onPlanChangeListner;

    public PlanChangeDilog(Context context, PlanBean bean, OnPlanChangeListner onPlanChangeListner) {
        // The layout is inflated without a parent and passed to setContentView only after
        // initViews has wired the listeners and text.
        super(context, R.style.mydialog);
        this.onPlanChangeListner = onPlanChangeListner;
        planBean = bean;
        View rootView = LayoutInflater.from(context).inflate(R.layout.dilog_plan_change, null);
        initViews(rootView);
        setContentView(rootView);
    }

    private void initViews(View rootView) {
        connectRl = rootView.findViewById(R.id.connect_rl);
        changeCurPlanTv = rootView.findViewById(R.id.change_cur_plan_tv);
        changeNewPlanTv = rootView.findViewById(R.id.change_new_plan_tv);
        changeCurPlanTv.setOnClickListener(this);
        changeNewPlanTv.setOnClickListener(this);
        // checkPlanType may be called twice, once per comparison; any type other than LOSS_WEIGHT
        // or ADD_WEIGHT falls through to the "keep" wording.
        if (DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.LOSS_WEIGHT) {
            changeCurPlanTv.setText(getContext().getString(R.string.plan_change_tips1, getContext().getString(R.string.roleWeightLoss)));
        } else if (DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.ADD_WEIGHT) {
            changeCurPlanTv.setText(getContext().getString(R.string.plan_change_tips1, getContext().getString(R.string.roleWeightGain)));
        } else {
            changeCurPlanTv.setText(getContext().getString(R.string.plan_change_tips1, getContext().getString(R.string.roleWeightKeep)));
        }
    }


    @Override
    public void onClick(View v) {
        if (NetWorkUtil.isNetworkConnected(v.getContext())) {
            if (v == changeCurPlanTv) {
                if (onPlanChangeListner != null) {
                    onPlanChangeListner.onChangeCurPlan();
                }
            } else {
                if (onPlanChangeListner != null) {
                    onPlanChangeListner.onChangeNewPlan();
                }
            }
        } else {
            ToastUtil3.showToast(v.getContext(), v.getContext().getString(R.string.net_error_tips));
        }
        // The dismiss runs after the listener and after the toast, so the dialog closes even when
        // offline.
        dismiss();
    }

    public interface OnPlanChangeListner {

        void onChangeCurPlan();

        void onChangeNewPlan();
    }

}
