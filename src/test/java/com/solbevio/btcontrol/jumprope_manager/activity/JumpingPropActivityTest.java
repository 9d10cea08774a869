package com.solbevio.btcontrol.jumprope_manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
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
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.LocationManager;
import android.text.Layout;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.jumprope_manager.Control;
import com.solbevio.btcontrol.jumprope_manager.JumpRopeService;
import com.solbevio.btcontrol.sportandfoot.HistoryTrajectoryActivity;
import com.solbevio.btcontrol.watermanger.activity.RopeDeviceBindActivity;
import com.solbevio.btcontrol.watermanger.activity.WaterTrendActivity;
import com.solbevio.btlib.jumprope.JumpRoprStraight;
import com.solbevio.btlib.util.CsBtUtil_v11;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.RopeDB;
import com.solbevio.code.code.db.TrackingDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.sport.RopeEntity;
import com.solbevio.code.model.sport.TrackingEntity;
import com.solbevio.code.view.dialog.MorePopDilog;
import com.solbevio.motion.view.activity.MainActivity;
import com.solbevio.motion.view.dialog.RopeDevoceModeSelectDialog;
import com.solbevio.motion.view.fragment.RopeFragment;
import com.solbevio.motion.widget.DataDeleteDilog;
import com.solbevio.mutual.utils.ShareDialog;

import java.time.Duration;
import java.util.List;
import java.util.Set;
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
import org.robolectric.shadows.ShadowMediaPlayer;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.HealthUser;
import stubserver.LocalServer;
import stubserver.NewMember;
import stubserver.StubStore;

