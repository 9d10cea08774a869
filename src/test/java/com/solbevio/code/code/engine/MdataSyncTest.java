package com.solbevio.code.code.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.fasterxml.jackson.core.type.TypeReference;
import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.btcontrol.helper.RecordHelper;
import com.solbevio.btcontrol.homePage.manager.HomeDataManager;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.SyncDataDB2;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.SyncDataInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.json.JsonRoleDataIdInfo;

import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.NewMember;
import stubserver.StubServer;

/**
 * A weighing's way through the server: stored and uploaded (RecordHelper, as the scale screens
 * do), listed by the sync and downloaded by id, deleted (HomeDataManager) and reported deleted by
 * the next sync. The app's sync class DataProcessor is not in the build yet, so the sync calls
 * ApiImpl's syncRoleDataSync and downloadRoleDataSync as DataProcessor.synServiceData does.
 * MyApplication stands in for the manifest's CSApplication, which is not in the build yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MdataSyncTest {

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
    public void weighingIsUploadedSyncedBackAndItsDeletionFollows() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        HttpsEngine.toChangeIp();   // re-reads api.base.url, in case another test class loaded HttpsEngine first
        NewMember.online(app);   // online, as NetWorkUtil asks
        HttpsAnswer sent = new HttpsAnswer();
        new ApiImpl(app).getVericode("13600000001", 0, false, sent);
        sent.await();
        AccountEntity acc = new AccountEntity();   // signed up by code, as LogonActivity.loginByCode
        acc.setLocalphone("13600000001");
        acc.setLocalphoneCode(server.getStore().issuedCode("13600000001"));
        acc.setType("phone");
        HttpsAnswer loggedIn = new HttpsAnswer();
        new AccountLogic(app).loginByCode(acc, loggedIn);
        assertNull(loggedIn.await().msg);
        RoleLogic roles = new RoleLogic(app);   // the main member, as MainRoleInfoActivity adds it
        RoleInfo me = roles.getDefault();
        me.setNickname("Me");
        me.setHeight(176);
        me.setBirthday("1990-02-03");
        HttpsAnswer added = new HttpsAnswer();
        roles.add(0, me, added);
        me = (RoleInfo) added.await().data;

        WeightEntity weighing = new WeightEntity();
        weighing.setAccount_id(me.getAccount_id());
        weighing.setRole_id(me.getId());
        weighing.setWeight_time("2024-05-06 07:08:09");
        weighing.setWeight(72.4f);
        weighing.setAxunge(21.5f);
        weighing.setR1(512.5f);
        RecordHelper.addRecord(weighing);
        WeightDataDB db = WeightDataDB.getInstance(app);
        WeightEntity stored = db.findRoleDataByRoleIdAndTime(me.getId(), "2024-05-06 07:08:09");
        for (long end = System.currentTimeMillis() + 30_000; stored.getId() == 0 && System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idle();   // the upload's answer writes the server id back
            stored = db.findRoleDataByRoleIdAndTime(me.getId(), "2024-05-06 07:08:09");
        }
        long id = stored.getId();
        assertEquals(id, server.getStore().measurementsOf(me.getAccount_id(), (long) me.getId(), null).get(0).id);

        // The sync record RoleLogic.add made (lastsync 1) lists the weighing; it downloads by id.
        SyncDataInfo record = SyncDataDB2.getInstance(app).findSyncRecord(me.getAccount_id(), me.getId(), "weight");
        record.setEnd(System.currentTimeMillis());
        HttpsHelper helper = HttpsHelper.getInstance(app);
        JsonRoleDataIdInfo diff = JsonMapper.fromJson(helper.syncRoleDataSync(record), JsonRoleDataIdInfo.class);
        assertEquals("[[weight, " + id + "]]", diff.getAdded().toString());
        List<WeightEntity> down = JsonMapper.fromJson(helper.downloadRoleDataSync(Collections.singletonList(id), "weight"),
                new TypeReference<List<WeightEntity>>() {});
        assertEquals(1, down.size());
        assertEquals(me.getId(), down.get(0).getRole_id());
        assertEquals("2024-05-06 07:08:09", down.get(0).getWeight_time());
        assertEquals(72.4f, down.get(0).getWeight(), 0.001f);
        assertEquals(21.5f, down.get(0).getAxunge(), 0.001f);
        assertEquals(512.5f, down.get(0).getR1(), 0.001f);

        // Deleted here: the server drops it, the local row goes, and the next sync reports it deleted.
        record.setLastsync(System.currentTimeMillis() / 1000);   // as DataProcessor after a sync
        HomeDataManager.getInstance(app).deleteWeight(stored);
        boolean gone = false;
        for (long end = System.currentTimeMillis() + 30_000; !gone && System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idle();   // the delete's answer removes the flagged row
            gone = server.getStore().measurementsOf(me.getAccount_id(), (long) me.getId(), null).isEmpty()
                    && db.findDeleteeDatas(me).isEmpty() && db.findRoleData(me).isEmpty();
        }
        assertTrue(gone);
        diff = JsonMapper.fromJson(helper.syncRoleDataSync(record), JsonRoleDataIdInfo.class);
        assertEquals("[[weight, " + id + "]]", diff.getDeleted().toString());
        assertTrue(diff.getAdded().isEmpty() && diff.getUpdate().isEmpty());
    }
}
