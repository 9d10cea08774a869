package com.solbevio.btcontrol.bluettooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.healthy.activity.AboatBpActivity;
import com.solbevio.btcontrol.healthy.activity.BPHistoryActivity;
import com.solbevio.btcontrol.healthy.activity.BpDetailsActivity;
import com.solbevio.btlib.util.CsBtUtil_v11;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.BPressDB;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.model.BPressDevice;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.RoleInfo;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import stubserver.BiolandMeter;
import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.HealthUser;
import stubserver.LocalServer;
import stubserver.NewMember;

/**
 * Blood pressure monitor: the bound monitor is connected from the measuring screen, its result packet
 * (systolic, diastolic, pulse) and end packet come over GATT; the reading is kept, uploaded and its details open, where a
 * remark is added and edited and the history, its export and its page about blood pressure are opened by their words;
 * the reading and its level are readable on the header in the level's colour, and the member's name on the title bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class, qualifiers = "w360dp-h780dp")   // a phone's screen
public class BPressMeasureActivityTest {

    private static final String MAC = "A4:C1:38:22:10:05";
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
    public void boundMonitorsReadingIsKeptUploadedAndShown() throws Exception {
        ShadowChoreographer.setPaused(true);   // the measuring screen's scanning animation never stops
        server.register(app, "13930000601");
        RoleLogic roles = new RoleLogic(app);
        RoleInfo me = roles.getDefault();
        me.setNickname("Grandpa");
        HttpsAnswer added = new HttpsAnswer();
        roles.add(0, me, added);
        assertNotNull(added.await().data);
        RoleInfo role = Account.getInstance(app).getRoleInfo();
        NewMember.online(app);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BPressDevice monitor = new BPressDevice();   // as the binding screen keeps it
        monitor.setName("Bioland-BPM");
        monitor.setMac(MAC);
        monitor.setProcotalType(CsBtUtil_v11.Protocal_Type.BiolandBpm.toString());
        DeviceManageTool.getInstance(app).setCommonDevice(DeviceManageTool.TYPE_BLE_BPRESS_DEVICE, monitor);

        ActivityController<BPressMeasureActivity> measuring = Robolectric.buildActivity(BPressMeasureActivity.class,
                new Intent(app, BPressMeasureActivity.class)).setup();
        BPressMeasureActivity measure = measuring.get();
        measure.findViewById(R.id.sure_tv).performClick();
        BiolandMeter meter = BiolandMeter.connected(MAC);

        // result: 0x55, length, 0x03, year 24, month 5, day 6, 7:08, -, systolic 128 (little-endian), diastolic 82, pulse 71
        meter.send(new byte[]{0x55, 14, 0x03, 24, 5, 6, 7, 8, 0, (byte) 128, 0, 82, 71, 0});
        meter.send(new byte[]{0x55, 5, 0x05, 0, 0});   // measuring ended
        LocalServer.until(measure::isFinishing);
        Intent details = shadowOf(measure).getNextStartedActivity();
        assertEquals(BpDetailsActivity.class.getName(), details.getComponent().getClassName());

        BPressEntity reading = BPressDB.getInstance(app).findBPressLastest(role);
        assertEquals(128, reading.getSys());
        assertEquals(82, reading.getDia());
        assertEquals(71, reading.getHb());   // pulse
        LocalServer.until(() -> !server.store().measurementsOf(role.getAccount_id(), (long) role.getId(), null).isEmpty());

        // its details: a remark added, then edited from its Edit word; the history from the History word (drawn on its
        // mark, which the code hides when the page is opened from the history), its Export and About words
        measuring.pause().stop().destroy();
        ShadowChoreographer.setPaused(false);   // the measuring screen and its animation are gone: pages are laid out again
        BpDetailsActivity page = Robolectric.buildActivity(BpDetailsActivity.class, details).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // the reading and its level readable on what lies behind them, whatever the level's colour of the header; and the
        // member's name, which fades in on the title bar as the page scrolls, the bar taking the level's colour
        page.findViewById(R.id.parentScrollview).scrollTo(0, 10000);
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[]{R.id.height_ctv, R.id.low_ctv, R.id.heart_ctv, R.id.level_tips_tv, R.id.timeText, R.id.title_text_tv}) {
            TextView text = page.findViewById(id);
            assertTrue(text.getText().length() > 0 && text.isShown() && text.getAlpha() == 1);
            assertTrue(ColorUtils.calculateContrast(text.getCurrentTextColor(), colourBehind(text)) >= 4.5);
        }
        page.findViewById(R.id.parentScrollview).scrollTo(0, 0);   // back at the top
        Finger.tap(page.findViewById(R.id.addRemarkLayout));
        Dialog remark = ShadowDialog.getLatestDialog();
        ((TextView) remark.findViewById(R.id.edit_tv)).setText("after coffee");
        Finger.tap(remark.findViewById(R.id.ok_bt));
        Finger.tap(ControlWord.of(page.findViewById(R.id.remarkEdit), "Edit"));
        assertEquals("after coffee", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edit_tv)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        View historyMark = page.findViewById(R.id.historyImg);
        assertEquals(app.getString(R.string.historyImg_word), historyMark.getContentDescription());
        Finger.tapWord(historyMark);
        BPHistoryActivity history = Robolectric.buildActivity(BPHistoryActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        Finger.tap(ControlWord.of(history.findViewById(R.id.shareImg), "Export"));
        assertNotNull(history.getSupportFragmentManager().findFragmentByTag("ExportDateDialog"));   // the range to export
        Finger.tap(ControlWord.of(history.findViewById(R.id.baikeImg), "About"));
        assertEquals(AboatBpActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
    }

    /** A stray frame header with a length too short for any frame (a garbled notification) does not stop the reading after it. */
    @Test
    public void readingAfterAStrayHeaderIsKept() throws Exception {
        ShadowChoreographer.setPaused(true);   // the measuring screen's scanning animation never stops
        HealthUser.signUp(server, app, "13930000603", "男");
        RoleInfo role = Account.getInstance(app).getRoleInfo();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BPressDevice monitor = new BPressDevice();
        monitor.setName("Bioland-BPM");
        monitor.setMac("A4:C1:38:22:10:06");
        monitor.setProcotalType(CsBtUtil_v11.Protocal_Type.BiolandBpm.toString());
        DeviceManageTool.getInstance(app).setCommonDevice(DeviceManageTool.TYPE_BLE_BPRESS_DEVICE, monitor);
        ActivityController<BPressMeasureActivity> measuring = Robolectric.buildActivity(BPressMeasureActivity.class,
                new Intent(app, BPressMeasureActivity.class)).setup();
        BPressMeasureActivity measure = measuring.get();
        measure.findViewById(R.id.sure_tv).performClick();
        BiolandMeter meter = BiolandMeter.connected(monitor.getMac());

        meter.send(new byte[]{0x55, 0x02});   // a header whose length is below the shortest frame
        meter.send(new byte[]{0x55, 14, 0x03, 24, 5, 6, 7, 8, 0, (byte) 128, 0, 82, 71, 0});
        meter.send(new byte[]{0x55, 5, 0x05, 0, 0});
        LocalServer.until(measure::isFinishing);
        assertEquals(128, BPressDB.getInstance(app).findBPressLastest(role).getSys());
        measuring.pause().stop().destroy();
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void aRemarkLeavesTheDaysTrendShownOnce() throws Exception {
        HealthUser.signUp(server, app, "13930000602", "男");
        BPressEntity reading = new BPressEntity();
        reading.setSys(128);
        reading.setDia(82);
        reading.setHb(71);
        reading.setMeasure_time(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        BpDetailsActivity page = Robolectric.buildActivity(BpDetailsActivity.class,
                new Intent(app, BpDetailsActivity.class).putExtra(BpDetailsActivity.BP_TAG, reading)).setup().get();
        Finger.tap(page.findViewById(R.id.addRemarkLayout));
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edit_tv)).setText("after coffee");
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_bt));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.dayTrendLayout)).getChildCount());
    }

    /** The colour painted behind the view's text: its own background's, else that of the nearest of its parents with one. */
    private static int colourBehind(View view) {
        for (View parent = view; ; parent = (View) parent.getParent()) {
            Drawable paint = parent.getBackground();
            if (paint instanceof ColorDrawable) return ((ColorDrawable) paint).getColor();
            if (paint instanceof GradientDrawable) return ((GradientDrawable) paint).getColor().getDefaultColor();
        }
    }
}
