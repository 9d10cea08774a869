/*
 * Wraps one mono 16-bit PCM AudioRecord. The constructor picks a sample rate, sizes the buffer,
 * and creates the recorder only when RECORD_AUDIO is granted. Callers then start the recorder,
 * pull bytes with readData, stop it and release it. Each call gives a neutral result while no
 * recorder exists.
 */
package com.solbevio.code.code.voice.alibaba.recognition

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.core.app.ActivityCompat
import com.solbevio.code.code.util.LogUtil

class LocalAudioRecord {
    private val SUPPORTED_RATES = intArrayOf(8000, 11025, 16000, 22050, 32000, 44100, 48000)
    private val CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO
    private val AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT
    var sampleRate = 44100  // 设置录音的采样率

    /**
     * Bytes in 20 ms of 16-bit mono audio: at 44100 Hz this is 20*2*1*44100/1000 = 1764. The
     * constructor recomputes it once the real rate is known.
     */
    private var WAVE_FRAM_SIZE = 20 * 2 * 1 * sampleRate / 1000 // 20ms buffer size
    private var mAudioRecorder: AudioRecord? = null
    private var isCloseAudioRecord = false

    fun isCloseAudioRecord(): Boolean {
        return isCloseAudioRecord
    }

    fun setCloseAudioRecord(closeAudioRecord: Boolean) {
        isCloseAudioRecord = closeAudioRecord
    }

    constructor(context: Context) {
        sampleRate = findSupportedSampleRate()
        WAVE_FRAM_SIZE = 20 * 2 * 1 * sampleRate / 1000 // 20ms buffer size
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            LogUtil.i(
                "LocalAudioRecord",
                "RECORD_AUDIO permission not GRANTED !!"
            )
            // Without permission the recorder stays null, so audioRecordState reports
            // STATE_UNINITIALIZED and readData returns 0.
            return
        }
        // 创建AudioRecord
        mAudioRecorder = AudioRecord(
            MediaRecorder.AudioSource.DEFAULT, sampleRate, CHANNEL_CONFIG,
            AUDIO_FORMAT, WAVE_FRAM_SIZE * 4
        )
    }

    /**
     * 遍历表，返回第一个可用的采样率
     *
     * @return 采样率，都不可用时返回 44100
     */
    private fun findSupportedSampleRate(): Int {
        for (rate in SUPPORTED_RATES) {
            val bufferSize = AudioRecord.getMinBufferSize(rate, CHANNEL_CONFIG, AUDIO_FORMAT)
            // getMinBufferSize is positive only for a usable rate. If 16000 is the first accepted
            // rate, frames become 640 bytes and the recorder buffer 2560.
            if (bufferSize > 0) {
                return rate
            }
        }
        return 44100 // Default sample rate if none are supported
    }

    val audioRecordState: Int
        get() {
            if (null != mAudioRecorder) {
                return mAudioRecorder!!.state
            } else {
                return AudioRecord.STATE_UNINITIALIZED
            }
        }

    fun readData(srcData: ByteArray, len: Int): Int {
        // Returns -1 once the close flag is set, 0 without a recorder, and otherwise the count or
        // error code from AudioRecord.read.
        if (isCloseAudioRecord) {
            return -1
        }
        if (null != mAudioRecorder) {
            return mAudioRecorder!!.read(srcData, 0, len)
        }
        return 0
    }

    /**
     * Sets the same flag as setCloseAudioRecord.
     */
    fun stopUnrealAudioRecord(closeAudioRecord: Boolean) {
        isCloseAudioRecord = closeAudioRecord
    }

    fun startAudioRecord() {
        if (null != mAudioRecorder) {
            mAudioRecorder!!.startRecording()
        }
    }

    fun stopAudioRecord() {
        if (null != mAudioRecorder) {
            mAudioRecorder!!.stop()
        }
    }

    fun releaseAudioRecord() {
        if (null != mAudioRecorder) {
            mAudioRecorder!!.release()
        }
        // Nulled after release so later calls take the null paths instead of using a released
        // recorder.
        mAudioRecorder = null
    }
}
