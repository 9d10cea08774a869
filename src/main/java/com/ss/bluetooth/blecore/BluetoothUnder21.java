/*
 * Runs Bluetooth LE scanning through BluetoothAdapter.startLeScan and stopLeScan, and reports what
 * it finds through JS callbacks and EventCenter events. startBluetoothDevicesDiscovery makes a
 * fresh BTScanCallback for each real scan. If a stop happened less than 2000 ms earlier, it
 * instead reposts itself on mHandler every 500 ms until that gap has passed. BTScanCallback treats
 * a device whose address equals broadcastConnectMac as the connected device and forwards its
 * advertisement. Any other named device is reported as found and recorded by address, and
 * getBluetoothDevices serializes that record. The stop, close and dispose paths cancel the pending
 * retry before stopping the scan.
 */
package com.ss.bluetooth.blecore;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.ss.bluetooth.callback.Task;
import com.ss.bluetooth.sscore.EventCenter;
import com.ss.bluetooth.ssenum.CBType;
import com.ss.bluetooth.ssenum.DeviceStatus;
import com.ss.bluetooth.ssenum.SSdkCode;
import com.ss.bluetooth.utils.StringUtil;
import com.xshq.sdk.model.DeviceInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

public class BluetoothUnder21 extends BluetoothBaseAdapter{
    private final static String TAG = BluetoothUnder21.class.getSimpleName();

    /**
     * Stop calls pass this instance to stopLeScan, so it must be the same object the running scan
     * was started with; it is replaced on every real start.
     */
    private BTScanCallback m21ScanCallback;
    /**
     * Stays zero until the first stop, so the first start always scans at once, because the
     * current time minus zero is far above 2000.
     */
    private long scanStopTime;
    private Handler mHandler;
    /**
     * Holds the single pending retry; each entry point removes it first, so no more than one retry
     * is queued.
     */
    private Runnable startScanRun;
    /**
     * 标记变量，广播连接时记录目标设备的MAC地址
     */
    private String broadcastConnectMac;

    public BluetoothUnder21(){
        m21ScanCallback = new BTScanCallback();
        // The no-argument Handler binds to the constructing thread's Looper, so construction needs
        // such a thread, and retries run on it.
        mHandler = new Handler();
    }

    @Override
    public void closeBluetoothAdapter(Task task, JSONArray args){
        super.closeBluetoothAdapter(task, args);
        // Cancelling the retry before stopping keeps a queued run from starting a new scan after
        // the adapter is closed.
        if(null != startScanRun) {
            mHandler.removeCallbacks(startScanRun);
            startScanRun = null;
        }
        //停止搜索
        if(isSearchBTDevice){
            BluetoothAdapter btAdapt = BluetoothAdapter.getDefaultAdapter();
            if(btAdapt != null && m21ScanCallback != null){
                // The scan is only stopped when isSearchBTDevice is set; dispose stops it
                // regardless of that flag.
                btAdapt.stopLeScan(m21ScanCallback);
                isSearchBTDevice = false;
            }
        }
    }

    /**
     * 广播连接
     * 启动扫描，然后开始连接通知，然后开始连接
     */
    @Override
    public void broadcastConnection(Context context, DeviceInfo tempDevice,
                                    boolean isConnectGatt) {
        super.broadcastConnection(context, tempDevice, isConnectGatt);
        if(isInit){
            // Stored so that onLeScan can make this device currentDevice when its address is seen.
            this.tempDevice = tempDevice;
            String impMac = tempDevice.getImpMac();
            EventCenter.log("broadcastConnectMac" + broadcastConnectMac);
            broadcastConnectMac = impMac;
            // With isConnectGatt the target address is recorded but no scan is started here, so a
            // match only happens if a scan is already running.
            if(isConnectGatt){
                return;
            }
            startBluetoothDevicesDiscovery(context);
        }
    }

    /**
     * 广播断开连接
     * 停止广播
     */
    @Override
    public void broadcastDisconnection(){
        // Clearing the address sends later results from that device down the deviceFound path; the
        // scan itself keeps running.
        broadcastConnectMac = null;
        currentDevice = null;
        execJsCallback(CBType.deviceStatus.name(), DeviceStatus.disconnect.name());
        EventCenter.sendEvent(CBType.connect.name(), SSdkCode.SUCCESS.name());
    }

