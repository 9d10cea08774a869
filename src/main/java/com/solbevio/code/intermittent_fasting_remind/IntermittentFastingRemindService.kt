/*
 * Runs a bound Android service that shows a once-per-second countdown for a fasting period in a
 * custom foreground notification. A client binds, then calls RemindBinder.updateView with a
 * ParameterData holding start and end times, which starts a coroutine loop in startTime. Each tick
 * computes elapsed or remaining time on Dispatchers.Default, then, back on Main, reports a
 * RemindResult to the registered callback. The same tick rebuilds the notification in
 * createNotify, fills its RemoteViews, posts it and promotes the service to the foreground. The
 * loop shares isRun, mContext, manager, notification and cusView with the binder and lifecycle
 * methods, and stops when the period ends or cancelNotify runs.
 */
package com.solbevio.code.intermittent_fasting_remind

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioAttributes
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.solbevio.btlib.tlog.IConfig
import com.solbevio.code.R
import com.solbevio.code.code.intermittentfasting.IntermittentFastingManager
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.TimeUtil

import kotlin.math.abs
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IntermittentFastingRemindService : Service(), CoroutineScope by MainScope() {

    /**
     * Set only by updateView; used for localized strings and for NotificationManagerCompat, so
     * updateView must run before any tick can post.
     */
    var mContext: Context? = null
    /**
     * Controls the tick loop: startTime sets it, and the FINISH branch or cancelNotify clears it,
     * ending the loop at its next check.
     */
    var isRun = true
    private var mBinder: RemindBinder? = null
    private var isBind = false
    private var job: Job? = null
    private var manager: NotificationManager? = null
    private var notification: Notification? = null
    private var cusView: RemoteViews? = null
    /**
     * One id is shared by notify, cancel and startForeground, so each tick replaces the same
     * notification instead of adding new ones.
     */
    private val NOTIFICATION_ID = 1111111
    private val CHANNEL_ID = "IFRemindService"

    private var mOnIfRemindCallback: IntermittentFastingRemind.OnIfRemindCallback? = null

    override fun onCreate() {
        super.onCreate()
        LogUtil.i(IConfig.TAG, "服务onCreate")
        mBinder = RemindBinder()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtil.i(IConfig.TAG, "服务onStartCommand")
        // START_STICKY asks the system to recreate the service if it is killed; the loop itself
        // only starts through the binder.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Stays true until onDestroy; unbinding does not reset it.
        isBind = true
        return mBinder
    }

    inner class RemindBinder : Binder() {
        fun isBind(): Boolean {
            return isBind
        }

        fun updateView(
            context: Context,
            parameterData: ParameterData?,

            ) {
            mContext = context

            // While manager is null (before the first tick or after cancelNotify) the safe call
            // gives null, so the else branch clears the old notification first; both branches
            // restart the loop.
            if (manager?.activeNotifications != null) {
                startTime(parameterData)
            } else {
                cancelNotify()
                startTime(parameterData)
            }

        }

        fun setOnResultCallBack(onIfRemindCallback: IntermittentFastingRemind.OnIfRemindCallback?) {
            mOnIfRemindCallback = onIfRemindCallback
        }

    }

    /***
     * Refreshes the reminder notification once per second.
     * Without an endTime the period runs until the start of the next day.
     */
    private fun startTime(parameterData: ParameterData?) {
        // Cancelling the previous job keeps a single loop updating the notification; isRun is
        // reset because cancelNotify or a finished period may have cleared it.
        job?.cancel()
        isRun = true
        val startTime = parameterData?.startTime
        val endTime = parameterData?.endTime
        // One RemindResult is created per startTime call and changed in place on every tick, so
        // the callback receives the same object each second.
        val remindResult = RemindResult()

        job = launch(Dispatchers.Main) {
            while (isRun) {
                var chaTimeStr = ""
                var titleStr = ""
                var tipsStr = ""
                var statusIcon = 0

                var progress = 0
                withContext(Dispatchers.Default) {

                    // The delay comes before the first calculation, so the first update appears
                    // about one second after startTime.
                    delay(1000)
                    val dqTime = TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss")
                    val cTime = TimeUtil.getTimestamp(dqTime, "yyyy-MM-dd HH:mm:ss")

                    var dqTimestamp: Long
                    // No end time: the period ends at the start of the next day
                    if (TextUtils.isEmpty(endTime)) {

                        // The current time is reduced to its yyyy-MM-dd date, one day is added,
                        // and that date is parsed at midnight, giving the start of the following
                        // day as the end.
                        dqTimestamp = TimeUtil.getTimestamp(

                            TimeUtil.addDay(
                                TimeUtil.dateFormatChange(dqTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"),
                                1
                            ),
                            "yyyy-MM-dd",

                            )
                    } else {
                        dqTimestamp = TimeUtil.getTimestamp(endTime, "yyyy-MM-dd HH:mm:ss")
                    }

                    val dqKsTimestamp = TimeUtil.getTimestamp(startTime, "yyyy-MM-dd HH:mm:ss")




                    // Strictly greater: a current time equal to the end still counts as running.
                    if (cTime > dqTimestamp) {
                        isRun = false
                        // On finish the shown time is the whole planned length (end minus start),
                        // not the time passed.
                        val cha = dqTimestamp - dqKsTimestamp
                        val resultTime = getResultTime(cha)
                        // Only hours and minutes, joined by a comma so the notification code can
                        // split them into the two success views.
                        chaTimeStr = resultTime[0] + "," + resultTime[1]
                        titleStr =       LanguageDyGetStr.getDyLan(mContext,R.string.intermittent_fasting_compelete_ttitle_2)
                        tipsStr =       LanguageDyGetStr.getDyLan(mContext,R.string.intermittent_fasting_period_times)
                        statusIcon = R.mipmap.if_remind_finish_icon
                        progress =  0
                        remindResult.time = cha
                        remindResult.statusType = StatusType.FINISH

                    } else {
                        var cha = cTime - dqKsTimestamp
                        // A negative difference means the start is still in the future; abs turns
                        // it into a countdown to the start.
                        if (cha < 0) {
                            cha = abs(cha)
                            titleStr = LanguageDyGetStr.getDyLan(mContext,R.string.intermittent_fasting_not_started)
                            tipsStr = LanguageDyGetStr.getDyLan(mContext,R.string.began_to_fast)
                            statusIcon = R.mipmap.if_remind_no_start_icon
                            progress = 0
                            remindResult.time = cha
                            remindResult.statusType = StatusType.NO_START
                        } else {
                            titleStr = LanguageDyGetStr.getDyLan(mContext,R.string.intermittent_fasting_doing2)



                                // If there is no current plan or no body stage, tipsStr stays
                                // empty for this tick.
                                val cPlanInfo = IntermittentFastingManager.getInstance(applicationContext).getCurPlanInfo()
                                if (cPlanInfo != null ) {
                                    if(IntermittentFastingManager.getInstance(applicationContext).calPlanState(cPlanInfo).getmBodyStage()!=null)
                                    {
                                        val levelStr = IntermittentFastingManager.getInstance(applicationContext).calPlanState(cPlanInfo).getmBodyStage().ordinal.toString()
                                        val levelStr2 =   applicationContext.getString(IntermittentFastingManager.getInstance(applicationContext).calPlanState(cPlanInfo).getmBodyStage().nameResId)
                                        // Produces "Lv" plus the stage ordinal, a middle dot and
                                        // the stage's string resource, e.g. ordinal 2 gives "Lv2·"
                                        // followed by the name.
                                        tipsStr = "Lv$levelStr\u00b7${levelStr2}"
                                    }

                                }

                            statusIcon = R.mipmap.if_remind_running_icon

                            val start = dqKsTimestamp.toFloat()
                            val now = cTime.toFloat()
                            var totalTime = 0f
                            var nowTime = now - start
                            if (TextUtils.isEmpty(endTime)) {
                                // Without an end time the progress base is a fixed 24 hours in
                                // milliseconds.
                                totalTime = 86400000f
                            } else {
                                totalTime = dqTimestamp.toFloat() - start

                            }
                            var util = 0f
                            // Guards against dividing by zero or a negative total. Example: start
                            // 08:00, end 16:00 gives 28,800,000 ms; at 10:00 the elapsed 7,200,000
                            // ms yields 25%.
                            if (totalTime > 0) {
                                util = (nowTime / totalTime) * 100
                            }

                            // Capped because elapsed time can exceed the fixed 24-hour base when
                            // no end time is set.
                            if (util > 100) {
                                util = 100f
                            }
                            progress = util.roundToInt()
                            remindResult.time = cha
                            remindResult.statusType = StatusType.RUNNING
                        }
                        // Example: 3,725,000 ms becomes "01", "02", "05" and is shown as 01:02:05.
                        val resultTime = getResultTime(cha)

                        chaTimeStr = resultTime[0] + ":" + resultTime[1] + ":" + resultTime[2]
                        LogUtil.i(IConfig.TAG, "服务当前时间:$chaTimeStr")
                    }


                }

                remindResult.progress = progress
                // Runs on the main dispatcher, after the Default block has finished filling
                // remindResult.
                mOnIfRemindCallback?.onResult(remindResult)

                // createNotify builds new RemoteViews and a new Notification each tick, so every
                // view setter below must come after it.
                createNotify()
                if (remindResult.statusType == StatusType.FINISH) {
                    cusView?.setViewVisibility(R.id.time_tv, View.GONE)
                    cusView?.setViewVisibility(R.id.success_ll, View.VISIBLE)
                    cusView?.setTextViewText(R.id.success_houre_tv, chaTimeStr.split(",")[0])
                    cusView?.setTextViewText(R.id.success_min_tv, chaTimeStr.split(",")[1])

                } else {
                    cusView?.setViewVisibility(R.id.time_tv, View.VISIBLE)
                    cusView?.setViewVisibility(R.id.success_ll, View.GONE)
                    cusView?.setTextViewText(R.id.time_tv, chaTimeStr)
                }
                cusView?.setTextViewText(R.id.title_tv, titleStr)
                cusView?.setTextViewText(R.id.tips_tv, tipsStr)
                cusView?.setImageViewResource(R.id.status_img_iv, statusIcon)

                // The percentage is shown only for an explicit end time and a progress above zero;
                // otherwise the view keeps its space but is hidden.
                if (progress > 0 && !TextUtils.isEmpty(endTime)) {
                    cusView?.setViewVisibility(R.id.progress_tv, View.VISIBLE)
                    cusView?.setTextViewText(R.id.progress_tv, "($progress%)")
                } else {
                    cusView?.setViewVisibility(R.id.progress_tv, View.INVISIBLE)
                }
                cusView?.setTextViewText(R.id.remind_hour_tv, LanguageDyGetStr.getDyLan(mContext,R.string.hour))
                cusView?.setTextViewText(R.id.remind_mins_tv, LanguageDyGetStr.getDyLan(mContext,R.string.minute))

                // An exception here is printed and logged; the loop goes on and retries on the
                // next tick.
                try {
                    NotificationManagerCompat.from(mContext!!).apply {
                        notify(NOTIFICATION_ID, notification!!)
                        startForgroundService()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                    LogUtil.i(IConfig.TAG, "$e")
                }

            }
        }

    }


    /**
     * Splits a millisecond span into hours, minutes and seconds, each zero-padded to at least two
     * digits; hours are not wrapped at 24, so 100 hours gives "100".
     */
    fun getResultTime(cha: Long): Array<String> {
        val hours: Int
        val minutes: Int
        val seconds: Int
        val hourMillis = (60 * 60 * 1000).toLong()
        val minuteMillis = (60 * 1000).toLong()
        val secondMillis = 1000.toLong()
        hours = (cha / hourMillis).toInt()
        val hourRemainder = cha % hourMillis
        minutes = (hourRemainder / minuteMillis).toInt()
        val minuteRemainder = hourRemainder % minuteMillis
        seconds = (minuteRemainder / secondMillis).toInt()

        val hString = if (hours < 10) "0$hours" else "" + hours
        val mString = if (minutes < 10) "0$minutes" else "" + minutes
        val sString = if (seconds < 10) "0$seconds" else "" + seconds

        return arrayOf(hString, mString, sString)
    }


    /**
     * Clearing isRun and cancelling the MainScope stops the tick loop; the notification is removed
     * if manager still exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtil.i(IConfig.TAG, "服务onDestroy")
        cancelNotify()
        isBind = false
        cancel()
    }

    /**
     * Nulling manager makes the next updateView take its else branch until createNotify recreates
     * the manager.
     */
    private fun cancelNotify() {
        isRun = false
        manager?.cancel(NOTIFICATION_ID)
        manager = null
    }

    /**
     * The channel is created on API 26 and above with low importance and no sound; the tap intent
     * opens the fasting main activity by class name with an immutable PendingIntent.
     */
    private fun createNotify() {
        manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "Front Desk Service Notification",
                NotificationManager.IMPORTANCE_LOW
            )
            channel.setSound(
                null,
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            manager?.createNotificationChannel(channel)
        }
        cusView =
            RemoteViews(packageName, R.layout.custom_if_fast_remind_notification_layout)
        val intent = Intent()
        intent.setClassName(
            this,
            "com.solbevio.btcontrol.intermittentfasting.activity.IntermittentFastingMainActivity"
        )
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.app_name))
            .setContentText("remind in action")
            .setSmallIcon(R.mipmap.okok_logo)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setSound(null)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(cusView)
            .build()


    }


    /**
     * On API 34 and above the foreground call names the remote-messaging service type; older
     * versions use the two-argument form. Nothing happens if no notification has been built yet.
     */
    private fun startForgroundService() {
        notification?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(NOTIFICATION_ID, it, ServiceInfo.FOREGROUND_SERVICE_TYPE_REMOTE_MESSAGING)
            } else {
                startForeground(NOTIFICATION_ID, it)
            }
        }

    }
}
