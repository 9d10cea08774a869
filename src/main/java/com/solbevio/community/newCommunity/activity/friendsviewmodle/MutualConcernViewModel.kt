/*
 * Loads one page of mutual-follow users without taking a user argument, unlike ConcernViewModel
 * and FanViewModel. getDataList runs the HttpsHelper request in viewModelScope and passes the
 * parsed list or the failure to OnRequestCallBack.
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

class MutualConcernViewModel(override val context: Context) : BaseFriendsViewModel(context) {

    /**
     * This is an ordinary instance property set at construction, so the callbacks can use it
     * wherever it is declared.
     */
    internal val TAG = "MutualConcernViewModel"
    override fun getDataList( onRequestCallBack: OnRequestCallBack?) {
        viewModelScope.launch {
            HttpsHelper.getInstance(context).getMyMuConList(page, cnt, object : HttpsEngine.HttpsCallback<Any> {
                override fun onSuccess(data: Any?) {
                    LogUtil.i(TAG, "获取我的互相关注$data")
                    val itemList = JsonMapper.fromJson<List<UserEntity>>(data, object : TypeReference<List<UserEntity>>() {})
                    onRequestCallBack?.onSuccess(itemList!!)
                }

                override fun onFailure(msg: String, code: Int) {
                    LogUtil.i(TAG, "获取我的互相关注失败，msg:$msg,code:$code")
                    // Failure only logs and notifies; page is not changed here, so calling
                    // getDataList again asks for the same page.
                    onRequestCallBack?.onFaille()

                }
            })
        }
    }

}
