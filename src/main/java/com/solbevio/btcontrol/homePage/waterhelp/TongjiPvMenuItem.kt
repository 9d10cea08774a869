/*
 * Reports the given type through HttpsHelper's youhuigouPvCount call. The callback only logs the
 * success data, or the failure message and code, under IConfig.TAG. Nothing is returned to the
 * caller.
 */
package com.solbevio.btcontrol.homePage.waterhelp

import android.content.Context
import com.solbevio.btlib.tlog.IConfig
import com.solbevio.code.code.business.HttpsHelper
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.util.LogUtil

object TongjiPvMenuItem {
    fun toAction(context: Context, type: Int){
        HttpsHelper.getInstance(context).youhuigouPvCount(type,
            object : HttpsEngine.HttpsCallback<Any> {
                override fun onSuccess(data: Any?) {
                    LogUtil.i(IConfig.TAG, "onSuccess.data:$data")
                }

                override fun onFailure(msg: String?, code: Int) {
                    LogUtil.i(IConfig.TAG, "onFailure,msg:$msg,code:$code")
                }

            })
    }


}
