/*
 * Loads one native express ad through the GDT SDK into a given container. toLoadAd waits for SDK
 * initialisation, builds a NativeExpressAD as wide as the measured screen in dp with automatic
 * height and muted Wi-Fi-only autoplay, and asks for one ad. onADLoaded then swaps the new view
 * into the container at the fixed IAdInformation height. A successful render is announced on the
 * AD_EVENT_ACTION bus, failures are only logged, and most exposure, click and video callbacks are
 * left empty.
 */
package com.solbevio.community.ad

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

import com.solbevio.code.ad.GDTAdSdkManager
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.AsyncCallback
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.ViewUtil
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.comm.util.AdError

/**
 * @description: 优量汇广告管理类
 */
class YouLiangHuiAdInformationManager(private val context: Context, private val adContentFl: FrameLayout) :
    IAdInformation(), NativeExpressAD.NativeExpressADListener, NativeExpressMediaListener {
    /**
     * Created only inside the SDK-init success callback, so it stays uninitialised if
     * initialisation fails; toDestroyAd reads only nativeExpressADView and does not depend on it.
     */
    private lateinit var nativeExpressAD: NativeExpressAD
    /**
     * The ad view currently in the container; each new load destroys the previous one before
     * replacing it.
     */
    private var nativeExpressADView: NativeExpressADView? = null


    override fun toLoadAd() {
        GDTAdSdkManager.getInstance(context).ensureSdkInit(object : AsyncCallback<Boolean> {
            override fun onSuccess(data: Boolean?) {
                LogUtil.i(TAG, "加载优良汇")
                val widthPx = ViewUtil.getMeasureWidth(context)
                LogUtil.i(TAG, "widthPx:$widthPx")
                val width = ViewUtil.px2dip(context, widthPx)
                // ADSize takes an int width, so toInt drops any fraction of the dp value, for
                // example 392.7 becomes 392.
                nativeExpressAD = NativeExpressAD(
                    context, ADSize(width.toInt(), ADSize.AUTO_HEIGHT),
                    codeId, this@YouLiangHuiAdInformationManager
                )
                /**
                 * 设置广告视频播放策略
                 */
                nativeExpressAD.setVideoOption(
                    VideoOption.Builder()
                        .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // WIFI 环境下可以自动播放视频
                        .setAutoPlayMuted(true) // 自动播放时为静音
                        .build()
                )
                // Requests exactly one ad; results come back through onADLoaded or onNoAD on this
                // object.
                nativeExpressAD.loadAD(1)
            }

            override fun onFail(code: Int, msg: String?) {

            }

        })
    }

    override fun toDestroyAd() {
        if (nativeExpressADView != null) {
            nativeExpressADView!!.destroy()
        }
    }

    /**
     * 拉回广告成功的回调
     */
    override fun onADLoaded(adList: MutableList<NativeExpressADView>?) {
        LogUtil.i(TAG, "广告请求成功")
        // The old view is destroyed before the first entry of the new list takes its place, so at
        // most one loaded view is kept.
        if (nativeExpressADView != null) {
            nativeExpressADView!!.destroy()
        }
        nativeExpressADView = adList?.get(0)
        val boundData = nativeExpressADView?.boundData
        if (boundData != null
            && boundData.adPatternType == 2
        ) { //视频广告设置媒体监听
            nativeExpressADView?.setMediaListener(this)
        }
        nativeExpressADView?.render()
        // Clearing first keeps the container to this single ad; its height is then pinned to
        // adContentLlHeight before the view is added.
        if (adContentFl.childCount > 0) {
            adContentFl.removeAllViews()
        }
        val layoutParams: ViewGroup.LayoutParams = adContentFl.layoutParams
        layoutParams.height = adContentLlHeight
        adContentFl.layoutParams = layoutParams
        adContentFl.addView(nativeExpressADView)
    }

    /**
     * 广告曝光的回调
     */
    override fun onADExposure(adView: NativeExpressADView?) {
    }

    /**
     * 广告关闭的回调
     */
    override fun onADClosed(adView: NativeExpressADView?) {

    }

    /**
     * 广告被点击的回调
     */
    override fun onADClicked(adView: NativeExpressADView?) {

    }

    /**
     * 广告点击离开应用的回调
     */
    override fun onADLeftApplication(adView: NativeExpressADView?) {

    }

    /**
     * 广告拉取失败的回调
     */
    override fun onNoAD(error: AdError?) {
        // A failed load is only logged; the container and any earlier view stay as they were.
        LogUtil.i(TAG, "广告请求失败:" + error?.errorMsg)
    }

    /**
     * 广告渲染失败的回调
     */
    override fun onRenderFail(adView: NativeExpressADView?) {
        LogUtil.i(TAG, "广告渲染失败回调")
    }

    /**
     * 广告渲染成功的回调
     */
    override fun onRenderSuccess(adView: NativeExpressADView?) {
        LogUtil.i(TAG, "广告渲染成功回调")
        // Posts null as a bare signal on the same key the CSJ loader uses when its ad is shown.
        LiveDataBus.get().with("AD_EVENT_ACTION").postValue(null)
    }

    /**
     * 视频初始化完成的回调
     */
    override fun onVideoInit(adView: NativeExpressADView?) {
    }

    /**
     * 视频广告加载完成的回调
     */
    override fun onVideoCached(adView: NativeExpressADView?) {

    }

    /**
     * 视频准备好的回调
     */
    override fun onVideoReady(adView: NativeExpressADView?, videoDuration: Long) {
    }

    /**
     * 视频广告开始播放的回调
     */
    override fun onVideoStart(adView: NativeExpressADView?) {

    }

    /**
     * 视频广告暂停的回调
     */
    override fun onVideoPause(adView: NativeExpressADView?) {

    }

    /**
     * 视频广告播放完成的回调
     */
    override fun onVideoComplete(adView: NativeExpressADView?) {

    }

    /**
     * 开始加载视频广告的回调
     */
    override fun onVideoLoading(adView: NativeExpressADView?) {
    }

    /**
     * 视频广告播放错误的回调
     */
    override fun onVideoError(adView: NativeExpressADView?, error: AdError?) {
    }

    /**
     * 视频页面打开的回调
     */
    override fun onVideoPageOpen(adView: NativeExpressADView?) {

    }

    /**
     * 视频页面关闭的回调
     */
    override fun onVideoPageClose(adView: NativeExpressADView?) {

    }

    companion object {
        private const val TAG = "YouLiangHuiAdInformationManager"
        private const val codeId = "YOUR_GDT_CODE_ID"
    }
}
