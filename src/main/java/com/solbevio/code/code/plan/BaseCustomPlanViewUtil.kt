/*
 * Fills the top area of a plan screen with weight-plan progress. setPlanStateTopCommView first
 * binds the views through initTopView. For a running plan it then works out how much of the
 * planned weight change is done, from the initial, latest and goal weights. It shows that result
 * in the percent text, the round progress view and the changed-weight text, and also sets the day
 * counter. The view fields are state that each call rebinds from the given parent.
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
import com.solbevio.code.code.util.DecimalFormatUtils
import com.solbevio.code.code.util.StandardUtil
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.view.PlanStateRoundView
import kotlin.math.abs
import kotlin.math.max

public class BaseCustomPlanViewUtil {


    //减重计划
    private var continuedDayTv:TextView?=null
    private var plaingLl:LinearLayout?=null
    private var planProgressView:PlanStateRoundView?=null
    private var topLeftLl: LinearLayout? = null
    private var topLoassWeightFl: FrameLayout? = null
    private var topNoWeightFl: LinearLayout?=null
    private var topRightLl: LinearLayout? = null
    private var jBIconIv: ImageView? = null
    private var context:Context?=null
    private var progressTv:TextView?=null
    private var progressLabel:TextView?=null



    private var topRightLabel: TextView? = null
    private var topRightWeightUnitTv: TextView? = null
    private var topRightWeightTv: TextView? = null

    /**
     * When isWokering is false, the method only makes the goal progress label visible and leaves
     * every other view as it was.
     */
    fun setPlanStateTopCommView(context: Context, parentView:View, planBean: PlanBean, isWokering:Boolean) {
        this.context=context
        initTopView(parentView)
        val unit = StandardUtil.getWeightExchangeUnit(context)

        if (isWokering){
            val weight=planBean.weight_init
            // With no recorded latest weight, the initial weight is used instead, so b equals a
            // and progress ends up 0.
            val weightFin = if(planBean.weight_final>0f)  planBean.weight_final else weight
            val weightGo = planBean.weight_goal
            val a = weight - weightGo
            val b = weightFin - weightGo
            // progress: completed fraction, maxP: total weight to change, plla: weight already changed
            var progress =0f
            var plla=0f
            var  maxP=100f
            // a is zero when the goal equals the start weight; then progress stays 0 over a range
            // of 100. Example: start 80, goal 70, latest 75 gives a 10, b 5, ratio 0.5, progress
            // 0.5, maxP 10, plla 5 and a shown percent of 50.
            if (weightFin>0&&(a>0 || a<0)){
                progress = (b/a)
                maxP= abs(a)
                // A negative ratio means the latest weight has passed the goal, which counts as
                // fully done (progress 1). A ratio above 1 means the weight moved away from the
                // goal, and the result is clamped to 0.
                progress= max(0f, 1 - if(progress < 0) 0f else progress)
                plla = progress * maxP
            }
            progressTv?.text= DecimalFormatUtils.getZero(progress*100)
            planProgressView?.setNoShowTwoArc(true)
            planProgressView?.setValue(plla,0f,maxP,maxP)
            // One is added to the day gap from start_time to now, so the first day of the plan
            // shows as 1.
            val gapDays: Long = TimeUtil.getGapDays(planBean.start_time, TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss"))+1
            continuedDayTv?.text=""+gapDays

            // A goal above the start weight picks the gain wording; any other goal picks the loss
            // wording.
            topRightLabel?.setText(if (planBean.weight_goal>planBean.weight_init)R.string.main_lastWeekCompareTip2 else R.string.main_lastWeekCompareTip1)
            topRightWeightTv?.text = StandardUtil.getWeightExchangeValue(context, abs(plla), "", 1)
            topRightWeightUnitTv?.text = unit
            // These visibilities hinge on whether a latest weight exists: the plan views show when
            // it does, and the no-weight view shows when it does not.
            jBIconIv?.visibility = if (planBean.weight_final > 0) View.VISIBLE else View.GONE
            plaingLl?.visibility = if (planBean.weight_final > 0) View.VISIBLE else View.GONE
            topNoWeightFl?.visibility = if (planBean.weight_final > 0) View.GONE else View.VISIBLE
            progressLabel?.visibility = if (progress >= 1) View.GONE else View.VISIBLE
        }else{
            progressLabel?.visibility = View.VISIBLE
        }


    }



    /**
     * Any id not found under parentView leaves its field null, and the ?. calls above then skip
     * that view.
     */
    fun initTopView(parentView:View){
        continuedDayTv=parentView.findViewById(R.id.continued_day_tv)
        topLeftLl = parentView.findViewById(R.id.top_left_ll)
        planProgressView = parentView.findViewById(R.id.plan_progress_view)
        plaingLl = parentView.findViewById(R.id.plaing_ll)
        topLoassWeightFl = parentView.findViewById(R.id.top_loass_weight_fl)
        topNoWeightFl = parentView.findViewById(R.id.top_no_weight_fl)
        topRightLl = parentView.findViewById(R.id.top_right_ll)
        jBIconIv = parentView.findViewById(R.id.jb_icon)
        progressTv=parentView.findViewById(R.id.percent_tv)
        progressLabel=parentView.findViewById(R.id.goal_progress_label)

        topRightLabel = parentView.findViewById(R.id.top_right_label)
        topRightWeightTv = parentView.findViewById(R.id.right_weight_tv)
        topRightWeightUnitTv = parentView.findViewById(R.id.right_weight_unit_tv)
    }


}
