package com.solbevio.btcontrol.exercise_plan.plan_state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.exercise_plan.PlanProgramActivity;
import com.solbevio.btcontrol.exercise_plan.plan_history.PlanHistoryActivity;
import com.solbevio.btcontrol.exercise_plan.plan_set.PlanSetingActivity;
import com.solbevio.btcontrol.helper.RecordHelper;
import com.solbevio.btcontrol.homePage.WeightTrendActivity;
import com.solbevio.btcontrol.utils.SyncToolAfterLogin;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.motion.widget.DataDeleteDilog;

import java.io.File;
import java.time.Duration;
import java.util.Map;

import org.junit.After;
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
import stubserver.NewMember;
import stubserver.Screens;

/**
 * From Me › plan (no plan yet) the wizard's five steps lead to the plan's programme, which starts
 * the plan; its page shows the progress from the start to the goal weight, after a weighing it shows the
 * current weight, and a plan ended from its menu (by the word Change) is listed in the plan history, which
 * opens it with its figures, without Change, and with Delete in History's place, which deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PalnStateActivityTest {

    private static LocalServer server;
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
    public void wizardMakesAPlanWithItsProgressAndHistory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RoleInfo me = NewMember.signUp(server, app, "13725000041");
        WeightEntity weighing = new WeightEntity();
        weighing.setAccount_id(me.getAccount_id());
        weighing.setRole_id(me.getId());
        weighing.setWeight_time("2026-03-01 07:08:09");
        weighing.setWeight(72f);
        RecordHelper.addRecord(weighing);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PalnStateActivity.toPalnStateActivity(host, Account.getInstance(app).getCurPlan(), false);   // as Me › plan opens it
        PalnStateActivity none = screens.open(PalnStateActivity.class, shadowOf(host).getNextStartedActivity());
        assertFalse(none.findViewById(R.id.share_tv).isShown());   // no plan: only Start a new plan is offered
        Finger.tap(none.findViewById(R.id.start_new_tv));
        PlanSetingActivity wizard = screens.open(PlanSetingActivity.class, shadowOf(none).getNextStartedActivity());
        for (int step = 0; step < 5; step++) {   // start weight, goal (mid of the healthy range), weekly loss, activity, method
            shadowOf(Looper.getMainLooper()).idle();
            Finger.tap(wizard.findViewById(R.id.next_tv));
        }
        PlanProgramActivity programme = screens.open(PlanProgramActivity.class, shadowOf(wizard).getNextStartedActivity());
        Finger.tap(programme.findViewById(R.id.start_plan_tv));
        LocalServer.until(() -> Account.getInstance(app).getCurPlan() != null);
        Map<String, Object> plan = server.store().recordsOf(me.getAccount_id(), "role/slim/planB").get(0).f;
        assertEquals(72.0, ((Number) plan.get("weight_init")).doubleValue(), 0);
        assertEquals(0.2, ((Number) plan.get("sport_coefficient")).doubleValue(), 0.001);

        PalnStateActivity progress = screens.open(PalnStateActivity.class, shadowOf(programme).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView weeks = progress.findViewById(R.id.list);
        weeks.measure(0, 0);
        weeks.layout(0, 0, 1000, 3000);
        assertEquals("72.0", ((TextView) weeks.getChildAt(0).findViewById(R.id.init_weight_value_tv)).getText().toString());
        assertEquals(String.valueOf(plan.get("weight_goal")), ((TextView) weeks.getChildAt(0).findViewById(R.id.global_weight_value_tv)).getText().toString());
        assertEquals("- -", ((TextView) weeks.getChildAt(0).findViewById(R.id.cur_time_tv)).getText().toString());   // no weighing since the start
        Finger.tap(ControlWord.of(progress.findViewById(R.id.plan_tips_iv), "Report"));
        assertEquals(PlanProgramActivity.class.getName(), shadowOf(progress).getNextStartedActivity().getComponent().getClassName());

        // a weighing while the weight trend is open: the trend sends the plan, whose answer brings the current weight
        WeightTrendActivity trend = screens.open(WeightTrendActivity.class, new Intent(app, WeightTrendActivity.class));
        LocalServer.until(() -> trend.findViewById(R.id.weightItem) != null);
        WeightEntity later = new WeightEntity();
        later.setAccount_id(me.getAccount_id());
        later.setRole_id(me.getId());
        later.setWeight_time(TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss"));
        later.setWeight(71.4f);
        RecordHelper.addRecord(later);
        LocalServer.until(() -> Account.getInstance(app).getCurPlan().getWeight_final() > 0);
        PalnStateActivity.toPalnStateActivity(host, Account.getInstance(app).getCurPlan(), false);   // Me › plan again
        PalnStateActivity weighed = screens.open(PalnStateActivity.class, shadowOf(host).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView head = weighed.findViewById(R.id.list);
        head.measure(0, 0);
        head.layout(0, 0, 1000, 3000);
        TextView current = head.getChildAt(0).findViewById(R.id.cur_weight_value_tv);
        assertEquals("71.4", current.getText().toString());
        assertTrue(current.isShown());

        View change = progress.findViewById(R.id.change_iv);   // Change, drawn on its mark: the plan menu, end the plan
        assertEquals("Change", change.getContentDescription());
        Finger.tapWord(change);
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        menu.measure(0, 0);
        menu.layout(0, 0, 500, 500);
        menu.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ok_bt)).getChildAt(0).performClick();   // the themed button's face takes the tap
        LocalServer.until(() -> server.store().recordsOf(me.getAccount_id(), "role/slim/planB").get(0).f.get("finish_time") != null);

        View historyMark = progress.findViewById(R.id.history_iv);   // History, drawn on its mark
        assertEquals("History", historyMark.getContentDescription());
        Finger.tapWord(historyMark);
        PlanHistoryActivity history = screens.open(PlanHistoryActivity.class, shadowOf(progress).getNextStartedActivity());
        RecyclerView plans = history.findViewById(R.id.list);
        LocalServer.until(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 1);

        // the ended plan, opened from the history: its figures, each beside its label
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tap(plans.getChildAt(0));
        PalnStateActivity ended = screens.open(PalnStateActivity.class, shadowOf(history).getNextStartedActivity());
        String bar = HealthUser.texts(ended.findViewById(R.id.title_rl));   // an ended plan can't be changed: no Change, mark or word
        assertFalse(ended.findViewById(R.id.change_iv).isShown());
        assertFalse(bar, bar.contains("Change|"));
        TextView start = ended.findViewById(R.id.init_weight_tv);
        assertEquals("Start weight (72.0)kg", start.getText().toString());
        assertTrue(start.isShown());
        assertEquals("Current weight (71.4)kg", ((TextView) ended.findViewById(R.id.cur_weight_tv)).getText().toString());
        TextView goal = ended.findViewById(R.id.global_tv);
        assertEquals(String.valueOf(plan.get("weight_goal")), goal.getText().toString());
        assertEquals("Goal weight", ((TextView) ((ViewGroup) goal.getParent()).getChildAt(0)).getText().toString());
        assertEquals("Lost", ((TextView) ended.findViewById(R.id.item_tips_tv)).getText().toString());
        assertEquals("0.6", ((TextView) ended.findViewById(R.id.item_weight_tv)).getText().toString());

        View delete = ended.findViewById(R.id.history_iv);   // from the history, History's mark deletes the plan, and says so
        assertEquals("Delete", delete.getContentDescription());
        Finger.tapWord(delete);
        Dialog sure = ShadowDialog.getLatestDialog();
        assertTrue(sure instanceof DataDeleteDilog && sure.isShowing());
        Finger.tap(sure.findViewById(R.id.determine_ll));
        LocalServer.until(() -> server.store().recordsOf(me.getAccount_id(), "role/slim/planB").isEmpty());
        LocalServer.until(ended::isFinishing);
    }

    /** A plan's current weight (weight_final, as the server answers the plan) is its role's latest weighing since the plan started. */
    @Test
    public void aPlansCurrentWeightIsItsRolesLatestWeighingSinceItStarted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RoleInfo me = NewMember.signUp(server, app, "13725000042");
        String today = TimeUtil.getCurDate();
        startPlan(app, me, 0.1f, 80f, 70f, 90);

        weigh(me, TimeUtil.addDay(today, -12) + " 07:00:00", 81.0f);   // before the start: not the plan's
        SyncToolAfterLogin.syncData(app);   // as a login fetches the plan
        LocalServer.until(() -> Account.getInstance(app).getCurPlan() != null);
        assertEquals(0f, Account.getInstance(app).getCurPlan().getWeight_final(), 0);

        weigh(me, TimeUtil.addDay(today, -2) + " 07:00:00", 78.6f);
        weigh(me, TimeUtil.addDay(today, -5) + " 07:00:00", 79.5f);   // sent last, weighed earlier
        SyncToolAfterLogin.syncData(app);
        LocalServer.until(() -> Account.getInstance(app).getCurPlan().getWeight_final() > 0);
        assertEquals(78.6f, Account.getInstance(app).getCurPlan().getWeight_final(), 0.001f);
    }

    /**
     * My plan › Share (tapped by its word): the running plan's card, each figure over its label, and the share
     * targets under it, all on the screen; a target tapped shares a picture of the card (WeChat is not
     * installed: through the system's chooser).
     */
    @Test
    public void aRunningPlansCardIsSharedAsAPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RoleInfo me = NewMember.signUp(server, app, "13725000043");
        String today = TimeUtil.getCurDate();
        startPlan(app, me, 0.5f, 74f, 57.9f, 200);
        weigh(me, TimeUtil.addDay(today, -2) + " 07:00:00", 72.5f);
        SyncToolAfterLogin.syncData(app);
        LocalServer.until(() -> Account.getInstance(app).getCurPlan() != null && Account.getInstance(app).getCurPlan().getWeight_final() > 0);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PalnStateActivity.toPalnStateActivity(host, Account.getInstance(app).getCurPlan(), false);   // Me › plan
        PalnStateActivity page = screens.open(PalnStateActivity.class, shadowOf(host).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Finger.tap(ControlWord.of(page.findViewById(R.id.share_iv), "Share"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int screenHeight = app.getResources().getDisplayMetrics().heightPixels;
        String[][] figures = {{"init_weight_value_tv", "74.0", "init_weight_unit_tv", "Start weight (kg)"},
                {"cur_weight_value_tv", "72.5", "cur_weight_unit_tv", "Current weight (kg)"},
                {"global_weight_value_tv", "57.9", "global_weight_unit_tv", "Goal weight (kg)"},
                {"top_plan_weight_tv", "1.5", null, "Lost"},   // in the ring
                {"must_weight_tv", "14.6", null, "Left to the goal"}};
        for (String[] f : figures) {
            TextView figure = sheet.findViewById(app.getResources().getIdentifier(f[0], "id", app.getPackageName()));
            TextView label = f[2] != null ? sheet.findViewById(app.getResources().getIdentifier(f[2], "id", app.getPackageName()))
                    : (TextView) ((ViewGroup) figure.getParent().getParent()).getChildAt(1);   // the ring's and the side's words
            assertEquals(f[1], figure.getText().toString());
            assertEquals(f[3], label.getText().toString());
            assertTrue(f[3], figure.isShown() && label.isShown() && onScreen(label, screenHeight));
            int[] fig = new int[2];
            int[] lab = new int[2];
            figure.getLocationOnScreen(fig);
            label.getLocationOnScreen(lab);
            int middle = fig[0] + figure.getWidth() / 2;   // the label under or over its figure, across its middle
            assertTrue(f[3] + " is not with " + f[1], lab[0] <= middle && middle <= lab[0] + label.getWidth()
                    && Math.abs(lab[1] - fig[1]) < figure.getHeight() * 3);
        }
        RecyclerView targets = sheet.findViewById(R.id.share_common_rv);
        TextView moments = null;
        for (int i = 0; i < targets.getChildCount(); i++) {
            TextView target = targets.getChildAt(i).findViewById(R.id.share_item_tv);
            if ("WeChat Moments".contentEquals(target.getText())) moments = target;
        }
        assertTrue("WeChat Moments is not on the screen", moments != null && moments.isShown() && onScreen(moments, screenHeight));
        Finger.tap(moments);
        LocalServer.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        File shot = new File(FileUtil.PATH_PHOTO_SHARE, picture.getLastPathSegment());   // the card, as a picture
        assertTrue(shot + " was not written", shot.length() > 0);
    }

    /** One member's plan history, then another member's on the same phone: the second lists its own plan from the server. */
    @Test
    public void anotherMembersPlanHistoryListsThatMembersPlan() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NewMember.signUp(server, app, "13725000044");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PlanHistoryActivity.toPlanHistoryActivity(host);
        PlanHistoryActivity first = screens.open(PlanHistoryActivity.class, shadowOf(host).getNextStartedActivity());
        TextView tip = first.findViewById(R.id.emptyTipText);
        LocalServer.until(() -> first.getString(R.string.reward_arrives_tips4).contentEquals(tip.getText()));   // no plans yet

        RoleInfo other = NewMember.signUp(server, app, "13725000045");
        String today = TimeUtil.getCurDate();
        PlanBean plan = new PlanBean();   // the other member's ended plan, as the plan wizard made it
        plan.setAccount_id(other.getAccount_id());
        plan.setRole_id(other.getId());
        plan.setWeight_init(74f);
        plan.setWeight_goal(60f);
        plan.setStart_time(TimeUtil.addDay(today, -100) + " 00:00:00");
        plan.setEnd_time(TimeUtil.addDay(today, -10) + " 00:00:00");
        plan.setFinish_time(TimeUtil.addDay(today, -10) + " 00:00:00");
        HttpsAnswer made = new HttpsAnswer();
        HttpsHelper.getInstance(app).addOrUpdatePlan("PUT", plan, made);
        assertEquals(null, made.await().msg);
        PlanHistoryActivity.toPlanHistoryActivity(host);
        PlanHistoryActivity history = screens.open(PlanHistoryActivity.class, shadowOf(host).getNextStartedActivity());
        RecyclerView plans = history.findViewById(R.id.list);
        LocalServer.until(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 1);
    }

    /** The view lies within the screen's height, where a user sees it. */
    private static boolean onScreen(View view, int screenHeight) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1] >= 0 && at[1] + view.getHeight() <= screenHeight;
    }

    /** A weighing kept and uploaded as the app does; returns once the server holds it. */
    private static void weigh(RoleInfo role, String time, float kg) throws InterruptedException {
        int before = server.store().measurementsOf(role.getAccount_id(), (long) role.getId(), null).size();
        WeightEntity weighing = new WeightEntity();
        weighing.setAccount_id(role.getAccount_id());
        weighing.setRole_id(role.getId());
        weighing.setWeight_time(time);
        weighing.setWeight(kg);
        RecordHelper.addRecord(weighing);
        LocalServer.until(() -> server.store().measurementsOf(role.getAccount_id(), (long) role.getId(), null).size() == before + 1);
    }

    /** A plan of the member's that started ten days ago and ends in daysLeft days, kept on the server. */
    private static void startPlan(Application app, RoleInfo me, float slimWeight, float init, float goal, int daysLeft) throws Exception {
        String today = TimeUtil.getCurDate();
        PlanBean plan = new PlanBean();
        plan.setRole_id(me.getId());
        plan.setSlim_weight(slimWeight);
        plan.setWeight_init(init);
        plan.setWeight_goal(goal);
        plan.setStart_time(TimeUtil.addDay(today, -10) + " 00:00:00");
        plan.setEnd_time(TimeUtil.addDay(today, daysLeft) + " 00:00:00");
        HttpsAnswer made = new HttpsAnswer();
        HttpsHelper.getInstance(app).addOrUpdatePlan("PUT", plan, made);
        assertEquals(null, made.await().msg);
    }
}
