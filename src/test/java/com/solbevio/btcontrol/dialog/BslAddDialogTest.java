package com.solbevio.btcontrol.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.community.Utils.HealthUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Glucose rules: the glucose dialog offers the meal times of the reading's hour, each under the word of its time of day (the
 * code numbers them 1 fasting, 2 after breakfast, 3 before lunch ... 7 early morning, 8 before bed, and judges 1, 3, 5, 7
 * and 8 before a meal, 2, 4 and 6 after one), and takes no value before one is picked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class BslAddDialogTest {

    @Test
    public void mealTimesFollowTheHourUnderTheirWordsAndOneMustBePicked() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BslAddDialog dialog = new BslAddDialog(host, "7.8", "2024-03-05 09:00:00", -1);   // 07:46-10:15: codes 1, 2, 3
        int[] buttons = {R.id.oneBto, R.id.twoBto, R.id.threeBto};
        String[] offered = {"Fasting", "After breakfast", "Before lunch"};
        for (int i = 0; i < 3; i++) {
            TextView meal = dialog.findViewById(buttons[i]);
            assertTrue(meal.isShown());
            assertEquals(offered[i], meal.getText().toString());
        }
        boolean[] confirmed = {false};
        dialog.setOnClickListener(v -> confirmed[0] = true);

        dialog.findViewById(R.id.sureBto).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(confirmed[0]);
        assertEquals(host.getString(R.string.bsl_hand_description_tip), ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());

        dialog.findViewById(R.id.twoBto).performClick();   // After breakfast
        dialog.findViewById(R.id.sureBto).performClick();
        assertTrue(confirmed[0]);
        assertEquals("7.8", dialog.getValueStr());
        BGlucoseEntity reading = new BGlucoseEntity();
        reading.setDescription(dialog.getDescription());
        assertArrayEquals(new float[]{6.7f, 9.4f}, HealthUtils.getBslStand(reading), 0f);   // an after-meal range

        BslAddDialog lunch = new BslAddDialog(host, "5.6", "2024-03-05 13:00:00", -1);   // 12:46-15:45: codes 3, 4, 5
        assertEquals("Before lunch|After lunch|Before dinner", ((TextView) lunch.findViewById(R.id.oneBto)).getText() + "|"
                + ((TextView) lunch.findViewById(R.id.twoBto)).getText() + "|" + ((TextView) lunch.findViewById(R.id.threeBto)).getText());
        BslAddDialog night = new BslAddDialog(host, "5.6", "2024-03-05 02:00:00", -1);   // before 04:45: one choice
        assertEquals("Early morning", ((TextView) night.findViewById(R.id.oneBto)).getText().toString());
        assertFalse(night.findViewById(R.id.twoBto).isShown());
    }
}
