/*
 * Checked exception with a fixed message that speech recognition is unavailable.
 */
package com.solbevio.code.code.voice;

public class SpeechRecognitionNotAvailable extends Exception {
    public SpeechRecognitionNotAvailable() {
        super("Speech recognition not available");
    }
}
