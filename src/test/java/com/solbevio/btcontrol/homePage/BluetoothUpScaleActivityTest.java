/*
 * Drives the weighing page under Robolectric against a local stub server. setUp registers a fresh
 * account with two members and turns on the shadowed Bluetooth adapter, location and permissions.
 * Each test binds a scale record, opens the page and waits for its LE scan callback, then pushes
 * built advertisements into every registered callback. next polls for the screen the page starts
 * while the server answers off the main thread, and the stored weighings are read back per member
 * from WeightDataDB. open must follow bindScale, and advertise must follow open, or the
 * advertisement reaches no callback.
 */
package com.solbevio.btcontrol.homePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.GridView;

import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.AppealReportActivity;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btlib.model.ScaleInfo;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.code.db.DB;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.NewMember;

/**
 * Weighing on the bound Bluetooth scale. The scale's advertisements come in through the
 * Bluetooth shadows; the server checks that the scale is genuine; the weighing is saved for the
 * member it belongs to and the report opens.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothUpScaleActivityTest {

    /**
     * Started once for the class and stopped after its last test; every test in the class shares
     * it.
     */
    private static LocalServer server;
    /**
     * Counts registrations so each setUp signs up a different phone number; the pre-increment
     * makes the first suffix 1.
     */
    private static int accounts;
    private Application app;
    private RoleInfo me;
    private RoleInfo daughter;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        DB.getInstance(app).delete("cs_weight", null, null);   // a new phone's weighings: the app's database outlives a test
        // Must come before bindScale, which reads the id of the account this leaves logged in.
        server.register(app, "1382400000" + ++accounts);
        // Heights 178 and 160 are the ones the BMI checks below are worked from.
        me = member(0, "Tom", "男", 178);
        daughter = member(1, "Mia", "女", 160);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        NewMember.online(app);
        ShadowChoreographer.setPaused(true);   // the step-on animation never ends
    }

    @Test
    public void twoMembersWeighOneAfterTheOtherEachGetsTheirWeighing() throws Exception {
        // The bound product id, 32, is the same one the advertisements below carry.
        bindScale("C8:47:8C:00:00:31", 32);

        Activity scale = open();
        advertise("C8:47:8C:00:00:31", 725, 32, 480);   // 72.5 kg, locked
        Activity report = next(scale);
        assertEquals(ReportActivity.class, report.getClass());
        // The first reading goes straight to the report and is stored under the first member.
        WeightEntity mine = WeightDataDB.getInstance(app).findLastRoleDataByRoleId(me);
        assertEquals(72.5f, mine.getWeight(), 0.01f);
        // BMI from 178 cm: 72.5 / 1.78² = 72.5 / 3.1684 ≈ 22.88, within 0.05 of 22.9.
        assertEquals(22.9f, mine.getBmi(), 0.05f);
        assertTrue(mine.getAxunge() > 0);   // body fat from the impedance

        Activity second = open();
        advertise("C8:47:8C:00:00:31", 503, 32, 560);   // 50.3 kg: far from my last weight, the page asks whose it is
        // Blocks until the mysterious_data_tv view has text, the sign that the page is asking.
        LocalServer.until(() -> second.<android.widget.TextView>findViewById(R.id.mysterious_data_tv).length() > 0);
        ShadowChoreographer.setPaused(false);   // the animation stopped with the reading: the page is laid out again
        // 100 ms of main-looper time lets the resumed frames lay the page out before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Finger.tap(second.findViewById(R.id.family_tv));   // "a family member"
        // The picker opened by the tap is the latest shown dialog; its grid holds exactly one
        // member.
        GridView members = ShadowDialog.getLatestDialog().findViewById(R.id.match_role_gridview);
        assertEquals(1, members.getCount());
        members.performItemClick(null, 0, 0);   // Mia
        assertEquals(ReportActivity.class, next(second).getClass());
        WeightEntity hers = WeightDataDB.getInstance(app).findLastRoleDataByRoleId(daughter);
        assertNotNull(hers);
        assertEquals(50.3f, hers.getWeight(), 0.01f);
        // 50.3 / 1.60² = 50.3 / 2.56 ≈ 19.65, within 0.05 of 19.6.
        assertEquals(19.6f, hers.getBmi(), 0.05f);   // her height, not Tom's
        WeightEntity parsed = new WeightEntity();   // the app's own parse of the reading for her
        parsed.setWeight(50.3f);
        parsed.setR1(560);
        // The parser fills body fat from the weight and the R1 impedance for her record, so
        // equality below shows the saved value was worked from her data.
        WeighDataParser.create(app).parse(parsed, daughter);
        assertEquals(parsed.getAxunge(), hers.getAxunge(), 0.01f);
        // The second reading left the first member's last weighing at 72.5.
        assertEquals(72.5f, WeightDataDB.getInstance(app).findLastRoleDataByRoleId(me).getWeight(), 0.01f);
    }

    @Test
    public void aScaleTheServerDoesNotKnowOpensTheAppealAndSavesNothing() throws Exception {
        bindScale("C8:47:8C:00:00:99", 99);

        Activity scale = open();
        advertise("C8:47:8C:00:00:99", 702, 99, 500);
        // The server's rejection sends the page to the appeal screen instead of the report.
        Activity appeal = next(scale);
        assertEquals(AppealReportActivity.class, appeal.getClass());
        assertTrue(appeal.<android.widget.TextView>findViewById(R.id.appealText).getText().toString().contains("genuine"));
        assertNull(WeightDataDB.getInstance(app).findLastRoleDataByRoleId(me));
        assertFalse(Account.getInstance(app).getIsIllegal("C8:47:8C:00:00:99"));
    }

    /**
     * Adds a member through RoleLogic, starting from its default role; mode goes to add unchanged,
     * and the call blocks until the server's answer arrives.
     */
    private RoleInfo member(int mode, String name, String sex, int height) throws InterruptedException {
        RoleLogic logic = new RoleLogic(app);
        RoleInfo role = logic.getDefault();
        role.setNickname(name);
        role.setSex(sex);
        role.setHeight(height);
        role.setBirthday("1990-01-01");
        HttpsAnswer added = new HttpsAnswer();
        logic.add(mode, role, added);
        // await blocks until the answer is set; its data is the member as the server returned it.
        return (RoleInfo) added.await().data;
    }

    /** The scale as the bind page keeps it. */
    private void bindScale(String mac, int productId) {
        ScaleInfo scale = new ScaleInfo();
        scale.setMac(mac);
        scale.setProcotalType("OKOK");
        scale.setProduct_id(productId);
        scale.setAccount_id(Account.getInstance(app).getAccountInfo().getId());
        // Stored as the common BLE weight-scale device; the account id comes from the registration
        // done in setUp.
        DeviceManageTool.getInstance(app).setCommonDevice(DeviceManageTool.TYPE_BLE_WEIGHT_SCALE, scale);
    }

    /** The weighing page as PermissionDetectionActivity opens it, once its scan has started. */
    private Activity open() throws InterruptedException {
        Intent intent = new Intent(app, BluetoothUpScaleActivity.class);
        intent.putExtra(OkCoinTaskManager.KEY_TASK_TYPE, (String) null);
        // setup runs create, start and resume; the task type is put as an explicit null extra.
        Activity page = Robolectric.buildActivity(BluetoothUpScaleActivity.class, intent).setup().get();
        // advertise delivers only to callbacks already registered with the shadow scanner, so
        // without this wait a reading could be lost.
        LocalServer.until(() -> !shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        return page;
    }

    /** The scale's advertisement of a locked weighing (tenths of a kg) with its impedance (ohm). */
    private static void advertise(String mac, int weight, int productId, int ohm) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Weight and impedance each take two bytes, high byte first: 725 gives 0x02, 0xD5 and 480
        // gives 0x01, 0xE0. productId takes one byte, so only its low eight bits survive.
        byte[] record = {14, (byte) 0xFF, (byte) 0xCA, 0x01, 0x07, 0x01, 0x01, (byte) (weight >> 8), (byte) weight, 0x00, 0x00, 0x00,
                (byte) productId, (byte) (ohm >> 8), (byte) ohm, 6, 0x09, 'O', 'K', 'O', 'K', '1'};
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            // Every registered callback receives the same result, parsed by
            // ScanRecord.parseFromBytes, with RSSI -50 and timestamp 0.
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
                    new ScanResult(adapter.getRemoteDevice(mac), ScanRecord.parseFromBytes(record), -50, 0));
        }
    }

    /** The screen the given one starts (the server's answer comes on a background thread). */
    private static Activity next(Activity from) throws Exception {
        // Up to 300 rounds, each advancing the main looper 50 ms and sleeping 20 ms of real time
        // so the background answer can post; it gives up after about 6 s of sleeping.
        for (int i = 0; i < 300; i++) {
            Intent started = shadowOf(from).getNextStartedActivity();
            if (started != null) {
                Class<? extends Activity> type = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                // The started intent is built and set up as its own activity so the caller can
                // inspect it; an unknown class name throws ClassNotFoundException.
                return Robolectric.buildActivity(type, started).setup().get();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        throw new AssertionError("no screen followed " + from.getClass().getName());
    }
}
