/*
 * Drives the weight history screen under Robolectric, using weighings written straight into the
 * local database for an account and role set on the Account singleton. The first test waits for
 * both seeded rows and swipes one open with synthetic touches. It then taps the uncovered delete
 * button, confirms in the dialog, and checks both the list and the records the database marks as
 * deleted. The second test tears the screen down before its list inflates and keeps pumping the
 * main looper, so the late list meets a destroyed screen.
 */
package com.solbevio.btcontrol.homePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Weight history: a row swiped open shows its delete button; deleting asks, then the record leaves the list and is marked deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class WeightListFragmentTest {

    @Test
    public void swipingARowOpenAndTappingDeleteRemovesThatWeight() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AccountEntity account = new AccountEntity();
        account.setId(61);
        RoleInfo role = new RoleInfo();
        role.setId(62);
        role.setAccount_id(61);
        // The history shows the records of this account and role, so these ids must match the 61
        // and 62 that weight() writes.
        Account.getInstance(context).setAccountInfo(account);
        Account.getInstance(context).setRoleInfo(role);
        String today = TimeUtil.getCurDate();
        String kept = TimeUtil.addDay(today, -2) + " 08:00:00";
        String deleted = TimeUtil.addDay(today, -1) + " 07:30:00";
        WeightDataDB db = WeightDataDB.getInstance(context);
        db.create(weight(101, kept, 60.5f));
        db.create(weight(102, deleted, 59.8f));   // both uploaded (server ids)

        RecordActivity screen = Robolectric.buildActivity(RecordActivity.class).setup().get();
        View row = waitForRow(screen, deleted, true);
        assertNotNull("the weight's row is not in the history", row);
        assertNotNull(waitForRow(screen, kept, true));

        SwipeLayout swipe = row.findViewById(R.id.itemLayout);
        // Coordinates are relative to the row: the press starts 20 pixels inside its right edge,
        // and the drag ends a third of the way across, far enough for the layout to settle open.
        float w = swipe.getWidth(), y = swipe.getHeight() / 2f;
        touch(swipe, MotionEvent.ACTION_DOWN, w - 20, y);      // drag the row to the left
        touch(swipe, MotionEvent.ACTION_MOVE, w - 80, y);
        touch(swipe, MotionEvent.ACTION_MOVE, w / 3, y);
        touch(swipe, MotionEvent.ACTION_UP, w / 3, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(SwipeLayout.Status.Open, swipe.getOpenStatus());
        // With the row open, a point 10 pixels from the right edge lands on the delete button
        // instead of the row's face.
        touch(swipe, MotionEvent.ACTION_DOWN, w - 10, y);      // tap the uncovered delete button
        touch(swipe, MotionEvent.ACTION_UP, w - 10, y);
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup ok = ShadowDialog.getLatestDialog().findViewById(R.id.ok_bt);   // "Delete" in the confirm dialog
        ok.getChildAt(0).performClick();   // the themed button's face takes the tap
        assertNull("the deleted weight is still listed", waitForRow(screen, deleted, false));
        assertNotNull(waitForRow(screen, kept, true));
        // Only the swiped record may carry the deleted mark, and the kept one at the earlier time
        // must not be among them.
        List<WeightEntity> marked = db.findDeleteeDatas(role);
        assertEquals(1, marked.size());
        assertEquals(deleted, marked.get(0).getWeight_time());
    }

    @Test
    public void leavingTheHistoryBeforeItsPageIsReadyClosesItCleanly() throws Exception {
        ActivityController<RecordActivity> history = Robolectric.buildActivity(RecordActivity.class).create().start();
        history.stop().destroy();   // back at once: the list still inflates off the main thread
        // About two seconds of real time and of simulated clock, so the background inflation can
        // finish and post back; any exception it throws on the main looper fails the test before
        // the final assert.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));   // the list arrives after the screen is gone
        }
        assertTrue(history.get().isDestroyed());
    }

    /** Polls (history and rows inflate off the main thread) until the row of that time is (or is no longer) shown. */
    private static View waitForRow(RecordActivity screen, String time, boolean present) throws InterruptedException {
        // Turns a stored "yyyy-MM-dd HH:mm:ss" time into the row's two-line date text: for a time
        // ending " 07:30:00", substring(5, 10) gives the "MM-dd" part and substring(11, 16) gives
        // "07:30".
        String shown = time.substring(5, 10) + "\n" + time.substring(11, 16);
        View found = null;
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            ViewGroup list = screen.findViewById(R.id.recyclerView);
            // Reset each round, so a row that has gone is no longer reported; only shown date
            // texts count, and if several match, the last child wins.
            found = null;
            for (int c = 0; list != null && c < list.getChildCount(); c++) {
                TextView date = list.getChildAt(c).findViewById(R.id.dateText);
                if (date != null && date.isShown() && shown.contentEquals(date.getText())) found = list.getChildAt(c);
            }
            // Returns as soon as presence matches what was asked; on timeout it returns the last
            // state, so the caller's assertNotNull or assertNull reports the failure.
            if ((found != null) == present) return found;
            Thread.sleep(20);
        }
        return found;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both the current uptime, and meta state is 0; the event is
        // recycled once dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static WeightEntity weight(long id, String time, float kg) {
        WeightEntity entity = new WeightEntity();
        entity.setId(id);
        entity.setAccount_id(61);
        entity.setRole_id(62);
        entity.setWeight_time(time);
        entity.setWeight(kg);
        return entity;
    }
}
