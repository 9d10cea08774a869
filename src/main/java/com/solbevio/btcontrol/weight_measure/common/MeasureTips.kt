/*
 * Rotates four string-resource tips through a TextView, changing the text only on ticks whose
 * whole-second count is even, which is about every two seconds. The timer lasts ten billion
 * milliseconds, so in practice it stops only through stopTime or onDestroy. index survives
 * stopTime and later showTips calls, so a restart resumes with the next tip and not the first.
 */
package com.solbevio.btcontrol.weight_measure.common

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import com.solbevio.btcontrol.app.R
import com.solbevio.code.MyApplication
import com.solbevio.code.code.presenter.IPresenter
import com.solbevio.code.code.util.LogUtil

/**
 * 测量时轮播提示文案
 */
class MeasureTips : IPresenter {
    private val TAG = "MeasureTips"
    private var countDownTimer: CountDownTimer? = null
    /**
     * The strings are resolved once from the application context when the object is built and are
     * not read again.
     */
    private val context: Context = MyApplication.getContext()
    private val msgs = arrayOf(context.getString(R.string.measure_weight_tips11),
                                context.getString(R.string.measure_weight_tips12)
                                ,context.getString(R.string.measure_weight_tips13),
                                context.getString(R.string.measure_weight_tips13_1))
    private var index = 0
    private var lastTime : Long = 0

    fun showTips(tv : TextView) {
        stopTime()
        // 10000000000 ms is about 115 days, which works as an open-ended rotation.
        countDownTimer = object : CountDownTimer((10000000000L), 1000) {
            override fun onTick(millisUntilFinished: Long) {//倒计时
                LogUtil.i(TAG, "onTick:$millisUntilFinished")
                val s = (millisUntilFinished / 1000).toInt()
                // With one-second ticks, s steps 9999999, 9999998 and so on, so only alternate
                // ticks replace the text.
                if (s % 2 == 0) {
                    tv.text = msgs[index]
                    index++
                    if (index >= msgs.size) {
                        index = 0
                    }
                }
            }

            override fun onFinish() {//倒计时结束
                LogUtil.i(TAG, "onFinish")
                stopTime()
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
}
