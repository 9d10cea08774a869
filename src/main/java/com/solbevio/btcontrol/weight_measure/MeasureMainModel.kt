/*
 * Backs the weight-measurement home screen by turning stored weigh-in records into display-ready
 * LiveData values. initData chooses the scale prompt from Bluetooth bonding and Wi-Fi scale state,
 * loads roleInfo and fills every field with placeholders. getWeightEntity_2 then loads the latest
 * and second-latest records for that role on the IO dispatcher and posts them. updateWeightUi and
 * updateLastWeightUi read those posted values, so they only do work once the posts have landed.
 * changeShowWeightStatus either restores the numeric values from weightEntity or masks them with
 * "**", and updateWeightUi always ends by calling it, so the hide setting wins.
 */
package com.solbevio.btcontrol.weight_measure

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.helper.WeighDataParser
import com.solbevio.btcontrol.utils.BodyReportStandardUtils
import com.solbevio.code.code.algorithm.CsAlgoBuilder
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.DeviceManageTool
import com.solbevio.code.code.db.WeightDataDB
import com.solbevio.code.code.util.DecimalFormatUtils
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.StandardUtil
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.code.weight_measure.ScaleAction
import com.solbevio.code.model.RoleInfo
import com.solbevio.code.model.WeightEntity
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every Int LiveData here holds a resource ID (R.color or R.mipmap), not a resolved colour, so
 * observers must resolve it. Each field is created lazily on first access, and all writes except
 * the two posts in getWeightEntity_2 use the value setter, which LiveData only allows on the main
 * thread.
 */
class MeasureMainModel(val context: Application) : AndroidViewModel(context) {

    private val TAG = "MeasureMainModel"
    /**
     * Stays null until initData runs. It is the role key for both database queries and an input to
     * the age, fat, muscle and water level lookups, so initData must precede getWeightEntity_2.
     */
    var roleInfo: RoleInfo? = null
    val userName by lazy { MutableLiveData<String>() }
    val userLogo by lazy { MutableLiveData<String>() }
    val dataTime by lazy { MutableLiveData<String>() }
    val dataValue by lazy { MutableLiveData<String>() }
    val dataValueColor by lazy { MutableLiveData<Int>() }
    val dataValueUnit by lazy { MutableLiveData<String>() }
    val bmiValue by lazy { MutableLiveData<String>() }
    val axungeValue by lazy { MutableLiveData<String>() }
    val muscleValue by lazy { MutableLiveData<String>() }
    val waterValue by lazy { MutableLiveData<String>() }
    val bmiValueColor by lazy { MutableLiveData<Int>() }
    val axungeValueColor by lazy { MutableLiveData<Int>() }
    val muscleValueColor by lazy { MutableLiveData<Int>() }
    val waterValueColor by lazy { MutableLiveData<Int>() }
    /**
     * The status texts come from the StandardSet standards lists, indexed by a level minus one.
     */
    val bmiValueStatus by lazy { MutableLiveData<String>() }
    val axungeValueStatus by lazy { MutableLiveData<String>() }
    val muscleValueStatus by lazy { MutableLiveData<String>() }
    val waterValueStatus by lazy { MutableLiveData<String>() }
    val bmiValueStatusColor by lazy { MutableLiveData<Int>() }
    val axungeValueStatusColor by lazy { MutableLiveData<Int>() }
    val muscleValueStatusColor by lazy { MutableLiveData<Int>() }
    val waterValueStatusColor by lazy { MutableLiveData<Int>() }
    /**
     * The background colours come from the StandardSet colour lists at the same index as the
     * matching status text.
     */
    val bmiValueStatusBgColor by lazy { MutableLiveData<Int>() }
    val axungeValueStatusBgColor by lazy { MutableLiveData<Int>() }
    val muscleValueStatusBgColor by lazy { MutableLiveData<Int>() }
    val waterValueStatusBgColor by lazy { MutableLiveData<Int>() }
    val axungeValueUnit by lazy { MutableLiveData<String>() }
    val muscleValueUnit by lazy { MutableLiveData<String>() }
    val waterValueUnit by lazy { MutableLiveData<String>() }
    /**
     * Only updateLastWeightUi writes these comparison fields with real data. Until it runs they
     * keep the "--" and grey placeholders set by initData.
     */
    val dataValueCompare by lazy { MutableLiveData<String>() }
    val dataValueWeightCompare by lazy { MutableLiveData<String>() }
    val dataValueWeightCompareUnit by lazy { MutableLiveData<String>() }
    val dataValueAxungeCompare by lazy { MutableLiveData<String>() }
    val dataValueCompareBgColor by lazy { MutableLiveData<Int>() }
    val dataValueWeightTipsCompareColor by lazy { MutableLiveData<Int>() }
    val dataValueWeightValueCompareColor by lazy { MutableLiveData<Int>() }
    val dataValueWeightUnitCompareColor by lazy { MutableLiveData<Int>() }
    val dataValueAxungeTipsCompareColor by lazy { MutableLiveData<Int>() }
    val dataValueAxungeValueCompareColor by lazy { MutableLiveData<Int>() }
    val dataValueAxungeUnitCompareColor by lazy { MutableLiveData<Int>() }
    /**
     * initData sets -1 for no record, and updateWeightUi overwrites it with the corpulent level,
     * whose image branches cover 0 to 6.
     */
    val fatLevelIndex by lazy { MutableLiveData<Int>() }
    val fatLevelIndexImg by lazy { MutableLiveData<Int>() }
    val weightEntity by lazy { MutableLiveData<WeightEntity>() }
    val lastWeightEntity by lazy { MutableLiveData<WeightEntity>() }
    /**
     * Set once per initData call to one of four ScaleAction prompts.
     */
    val isHaveScale by lazy { MutableLiveData<ScaleAction>() }
    val showWeightStatus by lazy { MutableLiveData<Boolean>() }


