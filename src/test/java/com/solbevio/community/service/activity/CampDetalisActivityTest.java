/*
 * Joins a camp by handing CodeHelp a scanned join code for class 2, then waits until the stub
 * server has stored exactly one join for that account. A fresh MyServiceActivity then lists the
 * camp, and a tap on its row opens CampDetalisActivity. That page's duration row is checked for
 * its label, value and unit in order. Its button must then start CampClassdActivity.
 */
package com.solbevio.community.service.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.btcontrol.helper.CodeHelp;
import com.solbevio.community.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.Finger;
import stubserver.LocalServer;

/**
 * A camp that has not started yet opens from the user's list of stores and camps on its
 * details page, its figures beside their labels and units; its button, for a user who has joined,
 * opens the class page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CampDetalisActivityTest {

    /**
     * One stub server serves the whole class, so accounts registered by the test stay in its store
     * until stopServer.
     */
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
    public void campNotStartedOpensFromTheListWithItsFiguresAndItsButtonEntersTheClass() throws Exception {
        // a is the account id, used below to read that account's join records from the store.
        long a = server.register(app, "13800002861");
        server.addMainMember(app, "Ann");
        Activity host = Robolectric.buildActivity(MyServiceActivity.class).setup().get();   // she joins the spring camp by its code
        // Calls onActivityResult directly with a scan result, as if the code scanner had returned
        // it, so no camera screen is started.
        new CodeHelp((FragmentActivity) host).onActivityResult(CodeHelp.REQ_QR_CODE, Activity.RESULT_OK,
                new Intent().putExtra(CodeHelp.INTENT_EXTRA_KEY_QR_SCAN, "mirira:{\"type\":\"joinClass\",\"class_id\":2}"));
        // The list is built only after exactly one join record exists, so it loads with the camp
        // already joined.
        LocalServer.until(() -> server.store().recordsOf(a, "tob/class/join").size() == 1);

        Activity list = Robolectric.buildActivity(MyServiceActivity.class).setup().get();
        // The wait ends once a campName view exists.
        LocalServer.until(() -> list.findViewById(R.id.campName) != null);
        // The tap goes to the name's parent, the row, not to the name text itself.
        Finger.tap((View) list.findViewById(R.id.campName).getParent());   // not started yet: its details
        Activity details = Robolectric.buildActivity(CampDetalisActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TextView days = details.findViewById(R.id.durationText);
        // The duration is filled in later, so the checks below wait until it reads 28.
        LocalServer.until(() -> "28".contentEquals(days.getText()));
        // Relies on the row's child order: the label at 0, the duration between, the unit at 2.
        ViewGroup row = (ViewGroup) days.getParent();
        assertEquals(app.getString(R.string.camp_detalis_duration_label), ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals(app.getString(R.string.day), ((TextView) row.getChildAt(2)).getText().toString());

        Finger.tap(details.findViewById(R.id.payBto));   // "进入班级": she has joined
        assertEquals(CampClassdActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }
}
