/*
 * Runs the Wi-Fi scale flow end to end in Robolectric against a LocalServer shared by the class:
 * the set-up screens, the server binding, QR sharing, and a reported weighing saved to the
 * database. onHomeWifi fakes a connected Wi-Fi network that has internet and a known name. The two
 * services the screens bind to are registered in advance with the shadow application, so
 * bindService connects to real binders. next moves from a screen to the one it started by polling
 * for started intents while it runs the main looper. The network and services have to be ready
 * before NewMainActivity is built, and the set-up result has to exist before main is handed its
 * intent.
 */
package com.solbevio.btcontrol.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.btcontrol.homePage.ReportActivity;
import com.solbevio.btcontrol.homePage.waterhelp.WifiScaleSelectActivity;
import com.solbevio.btcontrol.mine.setting.QRCodeActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.websocket.NewWebSocketService;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.community.Utils.SharedPreferencesUnit;
import com.solbevio.code.code.db.DB;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import stubdevice.WifiScale;
import stubserver.Finger;
import stubserver.LocalServer;

/**
 * A Wi-Fi scale is put on the home network through the set-up screens (the smart-config
 * stand-in answers that the scale joined, and the scale finds the app), bound on the server, shared
 * by its QR code, and weighed on: the weighing the server pushes is saved for the member.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiScaleTest {

    /**
     * Started before and stopped after all tests in the class.
     */
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void aScaleIsSetUpSharedAndWeighedOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing cs_weight lets findLastRoleDataByRoleId at the end find only this test's
        // weighing.
        DB.getInstance(app).delete("cs_weight", null, null);   // a new phone's records: the app's database outlives a test
        // The account id keys the wifi/bind record count below.
        long account = server.register(app, "13824700001");
        // The member returned here is the one whose last saved weighing is checked at the end.
        RoleInfo me = server.addMainMember(app, "Me");
        Account.getInstance(app).setGuideTag(true);   // the first download is done
        onHomeWifi(app);
        // Any bindService with this intent now connects to the binder of a service created through
        // buildService and create; the same is done for the web socket service below.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, WifiConfigService.class),
                new ComponentName(app, WifiConfigService.class), Robolectric.buildService(WifiConfigService.class).create().get().onBind(null));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, NewWebSocketService.class),
                new ComponentName(app, NewWebSocketService.class), Robolectric.buildService(NewWebSocketService.class).create().get().onBind(null));
        // Kept as a controller rather than an activity, so newIntent can deliver the set-up result
        // to it later.
        ActivityController<NewMainActivity> main = Robolectric.buildActivity(NewMainActivity.class).setup();

        // set up: other scale, this network, its password
        Activity select = Robolectric.buildActivity(WifiScaleSelectActivity.class).setup().get();
        Finger.tap(select.findViewById(R.id.otherText));
        Activity configure = next(select);
        Finger.tap(configure.findViewById(R.id.connect_wifi_tv));
        Activity binding = next(configure);
        LocalServer.until(() -> !SharedPreferencesUnit.getInstance(app).get("port").isEmpty());   // where the scale is to report
        // "Home" is the SSID set in onHomeWifi, so this shows that the page read the current
        // network's name.
        assertEquals("Home", ((TextView) binding.findViewById(R.id.ssid_tv)).getText().toString());
        ((TextView) binding.findViewById(R.id.pass_et)).setText("secret-wifi");
        Finger.tap(binding.findViewById(R.id.next_tv));
        // Two screens follow the tap, a progress page and then the result page, each found within
        // next's 30 s window.
        Activity progress = next(binding);
        Activity result = next(progress);
        assertEquals(ConfigSateActivity.class, result.getClass());
        assertEquals(result.getString(R.string.wifi_config_success), ((TextView) result.findViewById(R.id.state_tv)).getText().toString());
        assertEquals(WifiScale.MAC, Account.getInstance(app).getWifiScaleInfo().getMac());
        // Exactly one bind record must exist for this account after set-up.
        assertEquals(1, server.store().recordsOf(account, "wifi/bind").size());

        // share: the scale's QR code
        Intent share = new Intent(app, QRCodeActivity.class);
        // The QR page reads the scale's address from the "wifiMac" extra.
        share.putExtra("wifiMac", WifiScale.MAC);
        Activity qr = Robolectric.buildActivity(QRCodeActivity.class, share).setup().get();
        // The QR image is shown only once the code has been generated, so the wait comes before
        // reading the label.
        LocalServer.until(() -> qr.findViewById(R.id.device_qr_iv).isShown());
        // endsWith allows for text placed in front of the address in the label.
        assertTrue(((TextView) qr.findViewById(R.id.device_mac_tv)).getText().toString().endsWith(WifiScale.MAC));

        // weigh: back on the main screen the set-up result starts the weighing
        Finger.tap(result.findViewById(R.id.to_tv));
        // The intent that the result page started is delivered to the existing main screen as a
        // new intent, just as when the app returns to it.
        main.newIntent(shadowOf(result).getNextStartedActivity());
        // The weighing page must be the screen main starts in response to that intent.
        Activity weighing = next(main.get());
        assertEquals(WifiUpScaleActivity.class, weighing.getClass());
        // 64.8 is the weight that is later read back from the database; the returned list must
        // hold exactly one entry.
        assertEquals(1, server.server.scaleReading(WifiScale.MAC, 64.8, 460, null, 1).size());   // the scale reports a weighing
        Activity report = next(weighing);
        assertEquals(ReportActivity.class, report.getClass());
        // Reads the newest record stored for the member created above.
        WeightEntity saved = WeightDataDB.getInstance(app).findLastRoleDataByRoleId(me);
        assertNotNull(saved);
        assertEquals(64.8f, saved.getWeight(), 0.01f);
        // A positive body fat value shows the pushed reading was processed further, not just
        // stored as a weight.
        assertTrue(saved.getAxunge() > 0);
    }

    /** The phone is on the Wi-Fi network "Home", with location on (which reading the network's name needs). */
    private static void onHomeWifi(Application app) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The network info reports TYPE_WIFI as CONNECTED and available.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The capabilities are attached to cm.getActiveNetwork(), so this has to follow
        // setActiveNetworkInfo above.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        WifiManager wifi = app.getSystemService(WifiManager.class);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setBSSID("a4:c1:38:00:00:01");
        // COMPLETED marks the Wi-Fi association as finished, together with the SSID and BSSID set
        // on the same WifiInfo.
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifi).setConnectionInfo(info);
        // Location is switched on as well, since reading the network's name needs it.
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** The screen the given one starts (within 30 s: the scale answers over UDP, the server over HTTP). */
    private static Activity next(Activity from) throws Exception {
        // 600 rounds of 50 ms of looper time plus 50 ms of real sleep give the 30 s limit. That is
        // twice as many rounds, and longer sleeps, than the binding tests use.
        for (int i = 0; i < 600; i++) {
            Intent started = shadowOf(from).getNextStartedActivity();
            if (started != null) {
                Class<? extends Activity> type = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                return Robolectric.buildActivity(type, started).setup().get();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        throw new AssertionError("no screen followed " + from.getClass().getName());
    }
}
