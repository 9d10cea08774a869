/*
 * Scans for Bluetooth LE advertisers with SCAN_MODE_LOW_LATENCY and MATCH_MODE_STICKY and reports
 * each named one through notifyCallback. startScan fetches the LE scanner, clears queued tasks and
 * posts startTask to a private HandlerThread. LowLatencyScanListener then hands every result to
 * that thread as a ScanPacket, where handleMessage records it by address and emits deviceFound, or
 * deviceStatus and deviceData for the MAC set by connect. stopScan halts the scanner, broadcasts
 * the state and rebuilds the thread, handler and listener; initialize must run first.
 */
package ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.ss.bluetooth.ssenum.CBType;
import com.ss.bluetooth.ssenum.DeviceStatus;
import com.xshq.sdk.model.DeviceInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import app.bodyfat.StringFilter;
import device.ScanDevice;
import bluetooth.event.EventCenter;

public class LowLatencyBleScanner extends BleScanner {
    public static final String SCAN_LABEL = "BluetoothScanDefault";
    public Runnable restartTask;
    public BluetoothLeScanner leScanner;
    public LowLatencyScanListener scanCallback = new LowLatencyScanListener();
    public String targetMac;
    public Executor executor;
    /**
     * First sighting per address wins: later packets for a stored address are dropped, so its rssi
     * stays at the first reading. getDevices returns this live map.
     */
    public Map<String, ScanDevice> devicesByAddress = new ConcurrentHashMap<String, ScanDevice>();
    /**
     * The single %s takes one ScanDevice string, so every payload holds exactly one device.
     */
    public String resultFormat = "{devices:[%s]}";
    public Handler handler;
    public Runnable scanTimeoutTask;
    /**
     * Set only by stopScan, after the scanner has been stopped and the broadcast sent.
     */
    public long lastStopTime;
    public Runnable startTask;
    public HandlerThread handlerThread;
    public String scanName;

    /**
     * Runs from initialize and at the end of each stopScan, each time starting another thread and
     * replacing both handler and scanCallback.
     */
    public final void initHandler() {
        handlerThread = new HandlerThread("scan");
        handlerThread.start();
        scanCallback = new LowLatencyScanListener();

        handler = new Handler(handlerThread.getLooper()) {

            @Override
            public void handleMessage(Message msg) {
                // The listener callbacks always attach a ScanPacket as the message object.
                ScanPacket packet = (ScanPacket) msg.obj;
                BluetoothDevice dev = packet.device;
                byte[] scanRecord = packet.recordBytes;
                int rssi = packet.rssi;
                ScanDevice d = new ScanDevice(dev, scanRecord);
                String key = dev.getAddress();

                // A null name is stored as an empty string, but the check on the raw name below
                // still drops the device from reporting.
                String deviceName = dev.getName() == null ? "" : dev.getName();
                d.setName(deviceName);
                d.setRssi(rssi);
                d.setAddress(key);

                // The size test uses <= 50, so the 51st new address is still stored and the map
                // stops growing at 51.
                if (!devicesByAddress.containsKey(key) && devicesByAddress.size() <= 50)
                    devicesByAddress.put(key, d);

                // Devices without a name are recorded but produce no callback.
                if (dev.getName() == null) return;
                d.setRssi(rssi);
                // A match sends the connected status with the xsId of deviceInfo, then the device
                // data; every other named device is sent as deviceFound.
                if (targetMac != null && dev.getAddress().equals(targetMac)) {
                    currentDevice = deviceInfo;
                    notifyCallback(CBType.deviceStatus.name(), DeviceStatus.connected.name() + "-" + currentDevice.getXsId());
                    notifyCallback(CBType.deviceData.name(), String.format(resultFormat, d.toString()));
                } else {
                    notifyCallback(CBType.deviceFound.name(), String.format(resultFormat, d.toString()));
                }

                EventCenter.log("扫描：" + dev.getAddress()+SCAN_LABEL);
            }
        };
    }

    @Override
    public String toString() {
        return "Scan—LOW_LATENCY";
    }

