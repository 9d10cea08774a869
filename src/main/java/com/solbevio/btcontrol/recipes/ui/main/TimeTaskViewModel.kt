/*
 * Drives a timed eating and fasting screen: it works out which phase is active from the stored
 * mode and the start and end times of day, then pushes a label, colour, icon, progress and a time
 * text into LiveData fields that the UI observes. The constructor restores the stored mode and may
 * start a one-second main-thread loop that reruns setTime until stopTime or onCleared removes it.
 * setDurationTime must fill startTimeStr and endTimeStr from recipesTime before setTime shows
 * anything. Mode 0 works from the time of day alone. The other mode counts seconds since a start
 * stamp kept in Account and reports overruns and early-finish requests to the listener.
 */
package com.solbevio.btcontrol.recipes.ui.main

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.homePage.waterhelp.utils.EventBean
import com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean
import com.solbevio.btcontrol.recipes.bean.RecipesTimeTaskBean
import com.solbevio.btcontrol.recipes.bean.RecipesUseSaveBean
import com.solbevio.btcontrol.recipes.bean.TypeContentTime
import com.solbevio.btcontrol.recipes.respository.RecipesRespository
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.net.HttpErrorDeal
import com.solbevio.code.code.util.TimeUtil
import com.google.gson.Gson

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import kotlin.math.abs

/**
 * Keeps its Context for the model's whole lifetime, because every string, colour, bitmap and
 * Account read below goes through it.
 */
class TimeTaskViewModel(val context: Context) : ViewModel() {

    var isFromFoodMainPage: Boolean = false    //是否用饮食的主页面进来的
    /**
     * Its typeContent JSON gives the start and end times in setDurationTime, and its beginTime and
     * endTime set the span of days that creatRemindEventList covers.
     */
    var recipesTime: RecipesUseSaveBean? = null

    /**
     * Only typeValue is read. A value of 16 switches the totals to 28800 for eating and 57600 for
     * fasting, instead of 36000 and 50400. A null bean counts as not 16.
     */
    var recipesAllItemBean: RecipesAllItemBean? = null
    /**
     * Filled once in init with 21 minute values, 5, 10, and so on up to 105.
     */
    val durationTimes: MutableList<Int> = ArrayList()
    @JvmField
    val timeModle: MutableLiveData<RecipesTimeTaskBean> = MutableLiveData()
    val modleStr: MutableLiveData<String> = MutableLiveData()
    val startTimeStr: MutableLiveData<String> = MutableLiveData()
    val endTimeStr: MutableLiveData<String> = MutableLiveData()
    val foodModle: MutableLiveData<String> = MutableLiveData()
    val foodModleColor: MutableLiveData<Int> = MutableLiveData()
    val surplusTimeStr: MutableLiveData<String> = MutableLiveData()
    val surplusTimeIcon: MutableLiveData<Bitmap?> = MutableLiveData()
    val surplusTimeTips: MutableLiveData<String> = MutableLiveData()
    val progressAfterTimeValue: MutableLiveData<Int> = MutableLiveData()
    val advanceFinishBtStr: MutableLiveData<String> = MutableLiveData()
    var progressAllTimeValue: Int = 0         //进度条的总时长（秒）

    private var handler: Handler? = null
    private var runnable: Runnable? = null
    /**
     * Set to 0 or 1 only in the mode 0 branch of setTime. advanceFinishDite reads it in that mode
     * in place of the stored phase.
     */
    var countDownModleDiteOrFasting: Int = 0    //用于提前解锁弹窗

    var onOverTimeListner: OnOverTimeListner? = null

    var overTimeIsShow: Boolean = false                 //超时是否已经提示过一次

    /**
     * Starts at the first duration, 5. It is copied as text into every reminder's inAdvanceTime.
     */
    var curRemindDuration: Int = 0

    init {
        val curLong = Account.getInstance(context).getNoFoodUtilTimeTypeStatus()
        // Called here the start time is still empty, so setTime returns at once. Only the mode is
        // saved and published.
        toChangeModle(curLong)
        val durationStr: MutableList<String> = ArrayList()
        var duration = 5
        for (index in 0..20) {
            durationStr.add("${duration}${context.getString(R.string.sportMinutes)}")
            durationTimes.add(duration)
            duration += 5
        }
        curRemindDuration = durationTimes.get(0)
        // Mode 0 always starts the loop. The other mode starts it only when no advance-finish day
        // is stored, or when today is already past that day.
        if (curLong == 0) {
            toStartTimeTask()
        } else {
            //先获取提前解锁天数，如果是大于0，就判断,如果是小于等于0才轮询
            val advanceFinishDays = Account.getInstance(context).getRecipesDiteAdvanceFinish()
            // A yyyyMMdd string turned into an Int keeps calendar order, so a plain integer
            // comparison with the stored day works.
            val curDayLong = TimeUtil.getCurDate("yyyyMMdd").toInt()
            if (advanceFinishDays > 0) {
                if (curDayLong > advanceFinishDays) {
                    toStartTimeTask()
                }
            } else {
                toStartTimeTask()
            }

        }
    }