/**
 * Jump rope: the rope tab's tab words show whole; with no rope bound, the rope tab's start offers to bind one; a rope found by the bind
 * screen (the picked row framed, its name showing) and bound, then a free session (its voice, music and animation turned by their
 * words) and a session to a count on the sport screen, its counts notified over GATT; each is saved, uploaded with its track file and
 * opens its detail page, the count session's with its skips named as such, and shared from there; the rope's page opens its trend and
 * settings by their words; a session deleted on the records' rope page is gone from their All page, whose sessions each open their page;
 * of two sessions and two rides not yet uploaded (id 0), each opens its own page, and a session's delete removes that one only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class, qualifiers = "w360dp-h720dp-xhdpi")   // a small phone's screen: each tab's word on one line
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JumpingPropActivityTest {

    private static final String MAC = "C8:FD:19:61:0B:07";
    private static LocalServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<JumpRopeService> service;

    @BeforeClass
    public static void start() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void ropeBoundAndTwoSessionsSavedUploadedAndShown() throws Exception {
        ShadowChoreographer.setPaused(true);   // the bind screen's search animation never stops
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));   // the music and voices play
        server.register(app, "13930000501");
        RoleLogic roles = new RoleLogic(app);
        RoleInfo me = roles.getDefault();
        me.setNickname("Jumper");
        HttpsAnswer added = new HttpsAnswer();
        roles.add(0, me, added);
        assertNotNull(added.await().data);
        RoleInfo role = Account.getInstance(app).getRoleInfo();
        WeightEntity weight = new WeightEntity();
        weight.setAccount_id(role.getAccount_id());
        weight.setRole_id(role.getId());
        weight.setWeight(40f);
        weight.setWeight_time(TimeUtil.getCurDateAndTime());
        WeightDataDB.getInstance(app).create(weight);
        NewMember.online(app);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        Account.getInstance(app).setIsGetDeviceMac(true);   // the user agreed to the device-MAC step before

        // the rope tab with no rope bound: its start offers to bind a rope or to try without one
        MainActivity tabs = Robolectric.buildActivity(MainActivity.class).setup().get();   // the rope tab comes first
        View[] start = new View[1];
        LocalServer.until(() -> {
            for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
                if (f instanceof RopeFragment && f.getView() != null) start[0] = f.getView().findViewById(R.id.start_bt);
            }
            return start[0] != null && start[0].hasOnClickListeners();   // once the tab has read its counts
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // laid out (the choreographer is paused)
        for (int id : new int[]{R.id.rope_rb, R.id.walking_rb, R.id.run_rb, R.id.riding_rb, R.id.free_tv, R.id.count_tv, R.id.time_tv, R.id.calories_tv}) {
            assertOnOneLineWhole(tabs.findViewById(id));   // the sport tabs' and the rope's mode tabs' words
        }
        Finger.tap(ControlWord.of(((View) start[0].getParent()).findViewById(R.id.setting_bt), app.getString(R.string.rope_settings_word)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // the click runs on a frame
        assertEquals("com.solbevio.btcontrol.jumprope_manager.activity.RopeMusicSettingsActivity",
                shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());   // the rope's sound settings, by their word
        Finger.tap(start[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // the click runs on a frame
        Dialog modes = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof RopeDevoceModeSelectDialog) modes = d;
        assertNotNull("no mode dialog", modes);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // laid out
        String shown = texts(modes.getWindow().getDecorView());
        assertTrue(shown, shown.contains("|" + app.getString(R.string.rope_mode_select_bind) + "|") && shown.contains("|" + app.getString(R.string.rope_mode_select_try) + "|"));
        Finger.tap(modes.findViewById(R.id.target_mode_1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent toBind = shadowOf(tabs).getNextStartedActivity();   // through the permission check
        assertEquals(RopeDeviceBindActivity.class.getName(), ((Intent) toBind.getParcelableExtra("extra_intent")).getComponent().getClassName());

        RopeDeviceBindActivity bind = Robolectric.buildActivity(RopeDeviceBindActivity.class).setup().get();
        LocalServer.until(() -> !shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        BluetoothDevice rope = adapter.getRemoteDevice(MAC);
        shadowOf(rope).setName("HEAD-NT930-07");
        byte[] advert = {14, 0x09, 'H', 'E', 'A', 'D', '-', 'N', 'T', '9', '3', '0', '-', '0', '7'};
        for (ScanCallback scan : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(rope, ScanRecord.parseFromBytes(advert), -50, 0));
        }
        ViewGroup list = bind.findViewById(R.id.device_list);
        LocalServer.until(() -> list.getChildCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // laid out
        assertTrue(readable(bind.findViewById(R.id.bind_bt)));   // "Bind" reads on the ground of a bind not yet possible
        Finger.tap(list.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // laid out (the choreographer is paused)
        assertTrue(readable(bind.findViewById(R.id.bind_bt)));   // and on that of a possible one
        assertTrue(inkOver(list.getChildAt(0), list.getChildAt(0).findViewById(R.id.item_name_tv)));   // picked: its name still shows
        bind.findViewById(R.id.bind_bt).performClick();
        LocalServer.until(bind::isFinishing);
        assertTrue(Account.getInstance(app).getJumpProDevice().contains(MAC));

        // the rope tab asks the rope service to connect; the rope answers over GATT
        service = Robolectric.buildService(JumpRopeService.class).create();
        JumpRopeService.Companion.startJumpService(app, Control.CONNECT_DEVICE);
        deliverUntil(Control.CONNECT_DEVICE);
        LocalServer.until(() -> !shadowOf(rope).getBluetoothGatts().isEmpty());
        BluetoothGatt gatt = CsBtUtil_v11.getInstance().getGatt();
        BluetoothGattService ropeService = new BluetoothGattService(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        ropeService.addCharacteristic(notify);
        ropeService.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowOf(gatt).addDiscoverableService(ropeService);
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();

        int before = RopeDB.getInstance(app).findAllDatas(role).size();
        int[] sessions = {120, 85};
        for (int i = 0; i < sessions.length; i++) {
            // the first session free, ended by hand; the second to a count of 85, which ends it
            JumpingPropActivity jumping = Robolectric.buildActivity(JumpingPropActivity.class, new Intent(app, JumpingPropActivity.class)
                    .putExtra("TYPE_ACTION", i == 0 ? JumpingPropActivity.TYPE_FREE : JumpingPropActivity.TYPE_NUM).putExtra("TARGET_ACTION", i == 0 ? 0 : 85)).setup().get();
            deliverUntil(i == 0 ? Control.START_FREE_JUMP_PROPE : Control.START_COUNT_JUMP_PROPE);   // 5, 4, 3, 2, 1, go
            for (int t = 1; t <= 10; t++) count(gatt, notify, t * 6, sessions[i] * t / 10);
            int jumps = sessions[i];
            if (i == 0) {
                LocalServer.until(() -> String.valueOf(jumps).contentEquals(((TextView) jumping.findViewById(R.id.num_tv)).getText()));   // live count
                boolean voice = Account.getInstance(app).getJumpProVioce();   // the bar's voice and music, turned by their words
                tapOnFrame(ControlWord.of(jumping.findViewById(R.id.voice_status_iv), app.getString(R.string.voice_tv_word)));
                assertEquals(!voice, Account.getInstance(app).getJumpProVioce());
                boolean music = Account.getInstance(app).getRopeBgMusicEnable(role);
                tapOnFrame(ControlWord.of(jumping.findViewById(R.id.music_status_iv), app.getString(R.string.music_status_iv_word)));
                assertEquals(!music, Account.getInstance(app).getRopeBgMusicEnable(role));
                tapOnFrame(ControlWord.of(jumping.findViewById(R.id.panda_icon), app.getString(R.string.panda_icon_word)));   // the skipping animation in the ring's place
                assertTrue(jumping.findViewById(R.id.count_container_ll).isShown());
                Finger.tap(jumping.findViewById(R.id.pause_bt));   // paused: go on or end
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // laid out (the choreographer is paused)
                Finger.tap(jumping.findViewById(R.id.end_iv));
                deliverUntil(Control.STOP);                                    // saved and uploaded
            }
            LocalServer.until(jumping::isFinishing);
            Intent detail = shadowOf(jumping).getNextStartedActivity();
            assertEquals(JumpProreDetaliActivity.class.getName(), detail.getComponent().getClassName());
            deliverUntil(Control.RESET);                                       // ready for the next session
            if (i == 1) {   // the count session's skips, named as such; its share page, and the share sheet from there
                JumpProreDetaliActivity page = Robolectric.buildActivity(JumpProreDetaliActivity.class, detail).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // laid out (the choreographer is paused)
                LocalServer.until(() -> texts(page.getWindow().getDecorView()).contains("|85|"));
                assertEquals("Skips toward the set count", ((TextView) page.findViewById(R.id.jump_all_tips_tv)).getText().toString());
                tapOnFrame(ControlWord.of(page.findViewById(R.id.share), app.getString(R.string.share)));
                Intent toShare = shadowOf(page).getNextStartedActivity();
                assertEquals(JumpShareActivity.class.getName(), toShare.getComponent().getClassName());
                JumpShareActivity share = Robolectric.buildActivity(JumpShareActivity.class, toShare).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // laid out (the choreographer is paused)
                tapOnFrame(ControlWord.of(share.findViewById(R.id.voice_status_iv), app.getString(R.string.share)));
                LocalServer.until(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
            }
        }

        assertEquals(before + 2, RopeDB.getInstance(app).findAllDatas(role).size());
        List<StubStore.Rec> uploaded = server.store().measurementsOf(role.getAccount_id(), (long) role.getId(), Set.of("rope"));
        assertEquals(2, uploaded.size());
        for (StubStore.Rec r : uploaded) assertNotNull(server.store().file(String.valueOf(r.f.get("file"))));

        // the rope's page: its trend and its settings menu by their words
        JumpropeMangerMainActivity ropePage = Robolectric.buildActivity(JumpropeMangerMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // laid out (the choreographer is paused)
        tapOnFrame(ControlWord.of(ropePage.findViewById(R.id.tendIcon), app.getString(R.string.tendIcon_word)));
        assertEquals(WaterTrendActivity.class.getName(), shadowOf(ropePage).getNextStartedActivity().getComponent().getClassName());
        tapOnFrame(ControlWord.of(ropePage.findViewById(R.id.setIcon), app.getString(R.string.set)));
        assertTrue(ShadowDialog.getLatestDialog() instanceof MorePopDilog && ShadowDialog.getLatestDialog().isShowing());

        // the rope tab's session count opens the exercise records on their rope page; a session held offers its delete and opens no page
        View ropeTab = null;
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) if (f instanceof RopeFragment) ropeTab = f.getView();
        Finger.tap(ropeTab.findViewById(R.id.title_2));
        Intent toRecords = shadowOf(tabs).getNextStartedActivity();
        assertEquals(HistoryTrajectoryActivity.class.getName(), toRecords.getComponent().getClassName());
        HistoryTrajectoryActivity records = Robolectric.buildActivity(HistoryTrajectoryActivity.class, toRecords).setup().get();
        ViewPager pages = records.findViewById(R.id.history_list_tab_vp);
        LocalServer.until(() -> pages.getAdapter() != null && ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).getView() != null);
        RecyclerView rows = ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).getView().findViewById(R.id.histoy_data_list);
        LocalServer.until(() -> rows.getChildCount() > 0 && texts(rows.getChildAt(0)).contains("|" + app.getString(R.string.jump_str48) + "|"));
        Finger.hold(rows.getChildAt(0));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DataDeleteDilog && ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(records).getNextStartedActivity());   // no detail page on the lift

        // deleted there, the session is gone from the All page, and each session listed there opens its page
        tapOnFrame(((DataDeleteDilog) ShadowDialog.getLatestDialog()).determineLl);
        LocalServer.until(() -> RopeDB.getInstance(app).findAllDatas(role).size() == before + 1);
        tapOnFrame(records.findViewById(R.id.all_rb));
        View screen = records.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // the pages slide as frames are drawn, each once the screen is laid out, as on a phone (a list the
        // loader has just changed finds no rows to draw until its layout)
        LocalServer.until(() -> { if (!screen.isLayoutRequested()) screen.draw(frame); return pages.getScrollX() == 0; });
        RecyclerView all = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView().findViewById(R.id.histoy_data_list);
        String session = "|" + app.getString(R.string.jump_str48) + "|";
        LocalServer.until(() -> {
            int listed = 0;
            for (int i = 0; i < all.getChildCount(); i++) if (texts(all.getChildAt(i)).contains(session)) listed++;
            return listed == before + 1;
        });
        for (int i = 0; i < all.getChildCount(); i++) {
            if (!texts(all.getChildAt(i)).contains(session)) continue;
            tapOnFrame(all.getChildAt(i));
            Robolectric.buildActivity(JumpProreDetaliActivity.class, shadowOf(records).getNextStartedActivity()).setup();
        }

        // two sessions not yet uploaded (id 0, as the sport screen stores them before the upload): each opens its own page, and a delete removes that one only
        for (int skips : new int[]{410, 411}) {
            RopeEntity kept = new RopeEntity();
            kept.setMtype("rope");
            kept.setAccount_id(role.getAccount_id());
            kept.setRole_id(role.getId());
            kept.setStart_time("2024-03-01 08:" + (skips - 400) + ":00");   // 08:10 and 08:11, five minutes each
            kept.setEnd_time("2024-03-01 08:" + (skips - 395) + ":00");
            kept.setFile("");
            kept.setFile_ver(1);
            kept.setDuration(300);
            kept.setNum(skips);
            kept.setMax_once_num(skips);
            kept.setCalorie(30);
            RopeDB.getInstance(app).create(kept);
        }
        for (int metres : new int[]{9400, 9500}) {   // and two rides not yet uploaded
            TrackingEntity ride = new TrackingEntity();
            ride.setMtype("tracking");
            ride.setAccount_id(role.getAccount_id());
            ride.setRole_id(role.getId());
            ride.setAct_type(2);
            ride.setStart_time("2024-03-01 07:" + (metres / 100 - 84) + ":00");   // 07:10 and 07:11
            ride.setEnd_time("2024-03-01 07:50:00");
            ride.setDistance(metres);
            ride.setDuration(2400);
            TrackingDB.getInstance(app).create(ride);
        }
        HistoryTrajectoryActivity again = Robolectric.buildActivity(HistoryTrajectoryActivity.class, toRecords).setup().get();
        ViewPager againPages = again.findViewById(R.id.history_list_tab_vp);
        LocalServer.until(() -> againPages.getAdapter() != null && ((FragmentPagerAdapter) againPages.getAdapter()).getItem(againPages.getCurrentItem()).getView() != null);
        RecyclerView ropeRows = ((FragmentPagerAdapter) againPages.getAdapter()).getItem(againPages.getCurrentItem()).getView().findViewById(R.id.histoy_data_list);
        LocalServer.until(() -> rowWith(ropeRows, "|410|") != null && rowWith(ropeRows, "|411|") != null);
        tapOnFrame(rowWith(ropeRows, "|410|"));
        JumpProreDetaliActivity opened = Robolectric.buildActivity(JumpProreDetaliActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        assertEquals("410", ((TextView) opened.findViewById(R.id.jump_all_num_tv)).getText().toString());
        Finger.hold(rowWith(ropeRows, "|410|"));
        tapOnFrame(((DataDeleteDilog) ShadowDialog.getLatestDialog()).determineLl);
        String left = "";
        for (RopeEntity r : RopeDB.getInstance(app).findAllDatas(role)) left += "|" + r.getNum() + "|";
        assertTrue(left, !left.contains("|410|") && left.contains("|411|"));
        tapOnFrame(again.findViewById(R.id.all_rb));   // the All page: the 9.4 km ride opens its own route
        View againScreen = again.getWindow().getDecorView();
        Canvas againFrame = new Canvas(Bitmap.createBitmap(againScreen.getWidth(), againScreen.getHeight(), Bitmap.Config.ARGB_8888));
        LocalServer.until(() -> { againScreen.draw(againFrame); return againPages.getScrollX() == 0; });
        RecyclerView everything = ((FragmentPagerAdapter) againPages.getAdapter()).getItem(0).getView().findViewById(R.id.histoy_data_list);
        LocalServer.until(() -> rowWith(everything, "|9.4|") != null);
        tapOnFrame(rowWith(everything, "|9.4|"));
        assertEquals(9400, new Gson().fromJson(shadowOf(again).getNextStartedActivity().getStringExtra("TRACKING_ENTITY"), TrackingEntity.class).getDistance());
    }

    @Test
    public void aSessionAfterAStoppedOneIsSavedWhenTheRopeDropsOff() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));   // the voices play
        HealthUser.signUp(server, app, "13725115501", "男");
        RoleInfo role = Account.getInstance(app).getRoleInfo();
        service = Robolectric.buildService(JumpRopeService.class).create();
        command(Control.START_FREE_JUMP_PROPE);   // a session ended at once, under 10 jumps: nothing kept
        command(Control.STOP);
        command(Control.RESET);
        command(Control.START_FREE_JUMP_PROPE);   // the next one: 60 jumps, then the rope drops off
        for (int t = 1; t <= 10; t++) {
            JumpRoprStraight count = new JumpRoprStraight();
            count.setAllTs(t * 6);
            count.setAllJumpCount(t * 6);
            service.get().waterCupDatas(count);
        }
        service.get().bluetoothStateChange(2);
        assertEquals(1, RopeDB.getInstance(app).findAllDatas(role).size());
        LocalServer.until(() -> server.store().measurementsOf(role.getAccount_id(), (long) role.getId(), Set.of("rope")).size() == 1);
    }

    /** A command as the screens send it to the rope service. */
    private void command(Control control) {
        JumpRopeService.Companion.startJumpService(app, control);
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's row that shows this word, or null. */
    private static View rowWith(RecyclerView rows, String word) {
        for (int i = 0; i < rows.getChildCount(); i++) if (texts(rows.getChildAt(i)).contains(word)) return rows.getChildAt(i);
        return null;
    }

    /** The word on one line, all of it, and no parent clips it. */
    private static void assertOnOneLineWhole(TextView word) {
        Layout lines = word.getLayout();
        assertEquals(word.getText() + " wraps", 1, lines.getLineCount());
        assertTrue(word.getText() + " is cut", lines.getLineWidth(0) <= word.getWidth() - word.getTotalPaddingLeft() - word.getTotalPaddingRight());
        assertEquals(word.getText().length(), lines.getLineEnd(0));
        Rect seen = new Rect();
        word.getGlobalVisibleRect(seen);
        assertEquals(word.getText() + " is clipped", word.getWidth(), seen.width());
    }

    /** A finger's tap, then a frame: with the choreographer paused, a page that has changed holds its click until the next frame. */
    private static void tapOnFrame(View view) {
        Finger.tap(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Hands the service the commands the screens send it, in order, until this one. */
    private void deliverUntil(Control last) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            Intent sent = shadowOf(app).getNextStartedService();
            if (sent == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            } else if (JumpRopeService.class.getName().equals(sent.getComponent().getClassName())) {
                service.withIntent(sent).startCommand(0, 1);
                shadowOf(Looper.getMainLooper()).idle();
                if (last == sent.getBundleExtra(JumpRopeService.Companion.getJUMP_BUNDLE_KEY())
                        .getSerializable(JumpRopeService.Companion.getJUMP_ACTION_KEY())) return;
            }
        }
        throw new AssertionError("the screens never sent " + last);
    }

    /** A live count frame: 0x04, state, seconds, jumps, speed, trips, rope, calories (little-endian). */
    private static void count(BluetoothGatt gatt, BluetoothGattCharacteristic notify, int seconds, int jumps) {
        byte[] frame = {0x04, 1, (byte) seconds, (byte) (seconds >> 8), (byte) jumps, (byte) (jumps >> 8), 100, 0, 0, 0,
                (byte) jumps, (byte) (jumps >> 8), (byte) (jumps / 10), 0};
        notify.setValue(frame);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify, frame);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Whether the row, drawn as the screen draws it, shows dark ink over that view of it. */
    private static boolean inkOver(View row, View part) {
        Bitmap shot = Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888);
        row.draw(new Canvas(shot));
        Rect at = new Rect();
        part.getDrawingRect(at);
        ((ViewGroup) row).offsetDescendantRectToMyCoords(part, at);
        for (int x = at.left; x < at.right; x++) {
            for (int y = at.top; y < at.bottom; y++) {
                int p = shot.getPixel(x, y);
                if (Color.alpha(p) > 0 && Color.red(p) < 0x60 && Color.green(p) < 0x60 && Color.blue(p) < 0x60) return true;
            }
        }
        return false;
    }

    /** Whether the word reads at 3:1 or more on its own ground, drawn, at its top middle. */
    private static boolean readable(TextView word) {
        Bitmap shot = Bitmap.createBitmap(word.getWidth(), word.getHeight(), Bitmap.Config.ARGB_8888);
        word.draw(new Canvas(shot));
        return ColorUtils.calculateContrast(word.getCurrentTextColor(), shot.getPixel(word.getWidth() / 2, 3)) >= 3;
    }

    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) out.append('|').append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }
}
