/*
 * After login, refreshes the stored wifi scale record from the server and then starts the plan
 * sync. The scale request runs on a worker thread. Its result updates the Account singleton and
 * can send a broadcast.
 */
package com.solbevio.btcontrol.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solbevio.btcontrol.exercise_plan.viewmodle.DataPropertis;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.wifi.WifiScaleEntity;

public class SyncToolAfterLogin {

    private static final String TAG = "SyncToolAfterLogin";

    /**
     * The wifi scale sync only queues background work, so the plan sync starts at once and does
     * not wait for the scale result.
     */
    public static void syncData(Context context){
        if(context == null)
            return;
        syncWifiScaleInfo(context);
        new DataPropertis(context).syncNewPlan(context);
    }

    private static void syncWifiScaleInfo(Context context){
        if(context == null)
            return;
        // getBindDeviceMessageSync blocks, which is why it runs on a worker thread rather than the
        // caller's.
        ThreadUtil.executeThread(() -> {
            LogUtil.i(TAG,  "获取wifi秤");
            Object result = new ApiImpl(context).getBindDeviceMessageSync();
            // A failure result changes stored data only for code 506, which clears the saved scale
            // info. Other failure codes leave the stored info as it was.
            if (result instanceof ApiImpl.ApiCallFailInfo) {
                ApiImpl.ApiCallFailInfo failInfo = (ApiImpl.ApiCallFailInfo) result;
                String msg = failInfo.getMsg();
                int code = failInfo.getCode();
                if (!TextUtils.isEmpty(msg)) {
                    LogUtil.i(TAG, "onSuccess：msg" + msg + "+++code:" + code);
                }
                if (code == 506) {
                    Account.getInstance(context).setWifiScaleInfo(null);
                }
            } else if (result != null) {
                LogUtil.i(TAG, "onSuccess：" + result.toString());
                WifiScaleEntity wifiScaleEntity = JsonMapper.fromJson(result, WifiScaleEntity.class);
                if (wifiScaleEntity != null) {
                    Account.getInstance(context).setWifiScaleInfo(wifiScaleEntity);
                    Intent intent=new Intent("WIFI_SCALE_INFO_ACTION");
                    context.sendBroadcast(intent);
                } else {
                    Account.getInstance(MyApplication.getContexts()).clearWifiScaleInfo(MyApplication.getContexts());
                }
            }
        });
    }
}
