/*
 * Seeds eleven blood pressure readings straight into the phone's database, then hosts the list
 * fragment in a bare activity. It long-presses the first row, confirms the delete dialog and
 * swipes up five times, running main-thread work after each swipe. The test passes only if a row
 * whose systolic text is 120 is then shown. The signed-up role supplies the account and role ids
 * that every reading carries.
 */
package com.solbevio.btcontrol.healthy.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.db.BPressDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.RoleInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Finger;
import stubserver.HealthUser;
import stubserver.LocalServer;

/** The blood pressure history pages its readings; after a reading is deleted, scrolling on still shows every other one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class, qualifiers = "w360dp-h780dp")
public class BpListFragmentTest {

    private static LocalServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void afterADeleteTheNextPageStillShowsTheOldestReading() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RoleInfo role = HealthUser.signUp(server, context, "13725110001", "男");
        String today = TimeUtil.getCurDate();
        for (int i = 0; i < 11; i++) {   // one a day, kept on the phone: a page of ten and one more, systolic 110 the newest to 120 the oldest
            BPressEntity reading = new BPressEntity();
            reading.setAccount_id(role.getAccount_id());
            reading.setRole_id(role.getId());
            // i runs from 0 to 10, so today's reading has systolic 110 and the one ten days back
            // has 120.
            reading.setSys(110 + i);
            reading.setDia(75);
            reading.setHb(68);
            reading.setMeasure_time(TimeUtil.addDay(today, -i) + " 08:00:00");
            BPressDB.getInstance(context).create(reading);
        }

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BpListFragment fragment = BpListFragment.newInstance(role);
        // commitNow attaches the fragment at once, so its view exists for the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ViewGroup list = fragment.getView().findViewById(R.id.histoy_data_list);
        // Runs posted main-thread work so rows are bound before the first child is held.
        shadowOf(Looper.getMainLooper()).idle();
        Finger.hold(list.getChildAt(0));   // the newest reading, deleted
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_bt));
        for (int i = 0; i < 5; i++) {   // scrolled to the end, where the next page loads
            Finger.swipeUp(list);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // 120 belongs to the reading dated ten days back.
        assertTrue("the oldest reading is never listed", shows(list, "120"));
    }

    /**
     * Looks only at rows currently attached to the list, skipping children without the systolic
     * view and those not shown; returns false if none matches.
     */
    private static boolean shows(ViewGroup list, String systolic) {
        for (int c = 0; c < list.getChildCount(); c++) {
            TextView value = list.getChildAt(c).findViewById(R.id.height_value_ctv);
            if (value != null && value.isShown() && systolic.contentEquals(value.getText())) return true;
        }
        return false;
    }
}
