/*
 * Drives the habit screens against a local stub server that is started once for the class and
 * stopped after it. A user signs up, two habits are added one after another through the add
 * screen, and the first listed habit is ticked off. The test then checks the progress shown on the
 * home page and the stats on that habit's detail page, and opens its menu and share dialog. Each
 * screen is built from the intent the previous tap started on the application. Anything that waits
 * on the server or the main looper is checked through LocalServer.until with a condition, not read
 * at once.
 */
package com.solbevio.btcontrol.habit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.habit.dialog.HabitOptionMenuDialog;
import com.solbevio.mutual.utils.ReportShareDialog;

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
import stubserver.HealthUser;
import stubserver.LocalServer;

/** Two habits added from the habit page's "+" (tapped on its word Add), listed for today; one ticked off; its stats on its detail page,
 * whose More opens its menu and whose Share shares it, each tapped on its word. */
@RunWith(RobolectricTestRunner.class)
public class HabitHomeActivityTest {

    /**
     * Shared by every test in the class; it is set before any test runs and stopped after the last
     * one.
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
    public void addedHabitsAreListedTickedOffAndCounted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The sign-up is done before the home screen is built, so the screen opens with this
        // account in place.
        HealthUser.signUp(server, app, "13600000801", "女");
        HabitHomeActivity home = Robolectric.buildActivity(HabitHomeActivity.class, new Intent(app, HabitHomeActivity.class)).setup().get();
        // Two habits are added in turn; the list check below expects exactly this many.
        for (String name : new String[]{"Stretch", "Read"}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // past the double-tap guard
            Finger.tap(ControlWord.of(home.findViewById(R.id.add_iv), "Add"));   // the "+" by its word
            // Takes the intent the "+" tap started on the application, so the add screen gets
            // whatever extras the home screen put in it.
            HabitUpdateActivity add = Robolectric.buildActivity(HabitUpdateActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            ((EditText) add.findViewById(R.id.name_et)).setText(name);
            Finger.tap(add.findViewById(R.id.icon_rl));
            Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure_iv));   // the first icon
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Finger.tap(add.findViewById(R.id.sure_btn));
            // Waiting for the add screen to finish keeps the next round from tapping "+" while
            // this screen is still open.
            LocalServer.until(add::isFinishing);
        }
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // The adapter may not be set yet when the home screen refreshes, so it is checked for null
        // before the count of 2 (one per added name).
        LocalServer.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        Finger.tap(list.getChildAt(0).findViewById(R.id.habit_state_icon));   // today's one time done
        TextView progress = home.findViewById(R.id.pr_title2);
        // One of the two listed habits done gives 50% on the home page.
        LocalServer.until(() -> progress.getText().toString().equals("50%"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Finger.tap(list.getChildAt(0).findViewById(R.id.habit_main_layout));
        HabitDetailActivity detail = Robolectric.buildActivity(HabitDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // On the detail page the ticked habit is complete: one time done out of today's one gives
        // 100%, with 1 day in a row and 1 day done.
        LocalServer.until(() -> ((TextView) detail.findViewById(R.id.compelete_precent_tv)).getText().toString().equals("100%"));
        assertEquals("1", ((TextView) detail.findViewById(R.id.continus_days_tv)).getText().toString());
        assertEquals("1", ((TextView) detail.findViewById(R.id.days_tv)).getText().toString());
        Finger.tap(ControlWord.of(detail.findViewById(R.id.option_menu), "More"));   // its menu, by its word
        assertTrue(ShadowDialog.getLatestDialog() instanceof HabitOptionMenuDialog && ShadowDialog.getLatestDialog().isShowing());
        // Dismissed so that the later getLatestDialog check can only match the share dialog.
        ShadowDialog.getLatestDialog().dismiss();
        Finger.tap(ControlWord.of(detail.findViewById(R.id.share_option), "Share"));   // shared, by its word: its picture in the share sheet
        // The share dialog is awaited rather than checked at once, because it may appear only
        // after the tap is handled.
        LocalServer.until(() -> ShadowDialog.getLatestDialog() instanceof ReportShareDialog && ShadowDialog.getLatestDialog().isShowing());
    }
}
