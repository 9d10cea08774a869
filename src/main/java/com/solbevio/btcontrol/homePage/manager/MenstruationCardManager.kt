/*
 * Builds and refreshes a home-page card that shows today's menstrual-cycle status. getLayout
 * either reuses the cached card view, detaching it from its old parent, or inflates the layout
 * asynchronously, binds it, attaches the horizontal day-indicator adapter and subscribes to the
 * record-update bus event. Both paths refresh the content before handing the view to the callback.
 * updateUI looks up today's calendar entry through MenstruationManager on a ThreadUtil thread and
 * derives a title, summary, day index and level from the stage type. It then posts back to the
 * main handler to switch between the empty and status views. The binding, adapter and card view
 * fields are shared by both methods and stay null until the first inflation finishes.
 */
package com.solbevio.btcontrol.homePage.manager

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.HomeMenstruationCardLayoutBinding
import com.solbevio.btcontrol.menstruation.activity.MenstruationMainActivity
import com.solbevio.btcontrol.menstruation.adapter.MenstruationHomeCardPeriodStatusIndicatorAdapter
import com.solbevio.btlib.util.ThreadUtil
import com.solbevio.code.code.menstruation.MenstruationManager
import com.solbevio.code.code.menstruation.MenstruationStageType
import com.solbevio.code.code.menstruation.model.MenstruationCalendarBean
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.TimeUtil
import java.util.Date

