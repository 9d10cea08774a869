/*
 * Sets up the Taku mediation SDK once per process, first applying privacy restrictions to each ad
 * network it drives and only then calling ATSDK.init and ATSDK.start. ensureSdkInit does all of
 * this on a worker thread inside mSDKInitLock, so overlapping calls run one after another, and any
 * call after a successful init just reports success. The privacy-agreement status read from
 * Account decides whether init happens at all. The account's shake setting is applied through
 * setShakeAdEnable, and callbacks always arrive on the main thread.
 */
package com.solbevio.code.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ATSDKGlobalSetting;
import com.anythink.network.baidu.BaiduATCustomController;
import com.anythink.network.baidu.BaiduATInitManager;
import com.anythink.network.ks.KSATCustomController;
import com.anythink.network.ks.KSATInitManager;
import com.anythink.network.toutiao.TTATInitManager;
import com.beizi.fusion.BeiZiCustomController;
import com.beizi.fusion.BeiZis;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.LogUtil;
import com.kwad.sdk.api.KsCustomController;
import com.octopus.ad.Octopus;
import com.octopus.ad.OctopusAdSdkController;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.belrenor.sdk.api.SDMSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TakuAdSDKManager {
    private static final String TAG = "TakuAdSDKManager";
    private volatile Context mCtx;
    private static final String TAKU_APPID = "YOUR_TAKU_APP_ID";
    private static final String TAKU_APPKEY = "YOUR_TAKU_APP_KEY";

    /**
     * These placement and scenario ids are public constants and are not used inside this class.
     */
    public static final String TAKU_SPLASH_PLACEMENT_ID = "b1g8omq1vud398";//开屏页
    public static final String TAKU_VIDEO_AD_PLACEMENT_ID = "b69a286d4af798";//激励视频
    public static final String TAKU_BANNER_AD_PLACE_ID = "b1g8omq1vudcdt";//牛皮癣广告页
    public static final String TAKU_WEIGHT_SCENARIO_ID = "f67b4386cc4365";//记录体重统计页,
    public static final String TAKU_REPORT_SCENARIO_ID = "f67b438758f962";//健康饮食报告详情页
    public static final String TAKU_OK_COIN_SCENARIO_ID = "f67b4388d1ea75";//完成活动上报

    /**
     * Written and read only while holding mSDKInitLock inside ensureSdkInit.
     */
    private volatile boolean mSdkInited = false;
    /**
     * A private lock object, so holding it for the whole init blocks only other ensureSdkInit
     * calls.
     */
    private volatile Object mSDKInitLock = new Object();
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * The first caller's application context is kept; later arguments are ignored once the
     * instance exists.
     */
    public static TakuAdSDKManager getInstance(Context ctx) {
        synchronized (TakuAdSDKManager.class) {
            if (sInstance == null) {
                sInstance = new TakuAdSDKManager(ctx.getApplicationContext());
            }
        }
        return sInstance;
    }

    private static volatile TakuAdSDKManager sInstance;

    public TakuAdSDKManager(Context ctx) {
        mCtx = ctx;
    }

    public void ensureSdkInit(final AsyncCallback<Boolean> asyncCallback) {
        ThreadUtil.executeThread(() -> {
            // The lock is held for the whole check-and-init, so a second call waits for the first
            // to finish and then takes the mSdkInited branch. For example, two calls at startup
            // lead to one init and two success callbacks.
            synchronized (mSDKInitLock) {
                LogUtil.i(TAG, "mSdkInited : " + mSdkInited);
                if (mSdkInited) {
                    mMainHandler.post(() -> {
                        if (asyncCallback != null) {
                            asyncCallback.onSuccess(true);
                        }
                    });
                } else {
                    long start = System.currentTimeMillis();
                    // Read on this worker thread; when the user has not agreed, nothing is
                    // initialized and mSdkInited stays false, so a later call checks again.
                    final boolean privacyAgreementEnable = Account.getInstance(mCtx).getPrivacyAgreementStatus();
                    if (privacyAgreementEnable) {
                        final boolean adShakeEnable = Account.getInstance(mCtx).isAdShakeControlEnable();
                        // Global settings such as mute and the denied device fields are applied
                        // before ATSDK.init so they hold from the first request.
                        ATSDKGlobalSetting.setAdMuted(true);//开启全局静音，广告不播放音频
                        ATSDK.deniedUploadDeviceInfo("mac", "wifi_name");
                        //穿山甲
                        TTATInitManager.getInstance().setTtCustomController(new TTCustomController() {
                            @Override
                            public boolean isCanUseWifiState() {
                                return false;
                            }

                            @Override
                            public boolean isCanUseLocation() {
                                return false;
                            }

                            @Override
                            public boolean alist() {
                                return false;
                            }
                        });
                        //广点通
                        Map<String, Boolean> map = new HashMap<>();
                        map.put("cell_id", false);
                        map.put("mipaddr", false);
                        map.put("wipaddr", false);
                        GlobalSetting.setAgreeReadPrivacyInfo(map);
                        GlobalSetting.setEnableCollectAppInstallStatus(false);
                        //快手
                        KSATInitManager.getInstance().setKSATCustomController(new KSATCustomController() {
                            @Override
                            public boolean getCanReadNearbyWifiList() {
                                return false;
                            }

                            @Override
                            public boolean getCanReadMacAddress() {
                                return false;
                            }

                            // A new KsCustomController is returned on each call, each one refusing
                            // location, MAC address and installed-package reads.
                            @Override
                            public KsCustomController getKsCustomeController() {
                                return new KsCustomController() {
                                    @Override
                                    public boolean canReadLocation() {
                                        return false;
                                    }

                                    @Override
                                    public boolean canUseMacAddress() {
                                        return false;
                                    }

                                    @Override
                                    public boolean canReadInstalledPackages() {
                                        return false;
                                    }
                                };
                            }
                        });
                        //百度
                        BaiduATInitManager.getInstance().setBaiduATCustomController(new BaiduATCustomController() {
                            @Override
                            public boolean getPermissionAppList() {
                                return false;
                            }

                            @Override
                            public boolean getPermissionLocation() {
                                return false;
                            }
                        });
                        //章鱼
                        Octopus.setCustomController(new OctopusAdSdkController() {
                            @Override
                            public boolean isCanUseLocation() {
                                return false;
                            }
                        });
                        //铂略
                        BeiZis.init(mCtx, BeiZisAdSdkManager.APP_ID, new BeiZiCustomController() {
                            @Override
                            public boolean isCanUseWifiState() {
                                return false;
                            }

                            @Override
                            public boolean isCanUseLocation() {
                                return false;
                            }
                        });
                        // Denies SDMSDK the same two device fields that ATSDK was denied above.
                        SDMSDK.getInstance().getSetting().deniedUploadDeviceInfo("mac", "wifi_name");
                        ATSDK.init(mCtx, TAKU_APPID, TAKU_APPKEY);
                        ATSDK.start();
                        ATSDK.setNetworkLogDebug(false);
                        LogUtil.i(TAG, "adShakeControlEnable : " + adShakeEnable);
                        // Applied right after start from the account's stored flag;
                        // setShakeAdEnable can also be called later on its own to change it.
                        setShakeAdEnable(adShakeEnable);
                        // Set only after every step above returns, so if any of them throws, the
                        // flag stays false and no callback is posted.
                        mSdkInited = true;
                        mMainHandler.post(() -> {
                            if (asyncCallback != null) {
                                asyncCallback.onSuccess(true);
                            }
                        });
                        LogUtil.i(TAG, "SDK init time cost : " + (System.currentTimeMillis() - start));
                    } else {
                        // Error code 0 with a privacy message, posted like the success result so
                        // it also arrives on the main thread.
                        mMainHandler.post(() -> {
                            if (asyncCallback != null) {
                                asyncCallback.onFail(0, "用户未同意隐私政策，不能初始化SDK");
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 设置摇一摇广告开关
     *
     * @param enable 是否开启广告摇一摇
     */
    public static void setShakeAdEnable(boolean enable) {
        LogUtil.i(TAG, "setShakeAdEnable : " + enable);
        if (!enable) {//关闭
            ArrayList<String> exceptions = new ArrayList<>();
            ATSDKGlobalSetting.setShakeControl(ATSDKGlobalSetting.SHAKE_TYPE.FORBID_ALL, exceptions);
        } else {//开启
            ArrayList<String> exceptions = new ArrayList<>();
            ATSDKGlobalSetting.setShakeControl(ATSDKGlobalSetting.SHAKE_TYPE.DEFAULT_NETWORK, exceptions);
        }
    }
}
