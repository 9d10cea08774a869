/*
 * Fills the summary card of a completed or ended plan. It sets headline texts by plan type and
 * finish flag, initial, current and goal weights in the user's unit, the weight change with a gain
 * or loss label, and the plan's length in days with its start and end dates. Each `setCommView`
 * call first looks up the card's views under the given root, so that root must contain the ids
 * used in `initView`. The top section is handled entirely by `BasePlanViewUtil`.
 */
package com.solbevio.btcontrol.exercise_plan.plan_state;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.exercise_plan.DataManager;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.plan.BasePlanUtil;
import com.solbevio.code.code.plan.BasePlanViewUtil;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.PlanStateRoundView;
import com.solbevio.code.view.PlanStateZzRoundView;

public class PlanFinishCommManager {

    private TextView tipsTv;
    private TextView initWeightTv;
    private TextView curWeightTv;
    private TextView globalTv;
    private TextView globalUnitTv;
    private TextView itemTipsTv;
    private TextView finishTimeTipsTv;
    private TextView itemWeightTv;
    private TextView itemWeightUnitTv;
    private TextView dayTv;
    private TextView startTimeTv;
    private TextView endTimeTv;

    private Context context;
    private TextView tipsSmallTv;
    private TextView tipsSmallSuccessTv;

    private TextView buttomValueTipsTv;
    private TextView centerValueTipsTv;
    private TextView centerValueTv;
    private TextView centerValueUnitTv;
    private TextView continuedDayTv;
    private ImageView jBIconIv;
    private TextView mustWeightTv;
    private TextView mustWeightUnitTv;
    private LinearLayout plaingLl;
    private LinearLayout plaingZzLl;
    private LinearLayout planLossWeightComparestrLl;
    private PlanStateRoundView planProgressView;
    private PlanStateZzRoundView planProgressZzView;
    private LinearLayout topLeftLl;
    private FrameLayout topLoassAndKeepWeightFl;
    private FrameLayout topLoassWeightFl;
    private LinearLayout topNoWeightFl;
    private TextView topPlanTipsTv;
    private TextView topPlanWeightTv;
    private TextView topPlanWeightUnitTv;
    private LinearLayout topRightLl;