class MenstruationCardManager {
    private val mainHandler= Handler(Looper.getMainLooper())
    /**
     * Set once in onInflateFinished and kept for later reuse; every view write in updateUI goes
     * through safe calls on it.
     */
    private var bing:HomeMenstruationCardLayoutBinding?=null
    private var periodIndexAdapter:MenstruationHomeCardPeriodStatusIndicatorAdapter?= null
    /**
     * Cached root of the inflated card; non-null means the binding, adapter and bus observer are
     * already set up, so getLayout takes the reuse path.
     */
    private var cardView:View?= null
    fun getLayout(context: Context,lifecyclerOwer:LifecycleOwner, callback: MainPageCardViewAsyncInflateCallback) {
        // The cached view is detached from whatever parent held it, so the caller can add it again
        // without hitting Android's error for a view that already has a parent. It is then
        // refreshed and returned synchronously.
        if(cardView!= null){
            (cardView!!.parent as? ViewGroup)?.removeView(cardView)
            updateUI(context)
            callback.onViewInflated(cardView!!)
            return
        }
        // Inflated with a null parent; AsyncLayoutInflater delivers the finished view to the
        // listener on the main thread.
        AsyncLayoutInflater(context).inflate(R.layout.home_menstruation_card_layout, null, object :
            AsyncLayoutInflater.OnInflateFinishedListener {
            override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
                bing = HomeMenstruationCardLayoutBinding.bind(view)
                // Item taps in the indicator open the menstruation screen, but only when the
                // context is an Activity.
                periodIndexAdapter=MenstruationHomeCardPeriodStatusIndicatorAdapter(object: MenstruationHomeCardPeriodStatusIndicatorAdapter.Callback{
                    override fun onItemClick() {
                        if(context is Activity){
                            MenstruationMainActivity.toActivity(context)
                        }
                    }
                })
                bing?.run {
                    menstruationPeriodIndicator?.layoutManager= LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
                    menstruationPeriodIndicator?.adapter=periodIndexAdapter
                }
                // Registered only on the first inflation and bound to that first lifecycle owner;
                // a later getLayout call with another owner adds no observer. Each event with this
                // key re-runs updateUI.
                LiveDataBus.get().with("MENSTRUATION_RECORD_UPDATE").observe(lifecyclerOwer){
                    updateUI(context)
                }
                updateUI(context)
                // updateUI only posts work, so cardView is assigned here before the refresh
                // actually touches the views.
                cardView=bing!!.root
                callback.onViewInflated(cardView)
            }
        })
    }



    /**
     * Runs in three hops: a zero-delay post on the main handler, the computation on
     * ThreadUtil.executeThread, and a second main-handler post that writes the views. The defaults
     * (isEmpty true, empty strings, zero index and level) are what the card shows when no matching
     * entry or stage is found.
     */
    private fun updateUI(context: Context){
        mainHandler.postDelayed({
            ThreadUtil.executeThread{
                var date= Date()
                var forwardTime= date
                // Start and end are the same instant, so the request covers only today; the result
                // may be null or hold several days, hence the search below.
                var menstruationCalendarBeans=MenstruationManager.getInstance(context)
                    .calMenstruationCalendarDayStatus(forwardTime,forwardTime)
               // Entries are matched by their date string, so bean.date must use this same
               // yyyy-MM-dd form; TextUtils.equals treats a null date as no match.
               var dayStr=TimeUtil.formatDateTime(date,"yyyy-MM-dd")
               var isEmpty=true
                var title=""
                var summary=""
                var dayIndex=0
                var level=0
                var curBean:MenstruationCalendarBean?=null
                if(menstruationCalendarBeans!= null && !menstruationCalendarBeans.isEmpty()){
                   for (bean in menstruationCalendarBeans){
                       if(TextUtils.equals(dayStr,bean.date)){
                           curBean=bean
                          break
                       }
                   }
                }
                // A missing entry, stage or type skips the whole when, leaving isEmpty true so the
                // empty view is shown.
                if(curBean!= null && curBean!!.stage!= null && curBean!!.stage.type!= null){
                    // The when has no else branch, so a stage type not listed here also keeps the
                    // defaults and the empty view.
                    when(curBean!!.stage.type){
                       // Period days: level is dayIndexOnStage minus 1, so day 3 gives dayIndex 3
                       // and level 2 for the indicator adapter.
                       MenstruationStageType.MENSTRUATION->{
                           isEmpty=false
                           dayIndex=curBean!!.stage.dayIndexOnStage
                           level=curBean!!.stage.dayIndexOnStage-1
                           title=context.getString(R.string.day_index,curBean!!.stage.dayIndexOnStage.toString())
                           summary=context.getString(R.string.menstration_period)
                       }
                        // When dayStateType is 1 this shows the period day like the branch above.
                        // Otherwise it shows the day within the cycle and leaves dayIndex 0, so
                        // the status icon replaces the indicator.
                        MenstruationStageType.MENSTRUATION_PERIOD_ONLY->{
                            isEmpty=false
                            if(curBean!!.dayStateType== 1){
                                dayIndex=curBean!!.stage.dayIndexOnStage
                                level=curBean!!.stage.dayIndexOnStage-1
                                title=context.getString(R.string.day_index,curBean!!.stage.dayIndexOnStage.toString())
                                summary=context.getString(R.string.menstration_period)
                            }else{
                                title=context.getString(R.string.day_index,curBean!!.stage.dayIndexOnCycle.toString())
                                summary=context.getString(R.string.menstration_cycle)
                            }
                        }

                        // Same derivation as MENSTRUATION, applied to future period days.
                        MenstruationStageType.FUTURE_MENSTRUATION->{
                            isEmpty=false
                            dayIndex=curBean!!.stage.dayIndexOnStage
                            level=curBean!!.stage.dayIndexOnStage-1
                            title=context.getString(R.string.day_index,curBean!!.stage.dayIndexOnStage.toString())
                            summary=context.getString(R.string.menstration_period)
                        }
                        // Same split on dayStateType as MENSTRUATION_PERIOD_ONLY, for the future
                        // variant.
                        MenstruationStageType.FUTURE_MENSTRUATION_PERIOD_ONLY->{
                            isEmpty=false
                            if(curBean!!.dayStateType== 1){
                                dayIndex=curBean!!.stage.dayIndexOnStage
                                level=curBean!!.stage.dayIndexOnStage-1
                                title=context.getString(R.string.day_index,curBean!!.stage.dayIndexOnStage.toString())
                                summary=context.getString(R.string.menstration_period)
                            }else{
                                title=context.getString(R.string.day_index,curBean!!.stage.dayIndexOnCycle.toString())
                                summary=context.getString(R.string.menstration_cycle)
                            }
                        }
                        // Same derivation as MENSTRUATION, applied to past period days.
                        MenstruationStageType.PAST_MENSTRUATION->{
                            isEmpty=false
                            dayIndex=curBean!!.stage.dayIndexOnStage
                            level=curBean!!.stage.dayIndexOnStage-1
                            title=context.getString(R.string.day_index,curBean!!.stage.dayIndexOnStage.toString())
                            summary=context.getString(R.string.menstration_period)
                        }
                        MenstruationStageType.PAST_MENSTRUATION_PERIOD_ONLY->{
                            isEmpty=false
                            if(curBean!!.dayStateType== 1){
                                dayIndex=curBean!!.stage.dayIndexOnStage
                                level=curBean!!.stage.dayIndexOnStage-1
                                title=context.getString(R.string.day_index,curBean!!.stage.dayIndexOnStage.toString())
                                summary=context.getString(R.string.menstration_period)
                            }else{
                                title=context.getString(R.string.day_index,curBean!!.stage.dayIndexOnCycle.toString())
                                summary=context.getString(R.string.menstration_cycle)
                            }
                        }
                        // Shows the count of late days; dayIndex stays 0, so the status icon is
                        // shown.
                        MenstruationStageType.DELAY->{
                            isEmpty=false
                            title=context.getString(R.string.days_delay,curBean!!.stage.delayDays.toString())
                            summary=context.getString(R.string.menstruation_delay)
                        }
                        // IDLE counts as a period day only when dayStateType is 1; any other value
                        // keeps the empty view.
                        MenstruationStageType.IDLE->{
                            if(curBean!!.dayStateType== 1){
                                isEmpty=false
                                dayIndex=curBean!!.stage.dayIndexOnStage
                                level=curBean!!.stage.dayIndexOnStage-1
                                title=context.getString(R.string.day_index,curBean!!.stage.dayIndexOnStage.toString())
                                summary=context.getString(R.string.menstration_period)
                            }else{
                                isEmpty=true
                            }
                        }
                        // Every follicle, ovulation and luteal stage, whether current, future or
                        // past, shows a countdown to the next period.
                        MenstruationStageType.FOLLICLE,MenstruationStageType.FUTURE_FOLLICLE,MenstruationStageType.OVULATION,
                            MenstruationStageType.OVULATION_DAY,MenstruationStageType.FUTURE_OVULATION_DAY,
                            MenstruationStageType.OVULATION_AFTER,MenstruationStageType.FUTURE_OVULATION_AFTER,
                            MenstruationStageType.LUTEAL,MenstruationStageType.FUTURE_LUTEAL,
                            MenstruationStageType.FUTURE_OVULATION,
                            MenstruationStageType.PAST_FOLLICLE,MenstruationStageType.PAST_OVULATION,
                            MenstruationStageType.PAST_OVULATION_DAY,
                            MenstruationStageType.PAST_OVULATION_AFTER,
                            MenstruationStageType.PAST_LUTEAL->{
                            isEmpty=false
                            // days remaining until the next predicted period
                            var dayIndex=curBean!!.stage.cycleDays-curBean!!.stage.dayIndexOnCycle+1
                            // Two days or fewer switches to the prediction wording; for example,
                            // dayIndexOnCycle 27 of 28 gives 2.
                            if(dayIndex<=2){
                                title=context.getString(R.string.menstration_prediction)
                                summary=context.getString(R.string.today_day_prediction_2)
                            }else{
                                // Otherwise the start date is today plus dayIndex days, for
                                // example 9 days ahead, formatted with the month-day pattern
                                // shown.
                                title=context.getString(R.string.rest_days, dayIndex.toString())
                                summary= context.getString(R.string.menstruation_prediction_start,
                                    TimeUtil.formatDateTime(TimeUtil.getBeforeOrAfterDate(date,dayIndex),"MM月dd日"))
                            }
                        }
                        // The predicted first day uses fixed prediction text with no day count and
                        // no indicator.
                        MenstruationStageType.PREDICTION_MENSTRUATION_DAY->{
                            isEmpty=false
                            title=context.getString(R.string.menstration_prediction)
                            summary=context.getString(R.string.today_day_prediction_2)
                        }
                    }
                }

                // Back on the main thread, the values captured from the worker are applied. The
                // click listener is reset on every refresh and, like the adapter callback, only
                // opens the screen from an Activity context.
                mainHandler.post {
                    bing?.root?.setOnClickListener {
                        if(context is Activity){
                            MenstruationMainActivity.toActivity(context)
                        }
                    }
                    if(isEmpty){
                        bing?.emptyView?.visibility= View.VISIBLE
                        bing?.statusView?.visibility=View.GONE
                    }else{
                        bing?.emptyView?.visibility= View.GONE
                        bing?.statusView?.visibility=View.VISIBLE
                        // The adapter receives dayIndex and level even when dayIndex is 0; only
                        // the visibility below decides whether the indicator is seen.
                        periodIndexAdapter?.update(dayIndex,level)
                        // A positive dayIndex, set only in the period-day branches, shows the
                        // indicator row; every other stage shows the single status icon.
                        if(dayIndex>0){
                            bing?.menstruationPeriodIndicator?.visibility=View.VISIBLE
                            bing?.statusIcon?.visibility=View.GONE
                        }else{
                            bing?.menstruationPeriodIndicator?.visibility=View.GONE
                            bing?.statusIcon?.visibility=View.VISIBLE
                        }
                        bing?.statusTitleTv?.text=title
                        bing?.statusSummaryTv?.text=summary
                    }
                }
            }
        },0)
    }
}
