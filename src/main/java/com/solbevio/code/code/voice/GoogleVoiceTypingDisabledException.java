/*
 * Checked exception with a fixed message, created without arguments.
 */
package com.solbevio.code.code.voice;

public class GoogleVoiceTypingDisabledException extends Exception{
    public GoogleVoiceTypingDisabledException() {
        super("Google voice typing must be enabled");
    }
}
