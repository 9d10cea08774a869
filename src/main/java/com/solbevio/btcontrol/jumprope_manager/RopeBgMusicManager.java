/*
 * Plays one of three looping background tracks while a rope session runs; the on/off flag and the
 * track choice are stored per role through Account. mRopeRunning, set by setRopeRunningState,
 * decides whether changing the flag or the track restarts playback at once. startPlay releases any
 * current player before it creates a new one, so at most one player is held.
 */
package com.solbevio.btcontrol.jumprope_manager;

import android.content.Context;
import android.media.MediaPlayer;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.model.RoleInfo;

public class RopeBgMusicManager {
    private Context mCtx;
    private RoleInfo mRoleInfo;
    private MediaPlayer mMediaPlayer;
    /**
     * volatile so a running state written on one thread is seen when read on another.
     */
    private volatile boolean mRopeRunning;

    public RopeBgMusicManager(Context ctx) {
        // Keeps the application context, so the manager does not hold on to an Activity.
        mCtx = ctx.getApplicationContext();
        mRoleInfo = Account.getInstance(ctx).getRoleInfo();
    }

    /**
     * 开始播放背景音乐
     */
    public void startPlay() {
        if (!isMusicEnable()) {
            return;
        }
        // Releasing first means a repeated startPlay restarts playback from the beginning with the
        // currently chosen track.
        stopPlay();
        int musicResId = R.raw.music1;
        int musicId = Account.getInstance(mCtx).getRopeMusicId(mRoleInfo);
        // Mapping: 0 plays music1, 1 plays music4, 2 plays music5; any other id falls back to
        // music1.
        if (musicId == 0) {
            musicResId = R.raw.music1;
        } else if (musicId == 1) {
            musicResId = R.raw.music4;
        } else if (musicId == 2) {
            musicResId = R.raw.music5;
        }
        mMediaPlayer = MediaPlayer.create(mCtx, musicResId);
        mMediaPlayer.setLooping(true);
        mMediaPlayer.start();
    }

    /**
     * 关闭背景音乐
     */
    public void stopPlay() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            // Null marks that no player exists, so later stopPlay calls do nothing.
            mMediaPlayer = null;
        }
    }

    /**
     * 获取背景音乐开启状态值
     *
     * @return true 开启
     */
    public boolean isMusicEnable() {
        return Account.getInstance(mCtx).getRopeBgMusicEnable(mRoleInfo);
    }

    /**
     * 跳绳时切换背景音乐状态
     */
    public void switchMusicEnableState() {
        // The old flag is read before it is flipped: if it was off it is now on and music starts
        // only while a session runs; if it was on, playback stops.
        boolean enable = isMusicEnable();
        Account.getInstance(mCtx).setRopeBgMusicEnable(mRoleInfo, !enable);
        if (!enable) {
            if (mRopeRunning) {
                startPlay();
            }
        } else {
            stopPlay();
        }
    }

    /**
     * 获取音乐播放Id
     *
     * @return 0、1 或 2
     */
    public int getMusicId() {
        return Account.getInstance(mCtx).getRopeMusicId(mRoleInfo);
    }

    /**
     * 设置新音乐播放Id
     *
     * @param musicId 0、1 或 2
     */
    public void setMusicId(int musicId) {
        // The new id is saved first, so startPlay reads it when choosing the track.
        Account.getInstance(mCtx).setRopeMusicId(mRoleInfo, musicId);
        if (mRopeRunning) {
            startPlay();
        }
    }

    /**
     * 跳绳运行状态发生变化
     *
     * @param running true 跳绳开始
     */
    public void setRopeRunningState(boolean running) {
        mRopeRunning = running;
        if (mRopeRunning) {
            // startPlay still checks the stored flag, so starting a session with music disabled
            // plays nothing.
            startPlay();
        } else {
            stopPlay();
        }
    }

}
