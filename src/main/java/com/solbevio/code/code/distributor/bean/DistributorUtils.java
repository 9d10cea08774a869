/*
 * Checks and caches whether the current user is a distributor, and sends distributor applications,
 * each through an ApiImpl built on the application context. checkIsDistributor serves the cached
 * flag for 60 seconds after the last successful parse unless forced. Otherwise it requests the
 * flag and turns the response into CheckIsDistributorRespBean by serializing it with JsonMapper
 * and parsing it with Gson. The two volatile statics are the shared cache that every check reads
 * and every successful parse writes.
 */
package com.solbevio.code.code.distributor.bean;

import android.content.Context;

import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.LogUtil;
import com.google.gson.Gson;

public class DistributorUtils {

    private static final String TAG = "DistributorUtils";

    public static final String APPLY_SOURCE_SYSTEM = "SYSTEM";
    public static final String APPLY_SOURCE_POPUP = "POPUP";

    /**
     * Last parsed result. It stays false until a response parses, and keeps its old value when a
     * later response cannot be parsed.
     */
    public static volatile boolean isDistributor = false;

    /**
     * Epoch millis of the last successful parse. Starting at 0 makes the first check always go to
     * the network.
     */
    public static volatile long lastSyncTime = 0;

    public static void checkIsDistributor(Context context,boolean forceReq ,AsyncCallback callback) {
        if (context == null) {
            if (callback != null) {
                callback.onFail(0, "");
            }
            return;
        }
        final long now = System.currentTimeMillis();
        // Example: lastSyncTime 1,000,000 and now 1,030,000 give 30,000 < 60,000, so the cached
        // flag is returned without a request.
        if (!forceReq && now - lastSyncTime < 60000) {
            if (callback != null) {
                callback.onSuccess(isDistributor);
            }
            return;
        }
        ApiImpl api = new ApiImpl(context.getApplicationContext());
        api.getIsDistributor(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                // The local result defaults to false, so a null body or a parse failure still
                // reports onSuccess(false) while leaving the cache and its timestamp untouched.
                boolean isDistributor = false;
                if (data != null) {
                    try {
                        String json = JsonMapper.toJson(data);
                        Gson gson = new Gson();
                        CheckIsDistributorRespBean bean = gson.fromJson(json, CheckIsDistributorRespBean.class);
                        LogUtil.i(TAG, "bean : " + bean);
                        if (bean != null) {
                            isDistributor = bean.isDistributor();
                            DistributorUtils.isDistributor = isDistributor;
                            lastSyncTime = System.currentTimeMillis();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.i("DistributorUtils", e.toString());
                    }
                }
                if (callback != null) {
                    callback.onSuccess(isDistributor);
                }
            }

            @Override
            public void onFailure(String message, int code) {
                if (callback != null) {
                    // Arguments are passed to onFail in code-then-message order, reversed from
                    // this callback's own.
                    callback.onFail(code, message);
                }
            }
        });
    }


    /**
     * Context must be non-null. Unlike checkIsDistributor there is no null guard and no callback,
     * so no result is reported here.
     */
    public static void applyDistributor(Context context, String applySource) {
        ApiImpl api = new ApiImpl(context.getApplicationContext());
        api.applyDistributor(applySource);
    }


    public static void applyDistributorPopupInvite(Context context) {
        ApiImpl api = new ApiImpl(context.getApplicationContext());
        api.applyDistributorPopupInvite();
    }
}
