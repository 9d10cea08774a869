/*
 * Shows one day's records as hourly columns with totals and a list for the selected hour, in one
 * of two modes: water-cup data when no TrendTypeBean argument is given, jump-rope data when one
 * is. On view creation initData binds the views, picks the ViewModel and colours for the mode,
 * registers a LiveDataBus observer and calls upDataUI, which asks for the day held in dayCalendar
 * through getDatas. Results come back through the bus in water mode or through onResultData in
 * jump-rope mode, and toUpdateHitory builds 24 hour slots, merges them with WaterDataUtil and
 * hands them to ColumnView. toUpdateOtherUI then sums the whole day from bean and passes the
 * records of the selected hour to WaterDataUtil.setWaterHistory, while the list itself is filled
 * from the WATER_HISTORY_GROUP_DAY_DATA event. bean, dataList, askedDates and hasUpdatedOtherUi
 * are shared between these steps, so toUpdateOtherUI with a column index of zero or more needs
 * toUpdateHitory to have run first.
 */
package com.solbevio.btcontrol.watermanger.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.devicetype.TrendTypeBean
import com.solbevio.btcontrol.jumprope_manager.JumpRopeViewModle
import com.solbevio.btcontrol.watermanger.WaterCupViewModle
import com.solbevio.btcontrol.watermanger.WaterDataUtil
import com.solbevio.btcontrol.watermanger.activity.WaterHistoryActivity
import com.solbevio.btcontrol.watermanger.adapter.WaterHistoryAdapter
import com.solbevio.btcontrol.watermanger.adapter.WaterHistoryDecoration
import com.solbevio.btcontrol.watermanger.view.ColumnView
import com.solbevio.code.code.msgline.EventMsgBean
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.DecimalFormatUtils
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.model.sport.WaterValueBean
import com.solbevio.code.view.activity.LazyFragment
import com.solbevio.code.view.complexlistview.LRecyclerView
import com.solbevio.code.view.complexlistview.NoScrolRcyclerView
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * Acts as its own listener: arrow and link taps reach onClick(View), column taps reach
 * onClick(Int), and jump-rope query results reach onResultData.
 */
class WaterDayTrendFragment : LazyFragment(), View.OnClickListener, ColumnView.OnViewClickListner, WaterHistoryAdapter.OnDeleteListner, JumpRopeViewModle.JumpHistoryListner {
    private val TAG = "WaterTrendFragment"

    /**
     * Never changed here, so both the slot merge and the column view always work in day mode.
     */
    private var dataType: ColumnView.DATA_TYPE = ColumnView.DATA_TYPE.DAY
    private var titleTimeTv: TextView? = null
    private var onLeftTime: ImageView? = null
    private var onRightTime: ImageView? = null
    private var titleWaterTimeTv: TextView? = null
    private var titleWaterValueTv: TextView? = null
    private var colView: ColumnView? = null
    private var allWaterValueTv: TextView? = null
    private var allWaterTipsTv: TextView? = null
    private var titleWaterCountTv: TextView? = null
    private var allWaterCountTipsTv: TextView? = null
    private var historyDataList: NoScrolRcyclerView? = null
    private var toMoreDataTv: TextView? = null
    /**
     * The selected day; it stays null until initData runs, and upDataUI treats null as the sign
     * that the views are not set up yet.
     */
    private var dayCalendar: Calendar? = null
    /**
     * Raw records from the last result; toUpdateOtherUI dereferences it with !!, so it must be set
     * before a column index of zero or more is handled.
     */
    private var bean: List<WaterValueBean>? = null
    /**
     * The merged hourly slots; a column index from ColumnView is used directly as an index into
     * this list.
     */
    private var dataList: List<WaterValueBean>? = null
    /**
     * Reused for every result and cleared before the 24 new slots are added.
     */
    private val resultBeans: MutableList<WaterValueBean> = ArrayList()
    var isLoad: Boolean = false
    private var waterCupViewModle: WaterCupViewModle? = null
    /**
     * Range string of the last water request in the form start~end, each as yyyy-MM-dd; it is set
     * only in water mode.
     */
    private var askedDates: String? = null
    private var rootView: View? = null
    private var titleValueUnit: TextView? = null
    private var oneUnit: TextView? = null
    private var twoUnit: TextView? = null
    private var threeUnit: TextView? = null
    private var threeTips: TextView? = null

