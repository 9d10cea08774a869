/*
 * Chooses the next scale action from two checks: whether a Bluetooth scale is bound on the device
 * and whether the account holds Wi-Fi scale info.
 */
package com.solbevio.community.badge.utils;

import android.content.Context;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.weight_measure.ScaleAction;

public class BoundOrUpScaleActionUtils {


    /**
     * 是否有Scale
     * @return 根据蓝牙秤和WIFI秤的绑定情况返回对应的ScaleAction
     */
    public static ScaleAction isHaveScale(Context mContext){
        // With neither scale present the user is sent to bind one; with exactly one, that scale's
        // own action is returned.
        if(!DeviceManageTool.getInstance(mContext).isBluetoothBounded() && Account.getInstance(mContext).getWifiScaleInfo()==null){
            //未绑定
            return ScaleAction.BIND_WEIGHT_SCALE;
        }else if(DeviceManageTool.getInstance(mContext).isBluetoothBounded() && Account.getInstance(mContext).getWifiScaleInfo()==null){
            //只有蓝牙秤
            return ScaleAction.UP_WEIGHT_SCALE;
        }else if(!DeviceManageTool.getInstance(mContext).isBluetoothBounded() && Account.getInstance(mContext).getWifiScaleInfo()!=null){
            //只有WIFI绑定
            return ScaleAction.UP_WIFI_SCALE_SCALE;
        }else {
            // Reached only when both scales are present, so the user must pick one.
            return ScaleAction.SELECT_SCALE;
        }
    }
}
