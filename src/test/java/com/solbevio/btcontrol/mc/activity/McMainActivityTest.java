/*
 * Robolectric tests that drive the medicine box's screens against a local stub server, which is
 * started once for the class and shared by every test. Most tests sign up their own phone number,
 * so each account's records stay apart in the server's store. `addReminder` carries a reminder
 * through the screens in order: the add screen, the medicine library, a new library entry, then
 * the time, start, keep and repeat dialogs, and finally "finish". Because Robolectric only records
 * started activities, each next screen is built by hand from the intent the previous one recorded.
 * The tests then check today's list, the server's records, the local databases and the calendar
 * inserts. The last test needs neither server nor screen and calls `McUtils` directly.
 */
package com.solbevio.btcontrol.mc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.mc.utils.McUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.McDrinkMedicineDB;
import com.solbevio.code.code.db.McRemindMedicineDB;
import com.solbevio.code.code.db.RemindMedicine;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.McRemindEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.picture_library.lib.PictureSelectorActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.HealthUser;
import stubserver.LocalServer;

/**
 * Two medicines put in the medicine box and a daily reminder for each (09:00 and 10:00) from
 * today's page and the reminders' page (its "+" tapped on its word Add); today's list shows both; the 09:00 one
 * is taken, which is logged and uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class McMainActivityTest {

    /**
     * Shared by all tests and created in `startServer`, so tests must not expect an empty store,
     * only their own account's records.
     */
    private static LocalServer server;
    /**
     * Set at the start of each test; `addReminder` reads it for the next started intent, so it
     * must be assigned before the first reminder is added.
     */
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void twoRemindersListedAndOneTaken() throws Exception {
        app = RuntimeEnvironment.getApplication();
        HealthUser.signUp(server, app, "13600000601", "女");
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        McMainActivity box = Robolectric.buildActivity(McMainActivity.class, new Intent(app, McMainActivity.class)).setup().get();
        // The parent of `addBto1` is today's page; its list is looked up later, after the tabs
        // have switched.
        View todayPage = (View) box.findViewById(R.id.addBto1).getParent();
        addReminder(box.findViewById(R.id.addBto1), "Aspirin", false);   // today's page
        addReminder(ControlWord.of(box.findViewById(R.id.addBto), "Add"), "Vitamin C", true);   // the reminders' page, shown after the first: its "+" by its word
        long account = server.store().accountByPhone("13600000601").id;
        // One "medic" record per reminder added.
        assertEquals(2, server.store().recordsOf(account, "medic").size());
        // The reminders' list sits two levels above `addBtoRemind`.
        RecyclerView reminders = ((View) box.findViewById(R.id.addBtoRemind).getParent().getParent()).findViewById(R.id.recyclerView);
        Finger.hold(reminders.getChildAt(0));   // only the delete question, no reminder page
        assertEquals(app.getString(R.string.reportDeleteTip), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_tv)).getText().toString());
        // No started activity shows that the long press did not also open the reminder's page.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        // Cancelled, so both reminders remain for today's list.
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_bt));
        Finger.tap(box.findViewById(R.id.remind_rb));   // back to today's
        RecyclerView today = todayPage.findViewById(R.id.recyclerView);
        // Polls until today's page is shown again with exactly the two rows.
        LocalServer.until(() -> today.isShown() && today.getChildCount() == 2);
        String listed = HealthUser.texts(today);
        // The listed text is the failure message, so a mismatch shows what was actually listed;
        // "|10:00|" is the second reminder's hour-later time.
        assertTrue(listed, listed.contains("Aspirin|") && listed.contains("Vitamin C|") && listed.contains("|10:00|"));

        // Row 0 is marked as taken; its state text should switch to the eaten label.
        View take = today.getChildAt(0).findViewById(R.id.stateText);
        Finger.tap(take);
        assertEquals(app.getString(R.string.mc_state_eat_end), ((android.widget.TextView) take).getText().toString());
        // Waits for the upload: one measurement with both filters null.
        LocalServer.until(() -> server.store().measurementsOf(account, null, null).size() == 1);
        assertEquals("medicine", server.store().measurementsOf(account, null, null).get(0).f.get("mtype"));
        assertTrue(McDrinkMedicineDB.getInstance(app).findUpdateDatas(Account.getInstance(app).getMainRoleInfo()).isEmpty());   // not edited since: nothing to send again
    }

    @Test
    public void reminderDeletedAsTheScreenClosesIsGoneFromThePhoneToo() throws Exception {
        app = RuntimeEnvironment.getApplication();
        HealthUser.signUp(server, app, "13725115601", "女");
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // The controller is kept so the screen can be driven to destroy later.
        ActivityController<McMainActivity> screen = Robolectric.buildActivity(McMainActivity.class, new Intent(app, McMainActivity.class)).setup();
        McMainActivity box = screen.get();
        addReminder(box.findViewById(R.id.addBto1), "Aspirin", false);
        long account = server.store().accountByPhone("13725115601").id;
        RecyclerView reminders = ((View) box.findViewById(R.id.addBtoRemind).getParent().getParent()).findViewById(R.id.recyclerView);
        // Switches to the reminders' page.
        Finger.tap(box.findViewById(R.id.setting_rb));
        LocalServer.until(() -> reminders.isShown() && reminders.getChildCount() == 1);
        // The dialog shown before holding; a newer one means the delete question has appeared.
        Dialog before = ShadowDialog.getLatestDialog();
        // At most three long presses, stopping as soon as a new dialog shows.
        for (int i = 0; i < 3 && ShadowDialog.getLatestDialog() == before; i++) {
            Finger.hold(reminders.getChildAt(0));   // again if the page's first sync reloaded the list under the finger
        }
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ok_bt)).getChildAt(0).performClick();   // deleted
        // Destroyed right after confirming, so the delete must finish without the screen.
        screen.pause().stop().destroy();   // and the screen closed before the reply
        int role = Account.getInstance(app).getMainRoleInfo().getId();
        // Both the server's "medic" records and the local rows for the main role must become
        // empty.
        LocalServer.until(() -> server.store().recordsOf(account, "medic").isEmpty() && McRemindMedicineDB.getInstance(app).findRoleAllByAccountId(role).isEmpty());
    }

    @Test
    public void remindersStartingAYearAheadGetPhoneEventsOnTheirOneDayOnly() throws Exception {
        app = RuntimeEnvironment.getApplication();
        HealthUser.signUp(server, app, "13725115602", "女");
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // A one-row calendar cursor: any column is index 0 and reads "1", so the app finds a
        // calendar with id "1".
        shadowOf(app.getContentResolver()).setCursor(CalendarContract.Calendars.CONTENT_URI, new BaseCursor() {   // the phone's calendar for reminders, id 1
            @Override public int getCount() { return 1; }
            @Override public boolean moveToLast() { return true; }
            @Override public int getColumnIndex(String column) { return 0; }
            @Override public String getString(int column) { return "1"; }
            @Override public void close() { }
        });
        McMainActivity box = Robolectric.buildActivity(McMainActivity.class, new Intent(app, McMainActivity.class)).setup().get();
        addReminder(box.findViewById(R.id.addBto1), "Aspirin", false, true, false);   // daily
        addReminder(ControlWord.of(box.findViewById(R.id.addBto), "Add"), "Vitamin C", false, true, true);   // weekly
        // The resolver's recorded inserts; copied into a new list each time they are read.
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(app.getContentResolver()).getInsertStatements();
        // Waits until the second reminder's event has been inserted.
        LocalServer.until(() -> new ArrayList<>(inserts).stream().anyMatch(s -> "Vitamin C".equals(s.getContentValues().getAsString(CalendarContract.Events.DESCRIPTION))));
        Set<String> days = new TreeSet<>();
        for (ShadowContentResolver.InsertStatement s : new ArrayList<>(inserts)) {
            // Only event inserts whose description is exactly one of the two medicine names.
            if (CalendarContract.Events.CONTENT_URI.equals(s.getUri()) && s.getContentValues().getAsString(CalendarContract.Events.DESCRIPTION).matches("Aspirin|Vitamin C")) {
                // Each start time is reduced to its day; the `TreeSet` keeps each day once.
                days.add(TimeUtil.parseTimes(s.getContentValues().getAsLong(CalendarContract.Events.DTSTART), "yyyy-MM-dd"));
            }
        }
        // With a keep time of one day, both the daily and the weekly reminder must fall on the
        // single chosen day.
        assertEquals(days.toString(), 1, days.size());   // a year ahead, for a day
    }

    @Test
    public void reminderIsInTodaysListWhileAnotherMemberIsChosen() throws Exception {
        app = RuntimeEnvironment.getApplication();
        HealthUser.signUp(server, app, "13725115603", "女");
        // The default role, renamed, is added as a second member; `added` collects the reply.
        RoleInfo child = new RoleLogic(app).getDefault();
        child.setNickname("Tom");
        HttpsAnswer added = new HttpsAnswer();
        new RoleLogic(app).add(1 /* RoleAddActivity.FLAG_ROLE_ADD */, child, added);
        // A null message means the add succeeded.
        assertNull(added.await().msg);
        Account.getInstance(app).setRoleInfo((RoleInfo) added.data);   // the other member chosen on the home page
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        McMainActivity box = Robolectric.buildActivity(McMainActivity.class, new Intent(app, McMainActivity.class)).setup().get();
        RecyclerView today = ((View) box.findViewById(R.id.addBto1).getParent()).findViewById(R.id.recyclerView);
        addReminder(box.findViewById(R.id.addBto1), "Aspirin", false);
        Finger.tap(box.findViewById(R.id.remind_rb));
        // The reminder still appears as one row while the child is the chosen member.
        LocalServer.until(() -> today.isShown() && today.getChildCount() == 1);
    }

    @Test
    public void oneOffReminderForTomorrowIsNotInTodaysList() {
        app = RuntimeEnvironment.getApplication();
        // Built directly, with no screen or server: open, beginning tomorrow, no repeat days, one
        // time.
        McRemindEntity once = new McRemindEntity();   // no repeat days, as the server keeps a one-off reminder
        once.setOpen(true);
        once.setBeginTime(TimeUtil.addDay(TimeUtil.getCurDate(), 1));
        once.setRepeatArr(new ArrayList<>());
        once.setTimeArr(Arrays.asList("09:00"));
        RemindMedicine remind = new RemindMedicine();
        remind.setId(1);
        remind.setRemind_context(JsonMapper.toJson(once));
        // The begin day is after today, so no entry is produced for today.
        assertTrue(McUtils.getOneTodayEntity(app, remind).isEmpty());
    }

    /** "+": a new medicine from the box, taken daily from today for a day, at 09:00 or an hour later. */
    private void addReminder(View plus, String medicine, boolean hourLater) throws InterruptedException {
        // Starts today and repeats daily.
        addReminder(plus, medicine, hourLater, false, false);
    }

    /**
     * The same, from today or from the same day a year ahead (its year picked one row down), daily
     * or weekly on the begin day's weekday.
     */
    private void addReminder(View plus, String medicine, boolean hourLater, boolean yearAhead, boolean weekly) throws InterruptedException {
        // The tap only records an intent, so the add screen is built from it.
        Finger.tap(plus);
        McRemindAddActivity add = Robolectric.buildActivity(McRemindAddActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        tap(add.findViewById(R.id.libraryText));
        McLibraryActivity library = Robolectric.buildActivity(McLibraryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView medicines = library.findViewById(R.id.recyclerView);
        // The last row of the library opens its add screen.
        medicines.getChildAt(medicines.getChildCount() - 1).performClick();   // "add a medicine"
        McLibraryAddActivity create = Robolectric.buildActivity(McLibraryAddActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Finger.tap(ControlWord.of(create.findViewById(R.id.image), "Picture"));   // the picture slot's word opens the album
        // Reading the album's intent here also removes it, so the next `getNextStartedActivity`
        // yields the library again.
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        ((EditText) create.findViewById(R.id.nameEdit)).setText(medicine);
        // Saving the new medicine; the library list then holds it just above the "add a medicine"
        // row.
        tap(create.findViewById(R.id.rightText));
        medicines.getChildAt(medicines.getChildCount() - 2).performClick();   // the one just added
        // Runs what the selection posted, so the add screen shows the chosen medicine.
        shadowOf(Looper.getMainLooper()).idle();

        // Without `hourLater` the time dialog's default row is confirmed.
        tap(add.findViewById(R.id.eatTimeBto));
        Dialog time = ShadowDialog.getLatestDialog();
        if (hourLater) {
            rowDown(time.findViewById(R.id.hour_picker));
        }
        // The click goes to the first child of the `sure_iv` group.
        Finger.tap(((ViewGroup) time.findViewById(R.id.sure_iv)).getChildAt(0));
        tap(add.findViewById(R.id.startTimeLayout));
        if (yearAhead) {
            rowDown(ShadowDialog.getLatestDialog().findViewById(R.id.year_picker));
        }
        Finger.tap(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.sure_iv)).getChildAt(0));   // today, or a year ahead
        // The keep-time dialog is confirmed on its default.
        tap(add.findViewById(R.id.keepTimeLayout));
        Finger.tap(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.sure_iv)).getChildAt(0));   // 1 day
        tap(add.findViewById(R.id.repeatLayout));
        Dialog repeat = ShadowDialog.getLatestDialog();
        if (weekly) {
            Finger.tap(repeat.findViewById(R.id.weekRb));
            // The weekday number of the chosen start date, read from the add screen.
            int day = TimeUtil.getWeek(((TextView) add.findViewById(R.id.startTimeResult)).getText().toString());
            // The week row starts on Monday, so day d maps to child (d + 5) % 7: 2 gives 0, 7
            // gives 5, 1 gives 6.
            Finger.tap(((ViewGroup) repeat.findViewById(R.id.weekLayout)).getChildAt((day + 5) % 7));   // Monday first
        } else {
            Finger.tap(repeat.findViewById(R.id.everyRb));
        }
        Finger.tap(repeat.findViewById(R.id.sureBto));
        tap(add.findViewById(R.id.rightText));   // "finish"
        // Waits until the add screen closes after saving.
        LocalServer.until(add::isFinishing);
    }

    /** A tap below a wheel's middle row, once it has settled. */
    private static void rowDown(View picker) {
        // 200 ms of looper time lets the wheel settle before it is touched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        long t = SystemClock.uptimeMillis();
        // Down and up at x 10, 5 px above the bottom edge, 50 ms apart: a short tap on the row
        // below the middle.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, picker.getHeight() - 5, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, picker.getHeight() - 5, 0));
    }

    /** A click, then what it posted (ButterKnife's listeners take one click a frame). */

    private static void tap(View v) {
        // Unlike `Finger.tap`, this idles 100 ms after the click, so the next click on the same
        // screen is not dropped.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
