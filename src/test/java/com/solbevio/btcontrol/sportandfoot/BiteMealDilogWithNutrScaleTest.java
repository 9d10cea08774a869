package com.solbevio.btcontrol.sportandfoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.waterhelp.DieltBananceActivityV2;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.ActivityStartUtils;
import com.solbevio.code.model.ExerciseDietEntity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.NewMember;
import stubserver.Screens;
import stubserver.StubStore;

/**
 * On the meal page the portion dialog switches to the kitchen scale; the first time the scale
 * is bound from its advertisement, then each food's grams come from the scale's reading. Once bound,
 * the energy balance page offers the scale too.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h720dp-xhdpi")   // a phone's screen, which the portion dialogs fit
public class BiteMealDilogWithNutrScaleTest {

    private static LocalServer server;
    private final Screens screens = new Screens();

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void closeScreens() {
        screens.closeAll();
    }

    @Test
    public void twoPortionsWeighedOnTheScaleAreAdded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NewMember.signUp(server, app, "13725000031");
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        Account.getInstance(app).setIsGetDeviceMac(true);   // the device-address permission, agreed before

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStartUtils.startAddBiteActivity(host, 3, "2026-03-04", new ExerciseDietEntity(), 1);
        AddBiteActivity meal = screens.open(AddBiteActivity.class, shadowOf(host).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String[] foods = {"rice", "broccoli"};
        int[] grams = {150, 80};
        for (int i = 0; i < foods.length; i++) {
            meal.findViewById(R.id.search_bt).performClick();
            FoodSearchActivity search = screens.open(FoodSearchActivity.class, shadowOf(meal).getNextStartedActivity());
            ((EditText) search.findViewById(R.id.searchEdit)).setText(foods[i]);
            search.findViewById(R.id.to_search_bt).performClick();
            RecyclerView results = search.findViewById(R.id.recyclerView);
            LocalServer.until(() -> results.getAdapter().getItemCount() > 0);
            results.measure(0, 0);
            results.layout(0, 0, 1000, 2000);
            results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemLayout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog portion = ShadowDialog.getLatestDialog();
            if (i == 0) {   // no scale bound yet: the scale mode binds the first one that shows itself
                TextView scaleWord = ControlWord.of(portion.findViewById(R.id.nutr_scale_mode), "Scale");
                Finger.tap(scaleWord);
                scale(adapter, 0);
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(0, scaleWord.getWidth());   // the word went with its mark, and the way back shows with its word
                assertTrue(ControlWord.of(portion.findViewById(R.id.manual_mode), "By hand").getWidth() > 0);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            scale(adapter, grams[i]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(String.valueOf(grams[i]), ((TextView) portion.findViewById(R.id.amount_value_tv)).getText().toString());
            portion.findViewById(R.id.nutr_scale_add_ok_tv).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            screens.closeFinished();
        }
        assertEquals("2", ((TextView) meal.findViewById(R.id.numberText)).getText().toString());
        assertEquals("196.0", ((TextView) meal.findViewById(R.id.all_hot_tv)).getText().toString());   // 174 + 22 kcal

        meal.findViewById(R.id.commit_ll).performClick();
        long account = server.store().accountByPhone("13725000031").id;
        LocalServer.until(() -> server.store().measurementsOf(account, null, null).size() == 2);
        List<StubStore.Rec> saved = server.store().measurementsOf(account, null, null);
        assertEquals(150.0, ((Number) saved.get(0).f.get("quantity")).doubleValue(), 0);
        assertEquals("g", saved.get(0).f.get("unit"));
        assertEquals(80.0, ((Number) saved.get(1).f.get("quantity")).doubleValue(), 0);
        assertTrue(meal.isFinishing());

        // the energy balance page offers the bound scale by its word: a tap opens the scale's own add dialog
        Activity balance = screens.open(DieltBananceActivityV2.class, new Intent(app, DieltBananceActivityV2.class));
        Finger.tap(ControlWord.of(balance.findViewById(R.id.nutr_scale_mode_food_main_iv), "Scale"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof BiteMealDilogWithNutrScaleDevice && ShadowDialog.getLatestDialog().isShowing());
        // there the amount is typed by hand by the words By hand and Keypad, and OK, with no food chosen yet, asks for one
        Dialog byScale = ShadowDialog.getLatestDialog();   // no food yet: 0 kcal per 0.0 grams, no "null" unit
        assertEquals("0\u5343\u5361/0.0" + app.getString(R.string.food_unit_ke_text1), ((TextView) byScale.findViewById(R.id.food_num_hot_tv)).getText().toString());
        Finger.tap(ControlWord.of(byScale.findViewById(R.id.manual_mode), "By hand"));
        Finger.tap(byScale.findViewById(R.id.to_ruler_view));   // to the ruler, and back to the keypad by its word
        Finger.tap(ControlWord.of(byScale.findViewById(R.id.jinapan_iv), "Keypad"));
        assertTrue(byScale.findViewById(R.id.jianpan_ll).isShown());
        ShadowToast.reset();
        Finger.tap(ControlWord.of(byScale.findViewById(R.id.jianpan_sure_bt), "OK"));
        assertEquals("\u8bf7\u641c\u7d22\u6216\u8005\u62cd\u7167\u6dfb\u52a0\u98df\u7269", ShadowToast.getTextOfLatestToast());   // search or photograph a food first
        assertTrue(byScale.isShowing());
    }

    /** The kitchen scale's advertisement: a locked reading in grams (0xB0 frame: sequence, weight, product id, property). */
    private static void scale(BluetoothAdapter adapter, int grams) {
        byte[] record = {10, (byte) 0xFF, (byte) 0xB0, 0x01, (byte) (grams >> 8), (byte) grams, 0x00, 0x30, 0x01, 0x00, 0x00,
                6, 0x09, 'N', 'U', 'T', 'R', '1'};
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
                    new ScanResult(adapter.getRemoteDevice("C8:47:8C:00:00:31"), ScanRecord.parseFromBytes(record), -55, 0));
        }
    }
}
