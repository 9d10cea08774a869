/*
 * Fills the shared top section of an exercise plan screen from a PlanBean. setPlanStateTopCommView
 * first looks up the views under parentView through initTopView and stores them in fields. For a
 * plan in progress, it then derives a completion ratio from the starting, latest and goal weights.
 * That ratio drives the percent text, the ring view, the achieved-weight text and whether the
 * finish button or the progress label is shown.
 */
package com.solbevio.btcontrol.exercise_plan.plan_state

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.solbevio.btcontrol.app.R
import com.solbevio.code.code.db.room.plan.PlanBean
import com.solbevio.code.code.util.DecimalFormatUtils
import com.solbevio.code.code.util.StandardUtil
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.view.PlanStateRoundView

/**
 * 此类为设置运动计划的详情的通用view，只能设置顶部的控件内容，后期可根据需求进一步拓展
 */
class CustomBasePlanViewUtil {
    /**
     * Every reference stays null until initTopView runs, and a view id missing from the layout
     * also stays null; the null-safe calls then skip that view.
     */
    private var  context:Context?=null
    private var progressTv:TextView?=null
    private var finishPlanBt:TextView?=null
    private var progressLabel:TextView?=null
    private var  topRightLabel:TextView?=null
    private var  topRightWeightTv:TextView?=null
    private var  topRightWeightUnitTv:TextView?=null
    private var  jBIconIv:ImageView?=null
    private var  continuedDayTv:TextView?=null
    private var  plaingLl:LinearLayout?=null
    private var  topNoWeightFl:LinearLayout?=null
    private var  topLeftLl:LinearLayout?=null
    private var  planProgressView:PlanStateRoundView?=null

    //设置plan 的基础view内容，后期根据实际需求拓展修改
    fun setPlanStateTopCommView(context: Context, parentView: View, planBean: PlanBean, isWokering: Boolean) {
        this.context=context
        // Views are looked up again on each call, so the helper can be pointed at a different
        // parentView every time.
        initTopView(parentView)
        var WEIGHT_UNIT=StandardUtil.getWeightExchangeUnit(context)
        if (isWokering){
            var weight_init = planBean.weight_init//计划开始时的体重
            // With no final weight, weight_last equals weight_init, so percentV becomes 1 and the
            // progress shows 0%.
            var weight_last = if (planBean.weight_final > 0) planBean.weight_final else weight_init//计划最新体重
            var percentV= 0f

            var weight_diff_init = weight_init - planBean.weight_goal//计划开始时距离目标的差值
            var weight_diff = weight_last - planBean.weight_goal//最新体重距离目标的差值
            val arc: Float// 动画弧度
            val doublePer: Float// 百分比
            val full_arc: Float// 满圆值
            // The zero branch is taken when there is no usable latest weight, or when the
            // start-to-goal gap is neither above nor below zero, which covers a gap of 0 and
            // avoids dividing by it.
            if (weight_last <= 0 || !(weight_diff_init > 0 || weight_diff_init < 0)){
                //当前无体重值，显示0%
                doublePer = 0F
                arc = 0F
                full_arc = 100F
            }else{
                //有体重值，并且目标值和异常体重值不相等时（异常体重值等于计划生成时体重，体重误差大时，也会生成计划，此时差值等于0，需要屏蔽此情况），显示百分比
                percentV = weight_diff/weight_diff_init
                full_arc = Math.abs(weight_diff_init)//满圆值
                // Overshooting the goal makes the remaining distance change sign. For example,
                // init 80, goal 70, last 68 gives -0.2, which is clamped to 0, so progress reads
                // 100%.
                if (percentV < 0) {
                    percentV = 0F
                }
                //转换为百分比的形式
                doublePer = Math.max(0F, 1F - percentV)
                //圆弧进度
                arc = doublePer * full_arc
            }

            // The ratio is shown as a percentage, so 0.5 becomes 50 after
            // DecimalFormatUtils.getZero formats it.
            progressTv?.setText(DecimalFormatUtils.getZero(doublePer * 100))
            planProgressView?.setNoShowTwoArc(true)
            // The ring's full value is the absolute start-to-goal gap, and arc is the part of it
            // covered. In the 80→70→75 example, that is 5 of 10.
            planProgressView?.setValue(arc, 0F, full_arc, full_arc)
            // The +1 makes the day count start at one rather than at the raw gap between the plan
            // start and now.
            val continuedDay: Long = TimeUtil.getGapDays(planBean.start_time, TimeUtil.getCurDate( "yyyy-MM-dd HH:mm:ss")) + 1
            continuedDayTv?.setText("" + continuedDay)
            // This is the weight covered toward the goal, which equals arc: 5 in the loss example
            // and 2 in the gain example.
            val diffWeight: Float = full_arc * doublePer
            // The label choice depends only on whether the goal is above the starting weight (a
            // gain plan) or not.
            topRightLabel?.setText(if (planBean.weight_goal > planBean.weight_init) R.string.main_lastWeekCompareTip2 else R.string.main_lastWeekCompareTip1)
            topRightWeightTv?.setText(StandardUtil.getWeightExchangeValue(context, Math.abs(diffWeight), "", 1.toByte()))
            topRightWeightUnitTv?.setText(WEIGHT_UNIT)
            // These three visibilities depend on weight_final itself, not on the fallback
            // weight_last.
            jBIconIv?.setVisibility(if (planBean.weight_final > 0) View.VISIBLE else View.GONE)
            plaingLl?.setVisibility(if (planBean.weight_final > 0) View.VISIBLE else View.GONE)
            topNoWeightFl?.setVisibility(if (planBean.weight_final > 0) View.GONE else View.VISIBLE)
            // doublePer is at most 1, so finish is true only when the ratio reaches exactly 1, as
            // in the overshoot case.
            val finish = doublePer >= 1
            finishPlanBt?.setVisibility(if (finish) View.VISIBLE else View.GONE)
            progressLabel?.setVisibility(if (finish) View.GONE else View.VISIBLE)
        } else {
            // Outside a running plan, only these two views are set; the others keep whatever an
            // earlier call left in them.
            finishPlanBt?.setVisibility(View.GONE)
            progressLabel?.setVisibility(View.VISIBLE)
        }
    }

    fun initTopView(parentView: View){
        continuedDayTv= parentView.findViewById(R.id.continued_day_tv)
        topLeftLl = parentView.findViewById(R.id.top_left_ll)
        planProgressView= parentView.findViewById(R.id.plan_progress_view)
        plaingLl = parentView.findViewById(R.id.plaing_ll)
        topNoWeightFl = parentView.findViewById(R.id.top_no_weight_fl)
        jBIconIv=parentView.findViewById(R.id.jb_icon)
        progressTv=parentView.findViewById(R.id.percent_tv)
        finishPlanBt=parentView.findViewById(R.id.finish_bt)
        progressLabel=parentView.findViewById(R.id.goal_progress_label)
        topRightLabel=parentView.findViewById(R.id.top_right_label)
        topRightWeightTv= parentView.findViewById(R.id.right_weight_tv)
        topRightWeightUnitTv=parentView.findViewById(R.id.right_weight_unit_tv)
    }
}
