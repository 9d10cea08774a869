/*
 * Shows a full-screen splash ad from the SplashAd library inside a caller-supplied container and
 * reports the outcome through a SplashAdManager.SplashAdCallback. loadAd first waits for
 * BeiZisAdSdkManager to finish SDK setup, then creates the SplashAd with this object as its
 * listener and starts the load sized to the container. The listener methods carry the rest of the
 * flow: onAdLoaded shows the ad, onAdShown maps to onAdShow, onAdClosed maps to onCompelete, and
 * load or setup failures map to onFail. clearAd cancels the ad and empties the container when the
 * splash is done.
 */
package com.solbevio.community.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.beizi.fusion.AdListener;
import com.beizi.fusion.SplashAd;
import com.solbevio.code.ad.BeiZisAdSdkManager;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;

public class BZSplashAdManager implements AdListener {
    private static final String TAG = "BZSplashAdManager";
    private static final String CODE_ID = "YOUR_BEIZI_SPLASH_CODE_ID";
    private final static int AD_TIME_OUT = 5000;
    /**
     * Created lazily in loadAd's success callback. onAdLoaded and clearAd check it for null
     * because they can run before that callback has fired.
     */
    private SplashAd splashADBeiZi;
    private Activity mActivity;
    private SplashAdManager.SplashAdCallback mCallback;
    private ViewGroup mAdContainer;

    public BZSplashAdManager(Activity mAct, ViewGroup adcon, SplashAdManager.SplashAdCallback callback) {
        mActivity = mAct;
        mAdContainer = adcon;
        mCallback = callback;
    }

    public void loadAd() {
        BeiZisAdSdkManager.getInstance(mActivity.getApplicationContext()).ensureSdkInit(new AsyncCallback() {

            @Override
            public void onSuccess(Object o) {
                // Created only once, so a second loadAd call reuses the same SplashAd and listener
                // rather than building another.
                if (splashADBeiZi == null) {
                    splashADBeiZi = new SplashAd(mActivity, null, CODE_ID, BZSplashAdManager.this, AD_TIME_OUT);
                }

                // A missing container or a finishing activity reports completion, not failure, so
                // the caller moves on as if the splash had ended normally. The SplashAd has
                // already been created at this point.
                if (mAdContainer == null || mActivity.isFinishing()) {
                    if (mCallback != null) {
                        mCallback.onCompelete();
                    }
                    return;
                }
                // Posting runs the load on the UI thread after work already queued on it, so the
                // container has had a chance to be laid out and its measured size is not still 0.
                mAdContainer.post(() -> {
                    int widthForLoad = mAdContainer.getMeasuredWidth();
                    int heightForLoad = mAdContainer.getMeasuredHeight();
                    try {
                        MobClicKUtils.calEvent(mActivity, "INIT_PAGE_BEIZIS_TO_LOAD");
                        splashADBeiZi.loadAd(widthForLoad, heightForLoad);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.i(TAG, "加载beizisloadAd报错" + (TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage()));
                        if (mCallback != null) {
                            mCallback.onFail();
                        }
                    }
                });
            }

            @Override
            public void onFail(int code, String msg) {
                // The SDK setup error code and message are only logged; the caller just receives
                // onFail with no details.
                LogUtil.i(TAG, "onFail code : " + code + " msg : " + msg);
                if (mCallback != null) {
                    mCallback.onFail();
                }
            }
        });
    }

    /**
     * 广告展示时间倒计时
     *
     * @param millisUntilFinished 剩余时间（毫秒）
     */
    @Override
    public void onAdTick(long millisUntilFinished) {
        LogUtil.i(TAG, "onAdTick : " + millisUntilFinished);
    }

    /**
     * 点击广告
     */
    @Override
    public void onAdClicked() {
        LogUtil.i(TAG, "onAdTick");
    }

    /**
     * 关闭广告
     */
    @Override
    public void onAdClosed() {
        // Closing is the normal end of a shown splash, whether it is skipped or times out, so it
        // reports completion rather than failure.
        LogUtil.i(TAG, "onAdClosed");
        if (mCallback != null) {
            mCallback.onCompelete();
        }
    }

    /**
     * 广告展示成功
     */
    @Override
    public void onAdShown() {
        LogUtil.i(TAG, "onAdShown");
        MobClicKUtils.calEvent(mActivity, "INIT_PAGE_BEIZIS_SHOW_SUCCESS");
        if (mCallback != null) {
            mCallback.onAdShow();
        }
    }

    /**
     * 广告加载失败
     */
    @Override
    public void onAdFailedToLoad(int adplatform) {
        LogUtil.i(TAG, "onAdFailedToLoad : " + adplatform);
        if (mCallback != null) {
            mCallback.onFail();
        }
    }

    /**
     * 广告加载成功
     */
    @Override
    public void onAdLoaded() {
        LogUtil.i(TAG, "onAdLoaded");
        // The ad is shown in the same container whose measured size was used for the load.
        if (splashADBeiZi != null) {
            MobClicKUtils.calEvent(mActivity, "INIT_PAGE_BEIZIS_LOAD_SUCCESS");
            LogUtil.i(TAG, "加载beizis成功去显示");
            splashADBeiZi.show(mAdContainer);
        } else {
            LogUtil.i(TAG, "加载beizisloadAd报错:splashADBeiZi == null");
            if (mCallback != null) {
                mCallback.onFail();
            }
        }
    }

    /**
     * Leaves splashADBeiZi assigned, so a later loadAd reuses this cancelled instance.
     */
    public void clearAd() {
        if (splashADBeiZi != null) {
            splashADBeiZi.cancel(mActivity);
        }
        if (mAdContainer != null) {
            mAdContainer.removeAllViews();
        }
    }
}
