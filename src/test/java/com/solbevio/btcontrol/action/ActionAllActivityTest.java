package com.solbevio.btcontrol.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.model.RoleInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.LocalServer;

/**
 * Job G8, events with prizes: a user signs up for a running event from the event list, then from
 * his prizes page gives the address that prizes go to; the address form refuses an empty name.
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
    public void signedUpAndAddressSaved() throws Exception {
        long a = server.register(app, "13800002831");
        RoleLogic roles = new RoleLogic(app);
        RoleInfo role = roles.getDefault();
        role.setNickname("Ann");
        HttpsAnswer added = new HttpsAnswer();
        roles.add(1 /* RoleAddActivity.FLAG_ROLE_ADD */, role, added);
        assertNull(added.await().msg);

        Activity events = Robolectric.buildActivity(ActionAllActivity.class).setup().get();
        RecyclerView list = events.findViewById(R.id.recyclerView);
        LocalServer.until(() -> list.getAdapter().getItemCount() >= 2 && list.getChildCount() > 0);
        list.getChildAt(0).performClick();   // "Spring weigh-in challenge", running
        Activity detail = Robolectric.buildActivity(ActionDetailsActivity.class, shadowOf(events).getNextStartedActivity()).setup().get();
        TextView signUp = detail.findViewById(R.id.post_name_tv);
        LocalServer.until(() -> app.getString(R.string.action_str11).equals(signUp.getText().toString()));
        detail.findViewById(R.id.post_name_fl).performClick();
        TextView signedUp = detail.findViewById(R.id.post_anme_bt);
        LocalServer.until(() -> app.getString(R.string.action_str32).equals(signedUp.getText().toString()));
        assertEquals(1, server.store().recordsOf(a, "active/apply").size());

        detail.findViewById(R.id.mine_price_ll).performClick();   // my prizes, then the address
        Activity prizes = Robolectric.buildActivity(ActionWinningRecordActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        prizes.findViewById(R.id.right_msg_).performClick();
        Activity address = Robolectric.buildActivity(ActionAdressManagerActivity.class, shadowOf(prizes).getNextStartedActivity()).setup().get();
        ((EditText) address.findViewById(R.id.get_gift_phone_et)).setText("13800002831");
        ((EditText) address.findViewById(R.id.get_gift_adress_et)).setText("1 Garden Road");
        address.findViewById(R.id.save_adree_tv).performClick();   // no name: refused on the form
        assertTrue(server.store().recordsOf(a, "account/address").isEmpty());

        ((EditText) address.findViewById(R.id.get_gift_name_et)).setText("Ann Lee");
        address.findViewById(R.id.save_adree_tv).performClick();
        LocalServer.until(() -> !server.store().recordsOf(a, "account/address").isEmpty());
        assertEquals("Ann Lee", server.store().recordsOf(a, "account/address").get(0).f.get("name"));
        LocalServer.until(address::isFinishing);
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
        HttpsAnswer deleted = new HttpsAnswer();   // the address page's delete sends every field empty
        new ApiImpl(app).getUpdateAcountAdress(1, "", "", "", "", "", "", deleted);
        assertNull(deleted.await().msg);
        assertTrue(server.store().recordsOf(a, "account/address").isEmpty());
    }
}
