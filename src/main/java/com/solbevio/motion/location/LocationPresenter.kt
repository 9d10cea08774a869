/*
 * Forwards the create, resume, pause and destroy events of the lifecycle owner it observes to an
 * ILocationManger. Start and stop are only logged. Create must come first, because the manager
 * sets up its receiver, map and client manager there.
 */
package com.solbevio.motion.location

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.solbevio.code.code.util.LogUtil

class LocationPresenter(private var iLocationManger: ILocationManger?): DefaultLifecycleObserver {
    private val TAG = "LocationPresenter"
    /**
     * A null manager makes each forwarded call do nothing.
     */
    override fun onCreate(owner: LifecycleOwner) {
        LogUtil.i(TAG,"onCreate")
        iLocationManger?.onCreate()
    }

    override fun onStart(owner: LifecycleOwner) {
        LogUtil.i(TAG,"onStart")
    }

    override fun onResume(owner: LifecycleOwner) {
        LogUtil.i(TAG,"onResume")
       iLocationManger?.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        LogUtil.i(TAG,"onPause")
        iLocationManger?.onPause()
    }

    override fun onStop(owner: LifecycleOwner) {
        LogUtil.i(TAG,"onStop")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        LogUtil.i(TAG,"onDestroy")
        iLocationManger?.onDestroy()
    }
}
