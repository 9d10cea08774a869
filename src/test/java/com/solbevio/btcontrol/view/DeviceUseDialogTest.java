package com.solbevio.btcontrol.view;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.app.Dialog;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.btcontrol.homePage.StoreTabTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.LocalServer;

/** B1, the main screen's "+" sheet (opened by its word): with no banners published, a finger on the banners' strip (its close mark) closes it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceUseDialogTest {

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
    public void bannerStripWithNoBannersClosesTheSheet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StoreTabTest.signUpWithMember(server, app, "13900029201");
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        Finger.tap(ControlWord.of(main.findViewById(R.id.up_scale_text_rb), "Record"));   // the "+", by its word
        Dialog sheet = ShadowDialog.getLatestDialog();
        View strip = sheet.findViewById(R.id.banner_container);
        LocalServer.until(strip::hasOnClickListeners);   // the published banners had: none
        Finger.tap(strip);
        assertFalse(sheet.isShowing());
    }
}
