/*
 * Shows one calendar month of drinking records, or of exercise-style records when a trend type is
 * passed in, as a per-day column chart with totals and a list of the selected day's entries.
 * upDataUI turns monthCalendar into a first-to-last-day range, and getDatas asks one of two view
 * models for it. Water results come back through the LiveDataBus observer and jump results through
 * onResultData; both go to toUpdateHitory, which merges them into a zero-filled per-day list and
 * hands it to ColumnView. toUpdateOtherUI then fills the summary for the selected column and
 * narrows the raw records to that day, and the list is filled when a
 * WATER_HISTORY_GROUP_MONTH_DATA event arrives. monthCalendar, bean, dataList and askedDates are
 * shared across these steps, so initData must run before any of them.
 */
package com.solbevio.btcontrol.watermanger.fragment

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
import com.solbevio.motion.utils.DateUtils

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * 喝水月趋势页
 */
class WaterMonthTrendFragment : LazyFragment(), View.OnClickListener,
    ColumnView.OnViewClickListner, WaterHistoryAdapter.OnDeleteListner,
    JumpRopeViewModle.JumpHistoryListner {
    /**
     * Log tag only; its text differs from the class name.
     */
    private val TAG = "WaterTrendFragment"
    private var rootView: View? = null
    private var onLeftTime: ImageView? = null
    private var titleTimeTv: TextView? = null
    private var onRightTime: ImageView? = null

    /**
     * 饮水时间日期
     */
    private var titleWaterTimeTv: TextView? = null

    /**
     * 饮水数据内容
     */
    private var titleWaterValueTv: TextView? = null
    private var colView: ColumnView? = null

    private var allWaterValueTv: TextView? = null
    private var allWaterTipsTv: TextView? = null
    private var allWaterCountTipsTv: TextView? = null
    private var avgLl: LinearLayout? = null

    private var avgValueTv: TextView? = null
    private var historyDataList: NoScrolRcyclerView? = null
    private var toMoreDataTv: TextView? = null

    private var waterHistoryAdapter: WaterHistoryAdapter? = null

    /**
     * Per-day list from WaterDataUtil.waterHistoryDataAssemble, one entry per chart column, so a
     * ColumnView index points straight into it.
     */
    private var dataList: MutableList<WaterValueBean>? = null
    /**
     * Holds color resource ids, not resolved colors; they come from trendTypeBean or from the
     * water defaults in initData and are passed to ColumnView.
     */
    private var seletedLineColor = 0
    private var normalLineColor = 0
    /**
     * One zero-valued placeholder per day of the shown month, cleared and rebuilt on every history
     * result before merging.
     */
    private val resultBeans: MutableList<WaterValueBean> = ArrayList()
    private var threeUnit: TextView? = null
    private var twoUnit: TextView? = null
    private var oneUnit: TextView? = null

    /**
     * Month on screen. It stays null until initData runs, and upDataUI treats null as a sign that
     * the views are not yet bound.
     */
    private var monthCalendar: Calendar? = null
    /**
     * Raw records of the last result. toUpdateOtherUI counts and filters them, so it needs
     * toUpdateHitory to have run first.
     */
    private var bean: List<WaterValueBean>? = null
    private var dataType: ColumnView.DATA_TYPE = ColumnView.DATA_TYPE.MONTH
    private var waterCupViewModle: WaterCupViewModle? = null
    /**
     * Set only in water mode as "yyyy-MM-dd~yyyy-MM-dd" for the last request; incoming
     * WATER_HISTORY_DATA events with other dates are ignored.
     */
    private var askedDates: String? = null
    private var trendTypeBean: TrendTypeBean? = null
    private var jumpRopeViewModle: JumpRopeViewModle? = null
    private var titleWaterCountTv: TextView? = null

    private var titleValueUnit: TextView? = null

    private var threeTips: TextView? = null
    /**
     * Set by toLoad after the first load so later calls do nothing; month changes go through
     * onClick instead.
     */
    var isLoad: Boolean = false

    companion object {
        /**
         * The trend type is stored under "TREND_TYPE_MSG"; passing null gives water mode, because
         * onViewCreated then reads null.
         */
        fun newInstance(typeBean: TrendTypeBean?): WaterMonthTrendFragment {
            var waterMonthTrendFragment = WaterMonthTrendFragment()
            var bundle = Bundle()
            bundle.putParcelable("TREND_TYPE_MSG", typeBean)
            waterMonthTrendFragment.arguments = bundle
            return waterMonthTrendFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_water_trend_layout, container, false)
        return rootView
    }

    /**
     * Loads data on the first call only. If the views are not bound yet, upDataUI binds them
     * first.
     */
    fun toLoad() {
        if (!isLoad) {
            upDataUI()
            isLoad = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.i(TAG, "onViewCreatedmonth")
        // Must be read before initData, which picks water or jump mode from this value.
        trendTypeBean =
            if (arguments != null) arguments!!.getParcelable("TREND_TYPE_MSG") else null
        initData(view, false)
    }

    /**
     * Binds views, applies mode-specific labels and colors, creates the one view model the mode
     * needs, and registers the event observer; isToTig true also starts a load at the end.
     */
    private fun initData(view: View, isToTig: Boolean) {
        onLeftTime = view.findViewById(R.id.onLeftTime)
        titleTimeTv = view.findViewById(R.id.title_time_tv)
        onRightTime = view.findViewById(R.id.onRightTime)
        titleWaterTimeTv = view.findViewById(R.id.title_water_time_tv)
        titleWaterValueTv = view.findViewById(R.id.title_water_value_tv)
        colView = view.findViewById(R.id.col_view)
        allWaterValueTv = view.findViewById(R.id.all_water_value_tv)
        allWaterTipsTv = view.findViewById(R.id.all_water_tips_tv)
        titleWaterCountTv = view.findViewById(R.id.all_water_count_tv)
        allWaterCountTipsTv = view.findViewById(R.id.all_water_count_tips_tv)
        avgLl = view.findViewById(R.id.avg_ll)
        avgValueTv = view.findViewById(R.id.avg_value_tv)
        historyDataList = view.findViewById(R.id.histoy_data_list)
        toMoreDataTv = view.findViewById(R.id.to_more_data_tv)
        titleValueUnit = view.findViewById(R.id.title_water_unit_tv)
        oneUnit = view.findViewById(R.id.one_unit_tv)
        twoUnit = view.findViewById(R.id.two_unit_tv)
        threeUnit = view.findViewById(R.id.three_unit_tv)
        threeTips = view.findViewById(R.id.three_tips_tv)
        // Jump mode: only jumpRopeViewModle is created, so getDatas must branch on trendTypeBean
        // the same way or it would call a null view model.
        if (trendTypeBean != null) {
            var typeBean = trendTypeBean!!
            if (titleWaterValueTv != null) {
                titleWaterValueTv!!.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        typeBean.titleTypeColor
                    )
                )
            }
            if (titleValueUnit != null) {
                titleValueUnit!!.text = typeBean.fuTitleUnit
            }
            if (oneUnit != null) {
                oneUnit!!.text = typeBean.buttomOneUnit
            }
            if (twoUnit != null) {
                twoUnit!!.text = typeBean.buttomTwoUnit
            }
            if (threeUnit != null) {
                threeUnit!!.text = typeBean.buttomThreeUnit
            }
            if (threeTips != null) {
                threeTips!!.text = typeBean.buttomThreeTips
            }

            seletedLineColor = typeBean.titleTypeColor
            normalLineColor = typeBean.trendNormalColor
            jumpRopeViewModle = ViewModelProviders.of(this).get(JumpRopeViewModle::class.java)
        } else {
            titleWaterValueTv?.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.water_main_color
                )
            )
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
        // Starts on the current month; the arrows then step it by whole months.
        monthCalendar = GregorianCalendar()
        LogUtil.i(TAG, "monthCalendar${monthCalendar}")
        monthCalendar?.time = Date(System.currentTimeMillis())
        waterHistoryAdapter = WaterHistoryAdapter(activity, historyDataList, this, true,trendTypeBean)
        historyDataList?.layoutManager = LinearLayoutManager(activity)
        var dec = WaterHistoryDecoration(activity)
        historyDataList?.addItemDecoration(dec)
        historyDataList?.adapter = waterHistoryAdapter

        // The observer is bound to this fragment's view lifecycle. A null payload is ignored, and event
        // types not listed here are dropped.
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").observe(viewLifecycleOwner,
            Observer<Any> { o ->
                LogUtil.i(TAG, "+++事件回调" + dataType)
                if (o != null) {
                    val eventMsgBean: EventMsgBean = o as EventMsgBean
                    when (eventMsgBean.eventType) {
                        EventMsgBean.EVENT_TYPE.WATER_HISTORY_DATA -> {
                            if (eventMsgBean.dates != askedDates) return@Observer   // another tab's dates
                            // The payload is cast without a check, so the sender must put a
                            // MutableList<WaterValueBean> in clazz.
                            var b = eventMsgBean.clazz as MutableList<WaterValueBean>
                            toUpdateHitory(b)
                        }
                        // Payload for the selected day's list. It makes the list visible and ends
                        // the STATE_LOADING that toUpdateOtherUI set.
                        EventMsgBean.EVENT_TYPE.WATER_HISTORY_GROUP_MONTH_DATA -> {
                            var b = eventMsgBean.clazz as MutableList<WaterValueBean>
                            LogUtil.i(TAG, "month当天数据：$b")
                            if (historyDataList != null) {
                                historyDataList!!.visibility = View.VISIBLE
                            }
                            waterHistoryAdapter?.setData(b)
                            if (historyDataList != null) {
                                historyDataList!!.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE)
                            }
                        }
                        // A failed request only re-enables the month arrows that onClick disabled,
                        // so the user can try again; the chart keeps its old data.
                        EventMsgBean.EVENT_TYPE.WATER_HISTORY_FAILE_DATA -> {
                            if (onLeftTime != null) {
                                onLeftTime?.isEnabled = true
                            }
                            if (onRightTime != null) {
                                onRightTime?.isEnabled = true
                            }
                        }
                        else -> {
                        }
                    }
                }
            })

        // True only when upDataUI had to bind the views first, so the interrupted load goes on
        // here.
        if (isToTig) {
            upDataUI()
        }
    }

    /**
     * Builds the month chart from raw records. It re-enables the arrows first, because a result
     * ends the request that onClick started.
     */
    private fun toUpdateHitory(b: MutableList<WaterValueBean>) {
        if (onLeftTime != null) {
            onLeftTime?.isEnabled = true
        }
        if (onRightTime != null) {
            onRightTime?.isEnabled = true
        }
        resultBeans.clear()
        // Year and month are taken from monthCalendar's formatted text; the day count then sizes
        // the placeholder list.
        var dayCalendar: Int =
            TimeUtil.getChnageDate(monthCalendar!!.time, "yyyy").toInt()
        var dayMonth: Int =
            TimeUtil.getChnageDate(monthCalendar!!.time, "MM").toInt()
        var dayValue = DateUtils.getMonthLastDay(dayCalendar, dayMonth)
        // Days are zero-padded to two digits; for example, km = 4 gives "05", and a 30-day month
        // gives days "01" to "30" at 00:00:00.
        for (km in 0 until dayValue) {
            var mKm = "${km + 1}"
            if ((km + 1) < 10) {
                mKm = "0" + (km + 1)
            }
            resultBeans.add(
                WaterValueBean(
                    TimeUtil.getChnageDate(monthCalendar!!.time, "yyyy-MM") + "-" + mKm + " 00:00:00",
                    0f,
                    0f,
                    false, "", 0f, false
                )
            )
        }
        bean = b
        LogUtil.i(TAG, "+++bean:+" + bean)
        LogUtil.i(TAG, "+++resultBeans:+" + resultBeans)
        // Merges the raw records into the placeholders according to dataType (MONTH here), so days
        // with no record keep zero values.
        dataList = WaterDataUtil.waterHistoryDataAssemble(dataType, bean!!, resultBeans)
        LogUtil.i(TAG, "+++结果:+" + dataList)
        // ColumnView chooses the selected column itself; its index is then read back so the
        // summary matches what the chart highlights.
        colView?.setDatasList(dataList!!, dataType, this, seletedLineColor, normalLineColor)
        var value = colView!!.index

        toUpdateOtherUI(value)
    }

    /**
     * A non-negative index fills the summary from dataList[index] and requests that day's list. A
     * negative index shows zeros and hides the list and the "more" link.
     */
    private fun toUpdateOtherUI(index: Int) {
        var allWaterValue = 0
        if (index >= 0) {
            var capactiy = dataList!![index].capacity
            var beanData = ArrayList<WaterValueBean>()
            beanData.addAll(bean!!)
            LogUtil.i(TAG, "dataList!![index].ts month ：" + dataList!![index].ts)
            var mGetDate = TimeUtil.dateFormatChange(
                dataList!![index].ts,
                "MM/dd",
                "MM月dd日"
            )
            avgLl?.visibility = View.VISIBLE
            toMoreDataTv?.visibility = View.VISIBLE
            // Water mode: total is the sum of capacity over all days, count is the number of raw
            // records, and average is total / count to one decimal, so 1500 over 4 records gives
            // 375.0; a count of zero gives 0.
            if (trendTypeBean == null) {
                allWaterTipsTv?.text = getString(R.string.water_str48)
                allWaterCountTipsTv?.text = getString(R.string.water_str49)
                if (dataList != null) {
                    for (item: WaterValueBean in dataList!!) {
                        allWaterValue += item.capacity
                    }
                }
                var countFrequency: Int = bean!!.size
                titleWaterCountTv?.text = countFrequency.toString()
                avgValueTv?.text = DecimalFormatUtils.getOne(if (countFrequency > 0) allWaterValue / countFrequency.toFloat() else 0f)
            } else {
                // Jump mode: the duration sum is divided by 60 and formatted with getZero, so 90 +
                // 150 gives 4. Calories are cut to Int per item before summing.
                allWaterTipsTv?.text = trendTypeBean?.buttomOneTips
                allWaterCountTipsTv?.text = trendTypeBean?.buttomTwoTips
                var allJumpValue = 0
                var hanlValue = 0
                if (dataList != null) {
                    for (item: WaterValueBean in dataList!!) {
                        allWaterValue += item.capacity
                        allJumpValue += item.duration
                        hanlValue += item.calorie.toInt()
                    }
                }
                titleWaterCountTv?.text = DecimalFormatUtils.getZero(allJumpValue/60f).toString()
                avgValueTv?.text = hanlValue.toString()
            }

            allWaterValueTv?.text = allWaterValue.toString()


            // The selected column's ts is read as "MM/dd", and only its day part is kept for
            // matching raw records.
            var getJumpCapacity = TimeUtil.dateFormatChange(
                dataList!![index].ts,
                "MM/dd",
                "dd"
            )
            // Runs backwards so removeAt does not shift entries not yet visited. Only the day of
            // month is compared, which works because every record lies in the requested month; if
            // the day string is empty, nothing is removed.
            for (i in beanData.size - 1 downTo 0) {
                var getJumpCapacitytData =
                    TimeUtil.dateFormatChange(beanData[i].ts, "yyyy-MM-dd HH:mm:ss", "dd")
                if (!TextUtils.isEmpty(getJumpCapacity)) {
                    if (getJumpCapacitytData != getJumpCapacity) {
                        beanData.removeAt(i)
                    }
                }
            }
            titleWaterTimeTv?.text = mGetDate
            titleWaterValueTv?.text = capactiy.toString()
            // The list stays loading until the WATER_HISTORY_GROUP_MONTH_DATA event sets it to
            // complete.
            if (historyDataList != null) {
                historyDataList!!.setLoadState(LRecyclerView.STATE_LOADING)
            }
            LogUtil.i(TAG, "month当天数据1：$beanData")
            // Passes the day's records with mode 2 and the trend type to WaterDataUtil; the list
            // itself is filled later by the event observer, not by this call.
            WaterDataUtil.setWaterHistory(beanData, 2,trendTypeBean)
        } else {
            allWaterValueTv?.text = "0"
            titleWaterCountTv?.text = "0"
            avgLl?.visibility = View.VISIBLE
            if (trendTypeBean == null) {
                allWaterTipsTv?.text = getString(R.string.water_str48)
                allWaterCountTipsTv?.text = getString(R.string.water_str49)
            } else {
                allWaterTipsTv?.text = trendTypeBean?.buttomOneTips
                allWaterCountTipsTv?.text = trendTypeBean?.buttomTwoTips
            }
            avgValueTv?.text = "0"
            // The placeholder date label reads "0点" even though columns in this view are days.
            titleWaterTimeTv?.text = "0点"
            titleWaterValueTv?.text = "0"

            if (historyDataList != null) {
                historyDataList!!.visibility = View.GONE
            }
            if (toMoreDataTv != null) {
                toMoreDataTv!!.visibility = View.GONE
            }
        }


    }


    /**
     * If monthCalendar is null, initData(rootView, true) binds the views and calls back here; with
     * no rootView yet, nothing loads. Otherwise it builds "yyyy年MM月01日" to "yyyy年MM月<last>日" and
     * requests that range.
     */
    private fun upDataUI() {
        LogUtil.i(TAG, "+++upDataUI")
        if (monthCalendar == null) {
            if (rootView != null) {
                initData(rootView!!, true)
            }
            return
        }
        titleTimeTv?.text = TimeUtil.getChnageDate(monthCalendar!!.time, "yyyy年MM月")
        var dayCalendar: Int =
            TimeUtil.getChnageDate(monthCalendar!!.time, "yyyy").toInt()
        var dayMonth: Int =
            TimeUtil.getChnageDate(monthCalendar!!.time, "MM").toInt()
        // The last day of the month, 28 to 31, becomes the end of the range and must match the
        // placeholder count in toUpdateHitory.
        var dayValue = DateUtils.getMonthLastDay(dayCalendar, dayMonth)
        var staYear = TimeUtil.getChnageDate(monthCalendar!!.time, "yyyy年") +
                TimeUtil.getChnageDate(monthCalendar!!.time, "MM月") +
                "01日"
        var endYear = TimeUtil.getChnageDate(monthCalendar!!.time, "yyyy年") +
                TimeUtil.getChnageDate(monthCalendar!!.time, "MM月") +
                "$dayValue" + "日"
        getDatas(staYear, endYear)


    }


    /**
     * Converts both ends to "yyyy-MM-dd". Jump mode passes this fragment as the listener, so
     * results arrive in onResultData; water mode records askedDates before asking, so the response
     * can be matched.
     */
    private fun getDatas(startTimeStr: String, endTimeStr: String) {
        LogUtil.i(TAG, "getDatas")

        if (trendTypeBean != null) {
            jumpRopeViewModle?.getJumpDatas(
                activity,
                TimeUtil.dateFormatChange(startTimeStr, "yyyy年MM月dd日", "yyyy-MM-dd"),
                TimeUtil.dateFormatChange(endTimeStr, "yyyy年MM月dd日", "yyyy-MM-dd"),
                this
            )
        } else {
            askedDates = TimeUtil.dateFormatChange(startTimeStr, "yyyy年MM月dd日", "yyyy-MM-dd") + "~" + TimeUtil.dateFormatChange(endTimeStr, "yyyy年MM月dd日", "yyyy-MM-dd")
            waterCupViewModle?.getWaterDatas(
                false,
                activity,
                TimeUtil.dateFormatChange(startTimeStr, "yyyy年MM月dd日", "yyyy-MM-dd"),
                TimeUtil.dateFormatChange(endTimeStr, "yyyy年MM月dd日", "yyyy-MM-dd")
            )
        }

    }

    /**
     * Each arrow disables both arrows before moving the month, so only one month request runs at a
     * time; a result or a failure event turns them back on.
     */
    override fun onClick(v: View?) {
        when (v) {
            onLeftTime -> {
                if (onLeftTime != null) {
                    onLeftTime?.isEnabled = false
                }
                onRightTime?.isEnabled = false
                // Calendar.add carries across years, so going back from January shows December of
                // the year before.
                monthCalendar!!.add(Calendar.MONTH, -1)
                upDataUI()
            }
            onRightTime -> {
                if (onRightTime != null) {
                    onRightTime?.isEnabled = false
                }
                onLeftTime?.isEnabled = false
                monthCalendar!!.add(Calendar.MONTH, 1)
                upDataUI()
            }
            toMoreDataTv -> {
                WaterHistoryActivity.toWaterHistoryActivity(v!!.context, trendTypeBean)
            }
        }

        LogUtil.i(TAG, "++clickType++$dataType")
    }

    /**
     * Tapping a ColumnView column changes only the summary and the day list, with no new month
     * request.
     */
    override fun onClick(index: Int) {
        LogUtil.i(TAG, "index" + index)
        toUpdateOtherUI(index)
    }

    override fun onDelete(deleteWaterValueBeans: MutableList<WaterValueBean>, isDelete: Boolean) {

    }

    /**
     * Jump-mode results go down the same path as water results; the payload is cast without a
     * check, like in the bus observer.
     */
    override fun onResultData(eventMsgBean: EventMsgBean?) {
        var b = eventMsgBean?.clazz as MutableList<WaterValueBean>
        toUpdateHitory(b)
    }
}
