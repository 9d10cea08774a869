/*
 * Drives the Bluetooth scale binding screens in Robolectric against one LocalServer that is
 * started before the first test and stopped after the last. Each test registers its own account on
 * that server. meOnlineWithBluetooth grants the scan, connect and location permissions and
 * switches on the shadow adapter and the GPS provider before any page starts, so the page is able
 * to begin scanning. The scale is simulated by calling the registered ScanCallbacks directly with
 * a ScanRecord parsed from RECORD. The test then checks the stored device, the server's binding
 * records and the stored product info. withText finds a view by its visible text, and next builds
 * whichever activity a screen started.
 */
package com.solbevio.btcontrol.weight_measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.BoundWeightScaleActivity;
import com.solbevio.btcontrol.homePage.BluetoothUpScaleActivity;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.btcontrol.homePage.UpScaleFirstActivity;
import com.solbevio.btlib.model.ScaleInfo;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.model.json.JsonProductInfo;

import java.time.Duration;
import java.util.List;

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

import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.NewMember;
import stubserver.StubStore;

/**
 * Binding a Bluetooth scale from the precautions screen. The scale found by the scan is
 * checked and bound on the server, kept as the account's scale with its product's description,
 * and the weighing page follows.
 */
@RunWith(RobolectricTestRunner.class)
public class BindScalePrecautionsActivityTest {

    /**
     * Shared by every test in the class, so each test registers a different phone number and reads
     * server records only for its own account id.
     */
    private static LocalServer server;

    /** What the scale advertises while the page searches: product 0x20, a published one. */
    private static final byte[] RECORD = {14, (byte) 0xFF, (byte) 0xCA, 0x01, 0x07, 0x01, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00, 0x20, 0x00, 0x00,
            6, 0x09, 'O', 'K', 'O', 'K', '1'};

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void theScaleFoundIsBoundWithItsProductAndWeighingFollows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The returned account id is what recordsOf is keyed by further down.
        long account = server.register(app, "13824100001");
        BluetoothAdapter adapter = meOnlineWithBluetooth(app);

        // setup() takes the page through create, start and resume, so its views exist and the
        // button can be searched for.
        Activity precautions = Robolectric.buildActivity(BindScalePrecautionsActivity.class).setup().get();
        // The button is located by its string resource text rather than by an id, through a
        // depth-first walk of the decor view.
        View iSee = withText(precautions.getWindow().getDecorView(), precautions.getString(R.string.bind_scale_precautions_i_see));
        assertNotNull("the button has no text", iSee);
        Finger.tap(iSee);
        ShadowChoreographer.setPaused(true);   // the search animation never ends
        // The tap only records a started intent; next builds that activity so the test can work
        // with the binding page as a real instance.
        Activity bind = next(precautions);
        assertEquals(BoundWeightScaleActivity.class, bind.getClass());
        ViewGroup ok = ShadowDialog.getLatestDialog().findViewById(R.id.ok_bt);   // agree to read the scale's MAC
        // The click goes to the first child of the ok_bt group, not to the group itself.
        ok.getChildAt(0).performClick();
        // The page registers its scan callback only after the consent, so a result sent before
        // this point would reach no callback.
        LocalServer.until(() -> !shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());

