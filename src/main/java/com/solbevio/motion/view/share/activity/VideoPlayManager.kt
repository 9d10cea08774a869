/*
 * Plays one local video once on a SurfaceView and reports completion through OnVideoPlayCompare.
 * prepareMediaPlayer builds a new MediaPlayer. The view's Boolean tag tells whether its surface
 * already exists. If it does, the display is attached at once; otherwise this object registers as
 * a holder callback and attaches the display in surfaceCreated. The surface callbacks keep that
 * tag current.
 */
package com.solbevio.motion.view.share.activity

import android.media.MediaPlayer
import android.view.SurfaceHolder
import android.view.SurfaceView

import com.solbevio.btlib.tlog.IConfig
import com.solbevio.code.code.util.LogUtil

import java.io.IOException

class VideoPlayManager(private var onVideoPlayCompare: OnVideoPlayCompare) : SurfaceHolder.Callback {

    private var mSurfaceView: SurfaceView? = null

    private var mediaPlayer: MediaPlayer? = null

    @Throws(IOException::class)
    fun prepareMediaPlayer(videoPath: String, surfaceView: SurfaceView) {
        LogUtil.i(IConfig.TAG, "prepareMediaPlayer:$videoPath")
        mSurfaceView = surfaceView
        // Frees the player from any earlier call, so repeated calls leave only one live player.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer()
        //设置要播放的文件
        mediaPlayer?.setDataSource(videoPath)

        mediaPlayer?.prepare()
        mediaPlayer?.setLooping(false)
        //SurfaceHolder是SurfaceView的控制接口
        if (mSurfaceView?.tag is Boolean && mSurfaceView?.tag as Boolean) {
            mediaPlayer?.setDisplay(mSurfaceView?.holder)
        } else {
            mSurfaceView?.holder?.addCallback(this)
        }
        /**
         * 设置一个OnPreparedListener
         */
        mediaPlayer?.setOnPreparedListener(MediaPlayer.OnPreparedListener {
            mediaPlayer?.start()
        })


        mediaPlayer?.setOnCompletionListener {
            LogUtil.i(IConfig.TAG, "播放完成")
            // Unregisters so this finished manager stops updating the view's tag.
            mSurfaceView?.holder?.removeCallback(this@VideoPlayManager)
            onVideoPlayCompare.onFinish()
        }
    }

    fun onDestroy() {
        mediaPlayer?.release()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        LogUtil.i(IConfig.TAG, "surfaceCreated")
        mediaPlayer?.setDisplay(mSurfaceView?.holder)
        mSurfaceView?.setTag(true)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        LogUtil.i(IConfig.TAG, "surfaceChanged")
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        LogUtil.i(IConfig.TAG, "surfaceDestroyed")
        mSurfaceView?.setTag(false)
    }

    interface OnVideoPlayCompare {
        fun onFinish()
    }

}
