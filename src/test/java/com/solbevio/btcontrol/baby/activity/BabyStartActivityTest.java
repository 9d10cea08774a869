package com.solbevio.btcontrol.baby.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.db.BabyDataDB;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BabyEntity;
import com.solbevio.code.model.BabyPunchEntity;
import com.solbevio.code.model.trend.PointUtil;
import com.solbevio.code.view.BabyMonthTrendView;
import com.solbevio.code.view.BabyTrendView;
import com.solbevio.code.view.picture_library.lib.entity.LocalMedia;
import com.solbevio.code.view.wheel.WheelDrag;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.HealthUser;
import stubserver.LocalServer;
import stubserver.StubStore;

/**
 * A baby added from the baby tools' start (name, sex, a birthday a year back), two growth records
 * (today and a month earlier) uploaded and listed against the standards, the baby's info and a new
 * growth moment opening their forecast and milestone pages, the growth chart's point
 * opening its month, the vaccine reminder switched on, and twelve records, listed five at a time, swiped to the
 * oldest and then to the list's No more; twelve growth moments a month apart, each listed once down to No more
 * with the moments tab's buttons clear of the bar, and By month's twelve groups headed by the baby's age; a moment
 * posted with its photo's date, chosen on the Photo date page, and listed with that date.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class BabyStartActivityTest {

    private static LocalServer server;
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
    public void babyRecordsAreChartedAndVaccinesReminded() throws Exception {
        addBaby("13600000501", "Leo", 1);
        BabyMainActivity home = Robolectric.buildActivity(BabyMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        String born = Account.getInstance(app).getBabyRoleInfo().getBirthday();
        assertTrue(born, born.startsWith(String.valueOf(Integer.parseInt(TimeUtil.getCurDate().substring(0, 4)) - 1)));

        addRecord(home, false, 10, 3);   // today: 70.0 cm, 8.3 kg from 60 cm, 8.0 kg
        addRecord(home, true, -2, -3);   // a month before: 68.0 cm, 8.0 kg from the last record
        long account = server.store().accountByPhone("13600000501").id;
        LocalServer.until(() -> server.store().measurementsOf(account, null, null).size() == 2);
        StubStore.Rec earlier = server.store().measurementsOf(account, null, null).get(1);
        assertEquals(68.0, ((Number) earlier.f.get("height")).doubleValue(), 0.01);
        assertEquals(TimeUtil.addMonth(TimeUtil.getCurDate(), -1) + " 00:00:00", earlier.f.get("weight_time"));
        String list = HealthUser.texts(home.findViewById(R.id.recyclerView));
        assertTrue(list, list.contains("70.0cm|") && list.contains("68.0cm|"));
        Finger.tap(home.findViewById(R.id.recyclerView).findViewById(R.id.nameText));   // the baby's name: its info
        BabyInfoActivity info = Robolectric.buildActivity(BabyInfoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Finger.tap(info.findViewById(R.id.forecastLayout));
        assertEquals(BabyForecastActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Finger.tap(home.findViewById(R.id.footRb));   // growth moments: a new one, its milestone
        Finger.tap(home.findViewById(R.id.punchImage));
        BabyPunchActivity punch = Robolectric.buildActivity(BabyPunchActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Finger.tap(punch.findViewById(R.id.fristLayout));
        assertEquals(BabyChooseFirstActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        Finger.tap(home.findViewById(R.id.trendRb));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BabyTrendView chart = home.findViewById(R.id.trendView);   // the height page
        float y = chart.getYCalAxle(70f);
        for (int x = chart.getWidth() - 1; x > 0 && shadowOf(app).peekNextStartedActivity() == null; x -= 10) {
            long t = SystemClock.uptimeMillis();   // a tap along the row of today's height, from the right
            chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
        Intent month = shadowOf(app).getNextStartedActivity();   // today's point: the baby's month now
        assertEquals(TimeUtil.addMonth(born, TimeUtil.getBabyMonth(born, TimeUtil.getCurDate())), month.getStringExtra("startTime"));

        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        Finger.tap(home.findViewById(R.id.vaccineRb));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Finger.tap(home.findViewById(R.id.remindLayout));
        BabyVaccRemindActivity remind = Robolectric.buildActivity(BabyVaccRemindActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(((CompoundButton) remind.findViewById(R.id.switchBto)).isChecked());   // on from the start
        Finger.tap(remind.findViewById(R.id.timeLayout));
        Dialog time = ShadowDialog.getLatestDialog();
        View hour = time.findViewById(R.id.hour_picker);
        long t = SystemClock.uptimeMillis();   // a tap below the middle row: an hour later
        hour.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, hour.getHeight() - 5, 0));
        hour.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, hour.getHeight() - 5, 0));
        Finger.tap(((ViewGroup) time.findViewById(R.id.sure_iv)).getChildAt(0));
        assertEquals("10:00", ((TextView) remind.findViewById(R.id.timeText)).getText().toString());
        assertEquals(app.getString(R.string.baby_vaccine_remind_open_state), ((TextView) home.findViewById(R.id.remindStateText)).getText().toString());

        Finger.tap(home.findViewById(R.id.recordRb));   // twelve records, listed five at a time
        for (int m = 2; m <= 11; m++) {   // ten more, two to eleven months back, stored as the add page stores them
            BabyEntity older = new BabyEntity();
            older.setHeight(60);
            older.perfectEntity(Account.getInstance(app).getBabyRoleInfo(), TimeUtil.addMonth(TimeUtil.getCurDate(), -m));
            BabyDataDB.getInstance(app).create(older);
        }
        addRecord(home, false, 0, 0);   // today's saved again: the list reloads
        RecyclerView records = home.findViewById(R.id.recyclerView);
        String oldest = TimeUtil.addMonth(TimeUtil.getCurDate(), -11);
        for (int i = 0; i < 6 && !HealthUser.texts(records).contains(oldest); i++) swipeUp(records);
        assertTrue(HealthUser.texts(records), HealthUser.texts(records).contains(oldest));
        swipeUp(records);   // no more records: the list's end says so
        assertTrue(HealthUser.texts(records), HealthUser.texts(records).contains(app.getString(R.string.loadOver)));
    }

    @Test
    public void theMonthChartLaidOutBeforeItsStandardsPlacesThemOnceGiven() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.setContentView(R.layout.activity_baby_trend_detalis);   // the month page's chart, laid out still empty
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BabyMonthTrendView chart = screen.findViewById(R.id.trendView);
        ArrayList<PointUtil> low = new ArrayList<>(), mid = new ArrayList<>(), high = new ArrayList<>();
        for (int i = 0; i < 2; i++) {   // a month's standards, from its start to its end
            low.add(new PointUtil(3f + i));
            mid.add(new PointUtil(4f + i));
            high.add(new PointUtil(5f + i));
        }
        chart.setStandard(low, mid, high, new ArrayList<>(), android.R.color.black, android.R.color.white,
                Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), "2025-01-01", "2025-02-01");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(high.get(1).getXY());   // then placed on the chart
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the chart's pixels are drawn
    public void aFewDaysChartStaysAtItsAxisWhenDraggedLeft() {
        BabyMonthTrendView chart = chartFrom("2025-01-03");   // all in view
        Bitmap before = picture(chart);
        float x = chart.getWidth() / 2f, y = chart.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();   // a small drag to the left: nothing to scroll to
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x - 10, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x - 10, y, 0));
        assertTrue(before.sameAs(picture(chart)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the chart's pixels are drawn
    public void theMonthChartFollowsASlowDrag() {
        BabyMonthTrendView chart = chartFrom("2025-02-01");
        Bitmap before = picture(chart);
        float x = chart.getWidth() / 2f, y = chart.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();   // a slow drag to the left, 1 px a step
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 30; i++) {
            chart.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x - i, y, 0));
        }
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 620, MotionEvent.ACTION_UP, x - 30, y, 0));
        assertFalse(before.sameAs(picture(chart)));   // the days have moved left
    }

    /** The month page's chart, laid out with two days of standards from 2025-01-01, drawn to the given end day. */
    private static BabyMonthTrendView chartFrom(String end) {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.setContentView(R.layout.activity_baby_trend_detalis);
        BabyMonthTrendView chart = screen.findViewById(R.id.trendView);
        ArrayList<PointUtil> low = new ArrayList<>(), mid = new ArrayList<>(), high = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            low.add(new PointUtil(3f + i));
            mid.add(new PointUtil(4f + i));
            high.add(new PointUtil(5f + i));
        }
        chart.setStandard(low, mid, high, new ArrayList<>(), android.R.color.black, android.R.color.white,
                Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), "2025-01-01", end);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return chart;
    }

    private static Bitmap picture(View view) {
        Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(picture));
        return picture;
    }

    /** A new account's baby from the baby tools' start: a name, a boy, a birthday years back. */
    private void addBaby(String phone, String name, int yearsBack) throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        HealthUser.signUp(server, app, phone, "女");
        Robolectric.buildActivity(BabyStartActivity.class, new Intent(app, BabyStartActivity.class)).setup();
        BabyChooseSexActivity sex = Robolectric.buildActivity(BabyChooseSexActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) sex.findViewById(R.id.nickEdit)).setText(name);
        Finger.tap(sex.findViewById(R.id.manRb));
        BabyAddBrithdayActivity birthday = Robolectric.buildActivity(BabyAddBrithdayActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        WheelDrag.drag(birthday.findViewById(R.id.yearWheel), -yearsBack);
        Finger.tap(birthday.findViewById(R.id.nextBto));
        LocalServer.until(birthday::isFinishing);
    }

    /** A finger's swipe up over the list, which then settles. */
    private static void swipeUp(View list) {
        Finger.swipeUp(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The records page's "+", the date moved back a month if asked, height and weight from their defaults. */
    private void addRecord(BabyMainActivity home, boolean monthBefore, int cm, int tenthsKg) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Finger.tap(home.findViewById(R.id.addBto));
        BabyAddValueActivity add = Robolectric.buildActivity(BabyAddValueActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        if (monthBefore) {
            Finger.tap(add.findViewById(R.id.dateText));
            Dialog date = ShadowDialog.getLatestDialog();
            View month = date.findViewById(R.id.month_picker);
            long t = SystemClock.uptimeMillis();   // a tap above the middle row: one month back
            month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 5, 0));
            month.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 5, 0));
            Finger.tap(((ViewGroup) date.findViewById(R.id.sure_iv)).getChildAt(0));
        }
        Finger.tap(add.findViewById(R.id.heightLayout));
        Dialog wheels = ShadowDialog.getLatestDialog();
        WheelDrag.drag(wheels.findViewById(R.id.oneWheelView), cm);
        Finger.tap(wheels.findViewById(R.id.okBto));
        Finger.tap(add.findViewById(R.id.weightLayout));
        wheels = ShadowDialog.getLatestDialog();
        WheelDrag.drag(wheels.findViewById(R.id.oneWheelView), 0);
        WheelDrag.drag(wheels.findViewById(R.id.twoWheelView), tenthsKg);
        Finger.tap(wheels.findViewById(R.id.okBto));
        Finger.tap(add.findViewById(R.id.nextBto));
    }

    @Test
    public void growthMomentsArePagedToTheOldestOnce() throws Exception {
        addBaby("13600000502", "Mia", 1);
        for (int k = 1; k <= 12; k++) {   // twelve moments a month apart, a photo each, sent as the add page sends them
            BabyPunchEntity moment = new BabyPunchEntity();
            moment.setRole_id(Account.getInstance(app).getBabyRoleInfo().getId());
            moment.setPics("baby/moment-" + k);
            moment.setMsg("Moment " + k);
            moment.setTs(TimeUtil.addMonth(TimeUtil.getCurDate(), k - 12) + " 10:00:00");
            HttpsAnswer sent = new HttpsAnswer();
            HttpsHelper.getInstance(app).babyPunch(moment, sent);
            assertNull(sent.await().msg);
        }
        BabyMainActivity home = Robolectric.buildActivity(BabyMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Finger.tap(home.findViewById(R.id.footRb));
        RecyclerView moments = ((View) home.findViewById(R.id.punchImage).getParent()).findViewById(R.id.recyclerView);
        View bar = home.findViewById(R.id.barLayout), byMonth = moments.findViewById(R.id.jiBto);
        int[] barAt = new int[2], byMonthAt = new int[2];   // the buttons clear of the title bar over the list
        bar.getLocationInWindow(barAt);
        byMonth.getLocationInWindow(byMonthAt);
        assertTrue(byMonthAt[1] + " under the bar", byMonthAt[1] >= barAt[1] + bar.getHeight());
        String noMore = app.getString(R.string.loadOver);
        for (int i = 0; i < 10 && !HealthUser.texts(moments).contains(noMore); i++) swipeUp(moments);
        assertTrue(HealthUser.texts(moments), HealthUser.texts(moments).contains("Moment 1|") && HealthUser.texts(moments).contains(noMore));
        assertEquals(14, moments.getAdapter().getItemCount());   // the buttons, each moment once, No more
    }

    @Test
    public void momentsAreGroupedByMonthOfAge() throws Exception {
        addBaby("13600000503", "Mia", 2);
        String born = Account.getInstance(app).getBabyRoleInfo().getBirthday();
        BabyEntity record = new BabyEntity();   // a record at 1 year 1 month, stored as the add page stores it
        record.setHeight(75);
        record.perfectEntity(Account.getInstance(app).getBabyRoleInfo(), TimeUtil.addMonth(born, 13));
        BabyDataDB.getInstance(app).create(record);
        for (int m = 11; m >= 0; m--) {   // twelve moments, at 1 year 11 months down to 1 year 0 months, as the add page sends them
            BabyPunchEntity moment = new BabyPunchEntity();
            moment.setRole_id(Account.getInstance(app).getBabyRoleInfo().getId());
            moment.setPics("baby/1-" + m);
            moment.setTs(TimeUtil.addMonth(born, 12 + m) + " 10:00:00");
            HttpsAnswer sent = new HttpsAnswer();
            HttpsHelper.getInstance(app).babyPunch(moment, sent);
            sent.await();
        }
        BabyMainActivity home = Robolectric.buildActivity(BabyMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        LocalServer.until(() -> HealthUser.texts(home.getWindow().getDecorView()).contains("|1 year 1 month 0 days|"));   // the record's age
        Finger.tap(home.findViewById(R.id.footRb));
        LocalServer.until(() -> HealthUser.texts(home.getWindow().getDecorView()).contains("|1 year 11 months 0 days|"));   // the newest moment's
        Finger.tap(home.findViewById(R.id.jiBto));   // Growth moments' "By month"
        BabyJiActivity ji = Robolectric.buildActivity(BabyJiActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView groups = ji.findViewById(R.id.recyclerView);
        LocalServer.until(() -> HealthUser.texts(groups).contains("Age"));
        List<String> headings = new ArrayList<>(), expected = new ArrayList<>();
        for (int i = 0; i < 6; i++, swipeUp(groups)) {   // down the page, each group's heading and photos
            for (int r = 0; r < groups.getChildCount(); r++) {
                TextView heading = groups.getChildAt(r).findViewById(R.id.monthText);
                if (heading == null || headings.contains(heading.getText().toString())) continue;
                headings.add(heading.getText().toString());
                assertTrue(heading.getText() + " shows no photo", ((RecyclerView) groups.getChildAt(r).findViewById(R.id.recyclerView)).getChildCount() > 0);
            }
        }
        for (int m = 11; m >= 0; m--) expected.add("Age: 1 year " + m + (m == 1 ? " month" : " months"));
        assertEquals(expected, headings);
    }

    @Test
    public void aMomentIsPostedWithThePhotosDate() throws Exception {
        addBaby("13600000504", "Ava", 1);
        BabyMainActivity home = Robolectric.buildActivity(BabyMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Finger.tap(home.findViewById(R.id.footRb));
        Finger.tap(home.findViewById(R.id.punchImage));   // a new moment: a photo taken five days ago
        BabyPunchActivity punch = Robolectric.buildActivity(BabyPunchActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        String taken = TimeUtil.addDay(TimeUtil.getCurDate(), -5);
        File photo = new File(app.getCacheDir(), "first-steps.jpg");
        Bitmap grey = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            grey.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        assertTrue(photo.setLastModified(TimeUtil.getTimestamp(taken + " 09:30:00", "yyyy-MM-dd HH:mm:ss")));
        Finger.tap(((RecyclerView) punch.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.image));
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.ofFile(photo.getPath(), "image/jpeg", 0, photo.getPath()));
        shadowOf(punch).receiveResult(shadowOf(punch).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("picture_selector_result", (ArrayList<LocalMedia>) picked));
        Finger.tap(punch.findViewById(R.id.timeLayout));   // Photo date: the date the photo was taken
        ShadowActivity.IntentForResult when = shadowOf(punch).getNextStartedActivityForResult();
        BabyPunchTimeChooseActivity choose = Robolectric.buildActivity(BabyPunchTimeChooseActivity.class, when.intent).setup().get();
        Finger.tap(ControlWord.of(choose.findViewById(R.id.paiLayout), app.getString(R.string.baby_footprint_time_tip2)));
        shadowOf(punch).receiveResult(when.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        Finger.tap(punch.findViewById(R.id.rightText));   // Send
        LocalServer.until(punch::isFinishing);
        long account = server.store().accountByPhone("13600000504").id;
        assertEquals(taken + " 09:30:00", server.store().recordsOf(account, "babylog").get(0).f.get("ts"));
        String day = TimeUtil.getTextDateString(app, taken);   // listed on Growth moments with that date
        LocalServer.until(() -> HealthUser.texts(home.findViewById(R.id.footRb).getRootView()).contains("|" + day + "|"));
    }
}
