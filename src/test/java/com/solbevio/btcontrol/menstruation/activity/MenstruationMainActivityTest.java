package com.solbevio.btcontrol.menstruation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.menstruation.MenstruationManager;
import com.solbevio.code.code.util.TimeUtil;

import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.HealthUser;
import stubserver.LocalServer;

/**
 * F7: the guide's first period a month back, the second recorded today from the cycle page, which
 * then shows the last cycle's length (readable on its pill, as on the other phases' pills) and predicts the next
 * period from it; a symptom noted for today.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // the pills' paint
public class MenstruationMainActivityTest {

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
    public void twoPeriodsGiveTheCycleThePredictionAndASymptom() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HealthUser.signUp(server, app, "13600000701", "女");
        Robolectric.buildActivity(MenstruationMainActivity.class, new Intent(app, MenstruationMainActivity.class)).setup();
        LocalServer.until(() -> shadowOf(app).peekNextStartedActivity() != null);   // no settings yet: the guide
        MenstruationGuideActivity guide = Robolectric.buildActivity(MenstruationGuideActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        View month = guide.findViewById(R.id.month_picker);
        long t = SystemClock.uptimeMillis();   // a tap above the middle row: the last period began a month ago
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 5, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 5, 0));
        for (int step = 0; step < 4; step++) {   // date, duration, cycle and reminder as offered
            settle();
            Finger.tap(guide.findViewById(R.id.bottom_bt));
        }
        long account = server.store().accountByPhone("13600000701").id;
        LocalServer.until(() -> !server.store().recordsOf(account, "menstruation/cycle-setting").isEmpty());

        LocalDate today = LocalDate.now();
        long cycle = ChronoUnit.DAYS.between(today.minusMonths(1), today), late = cycle - 27;   // 28 days offered; late counts the expected day
        MenstruationMainActivity main = Robolectric.buildActivity(MenstruationMainActivity.class, new Intent(app, MenstruationMainActivity.class)).setup().get();
        TextView state = main.findViewById(R.id.state_time_tv);   // expected by now: late, with "record it"
        LocalServer.until(() -> state.getText().toString().equals(app.getString(R.string.days_delay, String.valueOf(late))));
        TextView title = main.findViewById(R.id.state_title_tv);
        assertEquals("Period", title.getText().toString());   // "Period", "N days late"
        Finger.tap(main.findViewById(R.id.feeling_layout).findViewById(R.id.to_record_bt));   // it began again today
        MenstruationRecordEditActivity edit = Robolectric.buildActivity(MenstruationRecordEditActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        Finger.tap(edit.findViewById(R.id.ok));
        LocalServer.until(edit::isFinishing);
        TextView summary = main.findViewById(R.id.state_summary_tv);
        LocalServer.until(() -> summary.getText().toString().equals(app.getString(R.string.days_of_last_cycle, String.valueOf(cycle))));
        assertEquals(app.getString(R.string.day_index, "1"), ((TextView) main.findViewById(R.id.state_time_tv)).getText().toString());
        assertEquals("Period", title.getText().toString());   // "Period", "Day 1"
        for (Drawable pill : new Drawable[]{summary.getBackground(), app.getDrawable(R.drawable.menstration_summary_bg_2),
                app.getDrawable(R.drawable.menstration_summary_bg_3), app.getDrawable(R.drawable.menstration_summary_bg_4)}) {
            Bitmap paint = ((BitmapDrawable) pill).getBitmap();   // this pill and the other phases': the summary reads on each
            int ground = paint.getPixel(paint.getWidth() / 2, paint.getHeight() / 2);
            assertTrue(ColorUtils.calculateContrast(summary.getCurrentTextColor(), ground) >= 4.5);
        }
        long next = MenstruationManager.getInstance(app).calMenstruationPredictionPeriods().get(0)[0];
        assertEquals(today.plusDays(cycle).toString(), TimeUtil.parseTimes(next, "yyyy-MM-dd"));

        Finger.tap(ControlWord.of(main.findViewById(R.id.add_feeling), "Add"));   // add a feeling, by its word
        MenstruationSymptomSetActivity symptoms = Robolectric.buildActivity(MenstruationSymptomSetActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        View none = (View) symptoms.findViewById(R.id.type_body_symptom).findViewById(R.id.name_tv).getParent();
        none.requestRectangleOnScreen(new Rect(0, 0, none.getWidth(), none.getHeight()), true);   // scrolled to, below the period's groups
        Finger.tap(none);
        Finger.tap(symptoms.findViewById(R.id.ok));
        LocalServer.until(() -> HealthUser.texts(main.findViewById(R.id.symptom_list)).contains(app.getString(R.string.body_sym_1)));
        assertEquals(1, server.store().recordsOf(account, "menstruation/symptoms").size());

        Finger.tap(ControlWord.of(main.findViewById(R.id.settings), app.getString(R.string.set)));   // the settings, by their word
        assertEquals(MenstruationSettingsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The screen's background loads and what they post. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }
}
