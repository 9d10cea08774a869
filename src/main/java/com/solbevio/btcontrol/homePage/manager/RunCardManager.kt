/*
 * Builds the home-page run card and fills it from the first tracking record that
 * TrackingDB.findCountData returns for the current role. getLayout inflates the layout
 * asynchronously on first use, binds it, refreshes it and then passes the root to the callback. On
 * later calls it reuses the cached view while that view still has a parent: it detaches the view,
 * refreshes it and returns it at once. updateUI defers to the view's queue, reads the database on
 * a ThreadUtil thread, then posts back to the view to set its texts.
 */
package com.solbevio.btcontrol.homePage.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.MainRunCardLayoutBinding
import com.solbevio.btcontrol.sportandfoot.HistoryTrajectoryActivity
import com.solbevio.btlib.util.ThreadUtil
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.db.TrackingDB
import com.solbevio.code.code.util.DecimalFormatUtils
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.model.RoleInfo
import com.solbevio.code.model.sport.TrackingEntity
import com.solbevio.motion.view.activity.MainActivity

class RunCardManager {
    /**
     * Root of the bound card; it stays null until the first asynchronous inflation finishes.
     */
    private var cardView: View? = null
    private var bing: MainRunCardLayoutBinding? = null
    /**
     * Set on every getLayout call, so the query and the click handlers use the latest activity;
     * reading it before any getLayout call throws.
     */
    private lateinit var context: Activity

    fun getLayout(context: Activity, callback: MainPageCardViewAsyncInflateCallback) {
        this.context = context
        // The cached view is reused only while it is still attached; a cached but detached view
        // falls through to a fresh inflation, which replaces bing.
        if (this.cardView != null && this.cardView?.parent != null) {
            (this.cardView?.parent as ViewGroup).removeView(this.cardView)
            updateUI()
            callback.onViewInflated(this.cardView!!)
            return
        }
        AsyncLayoutInflater(context).inflate(
            R.layout.main_run_card_layout,
            null,
            object : AsyncLayoutInflater.OnInflateFinishedListener {
                override fun onInflateFinished(
                    view: View,
                    resid: Int,
                    parent: ViewGroup?
                ) {
                    // Bind before updateUI, which returns early while bing is null.
                    bing = MainRunCardLayoutBinding.bind(view)
                    updateUI()
                    cardView = bing!!.root
                    callback.onViewInflated(cardView)
                }

            })
    }

    private fun updateUI() {

        if (bing == null) return
        if (bing!!.root == null) return
        // A zero delay still queues the work behind the current message, so it runs after the
        // callback has attached the view.
        bing!!.root.postDelayed({

            ThreadUtil.executeThread {
                var data: TrackingEntity? = null
                val role: RoleInfo? = Account.getInstance(context).roleInfo
                if (role != null) {
                    val resultList =
                        TrackingDB.getInstance(context).findCountData(
                            role,
                            TimeUtil.getCurDateAndTime(),
                            1,
                            3
                        )
                    if (resultList.size > 0) {
                        data = resultList[0]
                    }
                }
                // bing is checked again after the query because the refresh runs off the main
                // thread.
                if (bing == null) return@executeThread
                if (bing!!.root == null) return@executeThread
                // Views are changed only inside this post back to the view's thread.
                bing!!.root.post {
                    if (data != null) {
                        bing?.sportTimeTv!!.visibility = View.VISIBLE
                        bing?.sportTimeTv!!.text = TimeUtil.dateFormatChange(
                            data.start_time,
                            "yyyy-MM-dd HH:mm:ss",
                            "MM/dd HH:mm"
                        )
                        // A value of zero or less is shown as "--" at quarter opacity; a positive
                        // value is shown at full opacity.
                        bing?.distanceValueTv!!.alpha = (if (data.distance > 0) 1f else 0.25f)
                        // The distance is divided by 1000 before getTwo formats it, so 2500
                        // becomes 2.5.
                        bing?.distanceValueTv!!.text = if (data.distance > 0) DecimalFormatUtils.getTwo(data.distance / 1000f) else "--"
                        bing?.caloriesValueTv!!.alpha = (if (data.calorie > 0) 1f else 0.25f)
                        bing?.caloriesValueTv!!.text =
                            if (data.calorie > 0) DecimalFormatUtils.getZero(data.calorie) else "--"
                        bing?.timeValueTv!!.alpha = (if (data.duration > 0) 1f else 0.25f)
                        // The duration is divided by 60 and then formatted by getZero.
                        bing?.timeValueTv!!.text = if (data.duration > 0) DecimalFormatUtils.getZero((data.duration / 60).toFloat()) else "--"
                    } else {
                        // With no record, every field is reset so that values from an earlier
                        // refresh do not remain.
                        bing?.sportTimeTv!!.visibility = View.GONE
                        bing?.distanceValueTv!!.alpha = (0.25f)
                        bing?.distanceValueTv!!.text = "--"
                        bing?.caloriesValueTv!!.alpha = (0.25f)
                        bing?.caloriesValueTv!!.text = "--"
                        bing?.timeValueTv!!.alpha = (0.25f)
                        bing?.timeValueTv!!.text = "--"
                    }
                }
            }
            // The listeners are set again on each refresh, and each new listener replaces the
            // previous one.
            if (bing != null && bing!!.root != null) {
                bing!!.root.setOnClickListener { toHistory() }
            }
            if (bing != null && bing!!.sportView != null) {
                bing!!.sportView.setOnClickListener { toSport() }
            }
        }, 0)
    }

    private fun toSport() {
        // Opened from sportView and uses the context stored by the latest getLayout.
        MainActivity.startTackActivity(context, 2)
    }

    private fun toHistory() {
        HistoryTrajectoryActivity.toHistoryTrajectoryActivity(context, 3)
    }

}
