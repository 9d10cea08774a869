/*
 * Keeps one app-wide binding to IntermittentFastingRemindService, which shows the current fasting
 * plan's start and end times. init stores the activity and, if a plan exists, passes its times to
 * startNotify. startNotify binds the service, or updates the view directly when a bound binder
 * already exists. On connection the binder gets the result callback and the last stored plan data.
 * An unexpected disconnect rebinds unless cancelNotify has marked the service stopped.
 */
package com.solbevio.code.intermittent_fasting_remind

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import androidx.fragment.app.FragmentActivity
import com.solbevio.code.code.intermittentfasting.IntermittentFastingManager
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.PermissionUtils
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.intermittent_fasting_remind.IntermittentFastingRemindService.RemindBinder

object IntermittentFastingRemind {
    private val TAG = "IntermittentFastingRemind"
    private var mParameterData: ParameterData? = null
    /**
     * True until a connection is made and again after cancelNotify; it decides whether a
     * disconnect triggers a rebind.
     */
    private var serviceIsStop = true
    private var remindBinder: RemindBinder? = null
    private var context: FragmentActivity? = null
    private var mOnIfRemindCallback: OnIfRemindCallback? = null
    /**
     * Set when bindService accepted the request, so cancelNotify can unbind even before
     * onServiceConnected runs.
     */
    private var bindRequested = false
    private fun toBindService() {
        val intent = Intent(context?.applicationContext, IntermittentFastingRemindService::class.java)
        // With no activity from init the safe call yields null, the comparison fails and no bind
        // is recorded.
        if (context?.getApplicationContext()?.bindService(intent, connection, Context.BIND_AUTO_CREATE) == true) {
            bindRequested = true
        }
    }
    interface OnIfRemindCallback {
        fun onResult(result: RemindResult)
    }
    /**
     * Only stored here; it reaches the service on the next onServiceConnected, so set it before
     * binding.
     */
    fun setOnResultCallBack(onIfRemindCallback: OnIfRemindCallback?) {
        mOnIfRemindCallback = onIfRemindCallback
    }
    private val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            remindBinder = service as RemindBinder
            LogUtil.i(TAG, "服务已连接")
            remindBinder?.setOnResultCallBack(mOnIfRemindCallback)
            if (mParameterData != null) {
                // Pushes data that startNotify stored while the binding was still pending.
                remindBinder?.updateView(context!!,mParameterData!!)
            }
            // Cleared only once connected; a pending binding is tracked by bindRequested.
            serviceIsStop = false
        }
        override fun onServiceDisconnected(name: ComponentName?) {
            LogUtil.i(TAG, "服务已断开")
            if (!serviceIsStop) {
                toBindService()
            }
        }
    }
    fun startNotify(parameterData: ParameterData){
        mParameterData = parameterData
        // On Android 14 and later nothing is bound or updated without
        // FOREGROUND_SERVICE_REMOTE_MESSAGING, though the data stays stored for a later
        // connection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (PermissionUtils.hasSelfPermissions1(context, Manifest.permission.FOREGROUND_SERVICE_REMOTE_MESSAGING)) {
                if (remindBinder == null || !remindBinder!!.isBind()) {
                    toBindService()
                } else {
                    remindBinder?.updateView(context!!,parameterData)
                }
            }
        } else {
            if (remindBinder == null || !remindBinder!!.isBind()) {
                toBindService()
            } else {
                remindBinder?.updateView(context!!,parameterData)
            }
        }
    }
    fun init(context: FragmentActivity) {
        LogUtil.i(TAG, "服务初始化提醒")
        this.context = context
        setListenerStatusBar()
        val curPlanInfo = IntermittentFastingManager.getInstance(context.applicationContext).curPlanInfo
        if (curPlanInfo != null) {
            val startTime = TimeUtil.timestampChangeFormattedDate(curPlanInfo.startTime.time, "yyyy-MM-dd HH:mm:ss")
            // A plan without an end time passes null.
            var endTime = if (curPlanInfo.endTime!=null) {
                TimeUtil.timestampChangeFormattedDate(curPlanInfo.endTime.time, "yyyy-MM-dd HH:mm:ss")
            } else {
                null;
            }
            startNotify(ParameterData(startTime,endTime))
        }
    }
    fun cancelNotify(){
        if (!serviceIsStop || bindRequested) {
            LogUtil.i(TAG, "主activity销毁，服务解绑")
            try {
                // unbindService throws IllegalArgumentException for an unregistered connection, so
                // a failure here is only printed.
                context?.applicationContext?.unbindService(connection)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        serviceIsStop = true
        bindRequested = false
        // The activity is let go once it is destroyed; a plan ended while it lives keeps it for
        // the next startNotify.
        if (context?.isDestroyed == true) {
            context = null
        }
    }
    private fun setListenerStatusBar() {
    }
}
