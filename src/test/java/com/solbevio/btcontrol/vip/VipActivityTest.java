/*
 * Drives the VIP purchase flows for signed-up members against a local server whose store the tests
 * both seed and read. The first test opens the VIP page through VipManager, waits for three plans,
 * buys the first, and finds one unpaid order while VIP stays invalid. The second seeds a purchase
 * code, submits an unknown code and then the held one through the apply dialog, and expects one
 * membership record and valid VIP afterwards. Screens a test opens are closed after it.
 */
package com.solbevio.btcontrol.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.vip.activity.PurchaseCodeActivity;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.RoleInfo;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.NewMember;
import stubserver.Screens;
import stubserver.StubStore;

/**
 * The VIP page lists the plans and a plan bought with WeChat Pay makes an order that stays unpaid
 * (WeChat is not installed); on the purchase code page a code nobody bought is refused, while a code
 * the member holds (given by the test on the stand-in) makes the member VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    private static LocalServer server;
    /**
     * An instance field, so JUnit's new test object per method gives each test its own set of
     * opened screens.
     */
    private final Screens screens = new Screens();

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void closeScreens() {
        screens.closeAll();
    }

    @Test
    public void plansAreListedAndAnOrderStaysUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RoleInfo me = NewMember.signUp(server, app, "13725000061");
        // A bare activity to start from; the VIP page is built from the next activity it started.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VipManager.getInstance(app).toVipActivity(host);   // as every VIP gate opens it
        VipActivity vip = screens.open(VipActivity.class, shadowOf(host).getNextStartedActivity());
        LocalServer.until(() -> vip.findViewById(R.id.vip_product_list) != null
                && ((RecyclerView) vip.findViewById(R.id.vip_product_list)).getAdapter().getItemCount() == 3);
        // Gives the list one second of main-looper time to settle before the taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The privacy box is ticked before the buy button is tapped.
        Finger.tap(vip.findViewById(R.id.privacy_check_view));
        Finger.tap(vip.findViewById(R.id.vip_buy_bt));
        Dialog payType = ShadowDialog.getLatestDialog();
        // The wx_root_ll option is picked before ok_bt confirms, choosing the payment way the
        // order is made with.
        payType.findViewById(R.id.wx_root_ll).performClick();
        payType.findViewById(R.id.ok_bt).performClick();
        // Waits until exactly one order record exists under the member's account.
        LocalServer.until(() -> server.store().recordsOf(me.getAccount_id(), "vip/orders").size() == 1);
        StubStore.Rec order = server.store().recordsOf(me.getAccount_id(), "vip/orders").get(0);
        assertEquals("vip_1_month", order.f.get("productId"));   // the first plan, selected
        assertEquals("unpaid", order.f.get("state"));
        // Refreshed after the order, so the VIP check below reflects the unpaid order.
        VipManager.getInstance(app).refreshVipInfo(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(VipManager.getInstance(app).isVipValid());
    }

    @Test
    public void unknownCodeIsRefusedAndAHeldCodeMakesTheMemberVip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RoleInfo me = NewMember.signUp(server, app, "13725000062");
        // Seeds the held code for this member's account before the page opens.
        server.store().givePurchaseCode(me.getAccount_id(), "OKVIP2026", 3);
        PurchaseCodeActivity codes = screens.open(PurchaseCodeActivity.class, new android.content.Intent(app, PurchaseCodeActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The unknown code goes first, then the held one, each through a freshly opened apply
        // dialog.
        for (String code : new String[]{"NOSUCHCODE", "OKVIP2026"}) {
            // Cleared each round so the toast check below sees only this round's message.
            ShadowToast.reset();
            Finger.tap(codes.findViewById(R.id.to_apply_purchuse_code_entry));
            Dialog apply = ShadowDialog.getLatestDialog();
            ((EditText) apply.findViewById(R.id.purchase_code_value_et)).setText(code);
            apply.findViewById(R.id.sure_tv).performClick();
            if (code.startsWith("NO")) {
                LocalServer.until(() -> ShadowToast.getLatestToast() != null);
                assertEquals("this purchase code is not valid", ShadowToast.getTextOfLatestToast());
                // A refused code leaves the dialog open for another try.
                assertTrue(apply.isShowing());
            } else {
                // An accepted code closes the dialog.
                LocalServer.until(() -> !apply.isShowing());
            }
        }
        List<StubStore.Rec> membership = server.store().recordsOf(me.getAccount_id(), "vip");
        // Exactly one record, so the refused code added none.
        assertEquals(1, membership.size());
        VipManager.getInstance(app).refreshVipInfo(0);
        // VIP turns valid only once the refresh has read the new membership.
        LocalServer.until(() -> VipManager.getInstance(app).isVipValid());
    }
}
