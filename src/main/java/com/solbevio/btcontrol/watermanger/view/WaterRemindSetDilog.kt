/*
 * Bottom picker dialog for water and medicine reminder settings; depending on the constructor it
 * shows either a single wheel of duration strings or an hour wheel plus a minute wheel. The
 * constructor stores the initial values and calls initViews, which fills whichever pickers the
 * chosen layout holds, and picker listeners then keep hourValue, minValue or duration current as
 * the user scrolls. On confirmation sure() turns those fields into an EventMsgBean chosen by
 * remindTimeType, posts it on the "WATER_CUP_TYPE_ADD_UPDATE_ACTION" bus channel and closes the
 * dialog. The companion showDilog overloads build one of the three constructors and show the
 * dialog with bottom gravity.
 */
package com.solbevio.btcontrol.watermanger.view

import android.app.Activity
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.WaterRemindSetTimeLayoutBinding
import com.solbevio.btcontrol.sportandfoot.update.view.PickerScrollView
import com.solbevio.code.code.msgline.EventMsgBean
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.TimeUtil
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.LinkedList
import java.util.Locale

class WaterRemindSetDilog : BaseButoomDilog  , PickerScrollView.onSelectListener{
    private var view: View? = null
    private var hourValue = 0            //时
    private var minValue = 0              //分
    /**
     * Snapshot of the opening time, taken only for TAKE_MEDICINE_REMIND_TIME_UPDATE so sure() can
     * report the old time next to the new one; stays 0 for every other type.
     */
    private var oldHourValue = 0            //时
    private var oldMinValue = 0              //分
    private var remindTimeType = EventMsgBean.REMIND_TIME_TYPE.START_TIME
    /**
     * Current interval text; onSelect replaces it with the wheel's choice, and DURATION sends it
     * unchanged.
     */
    private var duration = "30"
    private var addTypeWv: PickerScrollView?= null
    private var titleStr =""
    /**
     * Non-null only through the first constructor, and whether it is null alone decides in
     * initViews between the duration wheel and the hour/minute pickers.
     */
    private var duarationData :List<String>? =null
    /**
     * Stays -1 unless the index constructor is used; only the CUR_TIME event carries it.
     */
    private var index = -1

    /**
     * Uses the duration layout: hour and min are stored, but no time picker is built for them, so
     * they reach sure() unchanged.
     */
    constructor(context: Activity, duration : String , hour: Int, min: Int, duarationData: List<String>? , titleStr : String , remindTimeType : EventMsgBean.REMIND_TIME_TYPE):super(context,R.layout.water_remind_set_time_duration_layout){
        this.duarationData = duarationData
        this.duration = duration
        this.hourValue = hour
        this.minValue = min
        this.titleStr = titleStr
        this.remindTimeType = remindTimeType
        // view is the root handed over through getChildView; while it is null the safe-call
        // lookups and the binding step in initViews are skipped.
        initViews(view)
    }

    constructor(context: Activity, duration : String , hour: Int, min: Int, titleStr : String , remindTimeType : EventMsgBean.REMIND_TIME_TYPE):super(context,R.layout.water_remind_set_time_layout){
        this.duration = duration
        this.hourValue = hour
        this.minValue = min
        this.titleStr = titleStr
        this.remindTimeType = remindTimeType
        initViews(view)
    }

    /**
     * Same as the plain time constructor, except that it also records the index that CUR_TIME
     * passes on.
     */
    constructor(context: Activity, duration : String , hour: Int, min: Int, titleStr : String , remindTimeType : EventMsgBean.REMIND_TIME_TYPE , index : Int):super(context,R.layout.water_remind_set_time_layout){
        this.duration = duration
        this.hourValue = hour
        this.minValue = min
        this.titleStr = titleStr
        this.remindTimeType = remindTimeType
        this.index = index
        initViews(view)
    }

    private fun initViews(view : View?){
        title?.text = titleStr
        if(duarationData != null){
            addTypeWv = view?.findViewById(R.id.add_duration_type_wv) as PickerScrollView?
            initStringWheelView(duration)
            addTypeWv?.setOnSelectListener(this)
        }else{
            view?.apply {
                WaterRemindSetTimeLayoutBinding.bind(this).apply {
                    setupHourPicker(this)   //设置是时间
                    setupMinutePicker(this)         //设置分
                }
            }

            // Copied after the pickers ran, so an out-of-range hour or minute has already been
            // reset to 0 and the old time matches what the pickers showed on opening.
            if(remindTimeType == EventMsgBean.REMIND_TIME_TYPE.TAKE_MEDICINE_REMIND_TIME_UPDATE){
                oldHourValue = hourValue
                oldMinValue = minValue
            }
        }
    }



