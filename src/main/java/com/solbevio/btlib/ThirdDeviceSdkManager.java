/*
 * Process-wide entry point that picks a device SDK by protocol type and forwards callbacks and
 * connection requests to it. Role info and callback are stored first, and createConnect then
 * passes both to the chosen SDK. setRoleInfo must come before createConnect, or no connection is
 * made. A callback set after an SDK is chosen also goes to that SDK directly.
 */
package com.solbevio.btlib;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.btlib.model.MeasureRoleInfo;
import com.solbevio.btlib.protocal.CommonBleDeviceBroadcastFrame;
import com.solbevio.btlib.util.CsBtUtil_v11;
import com.solbevio.btlib.xsdevice.XsSdk;

/**
 * SDK管理器
 */

public class ThirdDeviceSdkManager {

    public enum MeasureState {
        Weight,
        BodyFat,
        Heart
    }

    public interface DataCallback {
        void onConnectChange(boolean isOnline);

        void onState(MeasureState state);

        void onDeviceAdvFound(CommonBleDeviceBroadcastFrame frame);

        void onTempWeight(ThirdDeviceDataEntity data);

        void onWeightResult(ThirdDeviceDataEntity data);
    }

    private Context mCtx;
    private ThirdDeviceSdk mSdk;
    private DataCallback mDataCallback;
    private MeasureRoleInfo mMeasureRoleInfo;

    private static ThirdDeviceSdkManager sInstance;

    /**
     * Later calls return the existing instance and ignore their ctx; only the application context
     * is kept, so a passed Activity is not held.
     */
    public static ThirdDeviceSdkManager getInstance(Context ctx) {
        synchronized (ThirdDeviceSdkManager.class) {
            if (sInstance == null) {
                sInstance = new ThirdDeviceSdkManager(ctx.getApplicationContext());
            }
        }
        return sInstance;
    }

    public void setRoleInfo(MeasureRoleInfo roleInfo) {
        mMeasureRoleInfo = roleInfo;
    }

    private ThirdDeviceSdkManager(Context ctx) {
        mCtx = ctx;
    }

    //提供给第三方SDK
    public void setCallback(DataCallback dataCallback) {
        this.mDataCallback = dataCallback;
        if (mSdk != null) {
            mSdk.setCallback(dataCallback);
        }
    }

    public void clearCallback() {
        mDataCallback = null;

        if (mSdk != null) {
            mSdk.clearCallback();
        }
    }


    public void createConnect(String targetDeviceMac, CsBtUtil_v11.Protocal_Type protocalType) {

        if (TextUtils.isEmpty(targetDeviceMac) || protocalType == null) {
            return;
        }

        // Only XS and XS_SUB_1 select XsSdk; for other types mSdk keeps any earlier choice, and
        // with none yet the call stops below.
        switch (protocalType) {
            case XS:
            case XS_SUB_1: {
                mSdk = XsSdk.getInstance(mCtx);
                break;
            }
            default:
                break;
        }

        if (mSdk == null || TextUtils.isEmpty(targetDeviceMac) || mMeasureRoleInfo == null) {
            return;
        }

        mSdk.createConnect(targetDeviceMac, mMeasureRoleInfo, mDataCallback);
    }

    /**
     * Leaves mSdk set, so later setCallback calls still reach the same SDK.
     */
    public void releaseConnect() {
        if (mSdk != null) {
            mSdk.releaseConnect();
        }
    }
}
