/*
 * Checks the weight trend detail screen against weighings saved for a newly signed-up member,
 * using a local server started once for the class. One test reads the daily summary straight from
 * WeightTrendDataLogic. One drags the week strip with hand-built touch events. One draws the chart
 * into a bitmap and matches the drawn date labels against the x positions of the drawn points. The
 * server must be up before any test signs up, and each test signs up with its own number so their
 * records stay apart.
 */
package com.solbevio.btcontrol.trend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.RecordHelper;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;

import stubserver.LocalServer;
import stubserver.NewMember;

/** The weight trend detail's week: each weighing over the label of its day, the days in order, the newest chosen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)   // the canvas keeps what the chart draws
public class WeightTrendDtalisActivityTest {

    /**
     * Shared by all tests: started before the first test and stopped after the last.
     */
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
    public void aDaysMuscleIsTheMeanOfAllItsWeighings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RoleInfo me = NewMember.signUp(server, app, "13725000108");
        // Two days before today, so both weighings fall on one past day, which the query below
        // covers from 00:00:00 to 23:59:59.
        String day = TimeUtil.addDay(TimeUtil.getCurDate(), -2);
        float[] muscle = {30f, 34f};
        for (int i = 0; i < 2; i++) {
            WeightEntity weighing = new WeightEntity();
            weighing.setAccount_id(me.getAccount_id());
            weighing.setRole_id(me.getId());
            // Morning and evening of the same day: two records that must fold into one daily
            // entry.
            weighing.setWeight_time(day + (i == 0 ? " 08:00:00" : " 20:00:00"));
            weighing.setWeight(70f);
            weighing.setMuscle(muscle[i]);
            RecordHelper.addRecord(weighing);
        }
        List<WeightEntity> days = new WeightTrendDataLogic(app).getReportWeight(day + " 00:00:00", day + " 23:59:59");
        assertEquals(1, days.size());
        // (30 + 34) / 2 = 32, with 0.01 of tolerance for float rounding.
        assertEquals(32f, days.get(0).getMuscle(), 0.01f);   // both weighings, as weight, fat and water are
    }

    @Test
    public void aSlowDragMovesTheWeekWithTheFinger() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NewMember.signUp(server, app, "13725000109");
        Intent intent = new Intent(app, WeightTrendDtalisActivity.class);
        intent.putExtra("currWeightType", "weight");
        WeightTrendDtalisActivity screen = Robolectric.buildActivity(WeightTrendDtalisActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View week = screen.findViewById(R.id.trendScroolLayout);
        int[] at = new int[2];
        week.getLocationInWindow(at);
        // Starts 20 px inside the strip's left edge and halfway down it, in window coordinates
        // because the events go to the root view.
        float x = at[0] + 20, y = at[1] + week.getHeight() / 2f;
        View window = week.getRootView();
        long t = SystemClock.uptimeMillis();   // a slow drag to the right, 3 px a step
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 30; i++) {
            // Step i moves to x + 3i at 20 ms intervals, so after 30 steps the finger is 90 px
            // right of where it went down.
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x + 3 * i, y, 0));
        }
        // Checked before the finger lifts, so nothing done on release can change the value; it
        // must be within 6 px of -90.
        assertEquals(-90, week.getScrollX(), 6);   // the week has followed the finger
        // Lifts at x + 90, 620 ms after the down, the same spot as the last move.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 620, MotionEvent.ACTION_UP, x + 90, y, 0));
    }

    @Test
    public void weekDrawsEachWeighingOnItsDayAndChoosesTheNewest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RoleInfo me = NewMember.signUp(server, app, "13725000107");
        String today = TimeUtil.getCurDate();
        // Oldest first. With 6 days ago as label index 0, these days fall on label indices 6-5=1,
        // 6-3=3 and 6-1=5.
        int[] daysAgo = {5, 3, 1};
        float[] kg = {70.6f, 70.2f, 69.8f};
        for (int i = 0; i < 3; i++) {
            WeightEntity weighing = new WeightEntity();
            weighing.setAccount_id(me.getAccount_id());
            weighing.setRole_id(me.getId());
            weighing.setWeight_time(TimeUtil.addDay(today, -daysAgo[i]) + " 08:00:00");
            weighing.setWeight(kg[i]);
            RecordHelper.addRecord(weighing);
        }
        Intent intent = new Intent(app, WeightTrendDtalisActivity.class);   // as SynthTrendFragment opens it
        intent.putExtra("currWeightType", "weight");
        WeightTrendDtalisActivity screen = Robolectric.buildActivity(WeightTrendDtalisActivity.class, intent).setup().get();
        LocalServer.until(() -> screen.findViewById(R.id.weight_trend_ll).getVisibility() == View.VISIBLE);
        // The newest weighing, one day ago at 69.8 kg, is the one shown as the current value.
        assertEquals("69.8", ((TextView) screen.findViewById(R.id.weight_trend_value)).getText().toString());

        View chart = screen.findViewById(R.id.weightTrend);
        // The bitmap takes the chart's laid-out size, and Bitmap.createBitmap throws if either
        // side is zero, so the chart must already be laid out here.
        Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        List<String> labels = new ArrayList<>();
        List<Float> labelX = new ArrayList<>();
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
            // Only dd/dd texts count as date labels; any other drawn text is skipped.
            if (drawn.getDrawnTextEvent(i).text.matches("\\d\\d/\\d\\d")) {
                labels.add(drawn.getDrawnTextEvent(i).text);
                labelX.add(drawn.getDrawnTextEvent(i).x);
            }
        }
        List<String> week = new ArrayList<>();   // the date line's range, 6 days ago to today
        for (int i = 6; i >= 0; i--) {
            week.add(TimeUtil.getlostTime(TimeUtil.addDay(today, -i)));
        }
        assertEquals(week, labels);
        List<Float> points = new ArrayList<>();   // the points (not the chosen one's white centre), oldest first
        float density = app.getResources().getDisplayMetrics().density;
        for (int i = 0; i < drawn.getCirclePaintHistoryCount(); i++) {
            // The radius in px is compared against 2 dp, so the filter holds on any screen
            // density.
            if (drawn.getDrawnCircle(i).radius > 2 * density) {
                points.add(drawn.getDrawnCircle(i).centerX);
            }
        }
        // Each point must share the exact x of its day's label, in drawing order: label indices 1,
        // 3 and 5 from the trace above.
        assertEquals(Arrays.asList(labelX.get(1), labelX.get(3), labelX.get(5)), points);
        // Index 2 counts every drawn circle, small ones included, not the filtered points list.
        assertEquals(5 * density, drawn.getDrawnCircle(2).radius, 0.01f);   // the newest is the chosen one
    }
}
