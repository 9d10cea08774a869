package com.solbevio.btcontrol.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.RecordHelper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Finger;
import stubserver.HealthUser;
import stubserver.LocalServer;
import stubserver.NewMember;
import stubserver.StubStore;

/**
 * Events with prizes: a user signs up for a running event from the event list; in an event
 * whose draws are open, for which he signed up and weighed in while it ran, he draws a prize and has
 * it sent to the address he gives on it; the address form refuses an empty name; a kept address is deleted by
 * the Delete on its page.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionAllActivityTest {

    private static LocalServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the buttons' grounds are drawn
    public void signedUpDrawnAndThePrizeSentToTheAddressGiven() throws Exception {
        RoleInfo ann = NewMember.signUp(server, app, "13800002831");
        long a = ann.getAccount_id();

        Activity events = Robolectric.buildActivity(ActionAllActivity.class).setup().get();
        RecyclerView list = events.findViewById(R.id.recyclerView);
        LocalServer.until(() -> list.getChildCount() >= 3);   // the three events
        list.getChildAt(0).performClick();   // "Spring weigh-in challenge", running
        Activity detail = Robolectric.buildActivity(ActionDetailsActivity.class, shadowOf(events).getNextStartedActivity()).setup().get();
        TextView signUp = detail.findViewById(R.id.post_name_tv);
        LocalServer.until(() -> app.getString(R.string.action_str11).equals(signUp.getText().toString()));
        detail.findViewById(R.id.post_name_fl).performClick();
        TextView signedUp = detail.findViewById(R.id.post_anme_bt);   // the sign-up kept, and the page reloaded: signed up, no draws yet
        LocalServer.until(() -> server.store().recordsOf(a, "active/apply").size() == 1
                && signedUp.isShown() && app.getString(R.string.action_str53).equals(signedUp.getText().toString()));

        // The winter week ran in February 2025, its draws are open now: Ann signed up then and weighed in three times.
        server.signedUp(a, 3, "2025-02-03 08:00:00");
        for (int day = 4; day <= 6; day++) {
            WeightEntity weighing = new WeightEntity();
            weighing.setAccount_id(a);
            weighing.setRole_id(ann.getId());
            weighing.setWeight_time("2025-02-0" + day + " 07:30:00");
            weighing.setWeight(61.5f);
            RecordHelper.addRecord(weighing);
        }
        LocalServer.until(() -> server.store().measurementsOf(a, null, null).size() == 3);
        list.getChildAt(2).performClick();
        Activity winter = Robolectric.buildActivity(ActionDetailsActivity.class, shadowOf(events).getNextStartedActivity()).setup().get();
        TextView draws = winter.findViewById(R.id.post_name_tv);
        LocalServer.until(() -> app.getString(R.string.action_str44, "1").equals(draws.getText().toString()));
        winter.findViewById(R.id.post_name_fl).performClick();   // the draw: a fitness band
        Dialog drawn = ShadowDialog.getLatestDialog();
        TextView prize = drawn.findViewById(R.id.get_price_content);
        LocalServer.until(() -> "Fitness band".contentEquals(prize.getText()) && drawn.findViewById(R.id.get_price_bt).isShown());
        Finger.tap(drawn.findViewById(R.id.get_price_bt));   // no draws left: my prizes
        Activity prizes = Robolectric.buildActivity(ActionWinningRecordActivity.class, shadowOf(winter).getNextStartedActivity()).setup().get();
        RecyclerView won = prizes.findViewById(R.id.recyclerView);
        LocalServer.until(() -> won.getChildCount() > 1);
        assertReads(won.getChildAt(0).findViewById(R.id.match_prize_));   // Claim prize
        won.getChildAt(0).performClick();
        ActivityController<ActionConfirmPrizeInfoActivity> confirm = Robolectric.buildActivity(ActionConfirmPrizeInfoActivity.class,
                shadowOf(prizes).getNextStartedActivity()).setup();
        LocalServer.until(() -> confirm.get().findViewById(R.id.create_adress_tv).isShown());
        TextView confirmPrize = confirm.get().findViewById(R.id.to_com_price_tv);
        assertReads(confirmPrize);
        Finger.tap(confirmPrize);   // no address yet: disabled, no confirm dialog opens
        assertSame(drawn, ShadowDialog.getLatestDialog());
        confirm.get().findViewById(R.id.create_adress_tv).performClick();
        Intent toAddress = shadowOf(confirm.get()).getNextStartedActivity();
        Activity address = Robolectric.buildActivity(ActionAdressManagerActivity.class, toAddress).setup().get();
        int saveGround = ground(address.findViewById(R.id.save_adree_tv));
        ((EditText) address.findViewById(R.id.get_gift_phone_et)).setText("13800002831");
        ((EditText) address.findViewById(R.id.get_gift_adress_et)).setText("1 Garden Road");
        assertReads(address.findViewById(R.id.save_adree_tv));
        address.findViewById(R.id.save_adree_tv).performClick();   // no name: refused on the form
        assertTrue(server.store().recordsOf(a, "account/address").isEmpty());
        ((EditText) address.findViewById(R.id.get_gift_name_et)).setText("Ann Lee");
        address.findViewById(R.id.save_adree_tv).performClick();
        LocalServer.until(address::isFinishing);

        confirm.pause().resume();   // back on the prize: sent to the address given
        LocalServer.until(() -> confirm.get().findViewById(R.id.to_com_price_tv).isEnabled() && confirm.get().findViewById(R.id.adress_msg_ll).isShown());
        assertReads(confirm.get().findViewById(R.id.to_com_price_tv));   // Confirm prize, with the address shown
        Finger.tap(confirm.get().findViewById(R.id.to_com_price_tv));
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_bt));
        StubStore.Rec win = server.store().recordsOf(a, "active/lottery").get(0);
        LocalServer.until(() -> Integer.valueOf(1).equals(win.f.get("status")));
        assertEquals("Ann Lee", ((Map<?, ?>) win.f.get("address")).get("name"));
        LocalServer.until(() -> !confirmPrize.isEnabled());   // claimed: the button greyed
        TextView save = Robolectric.buildActivity(ActionAdressManagerActivity.class, toAddress).setup().get().findViewById(R.id.save_adree_tv);
        LocalServer.until(save::isLaidOut);
        assertEquals(saveGround, ground(save));   // the address page's Save keeps its colour
    }

    /** The colour drawn behind a button's word, at its middle. */
    private static int ground(TextView word) {
        Bitmap drawn = Bitmap.createBitmap(word.getWidth(), word.getHeight(), Bitmap.Config.ARGB_8888);
        word.getBackground().setBounds(0, 0, word.getWidth(), word.getHeight());
        word.getBackground().draw(new Canvas(drawn));
        return drawn.getPixel(word.getWidth() / 2, word.getHeight() / 2);
    }

    private static void assertReads(TextView word) {
        double contrast = ColorUtils.calculateContrast(word.getCurrentTextColor(), ground(word));
        assertTrue("\"" + word.getText() + "\" reads at " + contrast + ":1", contrast >= 3);
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void theThreeEventsFitAndTheListEndsWithNoMore() throws Exception {
        NewMember.signUp(server, app, "13800002833");
        Activity events = Robolectric.buildActivity(ActionAllActivity.class).setup().get();
        RecyclerView list = events.findViewById(R.id.recyclerView);
        LocalServer.until(() -> HealthUser.texts(list).matches("(?s).*Winter weigh-in week\\|.*\\|No more\\|"));   // under its last row
    }

    @Test
    public void addressWithSomeFieldsEmptyIsRefusedAndAllEmptyDeletesIt() throws Exception {
        long a = server.register(app, "13800002832");
        HttpsAnswer partial = new HttpsAnswer();
        new ApiImpl(app).getUpdateAcountAdress(1, "Bob", "", "", "", "", "2 Hill Street", partial);
        assertEquals(400, partial.await().code);
        assertTrue(server.store().recordsOf(a, "account/address").isEmpty());

        HttpsAnswer saved = new HttpsAnswer();
        new ApiImpl(app).getUpdateAcountAdress(1, "Bob", "13800002832", "", "", "", "2 Hill Street", saved);
        assertNull(saved.await().msg);
        Activity prize = Robolectric.buildActivity(Activity.class).setup().get();   // the address page opened as my prizes opens it
        ActionAdressManagerActivity.Companion.toActionAdressManagerActivity(prize, 1L, null, true);
        Activity address = Robolectric.buildActivity(ActionAdressManagerActivity.class, shadowOf(prize).getNextStartedActivity()).setup().get();
        View delete = address.findViewById(R.id.setIcon);
        LocalServer.until(delete::isShown);   // the kept address came
        Finger.tapWord(delete);   // its Delete, which sends every field empty
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.determine_ll));
        LocalServer.until(() -> server.store().recordsOf(a, "account/address").isEmpty());
    }
}
