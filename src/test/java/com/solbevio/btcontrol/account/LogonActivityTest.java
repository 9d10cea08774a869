package com.solbevio.btcontrol.account;

import static stubserver.LocalServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.huawei.hms.common.HmsUnavailableActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.huawei.account.HuaweiLoginActivity;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.websocket.NewWebSocketService;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.StubServer;

/**
 * Login screen, logged out, on a Huawei phone: one-tap login is not available, so the screen
 * opens on the phone step, whose Clear word empties the number; WeChat, Weibo, QQ and Huawei
 * sign-in, each tapped by its word, report that they failed and leave the user on the login screen,
 * where the password login is still there to use, its eye's word hiding and showing the password; logged out, the main screen's Me tab asks to log in, and its WeChat word fails alike.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class LogonActivityTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(0, 0);
        server.start();
        System.setProperty("api.base.url", server.getBaseUrl());
        System.setProperty("api.ws.url", server.getWsUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void thirdPartySignInsFailAndLeaveThePhoneLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HttpsEngine.toChangeIp();
        AccountLogic.loginOut(app);
        ShadowBuild.setManufacturer("HUAWEI");   // the Huawei button shows on Huawei phones only
        LogonActivity login = Robolectric.buildActivity(LogonActivity.class).setup().get();
        // one-tap login fails: the phone step (layout inflated off the main thread)
        until(() -> login.findViewById(R.id.phone_ll) != null && login.findViewById(R.id.phone_ll).isShown()
                && !login.findViewById(R.id.code_ll).isShown() && !login.findViewById(R.id.password_ll).isShown());
        login.findViewById(R.id.xieyi_cb).performClick();   // agree to the terms
        EditText phone = login.findViewById(R.id.edit_type1_phone);
        phone.setText("13800000009");
        Finger.tapWord(login.findViewById(R.id.closeIocn));   // its word "Clear" empties the number
        assertEquals("", phone.getText().toString());

        // each sign-in tapped by its word: its SDK is not available, so it says the sign-in failed
        int[] marks = {R.id.wechatIcon, R.id.sinaIcon, R.id.qqIcon};
        String[] words = {"WeChat", "Weibo", "QQ"};
        for (int i = 0; i < marks.length; i++) {
            ShadowToast.reset();
            Finger.tap(ControlWord.of(login.findViewById(marks[i]), words[i]));
            until(() -> ShadowToast.getLatestToast() != null);
            assertEquals(words[i], app.getString(R.string.otherLoginFailedTip), toastText());
            assertFalse(((SwipeRefreshLayout) login.findViewById(R.id.swipe_rfl)).isRefreshing());
        }

        ShadowToast.reset();
        Finger.tap(ControlWord.of(login.findViewById(R.id.huawei_icon), "Huawei"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent huaweiSignIn = shadowOf(login).getNextStartedActivity();
        assertEquals(HuaweiLoginActivity.class.getName(), huaweiSignIn.getComponent().getClassName());
        HuaweiLoginActivity huawei = Robolectric.buildActivity(HuaweiLoginActivity.class, huaweiSignIn).setup().get();
        Intent hms = shadowOf(huawei).getNextStartedActivityForResult().intent;   // HMS Core's sign-in page
        HmsUnavailableActivity hmsPage = Robolectric.buildActivity(HmsUnavailableActivity.class, hms).setup().get();
        shadowOf(huawei).receiveResult(hms, shadowOf(hmsPage).getResultCode(), shadowOf(hmsPage).getResultIntent());
        until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("登录失败", toastText());
        assertTrue(huawei.isFinishing());

        for (Intent started; (started = shadowOf(login).getNextStartedActivity()) != null; ) {   // not signed in: no main screen
            assertFalse(started.toString(), started.getComponent().getClassName().endsWith("NewMainActivity"));
        }
        assertFalse(login.isFinishing());
        assertFalse(Account.getInstance(app).isAccountLogined());
        login.findViewById(R.id.top_tv).performClick();   // "log in with password"
        assertTrue(login.findViewById(R.id.password_ll).isShown());
        assertTrue(login.findViewById(R.id.login_password_tv).isShown());
        // the eye's word: each tap hides or shows the password typed
        EditText password = login.findViewById(R.id.edit_type3_password);
        password.setText("Abc12345");
        View eye = login.findViewById(R.id.close_password_icon);
        assertEquals("Show/hide", String.valueOf(eye.getContentDescription()));
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        Finger.tapWord(eye);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        Finger.tapWord(eye);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        // logged out, the main screen's Me tab asks to log in first: its WeChat sign-in, by its word, fails alike
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, NewWebSocketService.class),
                new ComponentName(app, NewWebSocketService.class),
                Robolectric.buildService(NewWebSocketService.class).create().get().onBind(null));   // the scale socket it binds
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        Finger.tap(main.findViewById(R.id.me_rb));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ShadowToast.reset();
        Finger.tap(ControlWord.of(ask.findViewById(R.id.item_r_l_wechat), "WeChat"));
        until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.otherLoginFailedTip), toastText());
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }
}
