/*
 * Logs each request and its response at info level, with a System.nanoTime reading taken before
 * the request is passed on and another after the response body has been buffered, so the gap
 * between the two logged values covers the whole call.
 */
package com.solbevio.code.code.net.interceptor;

import com.solbevio.btlib.tlog.IConfig;
import com.solbevio.code.code.util.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求拦截器
 *
 */
public class HttpLoggingIntercept implements Interceptor {

    private final static String TAG = "HttpLoggingIntercept";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        LogUtil.i(TAG, "request:" + request);
        LogUtil.i(TAG, "System.nanoTime():" + System.nanoTime());

        Response response = chain.proceed(request);
        LogUtil.i(IConfig.TAG, "response:" + response);
        // peekBody buffers up to Long.MAX_VALUE bytes into a copy without consuming the original
        // body, so the returned response can still be read downstream; the resulting string is
        // discarded.
        response.peekBody(Long.MAX_VALUE).string();

        LogUtil.i(TAG, "System.nanoTime():" + System.nanoTime());

        return response;
    }
}
