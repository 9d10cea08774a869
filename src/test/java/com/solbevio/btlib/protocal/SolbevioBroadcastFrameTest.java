/*
 * Builds eleven-byte 0xCA frames that differ only in the property byte and the raw weight, then
 * checks the kg weight, the displayed text and cmdId that solbevioBroadcastFrame derives. It also
 * checks that an empty frame, a short frame and a frame with a foreign first byte are refused.
 */
package com.solbevio.btlib.protocal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.solbevio.btlib.model.exception.FrameFormatIllegalException;

import org.junit.Test;

/** The property byte of a scale's frame: unit (kg, jin, lb, st:lb), decimals and sign, turned into kg and the shown text. */
public class SolbevioBroadcastFrameTest {

    private static solbevioBroadcastFrame frame(int property, int raw) throws FrameFormatIllegalException {
        // The property byte sits at index 3 and the raw weight is big-endian at indexes 5 and 6;
        // for example, 1308 becomes 0x05 0x1C.
        byte[] data = {(byte) 0xCA, 0x01, 0x07, (byte) property, 0x01, (byte) (raw >> 8), (byte) raw, 0x00, 0x00, 0x00, 0x20};
        return new solbevioBroadcastFrame(data, "C8:47:8C:00:00:04");
    }

    @Test
    public void unitsDecimalsAndSignComeOutInKg() throws Exception {
        solbevioBroadcastFrame jin = frame(0x09, 1308);      // jin, one decimal, locked
        // 130.8 jin halves to 65.4 kg.
        assertEquals(65.4, jin.weight, 1e-9);
        assertEquals("130.8", jin.scaleWeight);
        assertEquals(1, jin.cmdId);
        solbevioBroadcastFrame lb = frame(0x15, 14420);      // lb, two decimals, locked
        assertEquals(65.41, lb.weight, 1e-9);
        assertEquals("144.20", lb.scaleWeight);
        solbevioBroadcastFrame st = frame(0x18, 1442);       // st:lb, one decimal, not locked
        assertEquals(65.41, st.weight, 1e-9);
        // 1442 with one decimal is 144.2 lb, shown as 10 st (140 lb) and 4.2 lb.
        assertEquals("10:4.2", st.scaleWeight);
        assertEquals(0, st.cmdId);
        solbevioBroadcastFrame negative = frame(0x82, 2);   // kg, no decimals, negative
        assertEquals(-2.0, negative.weight, 1e-9);
        assertEquals("-2", negative.scaleWeight);
    }

    @Test
    public void emptyShortOrForeignFramesAreRefused() {
        assertThrows(FrameFormatIllegalException.class, () -> new solbevioBroadcastFrame(new byte[0], "C8:47:8C:00:00:04"));
        assertThrows(FrameFormatIllegalException.class,
                () -> new solbevioBroadcastFrame(new byte[]{(byte) 0xCA, 0x01, 0x07, 0x01, 0x01, 0x02, (byte) 0x8E, 0x00, 0x00, 0x00}, "C8:47:8C:00:00:04"));
        assertThrows(FrameFormatIllegalException.class,
                () -> new solbevioBroadcastFrame(new byte[]{(byte) 0xB5, 0x01, 0x07, 0x01, 0x01, 0x02, (byte) 0x8E, 0x00, 0x00, 0x00, 0x20}, "C8:47:8C:00:00:04"));
    }
}
