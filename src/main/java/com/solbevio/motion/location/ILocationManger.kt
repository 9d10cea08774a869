/*
 * Lifecycle hooks a location component receives from its host screen.
 */
package com.solbevio.motion.location

import android.os.Bundle

interface ILocationManger {
    fun onCreate()
    fun onResume()
    fun onPause()
    fun onDestroy()
    fun onSaveInstanceState(outState:Bundle)
}
