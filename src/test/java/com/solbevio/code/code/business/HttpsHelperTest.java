package com.solbevio.code.code.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.code.MyApplication;
import com.solbevio.code.R;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.HeadInfo;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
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
 * What every server call rests on: how ApiImpl/HttpsHelper read the server's answer {code, msg,
 * data}, and the expired-login path (code 2). MyApplication stands in for the manifest's
 * CSApplication, which is not in the build yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HttpsHelperTest {

    private static StubServer server;
    private Context app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(0, 0);
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private Map<HttpsHelper.SkipClass, Class<?>> appSkipClasses;

    @Before
    public void setUp() {
        appSkipClasses = HttpsHelper.getSkipClassMap();   // the app's, given back for the test classes after this
        app = RuntimeEnvironment.getApplication();
        System.setProperty("api.base.url", server.getBaseUrl());
        HttpsEngine.toChangeIp();   // re-reads api.base.url, in case another test class loaded HttpsEngine first
        MyApplication.isTokenOver = false;
    }

    @After
    public void restoreSkipClasses() {
        HttpsHelper.setSkipClassMap(appSkipClasses);
    }

    /**
     * A token the server no longer accepts: the call fails with the app's "login expired" text, the
     * token dialog comes up on the screen in front, saying that the login has ended, and its button
     * logs out and opens the screen registered for SkipClass.TOKEN (AllInitializer.initHttp registers
     * LogonActivity, which is not in the build yet; a plain Activity stands in for it).
     */
    @Test
    public void expiredTokenAsksToLogInAgainAndLogsOut() throws Exception {
        Map<HttpsHelper.SkipClass, Class<?>> skip = new HashMap<>();
        skip.put(HttpsHelper.SkipClass.TOKEN, Activity.class);
        HttpsHelper.setSkipClassMap(skip);
        AccountEntity logged = new AccountEntity();
        logged.setId(4711);
        Account.getInstance(app).setAccountInfo(logged);
        HeadInfo head = new HeadInfo();
        head.setToken("token-the-server-dropped");
        com.solbevio.code.code.business.Config.getInstance(app).setHeadInfo(head);
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityUtil.getInstance().addActivity(screen);

        HttpsAnswer answer = new HttpsAnswer();
        HttpsHelper.getInstance(screen).getRoles(answer);
        answer.await();
        assertEquals(2, answer.code);
        assertEquals("登录失效,请重新登录", answer.msg);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(MyApplication.isTokenOver);
        assertEquals("Login ended", ((TextView) dialog.findViewById(R.id.title_tv)).getText().toString());   // it says why
        assertEquals("Your login has ended. Please log in again.", ((TextView) dialog.findViewById(R.id.content_tv)).getText().toString());

        Finger.tap(dialog.findViewById(R.id.tip_sure));
        assertEquals(Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertFalse(Account.getInstance(app).isAccountLogined());
        assertNull(com.solbevio.code.code.business.Config.getInstance(app).getHeadInfo().getToken());
        assertFalse(MyApplication.isTokenOver);
    }

    /** No answer at all (server down, no network) is a failure with the app's own text, not a success or a crash. */
    @Test
    public void unreachableServerIsReportedAsFailure() throws Exception {
        StubServer gone = new StubServer(0, 0);
        gone.start();
        String deadAddress = gone.getBaseUrl();
        gone.stop();
        System.setProperty("api.base.url", deadAddress);
        HttpsEngine.toChangeIp();

        HttpsAnswer answer = new HttpsAnswer();
        HttpsHelper.getInstance(app).getRoles(answer);
        answer.await();
        assertEquals(404, answer.code);
        assertEquals(app.getString(R.string.handler303_304_305_310_314), answer.msg);
        assertNull(answer.data);
    }
}