    /**
     * Selects the first entry equal to duration, or index 0 when none matches; for example data
     * ["15","30","60"] with "30" selects 1, and with "45" selects 0.
     */
    private fun initStringWheelView(duration: String?) {
        var currentIntValue = 0
        for (index in 0 until duarationData!!.size) {
            if(duarationData!![index] == duration){
                currentIntValue = index
                break
            }
        }

        // The list is installed before the selection so that the index refers to these entries.
        addTypeWv!!.setData(duarationData,false)
        addTypeWv!!.setSelected(currentIntValue)

    }


    /**
     * Stores the layout root that initViews later searches.
     */
    override fun getChildView(childView: View) {
        view = childView
    }

    /**
     * The when is an expression with no else branch, so it names every REMIND_TIME_TYPE entry;
     * each time case joins hour and minute with a colon through TimeUtil.getStrNums.
     */
    override fun sure() {

        val msg = when(remindTimeType){
            // START_TIME fills the first string of RemindWater, END_TIME the second and DURATION
            // the third, and the unused slots get empty strings.
            EventMsgBean.REMIND_TIME_TYPE.START_TIME ->{  //起始时间
                val value = TimeUtil.getStrNums(hourValue)+":"+TimeUtil.getStrNums(minValue)
                EventMsgBean(EventMsgBean.EVENT_TYPE.REMIND_WATER, EventMsgBean.RemindWater(EventMsgBean.REMIND_TIME_TYPE.START_TIME,value,"",""))
            }
            EventMsgBean.REMIND_TIME_TYPE.END_TIME ->{  //结束时间
                val value = TimeUtil.getStrNums(hourValue)+":"+TimeUtil.getStrNums(minValue)
                EventMsgBean(EventMsgBean.EVENT_TYPE.REMIND_WATER, EventMsgBean.RemindWater(EventMsgBean.REMIND_TIME_TYPE.END_TIME,"",value,""))
            }
            EventMsgBean.REMIND_TIME_TYPE.DURATION ->{//循环间隔
                EventMsgBean(EventMsgBean.EVENT_TYPE.REMIND_WATER, EventMsgBean.RemindWater(EventMsgBean.REMIND_TIME_TYPE.DURATION,"","",duration))
            }
            // CUR_TIME reuses the first slot and adds the index given at construction.
            EventMsgBean.REMIND_TIME_TYPE.CUR_TIME ->{ //饮水设置
                val value = TimeUtil.getStrNums(hourValue)+":"+TimeUtil.getStrNums(minValue)
                EventMsgBean(EventMsgBean.EVENT_TYPE.REMIND_WATER, EventMsgBean.RemindWater(EventMsgBean.REMIND_TIME_TYPE.CUR_TIME,value,"","",index))
            }
            EventMsgBean.REMIND_TIME_TYPE.TAKE_MEDICINE_REMIND_TIME ->{
                val value = TimeUtil.getStrNums(hourValue)+":"+TimeUtil.getStrNums(minValue)
                EventMsgBean(EventMsgBean.EVENT_TYPE.TAKE_MIDICINE_REMIND, EventMsgBean.RemindTakeMedicine(EventMsgBean.REMIND_TIME_TYPE.TAKE_MEDICINE_REMIND_TIME,value))
            }
            // The update carries the new time together with the old time captured in initViews.
            EventMsgBean.REMIND_TIME_TYPE.TAKE_MEDICINE_REMIND_TIME_UPDATE ->{  //修改
                val value = TimeUtil.getStrNums(hourValue)+":"+TimeUtil.getStrNums(minValue)
                val oldValue = TimeUtil.getStrNums(oldHourValue)+":"+TimeUtil.getStrNums(oldMinValue)
                EventMsgBean(EventMsgBean.EVENT_TYPE.TAKE_MIDICINE_REMIND, EventMsgBean.RemindTakeMedicine(EventMsgBean.REMIND_TIME_TYPE.TAKE_MEDICINE_REMIND_TIME_UPDATE,remindtime = value,oldTime = oldValue))
            }
        }
        // Every type, the medicine ones included, goes to the same channel that WaterTempSetDilog
        // uses, so only the event type and payload set them apart.
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(msg)
        dismiss()
    }