    fun setDurationTime() {
        val timeStr = recipesTime?.typeContent
        // A null typeContent makes Gson return null. The let block is then skipped, and the start
        // and end times stay unset.
        val timeBean = Gson().fromJson(timeStr, TypeContentTime::class.java)
        timeBean?.let {
            startTimeStr.value = timeBean.start
            endTimeStr.value = timeBean.end
            setTime()
        }
    }

    /**
     * Saves the mode and refreshes the display. Mode 0 clears the cumulative start stamp. The
     * other mode stamps the current epoch seconds only while the stamp is 0, so switching to it
     * again keeps the first start.
     */
    fun toChangeModle(modle: Int) {
        val modleBean = RecipesTimeTaskBean(modle)
        timeModle.value = modleBean
        Account.getInstance(context).setNoFoodUtilTimeTypeStatus(modle)
        if (modle == 0) {   //饮食
            modleStr.value = context.getString(R.string.relief_txt35)
            Account.getInstance(context).recipesCumulativeDuration = 0
        } else {
            modleStr.value = context.getString(R.string.relief_txt40)//断食
            if (Account.getInstance(context).recipesCumulativeDuration == 0) {   //开始 目前时间
                Account.getInstance(context).recipesCumulativeDuration = (System.currentTimeMillis() / 1000).toInt()
            }
        }
        setTime()
    }

    //轮询时间与中间圆圈的内容
    private fun toStartTimeTask() {
        // The handler uses the main looper, so the LiveData value setters in setTime run on the
        // main thread. Each tick refreshes and then reposts itself. The first countTimer call only
        // schedules, so the first refresh comes after one second.
        handler = Handler(Looper.getMainLooper())
        runnable = Runnable {
            setTime()
            countTimer()
        }
        countTimer()
    }

