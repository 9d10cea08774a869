/*
 * Builds and refreshes the home-page cycling card. getLayout either reuses the cached view, when
 * it still has a parent, or inflates the layout asynchronously, and runs updateUI before handing
 * the view to the callback. updateUI posts to the card's view queue and reads a tracking record on
 * a worker thread through ThreadUtil. It then posts back to the view to fill in distance, calories
 * and duration, dimming each one that is zero or missing. context is set by getLayout and must be
 * set before updateUI or any click handler runs.
 */
package com.solbevio.btcontrol.homePage.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.MainCyclingCardLayoutBinding
import com.solbevio.btcontrol.sportandfoot.HistoryTrajectoryActivity
import com.solbevio.btlib.util.ThreadUtil
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.db.TrackingDB
import com.solbevio.code.code.util.DecimalFormatUtils
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.model.sport.TrackingEntity
import com.solbevio.motion.view.activity.MainActivity

class CyclingCardManager {
    private var cardView: View? = null
    /**
     * Null until the first inflation finishes, and while it is null updateUI does nothing.
     */
    private var bing: MainCyclingCardLayoutBinding? = null


    /**
     * lateinit, so reading it before getLayout has run throws.
     */
    private lateinit var context: Activity
    fun getLayout(context: Activity, callback: MainPageCardViewAsyncInflateCallback) {
        this.context = context
        // Reuse happens only while the cached view is attached to a parent; a cached view with no
        // parent falls through and is inflated again, which replaces the binding.
        cardView?.let {
            if (it.parent != null) {
                (it.parent as ViewGroup).removeView(cardView)
                updateUI()
                callback.onViewInflated(cardView!!)
                return
            }
        }
        val inflater = AsyncLayoutInflater(context)
        // The view is inflated with no parent, so the callback's receiver attaches it;
        // AsyncLayoutInflater delivers onInflateFinished on the main thread.
        inflater.inflate(R.layout.main_cycling_card_layout, null,
                object : AsyncLayoutInflater.OnInflateFinishedListener {
                    override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
                        bing = MainCyclingCardLayoutBinding.bind(view)
                        updateUI()
                        cardView = bing!!.root
                        callback.onViewInflated(cardView!!)
                    }
                }
        )
    }

    private fun updateUI() {
        bing?.run {
            // A zero delay still defers the work until after the current main-thread message, such
            // as the callback that attaches the view.
            root?.postDelayed({
                // Load the latest cycling record off the main thread, then show it on the card
                ThreadUtil.executeThread {
                    var trackingEntity: TrackingEntity? = null
                    Account.getInstance(context).roleInfo?.let {
                        // Only the first entry of the returned list is used; with no roleInfo, or
                        // an empty list, trackingEntity stays null and the placeholders are shown.
                        val trackingEntityList = TrackingDB.getInstance(context).findCountData(it,
                                TimeUtil.getCurDateAndTime(), 1, 4)
                        if (trackingEntityList.isNotEmpty()) {
                            trackingEntity = trackingEntityList[0]
                        }
                    }
                    bing?.run {
                        // Posting back to the root view moves the view updates from the worker
                        // thread onto the main thread.
                        root?.post {
                            if (trackingEntity != null) {
                                bing?.sportTimeTv!!.visibility = View.VISIBLE
                                bing?.sportTimeTv!!.text = TimeUtil.dateFormatChange(trackingEntity?.start_time,
                                        "yyyy-MM-dd HH:mm:ss", "MM/dd HH:mm")
                                bing?.distanceValueTv!!.alpha = if (trackingEntity!!.distance > 0)
                                    1f else 0.25f
                                // Distance is divided by 1000 before formatting, so 12345 is
                                // passed to getTwo as 12.345.
                                bing?.distanceValueTv!!.text = if (trackingEntity!!.distance > 0)
                                    DecimalFormatUtils.getTwo(trackingEntity!!.distance / 1000f) else "--"
                                bing?.caloriesValueTv!!.alpha = if (trackingEntity!!.calorie > 0)
                                    1f else 0.25f
                                bing?.caloriesValueTv!!.text = if (trackingEntity!!.calorie > 0)
                                    DecimalFormatUtils.getZero(trackingEntity!!.calorie) else "--"
                                bing?.timeValueTv!!.alpha = if (trackingEntity!!.duration > 0)
                                    1f else 0.25f
                                bing?.timeValueTv!!.text = if (trackingEntity!!.duration > 0)
                                    DecimalFormatUtils.getZero(trackingEntity!!.duration / 60) else "--"
                            } else {
                                // With no record, the date row is hidden and every value shows a
                                // dimmed "--".
                                bing?.sportTimeTv!!.visibility = View.GONE
                                bing?.distanceValueTv!!.alpha = 0.25f
                                bing?.distanceValueTv!!.text = "--"
                                bing?.caloriesValueTv!!.alpha = 0.25f
                                bing?.caloriesValueTv!!.text = "--"
                                bing?.timeValueTv!!.alpha = 0.25f
                                bing?.timeValueTv!!.text = "--"
                            }
                        }
                    }
                }
                // Each updateUI call sets these listeners again, replacing the earlier ones on the
                // same views.
                bing?.root?.setOnClickListener {
                    toHistory()
                }
                bing?.sportView?.setOnClickListener {
                    toSport()
                }
            }, 0)
        }
    }

    private fun toSport() {
        MainActivity.startTackActivity(context, 3)
    }

    private fun toHistory() {
        HistoryTrajectoryActivity.toHistoryTrajectoryActivity(context, 4)
    }
}
