/*
 * Reports whether a Bluetooth device can be used. That requires the runtime permissions from
 * ActivityUtil.getPermistions to be granted, location service on, a default adapter that is
 * present, enabled and in STATE_ON, and the account's device-MAC flag set. Each check runs even
 * after an earlier one fails, and a null context gives false.
 */
package com.solbevio.code.code.util;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.solbevio.code.code.business.Account;

public class BluetoothDeviceRequiredPermissionUtils {
    public static final int REQUEST_BLUETOOTH_PERMISSIONS_AND_OTHER_REQUIREMENTS = 333;

    public static boolean isRequiredPermissionsGranted(Context context) {
        if (context == null) {
            return false;
        }
        boolean result = PermissionUtils.hasSelfPermissions1(context, ActivityUtil.getPermistions());
        //定位服务开启没有开启
        boolean locServiceEnable = LocationUtil.isLocServiceEnable(context);
        result = result && locServiceEnable;
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on hardware without Bluetooth, which counts as disabled
        // here.
        boolean bluetoothEnable = bluetoothAdapter != null && bluetoothAdapter.isEnabled() && bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON;
        result = result && bluetoothEnable;
        // 设备MAC地址是否已获取
        boolean hadGetDeviceMacAddress = Account.getInstance(context).getIsGetDeviceMac();
        result = result && hadGetDeviceMacAddress;
        return result;
    }
}