    @Override
    public void startBluetoothDevicesDiscovery(Context context){
        if(isInit){
            //获得蓝牙适配器
            BluetoothAdapter btAdapt = BluetoothAdapter.getDefaultAdapter();
            if(btAdapt != null){
                if(null != startScanRun) {
                    mHandler.removeCallbacks(startScanRun);
                    startScanRun = null;
                }
                //上一个扫描结束到现在的时间
                long ctes = System.currentTimeMillis() - scanStopTime;
                //判断上次停止的时间是否超过2S，当超过2S时，才进入搜索蓝牙状态
                // 否则以0.5S为频率进行重复扫描操作
                if(ctes < 2000){
                    // startScanRun was just cleared above, so a new Runnable is always built. For
                    // example, with a stop at t and a call at t+800, the scan is retried at t+1300
                    // and t+1800, and it starts at t+2300.
                    if(startScanRun == null){
                        startScanRun = new Runnable() {
                            @Override
                            public void run() {
                                startBluetoothDevicesDiscovery(context);
                            }
                        };
                    }
                    mHandler.postDelayed(startScanRun, 500);
                    EventCenter.log("startBluetoothDevicesDiscovery: " + "again");

                }else{
                    // A new callback starts with an empty scan list, so devices from earlier scans
                    // are dropped from getBluetoothDevices.
                    m21ScanCallback = new BTScanCallback();
                    EventCenter.log("启动扫描");
                    //启动蓝牙扫描
                    if(btAdapt.startLeScan(m21ScanCallback)){
                        //标记搜索设备状态
                        isSearchBTDevice = true;
                        // Sent only when startLeScan returns true; the stop path sends the same
                        // action and the same STATE_ON extra.
                        Intent intent = new Intent();
                        intent.setAction(STATUS_ACTION);
                        //发送广播
                        intent.putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON);
                        context.sendBroadcast(intent);
                    }
                }

            }else{
                EventCenter.log("blue error");

            }
        }else{
            EventCenter.log("not init");

        }
    }

    @Override
    public void stopBluetoothDevicesDiscovery(Context context){
        if(null != startScanRun) {
            mHandler.removeCallbacks(startScanRun);
            startScanRun = null;
        }
        if(isInit){
            //获得蓝牙适配器
            BluetoothAdapter btAdapt = BluetoothAdapter.getDefaultAdapter();
            //停止搜索
            if(m21ScanCallback != null && btAdapt != null){
                btAdapt.stopLeScan(m21ScanCallback);
                isSearchBTDevice = false;
                Intent intent = new Intent();
                intent.setAction(STATUS_ACTION);
                //发送广播
                intent.putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON);
                context.sendBroadcast(intent);
                // The 2000 ms throttle in startBluetoothDevicesDiscovery counts from this
                // timestamp, which is set only when stopLeScan was actually called.
                scanStopTime = System.currentTimeMillis();
            }
        }else{
            EventCenter.log(StringUtil.format("{code:%d,message:'%s'}",10000,"not init"));
        }
    }

    @Override
    public void getBluetoothDevices(Task task, JSONArray args){
        // Names the event that receives the device list; optString gives an empty string when the
        // argument is missing.
        String callBack = args.optString(0);
        if(isInit){
            StringBuilder sb = new StringBuilder();
            if(m21ScanCallback != null){
                Map<String, DCBluetoothDevice> scanList = m21ScanCallback.getScanList();
                Iterator<String> it = scanList.keySet().iterator();
                while(it.hasNext()){
                    DCBluetoothDevice bluetoothDevice = scanList.get(it.next());
                    sb.append(bluetoothDevice.toString() + ",");
                }
            }
            // A non-empty builder always ends with the comma just appended, so this trims that
            // trailing comma. An empty list yields {devices:[]}.
            if(sb.lastIndexOf(",")>5){
                sb.deleteCharAt(sb.lastIndexOf(","));
            }
            String format = String.format("{devices:[%s]}", sb.toString());
            EventCenter.sendEvent(callBack, format,0,true,false);
        }else{
            EventCenter.log(StringUtil.format("{code:%d,message:'%s'}",10000,"not init"));
        }

    }

    @Override
    public void dispose(String arg) {
        super.dispose(arg);
        if(null != startScanRun) {
            mHandler.removeCallbacks(startScanRun);
            startScanRun = null;
        }
        //停止搜索
        BluetoothAdapter btAdapt = BluetoothAdapter.getDefaultAdapter();
        if(btAdapt != null){
            // Unlike closeBluetoothAdapter, this calls stopLeScan without checking
            // isSearchBTDevice.
            btAdapt.stopLeScan(m21ScanCallback);
            isSearchBTDevice = false;
        }
    }

    /**
     * 搜索结果回调
     *
     */
    class BTScanCallback implements BluetoothAdapter.LeScanCallback{
        /**
         * Keyed by MAC address; the concurrent map lets getBluetoothDevices iterate while scan
         * results are being added.
         */
        private Map<String, DCBluetoothDevice> scanList;
        private String __JS__FUNCTION = "{devices:[%s]}";

        public BTScanCallback(){
            scanList = new ConcurrentHashMap<String, DCBluetoothDevice>();
        }

        @Override
        /**
         * 设备扫描回调
         * @param device 蓝牙设备
         * @param rssi   蓝牙信号
         * @param scanRecord 蓝牙广播
         */
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord){
            //计算返回结果
            if(device.getName() == null)return;
            // Devices that report no name have already been skipped above.
            DCBluetoothDevice dcDevice = new DCBluetoothDevice(device,scanRecord);
            dcDevice.setRSSI(rssi);
            //如果是要进行广播通信，则不需要广播连接状态，直接修改连接状态
            if(device.getAddress().equals(broadcastConnectMac)){
                currentDevice = tempDevice;
                execJsCallback(CBType.deviceStatus.name(),
                        DeviceStatus.connected.name()+"-"+currentDevice.getXsId());
                execJsCallback(CBType.deviceData.name(), String.format(__JS__FUNCTION,dcDevice.toString()));
            }else{
                execJsCallback(CBType.deviceFound.name(), String.format(__JS__FUNCTION,dcDevice.toString()));
                String deviceAddress = device.getAddress();
                // Only the first sighting is kept, so its RSSI is not updated, even though
                // deviceFound fires for every advertisement.
                if(!scanList.containsKey(deviceAddress)){
                    scanList.put(deviceAddress, dcDevice);
                }
            }

        }

        /**
         * Returns the live map rather than a copy.
         */
        public Map<String, DCBluetoothDevice> getScanList(){
            return scanList;
        }
    }

}