    /**
     * A null selection is ignored and the previous duration is kept.
     */
    override fun onSelect(pickers: String?) {
       pickers?.also {
           duration = it
       }
    }

    override fun onOtherClick(v: View?) {
    }

    companion object{
        /**
         * Each overload forwards to the constructor with the matching parameter list and shows the
         * dialog with Gravity.BOTTOM relative to view.
         */
        fun showDilog(context: Activity ,view: View? ,duration : String , hour : Int  , min :Int , titleStr : String , remindTimeType : EventMsgBean.REMIND_TIME_TYPE ){
            WaterRemindSetDilog(context, duration!! ,hour,min,titleStr,remindTimeType).showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }

       fun showDilog(context: Activity ,view: View? ,duration : String , hour : Int  , min :Int , duarationData: List<String>? ,titleStr : String , remindTimeType : EventMsgBean.REMIND_TIME_TYPE ){
           WaterRemindSetDilog(context, duration!! ,hour,min,duarationData,titleStr,remindTimeType).showAtLocation(view, Gravity.BOTTOM, 0, 0)
       }

        fun showDilog(context: Activity ,view: View? ,duration : String , hour : Int  , min :Int , titleStr : String , remindTimeType : EventMsgBean.REMIND_TIME_TYPE ,index : Int){
            WaterRemindSetDilog(context, duration!! ,hour,min,titleStr,remindTimeType,index).showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }
    }
    /**
     * Builds the labels "00" to "23", so label i sits at index i and the picker index is the hour
     * itself; an hourValue outside 0..23 matches no label, so the picker opens at "00" and
     * hourValue is reset to 0 at the end.
     */
    private fun setupHourPicker(bind: WaterRemindSetTimeLayoutBinding) {
        val hours: MutableList<String> = LinkedList()
        var currentIntValue = 0
        // English symbols keep ASCII digits whatever the device locale, and the pattern pads to
        // two digits, e.g. 7 becomes "07".
        val df = DecimalFormat("#00", DecimalFormatSymbols.getInstance(
            Locale.ENGLISH))
        var i = 0
        while (i < 24) {
            //添加小时
            hours.add(df.format(i.toLong()))
            //计算当前小时的数组下标
            if (i == hourValue) {
                currentIntValue = i
            }
            i++
        }
        val NPV : NumberPickerView = bind.hourPicker
        // The range is collapsed to one value before the labels are installed and widened to the
        // full list afterwards, so at no step does the range exceed the label count.
        NPV.setMinValue(0)
        NPV.setMaxValue(0)
        NPV.setDisplayedValues(hours.toTypedArray())
        NPV.setMaxValue(hours.size - 1)
        NPV.setValue(currentIntValue)
        NPV.setContentTextTypeface(Typeface.DEFAULT_BOLD)
        //联动监听
        NPV.setOnValueChangedListener { picker, oldVal, newVal ->
            hourValue = 0 + newVal
        }

        // Overwrites the incoming hour with the matched index, which differs only when the hour
        // was out of range; the listener above keeps it current from then on.
        hourValue = currentIntValue

    }

    /**
     * Mirrors setupHourPicker for minutes 00 to 59: a minValue outside that range opens at "00"
     * and becomes 0.
     */
    private fun setupMinutePicker(bind: WaterRemindSetTimeLayoutBinding) {
        val minute: MutableList<String> = LinkedList()
        //计算当前分钟的数组下标
        var currentIntValue = 0
        val df = DecimalFormat("#00", DecimalFormatSymbols.getInstance(
            Locale.ENGLISH))
        for (i in 0..59) {
            //添加分钟
            minute.add(df.format(i.toLong()))
            //计算当前分钟的数组下标
            if (i == minValue) {
                currentIntValue = i
            }
        }
        val NPV : NumberPickerView = bind.minutePicker
        NPV.setMinValue(0)
        NPV.setMaxValue(0)
        NPV.setDisplayedValues(minute.toTypedArray())
        NPV.setMaxValue(minute.size - 1)
        // Index and minute coincide, so the value set here is the minute itself.
        NPV.setValue(currentIntValue)
        NPV.setContentTextTypeface(Typeface.DEFAULT_BOLD)
        //联动监听
        NPV.setOnValueChangedListener { picker, oldVal, newVal ->
            minValue = 0 + newVal
        }

        minValue = currentIntValue

    }
}
