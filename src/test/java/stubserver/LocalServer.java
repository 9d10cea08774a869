package stubserver;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.RoleInfo;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Tests' shared set-up: the server stand-in in-process on free ports with the app pointed at it,
 * accounts registered and logged in as the app's own sign-up and login do, and a wait that runs the
 * app until a condition holds. Use: {@code static LocalServer server;} started in @BeforeClass,
 * stopped in @AfterClass.
 */
public final class LocalServer {

    public static final String PASSWORD = "Abc12345";

    public final StubServer server;

    private LocalServer(StubServer server) {
        this.server = server;
    }

    /**
     * The stand-in's port, kept for the later test classes of the run: the app keeps the services it
     * built for the server's address (RetrofirServiceBuilder), as the address never changes on a phone.
     */
    private static int port;

    public static LocalServer start() throws Exception {
        StubServer s = new StubServer(port, 0);
        try {
            s.start();
        } catch (java.net.BindException taken) {
            s = new StubServer(0, 0);
            s.start();
        }
        port = s.getPort();
        System.setProperty("api.base.url", s.getBaseUrl());
        System.setProperty("api.ws.url", s.getWsUrl());
        HttpsEngine.toChangeIp();
        return new LocalServer(s);
    }

    public void stop() {
        server.stop();
        System.clearProperty("api.base.url");
        System.clearProperty("api.ws.url");
        HttpsEngine.toChangeIp();
    }

    public StubStore store() {
        return server.getStore();
    }

    /** Registers with the code the server sent, as RegisterFragment does; logged in afterwards. */
    public long register(Context app, String phone) throws InterruptedException {
        HttpsEngine.toChangeIp();   // api.base.url, if another test class loaded HttpsEngine first
        HttpsAnswer sent = new HttpsAnswer();
        new ApiImpl(app).getVericode(phone, 0, false, sent);
        assertNull(sent.await().msg);
        AccountEntity acc = new AccountEntity();
        acc.setPhone(phone);
        acc.setPassword(PASSWORD);
        acc.setVerify_code(store().issuedCode(phone));
        acc.setType("phone");
        HttpsAnswer registered = new HttpsAnswer();
        new AccountLogic(app).register(acc, null, registered);
        assertNull(registered.await().msg);
        return store().accountByPhone(phone).id;
    }

    /** Logs out, then in by phone and password, as LogonActivity.loginByPassword does. */
    public void logIn(Context app, String phone) throws InterruptedException {
        AccountLogic.loginOut(app);
        AccountEntity login = new AccountEntity();
        login.setPhone(phone);
        login.setPassword(PASSWORD);
        login.setType("phone");
        login.setWdata("data");
        HttpsAnswer answer = new HttpsAnswer();
        new AccountLogic(app).login(login, answer);
        assertNull(answer.await().msg);
    }

    /** Adds the account's main member (the app's defaults), as the first member's sheet does. */
    public RoleInfo addMainMember(Context app, String nickname) throws InterruptedException {
        RoleLogic roles = new RoleLogic(app);
        RoleInfo role = roles.getDefault();
        role.setNickname(nickname);
        HttpsAnswer added = new HttpsAnswer();
        roles.add(0 /* RoleAddActivity.FLAG_REGISTER: the main member */, role, added);
        assertNull(added.await().msg);
        return (RoleInfo) added.data;
    }

    /** Tests' own call: the account signed up for the event at that time ("yyyy-MM-dd HH:mm:ss"), as the app does while it runs. */
    public void signedUp(long account, long event, String time) {
        StubStore.Rec r = PeopleRoutes.signUp(server, account, event);
        r.created = StubServer.millis(time) / 1000;
        r.f.put("createtime", time);
    }

    /** Runs the main looper and background threads until the condition holds (at most about 10 s of the app's time, and 30 s on a busy machine). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        for (int i = 0; (i < 200 || System.currentTimeMillis() < end) && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
