/*
 * Runs a 3, 2, 1, Go countdown before a workout and then hands over to RunActivity. One Runnable
 * is re-posted on a Handler once a second and branches on the shared recLen counter, which it
 * decrements after each tick. Each tick shows the next digit or the Go label and, when the voice
 * setting read in initData is on, plays the matching voice clip. The motion type comes in with the
 * starting intent and is passed on unchanged to RunActivity.
 */
package com.solbevio.motion.view.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.PlayVoiceUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.voice.VoiceSource;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.motion.R;

/**
 * Description:运动倒计时界面3、2、1、Go
 */

public class CountDownActivity extends SimpleActivity {
    /**
     * Permissions a workout asks for before the countdown: location (below Android 10), and from
     * Android 10 also background location, so tracking goes on with the screen off.
     */
    public static final String[] dangerousPermission = {
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION};
    public static final String[] dangerousPermission29 = {
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_BACKGROUND_LOCATION};

    /**
     * time shows the digits and goTv the Go label; the Go tick hides time before it shows goTv.
     */
    private CustomTextView time, goTv;
    private String motionType;
    private boolean voiceSate;
    private Handler handler;
    private Runnable runnable;
    /**
     * Ticks left before Go: 3, 2 and 1 show digits, 0 shows Go and -1 opens the run screen; it
     * ends at -2 and is never reset.
     */
    private int recLen = 3;
    private AnimationSet animationSet;
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count_down);
        initView();
        initData();
        ScreenUtils.setNavigatoinBarColor(this, 0xFF28233C);
    }

    /**
     * The motion type goes in under "MOTION_TYPE", the key that initData reads and then writes
     * into the RunActivity intent.
     */
    public static void toCutDownActivity(Context context, String motionType) {
        Intent intent = new Intent(context, CountDownActivity.class);
        intent.putExtra("MOTION_TYPE", motionType);
        context.startActivity(intent);
    }

    private void initData() {
        animationSet = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.count_down_anim);
        motionType = getIntent().getStringExtra("MOTION_TYPE");
        // Read once and on by default when nothing is stored; every voice branch below checks this
        // copy.
        voiceSate = Account.getInstance(this).getValue("VOICE", true);
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Trace: the first run comes 1 s after initData with recLen 3, then 2, 1, 0 and -1
                // follow a second apart, so Go shows about 4 s in and RunActivity starts about 5 s
                // in.
                if (recLen == 0) {
                    time.clearAnimation();
                    time.setVisibility(View.GONE);
                    goTv.startAnimation(animationSet);
                    goTv.setVisibility(View.VISIBLE);
                    if (voiceSate) {
                        PlayVoiceUtil.INSTANCE.playStart(VoiceSource.Sport_Go);
                    }
                } else if (recLen == -1) {
                    goTv.clearAnimation();
                    goTv.setVisibility(View.GONE);
                    Intent intent = new Intent(CountDownActivity.this, RunActivity.class);
                    intent.putExtra("MOTION_TYPE", motionType);
                    startActivity(intent);
                    finish();
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                } else if (recLen == 3) {
                    if (voiceSate) {
                        PlayVoiceUtil.INSTANCE.playStart(VoiceSource.Num_3);
                    }
                    time.setText("" + recLen);
                    // The animation is started only on the first digit; the 2 and 1 ticks just
                    // change the text.
                    time.startAnimation(animationSet);
                } else if (recLen == 2) {
                    if (voiceSate) {
                        PlayVoiceUtil.INSTANCE.playStart(VoiceSource.Num_2);
                    }
                    time.setText("" + recLen);
                } else if (recLen == 1) {
                    if (voiceSate) {
                        PlayVoiceUtil.INSTANCE.playStart(VoiceSource.Num_1);
                    }
                    time.setText("" + recLen);
                }
                // Re-posts for every value down to 0, so the -1 tick runs once and is the last;
                // the decrement after it leaves recLen at -2 and nothing is posted again.
                if (recLen > -1) {
                    handler.postDelayed(this, 1000);
                }
                recLen--;
            }
        };
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Creates and starts a player for a raw resource id and keeps it in mediaPlayer, so the last
     * tick can release it.
     */
    private void PalyVoice(int voiceRresId) {
        mediaPlayer = MediaPlayer.create(this, voiceRresId);
        mediaPlayer.start();
    }

    private void initView() {
        time = findViewById(R.id.time);
        goTv = findViewById(R.id.go_ctv);
    }

    @Override
    public void onBackPressed() {
        // Swallows the back key so the user cannot leave mid-countdown, and the pending Runnable
        // still goes on to open RunActivity.
        return;
    }
}
