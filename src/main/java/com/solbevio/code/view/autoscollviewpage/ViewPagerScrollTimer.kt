/*
 * Keeps one shared countdown. Each countDownTimer2 call cancels the running timer and starts a new
 * one that ticks every second. On the third tick it stops itself and calls onHide.
 */
package com.solbevio.code.view.autoscollviewpage

import com.solbevio.code.code.util.LogUtil
import java.util.Timer
import java.util.TimerTask

object ViewPagerScrollTimer {
    private var timer : Timer? = null
    private const val TAG = "ViewPagerScrollTimer"
    @Synchronized
    fun countDownTimer2(viewPagerListener: ViewPagerListener?){
        if (timer != null) {
            timer!!.cancel()
        }
        var num = 0
        val ownTimer = Timer()
        timer = ownTimer
        val timeTask = object: TimerTask(){
            override fun run() {
                num++
                LogUtil.i(TAG, "当时计数：$num")
                // Ticks come at 1000, 2000 and 3000 ms, so onHide fires about three seconds after
                // the latest start.
                if (num >= 3){
                    synchronized(this@ViewPagerScrollTimer) {
                        // The identity check stops a task from a replaced timer from cancelling
                        // the newer timer or firing onHide.
                        if (timer === ownTimer) {
                            stopTimer(viewPagerListener)
                        }
                    }
                }
            }
        }

        timer?.schedule(timeTask,1000,1000)
    }

    /**
     * Not synchronized; it cancels whichever timer is current and always calls onHide, even when
     * no timer is running.
     */
    fun stopTimer(viewPagerListener: ViewPagerListener?){
        timer?.cancel()
        viewPagerListener?.onHide()
    }
}
