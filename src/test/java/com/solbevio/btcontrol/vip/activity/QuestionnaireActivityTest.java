package com.solbevio.btcontrol.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.RecordHelper;
import com.solbevio.btcontrol.recipes.RecipesMainActivity;
import com.solbevio.btcontrol.recipes.RecipesMainActivityTest;
import com.solbevio.btcontrol.recipes.bean.VipRecipesGenerateBean;
import com.solbevio.btcontrol.recipes.bean.VipRecipesGenerateMealCountBean;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.NewMember;
import stubserver.Screens;
import stubserver.StubStore;

/**
 * A VIP member answers the questionnaire by tapping the options shown on each page (height, age,
 * weight and goal from the profile); the plan it builds leads to the member's meal plan within the
 * calories it allows, its seven days in a row under their weekdays, and the answers (two foods not
 * eaten, an exercise day) reach its request. VIP is given by the test on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")   // a phone's screen: the options lie where a finger taps them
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

    /**
     * A finger's tap. The choreographer is paused, so the frames that lay the screen out and run the
     * click are given here.
     */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Finger.tap(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void dayTabs(View v, List<TextView> out) {
        if (v.getId() == R.id.day_item_tv) out.add((TextView) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) dayTabs(((ViewGroup) v).getChildAt(i), out);
    }

    /** The text view that shows this word, or null. */
    private static TextView word(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = word(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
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
        tap(q.findViewById(R.id.start_lay).findViewById(R.id.start_btn));
        // each page's options as a finger taps them: a daily routine, both cuisines, two foods not eaten,
        // a habit, a dish at each meal, an exercise frequency and Wednesday as the exercise day
        int[][] pages = {{R.id.daily_lay, R.id.daily2_tv}, {R.id.type_lay, R.id.type3_tv}, {R.id.dislike_lay, R.id.dislike1_tv, R.id.dislike2_tv},
                {R.id.bad_lay, R.id.bad1_tv}, {R.id.num_lay, R.id.bnum1_tv, R.id.lnum1_tv, R.id.dnum1_tv},
                {R.id.freq_lay, R.id.frequency1_tv}, {R.id.day_lay, R.id.day3_tv}};
        View next = q.findViewById(R.id.next_tv);
        for (int[] page : pages) {
            assertFalse(next.isEnabled());   // nothing picked on the page yet
            for (int i = 1; i < page.length; i++) tap(q.findViewById(page[0]).findViewById(page[i]));
            assertTrue(next.isEnabled());
            tap(next);
        }
        assertEquals(app.getString(R.string.question_daily_content2), ((TextView) q.findViewById(R.id.daily2_tv)).getText().toString());
        assertTrue(q.findViewById(R.id.usr_lay).findViewById(R.id.sure_btn).isEnabled());   // height, age, weight and goal known
        tap(q.findViewById(R.id.usr_lay).findViewById(R.id.sure_btn));
        tap(q.findViewById(R.id.confi_lay).findViewById(R.id.conf2_ll));
        tap(q.findViewById(R.id.confi_lay).findViewById(R.id.sure_btn));
        for (int i = 0; i < 400 && shadowOf(q).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // "building", a character each 100 ms
        }

        SolutionActivity solution = screens.open(SolutionActivity.class, shadowOf(q).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(solution.findViewById(R.id.next_tv));
        RecipesMainActivity meals = screens.open(RecipesMainActivity.class, shadowOf(solution).getNextStartedActivity());
        LocalServer.until(() -> meals.findViewById(R.id.food_ll) != null && RecipesMainActivityTest.mealsKcal(meals.findViewById(R.id.food_ll)) > 0);
        View plan = RecipesMainActivityTest.laidOut(meals);
        assertNotNull(RecipesMainActivityTest.row(plan, "Chicken breast"));
        List<TextView> days = new ArrayList<>();   // the plan's week in a row, Monday to Sunday, today's day named so
        dayTabs(plan, days);
        String[] week = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
        assertEquals(7, days.size());
        for (int i = 0; i < 7; i++) {
            assertEquals(i == today ? app.getString(R.string.today) : week[i], days.get(i).getText().toString());
            int[] at = new int[2], was = new int[2];
            days.get(i).getLocationInWindow(at);
            days.get(Math.max(0, i - 1)).getLocationInWindow(was);
            assertTrue(at[1] == was[1] && (i == 0 || at[0] > was[0]));
        }
        StubStore.Rec asked = server.store().recordsOf(account, "recipes/vip/meal-plan").get(0);   // the answers reached the meal-plan request
        assertEquals(List.of(app.getString(R.string.question_dislike_content1), app.getString(R.string.question_dislike_content2)), asked.f.get("dislikes"));
        assertEquals(3, ((Number) ((List<?>) asked.f.get("exerciseDays")).get(0)).intValue());
        assertEquals(List.of(app.getString(R.string.question_type_content1), app.getString(R.string.question_type_content2)), asked.f.get("preferences"));

        tap(((ViewGroup) meals.findViewById(R.id.preview_ll)).getChildAt(1));   // use this plan: the dialog's confirm word is the one that saves it
        TextView sure = ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv);
        assertEquals(app.getString(R.string.confirm_save_button_3), sure.getText().toString());
        tap(sure);
        LocalServer.until(() -> !server.store().recordsOf(account, "recipes/use").isEmpty());
    }

    @Test
    public void thePlanKeptByTheKeepWordWhenLeftByTheTitleBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RoleInfo me = NewMember.signUp(server, app, "13725117001");
        WeightEntity weighing = new WeightEntity();
        weighing.setAccount_id(me.getAccount_id());
        weighing.setRole_id(me.getId());
        weighing.setWeight_time("2026-03-01 07:08:09");
        weighing.setWeight(72f);
        RecordHelper.addRecord(weighing);
        server.store().makeVip(me.getAccount_id(), "2099-01-01 00:00:00");
        VipManager.getInstance(app).refreshVipInfo(0);
        LocalServer.until(() -> VipManager.getInstance(app).isVipValid());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecipesMainActivity.Companion.toVipRecipesMainActivity(host, true, false, false, null, new VipRecipesGenerateBean(   // the solution page's hand-off
                new ArrayList<>(List.of(app.getString(R.string.question_type_content1))), new ArrayList<>(), 1500f,
                List.of(new VipRecipesGenerateMealCountBean("早餐", 1L), new VipRecipesGenerateMealCountBean("午餐", 1L), new VipRecipesGenerateMealCountBean("晚餐", 1L)),
                new ArrayList<>(List.of(3)), 72f));
        RecipesMainActivity meals = screens.open(RecipesMainActivity.class, shadowOf(host).getNextStartedActivity());
        LocalServer.until(() -> meals.findViewById(R.id.food_ll) != null && RecipesMainActivityTest.mealsKcal(meals.findViewById(R.id.food_ll)) > 0);

        tap(((ViewGroup) meals.findViewById(R.id.base_title_ll)).getChildAt(0));   // the title bar's back: keep the plan?
        tap(word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.confirm_save_button_1)));   // "Keep plan"
        assertFalse(meals.isFinishing());
        assertFalse(Account.getInstance(app).getLocalVipMeal().isEmpty());   // kept for the next visit
    }

    @Test
    public void mealCountsAndTheBuildingPageHeldByTheBackMark() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowChoreographer.setPaused(true);   // the start page's endless animation
        NewMember.online(app);
        server.register(app, "13725000092");
        RoleLogic roles = new RoleLogic(app);   // the sign-up profile, with a goal weight
        RoleInfo profile = roles.getDefault();
        profile.setNickname("Bo");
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

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QuestionnaireActivity.toActivity(host);
        QuestionnaireActivity q = screens.open(QuestionnaireActivity.class, shadowOf(host).getNextStartedActivity());
        View next = q.findViewById(R.id.next_tv);
        View back = q.findViewById(R.id.backImg);
        tap(q.findViewById(R.id.start_lay).findViewById(R.id.start_btn));
        int[][] pages = {{R.id.daily_lay, R.id.daily2_tv}, {R.id.type_lay, R.id.type3_tv}, {R.id.dislike_lay, R.id.dislike1_tv}, {R.id.bad_lay, R.id.bad1_tv}};
        for (int[] page : pages) {
            tap(q.findViewById(page[0]).findViewById(page[1]));
            tap(next);
        }
        View meals = q.findViewById(R.id.num_lay);
        tap(meals.findViewById(R.id.bnum1_tv));   // breakfast only, then away and back to the page
        tap(back);
        tap(next);
        assertTrue(meals.isShown());
        assertFalse(next.isEnabled());   // lunch and dinner are still to be picked
        tap(meals.findViewById(R.id.lnum1_tv));
        tap(meals.findViewById(R.id.dnum1_tv));
        tap(next);
        tap(q.findViewById(R.id.freq_lay).findViewById(R.id.frequency1_tv));
        tap(next);
        tap(q.findViewById(R.id.day_lay).findViewById(R.id.day3_tv));
        tap(next);
        tap(q.findViewById(R.id.usr_lay).findViewById(R.id.sure_btn));
        tap(q.findViewById(R.id.confi_lay).findViewById(R.id.conf2_ll));
        tap(q.findViewById(R.id.confi_lay).findViewById(R.id.sure_btn));
        assertTrue(q.findViewById(R.id.build_lay).isShown());
        tap(back);   // from "building" back to the confidence page, where the user stays
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));   // longer than the building text takes
        assertTrue(q.findViewById(R.id.confi_lay).isShown());
        assertNull(shadowOf(q).peekNextStartedActivity());
        assertFalse(q.isFinishing());
    }
}
