/*
 * Builds the home page weight-trend card and refreshes it with the selected metric's recent trend.
 * getLayout either reuses the existing card or inflates and wires a new one, then hands it to the
 * callback. toUpdateUi reads the selection on the main thread, computes the trend through
 * WeightTrendEngin inside ThreadUtil.executeThread, and posts the view writes back through
 * mainHandler. The binding and the activity are set by getLayout and read by every refresh, so
 * getLayout must run first.
 */
package com.solbevio.btcontrol.homePage.manager

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.MainWeightThreadCardLayoutBinding
import com.solbevio.btcontrol.homePage.WeightTrendActivity
import com.solbevio.btcontrol.homePage.bean.WeightThread
import com.solbevio.btcontrol.homePage.bean.WeightThreadTypeBean
import com.solbevio.btcontrol.homePage.manager.target.WeightTrendEngin
import com.solbevio.btcontrol.view.WeightThredDialog
import com.solbevio.btlib.util.ThreadUtil
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.StandardUtil

class WeightThreadCardManager {

    /**
     * Root of the inflated card, kept so later getLayout calls can reuse it; null until the first
     * asynchronous inflation finishes.
     */
    private var cardView: View? = null

    /**
     * Set inside the inflation callback and read by toUpdateUi, so it must be set before any
     * refresh runs.
     */
    private lateinit var bing: MainWeightThreadCardLayoutBinding
    /**
     * View updates are posted here so they run on the main looper, including results computed off
     * it.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    private lateinit var context: Activity

    fun getLayout(context: Activity, lifecycleOwner: LifecycleOwner, callback: MainPageCardViewAsyncInflateCallback) {
        this.context = context
        // A card that still has a parent is detached, refreshed and returned through the same
        // callback instead of being rebuilt.
        if (cardView != null && cardView!!.parent != null) {
            val parent = cardView!!.parent as ViewGroup
            parent.removeView(cardView)
            toUpdateUi()
            callback.onViewInflated(cardView!!)
            return
        }
        // Inflation runs without a parent; the lambda gets the view back on the main thread, where
        // binding and listeners are set.
        AsyncLayoutInflater(context).inflate(R.layout.main_weight_thread_card_layout, null) { view: View?, _: Int, _: ViewGroup? ->
            bing = MainWeightThreadCardLayoutBinding.bind(view!!)
            toUpdateUi()
            LiveDataBus.get().with("MAIN_PAGER_WEIGHT_THREAD_ACTION").observe(lifecycleOwner) {
                toUpdateUi()
            }
            bing.changeCurThredTv.setOnClickListener {
                WeightThredDialog(context).show()
            }
            bing.root.setOnClickListener {
                WeightTrendActivity.toWeightTrendActivity(context)
            }
            cardView = bing.root
            callback.onViewInflated(cardView!!)
        }
    }

    private fun toUpdateUi() {
        // A zero delay still defers the work to a later turn of the main loop instead of running
        // it inline.
        mainHandler.postDelayed({
            val curWeighThread = WeightThreadManager.getCurWeightThreadData()
            bing.curTipsTv.text = context.getString(R.string.main_pager_txt8, context.getString(WeightThreadManager.getCurWeightThreadName(curWeighThread)))
            ThreadUtil.executeThread {
                val role = Account.getInstance(context).roleInfo
                val weightTrendEngin = WeightTrendEngin()
                val weightData = weightTrendEngin.getRecent7DaysWeightDataOfRole(role)
                val weightTabType = weightTrendEngin.getWeightFormType(curWeighThread?.type, weightData)
                val trendEnity = weightTrendEngin.getTrendEnityByWeightEntity(context, curWeighThread?.type, weightTabType, role)
                // Views may only be touched on the main thread, so the computed list is applied
                // from here; a null or empty list shows the no-data layout.
                mainHandler.post {
                    if (trendEnity != null && trendEnity.isNotEmpty()) {
                        bing.haveDataLl.visibility = View.VISIBLE
                        bing.noDataLl.visibility = View.GONE

                        val lastWeight = trendEnity[0].getValue()
                        val firstWeight = trendEnity[trendEnity.size - 1].getValue()
                        // The value at the last index minus the value at index 0, matching the
                        // start and end dates: a trend from 70.0 to 68.5 gives -1.5.
                        val changeWeightValue = firstWeight - lastWeight
                        // Only weight, bone mass and muscle weight use the context-aware weight
                        // helper; every other metric, and a null selection, goes to
                        // getChangeValueStr.
                        val changeValueStr =
                            if (curWeighThread?.type != WeightThread.WEIGHT
                                && curWeighThread?.type != WeightThread.BONE_MASS
                                && curWeighThread?.type != WeightThread.MUSCLE_WEIGHT
                            ) {
                                weightTrendEngin.getChangeValueStr(changeWeightValue)
                            } else {
                                weightTrendEngin.getWeightChangeValueStrWithoutUnit(
                                    context,
                                    changeWeightValue
                                )
                            }
                        bing.curValueTv.text = changeValueStr
                        val unit = getTypeUnit(context, curWeighThread)

                        bing.curUnitTv.text = unit
                        bing.startTimeTv.text = weightTrendEngin.formatTrendPointDateTime(trendEnity[0].extX)
                        bing.endTimeTv.text = weightTrendEngin.formatTrendPointDateTime(trendEnity[trendEnity.size - 1].extX)

                        bing.weightTrendLines.feedWithAnim(trendEnity, "weight")
                        bing.weightTrendLines.setDateSection(0, trendEnity.size - 1)
                    } else {
                        bing.haveDataLl.visibility = View.GONE
                        bing.noDataLl.visibility = View.VISIBLE
                    }
                }
            }
        }, 0)
    }

    /**
     * Gives the weight exchange unit for mass metrics, percent for ratio metrics and an empty
     * suffix for BMI, visceral fat and basal metabolism. The when has no else branch, so it has to
     * cover every type value. A null selection falls back to the weight unit.
     */
    private fun getTypeUnit(context: Context, curTthread: WeightThreadTypeBean?): String {
        var unit: String = ""
        unit = if (curTthread != null) {
            when (curTthread.type) {
                WeightThread.WEIGHT, WeightThread.BONE_MASS, WeightThread.MUSCLE_WEIGHT -> {
                    StandardUtil.getWeightExchangeUnit(context)
                }
                WeightThread.BMI, WeightThread.VISCERAL_FAT, WeightThread.BASAL_METABOLISM -> {
                    ""
                }
                WeightThread.BODY_FAT_PERCENTAGE, WeightThread.MOISTURE, WeightThread.PROTEIN -> {
                    "%"
                }
            }
        } else {
            StandardUtil.getWeightExchangeUnit(context)
        }
      return unit
    }
}
