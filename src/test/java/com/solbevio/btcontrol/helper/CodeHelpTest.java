/*
 * Two tests drive CodeHelp by handing its onActivityResult a scan result, as a scanner would
 * return it, against a shared stub server. The first has an owner bind a stubbed Wi-Fi scale,
 * fetch a share code and wrap it as a QR string. A second account then scans two codes: a
 * hand-built one with a made-up value, which must be refused with no bind record, and the real
 * one, which must start the scale set-up page and bind once. The second test scans gym-machine
 * codes: one for the user's own number opens its report, and one for another number goes through a
 * rebind dialog and a number check before its report opens.
 */
package com.solbevio.btcontrol.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.BodyMeasureReportActivity;
import com.solbevio.btcontrol.wifi.WifiUpScaleStartActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.BodyMeasureDB;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.util.OkokCodeEntity;
import com.solbevio.code.model.BodyMeasureEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.wifi.WifiScaleEntity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import stubdevice.WifiScale;
import stubserver.Finger;
import stubserver.LocalServer;

/**
 * Sharing: the owner's QR code of a Wi-Fi scale binds it for another account that scans
 * it; a code its owner did not hand out is refused. A gym machine's code opens the report of
 * its weighing, or, kept under another phone, has the member's gym weighings bound to that phone.
 */
@RunWith(RobolectricTestRunner.class)
public class CodeHelpTest {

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
    public void aScannedShareCodeBindsTheScaleAndAForgedOneIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.register(app, "13824900001");   // the owner, with the scale set up
        HttpsAnswer bound = new HttpsAnswer();
        new ApiImpl(app).bindWifiWeight(WifiScale.MAC, WifiScale.PRODUCT_ID, null, 0, bound);
        // A null msg from the awaited bind answer is taken as the bind having gone through.
        assertNull(bound.await().msg);
        Account.getInstance(app).setWifiScaleInfo(new WifiScaleEntity(WifiScale.MAC, "", WifiScale.PRODUCT_ID, "", 0));
        HttpsAnswer code = new HttpsAnswer();   // as the QR code page asks for it
        // Expiry is the current time plus 3,600,000 ms, one hour ahead.
        new ApiImpl(app).getSharecode(WifiScale.MAC, System.currentTimeMillis() + 3600_000, code);
        String qr = OkokCodeEntity.getBindCodeStr(app, (String) code.await().data, 0);
        // Same JSON shape and MAC as a real payload, Base64 without line breaks, but with a code
        // not obtained from the server.
        String forged = OkokCodeEntity.getBindCodeStr(app, Base64.encodeToString(("{\"mac\":\"" + WifiScale.MAC
                + "\",\"code\":\"guessed\"}").getBytes(), Base64.NO_WRAP), 0);

        // The returned id is the scanning account's, used to count its bind records.
        long other = server.register(app, "13824900002");   // another account scans the code
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CodeHelp scan = new CodeHelp(home);
        scan.onActivityResult(CodeHelp.REQ_QR_CODE, Activity.RESULT_OK, new Intent().putExtra(CodeHelp.INTENT_EXTRA_KEY_QR_SCAN, forged));
        LocalServer.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("this share code is not valid or has expired",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
        // No bind record may exist for the scanning account after the refused code.
        assertEquals(0, server.store().recordsOf(other, "wifi/bind").size());

        scan.onActivityResult(CodeHelp.REQ_QR_CODE, Activity.RESULT_OK, new Intent().putExtra(CodeHelp.INTENT_EXTRA_KEY_QR_SCAN, qr));
        LocalServer.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(WifiUpScaleStartActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Exactly one record: the refused code added none and the real one added one.
        assertEquals(1, server.store().recordsOf(other, "wifi/bind").size());
        assertEquals(WifiScale.MAC, Account.getInstance(app).getWifiScaleInfo().getMac());
    }
    @Test
    public void aGymWeighingsCodeOpensItsReportOrRebindsToItsPhone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.register(app, "13824900003");
        RoleInfo me = server.addMainMember(app, "Gym");
        // Each call returns the id of a machine weighing, kept under the given number.
        long mine = server.store().machineReading("13824900003", 61.5);   // weighed at the gym under the user's phone
        long other = server.store().machineReading("13824900004", 63.2);  // and under another number
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CodeHelp scan = new CodeHelp(home);

        scan.onActivityResult(CodeHelp.REQ_QR_CODE, Activity.RESULT_OK, gymCode(mine, "13824900003"));
        assertReportOf(home, mine, 61.5f);

        // A bindNo different from the signed-up phone leads to the rebind dialog instead of a
        // report.
        scan.onActivityResult(CodeHelp.REQ_QR_CODE, Activity.RESULT_OK, gymCode(other, "13824900004"));
        LocalServer.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(app.getString(R.string.venue_data_rebind_hint),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_tv)).getText().toString());
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_bt));   // rebind: then the number, confirmed
        Dialog verify = ShadowDialog.getLatestDialog();
        ((EditText) verify.findViewById(R.id.edit_id)).setText("13824900004");
        Finger.tap(verify.findViewById(R.id.edit_sure));
        assertReportOf(home, other, 63.2f);
        Set<Long> kept = new HashSet<>();   // the member's gym weighings on the phone: the new number's alone
        // Reads the first ten stored weighings for the member's role and account ids.
        for (BodyMeasureEntity e : BodyMeasureDB.getInstance(app).getEntitiesByPage(me.getId(), me.getAccount_id(), 10, 0)) kept.add(e.getId());
        // Set.of(other): the weighing under the user's own number is gone and only the rebound one
        // remains.
        assertEquals(Set.of(other), kept);
    }

    /**
     * The id goes in as a bare JSON number and the phone as a quoted string under bindNo.
     */
    private static Intent gymCode(long weighing, String phone) {
        return new Intent().putExtra(CodeHelp.INTENT_EXTRA_KEY_QR_SCAN,
                "{\"type\":\"bodyAnalyzer\",\"id\":" + weighing + ",\"bindNo\":\"" + phone + "\"}");
    }

    private static void assertReportOf(Activity home, long weighing, float weight) throws InterruptedException {
        LocalServer.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent report = shadowOf(home).getNextStartedActivity();
        assertEquals(BodyMeasureReportActivity.class.getName(), report.getComponent().getClassName());
        // The report intent's _id extra, or 0 if it is absent, is looked up in the phone's
        // database, and its first match is compared.
        BodyMeasureEntity shown = BodyMeasureDB.getInstance(home).getEntitiesByKeyId(report.getLongExtra("_id", 0)).get(0);
        assertEquals(weighing, shown.getId());
        assertEquals(weight, shown.getWeight(), 0.01f);
    }
}
