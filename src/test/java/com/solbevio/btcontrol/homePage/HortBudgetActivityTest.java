/*
 * Signs up a member, opens the calorie-budget page through its static starter from a plain host
 * activity, chooses the custom budget, enters a lone "." and presses back. It then checks that the
 * page stays open and that the stored budget JSON keeps type 2 with value 0.
 */
package com.solbevio.btcontrol.homePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.HortBudgetBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.NewMember;

/** The calorie budget: a custom budget that is no number keeps the page open, as a wrong value does. */
@RunWith(RobolectricTestRunner.class)
public class HortBudgetActivityTest {

    /**
     * Shared by the class: started before the only test and stopped after it.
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
    public void customBudgetOfALoneDecimalPointIsRefusedOnBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NewMember.signUp(server, app, "13725111301");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HortBudgetActivity.toHortBudgetActivity(host, 1500);
        // The starter's intent, carrying the 1500 passed to it, is taken from the host's shadow
        // and built into the real page.
        HortBudgetActivity budget = Robolectric.buildActivity(HortBudgetActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        Finger.tap(budget.findViewById(R.id.hort_auto_ll));   // the custom budget chosen
        ((EditText) budget.findViewById(R.id.hort_auto_tv)).setText(".");
        budget.onBackPressed();

        // Back with an entry that parses to no number must leave the page unfinished.
        assertFalse(budget.isFinishing());
        // Read back from the account's stored JSON rather than from the page's views.
        HortBudgetBean saved = JsonMapper.fromJson(Account.getInstance(app).getHortBuget(), HortBudgetBean.class);
        assertEquals(2, saved.getType());
        assertEquals(0f, saved.getValue(), 0f);   // no custom value stored
    }
}
