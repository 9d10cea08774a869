/*
 * A Robolectric test of the food calendar, using no server. It sets the current role to 7 in
 * account 3, stores a lunch and a dinner in one month through FoodDB, and opens
 * SlimCalendarActivity on that month in FOOD mode. It collects the shown day-number views, checks
 * which cells show their marker, then stores a weighing and taps a day to read the result the
 * activity sets.
 */
package com.solbevio.btcontrol.homePage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.FoodDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.sport.SubmitFoodEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.Finger;

/** Food recorded on a day marks that day in the food calendar of the month; a day tapped is handed back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class SlimCalendarActivityTest {

    @Test
    public void foodCalendarMarksTheDaysOfTheMonthWithFood() {
        Context context = RuntimeEnvironment.getApplication();
        RoleInfo role = new RoleInfo();
        role.setId(7);
        role.setAccount_id(3);
        // The calendar reads records of the current role, and the food records below use the same
        // role and account ids.
        Account.getInstance(context).setRoleInfo(role);
        // as the meal screens store them: lunch on 5 March, dinner on 31 March
        FoodDB.getInstance(context).create(food("2024-03-05 12:10:00", SubmitFoodEntity.Type.LUNCH));
        FoodDB.getInstance(context).create(food("2024-03-31 19:00:00", SubmitFoodEntity.Type.DINNER));

        Calendar march = Calendar.getInstance();
        // Any day of the month serves; the calendar opens on the month of the Calendar it is
        // given.
        march.set(2024, Calendar.MARCH, 15);
        Intent intent = new Intent(context, SlimCalendarActivity.class)
                .putExtra(SlimCalendarActivity.CALENDAR_FLAG, march)
                .putExtra(SlimCalendarActivity.CALENDAR_TYPE, SlimCalendarActivity.FOOD);
        SlimCalendarActivity activity = Robolectric.buildActivity(SlimCalendarActivity.class, intent).setup().get();

        List<TextView> days = new ArrayList<>();
        collectDays(activity.findViewById(R.id.datePicker), days);
        List<String> marked = new ArrayList<>();
        for (TextView day : days) {   // the record marker (index_v) below the day's number in its cell
            // The day number's grandparent is the cell that holds both the number and its index_v
            // marker.
            if (((View) day.getParent().getParent()).findViewById(R.id.index_v).getVisibility() == View.VISIBLE) {
                marked.add(day.getText().toString());
            }
        }
        // The list is in screen order, so it also fails if any other day is marked.
        assertEquals(List.of("5", "31"), marked);

        // a finger on the 5th, with a weighing two days before: the calendar hands that day back
        WeightEntity weighing = new WeightEntity();
        weighing.setRole_id(7);
        weighing.setWeight_time("2024-03-03 07:00:00");
        weighing.setWeight(70f);
        WeightDataDB.getInstance(context).create(weighing);
        // Taken by position: index 4 is the fifth shown day number.
        Finger.tap(days.get(4));
        assertEquals("2024-03-05", shadowOf(activity).getResultIntent().getStringExtra("checkDate"));
    }

    private static SubmitFoodEntity food(String time, SubmitFoodEntity.Type meal) {
        SubmitFoodEntity food = new SubmitFoodEntity();
        food.setAccount_id(3);
        food.setRole_id(7);
        food.setDate(time);
        // The meal is stored by its type's name, as the meal screens store it.
        food.setFtype(meal.getName());
        food.setCalory(300);
        return food;
    }

    /** The shown day numbers (dateText) of the month. */
    private static void collectDays(View view, List<TextView> days) {
        // A shown day number is collected and its own children are not searched; hidden day
        // numbers and other leaf views are skipped.
        if (view.getId() == R.id.dateText && view.isShown()) {
            days.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectDays(((ViewGroup) view).getChildAt(i), days);
            }
        }
    }
}
