/*
 * Robolectric test that opens ShareIndexActivity with two WeightEntity extras, one reading from
 * yesterday and one from thirty days back. It taps the share button and checks that the latest
 * dialog is a ReportShareDialog that is showing.
 */
package com.solbevio.btcontrol.share;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.WeightListFragment;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.mutual.utils.ReportShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Sharing a comparison of two weights: the share button captures the comparison into a picture and opens the share sheet with it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class ShareIndexActivityTest {

    @Test
    public void theShareButtonOpensTheShareSheetWithTheCapturedComparison() {
        Context context = RuntimeEnvironment.getApplication();
        // Dates are built relative to today through TimeUtil.addDay, so the test does not depend
        // on a fixed calendar date; an offset of -1 gives yesterday and -30 the day a month back.
        String today = TimeUtil.getCurDate();
        Intent compare = new Intent(context, ShareIndexActivity.class)   // as the weight history's compare confirm sends it
                .putExtra(WeightListFragment.INTENT_KEY_CURRENT_WEIGHT, weight(TimeUtil.addDay(today, -1) + " 08:00:00", 60.2f))
                .putExtra(WeightListFragment.INTENT_KEY_LAST_WEIGHT, weight(TimeUtil.addDay(today, -30) + " 08:00:00", 63.0f));
        // setup() runs create, start, resume and the first layout, so the share button exists and
        // is laid out before the click.
        ShareIndexActivity screen = Robolectric.buildActivity(ShareIndexActivity.class, compare).setup().get();

        screen.findViewById(R.id.share_bt).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();   // opened only when the capture gave a picture
        assertTrue("no share sheet: the comparison was not captured", sheet instanceof ReportShareDialog && sheet.isShowing());
    }

    private static WeightEntity weight(String time, float kg) {
        WeightEntity entity = new WeightEntity();
        entity.setWeight_time(time);
        entity.setWeight(kg);
        return entity;
    }
}
