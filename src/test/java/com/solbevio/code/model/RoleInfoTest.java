package com.solbevio.code.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Baby mode is for members of five or under, the ages RoleAddActivity offers it to (age <= 5). */
@RunWith(RobolectricTestRunner.class)
public class RoleInfoTest {

    @Test
    public void fitsBabyModeUpToFiveYearsOld() {
        assertTrue(bornYearsAgo(5).fitBaby());
        assertFalse(bornYearsAgo(6).fitBaby());
        assertFalse(new RoleInfo().fitBaby());   // no birthday
    }

    private static RoleInfo bornYearsAgo(int years) {
        RoleInfo role = new RoleInfo();
        role.setBirthday(LocalDate.now().minusYears(years).minusDays(1).toString());
        return role;
    }
}
