/*
 * Shows the latest walk record for the current account on a home-page card. getLayout inflates the
 * layout asynchronously the first time, binds it, fills it through updateUI and hands the root
 * view to the callback. When the cached view is still attached, getLayout detaches it, refreshes
 * it and hands it over again. updateUI reads the record on a worker thread and posts the view
 * changes back. The Activity stored by getLayout is used by every later step.
 */
package com.solbevio.btcontrol.homePage.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.MainWalkCardLayoutBinding
import com.solbevio.btcontrol.sportandfoot.HistoryTrajectoryActivity
import com.solbevio.btlib.util.ThreadUtil
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.db.TrackingDB
import com.solbevio.code.code.util.DecimalFormatUtils
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.model.RoleInfo
import com.solbevio.code.model.sport.TrackingEntity
import com.solbevio.motion.view.activity.MainActivity

class WalkCardManager {
    /**
     * Set on each getLayout call; because it is lateinit, updateUI, toSport and toHistory need
     * getLayout to have run first.
     */
    private lateinit var context: Activity
    private var binding: MainWalkCardLayoutBinding? = null
    private var cardView: View? = null

    fun getLayout(context: Activity, callback: MainPageCardViewAsyncInflateCallback) {
        this.context = context
        // A view can have only one parent, so the cached view is removed before it is handed over
        // again. A cached view that has no parent falls through to a fresh inflation.
        if (cardView != null && cardView!!.parent != null) {
            (cardView!!.parent as ViewGroup).removeView(cardView)
            updateUI()
            callback.onViewInflated(cardView!!)
            return
        }

        val asyncLayoutInflater = AsyncLayoutInflater(context)
        asyncLayoutInflater.inflate(R.layout.main_walk_card_layout,
            null,
            object : AsyncLayoutInflater.OnInflateFinishedListener {
                override fun onInflateFinished(
                    view: View,
                    resid: Int,
                    parent: ViewGroup?
                ) {
                    // binding must be set before updateUI runs, since updateUI reads everything
                    // through it and does nothing while it is null.
                    binding = MainWalkCardLayoutBinding.bind(view)
                    updateUI()
                    cardView = binding!!.root
                    callback.onViewInflated(cardView!!)
                }
            })
    }

    private fun updateUI() {
        val cardView = binding?.root
        // A zero delay still defers the work to the view's message queue instead of running it
        // inline.
        cardView?.postDelayed({
            // Load the latest walk record off the main thread, then show it on the UI thread
            ThreadUtil.executeThread {
                var trackingEntity: TrackingEntity? = null
                val roleInfo: RoleInfo? = Account.getInstance(context).roleInfo
                if (roleInfo != null) {
                    val trackingEntityList: List<TrackingEntity> = TrackingDB.getInstance(context)
                        .findCountData(roleInfo, TimeUtil.getCurDateAndTime(), 1, 2)
                    // Only the first returned entry is shown; an empty list leaves trackingEntity
                    // null.
                    if (trackingEntityList.size > 0) {
                        trackingEntity = trackingEntityList[0]
                    }
                }

                // Posting to the root view moves the widget updates back onto the thread that owns
                // the views.
                binding?.root?.post {
                    if (trackingEntity != null) {
                        binding?.sportTimeTv!!.visibility = View.VISIBLE
                        binding?.sportTimeTv!!.text =
                            TimeUtil.dateFormatChange(trackingEntity.start_time, "yyyy-MM-dd HH:mm:ss", "MM/dd HH:mm")
                        // Each value shows at full alpha only when it is above zero; otherwise it
                        // is dimmed to 0.25 and shows "--". Distance is divided by 1000.0 before
                        // formatting, so 2500 is passed to getTwo as 2.5.
                        binding?.distanceValueTv!!.alpha = if (trackingEntity.distance > 0) 1.0f else 0.25f
                        binding?.distanceValueTv!!.text = if (trackingEntity.distance > 0) DecimalFormatUtils.getTwo(trackingEntity.distance / 1000.0f) else "--"
                        binding?.caloriesValueTv!!.alpha = if (trackingEntity.calorie > 0) 1.0f else 0.25f
                        binding?.caloriesValueTv!!.text = if (trackingEntity.calorie > 0) DecimalFormatUtils.getZero(trackingEntity.calorie) else "--"
                        binding?.timeValueTv!!.alpha = if (trackingEntity.duration > 0) 1.0f else 0.25f
                        binding?.timeValueTv!!.text = if (trackingEntity.duration > 0) DecimalFormatUtils.getZero(trackingEntity.duration / 60) else "--"
                    } else {
                        // With no record, the start time is hidden and all three values show the
                        // placeholder.
                        binding?.sportTimeTv!!.visibility = View.GONE
                        binding?.distanceValueTv!!.alpha = 0.25f
                        binding?.distanceValueTv!!.text = "--"
                        binding?.caloriesValueTv!!.alpha = 0.25f
                        binding?.caloriesValueTv!!.text = "--"
                        binding?.timeValueTv!!.alpha = 0.25f
                        binding?.timeValueTv!!.text = "--"
                    }
                }
            }
            // The click listeners are set again on every refresh, and each call replaces the
            // previous listener.
            binding?.root?.setOnClickListener { toHistory() }
            binding?.sportView?.setOnClickListener { toSport() }
        }, 0)
    }

    private fun toSport() {
        MainActivity.startTackActivity(context, 1)
    }

    private fun toHistory() {
        HistoryTrajectoryActivity.toHistoryTrajectoryActivity(context, 2)
    }

}
