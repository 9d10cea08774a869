/*
 * Signs up a new member on the local stub server and posts a 250 ml drink from two hours ago. It
 * opens the water statistics screen on its History tab and waits until the list holds that drink
 * and its paging footer. It then pauses the screen, posts a second drink and resumes, and checks
 * that the count settles at exactly three, so reloading on resume does not list the first drink
 * again.
 */
package com.solbevio.btcontrol.homePage.waterhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.waterhelp.fragment.WaterhistoryFragment;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.db.room.water.WaterBean;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.util.TimeUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.LocalServer;
import stubserver.NewMember;

/** The water statistics' history lists each drink once, also after the user leaves the screen and comes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class WaterStatisticsActivityTest {

    /**
     * Shared by every test in the class: started once before them all and stopped once after.
     */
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
    public void historyListsEachDrinkOnceAfterComingBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NewMember.signUp(server, app, "13725114002");
        drink(app, 2);
        ActivityController<WaterStatisticsActivity> screen = Robolectric.buildActivity(WaterStatisticsActivity.class).setup();
        screen.get().findViewById(R.id.dynRb).performClick();   // History
        // The History list is reached through the fragment manager because it sits in the
        // WaterhistoryFragment's own view; if no such fragment is attached, list stays null.
        RecyclerView list = null;
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof WaterhistoryFragment) list = f.getView().findViewById(R.id.recyclerView);
        }
        // Copied into an effectively final local so that the lambdas passed to until can capture
        // it.
        RecyclerView history = list;
        LocalServer.until(() -> history.getAdapter().getItemCount() == 2);   // the drink and the paging footer

        screen.pause();   // away, and another drink meanwhile
        drink(app, 1);
        screen.resume();
        // The wait ends at three or more, so a list that overshoots still stops waiting, and the
        // assertion below then reports the real count.
        LocalServer.until(() -> history.getAdapter().getItemCount() >= 3);
        assertEquals(3, history.getAdapter().getItemCount());   // the two drinks, each once, and the footer
    }

    /** 250 ml drunk the given hours ago, as WaterEngin sends it. */
    private static void drink(Application app, int hoursAgo) throws InterruptedException {
        WaterBean water = new WaterBean(Parcel.obtain());
        water.setCapacity(250);
        water.setTemperature(40);
        // The timestamp is now minus hoursAgo hours; for 2 that is 2 × 3,600,000 = 7,200,000 ms
        // back. The L suffix keeps the product in long arithmetic.
        water.setTs(TimeUtil.parseTimes(System.currentTimeMillis() - hoursAgo * 3_600_000L, "yyyy-MM-dd HH:mm:ss"));
        HttpsAnswer sent = new HttpsAnswer();
        HttpsHelper.getInstance(app).addWaterData(water, sent);
        // A null msg in the answer is taken as the drink having been accepted.
        assertNull(sent.await().msg);
    }
}
