/*
 * Builds Retrofit service proxies over one of two shared OkHttp clients and keeps recent proxies
 * in a small cache. createService first checks connectivity, then returns a cached proxy for the
 * interface or builds one with the chosen client and base URL. The two clients differ only in
 * whether CommonHeaderInterceptor adds shared headers. Both clients are created lazily under a
 * lock, so the first caller pays the build cost.
 */
package com.solbevio.code.code.net

import android.widget.Toast

import com.solbevio.code.MyApplication
import com.solbevio.code.R
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.net.interceptor.CommonHeaderInterceptor
import com.solbevio.code.code.net.interceptor.HttpLoggingIntercept
import com.solbevio.code.code.util.NetWorkUtil

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofirServiceBuilder {
    private const val INIT_SIZE = 5
    /**
     * Access-ordered map that keeps at most five entries: inserting a sixth interface evicts the
     * least recently used one.
     */
    private var httpHashMap = object :LinkedHashMap<String,Any>(INIT_SIZE,1f,true){
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Any>): Boolean {
            return size > INIT_SIZE
        }
    }

    /**
     * Client for callers that pass isHaveCommonHead = false; it logs but adds no common headers.
     */
    @JvmStatic
    private val okClientNoCommonHead by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
        OkHttpClient()
            .newBuilder()
            .myApply {
                // As HttpsEngine: 15 s to connect, 30 s to read or write.
                readTimeout(30, TimeUnit.SECONDS)
                connectTimeout(15, TimeUnit.SECONDS)
                writeTimeout(30, TimeUnit.SECONDS)
                addInterceptor(HttpLoggingIntercept())
            }
            .build()
    }

    @JvmStatic
    private val okClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
        OkHttpClient()
            .newBuilder()
            .myApply {
                readTimeout(30, TimeUnit.SECONDS)
                connectTimeout(15, TimeUnit.SECONDS)
                writeTimeout(30, TimeUnit.SECONDS)
                addInterceptor(HttpLoggingIntercept())
                addInterceptor(CommonHeaderInterceptor())
            }
            .build()
    }


    fun <T> createService(clazz: Class<T>, baseApi: String = HttpsEngine.WEB_IP + "v3/",isHaveCommonHead:Boolean = true): T? {
        MyApplication.getContext().apply {
            // With no network the user sees a toast and the caller gets null, so callers must
            // handle a null service.
            if(!NetWorkUtil.getInstance(this).isNetworkConnected()){
                Toast.makeText(this,getString(R.string.net_error_tips), Toast.LENGTH_SHORT).show()
                return null
            }
            if(!httpHashMap.containsKey(clazz.name)){
                val client = if (isHaveCommonHead)okClient else okClientNoCommonHead
                val retrofit = Retrofit.Builder().baseUrl(baseApi)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                httpHashMap[clazz.name] = retrofit.create(clazz) as Any
                return retrofit.create(clazz)
            }

            // The read also marks this entry as most recently used, delaying its eviction.
            return httpHashMap.get(clazz.name) as T
        }

    }

    /**
     * Runs the block with the receiver as this and returns the receiver, so builder calls chain.
     */
    private fun <T> T.myApply(mm: T.() -> Unit): T {
        mm()
        return this
    }
}
