/*
 * Checks BodyFormulas for a user aged 30, 175 cm and 70 kg. A four-electrode measurement should
 * give fat, water and muscle in plausible ranges and respond to impedance. Out-of-range inputs
 * should return their own SSdkCode, and appendMemory should keep ten entries by dropping the
 * oldest. Every call goes through the shared BodyFormulas.instance with the same XS_ID.
 */
package app.bodyfat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ss.bluetooth.data.Data;
import com.ss.bluetooth.data.XsBodyInfo;
import com.ss.bluetooth.data.XsBodyProInfo;
import com.ss.bluetooth.data.XsEncodeUserInfo;
import com.ss.bluetooth.data.XsUserInfo;
import com.ss.bluetooth.ssenum.SSdkCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * Body composition from a four-electrode impedance through the formulas the scale parser calls
 * (BodyFormulas, over the native BodyFatScaleAlg library). Every test that loads the native library is here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class BodyFormulasTest {

    /** An XS four-electrode scale (model 0301, version 11, BLE, DC electrodes). */
    private static final String XS_ID = "0001110301aabbcc112233000001";

    /**
     * Only sex, age, height and weight vary; the other constructor arguments are the same in every
     * test.
     */
    private static XsUserInfo user(int sex, int age, float heightCm, float weightKg) {
        return new XsUserInfo(1, sex, age, heightCm, 1, 0, weightKg, 156);
    }

    @Test
    public void impedanceGivesPlausibleFatWaterAndMuscle() {
        XsBodyInfo body = new XsBodyInfo();
        // The first impedance is 500; the next three arguments stay 0 and the flag true in every
        // call here, and the return is an SSdkCode value.
        int code = BodyFormulas.instance.measureFourElectrode(user(1, 30, 175, 70), body, XS_ID, 500, 0, 0, 0, true);

        assertEquals(SSdkCode.SUCCESS.getCode(), code);
        assertTrue("fat " + body.bhBodyFatRate, body.bhBodyFatRate > 10 && body.bhBodyFatRate < 25);
        assertTrue("water " + body.bhWaterRate, body.bhWaterRate > 50 && body.bhWaterRate < 65);
        assertTrue("muscle " + body.bhMuscleRate, body.bhMuscleRate > 60 && body.bhMuscleRate < 85);
        // Muscle mass is the rate applied to the 70 kg weight, e.g. a rate of 75 gives 52.5 kg,
        // checked to 0.1.
        assertEquals(70 * body.bhMuscleRate / 100, body.bhMuscleKg, 0.1);
        // 70 / 1.75² = 22.86, within 0.05 of 22.9.
        assertEquals(22.9, body.bhBMI, 0.05);
        // The same person with a higher impedance carries less water, so more fat.
        XsBodyInfo higher = new XsBodyInfo();
        BodyFormulas.instance.measureFourElectrode(user(1, 30, 175, 70), higher, XS_ID, 700, 0, 0, 0, true);
        assertTrue(higher.bhBodyFatRate > body.bhBodyFatRate);
    }

    @Test
    public void outOfRangeInputsGiveTheirErrorCodes() {
        XsBodyInfo body = new XsBodyInfo();
        assertEquals(SSdkCode.BODY_FAT_MEASUREMENT_FAILED_INVALID_AGE.getCode(),
                BodyFormulas.instance.measureFourElectrode(user(1, 120, 175, 70), body, XS_ID, 500, 0, 0, 0, true));
        // A refused measurement leaves the fat rate at its initial 0.
        assertEquals(0f, body.bhBodyFatRate, 0f);
        assertEquals(SSdkCode.BODY_FAT_MEASUREMENT_FAILED_INVALID_HEIGHT.getCode(),
                BodyFormulas.instance.measureFourElectrode(user(1, 30, 300, 70), new XsBodyInfo(), XS_ID, 500, 0, 0, 0, true));
        assertEquals(SSdkCode.BODY_FAT_MEASUREMENT_FAILED_INVALID_IMPEDANCE.getCode(),
                BodyFormulas.instance.measureFourElectrode(user(1, 30, 175, 70), new XsBodyInfo(), XS_ID, 20, 0, 0, 0, true));
        // All four impedances 0 give the all-zero code, not the impedance-range code that 20
        // gives.
        assertEquals(SSdkCode.BODY_FAT_MEASUREMENT_FAILED_ALL_ZERO.getCode(),
                BodyFormulas.instance.measureFourElectrode(user(1, 30, 175, 70), new XsBodyInfo(), XS_ID, 0, 0, 0, 0, true));
    }

    @Test
    public void aFullMemoryDropsItsOldestEntryForTheNewMeasurement() {
        Data memory = new Data();
        memory.setInfoMemory(new ArrayList<>());
        memory.setMemory(new ArrayList<>());
        memory.setTimeMemory(new ArrayList<>());
        // Ten entries with times 1 to 10 fill the memory; the time list later shows which entry
        // was dropped.
        for (long t = 1; t <= 10; t++) {
            memory.getInfoMemory().add(user(1, 30, 175, 70));
            memory.getMemory().add(new XsBodyProInfo());
            memory.getTimeMemory().add(t);
        }
        XsBodyProInfo latest = new XsBodyProInfo();
        BodyFormulas.instance.appendMemory(user(1, 30, 175, 70), latest, new XsEncodeUserInfo(), memory);

        // The size stays 10, the new result sits at the end as the same object (==, not a copy),
        // and time 1 is gone, so time 2 comes first.
        assertEquals(10, memory.getMemory().size());
        assertTrue(memory.getMemory().get(9) == latest);
        assertEquals(2L, (long) memory.getTimeMemory().get(0));
    }
}
