/*
 * Drives the add-sport page through Robolectric against a local stub server and checks what
 * reaches the server's store. Each test signs up a fresh member, opens the page with a date,
 * switches the pager to its first library tab and picks sports from that tab's list. Each pick
 * opens the minutes dialog, where the keypad is reached by its word and a value is typed. The
 * first test saves with the bar's Add button, and the second saves through the dialog that back
 * raises. Both then wait on the store and read the exercise records of that member's account.
 */
package com.solbevio.btcontrol.sportandfoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.RecordHelper;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.NewMember;
import stubserver.Screens;
import stubserver.StubStore;

/**
 * Exercise added from the calorie card's "add sport" (the page opened with its date): two
 * activities from the library with their minutes; a duration of nothing is refused.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h720dp-xhdpi")   // a phone's screen, which the minutes dialog fits
public class AddSportActivityTest {

    /**
     * Started once for the class and shared by both tests. Each test signs up its own phone
     * number, so store queries by account id see only that test's records.
     */
    private static LocalServer server;
    /**
     * Closed after every test so that screens opened in one test don't linger into the next.
     */
    private final Screens screens = new Screens();

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void closeScreens() {
        screens.closeAll();
    }

    @Test
    public void twoActivitiesAreRecordedAndAnEmptyDurationIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RoleInfo me = NewMember.signUp(server, app, "13725000011");
        WeightEntity weighing = new WeightEntity();   // the calories burnt go by the latest weight
        weighing.setAccount_id(me.getAccount_id());
        weighing.setRole_id(me.getId());
        weighing.setWeight_time("2026-03-04 07:08:09");
        weighing.setWeight(70f);
        // The weight is stored locally before the page opens. The final check that every record's
        // calory is above zero depends on the page finding it.
        RecordHelper.addRecord(weighing);

        Intent open = new Intent(app, AddSportActivity.class).putExtra("useDate", "2026-03-04").putExtra("detalisStart", false);
        AddSportActivity sport = screens.open(AddSportActivity.class, open);   // as HomeCaloriesBalanceCardManager.toAddSport builds it
        ((ViewPager) sport.findViewById(R.id.viewpager)).setCurrentItem(1);   // the first library tab
        // Gives the pager time to create the tab's fragment and load its list before the fragment
        // manager is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SportChildFragment page = null;
        for (Fragment f : sport.getSupportFragmentManager().getFragments()) {
            // The manager can hold several SportChildFragment pages, and the visible hint picks
            // the one being shown. If none matched, page stays null and the next line throws.
            if (f instanceof SportChildFragment && f.getUserVisibleHint()) page = (SportChildFragment) f;
        }
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        // A RecyclerView binds no view holders until it is measured and laid out. The 1000 by 3000
        // frame is large enough for the first rows, and without it
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        // Each pass enters 30 minutes. Row 0 ends with 30 + 30 = 60 and row 1 with 30, which gives
        // two picked sports and 90 minutes in all.
        for (int row : new int[] {0, 1, 0}) {   // the first sport picked twice: one entry of their minutes
            list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.itemLayout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog minutes = ShadowDialog.getLatestDialog();
            Finger.tap(ControlWord.of(minutes.findViewById(R.id.jinapan_iv), "Keypad"));   // from the ruler to the keypad, by its word
            assertTrue(minutes.findViewById(R.id.jianpan_ll).isShown());
            // Cleared so that the toast asserted next can only come from this pass's OK tap, not
            // from an earlier pass.
            ShadowToast.reset();
            Finger.tap(ControlWord.of(minutes.findViewById(R.id.jianpan_sure_bt), "OK"));   // still "0.0" minutes
            assertEquals(app.getString(R.string.food_input_over_zero), ShadowToast.getTextOfLatestToast());
            // A refused value leaves the dialog open, so the same dialog takes the corrected
            // entry.
            assertTrue(minutes.isShowing());
            // Three deletes clear the starting value before 3 and 0 are typed, making the entry
            // 30.
            for (int i = 0; i < 3; i++) minutes.findViewById(R.id.delete).performClick();
            minutes.findViewById(R.id.num_3).performClick();
            minutes.findViewById(R.id.num_0).performClick();
            Finger.tap(ControlWord.of(minutes.findViewById(R.id.jianpan_sure_bt), "OK"));
        }
        // Three entries but two distinct sports, so the counter shows two.
        assertEquals("2", ((TextView) sport.findViewById(R.id.numberText)).getText().toString());
        // Laid out again so row 0's holder is rebound and shows its picked state.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkImg).getVisibility());

        Finger.tap(sport.findViewById(R.id.sure_add_tv));   // the bar's "Add"
        // The save is not synchronous with the tap, so the test waits until both exercise records
        // are in the store before reading them.
        LocalServer.until(() -> server.store().measurementsOf(me.getAccount_id(), null, java.util.Set.of("exercise")).size() == 2);
        List<StubStore.Rec> done = server.store().measurementsOf(me.getAccount_id(), null, java.util.Set.of("exercise"));
        long minutes = 0;
        for (StubStore.Rec r : done) {
            minutes += ((Number) r.f.get("duration")).longValue();
            assertEquals("2026-03-04", r.f.get("date"));
            assertTrue(((Number) r.f.get("calory")).intValue() > 0);
        }
        assertEquals(90, minutes);   // 60 and 30
        assertTrue(sport.isFinishing());
    }

    @Test
    public void backWithAPickAsksAndSavesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RoleInfo me = NewMember.signUp(server, app, "13725000012");
        Intent open = new Intent(app, AddSportActivity.class).putExtra("useDate", "2026-03-05").putExtra("detalisStart", false);
        AddSportActivity sport = screens.open(AddSportActivity.class, open);
        ((ViewPager) sport.findViewById(R.id.viewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SportChildFragment page = null;
        for (Fragment f : sport.getSupportFragmentManager().getFragments()) {
            if (f instanceof SportChildFragment && f.getUserVisibleHint()) page = (SportChildFragment) f;
        }
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog minutes = ShadowDialog.getLatestDialog();
        Finger.tap(ControlWord.of(minutes.findViewById(R.id.jinapan_iv), "Keypad"));
        // The same keypad steps as the first test, typing 20 this time.
        for (int i = 0; i < 3; i++) minutes.findViewById(R.id.delete).performClick();
        minutes.findViewById(R.id.num_2).performClick();
        minutes.findViewById(R.id.num_0).performClick();
        Finger.tap(ControlWord.of(minutes.findViewById(R.id.jianpan_sure_bt), "OK"));

        sport.onBackPressed();   // the system's back with one sport picked: the page asks before it goes
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!sport.isFinishing());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof TwoOptionMsgDialog && ask.isShowing());
        Finger.tap(ask.findViewById(R.id.ok_bt));   // Save
        LocalServer.until(() -> server.store().measurementsOf(me.getAccount_id(), null, java.util.Set.of("exercise")).size() == 1);
        // The single saved record carries the 20 minutes typed before back was pressed.
        assertEquals(20, ((Number) server.store().measurementsOf(me.getAccount_id(), null, java.util.Set.of("exercise")).get(0).f.get("duration")).intValue());
    }
}
