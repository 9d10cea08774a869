/*
 * Opens the nutrition scale meal dialog, but only once Bluetooth permissions are granted and a
 * nutrition scale is bound. toNurScaleUse registers an observer on the "PERMISSION_REQUEST_FINISH"
 * bus channel. It then either continues at once or opens the permission detection screen with
 * request code 333, and the observer resumes the flow when that screen reports back. toHaveScale
 * reads the stored common device for the nut scale type and runs a bind dialog first when it is
 * missing. toShowAdd then shows the dialog. The single permissionObserver field is shared by every
 * call to this object.
 */
package com.solbevio.btcontrol.homePage.waterhelp

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.solbevio.btcontrol.dialog.NutrScaleBoundDialog
import com.solbevio.btcontrol.sportandfoot.BiteMealDilogWithNutrScaleDevice
import com.solbevio.btcontrol.sportandfoot.help.NutritionLogic
import com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.DeviceManageTool
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.BluetoothDeviceRequiredPermissionUtils
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.model.sport.BiteEnty
import com.solbevio.code.model.sport.BiteUnit
import com.solbevio.code.model.sport.RecipeSelectFootHelp

/**
 * 营养仪
 * 判断是否绑定了营养仪，未绑定则弹出绑定对话框
 */
object NurScaleUse {

    /**
     * Holds the last registered observer so the next call can remove it before adding a new one.
     */
    private var permissionObserver: Observer<Any?>? = null

    fun toNurScaleUse(mContext: FragmentActivity,rootView:View){
        // Observing with the activity as owner ties the observer to its lifecycle. Permissions are
        // checked again on the event because the event carries no result.
        // Any observer left from an earlier call is removed first, so only one stays registered.
        permissionObserver?.let { LiveDataBus.get().with("PERMISSION_REQUEST_FINISH").removeObserver(it) }
        val observer = Observer<Any?> {
            if (BluetoothDeviceRequiredPermissionUtils.isRequiredPermissionsGranted(mContext)) {
                toHaveScale(mContext,rootView)
            }
        }
        permissionObserver = observer
        LiveDataBus.get().with("PERMISSION_REQUEST_FINISH").observe(mContext, observer)
        //去开启蓝牙，定位权限
        if (BluetoothDeviceRequiredPermissionUtils.isRequiredPermissionsGranted(mContext)) {
            toHaveScale(mContext,rootView)
        } else {
            PermissionDetectionActivity.toPermissionDetectionActivityForResult(
                mContext,
                333
            )
        }

    }

    private fun toHaveScale(mContext: FragmentActivity,rootView:View){
        // An empty string form of the stored device counts as no bound scale.
        if (TextUtils.isEmpty(
                DeviceManageTool.getInstance(MyApplication.getContexts())
                    .getCommonDevice(DeviceManageTool.TYPE_BLE_NUT_SCALE).toString()
            )
        ) {
            NutrScaleBoundDialog(mContext,object : NutrScaleBoundDialog.Callback{
                override fun onSuccess() {
                    toShowAdd(mContext,rootView)
                }

                // A failed or cancelled bind ends the flow, and no meal dialog opens.
                override fun onFail() {
                }

            }).show()
        } else {
            toShowAdd(mContext,rootView)

        }
    }

    /**
     * 显示添加弹框
     */
    private fun toShowAdd(mContext: FragmentActivity,rootView:View) {
        // Posting to the main looper makes the dialog show on the main thread, whatever thread the
        // bind callback or the caller used.
        Handler(Looper.getMainLooper()).post {
            val syntype = NutritionLogic.getFoodTypeTimeDuration()//时间段
            val enty = BiteEnty()
            // The dialog starts from a blank BiteEnty, an amount of 0.0f and a fresh BiteUnit.
            val help = RecipeSelectFootHelp(enty, 0.0f, BiteUnit())
            BiteMealDilogWithNutrScaleDevice(
                mContext, rootView,
                3, null, help, 0,
                null, syntype, TimeUtil.getCurDate()
            ).show()
        }
    }

}
