/*
 * Shows a Taku banner ad in a given container, sized to the screen width. loadAd waits for
 * TakuAdSDKManager to finish SDK setup. On the first call it builds the ATBannerView with its
 * placement, scenario, size and listener and adds it to the container, then asks it to load. Later
 * calls reuse the same view and only reload. release destroys the view and empties the container,
 * so the next loadAd builds a fresh view.
 */
package com.solbevio.community.ad;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.solbevio.code.ad.TakuAdSDKManager;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;

import java.util.HashMap;
import java.util.Map;

public class TakuBannerAdManager {
    private static final String TAG = "TakuBannerAdManager";
    private Activity mActivity;
    private ViewGroup mAdConitaner;

    /**
     * Created lazily in loadAd and reset to null by release; while non-null, its configuration is
     * already done.
     */
    private ATBannerView mBannerView;

    private String mPlacementId;
    /**
     * Scenario id placed into the banner's ATShowConfig.
     */
    private String mTakuScenario;

    public TakuBannerAdManager(Activity activity, ViewGroup adConitaner, String placementId, String takuScenario) {
        this.mActivity = activity;
        this.mAdConitaner = adConitaner;
        this.mPlacementId = placementId;
        this.mTakuScenario = takuScenario;
    }

    public void loadAd() {
        TakuAdSDKManager.getInstance(mActivity.getApplication()).ensureSdkInit(new AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                // This null check stops repeated loadAd calls from adding a second banner view to
                // the container.
                if (mBannerView == null) {
                    mBannerView = new ATBannerView(mActivity);
                    mBannerView.setPlacementId(mPlacementId);
                    ATShowConfig.Builder buidler = new ATShowConfig.Builder();
                    buidler.scenarioId(mTakuScenario);
                    mBannerView.setShowConfig(buidler.build());
                    // Width is the screen width minus a 16dp margin on each side, and height keeps
                    // a 6.4:1 ratio. Example: on a 1080px screen where 16dp is 48px, the width is
                    // 1080 - 96 = 984 and the height is round(984 / 6.4) = round(153.75) = 154.
                    int width = ScreenUtils.getScreenWidth(mActivity.getApplicationContext()) - ViewUtil.dip2px(16.0f) * 2;
                    int height = Math.round((width / 6.4f));
                    // The same size goes to the SDK through the key_width and key_height local
                    // extras and to the view's layout params, so the requested ad matches its
                    // slot.
                    Map<String, Object> localMap = new HashMap<String, Object>();
                    localMap.put("key_width", width);
                    localMap.put("key_height", height);
                    mBannerView.setLocalExtra(localMap);

                    // Without a container the view is still configured and loaded, but it is never
                    // placed on screen.
                    if (mAdConitaner != null) {
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
                        lp.gravity = Gravity.CENTER;
                        mBannerView.setLayoutParams(lp);
                        mAdConitaner.addView(mBannerView);
                    }
                    // The listener only logs, so a failed load or refresh leaves the view where it
                    // is.
                    mBannerView.setBannerAdListener(new ATBannerListener() {
                        @Override
                        public void onBannerLoaded() {
                            LogUtil.i(TAG, "onBannerLoaded");
                        }

                        @Override
                        public void onBannerFailed(AdError adError) {
                            LogUtil.i(TAG, "onBannerFailed : " + adError);
                        }

                        @Override
                        public void onBannerClicked(ATAdInfo atAdInfo) {

                        }

                        @Override
                        public void onBannerShow(ATAdInfo atAdInfo) {
                            LogUtil.i(TAG, "onBannerShow");
                        }

                        @Override
                        public void onBannerClose(ATAdInfo atAdInfo) {
                            LogUtil.i(TAG, "onBannerClose");
                        }

                        @Override
                        public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
                            LogUtil.i(TAG, "onBannerAutoRefreshed");
                        }

                        @Override
                        public void onBannerAutoRefreshFail(AdError adError) {
                            LogUtil.i(TAG, "onBannerAutoRefreshFail : " + adError);
                        }
                    });
                }
                mBannerView.loadAd();
            }

            @Override
            public void onFail(int errorCode, String msg) {
                // When SDK setup fails the container is emptied so no old banner stays visible;
                // the view field itself is kept.
                clearAdContainer();
            }
        });
    }

    private void clearAdContainer() {
        if (mAdConitaner != null) {
            mAdConitaner.removeAllViews();
        }
    }

    /**
     * Does nothing when no view exists, including on a second call in a row.
     */
    public void release() {
        if (mBannerView != null) {
            mBannerView.destroy();
            clearAdContainer();
            mBannerView = null;
        }
    }
}
