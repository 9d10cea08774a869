package com.solbevio.btcontrol.homePage.temperature;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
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
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.btcontrol.app.Action;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.TempHelperService;
import com.solbevio.btcontrol.app.TempNotiService;
import com.solbevio.btcontrol.homePage.waterhelp.view.WaterDeleteDilog;
import com.solbevio.btlib.util.CsBtUtil_v11;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.util.SystemUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.temp.TempBean;
import com.solbevio.code.model.temp.TempFileBean;
import com.solbevio.code.model.temp.TempPointBean;
import com.solbevio.motion.view.activity.MotionJurisdictionSetActivity;
import com.solbevio.motion.view.activity.WebBrowerActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.StubStore;

/**
 * Temperature patch: the screen offers its permissions page (keep running in the background), whose
 * back button closes it, whose auto-start How to opens its help page and whose battery Settings open the
 * system's; the patch is bound from its advertisement, its readings shown live (in ℃, the default
 * unit), a reading over the threshold raises the alarm notification, a session of five minutes' readings
 * is uploaded with its file, listed in the history (opened by the title's word History, as Settings opens its page by
 * its word, where both unit words read on their backgrounds and a finger on the other unit switches to it) and
 * reported from the server's copy, and the report's Export word shares it as a sheet. The screen's
 * package reads the clock that the test advances (one reading a minute is kept).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class,
        instrumentedPackages = "com.solbevio.btcontrol.homePage.temperature")
public class TempMainActivityTest {

    private static final String MAC = "D0:B5:C2:00:7E:01";
    private static LocalServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void start() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the unit words' backgrounds drawn as pixels
    public void patchBoundReadLiveAlarmsAndItsUploadedSessionIsListedAndReported() throws Exception {
        server.register(app, "13930000301");
        RoleLogic roles = new RoleLogic(app);
        RoleInfo me = roles.getDefault();
        me.setNickname("Baby");
        HttpsAnswer added = new HttpsAnswer();
        roles.add(0, me, added);
        assertNotNull(added.await().data);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        Account.getInstance(app).setTempBaojing(37.5f);   // the alarm threshold (TempSetActivity)

        TempMainActivity main = Robolectric.buildActivity(TempMainActivity.class).setup().get();
        startServices();
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.determine_ll));   // "let it run in the background": the permissions page
        MotionJurisdictionSetActivity permissions = Robolectric.buildActivity(MotionJurisdictionSetActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Finger.tap(permissions.findViewById(R.id.main_back_ib));
        assertTrue(permissions.isFinishing());

        ShadowChoreographer.setPaused(true);   // the search screen's spinner never stops
        main.findViewById(R.id.to_bind_tv).performClick();
        TempBindActivity bind = Robolectric.buildActivity(TempBindActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        LocalServer.until(() -> !shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        BluetoothDevice patch = adapter.getRemoteDevice(MAC);
        byte[] advert = {6, (byte) 0xFF, 0x65, 0x01, 0x00, 0x02, 0x00, 9, 0x09, 'S', 'L', 'J', 'K', 'T', 'e', 'm', 'p'};
        ScanCallback scan = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next();
        scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(patch, ScanRecord.parseFromBytes(advert), -50, 0));
        LocalServer.until(() -> bind.findViewById(R.id.bind_tv).isShown());
        bind.findViewById(R.id.bind_tv).performClick();
        assertEquals(MAC, Account.getInstance(app).getTempFrame().getMac());

        // the screen connects to the bound patch, which notifies its readings
        LocalServer.until(() -> !shadowOf(patch).getBluetoothGatts().isEmpty());
        BluetoothGatt gatt = CsBtUtil_v11.getInstance().getGatt();
        BluetoothGattService service = new BluetoothGattService(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        reading(gatt, notify, 3680);
        LocalServer.until(() -> "36.8".contentEquals(((TextView) main.findViewById(R.id.temp_value_tv)).getText()));
        assertEquals("℃", ((TextView) main.findViewById(R.id.temp_unit_tv)).getText().toString());

        main.findViewById(R.id.start_make_tv).performClick();   // a session: one reading kept a minute
        int[] readings = {3680, 3710, 3760, 3740, 3700};
        for (int r : readings) {
            reading(gatt, notify, r);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        }
        AlarmManager alarms = app.getSystemService(AlarmManager.class);   // 37.6 is over 37.5: the alarm
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        LocalServer.until(() -> shadowOf(notifications).size() == 1);

        main.findViewById(R.id.start_make_tv).performClick();   // end: saved, uploaded, reported
        long account = me.getAccount_id();
        LocalServer.until(() -> server.store().recordsOf(account, "templogs").size() == 1);
        StubStore.Rec session = server.store().recordsOf(account, "templogs").get(0);
        assertNotNull(server.store().file(String.valueOf(session.f.get("logurl"))));
        assertEquals(37.0, ((Number) session.f.get("lasttemp")).doubleValue(), 0.001);
        assertNotNull(session.f.get("beginTs"));
        assertNotNull(session.f.get("endTs"));

        Finger.tap(ControlWord.of(main.findViewById(R.id.temp_set_iv), app.getString(R.string.set)));   // Settings, by its word
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(TempSetActivity.class.getName(), settings.getComponent().getClassName());
        TempSetActivity set = Robolectric.buildActivity(TempSetActivity.class, settings).setup().get();   // Unit: both words read, ℃ chosen
        TextView celsius = set.findViewById(R.id.unit_she_tv), fahrenheit = set.findViewById(R.id.unit_hua_tv);
        readApart(celsius, fahrenheit);
        int chosenWords = celsius.getCurrentTextColor();
        Finger.tap(fahrenheit);   // a finger on the other unit switches to it
        assertEquals(app.getString(R.string.temp_text7_1), Account.getInstance(app).getTempUnit());
        assertEquals(chosenWords, fahrenheit.getCurrentTextColor());
        readApart(fahrenheit, celsius);
        Finger.tap(celsius);   // and back
        assertEquals(app.getString(R.string.temp_text7), Account.getInstance(app).getTempUnit());
        Finger.tap(ControlWord.of(main.findViewById(R.id.temp_history_iv), app.getString(R.string.historyImg_word)));   // History, by its word
        TempHistoryActivity history = Robolectric.buildActivity(TempHistoryActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        String lastShown = String.format(app.getString(R.string.temp_text44), "37.0℃");
        LocalServer.until(() -> texts(history.getWindow().getDecorView()).contains(lastShown));

        // the report of that session, read from the server's copy of its file (as on another phone)
        String[] key = String.valueOf(session.f.get("logurl")).split("/");
        new File(TempMainActivity.filePath + key[key.length - 1].replace(".zip", ".txt")).delete();
        ViewGroup list = history.findViewById(R.id.recyclerView);
        list.getChildAt(0).performClick();
        TempReportActivity report = Robolectric.buildActivity(TempReportActivity.class, shadowOf(history).getNextStartedActivity()).setup().get();
        String highest = String.format(app.getString(R.string.temp_text10), " 37.6℃");
        LocalServer.until(() -> highest.contentEquals(((TextView) report.findViewById(R.id.max_temp_tv)).getText()));
        View export = report.findViewById(R.id.data_output_iv);   // Export, by its word: the session as a sheet, to share
        ViewGroup frame = (ViewGroup) export.getParent();
        frame.requestRectangleOnScreen(new Rect(0, 0, frame.getWidth(), frame.getHeight()), true);   // the bar, scrolled back to
        TextView word = ControlWord.of(export, app.getString(R.string.exportImg_word));
        Finger.tap(word);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));   // in a scrolling page the tap shows pressed first
        Intent share = shadowOf(report).getNextStartedActivity();
        while (share != null && !Intent.ACTION_CHOOSER.equals(share.getAction())) share = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertNotNull(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void thePermissionsPagesAutoStartHowToAndBatterySettingsOpenTheirPages() throws Exception {
        server.register(app, "13930000303");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);   // the help browser's
        TempMainActivity main = Robolectric.buildActivity(TempMainActivity.class).setup().get();
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.determine_ll));
        MotionJurisdictionSetActivity permissions = Robolectric.buildActivity(MotionJurisdictionSetActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Finger.tap(permissions.findViewById(R.id.tv_auto_open_jc));   // Start automatically: How to
        Intent help = shadowOf(permissions).getNextStartedActivity();
        assertEquals(WebBrowerActivity.class.getName(), help.getComponent().getClassName());
        assertEquals(SystemUtil.getUrl(), help.getStringArrayExtra(WebBrowerActivity.WEB_INTENT_FLAG)[0]);
        Finger.tap(permissions.findViewById(R.id.tv_close_set));   // Battery optimisation: Settings
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(permissions).getNextStartedActivity().getAction());
    }

    @Test
    public void aRemarkBelowADeletedOneOpensItsOwnEditor() throws Exception {
        server.register(app, "13930000302");
        TempBean session = new TempBean();   // a session of three remarked readings, as its report opens their list
        session.setLogurl("temper/1/1700000000000.zip");
        List<TempFileBean> remarks = new ArrayList<>();
        ArrayList<TempPointBean> points = new ArrayList<>();
        String[] said = {"Woke up", "Took medicine", "Fell asleep"};
        for (int i = 0; i < said.length; i++) {
            TempFileBean remark = new TempFileBean();
            remark.setTime("2024-05-01 0" + (7 + i) + ":00:00");
            remark.setTemp(37.2f);
            remark.setRemarks(said[i]);
            remarks.add(remark);
            TempPointBean point = new TempPointBean();
            point.setTime(remark.getTime());
            point.setTemp(37.2f);
            point.setRemark(said[i]);
            points.add(point);
        }
        session.setTempFileBeans(remarks);
        TempRemarkListActivity list = Robolectric.buildActivity(TempRemarkListActivity.class, new Intent(app, TempRemarkListActivity.class)
                .putExtra(TempRemarkListActivity.REMARK, session).putParcelableArrayListExtra(TempRemarkListActivity.POINT_DATA, points)).setup().get();
        ViewGroup rows = list.findViewById(R.id.remark_lv);
        Finger.hold(rows.getChildAt(0));   // the first remark, deleted
        Finger.tap(((WaterDeleteDilog) ShadowDialog.getLatestDialog()).sureLl);
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tap(rows.getChildAt(0));   // the remark now first opens its own editor
        TempRemarksActivity editor = Robolectric.buildActivity(TempRemarksActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("Took medicine", ((TextView) editor.findViewById(R.id.input_et)).getText().toString());
        LocalServer.until(() -> remarks.get(0).getHandlerType() == 4);   // the session rewritten without the first remark
    }

    @Test
    public void thePatchServiceCountsTheSecondsBetweenStartAndStopTiming() {
        ServiceController<TempNotiService> service = startServices();
        service.startCommand(0, 2);   // the screen starts it each time it opens
        app.sendBroadcast(new Intent(Action.START_TIME));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        app.sendBroadcast(new Intent(Action.STOP_TIME));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        long[] sent = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> Action.TIME.equals(i.getAction())).mapToLong(i -> i.getLongExtra(Action.TIME_TXT, 0)).toArray();
        assertArrayEquals(new long[]{1, 2, 3}, sent);
        service.destroy();
    }

    /** The patch service and its helper, started and bound to each other as the screen starts them. */
    private ServiceController<TempNotiService> startServices() {
        ServiceController<TempNotiService> service = Robolectric.buildService(TempNotiService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.solbevio.btcontrol.app.TempNotiService").setComponent(new ComponentName(app, TempNotiService.class)),
                new ComponentName(app, TempNotiService.class), service.get().onBind(null));
        TempHelperService helper = Robolectric.buildService(TempHelperService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.solbevio.btcontrol.app.TempHelperService").setComponent(new ComponentName(app, TempHelperService.class)),
                new ComponentName(app, TempHelperService.class), helper.onBind(null));
        service.create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    /** The chosen unit's word and the other's each read at 3:1 or more on what is drawn beside it, and the two look unlike. */
    private static void readApart(TextView chosen, TextView other) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));   // drawn: frames run as the clock moves
        int[] behind = new int[2];
        TextView[] words = {chosen, other};
        for (int i = 0; i < 2; i++) {
            Bitmap drawn = Bitmap.createBitmap(words[i].getWidth(), words[i].getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(drawn);
            canvas.drawColor(Color.WHITE);   // the row's white
            words[i].draw(canvas);
            behind[i] = drawn.getPixel(4, drawn.getHeight() / 2);   // beside the word
            double contrast = ColorUtils.calculateContrast(words[i].getCurrentTextColor(), behind[i]);
            assertTrue(words[i].getText() + " reads at " + contrast + ":1", contrast >= 3);
        }
        assertTrue("chosen and not chosen look alike", ColorUtils.calculateContrast(behind[0], behind[1]) >= 1.5);
    }

    /** One notified reading: 0x65, battery, temperature in hundredths of a degree. */
    private static void reading(BluetoothGatt gatt, BluetoothGattCharacteristic notify, int hundredths) {
        byte[] frame = {0x65, 80, (byte) (hundredths >> 8), (byte) hundredths, 0};
        notify.setValue(frame);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify, frame);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }
}
