/*
 * Loads one page of the black-list users. getDataList starts a coroutine in viewModelScope and
 * asks HttpsHelper for the page and cnt inherited from the base class. The callback then parses
 * the response into UserEntity items and hands them to the caller's OnRequestCallBack.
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

class BlackRecodeViewModel(override val context: Context) : BaseFriendsViewModel(context) {

    override fun getDataList( onRequestCallBack: OnRequestCallBack?) {
        viewModelScope.launch {
            HttpsHelper.getInstance(context).getMyBlackRecodeList(page, cnt, object :
                HttpsEngine.HttpsCallback<Any> {
                override fun onSuccess(data: Any?) {
                    LogUtil.i(TAG, "获取我的黑名单$data")
                    // The anonymous TypeReference subclass keeps the List<UserEntity> element type
                    // available to Jackson at runtime.
                    val itemList = JsonMapper.fromJson<List<UserEntity>>(
                        data,
                        object : TypeReference<List<UserEntity>>() {})
                    // A null parse result makes !! throw here instead of reaching onFaille; a null
                    // callback just drops the list.
                    onRequestCallBack?.onSuccess(itemList!!)
                }

                override fun onFailure(msg: String?, code: Int) {
                    LogUtil.i(TAG, "获取我的黑名单失败，msg:$msg,code:$code")
                    onRequestCallBack?.onFaille()
                }
            })
        }
    }

    internal val TAG = "BlackRecodeViewModel"

}
