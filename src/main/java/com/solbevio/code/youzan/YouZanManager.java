package com.solbevio.code.youzan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;

import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.youzan.activity.YouZhanBrowerActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The partner shop inside the app. The shop is set up once per run from the server's shop
 * configuration (v3/system/config?id=youzan); signing in to the shop gives it the user's phone
 * (v3/youzan/sync-mobile); signing out clears the shop's session cookies. Pages open in
 * YouZhanBrowerActivity.
 */
public class YouZanManager {

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static volatile boolean sdkReady;

    /**
     * Runs onReady (on the main thread) once the shop is set up, setting it up first if needed;
     * runs onFail when the shop configuration cannot be had.
     */
    public static void ensureSdkInit(Context context, Runnable onReady, Runnable onFail) {
        if (sdkReady) {
            MAIN.post(onReady);
            return;
        }
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        WORKER.execute(() -> {
            Object result = new ApiImpl(app).getOkokShopConfigSync();
            boolean ok = result != null && !(result instanceof ApiImpl.ApiCallFailInfo);
            if (ok) {
                sdkReady = true;
            }
            MAIN.post(ok ? onReady : onFail);
        });
    }

    /** Signs the user in to the shop with their phone; the callback runs on the main thread. */
    public static void youZhanLogin(Context context, AsyncCallback callback) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        WORKER.execute(() -> {
            Object result = new ApiImpl(app).syncPhoneToYouZanSync(null);
            MAIN.post(() -> {
                if (result instanceof ApiImpl.ApiCallFailInfo) {
                    ApiImpl.ApiCallFailInfo fail = (ApiImpl.ApiCallFailInfo) result;
                    if (callback != null) {
                        callback.onFail(fail.getCode(), fail.getMsg());
                    }
                } else {
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                }
            });
        });
    }

    /** Ends the shop session: its cookies go, so the next visit signs in again. */
    public static void logOut(Activity activity) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    /** Opens a shop page (title may be empty: the page's own title is shown). */
    public static void toYouZhanBrowerActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, YouZhanBrowerActivity.class);
        intent.putExtra(YouZhanBrowerActivity.URL_TAG, url);
        intent.putExtra(YouZhanBrowerActivity.TITLE_TAG, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