    @Override
    public void connect(Context context, DeviceInfo devModel, boolean isQuick) {
        super.connect(context, devModel, isQuick);
        if (!initialized) return;
        this.deviceInfo = devModel;
        targetMac = devModel.getImpMac();
        EventCenter.log("broadcastConnectMac" + targetMac);
        if (!isQuick) {
            startScan(context);
        }
    }

    @Override
    public void stopAllScans(Context context) {

        EventCenter.log("stopAllScanTasks ");
        if (handler != null) {
            if (startTask != null)
                handler.removeCallbacks(startTask);

            if (scanTimeoutTask != null)
                handler.removeCallbacks(scanTimeoutTask);

            if (restartTask != null)
                handler.removeCallbacks(restartTask);
        }

        stopScan(context);
    }

    @Override
    public void initialize() {
        super.initialize();
        initHandler();
    }

    @Override
    public void stopScan(Context context) {
        if (!initialized) {
            EventCenter.log(StringFilter.filterByIndex("{code:%d,message:'%s'}", 10000, "not init"));
            return;
        }

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Nothing changes and no broadcast is sent when the listener is missing or the adapter is
        // absent or off.
        if (scanCallback == null || bluetoothAdapter == null || !bluetoothAdapter.isEnabled())
            return;

        if (leScanner != null) {
            leScanner.stopScan(scanCallback);
        }

        scanning = false;
        Intent intent = new Intent();
        intent.setAction(scanStateAction);
        intent.putExtra("android.bluetooth.adapter.extra.STATE", 12);
        context.sendBroadcast(intent);
        lastStopTime = System.currentTimeMillis();
        EventCenter.log("扫描已经停止");
        // quitSafely lets already-due messages run before the looper ends; the following
        // initHandler gives later scans a new thread and listener.
        handlerThread.quitSafely();
        initHandler();
    }

    @Override
    public Map<String, ScanDevice> getDevices() {
        return devicesByAddress;
    }

    @Override
    public void clearState() {
        targetMac = null;
        currentDevice = null;
    }

    @Override
    public void startScan(Context context) {
        if (!initialized) {
            EventCenter.log("not init");
            return;
        }


        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null&&bluetoothAdapter.isEnabled()){
            leScanner = bluetoothAdapter.getBluetoothLeScanner();
        } else {
            EventCenter.log("blue error");
            return;
        }

       if (startTask != null) {
            handler.removeCallbacks(startTask);
        }
        if (scanTimeoutTask != null) {
            handler.removeCallbacks(scanTimeoutTask);
        }
        if (restartTask != null) {
            handler.removeCallbacks(restartTask);
        }
        startTask= new Runnable() {
            @Override
            public void run() {
                // With a null filter list every advertiser is delivered; low latency and sticky
                // matching are the two settings that differ from the balanced scanner.
                ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).setMatchMode(ScanSettings.MATCH_MODE_STICKY).build();
                if (leScanner != null) {
                    leScanner.startScan(null, settings, scanCallback);
                }
                scanning = true;
                Intent intent = new Intent();
                intent.setAction(scanStateAction);
                intent.putExtra("android.bluetooth.adapter.extra.STATE", 12);
                context.sendBroadcast(intent);
                EventCenter.log("开始扫描");
            }
        };
        handler.post(startTask);
    }

    /**
     * It implements both the LE callback and the legacy LeScanCallback and sends either kind as a
     * message, so processing stays serial on the scan thread.
     */
    public class LowLatencyScanListener extends ScanCallback implements BluetoothAdapter.LeScanCallback {
        @Override
        public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
            handler.sendMessage(Message.obtain(handler, 0, new ScanPacket(bluetoothDevice, rssi, scanRecord)));
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            // A missing scan record is replaced by an empty array.
            byte[] recordBytes = result.getScanRecord() == null ? new byte[0] : result.getScanRecord().getBytes();
            handler.sendMessage(Message.obtain(handler, 0, new ScanPacket(result.getDevice(), result.getRssi(), recordBytes)));
        }
    }

}
