package com.solbevio.btcontrol;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

import com.solbevio.btcontrol.wifi.WifiConfigService;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.PushInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's Application (manifest android:name). Runs the start-up work, holds the entry that a
 * push, deep link or widget hands to the main screen, and keeps the Wi-Fi set-up service bound
 * for the Wi-Fi scale screens.
 */
public class CSApplication extends MyApplication {

    private static final String TAG = "CSApplication";

    /**
     * A pending entry for NewMainActivity.dealPushResponse: the target (JumpPageEngin host), its
     * business id and the full uri. It reads and clears them once the main screen is up.
     */
    public static String pushCmd;
    public static String pushBussid;
    public static Uri pushUri;
    /** A pending article push; the main screen opens it and clears it. */
    public static PushInfo pushInfo;

    /** Third-party binding in progress: "Type" (qq, sina_blog) and "Value" (the platform id). */
    public static Map<String, String> thirdMap = new HashMap<>();

    /** Bluetooth devices are found by a scan, which needs location and, from Android 12, scan/connect. */
    public static final String[] permistion_location = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
            : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /** Camera only: QR scanning and food photos. */
    public static final String[] permistionCamera = {Manifest.permission.CAMERA};

    private static WifiConfigService wifiConfigService;
    private static boolean wifiServiceBound;

    private static final ServiceConnection wifiConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            wifiConfigService = ((WifiConfigService.WifiBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            wifiConfigService = null;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // AllInitializer and WorkManager's initializer are declared to androidx.startup's
        // InitializationProvider in the manifest, which runs them before this method. Where no
        // provider ran (Robolectric installs none of the manifest's providers), AppInitializer runs
        // them here, once for this process; after the provider's run these calls find them done.
        AppInitializer.getInstance(this).initializeComponent(AllInitializer.class);
        AppInitializer.getInstance(this).initializeComponent(WorkManagerInitializer.class);
    }

    public static Context getContext() {
        return MyApplication.getContext();
    }

    public static Context getContexts() {
        return MyApplication.getContexts();
    }

    /** The bound Wi-Fi set-up service, or null until bindWifiServic has connected. */
    public static WifiConfigService getWifiConfigService() {
        return wifiConfigService;
    }

    /** Binds WifiConfigService to the application, so it outlives the set-up screens. */
    public static void bindWifiServic() {
        Context context = getContexts();
        if (context == null || wifiServiceBound) {
            return;
        }
        Intent intent = new Intent(context, WifiConfigService.class);
        wifiServiceBound = context.bindService(intent, wifiConnection, Context.BIND_AUTO_CREATE);
        LogUtil.i(TAG, "bindWifiServic : " + wifiServiceBound);
    }

    /** Unbinds the service once Wi-Fi set-up has ended; the service stops with its last client. */
    public static void unbindWifiService() {
        Context context = getContexts();
        if (context == null || !wifiServiceBound) {
            return;
        }
        wifiServiceBound = false;
        try {
            context.unbindService(wifiConnection);
        } catch (IllegalArgumentException e) {
            LogUtil.e(TAG, "unbindWifiService : " + e.getMessage());
        }
        wifiConfigService = null;
    }
}
