/*
 * Holds helpers for Bluetooth weight scales. The helpers unbind a scale by MAC, map a protocol
 * type string to a guide page URL or an image resource, and test scale capabilities. Unbinding
 * first writes local state through DeviceManageTool and Account, then sends the unbind through
 * DeviceOperator. Last, it removes the MAC from the fat and heart measurement enable lists.
 * isBodyFatMeasureEnable reads that same fat list, so it returns false for a MAC that
 * unBoundDevice has removed.
 */
package com.solbevio.btcontrol.mine

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.utils.DeviceOperator
import com.solbevio.btlib.model.ScaleInfo
import com.solbevio.btlib.util.CsBtUtil_v11
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.DeviceManageTool
import com.solbevio.code.code.engine.HttpsEngine

object ScaleDeviceManager {

    fun unBoundDevice(context: Activity, mac: String?) {
        DeviceManageTool.getInstance(context).setCommonDevice(DeviceManageTool.TYPE_BLE_WEIGHT_SCALE, ScaleInfo(mac, true))
        Account.getInstance(context).setDeviceBluthStatis(false)
        // The illegal flag for this MAC is cleared only when the unbind request succeeds, and
        // failures are ignored, so after a failed request the flag keeps its old value while the
        // local state above has already changed.
        val callback = object : HttpsEngine.HttpsCallback<Any> {
            override fun onSuccess(o: Any?) {
                Account.getInstance(context).setIsIllegal(mac, false)
            }

            override fun onFailure(msg: String, code: Int) {}
        }
        val unbindBuilder = DeviceOperator.Builder()
        unbindBuilder.activity = context
        unbindBuilder.mac = mac
        unbindBuilder.addCallBack(callback)
        DeviceOperator.disBondDevice(unbindBuilder)

        //-------------------------------删除当前设备允许展示测脂内容标识-------------------------------------
        val fatMacs = Account.getInstance(context).scaleFatMeasureEnableMacs
        // This is skipped when the stored list is null or the MAC is null or empty. The edited
        // list is written back through the setter, because removing from the list alone may not
        // reach stored state.
        if (fatMacs != null && !TextUtils.isEmpty(mac)) {
            fatMacs.remove(mac)
            Account.getInstance(context).setScaleFatMeasureEnableMacs(fatMacs)
        }

        //-------------------------------删除当前设备允许展示心率测量内容标识-------------------------------------
        val heartMacs = Account.getInstance(context).scaleHeartMeasureEnableMacs
        if (heartMacs != null && !TextUtils.isEmpty(mac)) {
            heartMacs.remove(mac)
            Account.getInstance(context).setScaleHeartMeasureEnableMacs(heartMacs)
        }
    }

    /**
     * The result is an empty string when type is null or matches neither XS_SUB_1 nor LEFUCloudV3,
     * so an empty result means there is no guide page for that scale.
     */
    fun getUserGuidePageUrl(type: String?): String {
        var url = ""
        if (null != type) {
            if (type == CsBtUtil_v11.Protocal_Type.XS_SUB_1.toString()) {
                url = "https://image.chips-cloud.com/okok/scale/manual/CS8.html"
            } else if (type == CsBtUtil_v11.Protocal_Type.LEFUCloudV3.toString()) {
                url = "https://image.chips-cloud.com/okok/scale/manual/K18.html"
            }
        }
        return url
    }

    /**
     * A null or unrecognised type falls back to the generic Bluetooth logo. The return type is
     * nullable, but every path here returns a resource id.
     */
    fun getScaleImgResId(type: String?): Int? {
        var resId = R.mipmap.device_ble_logo_icon
        if (null != type) {
            if (type == CsBtUtil_v11.Protocal_Type.XS_SUB_1.toString()) {
                resId = R.mipmap.xs_sub1_scale_img
            } else if (type == CsBtUtil_v11.Protocal_Type.LEFUCloudV3.toString()) {
                resId = R.mipmap.lefu_v3_scale_img
            }
        }
        return resId
    }

    //是否是八电极称
    fun isEightScale(scale: ScaleInfo?): Boolean {
        if (null == scale) {
            return false
        }
        // TextUtils.equals returns false when only one side is null, so a scale with a null
        // protocol type is never treated as eight-electrode.
        val type = scale.procotalType
        return (TextUtils.equals(type, CsBtUtil_v11.Protocal_Type.XS_SUB_1.toString())
                || TextUtils.equals(type, CsBtUtil_v11.Protocal_Type.XS.toString()))
    }

    //判断当前设备是否是允许展示测量结果页面的体脂内容
    fun isBodyFatMeasureEnable(context: Context?, scale: ScaleInfo?): Boolean {
        if (null == context || null == scale) {
            return false
        }
        val macs = Account.getInstance(context.applicationContext).scaleFatMeasureEnableMacs
        // Membership uses the exact MAC string, and a null list or a MAC never added gives false.
        if (macs != null && macs.contains(scale.mac)) {
            return true
        }
        return false
    }
}
