/*
 * Two tests, neither using a server: each puts an account and role on the Account singleton,
 * writes glucose readings through BGlucoseDB and hosts a fragment in a bare activity. The first
 * reads the trend's highest and lowest texts, then reads them again after tapping the day text.
 * The second lays out and draws the day chart on a canvas that records every drawText string, then
 * checks the word drawn right after each time. Each reading comes from the glucose helper, which
 * starts from the parser's new entity and sets its time, meal-time code and value.
 */
package com.solbevio.btcontrol.healthy.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.healthy.bean.BpBsDataParser;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.BGlucoseDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.RoleInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.Finger;

/** Glucose readings entered by hand show in the glucose trend: the day's, then the week's highest and lowest. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class BsTrendFragmentTest {

    @Test
    public void enteredGlucoseReadingsShowInTheDayAndWeekTrend() {
        Context context = RuntimeEnvironment.getApplication();
        AccountEntity account = new AccountEntity();
        account.setId(41);
        RoleInfo role = new RoleInfo();
        role.setId(42);
        role.setAccount_id(41);
        // The same account and role are set on the singleton before any reading is stored or the
        // fragment is built.
        Account.getInstance(context).setAccountInfo(account);
        Account.getInstance(context).setRoleInfo(role);
        String today = TimeUtil.getCurDate();
        // as AddBslActivity saves them: fasting (1) and after lunch (4) today, after dinner (6) yesterday
        BGlucoseDB.getInstance(context).create(glucose(context, today + " 07:00:00", 1, 5.2f));
        BGlucoseDB.getInstance(context).create(glucose(context, today + " 13:30:00", 4, 11.0f));
        // Day view: 5.2 and 11.0 today give highest 11.0 and lowest 5.2; the week adds yesterday's
        // 15.0, so highest becomes 15.0 while lowest stays 5.2.
        BGlucoseDB.getInstance(context).create(glucose(context, TimeUtil.addDay(today, -1) + " 20:00:00", 6, 15.0f));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BsTrendFragment fragment = BsTrendFragment.newInstance(R.string.blood_glucose, role);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TextView highest = fragment.getView().findViewById(R.id.heightValue);
        TextView lowest = fragment.getView().findViewById(R.id.lowestValue);
        assertEquals("11.0", highest.getText().toString());
        assertEquals("5.2", lowest.getText().toString());

        Finger.tap(fragment.getView().findViewById(R.id.dayText));   // the week view
        assertEquals("15.0", highest.getText().toString());
        assertEquals("5.2", lowest.getText().toString());
    }

    /** A meter's uric acid reading, kept under its meal time with no glucose: the day trend names each plotted reading by its own meal time. */
    @Test
    public void theDayTrendNamesEachReadingByItsOwnMealTime() {
        Context context = RuntimeEnvironment.getApplication();
        AccountEntity account = new AccountEntity();
        account.setId(43);
        RoleInfo role = new RoleInfo();
        role.setId(44);
        role.setAccount_id(43);
        Account.getInstance(context).setAccountInfo(account);
        Account.getInstance(context).setRoleInfo(role);
        String today = TimeUtil.getCurDate();
        BGlucoseDB.getInstance(context).create(glucose(context, today + " 07:00:00", 1, 5.2f));
        // Its glucose is 0 and its time falls between the two glucose readings; the asserts look
        // only at 07:00 and 13:30, which must carry meal-time words 1 and 4.
        BGlucoseEntity uricAcid = glucose(context, today + " 09:00:00", 2, 0f);   // after breakfast, uric acid only
        uricAcid.setUa(400);
        BGlucoseDB.getInstance(context).create(uricAcid);
        BGlucoseDB.getInstance(context).create(glucose(context, today + " 13:30:00", 4, 11.0f));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BsTrendDayFragment day = new BsTrendDayFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, day).commitNow();
        View chart = day.getView().findViewById(R.id.trendView);
        // The chart is not in a laid-out window, so it is measured and laid out by hand at the
        // bitmap's 1000 by 600 size before drawing.
        chart.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1000, 600);
        List<String> drawn = new ArrayList<>();   // the words the chart draws, in order: each point's time, then its meal time
        // Only the drawText(String, float, float, Paint) overload is overridden, so text drawn
        // through any other overload is not recorded.
        chart.draw(new Canvas(Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });
        // The word is read from the entry right after the first "07:00" in draw order.
        assertEquals(context.getString(R.string.bsl_description_1), drawn.get(drawn.indexOf("07:00") + 1));
        assertEquals(context.getString(R.string.bsl_description_4), drawn.get(drawn.indexOf("13:30") + 1));
    }

    private static BGlucoseEntity glucose(Context context, String time, int mealTime, float bsl) {
        // The parser supplies a fresh entity; only time, description and value are set here, and
        // the description holds the meal-time code.
        BGlucoseEntity entity = BpBsDataParser.create(context).onAddBsData();
        entity.setMeasure_time(time);
        entity.setDescription(mealTime);
        entity.setBsl(bsl);
        return entity;
    }
}
