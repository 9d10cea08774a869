/*
 * Connects a shared Bluetooth library instance to the app for a nutrition scale. The constructor
 * registers this engine as CsBtUtil_v11's Bluetooth and nutrition listener. Each callback is
 * forwarded to an optional OnNutritionBtListerner and also posted on the default EventBus as a
 * VSKEventBean. Weight frames go out under "NUR_DATA_WEIGHT" and state changes under
 * "NUR_DATA_STATUS", using the codes 0 off, 1 on and 10 location mode changed.
 */
package com.solbevio.btcontrol.helper;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

import com.solbevio.btlib.model.DeviceType;
import com.solbevio.btlib.model.ScanParamBean;
import com.solbevio.btlib.nutrition.NutritionFrame;
import com.solbevio.btlib.nutrition.OnNutritionListener;
import com.solbevio.btlib.nutrition.VSKEventBean;
import com.solbevio.btlib.util.CsBtUtil_v11;
import com.solbevio.code.code.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：营养秤bt连接
 */

public class NutritionBtEngine implements CsBtUtil_v11.OnBluetoothListener, OnNutritionListener {

    private final String TAG = "NutritionBtEngine";
    private CsBtUtil_v11 mCsBtUtil;
    private OnNutritionBtListerner listerner;

    public NutritionBtEngine() {
        // The library instance is obtained through getInstance; setting both listeners here sends
        // its callbacks to this engine.
        mCsBtUtil = CsBtUtil_v11.getInstance();
        mCsBtUtil.setBluetoothListener(this);
        mCsBtUtil.setNutritionListener(this);
    }

    public boolean isBluetoothEnable() {
        if (null == mCsBtUtil) {
            return false;
        }
        return mCsBtUtil.isBluetoothEnable();
    }

    /** As the other device engines: only these makers need location on for a BLE scan; either provider will do. */
    public boolean isLocationEnable(Context context) {
        if (Build.MANUFACTURER.equalsIgnoreCase("OPPO")
                || Build.MANUFACTURER.equalsIgnoreCase("VIVO")
                || Build.MANUFACTURER.equalsIgnoreCase("HTC")
                || Build.MANUFACTURER.equalsIgnoreCase("GIONEE")) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        return true;
    }

    public void stopSearch() {
        if (null == mCsBtUtil) {
            return;
        }
        mCsBtUtil.stopSearching();
    }

    public void startSearch() {
        // Silently does nothing while Bluetooth is off. Scanning is limited to DeviceType.SCALE.
        if (null != mCsBtUtil && mCsBtUtil.isBluetoothEnable()) {
            ScanParamBean paramBean = new ScanParamBean(DeviceType.SCALE);
            mCsBtUtil.startSearching(paramBean);
        }
    }

    public void registerReceiver(Context context) {
        if (null == mCsBtUtil) {
            return;
        }
        // Pair with unregisterReceiver on the same context.
        mCsBtUtil.registerReceiver(context);
    }

    public void unregisterReceiver(Context context) {
        if (null == mCsBtUtil) {
            return;
        }
        mCsBtUtil.unregisterReceiver(context);
    }

    @Override
    public void broadcastNutritionData(NutritionFrame frame) {
        // frame.toString() runs first, so a null frame would throw before anything is forwarded.
        LogUtil.i(TAG, "broadcastNutritionData:" + frame.toString());
        if (null != listerner) {
            listerner.broadcastData(frame);
        }
        // Posted whether or not a listener is set, so EventBus subscribers receive every frame.
        EventBus.getDefault().post(new VSKEventBean<NutritionFrame>("NUR_DATA_WEIGHT", frame));
    }

    @Override
    public void bluetoothStateChange(int state) {
        if (null != listerner) {
            // Passes the library's state code through unchanged on both channels.
            listerner.bluetoothStateChange(state);
        }
        EventBus.getDefault().post(new VSKEventBean<Integer>("NUR_DATA_STATUS", state));
    }

    @Override
    public void BluetoothTurnOff() {
        if (null != listerner) {
            // The turn-off, location-mode and turn-on callbacks map to the fixed codes 0, 10 and 1
            // on both channels.
            listerner.bluetoothStateChange(0);
        }
        EventBus.getDefault().post(new VSKEventBean<Integer>("NUR_DATA_STATUS", 0));
    }

    @Override
    public void LocationModeChanged() {
        if (null != listerner) {
            listerner.bluetoothStateChange(10);
        }
        EventBus.getDefault().post(new VSKEventBean<Integer>("NUR_DATA_STATUS", 10));
    }

    @Override
    public void BluetoothTurnOn() {
        if (null != listerner) {
            listerner.bluetoothStateChange(1);
        }
        EventBus.getDefault().post(new VSKEventBean<Integer>("NUR_DATA_STATUS", 1));
    }

    public void setOnNutritionBtListerner(OnNutritionBtListerner listerner) {
        // Replaces any earlier listener. Null stops the direct callbacks, while the EventBus posts
        // continue.
        this.listerner = listerner;
    }

    public interface OnNutritionBtListerner {
        /**
         * 广播数据
         */
        void broadcastData(NutritionFrame nutritionFrame);

        /**
         * 0:蓝牙关闭  1:蓝牙开启 10:定位模式改变
         */
        void bluetoothStateChange(int state);
    }
}
