/*
 * Initializes and starts the GDT ad SDK once per process, gated on the stored privacy-agreement
 * status. ensureSdkInit reads that status on a worker thread and continues on the main thread.
 * There, mIsWaittingForInit lets only one start run at a time, and mSdkInited is set only when the
 * SDK reports a successful start. Every result is posted to the callback through the main-thread
 * Handler.
 */
package com.solbevio.code.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.LogUtil;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class GDTAdSdkManager {

    private static final String TAG = "GDTAdSdkManager";
    private static final String APP_ID = "YOUR_GDT_APP_ID";
    private static volatile GDTAdSdkManager sInstance;
    private volatile Context mCtx;
    /**
     * Becomes true only in onStartSuccess; a failed start leaves it false so a later call tries
     * again.
     */
    private volatile boolean mSdkInited = false;
    /**
     * Covers the window between calling GDTAdSdk.start and hearing back from its listener; it is
     * reset on both success and failure.
     */
    private volatile AtomicBoolean mIsWaittingForInit = new AtomicBoolean(false);
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static GDTAdSdkManager getInstance(Context ctx) {
        synchronized (GDTAdSdkManager.class) {
            if (sInstance == null) {
                sInstance = new GDTAdSdkManager(ctx.getApplicationContext());
            }
        }
        return sInstance;
    }


    public GDTAdSdkManager(Context ctx) {
        mCtx = ctx;
    }

    /**
     * 保证SDK是初始化的
     */
    public void ensureSdkInit(final AsyncCallback<Boolean> asyncCallback) {
        LogUtil.i(TAG, "ensureSdkInit mSdkInited : " + mSdkInited);
        // Posted even on this fast path so callers always get the result on the main thread.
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
                    if (mSdkInited) {
                        if (asyncCallback != null) {
                            asyncCallback.onSuccess(true);
                        }
                    } else {
                        // Only the call that flips the flag from false to true starts the SDK. For
                        // example, a second call arriving before the first start's listener fires
                        // takes the else branch and gets onFail instead of waiting for the result.
                        if (mIsWaittingForInit.compareAndSet(false, true)) {
                            final long start = System.currentTimeMillis();
                            // These privacy settings are applied before initWithoutStart and
                            // start, so the SDK begins with cell id and both IP address readings
                            // turned off and app-install collection disabled.
                            Map<String, Boolean> map = new HashMap<>();
                            map.put("cell_id", false);
                            map.put("mipaddr", false);
                            map.put("wipaddr", false);
                            GlobalSetting.setAgreeReadPrivacyInfo(map);
                            GlobalSetting.setEnableCollectAppInstallStatus(false);
                            GDTAdSdk.initWithoutStart(mCtx, APP_ID);
                            GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                                @Override
                                public void onStartSuccess() {
                                    LogUtil.i(TAG, "GDTAdSdk.start success");
                                    // Set before posting the callback so any ensureSdkInit that
                                    // runs after this sees the SDK as ready.
                                    mSdkInited = true;
                                    mMainHandler.post(() -> {
                                        if (asyncCallback != null) {
                                            asyncCallback.onSuccess(true);
                                        }
                                    });
                                    mIsWaittingForInit.set(false);
                                }

                                @Override
                                public void onStartFailed(Exception exception) {
                                    exception.printStackTrace();
                                    LogUtil.i(TAG, "GDTAdSdk.start Fail : " + exception);
                                    mMainHandler.post(() -> {
                                        if (asyncCallback != null) {
                                            asyncCallback.onFail(0, exception.toString());
                                        }
                                    });
                                    mIsWaittingForInit.set(false);
                                }
                            });
                            // Measures only the time until start returns, not until a listener is
                            // called.
                            LogUtil.i(TAG, "init cost : " + (System.currentTimeMillis() - start));
                        } else {
                            if (asyncCallback != null) {
                                asyncCallback.onFail(0, "正在初始化，不重复操作");
                            }
                        }
                    }
                } else {
                    if (asyncCallback != null) {
                        asyncCallback.onFail(0, "用户未同意隐私政策，不能初始化SDK");
                    }
                }
            });
        });
    }

}
