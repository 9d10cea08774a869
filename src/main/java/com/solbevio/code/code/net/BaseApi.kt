/*
 * Provides a fixed app id and turns any object into a JSON request body, logging the JSON first.
 */
package com.solbevio.code.code.net

import com.alibaba.fastjson.JSON
import com.solbevio.btlib.tlog.IConfig
import com.solbevio.code.code.util.LogUtil

import okhttp3.MediaType
import okhttp3.RequestBody

object BaseApi {

    const val APP_ID = "YOUR_APP_ID"

    fun getBodyData(data: Any?): RequestBody {
        val json = JSON.toJSONString(data)
        LogUtil.i(IConfig.TAG, "json:$json")
        return RequestBody.create(MediaType.parse("application/json"), json)
    }
}
