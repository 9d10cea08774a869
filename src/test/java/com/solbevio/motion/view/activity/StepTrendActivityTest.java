package com.solbevio.motion.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.btcontrol.homePage.DataProcessor;
import com.solbevio.btcontrol.sportandfoot.SportExerciseActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.db.StepDB;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.StepEntity;
import com.solbevio.motion.R;
import com.solbevio.motion.widget.NewWheelView;
import com.solbevio.motion.widget.WeightTrendView;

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
import org.robolectric.shadows.ShadowDialog;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.NewMember;

/**
 * Steps: the hourly steps that another phone of the account put on the server reach StepDB by the
 * sync and show in the day and week trend (a week runs Monday to Sunday, each day's steps under its weekday); the "set" menu opens the step target, which is sent, kept
 * on the member and shown again; the sport page's steps open their trend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class StepTrendActivityTest {

    private static LocalServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void start() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void syncedStepsShowByDayAndWeekAndATargetSetIsKept() throws Exception {
        server.register(app, "13930000201");
        NewMember.online(app);
        RoleLogic roles = new RoleLogic(app);
        RoleInfo me = roles.getDefault();
        me.setNickname("Stepper");
        HttpsAnswer added = new HttpsAnswer();
        roles.add(0, me, added);
        me = (RoleInfo) added.await().data;

        String today = TimeUtil.getCurDate();
        String lastMonday = TimeUtil.getChnageDate(TimeUtil.getBeforeOrAfterDate(TimeUtil.getWeekStart2(new java.util.Date()), -7), "yyyy-MM-dd");
        String lastSunday = TimeUtil.addDay(lastMonday, 6);
        List<PutBase> steps = new ArrayList<>();   // today 8 h and 9 h, last Monday and last Sunday, as the other phone uploaded them
        steps.add(step(me, today, 8, 3000));
        steps.add(step(me, today, 9, 1000));
        steps.add(step(me, lastMonday, 10, 1500));
        steps.add(step(me, lastSunday, 10, 2500));
        HttpsAnswer uploaded = new HttpsAnswer();
        HttpsHelper.getInstance(app).updateData(steps, uploaded);
        assertNull(uploaded.await().msg);
        DataProcessor.init(app).synServiceData();
        RoleInfo role = me;
        LocalServer.until(() -> StepDB.getInstance(app).findDayData(role.getId(), today).size() == 2
                && StepDB.getInstance(app).findDayData(role.getId(), lastSunday).size() == 1);
        assertTrue(StepDB.getInstance(app).findUpdateDatas(role).isEmpty());   // synced and not edited here: nothing to send again

        StepTrendActivity trend = Robolectric.buildActivity(StepTrendActivity.class).setup().get();
        LocalServer.until(() -> "2000".contentEquals(shownText(trend, R.id.step_tv)));   // today: the hourly average
        Finger.tap(trend.findViewById(R.id.week_rb));
        LocalServer.until(() -> "4000".contentEquals(shownText(trend, R.id.step_tv)));   // this week: one day of 4000
        Finger.tap(shown(trend, R.id.date_reduce_ib));   // last week, Monday to Sunday: its first bar (Mon) Monday's steps, its last (Sun) Sunday's
        assertEquals(TimeUtil.getlostTime(lastMonday) + "~" + TimeUtil.getlostTime(lastSunday), shownText(trend, R.id.date_tv).toString());
        java.util.Map<String, Integer> bars = ((WeightTrendView) shown(trend, R.id.weight_trend_wtv)).getValue();
        assertEquals(1500, (int) bars.get("0"));
        assertEquals(2500, (int) bars.get("6"));

        Finger.tap(ControlWord.of(trend.findViewById(R.id.set_ib), "Settings"));   // the menu's first entry: the step target
        shadowOf(Looper.getMainLooper()).idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView items = menu.findViewById(R.id.recyclerView);
        items.getChildAt(0).performClick();
        Intent target = shadowOf(trend).getNextStartedActivity();
        assertEquals(StepTargetActivity.class.getName(), target.getComponent().getClassName());
        StepTargetActivity picker = Robolectric.buildActivity(StepTargetActivity.class, target).setup().get();
        drag(picker.findViewById(R.id.select_wheel_view_feet), 7);   // 1000 -> 8000
        assertEquals("8000", ((NewWheelView) picker.findViewById(R.id.select_wheel_view_feet)).getSeletedItem());
        Finger.tap(picker.findViewById(R.id.determine_tv));
        LocalServer.until(picker::isFinishing);
        assertEquals(8000, Account.getInstance(app).getRoleInfo().getStep_goal());
        assertEquals(8000L, stepGoalOnServer(me.getId()));

        StepTargetActivity again = Robolectric.buildActivity(StepTargetActivity.class, target).setup().get();
        assertEquals(7, ((NewWheelView) again.findViewById(R.id.select_wheel_view_feet)).getSeletedIndex());
    }

    @Test
    public void stepTrendOpensFromTheSportPage() throws Exception {
        NewMember.signUp(server, app, "13930000202");
        Account.getInstance(app).setIsHealthKitCope(true);   // the phone's steps linked to Health Kit
        Intent sport = new Intent(app, SportExerciseActivity.class).putExtra("currDate", TimeUtil.getCurDate());   // as the home card opens it
        SportExerciseActivity page = Robolectric.buildActivity(SportExerciseActivity.class, sport).setup().get();
        View steps = page.findViewById(com.solbevio.btcontrol.app.R.id.step_ll);
        steps.requestRectangleOnScreen(new android.graphics.Rect(0, 0, steps.getWidth(), steps.getHeight()), true);   // scrolled down to it
        Finger.tap(steps);
        assertEquals(StepTrendActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWeekRunsFromMondayToSunday() {
        String[] week = TimeUtil.getWeekDateRange("2020-12-20", "yyyy-MM-dd");   // a Sunday (the phone's locale starts weeks on Sunday)
        assertEquals("2020-12-14", week[0]);
        assertEquals("2020-12-20", week[6]);
    }

    /** A finger drag on the wheel by that many rows upwards, slowly (no fling); the wheel snaps and reports the row. */
    private static void drag(View wheel, int rows) {
        int row = ((ViewGroup) ((ViewGroup) wheel).getChildAt(0)).getChildAt(0).getHeight();
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10, 400 - rows * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 10, 400 - rows * row, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    private long stepGoalOnServer(int roleId) throws InterruptedException {
        HttpsAnswer role = new HttpsAnswer();
        HttpsHelper.getInstance(app).getRoleInfo(roleId, role);
        return ((Number) ((java.util.Map<?, ?>) role.await().data).get("step_goal")).longValue();
    }

    private static StepEntity step(RoleInfo role, String date, int hour, long count) {
        StepEntity s = new StepEntity();
        s.setMtype("step");
        s.setAccount_id(role.getAccount_id());
        s.setRole_id(role.getId());
        s.setDate(date);
        s.setHour(hour);
        s.setStep(count);
        s.setDistance(count * 0.6);
        s.setCalorie(count / 25f);
        return s;
    }

    /** The text of the view with this id on the page on screen (each page of the trend has one). */
    private static CharSequence shownText(StepTrendActivity screen, int id) {
        View v = shown(screen, id);
        return v == null ? null : ((TextView) v).getText();
    }

    private static View shown(StepTrendActivity screen, int id) {
        List<View> found = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), id, found);
        for (View v : found) if (v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect())) return v;
        return null;
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }
}
