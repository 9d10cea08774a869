/*
 * Wraps the shared CsBtUtil_v11 Bluetooth helper for a temperature device. It registers itself as
 * that helper's Bluetooth and temperature listener, drives scanning and auto-connect, and relays
 * events to a single OnTempEventListener. The state codes passed on are 0 when Bluetooth turns
 * off, 1 when it turns on and 10 on a location mode change; any other code is whatever the helper
 * reports. The mac and protocol saved by connectDevice, and the name saved by startSearch, are
 * reused to reconnect or rescan when the adapter comes back. Whether it reconnects or rescans
 * depends on the isBound and isConnect flags, which callers set.
 */
package com.solbevio.btcontrol.homePage.temperature.bt;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

import com.solbevio.btlib.model.DeviceType;
import com.solbevio.btlib.model.ScanParamBean;
import com.solbevio.btlib.temperature.OnTempListener;
import com.solbevio.btlib.temperature.TempFrame;
import com.solbevio.btlib.util.CsBtUtil_v11;
import com.solbevio.btlib.util.LogUtil;

public  class TempEngine implements CsBtUtil_v11.OnBluetoothListener, OnTempListener {
    private static final String TAG = "TempEngine";
    private CsBtUtil_v11 mCsBtUtil;
    private Context context;
    private String deviceName;
    /**
     * Shared instance created by getInstance; because the constructor is public, each direct
     * construction also registers itself with the same helper.
     */
    private static TempEngine instance;
    private OnTempEventListener listerner;
    private boolean isBound = false;
    private String mac;
    private CsBtUtil_v11.Protocal_Type protocal_type;
    private boolean isConnect = false;

    public void setOnTempEventListener(OnTempEventListener listerner){
        this.listerner = listerner;
    }

    public TempEngine(Context context) {
        this.context = context;
        mCsBtUtil = CsBtUtil_v11.getInstance();
        register();
    }

    private void register(){
        mCsBtUtil.setBluetoothListener(this);
        mCsBtUtil.setTempListener(this);
    }

    /**
     * Creates the shared instance lazily with double-checked locking; only the context from the
     * first call is kept, and later contexts are ignored.
     */
    public static TempEngine getInstance(Context context) {
        if (instance == null) {
            synchronized (TempEngine.class) {
                if (instance == null) {
                    instance = new TempEngine(context);
                }
            }
        }
        // Registers this instance with the helper again on every call, not only on the first one.
        instance.register();
        return instance;
    }

    /**
     * 停止搜索
     */
    public void stopSearch() {
        if (mCsBtUtil == null)
            return;

        mCsBtUtil.stopSearching();
    }

    /**
     * 开始搜索
     */
    public void startSearch(String deviceName) {
        // Scans only while the adapter is on; when it is off the name is not stored, so a later
        // BluetoothTurnOn rescans with the previous name.
        if (mCsBtUtil != null && mCsBtUtil.isBluetoothEnable()){
            mCsBtUtil.deviceName = deviceName;
            this.deviceName = deviceName;
            mCsBtUtil.startSearching(new ScanParamBean(DeviceType.TEMP));
        }
    }

    public void registerReceiver(Context context){
        if (mCsBtUtil == null)
            return;
        mCsBtUtil.registerReceiver(context);
    }

    public void unregisterReceiver(Context context){
        if (mCsBtUtil == null)
            return;
        mCsBtUtil.unregisterReceiver(context);
    }

    public void stopAutoConnect(){
        if (mCsBtUtil == null)
            return;
        mCsBtUtil.stopAutoConnect();
    }

    /**
     * 连接设备
     */
    public void connectDevice(String mac) {
        LogUtil.i(TAG, "++++connectDevice++++" + mac);
        this.mac = mac;
        // The mac and protocol are stored before the checks, so a later BluetoothTurnOn or state 2
        // can reconnect to this device even if this call returns early.
        protocal_type = CsBtUtil_v11.Protocal_Type.SLJKTemp;

        if (mCsBtUtil == null || !mCsBtUtil
                .isBluetoothEnable() || mac == null) {
            LogUtil.i(TAG, "++++connectDevice++return++");
            return;
        }
        // Drops any current GATT connection before auto-connect starts on the new address.
        forceCloseBLE();
        mCsBtUtil.autoConnect(mac, protocal_type);
    }

    public void forceCloseBLE(){
        if (mCsBtUtil == null)
            return;
        mCsBtUtil.disconnectGATT();
    }

    public void setBound(boolean isBound){
        this.isBound = isBound;
    }

    public void setIsReconect(boolean isConnect){
        this.isConnect = isConnect;
    }

    @Override
    public void bluetoothStateChange(int state) {
        // State 2 with both flags set restarts the connection cycle: close GATT, stop the running
        // auto-connect, then auto-connect again to the stored mac and protocol.
        if (state == 2 && isBound && isConnect) {
            LogUtil.i(TAG, "++++STATE_CLOSE+++++");
            forceCloseBLE();
            stopAutoConnect();
            mCsBtUtil.autoConnect(mac, protocal_type);
        }
        if (listerner != null){
            listerner.bluetoothStateChange(state);
        }
    }

    public boolean isBluetoothEnable(){
        if (mCsBtUtil == null)
            return false;
        return mCsBtUtil.isBluetoothEnable();
    }

    public boolean isLocationEnable(Context context) {
        // Only for these manufacturers is a location provider checked, and either the network or
        // the GPS provider being enabled counts as on; every other device reports true.
        if (Build.MANUFACTURER.equalsIgnoreCase("OPPO")
                || Build.MANUFACTURER.equalsIgnoreCase("VIVO")
                || Build.MANUFACTURER.equalsIgnoreCase("HTC")
                || Build.MANUFACTURER.equalsIgnoreCase("GIONEE")) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            return networkEnabled || gpsEnabled;
        }
        return true;
    }

    @Override
    public void BluetoothTurnOff() {
        // A bound device stops auto-connect, while an unbound one stops scanning; in both cases
        // the listener then receives state 0.
        if (isBound){
            stopAutoConnect();
        }else{
            stopSearch();
        }
        if (listerner != null){
            listerner.bluetoothStateChange(0);
        }
    }

    @Override
    public void LocationModeChanged() {
        if (listerner != null){
            listerner.bluetoothStateChange(10);
        }
    }

    @Override
    public void BluetoothTurnOn() {
        // A bound, connected device reconnects to the saved mac; otherwise scanning restarts with
        // the last stored name, which is null if startSearch never stored one.
        if (isBound && isConnect){
            forceCloseBLE();
            stopAutoConnect();
            mCsBtUtil.autoConnect(mac, protocal_type);
        }else{
            stopSearch();
            startSearch(deviceName);
        }
        if (listerner != null){
            listerner.bluetoothStateChange(1);
        }
    }

    @Override
    public void tempError() {

    }

    @Override
    public void broadcastTempData(TempFrame frame) {
        if (listerner != null){
            listerner.broadcastTempData(frame);
        }
    }

    @Override
    public void tempCurData(int i, float v) {
        if (listerner != null){
            listerner.tempCurData(i,v);
        }
    }

    public boolean isBound() {
        return isBound;
    }
}