    private fun setTime() {
        //检测是否是饮食还是断食   当前时间，是否再开始时间与结束时间之间
        if (TextUtils.isEmpty(startTimeStr.value)) {
            return
        }
        val curLong = Account.getInstance(context).noFoodUtilTimeTypeStatus
        // Current, start and end times become seconds of the day. The 86400 wrap below relies on
        // this.
        val curTimeLong = TimeUtil.getChangeSecond(TimeUtil.getCurDate("HH:mm:ss"))     //当前时分秒时间戳

        val startTimeLong = TimeUtil.getChangeSecond(startTimeStr.value)    //开始时分秒时间戳
        val endTimeLong = TimeUtil.getChangeSecond(endTimeStr.value)        //结束时分秒时间戳
        if (curLong == 0) { //饮食

            var modleType = 0         //记录当前时间是否是饮食中用于计算剩余的时间
            // The bounds are strict, so the exact start or end second counts as fasting.
            if (curTimeLong < endTimeLong && curTimeLong > startTimeLong) {      //饮食中
                modleType = 0
                countDownModleDiteOrFasting = modleType
                advanceFinishBtStr.value = context.getString(R.string.relief_txt37, context.getString(R.string.home_index_food_exercise))
                foodModle.value = context.getString(R.string.relief_txt62)      //饮食中
                foodModleColor.value = R.color.food_sport_main_color1
                surplusTimeIcon.value = BitmapFactory.decodeResource(context.resources, R.mipmap.recipes_time_food_icon)
                surplusTimeTips.value = context.getString(R.string.relief_txt64)
                progressAllTimeValue = if (recipesAllItemBean == null || recipesAllItemBean?.typeValue != 16) 36000 else 28800
                // Progress is the total minus the eating seconds left. For a window of 08:00 to
                // 18:00 at 12:00, 21600 s remain, so progress is 36000 - 21600 = 14400.
                progressAfterTimeValue.value = progressAllTimeValue - (endTimeLong - curTimeLong)     //需要绘制的部分
                surplusTimeStr.value = TimeUtil.getChangeTime(endTimeLong - curTimeLong)    //计算剩余的饮食时间
            } else {  //禁食中
                modleType = 1
                countDownModleDiteOrFasting = modleType
                advanceFinishBtStr.value = context.getString(R.string.relief_txt37, context.getString(R.string.relief_txt78))
                foodModle.value = context.getString(R.string.relief_txt63)      //禁食中
                foodModleColor.value = R.color.recipes_color12
                surplusTimeIcon.value = BitmapFactory.decodeResource(context.resources, R.mipmap.recipes_time_no_food_icon)
                surplusTimeTips.value = context.getString(R.string.relief_txt64)
                // The full fasting window is 50400 s (14 h), or 57600 s (16 h) when typeValue is
                // 16. Progress and the shown time both come from the distance to the next start time.
                // For example, a start of 08:00 at 20:00 gives 43200 s, so the progress is 50400 -
                // 43200 = 7200.
                progressAllTimeValue = if (recipesAllItemBean == null || recipesAllItemBean?.typeValue != 16) 50400 else 57600
                // Before the start time, the time left is simply start minus now. For example,
                // 06:00 with a start of 08:00 gives 7200 s.
                val fastingRemain = if (curTimeLong > startTimeLong) startTimeLong + 86400 - curTimeLong else abs(curTimeLong - startTimeLong)
                progressAfterTimeValue.value = progressAllTimeValue - fastingRemain
                surplusTimeStr.value = TimeUtil.getChangeTime(fastingRemain)
            }

        } else {    //断食  2种断食

            // A value of -1 means no phase has been fixed yet. The first tick picks the phase from
            // the time of day and stores it. After that the phase stays fixed whatever the clock
            // says.
            val longValue = Account.getInstance(context).getRecipesCumulativeDurationDietOrFasting()
            var modleType = 0         //记录当前时间是否是饮食中用于计算剩余的时间
            if (longValue == -1) {
                modleType = if (curTimeLong < endTimeLong && curTimeLong > startTimeLong) {      //饮食中
                    0
                } else {  //断食
                    1
                }
                Account.getInstance(context).recipesCumulativeDurationDietOrFasting = modleType
            } else {
                modleType = longValue
            }

            // Epoch seconds stamped by toChangeModle when this mode began.
            val allTime = Account.getInstance(context).recipesCumulativeDuration
            if (modleType == 0) { //饮食中
                advanceFinishBtStr.value = context.getString(R.string.relief_txt37, context.getString(R.string.home_index_food_exercise))
                foodModle.value = context.getString(R.string.relief_txt62)      //饮食中
                foodModleColor.value = R.color.food_sport_main_color1
                surplusTimeIcon.value = BitmapFactory.decodeResource(context.resources, R.mipmap.recipes_time_food_icon)
                surplusTimeTips.value = context.getString(R.string.relief_txt65)
                progressAllTimeValue = if (recipesAllItemBean == null || recipesAllItemBean?.typeValue != 16) 36000 else 28800
                // In this mode the progress and the text show elapsed time, not time left. A stamp
                // three hours old gives 10800, that is 10800 of 36000.
                val diffValue = (System.currentTimeMillis() / 1000 - allTime)
                // Nothing here limits how often it fires, so the listener is called on every tick
                // while the elapsed time is above the total.
                if (diffValue > progressAllTimeValue) {
                    onOverTimeListner?.onOverTimeType(modleType, context.getString(R.string.relief_txt70, "${TimeUtil.continuedDays(allTime)}" + " ${endTimeStr.value}"))
                }
                progressAfterTimeValue.value = diffValue.toInt()     //需要绘制的部分
                surplusTimeStr.value = TimeUtil.getChangeTime(diffValue.toInt())
            } else {  //断食
                advanceFinishBtStr.value = context.getString(R.string.relief_txt37, context.getString(R.string.relief_txt78))
                foodModle.value = context.getString(R.string.relief_txt63)      //禁食中
                foodModleColor.value = R.color.recipes_color12
                surplusTimeIcon.value = BitmapFactory.decodeResource(context.resources, R.mipmap.recipes_time_no_food_icon)
                surplusTimeTips.value = context.getString(R.string.relief_txt66)
                progressAllTimeValue = if (recipesAllItemBean == null || recipesAllItemBean?.typeValue != 16) 50400 else 57600
                val diffValue = (System.currentTimeMillis() / 1000 - allTime)
                // Same overrun check against the fasting total. For example, 60000 s elapsed is
                // over 50400, so the listener gets phase 1 on every tick.
                if (diffValue > progressAllTimeValue) {
                    onOverTimeListner?.onOverTimeType(modleType, context.getString(R.string.relief_txt70, "${TimeUtil.continuedDays(allTime)}" + " ${endTimeStr.value}"))
                }
                progressAfterTimeValue.value = diffValue.toInt()     //需要绘制的部分
                surplusTimeStr.value = TimeUtil.getChangeTime(diffValue.toInt())
            }
        }

    }

    //启动计数倒计时器
    private fun countTimer() {
        runnable?.let {
            handler?.postDelayed(it, 1000)
        }
    }

    //关闭倒计时器
    fun stopTime() {
        // Removes any pending post before clearing the fields, so a tick already running cannot
        // repost. toStartTimeTask is called only from init, so the loop cannot be restarted on
        // this instance.
        runnable?.let {
            handler?.removeCallbacks(it)
        }
        handler = null
        runnable = null
    }

