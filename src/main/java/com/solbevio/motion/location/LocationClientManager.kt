/*
 * Configures and starts an AMap location client for a sport session, and rebroadcasts each
 * successful fix to the app. startLocationNew builds the options, creates the client, hands it to
 * the ILocationPresenter, then registers this object as the listener and starts it. The presenter
 * keeps the client so it can stop, restart or destroy it later. onLocationChanged wraps each good
 * fix in a "DATA_LOCATION" intent limited to this app's package and only logs failures.
 */
package com.solbevio.motion.location

import android.content.Intent
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.solbevio.code.MyApplication
import com.solbevio.code.code.util.LogUtil

class LocationClientManager( val context :FragmentActivity?,  private val locationPresenter: ILocationPresenter?) :
    AMapLocationListener {
    private val TAG = "LocationClientManager"
    private var mLocationClient: AMapLocationClient? = null
    /**
     * 开启定位
     */
    fun startLocationNew(motionType: String?) {
        // A new client is built only when there is none or the current one is not started. Calling
        // again while it runs just logs.
        if (mLocationClient == null || mLocationClient?.isStarted != true) {
            val mLocationOption = AMapLocationClientOption()
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport)
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            //设置定位间隔
            mLocationOption.setInterval(if ("Riding" == motionType || "Run" == motionType) {
                1000
            } else {
                2000
            }.toLong())
            //设置是否返回地址信息
            mLocationOption.setNeedAddress(true)

            //高德定位sdk，通过setMockEnable方法，true/false表明是否允许模拟位置
            mLocationOption.setMockEnable(true)
            // 设置网络请求的超时时间
            mLocationOption.setHttpTimeOut(20000)
            //关闭缓存机制
            mLocationOption.setLocationCacheEnable(false)
            mLocationClient = AMapLocationClient(context)
            //设置定位参数
            mLocationClient?.setLocationOption(mLocationOption)
            // The presenter gets the client before the listener is set and location starts, so its
            // owner already holds it for pause, resume and destroy. Each new client replaces the
            // one it held before.
            locationPresenter?.onLocationClient(mLocationClient)
            //设置定位回调监听
            mLocationClient?.setLocationListener(this)
            //启动定位
            mLocationClient?.startLocation()
            LogUtil.i(TAG, "已开始运动")
        } else {
            LogUtil.i(TAG, "mLocationClient!=null||mLocationClient?.isStarted == true")
        }
    }

    /**
     * 取消定位回调监听
     */

    fun unRegisterLocationListener() {
        mLocationClient?.unRegisterLocationListener(this)
    }

    /**
     * 定位结果回调
     * @param amapLocation 位置信息类
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // An errorCode of 0 means a good fix. A null location or a nonzero code is only logged,
        // and nothing is broadcast.
        if (null != amapLocation && amapLocation.errorCode == 0) {
            LogUtil.i(
                TAG, "onLocationChanged:$amapLocation"
            )
            val intent = Intent()
            intent.action = "DATA_LOCATION"
            intent.putExtra("ACTION_DATA_LOCATION_TYPE", amapLocation)
            // With no application context the fix is dropped. setPackage limits delivery to
            // receivers in this app.
            MyApplication.getContexts()?.let {
                intent.setPackage(it.packageName)
                it.sendBroadcast(intent)
            }
        } else {
            Log.e(
                TAG,
                "location Error, ErrCode:" + amapLocation?.errorCode + ", errInfo:" + amapLocation?.errorInfo
            )
        }
    }
}
