/*
 * Bottom dialog for choosing one day's time span: a ClockView sets the start and end texts, and a
 * date text is chosen from DataEngin's list. init picks the clock type from recipsType, fills in
 * the first available date and seeds the clock with 8:00. Each onResult call from the ClockView
 * overwrites both time texts. sure serialises start and end as TypeContentTime JSON and hands it
 * to OnDilogClickListner together with the shown date, turned back into yyyy-MM-dd form.
 */
package com.solbevio.btcontrol.recipes.ui.main.view

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.applog.view.LogDateSelectDialog
import com.solbevio.btcontrol.recipes.DataEngin
import com.solbevio.btcontrol.recipes.bean.TypeContentTime
import com.solbevio.btcontrol.recipes.intface.OnDilogClickListner
import com.solbevio.btcontrol.watermanger.view.BaseButoomDilog
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.util.TimeUtil

/**
 * 1天的时间选择
 */
class OneDayTimeDilog(context: Activity, private val recipsType: Int?, private val onDilogClickListner: OnDilogClickListner?) :
    BaseButoomDilog(context, R.layout.dilog_one_day_time_layout), ClockView.OnResultTimeListener {

    private var endTimeTv: TextView? = null
    private var startDateLl: LinearLayout? = null
    private var startDateTv: TextView? = null
    private var clockView: ClockView? = null
    private var endDateTv: TextView? = null
    private var allStartDates: MutableList<String> = mutableListOf()
    /**
     * Date strings in yyyy-MM-dd form from DataEngin. The first one is shown at start, and the
     * whole list goes to the date picker.
     */
    private var allTime: List<String>? = null


    companion object {
        fun showDilog(context: FragmentActivity, view: View?, recipsType: Int?, onDilogClickListner: OnDilogClickListner?) {
            OneDayTimeDilog(context, recipsType, onDilogClickListner).showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * The type passed to ClockView.setTime is 8 when recipsType is 16 and 10 for any other value,
     * null included.
     */
    init {
        var type = 10;
        if (recipsType == 16) {
            title?.setText(context.getString(R.string.relief_txt15))
            type = 8;
        } else {
            title?.setText(context.getString(R.string.relief_txt16))
            type = 10
        }
        startDateTv?.setText("8:00")
        // View.post runs this later on the UI thread, so the clock is seeded only after the
        // dialog's views exist. The end text comes from the clock's own getEndTime for the 8:00
        // start.
        clockView?.post {
            clockView?.setTime("8:00", type, this)
            endDateTv?.setText((clockView?.getEndTime("8:00")))
        }
        sure?.setBackgroundResource(R.drawable.recipes_relief_state_bg1)
        endTimeTv?.setOnClickListener(this);
        startDateLl?.setOnClickListener(this);
        allTime = DataEngin().getTimes()
        // it[0] requires getTimes to return at least one entry.
        allTime?.let {
            tosetSendTime(it[0])
        }
    }

    /**
     * Turns a yyyy-MM-dd string into the yyyy年MM月dd日 display form that sure() later parses back.
     */
    private fun tosetSendTime(time: String) {
        endTimeTv?.setText(TimeUtil.dateFormatChange(time, "yyyy-MM-dd", "yyyy年MM月dd日"))
    }


    override fun getChildView(childView: View) {
        endTimeTv = childView.findViewById(R.id.end_time_tv)
        startDateLl = childView.findViewById(R.id.start_date_ll)
        startDateTv = childView.findViewById(R.id.start_date_tv)
        endDateTv = childView.findViewById(R.id.end_date_tv)
        clockView = childView.findViewById(R.id.recipe_cv)
        clockView?.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    }

    /**
     * The date text must still be in yyyy年MM月dd日 form, or the conversion back to yyyy-MM-dd will
     * not match.
     */
    override fun sure() {
        val typeValue = JsonMapper.toJson(TypeContentTime(startDateTv?.text.toString(), endDateTv?.text.toString()))
        onDilogClickListner?.onSure(typeValue, TimeUtil.dateFormatChange(endTimeTv?.text.toString(), "yyyy年MM月dd日", "yyyy-MM-dd"))
        dismiss()
    }

    override fun onOtherClick(v: View?) {
        when (v) {
            //选择日期
            endTimeTv -> {
                // The picker's callback keeps only the date string; the hour and minute it
                // supplies are ignored.
                LogDateSelectDialog(
                    getActivity(), allTime
                ) { time, hour, minute -> tosetSendTime(time) }
            }

            startDateLl -> {
            }

        }
    }

    /**
     * Called by the ClockView as its OnResultTimeListener; a null value leaves the matching text
     * empty.
     */
    override fun onResult(startTime: String?, endTime: String?) {
        startDateTv?.setText(startTime)
        endDateTv?.setText(endTime)
    }
}
