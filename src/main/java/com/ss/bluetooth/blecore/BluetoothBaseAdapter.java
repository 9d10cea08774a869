package com.ss.bluetooth.blecore;

import android.content.Context;

import com.ss.bluetooth.callback.Task;
import com.ss.bluetooth.sscore.EventCenter;
import com.xshq.sdk.model.DeviceInfo;

import org.json.JSONArray;

/**
 * Base of the scanners of the script bridge (BluetoothUnder21): the adapter's init and search
 * flags, the device a broadcast connection waits for and the one it reached, and the events it
 * raises. Subclasses do the scanning.
 */
public abstract class BluetoothBaseAdapter {
    // Action of the broadcast sent when a scan starts or stops
    public static final String STATUS_ACTION = "io.dcloud.bluetooth.sendsearch";

    // 适配器已初始化: nothing scans or connects before
    public boolean isInit = false;
    // 正在搜索设备
    public boolean isSearchBTDevice = false;
    // 准备连接的设备 (broadcast connection target)
    public DeviceInfo tempDevice;
    // 当前连接的设备
    public DeviceInfo currentDevice;

    public abstract void startBluetoothDevicesDiscovery(Context context);

    public abstract void stopBluetoothDevicesDiscovery(Context context);

    /**
     * Answers with the devices found so far, through the event named by the first argument.
     */
    public abstract void getBluetoothDevices(Task task, JSONArray args);

    /**
     * Closes the adapter for the bridge: nothing scans or connects until it is initialised again.
     */
    public void closeBluetoothAdapter(Task task, JSONArray args) {
        isInit = false;
        currentDevice = null;
        tempDevice = null;
    }

    /**
     * Subclasses record the target and start scanning for its advertisements.
     */
    public void broadcastConnection(Context context, DeviceInfo device, boolean isConnectGatt) {
        if (!isInit) {
            EventCenter.log("not init");
        }
    }

    /**
     * The broadcast connection ends: no device counts as connected.
     */
    public void broadcastDisconnection() {
        currentDevice = null;
    }

    /**
     * Releases the adapter for good.
     */
    public void dispose(String arg) {
        isInit = false;
        isSearchBTDevice = false;
        currentDevice = null;
        tempDevice = null;
    }

    /**
     * Raises an SDK event (a CBType name and its data) on the calling thread.
     */
    public void execJsCallback(String event, String data) {
        EventCenter.sendEvent(event, data, 0, true, true);
    }
}
