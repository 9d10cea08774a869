/*
 * Single entry point of the SDK: an enum singleton that passes scanning, connection, listener and
 * parsing calls to the shared SdkPresenter, and operation registration to OperationManager.
 * initSDK must succeed first. Connect, disconnect, scan and the connection and discovery listener
 * calls each check isInit and otherwise return with no effect, except startScan, which returns an
 * error code. destroy clears the flag, so initSDK must run again before later use. Parsing,
 * hardware info, Bluetooth state listeners and operation registration skip the check.
 */
package com.ss.bluetooth.sscore;

import android.content.Context;
import android.os.Build;

import com.ss.bluetooth.callback.ConnectCallback;
import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.data.XsDeviceInfo;
import com.ss.bluetooth.plugin.InjectorImp;
import com.ss.bluetooth.plugin.dfu.IDfu;
import com.ss.bluetooth.sscore.operation.OperationManager;
import com.ss.bluetooth.sscore.operation.ScaleOperation;
import com.ss.bluetooth.ssenum.BluetoothStateEnum;
import com.ss.bluetooth.ssenum.SSdkCode;
import com.xshq.sdk.model.DeviceInfo;

import bodyfat.BodyFatManager;
import bluetooth.event.EventCenter;

public enum XsBluetoothManager {

    instance;

    private static final String TAG = "SSBluetooth";
    /**
     * Taken once when the enum is first loaded, so every call here shares one presenter.
     */
    private final SdkPresenter sdkPresenter = SdkPresenter.getInstance();

    private String version = "1.1.1";
    /**
     * Gate for most calls, set only when init returns SUCCESS and cleared by destroy.
     */
    private boolean isInit;

    
    public boolean checkPermission(Context context) {
        // From Android S onward, both runtime Bluetooth permissions must be granted; on older
        // versions this returns true without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return SdkPresenter.getInstance().checkPermissions(context, "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN");
        }
        else {
            return true;
        }
    }
    
    
    
    /**
     * Defaults isOverTime to true.
     */
    public  void connect(String mac, ICallback<SSdkCode> callback){
        connect(mac,true,callback);
    }


    /**
     * connect
     * @param mac
     * @param isOverTime
     */
    public  void connect(String mac,boolean isOverTime,ICallback<SSdkCode> callback){
        // Before init, the call is dropped and the callback is never invoked.
        if(isInit){
            sdkPresenter.connect(mac,isOverTime,callback);
        }
    }
    
    /**
     * connectNoOverTime
     * @param mac
     * @param callback
     */
    public   void connectWithoutOverTime(String mac,ICallback<SSdkCode> callback){
        if(isInit){
            sdkPresenter.connectWithoutOverTime(mac,callback);
        }

    }
    
    
    public  void destroy(){
        if(isInit){
            isInit=false;
           
        }
        // Runs even when isInit was already false, so calling destroy twice reaches the presenter
        // twice.
        sdkPresenter.destroy();
    }
    
    

    /**
     * disconnect ble
     */
    public void disconnect() {
        if (isInit) {
             sdkPresenter.disconnect();
        }
    }

    /**
     * getDfuExecutor
     */
    public  IDfu getDfuExecutor(){
        // May return null if the executor class is absent or cannot be built, so callers must
        // check for it.
        return InjectorImp.getInstance(InjectorImp.DFU, IDfu.class);
    }
    
    
    
    public void getHardwareInfo(ICallback<String> callback) {
        sdkPresenter.addHardwareInfo(callback);
    }
    
    

    public String getLibVersion() {
        // Joins the local version and the presenter's version, for example 1.1.1-x for presenter
        // version x.
        return version + "-" + sdkPresenter.getVersion();
    }

  
    

    /**
     * init sdk
     * @return ret
     */
    public int initSDK(Context context, int third_country) {
        // BodyFatManager init and the version log run on every call, including repeated ones. Only
        // the first successful init sets isInit. A failed init leaves it false, so a later call
        // retries init. Once set, later calls only report the check_env code.
        BodyFatManager.instance.init(context);
        EventCenter.log("version: "+XsBluetoothManager.instance.getLibVersion());
        if(isInit==false){
            int ret= sdkPresenter.init(context,third_country);
            if(ret==SSdkCode.SUCCESS.getCode()){
                isInit=true;
            }
            return ret;
        }else {
            return sdkPresenter.check_env().getCode();
        }
    }
    
    /**
     * init sdk
     * @return ret
     */
    public int initSDK(Context context) {
        BodyFatManager.instance.init(context);
        EventCenter.log("version: "+XsBluetoothManager.instance.getLibVersion());
        if(isInit==false){
            int ret= sdkPresenter.init(context);
            if(ret==SSdkCode.SUCCESS.getCode()){
                isInit=true;
            }
            return ret;
        }else {
            return sdkPresenter.check_env().getCode();
        }
    }
    
    
    public boolean isXsDevice(byte[] record, String deviceName){
        // Any record the protocol can parse counts as a match; no init is needed.
        return SdkPresenter.getInstance().protocol.parseScan(record, deviceName)!=null;
    }
    
    public void logcat(ICallback<String> callback) {
        // Replaces one static listener, so a second call drops the first callback.
        EventCenter.logCallback=callback;
    }
    
    public void onBluetoothStateChange(String mac,ICallback<BluetoothStateEnum> callback){
      sdkPresenter.onBluetoothStateChange(mac,callback);
    }
    
    
    public   void onConnectionStateChange(String mac,ConnectCallback callback){
        if(isInit){
            sdkPresenter.onBleConnectChange(mac,callback);
        }
    }
    
    public   void onDeviceFound(String mac,ICallback<XsDeviceInfo> callback){
        if(isInit){
            sdkPresenter.onBleDeviceFound(mac,callback);
        }
    }
    
   public DeviceInfo parseDevice(byte[] record, String deviceName){
        return SdkPresenter.getInstance().protocol.parseScan(record, deviceName);
    }
    
    
    
    public XsDeviceInfo parseXsId(String mac){
        DeviceInfo info=sdkPresenter.parseXsId(mac);
        // Wraps the parsed info with a fixed first argument of 0.
        return new XsDeviceInfo(0,info);
    }
  
  
    /**
     * startScan ble
     * @return ret
     */
    public  int startScan(){
        if(isInit){
            return sdkPresenter.bleStartDiscovery();
        }else {
            return SSdkCode.SDK_NOT_INITIALIZED.getCode();
        }
    }
    
    
    /**
     * stopScan ble
     */
    public   void stopScan(){
        if(isInit){
            sdkPresenter.bleStopDiscovery();
        }
    }
    
    
    
    
    /**
     * productType
     */
    public  int productType(String mac){
        // Compares the model id text exactly: "0332" gives 1, and any other id gives 0.
        String modelId= parseXsId(mac).getModelId();
        if("0332".equals(modelId)){
            return 1;
        }else {
            return 0;
        }
    }

    
    
    public void registOperation(String mac, ScaleOperation scaleOperation) {
        // Keyed by mac; no init is needed.
        OperationManager.instance.register( mac,scaleOperation);
    }
    
    
    
    public void unBluetoothStateChange(String mac){
        sdkPresenter.unBluetoothStateChange(mac);
    }
    
    
    public   void unConnectionStateChange(String mac){
        if(isInit){
            sdkPresenter.unConnectionStateChange(mac);
        }
    }

    public   void unDeviceFound(String mac){
        if(isInit){
            sdkPresenter.unDeviceFound(mac);
        }
    }
    
  
    public void unRegistOperation(String mac) {
        OperationManager.instance.unRegister( mac);
    }

}
