/*
 * Drives the reminders screen against a local server started once for the class. The first test
 * edits two rows through the time editor and waits until the server's stored reminder list reads
 * the expected times. It then logs in again and checks that a fresh screen shows the edited
 * values, and that confirming the editor without moving a wheel keeps them. The second test pins
 * the default time zone to GMT, switches the first reminder on, and reads the shadow
 * AlarmManager's next alarm back as a local hour and minute. The edit helper carries each editor
 * round trip by hand, from the recorded start to the returned result.
 */
package com.solbevio.btcontrol.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Finger;
import stubserver.LocalServer;

/**
 * On Me › Reminders (RemindActivity): two weigh-in reminders set with the time editor's
 * wheels (one kept at 07:00, one moved to 12:01) are saved to the server as "HH:mm", come back
 * so after the next login, and the editor opened again keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindActivityTest {

    private static final String PHONE = "13623000031";
    /**
     * Shared by both tests and stopped once after all of them, so each test registers its own
     * phone number to keep their accounts apart.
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
    public void twoRemindersRoundTripThroughTheTimeEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.register(app, PHONE);
        server.logIn(app, PHONE);
        RemindActivity remind = Robolectric.buildActivity(RemindActivity.class, new Intent(app, RemindActivity.class)).setup().get();
        edit(remind, R.id.remind_weight_item_1, 0);
        edit(remind, R.id.remind_weight_item_2, 1);
        // Row 1 takes no step and row 2 one step, which gives 12:01; 20:00 belongs to a reminder
        // left unedited. The list is compared whole, so the count and order of the server's
        // entries matter too.
        LocalServer.until(() -> List.of("07:00", "12:01", "20:00").equals(serverTimes()));

        server.logIn(app, PHONE);   // the reminders come back with the login
        RemindActivity again = Robolectric.buildActivity(RemindActivity.class, new Intent(app, RemindActivity.class)).setup().get();
        assertEquals("07:00", ((TextView) again.findViewById(R.id.remind_weight_time_1)).getText().toString());
        assertEquals("12:01", ((TextView) again.findViewById(R.id.remind_weight_time_2)).getText().toString());
        // Zero steps: the editor is opened and confirmed untouched, and the row must still read
        // the time it was opened with.
        edit(again, R.id.remind_weight_item_1, 0);
        assertEquals("07:00", ((TextView) again.findViewById(R.id.remind_weight_time_1)).getText().toString());
    }

    @Test
    public void switchedOnReminderRingsAtItsTimeInThePhonesZone() throws Exception {
        TimeZone was = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT"));   // a phone outside GMT+8
        try {
            Application app = RuntimeEnvironment.getApplication();
            server.register(app, "13623000032");
            server.logIn(app, "13623000032");
            RemindActivity remind = Robolectric.buildActivity(RemindActivity.class, new Intent(app, RemindActivity.class)).setup().get();
            assertEquals("07:00", ((TextView) remind.findViewById(R.id.remind_weight_time_1)).getText().toString());
            Finger.tap(remind.findViewById(R.id.remind_weight_switch_1));
            Calendar rings = Calendar.getInstance();
            // triggerAtTime is epoch millis; read through a Calendar in the GMT default, hour 7
            // and minute 0 mean the alarm was set for 07:00 in the phone's own zone.
            rings.setTimeInMillis(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().triggerAtTime);
            assertEquals(7, rings.get(Calendar.HOUR_OF_DAY));
            assertEquals(0, rings.get(Calendar.MINUTE));
        } finally {
            // Restored in finally, so a failed assertion does not leave GMT set for later tests in
            // the same JVM.
            TimeZone.setDefault(was);
        }
    }

    /** Opens the row's time editor, moves its minute wheel down by steps, confirms, and hands the result back. */
    private static void edit(RemindActivity remind, int row, int steps) {
        Finger.tap(remind.findViewById(row));
        // The screen starts the editor for a result; the shadow only records that intent, so the
        // test takes it here and builds the editor from it.
        Intent open = shadowOf(remind).getNextStartedActivityForResult().intent;
        RemindTimeActivity editor = Robolectric.buildActivity(RemindTimeActivity.class, open).setup().get();
        View minutes = editor.findViewById(R.id.time_select_wheel_view_minute);
        for (int i = 0; i < steps; i++) {
            long t = SystemClock.uptimeMillis();
            float below = minutes.getHeight() / 2f + minutes.getHeight() / 5f;   // the next of its five rows
            // A down and an up at the same spot, 50 ms apart, make a tap with no drag. With a
            // height of 500, below is 250 + 100 = 350, the middle of the fourth of five 100-pixel
            // rows, just under the centre row.
            minutes.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, below, 0));
            minutes.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, below, 0));
            View screen = editor.getWindow().getDecorView();
            Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
            // Each 16 ms idle advances the clock by one frame, and each draw lets the wheel take
            // its next scroll position; 30 frames give it about 480 ms to settle before the next
            // step.
            for (int f = 0; f < 30; f++) {   // the frames in which the wheel comes to rest
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                screen.draw(frame);
            }
        }
        // Runs whatever is still posted, so the wheel's final value is in place before confirming.
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tap(editor.findViewById(R.id.sure_tv));
        // Feeds the editor's result code and intent to the screen's result handling, which is
        // where the row takes its new time.
        shadowOf(remind).receiveResult(open, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    private static List<String> serverTimes() {
        List<String> times = new ArrayList<>();
        // The raw stored account: its remind field is a list of maps, each with a remind_time. A
        // missing field gives an empty list, so the comparison just fails and the polling goes on.
        Object remind = server.store().accountByPhone(PHONE).f.get("remind");
        for (Object r : remind == null ? List.of() : (List<?>) remind) times.add(String.valueOf(((Map<?, ?>) r).get("remind_time")));
        return times;
    }
}
