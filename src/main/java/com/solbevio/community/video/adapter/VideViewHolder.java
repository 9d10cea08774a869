/*
 * Plays one HLS video per pager page with a Media3 ExoPlayer that exists only while the page is
 * the selected one. The adapter binds each holder with a flag saying whether it is current. The
 * selected holder builds its player, starts playback and reports play state and progress through
 * the shared callback. Other bound holders, and any holder whose view detaches, release their
 * player and stop their timer. Player listener events drive the surface sizing, the play/pause
 * icon animation and a one-second progress timer, and a tap on the page toggles playback.
 */
package com.solbevio.community.video.adapter;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.community.communityV2.bean.VideoInfoBean;
import com.solbevio.community.databinding.VideViewItemLayoutBinding;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.video.VideoPlayStateCallback;

import java.util.Timer;
import java.util.TimerTask;

class VideViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "VideViewHolder";

    private VideViewItemLayoutBinding mBinding;

    private VideoInfoBean mVideInfo;

    /**
     * Null whenever this page is not the selected one or after releaseVideo; every method that
     * uses it checks for null first.
     */
    private ExoPlayer mPlayer;

    /**
     * Created by startProgressTimer only when null, and cancelled and nulled by stopProgressTimer,
     * so at most one progress timer runs per holder.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;

    private VideoPlayStateCallback mCallback;

    /**
     * Video dimensions come from the item's pic_size, or from the decoder's reported size when
     * pic_size is missing or unparseable; 0 means unknown and skips surface resizing.
     */
    private int mVideoWidth;

    private int mVideoHeight;

    /**
     * True when the adapter bound this holder as the selected page; progress and play-state
     * callbacks and the icon animation only fire while it is set.
     */
    private boolean mCurSelected = false;

    /**
     * Set by videoSeekToSelectedPos when a seek happens during playback, so that a pause reported
     * while the seek runs does not show the play icon; it is consumed by the next non-playing
     * update.
     */
    private boolean mSeekOnPlaying = false;

    public VideViewHolder(@NonNull View itemView, VideoPlayStateCallback callback) {
        super(itemView);
        mCallback = callback;
        mBinding = VideViewItemLayoutBinding.bind(itemView);
    }

    /**
     * Resets all per-item state because holders are recycled, then starts or releases the player
     * depending on current. pic_size is read as "width,height": "720,1280" gives 720 by 1280,
     * while a non-numeric part falls back to 0 by 0 so the size is taken later from
     * onVideoSizeChanged.
     */
    public void bindView(PunchEntity punchEntity, boolean current) {
        mVideInfo = punchEntity.getVideoInfo();

        // The mask covers the surface until updateVideoSurfaceSize has laid it out.
        mBinding.maskView.setVisibility(View.VISIBLE);
        mBinding.videoPlayIcon.setVisibility(View.GONE);
        mSeekOnPlaying = false;
        mCurSelected = current;
        mVideoWidth = 0;
        mVideoHeight = 0;

        String picSize = punchEntity.getPic_size();
        if (!TextUtils.isEmpty(picSize)) {
            String[] dimins = picSize.split(",");
            if (dimins != null && dimins.length >= 2) {
                try {
                    mVideoWidth = Integer.parseInt(dimins[0]);
                    mVideoHeight = Integer.parseInt(dimins[1]);
                }catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.i(TAG, e.toString());
                    mVideoWidth = 0;
                    mVideoHeight = 0;
                }
            }
        }

        // When the holder is already current from an earlier bind, initVideo keeps the existing
        // player, so a notifyDataSetChanged refresh resumes playback rather than restarting it.
        if (!current) {
            releaseVideo();
        }else {
            initVideo();
            playVideo();
        }

        mBinding.getRoot().setOnClickListener(v -> {
            startStopPlay();
        });
    }

    /**
     * Toggles playback on tap; on a page that is not selected there is no player, so nothing
     * happens.
     */
    private void startStopPlay() {
        LogUtil.i(TAG, "startStopPlay");
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            return;
        }
        if (mPlayer != null) {
            mPlayer.play();
        }
    }

    /**
     * Builds the player only when none exists, pointing it at an HLS playlist derived from the
     * video URL: a video URL "a/b.mp4" becomes IMAGE_URL + "a/b.mp4-stream.m3u8". Repeat mode ALL
     * loops the single item.
     */
    private void initVideo() {
        String videoFileUrl = null;
        if (mVideInfo != null) {
            videoFileUrl = mVideInfo.getVideoUrl();
        }else {
            return;
        }
        if (!TextUtils.isEmpty(videoFileUrl)) {
            String videoUrl = HttpsEngine.IMAGE_URL + videoFileUrl + "-stream.m3u8";   // the upload host (a setting), where the video was uploaded
            if (mPlayer == null) {
                try {
                    Context context = itemView.getContext();
                    mPlayer = new ExoPlayer.Builder(context).build();
                    mPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                    mPlayer.setVideoSurfaceHolder(mBinding.videoSurfaceView.getHolder());
                    MediaItem mediaItem = MediaItem.fromUri(videoUrl);
                    mPlayer.setMediaItem(mediaItem);
                    mPlayer.prepare();
                    mPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
                    mPlayer.addListener(new Player.Listener() {
                        @Override
                        public void onPlaybackStateChanged(int playbackState) {
                            LogUtil.i(TAG, "playbackState : " + playbackState);
                            // READY reports the initial position and duration at once instead of
                            // waiting a second for the first timer tick.
                            if (playbackState == Player.STATE_READY) {
                                if (mCurSelected && mCallback != null) {
                                    mCallback.onProgress(mPlayer.getCurrentPosition(), mPlayer.getDuration());
                                }
                            }else if (playbackState == Player.STATE_ENDED)  {
                                onPlayState(false);
                                stopProgressTimer();
                            }
                        }

                        @Override
                        public void onVideoSizeChanged(VideoSize videoSize) {
                            LogUtil.i(TAG, "onVideoSizeChanged width : " + videoSize.width + " height : " +  videoSize.height + " mVideoWidth : " + mVideoWidth + " mVideoHeight : " + mVideoHeight);
                            // A size from pic_size wins over the decoder's size; the decoder's
                            // values only fill in when pic_size gave nothing usable.
                            if (mVideoWidth <= 0 || mVideoHeight <= 0) {
                                mVideoWidth = videoSize.width;
                                mVideoHeight = videoSize.height;
                            }
                            updateVideoSurfaceSize();
                        }

                        @Override
                        public void onPlayerError(@NonNull PlaybackException error) {
                            LogUtil.i(TAG, "onPlayerError : " + error);
                        }

                        @Override
                        public void onIsPlayingChanged(boolean isPlaying) {
                            // This is what starts the progress timer and animates the icon,
                            // through onPlayState; every stop of playback also stops the timer.
                            LogUtil.i(TAG, "onIsPlayingChanged : " + isPlaying);
                            onPlayState(isPlaying);
                            if (!isPlaying) {
                                stopProgressTimer();
                            }
                        }
                    });
                }catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.i(TAG, e.toString());
                }
                LogUtil.i(TAG, "initVideo");
            }

        }
    }

    /**
     * Chooses which side of the surface fills the root layout and lets the constraint dimension
     * ratio size the other side. With a 1080x1920 root (aspect 0.5625), a 720x1280 video (0.5625)
     * is not narrower, so width fills and height follows 720:1280; a 480x1280 video (0.375) is
     * narrower, so height fills and width is derived. It hides the mask even when the size is
     * unknown.
     */
    public void updateVideoSurfaceSize() {
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            float containerWidth = mBinding.getRoot().getMeasuredWidth();
            float containerHeight = mBinding.getRoot().getMeasuredHeight();
            // If the root is not measured yet, the aspect stays 0 and every video takes the
            // width-filling branch.
            float containerAspect = 0;
            if (containerHeight > 0) {
                containerAspect = containerWidth / containerHeight;
            }
            float videoAspect = ((float)mVideoWidth) / mVideoHeight;
            LogUtil.i(TAG, "updateVideoSurfaceSize videoAspectRatio : " + videoAspect + " containerAspectRatio : " + containerAspect);
            ViewGroup.LayoutParams layoutParams = mBinding.videoSurfaceView.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                if (videoAspect < containerAspect) {
                    params.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
                    params.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
                }else {
                    params.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
                    params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                }
                // MATCH_CONSTRAINT on one side plus this "w:h" ratio is what lets ConstraintLayout
                // compute that side.
                params.dimensionRatio = "" + mVideoWidth + ":" + mVideoHeight;
                mBinding.videoSurfaceView.setLayoutParams(layoutParams);
            }
        }
        mBinding.maskView.setVisibility(View.GONE);
    }

    /**
     * Only the selected page forwards play state; repeated calls with playing true start no second
     * timer, because startProgressTimer does nothing while a timer exists.
     */
    private void onPlayState(boolean playing) {
        if (mCurSelected && mCallback != null) {
            mCallback.onPlayState(playing);
            if (playing) {
                startProgressTimer();
            }
            updatePlayingStateView(playing);
        }
    }

    /**
     * When playing, the visible play icon scales out to 3x and fades over 500 ms, then is hidden;
     * when not playing, it scales in from 3x to normal size. Both listeners reset alpha and scale
     * so the next animation starts from scale 1 and full opacity.
     */
    private void updatePlayingStateView(boolean playing) {
        if (playing) {
            if (mBinding.videoPlayIcon.getVisibility() != View.GONE) {
                mBinding.videoPlayIcon.animate()
                        .scaleY(3.0f)
                        .scaleX(3.0f)
                        .alpha(0.0f)
                        .setDuration(500)
                        .setInterpolator(new LinearInterpolator())
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(@NonNull Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(@NonNull Animator animator) {
                                mBinding.videoPlayIcon.setVisibility(View.GONE);
                                mBinding.videoPlayIcon.setAlpha(1.0f);
                                mBinding.videoPlayIcon.setScaleY(1.0f);
                                mBinding.videoPlayIcon.setScaleX(1.0f);
                            }

                            @Override
                            public void onAnimationCancel(@NonNull Animator animator) {
                                mBinding.videoPlayIcon.setVisibility(View.GONE);
                                mBinding.videoPlayIcon.setAlpha(1.0f);
                                mBinding.videoPlayIcon.setScaleY(1.0f);
                                mBinding.videoPlayIcon.setScaleX(1.0f);
                            }

                            @Override
                            public void onAnimationRepeat(@NonNull Animator animator) {

                            }
                        })
                        .start();
            }

        }else {
            // Swallows exactly one non-playing update after a seek made while playing.
            if (mSeekOnPlaying) {
                mSeekOnPlaying = false;
                return;
            }
            // Cancelling a running fade-out fires its cancel handler, which hides the icon, so the
            // check below then shows it again.
            mBinding.videoPlayIcon.animate().cancel();
            if (mBinding.videoPlayIcon.getVisibility() != View.VISIBLE) {
                mBinding.videoPlayIcon.setVisibility(View.VISIBLE);
                mBinding.videoPlayIcon.setAlpha(0.0f);
                mBinding.videoPlayIcon.setScaleY(3.0f);
                mBinding.videoPlayIcon.setScaleX(3.0f);
                mBinding.videoPlayIcon.animate()
                        .scaleY(1.0f)
                        .scaleX(1.0f)
                        .alpha(1.0f)
                        .setDuration(500)
                        .setInterpolator(new LinearInterpolator())
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(@NonNull Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(@NonNull Animator animator) {
                                mBinding.videoPlayIcon.setVisibility(View.VISIBLE);
                                mBinding.videoPlayIcon.setAlpha(1.0f);
                                mBinding.videoPlayIcon.setScaleY(1.0f);
                                mBinding.videoPlayIcon.setScaleX(1.0f);
                            }

                            @Override
                            public void onAnimationCancel(@NonNull Animator animator) {
                                mBinding.videoPlayIcon.setVisibility(View.VISIBLE);
                                mBinding.videoPlayIcon.setAlpha(1.0f);
                                mBinding.videoPlayIcon.setScaleY(1.0f);
                                mBinding.videoPlayIcon.setScaleX(1.0f);
                            }

                            @Override
                            public void onAnimationRepeat(@NonNull Animator animator) {

                            }
                        })
                        .start();
            }
        }
    }

    /**
     * Reports position and duration once a second, starting one second after the timer is created.
     * Timer runs on its own thread, so the player is only read inside itemView.post on the main
     * thread.
     */
    private void startProgressTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
            if (mTimerTask != null) {
                mTimerTask.cancel();
            }
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    if (itemView != null) {
                        itemView.post(() -> {
                            // Re-checked on the main thread because the page may have been
                            // released or deselected after the task was queued.
                            if (mPlayer != null && mCurSelected) {
                                if (mCallback != null) {
                                    mCallback.onProgress(mPlayer.getCurrentPosition(), mPlayer.getDuration());
                                }
                            }
                        });
                    }
                }
            };
            mTimer.schedule(mTimerTask, 1000, 1000);
        }
    }

    /**
     * Cancelling the Timer ends its thread; both fields are nulled so startProgressTimer can
     * create fresh ones.
     */
    private void stopProgressTimer() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Called when the page is bound as non-selected and when its view detaches from the window;
     * with no player it only stops the timer.
     */
    private void releaseVideo() {
        try {
            stopProgressTimer();
            if (mPlayer != null) {
                mPlayer.release();
                mPlayer = null;
            }
        }catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG, e.toString());
        }
        LogUtil.i(TAG, "releaseVideo");
    }

    public void onViewDetached() {
        releaseVideo();
    }

    /**
     * Records whether playback was running before the seek, for updatePlayingStateView to read.
     */
    public void videoSeekToSelectedPos(long pos) {
        if (mPlayer != null) {
            mSeekOnPlaying = mPlayer.isPlaying();
            mPlayer.seekTo(pos);
        }
    }

    public void pauseVideo() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    /**
     * Resumes only when not already playing; with no player, on a page that is not selected,
     * nothing happens.
     */
    public void playVideo() {
        if (mPlayer != null && !mPlayer.isPlaying()) {
            mPlayer.play();
        }
    }
}
