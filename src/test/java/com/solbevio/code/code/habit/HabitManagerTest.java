/*
 * Checks HabitManager against rows written straight into HabitDB and HabitRecordDB for today's
 * date. The first test stores three weekly habits and today's ticks, then asks for today's tasks
 * and their percentages. The second counts completed days when one date has two records. The third
 * runs against a LocalServer, deletes one record through the manager's callback API and reads back
 * what remains. The helpers habit and tick build the rows the way synced server copies are stored,
 * so each test only picks ids, targets and week days.
 */
package com.solbevio.code.code.habit;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.HabitDB;
import com.solbevio.code.code.db.HabitRecordDB;
import com.solbevio.code.code.habit.model.HabitTaskEntity;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.habit.HabitEntity;
import com.solbevio.code.model.habit.HabitRecordEntity;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.LocalServer;

/** Habit rules: which habits are due today and how far today's ticks have got. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class HabitManagerTest {

    @Test
    public void todaysHabitsShowTheirProgressCappedAtTheTarget() {
        Context context = RuntimeEnvironment.getApplication();
        RoleInfo main = new RoleInfo();
        main.setId(122);
        main.setAccount_id(121);
        // The habit and record rows below are written under account 121 and role 122, the same ids
        // given to this main role.
        Account.getInstance(context).setMainRoleInfo(main);
        // Example: on a Sunday DAY_OF_WEEK is 1, so (1 + 5) % 7 + 1 = 7. On a Monday it is 2,
        // giving 0 + 1 = 1.
        int todayNum = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;   // Monday 1 ... Sunday 7
        // This is the next weekday, wrapping 7 back to 1, so Swim is never due on the day the test
        // runs.
        int otherDay = todayNum % 7 + 1;
        // as addHabit / addHabitRecord store the server's copies: weekly habits, two due today, one due tomorrow only
        long walk = habit(context, 9001, "Walk", 4, String.valueOf(todayNum));
        long read = habit(context, 9002, "Read", 2, todayNum + "," + otherDay);
        habit(context, 9003, "Swim", 1, String.valueOf(otherDay));
        // Walk has 3 done of 4, giving 75 percent. Read has 5 of 2, which is already over its
        // target.
        tick(context, walk, 3, 4);
        tick(context, read, 5, 2);

        // Swim is left out, since its only week day is tomorrow. The asserts expect Walk first and
        // Read second.
        List<HabitTaskEntity> today = HabitManager.getInstance(context).queryHabitTasks(new Date());
        assertEquals(2, today.size());
        assertEquals(HabitTaskEntity.TaskState.InProgress, today.get(0).getState());
        assertEquals(75f, today.get(0).getProgress(), 0.01f);
        assertEquals(HabitTaskEntity.TaskState.Compelete, today.get(1).getState());
        assertEquals(100f, today.get(1).getProgress(), 0f);          // 5 of 2 is capped
    }

    @Test
    public void aDayDoneTwiceCountsAsOneCompletedDay() {
        Context context = RuntimeEnvironment.getApplication();
        long run = habit(context, 9004, "Run", 1, "1,2,3,4,5,6,7");
        tick(context, run, 1, 1);
        tick(context, run, 1, 1);   // a second record of the same day, as create always adds a row

        // Both records carry today's date for habit 9004, so together they count as one completed
        // day.
        assertEquals(1, HabitManager.getInstance(context).getTotalCompeleteDays(HabitDB.getInstance(context).getEntity(121, 122, run)));
    }

    /** Deleting a tick removes that record only, not the records of a habit whose id happens to equal the record's. */
    @Test
    public void deletingARecordKeepsOtherHabitsRecords() throws Exception {
        LocalServer server = LocalServer.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            server.register(context, "13600000812");
            server.logIn(context, "13600000812");
            // This is record id 9105 for habit 9001. The next row takes 9105 as its habit id, so
            // the only link between the two rows is that one's record id equals the other's habit
            // id.
            HabitRecordEntity walked = new HabitRecordEntity(0, 9105, 151, 152, 9001, TimeUtil.getCurDate(), 1, 4, 1);
            // The value create returns is kept as the local id, so the entity handed to
            // deleteHabitRecords carries it.
            walked.set_id(HabitRecordDB.getInstance(context).create(walked));
            HabitRecordDB.getInstance(context).create(new HabitRecordEntity(0, 9106, 151, 152, 9105,   // habit 9105's tick
                    TimeUtil.getCurDate(), 2, 2, 1));
            // A one-element array is used because the anonymous callback can only capture an
            // effectively final variable.
            boolean[] done = {false};
            HabitManager.getInstance(context).deleteHabitRecords(Collections.singletonList(walked), new HabitRecordEntityBatchOpCallback() {
                @Override
                public void onSuccess(List<HabitRecordEntity> entities) {
                    done[0] = true;
                }

                @Override
                public void onFail(int code, String msg) {
                }
            });
            // Waits until onSuccess has set the flag before the table is read.
            LocalServer.until(() -> done[0]);
            List<HabitRecordEntity> left = HabitRecordDB.getInstance(context).getAll(151, 152);
            assertEquals(1, left.size());
            assertEquals(9105, left.get(0).getHabit_id());
        } finally {
            server.stop();
        }
    }

    /**
     * The creation time is yesterday at 09:00, so the habit already exists when today's tasks are
     * queried. The given id is returned, not a row id.
     */
    private static long habit(Context context, long id, String title, int target, String weekDays) {
        HabitEntity habit = new HabitEntity(0, id, 121, 122, title, 0, "1", target, null, 1, 0, weekDays,
                null, (int) id, TimeUtil.addDay(TimeUtil.getCurDate(), -1) + " 09:00:00", null, 0);
        HabitDB.getInstance(context).create(habit);
        return id;
    }

    /**
     * Each tick gets record id habitId + 100 (Walk 9001 gives 9101) and today's date.
     */
    private static void tick(Context context, long habitId, int done, int target) {
        HabitRecordDB.getInstance(context).create(new HabitRecordEntity(0, habitId + 100, 121, 122, habitId,
                TimeUtil.getCurDate(), done, target, 1));
    }
}
