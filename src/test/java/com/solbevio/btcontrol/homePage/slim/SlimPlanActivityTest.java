/*
 * Builds the slimming-plan wizard, taps Next once and lets the main looper run. It then recreates
 * the activity as a screen turn would, and checks the rebuilt screen: exactly one child of the
 * step container is visible, and the title and both buttons read as the second step's.
 */
package com.solbevio.btcontrol.homePage.slim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.Finger;

/** The slimming-plan wizard: a step reached and the screen turned, that step alone shows, with its title and words. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class SlimPlanActivityTest {

    @Test
    public void theStepShownStaysAloneWhenTheScreenTurns() {
        ActivityController<SlimPlanActivity> controller = Robolectric.buildActivity(SlimPlanActivity.class).setup();
        Finger.tap(controller.get().findViewById(R.id.rightBto));   // Next: from My goal to the starting weight
        // Runs the tasks the tap queued on the main looper, so whatever the step change posts has
        // run before the activity is recreated.
        shadowOf(Looper.getMainLooper()).idle();
        // Destroys and rebuilds the activity from its saved state, as a configuration change does;
        // controller.get() then returns the new instance, which is why plan is read only after
        // this.
        controller.recreate();
        SlimPlanActivity plan = controller.get();
        ViewGroup steps = plan.findViewById(R.id.contentLayout);
        int shown = 0;
        for (int i = 0; i < steps.getChildCount(); i++) {
            if (steps.getChildAt(i).getVisibility() == View.VISIBLE) shown++;
        }
        assertEquals(1, shown);
        assertEquals("Starting weight", ((TextView) plan.findViewById(R.id.titleText)).getText().toString());
        assertEquals("Back", ((TextView) plan.findViewById(R.id.leftBto)).getText().toString());
        assertEquals("Next", ((TextView) plan.findViewById(R.id.rightBto)).getText().toString());
    }
}
