package com.solbevio.community.matter.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.solbevio.community.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The older check-in screen's buttons (its layout's onClick handlers): publish asks for a text, then a picture; cancel leaves. */
@RunWith(RobolectricTestRunner.class)
public class PunchClockActivityTest {

    @Test
    public void publishAsksForATextThenAPictureAndCancelLeaves() {
        Activity clock = Robolectric.buildActivity(PunchClockActivity.class).setup().get();
        clock.findViewById(R.id.saveBto).performClick();
        shadowOf(Looper.getMainLooper()).idle();   // the toast is posted
        assertEquals(clock.getString(R.string.unclock_tip2), toast());
        ((EditText) clock.findViewById(R.id.punck_clock_msg)).setText("ran 5 km");
        clock.findViewById(R.id.saveBto).performClick();
        shadowOf(Looper.getMainLooper()).idle();   // the toast is posted
        assertEquals(clock.getString(R.string.unclock_tip), toast());
        clock.findViewById(R.id.back_iv).performClick();
        assertTrue(clock.isFinishing());
    }

    /** The text of the app's own toast (a custom view). */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }
}
