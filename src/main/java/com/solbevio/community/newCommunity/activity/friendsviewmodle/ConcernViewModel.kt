/*
 * Loads one page of the accounts the given user follows, keyed by that user's account_id.
 * getDataList launches in viewModelScope and forwards either the parsed UserEntity list or the
 * failure to OnRequestCallBack.
 */
package com.solbevio.community.newCommunity.activity.friendsviewmodle

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.solbevio.code.code.business.HttpsHelper
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.model.UserEntity
import com.fasterxml.jackson.core.type.TypeReference

import kotlinx.coroutines.launch

class ConcernViewModel(override val context: Context,private val userEntity: UserEntity?) : BaseFriendsViewModel(context) {

    override fun getDataList( onRequestCallBack: OnRequestCallBack?) {
        viewModelScope.launch{
            // With a null userEntity no request is sent and neither callback method runs, so the
            // caller never gets an answer.
            userEntity?.let {
                HttpsHelper.getInstance(context).takeMyFollower(it.account_id,page,cnt,object : HttpsEngine.HttpsCallback<Any>{
                    override fun onSuccess(data: Any?) {
                        LogUtil.i(TAG,"获取我的关注$data")
                        val itemList = JsonMapper.fromJson<List<UserEntity>>(data,object : TypeReference<List<UserEntity>>(){})
                        // !! throws if parsing yields null, so that case never reaches onFaille.
                        onRequestCallBack?.onSuccess(itemList!!)
                    }

                    override fun onFailure(msg: String?, code: Int) {
                        LogUtil.i(TAG,"获取我的关注失败，msg:$msg,code:$code")
                        onRequestCallBack?.onFaille()
                    }
                })
            }
        }
    }

    internal val TAG = "ConcernViewModel"

}
