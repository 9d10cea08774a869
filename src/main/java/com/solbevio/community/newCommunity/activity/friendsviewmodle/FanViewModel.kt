/*
 * Fetches one page of the given user's fans by account_id, using the same flow as the other
 * friends view models. A viewModelScope coroutine issues the HttpsHelper call, and its callback
 * parses the result and forwards it.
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

class FanViewModel(override val context: Context, private val userEntity: UserEntity?) : BaseFriendsViewModel(context) {

    override fun getDataList( onRequestCallBack: OnRequestCallBack?) {
        viewModelScope.launch {
            // A null userEntity skips the request entirely and leaves OnRequestCallBack uncalled.
            userEntity?.let {
                // page and cnt are read when the request starts, so with the defaults 1 and 20 are
                // sent.
                HttpsHelper.getInstance(context).takeMineFans(it.account_id, page, cnt, object : HttpsEngine.HttpsCallback<Any> {
                    override fun onSuccess(data: Any?) {
                        LogUtil.i(TAG, "获取我的粉丝$data")
                        val itemList = JsonMapper.fromJson<List<UserEntity>>(data, object : TypeReference<List<UserEntity>>() {})
                        // !! throws if parsing yields null.
                        onRequestCallBack?.onSuccess(itemList!!)
                    }

                    override fun onFailure(msg: String?, code: Int) {
                        LogUtil.i(TAG, "获取我的粉丝失败，msg:$msg,code:$code")
                        onRequestCallBack?.onFaille()
                    }
                })
            }
        }
    }

    internal val TAG = "FanViewModel"

}
