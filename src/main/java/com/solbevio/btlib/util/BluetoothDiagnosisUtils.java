/*
 * Collects a Bluetooth diagnostic snapshot and logs it as one multi-line message. The snapshot has
 * the API level, whether Bluetooth and BLE features exist, the adapter's enabled flag and state,
 * the grant status of the classic Bluetooth and location permissions, and, on Android 12 and
 * later, the newer Bluetooth permissions. It ends with whether location services are on. The
 * context comes from BleAplication, and the method returns without logging when that context is
 * null.
 */
package com.solbevio.btlib.util;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import com.solbevio.btlib.BleAplication;

/**
 * @Title: BluetoothDiagnosisUtils
 * @Package com.solbevio.btlib.util
 */
public class BluetoothDiagnosisUtils {
    private final static String TAG = "BluetoothDiagnosisUtils";
    public static void diagnoseBluetoothIssues() {
        Context context=BleAplication.getContexts();
        if(context==null)return;
        StringBuilder sb=new StringBuilder();
        sb.append("Android version : ");
        PackageManager packageManager = context.getPackageManager();
        boolean isBluetoothAvailable = packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH);
        boolean isBluetoothLEAvailable = packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        sb.append( Build.VERSION.SDK_INT)
                .append("\nBluetoothAvailable : ")
                .append(isBluetoothAvailable)
                .append("\nBluetoothLEAvailable : ")
                .append(isBluetoothLEAvailable)
                .append("\n");

        // A null adapter means the device has no Bluetooth, so that section is left out of the
        // log.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null) {
            boolean isBluetoothEnabled = mBluetoothAdapter.isEnabled();
            // The state is logged as the raw BluetoothAdapter constant, for example STATE_OFF is
            // 10 and STATE_ON is 12.
            int state = mBluetoothAdapter.getState();
            sb.append("Bluetooth enable : ").append(isBluetoothEnabled)
                    .append(" state : ").append(state).append("\n");
        }

        // checkSelfPermission returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), and these
        // numbers appear in the log as they are.
        int checkBluetoothState = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH);
        int checkBluetoothAdminState = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_ADMIN);
        int checkLocationState = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        int checkCoarseLocationState = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        sb.append("BLUETOOTH granted state : ").append(checkBluetoothState)
                .append("\nBLUETOOTH_ADMIN granted state : ").append(checkBluetoothAdminState)
                .append("\nACCESS_FINE_LOCATION granted state : ").append(checkLocationState)
                .append("\nACCESS_COARSE_LOCATION granted state : ").append(checkCoarseLocationState) .append("\n");

        // From API 31 the three variables are reused for the connect, scan and advertise
        // permissions. Each logged label comes from the appended text, not from the variable name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
             checkBluetoothState = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT);
             checkBluetoothAdminState = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN);
             checkLocationState = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_ADVERTISE);
                sb.append("BLUETOOTH_CONNECT granted state : ").append(checkBluetoothState)
                    .append("\nBLUETOOTH_SCAN granted state : ").append(checkBluetoothAdminState)
                    .append("\nBLUETOOTH_ADVERTISE granted state : ").append(checkLocationState) .append("\n");

        }
        boolean isLocationEnabled = LocationManagerCompat.isLocationEnabled(locationManager);
        sb.append("LocationEnabled state : ").append(isLocationEnabled).append("\n");
        LogUtil.i(TAG,sb.toString());
    }
}
