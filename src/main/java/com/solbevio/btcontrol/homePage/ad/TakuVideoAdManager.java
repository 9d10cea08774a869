/*
 * Loads and shows a rewarded video through the SDK set up by TakuAdSDKManager and reports reward,
 * close and failure to a VideoAdCallback. startLoadAd waits for SDK init, then on first use builds
 * the loading dialog and an ATRewardVideoAd with its listener. If an ad is ready it is shown at
 * once; otherwise a load starts, mShowAdWhenLoaded is set and the dialog opens. The listener
 * closes the dialog when loading ends, shows the ad if a show is pending, and preloads the next ad
 * when playback starts. The ad object and listener persist, so a later startLoadAd can show a
 * preloaded ad with no wait.
 */
package com.solbevio.btcontrol.homePage.ad;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.solbevio.code.ad.TakuAdSDKManager;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.view.dialog.LoadDialog;

public class TakuVideoAdManager {

    private final static String TAG = "TakuVideoAdManager";

    private Activity mCtx;
    private LoadDialog mLoadedDialog;
    private VideoAdCallback mCallback;
    private ATRewardVideoAd mRewardVideoAd;

    public TakuVideoAdManager(Activity ctx, VideoAdCallback callback) {
        mCtx = ctx;
        mCallback = callback;
    }

    /**
     * True when a load started by startLoadAd should show the ad on arrival; cleared when playback
     * starts, so the preload started then stays hidden.
     */
    private boolean mShowAdWhenLoaded = false;

    public void startLoadAd() {
        TakuAdSDKManager.getInstance(mCtx).ensureSdkInit(new AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                // The ad object, dialog and listener are built once per manager; later calls go
                // straight to the ready check below.
                if (mRewardVideoAd == null){
                    // The dialog is built only while the activity is alive; otherwise
                    // mLoadedDialog stays null and showLoadingDialog does nothing.
                    if (mLoadedDialog == null && mCtx != null && !mCtx.isDestroyed() && !mCtx.isFinishing()) {
                        LoadDialog.Builder dialogBuilder = new LoadDialog.Builder(mCtx);
                        dialogBuilder.setCancelOutside(false);
                        dialogBuilder.setCancelable(true);
                        mLoadedDialog = dialogBuilder.create();
                    }

                    mRewardVideoAd = new ATRewardVideoAd(mCtx, "b69a286d4af798");
                    mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
                        @Override
                        public void onRewardedVideoAdLoaded() {
                            LogUtil.i(TAG, "onRewardedVideoAdLoaded mShowAdWhenLoaded : " + mShowAdWhenLoaded);
                            dismissLoadingDialog();

                            // A flagged load shows the ad, while a preload only leaves it ready
                            // for the next call; a flagged load whose ad isn't ready reports
                            // onFail.
                            if (mShowAdWhenLoaded) {
                                if (mRewardVideoAd.isAdReady()) {
                                    mRewardVideoAd.show(mCtx);
                                } else {
                                    if (mCallback != null) {
                                        mCallback.onFail();
                                    }
                                }

                            }
                        }

                        @Override
                        public void onRewardedVideoAdFailed(AdError adError) {
                            LogUtil.i(TAG, "onRewardedVideoAdFailed : " + adError);
                            dismissLoadingDialog();
                            if (mCallback != null) {
                                mCallback.onFail();
                            }
                        }

                        @Override
                        public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                            LogUtil.i(TAG, "onRewardedVideoAdPlayStart");
                            // Reset before preloading so the load started here does not show the
                            // next ad when it finishes.
                            mShowAdWhenLoaded = false;
                            // 提前load下一个或多个广告
                            mRewardVideoAd.load();
                        }

                        @Override
                        public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                            LogUtil.i(TAG, "onRewardedVideoAdPlayEnd");
                        }

                        @Override
                        public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                            LogUtil.i(TAG, "onRewardedVideoAdPlayFailed : " + adError);
                            // A play failure is reported as onFail and nothing is retried.
                            if (mCallback != null) {
                                mCallback.onFail();
                            }
                        }

                        @Override
                        public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                            LogUtil.i(TAG, "onRewardedVideoAdClosed");
                            if (mCallback != null) {
                                mCallback.onClose();
                            }
                        }

                        @Override
                        public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                            LogUtil.i(TAG, "onRewardedVideoAdPlayClicked");
                        }

                        @Override
                        public void onReward(ATAdInfo atAdInfo) {
                            LogUtil.i(TAG, "onReward");
                            // The caller's completion follows the SDK reward event, not the
                            // play-end event.
                            if (mCallback != null) {
                                mCallback.onCompelete();
                            }
                        }
                    });
                }

                // 准备好了
                if (mRewardVideoAd.isAdReady()) {
                    // Example: a preload finished during the last playback, so this next call
                    // shows the ad at once with no dialog.
                    mRewardVideoAd.show(mCtx);
                } else {
                    ATAdStatusInfo atAdStatusInfo = mRewardVideoAd.checkAdStatus();

                    // 请求状态
                    if (atAdStatusInfo != null && !atAdStatusInfo.isLoading()) {
                        mShowAdWhenLoaded = true;
                        mRewardVideoAd.load();
                        showLoadingDialog();
                    }
                }


            }

            @Override
            public void onFail(int code, String msg) {
                // Init failed, so nothing is built and the caller gets onFail.
                if (mCallback != null) {
                    mCallback.onFail();
                }
            }
        });

    }

    private void showLoadingDialog() {
        // Both dialog helpers need a live activity and check isShowing, so repeated show or
        // dismiss calls do nothing.
        if (mLoadedDialog != null && !mLoadedDialog.isShowing() && mCtx != null && !mCtx.isFinishing() && !mCtx.isDestroyed()) {
            mLoadedDialog.show();
        }
    }

    private void dismissLoadingDialog() {
        if (mLoadedDialog != null && mLoadedDialog.isShowing() && mCtx != null && !mCtx.isFinishing() && !mCtx.isDestroyed()) {
            mLoadedDialog.dismiss();
        }
    }

    /**
     * onCompelete follows the SDK reward event and onClose a close; onFail covers init, load and
     * play failures and a flagged load whose ad isn't ready.
     */
    public interface VideoAdCallback {
        void onClose();

        void onCompelete();

        void onFail();
    }

    public void closeAd() {
    }
}
