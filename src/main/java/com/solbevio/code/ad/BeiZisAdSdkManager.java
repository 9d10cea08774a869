/*
 * Initializes the BeiZis ad SDK once per process, and only when the stored privacy-agreement
 * status allows it. ensureSdkInit reads that status on a worker thread. It then runs the SDK init
 * and sets the shared mSdkInited flag on the main thread, and every result reaches the callback
 * through the main-thread Handler.
 */
package com.solbevio.code.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.beizi.fusion.BeiZiCustomController;
import com.beizi.fusion.BeiZis;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.LogUtil;

public class BeiZisAdSdkManager {
    private static final String TAG = "BeiZisAdSdkManager";
    /**
     * Lazily created under the class lock in getInstance; later calls ignore their context
     * argument and return the first instance.
     */
    private static volatile BeiZisAdSdkManager sInstance;
    private volatile Context mCtx;
    public static final String APP_ID = "YOUR_BEIZI_APP_ID";
    private volatile boolean mSdkInited = false;
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static BeiZisAdSdkManager getInstance(Context ctx) {
        synchronized (BeiZisAdSdkManager.class) {
            if (sInstance == null) {
                // Storing the application context keeps the singleton from holding on to whichever
                // Activity first asked for it.
                sInstance = new BeiZisAdSdkManager(ctx.getApplicationContext());
            }
        }
        return sInstance;
    }


    public BeiZisAdSdkManager(Context ctx) {
        mCtx = ctx;
    }

    /**
     * 保证SDK是初始化的
     */
    public void ensureSdkInit(final AsyncCallback<Boolean> asyncCallback) {
        LogUtil.i(TAG, "ensureSdkInit mSdkInited : " + mSdkInited);
        // Even on this fast path, success is posted rather than called directly, so the callback
        // always runs on the main thread and after this method returns.
        if (mSdkInited) {
            mMainHandler.post(() -> {
                if (asyncCallback != null) {
                    asyncCallback.onSuccess(true);
                }
            });
            return;
        }
        ThreadUtil.executeThread(() -> {
            final boolean privacyAgreementEnable = Account.getInstance(mCtx).getPrivacyAgreementStatus();
            LogUtil.i(TAG, "privacyAgreementEnable : " + privacyAgreementEnable);
            mMainHandler.post(() -> {
                if (privacyAgreementEnable) {
                    LogUtil.i(TAG, "mSdkInited : " + mSdkInited);
                    // Checked again because another call may have run its own main-thread block
                    // while this one waited; these blocks run on the main thread one at a time, so
                    // only the first performs the init.
                    if (mSdkInited) {
                        if (asyncCallback != null) {
                            asyncCallback.onSuccess(true);
                        }
                    } else {
                        final long start = System.currentTimeMillis();
                        // The controller forbids the SDK from reading Wi-Fi state and location.
                        BeiZis.init(mCtx, APP_ID, new BeiZiCustomController() {
                            @Override
                            public boolean isCanUseWifiState() {
                                return false;
                            }

                            @Override
                            public boolean isCanUseLocation() {
                                return false;
                            }
                        });//个人信息获取
                        mSdkInited = true;
                        LogUtil.i(TAG, "init done cost : " + (System.currentTimeMillis() - start));
                        if (asyncCallback != null) {
                            asyncCallback.onSuccess(true);
                        }
                    }
                } else {
                    if (asyncCallback != null) {
                        // The privacy refusal is reported with error code 0, and nothing is
                        // stored, so a call made after the user agrees runs the init.
                        asyncCallback.onFail(0, "用户未同意隐私政策，不能初始化SDK");
                    }
                }
            });
        });
    }

}
