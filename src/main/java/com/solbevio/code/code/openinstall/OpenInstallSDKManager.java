/*
 * Starts the OpenInstall SDK at most once, and only after the user has agreed to the privacy
 * agreement, then uses it to read install data and cache the channel code in Account.
 * ensureSdkInit reads the agreement status on a ThreadUtil worker thread, then posts the init and
 * the callback to the main looper. getInstall and getAndCacheChannelCode build on it in that
 * order. The static sdkInited flag is shared by all callers.
 */
package com.solbevio.code.code.openinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.LogUtil;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallListener;

public class OpenInstallSDKManager {

    private static final String TAG = "OpenInstallSDKManager";

    /**
     * Volatile so the worker thread and the main thread see the latest value; it is only ever set
     * to true, and only on the main thread.
     */
    private static volatile boolean sdkInited = false;

    public static void ensureSdkInit(Context context, SdkInitCallback callback) {
        LogUtil.i(TAG, "ensureSdkInit sdkInited : " + sdkInited);
        // Without a context the SDK cannot start, so the callback gets the current flag at once on
        // the caller's thread.
        if (context == null) {
            if (callback != null) {
                callback.onResult(sdkInited);
            }
            return;
        }
        // Once init is done the callback runs on the caller's thread; on the other path it runs
        // later on the main thread.
        if (sdkInited) {
            if (callback != null) {
                callback.onResult(sdkInited);
            }
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            ThreadUtil.executeThread(() -> {
                boolean hasAgreePrivacy = Account.getInstance(context.getApplicationContext()).getPrivacyAgreementStatus();
                if (hasAgreePrivacy) {
                    handler.post(() -> {
                        LogUtil.i(TAG, "OpenInstall init start sdkInited : " + sdkInited);
                        // Checked again on the main thread because two calls can both see false
                        // before either post runs. Posts run one at a time on the main looper, so
                        // preInit and init happen once.
                        if (!sdkInited) {
                            OpenInstall.preInit(context.getApplicationContext());
                            OpenInstall.init(context.getApplicationContext());
                            sdkInited = true;
                            LogUtil.i(TAG, "OpenInstall init compelete!");
                        }
                        if (callback != null) {
                            callback.onResult(sdkInited);
                        }
                    });
                } else {
                    // Without agreement nothing starts, and the callback gets the flag as it
                    // stands, normally false.
                    handler.post(() -> {
                        if (callback != null) {
                            callback.onResult(sdkInited);
                        }
                    });
                }
            });
        }
    }

    public static void getInstall(Context context, AppInstallListener listener) {
        ensureSdkInit(context, new SdkInitCallback() {
            @Override
            public void onResult(boolean inited) {
                // If the SDK is not started, the listener is never called, so callers get no
                // install data and no error.
                if (inited) {
                    OpenInstall.getInstall(listener);
                }
            }
        });
    }

    public static void getAndCacheChannelCode(Context context) {
        if (context == null) {
            return;
        }
        OpenInstallSDKManager.getInstall(context, (data, e) -> {
            LogUtil.i(TAG, "OpenInstall getInstall appData : " + data + " error : " + e);
            // Only a retryable error stops here; any other error falls through to the null check
            // and the data read below.
            if (e != null && e.shouldRetry()) {
                //建议重试时不缓存渠道号
                return;
            }
            if (data == null) {
                return;
            }
            String channelCode = data.getChannel();
            String bindData = data.getData();
            // Stores whatever getChannel returns, null included; bindData is only logged.
            Account.getInstance(context.getApplicationContext()).setChannelCodeCache(channelCode);
            LogUtil.i(TAG, "OpenInstall getInstall channelCode : " + channelCode + " bindData : " + bindData);
        });
    }

    public interface SdkInitCallback {
        void onResult(boolean inited);
    }
}
