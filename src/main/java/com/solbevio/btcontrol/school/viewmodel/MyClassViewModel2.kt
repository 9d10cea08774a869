/*
 * Unbinds a student by role id through ClassRepository and exposes the result as LiveData. On any
 * failure it emits null, and Exceptions are also passed to HttpErrorDeal.
 */
package com.solbevio.btcontrol.school.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.solbevio.btcontrol.school.respository.ClassRepository
import com.solbevio.code.code.net.HttpErrorDeal
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MyClassViewModel2 : ViewModel() {
    fun unbindStudent(roleId: Long?): LiveData<Any?> = flow<Any?> {
        emit(ClassRepository().unBindStudent(roleId))
    }.catch {
        if (it is Exception) {
            HttpErrorDeal.dealHttpError(it)
        }
        emit(null)
    }.asLiveData()
}
