/*
 * Loads one template ad from the openadsdk SDK into a container. toLoadAd waits for the SDK, then
 * requests an ad as wide as the measured screen in dp, and the SDK calls back here for load,
 * render, show and dislike events. A loaded ad is rendered and placed at the fixed IAdInformation
 * height, announced on AD_EVENT_ACTION when shown, and hidden on dislike; failures are only
 * logged.
 */
package com.solbevio.community.ad

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.solbevio.code.ad.CSJAdManager
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.AsyncCallback
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.ViewUtil

class CSJAdInformationManager(
    private val context: Activity,
    private val adContentFl: FrameLayout
) :
    IAdInformation(), TTAdNative.NativeExpressAdListener, TTNativeExpressAd.ExpressAdInteractionListener,
    TTAdDislike.DislikeInteractionCallback {
    /**
     * Assigned in toCreateAdNative just before loadNativeExpressAd is called on it.
     */
    private lateinit var mTTAdNative: TTAdNative
    /**
     * Holds the latest loaded ad; it stays null until a non-empty load result arrives, and destroy
     * releases it.
     */
    private var mTTNativeExpressAd: TTNativeExpressAd? = null
    /**
     * Requests a single ad with deep links enabled; this object is the listener, so results arrive
     * in onError or onNativeExpressAdLoad.
     */
    private fun toCreateAdNative(context: Activity, width: Float) {
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context)
        //创建广告请求参数AdSlot
        val adSlot: AdSlot =
            AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, 0f) //期望模板广告view的size,单位dp
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build()
        mTTAdNative.loadNativeExpressAd(
            adSlot,
            this
        )
    }

    private fun loadAd() {
        val widthPx = ViewUtil.getMeasureWidth(context)
        LogUtil.i(TAG, "widthPx:$widthPx")
        val width = ViewUtil.px2dip(context, widthPx)
        // The request is built only after the SDK reports ready; on failure nothing is requested.
        CSJAdManager.ensureSDKReady(object : AsyncCallback<Boolean> {
            override fun onSuccess(data: Boolean?) {
                toCreateAdNative(context, width.toFloat())
            }

            override fun onFail(code: Int, msg: String?) {}
        })
    }

    /**
     * 销毁 ad
     */
    private fun destroy() {
        if (mTTNativeExpressAd != null) {
            mTTNativeExpressAd!!.destroy()
        }
    }

    /**
     * 请求失败的回调
     *
     * @param i 错误码
     * @param s 描述信息。
     */
    override fun onError(code: Int, message: String?) {
        LogUtil.i(TAG, "广告请求失败:${code}失败信息:$message")
    }

    /**
     * 广告请求成功的回调。
     */
    override fun onNativeExpressAdLoad(list: List<TTNativeExpressAd>?) {
        LogUtil.i(TAG, "广告请求成功")
        // The loop keeps the last element, so for a list [a, b] only b is rendered; an empty or
        // null list leaves any earlier ad in place, and with none the method returns below.
        if (list != null) {
            for (ad in list) {
                mTTNativeExpressAd = ad
            }
        }
        if (mTTNativeExpressAd == null) {
            return
        }
        //设置广告互动监听回调
        mTTNativeExpressAd!!.setExpressInteractionListener(this)
        //响应dislike,使用默认的dislike dialog.
        mTTNativeExpressAd!!.setDislikeCallback(context, this)
        //调用render方法后开始渲染广告
        mTTNativeExpressAd!!.render()
    }

    override fun onAdClicked(view: View?, type: Int) {
        LogUtil.i(TAG, "广告点击回调")
    }

    /**
     * 广告展示的回调。
     *
     * @param view 广告view
     */
    override fun onAdShow(view: View?, type: Int) {
        LogUtil.i(TAG, "广告展示回调")
        // Posts null as a bare signal, so observers learn only that an ad was shown.
        LiveDataBus.get().with("AD_EVENT_ACTION").postValue(null)
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        LogUtil.i(TAG, "广告渲染失败回调")
    }

    /**
     * The container height is set to adContentLlHeight before the view is added, so the ad takes
     * the fixed height rather than the reported one.
     */
    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        LogUtil.i(TAG, "广告渲染成功回调")
        val layoutParams = adContentFl.layoutParams
        layoutParams.height = adContentLlHeight
        adContentFl.layoutParams = layoutParams
        //在渲染成功的回调时展示广告
        adContentFl.addView(view)
    }

    /**
     * 广告加载
     */
    override fun toLoadAd() {
        loadAd()
    }

    override fun toDestroyAd() {
        destroy()
    }

    override fun onShow() {
        LogUtil.i(TAG, "onShow")
    }

    /**
     * Runs when the user picks a dislike reason; the whole container is hidden while the ad object
     * lives on until toDestroyAd.
     */
    override fun onSelected(position: Int, value: String?, isSelected: Boolean) {
        LogUtil.i(TAG, "onSelected p2:$isSelected,+++p0$position,+++p1" + (value ?: ""))
        adContentFl.visibility = View.GONE
    }

    override fun onCancel() {
        LogUtil.i(TAG, "onCancel")
    }

    companion object {
        private const val TAG = "CSJAdInformationManager"
        private const val codeId = "YOUR_CSJ_CODE_ID"
    }
}
