/*
 * Robolectric tests of the menstruation screens against a local stub server shared by the class,
 * with native graphics so drawables and view bitmaps hold real pixels for the contrast checks. The
 * first test goes from the guide (opened because no settings exist yet) to the main page. There it
 * records today's period, checks the late-days text, the last cycle's length and the next
 * prediction, then adds a symptom and opens settings. The second test writes 135 periods straight
 * into the local databases and swipes the "My cycles" list to its end, reading each year's rows
 * once. `settle` is called between steps so background loads can post back to the main looper.
 */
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
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.MenstruationRecordDB;
import com.solbevio.code.code.db.MenstruationSettingDB;
import com.solbevio.code.code.menstruation.MenstruationManager;
import com.solbevio.code.code.menstruation.model.MenstruationRecordEntity;
import com.solbevio.code.code.menstruation.model.MenstruationSettingEntity;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;

import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.HealthUser;
import stubserver.LocalServer;

/**
 * The guide's first period a month back, the second recorded today from the cycle page, which
 * then shows the last cycle's length (readable on its pill, as on the other phases' pills) and predicts the next
 * period from it; a symptom noted for today.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // the pills' paint
public class MenstruationMainActivityTest {

    /**
     * Started once for the class and shared by both tests, each on its own phone number.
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
    public void twoPeriodsGiveTheCycleThePredictionAndASymptom() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HealthUser.signUp(server, app, "13600000701", "女");
        Robolectric.buildActivity(MenstruationMainActivity.class, new Intent(app, MenstruationMainActivity.class)).setup();
        // The first main screen only starts the guide; the test waits until that start is
        // recorded.
        LocalServer.until(() -> shadowOf(app).peekNextStartedActivity() != null);   // no settings yet: the guide
        MenstruationGuideActivity guide = Robolectric.buildActivity(MenstruationGuideActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        View month = guide.findViewById(R.id.month_picker);
        // y = 5 falls in the wheel's top row, one row above the middle.
        long t = SystemClock.uptimeMillis();   // a tap above the middle row: the last period began a month ago
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 5, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 5, 0));
        // Four presses of the bottom button accept each offered value.
        for (int step = 0; step < 4; step++) {   // date, duration, cycle and reminder as offered
            settle();
            Finger.tap(guide.findViewById(R.id.bottom_bt));
        }
        long account = server.store().accountByPhone("13600000701").id;
        // Waits for the guide's settings to reach the server.
        LocalServer.until(() -> !server.store().recordsOf(account, "menstruation/cycle-setting").isEmpty());

        LocalDate today = LocalDate.now();
        // cycle is the number of days from a month ago to today (28 to 31); with 31, late is 31 -
        // 27 = 4.
        long cycle = ChronoUnit.DAYS.between(today.minusMonths(1), today), late = cycle - 27;   // 28 days offered; late counts the expected day
        // A fresh main screen, now that settings exist, so it shows the cycle page.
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
        // After today's record, the summary gives the length of the cycle that just ended.
        LocalServer.until(() -> summary.getText().toString().equals(app.getString(R.string.days_of_last_cycle, String.valueOf(cycle))));
        assertEquals(app.getString(R.string.day_index, "1"), ((TextView) main.findViewById(R.id.state_time_tv)).getText().toString());
        assertEquals("Period", title.getText().toString());   // "Period", "Day 1"
        // This pill's background and the other phases' pills; each is assumed to be a bitmap
        // drawable.
        for (Drawable pill : new Drawable[]{summary.getBackground(), app.getDrawable(R.drawable.menstration_summary_bg_2),
                app.getDrawable(R.drawable.menstration_summary_bg_3), app.getDrawable(R.drawable.menstration_summary_bg_4)}) {
            Bitmap paint = ((BitmapDrawable) pill).getBitmap();   // this pill and the other phases': the summary reads on each
            // The centre pixel is taken as the pill's ground colour.
            int ground = paint.getPixel(paint.getWidth() / 2, paint.getHeight() / 2);
            // 4.5 is the WCAG contrast ratio required for normal text.
            assertTrue(ColorUtils.calculateContrast(summary.getCurrentTextColor(), ground) >= 4.5);
        }
        ArrayList<View> now = new ArrayList<>();   // today on the calendar, a period day now: its word reads on its mark
        // Today's cell on the calendar, found by its text.
        main.getWindow().getDecorView().findViewsWithText(now, "今", View.FIND_VIEWS_WITH_TEXT);
        Bitmap mark = ((BitmapDrawable) now.get(0).getBackground()).getBitmap();
        // A lower bar of 3 for the cell's word against the centre of its mark.
        assertTrue(ColorUtils.calculateContrast(((TextView) now.get(0)).getCurrentTextColor(), mark.getPixel(mark.getWidth() / 2, mark.getHeight() / 2)) >= 3);
        long next = MenstruationManager.getInstance(app).calMenstruationPredictionPeriods().get(0)[0];
        // The first predicted period starts `cycle` days after today, for example 31 days on.
        assertEquals(today.plusDays(cycle).toString(), TimeUtil.parseTimes(next, "yyyy-MM-dd"));

        Finger.tap(ControlWord.of(main.findViewById(R.id.add_feeling), "Add"));   // add a feeling, by its word
        MenstruationSymptomSetActivity symptoms = Robolectric.buildActivity(MenstruationSymptomSetActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        // The tappable item is the parent of the body-symptom group's `name_tv`.
        View none = (View) symptoms.findViewById(R.id.type_body_symptom).findViewById(R.id.name_tv).getParent();
        none.requestRectangleOnScreen(new Rect(0, 0, none.getWidth(), none.getHeight()), true);   // scrolled to, below the period's groups
        Finger.tap(none);
        // A non-null foreground marks the item as picked.
        LocalServer.until(() -> ((View) symptoms.findViewById(R.id.type_body_symptom).findViewById(R.id.name_tv).getParent()).getForeground() != null);
        TextView word = symptoms.findViewById(R.id.type_body_symptom).findViewById(R.id.name_tv);   // picked: its word still reads
        Bitmap picked = com.solbevio.code.code.util.ScreenUtils.getViewBitmap((View) word.getParent());
        // Sampled at the word's horizontal centre, 2 px below its top; OR-ing 0xFF000000 makes the
        // colour opaque, as `calculateContrast` requires an opaque background.
        assertTrue("a picked symptom's word reads", ColorUtils.calculateContrast(word.getCurrentTextColor(), picked.getPixel(word.getLeft() + word.getWidth() / 2, word.getTop() + 2) | 0xFF000000) >= 3);
        Finger.tap(symptoms.findViewById(R.id.ok));
        LocalServer.until(() -> HealthUser.texts(main.findViewById(R.id.symptom_list)).contains(app.getString(R.string.body_sym_1)));
        // One symptoms record on the server.
        assertEquals(1, server.store().recordsOf(account, "menstruation/symptoms").size());

        Finger.tap(ControlWord.of(main.findViewById(R.id.settings), app.getString(R.string.set)));   // the settings, by their word
        assertEquals(MenstruationSettingsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void myCyclesListsEachOfFourteenYearsCyclesOnceAndEndsWithNoMore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HealthUser.signUp(server, app, "13600000702", "女");
        RoleInfo role = Account.getInstance(app).getRoleInfo();
        // Settings are written straight to the local database, without the guide or the server.
        MenstruationSettingDB.getInstance(app).create(new MenstruationSettingEntity(0, 1, role.getAccount_id(), role.getId(), 1, 3, 36, 14, "2024-01-01 00:00:00", "2024-01-01 00:00:00"));
        // 135 periods 36 days apart reach 5 + 134 × 36 = 4829 days back.
        int periods = 135;   // 3-day periods 36 days apart, over 14 years back from 5 days ago
        for (int k = 0; k < periods; k++) {
            for (int d = 0; d < 3; d++) {
                // Period k, day d: k = 0 covers 5, 4 and 3 days ago; k = 1 covers 41 to 39 days
                // ago. Ids k * 3 + d + 1 run from 1 to 405.
                String day = LocalDate.now().minusDays(5 + 36L * k - d).toString();
                MenstruationRecordDB.getInstance(app).create(new MenstruationRecordEntity(0, k * 3 + d + 1, role.getAccount_id(), role.getId(), 1, day, day, day));
            }
        }
        MenstruationMainActivity main = Robolectric.buildActivity(MenstruationMainActivity.class, new Intent(app, MenstruationMainActivity.class)).setup().get();
        View history = main.findViewById(R.id.history_layout);
        LocalServer.until(history::isShown);
        // Scrolled into view so the tap lands on it.
        history.requestRectangleOnScreen(new Rect(0, 0, history.getWidth(), history.getHeight()), true);
        Finger.tap(history);   // "My cycles"
        // `visible()` attaches the window, so the later locations are real.
        MenstruationCycleListActivity cycles = Robolectric.buildActivity(MenstruationCycleListActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        RecyclerView list = cycles.findViewById(R.id.cycle_list);
        TextView state = cycles.findViewById(R.id.list_state_tv);
        settle();
        // Keyed by adapter position, so a year read again after a swipe overwrites its entry
        // instead of adding it twice.
        Map<Integer, List<String>> years = new TreeMap<>();   // each year's shown rows by its place in the list
        // At most 81 reads, stopping once the end state is shown.
        for (int swipe = 0; swipe <= 80; swipe++) {   // swiped up to the end, reading the years shown
            for (int i = 0; i < list.getChildCount(); i++) {
                View year = list.getChildAt(i);
                List<String> rows = new ArrayList<>();
                ViewGroup cyclesOfYear = year.findViewById(R.id.cycles_list);
                for (int r = 0; r < cyclesOfYear.getChildCount(); r++) {
                    // Prefixed with the year's date text, so the same row text in two years stays
                    // distinct.
                    rows.add(((TextView) year.findViewById(R.id.date_tv)).getText() + " " + ((TextView) cyclesOfYear.getChildAt(r).findViewById(R.id.date_tv)).getText());
                }
                years.put(list.getChildAdapterPosition(year), rows);
            }
            if (state.isShown()) break;
            Finger.swipeUp(list);
            settle();
        }
        List<String> rows = new ArrayList<>();
        years.values().forEach(rows::addAll);
        assertEquals(periods, rows.size());   // the cycle in progress and each earlier one, once
        // 135 distinct rows, so no cycle is listed twice.
        assertEquals(periods, new HashSet<>(rows).size());
        assertTrue(state.isShown());   // at the end: "No more", under a whole last row
        assertEquals(app.getString(R.string.loadOver), state.getText().toString());
        ViewGroup lastYear = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.cycles_list);
        View lastRow = lastYear.getChildAt(lastYear.getChildCount() - 1);
        int[] row = new int[2], tip = new int[2];
        lastRow.getLocationInWindow(row);
        state.getLocationInWindow(tip);
        // The last row's bottom edge must not pass the top of "No more".
        assertTrue("the last row ends at " + (row[1] + lastRow.getHeight()) + ", No more at " + tip[1], row[1] + lastRow.getHeight() <= tip[1]);
    }

    /** The screen's background loads and what they post. */
    private static void settle() throws InterruptedException {
        // Ten rounds of 100 ms of looper time, each followed by 30 ms of real sleep so background
        // threads can post back.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }
}
