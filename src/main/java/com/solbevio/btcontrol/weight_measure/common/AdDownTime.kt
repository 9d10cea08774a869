/*
 * Runs a five-second countdown with one-second ticks and reports each remaining whole second, then
 * the finish, to a ScaleDownTimeListener. startTime cancels any running timer before it starts a
 * new one, and stopTime or onDestroy cancels the timer and drops the reference.
 */
package com.solbevio.btcontrol.weight_measure.common

import android.os.CountDownTimer
import com.solbevio.code.code.presenter.IPresenter
import com.solbevio.code.code.util.LogUtil

class AdDownTime : IPresenter{
  private val TAG = "ScaleDownTime"
  private var countDownTimer: CountDownTimer? = null

  fun startTime(scaleDownTimeListener: ScaleDownTimeListener) {
    stopTime()

    countDownTimer = object : CountDownTimer(5000, 1000) {
      override fun onTick(millisUntilFinished: Long) {//倒计时
        LogUtil.i(TAG, "onTick:$millisUntilFinished")
        // Integer division truncates, so 4987 ms left is reported as 4.
        val s = (millisUntilFinished / 1000).toInt()
        scaleDownTimeListener.onDurationTime(s)
      }

      override fun onFinish() {//倒计时结束
        LogUtil.i(TAG, "onFinish")
        // The reference is cleared before the listener is notified, so the listener can call
        // startTime again without that new timer being cancelled.
        stopTime()
        scaleDownTimeListener.onFinish()
      }
    }
    countDownTimer?.start()
  }

  fun stopTime() {
    countDownTimer?.cancel()
    countDownTimer = null
  }

  override fun onDestroy() {
    stopTime()
  }

  override fun onCreate() {
  }

  override fun onPause() {
  }

  override fun onResume() {
  }

  override fun onStart() {
  }

  override fun onStop() {
  }

  interface ScaleDownTimeListener {
    fun onDurationTime(duration: Int)
    fun onFinish()
  }
}
