/*
 * Callbacks for speech start, volume level changes, partial results and final result.
 */
package com.solbevio.code.code.voice;

import java.util.List;

public interface SpeechDelegate {
    void onStartOfSpeech();
    void onSpeechRmsChanged(float value);
    void onSpeechPartialResults(List<String> results);
    void onSpeechResult(String result);
}
