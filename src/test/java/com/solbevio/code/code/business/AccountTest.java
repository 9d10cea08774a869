package com.solbevio.code.code.business;

import static org.junit.Assert.assertEquals;

import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Water rule: without a chosen target the daily water target follows weight and age. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = com.solbevio.code.MyApplication.class)
public class AccountTest {

    private static RoleInfo bornYearsAgo(int id, int years) {
        RoleInfo role = new RoleInfo();
        role.setId(id);
        role.setBirthday(TimeUtil.addDay(TimeUtil.getCurDate(), -years * 366));
        return role;
    }

    @Test
    public void automaticWaterTargetFollowsWeightAndAgeUntilOneIsChosen() {
        Account account = Account.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(1300, account.getWaterAims(bornYearsAgo(111, 1), 10f));   // under 2: 130 ml per kg
        assertEquals(2700, account.getWaterAims(bornYearsAgo(112, 10), 30f));  // 2 to 14: 90 ml per kg
        assertEquals(2400, account.getWaterAims(bornYearsAgo(113, 15), 60f));  // from 15: 40 ml per kg

        RoleInfo adult = bornYearsAgo(114, 30);
        account.setWaterAims(adult, 1800);
        assertEquals(1800, account.getWaterAims(adult, 60f));
    }
}
