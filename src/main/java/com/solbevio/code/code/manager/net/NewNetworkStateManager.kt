/*
 * Ties a NewNetworkStateReceive to a NewComSimpleActivity's lifecycle once this observer is added
 * to it, so connectivity broadcasts are received only between onResume and onPause.
 */
package com.solbevio.code.code.manager.net

import android.content.IntentFilter
import android.net.ConnectivityManager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.solbevio.code.view.activity.NewComSimpleActivity

class NewNetworkStateManager(private val simpleActivity: NewComSimpleActivity?): DefaultLifecycleObserver {

    private var mNetworkStateReceive: NewNetworkStateReceive? = null

    /**
     * A new receiver is made on each resume and replaces the field, so onPause unregisters the one
     * registered by the latest resume.
     */
    override fun onResume(owner: LifecycleOwner) {
        mNetworkStateReceive = NewNetworkStateReceive(simpleActivity)
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        simpleActivity?.registerReceiver(mNetworkStateReceive, filter)
    }

    override fun onPause(owner: LifecycleOwner) {
        simpleActivity?.unregisterReceiver(mNetworkStateReceive)
    }
}
