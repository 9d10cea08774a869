package com.solbevio.btlib.protocal;

import com.solbevio.btlib.model.device.CsFatScale;
import com.solbevio.btlib.model.exception.FrameFormatIllegalException;

/**
 * Parser of the notifications a connected device sends (a "straight" frame, as opposed to the
 * advertising "broadcast" frame). straightFrameFactory gives the parser for a protocol.
 */
public interface iStraightFrame {

    /**
     * @param data    one notification value
     * @param address the device address (or, for some parsers, a packet label)
     */
    enumProcessResult process(byte[] data, String address) throws FrameFormatIllegalException;

    /** The weight reading of the last frame, or null for devices that are not scales. */
    CsFatScale getFatScale();
}
