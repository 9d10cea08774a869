/*
 * Bottom dialog for logging a drink: the base dialog inflates the content layout and hands it to
 * getChildView, then init sets the starting amount from lastValue and wires the minus and plus
 * buttons and the ruler. The buttons and the ruler all write to normalValue, and upDateUi redraws
 * both the ruler and the label from it. A title row tap opens a time picker whose result rewrites
 * time. Confirming posts an ADD_WATER event on LiveDataBus, passes the same AddWater to the
 * callback and closes the dialog.
 */
package com.solbevio.btcontrol.watermanger.view

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.sportandfoot.update.view.RulerView
import com.solbevio.code.code.listener.SelectBloodTimeListener
import com.solbevio.code.code.msgline.EventMsgBean
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.view.blood.SelectBloodTimeDialog

class AddWaterDilog(context: Activity, private var rootView: View?, lastValue: Int, private var onInsertDataCallBack: OnInsertDataCallBack?) : BaseButoomDilog(context, R.layout.dilog_add_water_layout), RulerView.OnValueChangeListener, SelectBloodTimeListener {

    private var normalValue = 30f;

    private val maxValue = 2500f

    /**
     * Record time, starting at now in yyyy-MM-dd HH:mm:ss form; timeResult replaces it and the
     * title shows its HH:mm part.
     */
    private var time = TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss");

    // Set by getChildView while the base class constructor runs
    private var view: View? = null
    private var jianBt: ImageView? = null
    private var jiaBt: ImageView? = null
    private var value: TextView? = null

    private var valueRuler: RulerView? = null

    init {
        // A lastValue of zero or below falls back to 30: 0 gives 30, while 250 stays 250.
        normalValue = lastValue.toFloat()
        if (normalValue <= 0) normalValue = 30f
        initViews(view)
    }

    private fun initViews(view: View?) {
        jianBt = view?.findViewById(R.id.jian_iv)
        jiaBt = view?.findViewById(R.id.jia_iv)
        value = view?.findViewById(R.id.value_tv)
        valueRuler = view?.findViewById(R.id.value_ruler)

        // These buttons report through the base onClick, which forwards them to onOtherClick.
        jianBt?.setOnClickListener(this)
        jiaBt?.setOnClickListener(this)

        valueRuler?.setOnValueChangeListener(this)
        updateTitle()
        titleIv?.visibility = View.VISIBLE
        upDateUi()

    }

    private fun updateTitle() {
        title?.text = TimeUtil.dateFormatChange(time, "yyyy-MM-dd HH:mm:ss", "HH:mm") + " 添加喝水记录"
    }

    private fun upDateUi() {
        // Keeps the ruler at 0 to 2500 with step 1, while the label shows the value truncated, so
        // 30.7 reads 30.
        valueRuler?.setValue(normalValue, 0f, maxValue, 1f)
        value?.setText("" + normalValue.toInt())
    }

    override fun getChildView(childView: View) {
        view = childView;
    }

    override fun sure() {
        val typeA = EventMsgBean.EVENT_TYPE.ADD_WATER
        val addWater = EventMsgBean.AddWater(normalValue, time)
        val eventMsgBean = EventMsgBean(typeA, addWater);
        // Observers of this key receive the same event whose AddWater the callback gets next, so
        // both see the same amount and time.
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(eventMsgBean)
        onInsertDataCallBack?.onInsertData(eventMsgBean.clazz as EventMsgBean.AddWater)
        dismiss()
    }

    override fun onOtherClick(v: View?) {
        when (v) {
            jianBt -> {
                // Each tap moves one unit within 0 to maxValue: minus at 0 stays 0, and plus at
                // 2500 stays 2500.
                normalValue = (normalValue - 1f).coerceAtLeast(0f)
                upDateUi()
            }
            jiaBt -> {
                normalValue = (normalValue + 1f).coerceAtMost(maxValue)
                upDateUi()
            }
            titleLl -> {
                // Title row clicks come from the base listener; the picker reports back through
                // timeResult.
                SelectBloodTimeDialog(getActivity(), TimeUtil.getOneYearDateString(), this).showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
            }
        }
    }

    override fun timeResult(year: String?, hourValue: Int, minValue: Int) {
        var time2: String? = ""
        // The "今天" label is replaced by the current date in the same yyyy年MM月dd form, so both
        // branches feed one parse pattern.
        if (year != "今天")
            time2 = year
        else
            time2 = TimeUtil.getCurDate("yyyy年MM月dd")
        // Builds text for the yyyy年MM月dd日 HH:mm pattern and converts it to the storage format;
        // hour and minute are appended without padding, so 9 and 5 give 9:5.
        time2 += "日 " + hourValue + ":" + minValue
        time = TimeUtil.dateFormatChange(time2, "yyyy年MM月dd日 HH:mm", "yyyy-MM-dd HH:mm:ss")

        updateTitle()
    }

    interface OnInsertDataCallBack {
        fun onInsertData(data: EventMsgBean.AddWater)
    }

    /**
     * Ruler drags overwrite normalValue directly, and upDateUi then sets the ruler again with the
     * same range.
     */
    override fun onValueChange(value: Float) {
        normalValue = value
        upDateUi()
    }

    companion object {
        /**
         * Creates and shows the dialog in one call; the same view becomes rootView for the later
         * time picker.
         */
        fun showDilog(context: Activity, view: View?, lastValue: Int, onInsertDataCallBack: OnInsertDataCallBack?) {
            AddWaterDilog(context, view, lastValue, onInsertDataCallBack).showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }
    }
}
