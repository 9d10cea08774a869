/*
 * Scans through the older BluetoothAdapter.startLeScan and stopLeScan calls instead of a
 * BluetoothLeScanner, then reports devices the same way as the other scanners. startScan posts
 * scanRunnable to a private HandlerThread, and OppoScanListener passes each onLeScan result to
 * that thread as a LegacyScanPacket. handleMessage stores the device by address and notifies
 * found, or connected plus data for the MAC set by connect. stopScan stops the legacy scan,
 * broadcasts the state and rebuilds the thread, handler and listener; initialize must run first.
 */
package ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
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

import app.bodyfat.StringFilter;
import device.ScanDevice;
import bluetooth.event.EventCenter;

public class OppoLegacyScanner extends BleScanner {
    public static final String SCAN_LABEL = "BluetoothScanOppoLow";
    public Runnable scanRunnable;
    /**
     * startLeScan and stopLeScan both use this field, and initHandler replaces it after every
     * stop.
     */
    public BluetoothAdapter.LeScanCallback leScanCallback ;
    public String targetMac;
    /**
     * Only the first packet per address is kept; later ones never replace the stored ScanDevice.
     */
    public Map<String, ScanDevice> devicesByAddress = new ConcurrentHashMap<String, ScanDevice>();
    public String resultFormat = "{devices:[%s]}";
    public Handler handler;
    public HandlerThread handlerThread;


    /**
     * Called from initialize and after every stopScan; each call starts a fresh thread and assigns
     * a new listener and handler.
     */
    public final void initHandler() {
        handlerThread = new HandlerThread("scan");
        handlerThread.start();
        leScanCallback = new OppoScanListener();

        handler = new Handler(handlerThread.getLooper()) {

            @Override
            public void handleMessage(Message msg) {
                // OppoScanListener is the only sender shown, and it always attaches a
                // LegacyScanPacket.
                LegacyScanPacket packet = (LegacyScanPacket) msg.obj;
                BluetoothDevice dev = packet.device;
                byte[] scanRecord = packet.recordBytes;
                int rssi = packet.rssi;
                ScanDevice d = new ScanDevice(dev, scanRecord);
                String key = dev.getAddress();

                String deviceName = dev.getName() == null ? "" : dev.getName();
                d.setName(deviceName);
                d.setRssi(rssi);
                d.setAddress(key);

                // Because the test is <= 50, up to 51 addresses can be stored.
                if (!devicesByAddress.containsKey(key) && devicesByAddress.size() <= 50)
                    devicesByAddress.put(key, d);

                // An unnamed device is recorded but no callback fires for it.
                if (dev.getName() == null) return;

                d.setRssi(rssi);
                // A match with the connect target yields the connected status and the data; any
                // other named device yields deviceFound.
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
        return "Scan——No-limit";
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

            if (scanRunnable != null)
                handler.removeCallbacks(scanRunnable);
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
        // Returns silently when the listener is missing or the adapter is absent or off, leaving
        // scanning unchanged.
        if (leScanCallback == null || bluetoothAdapter == null || !bluetoothAdapter.isEnabled())
            return;

        bluetoothAdapter.stopLeScan(leScanCallback);

        scanning = false;
        Intent intent = new Intent();
        intent.setAction(scanStateAction);
        intent.putExtra("android.bluetooth.adapter.extra.STATE", 12);
        context.sendBroadcast(intent);

        EventCenter.log("扫描已经停止");
        // After the old looper finishes its due messages, initHandler sets up a new thread and
        // listener for the next scan.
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
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            EventCenter.log("blue error");
            return;
        }

        // Clearing the old runnable means repeated calls post just one start.
        if (scanRunnable != null) {
            handler.removeCallbacks(scanRunnable);
        }

        scanRunnable = new Runnable() {
            @Override
            public void run() {
                bluetoothAdapter.startLeScan(leScanCallback);
                scanning = true;
                Intent intent = new Intent();
                intent.setAction(scanStateAction);
                intent.putExtra("android.bluetooth.adapter.extra.STATE", 12);
                context.sendBroadcast(intent);
                EventCenter.log("开始扫描");
            }
        };

        handler.post(scanRunnable);
    }

    /**
     * Moves each legacy callback onto the scan thread as a message, so handleMessage runs serially
     * there.
     */
    public class OppoScanListener implements BluetoothAdapter.LeScanCallback {
        @Override
        public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
            handler.sendMessage(Message.obtain(handler, 0, new LegacyScanPacket(bluetoothDevice, rssi, scanRecord)));
        }
    }

    /**
     * Holds one onLeScan result unchanged while it travels from the callback to the scan thread.
     */
    public class LegacyScanPacket {
        public BluetoothDevice device;
        public int rssi;
        public byte[] recordBytes;

        public LegacyScanPacket(BluetoothDevice device, int rssi, byte[] recordBytes) {
            this.device = device;
            this.rssi = rssi;
            this.recordBytes = recordBytes;
        }
    }

}
