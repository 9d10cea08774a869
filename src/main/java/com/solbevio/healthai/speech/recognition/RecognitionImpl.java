package com.solbevio.healthai.speech.recognition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Speech-to-text for the AI chat input through the platform recognizer: start() listens while the
 * record button is held; partial text goes to progress(), the final text of each utterance to
 * result(), and finishWork() is called when listening ends. status(true/false) tells whether the
 * recognizer is listening. Must be used on the main thread; needs the RECORD_AUDIO permission.
 */
public class RecognitionImpl implements Recognition {

    private static final String TAG = "RecognitionImpl";

    private final Activity activity;
    private final RecognitionResultCallBack callBack;
    private SpeechRecognizer recognizer;
    private boolean listening;

    public RecognitionImpl(Activity activity, RecognitionResultCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
    }

    @Override
    public void start() {
        if (!SpeechRecognizer.isRecognitionAvailable(activity)) {
            Log.w(TAG, "no speech recognizer on this device");
            callBack.status(false);
            callBack.finishWork();
            return;
        }
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createSpeechRecognizer(activity);
            recognizer.setRecognitionListener(new Listener());
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, activity.getPackageName());
        listening = true;
        recognizer.startListening(intent);
        callBack.status(true);
    }

    /**
     * Stops taking sound: with isCloseAudioRecord the utterance so far is still recognized and
     * reported; without it, listening is cancelled and nothing more is reported.
     */
    @Override
    public void stopAudioRecord(boolean isCloseAudioRecord) {
        if (recognizer == null || !listening) {
            return;
        }
        if (isCloseAudioRecord) {
            recognizer.stopListening();
        } else {
            recognizer.cancel();
            finishListening();
        }
    }

    /** Ends listening; the text heard so far is still delivered as the result. */
    @Override
    public void stop() {
        if (recognizer != null && listening) {
            recognizer.stopListening();
        }
    }

    private void finishListening() {
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
        if (listening) {
            listening = false;
            callBack.status(false);
            callBack.finishWork();
        }
    }

    private static String firstResult(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        ArrayList<String> texts = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        return texts == null || texts.isEmpty() ? null : texts.get(0);
    }

    private class Listener implements RecognitionListener {
        @Override
        public void onReadyForSpeech(Bundle params) {
            Log.d(TAG, "ready for speech");
        }

        @Override
        public void onBeginningOfSpeech() {
            Log.d(TAG, "speech began");
        }

        @Override
        public void onRmsChanged(float rmsdB) {
            // Volume changes are not shown.
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
            // Raw audio is not kept.
        }

        @Override
        public void onEndOfSpeech() {
            Log.d(TAG, "speech ended");
        }

        @Override
        public void onError(int error) {
            Log.w(TAG, "recognition error " + error);
            finishListening();
        }

        @Override
        public void onResults(Bundle results) {
            String text = firstResult(results);
            if (text != null && !text.isEmpty()) {
                callBack.result(text);
            }
            finishListening();
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
            String text = firstResult(partialResults);
            if (text != null && !text.isEmpty()) {
                callBack.progress(text);
            }
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
            Log.d(TAG, "recognizer event " + eventType);
        }
    }
}
