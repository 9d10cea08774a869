/*
 * Holds the role list for the change-user dialog as LiveData. getRoleInfo fills it from Account,
 * and tidyData reshapes it for display.
 */
package com.solbevio.btcontrol.weight_measure

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solbevio.btcontrol.account.role.common.DeleteUser
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.vip.VipConfig
import com.solbevio.code.model.RoleInfo
import kotlinx.coroutines.launch

open class MeasureChangeUserModel(open val context: Application) : AndroidViewModel(context) {

    val roleInfoList: MutableLiveData<MutableList<RoleInfo>> by lazy {
        MutableLiveData()
    }

    init {
        // Starts with an empty list so the value is never null before the first load, which the !!
        // in tidyData relies on.
        roleInfoList.value = ArrayList<RoleInfo>()
    }

    fun getRoleInfo() {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so assigning value directly is allowed here.
            roleInfoList.value = Account.getInstance(context).findRoleALL()
        }
    }

    open fun tidyData(): MutableList<RoleInfo>? {
        val roleInfo = Account.getInstance(context).roleInfo
        // Only ever sets the check to true. A flag already set on another role stays set.
        roleInfoList.value?.find { roleInfo.id == it.id }?.setCheck(true)
        // Removes any earlier add entry so that repeated calls never append a second one.
        roleInfoList.value?.find { it.id == -1 }?.let {
            roleInfoList.value?.remove(it)
        }
        // With a limit of 5, four roles get the add entry (five items), while five roles get none.
        if (roleInfoList.value?.size!! < VipConfig.getMaxRoleCount(true)) {
            roleInfoList.value?.add(DeleteUser.getAddUserBt(context))
        }
        return roleInfoList.value
    }

}
