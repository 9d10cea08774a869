/*
 * Helpers for the water-drinking feature, shared by its screens and services. One group builds the
 * ten default cup presets and maps cup ids, keys and temperature-band indices 0 to 2 to string,
 * drawable, color and mipmap resources. Band boundaries come from a JSON range kept in Account,
 * which getWaterTempRangBean creates on first read. The history helpers group WaterValueBean
 * records by day and year, label them, and post the result on LiveDataBus; another helper folds
 * records into chart slots. The reminder helpers check calendar permission, start
 * RemindIntentService with add or delete actions, and turn water and medicine schedules into "time
 * until next reminder" text.
 */
package com.solbevio.btcontrol.watermanger

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.solbevio.btcontrol.CSApplication
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.devicetype.DeviceTypeE
import com.solbevio.btcontrol.devicetype.TrendTypeBean
import com.solbevio.btcontrol.sportandfoot.update.utils.ToastUtil3
import com.solbevio.btcontrol.watermanger.activity.WaterMangerMainActivity
import com.solbevio.btcontrol.watermanger.bean.TakeMedicineBean
import com.solbevio.btcontrol.watermanger.bean.WaterCupTypeBean
import com.solbevio.btcontrol.watermanger.bean.WaterTempRangBean
import com.solbevio.btcontrol.watermanger.bean.WaterTipsBean
import com.solbevio.btcontrol.watermanger.view.ColumnView
import com.solbevio.btlib.util.ThreadUtil
import com.solbevio.btlib.watercup.ReportWeeks
import com.solbevio.code.MyApplication
import com.solbevio.code.R as LR
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.db.WeightDataDB
import com.solbevio.code.code.msgline.EventMsgBean
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.DecimalFormatUtils
import com.solbevio.code.code.util.LoadDialogUtil
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.PermissionUtils
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.code.util.permistion.PermistionUtil
import com.solbevio.code.model.WeightEntity
import com.solbevio.code.model.sport.WaterValueBean
import com.solbevio.code.model.watertips.WaterRemindBean
import com.solbevio.code.view.dialog.CustomDialog
import com.solbevio.code.view.dialog.PermissionDescriptionDialog
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.dialog.RationaleDialog

object WaterDataUtil {
    /**
     * Log tag used by the history, permission and sync helpers below.
     */
    private val TAG = "WaterDataUtil"
    //左区间默认值
    const val NORMAL_LEFT_WATER_TEMP_VALUE = 20
    //右区间默认值
    const val NORMAL_RIGHT_WATER_TEMP_VALUE = 70

    /**
     * Builds ten presets with ids 1 to 10, in the same order every call. The two modes differ only
     * in the boolean passed for the first preset: it is true for ADD and false for SELECT, and
     * every other preset gets false. The last argument of each preset is the key matched by
     * getCupTypeIconById's string branch, so an icon can be resolved from either the id or the
     * key.
     */
    fun getDefCupTypeDatas(context: Context, cupTypeActipon: CupTypeActipon = CupTypeActipon.SELECT): MutableList<WaterCupTypeBean> {
        // A fresh list is returned on each call, so callers may add to or reorder it without
        // affecting later calls.
        val list: MutableList<WaterCupTypeBean> = ArrayList()
        if (cupTypeActipon == CupTypeActipon.ADD) {
            list.add(WaterCupTypeBean(1, 0, context.getString(
                R.string.water_cup_type_set_page_str7), 30f, 0,
                true, "ONE_WATER"))
        } else {
            list.add(WaterCupTypeBean(1, 0, context.getString(
                R.string.water_cup_type_set_page_str7), 30f, 0,
                false, "ONE_WATER"))
        }

        list.add(WaterCupTypeBean(2, 0, context.getString(
            R.string.water_cup_type_set_page_str8), 250f, 0, false, "TC_CUP"))
        list.add(WaterCupTypeBean(3, 0, context.getString(
            R.string.water_cup_type_set_page_str9), 2000f, 0, false, "YSH_CUP"))
        list.add(WaterCupTypeBean(4, 0, context.getString(
            R.string.water_cup_type_set_page_str10), 500f, 0, false, "MOTION_CUP"))
        list.add(WaterCupTypeBean(5, 0, context.getString(
            R.string.water_cup_type_set_page_str11), 500f, 0, false, "MARK_CUP"))
        list.add(WaterCupTypeBean(6, 0, context.getString(
            R.string.water_cup_type_set_page_str12), 550f, 0, false, "K_WATER_CUP"))
        list.add(WaterCupTypeBean(7, 0, context.getString(
            R.string.water_cup_type_set_page_str13), 80f, 0, false, "COFF_CUP"))
        list.add(WaterCupTypeBean(8, 0, context.getString(
            R.string.water_cup_type_set_page_str14), 750f, 0, false, "PEAR_CUP"))
        list.add(WaterCupTypeBean(9, 0, context.getString(
            R.string.water_cup_type_set_page_str15), 500f, 0, false, "TEMP_CUP"))
        list.add(WaterCupTypeBean(10, 0, context.getString(
            R.string.water_cup_type_set_page_str16), 250f, 0, false, "PAPER_CUP"))

        return list
    }

    /**
     * Resolves an icon in three stages. Ids 1 to 10 always win. Next, an empty or null key falls
     * back to the caller's own icon when it is positive, otherwise to the five icon. Last, a known
     * key is matched. For example, id 12 with key "COFF_CUP" gives the seven icon, and id 12 with
     * a null key and icon 0 gives the five icon.
     */
    fun getCupTypeIconById(id: Int, icon: Int, waterCupIconType: String?): Int {
        when (id) {
            1 -> return R.mipmap.water_cup_type_set_one_icon
            2 -> return R.mipmap.water_cup_type_set_two_icon
            3 -> return R.mipmap.water_cup_type_set_three_icon
            4 -> return R.mipmap.water_cup_type_set_foure_icon
            5 -> return R.mipmap.water_cup_type_set_five_icon
            6 -> return R.mipmap.water_cup_type_set_six_icon
            7 -> return R.mipmap.water_cup_type_set_seven_icon
            8 -> return R.mipmap.water_cup_type_set_eight_icon
            9 -> return R.mipmap.water_cup_type_set_nine_icon
            10 -> return R.mipmap.water_cup_type_set_ten_icon
        }
        // Reached only for ids outside 1 to 10, for example cups added by the user. A stored icon
        // resource is kept as long as it is greater than zero.
        if (TextUtils.isEmpty(waterCupIconType)) {
            return if (icon > 0) {
                icon
            } else R.mipmap.water_cup_type_set_five_icon
        }
        when (waterCupIconType) {
            "K_WATER_CUP" -> return R.mipmap.water_cup_type_set_six_icon
            "TC_CUP" -> return R.mipmap.water_cup_type_set_two_icon
            "COFF_CUP" -> return R.mipmap.water_cup_type_set_seven_icon
            "PAPER_CUP" -> return R.mipmap.water_cup_type_set_ten_icon
            "PEAR_CUP" -> return R.mipmap.water_cup_type_set_eight_icon
            "YSH_CUP" -> return R.mipmap.water_cup_type_set_three_icon
            "MARK_CUP" -> return R.mipmap.water_cup_type_set_five_icon
            "MOTION_CUP" -> return R.mipmap.water_cup_type_set_foure_icon
            "TEMP_CUP" -> return R.mipmap.water_cup_type_set_nine_icon
            "ONE_WATER" -> return R.mipmap.water_cup_type_set_one_icon
        }
        // An unknown non-empty key also falls back to the five icon.
        return R.mipmap.water_cup_type_set_five_icon
    }

