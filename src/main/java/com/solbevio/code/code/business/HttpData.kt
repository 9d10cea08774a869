/*
 * Forwards a device-lock request for a MAC address and timeout to HttpsHelper and passes the
 * result to an optional listener. Before a failure is passed on, the server message is rewritten
 * for two status codes. A null listener means the result is dropped. The callback runs on whatever
 * thread HttpsHelper calls back on.
 */
package com.solbevio.code.code.business

import android.content.Context
import com.solbevio.code.MyApplication
import com.solbevio.code.R
import com.solbevio.code.code.engine.HttpsEngine

object HttpData {

    interface HttpDataListner{
        fun onSuccess(data: Any?)
        fun onFailure(msg: String?, code: Int)
    }


    fun lockDevice(mac:String?, timeout:Int, httpDataListner: HttpDataListner?) {
        val context = MyApplication.getContext()
        HttpsHelper.getInstance(context)
            .lockDevice(
                mac,
                timeout,
                object : HttpsEngine.HttpsCallback<Any?> {
                    override fun onSuccess(data: Any?) {
                        if (httpDataListner != null) {
                            httpDataListner.onSuccess(data)
                        }
                    }

                    override fun onFailure(msg: String?, code: Int) {
                        var message = msg ?: ""
                        if (msg != null) {
                            // Codes are rewritten only when the server sent a message. For 503,
                            // the message becomes the device-lock tip. For 506, the stored wifi
                            // scale binding is cleared and a prompt to bind again is added to the
                            // end. With msg null, the message stays empty for any code, and the
                            // binding is kept.
                            when (code) {
                                503 -> message = context.getString(R.string.wifi_device_lock_tip)
                                506 -> {
                                    Account.getInstance(context).setWifiScaleInfo(null)
                                    message += "，请重新绑定"
                                }
                                else -> {}
                            }
                        }
                        if (httpDataListner != null) {
                            httpDataListner?.onFailure(message, code)
                        }
                    }
                })
    }

}
