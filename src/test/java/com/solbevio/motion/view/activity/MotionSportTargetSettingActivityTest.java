/*
 * Robolectric tests of the sport target screen, where a time goal is picked on two wheels and
 * saved for a sport. The first test reaches the screen through the run tab's goal word; the second
 * builds it directly with type 4 and recreates it midway. Both tap the time option, open the
 * wheels by a touch on the value field, move them with the drag and touch helpers, confirm with
 * OK, tap start and read the saved goal back from Account. One LocalServer serves the whole class,
 * started before the first test and stopped after the last.
 */
package com.solbevio.motion.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.motion.MotionTargeBean;
import com.solbevio.motion.R;
import com.solbevio.motion.view.fragment.RunFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.LocalServer;

/**
 * Sport target: opened by the run tab's Goal word, a running time goal picked on the hour and minute wheels is
 * shown and kept for the run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class MotionSportTargetSettingActivityTest {

    private static LocalServer server;   // the tab asks it for its banners

    @BeforeClass
    public static void start() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void runningTimeGoalPickedOnTheWheelsIsShownAndStored() {
        MainActivity tabs = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("motion", 2)).setup().get();   // the run tab
        View runTab = null;
        // The run tab is found by its type, not by its place in the fragment list; if there is
        // none, runTab stays null and the next line throws.
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) if (f instanceof RunFragment) runTab = f.getView();
        Finger.tap(ControlWord.of(runTab.findViewById(R.id.target_set_bt), tabs.getString(R.string.sport_goal_word)));
        // Robolectric only records the launch, so the screen is built from this same intent,
        // keeping its extras.
        Intent running = shadowOf(tabs).getNextStartedActivity();
        assertEquals(MotionSportTargetSettingActivity.class.getName(), running.getComponent().getClassName());
        MotionSportTargetSettingActivity activity = Robolectric.buildActivity(MotionSportTargetSettingActivity.class, running).setup().get();
        Finger.tap(activity.findViewById(R.id.time_tv));
        // Runs the work posted by the tap, so the value field holds its text before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView value = activity.findViewById(R.id.value_edit_text);
        assertEquals("00:30", value.getText().toString());   // no goal stored yet: the default half hour

        touch(value, MotionEvent.ACTION_DOWN, 0);             // opens the wheels, seeded with 0 h 30 min
        touch(value, MotionEvent.ACTION_UP, 0);
        View wheels = activity.findViewById(R.id.time_picker);
        assertEquals(View.VISIBLE, wheels.getVisibility());
        // One wheel row in pixels: 44 dp times the density, e.g. 44 px at density 1. The drags
        // below are whole multiples of it, so each wheel moves by a count of rows.
        float row = 44 * activity.getResources().getDisplayMetrics().density;
        drag(activity.findViewById(R.id.hour_picker), -row);        // 0 -> 1 h
        drag(activity.findViewById(R.id.min_picker), -15 * row);    // 30 -> 45 min
        Finger.tap(activity.findViewById(R.id.ok_bt));
        assertEquals("01:45", value.getText().toString());
        assertEquals(View.GONE, wheels.getVisibility());

        Finger.tap(activity.findViewById(R.id.start_bt));
        assertTrue(activity.isFinishing());
        MotionTargeBean goal = Account.getInstance(activity).getRunningTarge();
        assertEquals(2, goal.getType());                     // a time goal
        // 01:45 is 60 + 45 = 105 minutes; the zero delta requires exactly that number.
        assertEquals(105f, goal.getTargeTime(), 0f);
        assertEquals(1, goal.getIsUseTarge());
    }

    @Test
    public void anUnsavedGoalIsKeptWhenTheScreenTurns() {
        ActivityController<MotionSportTargetSettingActivity> screen = Robolectric.buildActivity(MotionSportTargetSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MotionSportTargetSettingActivity.class).putExtra("type", 4)).setup();   // riding
        Finger.tap(screen.get().findViewById(R.id.time_tv));
        TextView value = screen.get().findViewById(R.id.value_edit_text);
        // Whatever riding goal is shown at first; the test does not fix it, only requires the pick
        // to differ from it.
        String stored = value.getText().toString();
        touch(value, MotionEvent.ACTION_DOWN, 0);
        touch(value, MotionEvent.ACTION_UP, 0);
        drag(screen.get().findViewById(R.id.hour_picker), -44 * screen.get().getResources().getDisplayMetrics().density);
        Finger.tap(screen.get().findViewById(R.id.ok_bt));
        String picked = value.getText().toString();
        assertNotEquals(stored, picked);
        // recreate destroys this instance and builds a new one, so every later lookup goes through
        // screen.get(); value still points at the old instance's field.
        screen.recreate();   // the screen turned before the goal was saved
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tap(screen.get().findViewById(R.id.start_bt));
        MotionTargeBean goal = Account.getInstance(screen.get()).getRidingTarge();
        assertEquals(2, goal.getType());   // the time goal picked, not the target stored before
        // Formats the saved number back with TimeUtil.formatDuration2, so the saved time must
        // match the text the field showed before the turn.
        assertEquals(picked, TimeUtil.formatDuration2((long) goal.getTargeTime()));
    }

    /** A finger drag on a wheel by dy pixels (negative: upwards, to the next values). */
    private static void drag(View wheel, float dy) {
        // All three events land at x 10, and y starts at 100, so the finger moves by dy from the
        // same point.
        touch(wheel, MotionEvent.ACTION_DOWN, 0);
        touch(wheel, MotionEvent.ACTION_MOVE, dy);
        touch(wheel, MotionEvent.ACTION_UP, dy);
    }

    private static void touch(View v, int action, float dy) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both t, and meta state is 0; only the action and the y
        // offset change between calls.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, 100 + dy, 0));
    }
}
