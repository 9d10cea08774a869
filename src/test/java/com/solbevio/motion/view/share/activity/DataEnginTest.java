/*
 * Checks DataEngin against tracking data: two walks for role 7 are stored through TrackingDB on
 * different dates, then the motion count for that role must be 2, and two different member and
 * track pairs must get different replay video names.
 */
package com.solbevio.motion.view.share.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.solbevio.code.code.db.TrackingDB;
import com.solbevio.code.model.sport.TrackingEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The share card's "kept moving for N days": the days with a workout of the member. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class DataEnginTest {

    @Test
    public void workoutsOnTheEleventhAndFifteenthAreTwoDays() {
        Context context = RuntimeEnvironment.getApplication();
        walk(context, "2026-03-11");
        walk(context, "2026-03-15");

        // The argument 7 is the role id that walk() sets, so both stored rows belong to this
        // count.
        assertEquals(2, DataEngin.INSTANCE.getMotionCount(7));
    }

    @Test
    public void twoTracksKeepTheirOwnReplayVideo() {   // member 1's track 23 and member 12's track 3
        // Both pairs join to the digits 1, 2, 3, so a name built by plain concatenation would make
        // them clash.
        assertNotEquals(DataEngin.INSTANCE.getVideName(1, 23), DataEngin.INSTANCE.getVideName(12, 3));
    }

    private static void walk(Context context, String day) {
        TrackingEntity walk = new TrackingEntity();
        walk.setMtype("tracking");
        walk.setAccount_id(3);
        walk.setRole_id(7);
        // Start and end share one date, so each walk falls on a single day; 2400 seconds is the 40
        // minutes between them.
        walk.setStart_time(day + " 07:00:00");
        walk.setEnd_time(day + " 07:40:00");
        walk.setDistance(3000);
        walk.setDuration(2400);
        TrackingDB.getInstance(context).create(walk);
    }
}