    //用于提前结束
    fun advanceFinishDite() {
        // Uses the phase from the last mode 0 tick, or the stored phase for the other mode. An
        // eating phase reports relief_txt71 and returns.
        val curLong = Account.getInstance(context).noFoodUtilTimeTypeStatus
        var modleType = 0         //记录当前时间是否是饮食中用于计算剩余的时间
        if (curLong == 0) { //饮食
            modleType = countDownModleDiteOrFasting
        } else {
            modleType = Account.getInstance(context).getRecipesCumulativeDurationDietOrFasting()
        }
        if (modleType == 0) {//提前解锁启动断食
            onOverTimeListner?.onAdvanceFinishDiteType(modleType, context.getString(R.string.relief_txt71))
            return
        } else {//提前结束断食
            var advanceFinish = context.getString(R.string.relief_txt74)
            // Needs setTime to have set the progress at least once. Otherwise the value is null
            // and !! throws. Integer division rounds the hours down.
            val sumHour = progressAfterTimeValue.value!! / 60 / 60  //所有的断食或者饮食小时数
            // Progress of 3000 gives 0 hours and relief_txt72. 5400 gives 1 hour, which is under
            // the 14-hour total, so relief_txt73. Reaching the total hours keeps relief_txt74.
            if (sumHour < 1) {
                advanceFinish = context.getString(R.string.relief_txt72)
            } else if (sumHour >= 1 && sumHour < progressAllTimeValue / 60 / 60) {
                advanceFinish = context.getString(R.string.relief_txt73)
            }
            onOverTimeListner?.onAdvanceFinishDiteType(modleType, advanceFinish)
        }
    }

    //生成需要的提醒集合
    fun creatRemindEventList(diteStatus: Boolean, fastingStatus: Boolean): ArrayList<EventBean> {
        // The loop runs from 0 to days inclusive, so a plan whose begin and end dates are two days
        // apart gets three days of reminders.
        val days = TimeUtil.getGapDays(recipesTime?.beginTime, recipesTime?.endTime)
        val eventList: ArrayList<EventBean> = ArrayList()
        for (index in 0..days) {
            //安排每天的时间点
            val remindDate = TimeUtil.addDay(recipesTime?.beginTime, index.toInt())
            if (diteStatus) {   //饮食
                // Joins the date and the start time and adds ":00" for seconds. Eating reminders
                // fire at the start time and fasting reminders at the end time.
                val remindTimeFood = "$remindDate ${startTimeStr.value}:00"
                // Each bean is built on its own fresh Parcel.obtain(), and its fields are set
                // afterwards.
                val bean = EventBean(Parcel.obtain())
                bean.description = context.getString(R.string.relief_txt45)
                bean.eventLocation = ""
                bean.title = context.getString(R.string.relief_txt45)
                bean.inAdvanceTime = curRemindDuration.toString()
                bean.remindTime = remindTimeFood
                eventList.add(bean)
            }
            if (fastingStatus) {    //断食
                val remindTimeFast = "$remindDate ${endTimeStr.value}:00"
                val bean = EventBean(Parcel.obtain())
                bean.description = context.getString(R.string.relief_txt44)
                bean.eventLocation = ""
                bean.title = context.getString(R.string.relief_txt44)
                bean.inAdvanceTime = curRemindDuration.toString()
                bean.remindTime = remindTimeFast
                eventList.add(bean)
            }
        }
        return eventList
    }

    /**
     * Each call builds a new flow that runs while the returned LiveData is observed. A failure is
     * sent to HttpErrorDeal when it is an Exception. Either way the observer then gets null
     * instead of a saved bean.
     */
    fun toUseRecipes(recipesUseSaveBean: RecipesUseSaveBean?): LiveData<RecipesUseSaveBean?> = flow<RecipesUseSaveBean?> {
        RecipesRespository().saveUseRecipesModle(save = recipesUseSaveBean).also {
            emit(it)
        }
    }.catch {
        when (it) {
            is Exception -> {
                HttpErrorDeal.dealHttpError(it)
            }
            else -> {}
        }
        emit(null)
    }.asLiveData()

    /**
     * Stops the loop so the main-looper handler no longer holds a runnable that references this
     * model.
     */
    override fun onCleared() {
        super.onCleared()
        stopTime()
    }

    /**
     * onOverTimeType fires on an overrun in the non-zero mode. onAdvanceFinishDiteType carries the
     * phase and the early-finish message chosen in advanceFinishDite.
     */
    interface OnOverTimeListner {
        fun onOverTimeType(type: Int, overTimeStr: String)

        fun onAdvanceFinishDiteType(type: Int, advanceFinish: String)
    }

}
