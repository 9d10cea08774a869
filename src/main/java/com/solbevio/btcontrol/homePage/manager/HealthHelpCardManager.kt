/*
 * Supplies the home-page health help card: the layout is inflated asynchronously once, and later
 * requests detach the cached view from its parent and reuse it. Both paths pass the binding to
 * HealthHelpCardDataBindingUtils.bindData before the callback receives the view.
 */
package com.solbevio.btcontrol.homePage.manager

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.asynclayoutinflater.view.AsyncLayoutInflater

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.MainHealthHelpCardLayoutBinding

class HealthHelpCardManager {
    private var bing: MainHealthHelpCardLayoutBinding?=null
    private var cardView:View?=null

    /**
     * Only a cached view that is still attached is reused; one with no parent is inflated again.
     */
    fun getLayout(context: Context,callback: MainPageCardViewAsyncInflateCallback) {
        if (cardView != null&&cardView?.parent!=null) {
           val parent = cardView?.parent as ViewGroup
            parent.removeView(cardView)
            HealthHelpCardDataBindingUtils.bindData(context,bing)
            callback.onViewInflated(cardView as View)
            return
        }
        AsyncLayoutInflater(context).inflate(R.layout.main_health_help_card_layout,null,object : AsyncLayoutInflater.OnInflateFinishedListener{
            override fun onInflateFinished(
                view: View,
                resid: Int,
                parent: ViewGroup?
            ) {
                bing = MainHealthHelpCardLayoutBinding.bind(view)
                HealthHelpCardDataBindingUtils.bindData(context,bing)
                cardView = bing!!.root
                callback.onViewInflated(cardView)
            }
        })
    }
}
