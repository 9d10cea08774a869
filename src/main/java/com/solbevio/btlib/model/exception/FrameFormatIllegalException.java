package com.solbevio.btlib.model.exception;

/**
 * Thrown by the frame parsers when a device frame is empty, has the wrong header or does not
 * fit the layout its header announces.
 */
public class FrameFormatIllegalException extends Exception {

    public FrameFormatIllegalException(String message) {
        super(message);
    }
}
