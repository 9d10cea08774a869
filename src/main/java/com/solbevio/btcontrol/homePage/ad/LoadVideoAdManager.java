/*
 * Chooses which ad network serves a rewarded video and credits a task when the video pays out.
 * toLoadAd asks AdsShowBusiness for a video weighting; only a SHOW decision with weight QQ takes
 * the AdManager path, and every other case uses TakuVideoAdManager. Both paths end in toReward,
 * which marks the task named by mTaskKey as done, so setTaskKey must be called before a reward
 * arrives. closeAd hands the close on to each manager that exists.
 */
package com.solbevio.btcontrol.homePage.ad;

import android.app.Activity;

import com.solbevio.code.code.business.AdsShowBusiness;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.ads.AdsResultBean;

public class LoadVideoAdManager {
    private CSJVideoAdManager mCSJVideoAdManager;
    private final static String TAG = "LoadVideoAdManager";

    public void setTaskKey(String taskKey) {
        this.mTaskKey = taskKey;
    }

    /**
     * Key passed to OkCoinTaskManager on reward; null until setTaskKey is called.
     */
    private String mTaskKey;
    private TakuVideoAdManager mTakuVideoAdManager;

    public void toLoadAd(Activity activity) {
        AdsShowBusiness adsShowBusiness = new AdsShowBusiness();
        AdsResultBean adsResultBean = adsShowBusiness.getAdsShowWeight(AdsShowBusiness.ADSTYPE.VIDEO);
        LogUtil.i(TAG, "toLoadAd " + adsResultBean);

        if (adsResultBean.getShowtype(activity) == AdsShowBusiness.SHOWTYPE.SHOW) {    //正常策略
            // PANGLE and any weight not listed here both load through TakuVideoAdManager, so only
            // QQ changes the path.
            if (adsResultBean.getWeight() == AdsShowBusiness.WEIGHT.PANGLE) {
                loadTakuVideoAd(activity);
            } else if (adsResultBean.getWeight() == AdsShowBusiness.WEIGHT.QQ) {          //腾讯联盟的视频
                loadYLHVideoAd(activity);
            } else {
                loadTakuVideoAd(activity);
            }

        } else {    //不在正常策略
            loadTakuVideoAd(activity);
        }
    }

    private void loadTakuVideoAd(Activity activity) {
        // The Taku manager is built once, bound to the first activity and callback, and reused;
        // later calls with another activity still use the first one.
        if (mTakuVideoAdManager == null) {
            mTakuVideoAdManager = new TakuVideoAdManager(activity, new TakuVideoAdManager.VideoAdCallback() {
                @Override
                public void onClose() {

                }

                @Override
                public void onCompelete() {
                    // Only completion credits the task; close and fail do nothing here, so a
                    // closed or failed video gives no reward.
                    toReward(activity);
                }

                @Override
                public void onFail() {

                }
            });
        }
        mTakuVideoAdManager.startLoadAd();
    }

    private void toReward(Activity activity) {
        LogUtil.i(TAG, "Reward");
        // Records the task under mTaskKey as done, using the application context.
        OkCoinTaskManager.getInstance(activity.getApplicationContext()).saveOkCoinTaskDone(mTaskKey);
    }

    private AdManager mYLHVideoAdManager;

    private void loadYLHVideoAd(Activity activity) {
        if (mYLHVideoAdManager == null) {
            mYLHVideoAdManager = new AdManager();
        }
        // Each load passes a new Callback whose onReward credits the same task key.
        mYLHVideoAdManager.loadNewVideoAds(activity, new Callback() {
            @Override
            public void onReward() {
                toReward(activity);
            }
        });

    }

    public interface Callback {
        void onReward();
    }

    public void closeAd() {
        if (null != mCSJVideoAdManager) {
            mCSJVideoAdManager.clearAd();
        }

        if (null != mYLHVideoAdManager) {
            mYLHVideoAdManager.closeAd();
        }

        if(null != mTakuVideoAdManager){
            mTakuVideoAdManager.closeAd();
        }
    }
}
