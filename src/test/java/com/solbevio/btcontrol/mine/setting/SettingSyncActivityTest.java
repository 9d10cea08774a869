package com.solbevio.btcontrol.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Switch;

import com.solbevio.btcontrol.app.R;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Finger;
import stubserver.LocalServer;

/**
 * On Me › Settings › Data sync (SettingSyncActivity, as SettingActivity starts it): with the
 * server out of reach, one tap on the switch says so once and the switch goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingSyncActivityTest {

    private static final String PHONE = "13623000097";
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
    public void refusedSyncSwitchIsToldOnceAndTurnsBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.register(app, PHONE);
        server.logIn(app, PHONE);
        SettingSyncActivity sync = Robolectric.buildActivity(SettingSyncActivity.class, new Intent(app, SettingSyncActivity.class)).setup().get();
        Switch swich = sync.findViewById(R.id.swichBto);
        LocalServer.until(swich::isChecked);   // the server's incsync 1
        server.server.stop();   // out of reach for the sync request
        int toasts = ShadowToast.shownToastCount();
        Finger.tap(swich);
        LocalServer.until(() -> ShadowToast.shownToastCount() > toasts);
        for (int i = 0; i < 40; i++) {   // time for a second request's answer, were there one
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertTrue(swich.isChecked());
    }
}
