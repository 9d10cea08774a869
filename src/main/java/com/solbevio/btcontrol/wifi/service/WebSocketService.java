package com.solbevio.btcontrol.wifi.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;

import com.solbevio.btcontrol.wifi.utils.ServiceIpOperator;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.NetWorkUtil;

/**
 * Keeps the Wi-Fi scale's push socket going for a logged-in account: on start it fetches the
 * account's bound Wi-Fi scale from the server, whose arrival (WIFI_SCALE_INFO_ACTION) makes the
 * socket service connect; while it runs, a network that comes back fetches it again when none is
 * known yet.
 */
public class WebSocketService extends Service {

    private BroadcastReceiver networkReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (NetWorkUtil.isNetworkConnected(context)
                        && Account.getInstance(context).getWifiScaleInfo() == null) {
                    fetchWifiScale();
                }
            }
        };
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!Account.getInstance(this).isAccountLogined()) {
            stopSelf();
            return START_NOT_STICKY;
        }
        fetchWifiScale();
        return START_STICKY;
    }

    private void fetchWifiScale() {
        ServiceIpOperator.getBindWifiMessage(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
