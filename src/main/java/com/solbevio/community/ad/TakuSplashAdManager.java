/*
 * Loads a Taku splash ad, shows it in a container and reports to a
 * SplashAdManager.SplashAdCallback; the constructor itself starts SDK setup and then loadAd.
 * loadAd shows an ad that is already ready, or else requests one and marks a display as waiting.
 * The listener then shows the loaded ad, or reports failure on timeout or no fill. Three flags
 * coordinate this: mWaitForAdLoaded says a display is pending, mAdLoading keeps to one request in
 * flight, and mOnFailDone lets onFail reach the callback at most once per instance. Once an ad
 * shows, the next one is requested in advance.
 */
package com.solbevio.community.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.solbevio.code.ad.TakuAdSDKManager;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class TakuSplashAdManager {
    private static final String TAG = "TakuSplashAdManager";
    private Activity mActivity;
    private ViewGroup mAdContainer;
    private ATSplashAd mSplashAd;
    private SplashAdManager.SplashAdCallback mCallback;
    /**
     * Set when an ad is requested for display. Load callbacks only show the ad or fail while this
     * is true.
     */
    private boolean mWaitForAdLoaded = false;
    /**
     * Atomic, so the compareAndSet in requestAd lets only one load start until a load callback
     * clears it.
     */
    private AtomicBoolean mAdLoading = new AtomicBoolean(false);
    /**
     * Latches on the first notifyOnFail, so SplashAdManager's fallback is triggered only once for
     * this provider.
     */
    private boolean mOnFailDone = false;

    public TakuSplashAdManager(Activity activity, ViewGroup adContainer, SplashAdManager.SplashAdCallback splashAdCallback) {
        this.mActivity = activity;
        this.mAdContainer = adContainer;
        this.mCallback = splashAdCallback;
        TakuAdSDKManager.getInstance(mActivity.getApplication()).ensureSdkInit(new AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                loadAd();
            }

            @Override
            public void onFail(int errorCode, String msg) {
                notifyOnFail();
            }
        });
    }

    private void loadAd() {
        if (mSplashAd == null) {
            // The ATSplashAd is created once per instance with a 5000 ms timeout and reused for
            // later preloads.
            mSplashAd = new ATSplashAd(mActivity, "YOUR_TAKU_SPLASH_PLACEMENT_ID", new ATSplashAdListener() {
                @Override
                public void onAdLoaded(boolean isTimeout) {
                    LogUtil.i(TAG, "onAdLoaded mWaitForAdLoaded : " + mWaitForAdLoaded + " isTimeout : " + isTimeout);
                    // isTimeout is the timeout flag. An ad that loaded in time while a caller waits is
                    // shown; one that loaded after the timeout counts as failure.
                    if (!isTimeout && mWaitForAdLoaded) {
                        if (mSplashAd.isAdReady()) {
                            showAd();
                        } else {
                            notifyOnFail();
                        }
                        mWaitForAdLoaded = false;
                    } else if (isTimeout && mWaitForAdLoaded) {
                        notifyOnFail();
                    }
                    // Every load result, timed out or not, ends the loading state here so
                    // requestAd can start again.
                    mAdLoading.set(false);
                    if (!isTimeout) {
                        MobClicKUtils.calEvent(mActivity, "TAKU_AD_OPEN_LOADED");
                    }
                }

                @Override
                public void onAdLoadTimeout() {
                    LogUtil.i(TAG, "onAdLoadTimeout mWaitForAdLoaded : " + mWaitForAdLoaded);
                    // Timeout and no-fill count as failure only while a display is waiting; a
                    // failed preload stays silent.
                    if (mCallback != null && mWaitForAdLoaded) {
                        notifyOnFail();
                        mWaitForAdLoaded = false;
                    }
                    mAdLoading.set(false);
                }

                @Override
                public void onNoAdError(AdError adError) {
                    LogUtil.i(TAG, "onNoAdError  adError : " + adError + " mWaitForAdLoaded : " + mWaitForAdLoaded);
                    if (mCallback != null && mWaitForAdLoaded) {
                        notifyOnFail();
                        mWaitForAdLoaded = false;
                    }
                    mAdLoading.set(false);
                }

                @Override
                public void onAdShow(ATAdInfo atAdInfo) {
                    LogUtil.i(TAG, "onAdShow");
                    MobClicKUtils.calEvent(mActivity, "TAKU_AD_OPEN_SHOW");
                    // Requests the next ad as soon as this one shows. preloadAd clears
                    // mWaitForAdLoaded, so the next ad is only cached, not shown when it arrives.
                    preloadAd();

                    if (mCallback != null) {
                        mCallback.onAdShow();
                    }
                }

                @Override
                public void onAdClick(ATAdInfo atAdInfo) {
                }

                @Override
                public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                    LogUtil.i(TAG, "onAdDismiss");
                    if (mCallback != null) {
                        mCallback.onCompelete();
                    }
                }
            }, 5000);
        }

        // A ready ad is shown at once. Otherwise a request starts only if none is already waiting,
        // so a repeated loadAd does not request twice.
        boolean adReady = mSplashAd.isAdReady();
        LogUtil.i(TAG, "isAdReady : " + adReady + " mWaitForAdLoaded : " + mWaitForAdLoaded);
        if (adReady) {
            showAd();
            mWaitForAdLoaded = false;
        } else if (!mWaitForAdLoaded) {
            // The container's measured size at this moment is passed to the SDK as key_width and
            // key_height.
            int adWidth = mAdContainer.getMeasuredWidth();
            int adHeight = mAdContainer.getMeasuredHeight();
            Map<String, Object> localMap = new HashMap<String, Object>();
            localMap.put("key_width", adWidth);
            localMap.put("key_height", adHeight);
            LogUtil.i(TAG, "ad width : " + adWidth + " height : " + adHeight);

            mSplashAd.setLocalExtra(localMap);
            mSplashAd.setAdSourceStatusListener(null);
            mSplashAd.setAdRevenueListener(null);
            requestAd();
            mWaitForAdLoaded = true;
        }
    }

    private void notifyOnFail() {
        LogUtil.i(TAG, "notifyOnFail mOnFailDone : " + mOnFailDone);
        if (!mOnFailDone && mCallback != null) {
            mOnFailDone = true;
            mCallback.onFail();
        }
    }

    /**
     * Shows only when the ad is ready, the activity is neither finishing nor destroyed, and the
     * container is attached and visible. If any check fails, this counts as a failure.
     */
    private void showAd() {
        if (mSplashAd != null && mSplashAd.isAdReady()
                && mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed()
                && mAdContainer != null && mAdContainer.isAttachedToWindow() && mAdContainer.getVisibility() == View.VISIBLE) {
            // Old child views are removed so the splash is the container's only content.
            mAdContainer.removeAllViews();
            mSplashAd.show(mActivity, mAdContainer);
            return;
        }
        notifyOnFail();
    }

    /**
     * Only empties the container; the ATSplashAd and the flags are kept.
     */
    public void clearAd() {
        if (mAdContainer != null) {
            mAdContainer.removeAllViews();
        }
    }

    // 重新获取
    public void preloadAd() {
        mWaitForAdLoaded = false;
        if (mSplashAd != null) {
            requestAd();
        }
    }


    // 请求广告
    public void requestAd() {
        // compareAndSet(false, true) succeeds only when no load is running, so a call made during
        // a load just logs.
        if (mSplashAd != null && mAdLoading.compareAndSet(false, true)) {
            mSplashAd.loadAd();
            MobClicKUtils.calEvent(mActivity, "TAKU_AD_OPEN_LOAD");
        } else {
            LogUtil.i(TAG, "已经在加载广告中");
        }
    }

}
