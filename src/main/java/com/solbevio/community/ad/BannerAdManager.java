/*
 * Loads one banner ad into a container, letting a server-side weight pick the provider. loadAd
 * gets an AdsResultBean on a worker thread, then posts back to the container to either hide it or
 * show it and start one provider path. The weight QQ uses a UnifiedBannerView after
 * GDTAdSdkManager setup, and every other weight delegates to a TakuBannerAdManager that draws into
 * the same container. bindAdListener and bindDislike operate on ttNativeExpressAd and only act
 * when that field is set. releaseAd tears down whichever views and helpers exist, and is meant to
 * run when the host screen goes away.
 */
package com.solbevio.community.ad;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.ad.GDTAdSdkManager;
import com.solbevio.code.code.business.AdsShowBusiness;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.ads.AdsResultBean;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

public class BannerAdManager {
    private static final String TAG = "BannerAdManager";
    private Activity mActivity;
    private String mCSJAdId;
    private String mYLHAdId;
    private ViewGroup mAdViewContainer;
    private TTNativeExpressAd ttNativeExpressAd;
    private UnifiedBannerView bv;
    /**
     * Built in the constructor with the same activity and container, so both provider paths draw
     * into the same ViewGroup.
     */
    private TakuBannerAdManager mTakuBannerAdManager;


    public BannerAdManager(Activity activity, ViewGroup adContainer, String csjAdId, String ylhAdId, String takuAppId, String takuAdId) {
        mActivity = activity;
        mAdViewContainer = adContainer;
        mCSJAdId = csjAdId;
        mYLHAdId = ylhAdId;
        mTakuBannerAdManager = new TakuBannerAdManager(activity, adContainer, takuAppId, takuAdId);
    }


    public void loadAd() {
        // getAdsShowWeight runs inside ThreadUtil.executeThread, so every view change that follows
        // is posted back to the container rather than done directly.
        ThreadUtil.executeThread(() -> {
            AdsResultBean adsResultBean = new AdsShowBusiness().getAdsShowWeight(AdsShowBusiness.ADSTYPE.BANNER);
            LogUtil.i(TAG, "adsResultBean : " + adsResultBean);
            if (adsResultBean.getShowtype(mActivity.getApplicationContext()) == AdsShowBusiness.SHOWTYPE.SHOW) {
                //展示
                mAdViewContainer.post(() -> {
                    mAdViewContainer.setVisibility(View.VISIBLE);
                    // Only the QQ weight selects the UnifiedBannerView path. PANGLE and any
                    // unrecognised weight both fall back to loadTakuAd.
                    if (adsResultBean.getWeight() == AdsShowBusiness.WEIGHT.PANGLE) {
                        loadTakuAd();
                    } else if (adsResultBean.getWeight() == AdsShowBusiness.WEIGHT.QQ) {
                        loadQQAd();
                    } else {
                        loadTakuAd();
                    }
                });
            } else {
                //不展示
                mAdViewContainer.post(() -> mAdViewContainer.setVisibility(View.GONE));
            }
        });
    }


    private void loadQQAd() {
        // If SDK setup fails, onFail does nothing, so the container stays visible with whatever it
        // already held.
        GDTAdSdkManager.getInstance(mActivity.getApplicationContext()).ensureSdkInit(new AsyncCallback() {
            @Override
            public void onSuccess(Object o) {
                getBanner().loadAD();
                LogUtil.i(TAG, "加载优量汇");
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    private void loadTakuAd() {
        LogUtil.i(TAG, "加载塔库");
        mTakuBannerAdManager.loadAd();
    }

    /**
     * Removes and destroys any previous banner before building a new one, so repeated loadQQAd
     * calls leave at most one UnifiedBannerView from this class in the container.
     */
    private UnifiedBannerView getBanner() {
        if (this.bv != null) {
            mAdViewContainer.removeView(bv);
            this.bv.destroy();
        }
        this.bv = new UnifiedBannerView(mActivity, mYLHAdId, new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {

            }

            @Override
            public void onADExposure() {

                //banner2.0曝光回调
            }

            @Override
            public void onADClosed() {

                //banner2.0被用户关闭时调用，一般发生在用户点击关闭按钮
            }

            @Override
            public void onADClicked() {

                //banner2.0点击回调
            }

            @Override
            public void onADLeftApplication() {

                //banner2.0点击离开APP时回调，一般指打开的第三方应用商店
            }

            @Override
            public void onNoAD(AdError adError) {
            }
        });
        // The view is attached before loadAD is called, so it reserves its space in the layout
        // even before an ad arrives.
        mAdViewContainer.addView(bv, getUnifiedBannerLayoutParams());
        return bv;
    }

    /**
     * Makes the banner the screen width less 16dp on each side, at a 6.4:1 aspect ratio. For
     * example, on a 1080px screen where dip2px(16) is 48, the width is 1080 - 96 = 984 and the
     * height is round(984 / 6.4) = round(153.75) = 154.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        int sWidth = ScreenUtils.getScreenWidth(mActivity.getApplicationContext());
        sWidth = sWidth - ViewUtil.dip2px(16) * 2;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(sWidth, Math.round(sWidth / 6.4f));
        params.gravity = Gravity.CENTER;
        return params;
    }

    /**
     * The listener is attached before render() so the render callbacks reach it. On render
     * success, the rendered view replaces everything in the container, centred at its own
     * wrap_content size.
     */
    private void bindAdListener() {
        if (ttNativeExpressAd == null) {
            return;
        }
        ttNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtil.i(TAG, "穿山甲广告展示成功");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtil.i(TAG, "穿山甲广告展示失败");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                LogUtil.i(TAG, "穿山甲广告渲染成功");
                mAdViewContainer.removeAllViews();
                FrameLayout.LayoutParams adViewParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                adViewParam.gravity = Gravity.CENTER;
                view.setLayoutParams(adViewParam);
                mAdViewContainer.addView(view);
            }
        });
        ttNativeExpressAd.render();
        bindDislike();
    }

    private void bindDislike() {
        if (ttNativeExpressAd == null) {
            return;
        }
        ttNativeExpressAd.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Picking any dislike reason removes the ad, leaving the container empty but still
                // visible.
                mAdViewContainer.removeAllViews();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        });
    }

    /**
     * Destroys each resource that exists but leaves the fields set, so this is meant to be called
     * once at teardown and not followed by another load.
     */
    public void releaseAd() {
        if (bv != null) {
            mAdViewContainer.removeView(bv);
            bv.destroy();
        }
        if (ttNativeExpressAd != null) {
            ttNativeExpressAd.destroy();
        }

        if (mTakuBannerAdManager != null) {
            mTakuBannerAdManager.release();
        }
    }


}
