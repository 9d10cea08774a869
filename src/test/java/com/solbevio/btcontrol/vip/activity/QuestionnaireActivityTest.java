package com.solbevio.btcontrol.vip.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.RecordHelper;
import com.solbevio.btcontrol.recipes.RecipesMainActivity;
import com.solbevio.btcontrol.recipes.RecipesMainActivityTest;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

import java.time.Duration;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import stubserver.LocalServer;
import stubserver.NewMember;
import stubserver.Screens;

/**
 * H3: a VIP member answers the questionnaire (the first answer on each page; height, age, weight and
 * goal from the profile); the plan it builds leads to the member's meal plan within the calories it
 * allows. VIP is given by the test on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireActivityTest {

    private static LocalServer server;
    private final Screens screens = new Screens();

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        ShadowChoreographer.setPaused(false);
    }

    @After
    public void closeScreens() {
        screens.closeAll();
    }

    @Test
    public void answersLeadToAMealPlan() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowChoreographer.setPaused(true);   // the start page's endless animation
        NewMember.online(app);
        long account = server.register(app, "13725000091");
        RoleLogic roles = new RoleLogic(app);   // the sign-up profile, with a goal weight
        RoleInfo profile = roles.getDefault();
        profile.setNickname("Ann");
        profile.setBirthday("1990-02-03");
        profile.setWeight_goal(60f);
        HttpsAnswer added = new HttpsAnswer();
        roles.add(0, profile, added);
        RoleInfo me = (RoleInfo) added.await().data;
        WeightEntity weighing = new WeightEntity();
        weighing.setAccount_id(me.getAccount_id());
        weighing.setRole_id(me.getId());
        weighing.setWeight_time("2026-03-01 07:08:09");
        weighing.setWeight(72f);
        RecordHelper.addRecord(weighing);
        server.store().makeVip(account, "2099-01-01 00:00:00");
        VipManager.getInstance(app).refreshVipInfo(0);
        LocalServer.until(() -> VipManager.getInstance(app).isVipValid());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QuestionnaireActivity.toActivity(host);   // the VIP page's plan entry
        QuestionnaireActivity q = screens.open(QuestionnaireActivity.class, shadowOf(host).getNextStartedActivity());
        int[][] pages = {{R.id.start_lay, R.id.start_btn}, {R.id.daily_lay, R.id.daily1_tv}, {R.id.type_lay, R.id.type1_tv},
                {R.id.dislike_lay, R.id.dislike1_tv}, {R.id.bad_lay, R.id.bad1_tv}, {R.id.num_lay, R.id.bnum1_tv, R.id.lnum1_tv, R.id.dnum1_tv},
                {R.id.freq_lay, R.id.frequency1_tv}, {R.id.day_lay, R.id.day1_tv}};
        for (int[] page : pages) {
            for (int i = 1; i < page.length; i++) q.findViewById(page[0]).findViewById(page[i]).performClick();
            if (page[0] != R.id.start_lay) q.findViewById(R.id.next_tv).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(q.findViewById(R.id.usr_lay).findViewById(R.id.sure_btn).isEnabled());   // height, age, weight and goal known
        q.findViewById(R.id.usr_lay).findViewById(R.id.sure_btn).performClick();
        q.findViewById(R.id.confi_lay).findViewById(R.id.conf2_ll).performClick();
        q.findViewById(R.id.confi_lay).findViewById(R.id.sure_btn).performClick();
        for (int i = 0; i < 150; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // "building", a character each 100 ms

        SolutionActivity solution = screens.open(SolutionActivity.class, shadowOf(q).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        solution.findViewById(R.id.next_tv).performClick();
        RecipesMainActivity meals = screens.open(RecipesMainActivity.class, shadowOf(solution).getNextStartedActivity());
        LocalServer.until(() -> meals.findViewById(R.id.food_ll) != null && RecipesMainActivityTest.mealsKcal(meals.findViewById(R.id.food_ll)) > 0);
        View plan = RecipesMainActivityTest.laidOut(meals);
        assertNotNull(RecipesMainActivityTest.row(plan, "Egg, boiled"));
    }
}
