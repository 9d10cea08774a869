/*
 * Shows one week of records as a bar chart, with totals for the selected day and a list of its
 * records below. With no TrendTypeBean argument it shows water-cup data, fetched through
 * WaterCupViewModle and returned on the LiveDataBus. With the argument, it fetches the trend
 * type's data through JumpRopeViewModle and gets the result back through onResultData. In both
 * modes the result goes to toUpdateHitory: it builds one placeholder per day of the week, fills
 * the chart, then calls toUpdateOtherUI for the selected bar. The arrow buttons move weekCalendar
 * by seven days and stay disabled until a result or a failure event arrives.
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
import com.solbevio.btcontrol.watermanger.view.ColumnView.DATA_TYPE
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

class WaterWeekTrendFragment : LazyFragment(), View.OnClickListener, ColumnView.OnViewClickListner, WaterHistoryAdapter.OnDeleteListner, JumpRopeViewModle.JumpHistoryListner {

    private val TAG = "WaterTrendFragment"

    private var rootView: View? = null
    private var onLeftTime: ImageView? = null
    private var titleTimeTv: TextView? = null
    private var onRightTime: ImageView? = null
    private var titleWaterTimeTv: TextView? = null;
    private var titleWaterValueTv: TextView? = null;
    private var colView: ColumnView? = null
    private var allWaterValueTv: TextView? = null
    private var allWaterTipsTv: TextView? = null
    private var titleWaterCountTv: TextView? = null
    private var allWaterCountTipsTv: TextView? = null
    private var avgLl: LinearLayout? = null
    private var avgValueTv: TextView? = null
    private var historyDataList: NoScrolRcyclerView? = null
    private var toMoreDataTv: TextView? = null

    private var titleValueUnit: TextView? = null
    private var oneUnit: TextView? = null
    private var twoUnit: TextView? = null
    private var threeUnit: TextView? = null
    private var threeTips: TextView? = null

    private var waterCupViewModle: WaterCupViewModle? = null
    /**
     * Date range of the latest water request, as "yyyy-MM-dd~yyyy-MM-dd". Bus history events with
     * any other range are ignored, so only this week's answer redraws the chart.
     */
    private var askedDates: String? = null
    private var jumpRopeViewModle: JumpRopeViewModle? = null
    /**
     * Any day inside the week on display. It stays null until initData runs, and upDataUI uses
     * that null to tell that the views are not bound yet.
     */
    private var weekCalendar: Calendar? = null
    private var dataType: DATA_TYPE = DATA_TYPE.WEEK
    /**
     * Reused for every update: it is cleared and refilled with one zero-valued placeholder per day
     * before the week is assembled.
     */
    private val resultBeans = mutableListOf<WaterValueBean>()
    private var waterHistoryAdapter: WaterHistoryAdapter? = null
    /**
     * The raw records of the current week as received. dataList holds the per-day values built
     * from them, indexed by bar position in ColumnView.
     */
    private var bean: List<WaterValueBean>? = null
    private var dataList: List<WaterValueBean>? = null
    private var trendTypeBean: TrendTypeBean? = null
    /**
     * These hold color resource IDs, not resolved color ints, and are passed to ColumnView as they
     * are.
     */
    private var seletedLineColor: Int = 0
    private var normalLineColor: Int = 0
    var isLoad = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.rootView = inflater.inflate(R.layout.fragment_water_trend_layout, container, false)
        return rootView
    }

    /**
     * Entry point for the lazy first load: only the first call fetches data, and later calls do
     * nothing.
     */
    fun toLoad(){
        if (!isLoad) {
            upDataUI()
            isLoad = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.i(TAG,"onViewCreatedweek")
        trendTypeBean =  arguments?.getParcelable("TREND_TYPE_MSG")
        initData(view, false)
    }


    /**
     * Binds the views, sets labels and colors for the current mode, resets the week to today and
     * registers the bus observer. isNext is true when upDataUI calls this before the views are
     * bound; the fetch then runs at the end, once weekCalendar is set.
     */
    private fun initData(view: View, isNext: Boolean) {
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

        titleValueUnit=view.findViewById(R.id.title_water_unit_tv)
        oneUnit=view.findViewById(R.id.one_unit_tv)
        twoUnit=view.findViewById(R.id.two_unit_tv)
        threeUnit=view.findViewById(R.id.three_unit_tv)
        threeTips=view.findViewById(R.id.three_tips_tv)

        // The mode is fixed by the argument. Only one of the two view models is created, and
        // getDatas makes the same check, so it never calls the null one.
        if(trendTypeBean!=null){
            titleWaterValueTv?.setTextColor(ContextCompat.getColor(view.context,trendTypeBean!!.getTitleTypeColor()))
            titleValueUnit?.setText(trendTypeBean!!.getFuTitleUnit())
            oneUnit?.setText(trendTypeBean!!.getButtomOneUnit())
            twoUnit?.setText(trendTypeBean!!.getButtomTwoUnit())
            threeUnit?.setText(trendTypeBean!!.getButtomThreeUnit())
            threeTips?.setText(trendTypeBean!!.getButtomThreeTips())

            seletedLineColor=trendTypeBean!!.getTitleTypeColor()
            normalLineColor=trendTypeBean!!.getTrendNormalColor()
            jumpRopeViewModle = ViewModelProviders.of(this).get(JumpRopeViewModle::class.java)
        }else{
            titleWaterValueTv?.setTextColor(ContextCompat.getColor(view.context,R.color.water_main_color))
            titleValueUnit?.setText(getString(R.string.jump_str19))
            oneUnit?.setText(getString(R.string.water_unit))
            twoUnit?.setText(getString(R.string.onetime))
            threeUnit?.setText(getString(R.string.water_unit))
            threeTips?.setText(getString(R.string.water_str23))

            seletedLineColor=R.color.water_main_color
            normalLineColor=R.color.start_color6

            waterCupViewModle = ViewModelProviders.of(this).get(WaterCupViewModle::class.java)
        }

        onLeftTime?.setOnClickListener(this)
        onRightTime?.setOnClickListener(this)
        toMoreDataTv?.setOnClickListener(this)

        // Every call restarts at the current week, whatever week was shown before.
        weekCalendar = GregorianCalendar()
        LogUtil.i(TAG,"weekCalendar" +weekCalendar)
        weekCalendar?.time = Date(System.currentTimeMillis())

        waterHistoryAdapter = WaterHistoryAdapter(activity, historyDataList, this, true,trendTypeBean)
        historyDataList?.setLayoutManager(LinearLayoutManager(activity))
        var decoration = WaterHistoryDecoration(activity)
        historyDataList?.addItemDecoration(decoration)
        historyDataList?.setAdapter(waterHistoryAdapter)
        // The observer is tied to this fragment's view lifecycle, so events stop arriving once
        // the view is destroyed.
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").observe(viewLifecycleOwner, Observer {
            LogUtil.i(TAG,"+++事件回调"+dataType)

                (it as EventMsgBean?)?.run {
                    when (eventType) {
                        EventMsgBean.EVENT_TYPE.WATER_HISTORY_DATA -> {
                            if (dates != askedDates) return@Observer   // another tab's dates
                            // The payload is cast without a check, so this event must carry a list
                            // of WaterValueBean.
                            val bean = clazz as MutableList<WaterValueBean>
                            toUpdateHitory(bean)
                        }
                        // Fills the record list under the chart and ends the loading state that
                        // toUpdateOtherUI set before it asked for the day's records.
                        EventMsgBean.EVENT_TYPE.WATER_HISTORY_GROUP_WEEK_DATA -> {
                            val clazz = clazz as MutableList<WaterValueBean>
                            LogUtil.i(TAG, "week当天数据：" + clazz)
                            historyDataList?.visibility = View.VISIBLE
                            waterHistoryAdapter?.setData(clazz)
                            historyDataList?.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE)
                        }
                        // A failed request sends no data, so only the arrows that onClick disabled
                        // are re-enabled here.
                        EventMsgBean.EVENT_TYPE.WATER_HISTORY_FAILE_DATA -> {
                            onLeftTime?.setEnabled(true)
                            onRightTime?.setEnabled(true)
                        }
                        else -> {

                        }
                    }
                }

        })
        if (isNext) {
            upDataUI()
        }
    }

    /**
     * Runs for every result in both modes. It re-enables both arrows, rebuilds the day
     * placeholders, merges in the records and redraws the chart, then refreshes the summary for
     * whichever bar ColumnView reports as selected.
     */
    private fun toUpdateHitory(bean: List<WaterValueBean>?) {
        onLeftTime?.setEnabled(true)
        onRightTime?.setEnabled(true)
        resultBeans.clear()

        // The current day is formatted in the "yyyy年MM月dd日" pattern so TimeUtil can return the
        // days of its week. Each day is then changed to the "yyyy-MM-dd HH:mm:ss" form that the
        // records use.
        val weekDateRange = TimeUtil.getWeekDateRange(TimeUtil.getChnageDate(weekCalendar!!.time, "yyyy年MM月dd日"), "yyyy年MM月dd日")
        weekDateRange!!.run {
            for (dayTime in this) {
                val ts = TimeUtil.dateFormatChange(dayTime, "yyyy年MM月dd日", "yyyy-MM-dd HH:mm:ss")
                resultBeans?.add(WaterValueBean(ts, 0f, 0f, false, "", 0f, false))
            }
        }
        this.bean = bean
        LogUtil.i(TAG,"+++bean:+"+this.bean)
        LogUtil.i(TAG,"+++resultBeans:+"+resultBeans)
        // A null result list makes the !! throw here.
        dataList = WaterDataUtil.waterHistoryDataAssemble(dataType, this.bean!!, resultBeans)
        LogUtil.i(TAG,"+++结果:+"+dataList)
        colView?.setDatasList(dataList, dataType, this,seletedLineColor,normalLineColor)
        // A negative index means no bar is selected and leads to the zeroed-out branch of
        // toUpdateOtherUI.
        toUpdateOtherUI(colView!!.index)
    }

    /**
     * Updates the header, the totals and the day's record list for the bar at index. The index
     * comes either from the chart after a redraw or from a bar tap.
     */
    private fun toUpdateOtherUI(index: Int) {
        if (index >= 0) {
            var allWaterValue = 0
            var allWaterCount = 0
            var allCal: Int = 0
            val value = dataList!![index].capacity
            var tempList = mutableListOf<WaterValueBean>()
            tempList.addAll(bean!!)
            LogUtil.i(TAG, "dataList!![index].ts week ：" + dataList!![index].ts)
            // The assembled entries carry their day as "MM/dd", so "03/05" becomes "03月05日" for
            // the header.
            val dayTime = TimeUtil.dateFormatChange(dataList!![index].ts, "MM/dd", "MM月dd日")
            avgLl?.visibility = View.VISIBLE
            toMoreDataTv?.visibility = View.VISIBLE
            // Water mode: allWaterValue and allWaterCount both add up capacity over the week's
            // days. The average divides the total by the number of raw records, so 750 over 3
            // records gives 250. With no records the average is "0", which avoids dividing by
            // zero.
            if(trendTypeBean==null){
                val count = bean!!.size
                allWaterTipsTv?.setText(getString(R.string.water_str21))
                allWaterCountTipsTv?.setText(getString(R.string.water_str22))
                for (bean in dataList!!) {
                    allWaterValue += bean.capacity
                    allWaterCount += bean.capacity
                }
                titleWaterCountTv?.setText(count.toString())
                avgValueTv?.setText(if (count == 0) "0" else DecimalFormatUtils.getOne(allWaterValue / count.toFloat()))
            }else{
                allWaterTipsTv?.setText(trendTypeBean?.getButtomOneTips())
                allWaterCountTipsTv?.setText(trendTypeBean?.getButtomTwoTips())
                for (bean in dataList!!) {
                    allCal += bean.calorie.toInt()
                    allWaterCount += bean.capacity
                    allWaterValue += bean.duration
                }
                titleWaterCountTv?.setText(DecimalFormatUtils.getZero(allWaterValue / 60f).toString())
                avgValueTv?.setText(allCal.toString())
            }


            allWaterValueTv?.setText(allWaterCount.toString())
            // Only the day of the month is compared. When it comes back empty, no record is
            // removed and the whole week is sent on.
            var day = TimeUtil.dateFormatChange(dataList!![index].ts, "MM/dd", "dd")

            // Keep only the records of the selected day
            for (i in tempList.size - 1 downTo 0) {
                // The loop runs backwards so that removeAt does not shift entries that are still
                // to be checked.
                val recordDay = TimeUtil.dateFormatChange(tempList[i].ts, "yyyy-MM-dd HH:mm:ss", "dd")
                if (!TextUtils.isEmpty(day) && recordDay != day) {
                    tempList.removeAt(i)
                }
            }
            titleWaterTimeTv?.setText(dayTime)
            titleWaterValueTv?.setText(value.toString())
            // Stays in the loading state until the bus delivers the group-week event.
            historyDataList?.setLoadState(LRecyclerView.STATE_LOADING)
            LogUtil.i(TAG, "week当天数据1：" + tempList)
            WaterDataUtil.setWaterHistory(tempList, 1,trendTypeBean)
        } else {
            allWaterValueTv?.setText("0")
            titleWaterCountTv?.setText("0")
            avgLl?.visibility = View.VISIBLE
            if(trendTypeBean==null){
                allWaterTipsTv?.setText(getString(R.string.water_str21))
                allWaterCountTipsTv?.setText(getString(R.string.water_str22))
            }else{
                allWaterTipsTv?.setText(trendTypeBean?.getButtomOneTips())
                allWaterCountTipsTv?.setText(trendTypeBean?.getButtomTwoTips())
            }

            avgValueTv?.setText("0")
            titleWaterTimeTv?.setText("0点")
            titleWaterValueTv?.setText("0")
            historyDataList?.visibility = View.GONE
            toMoreDataTv?.visibility = View.GONE
        }
    }

    /**
     * When the views are not bound yet, it binds them first and initData calls back here.
     * Otherwise it shows the week's first and last days as "first~last" in the title and asks for
     * that range.
     */
    private fun upDataUI() {
        LogUtil.i(TAG, "+++upDataUI")
        if (weekCalendar == null) {
            rootView?.run {
                initData(rootView!!, true)
            }
        } else {
            val weekDateRange = TimeUtil.getWeekDateRange(TimeUtil.getChnageDate(weekCalendar!!.time, "yyyy年MM月dd日"), "yyyy年MM月dd日")
            val first = weekDateRange[0]
            val end = weekDateRange[weekDateRange.size - 1]
            titleTimeTv?.setText("$first~$end")
            getDatas(first!!, end)
        }
    }

    /**
     * Trend mode asks for the full days, from 00:00:00 on the first to 23:59:59 on the last, and
     * is answered through onResultData. Water mode stores askedDates before the request so the
     * observer can match the bus reply.
     */
    private fun getDatas(startTime: String, endTime: String) {
        LogUtil.i(TAG,"getDatas")
        if(trendTypeBean!=null){
            jumpRopeViewModle?.getJumpDatas(activity, TimeUtil.dateFormatChange(startTime, "yyyy年MM月dd日", "yyyy-MM-dd") + " 00:00:00", TimeUtil.dateFormatChange(endTime, "yyyy年MM月dd日", "yyyy-MM-dd") + " 23:59:59",this)
        }else{
            askedDates = TimeUtil.dateFormatChange(startTime, "yyyy年MM月dd日", "yyyy-MM-dd") + "~" + TimeUtil.dateFormatChange(endTime, "yyyy年MM月dd日", "yyyy-MM-dd")
            waterCupViewModle?.getWaterDatas(false ,activity, TimeUtil.dateFormatChange(startTime, "yyyy年MM月dd日", "yyyy-MM-dd"), TimeUtil.dateFormatChange(endTime, "yyyy年MM月dd日", "yyyy-MM-dd"))
        }
    }

    /**
     * The tapped arrow is disabled before the seven-day shift. It is enabled again only when
     * toUpdateHitory runs or a failure event arrives.
     */
    override fun onClick(v: View?) {
        when (v) {
            onLeftTime -> {
                onLeftTime?.setEnabled(false)
                weekCalendar!!.add(Calendar.DATE, -7)
                upDataUI()

            }
            onRightTime -> {
                onRightTime?.setEnabled(false)
                weekCalendar!!.add(Calendar.DATE, 7)
                upDataUI()
            }
            toMoreDataTv -> {
                WaterHistoryActivity.toWaterHistoryActivity(v!!.context, trendTypeBean)
            }
        }
        LogUtil.i(TAG, "++clickType++" + dataType)
    }

    /**柱状图点击回调*/
    override fun onClick(index: Int) {
        LogUtil.i(TAG, "index$index")
        toUpdateOtherUI(index)
    }

    override fun onDelete(deleteWaterValueBeans: MutableList<WaterValueBean>?, isDelete: Boolean) {

    }

    /**历史数据回调*/
    override fun onResultData(eventMsgBean: EventMsgBean?) {
        var clazz=eventMsgBean?.clazz
        toUpdateHitory(clazz as MutableList<WaterValueBean>)
    }

    companion object {
        /**
         * A null trendTypeBean is still stored, and the fragment then runs in water mode.
         */
        fun newInstance(trendTypeBean: TrendTypeBean?): WaterWeekTrendFragment {
            val fragment = WaterWeekTrendFragment()
            var bundle=Bundle()
            bundle.putParcelable("TREND_TYPE_MSG",trendTypeBean)
            fragment.arguments=bundle
            return fragment
        }

    }
}
