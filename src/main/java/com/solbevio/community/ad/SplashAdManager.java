/*
 * Picks which ad provider fills the startup splash screen, falls back to another provider when the
 * chosen one fails, and finally tells the SplashAdListener that the splash is done. startLoadAd
 * asks AdsShowBusiness for the configured weight and show type, then posts the matching provider
 * load onto the main looper. Each provider manager gets a SplashAdCallback. Its onFail bumps the
 * shared failure count and calls loadNextOrToHome, while onCompelete and onAdShow are forwarded to
 * the listener. The provider managers are kept in fields so each is built at most once and clearAd
 * can reach every one that exists.
 */
package com.solbevio.community.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.AdsShowBusiness;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.ads.AdsResultBean;

public class SplashAdManager {
    private static final String TAG = "SplashAdManager";
    private Activity mActivity;
    private ViewGroup mAdContainer;
    private TakuSplashAdManager mTakuSplashAdManager;
    private SplashAdListener mSplashAdListener;
    /**
     * Every provider load and every notifyComplete from startLoadAd is posted here, so they run on
     * the main thread whatever thread ThreadUtil runs the weight lookup on.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Counts provider failures since the last lookup that returned SHOW. loadNextOrToHome tries
     * another provider only while the count is below 2.
     */
    private volatile int loadAdFailTimes = 0;
    private volatile AdsShowBusiness adsShowBusiness;
    private GdtSplashAdManager mGdtSplashAdManager;
    private BZSplashAdManager mBZSplashAdManager;
    private CSJSPlashAdManager mCSJSPlashAdManager;

    public SplashAdManager(Activity activity, ViewGroup adContainer, SplashAdListener splashAdListener) {
        this.mActivity = activity;
        this.mAdContainer = adContainer;
        this.mSplashAdListener = splashAdListener;
    }

    public void startLoadAd() {
        if (adsShowBusiness == null) {
            adsShowBusiness = new AdsShowBusiness();
        }
        ThreadUtil.executeThread(() -> {
            // A null result means there is no splash config, and the splash completes after a 200
            // ms delay.
            AdsResultBean adsResultBean = adsShowBusiness.getAdsShowWeight(AdsShowBusiness.ADSTYPE.SPLASH);
            if (adsResultBean != null) {
                LogUtil.i(TAG, "adsResultBean:" + adsResultBean.toString());
                // Only SHOW resets the failure count and starts a provider; any other show type
                // goes straight to completion.
                if (adsResultBean.getShowtype(mActivity.getApplicationContext()) == AdsShowBusiness.SHOWTYPE.SHOW) {
                    loadAdFailTimes = 0;
                    if (adsResultBean.getWeight() == AdsShowBusiness.WEIGHT.PANGLE) {
                        mMainHandler.post(() -> {
                            loadTakuAds();
                        });
                    } else if (adsResultBean.getWeight() == AdsShowBusiness.WEIGHT.QQ) {
                        mMainHandler.post(() -> {
                            loadGdtAds();
                        });
                    } else if (adsResultBean.getWeight() == AdsShowBusiness.WEIGHT.BZ) {
                        mMainHandler.post(() -> {
                            loadBeiZis();
                        });
                    } else {
                        // Any weight other than PANGLE, QQ or BZ, including TK, falls back to the
                        // Taku provider.
                        mMainHandler.post(() -> {
                            loadTakuAds();
                        });
                    }
                    return;
                } else {
                    mMainHandler.postDelayed(() -> {
                        notifyComplete();
                    }, 200);
                }
            } else {
                mMainHandler.postDelayed(() -> {
                    notifyComplete();
                }, 200);
            }
        });
    }

    private void loadTakuAds() {
        LogUtil.i(TAG, "加载塔库广告");
        // Building TakuSplashAdManager is enough to start it, because its constructor begins SDK
        // setup and loading. A later call with the manager already built does nothing.
        if (mTakuSplashAdManager == null) {
            mTakuSplashAdManager = new TakuSplashAdManager(mActivity, mAdContainer, new SplashAdCallback() {
                @Override
                public void onFail() {
                    loadAdFailTimes++;
                    loadNextOrToHome();
                }

                @Override
                public void onCompelete() {
                    notifyComplete();
                }

                @Override
                public void onAdShow() {
                    notifyAdShow();
                }
            });
        }
    }

