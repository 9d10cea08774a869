/*
 * Requests a list of runtime permissions through PermissionX and reports the outcome to an
 * optional callback. Permissions the user has blocked trigger a settings prompt that lists them,
 * and the final grant result decides whether a failure toast plus onFail, or onSuccess, follows.
 */
package com.solbevio.community.Utils

import androidx.fragment.app.FragmentActivity

import com.solbevio.code.R
import com.solbevio.code.code.util.ToastUtil
import com.solbevio.code.view.dialog.CustomDialog
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.dialog.RationaleDialog

object PermissionCheckUtil {
    fun checkPermission(
        activity: FragmentActivity,
        permissions: List<String>,
        onPermissionCallBack: OnPermissionCallBack?
    ) {
        // onForwardToSettings only runs for permissions that can no longer be asked for in the
        // app, and the CustomDialog lists just those; in request, a partial grant still counts as
        // failure, so onSuccess needs every permission granted.
        PermissionX.init(activity)
            .permissions(permissions)
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    (CustomDialog(
                        activity,
                        "您需要手动开启以下权限，才能使用该功能",
                        deniedList,
                        false
                    ) as RationaleDialog?)!!
                )

            }.request { allGranted: Boolean, grantedList: List<String?>?, deniedList: List<String?>? ->
                if (!allGranted) {
                    val failStr = activity.getString(R.string.permissions_faile_str)
                    ToastUtil.longShow(failStr)
                    if (onPermissionCallBack != null) {
                        onPermissionCallBack.onFail()
                    }
                } else {
                    if (onPermissionCallBack != null) {
                        onPermissionCallBack.onSuccess()
                    }
                }
            }
    }

    interface OnPermissionCallBack {
        fun onSuccess()
        fun onFail()
    }
}
