/*
 * Observes a host lifecycle and relays each of its six callbacks, after logging it under the
 * Presenter tag, to the matching no-argument method of IPresenter. It receives nothing until it is
 * added to a Lifecycle, and the owner argument is never passed on.
 */
package com.solbevio.code.code.presenter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.solbevio.code.code.util.LogUtil

/**
 * 监听宿主生命周期，并转发给 IPresenter
 **/
class Presenter(private val iPresenter: IPresenter?) : DefaultLifecycleObserver {

    private val TAG = "Presenter"

    override fun onCreate(owner: LifecycleOwner) {
        LogUtil.i(TAG, "onCreate")
        // When iPresenter is null, every callback only writes the log line.
        iPresenter?.onCreate()
    }

    override fun onStart(owner: LifecycleOwner) {
        LogUtil.i(TAG, "onStart")
        iPresenter?.onStart()
    }

    override fun onResume(owner: LifecycleOwner) {
        LogUtil.i(TAG, "onResume")
        iPresenter?.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        LogUtil.i(TAG, "onPause")
        iPresenter?.onPause()
    }

    override fun onStop(owner: LifecycleOwner) {
        LogUtil.i(TAG, "onStop")
        iPresenter?.onStop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        LogUtil.i(TAG, "onDestroy")
        iPresenter?.onDestroy()
    }
}
