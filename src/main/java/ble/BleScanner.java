/*
 * Manages a Bluetooth LE GATT connection to one device at a time: it opens the link, finds the
 * vendor service, turns on notifications, writes commands and reads a hardware revision string.
 * connect(BaseCallback, DeviceInfo) opens the link with the shared GattCallback. That callback
 * checks that the link is still the wanted one, starts service discovery, then enables each notify
 * characteristic with one descriptor write at a time. After the last write it reports the device
 * as connected and creates the ChunkWriter. write then passes payloads to sendBytes, which writes
 * up to 20 bytes directly and hands larger ones to the writer, whose progress
 * onCharacteristicWrite drives. Status changes, incoming notifications and the read result all
 * reach EventCenter through notifyCallback, and connect and write need initialize to have run
 * first.
 */
package ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.ssenum.CBType;
import com.ss.bluetooth.ssenum.DeviceStatus;
import com.ss.bluetooth.ssenum.SSdkCode;
import com.xshq.sdk.model.DeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONArray;

import app.base.BaseCallback;
import app.bodyfat.HexUtils;
import bluetooth.event.EventCenter;
import bluetooth.state.BluetoothContext;
import bluetooth.state.ConnectingState;
import bluetooth.state.ConnectionKey;
import ble2.ChunkWriter;
import ble2.DeviceListener;
import ble2.ScanDevice;

public class BleScanner {
    public static final String TAG = "BluetoothBaseAdapter";
    /**
     * One callback instance serves every connection this scanner opens, so its fields carry over
     * from one connection to the next: the notify list, write characteristic, retry counter and
     * inner gatt.
     */
    public GattCallback gattCallback = new GattCallback();
    /**
     * Handle returned by connectGatt. connect closes and replaces it, disconnect closes and nulls
     * it, and readFirmwareVersion reads through it; sendBytes instead writes through the
     * callback's own gatt field.
     */
    public BluetoothGatt gatt;
    public final String messageFormat = "{code:%d,message:'%s'}";
    public String scanStateAction = "io.dcloud.bluetooth.sendsearch";
    public boolean initialized = false;
    // 是否正在扫描
    public boolean scanning = false;
    public boolean busy = false;
    // 当前连接的设备 (真正连接上的)
    public DeviceInfo currentDevice;
    // 准备连接的设备
    public DeviceInfo deviceInfo;


    /**
     * Created only when the last notification descriptor write completes; until then sendBytes
     * drops payloads over 20 bytes.
     */
    public ChunkWriter writer;

    public BleScanner() {

    }

    public Map<String, ? extends ScanDevice> getDevices() {
        // Returns null here, which getScanList treats as no devices, giving an empty map.
        return null;
    }

    /**
     * The scan list: a copy of what getDevices() holds (the devices the current scan has seen, by
     * address), safe to read while the scan goes on.
     */
    public Map<String, scan.ScanDevice> getScanList() {
        Map<String, scan.ScanDevice> scanList = new HashMap<>();
        Map<String, ? extends ScanDevice> devices = getDevices();
        if (devices != null) {
            // The loop walks a copy of the entries, not the live set, and keeps only values that
            // are scan.ScanDevice instances.
            for (Map.Entry<String, ? extends ScanDevice> entry : new ArrayList<>(devices.entrySet())) {
                if (entry.getValue() instanceof scan.ScanDevice) {
                    scanList.put(entry.getKey(), (scan.ScanDevice) entry.getValue());
                }
            }
        }
        return scanList;
    }

    public void onInit() {
    }

    public void startScan(Context context) {
    }

    public void stopScan(Context context) {
    }

    /**
     * Stops the scan and whatever the scanner still has queued; this base has nothing queued.
     */
    public void stopAllScans(Context context) {
        stopScan(context);
    }

    public void connect(Context activity, DeviceInfo device, boolean state) {
    }

    /**
     * Forgets the device that counted as connected.
     */
    public void clearState() {
        currentDevice = null;
    }

    public void onAttach(Context activity) {
    }

    /**
     * connect and write do nothing until this has set initialized.
     */
    public void initialize() {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        // enable() asks the system to switch the radio on; initialized is set without checking its
        // result.
        defaultAdapter.enable();
        initialized = true;
    }

    /**
     * 读取硬件信息
     */
    public void readHardwareInfo() {
        gattCallback.readFirmwareVersion();
    }

