package com.solbevio.code.code.service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

/**
 * Sounds a reminder (weigh-in, camp, temperature alarm): the phone's alarm tone, or its
 * notification tone when no alarm tone is set, played in a loop until the reminder's notification
 * is tapped or dismissed (which stops the service) or for at most one minute.
 */
public class MusicService extends Service {

    private static final String TAG = "MusicService";
    private static final long MAX_PLAY_MILLIS = 60_000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable stopper = new Runnable() {
        @Override
        public void run() {
            stopSelf();
        }
    };
    private MediaPlayer player;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A second reminder while one is sounding starts its minute again.
        handler.removeCallbacks(stopper);
        if (player == null) {
            player = startTone();
        }
        if (player == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        handler.postDelayed(stopper, MAX_PLAY_MILLIS);
        return START_NOT_STICKY;
    }

    private MediaPlayer startTone() {
        Uri tone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        if (tone == null) {
            tone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
        if (tone == null) {
            Log.w(TAG, "no alarm or notification tone on this phone");
            return null;
        }
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            mp.setDataSource(this, tone);
            mp.setLooping(true);
            mp.prepare();
            mp.start();
            return mp;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "tone not played: " + e.getMessage());
            mp.release();
            return null;
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(stopper);
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException e) {
                Log.w(TAG, "tone already stopped");
            }
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