    /**
     * Index is the band number returned by getWaterTempType (0 for the low band, 1 for the middle
     * band, 2 for the high band). Any other index returns an empty string.
     */
    fun getWaterTempTypeStr(context: Context, index: Int): String?{
        var tmp: String? = ""
        when (index){
            0 ->{
                tmp = context.getString(R.string.water_manger_text3)
            }
            1 ->{
                tmp = context.getString(R.string.water_manger_text4)
            }
            2 ->{
                tmp = context.getString(R.string.water_manger_text5)
            }
        }
        return tmp
    }

    /**
     * Same band index as getWaterTempTypeStr. Any index outside 0 to 2 returns 0 rather than a
     * drawable id.
     */
    fun getWaterTempTypeBg(index: Int): Int{
        var tmp = 0
        when (index){
            0 ->{
                tmp = R.drawable.water_claim_history_tips_cool_bg
            }
            1 ->{
                tmp = R.drawable.water_claim_history_tips_weng_bg
            }
            2 ->{
                tmp = R.drawable.water_claim_history_tips_hort_bg
            }
        }
        return tmp
    }

    /**
     * Returns a color resource id, not a color value, so the caller must resolve it. An index
     * outside 0 to 2 gives 0.
     */
    fun getWaterTempTypeStrColor(index: Int): Int{
        var tmp = 0
        when (index){
            0 ->{
                tmp = R.color.water_main_color
            }
            1 ->{
                tmp = R.color.start_color2
            }
            2 ->{
                tmp = R.color.start_color4
            }
        }
        return tmp
    }

    /**
     * Background drawable for the value area of a band. An index outside 0 to 2 gives 0.
     */
    fun getWaterTempTypeValueBg(index: Int): Int{
        var tmp = 0
        when (index){
            0 ->{
                tmp = R.drawable.water_claim_history_cool_bg
            }
            1 ->{
                tmp = R.drawable.water_claim_history_weng_bg
            }
            2 ->{
                tmp = R.drawable.water_claim_history_hort_bg
            }
        }
        return tmp
    }

    /**
     * Tip text for each band. Index 0 uses text9 and index 1 uses text7, so the string ids do not
     * follow the band order. Any other index returns an empty string.
     */
    fun getWaterTempTypeValueTips(context: Context, index: Int): String?{
        var tmp: String? = ""
        when (index){
            0 ->{
                tmp = context.getString(R.string.water_manger_text9)
            }
            1 ->{
                tmp = context.getString(R.string.water_manger_text7)
            }
            2 ->{
                tmp = context.getString(R.string.water_manger_text10)
            }
        }
        return tmp
    }

    /**
     * isHistory picks between the history icon set and the "new" icon set. In both sets an index
     * outside 0 to 2 gives 0.
     */
    fun getWaterTempTypeCup(index: Int, isHistory: Boolean): Int{
        var tmp = 0
        if(isHistory) {
            when (index) {
                0 -> {
                    tmp = R.mipmap.water_manger_cool_water_icon
                }
                1 -> {
                    tmp = R.mipmap.water_manger_weng_water_icon
                }
                2 -> {
                    tmp = R.mipmap.water_manger_hort_water_icon
                }
            }
        }else{
            when (index) {
                0 -> {
                    tmp = R.mipmap.water_manger_cool_water_new_icon
                }
                1 -> {
                    tmp = R.mipmap.water_manger_weng_water_new_icon
                }
                2 -> {
                    tmp = R.mipmap.water_manger_hort_water_new_icon
                }
            }
        }
        return tmp
    }

    /**
     * Re-reads the stored range on every call, using the application context. The bands are [0,
     * left) giving 0, [left, right) giving 1 and [right, 100] giving 2. Anything else, including
     * negative values or values above 100, also gives 0. With a range of 20 and 70: 15 gives 0, 20
     * gives 1, 69.9 gives 1, 70 gives 2, 100 gives 2 and 101 gives 0.
     */
    fun getWaterTempType(value: Float): Int {
        val applicationContext = CSApplication.getContext()
        val waterTempRangBean = getWaterTempRangBean(applicationContext)

        val leftTemp = waterTempRangBean.leftTempValue
        val rightTemp = waterTempRangBean.rightTempValue

        if (value >= 0 && value < leftTemp) {
            return 0
        } else if (value >= leftTemp && value < rightTemp) {
            return 1
        } else if (value >= rightTemp && value <= 100) {
            return 2
        }
        return 0
    }

    /**
     * Parses the range JSON stored in Account.
     */
    fun getWaterTempRangBean(context: Context): WaterTempRangBean {
        var waterTempRangBean = JsonMapper.fromJson(Account.getInstance(context).waterTempRang,
                WaterTempRangBean::class.java)
        // When parsing yields null, a default WaterTempRangBean is written back as JSON. Later
        // reads then find a stored value and return the same defaults.
        if (waterTempRangBean == null) {
            waterTempRangBean = WaterTempRangBean()
            Account.getInstance(context).waterTempRang =
                JsonMapper.toJson(waterTempRangBean)
        }
        return waterTempRangBean

    }

    /**
     * Builds the three band labels from the given bounds. For bounds 20 and 70 the labels are
     * "0~20", "20~70" and "70~100", in band-index order.
     */
    fun getWaterTempRangStr(context: Context, setLeftValue: Int, setRightValue: Int): Array<String>{
        val strings = Array<String>(3){""}

        strings[0] = "0~$setLeftValue"
        strings[1] = "$setLeftValue~$setRightValue"
        strings[2] = "$setRightValue~100"
        return strings
    }

