/*
 * Passes raw notification bytes to three straight-frame parsers and checks the returned
 * enumProcessResult, any broadcast, and the parsed CsFatScale. The LEXIN test depends on the
 * static lxStraightFrame.ACTION_TYPE. The Ali test relies on an AliXiaozhiBroadcastFrame having
 * been built for the same MAC before the straight frame is processed.
 */
package com.solbevio.btlib.protocal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solbevio.btlib.model.device.CsFatScale;
import com.solbevio.btlib.model.exception.FrameFormatIllegalException;
import com.solbevio.btlib.util.CsBtUtil_v11;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Notifications of connected scales: the LEXIN pairing mode, the OKOK records kept while the phone was away, and
 * the impedance of an Ali scale as its advertisement marks it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class ScaleStraightFramesTest {

    private static final String MAC = "C8:47:8C:00:00:05";

    @Test
    public void lexinScaleOnTheBindPageAnnouncesPairingAndHoldsBackReadings() throws Exception {
        lxStraightFrame frame = new lxStraightFrame();
        // ACTION_TYPE is static, so setting it to 0 affects every lxStraightFrame; the finally
        // block puts it back to 1 for later tests.
        lxStraightFrame.ACTION_TYPE = 0;
        try {
            assertEquals(enumProcessResult.Wait_Scale_Data, frame.process(new byte[]{(byte) 0x8B, 0x00}, MAC));
            assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                    .anyMatch(i -> "LEXIN_BAND_STATUS".equals(i.getAction())));
            // With ACTION_TYPE 0, a full 0x8C frame is still answered with Wait_Scale_Data, and no
            // scale object is produced.
            assertEquals(enumProcessResult.Wait_Scale_Data, frame.process(new byte[]{(byte) 0x8C, 0x01, 0x02, (byte) 0x8E, 0x01, (byte) 0xF4}, MAC));
            assertNull(frame.getFatScale());
        } finally {
            lxStraightFrame.ACTION_TYPE = 1;
        }
        // With ACTION_TYPE back at 1, a three-byte 0x8C frame is rejected as malformed instead of
        // being held back.
        assertThrows(FrameFormatIllegalException.class, () -> frame.process(new byte[]{(byte) 0x8C, 0x01, 0x02}, MAC));
    }

    @Test
    public void okokHistoryRecordKeepsItsTimeAndCountsAsLocked() throws Exception {
        solbevioStraightFrame frame = new solbevioStraightFrame();
        // 0xCB, 1700000000 s, property 0x01 (kg, one decimal), 654, 500 ohm.
        byte[] record = {(byte) 0xCB, 0x65, 0x53, (byte) 0xF1, 0x00, 0x01, 0x02, (byte) 0x8E, 0x01, (byte) 0xF4};
        assertEquals(enumProcessResult.Received_Scale_Data, frame.process(record, MAC));
        CsFatScale scale = frame.getFatScale();
        assertTrue(scale.isHistoryData());
        // Bytes 1 to 4 read big-endian give 0x6553F100 = 1700000000 seconds, and the Date is built
        // from that value times 1000 ms.
        assertEquals(new Date(1700000000000L), scale.getWeighingDate());
        assertEquals(1, scale.getLockFlag());
        assertEquals(654f, scale.getWeight(), 0.01f);
        // The last two bytes, 0x01F4, read as 500.
        assertEquals(500L, scale.getImpedance());
    }

    @Test
    public void anAliScaleWithTheSampleVendorsMarkerKeepsItsImpedance() throws Exception {
        // Manufacturer data carrying the sample vendor's marker A8 01 02 28, under a name other than the listed one.
        new AliXiaozhiBroadcastFrame(MAC, CsBtUtil_v11.Protocal_Type.ALIBABA,
                new byte[]{0x00, (byte) 0xA8, 0x01, 0x02, 0x28, 0x00}, "Scale");
        aliStraightFrame frame = new aliStraightFrame();
        assertEquals(enumProcessResult.Received_Scale_Data,
                frame.process(new byte[]{(byte) 0xAD, 0x01, 0x02, (byte) 0x8E, 0x01, (byte) 0xF4}, MAC));
        assertEquals(500L, frame.getFatScale().getImpedance());
    }
}