    /**
     * Opens a direct LE-only link to the address from getImpMac and replaces any earlier link. The
     * outcome arrives later in GattCallback.onConnectionStateChange; callback is used only for its
     * application context.
     */
    public synchronized void connect(BaseCallback callback, DeviceInfo xsDevice) {
        Log.i("status", "createBLEConnection");
        if (initialized) {
            // Recorded as the pending device; onServicesDiscovered copies it into currentDevice
            // once services are found.
            this.deviceInfo = xsDevice;
            String address = xsDevice.getImpMac();
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            try {
                // getRemoteDevice throws IllegalArgumentException for a malformed address; that
                // and any other failure reach the catch below and are only logged.
                BluetoothDevice remoteDevice = defaultAdapter.getRemoteDevice(address);
                // 先关闭之前的连接
                if(BleScanner.this.gatt != null){
                    // Closing first unregisters the old client, so only one GATT client stays open
                    // and the old link sends no more callbacks.
                    BleScanner.this.gatt.close();
                    BleScanner.this.gatt.disconnect();
                    BleScanner.this.gatt = null;
                }
                // autoConnect false makes one direct attempt instead of waiting in the background;
                // TRANSPORT_LE keeps dual-mode devices off the classic transport.
                BleScanner.this.gatt = remoteDevice.connectGatt(callback.getAppContext(), false, gattCallback, BluetoothDevice.TRANSPORT_LE);
                EventCenter.log("GATT:" + gatt.toString()+" 开始等待蓝牙设备开启....");
            } catch (Exception e) {
                EventCenter.log("not device");
            }
        } else {
            EventCenter.log("not init");
        }
    }

    // 断开连接
    public void disconnect(DeviceInfo xsDevice, Context activity) {
        if (gatt != null) {
            try {
                // Listeners get the disconnect status here, before close, because a closed client
                // receives no onConnectionStateChange.
                this.notifyCallback(CBType.deviceStatus.name(), DeviceStatus.disconnect.name());
                gatt.close();
                gatt.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Nulled even when close throws, so the next connect does not try to close this handle
            // again.
            gatt = null;
        }
    }

    public void onCall(BaseCallback callback, JSONArray data) {
    }

    public void onRequest(BaseCallback callback, JSONArray data) {
    }

    public final BluetoothGatt findGatt(String deviceid) {
        // Returns null here for any id.
        return null;
    }

    public void write(byte[] values) {
        // Calls made before initialize and null payloads are ignored without notice; the callback
        // chooses chunked or direct writing by size.
        if (initialized && values != null) {
            gattCallback.sendBytes(values);
        }
    }

    /**
     * Receives every GATT event for the scanner's links and runs the setup in order: connection
     * check, service discovery, notifications enabled one by one, then writer creation. It also
     * runs the hardware-info read, with a 500 ms timeout and retries.
     */
    public class GattCallback extends BluetoothGattCallback {

        public DeviceListener listener = null;
        /**
         * Set in onServicesDiscovered and used by sendBytes for direct writes; separate from
         * BleScanner.gatt.
         */
        public BluetoothGatt gatt;

        // 向硬件下发指令特征
        public BluetoothGattCharacteristic writeCharacteristic;
        public BluetoothGattCharacteristic pendingCharacteristic;

        // 服务 信息蓝牙固定UUIDS
        public final UUID serviceUuid = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
        // 写入特征
        public final UUID writeUuid = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
        // 通知回调特征
        public final UUID notifyUuid = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
        public final UUID vendorUuidA = UUID.fromString("0783b03e-8535-b5a0-7140a-304d2495cb7");
        public final UUID vendorUuidB = UUID.fromString("0783b03e-8535-b5a0-7140-a304d2495cb8");
        // 实际硬件版本信息
        public final UUID deviceInfoServiceUuid = UUID.fromString("0000180A-0000-1000-8000-00805f9b34fb");
        // 实际硬件版本信息
        public final UUID firmwareRevisionUuid = UUID.fromString("00002A28-0000-1000-8000-00805f9b34fb");

        // 待开启通知的特征, 依次开启
        public List<BluetoothGattCharacteristic> notifyCharacteristics = new ArrayList<>();

        /**
         * Set as a side effect of the null check in readFirmwareVersion, to the device information
         * service of the last read attempt.
         */
        public BluetoothGattService service;

        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, int status, int newState) {
            // 状态改变后
            BluetoothContext context = SdkPresenter.getInstance().getContext();
            Log.i("status", "onConnectionStateChange status:" + status + "  newState:" + newState);
            // Any state change drops the retry count of a hardware read still in progress.
            readRetries = 0;
            if (newState == BluetoothGatt.STATE_CONNECTED) {
                Log.i("status", "onConnectionStateChange status == 0 && newState == 2");
                // 如果连接过程中上一次连接已被替换，直接断开当前连接并return
                ConnectionKey remoteConnection = new ConnectionKey(gatt.getDevice().getAddress(), ConnectionKey.ConnectAction.doConnect);
                EventCenter.log("GATT:" + gatt.toString() + "已连接上，当前连接有效");
                // The test is equality with a fresh doConnect key for this address; a mismatch
                // closes the link before discovery starts.
                if(!Objects.equals(context.getListener(), remoteConnection)){
                    EventCenter.log("GATT:" + gatt.toString() + "执行回避断开");
                    gatt.close();
                    gatt.disconnect();
                    return;
                }
                // 发现服务 并更改状态
                gatt.discoverServices();
                if (context instanceof ConnectingState) {
                    ConnectingState state = (ConnectingState) context;
                    state.markConnected();
                }

                // 发布事件
                EventCenter.dispatch(CBType.connect.name(), SSdkCode.SUCCESS.name());
            } else {
                // 未连接时销毁状态并关闭
                context.onStop();
                EventCenter.log("GATT:" + gatt.toString() + " 执行销毁");
                gatt.close();
                notifyCallback(CBType.deviceStatus.name(), DeviceStatus.disconnect.name());
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int statusCode) {
            // The statusCode is not checked; discovery results are used as they come.
            this.gatt = gatt;
            currentDevice = deviceInfo;
            // Cleared because the shared callback keeps the list across connections; without this,
            // an earlier device's characteristics would be enabled again.
            notifyCharacteristics.clear();
            findCharacteristics(gatt);

            Log.i("status", "onServicesDiscovered");
            // 如果发现
            if (!notifyCharacteristics.isEmpty() ) {
                // Only the first is enabled here, since Android allows one outstanding GATT
                // operation; onDescriptorWrite chains the rest. With an empty list no descriptor
                // write happens, so no connected status is sent and no writer is created.
                enableNotify(gatt, notifyCharacteristics.get(0));
            }
        }

        public final void findCharacteristics(BluetoothGatt gatt) {
            // Only the fff0 service is searched; without it nothing is collected and
            // writeCharacteristic keeps its previous value.
            BluetoothGattService service = gatt.getService(serviceUuid);
            if (service == null) {
                Log.i(TAG, "serviceFound: null");
                return;
            }
            Log.i(TAG, "serviceFound: " + service);

            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                // 找到开启通知的*********
                if ((characteristic.getUuid().toString().startsWith("0000fff3") || characteristic.getUuid().toString().startsWith("0000fff1") || characteristic.getUuid().toString().startsWith("0000ffb2"))) {
                    if ((characteristic.getProperties() & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
                        EventCenter.log("mNOTIFYCharacteristic " + characteristic.getUuid().toString());
                        // 有一个不为0，添加到集合
                        notifyCharacteristics.add(characteristic);
                    }
                }
                if (characteristic.getUuid().toString().startsWith("0000fff2")) {
                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0) {
                        // 说明支持 write  no response
                        this.writeCharacteristic = characteristic;
                        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                    }
                    // When both write properties are present, this second check runs last, so such
                    // a characteristic uses the acknowledged default write type.
                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0) {
                        this.writeCharacteristic = characteristic;
                        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                    }
                }
            }
        }

