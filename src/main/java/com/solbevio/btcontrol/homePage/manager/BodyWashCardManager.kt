/*
 * Builds the body-circumference card view through an asynchronous inflate, binds its data, and
 * caches the view and binding so later calls can hand back the same view. Reuse happens only when
 * the cached view still sits in a parent.
 */
package com.solbevio.btcontrol.homePage.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.MainBodyWashCardLayoutBinding

/**
 * 体围卡片信息管理类
 */
class BodyWashCardManager {
    private var cardView: View? = null
    private var bing: MainBodyWashCardLayoutBinding? = null

    fun getLayout(context: Activity, lifecycleOwner: LifecycleOwner, callback: MainPageCardViewAsyncInflateCallback) {
        // A cached view is detached so the caller can add it to a new container, and its data is
        // reloaded rather than bound again; a cached view with no parent falls through to a new
        // inflation.
        if (cardView != null) {
            //判断该view是否已经有父布局，如果有则移除父布局对象
            if (cardView!!.parent != null) {
                val viewParent: ViewGroup = cardView!!.parent as ViewGroup
                viewParent.removeView(cardView)

                BodyWashCardDataBindingUtils.loadAndUpdateCardData(context, bing)

                callback.onViewInflated(cardView as View)
                return
            }
        }

        // Inflates off the main thread with no parent; the callback then runs on the main thread
        // after the binding, data and cardView are set.
        AsyncLayoutInflater(context).inflate(R.layout.main_body_wash_card_layout, null, object : AsyncLayoutInflater.OnInflateFinishedListener {
            override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
                bing = MainBodyWashCardLayoutBinding.bind(view)
                // Only this path passes the lifecycle owner; the reuse path calls
                // loadAndUpdateCardData without it.
                BodyWashCardDataBindingUtils.bindData(context, bing, lifecycleOwner)
                cardView = bing!!.root
                callback.onViewInflated(cardView)
            }
        })
    }
}
