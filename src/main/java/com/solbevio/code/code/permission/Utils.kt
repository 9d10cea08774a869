/*
 * Helpers for runtime permissions and background location. permission runs a PermissionX request
 * and reports the result through PermissionCallback. Along the way it can show a reason dialog,
 * and a settings prompt that lists the denied permissions by their system labels.
 * forwardToSettings opens the app's details page under REQUEST_FORWARD_TO_SYSTEM_APP_SETTINGS, so
 * the caller's onActivityResult can recognise the return. buildNotification builds the
 * background-location notification and creates its channel on Android O and later. Two more
 * methods start a permission detection activity by class name, either plainly or for a result.
 */
package com.solbevio.code.code.permission

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Context.NOTIFICATION_SERVICE
import android.content.Intent
import android.content.pm.PermissionInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.solbevio.code.R
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.theme.button.ButtonStyle
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog
import com.permissionx.guolindev.PermissionX

object Utils {

    /**
     * Request code that forwardToSettings passes to startActivityForResult, so the calling
     * activity sees it in onActivityResult after the settings page.
     */
    const val REQUEST_FORWARD_TO_SYSTEM_APP_SETTINGS = 213
    /*
     * 动态权限请求工具
     * */
    fun permission(
        context: FragmentActivity?,
        permissions: List<String>,
        permissionCallback: PermissionCallback
    ) {
        // A null activity makes the whole call a no-op, and the callback is then never invoked.
        context?.let { activity ->
            PermissionX.init(activity).permissions(permissions)
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(deniedList, "当前申请的是功能正常使用必要的权限", "我已明白","取消")
                }.onForwardToSettings { scope, deniedList ->
                    LogUtil.i("Permission Request ForwardToSettings","deniedList : " + deniedList)
                    // Message layout: for two denied location permissions it is the settings tip,
                    // a blank line, then two label lines.
                    val strBd: StringBuilder = StringBuilder()
                    strBd.append(activity.getString(R.string.to_settting_enable_permission_tips) + "\n\n")
                    // If the package manager cannot resolve one permission, the exception ends the
                    // loop inside getPermissionLabels, so only the labels before it are listed.
                    val permiss: List<String> =
                        getPermissionLabels(activity, deniedList)
                    val permIt: Iterator<String> = permiss.iterator()
                    while (permIt.hasNext()) {
                        strBd.append(permIt.next() + "\n")
                    }
                    TwoOptionMsgDialog.Builder(
                        activity
                    )
                        .setTitle(R.string.permissions_faile_str)
                        .setMsg(strBd.toString())
                        .setCancelText(R.string.cancel)
                        .setCancelStyle(ButtonStyle.Weak)
                        .setOkText(R.string.sure)
                        .setOkStyle(ButtonStyle.Strong)
                        .setCallback(object : TwoOptionMsgDialog.Callback {
                            // Only OK leaves the app; onCancel has no body.
                            override fun onOk() {
                                forwardToSettings(activity)
                            }

                            override fun onCancel() {

                            }
                        }).create().show()
                }.request { allGranted, grantedList, deniedList ->
                    LogUtil.i("Permission Request","deniedList : " + deniedList)
                    // allGranted is true only when every requested permission was granted, so a
                    // partial grant is reported as failure.
                    if (allGranted) {
                        permissionCallback.onAllGranted()
                    } else {
                        permissionCallback.onAllGrantedFaile()
                    }
                }
        }
    }

    fun buildNotification(context: Context?): Notification {
        val builder: Notification.Builder?
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // From O onward a notification must name a channel; creating a channel again with an
            // existing id does not add a second one, so each call can run this.
            val notificationManager = context?.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // The package name serves as the channel id, so the app has a single channel under
            // that id.
            val channelId = context.packageName
            val notificationChannel = NotificationChannel(channelId,
                "BackgroundLocation", NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.enableLights(true);
            //设置指示灯颜色
            notificationChannel.lightColor = Color.BLUE;
            //设置是否显示角标
            notificationChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannel)
            builder = Notification.Builder(context, channelId)
        } else {
            // Before O there are no channels, so the plain constructor is used.
            builder = Notification.Builder(context)
        }
        builder.setContentTitle(context?.getString(R.string.app_name))
        builder.setSmallIcon(R.mipmap.okok_logo);
        builder.setContentText(
            "正在后台定位"
        )
        // The timestamp shown is the time the notification was built, not when it is posted.
        builder.setWhen(System.currentTimeMillis());
        return builder.build()
    }

    /**
     * 跳转到系统App设置页面
     *
     * @param activity
     */
    fun forwardToSettings(activity: Activity) {
        val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", activity.packageName, null)
        intent.setData(uri)
        activity.startActivityForResult(
            intent,
            REQUEST_FORWARD_TO_SYSTEM_APP_SETTINGS
        )
    }

    /**
     * 根据指定权限编码，获取该权限的名称
     *
     * @param permissions
     * @return
     */
    fun getPermissionLabels(context: Context, permissions: List<String>?): List<String> {
        // Null or empty input gives an empty list.
        val permissLables: MutableList<String> = ArrayList()
        if (permissions != null) {
            try {
                for (perm in permissions) {
                    // Flags of 0 request no extra meta-data; only the label is needed.
                    val permInfo: PermissionInfo = context.getPackageManager().getPermissionInfo(perm, 0)
                    permissLables.add(permInfo.loadLabel(context.getPackageManager()).toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return permissLables
    }

    /**
     * setClassName takes the package from context, so the class is resolved within this app's own
     * package.
     */
    fun toPermissionDetectionActivityWithIntent(context: Context, extraIntent: Intent?){
        val intent = Intent()
        intent.setClassName(context, "com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity")
        val bundle = Bundle()
        // The caller's Intent travels as the extra_intent extra; the Bundle merged next is empty
        // and adds nothing.
        intent.putExtra("extra_intent", extraIntent)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    fun toPermissionDetectionActivityForResult(context: Activity, requestCode: Int){
        val intent = Intent()
        intent.setClassName(context, "com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity")
        val bundle = Bundle()
        // Unlike the variant above, this start carries for_result true and no wrapped Intent; the
        // outcome returns under requestCode.
        intent.putExtra("for_result", true)
        intent.putExtras(bundle)
        context.startActivityForResult(intent, requestCode)
    }
}
