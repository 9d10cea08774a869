/*
 * Tests the weight trend screen under Robolectric, using three weighings stored locally for an
 * account and role set on the Account singleton. The first test waits until the weight item's
 * maximum shows the 7-day value. It then checks that the chart has height and that the 7-day
 * extremes are right, switches to 30 days and checks again, and opens the tips dialog. The second
 * test tears the screen down before its page loads and keeps the looper running, so the late page
 * meets a destroyed screen.
 */
package com.solbevio.btcontrol.homePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ControlWord;
import stubserver.Finger;

/** Weight trend: stored weights over days fill the weight chart, its highest and lowest of the last 7, then 30 days; its tips open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class WeightTrendFragmentTest {

    @Test
    public void storedWeightsShowInTheChartAndItsHighestAndLowestPerPeriod() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AccountEntity account = new AccountEntity();
        account.setId(71);
        RoleInfo role = new RoleInfo();
        role.setId(72);
        role.setAccount_id(71);
        Account.getInstance(context).setAccountInfo(account);
        Account.getInstance(context).setRoleInfo(role);
        String today = TimeUtil.getCurDate();
        WeightDataDB db = WeightDataDB.getInstance(context);
        // Within 7 days lie 61.5 (three days ago) and 60.2 (yesterday), giving a max of 61.5 and a
        // min of 60.2; the 30 days add this 63.0, which raises the max to 63.0 while the min stays
        // 60.2.
        db.create(weight(TimeUtil.addDay(today, -20) + " 08:00:00", 63.0f));   // only in the 30 days
        db.create(weight(TimeUtil.addDay(today, -3) + " 08:00:00", 61.5f));
        db.create(weight(TimeUtil.addDay(today, -1) + " 08:00:00", 60.2f));

        WeightTrendActivity screen = Robolectric.buildActivity(WeightTrendActivity.class).setup().get();
        View weightItem = null;
        // The loop ends when the max reads "61.5" or after 100 rounds; weightItem is looked up
        // again each round because it exists only once the page has inflated.
        for (int i = 0; i < 100 && (weightItem == null || !"61.5".equals(text(weightItem, R.id.maxValue))); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));   // page inflates and loads off the main thread
            weightItem = screen.findViewById(R.id.weightItem);
            Thread.sleep(20);
        }
        assertTrue("the weight chart has no room to draw", weightItem.findViewById(R.id.trendView).getHeight() > 0);
        assertEquals("61.5", text(weightItem, R.id.maxValue));   // last 7 days
        assertEquals("60.2", text(weightItem, R.id.minValue));

        screen.findViewById(R.id.recent_30_day_bt).performClick();
        // Gives the 30-day reload 700 ms of simulated time to show its new values.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals("63.0", text(weightItem, R.id.maxValue));
        assertEquals("60.2", text(weightItem, R.id.minValue));

        Finger.tap(ControlWord.of(screen.findViewById(R.id.tips_icon), "Tips"));   // what the trend means
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void leavingTheTrendBeforeItsPageIsReadyClosesItCleanly() throws Exception {
        ActivityController<WeightTrendActivity> trend = Robolectric.buildActivity(WeightTrendActivity.class).create().start();
        trend.stop().destroy();   // back at once: the page still inflates off the main thread
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));   // the page arrives after the screen is gone
        }
        assertTrue(trend.get().isDestroyed());
    }

    /**
     * The child with that id must be a TextView, or the cast throws.
     */
    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /**
     * No id is set here; account 71 and role 72 match the role signed in above, so the screen
     * lists these weighings.
     */
    private static WeightEntity weight(String time, float kg) {
        WeightEntity entity = new WeightEntity();
        entity.setAccount_id(71);
        entity.setRole_id(72);
        entity.setWeight_time(time);
        entity.setWeight(kg);
        return entity;
    }
}
