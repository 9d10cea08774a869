package com.solbevio.btcontrol.watermanger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityPermissionDetectionBinding;
import com.solbevio.btcontrol.bluettooth.MyDeviceActivity;
import com.solbevio.btcontrol.watermanger.WaterDataUtil;
import com.solbevio.btcontrol.watermanger.WaterEngin;
import com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity;
import com.solbevio.btlib.util.CsBtUtil_v11;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.motion.adapter.BaseVPAdapter;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.HealthUser;
import stubserver.LocalServer;

/**
 * On the drink page: the suggested daily target, two drinks typed in, the interval reminder; and a
 * smart cup bound from My devices (its advertisement and GATT link played by Robolectric's Bluetooth
 * shadows) whose stored sip is claimed on the drink page and uploaded, and its medicine reminders' Edit and Delete
 * tapped on their words; the trend, the more menu and the cup editor opened by their words, its -1 and +1 tapped on theirs.
 */
@RunWith(RobolectricTestRunner.class)
public class WaterMangerMainActivityTest {

    private static LocalServer server;
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void targetDrinksAndReminder() throws Exception {
        app = RuntimeEnvironment.getApplication();
        HealthUser.signUp(server, app, "13600000401", "女");
        ActivityController<WaterMangerMainActivity> page = Robolectric.buildActivity(WaterMangerMainActivity.class,
                new Intent(app, WaterMangerMainActivity.class)).setup();
        WaterMangerMainActivity drinks = page.get();
        Finger.tap(drinks.findViewById(R.id.set_target));
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv).performClick();   // the welcome
        WaterTargetSetActivity target = Robolectric.buildActivity(WaterTargetSetActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        Finger.tap(target.findViewById(R.id.auto_rb));   // the suggestion from weight, sex, activity and weather
        String suggested = ((TextView) target.findViewById(R.id.suggestion_value)).getText().toString();
        Finger.tap(target.findViewById(R.id.sure_tv));
        assertEquals(Integer.parseInt(suggested), Account.getInstance(app).getWaterAims(Account.getInstance(app).getRoleInfo()));

        drink(drinks, "250");
        drink(drinks, "300");
        long account = server.store().accountByPhone("13600000401").id;
        LocalServer.until(() -> server.store().recordsOf(account, "drink").size() == 2);
        LocalServer.until(() -> ((TextView) drinks.findViewById(R.id.watered_value_tv)).getText().toString().equals("550"));
        assertEquals(suggested, ((TextView) drinks.findViewById(R.id.target_value_tv)).getText().toString());

        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        ViewGroup reminder = (ViewGroup) ((ViewGroup) drinks.findViewById(R.id.decive_state_list)).getChildAt(0);
        assertEquals(app.getString(R.string.water_str37), ((TextView) reminder.findViewById(R.id.main_Title)).getText().toString());
        reminder.performClick();
        ActivityController<WaterRemindActivity> remind = Robolectric.buildActivity(WaterRemindActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        Finger.tap(remind.get().findViewById(R.id.duration_switch));   // offered in the on position, not yet on:
        Finger.tap(remind.get().findViewById(R.id.duration_switch));   // off and on, every 30 minutes from 08:30 to 20:00
        Finger.tap(remind.get().findViewById(R.id.porint_switch));     // the set times: the first one turned off and on by its word
        ViewGroup times = remind.get().findViewById(R.id.time_list_tv);
        int[] ticks = new int[3];
        for (int i = 0; i < 3; i++) {
            ImageView tick = times.getChildAt(0).findViewById(R.id.item_state);
            ticks[i] = shadowOf(tick.getDrawable()).getCreatedFromResId();
            TextView remindWord = ControlWord.of(tick, "Remind");
            remindWord.requestRectangleOnScreen(new Rect(0, 0, remindWord.getWidth(), remindWord.getHeight()), true);
            if (i < 2) Finger.tap(remindWord);
        }
        assertNotEquals(ticks[0], ticks[1]);   // turned over, and back
        assertEquals(ticks[0], ticks[2]);
        Finger.hold(times.getChildAt(0).findViewById(R.id.item_time_tv));   // only the delete question, no time picker
        assertEquals(app.getString(R.string.reportDeleteTip), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_tv)).getText().toString());
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_bt));
        Finger.tap(remind.get().findViewById(R.id.duration_switch));   // back to every 30 minutes
        remind.pause().stop().destroy();
        page.pause().resume();
        settle();
        reminder = (ViewGroup) ((ViewGroup) drinks.findViewById(R.id.decive_state_list)).getChildAt(0);
        assertFalse(((TextView) reminder.findViewById(R.id.subtitle)).getText().toString().isEmpty());   // the next one
    }

    @Test
    public void boundCupsSipIsClaimedAndUploaded() throws Exception {
        app = RuntimeEnvironment.getApplication();
        RoleInfo member = HealthUser.signUp(server, app, "13600000402", "女");
        WeightEntity weighed = new WeightEntity();   // she has weighed herself (the cup gets a target from it)
        weighed.setAccount_id(member.getAccount_id());
        weighed.setRole_id(member.getId());
        weighed.setWeight(60f);
        weighed.setWeight_time(TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss"));
        WeightDataDB.getInstance(app).create(weighed);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        MyDeviceActivity devices = Robolectric.buildActivity(MyDeviceActivity.class, new Intent(app, MyDeviceActivity.class)).setup().get();
        devices.findViewById(R.id.add_device_bt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.water_device).performClick();
        PermissionDetectionActivity checks = Robolectric.buildActivity(PermissionDetectionActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ActivityPermissionDetectionBinding rows = DataBindingUtil.findBinding(checks.findViewById(R.id.open_ble_iv));
        settle();
        rows.openDeviceMacLl.performClick();   // the last check left: the Bluetooth address
        settle();
        WaterDeviceBindActivityV2 bind = Robolectric.buildActivity(WaterDeviceBindActivityV2.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        settle();   // scanning
        ScanResult cup = new ScanResult(adapter.getRemoteDevice("C8:47:8C:00:00:44"),
                ScanRecord.parseFromBytes(new byte[]{11, 0x09, 'H', 'i', '-', 'P', 'h', 'i', 'l', 'i', 'p', 's'}), -50, 0);
        shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next()
                .onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, cup);
        settle();
        RecyclerView found = bind.findViewById(R.id.device_list);
        assertTrue(HealthUser.texts(found).contains("C8:47:8C:00:00:44"));
        Finger.tap(found.getChildAt(0));
        settle();
        Finger.tap(bind.findViewById(R.id.bind_bt));
        LocalServer.until(bind::isFinishing);
        assertTrue(Account.getInstance(app).getBindWaterCup().contains("C8:47:8C:00:00:44"));

        ShadowChoreographer.setPaused(true);   // the drink page's endless "connecting" spin
        WaterMangerMainActivity drinks = Robolectric.buildActivity(WaterMangerMainActivity.class,
                new Intent(app, WaterMangerMainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        BluetoothGatt gatt = CsBtUtil_v11.getInstance().getGatt();   // the page connects to the bound cup
        BluetoothGattService service = new BluetoothGattService(UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(shadowOf(gatt).getLatestWrittenBytes() != null);   // time, history request and settings sent

        long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        long sec = Math.max(System.currentTimeMillis() / 1000 - 3600, today);   // a stored sip today, up to an hour ago: 40.0 °C, 200.0 ml, the last one
        byte[] sip = {(byte) 0xC3, 1, (byte) sec, (byte) (sec >> 8), (byte) (sec >> 16), (byte) (sec >> 24),
                0x01, (byte) 0x90, 0x07, (byte) 0xD0, 0, 0, 0, 0};
        notify.setValue(sip);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify, sip);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("1", ((TextView) drinks.findViewById(R.id.calm_data_num_tv)).getText().toString());
        drinks.findViewById(R.id.claimLayout).performClick();
        Dialog claim = ShadowDialog.getLatestDialog();
        claim.findViewById(R.id.sure_tv).performClick();
        long account = server.store().accountByPhone("13600000402").id;
        LocalServer.until(() -> server.store().recordsOf(account, "drink").size() == 1);
        Map<String, Object> uploaded = server.store().recordsOf(account, "drink").get(0).f;
        assertEquals(200L, ((Number) uploaded.get("capacity")).longValue());
        assertEquals(40.0, ((Number) uploaded.get("temperature")).doubleValue(), 0.01);
        LocalServer.until(() -> ((TextView) drinks.findViewById(R.id.watered_value_tv)).getText().toString().equals("200"));

        ShadowChoreographer.setPaused(false);   // frames again, so that the pages below are laid out
        // the cup's medicine reminders: one added, its time held › Delete (still gone when the list is opened again), then its row's Edit and Delete tapped on their words
        ViewGroup tiles = drinks.findViewById(R.id.decive_state_list);
        View medicineTile = tiles.getChildAt(tiles.getChildCount() - 1);
        assertEquals(app.getString(R.string.water_str51), ((TextView) medicineTile.findViewById(R.id.main_Title)).getText().toString());
        medicineTile.performClick();
        ActivityController<TakeMedicineRemindActivity> medicinePage = Robolectric.buildActivity(TakeMedicineRemindActivity.class,
                opened(TakeMedicineRemindActivity.class)).setup();
        TakeMedicineRemindActivity medicine = medicinePage.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // a frame: the page laid out
        Finger.tap(medicine.findViewById(R.id.rightText));   // Add
        AddTakeMedicineRemindActivity add = Robolectric.buildActivity(AddTakeMedicineRemindActivity.class,
                opened(AddTakeMedicineRemindActivity.class)).setup().get();
        ((TextView) add.findViewById(R.id.name_et)).setText("Vitamin C");
        Finger.tap(add.findViewById(R.id.add_tv));
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv));   // the time offered
        Finger.hold(((RecyclerView) add.findViewById(R.id.time_list)).getChildAt(0));   // only the delete question, no time picker
        assertEquals(app.getString(R.string.reportDeleteTip), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_tv)).getText().toString());
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_bt));
        Finger.tap(add.findViewById(R.id.week_one_cb));
        Finger.tap(add.findViewById(R.id.sure_tv));
        shadowOf(Looper.getMainLooper()).idle();
        Finger.hold(((ViewGroup) ((RecyclerView) medicine.findViewById(R.id.list_rcy)).getChildAt(0).findViewById(R.id.child_layout)).getChildAt(0));
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_bt));   // its time › Delete, then the list left and opened again
        medicinePage.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();   // the drink page redraws its tiles
        medicineTile = tiles.getChildAt(tiles.getChildCount() - 1);
        medicineTile.requestRectangleOnScreen(new Rect(0, 0, medicineTile.getWidth(), medicineTile.getHeight()), true);
        Finger.tap(medicineTile);
        medicine = Robolectric.buildActivity(TakeMedicineRemindActivity.class, opened(TakeMedicineRemindActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View row = ((RecyclerView) medicine.findViewById(R.id.list_rcy)).getChildAt(0);
        assertEquals(0, ((ViewGroup) row.findViewById(R.id.child_layout)).getChildCount());
        Finger.tapWord(row.findViewById(R.id.item_update));
        AddTakeMedicineRemindActivity edit = Robolectric.buildActivity(AddTakeMedicineRemindActivity.class,
                opened(AddTakeMedicineRemindActivity.class)).setup().get();
        assertEquals("Vitamin C", ((TextView) edit.findViewById(R.id.name_et)).getText().toString());
        Finger.tapWord(row.findViewById(R.id.item_delete));
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_bt));
        assertTrue(medicine.findViewById(R.id.empty_ll).isShown());
        assertTrue(WaterDataUtil.INSTANCE.getTakeMedicineRemindList().isEmpty());
    }

    /**
     * The title bar's Trend (after two drinks its Day and Week tabs each list them) and More (its menu's drink history, whose Delete lets its rows be picked) and the quick cups' Edit,
     * each tapped on its word, open their pages; a new member's empty cup slot says Add cup and opens the cup editor too,
     * and the cup's word Cup style opens its looks, where the chosen look says In use and a locked one Members only;
     * back from the members' page, a tap on the look in use keeps it and opens nothing.
     */
    @Test
    public void trendMoreAndCupEditorOpenByTheirWords() throws Exception {
        app = RuntimeEnvironment.getApplication();
        HealthUser.signUp(server, app, "13600000403", "女");
        WaterMangerMainActivity drinks = Robolectric.buildActivity(WaterMangerMainActivity.class,
                new Intent(app, WaterMangerMainActivity.class)).setup().get();
        settle();
        drink(drinks, "250");
        drink(drinks, "300");
        LocalServer.until(() -> ((TextView) drinks.findViewById(R.id.watered_value_tv)).getText().toString().equals("550"));
        Calendar yesterday = Calendar.getInstance(), other = Calendar.getInstance();   // a drink yesterday and one on another day of this month
        yesterday.add(Calendar.DATE, -1);
        other.set(Calendar.DATE, other.get(Calendar.DATE) == 1 ? 2 : 1);
        new WaterEngin().putWater(drinks, 400, 0, yesterday.getTimeInMillis(), false);
        new WaterEngin().putWater(drinks, 500, 0, other.getTimeInMillis(), false);
        long account = server.store().accountByPhone("13600000403").id;
        LocalServer.until(() -> server.store().recordsOf(account, "drink").size() == 4);
        Finger.tap(ControlWord.of(drinks.findViewById(R.id.tendIcon), "Trend"));
        WaterTrendActivity trend = Robolectric.buildActivity(WaterTrendActivity.class, opened(WaterTrendActivity.class)).setup().get();
        ViewPager pages = trend.findViewById(R.id.connect_vp);
        for (int tab : new int[]{R.id.day_rb, R.id.week_rb}) {   // the Day and the Week tab each list the day's drinks
            Finger.tap(trend.findViewById(tab));
            settle();
            View page = ((BaseVPAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).getView();
            String rows = HealthUser.texts(page.findViewById(R.id.histoy_data_list));
            assertTrue(rows, rows.contains("250ml") && rows.contains("300ml"));
        }
        Finger.tap(trend.findViewById(R.id.month_rb));   // Week and Month asked for their dates; each tab keeps its own
        settle();
        Finger.tap(trend.findViewById(R.id.day_rb));
        settle();
        View today = ((BaseVPAdapter) pages.getAdapter()).getItem(0).getView(), week = ((BaseVPAdapter) pages.getAdapter()).getItem(1).getView();
        String rows = HealthUser.texts(today.findViewById(R.id.histoy_data_list));
        assertFalse(rows, rows.contains("400ml") || rows.contains("500ml"));
        assertEquals("550", ((TextView) today.findViewById(R.id.all_water_value_tv)).getText().toString());
        List<String> days = Arrays.asList(TimeUtil.getWeekDateRange(TimeUtil.getCurDate("yyyy-MM-dd"), "yyyy-MM-dd"));
        long inWeek = server.store().recordsOf(account, "drink").stream().filter(r -> days.contains(String.valueOf(r.f.get("ts")).substring(0, 10))).count();
        assertEquals(String.valueOf(inWeek), ((TextView) week.findViewById(R.id.all_water_count_tv)).getText().toString());
        Finger.tap(ControlWord.of(drinks.findViewById(R.id.setIcon), "More"));
        Dialog more = ShadowDialog.getLatestDialog();
        RecyclerView menu = more.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(HealthUser.texts(menu.getChildAt(0)).contains(app.getString(R.string.water_manger_page_have_data_str1)));
        Finger.tap(menu.getChildAt(0));
        WaterHistoryActivity history = Robolectric.buildActivity(WaterHistoryActivity.class, opened(WaterHistoryActivity.class)).setup().get();
        View delete = history.findViewById(R.id.delete_Icon);
        Finger.tap(ControlWord.of(delete, "Delete"));   // its rows to pick; the mark and its word go until Done
        assertTrue(history.findViewById(R.id.delete_layout).isShown());
        assertEquals(0, ControlWord.of(delete, "Delete").getWidth());
        Finger.tap(ControlWord.of(drinks.findViewById(R.id.to_editer_cup_type_iv), "Edit"));
        ShadowView.setUseRealViewAnimations(true);   // the hand hint's endless bounce, which Robolectric's stepped animations never end
        WaterCupTypeActivity cups = Robolectric.buildActivity(WaterCupTypeActivity.class, opened(WaterCupTypeActivity.class)).setup().get();
        ShadowView.setUseRealViewAnimations(false);
        RecyclerView kinds = cups.findViewById(R.id.will_add_list);
        shadowOf(Looper.getMainLooper()).idle();
        View custom = kinds.getChildAt(kinds.getChildCount() - 1);   // Custom: the cup dialog, its amount between -1 and +1
        custom.requestRectangleOnScreen(new Rect(0, 0, custom.getWidth(), custom.getHeight()), true);
        Finger.tap(custom);
        Dialog cup = ShadowDialog.getLatestDialog();
        TextView amount = cup.findViewById(R.id.value_tv);
        int before = Integer.parseInt(amount.getText().toString());
        Finger.tapWord(cup.findViewById(R.id.jia_iv));
        assertEquals(String.valueOf(before + 1), amount.getText().toString());
        Finger.tapWord(cup.findViewById(R.id.jian_iv));
        assertEquals(String.valueOf(before), amount.getText().toString());
        Finger.tap(ControlWord.of(drinks.findViewById(R.id.main_one_ll), "Add cup"));
        opened(WaterCupTypeActivity.class);
        View cupStyle = drinks.findViewById(R.id.water_role_img);
        cupStyle.requestRectangleOnScreen(new Rect(0, 0, cupStyle.getWidth(), cupStyle.getHeight()), true);   // scrolled to, as a user does
        Finger.tapWord(cupStyle);   // Cup style, under the cup: the cup's looks
        ActivityController<DrinkRoleActivity> looksPage = Robolectric.buildActivity(DrinkRoleActivity.class, opened(DrinkRoleActivity.class)).setup();
        DrinkRoleActivity looks = looksPage.get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cards = looks.findViewById(R.id.role_list);   // the chosen look and a members' one, each marked by its word
        assertEquals("In use", cards.getChildAt(0).findViewById(R.id.state_icon).getContentDescription());
        assertEquals("Members only", cards.getChildAt(2).findViewById(R.id.state_icon).getContentDescription());
        Finger.tap(cards.getChildAt(2));   // the members' page, and back: the rows are bound anew
        assertEquals("com.solbevio.btcontrol.vip.VipActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        looksPage.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        View inUse = cards.getChildAt(0);   // a tap on the look in use leaves it chosen and opens nothing
        assertEquals("In use", inUse.findViewById(R.id.state_icon).getContentDescription());
        Finger.tap(inUse);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        assertEquals(0, new WaterEngin().getDrinkRoleId(app));
        assertEquals("In use", cards.getChildAt(0).findViewById(R.id.state_icon).getContentDescription());
    }

    @Test
    public void aCupTakenInPlaceOfAnotherGetsTheFreedSlot() throws Exception {
        app = RuntimeEnvironment.getApplication();
        HealthUser.signUp(server, app, "13600000404", "女");
        ShadowView.setUseRealViewAnimations(true);   // the hand hint's endless bounce
        WaterCupTypeActivity cups = Robolectric.buildActivity(WaterCupTypeActivity.class,
                new Intent(app, WaterCupTypeActivity.class)).setup().get();
        ShadowView.setUseRealViewAnimations(false);
        View setting = cups.findViewById(R.id.rightText);   // Setting, and Finish while editing
        RecyclerView kinds = cups.findViewById(R.id.will_add_list), mine = cups.findViewById(R.id.add_list);
        String[] names = {app.getString(R.string.water_cup_type_set_page_str8), app.getString(R.string.water_cup_type_set_page_str9),
                app.getString(R.string.water_cup_type_set_page_str10), app.getString(R.string.water_cup_type_set_page_str11)};
        Finger.tap(setting);
        for (String name : names) Finger.tap(cupRow(kinds, name));   // four quick cups, slots 1 to 4
        Finger.tap(setting);
        Finger.tap(setting);
        Finger.tap(cupRow(mine, names[0]));   // the first one out, another cup in its place
        String taken = app.getString(R.string.water_cup_type_set_page_str12);
        Finger.tap(cupRow(kinds, taken));
        Finger.tap(setting);
        WaterMangerMainActivity drinks = Robolectric.buildActivity(WaterMangerMainActivity.class,
                new Intent(app, WaterMangerMainActivity.class)).setup().get();
        settle();
        assertTrue(((TextView) drinks.findViewById(R.id.main_one_name_tv)).getText().toString().startsWith(taken));
    }

    /** The cup's row in the grid, scrolled to as a user does. */
    private static View cupRow(RecyclerView grid, String name) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            if (HealthUser.texts(row).contains(name + "|")) {
                row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
                return row;
            }
        }
        throw new AssertionError(name + " not in " + HealthUser.texts(grid));
    }

    /** The page that the last tap started, which must be the given one. */
    private Intent opened(Class<?> page) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(page.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    /** The drink page's "+": the amount typed on its keypad over the last one, then confirmed by the keypad's OK. */
    private void drink(WaterMangerMainActivity drinks, String ml) {
        Finger.tap(drinks.findViewById(R.id.auto_add_water_fl));
        Dialog add = ShadowDialog.getLatestDialog();
        while (!((TextView) add.findViewById(R.id.value_et)).getText().toString().isEmpty()) {
            Finger.tap(add.findViewById(R.id.delete));
        }
        for (char digit : ml.toCharArray()) {
            Finger.tap(add.findViewById(app.getResources().getIdentifier("num_" + digit, "id", app.getPackageName())));
        }
        Finger.tap(ControlWord.of(add.findViewById(R.id.sure_bt), "OK"));
    }

    /** The screens' background work and what it posts. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }
}
