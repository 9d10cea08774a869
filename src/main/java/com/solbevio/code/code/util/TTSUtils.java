/*
 * Keeps one process-wide text-to-speech engine, created by the first speak call that can supply a
 * context. Each prompt either plays at once, replacing whatever is being read, or waits in pending
 * until the engine's start callback reports success. All state is guarded by the instance monitor,
 * and the callback takes that monitor too.
 */
package com.solbevio.code.code.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Reads short prompts aloud (measurement hints) with the system text-to-speech engine; a prompt
 * given while the engine starts is spoken once it is ready.
 */
public class TTSUtils {

    private static final TTSUtils INSTANCE = new TTSUtils();

    private TextToSpeech tts;
    private boolean ready;
    private String pending;

    public static TTSUtils getInstance() {
        return INSTANCE;
    }

    private synchronized void init(Context context) {
        if (tts != null || context == null) {
            return;
        }
        // The engine is kept for the life of the process, so it is bound to the application
        // context rather than the caller's context.
        tts = new TextToSpeech(context.getApplicationContext(), status -> {
            synchronized (TTSUtils.this) {
                // On failure, tts stays non-null, so init never retries, and later prompts only
                // overwrite pending.
                ready = status == TextToSpeech.SUCCESS;
                if (ready) {
                    tts.setLanguage(Locale.getDefault());
                    if (pending != null) {
                        tts.speak(pending, TextToSpeech.QUEUE_FLUSH, null, "tts");
                        pending = null;
                    }
                }
            }
        });
    }

    private static Context appContext() {
        try {
            Class<?> at = Class.forName("android.app.ActivityThread");
            // If the current application cannot be found this way, the method returns null. init
            // then does nothing, and say drops the text until some call has created the engine.
            return (Context) at.getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public void speak(Context context, String text) {
        init(context);
        say(text);
    }

    public void speak(String text) {
        init(appContext());
        say(text);
    }

    private synchronized void say(String text) {
        if (text == null || text.isEmpty() || tts == null) {
            return;
        }
        if (ready) {
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "tts");
        } else {
            // Only the latest prompt is kept, so an earlier one that was still waiting is lost.
            pending = text;
        }
    }

    /** Stops the prompt being read. */
    public synchronized void stopVoice() {
        // Clearing pending also cancels a prompt that is waiting for the engine to start.
        pending = null;
        if (tts != null && ready) {
            tts.stop();
        }
    }
}