     /**
      * Rebuilds the screen to its empty state and picks the scale prompt. It does not load
      * records, so call getWeightEntity_2 afterwards.
      */
     fun initData() {
        val isPair = DeviceManageTool.getInstance(context). isBluetoothBounded()
        val wifiScale = Account.getInstance(context).wifiScaleInfo
        // The four branches cover every combination of bonded Bluetooth scale and stored Wi-Fi
        // scale info. Neither gives BIND, Bluetooth only gives UP_WEIGHT_SCALE, Wi-Fi only gives
        // UP_WIFI_SCALE_SCALE, and both give SELECT_SCALE.
        if (!isPair && wifiScale == null) {//弹出添加设备
            isHaveScale.value=ScaleAction.BIND_WEIGHT_SCALE
        } else if (isPair && wifiScale == null) {//没有绑定wifi
            isHaveScale.value=ScaleAction.UP_WEIGHT_SCALE;
        }else if (!isPair && wifiScale != null){//没有连接蓝牙称
            isHaveScale.value=ScaleAction.UP_WIFI_SCALE_SCALE;
        } else {//弹出选择
            isHaveScale.value=ScaleAction.SELECT_SCALE
        }
        // roleInfo is read here and cached for the later queries and level calculations. A null
        // role leaves the name and icon null.
        roleInfo = Account.getInstance(context).roleInfo
        LogUtil.i(TAG, "测量主页获取用户信息:$roleInfo")
        userName.value=roleInfo?.nickname
        userLogo.value=roleInfo?.icon_image_path

        // Placeholders are "0.0" for weight, "--" for indices and empty units. They stay visible
        // until updateWeightUi sees a non-null record.
        dataTime.value= context.getString(R.string.mm_data_time_no) //数据时间
        dataValue.value="0.0"//体重
        dataValueColor.value=R.color.hint_msg_time_color //体重颜色
        dataValueUnit.value=""//体重单位

        dataValueWeightCompareUnit.value=""//体重比较单位

        bmiValue.value="--"//bmi
        axungeValue.value="--"//脂肪
        muscleValue.value="--"//肌肉
        waterValue.value="--"//水分

        bmiValueColor.value=R.color.hint_msg_time_color //bmi
        axungeValueColor.value=R.color.hint_msg_time_color //脂肪
        muscleValueColor.value=R.color.hint_msg_time_color //肌肉
        waterValueColor.value=R.color.hint_msg_time_color //水分

        bmiValueStatus.value=context.getString(R.string.mm_index_value_no)//BMI状态
        axungeValueStatus.value=context.getString(R.string.mm_index_value_no)//脂肪状态
        muscleValueStatus.value=context.getString(R.string.mm_index_value_no)//肌肉状态
        waterValueStatus.value=context.getString(R.string.mm_index_value_no)//水分状态

        bmiValueStatusColor.value=R.color.second_msg_color1_1 //bmi状态
        axungeValueStatusColor.value=R.color.second_msg_color1_1 //脂肪状态
        muscleValueStatusColor.value=R.color.second_msg_color1_1 //肌肉状态
        waterValueStatusColor.value=R.color.second_msg_color1_1 //水分状态

        bmiValueStatusBgColor.value=R.color.no_hint_msg_color5 //bmi状态
        axungeValueStatusBgColor.value=R.color.no_hint_msg_color5 //脂肪状态
        muscleValueStatusBgColor.value=R.color.no_hint_msg_color5 //肌肉状态
        waterValueStatusBgColor.value=R.color.no_hint_msg_color5 //水分状态

        axungeValueUnit.value=""//脂肪单位
        muscleValueUnit.value=""//肌肉单位
        waterValueUnit.value=""//水分单位

        dataValueCompare.value=context.getString(R.string.mm_data_compare_no)//比较提示
        dataValueWeightCompare.value="--"//体重差异
        dataValueAxungeCompare.value="--"//脂肪差异

        dataValueCompareBgColor.value=R.color.mime_bg //体重差异背景
        dataValueWeightTipsCompareColor.value=R.color.hint_msg_time_color //体重比较提示
        dataValueWeightValueCompareColor.value=R.color.hint_msg_time_color //体重比较数值
        dataValueWeightUnitCompareColor.value=R.color.hint_msg_time_color //体重比较单位
        dataValueAxungeTipsCompareColor.value=R.color.hint_msg_time_color //脂肪比较提示
        dataValueAxungeValueCompareColor.value=R.color.hint_msg_time_color //脂肪比较数值
        dataValueAxungeUnitCompareColor.value=R.color.hint_msg_time_color //脂肪比较单位

        fatLevelIndex.value=-1 //肥胖等级

        // The role's sex string is compared with the localized R.string.women text to choose the
        // neutral fat-level image. This differs from updateWeightUi, which tests the record's
        // numeric sex.
        if (roleInfo?.sex==context.getString(R.string.women)){
            fatLevelIndexImg.value=R.mipmap.img_f_fat_nor
        }else{
            fatLevelIndexImg.value=R.mipmap.img_m_fat_nor
        }
    }

