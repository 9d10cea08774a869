/*
 * Sets a main member with id 82 and account id 81 on the Account, opens the water target screen,
 * and checks that its wheel starts on the automatic entry. It scrolls the wheel nine rows down and
 * releases it to choose 2000, then confirms. It checks that 2000 is stored for that member, posted
 * on the WATER_HELP_ACTION channel, and that the screen finishes.
 */
package com.solbevio.btcontrol.homePage.waterhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.motion.widget.NewWheelView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The daily water target picked on the wheel is stored for the main member and announced. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class WaterTargetActivityTest {

    @Test
    public void pickedTargetIsStoredAndPosted() {
        RoleInfo main = new RoleInfo();
        main.setId(82);
        main.setAccount_id(81);
        Account.getInstance(RuntimeEnvironment.getApplication()).setMainRoleInfo(main);
        WaterTargetActivity activity = Robolectric.buildActivity(WaterTargetActivity.class).setup().get();
        NewWheelView wheel = activity.findViewById(R.id.select_wheel_view_feet);
        assertEquals(activity.getString(R.string.water_auto_set), wheel.getSeletedItem());   // nothing stored: automatic

        // the user drags the wheel to the 10th entry and lets go
        int rowHeight = ((ViewGroup) wheel.getChildAt(0)).getChildAt(0).getHeight();
        // Rows are measured from the first row inside the wheel's first child; scrolling nine of
        // them from the top puts the tenth entry, index 9, in the selected position.
        wheel.scrollTo(0, 9 * rowHeight);
        long now = SystemClock.uptimeMillis();
        // Only a lift event is sent, at zero coordinates, standing in for the finger letting go
        // after the drag.
        wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        // Advancing the clock by a second lets the wheel's posted settling work run before the
        // selected item is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2000", wheel.getSeletedItem());

        activity.findViewById(R.id.determine_tv).performClick();
        assertEquals(2000, Account.getInstance(activity).getWaterAims(main));
        assertEquals(2000, LiveDataBus.get().with("WATER_HELP_ACTION").getValue());
        assertTrue(activity.isFinishing());
    }
}
