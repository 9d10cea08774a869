/*
 * Wraps a single Android CountDownTimer that reports the whole seconds left to a listener and then
 * signals the end. startTime cancels any running timer first, so each instance has at most one
 * live countdown. stopTime and onDestroy cancel the timer and drop it, while the other lifecycle
 * hooks do nothing.
 */
package com.solbevio.motion.view.share.activity

import android.os.CountDownTimer
import com.solbevio.code.code.presenter.IPresenter

class DownTimeUtil : IPresenter {

    private var countDownTimer: CountDownTimer? = null
    /**
     * 开启时间
     * @param durationTime 每一次循环的差值s
     * @param allTime 设置的总时间s
     * @param downTimeListener 时间监听
     */
    fun startTime(allTime: Int = 30, durationTime: Float = 1f, downTimeListener: DownTimeListener) {
        //之前的启动先销毁
        stopTime()

        // Seconds are turned into milliseconds: the defaults give a 30000 ms total with a tick
        // every 1000 ms, and a durationTime of 0.5 gives 500 ms ticks.
        countDownTimer =
            object : CountDownTimer((allTime * 1000).toLong(), (durationTime * 1000).toLong()) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 29500 ms left is reported as 29.
                    var parseInt = (millisUntilFinished / 1000).toInt()
                    downTimeListener.onDurationTime(parseInt)
                }

                override fun onFinish() {
                    stopTime()
                    downTimeListener.onFinish()
                }
            }

        countDownTimer?.start()
    }

    /**
     * 停止时间
     */
    fun stopTime() {
        countDownTimer?.cancel()
        countDownTimer = null
    }


    interface DownTimeListener {
        /**
         *
         * @param duration 剩余时间 s
         */
        fun onDurationTime(duration: Int)

        /**
         * 时间结束
         */
        fun onFinish()

    }

    override fun onDestroy() {
        stopTime()
    }

    override fun onCreate() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }


}