    private void notifyComplete() {
        if (mSplashAdListener != null) {
            mSplashAdListener.onComepete();
        }
    }

    private void notifyAdShow() {
        if (mSplashAdListener != null) {
            mSplashAdListener.onAdShow();
        }
    }

    private void loadGdtAds() {
        LogUtil.i(TAG, "加载优量会");
        // The GDT manager needs an explicit loadAd. Because that call sits inside the null check,
        // each provider is tried at most once per SplashAdManager.
        if (mGdtSplashAdManager == null) {
            mGdtSplashAdManager = new GdtSplashAdManager(mActivity, mAdContainer, new SplashAdCallback() {
                @Override
                public void onFail() {
                    loadAdFailTimes++;
                    loadNextOrToHome();
                }

                @Override
                public void onCompelete() {
                    notifyComplete();
                }

                @Override
                public void onAdShow() {
                    notifyAdShow();
                }
            });
            mGdtSplashAdManager.loadAd();
        }
    }

    /**
     * Fallback order is BZ, then GDT, then Taku, skipping any provider already built or turned off
     * for splash by getAdsShow. Example: weight QQ fails, the count becomes 1, and BZ is enabled
     * and unbuilt, so loadBeiZis runs. If that also fails, the count is 2 and notifyComplete ends
     * the splash.
     */
    private void loadNextOrToHome() {
        if (mBZSplashAdManager == null && adsShowBusiness.getAdsShow(AdsShowBusiness.ADSTYPE.SPLASH, AdsShowBusiness.WEIGHT.BZ) && loadAdFailTimes < 2) {
            loadBeiZis();
        } else if (mGdtSplashAdManager == null && adsShowBusiness.getAdsShow(AdsShowBusiness.ADSTYPE.SPLASH, AdsShowBusiness.WEIGHT.QQ) && loadAdFailTimes < 2) {
            loadGdtAds();
        } else if (mTakuSplashAdManager == null && adsShowBusiness.getAdsShow(AdsShowBusiness.ADSTYPE.SPLASH, AdsShowBusiness.WEIGHT.TK) && loadAdFailTimes < 2) {
            loadTakuAds();
        } else {
            notifyComplete();
        }
    }

    private void loadBeiZis() {
        LogUtil.i(TAG, "加载BeiZis");
        if (mBZSplashAdManager == null) {
            mBZSplashAdManager = new BZSplashAdManager(mActivity, mAdContainer, new SplashAdCallback() {
                @Override
                public void onFail() {
                    loadAdFailTimes++;
                    loadNextOrToHome();
                }

                @Override
                public void onCompelete() {
                    notifyComplete();
                }

                @Override
                public void onAdShow() {
                    notifyAdShow();
                }
            });
            mBZSplashAdManager.loadAd();
        }
    }

    /**
     * Empties the container of every provider manager that was built; managers never created are
     * skipped.
     */
    public void clearAd() {
        if (mCSJSPlashAdManager != null) {
            mCSJSPlashAdManager.clearAd();
        }
        if (mBZSplashAdManager != null) {
            mBZSplashAdManager.clearAd();
        }
        if (mGdtSplashAdManager != null) {
            mGdtSplashAdManager.clearAd();
        }
        if (mTakuSplashAdManager != null) {
            mTakuSplashAdManager.clearAd();
        }
    }

    /**
     * Callback to the screen that owns the splash. onComepete fires both when a shown ad is
     * dismissed and when no provider is left to try.
     */
    public interface SplashAdListener {
        void onComepete();

        void onAdShow();
    }

    /**
     * Contract between this class and each provider manager: onFail triggers fallback, and the
     * other two are forwarded to the listener.
     */
    public interface SplashAdCallback {
        void onFail();

        void onCompelete();

        void onAdShow();
    }
}
