/*
 * Counts down for 30 s with 1 s ticks by default. Each tick writes the remaining whole seconds
 * with an "s" suffix into the TextView and also passes them to a ScaleDownTimeListener, and the
 * listener is told when the countdown finishes. startTime cancels any earlier timer first. If
 * stopSchedule is true, the first tick cancels the timer but still updates the view and listener
 * for that tick, and onFinish is then never delivered.
 */
package com.solbevio.btcontrol.weight_measure.common

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import com.solbevio.code.code.presenter.IPresenter
import com.solbevio.code.code.util.LogUtil

/**
 * 秤倒计时
 */
class ScaleDownTime(internal var stopSchedule: Boolean) : IPresenter {
  internal val TAG = "ScaleDownTime"

  private var countDownTimer: CountDownTimer? = null

  fun startTime(context: Context, allTime: Long = (30 * 1000).toLong(), durationTime: Long = 1000, timeTV: TextView,
                scaleDownTimeListener: ScaleDownTimeListener) {
    stopTime()

    countDownTimer = object : CountDownTimer(allTime, durationTime) {
      override fun onTick(millisUntilFinished: Long) {//倒计时
        LogUtil.i(TAG, "onTick:$millisUntilFinished")
        if (stopSchedule) stopTime()
        // Truncates the remaining milliseconds, so 29400 ms left shows "29s".
        val s = (millisUntilFinished / 1000).toInt()
        timeTV.text = s.toString() + "s"
        scaleDownTimeListener.onDurationTime(s)
      }

      override fun onFinish() {//倒计时结束
        LogUtil.i(TAG, "onFinish")
        // The timer reference is cleared before the listener is notified, so the listener may
        // safely call startTime again.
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
