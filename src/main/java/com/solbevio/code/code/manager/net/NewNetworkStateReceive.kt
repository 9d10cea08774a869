/*
 * Pushes connectivity changes into a NewComSimpleActivity's shared view model: on each
 * CONNECTIVITY_ACTION broadcast it writes to netChangeStatus whether a network is usable.
 */
package com.solbevio.code.code.manager.net

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

import com.solbevio.code.view.activity.NewComSimpleActivity

class NewNetworkStateReceive(private val simpleActivity: NewComSimpleActivity?): BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            val mConnectivityManager : ConnectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val mNetworkInfo = mConnectivityManager.activeNetworkInfo
            // True only when there is an active network that reports itself available. Assigning
            // value directly works because receivers registered this way run on the main thread.
            simpleActivity?.getmSharedViewModel()?.netChangeStatus?.value = mNetworkInfo != null && mNetworkInfo.isAvailable
        }
    }
}
