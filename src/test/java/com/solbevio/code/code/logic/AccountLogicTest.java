/*
 * Runs AccountLogic end to end against a StubServer on a local port. register obtains a code
 * through ApiImpl and signs up with it, and logIn posts a phone and password. Each test then
 * checks what Account and Config hold against the server's own store. The server and its URLs are
 * set up once per class through system properties. setUp points HttpsEngine at them again and logs
 * out, so every test starts without a session. HttpsAnswer serves as a blocking result, and a null
 * msg is read as success.
 */
package com.solbevio.code.code.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.widget.TextView;

import com.solbevio.code.MyApplication;
import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.model.AccountEntity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Sign up with the code the server sent, then log in by phone and password, through
 * AccountLogic as RegisterFragment and LogonActivity call it. The manifest's CSApplication is not
 * in the build yet, so the module's MyApplication stands in.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = MyApplication.class)
public class AccountLogicTest {

    /**
     * Shared by all tests in the class. It is started in startServer and stopped only after the
     * last test.
     */
    private static StubServer server;
    private Context app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(0, 0);
        server.start();
        // Set before any test runs, because HttpsEngine takes its base URL from this property.
        System.setProperty("api.base.url", server.getBaseUrl());
        System.setProperty("api.ws.url", server.getWsUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        HttpsEngine.toChangeIp();   // re-reads api.base.url, in case another test class loaded HttpsEngine first
        // Clears any session a previous test left, so register and logIn start logged out.
        AccountLogic.loginOut(app);
    }

    /** Asks the server for a code (as LogonActivity does) and registers with it (as RegisterFragment does). */
    private void register(String phone, String password) throws InterruptedException {
        HttpsAnswer sent = new HttpsAnswer();
        new ApiImpl(app).getVericode(phone, 0, false, sent);
        // await blocks until the request completes, and a null msg means the server accepted it.
        assertNull(sent.await().msg);
        AccountEntity reg = new AccountEntity();
        reg.setPhone(phone);
        reg.setPassword(password);
        // The code the stub server recorded for this phone is used in place of one read from an
        // SMS.
        reg.setVerify_code(server.getStore().issuedCode(phone));
        reg.setType("phone");
        HttpsAnswer registered = new HttpsAnswer();
        new AccountLogic(app).register(reg, null, registered);
        assertNull(registered.await().msg);
    }

    private HttpsAnswer logIn(String phone, String password) throws InterruptedException {
        AccountEntity login = new AccountEntity();   // as LogonActivity.loginByPassword
        login.setPhone(phone);
        login.setPassword(password);
        login.setType("phone");
        login.setWdata("data");
        HttpsAnswer answer = new HttpsAnswer();
        new AccountLogic(app).login(login, answer);
        return answer.await();
    }

    @Test
    public void registerWithServerCodeThenLogInByPassword() throws Exception {
        register("13800000001", "Abc12345");
        // The id the server assigned at sign-up is used below to check both the local account and
        // the token.
        long serverId = server.getStore().accountByPhone("13800000001").id;
        Account account = Account.getInstance(app);
        assertEquals(serverId, account.getAccountInfo().getId());
        // The token now in the request header must map back to the same account in the server's
        // store.
        String token = Config.getInstance(app).getHeadInfo().getToken();
        assertEquals(Long.valueOf(serverId), server.getStore().accountOfToken(token));

        AccountLogic.loginOut(app);
        assertFalse(account.isAccountLogined());
        // Logging in again must store a fresh token and the password just entered.
        assertNull(logIn("13800000001", "Abc12345").msg);
        assertEquals(serverId, account.getAccountInfo().getId());
        assertEquals("Abc12345", account.getAccountInfo().getPassword());
        String newToken = Config.getInstance(app).getHeadInfo().getToken();
        assertEquals(Long.valueOf(serverId), server.getStore().accountOfToken(newToken));
    }

    /** A refused login stores nothing; the server's reason is shown, an unknown number gets the sign-up hint. */
    @Test
    public void refusedLoginsShowWhyAndStayLoggedOut() throws Exception {
        register("13800000002", "Abc12345");
        AccountLogic.loginOut(app);

        // Code 103 and its message come from the server, and the same text must appear as a toast.
        HttpsAnswer wrong = logIn("13800000002", "Abc99999");
        assertEquals(103, wrong.code);
        assertEquals("wrong password", wrong.msg);
        assertEquals("wrong password", toastText());
        assertFalse(Account.getInstance(app).isAccountLogined());

        // For code 102 the toast shows a fixed hint rather than the server's text, and no account
        // is stored.
        assertEquals(102, logIn("13900000009", "Abc12345").code);
        assertEquals("该号码未注册，您可以使用免密登录", toastText());
        assertFalse(Account.getInstance(app).isAccountLogined());
    }

    /**
     * Reads the newest toast's text through the toast_text view of its own layout, not through a
     * plain toast message.
     */
    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }
}
