/*
 * Loads one splash ad through the GDT SplashAD SDK, shows it in the given container and reports
 * the result to a SplashAdManager.SplashAdCallback. loadAd first waits for GDTAdSdkManager to
 * finish SDK setup, then fetches the ad without showing it. The SDK then calls onADLoaded, which
 * puts the ad into the container. Later it calls onADPresent and onADDismissed, which become
 * onAdShow and onCompelete. Both a setup failure and onNoAD become onFail.
 */
package com.solbevio.community.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.solbevio.code.ad.GDTAdSdkManager;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class GdtSplashAdManager implements SplashADListener {
    private static final String TAG = "GdtSplashAdManager";
    private Activity mActivity;
    private ViewGroup mAdContainer;
    /**
     * Passed as the fetchDelay argument of the SplashAD constructor, in milliseconds.
     */
    private static final int AD_TIME_OUT = 5000;
    private SplashAD splashAD;
    private SplashAdManager.SplashAdCallback mCallback;

    public GdtSplashAdManager(Activity activity, ViewGroup adContainer, SplashAdManager.SplashAdCallback callback) {
        this.mActivity = activity;
        this.mAdContainer = adContainer;
        this.mCallback = callback;
    }

    public void loadAd() {
        GDTAdSdkManager.getInstance(mActivity.getApplication()).ensureSdkInit(new AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                // The fetch is posted to the container's message queue, so it runs on the thread
                // that owns the view, whatever thread the init callback arrives on.
                mAdContainer.post(() -> {
                    fetchSplashAD(mActivity, mAdContainer, "YOUR_GDT_SPLASH_POS_ID", GdtSplashAdManager.this, AD_TIME_OUT);
                });
            }

            @Override
            public void onFail(int errorCode, String msg) {
                if (mCallback != null) {
                    mCallback.onFail();
                }
            }
        });
    }

    /**
     * The SplashAD is built once and reused, so a repeated fetch keeps the first posId, listener
     * and timeout. fetchAdOnly loads without showing and leaves display to onADLoaded.
     */
    private void fetchSplashAD(Activity activity, ViewGroup adContainer, String posId, SplashADListener adListener, int fetchDelay) {
        if (splashAD == null) {
            splashAD = new SplashAD(activity, posId, adListener, fetchDelay);
        }
        splashAD.fetchAdOnly();
    }

    @Override
    public void onADDismissed() {
        LogUtil.i(TAG, "onADDismissed");
        if (null != mCallback) {
            mCallback.onCompelete();
        }
    }


    @Override
    public void onNoAD(AdError adError) {
        LogUtil.i(TAG, "onNoAD");
        // A null error still reaches onFail below. Only the logging and the load-failure event
        // need its code and message.
        if (adError != null) {
            LogUtil.i(TAG, "ErrorCode : " + adError.getErrorCode() + " ErrorMsg : "
                    + adError.getErrorMsg());
            String adError_str = String.format("LoadSplashADFail, eCode=%d, errorMsg=%s",
                    adError.getErrorCode(), adError.getErrorMsg());
            LogUtil.i(TAG, "优良汇：" + adError_str);
            MobClicKUtils.calEvent(mActivity, "OPEN_SCREEN_AD_LOAD_FAILE");
        }


        if (null != mCallback) {
            mCallback.onFail();
        }
    }

    @Override
    public void onADPresent() {
        LogUtil.i(TAG, "onADPresent");
        MobClicKUtils.calEvent(mActivity, "AD_SHOW_SUCCESS_COUNT");
        if (mCallback != null) {
            mCallback.onAdShow();
        }
    }

    @Override
    public void onADClicked() {
        LogUtil.i(TAG, "onADClicked");
        MobClicKUtils.calEvent(mActivity, "AD_CLICK_COUNT");
    }


    @Override
    public void onADTick(long millisUntilFinished) {
        LogUtil.i(TAG, "onADTick : " + millisUntilFinished);
    }

    @Override
    public void onADExposure() {
        LogUtil.i(TAG, "onADExposure");
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        LogUtil.i(TAG, "onADLoaded : " + expireTimestamp);
        // Showing happens here rather than in fetchSplashAD because fetchAdOnly leaves the ad
        // unshown. The null checks cover a load callback that arrives with no SplashAD or
        // container.
        if (null != splashAD && null != mAdContainer) {
            splashAD.showAd(mAdContainer);
        }
    }

    /**
     * Only empties the container; the SplashAD object is kept.
     */
    public void clearAd() {
        if (mAdContainer != null) {
            mAdContainer.removeAllViews();
        }
    }
}
