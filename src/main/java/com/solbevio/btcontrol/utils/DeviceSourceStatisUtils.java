/*
 * Reports the locally stored Bluetooth and Wi‑Fi scales to the server as bound devices. The
 * account keeps one flag per kind, and a flag is set only after the server call for that kind
 * succeeds. A failed upload is therefore tried again on the next upDeviceInfo call, and a
 * successful one is not repeated.
 */
package com.solbevio.btcontrol.utils;

import android.content.Context;

import com.solbevio.btlib.model.ScaleInfo;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.model.wifi.WifiScaleEntity;

public class DeviceSourceStatisUtils {

    private Context context;

    public DeviceSourceStatisUtils(Context context) {
        this.context = context;
    }


    public void upDeviceInfo() {
        ScaleInfo scaleInfo = (ScaleInfo) DeviceManageTool.getInstance(context).getCommonDevice(DeviceManageTool.TYPE_BLE_WEIGHT_SCALE);

        boolean isBlue = Account.getInstance(context).getDeviceBluthStatis();
        if (scaleInfo != null && !isBlue) {
            // Type code: 100 by default. A P21 scale that passes judgePass gets 101, and one that
            // fails gets 255. Any scale needing P23 verification gets 102.
            int type = 100;
            if(scaleInfo.isP21Scale()||scaleInfo.needVeriP23()){
                if(!scaleInfo.needVeriP23()){
                    type = scaleInfo.judgePass()?101:255;
                }else{
                    type=102;
                }
            }
            HttpsHelper.getInstance(context).bondDevice(scaleInfo.getMac(), type, scaleInfo.getProduct_id(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object result) {
                    Account.getInstance(context).setDeviceBluthStatis(true);
                }

                @Override
                public void onFailure(String msg, int code) {

                }
            });
        }

        boolean wifiStatus = Account.getInstance(context).getDeviceWifiStatis();
        WifiScaleEntity wifiScaleEntity = Account.getInstance(context).getWifiScaleInfo();
        if (wifiScaleEntity != null && !wifiStatus) {
            // Wi‑Fi type code: 110 by default, 111 for entity type 1, 112 for entity type 2.
            int wifi_type = 110;
            if(wifiScaleEntity.getType()==1){
                wifi_type = 111;
            }else if(wifiScaleEntity.getType()==2){
                wifi_type = 112;
            }
            // The product id is cast to int to fit the bondDevice parameter.
            HttpsHelper.getInstance(context).bondDevice(wifiScaleEntity.getMac(), wifi_type, (int) wifiScaleEntity.getProduct_id(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object result) {
                    Account.getInstance(context).setDeviceWifiStatis(true);
                }

                @Override
                public void onFailure(String msg, int code) {

                }
            });
        }
    }


}
