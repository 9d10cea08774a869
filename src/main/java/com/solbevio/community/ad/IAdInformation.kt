/*
 * Base for ad loaders: it fixes the container height at 250 dp, converted to pixels once at
 * construction, and requires load and destroy.
 */
package com.solbevio.community.ad

import com.solbevio.code.code.util.ViewUtil

/**
 * 广告接口
 */
abstract class IAdInformation {
    val adContentLlHeight: Int
    /**
     * 加载广告
     */
    abstract fun toLoadAd()

    /**
     * 销毁广告
     */
    abstract fun toDestroyAd()

    init {
        val adHeight = 250
        adContentLlHeight = ViewUtil.dip2px(adHeight.toFloat())
    }
}
