/*
 * Drives BleManager through Robolectric's Bluetooth shadows. setUp grants the Bluetooth
 * permissions, enables the adapter, registers the manager and installs a listener that appends
 * every reading, broadcast frame and state change to lists. One test connects, injects a GATT
 * service, reports the link and pushes a notification. The other starts a scan and delivers a scan
 * result carrying manufacturer data. tearDown stops and disconnects the manager and removes the
 * listener, since getInstance hands every test the same manager.
 */
package com.solbevio.code.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;

import com.solbevio.btlib.model.device.CsFatScale;
import com.solbevio.btlib.protocal.solbevioBroadcastFrame;
import com.solbevio.btlib.util.CsBtUtil_v11;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A body-fat scale's bytes through the app's own Bluetooth engine (CsBtUtil_v11) to BleManager's listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class BleManagerTest {

    /**
     * These lists are filled only by the listener, in call order, so the asserts can check both
     * count and sequence.
     */
    private final List<CsFatScale> readings = new ArrayList<>();
    private final List<solbevioBroadcastFrame> frames = new ArrayList<>();
    private final List<Integer> states = new ArrayList<>();
    private BleManager manager;
    private BluetoothAdapter adapter;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted before the manager registers, scans or connects.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        manager = BleManager.getInstance(app);
        manager.register(app);
        manager.setScaleListener(new ScaleListener() {
            @Override
            public void onScaleData(CsFatScale scale) {
                readings.add(scale);
            }

            @Override
            public void onBroadcastFrame(solbevioBroadcastFrame frame) {
                frames.add(frame);
            }

            @Override
            public void onStateChanged(int state) {
                states.add(state);
            }
        });
    }

    @After
    public void tearDown() {
        // The manager is a shared instance, so its scan, link, listener and registration are all
        // undone here before the next test.
        manager.stop();
        manager.disconnect();
        manager.setScaleListener(null);
        manager.unregister(RuntimeEnvironment.getApplication());
    }

    @Test
    public void boundLexinScaleNotifiesLockedWeightAndImpedance() {
        // The protocol is passed by its enum name.
        manager.connect("C8:47:8C:00:00:01", CsBtUtil_v11.Protocal_Type.LEXIN.toString());
        // This is the gatt object opened by connect. Its shadow lets the test add services and
        // fire callbacks.
        BluetoothGatt gatt = CsBtUtil_v11.getInstance().getGatt();
        // Builds a primary service 0xFFE0 with a notifying characteristic 0xFFE1 and the standard
        // Client Characteristic Configuration descriptor 0x2902, which is the descriptor used to
        // enable notifications.
        BluetoothGattService service = new BluetoothGattService(UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        // The service is added before the connection callback fires, so service discovery can find
        // it.
        shadowOf(gatt).addDiscoverableService(service);

        // The system reports the link, the app discovers services and switches the notification on.
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        // This is the state once the link is reported and services are discovered.
        assertEquals(5, manager.getConnectState());
        // 0x8C, property 0x01 (kg, default one decimal, locked), weight 654 (65.4 kg), impedance 500 ohm.
        byte[] reading = {(byte) 0x8C, 0x01, 0x02, (byte) 0x8E, 0x01, (byte) 0xF4};
        // The value is set on the characteristic as well as passed in, so code reading getValue()
        // and code reading the callback's array see the same bytes.
        notify.setValue(reading);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify, reading);

        assertEquals(1, readings.size());
        CsFatScale scale = readings.get(0);
        // The raw weight stays 654, while getScaleWeight gives the scaled string 65.4.
        assertEquals(654f, scale.getWeight(), 0.01f);
        assertEquals(500L, scale.getImpedance());
        assertEquals("65.4", scale.getScaleWeight());
        assertEquals(1, scale.getLockFlag());
        // The listener saw these three states in this order, and 7 is the state after the reading.
        assertEquals(List.of(4, 5, 7), states);
        assertEquals(7, manager.getConnectState());
    }

    @Test
    public void broadcastingScaleReportsWeightAndImpedanceWhileScanning() {
        manager.startScan();
        // startScan registered one callback with the shadow LE scanner, and the test calls it
        // directly.
        ScanCallback callback = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next();
        BluetoothDevice device = adapter.getRemoteDevice("C8:47:8C:00:00:02");
        // Manufacturer data: 0xCA, version 1, frame 7, property 0x01, body-fat scale, 654, product 0x20, 500 ohm.
        byte[] record = {14, (byte) 0xFF, (byte) 0xCA, 0x01, 0x07, 0x01, 0x01, 0x02, (byte) 0x8E, 0x00, 0x00, 0x00, 0x20, 0x01, (byte) 0xF4,
                6, 0x09, 'O', 'K', 'O', 'K', '1'};
        // Neither the RSSI -55 nor the timestamp 0 is checked below.
        callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
                new ScanResult(device, ScanRecord.parseFromBytes(record), -55, 0));

        assertEquals(1, frames.size());
        solbevioBroadcastFrame frame = frames.get(0);
        assertEquals(65.4, frame.weight, 0.001);
        assertEquals(500f, frame.r1, 0f);
        assertEquals(0x20, frame.productId);
        assertEquals(1, frame.cmdId);
        // The protocol name comes from the frame's parsing, the MAC from the device, and the name
        // from the record's 0x09 entry.
        assertEquals("OKOK", frame.procotalType);
        assertEquals("C8:47:8C:00:00:02", frame.mac);
        assertEquals("OKOK1", frame.bleName);
        // A broadcast frame reaches onBroadcastFrame only, and no connected reading is reported.
        assertTrue(readings.isEmpty());
    }
}
