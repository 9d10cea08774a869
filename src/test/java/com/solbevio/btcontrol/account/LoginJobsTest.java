package com.solbevio.btcontrol.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.solbevio.btcontrol.InitActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.community.newCommunity.activity.GuestModeBrowerActivity;

import java.util.ArrayList;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Finger;
import stubserver.LocalServer;

/**
 * On the login screen, logged out, the agreement box left unticked: each way first asks
 * for the agreement in its dialog (its two links on the terms and the policy), then goes on. The
 * password login (slips cleared by the fields' Clear words) reaches the main screen; the code
 * login and the password reset stop at the SMS service, which is not available here; the guest
 * link opens the guest page. Before all that, the first start's privacy dialog: its
 * "disagree" reads on the dialog's white and closes the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class LoginJobsTest {

    private static final String PHONE = "13623000001";
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private LogonActivity openLogin() throws InterruptedException {
        if (server.store().accountByPhone(PHONE) == null) server.register(RuntimeEnvironment.getApplication(), PHONE);
        AccountLogic.loginOut(RuntimeEnvironment.getApplication());
        LogonActivity login = Robolectric.buildActivity(LogonActivity.class).setup().get();
        // layout inflated off the main thread; one-tap login is not available: the phone step, or the
        // password step after an earlier password login
        LocalServer.until(() -> login.findViewById(R.id.code_ll) != null && !login.findViewById(R.id.code_ll).isShown());
        if (!login.findViewById(R.id.phone_ll).isShown()) Finger.tap(login.findViewById(R.id.back_icon));   // to the phone step
        assertTrue(login.findViewById(R.id.phone_ll).isShown());
        return login;
    }

    /** The agreement dialog that the press brought up, its links on "Terms," and "Policy"; agreed to. */
    private static void agreeInTheDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Spanned text = (Spanned) ((TextView) dialog.findViewById(R.id.agreementText)).getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        assertEquals("Terms,", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("Policy", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        dialog.findViewById(R.id.agree_tv).performClick();
    }

    @Test
    public void passwordLoginAsksForTheAgreementThenReachesTheMainScreen() throws Exception {
        LogonActivity login = openLogin();
        Finger.tap(login.findViewById(R.id.top_tv));   // "log in with password"
        TextView phone = login.findViewById(R.id.edit_type3_phone), password = login.findViewById(R.id.edit_type3_password);
        phone.setText("1");   // slips, cleared by the fields' Clear words
        password.setText("x");
        Finger.tapWord(login.findViewById(R.id.clear_phone_icon));
        Finger.tapWord(login.findViewById(R.id.clear_password_icon));
        assertEquals("", phone.getText().toString() + password.getText());
        phone.setText(PHONE);
        password.setText(LocalServer.PASSWORD);
        Finger.tap(login.findViewById(R.id.login_password_tv));
        agreeInTheDialog();
        LocalServer.until(() -> Account.getInstance(login).isAccountLogined());
        assertEquals("com.solbevio.btcontrol.homePage.NewMainActivity", next(login).getComponent().getClassName());
    }

    @Test
    public void memberWithOneWeighingReminderLogsInAndItsAlarmIsSet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String phone = "13623000002";
        if (server.store().accountByPhone(phone) == null) {
            server.register(app, phone);
            server.addMainMember(app, "Ann");   // with a member, the login sets the reminders' alarms up
        }
        Map<String, Object> reminder = new HashMap<>(Map.of("remind_time", "08:30", "is_open", 1, "once_open", 0));
        server.store().accountByPhone(phone).f.put("remind", new ArrayList<>(List.of(reminder)));   // one, not three
        AccountLogic.loginOut(app);
        LogonActivity login = Robolectric.buildActivity(LogonActivity.class).setup().get();
        LocalServer.until(() -> login.findViewById(R.id.code_ll) != null && !login.findViewById(R.id.code_ll).isShown());
        if (!login.findViewById(R.id.phone_ll).isShown()) Finger.tap(login.findViewById(R.id.back_icon));
        Finger.tap(login.findViewById(R.id.top_tv));   // "log in with password"
        ((TextView) login.findViewById(R.id.edit_type3_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.edit_type3_password)).setText(LocalServer.PASSWORD);
        Finger.tap(login.findViewById(R.id.login_password_tv));
        agreeInTheDialog();
        assertEquals("com.solbevio.btcontrol.homePage.NewMainActivity", next(login).getComponent().getClassName());
        assertNotNull(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
    }

    @Test
    public void codeLoginAndPasswordResetStopAtTheSmsService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LogonActivity login = openLogin();
        ((TextView) login.findViewById(R.id.edit_type1_phone)).setText(PHONE);
        Finger.tap(login.findViewById(R.id.get_code_tv));
        agreeInTheDialog();
        LocalServer.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The SMS verification service is not available", toastText());

        ShadowToast.reset();
        Finger.tap(login.findViewById(R.id.top_tv));
        Finger.tap(login.findViewById(R.id.forget_tv));   // "forgot password", with the phone typed
        Intent forget = next(login);
        ForgetPwdActivity reset = Robolectric.buildActivity(ForgetPwdActivity.class, forget).setup().get();
        assertEquals(PHONE, ((TextView) reset.findViewById(R.id.register_phone_number)).getText().toString());
        reset.findViewById(R.id.register_get_verification).performClick();
        // besides the SMS service's message, the page's own (the failure reaches it over the bus)
        LocalServer.until(() -> shadowOf(app).getShownToasts().stream().anyMatch(t -> app.getString(R.string.handler133)
                .contentEquals(((TextView) t.getView().findViewById(R.id.toast_text)).getText())));
        assertTrue(reset.findViewById(R.id.step1_ll).isShown());   // no new password without the code
    }

    @Test
    public void guestLinkOpensTheGuestPage() throws Exception {
        LogonActivity login = openLogin();
        Finger.tap(login.findViewById(R.id.wechatIcon));   // a sign-in icon: the terms come first
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        terms.dismiss();
        Finger.tap(login.findViewById(R.id.guest_mode));
        Intent guest = next(login);
        assertEquals(GuestModeBrowerActivity.class.getName(), guest.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(GuestModeBrowerActivity.class, guest).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/guest/home.html"));
    }

    @Test
    public void firstStartPrivacyDisagreeClosesTheApp() {
        InitActivity start = Robolectric.buildActivity(InitActivity.class).setup().get();
        Button disagree = ShadowDialog.getLatestDialog().findViewById(R.id.disagree_bt);
        assertNotEquals(Color.WHITE, disagree.getCurrentTextColor());
        Finger.tap(disagree);
        assertTrue(start.isFinishing());
    }

    /** The screen that the given one starts next, once the app has run far enough. */
    static Intent next(Activity from) throws InterruptedException {
        Intent[] started = new Intent[1];
        LocalServer.until(() -> started[0] != null || (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }
}
