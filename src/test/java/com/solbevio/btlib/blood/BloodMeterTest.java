/*
 * Feeds hand-built frames from a blood pressure meter into BloodBltFrame.process and checks the
 * results. Stored-record syncs leave the static flag Commands.resendData set while the meter is
 * asked to resend garbled records, and the tests expect it cleared within a few seconds without
 * any thread throwing. Measurement frames reach the listener, which collects cuff pressures and
 * readings into lists. The last test builds a Robolectric GATT service and checks the bytes
 * written by a MaiBoBo connect command.
 */
package com.solbevio.btlib.blood;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Looper;

import com.solbevio.btlib.blood.model.BloodBean;
import com.solbevio.btlib.model.BtGattAttr;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothGatt;

/** Blood pressure meters: the stored records a BLT meter resends, and the commands a MaiBoBo meter takes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class BloodMeterTest {

    private static final String MAC = "C8:47:8C:00:00:07";
    // A stored record: resend key 1 2 3 4, 120/80 mmHg, pulse 70.
    private static final int[] RECORD = {0x2B, 1, 2, 3, 4, 0, 120, 80, 0, 70, 0, 0, 0, 0};

    /**
     * Copy-on-write lists, because the uncaught-exception handler and the listener can add to them
     * from threads other than the test's own.
     */
    private final List<Throwable> crashes = new CopyOnWriteArrayList<>();
    private final List<String> pressures = new CopyOnWriteArrayList<>();
    private final List<BloodBean> readings = new CopyOnWriteArrayList<>();
    /** What the measuring screen is told: the cuff's pressure while it measures, and the readings. */
    private final OnBloodListener screen = new OnBloodListener() {
        @Override public void bloodDatas(List<BloodBean> list) { readings.addAll(list); }
        @Override public void bloodCurData(String value) { pressures.add(value); }
        @Override public void bloodError() { }
        @Override public void bloodError(String msg) { }
        @Override public void broadcastBloodData(BloodFrame bloodFrame) { }
        @Override public void bsWithData(BloodBean bloodBean) { }
    };
    /**
     * The JVM-wide default handler that was in place before each test; it is put back afterwards
     * so later tests don't keep collecting into this instance.
     */
    private Thread.UncaughtExceptionHandler handler;

    @Before
    public void catchTimerCrashes() {
        handler = Thread.getDefaultUncaughtExceptionHandler();
        // Throwables from background threads, such as resend timers, would otherwise go unseen;
        // collecting them lets each test assert that the list stays empty.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e));
    }

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    /** AA, length, payload, checksum (length plus payload, one byte); off adds to the checksum. */
    private static byte[] frame(int off, int... payload) {
        byte[] f = new byte[payload.length + 3];
        // The sum starts at the length byte, which is payload.length + 1. For frame(0, 0x2C, 0, 0,
        // 0, 3) the length is 6 and the sum is 6 + 44 + 3 = 53, written as 0x35.
        int sum = payload.length + 1;
        f[0] = (byte) 0xAA;
        f[1] = (byte) (payload.length + 1);
        for (int i = 0; i < payload.length; i++) {
            f[i + 2] = (byte) payload[i];
            sum += payload[i];
        }
        // The cast keeps only the low byte. An off of 1 makes the checksum one too high, which is
        // how the tests produce a garbled frame with an otherwise valid layout.
        f[f.length - 1] = (byte) (sum + off);
        return f;
    }

    /** Three records to sync; the first two arrive garbled, so the meter is asked to resend them. */
    private BloodBltFrame syncWithTwoGarbledRecords() throws Exception {
        BloodBltFrame meter = new BloodBltFrame();
        // A null listener, since these tests only watch the resend flag, not what a screen would
        // be told.
        meter.init(ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC)), null);
        meter.process(frame(0, 0x2C, 0, 0, 0, 3), MAC);
        meter.process(frame(1, RECORD), MAC);
        meter.process(frame(1, RECORD), MAC);
        meter.process(frame(0, RECORD), MAC);
        // Polls for up to 100 × 20 ms = 2 s, because the resend is started asynchronously after
        // the third record.
        for (int i = 0; i < 100 && !Commands.resendData; i++) Thread.sleep(20);
        assertTrue(Commands.resendData);
        return meter;
    }

    @Test
    public void aResendTheMeterNeverAnswersIsGivenUpAfterThreeAsks() throws Exception {
        syncWithTwoGarbledRecords();
        // The result depends on wall-clock timing: four seconds must cover every ask and the
        // give-up that clears the flag.
        Thread.sleep(4000);   // asks a second apart, then the give-up
        assertEquals(false, Commands.resendData);
        assertEquals(List.of(), crashes);
    }

    @Test
    public void answeredResendsEndTheSyncAndStopAsking() throws Exception {
        BloodBltFrame meter = syncWithTwoGarbledRecords();
        // Both records that were asked for arrive with correct checksums, so the flag is expected
        // to be cleared without any further asks.
        meter.process(frame(0, RECORD), MAC);   // the meter sends both records again
        meter.process(frame(0, RECORD), MAC);
        Thread.sleep(1500);   // past the next ask
        assertEquals(false, Commands.resendData);
        assertEquals(List.of(), crashes);
    }

    @Test
    public void aSecondResendTheMeterNeverAnswersIsGivenUpToo() throws Exception {
        BloodBltFrame meter = syncWithTwoGarbledRecords();
        meter.process(frame(0, RECORD), MAC);   // only the first record comes again
        Thread.sleep(4000);
        assertEquals(false, Commands.resendData);
        assertEquals(List.of(), crashes);
    }

    @Test
    public void aReconnectDuringAResendEndsTheResend() throws Exception {
        BloodBltFrame meter = syncWithTwoGarbledRecords();
        // A second init with a fresh GATT object stands for a reconnect mid-resend; the test
        // expects it to end the pending resend.
        meter.init(ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC)), null);
        Thread.sleep(1500);   // past the next ask
        assertEquals(false, Commands.resendData);
        assertEquals(List.of(), crashes);
    }

    @Test
    public void theCuffPressureShowsAfterAProgressFrameWithItsWarningBitsSet() throws Exception {
        BloodBltFrame meter = new BloodBltFrame();
        meter.init(ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC)), screen);
        meter.process(frame(0, 0x28, 0, 0, 1), MAC);    // warning bits 01: nothing to show
        meter.process(frame(0, 0x28, 90, 0, 0), MAC);   // the cuff at 90 mmHg
        // Exactly one entry, so the frame with warning bits set reported no pressure at all.
        assertEquals(List.of("90"), pressures);
    }

    @Test
    public void aMeasurementThatFailsGivesNoReading() throws Exception {
        BloodBltFrame meter = new BloodBltFrame();
        meter.init(ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC)), screen);
        meter.process(frame(0, 0x29, 0, 0, 120, 80, 0, 70, 0x80, 0x51, 1, 0), MAC);   // 120/80 mmHg, pulse 70
        meter.process(frame(0, 0x29, 0x10, 0x0B, 0, 0, 0, 0, 0, 0, 0, 0), MAC);      // the arm moved
        // Only the successful measurement produced a reading; the failed frame added nothing to
        // readings.
        assertEquals(1, readings.size());
    }

    @Test
    public void aStoredRecordKeepsTheTimeItWasMeasured() throws Exception {
        BloodBltFrame meter = new BloodBltFrame();
        meter.init(ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC)), screen);
        meter.process(frame(0, 0x2C, 0, 0, 0, 1), MAC);
        meter.process(frame(0, 0x2B, 1, 2, 3, 4, 0, 120, 80, 0, 70, 0x80, 0x51, 1, 0), MAC);   // a day after the meter's start
        meter.process(frame(0, 0x2D, 0, 0), MAC);
        // The expected string comes from the record's own time bytes, not from the moment the sync
        // ran.
        assertEquals("2000-01-02 00:00:00", readings.get(0).getTime());
    }

    @Test
    public void aGarbledResendAnswerIsNotCountedInTheNextSync() throws Exception {
        BloodBltFrame meter = syncWithTwoGarbledRecords();
        // An off of 1 makes the repeat fail its checksum.
        meter.process(frame(1, RECORD), MAC);   // the resent record arrives garbled too: the resend ends
        meter.process(frame(0, 0x2C, 0, 0, 0, 2), MAC);   // a new sync of two records, both sound
        meter.process(frame(0, RECORD), MAC);
        meter.process(frame(0, RECORD), MAC);
        // The short wait lets any timer still running from the earlier resend fire before the flag
        // is checked.
        Thread.sleep(200);
        // The new sync's two sound records must not reopen a resend, so the earlier garbled answer
        // is not carried into the new record count.
        assertEquals(false, Commands.resendData);
    }

    @Test
    public void aMaiBoBoMeterTakesCommandsOnceItsServicesAreFound() {
        BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC));
        // An empty callback is attached so the shadow has somewhere to report discovery and
        // writes.
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() { });
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(BtGattAttr.BLOOD_BLT_GATT_SERVICE_UUID),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.fromString(BtGattAttr.BLOOD_BLT_CHARACTERISTIC_NOTIFY),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString(BtGattAttr.CLIENT_CHARACTERISTIC_CONFIG),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowOf(gatt).addDiscoverableService(service);
        // Discovery has to run first; maiBoBoNotify and sendData look up the service and
        // characteristics added above.
        gatt.discoverServices();

        assertTrue(Commands.maiBoBoNotify(gatt));
        Commands.sendData(gatt, "cc80020301010001", 0);   // the connect command
        // Runs whatever the send posted to the main looper, so that the write has happened before
        // the bytes are read back.
        shadowOf(Looper.getMainLooper()).idle();
        // The hex string is written two digits per byte, so "cc80020301010001" becomes eight
        // bytes.
        assertArrayEquals(new byte[]{(byte) 0xCC, (byte) 0x80, 2, 3, 1, 1, 0, 1}, shadowOf(gatt).getLatestWrittenBytes());
    }
}
