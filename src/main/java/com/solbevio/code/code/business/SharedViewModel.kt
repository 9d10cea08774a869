/*
 * Shared ViewModel holding an UnPeekLiveData of the network-change status as a Boolean.
 */
package com.solbevio.code.code.business

import androidx.lifecycle.ViewModel
import com.solbevio.code.code.util.UnPeekLiveData

class SharedViewModel : ViewModel() {
    val netChangeStatus = UnPeekLiveData<Boolean>()

}
