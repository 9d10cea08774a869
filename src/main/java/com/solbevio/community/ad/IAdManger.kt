/*
 * Six lifecycle hooks plus onLoadAd, forwarded by AdPresenter or callers.
 */
package com.solbevio.community.ad

/**
 * @description: 广告管理类
 */
interface IAdManger {
    fun onCreate()
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onDestroy()
    fun onLoadAd()
}