        /**
         * Turns on local delivery, then writes the standard Client Characteristic Configuration
         * descriptor (0x2902); notify is chosen over indicate when both are set. If the descriptor
         * is missing or a call throws, no write is issued and onDescriptorWrite never continues
         * the chain.
         */
        public final void enableNotify(BluetoothGatt gatt, BluetoothGattCharacteristic notifyCharacteristic) {
            try {
                gatt.setCharacteristicNotification(notifyCharacteristic, true);
                BluetoothGattDescriptor descriptor = notifyCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                if (descriptor != null) {
                    if ((notifyCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    } else if ((notifyCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    }
                    gatt.writeDescriptor(descriptor);
                }
            } catch (Exception e) {
                // 忽略
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            // Example: with [fff1, fff3] queued, the first callback sees size 2, drops fff1 and
            // enables fff3; the second sees size 1 and finishes setup. status is not checked, so a
            // failed descriptor write still advances.
            if (notifyCharacteristics.size() > 1) {
                notifyCharacteristics.remove(0);
                BluetoothGattCharacteristic target = notifyCharacteristics.get(0);
                enableNotify(gatt, target);
            } else {
                // currentDevice was set in onServicesDiscovered, before this chain began; its
                // getXsId follows the status after a dash.
                notifyCallback(CBType.deviceStatus.name(), DeviceStatus.connected.name() + "-" + currentDevice.getXsId());
                // 创建分包写入器
                writer = new ChunkWriter(gatt, this.writeCharacteristic);
            }
            Log.i(TAG, "onDescriptorWrite: ");
            EventCenter.log("onDescriptorWrite" + descriptor.getUuid().toString());
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Log.i(TAG, "指令:" + HexUtils.bytesToHex(characteristic.getValue()));
            // This also fires after direct single writes; the writer ignores results while it
            // holds no data.
            if (writer != null) {
                writer.onWriteResult(status);
            }
        }

        public void sendBytes(byte[] values) {
            byte[] bytes = values;
            // 分包
            if (bytes.length > 20) {
                if (writer != null) {
                    writer.startWrite(bytes);
                }
            } else {
                // writeCharacteristic is set in findCharacteristics, which runs after this.gatt is
                // assigned.
                if (writeCharacteristic != null) {
                    writeCharacteristic.setValue(bytes);
                    gatt.writeCharacteristic(writeCharacteristic);
                } else {
                    EventCenter.log("error:mWriteCharacteristic  null");
                }
            }
        }

        /**
         * Counts timeouts of the current hardware read; it is reset on success, on giving up and
         * on any connection state change.
         */
        public int readRetries = 0;
        /**
         * Timeout tasks run on the main looper, whatever thread called readFirmwareVersion.
         */
        public Handler handler = new Handler(Looper.getMainLooper());
        public static final long READ_TIMEOUT_MS = 500;

        public void readFirmwareVersion() {
            // A missing handle, service or characteristic reports an empty string at once instead
            // of waiting for a timeout.
            if (BleScanner.this.gatt == null || (service = BleScanner.this.gatt.getService(deviceInfoServiceUuid)) == null) {
                EventCenter.log("当前设备不支持 读取固件 固件字符串为空");
                notifyCallback(CBType.deviceHardware.name(), "");
                return;
            }
            EventCenter.log("正在读取....");
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(firmwareRevisionUuid);
            if (characteristic == null) {
                notifyCallback(CBType.deviceHardware.name(), "");
                return;
            }
            // The boolean result is not checked; a rejected read ends up in the timeout path like
            // an unanswered one.
            BleScanner.this.gatt.readCharacteristic(characteristic);
            // Trace: the first timeout makes readRetries 1 and reissues the read through
            // readHardwareInfo, the second makes it 2 and reissues it again, and the third makes
            // it 3 and reports an empty string. That is at most three reads, each given 500 ms.
            readTimeoutTask = new Runnable() {
                @Override
                public void run() {
                    readRetries++;
                    if (readRetries < 3) {
                        readHardwareInfo();
                    } else {
                        // 超时处理
                        EventCenter.log("读取超时");
                        notifyCallback(CBType.deviceHardware.name(), "");
                        cancelReadTimeout();
                        readRetries = 0;
                    }
                }
            };
            handler.postDelayed(readTimeoutTask, READ_TIMEOUT_MS);
        }

        /**
         * Holds only the most recently posted timeout, which is the one cancelReadTimeout removes.
         */
        public Runnable readTimeoutTask;

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            EventCenter.log("onCharacteristicRead 读取");
            // 检查UUID是否匹配 2A28 版本号字符串
            if (characteristic.getUuid().toString().toUpperCase().startsWith("00002A28")) {
                String hexValue = HexUtils.bytesToHex(characteristic.getValue());
                String hardwareInfo = HexUtils.hexToString(hexValue);
                // The text is stored on the presenter and sent to listeners, and the pending
                // timeout is removed so no retry follows.
                SdkPresenter.getInstance().setHardwareInfo(hardwareInfo);
                notifyCallback(CBType.deviceHardware.name(), hardwareInfo);
                cancelReadTimeout();
                readRetries = 0;
            }
        }

        // 取消超时
        public final void cancelReadTimeout() {
            if (readTimeoutTask != null) {
                handler.removeCallbacks(readTimeoutTask);
                readTimeoutTask = null;
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Example: a notification becomes
            // {deviceId:'…',serviceId:'…',characteristicId:'…',value:'…'}, with the address and
            // UUIDs in upper case and the value in hex, published as a deviceData event.
            String value = String.format(
                    "{deviceId:'%s',serviceId:'%s',characteristicId:'%s',value:'%s'}",
                    gatt.getDevice().getAddress().toUpperCase(),
                    characteristic.getService().getUuid().toString().toUpperCase(),
                    characteristic.getUuid().toString().toUpperCase(),
                    HexUtils.bytesToHex(characteristic.getValue())
            );
            notifyCallback(CBType.deviceData.name(), value);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            // This overload only calls the base class; deviceData events come from the
            // two-argument override above.
            super.onCharacteristicChanged(gatt, characteristic, value);
        }
    }

    public void notifyCallback(String key, String value) {
        // Every status, data and hardware event in this class reaches EventCenter through here,
        // with the same flags.
        EventCenter.dispatchWithFlags(key, value, 0, true, true);
    }

}
