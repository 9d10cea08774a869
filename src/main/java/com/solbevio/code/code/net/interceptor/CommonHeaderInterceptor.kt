/*
 * Adds shared headers to each outgoing OkHttp request. It always adds three fixed headers, then up
 * to four values from the stored HeadInfo, each only when it is non-null. The rebuilt request is
 * then passed down the chain.
 */
package com.solbevio.code.code.net.interceptor

import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.Config
import com.solbevio.code.model.HeadInfo
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

public class CommonHeaderInterceptor  : Interceptor {
    @Throws(IOException::class)
    public override fun intercept(chain: Interceptor.Chain): Response {
        // HeadInfo is looked up again on every call, so each request uses whatever Config holds at
        // that moment.
        var headInfo: HeadInfo? =
            Config.getInstance(MyApplication.getContext()).getHeadInfo()
        var builder: Request.Builder =
            chain.request().newBuilder().addHeader("cs-app-id", "YOUR_APP_ID")
                .addHeader("chips-req-source", "chips").addHeader("appSource", "zh")
        // With no HeadInfo, the request goes out with only the three fixed headers.
        if (headInfo != null) {
            if(headInfo.getToken() != null){
                // addHeader appends rather than replaces, so a cs-token already on the request
                // would be sent twice.
                builder.addHeader("cs-token", headInfo.getToken())
            }
            if(headInfo.getToken_expirytime() != null){
                builder.addHeader("cs-token-expirytime", headInfo.getToken_expirytime())
            }
            if(headInfo.getDevice_id() != null){
                builder.addHeader("cs-device-id", headInfo.getDevice_id())
            }
            if(headInfo.getUser_agent() != null){
                builder.addHeader("user-agent", headInfo.getUser_agent())
            }
        }
        var response: Response = chain.proceed(builder.build())
        return response
    }
}
