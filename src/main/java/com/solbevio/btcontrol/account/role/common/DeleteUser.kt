/*
 * Confirms and deletes a family role, and builds the placeholder "add" role used by the family
 * list. Choosing OK in the dialog starts a RoleLogic delete. Only when that succeeds does it reset
 * the active role if needed, send ACTION_ROLE_CHANGED as a local broadcast, and then call the
 * caller's callback. Cancel and failure do nothing.
 */
package com.solbevio.btcontrol.account.role.common

import android.content.Context
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.homePage.LocalBroadcastUtil
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.btcontrol.account.role.RoleLogic
import com.solbevio.code.model.RoleInfo
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog

object DeleteUser {
    // 用户删除
    fun onDeleteUserDialog(
        context: Context,
        roleInfo: RoleInfo,
        onDeleteCallBack: OnDeleteCallBack
    ) {
        TwoOptionMsgDialog.Builder(context).setTitle(R.string.memberDeleteTip)
            .setCallback(object : TwoOptionMsgDialog.Callback {
                override fun onOk() {
                    RoleLogic(context).delete(roleInfo, object : HttpsEngine.HttpsCallback<Any?> {
                        override fun onSuccess(data: Any?) {
                            // If the deleted role was the active one, the active role falls back
                            // to the main role, so it never points at a removed role.
                            if (roleInfo.id == Account.getInstance(context).roleInfo.id) {
                                Account.getInstance(context)
                                    .setRoleInfo(Account.getInstance(context).mainRoleInfo)
                            }
                            LocalBroadcastUtil.notifyAction(context, "ACTION_ROLE_CHANGED")
                            onDeleteCallBack.onDeleteUser(roleInfo)
                        }

                        // A failure is dropped silently, and the callback is not called.
                        override fun onFailure(msg: String, code: Int) {
                        }
                    })
                }

                override fun onCancel() {}
            }).create().show()
    }

    fun getAddUserBt(context: Context): RoleInfo {
        val addRole = RoleInfo()
        // -1 is the marker that FamilyAdapter and FamilyViewModel check to tell this row apart
        // from a real role.
        addRole.id = -1
        addRole.nickname = context.getString(R.string.roleInfoNew)
        return addRole
    }

    interface OnDeleteCallBack {
        fun onDeleteUser(roleInfo: RoleInfo)
    }
}
