package com.solbevio.btcontrol;

import static stubserver.LocalServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.MainBodyMeasureLayoutBinding;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.websocket.NewWebSocketService;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.RoleInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.StubServer;
import stubserver.StubStore;

/**
 * The app started as Android starts it: the manifest's launcher intent, screen after screen as each
 * one starts the next, a PNG of each in target/app-run/. Logged out, it agrees to the privacy
 * dialog, logs in on the login screen with -Dapp.phone and -Dapp.password (default 13800000001,
 * Abc12345) of an account that has no member yet, gives the member the app asks for, and saves a
 * weight through the main screen's "+" button; the weight is uploaded and shown on the home card.
 * The controls are tapped as a finger does (the tab bar at the bottom, the "+" by its word Record, then
 * the home header's Cards and Messages by their words, the Me tab and its "Family members" row).
 * With -Dapp.phone the server is the stand-in at -Dapi.base.url, else one in-process, where the account is first
 * registered: the login screen's own sign-up (SMS code, one-tap, third-party login) needs SDKs that
 * are not available here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStartTest {

    private static final File SHOTS = new File("target/app-run");
    private static StubServer server;
    private final Map<Activity, ActivityController<?>> screens = new HashMap<>();
    private int shots;

    @BeforeClass
    public static void startServer() throws Exception {
        File[] old = SHOTS.listFiles();   // this run's screens only
        for (int i = 0; old != null && i < old.length; i++) old[i].delete();
        if (System.getProperty("app.phone") == null) {   // no account of the README run: a server of its own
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
    public void launcherLogsInGivesTheFirstMemberAndSavesAWeight() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HttpsEngine.toChangeIp();   // api.base.url, if another test class loaded HttpsEngine first
        String phone = System.getProperty("app.phone", "13800000001");
        String password = System.getProperty("app.password", "Abc12345");
        if (server != null) {   // registered with the code the server sent, as RegisterFragment does
            HttpsAnswer sent = new HttpsAnswer();
            new ApiImpl(app).getVericode(phone, 0, false, sent);
            assertNull(sent.await().msg);
            AccountEntity acc = new AccountEntity();
            acc.setPhone(phone);
            acc.setPassword(password);
            acc.setVerify_code(server.getStore().issuedCode(phone));
            acc.setType("phone");
            HttpsAnswer registered = new HttpsAnswer();
            new AccountLogic(app).register(acc, null, registered);
            assertNull(registered.await().msg);
        }
        AccountLogic.loginOut(app);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);   // online, as NetWorkUtil asks
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launcher);

        Activity screen = start(launcher);
        shot(screen);
        Dialog privacy = ShadowDialog.getLatestDialog();   // first start: the privacy agreement
        assertTrue(privacy != null && privacy.isShowing());
        shot(privacy);
        privacy.findViewById(R.id.agree_bt).performClick();   // agree, as a user would
        Activity login = next(screen);
        assertEquals("com.solbevio.btcontrol.account.LogonActivity", login.getClass().getName());
        // its layout is inflated off the main thread, then it settles on one step (code step hidden)
        until(() -> login.findViewById(R.id.code_ll) != null && !login.findViewById(R.id.code_ll).isShown());
        shot(login);

        for (int id : new int[]{R.id.get_code_tv, R.id.guest_mode, R.id.wechatIcon}) {   // the other ways in show
            assertTrue(login.findViewById(id).isShown() && login.findViewById(id).getWidth() > 0);
        }
        if (!login.findViewById(R.id.password_ll).isShown()) {
            Finger.tap(login.findViewById(R.id.top_tv));   // "log in with password"
        }
        TextView phoneField = login.findViewById(R.id.edit_type3_phone);
        TextView passwordField = login.findViewById(R.id.edit_type3_password);
        assertTrue(phoneField.getHint().length() > 0 && passwordField.getHint().length() > 0);
        assertTrue(login.findViewById(R.id.forget_tv).isShown());
        phoneField.setText(phone);
        passwordField.setText(password);
        Finger.tap(login.findViewById(R.id.xieyi_cb));   // agree to the terms
        shot(login);
        // the main screen binds the Wi-Fi scale service; Robolectric hands over its binder only when told
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, NewWebSocketService.class),
                new ComponentName(app, NewWebSocketService.class),
                Robolectric.buildService(NewWebSocketService.class).create().get().onBind(null));
        Finger.tap(login.findViewById(R.id.login_password_tv));

        Activity main = next(login);
        assertEquals("com.solbevio.btcontrol.homePage.NewMainActivity", main.getClass().getName());
        View content = main.findViewById(R.id.realtabcontent);
        int[] at = new int[2];
        content.getLocationInWindow(at);
        int below = at[1] + content.getHeight();
        int bottom = main.getWindow().getDecorView().getHeight();
        int left = -1;
        int top = -1;
        for (int id : new int[]{R.id.dynamic_rb, R.id.community_rb, R.id.find_rb, R.id.me_rb}) {   // below the tab's page, at the bottom, in a row, each with its word
            TextView tab = main.findViewById(id);
            assertTrue(tab.isShown() && tab.getText().length() > 0);
            tab.getLocationInWindow(at);
            assertTrue(at[0] > left && at[1] >= below && at[1] + 2 * tab.getHeight() > bottom && (top < 0 || at[1] == top));
            left = at[0];
            top = at[1];
        }
        shot(main);
        Dialog member = ShadowDialog.getLatestDialog();   // no member yet: the app asks for the first one
        assertEquals("CreatUserMsgDilog", member.getClass().getSimpleName());
        shot(member);
        member.findViewById(R.id.manRb).performClick();
        member.findViewById(R.id.sureText).performClick();   // a man, 170 cm, born 1990-01-01 (the defaults)
        until(() -> !member.isShowing());
        RoleInfo role = Account.getInstance(app).getMainRoleInfo();
        assertTrue(role.getId() > 0);   // the server's id

        Finger.tap(ControlWord.of(main.findViewById(R.id.up_scale_text_rb), "Record"));   // the "+" button, by its word
        Dialog quick = ShadowDialog.getLatestDialog();
        shot(quick);
        View addWeight = ((ViewGroup) quick.findViewById(R.id.list_rl)).getChildAt(0);
        assertEquals(main.getString(R.string.device_use_add_weight),
                ((TextView) addWeight.findViewById(R.id.item_name_tv)).getText().toString());
        addWeight.performClick();
        Activity hand = next(main);
        screens.get(main).pause();
        assertEquals("com.solbevio.btcontrol.homePage.HandAddActivity", hand.getClass().getName());
        View ruler = hand.findViewById(R.id.rulerWheel);   // drag the ruler leftwards: a higher weight
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 600, 30, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_MOVE, 100, 30, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 1500, MotionEvent.ACTION_UP, 100, 30, 0));
        String kg = ((TextView) hand.findViewById(R.id.weightValue)).getText().toString();
        assertTrue(Float.parseFloat(kg) > 60);   // the suggested weight for a man
        shot(hand);
        hand.findViewById(R.id.sureText).performClick();
        Activity report = next(hand);
        assertEquals("com.solbevio.btcontrol.homePage.ReportActivity", report.getClass().getName());
        until(() -> WeightDataDB.getInstance(app).findLastRoleDataByRoleId(role).getId() > 0);   // uploaded: the server's id
        shot(report);
        if (server != null) {
            long account = server.getStore().accountByPhone(phone).id;
            List<StubStore.Rec> stored = server.getStore().measurementsOf(account, (long) role.getId(), null);
            assertEquals(1, stored.size());
            assertEquals(Double.parseDouble(kg), ((Number) stored.get(0).f.get("weight")).doubleValue(), 0.001);
        }

        Finger.tap(report.findViewById(R.id.backImg));   // back to the main screen: its home card shows the weight
        assertTrue(report.isFinishing());
        screens.get(main).resume();
        ViewGroup card = main.findViewById(R.id.weight_card);
        until(() -> kg.equals(DataBindingUtil.<MainBodyMeasureLayoutBinding>getBinding(card.getChildAt(0)).mmDataValueTv.getText().toString()));
        shot(main);

        // the home header's card manager and bell by their words, then the Me tab's "Family members" row,
        // each a finger's tap
        String[][] taps = {{"card_manager_iv", "Cards", "com.solbevio.btcontrol.homePage.MainPageManagerActivity"},
                {"notifyLayout", "Messages", "com.solbevio.community.home.notify.MessageActivity"},
                {"me_rb", null, null}, {"family_member_option", null, "com.solbevio.btcontrol.account.role.NewFamilyActivity"}};
        for (String[] tap : taps) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // apart, as a user's taps are
            View control = main.findViewById(main.getResources().getIdentifier(tap[0], "id", main.getPackageName()));
            Finger.tap(tap[1] == null ? control : ControlWord.of(control, tap[1]));
            if (tap[2] == null) {
                shot(main);
            } else {
                Intent opened = shadowOf(main).getNextStartedActivity();
                assertEquals(tap[0], tap[2], opened == null ? null : opened.getComponent().getClassName());
            }
        }
    }

    private Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<?> controller = Robolectric.buildActivity(type, intent).setup();
        screens.put(controller.get(), controller);
        return controller.get();
    }

    /** The screen that the given one starts, within 30 s of the app's clock (the splash waits 5). */
    private Activity next(Activity from) throws Exception {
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

    private void shot(Activity screen) throws Exception {
        shot(screen.getWindow().getDecorView(), screen.getClass().getSimpleName());
    }

    private void shot(Dialog dialog) throws Exception {
        shot(dialog.getWindow().getDecorView(), dialog.getClass().getSimpleName());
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
