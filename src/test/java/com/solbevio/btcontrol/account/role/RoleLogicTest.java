/*
 * Adds a family member through RoleLogic and checks it in the app's RoleDB and in the server's
 * role list. A StubServer is started once for the class, and its URLs are published as system
 * properties before the app's HTTP engine reads them. Before each test, the session is logged out
 * and logged in again with a code the stub server issued. The test then adds a role and matches it
 * by id in both places.
 */
package com.solbevio.btcontrol.account.role;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.RoleDB;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.RoleInfo;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * Add a family member through RoleLogic as RoleAddActivity does, then find it in the
 * app's RoleDB and in the role list the server gives back. MyApplication stands in for the
 * manifest's CSApplication, which is not in the build yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class RoleLogicTest {

    /**
     * One server for the class; its URLs are published to the app through system properties.
     */
    private static StubServer server;
    private Context app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(0, 0);
        server.start();
        // Set before any request is made, so the HTTP engine resolves to this server.
        System.setProperty("api.base.url", server.getBaseUrl());
        System.setProperty("api.ws.url", server.getWsUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Logs in with the code the server sent, as LogonActivity.loginByCode does. */
    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        HttpsEngine.toChangeIp();   // re-reads api.base.url, in case another test class loaded HttpsEngine first
        // Logging out first means each test starts without a session left over from an earlier
        // one.
        AccountLogic.loginOut(app);
        HttpsAnswer sent = new HttpsAnswer();
        new ApiImpl(app).getVericode("13700000001", 0, false, sent);
        // Waiting here makes sure the stub server has issued the code before it is read from its
        // store.
        sent.await();
        AccountEntity acc = new AccountEntity();
        acc.setLocalphone("13700000001");
        // The code is read back from the stub server's store, as the app would receive it by text
        // message.
        acc.setLocalphoneCode(server.getStore().issuedCode("13700000001"));
        acc.setType("phone");
        HttpsAnswer loggedIn = new HttpsAnswer();
        new AccountLogic(app).loginByCode(acc, loggedIn);
        // A null msg means the log-in succeeded.
        assertNull(loggedIn.await().msg);
    }

    @Test
    public void addedFamilyMemberIsStoredInRoleDbAndOnTheServer() throws Exception {
        RoleLogic logic = new RoleLogic(app);
        // getDefault supplies the base record; only the fields under test are set on it.
        RoleInfo role = logic.getDefault();
        role.setNickname("Grandma");
        role.setHeight(158);
        role.setBirthday("1950-03-04");
        role.setWeight_goal(55f);
        HttpsAnswer added = new HttpsAnswer();
        logic.add(1 /* RoleAddActivity.FLAG_ROLE_ADD */, role, added);
        // The answer's data holds the saved role, carrying the id the server assigned.
        RoleInfo saved = (RoleInfo) added.await().data;
        // The answer's msg is the failure text, so a failed add shows the server's message.
        assertNotNull(added.msg, saved);

        long accountId = Account.getInstance(app).getAccountInfo().getId();
        // The local row is keyed by the logged-in account's id together with the server-assigned
        // id.
        RoleInfo local = RoleDB.getInstance(app).findRoleById(accountId, saved.getId());
        assertNotNull(local);
        assertEquals("Grandma", local.getNickname());
        assertEquals(158, local.getHeight());

        HttpsAnswer roles = new HttpsAnswer();
        HttpsHelper.getInstance(app).getRoles(roles);
        List<RoleInfo> onServer = JsonMapper.fromJson(roles.await().data, new TypeReference<List<RoleInfo>>() {});
        // Matched by the id the add returned, not by position in the list.
        RoleInfo remote = onServer.stream().filter(r -> r.getId() == saved.getId()).findFirst().orElse(null);
        assertNotNull(remote);
        assertEquals("Grandma", remote.getNickname());
        assertEquals("1950-03-04", remote.getBirthday());
        // The server ties the role to the account that was logged in when it was added.
        assertEquals(accountId, remote.getAccount_id());
        assertEquals(158, remote.getHeight());
        // The test never sets the sex, so this value comes from getDefault's record or from the
        // server's handling of it.
        assertEquals("女", remote.getSex());
    }
}
