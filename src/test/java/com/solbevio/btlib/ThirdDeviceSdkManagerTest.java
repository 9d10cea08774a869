/*
 * Drives the third-party scale SDK through one whole connection in Robolectric.
 * ThirdDeviceSdkManager is given a member and a callback and asked to connect, and the test then
 * supplies a scan result, a GATT service and notified JSON frames by calling the shadow scanner's
 * and GATT's callbacks directly. The callback collects connection changes, live weights and final
 * results into lists, and waitFor checks them while it idles the main looper, because the SDK's
 * own threads post back to it. The steps must follow each other: the scan callback registered,
 * then a result, then a GATT created, then the service and connected state, then frames. The test
 * ends by checking what reaches the write characteristic after the stack reports a busy write.
 */
package com.solbevio.btlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothStatusCodes;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Looper;

import com.solbevio.btlib.model.MeasureRoleInfo;
import com.solbevio.btlib.protocal.CommonBleDeviceBroadcastFrame;
import com.solbevio.btlib.util.CsBtUtil_v11;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.StandardUtil;
import com.ss.bluetooth.data.XsBaseData;
import com.ss.bluetooth.data.XsUserInfo;
import com.ss.bluetooth.ssenum.Unit;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.sscore.operation.body.BodyFatProBLEOperation;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The XS scale SDK core as the app joins it (ThirdDeviceSdkManager, XsSdk, XsBluetoothManager, SdkPresenter):
 * scan, connect over GATT (the scale is told the member's unit, ScaleDeviceSettingInfoUtils), a notified frame
 * through the parsers (DataParser, BodyFatParser) to the weight, a finished eight-electrode measurement to
 * weight and body fat, a member's name sent and answered, and a write that the busy stack refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class ThirdDeviceSdkManagerTest {

    /**
     * The same address serves as the scanned device, the connect target and the fat-enabled list,
     * so all three must match.
     */
    private static final String MAC = "AA:BB:CC:11:22:33";

    @Test
    public void xsScaleIsScannedConnectedAndItsWeightAndBodyFatReachTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // SdkPresenter keeps the adapter of the first test in this run that created it: switch that one on too.
        Field kept = SdkPresenter.class.getDeclaredField("mBtAdapter");
        kept.setAccessible(true);
        shadowOf((BluetoothAdapter) kept.get(SdkPresenter.getInstance())).setEnabled(true);
        com.solbevio.code.code.business.Config.getInstance(app).setWeightUnit(StandardUtil.UNIT_LB);   // pounds, as the unit settings store it
        Account.getInstance(app).setScaleFatMeasureEnableMacs(new ArrayList<>(List.of(MAC)));   // the scale page's fat switch on
        // Filled from the callback below; each waitFor polls one of these lists.
        List<Boolean> online = new ArrayList<>();
        List<ThirdDeviceDataEntity> results = new ArrayList<>();
        List<ThirdDeviceDataEntity> weights = new ArrayList<>();
        ThirdDeviceSdkManager sdk = ThirdDeviceSdkManager.getInstance(app);
        sdk.setRoleInfo(new MeasureRoleInfo(12345, 1, 30, 175f));
        // State changes and advertisement frames are ignored; only connection, live weight and
        // final result are recorded.
        sdk.setCallback(new ThirdDeviceSdkManager.DataCallback() {
            public void onConnectChange(boolean isOnline) { online.add(isOnline); }
            public void onState(ThirdDeviceSdkManager.MeasureState state) { }
            public void onDeviceAdvFound(CommonBleDeviceBroadcastFrame frame) { }
            public void onTempWeight(ThirdDeviceDataEntity data) { weights.add(data); }
            public void onWeightResult(ThirdDeviceDataEntity data) { results.add(data); }
        });
        // Starts the scan that the first waitFor below waits on.
        sdk.createConnect(MAC, CsBtUtil_v11.Protocal_Type.XS);

        // The scanner starts on its own thread; an eight-electrode XS scale (model 0401, version 11) advertises.
        waitFor(() -> !shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        BluetoothDevice device = adapter.getRemoteDevice(MAC);
        shadowOf(device).setName("XS-S8");
        byte[] record = {15, (byte) 0xFF, 0x00, 0x01, 0x11, 0x04, 0x01, (byte) 0xAA, (byte) 0xBB, (byte) 0xCC, 0x11, 0x22, 0x33, 0x00, 0x00, 0x01};
        // Only the first registered scan callback gets the result.
        ScanCallback scan = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next();
        scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
                new ScanResult(device, ScanRecord.parseFromBytes(record), -50, 0));
        // The SDK opens a GATT to the device once it has seen the advertisement; the test waits
        // for that before touching GATT.
        waitFor(() -> !shadowOf(device).getBluetoothGatts().isEmpty());

        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        // Service fff0 has a notify characteristic fff1, which carries the 0x2902 Client
        // Characteristic Configuration descriptor so notifications can be enabled, and a write
        // characteristic fff2.
        BluetoothGattService service = new BluetoothGattService(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), 0));
        service.addCharacteristic(notify);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, 0);
        service.addCharacteristic(write);
        // Registered as discoverable, so the SDK's service discovery on this GATT finds it.
        shadowOf(gatt).addDiscoverableService(service);
        BluetoothGattCallback callback = shadowOf(gatt).getGattCallback();
        // Reports the link as connected through the SDK's own callback; online receives true once
        // the SDK passes it on.
        callback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        waitFor(() -> online.contains(true));
        XsUserInfo member = SdkPresenter.getInstance().getContext().getUserInfo();   // what the scale is told of the member
        // The unit the scale is told matches the pound setting stored earlier through Config.
        assertEquals(Unit.LB.getValue(), member.getUnit());

        // The data field is itself a JSON string nested inside the frame, hence the doubled
        // escaping. With stable false, the frame counts as a live weight.
        byte[] frame = "{\"cmd\":\"U_BF_WEIGHT\",\"data\":\"{\\\"gram\\\":65400,\\\"stable\\\":false,\\\"display\\\":\\\"65.40\\\"}\"}"
                .getBytes(StandardCharsets.UTF_8);
        // The value is both set on the characteristic and passed as an argument, so code reading
        // either one sees the frame.
        notify.setValue(frame);
        callback.onCharacteristicChanged(gatt, notify, frame);
        waitFor(() -> !weights.isEmpty());

        // The weight comes from gram: 65400 / 1000 = 65.4.
        assertEquals(65.4f, weights.get(0).getWeight(), 0.001f);

        // A stable frame with resistances for hands, feet and body at 20 kHz and 100 kHz, which is
        // routed to onWeightResult.
        frame = ("{\"cmd\":\"U_BF_WEIGHT_DYNAMIC\",\"data\":\"{\\\"gram\\\":65400,\\\"stable\\\":true,\\\"display\\\":\\\"144.2\\\","
                + "\\\"resistanceLeftHand20kHz\\\":380,\\\"resistanceRightHand20kHz\\\":375,\\\"resistanceLeftFoot20kHz\\\":290,"
                + "\\\"resistanceRightFoot20kHz\\\":295,\\\"resistanceBody20kHz\\\":25,\\\"resistanceLeftHand100kHz\\\":350,"
                + "\\\"resistanceRightHand100kHz\\\":345,\\\"resistanceLeftFoot100kHz\\\":265,\\\"resistanceRightFoot100kHz\\\":270,"
                + "\\\"resistanceBody100kHz\\\":22}\"}").getBytes(StandardCharsets.UTF_8);
        notify.setValue(frame);
        callback.onCharacteristicChanged(gatt, notify, frame);
        waitFor(() -> !results.isEmpty());
        // The weight again follows gram, 65400 / 1000 = 65.4, and not the display value of 144.2.
        assertEquals(65.4f, results.get(0).getWeight(), 0.001f);
        // Only a wide range is checked, since the exact body fat value depends on the member and
        // resistances given.
        assertTrue(results.get(0).getAxunge() > 5 && results.get(0).getAxunge() < 50);   // body fat %

        // The member's name sent to the scale is answered by the scale's name reply.
        BodyFatProBLEOperation scale = (BodyFatProBLEOperation) SdkPresenter.getInstance().getContext().getOperations().stream()
                .filter(op -> op instanceof BodyFatProBLEOperation).findFirst().get();
        List<XsBaseData<Integer>> answers = new CopyOnWriteArrayList<>();
        scale.syncUserName(SdkPresenter.getInstance().getContext().getDevice().getXsId(), 1, 30, "Ann", answers::add);
        // The scale's reply to the name request carries state 1.
        frame = "{\"cmd\":\"U_BF_SYNC_USER_NAME\",\"data\":\"{\\\"state\\\":1}\"}".getBytes(StandardCharsets.UTF_8);
        notify.setValue(frame);
        callback.onCharacteristicChanged(gatt, notify, frame);
        waitFor(() -> !answers.isEmpty());
        // Code 0 together with response data 1, taken from the reply's state.
        assertEquals(0, answers.get(0).getCode());
        assertEquals(Integer.valueOf(1), answers.get(0).getResponseData());

        // The stack refuses the first chunk of the app's acknowledgement ({"cmd":"ACK","data":"U_BF_GET_POWER"}),
        // as another operation is pending; when that one completes, the scale must not get the second chunk alone.
        shadowOf(gatt).setWriteCharacteristicResult(BluetoothStatusCodes.ERROR_GATT_WRITE_REQUEST_BUSY);
        // ack true makes the SDK answer this frame with an acknowledgement, which is the write the
        // busy stack refuses.
        frame = "{\"cmd\":\"U_BF_GET_POWER\",\"data\":\"{\\\"power\\\":80}\",\"ack\":true}".getBytes(StandardCharsets.UTF_8);
        notify.setValue(frame);
        callback.onCharacteristicChanged(gatt, notify, frame);
        // The refused first chunk still sets the characteristic's value, which is what this wait
        // detects.
        waitFor(() -> write.getValue() != null && new String(write.getValue(), StandardCharsets.UTF_8).startsWith("{\"cmd\":\"ACK\""));
        shadowOf(gatt).setWriteCharacteristicResult(BluetoothStatusCodes.SUCCESS);
        // The pending operation completes: writes succeed again and the earlier write is reported
        // done.
        callback.onCharacteristicWrite(gatt, write, BluetoothGatt.GATT_SUCCESS);
        byte[] latest = shadowOf(gatt).getLatestWrittenBytes();
        // latest may be null when nothing further was written, and null passes this comparison as
        // well.
        assertNotEquals("\"U_BF_GET_POWER\"}", latest == null ? null : new String(latest, StandardCharsets.UTF_8));
        // Releases the connection so the singleton does not carry it into other tests.
        sdk.releaseConnect();
    }

    /** Runs the main looper until the condition holds (the SDK's scan and parse threads post to it), for at most 3 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each round. At most 300 rounds of a looper idle and a 10
        // ms sleep give the 3 s limit.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The condition is evaluated once more, so a timeout fails with an AssertionError.
        assertTrue(condition.getAsBoolean());
    }
}
