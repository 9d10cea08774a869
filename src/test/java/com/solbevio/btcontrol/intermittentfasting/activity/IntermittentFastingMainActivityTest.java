package com.solbevio.btcontrol.intermittentfasting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.intermittent_fasting_remind.IntermittentFastingRemind;
import com.solbevio.code.intermittent_fasting_remind.IntermittentFastingRemindService;
import com.solbevio.code.view.dialog.CommonDateSelectDialog;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.mutual.utils.ReportShareDialog;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.HealthUser;
import stubserver.LocalServer;

/**
 * The 14+10 plan picked on the fasting page starts a fast now; its start moved three hours back,
 * the page's end button ends it now, which is recorded on the server and counted in the history. The
 * page's marks are tapped by their words: Stop (it asks first), the plan's start day Change, the
 * finished fast's Share, Reminders and History, the history's Share, the kept fast's Delete in the history (it asks first), and
 * the history calendar's Previous and Next, which turn its month. Each Share opens the share sheet with its picture: the
 * finished fast's card, and the history's month, totals and fasts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IntermittentFastingMainActivityTest {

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
    public void plannedFastIsStartedEndedAndKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HealthUser.signUp(server, app, "13600000901", "女");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, IntermittentFastingRemindService.class),
                new ComponentName(app, IntermittentFastingRemindService.class),
                Robolectric.buildService(IntermittentFastingRemindService.class).create().get().onBind(null));
        ActivityController<IntermittentFastingMainActivity> page = Robolectric.buildActivity(IntermittentFastingMainActivity.class,
                new Intent(app, IntermittentFastingMainActivity.class)).setup();
        IntermittentFastingMainActivity noPlan = page.get();
        IntermittentFastingRemind.INSTANCE.init(noPlan);   // as the main screen does when the app starts
        settle();
        TextView stop = ControlWord.of(noPlan.findViewById(R.id.finish_plan_bt), "Stop");
        Finger.tap(stop);   // stopping the plan asks first
        assertTrue(ShadowDialog.getLatestDialog() instanceof TwoOptionMsgDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        Finger.tap(noPlan.findViewById(R.id.plan_update_bt));
        IntermittentFastingPlanListActivity plans = Robolectric.buildActivity(IntermittentFastingPlanListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        Finger.tap(((RecyclerView) ((ViewGroup) plans.findViewById(R.id.contentLayout)).getChildAt(0)).getChildAt(0));   // 14 + 10
        IntermittentFastingPlanSetActivity plan = Robolectric.buildActivity(IntermittentFastingPlanSetActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        TextView change = ControlWord.of(plan.findViewById(R.id.start_day_edit_bt), "Change");
        change.requestRectangleOnScreen(new Rect(0, 0, change.getWidth(), change.getHeight()), true);   // scrolled to it
        Finger.tap(change);   // the start day offers its picker
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonDateSelectDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        Finger.tap(plan.findViewById(R.id.start_bt));
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_bt));   // the health notice
        LocalServer.until(plan::isFinishing);
        assertTrue(noPlan.isFinishing());   // the page without a plan closed itself
        IntermittentFastingMainActivity main = Robolectric.buildActivity(IntermittentFastingMainActivity.class,
                new Intent(app, IntermittentFastingMainActivity.class)).setup().get();   // the fast's page, as the home card opens it
        settle();
        String fasting = HealthUser.texts(main.getWindow().getDecorView());
        assertTrue(fasting, fasting.contains("|14+10|"));   // fasting since now
        assertEquals(0, ControlWord.of(main.findViewById(R.id.finish_plan_bt), "Stop").getWidth());   // no stop while fasting: the word went with its mark

        View card = main.findViewById(R.id.state_card);
        int startHour = Integer.parseInt(((TextView) card.findViewById(R.id.start_time_tv)).getText().toString().substring(0, 2));
        View planTimes = card.findViewById(R.id.plan_time_view);
        planTimes.requestRectangleOnScreen(new Rect(0, 0, planTimes.getWidth(), planTimes.getHeight()), true);   // scrolled down to it
        Finger.tap(planTimes);
        Dialog times = ShadowDialog.getLatestDialog();
        settle();
        if (startHour < 3) {   // three hours back is yesterday: the start day first
            times.findViewById(R.id.start_day_edit_bt).performClick();
            Dialog day = ShadowDialog.getLatestDialog();
            settle();
            tapAbove(day.findViewById(R.id.day_picker));   // yesterday
            ((ViewGroup) day.findViewById(R.id.sure_iv)).getChildAt(0).performClick();
            settle();
        }
        for (int i = 0; i < 3; i++) {
            tapAbove(times.findViewById(R.id.hourWheelView));   // the start hour three back
        }
        String start = ((TextView) times.findViewById(R.id.start_time_tv)).getText().toString();
        times.findViewById(R.id.ok_bt).performClick();
        LocalServer.until(() -> start.contentEquals(((TextView) card.findViewById(R.id.start_time_tv)).getText()));

        View end = card.findViewById(R.id.force_start_bt);
        end.requestRectangleOnScreen(new Rect(0, 0, end.getWidth(), end.getHeight()), true);
        Finger.tap(end);   // end the fast now
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv));
        long account = server.store().accountByPhone("13600000901").id;
        LocalServer.until(() -> server.store().recordsOf(account, "fastingRecord").size() == 1);
        Map<String, Object> fast = server.store().recordsOf(account, "fastingRecord").get(0).f;
        LocalDateTime began = LocalDateTime.parse(String.valueOf(fast.get("startTime")).replace(' ', 'T'));
        LocalDateTime ended = LocalDateTime.parse(String.valueOf(fast.get("endTime")).replace(' ', 'T'));
        assertEquals(start, began.toLocalTime().toString().substring(0, 5));
        assertEquals(3, Duration.between(began, ended).toHours());
        assertEquals(14L, ((Number) fast.get("fastingHours")).longValue());
        LocalServer.until(() -> main.findViewById(R.id.compelete_card).isShown());
        View share = ControlWord.of(main.findViewById(R.id.compelete_card).findViewById(R.id.share_bt), "Share");
        share.requestRectangleOnScreen(new Rect(0, 0, share.getWidth(), share.getHeight()), true);
        Finger.tap(share);   // the finished fast's picture is made for sharing
        Bitmap finished = sharedPicture();   // the share sheet opens with the picture: the finished fast's card, its plan mark in it
        Bitmap mark = ((BitmapDrawable) ((ImageView) main.findViewById(R.id.compelete_card).findViewById(R.id.title_icon)).getDrawable()).getBitmap();
        int planColour = mark.getPixel(mark.getWidth() / 2, mark.getHeight() / 2);
        assertTrue("no plan mark in the picture", pixels(finished, planColour) > 200);
        ShadowDialog.getLatestDialog().dismiss();

        Finger.tap(ControlWord.of(main.findViewById(R.id.setting_icon), "Reminders"));
        assertEquals(IntermittentFastingRemindSetActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Finger.tap(ControlWord.of(main.findViewById(R.id.his_icon), "History"));
        IntermittentFastingHisActivity history = Robolectric.buildActivity(IntermittentFastingHisActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        String counted = HealthUser.texts(history.getWindow().getDecorView());
        assertTrue(counted, counted.contains(app.getString(R.string.intermittent_fasting_total_times) + "|1"));
        Finger.tap(ControlWord.of(history.findViewById(R.id.share_bt), "Share"));   // the history's picture is made for sharing
        Bitmap record = sharedPicture();   // the share sheet opens with the picture: the month, the totals and the fasts
        int cards = history.findViewById(R.id.calendar_view).getHeight() + history.findViewById(R.id.his_info_sumary).getHeight()
                + history.findViewById(R.id.records).getHeight();
        assertTrue(record.getHeight() + " high for cards of " + cards, record.getHeight() > cards);
        ShadowDialog.getLatestDialog().dismiss();
        View delete = history.findViewById(R.id.delete_bt);   // the fast's Delete, drawn on its mark (hidden in the share picture)
        assertEquals(app.getString(R.string.delete), delete.getContentDescription());
        delete.requestRectangleOnScreen(new Rect(0, 0, delete.getWidth(), delete.getHeight()), true);
        Finger.tapWord(delete);   // deleting the fast asks first
        assertTrue(ShadowDialog.getLatestDialog() instanceof TwoOptionMsgDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // the calendar's month before by its word Previous, and back by Next, which shows only before this month
        View calendar = history.findViewById(R.id.calendar_view);
        TextView month = calendar.findViewById(R.id.date_tv);
        String now = month.getText().toString();
        View next = calendar.findViewById(R.id.date_foward_icon);
        assertEquals(0, ControlWord.of(next, "Next").getWidth());
        calendar.requestRectangleOnScreen(new Rect(0, 0, calendar.getWidth(), calendar.getHeight() / 4), true);
        Finger.tap(ControlWord.of(calendar.findViewById(R.id.date_back_icon), "Previous"));
        settle();
        assertTrue(!now.equals(month.getText().toString()) && next.isShown());
        Finger.tap(ControlWord.of(next, "Next"));
        settle();
        assertTrue(now.equals(month.getText().toString()) && !next.isShown());
    }

    /** 29 February of a leap year, then the year before in the picker: the day picked stays in February. */
    @Test
    public void leapDayMovedToACommonYearStaysInFebruary() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Date[] picked = new Date[1];
        CommonDateSelectDialog dialog = new CommonDateSelectDialog(host, 0xFF4B8CDC, new GregorianCalendar(2024, Calendar.FEBRUARY, 29).getTime(),
                new GregorianCalendar(2020, Calendar.JANUARY, 1).getTime(), new GregorianCalendar(2030, Calendar.DECEMBER, 31).getTime(), null,
                new CommonDateSelectDialog.Callback() {
                    @Override
                    public void onOk(Date date) {
                        picked[0] = date;
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        settle();
        tapAbove(dialog.findViewById(R.id.year_picker));   // 2023
        ((ViewGroup) dialog.findViewById(R.id.sure_iv)).getChildAt(0).performClick();
        Calendar day = Calendar.getInstance();
        day.setTime(picked[0]);
        assertEquals(2023, day.get(Calendar.YEAR));
        assertEquals(Calendar.FEBRUARY, day.get(Calendar.MONTH));
    }

    /** The share sheet that opens when the picture is made, and the picture it shows. */
    private static Bitmap sharedPicture() throws InterruptedException {
        LocalServer.until(() -> ShadowDialog.getLatestDialog() instanceof ReportShareDialog && ShadowDialog.getLatestDialog().isShowing());
        ImageView preview = ShadowDialog.getLatestDialog().findViewById(R.id.report_preveiw_img);
        assertTrue(preview.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) preview.getDrawable()).getBitmap();
    }

    /** How many of the picture's pixels have the colour. */
    private static int pixels(Bitmap b, int colour) {
        int n = 0;
        for (int x = 0; x < b.getWidth(); x++) {
            for (int y = 0; y < b.getHeight(); y++) {
                if (b.getPixel(x, y) == colour) n++;
            }
        }
        return n;
    }

    /** A tap above a wheel's middle row, which turns it one row back. */
    private static void tapAbove(View wheel) {
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 5, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 5, 0));
    }

    /** The screens' background loads and what they post. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }
}
