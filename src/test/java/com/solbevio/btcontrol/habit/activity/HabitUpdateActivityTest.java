/*
 * Runs the habit add screen under MyApplication against a StubServer whose addresses are handed
 * over as system properties. The first test logs in with the code the server issued and saves the
 * default role as the main member. It then fills the add screen with a name, the first icon, and a
 * target dragged on the wheel. Finally it checks that the habit is stored in HabitDB under that
 * role with a server id. The second test confirms the icon dialog's text tab with nothing typed
 * and checks that no text icon shows. Login and role must be in place before the add screen is
 * built, since the saved habit is looked up by the main role's account and id.
 */
package com.solbevio.btcontrol.habit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.HabitDB;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.habit.HabitEntity;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Finger;
import stubserver.StubServer;

/**
 * A new user's profile becomes the main member (RoleLogic.add mode 0, as the sign-up profile
 * dialog CreatUserMsgDilog saves it, which also runs the push set-up), then a habit is added with
 * its daily target picked on the wheel; it is saved on the server and in the local habit table.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HabitUpdateActivityTest {

    /**
     * One server for the whole class, started before the first test and stopped after the last.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(0, 0);
        server.start();
        // The URLs are read only after start(), so they carry the address the running server
        // actually listens on.
        System.setProperty("api.base.url", server.getBaseUrl());
        System.setProperty("api.ws.url", server.getWsUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void habitWithTheTargetPickedOnTheWheelIsSaved() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        HttpsEngine.toChangeIp();   // re-reads api.base.url, in case another test class loaded HttpsEngine first
        // Logs in before anything else, so the role and the habit belong to this phone's account.
        logInByCode(app, "13700000041");
        RoleLogic roles = new RoleLogic(app);
        RoleInfo profile = roles.getDefault();
        profile.setNickname("Ann");
        profile.setBirthday("1990-05-06");
        HttpsAnswer added = new HttpsAnswer();
        // Mode 0 saves the profile as the main member; await() blocks until the answer arrives,
        // and its data is cast to RoleInfo.
        roles.add(0, profile, added);
        RoleInfo main = (RoleInfo) added.await().data;
        assertNotNull(added.msg, main);
        // The habit lookup below uses this role's account id and id, so the new role must now be
        // the account's main role.
        assertEquals(main.getId(), Account.getInstance(app).getMainRoleInfo().getId());

        // isAdd true with habitId 0 opens the screen for a new habit instead of an existing one.
        Intent add = new Intent(app, HabitUpdateActivity.class).putExtra("isAdd", true).putExtra("habitId", 0L);
        HabitUpdateActivity screen = Robolectric.buildActivity(HabitUpdateActivity.class, add).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // past the buttons' double-tap guard
        ((EditText) screen.findViewById(R.id.name_et)).setText("Stretch");
        Finger.tap(screen.findViewById(R.id.icon_rl));
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure_iv));   // the first built-in icon

        Finger.tap(screen.findViewById(R.id.target_ll));
        Dialog target = ShadowDialog.getLatestDialog();
        // A wheel row is 44 dp, turned into pixels by the screen density; at density 1.0 a row is
        // 44 px, so the drag below moves 88 px.
        float row = 44 * screen.getResources().getDisplayMetrics().density;
        View wheel = target.findViewById(R.id.picker);
        long t = SystemClock.uptimeMillis();   // drag the wheel up two rows: 1 -> 3 times a day
        // All three events share down time t and are 50 ms apart, moving from y 200 to 200 minus
        // two rows at a fixed x of 10.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 200 - 2 * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 200 - 2 * row, 0));
        Finger.tap(target.findViewById(R.id.sure_iv));
        // The label reads 3 only if the drag moved the wheel two rows up from its starting value
        // of 1.
        assertEquals("3", ((TextView) screen.findViewById(R.id.target_tv)).getText().toString());

        Finger.tap(screen.findViewById(R.id.sure_btn));
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {   // the server call runs on a worker thread, at most 5 s
            Thread.sleep(50);
            // Idling the main looper each round lets the worker thread's posted result run, which
            // is what finishes the screen.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("not saved", screen.isFinishing());
        // A server id above 0 shows the habit was stored after the server answered, not only
        // written locally.
        HabitEntity saved = HabitDB.getInstance(app).getEntityByName(main.getAccount_id(), main.getId(), "Stretch");
        assertNotNull(saved);
        assertEquals(3, saved.getTarget_count());
        assertTrue("no server id", saved.getId() > 0);
    }

    /** The icon dialog's text tab, left empty, confirms nothing: the built-in icon's number is no text icon. */
    @Test
    public void anEmptyTextTabIsNoTextIcon() {
        // Runs without a login: only the icon dialog and the screen's own text icon are checked.
        Context app = RuntimeEnvironment.getApplication();
        Intent add = new Intent(app, HabitUpdateActivity.class).putExtra("isAdd", true).putExtra("habitId", 0L);
        HabitUpdateActivity screen = Robolectric.buildActivity(HabitUpdateActivity.class, add).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Finger.tap(screen.findViewById(R.id.icon_rl));
        Dialog icons = ShadowDialog.getLatestDialog();
        // Switches to the text tab and leaves it empty before confirming.
        Finger.tap(icons.findViewById(R.id.text_tab_bt));
        Finger.tap(icons.findViewById(R.id.sure_iv));
        assertFalse(screen.findViewById(R.id.text_icon).isShown());
    }

    /** As LogonActivity.loginByCode does, with the code the server sent. */
    private static void logInByCode(Context app, String phone) throws InterruptedException {
        // Logs out first, so a login left from an earlier test cannot carry over into this one.
        AccountLogic.loginOut(app);
        HttpsAnswer sent = new HttpsAnswer();
        new ApiImpl(app).getVericode(phone, 0, false, sent);
        sent.await();
        AccountEntity acc = new AccountEntity();
        acc.setLocalphone(phone);
        // The code is read back from the stub server's store after the code request has completed.
        acc.setLocalphoneCode(server.getStore().issuedCode(phone));
        acc.setType("phone");
        HttpsAnswer loggedIn = new HttpsAnswer();
        new AccountLogic(app).loginByCode(acc, loggedIn);
        // A null message in the answer is taken as a successful login.
        assertNull(loggedIn.await().msg);
    }
}
