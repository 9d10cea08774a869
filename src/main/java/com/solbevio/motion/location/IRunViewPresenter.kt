/*
 * Receives the AMap map object once the map view is created.
 */
package com.solbevio.motion.location

import com.amap.api.maps.AMap

interface IRunViewPresenter {
    fun onAmap(aMap: AMap?)
}
