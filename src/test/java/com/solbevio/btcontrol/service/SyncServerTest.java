/*
 * Robolectric tests that drive the SyncServer service against a LocalServer stub, which is started
 * once for the class and stopped after it. Each test registers its own account and adds the first
 * member through RoleLogic. It toggles the shadowed network capabilities to switch between offline
 * and online, and writes records into the local databases. It then starts the service and polls
 * with LocalServer.until until the local unsynced or pending-delete lists drain, before it reads
 * the stub's store. The first test also creates a role on the server only, so that the pull of
 * roles can be seen; the second removes an uploaded record while offline and checks that the
 * removal reaches the server.
 */
package com.solbevio.btcontrol.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.btcontrol.healthy.bean.BpBsDataParser;
import com.solbevio.btcontrol.homePage.holder.DataLogic;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.BGlucoseDB;
import com.solbevio.code.code.db.BPressDB;
import com.solbevio.code.code.db.RoleDB;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.RoleInfo;

import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import stubserver.LocalServer;

/**
 * The sync that the main screen starts (SyncServer): records saved while offline are
 * uploaded once, each taking its server id, and the account's roles are pulled; a record deleted
 * while offline is deleted on the server by the next sync.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncServerTest {

    /**
     * Shared by both tests; each test registers under a different phone and queries the store by
     * its own account id, so each test reads only its own records.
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

    @Test
    public void offlineRecordsOfTwoModulesAreUploadedOnceAndRolesPulled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long account = server.register(app, "13900029301");
        RoleInfo me = firstMember(app);
        online(app, false);   // saved as AddBPActivity and AddBslActivity save them: offline, they stay unsynced
        BPressEntity pressure = BpBsDataParser.create(app).onAddBpData(128, 84, 70, "2026-12-01 08:00:00");
        BPressDB.getInstance(app).create(pressure);
        BGlucoseEntity glucose = BpBsDataParser.create(app).onAddBsData();
        glucose.setBsl(5.6f);
        glucose.setMeasure_time("2026-12-01 08:05:00");
        BGlucoseDB.getInstance(app).create(glucose);
        // This role is created on the server through ApiImpl and not through RoleLogic, so it
        // exists remotely but not in RoleDB, which the assertNull below confirms before the sync.
        RoleInfo grandma = new RoleLogic(app).getDefault();   // a member added on another phone
        grandma.setNickname("Grandma");
        HttpsAnswer added = new HttpsAnswer();
        new ApiImpl(app).createRole(grandma, added);
        // await blocks until the answer arrives; data holds the new role's server id, and going
        // through Number accepts whichever numeric type it was parsed to.
        long grandmaId = ((Number) added.await().data).longValue();
        assertNull(RoleDB.getInstance(app).findRoleById(account, grandmaId));

        online(app, true);
        sync(app);
        // each takes its server id, so no later sync uploads it again
        LocalServer.until(() -> BPressDB.getInstance(app).findUnSyncDatas(me).isEmpty()
                && BGlucoseDB.getInstance(app).findUnSyncDatas(me).isEmpty());
        // Exactly two measurements for the member, one pressure and one glucose; an upload
        // repeated by the sync would raise this count.
        assertEquals(2, server.store().measurementsOf(account, (long) me.getId(), null).size());
        // The "bp" filter selects the server's pressure record, and its id must equal the id of
        // the latest local record, which shows that the server id was written back locally.
        assertEquals(server.store().measurementsOf(account, (long) me.getId(), Set.of("bp")).get(0).id,
                BPressDB.getInstance(app).findBPressLastest(me).getId());
        // The role that existed only on the server is now in RoleDB with its nickname, so the sync
        // also pulled the account's roles.
        assertEquals("Grandma", RoleDB.getInstance(app).findRoleById(account, grandmaId).getNickname());
    }

    @Test
    public void recordDeletedOfflineIsDeletedOnTheServerByTheNextSync() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long account = server.register(app, "13900029302");
        RoleInfo me = firstMember(app);
        online(app, true);
        BPressDB.getInstance(app).create(BpBsDataParser.create(app).onAddBpData(135, 88, 72, "2026-12-02 09:00:00"));
        sync(app);
        LocalServer.until(() -> BPressDB.getInstance(app).findUnSyncDatas(me).isEmpty());
        // Baseline before the offline delete: the one record is on the server.
        assertEquals(1, server.store().measurementsOf(account, (long) me.getId(), null).size());

        online(app, false);
        // Removing the record while offline leaves it on the pending-delete list that
        // findDeleteeDatas returns, as the next assertion checks.
        DataLogic.init(app).remove(BPressDB.getInstance(app).findBPressLastest(me));   // deleted from the history, offline
        assertEquals(1, BPressDB.getInstance(app).findDeleteeDatas(me).size());
        online(app, true);
        sync(app);
        // The pending-delete list empties once the sync has sent the removal; the server must then
        // hold no measurement for the member.
        LocalServer.until(() -> BPressDB.getInstance(app).findDeleteeDatas(me).isEmpty());
        assertTrue(server.store().measurementsOf(account, (long) me.getId(), null).isEmpty());
    }

    /** The first member, as the main screen's "complete your information" sheet adds it. */
    private static RoleInfo firstMember(Application app) throws InterruptedException {
        RoleLogic roles = new RoleLogic(app);
        RoleInfo me = roles.getDefault();
        me.setNickname("Me");
        HttpsAnswer added = new HttpsAnswer();
        roles.add(0, me, added);
        // The answer's msg serves as the failure message; a non-null data marks the member as
        // added.
        assertNotNull(added.await().msg, added.data);
        // The account's main role is returned, not the object passed to add; the tests use its
        // getId() as the member id when they query the server's store.
        return Account.getInstance(app).getMainRoleInfo();
    }

    /** The sync as NewMainActivity starts it. */
    private static void sync(Application app) {
        // create() runs onCreate, and startCommand(0, 1) then delivers the intent with flags 0 and
        // start id 1, as a first start would.
        Robolectric.buildService(SyncServer.class, new Intent(app, SyncServer.class)).create().startCommand(0, 1);
    }

    private static void online(Application app, boolean online) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);   // as NetWorkUtil asks
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // Without NET_CAPABILITY_INTERNET the capabilities stay empty, which is how the offline
        // state is set.
        if (online) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capabilities are attached to the active network, the one whose capabilities are
        // looked up.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }
}
