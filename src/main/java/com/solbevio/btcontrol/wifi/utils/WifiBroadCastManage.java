/*
 * Sends the app's Wi-Fi scale broadcasts: a flag for whether a scale record exists, a list of
 * weight records, and a single current weight.
 */
package com.solbevio.btcontrol.wifi.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.solbevio.code.model.wifi.WifiWeightEntity;

import java.util.ArrayList;

public class WifiBroadCastManage {

    /**
     * 延时发送wifi秤信息广播
     */
    public static void sendScaleInfoBroadCast(final Context context, final boolean isHave) {

        // The no-argument Handler binds to the calling thread's Looper, so the caller needs one;
        // the broadcast is sent 500 ms later on that thread.
        android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent("WIFI_SCALE_INFO_ACTION");
                intent.putExtra("isHave", isHave);
                context.sendBroadcast(intent);
            }
        }, 500);
    }

    /**
     * 发送wifi秤体重列表广播
     */
    public static void sendWifiWightBroadCast(Context context, ArrayList<WifiWeightEntity> arrayList) {
        Intent intent = new Intent("WIFI_SCALE_WEIGHT_ACTION");
        Bundle bundle = new Bundle();
        // Receivers read the list back from the extras under the key WifiWeight.
        bundle.putParcelableArrayList("WifiWeight", arrayList);
        intent.putExtras(bundle);
        // Restricts delivery to receivers inside this app's own package.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }


    public static void sendCurrWightBroadCast(Context context, WifiWeightEntity entity) {
        Intent intent = new Intent("WIFI_CURR_WEIGHT_ACTION");
        Bundle bundle = new Bundle();
        bundle.putParcelable("currWeight", entity);
        intent.putExtras(bundle);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

}
