/*
 * Three no-argument notifications for start, completion and error, with no payload.
 */
package com.solbevio.code.code.voice;

public interface TextToSpeechCallback {
    void onStart();

    void onCompleted();

    void onError();
}
