/*
 * Loads and shows a full-screen interstitial video ad, then reports a reward or a load failure to
 * the caller. A load call first waits for the ad SDK to finish initialising. On success it stores
 * the activity and callback, shows a loading dialog, creates a UnifiedInterstitialAD with this
 * object as its listener, and starts loading. The SDK then calls back here. onADReceive closes the
 * dialog, attaches the media and reward listeners, and shows the ad if it is valid. onNoAD closes
 * the dialog and reports the failure, and onReward forwards to mCallback. The ad, activity, dialog
 * and listeners live in shared fields, so each new load replaces the previous ones.
 */
package com.solbevio.btcontrol.homePage.ad

import android.app.Activity
import com.solbevio.code.ad.GDTAdSdkManager
import com.solbevio.code.code.util.AsyncCallback
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.view.dialog.LoadDialog
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.ADRewardListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.comm.util.AdError

class AdManager : UnifiedInterstitialADListener, UnifiedInterstitialMediaListener ,
    ADRewardListener {
    private val TAG = "AdManager"

    /**
     * The ad that is loading or showing now. It is replaced on each successful init and released
     * by closeAd.
     */
    private var iad: UnifiedInterstitialAD? = null
    private var adLoaded = false
    private var videoCached = false
    /**
     * Activity from the latest successful load. It is used to build the dialog, to check the
     * activity is alive before the dialog is dismissed, and to show the ad.
     */
    private var mContext: Activity? = null
    private var mDialog: LoadDialog?=null
    /**
     * Reward callback. It is null when the listener overload of loadNewVideoAds is used, so
     * onReward then reaches no one.
     */
    private var mCallback: LoadVideoAdManager.Callback? = null
    /**
     * Failure listener. Only the listener overload sets it, and it stays set across later loads.
     */
    private var mActionListener: OnGDTADActionListner? = null
    private var rewardVideoAD: RewardVideoAD? = null


    /**
     * Any dialog left from an earlier load is dismissed before a new one is built. The new one is
     * shown only while the activity is neither destroyed nor finishing.
     */
    private fun showLoadDilog() {
        val builder = LoadDialog.Builder(mContext)
        builder.setCancelOutside(false)
        builder.setCancelable(true)
        try {
            mDialog?.dismiss()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        mDialog = builder.create()
        mContext?.let {
            if (!it.isDestroyed&&!it.isFinishing) {
                mDialog?.show()
            }
        }
    }

    /**
     * Nothing is stored or shown until the SDK reports it is ready. mContext and mCallback are set
     * inside onSuccess, so a failed init leaves the earlier values in place.
     */
    fun loadNewVideoAds(context: Activity?, callback: LoadVideoAdManager.Callback?) {
        //全屏视频
        val gdtAdSdkManager: GDTAdSdkManager = GDTAdSdkManager.getInstance(context?.getApplicationContext())
        gdtAdSdkManager.ensureSdkInit(object :AsyncCallback<Boolean>{
            override fun onSuccess(ret: Boolean?) {
                mContext=context
                mCallback=callback
                showLoadDilog()

                iad = UnifiedInterstitialAD(context, "YOUR_GDT_POS_ID", this@AdManager)
                val adBuilder=VideoOption.Builder()
                adBuilder.build()
                // The video autoplays with sound under the ALWAYS policy.
                val videoOption=adBuilder.setAutoPlayMuted(false).setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS).build()
                iad?.setVideoOption(videoOption)
                iad?.loadFullScreenAD()
            }

            // Init failure goes only to mActionListener. The reward callback is not told, and a
            // missing message becomes empty text.
            override fun onFail(code: Int, msg: String?) {
                mActionListener?.onAdLoadFaile(code, msg ?: "")
            }

        })

    }

    /**
     * Loads the same full-screen ad for a caller that wants no reward, only to hear when loading
     * fails (SDK not ready or no ad).
     */
    fun loadNewVideoAds(context: Activity?, listener: OnGDTADActionListner?) {
        mActionListener = listener
        loadNewVideoAds(context, null as LoadVideoAdManager.Callback?)
    }

    /** Told when a video ad could not be loaded. */
    interface OnGDTADActionListner {
        fun onAdLoadFaile(code: Int, msg: String)
    }

    /**
     * Does nothing when no ad exists. After this call a new load is needed before anything can be
     * shown.
     */
    fun closeAd() {
        iad?.close()
        iad?.destroy()
        iad = null
    }

    override fun onADExposure() {
        LogUtil.i("adManager:", "onADExposure")
    }

    override fun onVideoCached() {
        LogUtil.i("adManager:", "onVideoCached")
    }

    override fun onADOpened() {
        LogUtil.i("adManager:", "onADOpened")
    }

    override fun onRenderFail() {
        LogUtil.i("adManager:", "onRenderFail")
    }

    override fun onADClosed() {
        LogUtil.i("adManager:", "onADClosed")
    }

    override fun onADLeftApplication() {
        LogUtil.i("adManager:", "onADLeftApplication")
    }

    /**
     * The dialog is closed first so it does not sit over the ad. The listeners are attached before
     * showFullScreenAD so that video and reward events reach this object.
     */
    override fun onADReceive() {
        LogUtil.i("adManager:", "onADReceive")
        try {
            mContext?.let{
                if (!it.isDestroyed&&!it.isFinishing) {
                    mDialog?.dismiss()
                }
            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }
        iad?.setMediaListener(this);
        iad?.setRewardListener(this)

        if (iad?.isValid() == true) {//广告可用
            //调用show方法展示广告
            iad?.showFullScreenAD(mContext)

        }
    }

    /**
     * A missing error falls back to code 0 and an empty message, so the listener always gets
     * non-null values.
     */
    override fun onNoAD(adError: AdError?) {
        LogUtil.i("adManager:", "onNoAD:code"+ (adError?.errorCode ?:0)+ "++msg:"+ (adError?.errorMsg ?:""))
        try {
            mContext?.let{
                if (!it.isDestroyed&&!it.isFinishing) {
                    if(mDialog!=null){
                        mDialog?.dismiss()
                    }
                }
            }

        }catch (ex:Exception){
            ex.printStackTrace()
        }
        mActionListener?.onAdLoadFaile(adError?.errorCode ?: 0, adError?.errorMsg ?: "")
    }

    override fun onADClicked() {
        LogUtil.i("adManager:", "onADClicked")
    }

    override fun onRenderSuccess() {
        LogUtil.i("adManager:", "onRenderSuccess")
    }

    override fun onVideoPageOpen() {
        LogUtil.i("adManager:", "onVideoPageOpen")
    }

    override fun onVideoLoading() {
        LogUtil.i("adManager:", "onVideoLoading")
    }

    override fun onVideoReady(videoDuration: Long) {
        LogUtil.i("adManager:", "onVideoReady")
    }

    override fun onVideoInit() {
        LogUtil.i("adManager:", "onVideoInit")
    }


    override fun onVideoPause() {
        LogUtil.i("adManager:", "onVideoPause")
    }

    override fun onVideoPageClose() {
        LogUtil.i("adManager:", "onVideoPageClose")
    }

    override fun onVideoStart() {
        LogUtil.i("adManager:", "onVideoStart")
    }

    override fun onVideoComplete() {
        LogUtil.i("adManager:", "onVideoComplete:")
    }

    override fun onVideoError(error: AdError?) {
        LogUtil.i("adManager:", "onVideoError:")
    }

    /**
     * This is the only use of mCallback. The reward info is logged but not passed on.
     */
    override fun onReward(info: MutableMap<String, Any>?) {
        LogUtil.i("adManager:", "onReward:$info")
        mCallback?.onReward()
    }

}
