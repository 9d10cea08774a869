/*
 * Feeds one parsed broadcast frame through StandardUtil in each weight unit and compares the
 * value-plus-unit string the weighing screen would show. The unit is kept in Config, so shown
 * stores it before formatting.
 */
package com.solbevio.code.code.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.solbevio.btlib.protocal.solbevioBroadcastFrame;
import com.solbevio.code.R;
import com.solbevio.code.code.business.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A scale's reading as the weighing screen shows it in the user's weight unit (kg, lb, jin, st:lb). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = com.solbevio.code.MyApplication.class)
public class StandardUtilTest {

    /**
     * The value and the unit are both read after the unit is stored, so the number and its label
     * agree.
     */
    private static String shown(Context context, int unit, solbevioBroadcastFrame frame) {
        Config.getInstance(context).setIntWeightUnit(unit);
        return StandardUtil.getWeightExchangeValue(context, (float) frame.weight, frame.scaleWeight, frame.scaleProperty, frame.productId)
                + StandardUtil.getWeightExchangeUnit(context);
    }

    @Test
    public void scaleReadingIsShownInEachWeightUnit() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // OKOK broadcast: property 0x01 = kg, default decimals (one), locked; weight 654; product 0x20.
        byte[] data = {(byte) 0xCA, 0x01, 0x07, 0x01, 0x01, 0x02, (byte) 0x8E, 0x00, 0x00, 0x00, 0x20};
        solbevioBroadcastFrame frame = new solbevioBroadcastFrame(data, "C8:47:8C:00:00:03");

        // Worked conversions from 65.4 kg: 65.4 x 2.2046 = 144.18, shown as 144.2 lb. 65.4 x 2 =
        // 130.8 jin. 144.2 lb is 10 stone (140 lb) plus 4.2 lb, shown as 10:4.2.
        assertEquals(65.4, frame.weight, 0.001);
        assertEquals("65.4" + context.getString(R.string.kilo), shown(context, StandardUtil.UNIT_KG, frame));
        assertEquals("144.2" + context.getString(R.string.pounds), shown(context, StandardUtil.UNIT_LB, frame));
        assertEquals("130.8" + context.getString(R.string.jin), shown(context, StandardUtil.UNIT_JIN, frame));
        assertEquals("10:4.2" + context.getString(R.string.st), shown(context, StandardUtil.UNIT_ST, frame));
    }
}
