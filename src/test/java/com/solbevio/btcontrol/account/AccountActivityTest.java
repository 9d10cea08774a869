/*
 * Drives AccountActivity against a LocalServer started once for the class. Each test registers and
 * logs in its own phone number, so the tests' accounts in the shared server do not interfere. It
 * then opens the account screen, taps its controls with Finger, and builds each following screen
 * from the intent LoginJobsTest.next returns. Results are checked where they land: a fresh login
 * through AccountLogic, the server's store and Account's login state.
 */
package com.solbevio.btcontrol.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.model.AccountEntity;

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
import stubserver.LocalServer;

/**
 * From Me › Settings › Account (AccountActivity, as SettingActivity starts it): the password
 * changed on its screen is the one the next login takes; the account is deleted by the delete,
 * continue and delete buttons with the confirmation, and the app is back on the login screen; the
 * privacy consent withdrawn in its dialog goes on to the deletion.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class AccountActivityTest {

    /**
     * Shared by all tests of the class; each test uses a phone number no other test uses.
     */
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Registration and login both finish before the activity is created, so the screen starts for
     * a logged-in user.
     */
    private static AccountActivity openAccount(String phone) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        server.register(app, phone);
        server.logIn(app, phone);
        return Robolectric.buildActivity(AccountActivity.class, new Intent(app, AccountActivity.class)).setup().get();
    }

    @Test
    public void changedPasswordIsTheOneTheNextLoginTakes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountActivity account = openAccount("13623000011");
        TextView operate = account.findViewById(R.id.account_btn);
        assertEquals(app.getString(R.string.changePwd), operate.getText().toString());
        Finger.tap(operate);
        // The screen is not opened by the app here; it is built from the intent the account screen
        // started.
        Intent intent = LoginJobsTest.next(account);
        ChangePwdActivity change = Robolectric.buildActivity(ChangePwdActivity.class, intent).setup().get();
        for (int id : new int[]{R.id.old_password, R.id.register_password, R.id.confirm_password}) {   // each says what goes in
            assertTrue(((TextView) change.findViewById(id)).getHint().length() > 0);
        }
        ((TextView) change.findViewById(R.id.old_password)).setText(LocalServer.PASSWORD);
        ((TextView) change.findViewById(R.id.register_password)).setText("Xyz98765");
        ((TextView) change.findViewById(R.id.confirm_password)).setText("Xyz98765");
        // The change counts as done once the screen finishes, so the logins below run only after
        // that.
        Finger.tap(change.findViewById(R.id.confirm_tv));
        LocalServer.until(change::isFinishing);

        // A null msg means success: the old password must now be refused and the new one accepted.
        assertNotNull(login("13623000011", LocalServer.PASSWORD).msg);   // the old one is refused
        assertNull(login("13623000011", "Xyz98765").msg);
    }

    @Test
    public void accountIsDeletedByItsButtons() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountActivity account = openAccount("13623000012");
        // Deletion passes through two screens and a dialog: the notice with its continue button,
        // the confirmation screen, then the ok dialog.
        Finger.tap(account.findViewById(R.id.account_delete));
        DeleteAccountActivity notice = Robolectric.buildActivity(DeleteAccountActivity.class, LoginJobsTest.next(account)).setup().get();
        Finger.tap(notice.findViewById(R.id.delete_account_continue));
        DeleteAccountSureActivity sure = Robolectric.buildActivity(DeleteAccountSureActivity.class, LoginJobsTest.next(notice)).setup().get();
        Finger.tap(sure.findViewById(R.id.delete_account_sure));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        ((ViewGroup) confirm.findViewById(R.id.ok_bt)).getChildAt(0).performClick();   // the button's face takes the tap

        // The store is polled until the phone has no account; only then are the login screen and
        // the logged-out state checked.
        LocalServer.until(() -> server.store().accountByPhone("13623000012") == null);
        assertEquals(LogonActivity.class.getName(), LoginJobsTest.next(sure).getComponent().getClassName());
        // The app must also be logged out locally, not only have the account removed on the
        // server.
        assertFalse(Account.getInstance(app).isAccountLogined());
    }

    @Test
    public void withdrawnConsentGoesOnToTheAccountsDeletion() throws Exception {
        AccountActivity account = openAccount("13623000013");
        Finger.tap(account.findViewById(R.id.account_cancel_privacy_auth));
        Dialog withdraw = ShadowDialog.getLatestDialog();
        assertTrue(withdraw.isShowing());
        // The title, the message and the cancel label must each carry text.
        for (int id : new int[]{R.id.title_tv, R.id.msg_tv, R.id.cancel_tv}) {   // it says what it asks
            assertTrue(((TextView) withdraw.findViewById(id)).getText().length() > 0);
        }
        Finger.tap(withdraw.findViewById(R.id.ok_tv));
        // Confirming the withdrawal opens the deletion notice, the same first screen the delete
        // button leads to.
        assertEquals(DeleteAccountActivity.class.getName(), LoginJobsTest.next(account).getComponent().getClassName());
    }

    /**
     * Logs in with type "phone" and wdata "data" and waits for the answer; a non-null msg means
     * the server refused the login.
     */
    private static HttpsAnswer login(String phone, String password) throws InterruptedException {
        AccountEntity acc = new AccountEntity();
        acc.setPhone(phone);
        acc.setPassword(password);
        acc.setType("phone");
        acc.setWdata("data");
        HttpsAnswer answer = new HttpsAnswer();
        new AccountLogic(RuntimeEnvironment.getApplication()).login(acc, answer);
        answer.await();
        return answer;
    }
}
