/*
 * Wraps a custom month calendar view inflated from a layout and relays its events to one listener.
 * Picked dates are formatted as yyyy-MM-dd strings, symptom requests are filtered by date before
 * being passed on, and year-mode requests are forwarded unchanged. When the calendar asks for day
 * data for a range, the listener is queried on a worker thread and the result is posted back to
 * the view to be drawn. The remaining public methods forward configuration and refresh calls
 * straight to the view.
 */
package com.solbevio.btcontrol.menstruation.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.MenstruationHomeCalendarBinding
import com.solbevio.btcontrol.helper.MenstruationCustomCalendarView
import com.solbevio.btlib.util.ThreadUtil
import com.solbevio.code.code.menstruation.model.MenstruationCalendarBean
import com.solbevio.code.code.util.TimeUtil
import java.util.Calendar
import java.util.Date

class MenstruationHomeCalendarManager(
    context: Activity,
    private val onSelectDateListner: OnSelectDateListner
) {

    private var mDataBeans: List<MenstruationCalendarBean?>? = null
    private var mBinding: MenstruationHomeCalendarBinding? = null

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.menstruation_home_calendar, null)
        mBinding = MenstruationHomeCalendarBinding.bind(view)
        mBinding?.root?.setDateSelectedListener(object :
            MenstruationCustomCalendarView.OnDateSelectedListener {
            override fun onDateSelected(date: Calendar?) {
                if (date != null) {
                    val checkTime = date.timeInMillis
                    onSelectDateListner.onDate(
                        TimeUtil.parseTimes(
                            checkTime, "yyyy-MM-dd"
                        )
                    )
                }
            }

            override fun onUpdateDayDatas(start: String?, end: String?) {
                getMonthDayDatas(start, end)
            }

            override fun toYearModeView() {
                onSelectDateListner.toYearModeView()
            }

            override fun onAddSymptom(date: Date?) {
                // Dates that TimeUtil.dateIsFutureDay flags are dropped here, so the listener only
                // receives symptom requests for non-future days; a null date is dropped too.
                if (date != null && !TimeUtil.dateIsFutureDay(date)) {
                    onSelectDateListner.toAddSymptom(date)
                }
            }
        })
    }

    /**
     * Returns the inflated calendar so the caller can place it in its own layout.
     */
    fun getCalendarView(): View? {
        return mBinding?.root
    }

    fun setCurrentDate(curDate: Date?) {
        mBinding?.root?.setCurrentDate(curDate)
    }

    fun setYearEntryShow(show: Boolean) {
        mBinding?.root?.setYearEntryShow(show)
    }

    private fun getMonthDayDatas(startTime: String?, endTime: String?) {
        // onGetCurMonthDatas runs on the thread supplied by ThreadUtil, so implementations must
        // not touch views; the result is stored in mDataBeans and applied through post, which
        // queues setDayDatas on the view's UI thread.
        ThreadUtil.executeThread(Runnable {
            mDataBeans = onSelectDateListner.onGetCurMonthDatas(startTime, endTime)
            mBinding?.root?.post(Runnable {
                mBinding?.root?.setDayDatas(
                    mDataBeans
                )
            })
        })
    }

    fun setMinMaxDate(min: Date?, max: Date?) {
        mBinding?.root?.setMaxMinDate(min, max)
    }

    fun refreshView() {
        mBinding?.root?.refreshView()
    }

    interface OnSelectDateListner {
        /**
         * 获取日期
         */
        fun onDate(checkDate: String?)

        /**
         * 获取日历单日数据
         */
        fun onGetCurMonthDatas(startTime: String?, endTime: String?): List<MenstruationCalendarBean?>?

        /**
         * 切换年份选择view
         */
        fun toYearModeView()

        /**
         * 到添加症状
         */
        fun toAddSymptom(date: Date?)
    }
}