    /**
     * 获取最新称重数据
     */
     fun getWeightEntity_2() {
        // Both queries run off the main thread, so the results are delivered with postValue. The
        // two posts are independent, and an observer may see weightEntity before lastWeightEntity.
        viewModelScope.launch (Dispatchers.IO){
            weightEntity.postValue(WeightDataDB.getInstance(context)
                .findLastRoleDataByRoleId(roleInfo))
            lastWeightEntity.postValue(WeightDataDB.getInstance(context)
                .findCountdownSecondRoleDataByRoleId(roleInfo))
        }
    }

    /**
     * Does nothing while weightEntity is null. Fields whose measurement is zero or negative are
     * not touched and keep their earlier values.
     */
    fun  updateWeightUi(){
        if (weightEntity.value!=null){
            // Assumes weight_time is formatted "yyyy-MM-dd HH:mm:ss" and takes the date part to
            // count days to today. A gap of 0 shows the today text. A gap of 3 shows "3" plus the
            // days-before suffix, followed by "(MM/dd HH:mm)".
            val time = weightEntity.value!!.weight_time.substring(0, 10)
            val gapDay = TimeUtil.getGapDays(time, TimeUtil.getCurDate()).toInt()
            val timeStr =if (gapDay==0) context.getString(R.string.today) else gapDay.toString()+ context.getString(R.string.new_home_day_berfor)
            dataTime.value=timeStr+"("+TimeUtil.dateFormatChange(weightEntity.value!!.weight_time,"yyyy-MM-dd HH:mm:ss","MM/dd HH:mm")+ ")"
            dataValue.value=StandardUtil.getWeightExchangeValue(context,
                weightEntity.value!!.weight,weightEntity.value!!.scaleweight,weightEntity.value!!.scaleproperty,weightEntity.value!!.productid)
            dataValueColor.value=R.color.main_black_color
            dataValueUnit.value=StandardUtil.getWeightExchangeUnit(context)
            dataValueWeightCompareUnit.value=StandardUtil.getWeightExchangeUnit(context)
            bmiValue.value=weightEntity.value!!.bmi.toString()
            // The parser returns a 1-based level and the standards and colour lists are 0-based,
            // so level 1 reads index 0. Status text and background colour use the same index.
            val bmiLevel = WeighDataParser.getBmiLevel(weightEntity.value)-1
            bmiValueStatus.value=
                context.getString(WeighDataParser.StandardSet.BMI.getStandards().get(bmiLevel))
           bmiValueColor.value=R.color.main_report_num_color
           bmiValueStatusColor.value=R.color.white
           bmiValueStatusBgColor.value=WeighDataParser.StandardSet.BMI.getColor().get(bmiLevel)
            //肥胖等级
            val age: Int = WeighDataParser.getCalAge(roleInfo,weightEntity.value)
            val sex = weightEntity.value!!.sex
            val od = CsAlgoBuilder.calOD(weightEntity.value!!.height, weightEntity.value!!.weight, sex.toByte(), age)
            val corpulentLevel: Int = WeighDataParser.getCorpulentLevelForRDetail(od)
            fatLevelIndex.value=corpulentLevel
             // Levels 0 to 6 each choose a numbered image. For example, level 2 with sex 0 gives
             // img_f_fat_3. Any other level leaves the current image unchanged.
             when (corpulentLevel) {
                0 -> {
                 // Here sex 0 on the record selects the female image set, and any other value
                 // selects the male set.
                 if (sex==0){
                     fatLevelIndexImg.value=R.mipmap.img_f_fat_1
                 }else{
                     fatLevelIndexImg.value=R.mipmap.img_m_fat_1
                 }
                }
                1 -> {
                    if (sex==0){
                        fatLevelIndexImg.value=R.mipmap.img_f_fat_2
                    }else{
                        fatLevelIndexImg.value=R.mipmap.img_m_fat_2
                    }
                }
                2 -> {
                    if (sex==0){
                        fatLevelIndexImg.value=R.mipmap.img_f_fat_3
                    }else{
                        fatLevelIndexImg.value=R.mipmap.img_m_fat_3
                    }
                }
                3 -> {
                    if (sex==0){
                        fatLevelIndexImg.value=R.mipmap.img_f_fat_4
                    }else{
                        fatLevelIndexImg.value=R.mipmap.img_m_fat_4
                    }
                }
                4 -> {
                    if (sex==0){
                        fatLevelIndexImg.value=R.mipmap.img_f_fat_5
                    }else{
                        fatLevelIndexImg.value=R.mipmap.img_m_fat_5
                    }
                }
                5 -> {
                    if (sex==0){
                        fatLevelIndexImg.value=R.mipmap.img_f_fat_6
                    }else{
                        fatLevelIndexImg.value=R.mipmap.img_m_fat_6
                    }

                }
                 6 -> {
                     if (sex==0){
                         fatLevelIndexImg.value=R.mipmap.img_f_fat_7
                     }else{
                         fatLevelIndexImg.value=R.mipmap.img_m_fat_7
                     }
                }
            }
           //脂肪
            if (weightEntity.value!!.axunge > 0) {
                axungeValue.value=weightEntity.value!!.axunge.toString()
                axungeValueUnit.value="%"
                val axungeLevel = WeighDataParser.getAxungeLevel(roleInfo,weightEntity.value)-1
                axungeValueStatus.value=
                    context.getString(WeighDataParser.StandardSet.AXUNGE.getStandards().get(axungeLevel))
                axungeValueColor.value=R.color.main_report_num_color
                axungeValueStatusColor.value=R.color.white
                axungeValueStatusBgColor.value=WeighDataParser.StandardSet.AXUNGE.getColor().get(axungeLevel)
            }
            //肌肉
            val musclePercent = BodyReportStandardUtils.getMusclePercent(roleInfo, weightEntity.value)
            val oneFormat = DecimalFormat("#0.0")//保留一位小数
            if (musclePercent > 0) {
                muscleValue.value=oneFormat.format(musclePercent)
                muscleValueUnit.value="%"
                val muscleLevel = WeighDataParser.getNewMuscleLevel(roleInfo,weightEntity.value)-1
                muscleValueStatus.value=
                    context.getString(WeighDataParser.StandardSet.NEWMUSCLEWEIGHT.getStandards().get(muscleLevel))
                muscleValueColor.value=R.color.main_report_num_color
                muscleValueStatusColor.value=R.color.white
                muscleValueStatusBgColor.value=WeighDataParser.StandardSet.NEWMUSCLEWEIGHT.getColor().get(muscleLevel)
            }
            //水分
            if (weightEntity.value!!.water > 0) {
                waterValue.value=weightEntity.value!!.water.toString()
                waterValueUnit.value="%"
                val values = WeighDataParser.getWaterLevel(roleInfo,weightEntity.value)-1
                waterValueStatus.value= context.getString(WeighDataParser.StandardSet.WATER.getStandards().get(values))
                waterValueColor.value=R.color.main_report_num_color
                waterValueStatusColor.value=R.color.white
                waterValueStatusBgColor.value=WeighDataParser.StandardSet.WATER.getColor().get(values)
            }
            // Runs last so that, when hiding is on, the values just written are replaced with
            // "**".
            changeShowWeightStatus()
        }

    }

