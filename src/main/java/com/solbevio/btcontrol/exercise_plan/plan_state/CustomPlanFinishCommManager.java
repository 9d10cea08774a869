/*
 * Fills the summary part of a plan result view from one PlanBean. setCommView first looks up the
 * text views inside the given view. It then picks the headline and subline by plan type (loss,
 * keep or gain) and by whether the goal was reached. Last it writes start, final and goal weights
 * in the user's unit, the size and direction of the weight change, the day count and the start and
 * end dates. setPlanStateTopCommView hands the top area to a separate CustomBasePlanViewUtil.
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
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.PlanStateRoundView;
import com.solbevio.code.view.PlanStateZzRoundView;

public class CustomPlanFinishCommManager {

    private Context context;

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

    //topNoWeight
    private TextView tipsTv;
    private TextView tipsSmallTv;
    private TextView tipsSmallSuccessTv;
    private TextView initWeightTv;
    private TextView curWeightTv;
    private TextView globalTv;
    private TextView globalUnitTv;
    private TextView itemTipsTv;
    private TextView itemWeightTv;
    private TextView itemWeightUnitTv;
    private TextView dayTv;
    private TextView startTimeTv;
    private TextView endTimeTv;


    private TextView finishTimeTipsTv;

    /**
     * isFinish picks the success wording. Every view looked up in initView must exist in the given
     * view, or a later setText hits null.
     */
    public void setCommView(Context context, View view, PlanBean planBean, boolean isFinish) {
        this.context = context;
        initView(view);
        //----------------topNoWeight
        String weightTips = context.getString(R.string.plan_state_tips24);
        // Loss plans are handled alone; the else branch covers both keep and gain plans and tells
        // them apart inside.
        if (DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.LOSS_WEIGHT) {//减重
            if (isFinish) {//减重成功
                tipsTv.setText(context.getString(R.string.plan_state_tips22, context.getString(R.string.roleWeightLoss)));
                tipsSmallTv.setVisibility(View.GONE);
                tipsSmallSuccessTv.setVisibility(View.VISIBLE);
            } else {//未完成
                tipsTv.setText(context.getString(R.string.plan_state_tips27, context.getString(R.string.roleWeightLoss)));
                tipsSmallTv.setText(context.getString(R.string.plan_state_tips34));
                tipsSmallTv.setVisibility(View.VISIBLE);
                tipsSmallSuccessTv.setVisibility(View.GONE);
            }
        } else {//增重或维持
            if (isFinish) {//成功
                if (DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.KEEP_WEIGHT) {
                    tipsTv.setText(context.getString(R.string.plan_state_tips22, context.getString(R.string.roleWeightKeep)));
                } else {
                    tipsTv.setText(context.getString(R.string.plan_state_tips22, context.getString(R.string.roleWeightGain)));
                }
                tipsSmallTv.setVisibility(View.GONE);
                tipsSmallSuccessTv.setVisibility(View.VISIBLE);
            } else {//未完成
                if (DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.KEEP_WEIGHT) {
                    tipsTv.setText(context.getString(R.string.plan_state_tips27, context.getString(R.string.roleWeightKeep)));
                    // For an unfinished keep-weight plan, the subline also depends on
                    // planIsFinish, so there are two different texts.
                    if (DataManager.planIsFinish(planBean)) {
                        tipsSmallTv.setText(context.getString(R.string.plan_state_tips36));
                    } else {
                        tipsSmallTv.setText(context.getString(R.string.plan_state_tips39));
                    }
                } else {
                    tipsTv.setText(context.getString(R.string.plan_state_tips27, context.getString(R.string.roleWeightGain)));
                    tipsSmallTv.setText(context.getString(R.string.plan_state_tips35));
                }
                tipsSmallTv.setVisibility(View.VISIBLE);
                tipsSmallSuccessTv.setVisibility(View.GONE);
            }
        }

        // Picks the label for the end-date row: one wording for a reached goal, the plain end-time
        // text otherwise.
        if (isFinish) {
            finishTimeTipsTv.setText(context.getString(R.string.plan_state_tips28));
        }else{
            finishTimeTipsTv.setText(context.getString(R.string.mc_end_time));
        }


        // Unit suffix appended to each converted weight, so values and unit follow the same user
        // setting.
        String unitStr = StandardUtil.getWeightExchangeUnit(context);
        initWeightTv.setText(context.getString(R.string.plan_state_tips9, StandardUtil.getWeightExchangeValue(context, planBean.getWeight_init(), "", (byte) 1)) + unitStr);
        // A final weight of zero or below counts as not recorded and shows "- -".
        if (planBean.getWeight_final() > 0) {
            curWeightTv.setText(context.getString(R.string.plan_state_tips10, StandardUtil.getWeightExchangeValue(context, planBean.getWeight_final(), "", (byte) 1)) + unitStr);
        } else {
            curWeightTv.setText("- -");
        }
        globalTv.setText(StandardUtil.getWeightExchangeValue(context, planBean.getWeight_goal(), "", (byte) 1));
        globalUnitTv.setText(unitStr);


        if (planBean.getWeight_final() > 0) {
            // Change is final minus start weight, shown as an absolute value. For example, 70 to
            // 65 gives -5, shown as 5 with the default label; 70 to 72 gives +2, shown as 2 with
            // the gain label. A change of zero keeps the default label.
            float hifWeight = planBean.getWeight_final() - planBean.getWeight_init();
            itemWeightTv.setText(StandardUtil.getWeightExchangeValue(context, Math.abs(hifWeight), "", (byte) 1));
            itemWeightUnitTv.setText(unitStr);
            weightTips = hifWeight > 0 ? context.getString(R.string.plan_state_tips26) : context.getString(R.string.plan_state_tips24);
        } else {
            itemWeightTv.setText("- -");
            itemWeightUnitTv.setText("- -");
        }
        itemTipsTv.setText(weightTips);
        // Adds one to the day gap so both the start and finish days are counted; a gap of 29 shows
        // 30.
        dayTv.setText((TimeUtil.getGapDays(planBean.getStart_time(), planBean.getFinish_time()) + 1) + "");
        // Stored times use the full date-time pattern, the same one toFinishPlan writes; only the
        // date part is shown.
        startTimeTv.setText(TimeUtil.dateFormatChange(planBean.getStart_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        endTimeTv.setText(TimeUtil.dateFormatChange(planBean.getFinish_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
    }

    /**
     * Uses a new helper on each call, so nothing looked up by initView is shared with the top
     * area.
     */
    public void setPlanStateTopCommView(Context context, View view, PlanBean planBean, boolean isFinish) {
        CustomBasePlanViewUtil util = new CustomBasePlanViewUtil();
        util.setPlanStateTopCommView(context, view, planBean, isFinish);
    }

    private void initView(View parent) {

        //topNoWeight
        tipsTv = parent.findViewById(R.id.tips_tv);
        tipsSmallTv = parent.findViewById(R.id.tips_small_tv);
        tipsSmallSuccessTv = parent.findViewById(R.id.tips_small_success_tv);
        initWeightTv = parent.findViewById(R.id.init_weight_tv);
        curWeightTv = parent.findViewById(R.id.cur_weight_tv);
        globalTv = parent.findViewById(R.id.global_tv);
        globalUnitTv = parent.findViewById(R.id.global_unit_tv);
        itemTipsTv = parent.findViewById(R.id.item_tips_tv);
        itemWeightTv = parent.findViewById(R.id.item_weight_tv);
        itemWeightUnitTv = parent.findViewById(R.id.item_weight_unit_tv);
        dayTv = parent.findViewById(R.id.day_tv);
        startTimeTv = parent.findViewById(R.id.start_time_tv);
        endTimeTv = parent.findViewById(R.id.end_time_tv);
        finishTimeTipsTv = parent.findViewById(R.id.finish_time_tv);
    }
}
