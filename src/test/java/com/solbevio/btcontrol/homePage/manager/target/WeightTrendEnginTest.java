/*
 * Checks WeightTrendEngin directly, without a screen. Four weighings for one role go into the
 * local database, and the engine's 7-day query is read back. The resulting days are then turned
 * into chart points in jin. The weight unit on Config is switched for that conversion and set back
 * to kilograms at the end.
 */
package com.solbevio.btcontrol.homePage.manager.target;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.solbevio.btcontrol.homePage.bean.WeightThread;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.Unit;
import com.solbevio.code.model.WeightEntity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Weight history: the home weight-trend card averages each day of the last week and shows it in the user's unit. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = com.solbevio.code.MyApplication.class)
public class WeightTrendEnginTest {

    @Test
    public void weekTrendAveragesEachDayAndShowsTheUsersUnit() {
        Context context = RuntimeEnvironment.getApplication();
        RoleInfo role = new RoleInfo();
        role.setId(52);
        role.setAccount_id(51);
        String today = TimeUtil.getCurDate();
        WeightDataDB db = WeightDataDB.getInstance(context);
        // Two readings today: the weight mean is (60.2 + 60.6) / 2 = 60.4, while body fat averages
        // only the nonzero 22, giving 22 instead of 11.
        db.create(weight(today + " 07:30:00", 60.2f, 22f));
        db.create(weight(today + " 21:00:00", 60.6f, 0f));      // no body fat reading
        db.create(weight(TimeUtil.addDay(today, -2) + " 08:00:00", 61.0f, 23f));
        db.create(weight(TimeUtil.addDay(today, -10) + " 08:00:00", 63.0f, 24f));   // before the week

        WeightTrendEngin engin = new WeightTrendEngin();
        // The expected result is oldest first, one entry per day that has readings, with the time
        // cut to the date; the reading from 10 days back falls outside.
        List<WeightEntity> days = engin.getRecent7DaysWeightDataOfRole(role);
        assertEquals(2, days.size());
        assertEquals(TimeUtil.addDay(today, -2), days.get(0).getWeight_time());
        assertEquals(61.0f, days.get(0).getWeight(), 0.001f);
        assertEquals(today, days.get(1).getWeight_time());
        assertEquals(60.4f, days.get(1).getWeight(), 0.001f);
        assertEquals(22f, days.get(1).getAxunge(), 0.001f);     // a missing reading is left out of the mean

        Config.getInstance(context).setWeightUnit(StandardUtil.UNIT_JIN);
        List<Unit> points = engin.getTrendEnityByWeightEntity(context, WeightThread.WEIGHT, days, role);
        // In jin each value is double the kilograms, so 61.0 becomes 122.0 and 60.4 becomes 120.8,
        // shown with one decimal.
        assertEquals("122.0", points.get(0).getValueStr());
        assertEquals("120.8", points.get(1).getValueStr());
        Config.getInstance(context).setWeightUnit(StandardUtil.UNIT_KG);
    }

    private static WeightEntity weight(String time, float kg, float bodyFat) {
        WeightEntity entity = new WeightEntity();
        entity.setAccount_id(51);
        entity.setRole_id(52);
        entity.setWeight_time(time);
        entity.setWeight(kg);
        entity.setAxunge(bodyFat);
        return entity;
    }
}
