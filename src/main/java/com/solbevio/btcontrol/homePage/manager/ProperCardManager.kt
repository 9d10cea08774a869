/*
 * Builds and refreshes a home-page card that shows a count, a timestamp, a trend chart and a date
 * range. getLayout reuses the cached view only while it is attached to a parent, detaching and
 * refreshing it; otherwise it inflates the layout asynchronously and binds it. updateUI loads data
 * from ProperEngin on a ThreadUtil thread, then posts the values to the main thread to fill the
 * texts, the chart and the click action.
 */
package com.solbevio.btcontrol.homePage.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.MainPropeCardLayoutBinding
import com.solbevio.btcontrol.homePage.manager.target.ProperEngin
import com.solbevio.btlib.util.ThreadUtil
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.motion.view.activity.MainActivity

class ProperCardManager {
    private val mainHandler= Handler(Looper.getMainLooper())
    private var bing: MainPropeCardLayoutBinding?=null
    private var cardView:View?= null
    fun getLayout(context: Context, callback: MainPageCardViewAsyncInflateCallback){
        // The reuse path also needs a parent; a cached view that is detached falls through, and a
        // fresh view is inflated, replacing bing and cardView.
        if(cardView!= null && cardView!!.parent != null){
            (cardView!!.parent as ViewGroup).removeView(cardView)
            updateUI(context)
            callback.onViewInflated(cardView!!)
            return
        }
        AsyncLayoutInflater(context).inflate(R.layout.main_prope_card_layout, null, object :
            AsyncLayoutInflater.OnInflateFinishedListener {
            override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
                bing = MainPropeCardLayoutBinding.bind(view)
                updateUI(context)
                cardView=bing!!.root
                callback.onViewInflated(cardView)
            }
        })
    }

    /**
     * The !! calls rely on bing being set: the reuse path is only reached after an inflation
     * assigned it, and the inflate path binds it before calling this.
     */
    private fun updateUI(context: Context){
        mainHandler.postDelayed({
            ThreadUtil.executeThread{
                var datas=ProperEngin().loadData()
                mainHandler.post {
                    // A null result leaves the card as inflated or as last filled, and no click
                    // listener is added.
                    if(datas!= null){
                        bing!!.countTv.text=datas.ropeCount
                        bing!!.timeTv.text=datas.timeStamp
                        // The chart receives the trend values, trendXMax, 7, a 6 dp size converted
                        // to pixels, a color resource and false; empty bars are then enabled as
                        // well.
                        bing!!.chartView.setDatas(datas.trendDatas,datas.trendXMax,7,
                            ViewUtil.dip2px(6F).toFloat(), R.color.jump_color6,false)
                        bing!!.chartView.setShowEmptyBar(true)

                        bing!!.startTimeTv.text=TimeUtil.formatDateTime(datas.startTime,"MM/dd")
                        bing!!.endTimeTv.text=TimeUtil.formatDateTime(datas.endTime,"MM/dd")
                        // Tapping the card calls MainActivity.startTackActivity with 0; the
                        // listener is set again on every refresh that returns data.
                        bing!!.root.setOnClickListener {
                            MainActivity.startTackActivity(context, 0)
                        }
                    }
                }
            }
        },0)
    }
}
