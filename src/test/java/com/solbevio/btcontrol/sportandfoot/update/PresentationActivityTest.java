/*
 * Builds the diet report screens in Robolectric from records written straight into the local food
 * and sport databases. Each record carries the ids that signedInAnn sets as the logged-in account
 * and member, so the report finds them. The first two tests open PresentationActivity with a date
 * extra and read its totals and pie chart entries. The third opens NewPresentationActivity through
 * its static starter, taking the intent the host activity started, and reads the tip before and
 * after dinner is stored. A stub server is started for the class because the report asks the
 * server for the foods' nutrients.
 */
package com.solbevio.btcontrol.sportandfoot.update;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.update.view.IntakePieChart;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.FoodDB;
import com.solbevio.code.code.db.SportDB;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * Diet report of a day: the intake chart shows the day's stored meals as three slices, breakfast
 * (with the morning snack), lunch and dinner, each its share of the day's calories; the burnt chart
 * shows the basal metabolism and the day's exercise. The newer report (NewPresentationActivity) heads a
 * day without all three main meals with a tip saying so, and says what a meal's calories include; once
 * all three are recorded, the tip says what was eaten and burned (at rest and in exercise together).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class PresentationActivityTest {

    /**
     * The day most records fall on. The other tests use separate days so that their expectations
     * stay apart from these records.
     */
    private static final String DAY = "2024-05-06";
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class and stopped after all its tests.
        server = new StubServer(0, 0);   // the report asks the server for the foods' nutrients
        server.start();
        // Set before any screen is built, so the app's requests go to the stub instead of a real
        // host.
        System.setProperty("api.base.url", server.getBaseUrl());
        System.setProperty("api.ws.url", server.getWsUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void intakeChartShowsEachMealsShareOfTheDay() {
        Context context = signedInAnn();
        FoodDB foods = FoodDB.getInstance(context);
        foods.create(food("08:00:00", SubmitFoodEntity.Type.BREAKFAST, 300f));
        foods.create(food("10:00:00", SubmitFoodEntity.Type.BREKSNACK, 100f));
        foods.create(food("12:30:00", SubmitFoodEntity.Type.LUNCH, 600f));
        foods.create(food("19:00:00", SubmitFoodEntity.Type.DINNER, 1000f));
        // Falls on another day and must be left out; counting it would raise the intake total from
        // 2000 to 2800.
        foods.create(food("2024-05-05", "19:00:00", SubmitFoodEntity.Type.DINNER, 800f));   // another day
        SubmitSportEntity walk = new SubmitSportEntity();
        walk.setAccount_id(81);
        walk.setRole_id(82);
        walk.setDate(DAY);
        walk.setCalory(150);
        // This 150 kcal is the only exercise on the day and appears as the first slice of the
        // burnt chart.
        SportDB.getInstance(context).create(walk);

        Intent report = new Intent(context, PresentationActivity.class).putExtra(PresentationActivity.DATE, DAY);
        PresentationActivity screen = Robolectric.buildActivity(PresentationActivity.class, report).setup().get();
        assertEquals("2000.0", ((TextView) screen.findViewById(R.id.food_in_tv)).getText().toString());
        List<Entry> meals = ((PieData) ((IntakePieChart) screen.findViewById(R.id.food_in_ipc)).getData()).getDataSet().getEntries();
        assertEquals(3, meals.size());
        // Slices are percentages of the day's intake. Breakfast 300 plus the snack 100 makes 400
        // of 2000, which is 20. Lunch 600 of 2000 is 30, and dinner 1000 of 2000 is 50.
        assertEquals(20f, meals.get(0).getVal(), 0.01f);   // breakfast and its snack: 400 of 2000 kcal
        assertEquals(30f, meals.get(1).getVal(), 0.01f);
        assertEquals(50f, meals.get(2).getVal(), 0.01f);

        // Burnt total is the walk's 150 plus a basal 1400, which is 1550. The figure shows with no
        // decimals, while intake shows one decimal.
        assertEquals("1550", ((TextView) screen.findViewById(R.id.sport_in_tv)).getText().toString());
        List<Entry> burnt = ((PieData) ((IntakePieChart) screen.findViewById(R.id.sport_in_ipc)).getData()).getDataSet().getEntries();
        assertEquals(2, burnt.size());                     // the walk, then the basal metabolism
        // The walk's share: 150 * 100 / 1550 is about 9.68 percent.
        assertEquals(150f * 100 / 1550, burnt.get(0).getVal(), 0.01f);
    }

    @Test
    public void aDayWithExerciseAndNoFoodShowsNoShares() {
        Context context = signedInAnn();
        SubmitSportEntity walk = new SubmitSportEntity();
        walk.setAccount_id(81);
        walk.setRole_id(82);
        walk.setDate("2024-05-08");
        walk.setCalory(150);
        SportDB.getInstance(context).create(walk);

        Intent report = new Intent(context, PresentationActivity.class).putExtra(PresentationActivity.DATE, "2024-05-08");
        PresentationActivity screen = Robolectric.buildActivity(PresentationActivity.class, report).setup().get();
        // With nothing eaten, the intake total and the nutrient percentages all show zero rather
        // than a share of zero calories.
        assertEquals("0.0", ((TextView) screen.findViewById(R.id.food_in_tv)).getText().toString());
        assertEquals("0.0%", ((TextView) screen.findViewById(R.id.carbon_value_percentage_tv)).getText().toString());
        assertEquals("0.0%", ((TextView) screen.findViewById(R.id.fat_value_percentage_tv)).getText().toString());
    }

    @Test
    public void newReportSaysWhetherAllThreeMealsAreRecordedAndWhatAMealsCaloriesInclude() {
        Context context = signedInAnn();
        FoodDB.getInstance(context).create(food("2024-05-07", "08:00:00", SubmitFoodEntity.Type.BREAKFAST, 107f));
        FoodDB.getInstance(context).create(food("2024-05-07", "12:30:00", SubmitFoodEntity.Type.LUNCH, 300f));

        Activity balance = Robolectric.buildActivity(Activity.class).setup().get();   // opened as the diet balance page opens it
        // 407 is the sum of the two stored meals, 107 + 300. The last argument is the figure the
        // complete tip later reports as burned.
        NewPresentationActivity.toNewPresentationActivity(balance, "2024-05-07", 407f, 0f, 1500f, 1400f);
        Intent report = shadowOf(balance).getNextStartedActivity();
        NewPresentationActivity screen = Robolectric.buildActivity(NewPresentationActivity.class, report).setup().get();
        assertEquals("Breakfast, lunch and dinner are not all recorded. Record all three to compare this day's intake with the suggestion.",
                ((TextView) screen.findViewById(R.id.top_tips_tv)).getText().toString());
        // The lunch line notes that its figure includes the afternoon snack.
        assertEquals("(incl. afternoon snack)", ((TextView) screen.findViewById(R.id.zhong_per_tv)).getText().toString());   // beside lunch's 300 kcal

        FoodDB.getInstance(context).create(food("2024-05-07", "19:00:00", SubmitFoodEntity.Type.DINNER, 500f));
        // Dinner brings the eaten sum to 107 + 300 + 500 = 907. The tip repeats 907 and the 1390
        // passed last.
        NewPresentationActivity.toNewPresentationActivity(balance, "2024-05-07", 907f, 0f, 1500f, 1390f);   // no exercise
        NewPresentationActivity all = Robolectric.buildActivity(NewPresentationActivity.class, shadowOf(balance).getNextStartedActivity()).setup().get();
        assertEquals("You ate 907 kcal and burned 1390 kcal at rest and in exercise. You ate less than suggested.",
                ((TextView) all.findViewById(R.id.top_tips_tv)).getText().toString());
    }

    private static SubmitFoodEntity food(String time, SubmitFoodEntity.Type meal, float kcal) {
        return food(DAY, time, meal, kcal);
    }

    private static SubmitFoodEntity food(String day, String time, SubmitFoodEntity.Type meal, float kcal) {
        SubmitFoodEntity food = new SubmitFoodEntity();
        food.setAccount_id(81);
        food.setRole_id(82);
        // Date and time are joined by a space into one field, which the report splits by day.
        food.setDate(day + " " + time);
        food.setFtype(meal.getName());
        food.setCalory(kcal);
        // Every record carries the same metabolism value, 1400, which matches the basal part of
        // the burnt total above.
        food.setMetabolism(1400);
        return food;
    }

    /** Ann, a woman of 165 cm born 1990, as the logged-in account's main member. */
    private static Context signedInAnn() {
        Context context = RuntimeEnvironment.getApplication();
        com.solbevio.code.code.engine.HttpsEngine.toChangeIp();
        AccountEntity account = new AccountEntity();
        account.setId(81);
        RoleInfo role = new RoleInfo();
        role.setId(82);
        role.setAccount_id(81);
        role.setNickname("Ann");
        role.setSex("女");
        role.setBirthday("1990-05-06");
        role.setHeight(165);
        // The ids 81 and 82 match those written on every test record. The role is set as both the
        // main and the current member so either lookup finds the same person.
        Account.getInstance(context).setAccountInfo(account);
        Account.getInstance(context).setMainRoleInfo(role);
        Account.getInstance(context).setRoleInfo(role);
        return context;
    }
}
