/*
 * Runs the claim page for readings that no member owns under Robolectric, against a stub server
 * shared by both tests. The first test puts two pending readings into the temporary table and
 * ticks one. It then taps a member so that reading moves into her weight records and is uploaded.
 * Last, it ticks the remaining reading and removes it with the title bar's delete control. The
 * second test checks how the page's header looks when only scale readings are pending.
 */
package com.solbevio.btcontrol.bluettooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.db.WeightTmpDB;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.WeightTmpEntity;
import com.solbevio.code.code.db.DB;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.NewMember;

/**
 * Of two readings no member claimed (a Wi-Fi scale's, kept as MyPresenter keeps them), one
 * is given to a member on the claim page; it becomes her weighing, here and on the server. The other
 * is ticked and deleted by the word Delete in the title bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MatchingActivityTest {

    /**
     * Started before the first test and stopped after the last one; each test registers a
     * different phone number on it, so their server records stay apart.
     */
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void oneOfTwoReadingsIsClaimedForTheChosenMember() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DB.getInstance(app).delete("cs_weight", null, null);   // a new phone's records: the app's database outlives a test
        DB.getInstance(app).delete("cs_weight_tmp", null, null);
        // The returned account id keys both the seeded readings and every server lookup below.
        long account = server.register(app, "13824400001");
        // Two members, so the claim has a wrong target; the last check of this part confirms the
        // first one got nothing.
        RoleInfo me = member(app, 0, "Me");
        RoleInfo daughter = member(app, 1, "Daughter");
        NewMember.online(app);   // online: the claimed weighing is uploaded
        // The two weights differ, so the claimed reading is recognised afterwards by its value
        // alone.
        WeightTmpDB.getInstance(app).create(Arrays.asList(reading(account, "2026-03-01 07:10:00", 50.3f),
                reading(account, "2026-03-02 07:20:00", 71.6f)));

        // setup() takes the activity through create, start and resume, so the list is bound and
        // laid out before its rows are read.
        MatchingActivity page = Robolectric.buildActivity(MatchingActivity.class).setup().get();
        RecyclerView readings = page.findViewById(R.id.recyclerView);
        assertEquals(2, readings.getAdapter().getItemCount());
        // Only attached rows are walked, which relies on both rows fitting on the configured
        // screen size.
        for (int i = 0; i < readings.getChildCount(); i++) {   // tick the reading of 1 March
            View row = readings.getChildAt(i);
            if ("2026-03-01".contentEquals(((TextView) row.findViewById(R.id.dateText)).getText())) Finger.tap(row.findViewById(R.id.checkImage));
        }
        ViewGroup members = page.findViewById(R.id.gridView);
        // Grid cells with no name view are skipped by the null check.
        for (int i = 0; i < members.getChildCount(); i++) {
            TextView name = members.getChildAt(i).findViewById(R.id.nameText);
            if (name != null && "Daughter".contentEquals(name.getText())) Finger.tap(members.getChildAt(i));
        }

        // Read without waiting, so the local write must already be done when the tap returns.
        WeightEntity hers = WeightDataDB.getInstance(app).findLastRoleDataByRoleId(daughter);
        assertNotNull(hers);
        assertEquals(50.3f, hers.getWeight(), 0.01f);
        // One reading is still pending, so the claimed one left the temporary table.
        assertEquals(1, WeightTmpDB.getInstance(app).getCount(account));
        // The upload is asynchronous, so this polls until the server holds exactly one measurement
        // for the daughter's role.
        LocalServer.until(() -> server.store().measurementsOf(account, (long) daughter.getId(), null).size() == 1);
        assertNull(WeightDataDB.getInstance(app).findLastRoleDataByRoleId(me));

        // After the claim only the other reading is listed, so row 0 is that reading.
        Finger.tap(readings.getChildAt(0).findViewById(R.id.checkImage));   // the other reading ticked, deleted by the title bar's word
        View delete = page.findViewById(R.id.rightIcon);
        assertEquals("Delete", delete.getContentDescription());
        Finger.tapWord(delete);
        // Both the adapter and the table must be empty for this account.
        assertEquals(0, readings.getAdapter().getItemCount());
        assertEquals(0, WeightTmpDB.getInstance(app).getCount(account));
    }

    /** Readings of one kind only (a scale's): the tabs are hidden and the page's title names that kind. */
    @Test
    public void titleNamesTheOneKindOfReadingsPending() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only the temporary table is cleared, because this test creates no members.
        DB.getInstance(app).delete("cs_weight_tmp", null, null);
        long account = server.register(app, "13824400002");
        // A single scale reading, so there is only one kind of data to match.
        WeightTmpDB.getInstance(app).create(Arrays.asList(reading(account, "2026-03-03 07:10:00", 62.4f)));

        MatchingActivity page = Robolectric.buildActivity(MatchingActivity.class).setup().get();
        // typeLayout holds the tabs; GONE means they take no space.
        assertEquals(View.GONE, page.findViewById(R.id.typeLayout).getVisibility());
        // The expected title is built from the same format string, filled with the kind's name.
        assertEquals(app.getString(R.string.data_matching_top_tips, app.getString(R.string.weight)), page.getTitle().toString());
    }

    /**
     * Takes RoleLogic's default role, renames it, adds it with the given mode and blocks on the
     * answer; the answer's data is the created RoleInfo, whose id later looks up weighings.
     */
    private static RoleInfo member(Application app, int mode, String name) throws InterruptedException {
        RoleLogic logic = new RoleLogic(app);
        RoleInfo role = logic.getDefault();
        role.setNickname(name);
        HttpsAnswer added = new HttpsAnswer();
        logic.add(mode, role, added);
        return (RoleInfo) added.await().data;
    }

    /**
     * Builds an unsaved pending reading; the list shows the date part of weight_time, which the
     * claim loop matches on, and both readings share the same impedance and scale property.
     */
    private static WeightTmpEntity reading(long account, String time, float kg) {
        WeightTmpEntity tmp = new WeightTmpEntity();
        tmp.setAccount_id(account);
        tmp.setWeight(kg);
        tmp.setWeight_time(time);
        tmp.setImpedance(480);
        tmp.setScaleproperty((byte) 5);
        return tmp;
    }
}
