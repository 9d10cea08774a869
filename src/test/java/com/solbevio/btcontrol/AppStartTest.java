package com.solbevio.btcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.websocket.NewWebSocketService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The app started as Android starts it: the manifest's launcher intent, screen after screen as each
 * one starts the next, a PNG of each in target/app-run/. Logged out it must reach the login screen;
 * given -Dapp.phone and -Dapp.password of an account on the server stand-in (in-process, or the one
 * at -Dapi.base.url), it logs in there through the login screen and must reach the main screen's
 * four tabs. Screens are looked up by the launcher intent's class names, so this class compiles
 * while the start chain is still kept out of the build.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStartTest {

    private static final File SHOTS = new File("target/app-run");
    private static StubServer server;
    private int shots;

    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty("api.base.url") == null) {
            server = new StubServer(0, 0);
            server.start();
            System.setProperty("api.base.url", server.getBaseUrl());
            System.setProperty("api.ws.url", server.getWsUrl());
        }
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
            System.clearProperty("api.base.url");
            System.clearProperty("api.ws.url");
        }
    }

    @Test
    public void launcherReachesLoginAndWithAnAccountTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HttpsEngine.toChangeIp();   // api.base.url, if another test class loaded HttpsEngine first
        AccountLogic.loginOut(app);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launcher);

        Activity screen = start(launcher);
        shot(screen);
        Dialog privacy = ShadowDialog.getLatestDialog();   // first start: the privacy agreement
        assertTrue(privacy != null && privacy.isShowing());
        shot(privacy.getWindow().getDecorView(), privacy.getClass().getSimpleName());
        privacy.findViewById(R.id.agree_bt).performClick();   // agree, as a user would
        Activity login = next(screen);
        assertEquals("com.solbevio.btcontrol.account.LogonActivity", login.getClass().getName());
        // its layout is inflated off the main thread, then it settles on one step (code step hidden)
        until(() -> login.findViewById(R.id.code_ll) != null && !login.findViewById(R.id.code_ll).isShown());
        shot(login);

        String phone = System.getProperty("app.phone");
        if (phone == null) {
            return;
        }
        if (!login.findViewById(R.id.password_ll).isShown()) {
            login.findViewById(R.id.top_tv).performClick();   // "log in with password"
        }
        ((TextView) login.findViewById(R.id.edit_type3_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.edit_type3_password)).setText(System.getProperty("app.password"));
        login.findViewById(R.id.xieyi_cb).performClick();   // agree to the terms
        shot(login);
        // the main screen binds the Wi-Fi scale service; Robolectric hands over its binder only when told
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, NewWebSocketService.class),
                new ComponentName(app, NewWebSocketService.class),
                Robolectric.buildService(NewWebSocketService.class).create().get().onBind(null));
        login.findViewById(R.id.login_password_tv).performClick();

        screen = next(login);
        assertEquals("com.solbevio.btcontrol.homePage.NewMainActivity", screen.getClass().getName());
        for (int tab : new int[]{R.id.dynamic_rb, R.id.community_rb, R.id.find_rb, R.id.me_rb}) {
            assertTrue(screen.findViewById(tab).isShown());
        }
        shot(screen);
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen that the given one starts, within 30 s of the app's clock (the splash waits 5). */
    private static Activity next(Activity from) throws Exception {
        for (int i = 0; i < 300; i++) {
            Intent started = shadowOf(from).getNextStartedActivity();
            if (started != null) {
                return start(started);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);   // background threads (database, HTTP) post their results
        }
        fail("no screen followed " + from.getClass().getName());
        return null;
    }

    /** Runs the app (main looper, background threads) until the condition holds, within 10 s of its clock. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private void shot(Activity screen) throws Exception {
        shot(screen.getWindow().getDecorView(), screen.getClass().getSimpleName());
    }

    private void shot(View root, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        SHOTS.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(SHOTS, ++shots + "-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
