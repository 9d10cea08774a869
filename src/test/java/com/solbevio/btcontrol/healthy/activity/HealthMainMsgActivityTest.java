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

import stubserver.Finger;
import stubserver.HealthUser;
import stubserver.LocalServer;

/**
 * F1: two glucose readings entered by hand from the health hub (fasting, one in range, one above),
 * each classified as it is entered, uploaded, shown on the hub, in the history list and in the trend.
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
        int[] standards = BooldSugerStandard.BLOOD_SUGAR.getStandards();
        assertEquals(app.getString(standards[1]), enterFasting(hub.get(), 7, 0, 2));   // 5.2 mmol/L
        assertEquals(app.getString(standards[2]), enterFasting(hub.get(), 8, 4, 8));   // 9.8 mmol/L
        Intent details = shadowOf(app).getNextStartedActivity();
        long account = server.store().accountByPhone("13600000101").id;
        LocalServer.until(() -> server.store().measurementsOf(account, null, null).size() == 2);

        hub.pause().resume();
        assertEquals("9.8", ((TextView) hub.get().findViewById(R.id.bslValue)).getText().toString());
        BslDetailsActivity detail = Robolectric.buildActivity(BslDetailsActivity.class, details).setup().get();
        Finger.tap(detail.findViewById(R.id.historyImg));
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
        assertTrue(list, list.contains("5.2|") && list.contains("9.8|"));
        Finger.tap(history.findViewById(R.id.curveRb));
        assertEquals("9.8", ((TextView) history.findViewById(R.id.heightValue)).getText().toString());
        assertEquals("5.2", ((TextView) history.findViewById(R.id.lowestValue)).getText().toString());
    }

    /** Hub "+", by hand, time picked, the default 5.0 moved by whole and tenth rows, fasting; its class. */
    private String enterFasting(HealthMainMsgActivity hub, int hour, int wholes, int tenths) {
        hub.findViewById(R.id.bslAdd).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.handText).performClick();
        AddBslActivity add = Robolectric.buildActivity(AddBslActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        add.findViewById(R.id.timeText).performClick();
        PopupWindow time = shadowOf(app).getLatestPopupWindow();
        WheelDrag.drag(time.getContentView().findViewById(R.id.hourWheelView), hour - java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY));
        Finger.tap(time.getContentView().findViewById(R.id.button_ok));
        View item = add.findViewById(R.id.bslLayout);
        item.findViewById(R.id.bgLayout).performClick();
        Dialog wheels = ShadowDialog.getLatestDialog();
        WheelDrag.drag(wheels.findViewById(R.id.oneWheelView), wholes);
        WheelDrag.drag(wheels.findViewById(R.id.twoWheelView), tenths);
        Finger.tap(wheels.findViewById(R.id.oneBto));   // the first meal time offered: fasting
        Finger.tap(wheels.findViewById(R.id.sureBto));
        String level = ((TextView) item.findViewById(R.id.levelText)).getText().toString();
        add.findViewById(R.id.sureText).performClick();
        return level;
    }
}
