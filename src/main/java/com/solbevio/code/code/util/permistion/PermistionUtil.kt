/*
 * Requests runtime permissions through one of two paths, chosen by which permissions are asked
 * for. Camera, storage, phone state, Bluetooth and location requests get a localized title and
 * explanation built from the permissions present. These are passed to PermissionRequest, which
 * checks current grants and shows a description dialog first. Any other set goes straight to
 * PermissionX, with the same dialog that offers to open settings. Both paths report to the
 * optional PermissionCallback: onSuccess when all are granted, otherwise onFailure with a
 * localized message.
 */
package com.solbevio.code.code.util.permistion

import android.Manifest
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.solbevio.code.R
import com.solbevio.code.code.permission.Utils
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.theme.button.ButtonStyle
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog
import com.permissionx.guolindev.PermissionX

object PermistionUtil {
    private val TAG = "PermistionUtil"

    var motionLocation = ""

    private var permissionsResult: OnPermissionResult? = null
    fun requestPermistion(
        activity: FragmentActivity,
        permissions: Array<String>,
        isBoundScale: Boolean,
        permissionCallback: PermissionCallback?
    ) {
        LogUtil.i(TAG, "permistion:" + permissions)
        // One matching permission is enough to choose the explained path, even if the array holds
        // others too.
        if (permissions.contains(Manifest.permission.CAMERA) || permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
            || permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            || permissions.contains(Manifest.permission.READ_PHONE_STATE)
            || permissions.contains(Manifest.permission.BLUETOOTH_SCAN)
            || permissions.contains(Manifest.permission.BLUETOOTH_CONNECT)
            || permissions.contains(Manifest.permission.BLUETOOTH_ADVERTISE)
            || permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)
            || permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)

        ) {
            var title = ""
            var info = ""
            // Camera together with either storage permission uses the storage title, and the
            // storage text joined to the camera text.
            if (permissions.contains(Manifest.permission.CAMERA)//相机权限
                &&
                (permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                        || permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            ) {

                title = activity.getString(R.string.enable_storage_permissions)
                info =
                    activity.getString(R.string.usage_permission_instructions) + ",\n" + activity.getString(
                        R.string.usage_permission_instructions5
                    )



            } else if (!permissions.contains(Manifest.permission.CAMERA) //存储权限
                &&
                (permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                        || permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            ) {
                // Storage without camera gives the storage-only title and text.
                title = activity.getString(R.string.enable_storage_permissions1)
                info = activity.getString(R.string.usage_permission_instructions)


            } else if (permissions.contains(Manifest.permission.CAMERA) //相机权限申请
                &&
                (!permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE) || !permissions.contains(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ))
            ) {
                // This branch runs only when camera is present and neither storage permission is,
                // because the first branch already took camera with any storage. With no camera or
                // storage, title and info stay empty here.
                title = activity.getString(R.string.enable_storage_permissions3)
                info = activity.getString(R.string.usage_permission_instructions5)
            }
            // The phone-state text is appended after a newline. It becomes the title only if no
            // earlier branch set one. When info was still empty, the text begins with a newline.
            // For example, READ_PHONE_STATE alone gives "\n" plus the phone text.
            if (permissions.contains(Manifest.permission.READ_PHONE_STATE)) {
                info = info + "\n" + activity.getString(R.string.usage_permission_instructions6)
                if (TextUtils.isEmpty(title)) {
                    title = activity.getString(R.string.enable_phone_permission)
                }
            }

            // Bluetooth adds text but never sets a title. A Bluetooth-only request therefore
            // reaches the dialog with an empty title.
            if (permissions.contains(Manifest.permission.BLUETOOTH_SCAN)
                || permissions.contains(Manifest.permission.BLUETOOTH_CONNECT)
                || permissions.contains(Manifest.permission.BLUETOOTH_ADVERTISE)
            ) {
                info = info + "\n" + activity.getString(R.string.usage_bluetooth_permission_instructions)
            }

            // Location, like Bluetooth, adds only text. Any mix of these groups stacks its lines
            // in this fixed order: camera/storage, phone, Bluetooth, location.
            if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                || permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
            ) {
                info = info + "\n" + activity.getString(R.string.usage_location_permission_instructions)
            }
            // Passing the activity as context means PermissionRequest uses it directly instead of
            // its MyApplication fallback.
            PermissionRequest().toRequestPermission(activity,
                title, info, permissions,

                object : PermissionRequest.OnRequestCallBack {

                    override fun onSuccess() {
                        permissionCallback?.onSuccess()
                    }

                    override fun onFaille() {

                        // Every denial gives the same localized message, with no detail on which
                        // permissions were refused.
                        permissionCallback?.onFailure(activity.getString(R.string.permissions_faile_str))
                    }
                })

        } else {
            // Permissions outside the list above skip the granted check and the description
            // dialog, and go straight to the PermissionX request.
            PermissionX.init(activity)
                .permissions(*permissions)
                .onForwardToSettings { scope, deniedList ->
                    LogUtil.i("Permission Request ForwardToSettings", "deniedList : $deniedList")
                    val sb = StringBuilder()
                    sb.append(activity.getString(R.string.to_settting_enable_permission_tips) + "\n\n")
                    val pers = Utils.getPermissionLabels(activity, deniedList)
                    for (perStr in pers) {
                        sb.append(perStr + "\n")
                    }

                    TwoOptionMsgDialog.Builder(activity)
                        .setTitle(R.string.permissions_faile_str)
                        .setMsg(sb.toString())
                        .setCancelText(R.string.cancel)
                        .setCancelStyle(ButtonStyle.Weak)
                        .setOkText(R.string.sure)
                        .setOkStyle(ButtonStyle.Strong)
                        .setCallback(object : TwoOptionMsgDialog.Callback {
                            override fun onOk() {
                                // Opens system settings. What the user changes there does not
                                // reach permissionCallback.
                                Utils.forwardToSettings(activity)
                            }

                            override fun onCancel() {

                            }
                        })
                        .create()
                        .show()
                }
                .request { allGranted, grantedList, deniedList ->
                    LogUtil.i(TAG, "权限申请结果:" + allGranted + grantedList.toString())
                    // Success needs every permission granted. Any denial leads to onFailure.
                    if (allGranted) {
                        permissionCallback?.onSuccess()
                    } else {
                        permissionCallback?.onFailure(activity.getString(R.string.permissions_faile_str))
                    }
                }
        }
    }

    interface OnPermissionResult {
        fun onPermissionGranted()
        fun onPermissionDenied(deniedList: List<String>)
    }

    /**
     * The callback is nullable everywhere it is used. Passing null still runs the request but
     * reports nothing.
     */
    interface PermissionCallback {
        fun onSuccess()
        fun onFailure(msg: String)
    }

    private val REQ_PERMISSION_CODE = 10000
}
