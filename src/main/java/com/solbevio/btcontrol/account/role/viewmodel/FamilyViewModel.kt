/*
 * Builds the family list from the inherited roleInfoList by leaving out the main role and adding
 * the add row while the role count is below the limit. mainRole is read once from Account when the
 * model is created.
 */
package com.solbevio.btcontrol.account.role.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solbevio.btcontrol.account.role.common.DeleteUser
import com.solbevio.btcontrol.weight_measure.MeasureChangeUserModel
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.vip.VipConfig
import com.solbevio.code.model.RoleInfo

class FamilyViewModel(override val context: Application) :
    MeasureChangeUserModel(context) {

    val mainRole: MutableLiveData<RoleInfo> by lazy {
        MutableLiveData()
    }

    /**
     * 点击 item 的 position
     */
    var itemPosition: Int = -1


    init {
        mainRole.value = Account.getInstance(context).mainRoleInfo
    }

    override fun tidyData(): MutableList<RoleInfo> {
        val tidyRoleInfoList: MutableList<RoleInfo> = ArrayList()
        roleInfoList.value?.forEach {
            // When mainRole has no value, every role is kept; return@forEach only skips the
            // current role.
            if (mainRole.value == null || mainRole.value!!.id != it.id) {
                tidyRoleInfoList.add(it)
            } else {
                return@forEach
            }
        }
        // This throws if roleInfoList has no value. The limit is checked against the unfiltered
        // count, which includes the main role: three roles with a limit of 4 give two rows plus
        // the add row.
        roleInfoList.value!!.let {
            if (it.size < VipConfig.getMaxRoleCount(true)) {
                tidyRoleInfoList.add(DeleteUser.getAddUserBt(context))
            }

        }
        return tidyRoleInfoList
    }


}
