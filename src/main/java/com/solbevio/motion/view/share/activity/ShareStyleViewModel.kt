/*
 * Holds the share screen's state: counters, tracking data, map image paths and their decoded
 * bitmaps, plus the current role and that role's latest weight record, both read when the view
 * model is built.
 */
package com.solbevio.motion.view.share.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.db.WeightDataDB
import com.solbevio.code.model.RoleInfo
import com.solbevio.code.model.WeightEntity
import com.solbevio.code.model.sport.TrackingEntity
import com.solbevio.motion.bean.TrajectoryBean

import kotlinx.coroutines.launch

class ShareStyleViewModel : ViewModel() {

    var motionDays = 0

    var motionCount = 0


    var trackingEntity: TrackingEntity? = null

    var beans: List<TrajectoryBean>? = null

    var mapImgPath1: String? = null

    var bastFast = ""

    var bastLost = ""

    var mapImg1: Bitmap? = null

    var mapImgPath2: String? = null

    var mapImg2: Bitmap? = null

    var srcMapBitMapList: MutableList<Bitmap> = mutableListOf()

    var roleInfo: RoleInfo? = Account.getInstance(MyApplication.getContext()).roleInfo

    /**
     * This is looked up with roleInfo, so it must stay declared after roleInfo. The database query
     * runs during construction.
     */
    var weightEntity: WeightEntity? =
        WeightDataDB.getInstance(MyApplication.getContext()).findLastRoleDataByRoleId(roleInfo)

    fun loadIMg() {
        viewModelScope.launch {
            // decodeFile returns null when a file cannot be decoded, so either bitmap may stay
            // null.
            mapImg1 = BitmapFactory.decodeFile(mapImgPath1)
            mapImg2 = BitmapFactory.decodeFile(mapImgPath2)
        }

    }
}