    /**
     * `isFinish` picks the wording: `tips22` plus the success tip for a completed plan, or
     * `tips27` plus a type-specific small tip otherwise.
     */
    public void setCommView(Context context, View view, PlanBean planBean, boolean isFinish) {
        this.context = context;
        initView(view);
        // Default change label; it is kept when no final weight is recorded.
        String tipsNumStr = context.getString(R.string.plan_state_tips24);//减
        String tipsStr;
        if (DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.LOSS_WEIGHT) {//减脂
            if (isFinish) {
                tipsStr = context.getString(R.string.plan_state_tips22, context.getString(R.string.roleWeightLoss));
                tipsSmallTv.setVisibility(View.GONE);
                tipsSmallSuccessTv.setVisibility(View.VISIBLE);
            } else {
                tipsStr = context.getString(R.string.plan_state_tips27, context.getString(R.string.roleWeightLoss));
                tipsSmallTv.setText(context.getString(R.string.plan_state_tips34));
                tipsSmallTv.setVisibility(View.VISIBLE);
                tipsSmallSuccessTv.setVisibility(View.GONE);
            }
        } else {//保持体重或增肌
            if (isFinish) {
                if (DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.KEEP_WEIGHT) {//保持体重
                    tipsStr = context.getString(R.string.plan_state_tips22, context.getString(R.string.roleWeightKeep));
                } else {//增肌
                    tipsStr = context.getString(R.string.plan_state_tips22, context.getString(R.string.roleWeightGain));
                }
                tipsSmallTv.setVisibility(View.GONE);
                tipsSmallSuccessTv.setVisibility(View.VISIBLE);
            } else {
                if (DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.KEEP_WEIGHT) {//保持体重
                    tipsStr = context.getString(R.string.plan_state_tips27, context.getString(R.string.roleWeightKeep));
                    // This uses `DataManager.planIsFinish`, which is separate from the `isFinish`
                    // argument, so an ended keep-weight plan can still show `tips36`.
                    if (DataManager.planIsFinish(planBean)) {
                        tipsSmallTv.setText(context.getString(R.string.plan_state_tips36));
                    } else {
                        tipsSmallTv.setText(context.getString(R.string.plan_state_tips39));
                    }
                } else {//增肌
                    tipsStr = context.getString(R.string.plan_state_tips27, context.getString(R.string.roleWeightGain));
                    tipsSmallTv.setText(context.getString(R.string.plan_state_tips35));
                }
                tipsSmallTv.setVisibility(View.VISIBLE);
                tipsSmallSuccessTv.setVisibility(View.GONE);
            }

        }

        // The label over the end date reads differently for completed and for ended plans.
        if (isFinish) {
            finishTimeTipsTv.setText(context.getString(R.string.plan_state_tips28));
        } else {
            finishTimeTipsTv.setText(context.getString(R.string.mc_end_time));
        }

        tipsTv.setText(tipsStr);
        String unit = StandardUtil.getWeightExchangeUnit(context);
        // Weights are converted by `StandardUtil` to the user's chosen unit, and the unit string
        // is appended.
        initWeightTv.setText(context.getString(R.string.plan_state_tips9,
                StandardUtil.getWeightExchangeValue(context, planBean.getWeight_init(), "", (byte) 1)) + unit);
        // A final weight of zero or less counts as not recorded and is shown as "- -".
        if (planBean.getWeight_final() > 0) {
            curWeightTv.setText(context.getString(R.string.plan_state_tips10,
                    StandardUtil.getWeightExchangeValue(context, planBean.getWeight_final(), "", (byte) 1)) + unit);
        } else {
            curWeightTv.setText("- -");
        }
        globalTv.setText(StandardUtil.getWeightExchangeValue(context, planBean.getWeight_goal(), "", (byte) 1));
        globalUnitTv.setText(unit);

        if (planBean.getWeight_final() > 0) {
            // The change is final minus initial; its absolute value is shown and the sign picks
            // the label. For example, 60 to 57.5 gives -2.5, shown as 2.5 with the loss label; 60
            // to 61 gives 1 with the gain label; no change keeps the loss label.
            float item = planBean.getWeight_final() - planBean.getWeight_init();
            itemWeightTv.setText(StandardUtil.getWeightExchangeValue(context, Math.abs(item), "", (byte) 1));

            itemWeightUnitTv.setText(unit);
            if (item > 0) {
                tipsNumStr = context.getString(R.string.plan_state_tips26);//增
            } else {
                tipsNumStr = context.getString(R.string.plan_state_tips24);//减
            }
        } else {
            itemWeightTv.setText("- -");
            itemWeightUnitTv.setText("- -");
        }

        itemTipsTv.setText(tipsNumStr);
        // One is added to the day gap so both end days count; a plan started and finished on the
        // same day shows 1.
        String time = "" + (TimeUtil.getGapDays(planBean.getStart_time(), planBean.getFinish_time()) + 1);
        dayTv.setText(time);
        // Both times are stored as "yyyy-MM-dd HH:mm:ss" and shown as the date only.
        startTimeTv.setText(TimeUtil.dateFormatChange(planBean.getStart_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        endTimeTv.setText(TimeUtil.dateFormatChange(planBean.getFinish_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
    }


    /**
     * Delegates to a new `BasePlanViewUtil` each call; no state of this class is used.
     */
    public void setPlanStateTopCommView(Context context, View view, PlanBean planBean, boolean isImpellent) {
        new BasePlanViewUtil().setPlanStateTopCommView(context, view, planBean, isImpellent);
    }

    /**
     * Runs on every `setCommView` call, so the fields always refer to views under the most recent
     * root.
     */
    private void initView(View view) {
        tipsTv = view.findViewById(R.id.tips_tv);
        tipsSmallTv = view.findViewById(R.id.tips_small_tv);
        tipsSmallSuccessTv = view.findViewById(R.id.tips_small_success_tv);
        initWeightTv = view.findViewById(R.id.init_weight_tv);
        curWeightTv = view.findViewById(R.id.cur_weight_tv);
        globalTv = view.findViewById(R.id.global_tv);
        globalUnitTv = view.findViewById(R.id.global_unit_tv);
        itemTipsTv = view.findViewById(R.id.item_tips_tv);
        itemWeightTv = view.findViewById(R.id.item_weight_tv);
        itemWeightUnitTv = view.findViewById(R.id.item_weight_unit_tv);
        dayTv = view.findViewById(R.id.day_tv);
        startTimeTv = view.findViewById(R.id.start_time_tv);
        endTimeTv = view.findViewById(R.id.end_time_tv);
        finishTimeTipsTv = view.findViewById(R.id.finish_time_tv);
    }
}
