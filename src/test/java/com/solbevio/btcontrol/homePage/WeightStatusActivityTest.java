/*
 * Exercises the weighing report against a LocalServer that is started once for the class and
 * stopped after it. The test empties the local weight tables, registers an account with one main
 * member, stores an uploaded weighing and opens its report. It then goes from report to status
 * editor and back twice: first adding a feeling and a bowel movement count, then deleting them. At
 * each step it checks the report's tag row, the server's weight-status records and the local
 * status table, and it ends by tapping the AI reading. next turns whatever screen the report
 * starts into a live activity, and tapInView scrolls a view into place before tapping it.
 */
package com.solbevio.btcontrol.homePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.db.WeightStatusDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.code.db.DB;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.NewMember;

/** On a weighing's report, tag how one felt and the bowel movements, then delete the tags again; its AI reading is offered. */
@RunWith(RobolectricTestRunner.class)
public class WeightStatusActivityTest {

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
    public void aTagAddedOnTheReportIsShownAndDeletedByItsWeighing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DB.getInstance(app).delete("cs_weight", null, null);   // a new phone's records: the app's database outlives a test
        DB.getInstance(app).delete("cs_weight_status", null, null);
        NewMember.online(app);   // the AI reading asks for the internet
        // register returns the account id the server files records under; the weighing and every
        // later recordsOf lookup use that same id.
        long account = server.register(app, "13824200001");
        RoleInfo me = server.addMainMember(app, "Me");
        WeightEntity weight = new WeightEntity();
        weight.setId(501);   // uploaded: the server's id
        weight.setAccount_id(account);
        weight.setRole_id(me.getId());
        weight.setWeight(68.5f);
        weight.setAxunge(24.5f);   // a whole body reading, which the AI reading needs
        weight.setScore(82);
        weight.setAge(35);
        weight.setWeight_time(TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
        WeightDataDB.getInstance(app).create(weight);

        Intent intent = new Intent(app, ReportActivity.class);
        // The report receives the weighing as an extra, with its server id 501 and its account and
        // member ids.
        intent.putExtra("weight", weight);
        Activity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        LocalServer.until(() -> report.findViewById(R.id.edit_bt) != null && report.findViewById(R.id.edit_bt).isShown());
        // Captured once: the report stays alive across both editor visits, so this same tag
        // container is read after each return.
        ViewGroup tags = report.findViewById(R.id.state_flow);

        tapInView(ControlWord.of(report.findViewById(R.id.edit_bt), "Edit"));
        Activity status = next(report);
        LocalServer.until(() -> status.findViewById(R.id.feel0_ll).hasOnClickListeners());
        Finger.tap(status.findViewById(R.id.feel0_ll));   // happy
        tapInView(ControlWord.of(status.findViewById(R.id.one_iv), "Once"));   // a bowel movement, by its word
        Finger.tap(status.findViewById(R.id.confirm_button));
        // Two tags, one for the feeling and one for the bowel movement picked above.
        LocalServer.until(() -> tags.getChildCount() == 2);   // the report shows the tags
        assertEquals(1, server.store().recordsOf(account, "weight-status").size());
        // The server record points back at the weighing's id 501 and stores the "Once" choice as a
        // count of 1.
        assertEquals(501L, ((Number) server.store().recordsOf(account, "weight-status").get(0).f.get("weightId")).longValue());
        assertEquals(1, ((Number) server.store().recordsOf(account, "weight-status").get(0).f.get("defecationNum")).intValue());

        tapInView(ControlWord.of(report.findViewById(R.id.edit_bt), "Edit"));
        Activity again = next(report);
        LocalServer.until(() -> again.findViewById(R.id.delete_icon).isShown());
        again.findViewById(R.id.delete_icon).performClick();
        ViewGroup ok = ShadowDialog.getLatestDialog().findViewById(R.id.ok_bt);   // "Delete"
        ok.getChildAt(0).performClick();
        LocalServer.until(() -> tags.getChildCount() == 0);
        assertTrue(server.store().recordsOf(account, "weight-status").isEmpty());
        // The local status table is queried by member id, account and weighing id, and must be
        // empty as well.
        assertTrue(WeightStatusDB.getInstance(app).getEntitiesByWeightId(me.getId(), account, 501).isEmpty());

        Finger.tap(ControlWord.of(report.findViewById(R.id.ai_iv), "AI report"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.confirm_rl) != null);   // the AI reading's offer
    }

    /** A tap on a view of the report, scrolled to first as a user scrolls the report to it. */
    private static void tapInView(View view) {
        // The immediate flag is true, so any scrolling parent jumps to the view without animating
        // before the tap lands.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Finger.tap(view);
    }

    private static Activity next(Activity from) throws Exception {
        // Up to 300 rounds, each advancing the simulated clock 50 ms and sleeping 20 ms of real
        // time, about six seconds of real time in all.
        for (int i = 0; i < 300; i++) {
            Intent started = shadowOf(from).getNextStartedActivity();
            if (started != null) {
                // The started intent names its target by class name, so the class is loaded and
                // checked to be an Activity, and Robolectric then builds it with that same intent.
                Class<? extends Activity> type = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                return Robolectric.buildActivity(type, started).setup().get();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // Reached only when nothing was started within the polling rounds.
        throw new AssertionError("no screen followed " + from.getClass().getName());
    }
}
