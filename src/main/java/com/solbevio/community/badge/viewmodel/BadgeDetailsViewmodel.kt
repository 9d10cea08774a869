/*
 * Backs a badge detail screen: it loads one stored sport record by id for the current account's
 * role, and it wears or removes a badge in the background. The loaded record goes into ropeData or
 * motionData, depending on the type code. The result of a wear call reaches observers through
 * wearState, which holds null until the first call finishes.
 */
package com.solbevio.community.badge.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solbevio.code.MyApplication
import com.solbevio.code.code.badge.MineAchievement
import com.solbevio.code.code.badge.bean.BadgeWearSateBean
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.db.RopeDB
import com.solbevio.code.code.db.TrackingDB
import com.solbevio.code.model.sport.RopeEntity
import com.solbevio.code.model.sport.TrackingEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BadgeDetailsViewmodel :ViewModel() {

    var motionData :TrackingEntity? =null
    var ropeData :RopeEntity? = null
    private var mineAchievement = MineAchievement()
    private val _wearState :MutableLiveData<BadgeWearSateBean> = MutableLiveData(null)
    val wearState :LiveData<BadgeWearSateBean>
        get() = _wearState


    /**
     * Only the field that matches the type is reassigned, and the other keeps whatever it held
     * before. The database lookup runs synchronously on the caller's thread.
     */
    fun toFindSrcData(type:Int,dataId:Long){
        // type 4 refers to rope data, anything else to tracked motion data
        if (type == 4){
            ropeData = getRopeDataById(dataId)
        }else{
            motionData = getMotionDataById(dataId)
        }
    }

    /**
     * The query is scoped by the role id of the current account as well as the record id, so it
     * can return null.
     */
    private fun getMotionDataById(id :Long): TrackingEntity? {
        return TrackingDB.getInstance(MyApplication.getContext()).getDataById(Account.getInstance(MyApplication.getContext()).roleInfo.id,id)
    }

    private fun getRopeDataById(id :Long): RopeEntity? {
        return  RopeDB.getInstance(MyApplication.getContext()).getDataById(Account.getInstance(MyApplication.getContext()).roleInfo.id,id)
    }

    fun wearUnBadge(badgeId:Long,badgeRecordId:Long){
        // postValue is required because this block runs on the IO dispatcher, not on the main
        // thread.
        viewModelScope.launch (Dispatchers.IO){
            val bean = mineAchievement.wearUnBadge(badgeId, badgeRecordId)
            _wearState.postValue(bean)
        }
    }


}
