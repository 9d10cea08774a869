package com.solbevio.btcontrol.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Base64;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.wifi.WifiUpScaleStartActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.util.OkokCodeEntity;
import com.solbevio.code.model.wifi.WifiScaleEntity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubdevice.WifiScale;
import stubserver.LocalServer;

/**
 * Job C3, sharing: the owner's QR code of a Wi-Fi scale binds it for another account that scans
 * it; a code its owner did not hand out is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CodeHelpTest {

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
    public void aScannedShareCodeBindsTheScaleAndAForgedOneIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.register(app, "13824900001");   // the owner, with the scale set up
        HttpsAnswer bound = new HttpsAnswer();
        new ApiImpl(app).bindWifiWeight(WifiScale.MAC, WifiScale.PRODUCT_ID, null, 0, bound);
        assertNull(bound.await().msg);
        Account.getInstance(app).setWifiScaleInfo(new WifiScaleEntity(WifiScale.MAC, "", WifiScale.PRODUCT_ID, "", 0));
        HttpsAnswer code = new HttpsAnswer();   // as the QR code page asks for it
        new ApiImpl(app).getSharecode(WifiScale.MAC, System.currentTimeMillis() + 3600_000, code);
        String qr = OkokCodeEntity.getBindCodeStr(app, (String) code.await().data, 0);
        String forged = OkokCodeEntity.getBindCodeStr(app, Base64.encodeToString(("{\"mac\":\"" + WifiScale.MAC
                + "\",\"code\":\"guessed\"}").getBytes(), Base64.NO_WRAP), 0);

        long other = server.register(app, "13824900002");   // another account scans the code
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CodeHelp scan = new CodeHelp(home);
        scan.onActivityResult(CodeHelp.REQ_QR_CODE, Activity.RESULT_OK, new Intent().putExtra(CodeHelp.INTENT_EXTRA_KEY_QR_SCAN, forged));
        LocalServer.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("this share code is not valid or has expired",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
        assertEquals(0, server.store().recordsOf(other, "wifi/bind").size());

        scan.onActivityResult(CodeHelp.REQ_QR_CODE, Activity.RESULT_OK, new Intent().putExtra(CodeHelp.INTENT_EXTRA_KEY_QR_SCAN, qr));
        LocalServer.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(WifiUpScaleStartActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, server.store().recordsOf(other, "wifi/bind").size());
        assertEquals(WifiScale.MAC, Account.getInstance(app).getWifiScaleInfo().getMac());
    }
}
