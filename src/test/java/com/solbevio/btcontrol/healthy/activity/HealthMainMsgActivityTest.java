package com.solbevio.btcontrol.healthy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.wheel.WheelDrag;
import com.solbevio.community.Utils.BooldSugerStandard;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.HealthUser;
import stubserver.LocalServer;

/**
 * Two glucose readings entered by hand from the health hub at two times of day, each meal time tapped by its word,
 * each judged against its own range (5.6 before lunch and 7.8 after breakfast are both in range), uploaded, shown on the
 * hub, under their words on the report, in the history list and in the trend; the report's History and the history's
 * Export and About are tapped by their words, and the remark is edited from its Edit word.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")   // a phone's screen: the history list shows both readings under its switches
public class HealthMainMsgActivityTest {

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
    public void glucoseReadingsAreClassifiedListedAndTrended() throws Exception {
        app = RuntimeEnvironment.getApplication();
        HealthUser.signUp(server, app, "13600000101", "女");
        ActivityController<HealthMainMsgActivity> hub = Robolectric.buildActivity(HealthMainMsgActivity.class,
                new Intent(app, HealthMainMsgActivity.class)).setup();
        String normal = app.getString(BooldSugerStandard.BLOOD_SUGAR.getStandards()[1]);
        assertEquals(normal, enter(hub.get(), 9, 2, 8, "After breakfast", ""));   // 7.8 mmol/L: 6.7-9.4 after a meal
        assertEquals(normal, enter(hub.get(), 13, 0, 6, "Before lunch", "before the walk"));   // 5.6 mmol/L: 3.9-6.1 before one
        Intent details = shadowOf(app).getNextStartedActivity();
        long account = server.store().accountByPhone("13600000101").id;
        LocalServer.until(() -> server.store().measurementsOf(account, null, null).size() == 2);

        hub.pause().resume();
        assertEquals("5.6", ((TextView) hub.get().findViewById(R.id.bslValue)).getText().toString());
        BslDetailsActivity detail = Robolectric.buildActivity(BslDetailsActivity.class, details).setup().get();
        assertEquals(normal, ((TextView) detail.findViewById(R.id.leveText)).getText().toString());
        String when = ((TextView) detail.findViewById(R.id.timeText)).getText().toString();   // its time, a space, its time of day
        assertTrue(when, when.matches("\\d\\d-\\d\\d 13:\\d\\d Before lunch"));
        assertEquals("7.8", valueUnder(detail, "After breakfast"));   // the day's readings, each under its word
        assertEquals("5.6", valueUnder(detail, "Before lunch"));
        Finger.tap(ControlWord.of(detail.findViewById(R.id.remarkEdit), "Edit"));
        assertEquals("before the walk", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edit_tv)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        View historyMark = detail.findViewById(R.id.historyImg);   // its word drawn on it: the code hides it from the history
        assertEquals(app.getString(R.string.historyImg_word), historyMark.getContentDescription());
        Finger.tapWord(historyMark);
        BslHistoryActivity history = Robolectric.buildActivity(BslHistoryActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ViewGroup days = history.findViewById(R.id.show_content_lrv);   // the calendar: white and striped rows, both light
        LocalServer.until(() -> days.getChildCount() > 2);
        for (int i = 0; i < days.getChildCount(); i++) {
            View row = days.getChildAt(i).findViewById(R.id.itemLayout);
            if (row != null) assertTrue(Color.luminance(((ColorDrawable) row.getBackground()).getColor()) > 0.8f);
        }
        Finger.tap(history.findViewById(R.id.listRb));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String list = HealthUser.texts(history.findViewById(R.id.histoy_data_list));
        assertTrue(list, list.contains("5.6|") && list.contains("7.8|"));
        Finger.tap(history.findViewById(R.id.curveRb));
        assertEquals("7.8", ((TextView) history.findViewById(R.id.heightValue)).getText().toString());
        assertEquals("5.6", ((TextView) history.findViewById(R.id.lowestValue)).getText().toString());

        View export = history.findViewById(R.id.shareImg);   // Export and About: their words drawn on them, as the code hides them
        assertEquals(app.getString(R.string.exportImg_word), export.getContentDescription());
        Finger.tapWord(export);
        assertTrue(history.getSupportFragmentManager().findFragmentByTag("ExportDateDialog") != null);   // the range to export
        View about = history.findViewById(R.id.baikeImg);
        assertEquals(app.getString(R.string.baikeImg_word), about.getContentDescription());
        Finger.tapWord(about);
        assertEquals(AboatBsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Hub "+", by hand, time picked, the default 5.0 moved by whole and tenth rows, the meal time tapped by its word, a remark;
     * its class.
     */
    private String enter(HealthMainMsgActivity hub, int hour, int wholes, int tenths, String mealTime, String remark) {
        hub.findViewById(R.id.bslAdd).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.handText).performClick();
        AddBslActivity add = Robolectric.buildActivity(AddBslActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        add.findViewById(R.id.timeText).performClick();
        PopupWindow time = shadowOf(app).getLatestPopupWindow();
        WheelDrag.drag(time.getContentView().findViewById(R.id.hourWheelView), hour - java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY));
        Finger.tapWord(time.getContentView().findViewById(R.id.button_ok));
        View item = add.findViewById(R.id.bslLayout);
        item.findViewById(R.id.bgLayout).performClick();
        Dialog wheels = ShadowDialog.getLatestDialog();
        WheelDrag.drag(wheels.findViewById(R.id.oneWheelView), wholes);
        WheelDrag.drag(wheels.findViewById(R.id.twoWheelView), tenths);
        View meal = null;
        for (int id : new int[]{R.id.oneBto, R.id.twoBto, R.id.threeBto}) {   // the meal times of that hour
            if (mealTime.contentEquals(((TextView) wheels.findViewById(id)).getText())) meal = wheels.findViewById(id);
        }
        Finger.tap(meal);
        Finger.tap(wheels.findViewById(R.id.sureBto));
        String level = ((TextView) item.findViewById(R.id.levelText)).getText().toString();
        ((TextView) add.findViewById(R.id.remarkEdit)).setText(remark);
        add.findViewById(R.id.sureText).performClick();
        return level;
    }

    /** The value shown over a meal time's word on the report. */
    private static String valueUnder(BslDetailsActivity report, String mealTime) {
        View slot = textIn(report.findViewById(R.id.bslBottomLayout), mealTime);
        return ((TextView) ((ViewGroup) ((ViewGroup) slot.getParent()).getChildAt(0)).getChildAt(0)).getText().toString();
    }

    /** The TextView showing the text among the layout's children. */
    private static TextView textIn(ViewGroup within, String text) {
        for (int i = 0; i < within.getChildCount(); i++) {
            View child = within.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) return (TextView) child;
            if (child instanceof ViewGroup) {
                TextView inner = textIn((ViewGroup) child, text);
                if (inner != null) return inner;
            }
        }
        return null;
    }
}
