/*
 * Plays a video in a full-screen activity. onCreate reads the intent extras, wires the back,
 * confirm and play controls, then loads and starts the video at once when a path is given. The
 * play icon tracks playback: every handler that pauses or ends playback shows it, and every one
 * that starts playback hides it. onPause pauses a running video, and onDestroy releases the
 * player.
 */
package com.solbevio.code.view.picture_library.lib;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.solbevio.code.databinding.PictureActivityVideoPlayBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Plays the video file given as "video_path". The play button starts and pauses it. With
 * "need_confirm" set, a confirm button is shown: it posts the path (as a one-item
 * ArrayList<String> on the EventBus, like the picture preview does for pictures) so the composing
 * screen takes the video, and closes.
 */
public class PictureVideoPlayActivity extends Activity {

    private PictureActivityVideoPlayBinding binding;
    private String videoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PictureActivityVideoPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        videoPath = getIntent().getStringExtra("video_path");
        boolean needConfirm = getIntent().getBooleanExtra("need_confirm", false);

        binding.pictureLeftBack.setOnClickListener(v -> finish());
        binding.sureText.setVisibility(needConfirm ? View.VISIBLE : View.GONE);
        binding.sureText.setOnClickListener(v -> {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(videoPath);
            EventBus.getDefault().post(paths);
            finish();
        });
        binding.ivPlay.setOnClickListener(v -> {
            if (binding.videoView.isPlaying()) {
                binding.videoView.pause();
                binding.ivPlay.setVisibility(View.VISIBLE);
            } else {
                binding.videoView.start();
                binding.ivPlay.setVisibility(View.INVISIBLE);
            }
        });
        // Tapping the video only pauses it. Resuming needs the play icon, which the pause makes
        // visible again.
        binding.videoView.setOnClickListener(v -> {
            if (binding.videoView.isPlaying()) {
                binding.videoView.pause();
                binding.ivPlay.setVisibility(View.VISIBLE);
            }
        });
        // At the end of the video the icon comes back, so tapping it starts the video again from
        // the beginning.
        binding.videoView.setOnCompletionListener((MediaPlayer mp) -> binding.ivPlay.setVisibility(View.VISIBLE));
        if (videoPath != null) {
            binding.videoView.setVideoPath(videoPath);
            binding.videoView.start();
            // The icon is hidden because playback starts right away. With no path, the icon keeps
            // its layout state.
            binding.ivPlay.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses playback and shows the icon, so on return the video waits
        // paused until the user taps the icon.
        if (binding.videoView.isPlaying()) {
            binding.videoView.pause();
            binding.ivPlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the player before the view is torn down.
        binding.videoView.stopPlayback();
        super.onDestroy();
    }
}
