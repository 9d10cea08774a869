/*
 * Builds ConcernViewModel or FanViewModel for a ViewModelProvider, passing the stored context and
 * data, which must be a non-null UserEntity or the cast throws; any other class gets
 * IllegalArgumentException.
 */
package com.solbevio.community.newCommunity.activity.friendsviewmodle.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solbevio.code.model.UserEntity
import com.solbevio.community.newCommunity.activity.friendsviewmodle.ConcernViewModel
import com.solbevio.community.newCommunity.activity.friendsviewmodle.FanViewModel

class MyViewModelFactory(private val context: Context, private val data: Any?): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Checked first, so a type both view models extend, such as ViewModel itself, yields a
        // ConcernViewModel.
        if (modelClass.isAssignableFrom(ConcernViewModel::class.java)){
            return ConcernViewModel(context,data as UserEntity) as T
        }else if (modelClass.isAssignableFrom(FanViewModel::class.java)){
            return FanViewModel(context,data as UserEntity) as T
        }else{
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
