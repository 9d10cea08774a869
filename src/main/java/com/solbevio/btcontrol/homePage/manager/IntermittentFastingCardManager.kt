/*
 * Builds and keeps current a home-page card showing the user's intermittent fasting plan.
 * getLayout inflates the card off the main thread the first time, binds it, subscribes to a
 * plan-update bus event and a plan timer for the given lifecycle owner, then gives the root view
 * to the callback; later calls hand back the same view. updateUI reads plan state on a worker
 * thread and posts the result to the main looper, where one of three panels (running/upcoming,
 * completed, empty) is shown and click targets are set. updateTimer rewrites only the time text on
 * each timer tick, and all view state lives in binding, cardView and mInfo.
 */
package com.solbevio.btcontrol.homePage.manager

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.MainIntermittentFastingCardLayoutBinding
import com.solbevio.btcontrol.intermittentfasting.activity.IntermittentFastingMainActivity
import com.solbevio.btcontrol.intermittentfasting.activity.IntermittentFastingPlanListActivity
import com.solbevio.btcontrol.intermittentfasting.activity.IntermittentFastingPlanSetActivity
import com.solbevio.btcontrol.intermittentfasting.model.IntermittentFastingInfo
import com.solbevio.btlib.util.ThreadUtil
import com.solbevio.code.code.intermittentfasting.IntermittentFastingManager
import com.solbevio.code.code.intermittentfasting.IntermittentFastingPlanType
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.TimeUtil
import kotlin.math.roundToInt

class IntermittentFastingCardManager {

    /**
     * Stays null until the first async inflation finishes; every view access below goes through a
     * safe call, so updates arriving earlier touch no views.
     */
    private var binding: MainIntermittentFastingCardLayoutBinding? = null
    private var cardView: View? = null

    /**
     * Latest snapshot built by updateUI, assigned on the main thread; the card's click listener
     * reads it at click time, not when the listener was set.
     */
    private var mInfo: IntermittentFastingInfo? = null

