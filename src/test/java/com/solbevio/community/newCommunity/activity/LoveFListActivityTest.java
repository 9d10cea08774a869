package com.solbevio.community.newCommunity.activity;

import static stubserver.LocalServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.activity.CaptureActivity;
import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.OkokCodeEntity;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.btcontrol.helper.RecordHelper;
import com.solbevio.community.R;
import com.solbevio.community.home.notify.tag.MessageSysNotifyActivity;
import com.solbevio.community.newCommunity.fragment.LovefBgTrendFragment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.NewMember;
import stubserver.StubServer;

/**
 * Family care: account A scans account B's family-care code from the care list's add
 * button, B accepts the request among his system notices, and A's care list shows B, whose page
 * shows the weight that B recorded today, and exports it as a sheet with its time.
 */
@RunWith(RobolectricTestRunner.class)
public class LoveFListActivityTest {

    private static StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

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
        System.clearProperty("api.base.url");
        System.clearProperty("api.ws.url");
    }

    private long grandpasRole;

    /** The app's weight table outlives the test (a singleton), so B's weighing goes with the test. */
    @After
    public void forgetWeighing() {
        WeightDataDB.getInstance(app).removeRoleDataByRoleId(grandpasRole);
    }

    @Test
    public void scannedCodeAcceptedByTheOtherPutsHimOnTheCareList() throws Exception {
        HttpsEngine.toChangeIp();   // api.base.url, if another test class loaded HttpsEngine first
        long b = register("13800000022");
        RoleLogic roles = new RoleLogic(app);   // B's own member, whose name the care list shows
        RoleInfo grandpa = roles.getDefault();
        grandpa.setNickname("Grandpa");
        HttpsAnswer added = new HttpsAnswer();
        roles.add(1 /* RoleAddActivity.FLAG_ROLE_ADD */, grandpa, added);
        grandpa = (RoleInfo) added.await().data;
        grandpasRole = grandpa.getId();
        NewMember.online(app);   // online, as NetWorkUtil asks
        WeightEntity weighing = new WeightEntity();   // B weighs himself today, as the scale screens record it
        weighing.setAccount_id(b);
        weighing.setRole_id(grandpa.getId());
        String weighedAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        weighing.setWeight_time(weighedAt);
        weighing.setWeight(72.4f);
        RecordHelper.addRecord(weighing);
        until(() -> !server.getStore().measurementsOf(b, null, null).isEmpty());
        AccountLogic.loginOut(app);
        register("13800000021");   // A, logged in now

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity list = Robolectric.buildActivity(LoveFListActivity.class).setup().get();
        View qrCode = list.findViewById(R.id.rightIcon);   // the title bar's word opens A's own code
        assertEquals("QR code", qrCode.getContentDescription());
        Finger.tapWord(qrCode);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.idText)).getText().toString().startsWith("ID:"));
        ShadowDialog.getLatestDialog().dismiss();
        Finger.tap(list.findViewById(R.id.addBto));   // add: the QR scanner
        ShadowActivity.IntentForResult scan = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(list).receiveResult(scan.intent, Activity.RESULT_OK,   // B's code, as LoveQrcodeDialog shows it
                new Intent().putExtra("qr_scan_result", OkokCodeEntity.getLoveCodeStr(b)));
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().getClass().getSimpleName().equals("OneOptionMsgDialog"));   // "request sent"

        logIn("13800000022");   // B: his system notices hold A's request, with an accept button
        Activity notices = Robolectric.buildActivity(MessageSysNotifyActivity.class,
                new Intent(app, MessageSysNotifyActivity.class).putExtra(MessageSysNotifyActivity.TAG_TYPE, false)).setup().get();
        until(() -> notices.findViewById(R.id.progressTv) != null && notices.findViewById(R.id.progressTv).isShown());
        Finger.tap(notices.findViewById(R.id.progressTv));
        ViewGroup accept = ShadowDialog.getLatestDialog().findViewById(R.id.ok_bt);
        accept.getChildAt(0).performClick();   // the themed button's face takes the tap
        until(() -> !((TextView) notices.findViewById(R.id.progressTv)).isEnabled());   // shown as accepted

        logIn("13800000021");   // A's care list now shows B under his member's name
        Activity again = Robolectric.buildActivity(LoveFListActivity.class).setup().get();
        RecyclerView grid = again.findViewById(R.id.recyclerView);
        until(() -> grid.getChildCount() == 1);
        assertEquals(View.GONE, again.findViewById(R.id.empty_view).getVisibility());
        assertEquals("Grandpa", ((TextView) grid.getChildAt(0).findViewById(R.id.userName)).getText().toString());

        Finger.tap(grid.getChildAt(0));   // his page: this week's weights
        Activity relative = Robolectric.buildActivity(LoveFDetalisActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        until(() -> relative.findViewById(R.id.weightItem) != null
                && ((TextView) relative.findViewById(R.id.weightItem).findViewById(R.id.maxValue)).getText().toString().startsWith("72.4"));

        // Export: the range picker (From the month before, To today) confirmed, the sheet goes to the share
        // chooser, its row with the weighing's time
        Finger.tap(ControlWord.of(relative.findViewById(R.id.expoetImg), "Export"));
        Dialog picker = ((DialogFragment) ((FragmentActivity) relative).getSupportFragmentManager().findFragmentByTag("ExportDateDialog")).getDialog();
        Finger.tap(picker.findViewById(R.id.tv_sure));
        until(() -> shadowOf(relative).peekNextStartedActivity() != null   // the scanner's intent stays on record beneath it
                && Intent.ACTION_CHOOSER.equals(shadowOf(relative).peekNextStartedActivity().getAction()));
        String sheet = new String(Files.readAllBytes(Paths.get(FileUtil.PATH_EXCEL_PATH, "weight.xls")), StandardCharsets.UTF_8);
        assertTrue(sheet, sheet.contains("<Data ss:Type=\"String\">" + weighedAt + "</Data>"));
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")   // a phone's screen: the chart shows whole
    public void aTapOnTheBloodGlucoseChartWithNoReadingsShowsNoPoint() throws Exception {
        HttpsEngine.toChangeIp();
        register("13800000023");
        NewMember.online(app);
        AccountRole other = new AccountRole();   // no longer in the care list: his readings are refused
        other.setId(99999);
        other.setRemark("Grandma");
        Activity relative = Robolectric.buildActivity(LoveFDetalisActivity.class,
                new Intent(app, LoveFDetalisActivity.class).putExtra(LoveFDetalisActivity.ROLE, other)).setup().get();
        Finger.tap(relative.findViewById(R.id.bgRb));
        View page = null;
        for (Fragment f : ((FragmentActivity) relative).getSupportFragmentManager().getFragments()) {
            if (f instanceof LovefBgTrendFragment) page = f.getView();
        }
        Finger.tap(page.findViewById(R.id.trendView1));
        assertEquals(View.INVISIBLE, page.findViewById(R.id.popLayout1).getVisibility());
    }

    @Test
    public void exportRangePickerTurnedWithTheScreenClosesAndOpensAgain() throws Exception {
        HttpsEngine.toChangeIp();
        register("13800009601");
        NewMember.online(app);
        AccountRole other = new AccountRole();
        other.setId(99999);
        other.setRemark("Grandma");
        org.robolectric.android.controller.ActivityController<LoveFDetalisActivity> page = Robolectric.buildActivity(LoveFDetalisActivity.class,
                new Intent(app, LoveFDetalisActivity.class).putExtra(LoveFDetalisActivity.ROLE, other)).setup();
        Finger.tap(ControlWord.of(page.get().findViewById(R.id.expoetImg), "Export"));
        page.recreate();   // turned: the picker has lost its range and its listener, so it is not shown
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(page.get().getSupportFragmentManager().findFragmentByTag("ExportDateDialog"));
        Finger.tap(ControlWord.of(page.get().findViewById(R.id.expoetImg), "Export"));   // opened again from the screen
        assertTrue(((DialogFragment) page.get().getSupportFragmentManager().findFragmentByTag("ExportDateDialog")).getDialog().isShowing());
    }

    /** Registers with the code the server sent, as RegisterFragment does; logged in afterwards. */
    private long register(String phone) throws InterruptedException {
        HttpsAnswer sent = new HttpsAnswer();
        new ApiImpl(app).getVericode(phone, 0, false, sent);
        assertNull(sent.await().msg);
        AccountEntity acc = new AccountEntity();
        acc.setPhone(phone);
        acc.setPassword("Abc12345");
        acc.setVerify_code(server.getStore().issuedCode(phone));
        acc.setType("phone");
        HttpsAnswer registered = new HttpsAnswer();
        new AccountLogic(app).register(acc, null, registered);
        assertNull(registered.await().msg);
        return server.getStore().accountByPhone(phone).id;
    }

    /** Logs in by phone and password, as LogonActivity.loginByPassword does. */
    private void logIn(String phone) throws InterruptedException {
        AccountLogic.loginOut(app);
        AccountEntity login = new AccountEntity();
        login.setPhone(phone);
        login.setPassword("Abc12345");
        login.setType("phone");
        login.setWdata("data");
        HttpsAnswer answer = new HttpsAnswer();
        new AccountLogic(app).login(login, answer);
        assertNull(answer.await().msg);
    }
}
