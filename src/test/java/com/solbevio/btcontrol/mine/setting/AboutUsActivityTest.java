package com.solbevio.btcontrol.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.solbevio.btcontrol.activity.MandatoryUpgradeActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.service.UpdataServer;
import com.solbevio.code.code.util.FileUtil;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Finger;
import stubserver.LocalServer;

/**
 * On Me › Settings › About: "check for updates" finds the published 1.1.0 above the app's
 * 1.0 and opens the upgrade screen; "upgrade" starts UpdataServer, which downloads the package
 * over https from the stand-in (its certificate trusted by the tests' trust-store settings, as in the
 * README's run; Robolectric's TLS in its default Conscrypt mode) and reports it complete, the report's
 * tap opening the installer on a content link to the package.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start();
        System.setProperty("api.image.url", server.server.getHttpsUrl() + "img/");   // its https side, as the default address is the README's stand-in's
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("api.image.url");
        server.stop();
    }

    @Test
    public void newerVersionIsOfferedAndDownloadedOverHttps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.register(app, "13623000061");
        server.logIn(app, "13623000061");
        HttpsEngine.toChangeIp();   // api.image.url
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ListView rows = about.findViewById(R.id.listview);
        assertEquals("Check for updates", ((TextView) rows.getChildAt(3).findViewById(R.id.title)).getText().toString());
        Finger.tap(rows.getChildAt(3));
        Intent offer = next(about);
        assertEquals(MandatoryUpgradeActivity.class.getName(), offer.getComponent().getClassName());
        MandatoryUpgradeActivity upgrade = Robolectric.buildActivity(MandatoryUpgradeActivity.class, offer).setup().get();
        assertTrue(((TextView) upgrade.findViewById(R.id.upgrade_tip)).getText().toString().contains("1.1.0"));

        Finger.tap(upgrade.findViewById(R.id.upgrade_sure));
        Intent download = shadowOf(upgrade).getNextStartedService();
        assertEquals(UpdataServer.class.getName(), download.getComponent().getClassName());
        Robolectric.buildService(UpdataServer.class, download).create().startCommand(0, 1);
        NotificationManager notes = app.getSystemService(NotificationManager.class);
        LocalServer.until(() -> app.getString(R.string.settingAppDownComplete).equals(shadowOf(notes).getAllNotifications().isEmpty() ? null
                : shadowOf(shadowOf(notes).getAllNotifications().get(0)).getContentText()));
        File apk = new File(new File(FileUtil.getDiskCacheDir(app), "/solbevio/download/"), app.getString(R.string.appName) + ".apk");
        assertEquals(new String(Files.readAllBytes(Paths.get("stubs/data/apk/btcontrol-1.1.0.apk"))), new String(Files.readAllBytes(apk.toPath())));
        Intent install = shadowOf(shadowOf(notes).getAllNotifications().get(0).contentIntent).getSavedIntent();   // its tap: the installer, on a link that it may read
        assertEquals("content", install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(new String(Files.readAllBytes(apk.toPath())), new String(app.getContentResolver().openInputStream(install.getData()).readAllBytes()));
    }

    private static Intent next(android.app.Activity from) throws InterruptedException {
        Intent[] started = new Intent[1];
        LocalServer.until(() -> started[0] != null || (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }
}