    fun getLayout(
        context: Context,
        lifecyclerOwer: LifecycleOwner,
        callback: MainPageCardViewAsyncInflateCallback
    ) {
        // The card is reused once it has been inflated, whether or not it is still attached
        // somewhere.
        if (cardView != null) {
            // Reuse the already inflated card: detach it from its old parent first
            (cardView!!.parent as? ViewGroup)?.removeView(cardView)
            // Refresh is asynchronous, so the callback receives the view before the new plan data
            // is written into it.
            updateUI(context)
            callback.onViewInflated(cardView!!)
        } else {
            val inflater = AsyncLayoutInflater(context)
            // The layout is inflated with no parent; the caller attaches it, and the finish
            // listener runs on the main thread, where the binding and observers are set up.
            inflater.inflate(
                R.layout.main_intermittent_fasting_card_layout,
                null,
                object : AsyncLayoutInflater.OnInflateFinishedListener {
                    override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
                        binding =
                            MainIntermittentFastingCardLayoutBinding.bind(view)
                        // Observers are registered only on this first inflation, tied to the
                        // lifecycle owner given then; any value posted under this key triggers a
                        // full refresh, and the payload is ignored.
                        LiveDataBus.get().with("INTERMITTENT_FASTTING_PLAN_UPDATE_ACTION")
                            .observe(lifecyclerOwer) { o: Any? ->
                                updateUI(
                                    context
                                )
                            }
                        // Each tick carries a time in milliseconds; a reading of exactly 0 also
                        // triggers a full refresh so the card can switch panels instead of just
                        // showing a zero timer.
                        IntermittentFastingManager.getInstance(context)
                            .observePlanTimer(lifecyclerOwer) { times ->
                                updateTimer(times)
                                if (times != null && times == 0L) {
                                    updateUI(context)
                                }
                            }
                        updateUI(context)
                        // cardView is set only after binding exists, so a later getLayout call can
                        // take the reuse branch and call updateUI safely.
                        cardView = binding!!.root
                        callback.onViewInflated(cardView)
                    }
                })
        }
    }


    /**
     * Converts milliseconds to seconds before formatting, e.g. 90000 becomes 90; null ticks or an
     * unbound card leave the text as is, and updateUI writes the same field.
     */
    private fun updateTimer(times: Long?) {
        if (binding != null && times != null) {
            binding!!.runningTimes?.let {
                it.text = (TimeUtil.formatTimeDuration2(binding?.root?.context, times / 1000))
            }
        }
    }

    /**
     * Main-looper handler used both to defer the refresh and to bring results back from the worker
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private fun updateUI(context: Context) {
        // Posting with zero delay queues the work behind whatever the main thread is doing; the
        // plan queries then run on a worker thread via ThreadUtil.
        mainHandler.postDelayed({
            ThreadUtil.executeThread {
                val fastingInfo = IntermittentFastingInfo()
                //当前计划
                val curFasingPlan =
                    IntermittentFastingManager.getInstance(context).curPlanInfo
                //历史记录
                val hasHistoryRecord =
                    IntermittentFastingManager.getInstance(context).lastFastingRecordAsPlan != null
                // Falls back to the last fasting record when no plan is current; may still be
                // null, and calPlanState receives it as is.
                val statePlan =
                    curFasingPlan
                        ?: IntermittentFastingManager.getInstance(context).lastFastingRecordAsPlan
                val planState =
                    IntermittentFastingManager.getInstance(context).calPlanState(statePlan)
                fastingInfo.state = planState.getState()
                fastingInfo.type = planState.getType()
                fastingInfo.percent = planState.getProgress()
                fastingInfo.burnStartPercent = planState.getBurnStartProgress()
                fastingInfo.timeDuration =
                    TimeUtil.formatTimeDuration2(context, planState.getDurationTime() / 1000)
                fastingInfo.timeRestBeforeStart =
                    TimeUtil.formatTimeDuration2(context, planState.getTimeBeforeStart() / 1000)
                // Integer division splits the duration, e.g. 59400000 ms gives 16 hours, and
                // 59400000 % 3600000 = 1800000 ms gives 30 minutes.
                fastingInfo.totalHours = (planState.getDurationTime() / 1000 / 60 / 60).toInt()
                fastingInfo.totalMinutes =
                    ((planState.getDurationTime() % (60 * 60 * 1000)) / 1000 / 60).toInt()
                fastingInfo.compeleteSuccess = planState.ismPlanCompeleteSuccess()
                // View work must happen on the main thread, so the snapshot is published and
                // applied from here.
                mainHandler.post {
                    mInfo = fastingInfo
                    // Only an Activity context opens screens: a nonzero state leads to the plan
                    // details, state 0 to the plan list.
                    binding?.root?.setOnClickListener {
                        if (context is Activity) {
                            //存在计划
                            if (mInfo != null && (mInfo?.state != 0)) {
                                //跳转详情
                                IntermittentFastingMainActivity.toActivity(context)
                            } else {
                                //跳转计划列表
                                IntermittentFastingPlanListActivity.toActivity(context)
                            }
                        }
                    }
                    // Passes the plan type's ordinal to the setup screen, or 0 when there is no
                    // plan at all.
                    binding?.startPlanBt?.setOnClickListener {
                        if (context is Activity) {
                            //开始进行断食计划
                            val type: Int = statePlan?.type?.ordinal ?: 0
                            //开始计划
                            IntermittentFastingPlanSetActivity.toActivity(context, type)
                        }
                    }
                    // States 1 and 2 share the running panel; state 1 shows time left before
                    // start, state 2 the elapsed duration.
                    if (mInfo != null && (mInfo?.state == 1 || mInfo?.state == 2)) {
                        binding?.emptyView?.setVisibility(View.GONE)
                        binding?.compeleteView?.setVisibility(View.GONE)
                        binding?.runningView?.setVisibility(View.VISIBLE)
                        //运行中或者即将开始
                        val type = mInfo?.type
                        // Custom or missing types: no end time gives the custom-mode label; start
                        // 8:00 to end 20:30 is 12.5 h, rounded by roundToInt to 13 and shown as
                        // "13h" plus the mode label; a negative span clamps to 0, and no start
                        // time gives an empty label. A fixed type with time 16 gives "16+ 8" plus
                        // the mode string.
                        val planTypeTxt = if (type == null || type == IntermittentFastingPlanType.TYPE_CUSTOM) {
                            if (type != null && statePlan != null) {
                                if (statePlan.endTime == null) {
                                    context.getString(R.string.intermittent_fasting_plan_custom_mode)
                                } else {
                                    (if (statePlan.startTime != null) ((statePlan.endTime.time - statePlan.startTime.time).coerceAtLeast(
                                        0
                                    ) / 1000.0f / 60.0f / 60.0f).roundToInt().toString() + "h" + context.getString(R.string.intermittent_fasting_mode) else "")
                                }

                            } else {
                                ""
                            }
                        } else {
                            (type.time.toString() + "+ " + (24 - type.time)) + context.getString(
                                R.string.mode
                            )
                        }
                        if (mInfo != null && mInfo?.state == 1) {
                            //即将开始
                            binding?.runningTimes?.textSize = 20f
                            binding?.runningTimes?.setTextColor(0xFF7886FF.toInt())
                            // The upcoming state uses the pre-start text in a smaller, colored
                            // style and hides the running icon.
                            binding?.runningTimes?.setText((if (mInfo == null) null else mInfo?.timeRestBeforeStart).toString() + "")
                            binding?.runningTips?.setText(R.string.began_to_fast)
                            binding?.runningIcon?.visibility = View.GONE
                            binding?.runningIcon?.setImageDrawable(null)
                            binding?.runningDesc?.text = planTypeTxt
                        } else {
                            // The running state shows the elapsed duration with the icon and a
                            // done-so-far label naming the plan type.
                            binding?.runningTimes?.textSize = 22f
                            binding?.runningTimes?.setTextColor(0xFF1D1D1F.toInt())
                            binding?.runningTimes?.setText((if (mInfo == null) null else mInfo?.timeDuration).toString() + "")
                            binding?.runningTips?.text = context
                                .getString(R.string.intermittent_fasting_done) + " (" + planTypeTxt + ")"
                            binding?.runningIcon?.setVisibility(View.VISIBLE)
                            binding?.runningIcon?.setImageResource(R.mipmap.intermittent_fasting_running_state_icon)
                            binding?.runningDesc?.setText(context.getText(R.string.intermittent_fasting_doing3))
                        }
                    } else if (mInfo != null && mInfo?.state != 0 || hasHistoryRecord) {
                        //至少有一次禁食计划 完成之后显示的就永远是完成中状态
                        binding?.emptyView?.setVisibility(View.GONE)
                        // Reached when the state is neither 1 nor 2 but is nonzero, or whenever a
                        // past record exists, so once one fast is recorded this panel replaces the
                        // empty one even with no plan.
                        binding?.compeleteView?.setVisibility(View.VISIBLE)
                        binding?.runningView?.setVisibility(View.GONE)

                        //完成 完成时长放最近一次禁食时长
                        binding?.compeleteTips?.setText(R.string.intermittent_fasting_total_time_2)
                        // Builds text such as "16" + hours label + "30" + minute label; a part
                        // equal to zero is left out, so 0 h 45 m shows only minutes and 0 h 0 m
                        // leaves the text empty.
                        val stringBuilder = SpannableStringBuilder()
                        val hour: Int? = mInfo?.totalHours
                        val minute: Int? = mInfo?.totalMinutes
                        val hourStr = hour.toString()
                        val minuteStr = minute.toString()
                        val hourCommit = context.getString(R.string.hours)
                        val minuteCommit = context.getString(R.string.minute)
                        val timetxt = StringBuilder()
                        if (hour != null && hour > 0) {
                            timetxt.append(hourStr)
                            timetxt.append(hourCommit)
                        }
                        if (minute != null && minute > 0) {
                            timetxt.append(minuteStr)
                            timetxt.append(minuteCommit)
                        }
                        stringBuilder.append(timetxt)
                        if (!TextUtils.isEmpty(timetxt)) {
                            if (!TextUtils.isEmpty(hourCommit)) {
                                // indexOf finds the first match of the label in the built text;
                                // labels are checked non-empty first so no zero-length span is
                                // set. Each found label is drawn at half size.
                                val ixd = timetxt.indexOf(hourCommit)
                                if (ixd >= 0) {
                                    stringBuilder.setSpan(RelativeSizeSpan(0.5f), ixd, ixd + hourCommit.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                }
                            }
                            if (!TextUtils.isEmpty(minuteCommit)) {
                                val ixd = timetxt.indexOf(minuteCommit)
                                if (ixd >= 0) {
                                    stringBuilder.setSpan(RelativeSizeSpan(0.5f), ixd, ixd + minuteCommit.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                }
                            }
                        }
                        binding?.compeleteTimes?.setText(stringBuilder)
                    } else {
                        // Shown when the state is 0 and no past fasting record exists, i.e. the
                        // user has never had a plan.
                        binding?.emptyView?.setVisibility(View.VISIBLE)
                        binding?.compeleteView?.setVisibility(View.GONE)
                        binding?.runningView?.setVisibility(View.GONE)
                    }
                }
            }
        }, 0L)
    }
}
