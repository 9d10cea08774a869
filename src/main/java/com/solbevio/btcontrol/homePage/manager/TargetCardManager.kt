/*
 * Builds the home-page target card and leaves its content to a TargetEngin through setPlan.
 * getLayout creates the engine once and reuses the cached view while it is still attached: it
 * detaches the view, defers setPlan and returns the view at once. Otherwise it inflates the layout
 * asynchronously, binds it and defers setPlan. It also subscribes to "PLAN_CHANGED_ACTION" on
 * LiveDataBus for lifecycleOwner, so that each event calls setPlan again.
 */
package com.solbevio.btcontrol.homePage.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.MainTargetCardLayoutBinding
import com.solbevio.btcontrol.homePage.manager.target.TargetEngin
import com.solbevio.code.code.msgline.LiveDataBus

/**
 * 目标卡片在首页的控制
 */
class TargetCardManager {
    private var cardView: View? = null
    private var binding: MainTargetCardLayoutBinding?=null
    /**
     * Created on the first getLayout call and kept across calls, so every setPlan goes through the
     * same engine.
     */
    private var targetEngin: TargetEngin?=null

    fun getLayout(
        context: Activity,
        lifecycleOwner: LifecycleOwner,
        callback: MainPageCardViewAsyncInflateCallback
    ) {
        if (targetEngin==null){
            targetEngin= TargetEngin()
        }
        if (cardView != null && cardView?.parent != null) {
            (cardView?.parent as ViewGroup).removeView(cardView)
            // Posted with zero delay, so setPlan runs after the callback has re-attached the view.
            cardView!!.postDelayed({
                targetEngin!!.setPlan(context, binding)
            }, 0)
            callback.onViewInflated(cardView!!)
            return
        }
        AsyncLayoutInflater(context).inflate(
            R.layout.main_target_card_layout,
            null,
            object : AsyncLayoutInflater.OnInflateFinishedListener {
                override fun onInflateFinished(
                    view: View,
                    resid: Int,
                    parent: ViewGroup?
                ) {
                    binding = MainTargetCardLayoutBinding.bind(view)
                    binding!!.root.postDelayed({
                        targetEngin!!.setPlan(context, binding)
                    }, 0)
                    cardView = binding!!.root
                    // The observer is registered only when a view is inflated, not when one is
                    // reused. It reads the binding field each time it fires, and lifecycleOwner
                    // limits how long it stays active.
                    LiveDataBus.get().with("PLAN_CHANGED_ACTION").observe(lifecycleOwner, { o ->
                        targetEngin!!.setPlan(context, binding)
                    })
                    callback.onViewInflated(cardView)
                }
            })
    }

}