    /**
     * Groups records by calendar day and labels each record with its day's summary. It then groups
     * by year, marks the oldest record of each year with isShowYear, and returns every record
     * sorted newest first. The records are the caller's own objects: the list is copied, but
     * isShowYear and groundName are changed on the original beans. For index 0, 1 or 2 the result
     * is also posted on the "WATER_CUP_TYPE_ADD_UPDATE_ACTION" bus as day, week or month data.
     */
    fun setWaterHistory(
        datasrc: List<WaterValueBean>?,
        index: Int,
        trendTypeBean: TrendTypeBean?
    ): MutableList<WaterValueBean> {
        // A null source gives an empty list. Nothing is posted differently in that case; an empty
        // result is still sent for a valid index.
        val weightBeans = ArrayList<WaterValueBean>()
        if (datasrc != null) {
            weightBeans.addAll(datasrc)
        }
        val map: MutableMap<String?, MutableList<WaterValueBean>> = HashMap()
        for (wb in weightBeans) {
            val t = TimeUtil.dateFormatChange(wb.ts, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
            LogUtil.i("OKOK", "time:" + t)
            // Day key is "yyyy-MM-dd". A list is created on a key's first sighting and appended to
            // after that.
            val list: MutableList<WaterValueBean> = if (!map.containsKey(t)) {
                ArrayList()
            } else {
                map[t]!!
            }
            list.add(wb)
            map[t] = list
        }

        val result: MutableList<WaterValueBean> = ArrayList()
        // The daily target is computed once for all days, from the current role and that role's
        // latest weight record. The weight is 0 when the role has no record.
        val mRoleInfo = Account.getInstance(MyApplication.getContext()).roleInfo
        val weightDataDB = WeightDataDB.getInstance(MyApplication.getContext())
        val lastWeightEntity: WeightEntity? = weightDataDB.findLastRoleDataByRoleId(mRoleInfo)
        var mCurWeight = 0f
        if (lastWeightEntity != null) {
            mCurWeight = lastWeightEntity.weight
        }
        val waterAims =
            Account.getInstance(MyApplication.getContext())
                .getWaterAims(
                    Account.getInstance(MyApplication.getContext()).roleInfo,
                    mCurWeight
                )

        // HashMap key order is undefined, so the days are processed in no particular order. The
        // final sort below restores time order.
        for (t in map.keys) {
            LogUtil.i("OKOK", "t:" + t)
            val datas = map[t]
            // Every list in the map holds at least one record, because a key is only added
            // together with a record.
            val size = datas!!.size
            var num = 0f
            var drinkTimes = 0
            var secondTime = 0
            var kllTime = 0
            // Sums capacity, num, duration and calorie over the day. isShowYear is cleared so that
            // only the year pass below can set it.
            for (timeBean in datas) {
                num += timeBean.capacity.toFloat()
                drinkTimes += timeBean.num
                secondTime += timeBean.duration
                kllTime += timeBean.calorie.toInt()
                timeBean.isShowYear = false
            }
            // Default label: a literal '%', then the record count, "次·", the summed capacity
            // formatted by DecimalFormatUtils.getOne, and "ml". For example, three records summing
            // to 750 give "%3次·" followed by the formatted 750 and "ml".
            var numStr = "%$size" + "次·"+DecimalFormatUtils.getOne(num) +"ml"
            // For ROPE trend data, the label is replaced entirely by count, summed num, duration
            // total divided by 60 (labelled 分钟) and calories. The target check is skipped for
            // ROPE.
            if (trendTypeBean != null && DeviceTypeE.ROPE.toString() == trendTypeBean.deviceTypeEnum) {
                val formateMin: String = DecimalFormatUtils.getOneFloat(secondTime/60.0F).toString()
                numStr = ("·" + size + "次" + "%" + drinkTimes + "个," + formateMin + "分钟,"
                        + kllTime + "千卡")
            } else {
                // Days whose summed capacity reaches the daily target get the "·达标" prefix. For
                // example, 750 against a target of 700 gets it, and 650 does not.
                if(num >= waterAims){
                    numStr = "·达标${numStr}"
                }
            }
            // Every record of the day gets the same summary. Index 0 prefixes it with date and
            // hour, and any other index prefixes it with the date only.
            for (timeBean in datas) {
                var name: String? = ""
                if (index == 0) {
                    name = TimeUtil.dateFormatChange(
                        timeBean.ts,
                        "yyyy-MM-dd HH:mm:ss",
                        "MM月dd日 HH点"
                    ) + numStr
                } else {
                    name = TimeUtil.dateFormatChange(
                        timeBean.ts,
                        "yyyy-MM-dd HH:mm:ss",
                        "MM月dd日"
                    ) + numStr
                }
                // The condition covers both the empty case and the differing case, so groundName
                // always ends equal to name.
                if (TextUtils.isEmpty(timeBean.groundName)
                    || timeBean.groundName != name
                ) {
                    timeBean.groundName = name
                }
            }
            result.addAll(datas)
        }


        //按年份重新分组
        val map2: MutableMap<String?, MutableList<WaterValueBean>?> =
            HashMap()
        // Second pass, grouping the labelled records by year only.
        for (wb in result) {
            val t = TimeUtil.dateFormatChange(wb.ts, "yyyy-MM-dd HH:mm:ss", "yyyy")
            LogUtil.i("OKOK", "time:" + t)
            val list: MutableList<WaterValueBean> = if (!map2.containsKey(t)) {
                ArrayList()
            } else {
                map2[t]!!
            }
            list.add(wb)
            map2[t] = list
        }

        val resultYear: MutableList<WaterValueBean> = ArrayList()
        for (t in map2.keys) {
            LogUtil.i("OKOK", "t:YYYYYY" + t)
            val datas = map2[t]
            // The ts strings use the fixed-width "yyyy-MM-dd HH:mm:ss" format, so sorting them as
            // text also sorts them by time.
            if (datas!!.size > 1) {
                datas.sortByDescending { it.ts }
            }
            // After the descending sort, the last element is the earliest record of that year. Its
            // isShowYear flag is the only one set for the year.
            val mxTimeBean = datas[datas.size - 1]
            mxTimeBean.isShowYear = true
            datas[datas.size - 1] = mxTimeBean
            resultYear.addAll(datas)
        }


        // Needed because the year groups also come out of a HashMap in undefined order.
        if (resultYear.size > 1) {
            resultYear.sortByDescending { it.ts }
        }

        // Indices other than 0, 1 and 2 post nothing, but the sorted list is still returned.
        when (index) {
            0 -> {
                val eventbeans = EventMsgBean(
                    EventMsgBean.EVENT_TYPE.WATER_HISTORY_GROUP_DAY_DATA, resultYear
                )
                LiveDataBus.get()
                    .with("WATER_CUP_TYPE_ADD_UPDATE_ACTION")
                    .postValue(eventbeans)
            }

            1 -> {
                val eventbeans1 = EventMsgBean(
                    EventMsgBean.EVENT_TYPE.WATER_HISTORY_GROUP_WEEK_DATA, resultYear
                )
                LiveDataBus.get()
                    .with("WATER_CUP_TYPE_ADD_UPDATE_ACTION")
                    .postValue(eventbeans1)
            }

            2 -> {
                val eventbeans2 = EventMsgBean(
                    EventMsgBean.EVENT_TYPE.WATER_HISTORY_GROUP_MONTH_DATA, resultYear
                )
                LiveDataBus.get()
                    .with("WATER_CUP_TYPE_ADD_UPDATE_ACTION")
                    .postValue(eventbeans2)
            }
        }
        return resultYear
    }

    /**
     * Fills the chart slots in resultBeans with totals from waterValueBeans and returns the same
     * list. Records are grouped by hour for DAY and by date for WEEK and MONTH. For each group,
     * the first slot whose ts has the same key receives the totals. Slots with no matching records
     * keep their old values.
     */
    fun waterHistoryDataAssemble(dataType: ColumnView.DATA_TYPE, waterValueBeans: List<WaterValueBean>, resultBeans: MutableList<WaterValueBean>): MutableList<WaterValueBean> {
        LogUtil.i(TAG, "waterHistoryDataAssemble+++dateType:$dataType")
        val weightBeans = ArrayList<WaterValueBean>()
        weightBeans.addAll(waterValueBeans)
        val map: MutableMap<String?, MutableList<WaterValueBean>> = HashMap()
        // The grouping key depends on dataType. DAY uses "yyyy-MM-dd HH", so records at 09:10 and
        // 09:45 on the same date share one key.
        for (wb in weightBeans) {
            var t = ""
            when (dataType) {
                ColumnView.DATA_TYPE.DAY -> {
                    t = TimeUtil.dateFormatChange(wb.ts, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH")
                }
                ColumnView.DATA_TYPE.WEEK -> {
                    t = TimeUtil.dateFormatChange(wb.ts, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
                }
                ColumnView.DATA_TYPE.MONTH -> {
                    t = TimeUtil.dateFormatChange(wb.ts, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
                }
            }
            if (map.containsKey(t)) {
                map[t]!!.add(wb)
            } else {
                val list: MutableList<WaterValueBean> = ArrayList()
                list.add(wb)
                map[t] = list
            }
        }

        // Each group scans the slots, so the cost grows with groups times slots.
        for (t in map.keys) {
            val datas = map[t]!!
            for (kllTimeBean in resultBeans) {
                when (dataType) {
                    // DAY only sums capacity; duration and calorie are left unchanged. For
                    // example, records of 200 and 150 at 09:10 and 09:45 set the 09:00 slot's
                    // capacity to 350.
                    ColumnView.DATA_TYPE.DAY -> {
                        var secondTime = 0f
                        val time = TimeUtil.dateFormatChange(kllTimeBean.ts, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH")
                        if (time == t) {
                            for (data in datas) {
                                secondTime += data.capacity.toFloat()
                            }
                            // The float sum is truncated by toInt.
                            kllTimeBean.capacity = secondTime.toInt()


                            kllTimeBean.ts = TimeUtil.dateFormatChange(kllTimeBean.ts, "yyyy-MM-dd HH", "yyyy-MM-dd HH:mm:ss")
                            // Only the first matching slot is written. Any later slot with the
                            // same key is left as it was.
                            break
                        }
                    }
                    // WEEK and MONTH both use the date key. They write capacity, duration and
                    // calorie totals, and calorie is summed after each value is truncated to Int.
                    ColumnView.DATA_TYPE.WEEK -> {
                        var num = 0f
                        var secondTime = 0
                        var kllTime = 0
                        val time = TimeUtil.dateFormatChange(kllTimeBean.ts, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
                        if (time == t) {
                            for (data in datas) {
                                num += data.capacity.toFloat()
                                secondTime += data.duration
                                kllTime += data.calorie.toInt()
                            }
                            kllTimeBean.capacity = num.toInt()
                            kllTimeBean.duration = secondTime
                            kllTimeBean.calorie = kllTime
                            kllTimeBean.ts = TimeUtil.dateFormatChange(kllTimeBean.ts, "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss")
                            break
                        }
                    }

                    ColumnView.DATA_TYPE.MONTH -> {
                        var num = 0f
                        var secondTime = 0
                        var kllTime = 0
                        val time = TimeUtil.dateFormatChange(kllTimeBean.ts, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
                        if (time == t) {
                            for (data in datas) {
                                num += data.capacity.toFloat()
                                secondTime += data.duration
                                kllTime += data.calorie.toInt()
                            }
                            kllTimeBean.capacity = num.toInt()
                            kllTimeBean.duration = secondTime
                            kllTimeBean.calorie = kllTime
                            kllTimeBean.ts = TimeUtil.dateFormatChange(kllTimeBean.ts, "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss")
                            break
                        }
                    }
                }
            }
        }

        LogUtil.i(TAG, "resultBeans:$resultBeans")
        return resultBeans
    }

    /**
     * The stored string must not be null; otherwise the !! check throws NullPointerException. A
     * null parse result is replaced by an empty list.
     */
    fun getTakeMedicineRemindList(): MutableList<TakeMedicineBean> {
        val takeMedicineRemind =
            Account.getInstance(MyApplication.getContext()).takeMedicineRemind
        val list = KtJsonUtil
            .formJsonToList(takeMedicineRemind!!, TakeMedicineBean::class.java)
        return list ?: ArrayList()
    }

    /**
     * Appends the weekday labels in Monday-to-Sunday order, each followed by "、". The substring
     * then drops the final separator. For example, Monday and Friday give "周一、周五".
     */
    fun getTakeMedicineRemindWeekStr(repeatWeeks: ReportWeeks): String {
        val sb = StringBuilder()
        if (repeatWeeks.isMonday) {
            sb.append("周一、")
        }
        if (repeatWeeks.isTuesday) {
            sb.append("周二、")
        }
        if (repeatWeeks.isWednesday) {
            sb.append("周三、")
        }
        if (repeatWeeks.isThursday) {
            sb.append("周四、")
        }
        if (repeatWeeks.isFriday) {
            sb.append("周五、")
        }
        if (repeatWeeks.isSaturday) {
            sb.append("周六、")
        }
        if (repeatWeeks.isSunday) {
            sb.append("周日、")
        }
        return sb.toString().substring(0, sb.length - 1)
    }



    //获取正确知识的具体实现显示逻辑
    fun getWaterButtomTipsDatas(): MutableList<WaterTipsBean?> {
        //喝水小贴士
        val waterRightTips = WaterTipsBean(Parcel.obtain())
        // First card: only the header fields are set, with an empty desc, zero backgrounds and no
        // tip list.
        waterRightTips.name = "喝水小贴士"
        waterRightTips.fuName = "正经喝水百科"
        waterRightTips.fuIcon = R.mipmap.water_tips_icon
        waterRightTips.desc = ""
        waterRightTips.topBg = 0
        waterRightTips.topSmallBg = 0
        waterRightTips.tipsLists = null


        //喝水减肥法
        val loseWeightTips = WaterTipsBean(Parcel.obtain())
        loseWeightTips.name = "喝水减肥法"
        loseWeightTips.fuName = "地表最佳辅助"
        loseWeightTips.fuIcon = R.mipmap.water_tips_two_icon
        loseWeightTips.desc =
        "是指通过饮水达到减肥目的的方法，以增加喝水的量和调整喝水时间为主要方法。"
        loseWeightTips.topBg = R.mipmap.water_tips_top_three_bg
        loseWeightTips.topSmallBg = R.mipmap.water_tips_top_three_samll_bg

        // Each entry is created from a freshly obtained Parcel and then filled by setting its
        // fields directly.
        val loseWeightTips1 = WaterTipsBean.TipsLists(Parcel.obtain())
        loseWeightTips1.title = "清早喝水减肚腩"
        loseWeightTips1.titleColor = R.color.start_color10
        loseWeightTips1.fuTitle =
        "在早上喝水是很有好处的。我们在夜晚睡觉的时候，身体在排泄、呼吸的过程中消耗了体内大量的水分，在早上起床后，人的身体会处于生理性的缺水。清早喝水能够减掉大肚腩，在早上吃早餐的时候，先喝一杯白开水、淡蜂蜜水或者是加了纤维素的水都是可以的。这些水都能够很快的加速肠胃的蠕动功能，把我们在夜晚积累体内的垃圾、毒素、代谢物排出体外，从而达到减小肚腩的作用。"
        loseWeightTips1.icon = R.mipmap.water_tips_number_one_icon

        val loseWeightTips2 = WaterTipsBean.TipsLists(Parcel.obtain())
        loseWeightTips2.title = "饭前喝水减小胃口"
        loseWeightTips2.titleColor = R.color.start_color10
        loseWeightTips2.fuTitle =
        "在吃饭前喝水能减小我们的胃口，其实，很多人都不胖，但是在吃完饭后，这个肚子就会鼓鼓的了，像个宝宝肚。就是平时不吃饭的时候，我们的小肚子也需要吸口气才能平平的。那么，在进餐前喝杯水，能够增加饱腹感，并减少食物的摄入量，长时间的坚持，胃口自然就小了。"
        loseWeightTips2.icon = R.mipmap.water_tips_number_two_icon

        val loseWeightTips3 = WaterTipsBean.TipsLists(Parcel.obtain())
        loseWeightTips3.title = "下午喝水能减掉赘肉"
        loseWeightTips3.titleColor = R.color.start_color10
        loseWeightTips3.fuTitle =
        "平时，我们在坐着的时候，会发现腰部有些肉肉跑出来。这就是身体多余的赘肉。这时因为长时间的坐着和摄入高热量的食物而形成的。在下午的时候，人感到正疲惫和倦怠时，更不要摄入高热量的食物，这个时候，进入身体的就只是脂肪的形成了。我们可以泡一杯花茶来驱散这种疲惫的情绪，也很好的控制想吃东西的欲望。这种花草的香味也能减低了你的食欲，在吃晚饭的时候，你就不会吃太多了。"
        loseWeightTips3.icon = R.mipmap.water_tips_number_three_icon

        // The three tips are shown in this insertion order.
        val loseWeightLists: MutableList<WaterTipsBean.TipsLists?> = ArrayList()
        loseWeightLists.add(loseWeightTips1)
        loseWeightLists.add(loseWeightTips2)
        loseWeightLists.add(loseWeightTips3)

        loseWeightTips.tipsLists = loseWeightLists

        // This seven-step daily schedule is attached only to the second card.
        val waterTimeList1 = WaterTipsBean.WaterTimeList(Parcel.obtain())
        waterTimeList1.time = "6:30"
        waterTimeList1.desc =
        "经过一整夜的睡眠，身体开始缺水，起床之际先喝250CC的水，可帮助肾脏及肝脏解毒。"

        val waterTimeList2 = WaterTipsBean.WaterTimeList(Parcel.obtain())
        waterTimeList2.time = "8:30"
        waterTimeList2.desc =
        "清晨从起床到办公室的过程，时间总是特别紧凑，情绪也较紧张，身体无形中会出现脱水现象，所以到了办公室后，先别急着泡咖啡，给自己一杯至少250CC的水!"

        val waterTimeList3 = WaterTipsBean.WaterTimeList(Parcel.obtain())
        waterTimeList3.time = "11:00"
        waterTimeList3.desc =
        "在冷气房里工作一段时间后，一定得趁起身动动的时候，再给自己一天里的第三杯水，补充流失的水分，有助于放松紧张的工作情绪!"

        val waterTimeList4 = WaterTipsBean.WaterTimeList(Parcel.obtain())
        waterTimeList4.time = "12:50"
        waterTimeList4.desc =
        "用完午餐半小时后，喝一些水，可以加强身体的消化功能。"

        val waterTimeList5 = WaterTipsBean.WaterTimeList(Parcel.obtain())
        waterTimeList5.time = "15:00"
        waterTimeList5.desc =
        "以一杯健康矿泉水代替午茶与咖啡等提神饮料吧!能够提神醒脑。"

        val waterTimeList6 = WaterTipsBean.WaterTimeList(Parcel.obtain())
        waterTimeList6.time = "17:30"
        waterTimeList6.desc =
        "下班离开办公室前，再喝一杯水，增加饱足感，待会吃晚餐时，自然不会暴饮暴食。"

        val waterTimeList7 = WaterTipsBean.WaterTimeList(Parcel.obtain())
        waterTimeList7.time = "22:00"
        waterTimeList7.desc =
        "睡前1至半小时再喝上一杯水!今天已摄取1750CC水量了。不过别一口气喝太多，以免晚上上洗手间影响睡眠质量。"

        val waterTimeLists: MutableList<WaterTipsBean.WaterTimeList?> = ArrayList()
        waterTimeLists.add(waterTimeList1)
        waterTimeLists.add(waterTimeList2)
        waterTimeLists.add(waterTimeList3)
        waterTimeLists.add(waterTimeList4)
        waterTimeLists.add(waterTimeList5)
        waterTimeLists.add(waterTimeList6)
        waterTimeLists.add(waterTimeList7)

        loseWeightTips.waterTimeLists = waterTimeLists


        //有益的身体健康
        val goodHealthTips = WaterTipsBean(Parcel.obtain())
        // Third card. It has five tips and no schedule.
        goodHealthTips.name = "常喝水的好处"
        goodHealthTips.fuName = "有益身体健康"
        goodHealthTips.fuIcon = R.mipmap.water_tips_three_icon
        goodHealthTips.desc =
        "常喝水好处多多，可以促进肠胃消化，加速人体代谢，帮助缓解便秘等等。"
        goodHealthTips.topBg = R.mipmap.water_tips_top_foure_bg
        goodHealthTips.topSmallBg = R.mipmap.water_tips_top_foure_samll_bg

        val goodHealthTips1 = WaterTipsBean.TipsLists(Parcel.obtain())
        goodHealthTips1.title = "避免不必要的进食"
        goodHealthTips1.titleColor = R.color.start_color11
        goodHealthTips1.fuTitle =
        "总是一不小心就吃很多？饭前适量的饮水可减少正餐的食物摄入量，帮你控制食欲，从而降低热量的产生。有一项研究已经证实了这方面的作用，研究发现在饭前饮用2杯水的受试者，在三个月内比未饮水者多减去2.5公斤的体重，并在一年后仍然能够保持。"
        goodHealthTips1.icon = R.mipmap.water_tips_number_yellow_one_icon

        val goodHealthTips2 = WaterTipsBean.TipsLists(Parcel.obtain())
        goodHealthTips2.title = "加速人体代谢"
        goodHealthTips2.titleColor = R.color.start_color11
        goodHealthTips2.fuTitle =
        "脂肪的代谢过程中，会产生大量的酸性代谢产物需要通过水的运输来排出体外，否则，会积聚在身体中，对身体产生危害。"
        goodHealthTips2.icon = R.mipmap.water_tips_number_yellow_two_icon

        val goodHealthTips3 = WaterTipsBean.TipsLists(Parcel.obtain())
        goodHealthTips3.title = "促进肠胃消化"
        goodHealthTips3.titleColor = R.color.start_color11
        goodHealthTips3.fuTitle =
        "饭后喝杯水同样有利于减肥，因为它能促进胃液分泌，加速肠道蠕动，帮助消化和吸收。只不过如果饭后立即喝水或吃饭时喝水，会冲淡胃液和消化酶，不利于食物的吸收。所以，最好在饭后30分钟再喝水。"
        goodHealthTips3.icon = R.mipmap.water_tips_number_yellow_three_icon

        val goodHealthTips5 = WaterTipsBean.TipsLists(Parcel.obtain())
        goodHealthTips5.title = "帮助缓解便秘"
        goodHealthTips5.titleColor = R.color.start_color11
        goodHealthTips5.fuTitle =
        "当你缺水时，身体会从肠道内吸收水分，使你的大便干结，令排便困难，甚至引起便秘。所以每天补充充足的水分可以促进肠胃蠕动，起到润肠通便的效果。尤其是早晨起床后喝一杯水，能有效缓解便秘，促进排便。"
        goodHealthTips5.icon = R.mipmap.water_tips_number_yellow_foure_icon

        val goodHealthTips6 = WaterTipsBean.TipsLists(Parcel.obtain())
        goodHealthTips6.title = "促进排毒"
        goodHealthTips6.titleColor = R.color.start_color11
        goodHealthTips6.fuTitle =
        "水同时还是排毒小能手，因为身体中的毒素一般会首先储存在肠道中，而水进入消化系统后，能够促进代谢、帮助肠道蠕动，有助于将毒素排出。如果毒素进入血液循环中，水还可以帮助稀释血液，让身体更好地排出毒素。"
        goodHealthTips6.icon = R.mipmap.water_tips_number_yellow_five_icon

        val goodHealthLists: MutableList<WaterTipsBean.TipsLists?> = ArrayList()
        goodHealthLists.add(goodHealthTips1)
        goodHealthLists.add(goodHealthTips2)
        goodHealthLists.add(goodHealthTips3)
        goodHealthLists.add(goodHealthTips5)
        goodHealthLists.add(goodHealthTips6)
        goodHealthTips.tipsLists = goodHealthLists


        // Cards are returned in a fixed order: general tips, weight loss, health benefits.
        return mutableListOf(waterRightTips, loseWeightTips, goodHealthTips)
    }

    /**
     * When every permission in WaterMangerMainActivity.permissionCalendarListTmp is already held,
     * it goes straight to toData. Otherwise it builds a PermissionDescriptionDialog whose callback
     * starts the runtime request, so the system prompt comes only after that dialog's action.
     */
    fun setLocalWaterRemind(context: FragmentActivity, isShowDilog: Boolean) {
        val permissionList = WaterMangerMainActivity.permissionCalendarListTmp
        if (PermissionUtils.hasSelfPermissions1(context, *permissionList)) {
            toData(context, isShowDilog)
        } else {
            PermissionDescriptionDialog(context, context.getString(LR.string.enable_calendar_permissions),
                context.getString(
                    LR.string.usage_calendar_permission_instructions
                )
            ) {
                toReqestPermistion(context, isShowDilog)
            }
        }
    }

    /**
     * Asks for the same calendar permissions. If the user must grant them in settings, a
     * CustomDialog listing the denied permissions is shown. toData runs only when all of them are
     * granted; otherwise a failure toast is shown.
     */
    private fun toReqestPermistion(context: FragmentActivity,needDialog: Boolean){
        PermissionX.init(context)
            .permissions(*WaterMangerMainActivity.permissionCalendarListTmp)
            .onForwardToSettings { scope, deniedList ->
                val dialog = CustomDialog(
                    context, "您需要手动开启以下权限，才能使用该功能",
                    deniedList, false
                )
                // The report source is copied into the dialog before it is cleared below, so the
                // clear must stay after this assignment.
                dialog.motionLocation = PermistionUtil.motionLocation
                scope.showForwardToSettingsDialog(dialog as RationaleDialog)

                //设置上报来源为空
                PermistionUtil.motionLocation = ""
            }
            .request { allGranted, grantedList, deniedList ->
                LogUtil.i(TAG,"权限申请结果:"+allGranted + grantedList.toString())
                if (allGranted) {
                    toData(context, needDialog)
                } else {
                    ToastUtil3.showToast(context, context.getString(R.string.permissions_faile_str))
                }
            }
    }

    /**
     * Optionally shows the loading dialog, then sends one RemindIntentService request for the
     * water reminder type. The request is an add event when the main role's water-tips switch is
     * on and a delete event otherwise.
     */
    private fun toData(context: FragmentActivity,needDialog: Boolean){
        if(needDialog){
            LoadDialogUtil.getInstance().showLoadDilog(context)
        }
        //会员的
        val mainRoleInfo = Account.getInstance(context).mainRoleInfo
        //判断是否打开
        if(Account.getInstance(context).getWaterTipsBt(mainRoleInfo)){
            val remindIntent = Intent(context, RemindIntentService::class.java)
            remindIntent.action = "REMIND_ACTION_ADD_EVENT"
            remindIntent.putExtra("EVENT_REMIND_TYPE", "WATER_REMIND")
            context.startService(remindIntent)
        }else{
            val remindIntent = Intent(context, RemindIntentService::class.java)
            remindIntent.action = "REMIND_ACTION_DELETE_EVENT"
            remindIntent.putExtra("EVENT_REMIND_TYPE", "WATER_REMIND")
            // A silent delete (needDialog false) also passes EVENT_STATUS_ISSHOW_PARAM as false.
            if(!needDialog) remindIntent.putExtra("EVENT_STATUS_ISSHOW_PARAM",false)
            context.startService(remindIntent)
        }
    }

    //判断是否可以同步喝水提醒
    fun setLocalSyncWaterRemind(context: Context) {
        // 判断权限
        if (NewRemindUtil.getInstance().checkCanlerPermission(context)) {
            // Runs only when checkCanlerPermission allows it. Within that branch, old events are
            // deleted on a background thread whether or not a re-add was requested.
            val mainRoleInfo = Account.getInstance(context).mainRoleInfo
            val waterTipsBt: Boolean = Account.getInstance(context).getWaterTipsBt(mainRoleInfo)
            val waterTipsLastTime = Account.getInstance(context)
                .getLocalWaterRemindLastTime(mainRoleInfo)
            // A re-add needs both the switch on and a stored last reminder time.
            if (waterTipsBt && !TextUtils.isEmpty(waterTipsLastTime)) {
                val curDate = System.currentTimeMillis()
                LogUtil.i(TAG, "curDate:$curDate")
                // lastDate is compared directly with System.currentTimeMillis(), so getTimestamp
                // must return the same unit. Only a last time already in the past triggers the
                // add.
                val lastDate =
                    TimeUtil.getTimestamp(waterTipsLastTime, "yyyy-MM-dd HH:mm:ss")
                LogUtil.i(TAG, "lastDate:$lastDate")
                //上次提醒时间已过，重新添加提醒
                if (curDate > lastDate) {
                    val remindIntent =
                        Intent(context, RemindIntentService::class.java)
                    remindIntent.action = "REMIND_ACTION_ADD_EVENT"
                    remindIntent.putExtra(
                        "EVENT_REMIND_TYPE",
                        "WATER_REMIND"
                    )
                    context.startService(remindIntent)
                }
            }

            //在子线程中删除旧的提醒
            ThreadUtil.executeThread(Runnable { NewRemindUtil.getInstance().deleteOld(context) })
        }
    }

    /**
     * Returns text for how long until the next interval reminder, such as "45分钟后", or "已关闭" when
     * reminding is off or no weekday is enabled. Days are indexed Sunday-first through
     * getResultWeeks. TimeUtil.getWeek minus one must therefore give 0 for Sunday for the two to
     * line up.
     */
    fun getLastRemindTimeByDic(waterRemindBean: WaterRemindBean): String?{
        if(!waterRemindBean.isLongTimeDrink){
            return "已关闭"
        }
        //获取今天
        val todayIndex = TimeUtil.getWeek(TimeUtil.getCurDate()) - 1

        //获取开始时间
        val timeStr = waterRemindBean.startTime
        // startTime and endTime are expected as "H:mm" or "HH:mm". For example, "08:00" becomes
        // 480 minutes and "20:00" becomes 1200.
        val sdtTime = timeStr.split(":")
        val startTimeMin = sdtTime[0].toInt() * 60 + sdtTime[1].toInt()
        //结束时间
        val endTime = waterRemindBean.endTime
        val sdeTime = endTime.split(":")
        val endTimeMin = sdeTime[0].toInt() * 60 + sdeTime[1].toInt()
        //间隔时间
        val durationTime = waterRemindBean.durationTime
        //当前时间
        val curHour = Integer.parseInt(TimeUtil.getCurDate("HH"))
        // The current time is read as hour and minute separately. For example, 10:15 becomes 615.
        val curMin = Integer.parseInt(TimeUtil.getCurDate("mm"))
        val curAllMin = curHour * 60 + curMin

        //日期
        val repetDate = waterRemindBean.repetDate
        // A seven-entry list with index 0 for Sunday.
        val resultWeeks = getResultWeeks(repetDate)

        //计算哪一天，和当天
        var theDayIndex = todayIndex
        // This check guarantees that the loop below finds an enabled day within at most seven
        // further steps.
        if (!resultWeeks.contains(true)) {
            return "已关闭"
        }
        // Walks forward from today, wrapping with % 7, to the first enabled day that still has a
        // reminder. Today is skipped when it is already past endTime or when its next slot falls
        // after endTime. If today is the only enabled day, the walk reaches today + 7, which no
        // longer equals todayIndex, so it stops there.
        while (true) {
            //当前这一周
            if (resultWeeks[theDayIndex % 7]) {
                //结束时间已经不在这天
                if (theDayIndex == todayIndex && curAllMin >= endTimeMin) {
                    // Today's window has closed, so the search moves to the next day.
                    theDayIndex++
                    continue
                }
                //结束时间已经不在这天
                if (theDayIndex == todayIndex) {
                    /*
                     (开始时间-结束时间) / 间隔时间=总次数
                     当前时间-开始时间/间隔时间 + 1 = 第几次
                     当前时间-开始时间/间隔时间 =直接提醒了
                     */
                    val lastTime = (if (curAllMin < startTimeMin) 0 else (curAllMin - startTimeMin) / durationTime + 1) * durationTime + startTimeMin
                    //大于了结束时间
                    if (lastTime > endTimeMin) {
                        // The next slot is computed as ((now - start) / interval + 1) * interval +
                        // start, which is strictly after now. For example, start 480, interval 60
                        // and now 615 give 660. If that slot is later than endTime, today is
                        // skipped.
                        theDayIndex++
                        continue
                    }
                }
                // theDayIndex now holds the day of the next reminder. It may exceed 6 when the
                // week wraps.
                break
            } else {
                // Days with no repeat flag are skipped.
                theDayIndex++
            }
        }

        var beginStr = ""
        // Same slot formula as above, minus now. With start 480, interval 60 and now 615 the
        // result is 45, giving "45分钟后". A now of exactly 600 gives 60, because the slot at 600
        // counts as already reached. The interval must be nonzero, since it is an integer divisor.
        if(theDayIndex == todayIndex){
            /*
            当前已经提醒的份数+1   * 间隔时间 + 开始时间 -当前时间
             */
            val theTime =   (if (curAllMin < startTimeMin) 0 else (curAllMin - startTimeMin)/durationTime + 1)*durationTime + startTimeMin - curAllMin
            beginStr = genTimeStrByMin(theTime)
        }else{
            /*
            开始时间 + 1440*（相差天数） - 当前时间
            一天持续1440分钟
             */
            val distanceTime  = startTimeMin  +  (theDayIndex- todayIndex) * 1440- curAllMin
            // Counts from now to the start time on a later day. For example, today is Friday
            // (index 5), now is 22:00 (1320), the next enabled day is Monday at index 8 and start
            // is 480. Then 480 + 3 * 1440 - 1320 = 3480, which gives "2天后".
            beginStr = genTimeStrByMin(distanceTime)
        }

        return beginStr
    }

    /**
     * Returns text for the next reminder when no cup is bound, or "已关闭". Mode 1 uses a list of
     * fixed time points. Any other mode uses a start/end window stepped by durationTime, which may
     * cross midnight.
     */
    fun genTimeStrNoBindCupOnlySystem(waterRemindBean: WaterRemindBean): String? {
        //当前时间
        val curHour = Integer.parseInt(TimeUtil.getCurDate("HH"))
        val curMin = Integer.parseInt(TimeUtil.getCurDate("mm"))
        // A var, because the cross-midnight case below shifts it by one day.
        var curAllMin = curHour * 60 + curMin
        //没绑定设备时
        if (waterRemindBean.remindMode == 1) {
            //找当前时间之后最近的一个，如果没有，找第一个
            val timePorints = waterRemindBean.timePorints
                ?: return "已关闭"

            // Holds the first selected point in list order. It is used when no selected point
            // remains today.
            var currentP: WaterRemindBean.TimePorint? = null
            // Points are checked in list order. The first selected point later than now is
            // returned, so the list must be in time order for that to be the nearest.
            for (timePorint in timePorints) {
                if (timePorint.isSelect) {
                    if (currentP == null) {
                        currentP = timePorint
                    }
                    //这个点是否在当前时间后面
                    val timeStr = timePorint.time
                    // Points that do not split into exactly two parts are skipped for the today
                    // check.
                    val sdtTime = timeStr.split(":")
                    if (sdtTime.size == 2) {
                        val curTimePorintAllMin =
                            sdtTime[0].toInt() * 60 + sdtTime[1].toInt()
                        // A point equal to the current minute does not count as later than now.
                        if (curAllMin < curTimePorintAllMin) {
                            return genTimeStrByMin(curTimePorintAllMin - curAllMin)
                        }
                    }
                }
            }

            // No point remains today, so the first selected point is used tomorrow. For example,
            // at 20:00 (1200) with a first point at 08:00 the result is 480 + 1440 - 1200 = 720,
            // giving "12小时后".
            if (currentP != null) {
                val sdtTime = currentP.time?.split(":")
                if (sdtTime != null && sdtTime.size == 2) {
                    return genTimeStrByMin(
                        sdtTime[0].toInt() * 60 + sdtTime[1].toInt() + 1440 - curAllMin
                    )
                }
            }
            // Reached when the list has no selected point, or when the first selected point's time
            // cannot be parsed.
            return "已关闭"
        } else {
            //开始时间
            val timeStr = waterRemindBean.startTime
            val sdtTime = timeStr.split(":")
            // Both bounds are vars, because the cross-midnight case shifts them by a day.
            var startTimeMin = sdtTime[0].toInt() * 60 + sdtTime[1].toInt()
            //结束时间
            val endTime = waterRemindBean.endTime
            val sdeTime = endTime.split(":")
            var endTimeMin = sdeTime[0].toInt() * 60 + sdeTime[1].toInt()
            //间隔时间
            val durationTime = waterRemindBean.durationTime

            //处理跨天的情况
            if (endTimeMin < startTimeMin) {
                // The window crosses midnight, for example start 22:00 (1320) and end 06:00 (360).
                if (curAllMin < startTimeMin) {
                    // Between end and start the window is closed. For example, at 12:00 (720) it
                    // returns 1320 - 720 = 600, giving "10小时后".
                    if (curAllMin >= endTimeMin) {
                        // Before end (after midnight) the current time is shifted by a day, so
                        // 02:00 becomes 1560. The end is shifted in every crossing case, so 360
                        // becomes 1800.
                        return genTimeStrByMin(startTimeMin - curAllMin)
                    }
                    //当前时间超过结束时间刻度时 时间分钟加上1440
                    curAllMin += 1440
                }
                //开始时间超过结束时间刻度时 时间分钟加上1440
                endTimeMin += 1440
            } else {
                //当前的结束时间
                if (curAllMin < startTimeMin) {
                    // Before today's window opens, the wait is simply start minus now.
                    return genTimeStrByMin(startTimeMin - curAllMin)
                }
            }

            // Steps from start by durationTime until reaching the first slot after now, or
            // reaching the end. durationTime must be positive for this loop to finish. For
            // example, start 480, end 1200, step 90 and now 600 stop at 660.
            var lastTime = startTimeMin
            //应该在那个坐标点
            while (lastTime < endTimeMin) {
                if (lastTime <= curAllMin) {
                    lastTime += durationTime
                } else {
                    break
                }
            }

            // A slot inside (now, end] is returned as the wait. The example above gives 60, which
            // is "1小时后". In the crossing case at 02:00 the walk 1320, 1410, 1500, 1590 gives 30,
            // which is "30分钟后".
            if (lastTime <= endTimeMin && lastTime > curAllMin) {
                return genTimeStrByMin(lastTime - curAllMin)
            } else {
                // With no slot left in the window, the wait runs to tomorrow's start.
                return genTimeStrByMin((startTimeMin + 1440) - curAllMin)
            }
        }
    }


    //获取用药提醒的提醒时间
    fun getRemindTakeMedicineLastRemindTime(takeMedicineBeans: List<TakeMedicineBean>): String{
        //当前时间
        val curHour = Integer.parseInt(TimeUtil.getCurDate("HH"))
        // Works on one minute clock for the whole week, with Sunday 00:00 as 0. A day is 1440
        // minutes and a week is 10080.
        val curMin = Integer.parseInt(TimeUtil.getCurDate("mm"))
        val curAllMin = curHour * 60 + curMin
        //获取今天
        val todayIndex = TimeUtil.getWeek(TimeUtil.getCurDate()) - 1

        // Current position in the week. For example, Wednesday (index 3) at 10:00 is 600 + 3 *
        // 1440 = 4920. As with getResultWeeks, getWeek minus one must give 0 for Sunday.
        val curAllWeekMin = curAllMin + todayIndex * 1440

        //最近一次提醒在一周内的分钟数
        var last = 0
        // Checks every enabled weekday of every medicine, and every open time on that day, keeping
        // the smallest future week-minute.
        for (takeMedicineBean in takeMedicineBeans) {
            //周下标
            val resultWeeks = getResultWeeks(takeMedicineBean.repeatWeeks)
            for (i in resultWeeks.indices) {
                //这天没有设置提醒
                if (!resultWeeks[i]) {
                    continue
                }

                //如果前面有天数，肯定在后面
                var weekNum = 0
                // Days earlier in the week than today are moved to next week by adding seven days.
                if (todayIndex > i) {
                    weekNum = 1
                }
                //折分每一项
                for (remindTime in takeMedicineBean.remindTimes) {
                    //过滤关闭的时间点提醒
                    if (!remindTime.isOpen) continue
                    //换算成分钟
                    val sdtTime = remindTime.time.split(":")
                    //这个时间点在一周内的分钟数
                    var allWeekMin = sdtTime[0].toInt() * 60 + sdtTime[1].toInt() + (i
                            + (7 * weekNum)) * 1440
                    //当前已经过期，那么就需要正数一周
                    if (allWeekMin < curAllWeekMin) {
                        //直接正数一周
                        allWeekMin += 10080
                    }
                    //赋值取最小的
                    if (last == 0) {
                        // Continuing the example, Monday 08:00 becomes 480 + 8 * 1440 = 12000.
                        // Wednesday 09:00 becomes 4860, which is less than 4920, so it moves to
                        // 14940. The minimum is 12000.
                        last = allWeekMin
                    } else if (last > allWeekMin) {
                        last = allWeekMin
                    }
                }
            }
        }

        // No open reminder on any enabled day returns an empty string.
        if (last == 0) {
            return ""
        }

        //计算
        val curTime = last - curAllWeekMin

        // In the example, 12000 - 4920 = 7080 minutes, which is 118 hours and gives "4天后".
        return genTimeStrByMin(curTime)
    }

    /**
     * Returns only the largest unit, truncating the rest. For example, 59 gives "59分钟后", 150 gives
     * "2小时后" and 1500 (25 hours) gives "1天后".
     */
    private fun genTimeStrByMin(totalmin: Int): String{
        //算小时
        val tmpHour = totalmin / 60
        //天数
        val day = tmpHour / 24
        return if (day > 0) {
            day.toString() + "天后"
        } else if (tmpHour > 0) {
            tmpHour.toString() + "小时后"
        } else {
            totalmin.toString() + "分钟后"
        }
    }

    /**
     * Returns seven flags in Sunday-first order: index 0 is Sunday and 6 is Saturday. The reminder
     * helpers index this list with the getWeek-based day index.
     */
    private fun getResultWeeks(repeatWeeks: ReportWeeks): MutableList<Boolean>{
        val resultWeeks: MutableList<Boolean> = ArrayList()
        if (repeatWeeks != null) {
            resultWeeks.add(repeatWeeks.isSunday)
            resultWeeks.add(repeatWeeks.isMonday)
            resultWeeks.add(repeatWeeks.isTuesday)
            resultWeeks.add(repeatWeeks.isWednesday)
            resultWeeks.add(repeatWeeks.isThursday)
            resultWeeks.add(repeatWeeks.isFriday)
            resultWeeks.add(repeatWeeks.isSaturday)
        }
        return resultWeeks
    }

    /**
     * Chooses the boolean that getDefCupTypeDatas gives its first preset: true for ADD, false for
     * SELECT, which is the default.
     */
    enum class CupTypeActipon {
        SELECT,
        ADD
    }
}
