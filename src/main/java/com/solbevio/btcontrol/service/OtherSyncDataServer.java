/*
 * Each intent checks whether the device model type is exactly "HUAWEI" and, only in that case,
 * asks the HiHealth settings controller whether the health app is authorized. The answer comes
 * back asynchronously through the success or failure listener, so both listeners run after
 * onHandleIntent has returned. On success the flag is stored on the Account, and when it is true a
 * HealthKit data sync is started. On failure the result is only logged.
 */
package com.solbevio.btcontrol.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.huawei.healthkit.HealthKitActivity;
import com.solbevio.code.code.util.SystemUtil;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.hihealth.HuaweiHiHealth;

public class OtherSyncDataServer extends IntentService {

    private static String TAG = "OtherSyncDataServer";

    public OtherSyncDataServer() {
        super("OtherSyncDataServer");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        String phoneType = SystemUtil.getMobileType();
        Log.i(TAG, "phoneType : " + phoneType);
        // This check is case-sensitive and guards against an empty or null type before comparing.
        if (!TextUtils.isEmpty(phoneType) && phoneType.equals("HUAWEI")){
            HuaweiHiHealth.getSettingController(getApplicationContext()).getHealthAppAuthorization()
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Log.i(TAG, "getHealthAppAuthorization failed");
                        }
                    })
                    .addOnSuccessListener(new OnSuccessListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean authorized) {
                            Log.i(TAG, "getHealthAppAuthorization is " + (authorized ? "success" : "failed"));
                            // The flag is stored whether it is true or false, so a withdrawn
                            // authorization clears the saved value.
                            Account.getInstance(getApplicationContext()).setIsHealthKitCope(authorized);
                            if (authorized){
                                // The application-wide context from MyApplication is passed rather
                                // than this service's context, together with two false flags.
                                HealthKitActivity.toSyncData(MyApplication.getContexts(),false,false);
                            }
                        }
                    });
        }
    }
}