        // The scale advertises while the page searches.
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            // The result carries an RSSI of -50 and a timestamp of 0, built from the shared RECORD
            // bytes.
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
                    new ScanResult(adapter.getRemoteDevice("C8:47:8C:00:00:41"), ScanRecord.parseFromBytes(RECORD), -50, 0));
        }
        TextView next = bind.findViewById(R.id.to_mearsure_vt);
        // The tips4 text appearing on to_mearsure_vt is the sign that binding finished, so nothing
        // below is read before it.
        LocalServer.until(() -> bind.getString(R.string.bind_scale_tips4).contentEquals(next.getText()));
        ScaleInfo bound = (ScaleInfo) DeviceManageTool.getInstance(app).getCommonDevice(DeviceManageTool.TYPE_BLE_WEIGHT_SCALE);
        assertEquals("C8:47:8C:00:00:41", bound.getMac());
        // Exactly one binding/device record is expected; a second bind request for the same scale
        // would make the size 2 and fail here.
        List<StubStore.Rec> onServer = server.store().recordsOf(account, "binding/device");
        assertEquals(1, onServer.size());
        assertEquals("C8:47:8C:00:00:41", onServer.get(0).f.get("mac"));
        // The product info is stored later than the device, so it gets its own wait before it is
        // read and cast.
        LocalServer.until(() -> DeviceManageTool.getInstance(app).getCommonProductInfo(DeviceManageTool.TYPE_BLE_WEIGHT_SCALE) != null);
        JsonProductInfo product = (JsonProductInfo) DeviceManageTool.getInstance(app).getCommonProductInfo(DeviceManageTool.TYPE_BLE_WEIGHT_SCALE);
        // The allowed units come from the product's JSON, here the three codes joined by commas.
        assertEquals("1400,1401,1402", product.getUnits().getAllowunit());

        View page = bind.getWindow().getDecorView();   // the frame the paused animation holds back lays the button out
        DisplayMetrics screen = bind.getResources().getDisplayMetrics();
        // EXACTLY specs with the screen's width and height give every child real bounds, which the
        // button needs before it can be tapped.
        page.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, screen.widthPixels, screen.heightPixels);
        Finger.tap(next);
        // Only the class name in the started intent is checked; the weighing activity itself is
        // never built.
        assertEquals(BluetoothUpScaleActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }

    /** The scale kinds' page, as the app opens it: its Bluetooth scale button opens the scale binding. */
    @Test
    public void theBluetoothScaleButtonOpensTheBinding() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.register(app, "13824100003");
        // A bare Activity acts as the caller, because the static launcher needs an activity to
        // start from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NewMainActivity.upScaleFirest(host);
        // Building from the captured intent hands the scale kinds' page the same extras the
        // launcher put in.
        Activity kinds = Robolectric.buildActivity(UpScaleFirstActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Finger.tap(kinds.findViewById(R.id.blue_bto));
        // Again only the started intent's class name is compared.
        assertEquals(BoundWeightScaleActivity.class.getName(), shadowOf(kinds).getNextStartedActivity().getComponent().getClassName());
    }

    /** The user looks away from the search page (another app) and comes back: the search goes on and finds the scale. */
    @Test
    public void theScaleIsFoundAfterTheSearchPageWasLeftAndResumed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.register(app, "13824100002");
        BluetoothAdapter adapter = meOnlineWithBluetooth(app);
        // Paused before setup, since this test opens the search page directly and its animation
        // starts at once.
        ShadowChoreographer.setPaused(true);   // the search animation never ends

        ActivityController<BoundWeightScaleActivity> page = Robolectric.buildActivity(BoundWeightScaleActivity.class).setup();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ok_bt)).getChildAt(0).performClick();
        LocalServer.until(() -> !shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        // Runs onPause then onResume on the page.
        page.pause().resume();
        // The second wait makes sure the result below is delivered to callbacks that are present
        // after the page came back.
        LocalServer.until(() -> !shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());

        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
                    new ScanResult(adapter.getRemoteDevice("C8:47:8C:00:00:42"), ScanRecord.parseFromBytes(RECORD), -50, 0));
        }
        TextView next = page.get().findViewById(R.id.to_mearsure_vt);
        LocalServer.until(() -> page.get().getString(R.string.bind_scale_tips4).contentEquals(next.getText()));
        // A different address from the first test's, so a binding left over from that test cannot
        // satisfy this check.
        assertEquals("C8:47:8C:00:00:42", ((ScaleInfo) DeviceManageTool.getInstance(app).getCommonDevice(DeviceManageTool.TYPE_BLE_WEIGHT_SCALE)).getMac());
    }

    /**
     * Searches depth-first in pre-order and returns the first TextView whose text equals the
     * argument, buttons included since they extend TextView. It returns null when nothing matches,
     * and for a leaf view the loop does not run at all.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Polls at most 300 times. Each round idles the main looper by 50 ms of virtual time and then
     * sleeps 20 ms of real time, so background replies can arrive. That allows about 6 s of real
     * waiting and 15 s of looper time. getNextStartedActivity removes the intent it returns, so a
     * second call sees the next one.
     */
    private static Activity next(Activity from) throws Exception {
        for (int i = 0; i < 300; i++) {
            Intent started = shadowOf(from).getNextStartedActivity();
            if (started != null) {
                // asSubclass throws ClassCastException if the started component is not an
                // Activity.
                Class<? extends Activity> type = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                return Robolectric.buildActivity(type, started).setup().get();
            }
            // idleFor moves the looper clock forward, so messages posted with a delay also run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        throw new AssertionError("no screen followed " + from.getClass().getName());
    }

    /** The new account's first member, online, with Bluetooth and location on and allowed. */
    private static BluetoothAdapter meOnlineWithBluetooth(Application app) throws InterruptedException {
        // The member is added before anything is granted or switched on, so the pages see a member
        // when they start.
        server.addMainMember(app, "Me");
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        NewMember.online(app);
        return adapter;
    }
}
