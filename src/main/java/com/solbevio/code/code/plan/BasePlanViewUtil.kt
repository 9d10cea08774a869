/*
 * Fills the top summary area of a weight plan screen from a PlanBean, choosing texts, numbers,
 * progress rings and visible panels by plan type and by whether the plan is still running.
 * setPlanStateTopCommView first calls initTopView to look up every child view under the given
 * parent, then writes into those cached fields. A missing view is skipped, because every write
 * uses a safe call. The plan's reached weight is weight_final, or weight_init when weight_final is
 * still 0, so a plan without a recorded weight reads as no change from the start weight.
 */
package com.solbevio.code.code.plan

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.solbevio.code.R
import com.solbevio.code.code.db.room.plan.PlanBean
import com.solbevio.code.code.util.StandardUtil
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.view.PlanStateRoundView
import com.solbevio.code.view.PlanStateZzRoundView
import kotlin.math.abs

/**
 * Keeps references to the views under one parent; each call to setPlanStateTopCommView looks them
 * up again from the parent it is given.
 */
class BasePlanViewUtil{

    /**
     * Holds the context passed to the most recent setPlanStateTopCommView call.
     */
    private var context: Context? = null
    private var continuedDayTv: TextView? = null

    private var topLeftLl: LinearLayout? = null
    private var planProgressView: PlanStateRoundView? = null
    private var topPlanTipsTv: TextView? = null
    private var topPlanWeightTv: TextView? = null
    private var planLossWeightComparestrLl: LinearLayout? = null
    private var topPlanWeightUnitTv: TextView? = null
    private var plaingLl: LinearLayout? = null
    private var topLoassWeightFl: FrameLayout? = null
    private var planProgressZzView: PlanStateZzRoundView? = null
    private var plaingZzLl: LinearLayout? = null
    private var topLoassAndKeepWeightFl: FrameLayout? = null
    private var topNoWeightFl: LinearLayout? = null
    private var mustWeightTv: TextView? = null
    private var mustWeightUnitTv: TextView? = null
    private var topRightLl: LinearLayout? = null
    private var centerValueTipsTv: TextView? = null
    private var centerValueTv: TextView? = null
    private var centerValueUnitTv: TextView? = null
    private var buttomValueTipsTv: TextView? = null

    /**
     * Icon that is hidden when a running loss-type plan has no final weight yet.
     */
    private var jBIconIv: ImageView? = null

