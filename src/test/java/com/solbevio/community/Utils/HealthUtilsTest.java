/*
 * Runs HealthUtils' reading rules under Robolectric with the app's own Application, since the
 * blood pressure label needs a Context. bpLabel returns the first element of historyLevelTips, a
 * string resource id. The blood pressure test pins the 130/85 limits and shows that the label
 * follows whichever reading falls in the higher band. In the glucose cases, level 0 is below the
 * range, 1 within it and 2 above it. The range comes from the entity's description code for
 * glucose and from the boolean argument for uric acid.
 */
package com.solbevio.community.Utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.community.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Health reading rules: the blood pressure label of the history list and the glucose / uric acid levels. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class HealthUtilsTest {

    private static int bpLabel(float sys, float dia) {
        Context context = RuntimeEnvironment.getApplication();
        // Only element 0 is checked; anything else the array holds is ignored here.
        return HealthUtils.historyLevelTips(sys, dia, context)[0];
    }

    @Test
    public void bloodPressureLabelFollowsTheHigherOfSystolicAndDiastolic() {
        assertEquals(R.string.elec_standard_normal, bpLabel(110, 70));
        assertEquals(R.string.elec_standard_normal, bpLabel(130, 85));   // on the limits: still normal
        // Systolic 131 is one above its limit while diastolic stays at its own, so the systolic
        // alone lifts the label.
        assertEquals(R.string.corState5, bpLabel(131, 85));
        assertEquals(R.string.corState5, bpLabel(150, 85));              // systolic-only hypertension
        assertEquals(R.string.corState7, bpLabel(185, 85));
        // Both readings fall in the corState6 band here, while systolic 185 with a normal
        // diastolic already reaches corState7.
        assertEquals(R.string.corState6, bpLabel(165, 95));
        assertEquals(R.string.corState7, bpLabel(185, 115));
        assertEquals(R.string.corState6, bpLabel(125, 105));             // the diastolic decides
    }

    @Test
    public void glucoseRangeDependsOnTheMealTimeAndUricAcidOnSex() {
        BGlucoseEntity fasting = new BGlucoseEntity();
        fasting.setDescription(1);                       // 3.9 - 6.1 mmol/L
        // The fasting top is inclusive: 6.1 still gives level 1, and 6.2 gives 2.
        fasting.setBsl(6.1f);
        assertEquals(1, HealthUtils.getBslLevel(fasting));
        fasting.setBsl(6.2f);
        assertEquals(2, HealthUtils.getBslLevel(fasting));
        BGlucoseEntity afterMeal = new BGlucoseEntity();
        afterMeal.setDescription(2);                     // 6.7 - 9.4 mmol/L
        afterMeal.setBsl(6.2f);
        // 6.2 is above the fasting top but below the after-meal floor of 6.7, so the same value
        // reads 0: the description code picks the range.
        assertEquals(0, HealthUtils.getBslLevel(afterMeal));

        BGlucoseEntity uricAcid = new BGlucoseEntity();
        uricAcid.setUa(400);
        // The same 400 reads 1 or 2 depending only on the boolean, so the upper limit differs
        // between the two cases and 400 lies between them.
        assertEquals(1, HealthUtils.getUaLevel(uricAcid, true));
        assertEquals(2, HealthUtils.getUaLevel(uricAcid, false));
    }
}
