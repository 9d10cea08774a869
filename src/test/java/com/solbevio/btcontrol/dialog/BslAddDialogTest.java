package com.solbevio.btcontrol.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.BGlucoseEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** F1 rules: the glucose dialog offers the meal times of the reading's hour, and takes no value before one is picked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class BslAddDialogTest {

    @Test
    public void mealTimesFollowTheHourAndOneMustBePicked() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BslAddDialog dialog = new BslAddDialog(host, "5.6", "2024-03-05 09:00:00", -1);   // 07:46-10:15
        int[] buttons = {R.id.oneBto, R.id.twoBto, R.id.threeBto};
        int[] offered = {1, 2, 3};   // fasting, after breakfast, before lunch
        for (int i = 0; i < 3; i++) {
            TextView meal = dialog.findViewById(buttons[i]);
            assertTrue(meal.isShown());
            assertEquals(host.getString(BGlucoseEntity.getDescriptionStr(offered[i])), meal.getText().toString());
        }
        boolean[] confirmed = {false};
        dialog.setOnClickListener(v -> confirmed[0] = true);

        dialog.findViewById(R.id.sureBto).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(confirmed[0]);
        assertEquals(host.getString(R.string.bsl_hand_description_tip), ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());

        dialog.findViewById(R.id.twoBto).performClick();
        dialog.findViewById(R.id.sureBto).performClick();
        assertTrue(confirmed[0]);
        assertEquals(2, dialog.getDescription());
        assertEquals("5.6", dialog.getValueStr());

        BslAddDialog night = new BslAddDialog(host, "5.6", "2024-03-05 02:00:00", -1);   // before 04:45: one choice
        assertTrue(night.findViewById(R.id.oneBto).isShown());
        assertFalse(night.findViewById(R.id.twoBto).isShown());
    }
}