    /**
     * Reads the show-weight flag from Account on each call. When it is true, the values are
     * rebuilt from weightEntity with "--" and an empty unit for non-positive readings. When it is
     * false, every value is masked.
     */
    fun changeShowWeightStatus(){
        showWeightStatus.value=(Account.getInstance(context).showWeightStatus)
        if (showWeightStatus.value == true) {
            // The stored weight is converted to the user's chosen unit by StandardUtil, using the
            // record's scale weight, scale property and product ID. The unit fields below are set
            // even when there is no record.
            if (weightEntity.value != null) dataValue.value=StandardUtil.getWeightExchangeValue(context,
                weightEntity.value!!.weight,weightEntity.value!!.scaleweight,weightEntity.value!!.scaleproperty,weightEntity.value!!.productid)
            dataValueUnit.value=StandardUtil.getWeightExchangeUnit(context)
            dataValueWeightCompareUnit.value=StandardUtil.getWeightExchangeUnit(context)
            if (weightEntity.value != null) {
                // Unlike updateWeightUi, this path shows "--" when BMI is not positive.
                if (weightEntity.value!!.bmi > 0) {
                    bmiValue.value=weightEntity.value!!.bmi.toString()
                } else {
                    bmiValue.value="--"
                }
                if (weightEntity.value!!.axunge > 0) {
                    axungeValue.value=weightEntity.value!!.axunge.toString()
                    axungeValueUnit.value="%"
                } else {
                    axungeValue.value="--"
                    axungeValueUnit.value=""
                }

                //肌肉
                val musclePercent = BodyReportStandardUtils.getMusclePercent(roleInfo, weightEntity.value)
                val oneFormat = DecimalFormat("#0.0")//保留一位小数
                if (musclePercent > 0) {
                    muscleValue.value=oneFormat.format(musclePercent)
                    muscleValueUnit.value="%"
                }else{
                    muscleValue.value="--"
                    muscleValueUnit.value=""
                }
                if (weightEntity.value!!.water > 0) {
                    waterValue.value=weightEntity.value!!.water.toString()
                    waterValueUnit.value="%"
                }else{
                    waterValue.value="--"
                    waterValueUnit.value=""
                }
            }
        } else {
            // Only the value and unit fields are masked. The status texts, status colours and
            // comparison fields keep what they held.
            dataValue.value="**"
            dataValueUnit.value=""
            dataValueWeightCompareUnit.value=""
            bmiValue.value="**"
            axungeValue.value="**"
            axungeValueUnit.value=""
            muscleValue.value="**"
            muscleValueUnit.value=""
            waterValue.value="**"
            waterValueUnit.value=""
        }
    }