    //跳绳历史
    private var jumpRopeViewModle: JumpRopeViewModle? = null
    private var trendTypeBean: TrendTypeBean? = null

    //平均值
    private var avgLl: LinearLayout? = null
    private var avgValueTv: TextView? = null
    private var waterHistoryAdapter: WaterHistoryAdapter? = null
    /**
     * Reset by every upDataUI so that the group-day event runs toUpdateOtherUI at most once per
     * request.
     */
    private var hasUpdatedOtherUi = false
    /**
     * Both colours hold colour resource ids, not resolved colour values.
     */
    private var seletedLineColor = 0
    private var normalLineColor = 0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_water_trend_layout, container, false)
        return rootView
    }

    companion object {
        /**
         * Passing null selects water mode, because every mode check in this class tests whether
         * trendTypeBean is null.
         */
        fun newInstance(trendTypeBean: TrendTypeBean?): WaterDayTrendFragment {
            var fragment = WaterDayTrendFragment()
            var bundle = Bundle()
            bundle.putParcelable("TREND_TYPE_MSG", trendTypeBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    fun toLoad() {
        if (!isLoad) {
            upDataUI()
            isLoad = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.i(TAG, "onViewCreatedday")
        // Read before initData, which branches on it.
        trendTypeBean = arguments?.getParcelable("TREND_TYPE_MSG")
        initData(view)
    }

    private fun initData(view: View) {
        onLeftTime = view?.findViewById(R.id.onLeftTime)
        titleTimeTv = view?.findViewById(R.id.title_time_tv)
        onRightTime = view?.findViewById(R.id.onRightTime)
        titleWaterTimeTv = view?.findViewById(R.id.title_water_time_tv)
        titleWaterValueTv = view?.findViewById(R.id.title_water_value_tv)
        colView = view?.findViewById(R.id.col_view)
        allWaterValueTv = view?.findViewById(R.id.all_water_value_tv)
        allWaterTipsTv = view?.findViewById(R.id.all_water_tips_tv)
        titleWaterCountTv = view?.findViewById(R.id.all_water_count_tv)
        allWaterCountTipsTv = view?.findViewById(R.id.all_water_count_tips_tv)
        avgLl = view?.findViewById(R.id.avg_ll)
        avgValueTv = view?.findViewById(R.id.avg_value_tv)
        historyDataList = view?.findViewById(R.id.histoy_data_list)
        toMoreDataTv = view?.findViewById(R.id.to_more_data_tv)
        titleValueUnit = view.findViewById(R.id.title_water_unit_tv)
        oneUnit = view.findViewById(R.id.one_unit_tv)
        twoUnit = view.findViewById(R.id.two_unit_tv)
        threeUnit = view.findViewById(R.id.three_unit_tv)
        threeTips = view.findViewById(R.id.three_tips_tv)

        if (trendTypeBean != null) {
            titleWaterValueTv?.setTextColor(ContextCompat.getColor(view.context, trendTypeBean!!.titleTypeColor))
            titleValueUnit?.text = trendTypeBean!!.fuTitleUnit
            oneUnit?.text = trendTypeBean!!.buttomOneUnit
            twoUnit?.text = trendTypeBean!!.buttomTwoUnit
            threeUnit?.text = trendTypeBean!!.buttomThreeUnit
            threeTips?.text = trendTypeBean!!.buttomThreeTips
            seletedLineColor = trendTypeBean!!.titleTypeColor
            normalLineColor = trendTypeBean!!.trendNormalColor

            // Only one of the two ViewModels is created; the other stays null, so its safe calls
            // in getDatas do nothing.
            jumpRopeViewModle = ViewModelProviders.of(this).get(JumpRopeViewModle::class.java)
        } else {
            titleWaterValueTv?.setTextColor(ContextCompat.getColor(view.context, R.color.water_main_color))
            titleValueUnit?.text = getString(R.string.jump_str19)
            oneUnit?.text = getString(R.string.water_unit)
            twoUnit?.text = getString(R.string.onetime)
            threeUnit?.text = getString(R.string.water_unit)
            threeTips?.text = getString(R.string.water_str23)
            seletedLineColor = R.color.water_main_color
            normalLineColor = R.color.start_color6

            waterCupViewModle = ViewModelProviders.of(this).get(WaterCupViewModle::class.java)
        }

        onLeftTime?.setOnClickListener(this)
        onRightTime?.setOnClickListener(this)

        toMoreDataTv?.setOnClickListener(this)

        // Starts on the current day; the arrows move it one day at a time.
        dayCalendar = GregorianCalendar()
        LogUtil.i(TAG, "dayCalendar" + dayCalendar?.javaClass?.canonicalName)
        dayCalendar?.time = Date(System.currentTimeMillis())

        waterHistoryAdapter = WaterHistoryAdapter(activity as Context, historyDataList, this, true, trendTypeBean)
        historyDataList?.layoutManager = LinearLayoutManager(activity as Context)
        val decoration = WaterHistoryDecoration(activity as Context)
        historyDataList?.addItemDecoration(decoration)
        historyDataList?.adapter = waterHistoryAdapter

        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // added again by the next initData.
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").observe(viewLifecycleOwner, Observer { t ->
            LogUtil.i(TAG, "跳绳日喝水的事件回调1")
            if (t != null) {
                val eventMsg = t as EventMsgBean
                when (eventMsg.eventType) {
                    EventMsgBean.EVENT_TYPE.WATER_HISTORY_DATA -> {
                        LogUtil.i(TAG, "跳绳日喝水的事件回调2")
                        // In jump-rope mode askedDates is never set, so a water event passes this
                        // check only if its dates are null as well.
                        if (eventMsg.dates != askedDates) return@Observer   // another tab's dates
                        val result: MutableList<WaterValueBean> = eventMsg.clazz as MutableList<WaterValueBean>
                        toUpdateHitory(result)
                    }
                    // Fills the hour list and ends its loading state; the first such event after a
                    // request also refreshes the summary for the column ColumnView currently
                    // reports.
                    EventMsgBean.EVENT_TYPE.WATER_HISTORY_GROUP_DAY_DATA -> {
                        var result = eventMsg.clazz as MutableList<WaterValueBean>
                        LogUtil.i(TAG, "day当天数据：$result")
                        historyDataList?.visibility = View.VISIBLE
                        waterHistoryAdapter?.setData(result)
                        historyDataList?.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE)
                        if (!hasUpdatedOtherUi) {
                            hasUpdatedOtherUi = true
                            toUpdateOtherUI(colView!!.index)
                        }
                    }

                    // Turns the arrows back on after a failed request, since onClick disables them
                    // until a result arrives.
                    EventMsgBean.EVENT_TYPE.WATER_HISTORY_FAILE_DATA -> {
                        onLeftTime?.isEnabled = true
                        onRightTime?.isEnabled = true
                    }

                    // After a deletion the same day is requested again.
                    EventMsgBean.EVENT_TYPE.WATER_DELETE_MSG -> {
                        upDataUI()
                    }
                    else -> {
                    }
                }
            }
        })

        // First request for today once everything above is wired up.
        upDataUI()
    }

    private fun toUpdateHitory(datas: MutableList<WaterValueBean>) {
        LogUtil.i(TAG, "+++day的事件回调" + dataType)
        onLeftTime?.isEnabled = true
        onRightTime?.isEnabled = true
        var times: String
        var time: String
        var wateValueBean: WaterValueBean
        resultBeans?.clear()
        // one empty slot per hour of the selected day
        for (i in 0..23) {
            // Pads single-digit hours, so hour 7 gives a slot time of the day's date followed by "
            // 07:00:00".
            if (i >= 10) {
                times = i.toString()
            } else {
                times = "" + 0 + i.toString()
            }
            time = TimeUtil.getChnageDate(dayCalendar!!.time, "yyyy-MM-dd") + " $times" + ":00:00"
            // Every slot starts at zero, so hours without records still get a column.
            wateValueBean = WaterValueBean(time, 0f, 0f, false,  "", 0f, false)
            resultBeans?.add(wateValueBean)
        }

        bean = datas
        LogUtil.i(TAG, "+++bean:+" + bean)
        LogUtil.i(TAG, "+++resultBeans:day+" + resultBeans)
        // WaterDataUtil merges the raw records into the 24 slots in day mode.
        dataList = WaterDataUtil.waterHistoryDataAssemble(dataType, bean!!, resultBeans)
        LogUtil.i(TAG, "+++结果:day1+" + dataList)
        colView?.setDatasList(dataList, dataType, this, seletedLineColor, normalLineColor)
        // Reads the column index after the new data is set, so the summary matches what the chart
        // now shows.
        toUpdateOtherUI(colView!!.index)
    }


    /**
     * A negative index shows the zero state and hides the list; otherwise the day totals come from
     * bean and the header from the slot at that index.
     */
    private fun toUpdateOtherUI(index: Int) {
        LogUtil.i(TAG, "跳绳日喝水toUpdateOtherUI")
        if (index >= 0) {
            var count = 0
            val allWaterDatas: MutableList<WaterValueBean> = ArrayList()
            allWaterDatas.addAll(bean!!)
            if (trendTypeBean != null) {
                // Jump-rope mode sums capacity, duration and calorie; the duration total is
                // divided by 60 before display, e.g. 90 and 30 give 120 and show as 2.
                var sumTime = 0
                var calorie = 0
                bean?.forEach {
                    count += it.capacity
                    sumTime += it.duration
                    calorie += it.calorie.toInt()
                }
                avgLl?.visibility = View.VISIBLE
                allWaterTipsTv?.text = trendTypeBean?.buttomOneTips
                allWaterCountTipsTv?.text = trendTypeBean?.buttomTwoTips
                titleWaterCountTv?.text = DecimalFormatUtils.getZero(sumTime / 60f).toString()
                avgValueTv?.text = calorie.toString()
            } else {
                // In water mode the second figure is the number of records, not a sum.
                val size = bean!!.size
                bean?.forEach {
                    count += it.capacity
                }
                avgLl?.visibility = View.GONE
                allWaterTipsTv?.text = getString(R.string.water_str46)
                allWaterCountTipsTv?.text = getString(R.string.water_str47)
                titleWaterCountTv?.text = size.toString()
            }
            allWaterValueTv?.text = count.toString()
            LogUtil.i(TAG, "跳绳日喝水index" + dataList!![index])
            // The slot capacity is cut to an Int, dropping any fraction.
            val capacity: Int = dataList!![index].capacity.toInt()
            titleWaterValueTv?.text = (capacity.toString())
            LogUtil.i(TAG, "跳绳日喝水value" + capacity)
            // Slot times are parsed as HH:mm here, while raw records below are parsed as
            // yyyy-MM-dd HH:mm:ss; a slot at 07:00 gives the hour "07".
            val waterTime = TimeUtil.dateFormatChange(dataList!![index].ts, "HH:mm", "HH点")
            LogUtil.i(TAG, "all water$count")
            val hour = TimeUtil.dateFormatChange(dataList!![index].ts, "HH:mm", "HH")
            var beanTime: String
            // keep only the records of the selected hour
            for (i in allWaterDatas.indices.reversed()) {
                beanTime = TimeUtil.dateFormatChange(allWaterDatas[i].ts, "yyyy-MM-dd HH:mm:ss", "HH")
                if (!TextUtils.isEmpty(hour) && beanTime != hour) {
                    allWaterDatas.removeAt(i)
                }
            }
            titleWaterTimeTv?.text = (waterTime)
            // The list stays in its loading state until the group-day event marks it complete.
            historyDataList?.setLoadState(LRecyclerView.STATE_LOADING)
            toMoreDataTv?.visibility = View.VISIBLE
            LogUtil.i(TAG, "day当天数据1：$allWaterDatas")
            WaterDataUtil.setWaterHistory(allWaterDatas, 0, trendTypeBean)
        } else {
            allWaterValueTv?.text = ("0")
            titleWaterCountTv?.text = ("0")
            if (trendTypeBean == null) {
                allWaterTipsTv?.text = getString(R.string.water_str46)
                allWaterCountTipsTv?.text = getString(R.string.water_str47)
                avgLl?.visibility = View.GONE
            } else {
                allWaterTipsTv?.text = trendTypeBean?.buttomOneTips
                allWaterCountTipsTv?.text = trendTypeBean?.buttomTwoTips
                avgLl?.visibility = View.VISIBLE
            }
            // The text "0点" shows hour zero as the selected time.
            titleWaterTimeTv?.text = ("0点")
            titleWaterValueTv?.text = ("0")
            historyDataList?.visibility = View.GONE
            toMoreDataTv?.visibility = View.GONE
        }
    }

    /**
     * Marks the fragment as loaded and clears the once-per-request flag before asking again.
     */
    private fun upDataUI() {
        isLoad = true
        hasUpdatedOtherUi = false
        LogUtil.i(TAG, "+++upDataUI")
        if (dayCalendar == null) {
            // If the views are not bound yet, initData binds them and itself calls upDataUI, so
            // this call only returns.
            if (rootView != null) {
                initData(rootView!!)
            }
            return
        }
        var time = TimeUtil.getChnageDate(dayCalendar!!.time, "yyyy年MM月dd日")
        titleTimeTv?.text = (time)
        // The same date is used as start and end, so a single day is requested.
        getDatas(time!!, time)

    }

    private fun getDatas(startTime: String, endTime: String) {
        LogUtil.i(TAG, "getDatas")
        if (trendTypeBean != null) {
            // Jump-rope queries cover the whole day from 00:00:00 to 23:59:59 and return through
            // onResultData.
            jumpRopeViewModle?.getJumpDatas(activity, TimeUtil.dateFormatChange(startTime, "yyyy年MM月dd日", "yyyy-MM-dd") + " 00:00:00", TimeUtil.dateFormatChange(endTime, "yyyy年MM月dd日", "yyyy-MM-dd") + " 23:59:59", this)
        } else {
            // Saved before the request so the bus observer can match the reply against it.
            askedDates = TimeUtil.dateFormatChange(startTime, "yyyy年MM月dd日", "yyyy-MM-dd") + "~" + TimeUtil.dateFormatChange(endTime, "yyyy年MM月dd日", "yyyy-MM-dd")
            waterCupViewModle?.getWaterDatas(false, activity, TimeUtil.dateFormatChange(startTime, "yyyy年MM月dd日", "yyyy-MM-dd"), TimeUtil.dateFormatChange(endTime, "yyyy年MM月dd日", "yyyy-MM-dd"));
        }

    }

    override fun onClick(v: View?) {
        if (v == onLeftTime) {
            // Each arrow is disabled until a result or failure event turns it back on, so repeated
            // taps cannot stack requests.
            onLeftTime?.isEnabled = false
            // Calendar.add rolls over month and year, so going back from the first of a month
            // lands on the last day of the month before.
            dayCalendar!!.add(Calendar.DATE, -1)
            upDataUI()
        } else if (v == onRightTime) {
            onRightTime?.isEnabled = false
            dayCalendar!!.add(Calendar.DATE, +1)
            upDataUI()
        } else if (v == toMoreDataTv) {
            WaterHistoryActivity.toWaterHistoryActivity(v!!.context, trendTypeBean)
        }
    }

    /**
     * A tap on a column only refreshes the summary and hour list; no new request is made.
     */
    override fun onClick(index: Int) {
        LogUtil.i(TAG, "index$index")
        toUpdateOtherUI(index)
    }

    override fun onDelete(deleteWaterValueBeans: MutableList<WaterValueBean>?, isDelete: Boolean) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResultData(eventMsgBean: EventMsgBean?) {
        // The jump-rope path skips the askedDates check and goes straight to building the hour
        // slots.
        val result: MutableList<WaterValueBean> = eventMsgBean?.clazz as MutableList<WaterValueBean>
        toUpdateHitory(result)
    }
}
