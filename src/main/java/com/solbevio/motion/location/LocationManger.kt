/*
 * Ties a MapView and an AMap location client to lifecycle calls forwarded by LocationPresenter,
 * and drives location from "LOCATION_MSG" broadcasts. onCreate must run first: it registers the
 * receiver, records privacy consent, creates and sets up the map, and creates the
 * LocationClientManager with itself as ILocationPresenter. No client exists until a START_LOCATION
 * event makes the manager build one, which comes back through onLocationClient into
 * aMapLocationClient. Pause, resume, destroy and the background toggles in onResume and onPause
 * all act on that field, so each of them does nothing while it is null.
 */
package com.solbevio.motion.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.solbevio.code.MyApplication
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.permission.Utils
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.MapThemeUtils
import com.solbevio.motion.R
import com.solbevio.motion.location.event.LocationEventBean

class LocationManger(
    val context: FragmentActivity?,
    val savedInstanceState: Bundle?,
    val map :MapView ?,
    private val iRunViewPresenter: IRunViewPresenter?
) :ILocationManger ,ILocationPresenter{
    private val TAG = "LocationManger"
    private var locationClientManager : LocationClientManager?=null
    private var aMap: AMap?=null
    private var locationIcon : Bitmap?=null
    private var eventBroadcastReceiver: BroadcastReceiver? =null
    private var aMapLocationClient: AMapLocationClient?=null

    override fun onCreate() {
        LogUtil.i(TAG,"onCreate")
        //接收状态广播
        eventBroadcastReceiver = object : BroadcastReceiver(){
            override fun onReceive(context: Context, intent: Intent) {
                LogUtil.i(TAG, "onReceive")
                when (intent.action) {
                    "LOCATION_MSG" -> {
                        intent.getParcelableExtra<LocationEventBean>("LOCATION_MSG_BEAN")?.let {
                            LogUtil.i(
                                TAG,
                                "locationEventBean:$it"
                            )
                            when (it.eventType) {
                                "START_LOCATION" -> {
                                    // clazz holds the motion type. It is cast to String and
                                    // chooses the fix interval in startLocationNew, and a null
                                    // clazz means nothing starts.
                                    if(it.clazz ==null)return
                                    // Without a manager, which onCreate creates further down, the
                                    // event is dropped.
                                    if(locationClientManager ==null ){
                                        LogUtil.i(TAG,"locationClientManager==null")
                                        return
                                    }
                                    LogUtil.i(TAG,"locationClientManager!=null")
                                    locationClientManager?.startLocationNew(it.clazz as String)
                                }
                                "PUSE_LOCATION" -> {
                                    puseLocation()
                                }
                                "RESUME_LOCATION" -> {
                                    resumeLocation()
                                }
                                "DESOTY_LOCATION" -> {
                                    destoryLocation()
                                }
                            }
                        }
                    }

                }
            }

        }
         // On API 33 and above the receiver is registered as not exported, so broadcasts from
         // other apps do not reach it.
         val filter = IntentFilter()
        filter.addAction("LOCATION_MSG")
        eventBroadcastReceiver?.let { receiver ->
            context?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED) else it.registerReceiver(receiver, filter)
            }
        }

        // The AMap SDK needs privacy display and consent recorded before a location client is
        // created. Both are set here, ahead of any START_LOCATION event.
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        map?.onCreate(savedInstanceState)
        // The map object exists only after map.onCreate. It is passed on even if null.
        aMap = map?.map
        iRunViewPresenter?.onAmap(aMap)
        //地图上面显示室内地图
        aMap?.showIndoorMap(true)

        //关闭定位蓝点
        aMap?.isMyLocationEnabled = false
        val uiSettings = aMap?.uiSettings
        //com.amap.api.maps.UiSettings#setMyLocationButtonEnabled(boolean enabled) 显示或隐藏自定义设置的定位按钮
        uiSettings?.isMyLocationButtonEnabled = false
        //com.amap.api.maps.UiSettings#setCompassEnabled(boolean enabled) 显示或隐藏默认指南针
        uiSettings?.isCompassEnabled = true
        //com.amap.api.maps.UiSettings#setScaleControlsEnabled(boolean enabled) 显示或隐藏比例尺控件
        uiSettings?.isScaleControlsEnabled = true
        // Starts the camera at zoom level 17.
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(17f))

        locationIcon =
            BitmapFactory.decodeResource(MyApplication.getContexts()?.resources, R.mipmap.touming)
        // Passing this as the presenter is what routes each client the manager creates into
        // onLocationClient.
        locationClientManager = LocationClientManager(context, this)

        MapThemeUtils.applyMapStyle(context, aMap)
        // The observer is bound to the activity's lifecycle. Every "MAP_STYLE_CHANGED" event
        // reapplies the theme to the current map.
        context?.let {
            LiveDataBus.get().with("MAP_STYLE_CHANGED")
                .observe(it) { onMapStyleChanged() }
        }
    }

    private fun onMapStyleChanged() {
        aMap?.let { MapThemeUtils.applyMapStyle(context, it) }
    }

    override fun onResume() {
        LogUtil.i(TAG,"onResume")
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        map?.onResume()
        // Background location is off while visible and switched on with a notification in onPause.
        // Both affect only a client already created by START_LOCATION.
        aMapLocationClient?.disableBackgroundLocation(true)
    }

    override fun onPause() {
        LogUtil.i(TAG,"onPause")
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        map?.onPause()
        aMapLocationClient?.enableBackgroundLocation(2001, Utils.buildNotification(context))
    }

    override fun onDestroy() {
        LogUtil.i(TAG,"onDestroy")
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        map?.onDestroy()
        // Location is torn down before the receiver is unregistered. unregisterReceiver throws if
        // the receiver is not registered, hence the catch.
        destoryLocation()
        try {
            if (eventBroadcastReceiver != null&& context !=null) {
                context?.unregisterReceiver(eventBroadcastReceiver)
            }
        } catch (e: java.lang.Exception){
            e.printStackTrace()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        LogUtil.i(TAG,"onSaveInstanceState")
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState(outState)，保存地图当前的状态
        map?.onSaveInstanceState(outState)
    }

    override fun onLocationClient(mLocationClient: AMapLocationClient?) {
        LogUtil.i(TAG,"onLocationClient")
        // Replaces any earlier reference, so later lifecycle and event calls act on the newest
        // client.
        this.aMapLocationClient = mLocationClient
    }

    /**
     * Stops updates, detaches the listener and destroys the client, then clears the field so later
     * pause, resume and background calls skip it.
     */
    private fun destoryLocation() {
        aMapLocationClient?.stopLocation()
        locationClientManager?.unRegisterLocationListener()
        //销毁定位客户端
        aMapLocationClient?.onDestroy()
        aMapLocationClient = null
    }

    /**
     * Pausing keeps the client and its listener, so RESUME_LOCATION restarts the same client with
     * the same options.
     */
    private fun puseLocation() {
        aMapLocationClient?.stopLocation()
    }
    private fun resumeLocation() {
        aMapLocationClient?.startLocation()
    }
}
