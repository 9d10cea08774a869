/*
 * Base for the friends-list view models: each subclass fetches one page of users and reports the
 * parsed list, or a failure, through OnRequestCallBack.
 */
package com.solbevio.community.newCommunity.activity.friendsviewmodle

import android.content.Context

import androidx.lifecycle.ViewModel

import com.solbevio.code.model.UserEntity

abstract class BaseFriendsViewModel(open val context: Context) : ViewModel() {
    //页码 从1 开始
    var page = 1

    /**
     * Page size sent with page on every request.
     */
    val cnt = 20;

    abstract fun getDataList( onRequestCallBack: OnRequestCallBack?)

    interface OnRequestCallBack {
        fun onSuccess(itemList: List<UserEntity>);
        fun onFaille()
    }

}
