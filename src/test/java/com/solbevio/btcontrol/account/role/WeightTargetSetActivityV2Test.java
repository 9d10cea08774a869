package com.solbevio.btcontrol.account.role;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.exercise_plan.plan_history.PlanHistoryActivity;
import com.solbevio.btcontrol.exercise_plan.plan_state.CustomPalnStateActivity;
import com.solbevio.btcontrol.homePage.manager.target.TargetEngin;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.dialog.MorePopDilog;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.NewMember;

/**
 * The weight-target page as the home target card and the WEIGHTGOAL link open it: its rows show
 * the start weight, the goal (to be set) and the start date; a finger on the goal's row sets it with
 * the ruler, and OK saves the plan on the server and opens its page, whose Change and History words open the
 * plan's menu and the plan history.
 */
@RunWith(RobolectricTestRunner.class)
public class WeightTargetSetActivityV2Test {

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
    public void goalRowSetsTheGoalAndOkSavesThePlan() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RoleInfo me = NewMember.signUp(server, app, "13725000071");
        WeightEntity weighing = new WeightEntity();
        weighing.setAccount_id(me.getAccount_id());
        weighing.setRole_id(me.getId());
        weighing.setWeight_time("2026-03-01 07:08:09");
        weighing.setWeight(80f);
        WeightDataDB.getInstance(app).create(weighing);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TargetEngin.toMainRoleWeightTargetPage(host, me);
        WeightTargetSetActivityV2 page = Robolectric.buildActivity(WeightTargetSetActivityV2.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("80.0", ((TextView) page.findViewById(R.id.init_weight_tv)).getText().toString());
        Finger.tap(page.findViewById(R.id.target_weight_view));
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_bt));   // the ruler at its suggested weight
        assertTrue(page.findViewById(R.id.target_weight_tv).isShown());
        Finger.tap(page.findViewById(R.id.goal_sure));
        LocalServer.until(() -> !server.store().recordsOf(me.getAccount_id(), "role/slim/planB").isEmpty());
        Map<String, Object> plan = server.store().recordsOf(me.getAccount_id(), "role/slim/planB").get(0).f;
        assertEquals(80.0, ((Number) plan.get("weight_init")).doubleValue(), 0);
        LocalServer.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent planPage = shadowOf(page).getNextStartedActivity();
        assertEquals(CustomPalnStateActivity.class.getName(), planPage.getComponent().getClassName());
        CustomPalnStateActivity state = Robolectric.buildActivity(CustomPalnStateActivity.class, planPage).setup().get();
        View change = state.findViewById(R.id.change_iv);   // the bar's Change and History, each drawn on its mark
        assertEquals("Change", change.getContentDescription());
        Finger.tapWord(change);
        assertTrue(ShadowDialog.getLatestDialog() instanceof MorePopDilog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        View history = state.findViewById(R.id.history_iv);
        assertEquals("History", history.getContentDescription());
        Finger.tapWord(history);
        assertEquals(PlanHistoryActivity.class.getName(), shadowOf(state).getNextStartedActivity().getComponent().getClassName());
    }
}