    /**
     * Compares the latest record with the second-latest one. Nothing changes unless both are
     * non-null, and then the placeholder colours switch to active ones.
     */
    fun updateLastWeightUi(){
        if (lastWeightEntity.value!=null){
            //比上次
            dataValueCompare.value= ("比上次");
            if (weightEntity.value != null) {
                //体重
                val weightE = weightEntity.value!!.weight - lastWeightEntity.value!!.weight
                if (weightE > 0) {
                    dataValueWeightCompare.value= ("+" + StandardUtil.getWeightExchangeValue(context,Math.abs(weightE),"",1.toByte()));
                } else if (weightE < 0){
                    dataValueWeightCompare.value=("-" + StandardUtil.getWeightExchangeValue(context,Math.abs(weightE),"",1.toByte()));
                }else{
                    dataValueWeightCompare.value=("0.0");
                }
                //脂肪
                val axunge = weightEntity.value!!.axunge
                // The body fat difference goes through getOneFloat before the sign test. For
                // example, 22.3 against 21.8 gives "+0.5", and an exact match gives "0.0".
                val axungeMinus: Float = DecimalFormatUtils.getOneFloat(axunge - lastWeightEntity.value!!.axunge)
                if (axungeMinus > 0) {
                    dataValueAxungeCompare.value=("+" + Math.abs(axungeMinus))
                } else if (axungeMinus < 0){
                    dataValueAxungeCompare.value=("-" + Math.abs(axungeMinus));
                }else{
                    dataValueAxungeCompare.value=("0.0");
                }
                // Replaces the signed result with "--" unless both records have positive body fat.
                // This prevents a missing reading from showing as a large change.
                if (!(axunge > 0 && lastWeightEntity.value!!.axunge > 0)) dataValueAxungeCompare.value=("--");

                dataValueWeightTipsCompareColor.value=R.color.main_en_title_time_color1
                dataValueWeightValueCompareColor.value=R.color.main_report_num_color
                dataValueWeightUnitCompareColor.value=R.color.second_msg_color1_1
                dataValueAxungeTipsCompareColor.value=R.color.main_en_title_time_color1
                dataValueAxungeValueCompareColor.value=R.color.main_report_num_color
                dataValueAxungeUnitCompareColor.value=R.color.second_msg_color1_1
                // The comparison background becomes transparent only once a real comparison is
                // shown, replacing the mime_bg colour set by initData.
                dataValueCompareBgColor.value=R.color.transparent
            }
        }
    }


}
