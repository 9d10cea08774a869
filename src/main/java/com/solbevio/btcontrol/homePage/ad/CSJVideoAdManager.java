/*
 * Loads and shows one full-screen video ad through the ad SDK and passes its close, completion and
 * failure events to a VideoAdCallback. startLoadAd waits for CSJAdManager.ensureSDKReady, then
 * loadAd builds an ad slot, sends the request with this object as listener and opens a loading
 * dialog. The SDK answers through onError, onFullScreenVideoAdLoad and the two
 * onFullScreenVideoCached methods, each of which dismisses the dialog. The item variant stores the
 * ad through handleAd and then shows it on the UI thread. mAd holds at most one pending ad and is
 * cleared once shown or by clearAd.
 */
package com.solbevio.btcontrol.homePage.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.solbevio.code.ad.CSJAdManager;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.view.dialog.LoadDialog;

/**
 * The same instance serves as load listener and playback listener, so request results and playback
 * events both arrive here.
 */
public class CSJVideoAdManager implements TTAdNative.FullScreenVideoAdListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    private final static String TAG = "CSJVideoAdManager";
    private Activity mActivity;
    private VideoAdCallback mVideoAdCallback;
    private LoadDialog mLoadDialog;

    @Override
    public void onAdShow() {
        LogUtil.i(TAG, "onAdShow");

    }

    @Override
    public void onAdVideoBarClick() {
        LogUtil.i(TAG, "onAdVideoBarClick");
    }

    @Override
    public void onAdClose() {
        LogUtil.i(TAG, "onAdClose");
        if (mVideoAdCallback != null) {
            mVideoAdCallback.onClose();
        }
    }

    @Override
    public void onVideoComplete() {
        LogUtil.i(TAG, "onVideoComplete");
        // Only onVideoComplete reports onCompelete; onSkippedVideo only logs, so a skipped video
        // reaches the caller as onClose alone.
        if (mVideoAdCallback != null) {
            mVideoAdCallback.onCompelete();
        }
    }

    @Override
    public void onSkippedVideo() {
        LogUtil.i(TAG, "onSkippedVideo");
    }

    /**
     * onCompelete follows a played-through video, onClose a dismissal, and onFail an SDK setup
     * failure, a request error or a cache callback with no ad.
     */
    public interface VideoAdCallback {
        void onClose();

        void onCompelete();

        void onFail();
    }

    private final static String CODE_ID = "953037551";

    private TTAdNative mTTAdNative;
    private TTFullScreenVideoAd mAd;

    public CSJVideoAdManager(Activity activity, VideoAdCallback callback) {
        mActivity = activity;
        mVideoAdCallback = callback;
    }

    public void startLoadAd() {
        CSJAdManager.ensureSDKReady(new AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                loadAd();
            }

            @Override
            public void onFail(int code, String msg) {
                // Setup failed, so no request is made; the caller gets onFail, and a dialog still
                // showing from an earlier load is closed.
                if (mVideoAdCallback != null) {
                    mVideoAdCallback.onFail();
                }
                if (mLoadDialog != null && mLoadDialog.isShowing()) {
                    mLoadDialog.dismiss();
                }
            }
        });
    }

    private void loadAd() {
        // The native loader is created on the first load and reused by later requests.
        if (mTTAdNative == null) {
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(CODE_ID)
                .setSupportDeepLink(true)
                //设置广告加载方式
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        //请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, this);
        // The dialog opens after the request is issued, and the SDK callbacks below dismiss it
        // when a result arrives.
        showDialog();
    }

    private void showDialog() {
        // The earlier dialog is dismissed first so repeated loads don't stack dialogs; nothing new
        // is built once the activity is gone or closing.
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
        }
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        LoadDialog.Builder dialogBuilder = new LoadDialog.Builder(mActivity);
        // The back key may cancel the dialog, but touches outside it do not.
        dialogBuilder.setCancelable(true);
        dialogBuilder.setCancelOutside(false);
        mLoadDialog = dialogBuilder.create();
        if (mLoadDialog != null) {
            mLoadDialog.show();
        }
    }

    /**
     * 请求广告失败回调接口
     *
     * @param i
     * @param s
     */
    @Override
    public void onError(int i, String s) {
        LogUtil.i(TAG, "onError : " + i + " " + s);
        if (mVideoAdCallback != null) {
            mVideoAdCallback.onFail();
        }
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
        }
    }

    /**
     * 请求广告的回调接口
     * 广告加载成功时，返回广告信息，此时不能调用showFullScreenVideoAd去展示全屏视频广告，
     * 需要在onFullScreenVideoCached()回调接口中调用item.showFullScreenVideoAd（）函数来展示广告。
     *
     * @param item
     */
    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd item) {
        LogUtil.i(TAG, "onFullScreenVideoAdLoad");
        // The ad is stored and wired to this listener but not shown here; display waits for
        // onFullScreenVideoCached(item).
        handleAd(item);
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
        }
    }

    /**
     * 视频被下载完成的回调接口
     */
    @Override
    public void onFullScreenVideoCached() {
        LogUtil.i(TAG, "onFullScreenVideoCached");
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
        }
    }

    /**视频被下载完成的回调接口*/
    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd item) {
        LogUtil.i(TAG, "onFullScreenVideoCached");
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
        }
        // A null item means no playable ad, so the caller gets onFail. Otherwise handleAd keeps
        // the ad unless one is already held, and showAd is posted to the UI thread to launch it.
        if (item != null) {
            handleAd(item);
            mActivity.runOnUiThread(() -> showAd());
        } else if (mVideoAdCallback != null) {
            mVideoAdCallback.onFail();
        }
    }

    public void handleAd(TTFullScreenVideoAd item) {
        // Only the first ad is kept: while mAd is set, later items are ignored, so a load followed
        // by a cache callback registers the listener just once.
        if (mAd != null) {
            return;
        }
        mAd = item;
        mAd.setFullScreenVideoAdInteractionListener(this);
    }

    public void showAd() {
        if (mAd == null) {
            return;
        }
        mAd.showFullScreenVideoAd(mActivity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, null);
        // Clearing after showing stops the same object from being shown twice and lets the next
        // load store a fresh ad.
        mAd = null;
    }

    public void clearAd(){
        // With the reference dropped, showAd does nothing until handleAd stores a new ad.
        mAd = null;
    }
}
