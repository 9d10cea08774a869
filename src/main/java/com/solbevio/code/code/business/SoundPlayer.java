package com.solbevio.code.code.business;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.Log;

import java.io.IOException;

/**
 * Plays a short sound from the app's assets (e.g. "Tethys.ogg" when a weighing arrives,
 * "msgcome.wav" for a new message). The sound is loaded when the player is made; playing before
 * it is ready, or when the asset is missing, stays silent.
 */
public class SoundPlayer {

    private static final String TAG = "SoundPlayer";

    private final SoundPool pool;
    private int soundId;
    private volatile boolean loaded;

    public SoundPlayer(Context context, String assetName) {
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        pool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(attributes).build();
        pool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                loaded = status == 0 && sampleId == soundId;
            }
        });
        try (AssetFileDescriptor fd = context.getAssets().openFd(assetName)) {
            soundId = pool.load(fd, 1);
        } catch (IOException e) {
            Log.w(TAG, "no sound asset " + assetName + ": " + e.getMessage());
        }
    }

    /** Plays the sound once at full volume. */
    public void play() {
        if (loaded) {
            pool.play(soundId, 1f, 1f, 1, 0, 1f);
        }
    }

    /** Frees the sound; the player cannot be used afterwards. */
    public void release() {
        loaded = false;
        pool.release();
    }
}
