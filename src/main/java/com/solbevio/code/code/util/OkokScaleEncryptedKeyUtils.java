/*
 * Keeps a per-device encrypted scale key. The first method fetches the key from the server with a
 * blocking ApiImpl call and saves it to PrefsUtil under the original deviceId. The second method
 * reads the saved key back, and returns null if there is no context, no id or a read error.
 */
package com.solbevio.code.code.util;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.engine.ApiImpl;

import java.util.Locale;

public class OkokScaleEncryptedKeyUtils {
    private static final String TAG = "OkokScaleEncryptedKeyUtils";

    public static boolean getOkokScaleEncryptedKeyFromServerSync(String deviceId) {
        boolean isSuccess = false;
        if (!TextUtils.isEmpty(deviceId)) {
            Context mContext = MyApplication.getContexts();
            // The MAC is normalized only for the API: "AA:BB:CC" becomes "aabbcc". The prefs key
            // below uses deviceId unchanged, so readers must pass the same form.
            String mac = deviceId.replace(":", "");
            mac = mac.toLowerCase(Locale.ENGLISH);
            Object scaleEncryptedKeyObj = new ApiImpl(mContext.getApplicationContext()).getScaleEncryptedKey(mac);
            // Success means only that the result is not an ApiCallFailInfo. A null result or an
            // empty key still returns true, even though nothing is saved.
            isSuccess = !(scaleEncryptedKeyObj instanceof ApiImpl.ApiCallFailInfo);
            LogUtil.i(TAG, "getScaleEncryptedKey : " + (null != scaleEncryptedKeyObj));
            if (isSuccess && null != scaleEncryptedKeyObj) {
                String keyFromServer = scaleEncryptedKeyObj.toString();
                if (!TextUtils.isEmpty(keyFromServer)) {
                    try {
                        LogUtil.i(TAG, "getScaleEncryptedKey keyFromServer received");
                        // A failure while saving is logged and swallowed, and the method still
                        // reports success.
                        PrefsUtil.newInstance(mContext.getApplicationContext()).setOkokScaleEncryptedKey(deviceId, keyFromServer);
                    } catch (Exception e) {
                        LogUtil.i(TAG, "getScaleEncryptedKey error : " + e.toString());
                        e.printStackTrace();
                    }
                }
            }
        }
        return isSuccess;
    }

    public static String getOkokScaleEncryptedKeySync(String deviceId) {
        Context mContext = MyApplication.getContexts();
        if (null == mContext || TextUtils.isEmpty(deviceId)) {
            return null;
        }
        String keyFromServer = null;
        try {
            keyFromServer = PrefsUtil.newInstance(mContext.getApplicationContext()).getOkokScaleEncryptedKey(deviceId);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG, e.toString());
        }
        return keyFromServer;
    }


}
