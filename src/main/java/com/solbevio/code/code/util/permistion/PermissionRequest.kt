/*
 * Runs a permission request. Permissions the app already holds are reported as granted at once.
 * Otherwise a PermissionDescriptionDialog is shown, and its lambda starts the PermissionX request.
 * If PermissionX forwards denied permissions to settings, a two-option dialog lists their labels
 * and can open the system settings. The outcome reaches the caller through OnRequestCallBack.
 */
package com.solbevio.code.code.util.permistion

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.solbevio.code.MyApplication
import com.solbevio.code.R
import com.solbevio.code.code.permission.Utils
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.PermissionUtils
import com.solbevio.code.code.util.ToastUtil
import com.solbevio.code.theme.button.ButtonStyle
import com.solbevio.code.view.dialog.PermissionDescriptionDialog
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog
import com.permissionx.guolindev.PermissionX

/**
 * 权限请求助手
 */

class PermissionRequest {

    /**
     * 请求权限
     */
    fun toRequestPermission(
        context: Context,
        title: String,
        msg: String,
        permissions: Array<String>,
        onRequestCallBack: OnRequestCallBack
    ) {

        // The activity stored in MyApplication is the default. A context that is itself a
        // FragmentActivity replaces it, so a non-activity context can still start the request.
        var fragmentActivity = MyApplication.fragmentActivity
        if (context is FragmentActivity) {
            fragmentActivity = context
        }

        // When every permission is already held, onSuccess is called straight away and no dialog
        // is shown.
        if (PermissionUtils.hasSelfPermissions1(context, *permissions)) {
            onRequestCallBack.onSuccess()
        } else {
            // The request is not started here. It starts only from the lambda given to the
            // description dialog.
            PermissionDescriptionDialog(fragmentActivity, title, msg) {
                requestPermission(fragmentActivity!!, permissions, onRequestCallBack)
            }
        }
    }
    /**
     * Works like toRequestPermission, but the caller passes the activity, so the MyApplication
     * fallback is not used.
     */
    fun toRequestPermission1(
        context: FragmentActivity,
        title: String,
        msg: String,
        permissions: Array<String>,
        onRequestCallBack: OnRequestCallBack
    ) {


        if (PermissionUtils.hasSelfPermissions1(context, *permissions)) {
            onRequestCallBack.onSuccess()
        } else {
            PermissionDescriptionDialog(context, title, msg) {
                requestPermission(context, permissions, onRequestCallBack)
            }
        }
    }


    private fun requestPermission(
        context: FragmentActivity,
        permissions: Array<String>,
        onRequestCallBack: OnRequestCallBack
    ) {
        // PermissionX asks for the permissions. The onForwardToSettings block handles denied
        // permissions it forwards to settings, and the request block receives the final result.
        PermissionX.init(context)
            .permissions(*permissions)
            .onForwardToSettings { scope, deniedList ->
                LogUtil.i("Permission Request ForwardToSettings", "deniedList : $deniedList")
                // The message is the settings tip, a blank line, then one label per line. For
                // example, two denied permissions give the tip followed by two label lines.
                val sb = StringBuilder()
                sb.append(context.getString(R.string.to_settting_enable_permission_tips) + "\n\n")
                val pers = Utils.getPermissionLabels(context, deniedList)
                for (perStr in pers) {
                    sb.append(perStr + "\n")
                }

                TwoOptionMsgDialog.Builder(context)
                    .setTitle(R.string.permissions_faile_str)
                    .setMsg(sb.toString())
                    .setCancelText(R.string.cancel)
                    .setCancelStyle(ButtonStyle.Weak)
                    .setOkText(R.string.sure)
                    .setOkStyle(ButtonStyle.Strong)
                    .setCallback(object : TwoOptionMsgDialog.Callback {
                        override fun onOk() {
                            // Only opens the settings screen. Changes made there do not call
                            // onRequestCallBack.
                            Utils.forwardToSettings(context)
                        }

                        override fun onCancel() {

                        }
                    })
                    .create()
                    .show()
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    onRequestCallBack.onSuccess()
                } else {
                    // allGranted is false if even one permission is denied, so a partial grant
                    // also shows the toast and calls onFaille.
                    ToastUtil.shortShow(context.getString(R.string.permissions_faile_str))
                    onRequestCallBack.onFaille()
                }
            }
    }

    /**
     * onSuccess reports that every requested permission is held. onFaille reports any denial.
     */
    interface OnRequestCallBack {

        fun onSuccess()

        fun onFaille()
    }

}
