/*
 * One Robolectric test of `McRepeatDialog`, shown on a plain `Activity`. Choosing weekly with no
 * day picked leaves `getResult()` null, and the sure button is refused with a toast while the
 * dialog stays open. Picking week children 0 and 6 yields 1 and 7, and choosing every day yields
 * all seven numbers in order.
 */
package com.solbevio.btcontrol.mc.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Medicine reminder rules: a weekly reminder needs a day; the days picked are numbered Monday 1 to Sunday 7, every day all seven. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class McRepeatDialogTest {

    @Test
    public void weeklyNeedsADayAndCountsFromMonday() {
        // A bare activity is enough to host the dialog.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        McRepeatDialog dialog = new McRepeatDialog(host);
        dialog.show();
        dialog.findViewById(R.id.weekRb).performClick();
        // Weekly with no day picked gives no result.
        assertNull(dialog.getResult());
        dialog.findViewById(R.id.sureBto).performClick();
        // Runs the posted toast so it can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());   // refused with a tip
        // The toast uses a custom view whose `toast_text` carries the tip.
        assertEquals(host.getString(R.string.mc_repeat_toast_tip), ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());

        ViewGroup week = dialog.findViewById(R.id.weekLayout);
        week.getChildAt(0).performClick();   // Monday
        week.getChildAt(6).performClick();   // Sunday
        // Child index plus one: child 0 gives 1, child 6 gives 7.
        assertEquals(Arrays.asList(1, 7), dialog.getResult());

        dialog.findViewById(R.id.everyRb).performClick();
        // Every day replaces the picked days with all seven.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7), dialog.getResult());
    }
}
