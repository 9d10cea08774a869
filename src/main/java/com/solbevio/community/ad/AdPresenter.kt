/*
 * Bridges an AndroidX Lifecycle to an IAdManger: once it is registered as an observer, each of the
 * six lifecycle events is logged and forwarded to the manager, and with a null manager only the
 * logging happens. It never calls onLoadAd, so loading must be started separately.
 */
package com.solbevio.community.ad

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.solbevio.code.code.util.LogUtil

class AdPresenter(private var iAdManger: IAdManger?) : DefaultLifecycleObserver {
    private val TAG = "AdPresenter"
    override fun onCreate(owner: LifecycleOwner) {
        LogUtil.i(TAG, "onCreate")
        iAdManger?.onCreate()
    }

    override fun onStart(owner: LifecycleOwner) {
        LogUtil.i(TAG, "onStart")
        iAdManger?.onStart()
    }

    override fun onResume(owner: LifecycleOwner) {
        LogUtil.i(TAG, "onResume")
        iAdManger?.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        LogUtil.i(TAG, "onPause")
        iAdManger?.onPause()
    }

    override fun onStop(owner: LifecycleOwner) {
        LogUtil.i(TAG, "onStop")
        iAdManger?.onStop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        LogUtil.i(TAG, "onDestroy")
        iAdManger?.onDestroy()
    }
}
