/*
 * Centred dialog that celebrates an OK coin change. It shows the signed amount with tips over a
 * rotating image, scatters falling coins and plays a sound. It closes itself after 2000 ms or when
 * tapped outside or on back. Every dismissal clears the rotation and stops the coins and the
 * sound.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.OkCoinGotDialogBinding;
import com.solbevio.btcontrol.homePage.ad.view.FlakeView;
import com.solbevio.code.view.dialog.BottomDialog;

/**
 * 得到Ok Coin的时候显示的动画的Dialog,带提示文字
 */
public class OkCoinGotShowDialog extends BottomDialog {

    private OkCoinGotDialogBinding mBinding;
    private Animation mAnim;
    private int mCoinGot;
    private String mTips;
    private MediaPlayer mMediaPlayer;
    /**
     * Holds the running coin animation; stopCoinAnim sets it to null, so the cleanup runs only
     * once.
     */
    FlakeView flakeView;

    public OkCoinGotShowDialog(Context context, int coinGot, String tips) {
        super(context, Gravity.CENTER);
        mCoinGot = coinGot;
        mTips = tips;
        View view = LayoutInflater.from(context).inflate(R.layout.ok_coin_got_dialog, null);
        mBinding = OkCoinGotDialogBinding.bind(view);
        addView(view);
        setupView();
    }

    private void setupView() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        mAnim = AnimationUtils.loadAnimation(context, R.anim.action_price_rotate_anim1);
        mBinding.animImage.startAnimation(mAnim);
        // The sign is written by hand and the absolute value appended: -5 gives "-5", while 0 and
        // 3 give "+0" and "+3".
        mBinding.scoreText.setText((mCoinGot >= 0 ? "+" : "-") + Math.abs(mCoinGot));
        mBinding.titpsTv.setText(mTips);
        setOnDismissListener(dialog -> {
            mBinding.animImage.clearAnimation();
            stopCoinAnim();
        });
        showCoinAnim();
        // The automatic dismissal is posted on the coin container's message queue with a 2000 ms
        // delay.
        mBinding.coinAnimContainer.postDelayed(() -> {
            dismiss();
        }, 2000);
    }

    /**
     * The sound player is released only inside the flakeView check, so both are torn down
     * together. The container is emptied and hidden.
     */
    private void stopCoinAnim() {
        if (flakeView != null) {
            flakeView.pause();
            flakeView = null;
            mBinding.coinAnimContainer.removeAllViews();
            mBinding.coinAnimContainer.setVisibility(View.GONE);
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }

        }
    }

    /**
     * Adds 20 flakes in a fresh FlakeView, replacing anything already in the container.
     * MediaPlayer.create returns null when the sound cannot be created, so playback is skipped in
     * that case.
     */
    private void showCoinAnim() {
        //撒一下金币
        flakeView = new FlakeView(context);
        flakeView.addFlakes(20);
        flakeView.setLayerType(View.LAYER_TYPE_NONE, null);
        mBinding.coinAnimContainer.removeAllViews();
        mBinding.coinAnimContainer.addView(flakeView);
        mBinding.coinAnimContainer.setVisibility(View.VISIBLE);
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
        mMediaPlayer = MediaPlayer.create(context, R.raw.shake);
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }
}
