/*
 * Receives the AMap location client once it has been created.
 */
package com.solbevio.motion.location

import com.amap.api.location.AMapLocationClient

interface ILocationPresenter {
    fun onLocationClient(mLocationClient : AMapLocationClient?)
}
