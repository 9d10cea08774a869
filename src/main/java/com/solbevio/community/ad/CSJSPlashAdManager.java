/*
 * Shows a splash ad through TTAdNative and CSJSplashAd, guarded by an SDK-readiness callback and a
 * five-second startup watchdog. The constructor registers with CSJAdManager.ensureSDKReady and
 * posts the watchdog. Readiness cancels the watchdog and calls loadAd, which either shows an ad
 * cached by an earlier instance in the static mPreloadSplashAd or requests a new one. Render
 * callbacks then either show the result, when the instance is waiting for it, or store it as the
 * cache. Once an ad is shown, preloadAd fetches the next one for a later launch. mAdLoading keeps
 * at most one request in flight per instance.
 */
package com.solbevio.community.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.solbevio.code.ad.CSJAdManager;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ViewUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public class CSJSPlashAdManager implements TTAdNative.CSJSplashAdListener, CSJSplashAd.SplashAdListener {
    private static final String TAG = "CSJSPlashAdManager";
    private static final String CODE_ID = "YOUR_CSJ_SPLASH_CODE_ID";
    private final static int AD_TIME_OUT = 5000;
    private Activity mActivity;
    private TTAdNative mTTAdNative;
    private SplashAdManager.SplashAdCallback mCallback;
    private ViewGroup mAdContainer;
    /**
     * True only while a foreground request is pending. It decides whether a rendered ad is shown
     * or cached, and whether a failure reaches the caller as onFail.
     */
    private boolean mWaitForAdLoaded = false;
    /**
     * Set by compareAndSet in toRequestAd and cleared in every load-fail and render callback, so a
     * second request is refused until the current one ends.
     */
    private AtomicBoolean mAdLoading = new AtomicBoolean(false);
    /**
     * Static so an ad preloaded during one launch can be shown by the next manager instance. It is
     * set in onSplashRenderSuccess and cleared when loadAd consumes it.
     */
    private static volatile CSJSplashAd mPreloadSplashAd;
    /**
     * These three flags settle the race between the readiness callback and the watchdog. Whichever
     * side acts first blocks the other from reporting a second failure.
     */
    private Boolean receiveStartCSJSuccessStatus = false;
    private Boolean receiveStartCSJFailStatus = false;
    private Boolean startCSJOver5S = false;
    private long createCsjStartTaskTime;
    private Runnable overtimeRunnable;

    public CSJSPlashAdManager(Activity mAct, ViewGroup adcon, SplashAdManager.SplashAdCallback callback) {
        mActivity = mAct;
        mCallback = callback;
        mAdContainer = adcon;

        CSJAdManager.ensureSDKReady(new AsyncCallback() {
            @Override
            public void onSuccess(Object o) {
                receiveStartCSJSuccessStatus = true;
                receiveStartCSJFailStatus = false;
                mAdContainer.removeCallbacks(overtimeRunnable);
                loadAd();
            }

            @Override
            public void onFail(int code, String msg) {
                // The caller gets onFail here only if the watchdog has not already reported it, so
                // a late setup failure does not produce two failures.
                receiveStartCSJFailStatus = true;
                receiveStartCSJSuccessStatus = false;
                mAdContainer.removeCallbacks(overtimeRunnable);
                if (!startCSJOver5S) {
                    mCallback.onFail();
                }
            }
        });

        createCsjStartTaskTime = System.currentTimeMillis();
        checkOverStartTime();
    }

    @Override
    public void onSplashAdShow(CSJSplashAd ad) {
        LogUtil.i(TAG, "onSplashAdShow");
        preloadAd();
    }

    @Override
    public void onSplashAdClick(CSJSplashAd ad) {
        LogUtil.i(TAG, "onSplashAdClick");
    }

    @Override
    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
        LogUtil.i(TAG, "onSplashAdClose");
        if (mCallback != null) {
            mCallback.onCompelete();
        }
    }

    private void checkOverStartTime() {
        // The watchdog is posted for 5100 ms, so its elapsed-time check of more than 5000 ms
        // passes. For example, posted at t=0 with no readiness callback yet, it runs near t=5100,
        // sees 5100 > 5000 with both status flags false, and reports onFail. Setting
        // startCSJOver5S then makes a later loadAd return and suppresses a later setup-failure
        // report.
        overtimeRunnable = () -> {
            //超时仍未收到回调则判定启动失败
            if ((System.currentTimeMillis() - createCsjStartTaskTime > 5 * 1000) && !receiveStartCSJSuccessStatus && !receiveStartCSJFailStatus) {
                LogUtil.i(TAG, "穿山甲启动5S超时");
                startCSJOver5S = true;
                mCallback.onFail();
            }
        };
        mAdContainer.postDelayed(overtimeRunnable, 5 * 1000 + 100);
    }

    public void loadAd() {
        // Does nothing unless readiness has succeeded and the watchdog has not fired, so calling
        // this public method early has no effect.
        if (startCSJOver5S || receiveStartCSJFailStatus || !receiveStartCSJSuccessStatus) {
            return;
        }
        LogUtil.i(TAG, "mPreloadSplashAd : " + mPreloadSplashAd + " mWaitForAdLoaded : " + mWaitForAdLoaded);
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        // A cached ad is used once and then cleared, so it is never shown twice.
        if (mPreloadSplashAd != null) {
            mWaitForAdLoaded = false;
            showAd(mPreloadSplashAd);
            mPreloadSplashAd = null;//mPreloadSplashAd消耗完后置空
        } else {
            toRequestAd(false);
            mWaitForAdLoaded = true;
        }
    }

    private void toRequestAd(boolean isAsync) {
        // Returns when the container or the native loader is missing, or when a request is already
        // in flight. The log line reads the same in all three cases.
        if (mAdContainer == null || mTTAdNative == null || !mAdLoading.compareAndSet(false, true)) {
            LogUtil.i(TAG, "已经在加载广告中");
            return;
        }

        // The pixel size feeds the image size and the dp size feeds the express view size. For
        // example, a 1080×2160 px container at density 3 gives 360×720 dp, if px2dip divides by
        // density.
        int widthPx = mAdContainer.getMeasuredWidth();
        int heightPx = mAdContainer.getMeasuredHeight();
        LogUtil.i(TAG, "width:" + widthPx + "+++height:" + heightPx);
        Context context = mAdContainer.getContext();
        int widthDp = ViewUtil.px2dip(context, widthPx);
        int heightDp = ViewUtil.px2dip(context, heightPx);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(CODE_ID)
                .setImageAcceptedSize(widthPx, heightPx)
                .setExpressViewAcceptedSize(widthDp, heightDp)
                .setAdLoadType(isAsync ? TTAdLoadType.PRELOAD : TTAdLoadType.LOAD)
                .build();
        mTTAdNative.loadSplashAd(adSlot, this, AD_TIME_OUT);
    }

    private void showAd(CSJSplashAd ad) {
        if (ad == null) {
            if (mCallback != null) {
                mCallback.onFail();
            }
            return;
        }
        // If the ad cannot be shown because there is no container or the activity is finishing,
        // this reports completion, not failure.
        if (mAdContainer == null || mActivity.isFinishing()) {
            LogUtil.i(TAG, "ad should not show!");
            if (mCallback != null) {
                mCallback.onCompelete();
            }
            return;
        }
        // Earlier content is cleared before the splash view is attached. The close and show
        // callbacks only reach this object through the listener set on the following line.
        mAdContainer.removeAllViews();
        ad.showSplashView(mAdContainer);
        ad.setSplashAdListener(this);
    }

    /**
     * 加载开屏广告结果回调
     */
    @Override
    public void onSplashLoadSuccess(CSJSplashAd ad) {
        // Loading alone shows nothing; the ad is shown or cached only once rendering succeeds.
        LogUtil.i(TAG, "onSplashLoadSuccess");
    }

    /**
     * 加载开屏广告结果回调
     */
    @Override
    public void onSplashLoadFail(CSJAdError error) {
        if (error != null) {
            LogUtil.i(TAG, "onSplashLoadFail : " + error.getCode() + " " + error.getMsg());
        } else {
            LogUtil.i(TAG, "onSplashLoadFail");
        }
        // Only a foreground request reports failure. A failed background preload is silent and
        // just frees mAdLoading.
        if (mCallback != null && mWaitForAdLoaded) {
            mCallback.onFail();
            mWaitForAdLoaded = false;
        }
        mAdLoading.set(false);
    }

    /**
     * 开屏广告渲染成功
     */
    @Override
    public void onSplashRenderSuccess(CSJSplashAd ad) {
        LogUtil.i(TAG, "onSplashRenderSuccess");
        // The rendered ad goes on screen when this instance is waiting for it. Otherwise it
        // becomes the shared cache for the next loadAd.
        if (mWaitForAdLoaded) {
            showAd(ad);
            mWaitForAdLoaded = false;
        } else {
            mPreloadSplashAd = ad;
        }
        mAdLoading.set(false);
    }

    /**
     * 开屏广告渲染失败
     */
    @Override
    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        if (error != null) {
            LogUtil.i(TAG, "onSplashRenderFail : " + error.getCode() + " " + error.getMsg());
        } else {
            LogUtil.i(TAG, "onSplashRenderFail");
        }
        if (mCallback != null && mWaitForAdLoaded) {
            mCallback.onFail();
            mWaitForAdLoaded = false;
        }
        mAdLoading.set(false);
    }

    /**
     * Only empties the container. The watchdog, the cached ad and the in-flight flag are left
     * untouched.
     */
    public void clearAd() {
        if (mAdContainer != null) {
            mAdContainer.removeAllViews();
        }
        LogUtil.i(TAG, "clearAd");
    }

    /**
     * Skips the request when an ad is already cached. Clearing mWaitForAdLoaded first means the
     * result is cached, not shown, and its failures stay silent.
     */
    public void preloadAd() {
        if (mPreloadSplashAd != null) {
            return;
        }
        mWaitForAdLoaded = false;
        toRequestAd(true);
    }


}