    /**
     * isWokering selects the running layout, with days counted to today, or the ended layout, with
     * days counted to finish_time. Within each layout, LOSS_WEIGHT, KEEP_WEIGHT and any other plan
     * type get separate branches. Weights are shown through StandardUtil with the user's unit and
     * one decimal place.
     */
    fun setPlanStateTopCommView(context: Context, parentView: View, planBean: PlanBean, isWokering: Boolean) {
        this.context = context
        // Must run before any field is used, since all view fields start as null and are only
        // filled here.
        initTopView(parentView)
        val unit = StandardUtil.getWeightExchangeUnit(context)

        if(isWokering){
            if(BasePlanUtil.getInstance().checkPlanType(planBean)  == BasePlanUtil.PlanType.LOSS_WEIGHT) {
                // Example: weight_init 80 and weight_final 77 give endWeight 77 and loassWeight
                // -3, so the "lost" tip is shown with the value 3. With weight_final 0, endWeight
                // is 80, loassWeight is 0 and the "lost" tip is used.
                val endWeight = if (planBean.weight_final == 0f) planBean.weight_init else planBean.weight_final
                val loassWeight = endWeight - planBean.weight_init
                if(loassWeight > 0){
                    topPlanTipsTv?.setText(context.getString(R.string.plan_state_tips26)) //事真增重了
                }else{
                    topPlanTipsTv?.setText(context.getString(R.string.plan_state_tips24)) //事真减重了
                }
                val loassWeightUnit = abs(loassWeight)

                topPlanWeightTv?.setText(StandardUtil.getWeightExchangeValue(context, loassWeightUnit, "", 1))

                val loassWeightStr = StandardUtil.getWeightExchangeValue(context, abs(planBean.weight_goal - planBean.weight_init), "", 1)

                val todayDate = TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss")
                // The +1 makes the day count 1-based, so a plan that starts today shows day 1 when
                // the gap is 0.
                val conDay = TimeUtil.getGapDays(planBean.start_time, todayDate) + 1
                // Total plan length, used as the day maximum of the progress ring.
                val daysum = TimeUtil.getGapDays(planBean.start_time, planBean.end_time)

                // A gain is drawn as 0 progress against the planned change |goal - init|, so the
                // ring never goes backwards.
                if (loassWeight > 0)
                    planProgressView?.setValue(0f, conDay.toFloat(), abs(planBean.weight_goal - planBean.weight_init), daysum.toFloat()) //事真没有减重，所以减的体重为0
                else
                    planProgressView?.setValue(loassWeightUnit, conDay.toFloat(), abs(planBean.weight_goal - planBean.weight_init), daysum.toFloat())

                continuedDayTv?.setText("" + conDay)
                // The weight still to go is measured from the reached weight to the goal, e.g.
                // goal 70 and reached 77 gives 7.
                val mustLossWeight = if (planBean.weight_final == 0f) planBean.weight_init else planBean.weight_final
                val mustWeight = StandardUtil.getWeightExchangeValue(context, abs(planBean.weight_goal - mustLossWeight), "", 1)
                mustWeightTv?.setText(mustWeight)
                mustWeightUnitTv?.setText(unit)

                // With no recorded final weight, the progress panel is swapped for the no-weight
                // panel. The ring is reset to zero with its second arc hidden, which replaces the
                // values set above because this call comes later.
                if (planBean.weight_final == 0f) {
                    jBIconIv?.visibility = View.GONE

                    plaingLl?.visibility = View.GONE
                    topNoWeightFl?.visibility = View.VISIBLE

                    planProgressView?.setNoShowTwoArc(true)
                    planProgressView?.setValue(0f, 0f, abs(planBean.weight_goal - planBean.weight_init), daysum.toFloat())
                }
            }else if(BasePlanUtil.getInstance().checkPlanType(planBean)  == BasePlanUtil.PlanType.KEEP_WEIGHT){
                // Keep and other plan types use the centered layout, so the loss panel is hidden
                // and the side columns are made invisible while still taking up space.
                topLoassWeightFl?.visibility = View.GONE
                topLoassAndKeepWeightFl?.visibility = View.VISIBLE

                topLeftLl?.visibility = View.INVISIBLE
                topRightLl?.visibility = View.INVISIBLE
                val endWeight = if (planBean.weight_final == 0f) planBean.weight_init else planBean.weight_final
                // For keeping weight, the difference is taken from the goal, not the start weight:
                // goal 60 and reached 61.5 shows the "gained" tip with 1.5.
                val loassWeight = endWeight - planBean.weight_goal
                if(loassWeight > 0){
                    centerValueTipsTv?.setText(context.getString(R.string.plan_state_tips30)) //事真增重了
                }else{
                    centerValueTipsTv?.setText(context.getString(R.string.plan_state_tips37)) //事真减重了
                }
                val loass = abs(loassWeight)
                centerValueTv?.setText(StandardUtil.getWeightExchangeValue(context, loass, "", 1))

                centerValueUnitTv?.setText(unit)

                // The keep ring is always drawn full, whatever the weights are.
                planProgressZzView?.setValue(100f, 100f)

                val todayDate = TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss")
                val conDay = TimeUtil.getGapDays(planBean.start_time, todayDate) + 1
                buttomValueTipsTv?.setText(context.getString(R.string.plan_state_tips29, conDay.toString()))

                // Without a final weight, the running details and day text are hidden in favour of
                // the no-weight panel.
                if (planBean.weight_final == 0f) {
                    plaingZzLl?.visibility = View.GONE
                    buttomValueTipsTv?.visibility = View.GONE
                    topNoWeightFl?.visibility = View.VISIBLE
                }
            }
            else{
                topLoassWeightFl?.visibility = View.GONE
                topLoassAndKeepWeightFl?.visibility = View.VISIBLE

                topLeftLl?.visibility = View.INVISIBLE
                topRightLl?.visibility = View.INVISIBLE

                centerValueTipsTv?.setText(context.getString(R.string.plan_state_tips31))
                // The center value is the distance still left to the goal. Example: init 60, goal
                // 65, reached 62 gives 3.
                val endWeight = if (planBean.weight_final == 0f) planBean.weight_init else planBean.weight_final
                val loass = abs(endWeight - planBean.weight_goal)

                val planLossWeight = abs(planBean.weight_goal - planBean.weight_init)
                val weight = StandardUtil.getWeightExchangeValue(context, loass, "", 1)
                centerValueTv?.setText(weight)
                centerValueUnitTv?.setText(unit)

                val loassWeightStr = StandardUtil.getWeightExchangeValue(context, planLossWeight, "", 1)

                // Progress counts only the rise above the start weight against the planned change,
                // so the example above draws 2 of 5, and a drop draws 0.
                planProgressZzView?.setValue(if (endWeight > planBean.weight_init) endWeight - planBean.weight_init else 0f, planLossWeight)


                val todayDate = TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss")
                val conDay = TimeUtil.getGapDays(planBean.start_time, todayDate) + 1
                buttomValueTipsTv?.setText(context.getString(R.string.plan_state_tips29, conDay.toString()))

                if (planBean.weight_final == 0f) {
                    plaingZzLl?.visibility = View.GONE
                    buttomValueTipsTv?.visibility = View.GONE
                    topNoWeightFl?.visibility = View.VISIBLE
                }
            }
        }else{
            // Ended plans use the change from the start weight. The tip text is set on both the
            // top and the center labels because the plan type chosen below decides which one is
            // visible.
            val endWeight = if(planBean.weight_final == 0f) planBean.weight_init else planBean.weight_final
            val weight = endWeight - planBean.weight_init //真实减重
            val loassWeight = StandardUtil.getWeightExchangeValue(context, abs(weight), "", 1)

            if(weight > 0){
                topPlanTipsTv?.setText(context.getString(R.string.plan_state_tips26))
                centerValueTipsTv?.setText(context.getString(R.string.plan_state_tips26))
            }else{
                topPlanTipsTv?.setText(context.getString(R.string.plan_state_tips24))
                centerValueTipsTv?.setText(context.getString(R.string.plan_state_tips24))
            }

            val planLossWeight = StandardUtil.getWeightExchangeValue(context, abs(planBean.weight_goal - planBean.weight_init), "", 1)

            // The loss layout shows the reached change, or "--" when no positive final weight
            // exists, with the day arcs disabled.
            if (BasePlanUtil.getInstance().checkPlanType(planBean) == BasePlanUtil.PlanType.LOSS_WEIGHT){
                topLeftLl?.visibility = View.INVISIBLE
                topRightLl?.visibility = View.INVISIBLE
                topPlanWeightTv?.setText(if (planBean.weight_final > 0f) loassWeight else "--")
                planLossWeightComparestrLl?.visibility = View.GONE

                topPlanWeightUnitTv?.visibility = View.VISIBLE
                topPlanWeightUnitTv?.setText(unit)
                // The ended loss ring gets 0 for a gain, otherwise the formatted change as a
                // number, against the formatted planned change.
                planProgressView?.setValue(if (weight > 0) 0f else loassWeight.toFloat(), 0f, planLossWeight.toFloat())
                planProgressView?.setNoShowTwoArc(true)
            }
            else if (BasePlanUtil.getInstance().checkPlanType(planBean) == BasePlanUtil.PlanType.KEEP_WEIGHT){
                topLoassWeightFl?.visibility = View.GONE
                topLoassAndKeepWeightFl?.visibility = View.VISIBLE

                topLeftLl?.visibility = View.INVISIBLE
                topRightLl?.visibility = View.INVISIBLE
                centerValueTv?.setText(if (planBean.weight_final > 0f) loassWeight else "--")
                centerValueUnitTv?.setText(unit)
                planProgressZzView?.setValue(100f, 100f)
                // The day count runs from start_time to finish_time, 1-based, instead of to today.
                buttomValueTipsTv?.setText(context.getString(R.string.plan_state_tips29, (TimeUtil.getGapDays(planBean.start_time, planBean.finish_time) + 1).toString()))
            }else{
                topLoassWeightFl?.visibility = View.GONE
                topLoassAndKeepWeightFl?.visibility = View.VISIBLE

                topLeftLl?.visibility = View.INVISIBLE
                topRightLl?.visibility = View.INVISIBLE
                centerValueTv?.setText(if (planBean.weight_final > 0f) loassWeight else "--")
                centerValueUnitTv?.setText(unit)
                // For this type a drop draws 0 and a rise draws the formatted change, against the
                // planned change.
                planProgressZzView?.setValue(if (weight < 0) 0f else loassWeight.toFloat(), planLossWeight.toFloat())

                buttomValueTipsTv?.setText(context.getString(R.string.plan_state_tips29, (TimeUtil.getGapDays(planBean.start_time, planBean.finish_time) + 1).toString()))
            }
        }
    }

