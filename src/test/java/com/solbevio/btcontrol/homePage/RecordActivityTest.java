/*
 * Drives the weight history screen under Robolectric against a local stub server. Each test clears
 * the local weight table, registers an account with a main member and writes weighings straight
 * into the local weight database. It then opens RecordActivity and builds each screen it starts
 * from the intent it recorded. The first test tags a weighing before the history opens, then
 * checks the weighing-time tip from the list and the calendar, the calendar's colours and morning
 * filter, the trend screen, and the comparison that hands two weighings to the share screen. The
 * second checks the figures a calendar day shows for all day and for each time of day.
 */
package com.solbevio.btcontrol.homePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.share.ShareIndexActivity;
import com.solbevio.code.code.bodystatuslabel.BodyStatusLabel;
import com.solbevio.code.code.bodystatuslabel.BodyStatusLabelEngine;
import com.solbevio.code.code.bodystatuslabel.Feeling;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.timessquare.CalendarPickerView;
import com.solbevio.code.code.db.DB;

import java.util.Calendar;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.HealthUser;
import stubserver.LocalServer;

/**
 * The weight history after a weighing was tagged (the tag's message is on the bus when the
 * history opens), its calendar (both months, a gain and a loss in their colours, the morning filter)
 * and trend, and the comparison of two weighings; the list's and the calendar's "When to weigh" show the
 * weighing-time tip.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    /**
     * Shared by both tests, started once before them and stopped after; each test registers its
     * own phone number, so their accounts stay apart.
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
    public void historyOfATaggedWeighingOpensItsCalendarTrendAndComparison() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DB.getInstance(app).delete("cs_weight", null, null);   // a new phone's records: the app's database outlives a test
        // The tags' table is cleared too, because this test stores a tag through the label engine.
        DB.getInstance(app).delete("cs_weight_status", null, null);
        long account = server.register(app, "13824300001");
        RoleInfo me = server.addMainMember(app, "Me");
        String today = TimeUtil.getCurDate();
        WeightEntity first = weight(600, account, me, TimeUtil.addDay(today, -40) + " 07:40:00", 70.0f);   // a month before
        WeightEntity older = weight(601, account, me, TimeUtil.addDay(today, -2) + " 07:40:00", 70.4f);
        // Older is 0.4 kg above first, a gain; newer is 0.5 kg below older, a loss. At 21:00,
        // newer is the only weighing outside the morning, so the morning filter later hides it.
        WeightEntity newer = weight(602, account, me, TimeUtil.addDay(today, -1) + " 21:00:00", 69.9f);

        BodyStatusLabel label = new BodyStatusLabel();   // tagged on its report, as WeightStatusActivity does
        label.setWeightEntity(newer);
        label.setFeelings(Collections.singletonList(Feeling.Happy));
        HttpsAnswer tagged = new HttpsAnswer();
        // The tag is stored before RecordActivity is built, so its message is already waiting when
        // the history opens; await blocks until the stub answers, and a null msg means success.
        BodyStatusLabelEngine.getInstance(app).createOrModifyBodyStatusLabel(label, tagged);
        assertNull(tagged.await().msg);

        ActivityController<RecordActivity> history = Robolectric.buildActivity(RecordActivity.class,
                new Intent(app, RecordActivity.class)).setup();
        RecordActivity screen = history.get();
        // Rows arrive asynchronously, so this polls until both weighings' rows are attached to the
        // list.
        LocalServer.until(() -> row(screen, older) != null && row(screen, newer) != null);
        Finger.tapWord(screen.findViewById(R.id.time_tips_icon));   // the list's "When to weigh" shows the weighing-time tip
        weighingTimeTipShownAndClosed();

        Finger.tap(ControlWord.of(screen.findViewById(R.id.date_entry), "Calendar"));
        Activity dates = open(screen);
        assertEquals(WeightRecordCalendarActivity.class, dates.getClass());
        Finger.tap(ControlWord.of(dates.findViewById(R.id.time_tips_icon), "When to weigh"));   // and the calendar's
        weighingTimeTipShownAndClosed();
        CalendarPickerView calendar = dates.findViewById(R.id.calendarView);
        LocalServer.until(() -> calendar.getCount() > 0);   // all day: both months, a gain in the "over" colour, a loss not
        // Forty days back always falls in an earlier month than today, so this lookup scrolls the
        // calendar to a second month.
        assertEquals(color(R.color.calendar_normal_weight), shown(calendar, first).getCurrentTextColor());
        assertEquals(color(R.color.calendar_over_weight), shown(calendar, older).getCurrentTextColor());
        assertEquals(color(R.color.calendar_normal_weight), shown(calendar, newer).getCurrentTextColor());
        Finger.tap(dates.findViewById(R.id.morning_bt));   // the evening weighing leaves, the 07:40 ones stay
        LocalServer.until(() -> shown(calendar, newer) == null);
        assertNotNull(shown(calendar, first));
        assertNotNull(shown(calendar, older));
        Finger.tap(ControlWord.of(screen.findViewById(R.id.trend_entry), "Trend"));
        assertEquals(WeightTrendActivity.class, open(screen).getClass());

        Finger.tap(screen.findViewById(R.id.data_compare_bt));
        // The calendar entry can still be looked up by its word, but a zero width shows it takes
        // no room while comparing.
        assertEquals(0, ControlWord.of(screen.findViewById(R.id.date_entry), "Calendar").getWidth());   // gone with its mark while comparing
        assertFalse(screen.findViewById(R.id.time_tips_icon).isShown());   // the tip's mark and its word too
        // Newer is picked before older; the sum check below holds whichever of the two the share
        // screen receives as current or last.
        Finger.tap(row(screen, newer).findViewById(R.id.info_card));
        Finger.tap(row(screen, older).findViewById(R.id.info_card));
        Finger.tap(screen.findViewById(R.id.sure_tv));
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShareIndexActivity.class.getName(), share.getComponent().getClassName());
        WeightEntity left = share.getParcelableExtra(ShareIndexActivity.INTENT_KEY_CURRENT_WEIGHT);
        WeightEntity right = share.getParcelableExtra(ShareIndexActivity.INTENT_KEY_LAST_WEIGHT);
        assertNotNull(left);
        assertNotNull(right);
        // 69.9 + 70.4 = 140.3, compared within 0.01 kg to allow for float rounding.
        assertEquals(69.9f + 70.4f, left.getWeight() + right.getWeight(), 0.01f);
    }

    @Test
    public void calendarShowsADaysAverageAllDayAndEachTimeOfDayItsOwn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only the weight table is cleared, since this test stores no tags.
        DB.getInstance(app).delete("cs_weight", null, null);
        long account = server.register(app, "13824300002");
        RoleInfo me = server.addMainMember(app, "Me");
        String today = TimeUtil.getCurDate();
        WeightEntity morning = weight(610, account, me, TimeUtil.addDay(today, -2) + " 07:30:00", 69.8f);
        WeightEntity afternoon = weight(611, account, me, TimeUtil.addDay(today, -2) + " 14:00:00", 70.2f);
        WeightEntity night = weight(612, account, me, TimeUtil.addDay(today, -1) + " 21:00:00", 70.5f);

        RecordActivity screen = Robolectric.buildActivity(RecordActivity.class, new Intent(app, RecordActivity.class)).setup().get();
        Finger.tap(ControlWord.of(screen.findViewById(R.id.date_entry), "Calendar"));
        Activity dates = open(screen);
        CalendarPickerView calendar = dates.findViewById(R.id.calendarView);
        LocalServer.until(() -> calendar.getCount() > 0);
        // Morning and afternoon share one day, so the all-day cell shows their mean: (69.8 + 70.2)
        // / 2 = 70.00. Night is alone on its day and shows 70.50.
        assertEquals("70.00", text(calendar, morning));   // all day: the average of the day's two
        assertEquals("70.50", text(calendar, night));
        Finger.tap(dates.findViewById(R.id.morning_bt));
        // Under the morning filter the night's day has no weighing, so its weight text hides and
        // the helper returns null.
        LocalServer.until(() -> text(calendar, night) == null);
        assertEquals("69.80", text(calendar, morning));
        Finger.tap(dates.findViewById(R.id.afternoon_bt));
        LocalServer.until(() -> "70.20".equals(text(calendar, afternoon)));
        Finger.tap(dates.findViewById(R.id.night_bt));
        // Morning and afternoon share one cell, so under the night filter that cell goes empty
        // while the night's day shows its own 70.50.
        LocalServer.until(() -> text(calendar, afternoon) == null);
        assertEquals("70.50", text(calendar, night));
    }

    /** The weighing-time tip is open; its close mark closes it. */
    private static void weighingTimeTipShownAndClosed() {
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        // The tip's message is searched for among all texts in the dialog's window, not in one
        // fixed view.
        assertTrue(HealthUser.texts(tip.getWindow().getDecorView()).contains(RuntimeEnvironment.getApplication().getString(R.string.weight_time_tip_msg)));
        Finger.tap(tip.findViewById(R.id.closeImg));
        assertFalse(tip.isShowing());
    }

    private static String text(CalendarPickerView calendar, WeightEntity weight) {
        // Passes on the helper's null when the day's weight text is hidden.
        TextView shown = shown(calendar, weight);
        return shown == null ? null : shown.getText().toString();
    }

    private static WeightEntity weight(long id, long account, RoleInfo role, String time, float kg) {
        WeightEntity entity = new WeightEntity();
        // The weighing goes straight into the local database, with no request to the stub server.
        entity.setId(id);   // uploaded: the server's id
        entity.setAccount_id(account);
        entity.setRole_id(role.getId());
        entity.setWeight_time(time);
        entity.setWeight(kg);
        WeightDataDB.getInstance(RuntimeEnvironment.getApplication()).create(entity);
        return entity;
    }

    /** The weight on the calendar's cell of the weighing's day, its month scrolled to; null when none shows. */
    private static TextView shown(CalendarPickerView calendar, WeightEntity weight) {
        Calendar day = Calendar.getInstance();
        // Only the weighing's date part, in the yyyy-MM-dd form, is parsed, giving the day's
        // timestamp that the calendar cell carries as its tag.
        day.setTimeInMillis(TimeUtil.getTimestamp(weight.getWeight_time().substring(0, 10), "yyyy-MM-dd"));
        for (int m = 0; m < calendar.getCount(); m++) {
            Calendar month = (Calendar) calendar.getItemAtPosition(m);
            // Calendar items are months; only the one whose year and month both match the
            // weighing's is used.
            if (month.get(Calendar.YEAR) != day.get(Calendar.YEAR) || month.get(Calendar.MONTH) != day.get(Calendar.MONTH)) continue;
            calendar.setSelection(m);
            // Scrolling to the month is applied only after the main looper runs, so its view is
            // laid out before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            // List children are only the visible ones, so the adapter position is shifted by the
            // first visible position to get the child index.
            View monthView = calendar.getChildAt(m - calendar.getFirstVisiblePosition());
            TextView text = monthView.findViewWithTag(day.getTimeInMillis()).findViewById(R.id.weightText);
            return text.isShown() ? text : null;
        }
        // Reached only when no month in the calendar matches the weighing's date.
        throw new AssertionError("the calendar has no month of " + weight.getWeight_time());
    }

    /**
     * Resolves the colour resource to the int form that getCurrentTextColor returns, so the two
     * compare directly.
     */
    private static int color(int id) {
        return RuntimeEnvironment.getApplication().getColor(id);
    }

    /** The history row of the weighing, once shown. */
    private static View row(Activity screen, WeightEntity weight) {
        // A row shows the weighing time's month-day part and its hour-minute part on two lines; a
        // 07:40:00 weighing shows 07:40 on the second line.
        String shown = weight.getWeight_time().substring(5, 10) + "\n" + weight.getWeight_time().substring(11, 16);
        ViewGroup list = screen.findViewById(R.id.recyclerView);
        // The list may not be inflated yet, and only attached rows are searched, so an off-screen
        // row gives null.
        for (int c = 0; list != null && c < list.getChildCount(); c++) {
            TextView date = list.getChildAt(c).findViewById(R.id.dateText);
            if (date != null && date.isShown() && shown.contentEquals(date.getText())) return list.getChildAt(c);
        }
        return null;
    }

    private static Activity open(Activity from) throws ClassNotFoundException {
        Intent started = shadowOf(from).getNextStartedActivity();
        // The started screen is built from the very intent that started it, so it gets the same
        // extras the app passed.
        Class<? extends Activity> type = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, started).setup().get();
    }
}
