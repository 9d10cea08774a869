/*
 * Chooses which scale action to offer from two facts: whether a Bluetooth scale is bound, and
 * whether the account stores Wi‑Fi scale info.
 */
package com.solbevio.btcontrol.utils;

import android.content.Context;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.weight_measure.ScaleAction;

public class BoundOrUpScaleActionUtils {

    public static ScaleAction isHaveScale(Context context) {
        ScaleAction initAction;
        if (!DeviceManageTool.getInstance(context).isBluetoothBounded() && Account.getInstance(context).getWifiScaleInfo() == null) {
            //没有任何一种称则是需要绑定称动作
            initAction = ScaleAction.BIND_WEIGHT_SCALE;
        } else if (DeviceManageTool.getInstance(context).isBluetoothBounded() && Account.getInstance(context).getWifiScaleInfo() == null) {
            //有蓝牙称则是需要升级称的动作
            initAction = ScaleAction.UP_WEIGHT_SCALE;
        } else if (!DeviceManageTool.getInstance(context).isBluetoothBounded() && Account.getInstance(context).getWifiScaleInfo() != null) {
            //有wifi称则是需要升级的动作
            initAction = ScaleAction.UP_WIFI_SCALE_SCALE;
        } else {
            // Both a Bluetooth scale and a Wi‑Fi scale are present, so the user has to select one.
            initAction = ScaleAction.SELECT_SCALE;
        }
        return initAction;
    }
}
