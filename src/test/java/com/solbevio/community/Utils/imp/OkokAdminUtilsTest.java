/*
 * Tests OkokAdminUtils.followAdmin against the local stub server. A freshly registered, online
 * account calls it, and the test reads the account's following list through ApiImpl.takeMyFollower
 * until the list holds one user. That user must carry ADMIN_ID and the nickname the stub server
 * gives it. SharedPreferencesUnit must hold ADMIN_ID, as a string, under a key built from the
 * account id. The following helper blocks on each request and maps the answer's data to UserEntity
 * objects with Jackson.
 */
package com.solbevio.community.Utils.imp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.fasterxml.jackson.core.type.TypeReference;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.model.UserEntity;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.LocalServer;
import stubserver.NewMember;

/**
 * A new user follows the official account (405) once, as the community does on its first visit;
 * the user's following list then shows it, and the app notes that it followed.
 */
@RunWith(RobolectricTestRunner.class)
public class OkokAdminUtilsTest {

    private static LocalServer server;
    /**
     * Robolectric's Application for the running test, used both for the API calls and for the
     * preferences lookup.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private List<UserEntity> following(long account) throws InterruptedException {
        HttpsAnswer answer = new HttpsAnswer();
        // Asks for page 1 with 20 entries per page; the test expects a single followed user, so
        // one page covers it.
        new ApiImpl(app).takeMyFollower(account, 1, 20, answer);
        // await blocks until the answer arrives; the anonymous TypeReference keeps the generic
        // list type, so Jackson builds UserEntity elements rather than maps.
        return JsonMapper.fromJson(answer.await().data, new TypeReference<List<UserEntity>>() {
        });
    }

    @Test
    public void officialAccountFollowedOnce() throws Exception {
        long a = server.register(app, "13800002861");
        NewMember.online(app);   // online, as followAdmin asks

        OkokAdminUtils.followAdmin(app);
        // The follow completes asynchronously, so the list is polled; the lambda cannot throw the
        // checked InterruptedException, so it is wrapped in an unchecked one.
        LocalServer.until(() -> {
            try {
                return following(a).size() == 1;
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        // Each assertion sends a fresh request, so every check re-reads the server's list.
        assertEquals(OkokAdminUtils.ADMIN_ID, following(a).get(0).getAccount_id());
        assertEquals("Official account", following(a).get(0).getNickname());
        // The key is the account id followed by "/follow", e.g. "42/follow" for account 42, and
        // its value is compared as a string.
        assertEquals(String.valueOf(OkokAdminUtils.ADMIN_ID),
                com.solbevio.community.Utils.SharedPreferencesUnit.getInstance(app).get(a + "/follow"));
    }
}
