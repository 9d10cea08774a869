/*
 * Stores food and sport rows for one role and reads them back by day as an ExerciseDietEntity. It
 * checks the per-meal sums, total intake, exercise calories and the queue of deleted records. It
 * then passes that day to FoodAndSportUtilis.getHeatPonitDatas with a week start and checks the
 * point's value and position. The helpers food and role keep every row on account 101 and role
 * 102.
 */
package com.solbevio.code.model;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.solbevio.code.code.db.FoodDB;
import com.solbevio.code.code.db.SportDB;
import com.solbevio.code.code.util.FoodAndSportUtilis;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.solbevio.code.model.trend.PointUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The day's calories per meal, eaten and burnt, and the balance point of the heat trend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class ExerciseDietEntityTest {

    /**
     * Every record except the day-before dinner uses this date, with a time added for foods.
     */
    private static final String DAY = "2024-05-06";

    @Test
    public void dayTotalsCountTheDaysLiveRecordsOnly() {
        Context context = RuntimeEnvironment.getApplication();
        FoodDB foods = FoodDB.getInstance(context);
        foods.create(food(DAY + " 08:00:00", SubmitFoodEntity.Type.BREAKFAST, 320.4f));
        foods.create(food(DAY + " 10:00:00", SubmitFoodEntity.Type.BREKSNACK, 80f));
        foods.create(food(DAY + " 12:30:00", SubmitFoodEntity.Type.LUNCH, 650f));
        // This dinner has a different date, so it must not appear in the totals below.
        foods.create(food("2024-05-05 19:00:00", SubmitFoodEntity.Type.DINNER, 900f));   // the day before
        SubmitFoodEntity removed = food(DAY + " 19:00:00", SubmitFoodEntity.Type.DINNER, 700f);
        // A server id together with the delete flag keeps the row stored but out of findByDate,
        // while findDeleteeDatas still returns it.
        removed.setId(5001);                           // uploaded, then deleted here: flagged until the server hears
        removed.setDelete(1);
        foods.create(removed);
        SubmitSportEntity walk = new SubmitSportEntity();
        walk.setAccount_id(101);
        walk.setRole_id(102);
        walk.setDate(DAY);
        walk.setCalory(150);
        walk.setMetabolism(1400);
        SportDB.getInstance(context).create(walk);

        // the day as FoodAndSportLogic.getExerciseDietEntityByDate reads it
        ExerciseDietEntity day = new ExerciseDietEntity();
        day.setMeasure_time(DAY);
        day.setFoods(foods.findByDate(102L, DAY));
        day.setSports(SportDB.getInstance(context).findBydate(102L, DAY));

        assertEquals(320.4f, day.getBfCalory(), 0.01f);
        assertEquals(80f, day.getBfAddCalory(), 0.01f);
        assertEquals(650f, day.getLcCalory(), 0.01f);
        // Dinner is 0 because one dinner is deleted and the other belongs to the day before.
        assertEquals(0f, day.getDnCalory(), 0.01f);
        // 320.4 + 80 + 650 = 1050.4, which is held as the whole number 1050.
        assertEquals(1050, day.getTotalIntake());
        assertEquals(150, day.getExCalory());
        assertEquals(1, foods.findDeleteeDatas(role()).size());

        // 4 May gives position 0, 5 May position 1 and 6 May position 2.
        long weekStart = TimeUtil.getTimestamp("2024-05-04", "yyyy-MM-dd");
        List<PointUtil> balance = FoodAndSportUtilis.getHeatPonitDatas(weekStart, List.of(day));
        // The foods and the sport all carry metabolism 1400, so the point is -500 whichever record
        // the metabolism is taken from.
        assertEquals(1050 - 150 - 1400, balance.get(0).getValue(), 0f);   // eaten - exercise - metabolism
        assertEquals(2, balance.get(0).getPositon());                      // third day of the week
    }

    private static RoleInfo role() {
        RoleInfo role = new RoleInfo();
        role.setId(102);
        role.setAccount_id(101);
        return role;
    }

    /**
     * The meal type is stored by the enum's name, and the date string carries the time while
     * findByDate receives only the day.
     */
    private static SubmitFoodEntity food(String time, SubmitFoodEntity.Type meal, float kcal) {
        SubmitFoodEntity food = new SubmitFoodEntity();
        food.setAccount_id(101);
        food.setRole_id(102);
        food.setDate(time);
        food.setFtype(meal.getName());
        food.setCalory(kcal);
        food.setMetabolism(1400);
        return food;
    }
}
