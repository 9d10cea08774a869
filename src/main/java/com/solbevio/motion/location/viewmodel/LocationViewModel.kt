/*
 * Keeps a nullable, mutable list of map coordinates for a track in a ViewModel, starting empty.
 */
package com.solbevio.motion.location.viewmodel

import androidx.lifecycle.ViewModel
import com.amap.api.maps.model.LatLng
import java.util.ArrayList

class LocationViewModel : ViewModel() {
    /**
     * 轨迹点的数据
     */
    var locationDatas: MutableList<LatLng>? = ArrayList()
}
