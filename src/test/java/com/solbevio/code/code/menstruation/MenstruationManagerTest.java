package com.solbevio.code.code.menstruation;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.MenstruationRecordDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.menstruation.model.MenstruationCalendarBean;
import com.solbevio.code.code.menstruation.model.MenstruationRecordEntity;
import com.solbevio.code.model.RoleInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Cycle rules: cycle and period length are learnt from the recorded period days. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class MenstruationManagerTest {

    @Test
    public void cycleAndPeriodLengthComeFromTheRecordedDays() {
        Context context = RuntimeEnvironment.getApplication();
        RoleInfo role = new RoleInfo();
        role.setId(132);
        role.setAccount_id(131);
        Account.getInstance(context).setRoleInfo(role);
        // period days as menstruationRecordSync stores the server's copies: three periods 28 days
        // apart; the second has a gap of two days (spotting), which still counts as one period
        record(context, "2024-01-01", 5);
        record(context, "2024-01-29", 3);
        record(context, "2024-02-03", 1);
        record(context, "2024-02-26", 4);

        MenstruationManager manager = MenstruationManager.getInstance(context);
        assertEquals(28, manager.calMenstruationCycleLenSync(true));
        assertEquals(6, manager.calMenstruationDurationLenSync());   // (6 + 5) / 2 rounded: 29 Jan - 3 Feb and 1 - 5 Jan
    }

    /** A finished cycle across the autumn clock change lists each of its days once, the last one too. */
    @Test
    public void aCycleAcrossTheClockChangeListsEachDayOnce() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));   // clocks go back on 27 Oct 2024
        try {
            Context context = RuntimeEnvironment.getApplication();
            RoleInfo role = new RoleInfo();
            role.setId(142);
            role.setAccount_id(141);
            Account.getInstance(context).setRoleInfo(role);
            record(context, "2024-10-01", 5, 141, 142);
            record(context, "2024-10-29", 5, 141, 142);
            record(context, "2024-11-26", 5, 141, 142);

            List<String> days = new ArrayList<>();
            for (MenstruationCalendarBean day : MenstruationManager.getInstance(context).calMenstruationCalendarDayStatus(
                    TimeUtil.stringToDate("2024-10-01"), TimeUtil.stringToDate("2024-10-28"))) {
                if (day.getDate().startsWith("2024-10")) {
                    days.add(day.getDate());
                }
            }
            assertEquals(1, days.stream().filter("2024-10-27"::equals).count());
            assertEquals(1, days.stream().filter("2024-10-28"::equals).count());   // the cycle's last day, before the next starts on the 29th
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    private static void record(Context context, String firstDay, int days) {
        record(context, firstDay, days, 131, 132);
    }

    private static void record(Context context, String firstDay, int days, long account, long roleId) {
        for (int i = 0; i < days; i++) {
            MenstruationRecordEntity day = new MenstruationRecordEntity(0, 0, account, roleId, 1,
                    TimeUtil.addDay(firstDay, i), null, null);
            MenstruationRecordDB.getInstance(context).create(day);
        }
    }
}