    /**
     * Each lookup returns null when the parent has no view with that id, which leaves the matching
     * field null so later writes to it do nothing.
     */
    fun initTopView(parentView: View) {
        continuedDayTv  = parentView.findViewById(R.id.continued_day_tv)

        topLeftLl = parentView.findViewById(R.id.top_left_ll)
        planProgressView = parentView.findViewById(R.id.plan_progress_view)
        topPlanTipsTv = parentView.findViewById(R.id.top_plan_tips_tv)
        topPlanWeightTv = parentView.findViewById(R.id.top_plan_weight_tv)
        planLossWeightComparestrLl = parentView.findViewById(R.id.plan_loss_weight_comparestr_ll)
        topPlanWeightUnitTv = parentView.findViewById(R.id.top_plan_weight_unit_tv)
        plaingLl = parentView.findViewById(R.id.plaing_ll)

        topLoassWeightFl = parentView.findViewById(R.id.top_loass_weight_fl)
        planProgressZzView = parentView.findViewById(R.id.plan_progress_zz_view)
        plaingZzLl = parentView.findViewById(R.id.plaing_zz_ll)

        topLoassAndKeepWeightFl = parentView.findViewById(R.id.top_loass_and_keep_weight_fl)
        topNoWeightFl = parentView.findViewById(R.id.top_no_weight_fl)
        mustWeightTv = parentView.findViewById(R.id.must_weight_tv)
        mustWeightUnitTv = parentView.findViewById(R.id.must_weight_unit_tv)
        topRightLl = parentView.findViewById(R.id.top_right_ll)
        centerValueTipsTv = parentView.findViewById(R.id.center_value_tips_tv)
        centerValueTv = parentView.findViewById(R.id.center_value_tv)
        centerValueUnitTv = parentView.findViewById(R.id.center_value_unit_tv)
        buttomValueTipsTv = parentView.findViewById(R.id.buttom_value_tips_tv)

        jBIconIv  = parentView.findViewById(R.id.jb_icon)
    }
}
