/*
 * Runs one jump-rope session screen: a five-second countdown, then live counters on swappable
 * cards, then saving the record or handing off to a result page. In device mode, start, pause,
 * resume and stop go as msgHandler messages to JumpRopeService, and live readings come back as
 * LiveDataBus events that replace currentBean and redraw the cards. In monitor mode no device
 * readings are used: a one-second runnable on the main handler builds readings from speed and body
 * weight and checks the target, and toSaveRopeData stores the record locally and uploads it.
 * ropeStatus decides which buttons act. The card-type fields decide which figure each card shows,
 * and endActivity resets the service and finishes.
 */
package com.solbevio.btcontrol.jumprope_manager.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.JumppingLayoutBinding
import com.solbevio.btcontrol.jumprope_manager.Control
import com.solbevio.btcontrol.jumprope_manager.JumpRopeService
import com.solbevio.btcontrol.jumprope_manager.RopeBgMusicManager
import com.solbevio.btcontrol.jumprope_manager.connection_v2.RopeDataEngine
import com.solbevio.btcontrol.jumprope_manager.view.RopeMusicSelectDialog
import com.solbevio.btcontrol.jumprope_manager.view.RopeSpeedSelectDialog
import com.solbevio.btlib.jumprope.JumpRoprStraight
import com.solbevio.code.code.IntentServiceManager.PlaySoundManager
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.HttpsHelper
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.db.RopeDB
import com.solbevio.code.code.db.WeightDataDB
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.feedbackDialog.FEEDBACK_TYPE
import com.solbevio.code.code.feedbackDialog.FeedBackUtils
import com.solbevio.code.code.msgline.EventMsgBean
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.LoadDialogUtil
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.PlayVoiceUtil
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.code.voice.VoiceSource
import com.solbevio.code.model.PutBase
import com.solbevio.code.model.RoleInfo
import com.solbevio.code.model.sport.RopeEntity
import com.solbevio.code.model.watertips.WaterDeviceBean
import com.solbevio.code.view.activity.SimpleActivity
import com.solbevio.code.view.dialog.CommonDilog
import com.solbevio.motion.utils.RopeAnimatorUtil
import com.google.gson.Gson
import kotlin.math.roundToInt

/**
 * Handles every tappable control itself in onClick; onCreate wires each view to this listener.
 */
class JumpingPropActivity : SimpleActivity(), View.OnClickListener {

    /**
     * Inflated first thing in onCreate; every other method reads views through it, so none may run
     * before that.
     */
    private lateinit var mBinding: JumppingLayoutBinding

    private var context: Context? = null
    /**
     * The countdown tick. setMonitorRunnable nulls it when the monitor loop takes over.
     */
    private var runnable: Runnable? = null
    /**
     * Main-looper handler shared by the countdown and the monitor loop. It is created in initData,
     * so removeCallbacks calls made before that are no-ops.
     */
    private var handler: Handler? = null
    private var animationSet: AnimationSet? = null

    /**
     * These five values serve both as ropeStatus states and as msgHandler what codes;
     * COUNTDOWN_JUMP is only ever used as a state.
     */
    private val COUNTDOWN_JUMP = -1
    private var START_JUMP = 0
    private val PAUSE_JUMP = 1
    private val RESUME_JUMP = 2
    private val STOP_JUMP = 3

    /**
     * Parsed from the JSON stored in Account at the end of onCreate; null when that JSON yields
     * nothing.
     */
    private var jumpProDevice: WaterDeviceBean? = null

    /**
     * Seconds left in the countdown. The tick counts it from 5 down to -1, and -1 ends the
     * countdown.
     */
    private var recLen = 5
    private var type = TYPE_FREE
    /**
     * Session target from the intent, 0 when absent. The monitor loop compares it with allTs for
     * TYPE_TIME, allJumpCount for TYPE_NUM and calories for TYPE_CALORY, and refreshCardUI uses it
     * as the ring maximum.
     */
    private var tager = 0
    private val TAG = "JumpingPropActivity"
    /**
     * Content codes telling a card which figure to show. ICON_CARD is only ever assigned to
     * ropeMainCardType.
     */
    private val TIME_CARD = 1
    private val CARLORIES_CARD = 2
    private var COUNT_CARD =  0
    private val ICON_CARD = 3
    /**
     * onCreate gives the three small cards a permutation of TIME, CALORIES and COUNT, and the
     * swaps in onClick only exchange two of them, so each figure stays on exactly one small card.
     */
    private var ropeTimeCardType = TIME_CARD
    private var ropeCaloCardType = CARLORIES_CARD
    private var ropeCountCardType = COUNT_CARD
    private var ropeMainCardType = COUNT_CARD
    private var voiceSate = false
    /**
     * Jumps added per monitor tick, may be fractional; loaded from Account and changed through the
     * speed dialog.
     */
    private var speed = 1f
    /**
     * Starts at -1, which equals COUNTDOWN_JUMP, so pause, end and back are ignored before the
     * countdown has even run.
     */
    private var ropeStatus = -1
    /**
     * Latest reading, from device events or from the monitor loop; null until the first one
     * arrives.
     */
    private var currentBean: JumpRoprStraight? = null
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Only created in device mode. In monitor mode it stays null, so every
     * msgHandler?.sendEmptyMessage call does nothing.
     */
    private var msgHandler: Handler? = null
    private var pandaAni: RopeAnimatorUtil?=null
    private var isStopView = false
    private var mRoleInfo:RoleInfo?=null
    /**
     * Used only by the monitor calorie formula. onCreate replaces the default with the last weight
     * record in monitor mode.
     */
    private var mWeight = 60f
    private var mRopeBgMusicManager: RopeBgMusicManager? = null

    //仪表盘相关
    private var isMonitor:Boolean = false
    /**
     * Fractional jump total for the monitor loop. It is not reset on pause or resume, so counting
     * carries on after a resume.
     */
    private var handlerMonitorCountNum = 0f
    private var mRunnableMonitor:Runnable?=null
    /**
     * Stamped when a monitor session starts and written as start_time by getRopeEntity.
     */
    private var mStartTime = ""
    /**
     * Created only in monitor mode; playRopeCountMusic returns early while it is null.
     */
    private var playSoundManager:PlaySoundManager?=null
    /**
     * When it equals "homework", endActivity skips opening the detail page.
     */
    private var extralParam:String?=null
    private var completeDilog = false

    /**
     * Opened by a long press on the music icon. It starts from the current track id, or 0 when
     * there is no manager, and hands the choice to the manager.
     */
    private fun showMusicSelectDialog() {
        val currentBgm = mRopeBgMusicManager?.getMusicId() ?: 0
        RopeMusicSelectDialog(
            this,
            currentBgm,
            object : RopeMusicSelectDialog.Callback {
                override fun onMusicSelected(musicId: Int) {
                    mRopeBgMusicManager?.setMusicId(musicId)
                }
            }
        ).show()
    }
    /**
     * Returns at once if the activity is already finishing or destroyed, so a second call does
     * nothing. Otherwise it resets the service and may open the detail page and broadcast updates,
     * then finishes.
     */
    private fun endActivity(isHaveData:Boolean ,enty: RopeEntity?){
        if (isDestroyed || isFinishing) {
            return
        }

        LogUtil.i(TAG,"++endActivity:+"+isHaveData+"++enty+"+enty?.toString())
        // The reset is wrapped so that a failing service start still lets the screen finish.
        try {
            JumpRopeService.startJumpService(context!!, Control.RESET)
        }catch (e:Exception){
            e.printStackTrace()
            LogUtil.i(TAG,"" + e.toString())
        }

        // A null entity (monitor cancel from the dialog, or a device result without an entity)
        // skips the detail page and the broadcasts and only finishes.
        if (enty != null){

            if (isHaveData && "homework" != extralParam) {
                FeedBackUtils.autoSetFeedbackPageParamsTimes(FEEDBACK_TYPE.ROPE)
                JumpProreDetaliActivity.toJumpProreDetaliActivity(this,enty,true)
            }

            var bean = EventMsgBean(EventMsgBean.EVENT_TYPE.HAND_ADD_WATER,null)
            LogUtil.i("JumpingPropActivity","跳绳页发送数据")
            // Posts on the same channel this screen observes in device mode. The HAND_ADD_WATER
            // type falls into the else branch of that observer.
            LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(bean)
            LiveDataBus.get().with("UPDATE_SPORT_LIST").postValue(null)
        }
        pandaAni?.destroy()
        finish()
    }
    /**
     * Hides the countdown, resets the ring to max = target (100 for TYPE_FREE) with a current
     * value of 0, sets each card's icon from its content code, lays out the main card, and then
     * lets refreshTextUI restore the ring's current value from the latest reading.
     */
    private fun refreshCardUI(){
        //隐藏倒计时
        mBinding.countdownLl.visibility = View.GONE
        mBinding.countdownValueTv.visibility = View.GONE
        mBinding.countdownDescTv.visibility = View.GONE
        when(type){
            TYPE_TIME -> {
                mBinding.topRunRing.setMax(tager.toFloat())
                mBinding.topRunRing.setCurValue(0f)
            }
            TYPE_NUM -> {
                mBinding.topRunRing.setMax(tager.toFloat())
                mBinding.topRunRing.setCurValue(0f)
            }
            TYPE_CALORY -> {
                mBinding.topRunRing.setMax(tager.toFloat())
                mBinding.topRunRing.setCurValue(0f)
            }
            TYPE_FREE -> {
                mBinding.topRunRing.setMax(100f)
                mBinding.topRunRing.setCurValue(0f)
            }
        }
        //设置卡路里卡
        if (ropeCaloCardType == CARLORIES_CARD){
            mBinding.caloriesIv.setImageResource(R.mipmap.icon_fire)
        }else if(ropeCaloCardType == TIME_CARD){
            mBinding.caloriesIv.setImageResource(R.mipmap.icon_time)
        }else if (ropeCaloCardType == COUNT_CARD){
            mBinding.caloriesIv.setImageResource(R.mipmap.icon_counts)
        }
        //设置时间卡
        if (ropeTimeCardType == CARLORIES_CARD){
            mBinding.timeIv.setImageResource(R.mipmap.icon_fire)
        }else if(ropeTimeCardType == TIME_CARD){
            mBinding.timeIv.setImageResource(R.mipmap.icon_time)
        }else if (ropeTimeCardType == COUNT_CARD){
            mBinding.timeIv.setImageResource(R.mipmap.icon_counts)
        }
        //设置计次卡
        if (ropeCountCardType == CARLORIES_CARD){
            mBinding.countIv.setImageResource(R.mipmap.icon_fire)
        }else if(ropeCountCardType == TIME_CARD){
            mBinding.countIv.setImageResource(R.mipmap.icon_time)
        }else if (ropeCountCardType == COUNT_CARD){
            mBinding.countIv.setImageResource(R.mipmap.icon_counts)
        }
        whenRopeMainCardType(ropeMainCardType)
        //适配中心
        refreshTextUI()
    }
    /**
     * The parameter shadows the type field, which is why the TYPE_NUM check below reads this.type.
     */
    private fun whenRopeMainCardType(type:Int){
        when(type){
            // Icon mode swaps the progress ring for the animated jumper. The animation runs unless
            // the session is paused.
            ICON_CARD -> {
                mBinding.pandaIcon.visibility = View.GONE
                mBinding.countContainerLl.visibility = View.VISIBLE
                mBinding.progressFl.visibility = View.GONE
                mBinding.jumpIv.visibility = View.VISIBLE

                if(ropeStatus == PAUSE_JUMP){
                    pandaAni?.stop()
                }else {
                    pandaAni?.start()
                }
            }
            COUNT_CARD -> {
                mBinding.pandaIcon.visibility = View.VISIBLE
                mBinding.countContainerLl.visibility = View.GONE
                mBinding.progressFl.visibility = View.VISIBLE
                mBinding.jumpIv.visibility = View.GONE
                mBinding.goalTv.visibility = View.VISIBLE

                // The goal label shows the target number only in count sessions; other session
                // types get a fixed string instead.
                if (TYPE_NUM==this.type) mBinding.goalTv.text = "$tager"  else mBinding.goalTv.text = getString(R.string.jump_str30)


            }
            TIME_CARD -> {
                mBinding.pandaIcon.visibility = View.VISIBLE
                mBinding.countContainerLl.visibility = View.GONE
                mBinding.progressFl.visibility = View.VISIBLE
                mBinding.jumpIv.visibility = View.GONE
                mBinding.goalTv.visibility = View.GONE
            }
            CARLORIES_CARD -> {
                mBinding.pandaIcon.visibility = View.VISIBLE
                mBinding.countContainerLl.visibility = View.GONE
                mBinding.progressFl.visibility = View.VISIBLE
                mBinding.jumpIv.visibility = View.GONE
                mBinding.goalTv.visibility = View.VISIBLE
                mBinding.goalTv.text = "kcal"
            }
        }
    }


    /**
     * Returns without touching anything when there is no reading or allTs <= 0. Both the all-zero
     * first monitor tick and any device event before the first second are therefore drawn as
     * nothing.
     */
    private fun refreshTextUI() {

        val bean = currentBean ?: return

        if (bean.allTs <= 0) return

        // TYPE_FREE has no branch here, so in free sessions the ring stays at the 0 that
        // refreshCardUI set.
        when (type){
            TYPE_TIME -> mBinding.topRunRing.setCurValue(bean.allTs.toFloat())
            TYPE_NUM -> mBinding.topRunRing.setCurValue(bean.allJumpCount.toFloat())
            TYPE_CALORY -> mBinding.topRunRing.setCurValue(bean.calories.toFloat())
        }

        // The speed and hoist line is shown only in device mode; monitor-mode beans fill just
        // count, time, calories and jumppingRope.
        if (!isMonitor) {
            //速度/频率
            mBinding.speedLl.visibility = View.VISIBLE
            mBinding.speedTv.text = "${bean.speed}${context?.getString(R.string.jump_str28) ?: "个/分钟"}"
            mBinding.hoistTv.text =
                "${bean.hoistRope}${context?.getString(R.string.jump_str32) ?: "次"}"
        }else{
            mBinding.speedLl.visibility = View.INVISIBLE
        }

        // In icon mode no branch matches, so numTv keeps its last text.
        when (ropeMainCardType) {
            COUNT_CARD -> mBinding.numTv.text = "${bean.allJumpCount}"
            // allTs is passed to getChangeTime1 as a second count; the monitor loop adds one per
            // one-second tick.
            TIME_CARD -> mBinding.numTv.text = "${TimeUtil.getChangeTime1(bean.allTs)}"
            CARLORIES_CARD -> mBinding.numTv.text = "${bean.calories}"
        }
        //设置计次卡
        when (ropeCountCardType) {
            COUNT_CARD -> mBinding.countTv.text = "${bean.allJumpCount}"
            TIME_CARD -> mBinding.countTv.text = "${TimeUtil.getChangeTime1(bean.allTs)}"
            CARLORIES_CARD -> mBinding.countTv.text = "${bean.calories}"
        }
        //设置时间卡
        when (ropeTimeCardType) {
            COUNT_CARD -> mBinding.timeTv.text = "${bean.allJumpCount}"
            TIME_CARD -> mBinding.timeTv.text = "${TimeUtil.getChangeTime1(bean.allTs)}"
            CARLORIES_CARD -> mBinding.timeTv.text = "${bean.calories}"
        }
        //设置卡路里卡
        if (ropeCaloCardType == COUNT_CARD) mBinding.caloriesTv.text = "${bean.allJumpCount}"
        else if (ropeCaloCardType == TIME_CARD) mBinding.caloriesTv.text = "${TimeUtil.getChangeTime1(bean.allTs)}"
        else if (ropeCaloCardType == CARLORIES_CARD) mBinding.caloriesTv.text = "${bean.calories}"



    }

    /**
     * Status 0, 1 and 2 map to not connected, connecting and connected; any other value shows
     * Bluetooth disconnected. Monitor mode ignores the status and always shows not connected.
     */
    private fun refreshDeviceUI(status: Int) {

        if (isMonitor){
            mBinding.deviceStatusTv.text = "跳绳未连接"
        }else{
            when (status) {
                0 -> {
                    mBinding.deviceStatusTv.text = "跳绳未连接"
                }
                1 -> {
                    mBinding.deviceStatusTv.text = "跳绳连接中"
                }
                2 -> {
                    mBinding.deviceStatusTv.text = "跳绳已连接"
                }
                else -> {
                    mBinding.deviceStatusTv.text = "蓝牙已断开"
                }
            }
        }
    }

    /**
     * Removes both the countdown runnable and the monitor runnable, so neither reaches the views
     * after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        runnable?.let { handler?.removeCallbacks(it) }
        mRopeBgMusicManager?.stopPlay()
        destroyMonitorRunnable()
    }

    /**
     * Shown when a session would end with fewer than 10 jumps. Confirming sends STOP_JUMP in
     * device mode, where the screen then waits for a JUMP_DATA_RESULT event to finish; in monitor
     * mode it ends the screen without saving.
     */
    private fun showCompleteDilog() {

        // The flag keeps repeated triggers from stacking dialogs. Pause, end and back clicks clear
        // it, and so does confirming in device mode. Resuming through continueIv clears it as
        // well.
        if (completeDilog)return
        CommonDilog(
            this,
            getString(R.string.jump_str34),
            getString(R.string.jump_str35),
            getString(R.string.jump_str36),
            getString(R.string.jump_str37),
            ContextCompat.getColor(this, R.color.standard4),
            object : CommonDilog.OnClickListner {
                override fun onSure() {
                    if (!isMonitor){
                        completeDilog = false
                        msgHandler?.sendEmptyMessage(STOP_JUMP)
                    }else{
                        endActivity(false, null)
                    }
                }
                override fun onCanle() {}
            }
        ).showDialog()
        // Set only after showDialog, so the guard above blocks every later call until one of the
        // clearing paths runs.
        completeDilog = true
    }


    private fun countTimer() {

        runnable?.let {
            handler!!.postDelayed(it, 1000)
        }
    }


    /**
     * Loads the voice setting, draws the voice and music icons and the title for the session type,
     * then creates and schedules the countdown. The runnable == null && recLen == 5 guard means a
     * countdown is created only for a fresh screen.
     */
    private fun initData() {
        animationSet = AnimationUtils.loadAnimation(this@JumpingPropActivity, R.anim.count_down_anim) as AnimationSet
        voiceSate = Account.getInstance(this).getJumpProVioce()

        toSetVoiceStatus()

        toUpdateMusicStatus()

        if (type != TYPE_FREE){
            when (type){
                TYPE_TIME -> mBinding.titleTypeTv.text = getString(R.string.jump_str7)
                TYPE_NUM -> mBinding.titleTypeTv.text = getString(R.string.jump_str9)
                TYPE_CALORY -> mBinding.titleTypeTv.text = getString(R.string.rope_calories2)
            }
        }else{
            mBinding.titleTypeTv.text = getString(R.string.jump_str5)
        }

        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        if (runnable == null && recLen == 5) {
            // Each tick shows one step and reschedules itself. "5" appears at 1 s, "GO" at 6 s
            // when recLen is 0, and at 7 s the recLen -1 branch starts the session and no further
            // post is made.
            runnable = object : Runnable {
                @SuppressLint("SetTextI18n")
                override fun run() {
                    LogUtil.i(TAG,"runnable")
                    // Set again on every tick, so pause, end and back stay blocked until the -1
                    // branch switches to START_JUMP.
                    ropeStatus = COUNTDOWN_JUMP

                    if (recLen == 0) {
                        mBinding.countdownValueTv.text = "GO"
                        mBinding.pandaIcon.visibility = View.GONE
                        mBinding.transferIcon.visibility = View.GONE
                        if (voiceSate)
                            PlayVoiceUtil.playStart(VoiceSource.Sport_Go)
                    }else if (recLen == -1){
                        mBinding.countdownLl.visibility = View.GONE
                        mBinding.progressFl.visibility = View.VISIBLE
                        ropeStatus = START_JUMP
                        toUpdateUi()
                        if (mMediaPlayer != null) {
                            mMediaPlayer?.release()
                            mMediaPlayer = null
                        }
                        // Skipped in monitor mode: setMonitorRunnable, reached through toUpdateUi
                        // just above, has already set runnable to null, and runnable!! would
                        // throw.
                        if (!isMonitor)
                            handler?.removeCallbacks(runnable!!)
                        mBinding.pandaIcon.visibility = View.VISIBLE
                        mBinding.transferIcon.visibility = View.VISIBLE
                    }else if (recLen == 5){
                        if (voiceSate)
                            PlayVoiceUtil.playStart(VoiceSource.Num_5)
                        mBinding.countdownValueTv.text = "$recLen"
                        mBinding.countdownValueTv.startAnimation(animationSet)
                        mBinding.pandaIcon.visibility = View.GONE
                        mBinding.transferIcon.visibility = View.GONE
                    } else if (recLen == 4) {
                        if (voiceSate)
                            PlayVoiceUtil.playStart(VoiceSource.Num_4)
                        mBinding.countdownValueTv.text = "$recLen"
                        mBinding.countdownValueTv.startAnimation(animationSet)
                        mBinding.pandaIcon.visibility = View.GONE
                        mBinding.transferIcon.visibility = View.GONE
                    } else if (recLen == 3) {
                        if (voiceSate)
                            PlayVoiceUtil.playStart(VoiceSource.Num_3)
                        mBinding.countdownValueTv.text = "$recLen"
                        mBinding.countdownValueTv.startAnimation(animationSet)
                        mBinding.pandaIcon.visibility = View.GONE
                        mBinding.transferIcon.visibility = View.GONE

                    } else if (recLen == 2) {
                        if (voiceSate)
                            PlayVoiceUtil.playStart(VoiceSource.Num_2)
                        mBinding.countdownValueTv.text = "$recLen"
                        mBinding.pandaIcon.visibility = View.GONE
                        mBinding.transferIcon.visibility = View.GONE
                    } else if (recLen == 1) {
                        if (voiceSate)
                            PlayVoiceUtil.playStart(VoiceSource.Num_1)
                        mBinding.countdownValueTv.text = "$recLen"
                        mBinding.pandaIcon.visibility = View.GONE
                        mBinding.transferIcon.visibility = View.GONE
                    }
                    // Reposts only while recLen >= 0, then decrements. The run that sees -1
                    // therefore never reposts and ends the chain.
                    if (recLen >= 0) {
                        handler?.postDelayed(this, 1000)
                        recLen--
                    }

                }
            }
            // The first tick runs one second after initData.
            handler?.postDelayed(runnable!!, 1000)

        }
    }

    private fun toSetVoiceStatus() {
        if (voiceSate){
            mBinding.voiceStatusIv.setImageResource(R.mipmap.voice_on_icon2)
        }else{
            mBinding.voiceStatusIv.setImageResource(R.mipmap.voice_off_icon2)
        }
    }

    private fun toUpdateMusicStatus() {
        // A missing manager counts as music off.
        if (mRopeBgMusicManager?.isMusicEnable() != true) {
            mBinding.musicStatusIv.setImageResource(R.mipmap.music_off_icon)
        } else {
            mBinding.musicStatusIv.setImageResource(R.mipmap.music_on_icon)
        }
    }

    private fun PalyVoice(id: Int) {
        mMediaPlayer = MediaPlayer.create(this@JumpingPropActivity, id)
        mMediaPlayer?.start()
    }

    //更新ui
    private fun toUpdateUi() {

        if (isMonitor){
            mStartTime = TimeUtil.getCurDateAndTime()
            mRopeBgMusicManager?.setRopeRunningState(true)
            setMonitorRunnable()
        }else {
            msgHandler?.sendEmptyMessage(START_JUMP)
        }
        refreshCardUI()
    }

    //仪表盘
    private fun setMonitorRunnable(){

        if (runnable != null){
            handler?.removeCallbacks(runnable!!)
            runnable = null
        }

        // Each tick builds a fresh bean. With no previous reading the all-zero bean is stored, so
        // the first tick draws nothing and counting begins on the second.
        mRunnableMonitor = Runnable {

            ropeStatus = START_JUMP

            var bean = JumpRoprStraight().apply {
                allJumpCount = 0
                calories = 0
                allTs = 0
            }

            currentBean?.let { _bean->

                if (type == TYPE_NUM) {
                    if (_bean.allJumpCount >= tager){
                        ropeStatus = STOP_JUMP
                        toSaveRopeData()
                        handler!!.removeCallbacks(mRunnableMonitor!!)
                        return@Runnable
                    }
                }

                if (type == TYPE_TIME) {
                    if (_bean.allTs >= tager){
                        ropeStatus = STOP_JUMP
                        toSaveRopeData()
                        handler!!.removeCallbacks(mRunnableMonitor!!)
                        return@Runnable
                    }
                }

                if (type == TYPE_CALORY) {
                    if (_bean.calories >= tager){
                        ropeStatus = STOP_JUMP
                        toSaveRopeData()
                        handler!!.removeCallbacks(mRunnableMonitor!!)
                        return@Runnable
                    }
                }

                // With speed 1.5, three ticks give 4.5, and roundToInt turns that into 5 jumps.
                handlerMonitorCountNum += 1 * speed

                bean.allJumpCount = handlerMonitorCountNum.roundToInt()

                bean.allTs = _bean.allTs + 1

                // Per-minute calories from weight: with 60, 60 × 12.3 × 3.5 / 200 = 12.915. The
                // next line scales by the previous allTs, so at allTs 60 the bean gets 12.915,
                // which toInt truncates to 12.
                val calorie = mWeight * 12.3f * 3.5f / 200f //跳绳一分钟的卡路里公式
                val cal = calorie* (_bean.allTs/60f)

                bean.jumppingRope = _bean.jumppingRope + 1

                bean.calories = cal.toInt()
            }

            // Compares against the previous count before currentBean is replaced.
            playRopeCountMusic(bean.allJumpCount,currentBean?.allJumpCount ?: 0)

            currentBean = bean
            refreshTextUI()

            handler?.postDelayed(mRunnableMonitor!!, 1000)
        }

        handler?.postDelayed(mRunnableMonitor!!,10)
    }
    /**
     * Plays a cheer when the count moves into a new band of 50. With bands sc = newCount / 50 and
     * lc = lastCount / 50, going from 149 to 150 gives sc 3 and lc 2, so Very_good_1 plays for
     * 150. Bands with no branch, such as 5 (250 jumps) or anything past 20 (1000), stay silent. It
     * never plays with voice off or outside monitor mode.
     */
    private fun playRopeCountMusic(newCount:Int,lastCount:Int){
        if (voiceSate){
            if (playSoundManager == null)return
            var sc = newCount/50
            var lc = lastCount/50
            if (sc<=lc)return
            when(sc){
                1 ->playSoundManager?.playRopeCount(sc*50,VoiceSource.Come_on)
                2 ->playSoundManager?.playRopeCount(sc*50,VoiceSource.Great_1)
                3 ->playSoundManager?.playRopeCount(sc*50,VoiceSource.Very_good_1)
                4 ->playSoundManager?.playRopeCount(sc*50,VoiceSource.Great_2)
                6 ->playSoundManager?.playRopeCount(sc*50,VoiceSource.Good_job)
                8 ->playSoundManager?.playRopeCount(sc*50,VoiceSource.Very_good_2)
                10 ->playSoundManager?.playRopeCount(sc*50,VoiceSource.Great_3)
                12 ->playSoundManager?.playRopeCount(sc*50,VoiceSource.Great_4)
                14 ->playSoundManager?.playRopeCount(sc*50,VoiceSource.Great_5)
                16 ->playSoundManager?.playRopeCount(sc*50,VoiceSource.Great_6)
                18 ->playSoundManager?.playRopeCount(sc*50,VoiceSource.Excellent)
                20 ->playSoundManager?.playRopeCount(sc*50,VoiceSource.Great_7)
            }
        }
    }
    /**
     * Under 10 jumps the completion dialog is shown instead of saving. Otherwise the record is
     * created locally first and then uploaded. On success it takes the server id, updates the
     * local row and finishes with data; on failure it only hides the loader, leaving the screen
     * open with the local copy.
     */
    private fun toSaveRopeData() {
        currentBean?.let {
            if (it.allJumpCount < 10) {
                showCompleteDilog()
                return
            }
            LoadDialogUtil.getInstance().showLoadDilog(context)
            val ropeEntity = getRopeEntity()
            saveLocal(ropeEntity)
            HttpsHelper.getInstance(this).uploadRopes(ropeEntity, object : HttpsEngine.HttpsCallback<Any> {
                override fun onSuccess(data: Any?) {
                    LogUtil.i(TAG, "++服务器+onSuccess+$data")
                    val putBases: Array<PutBase> =
                        JsonMapper.fromJson(data, Array<PutBase>::class.java)
                    // The loop leaves the id of the last element. An empty array keeps the id at
                    // 0.
                    for (i in putBases.indices) {
                        val putBase = putBases[i]
                        ropeEntity.id = putBase.id
                    }
                    updateLocal(ropeEntity)

                    LoadDialogUtil.getInstance().dimissDilog()
                    endActivity(true,ropeEntity)

                }

                override fun onFailure(msg: String, code: Int) {
                    LogUtil.i(TAG, "++服务器+onFailure+$msg")
                    LoadDialogUtil.getInstance().dimissDilog()
                }
            })
        }
    }

    private fun updateLocal(ropeEntity: RopeEntity) {
        RopeDB.getInstance(context).modify(ropeEntity)
    }

    private fun saveLocal(ropeEntity: RopeEntity) {
        RopeDB.getInstance(context).create(ropeEntity)
    }

    /**
     * Requires both a role and a reading, since the !! calls throw otherwise. The type is stored
     * shifted by one (free -1 → 0, time → 1, count → 2, calories → 3), the best-set count equals
     * the total, and pause_times is fixed at 0.
     */
    private fun getRopeEntity(): RopeEntity {

        var ropeEntity = RopeEntity()
        ropeEntity.mtype = "rope"
        ropeEntity.account_id = mRoleInfo?.account_id!!
        ropeEntity.role_id = mRoleInfo?.id!!
        ropeEntity.type = type + 1
        ropeEntity.start_time = mStartTime
        ropeEntity.end_time = TimeUtil.getCurDateAndTime()
        ropeEntity.file = ""
        ropeEntity.file_ver = 1
        ropeEntity.duration = currentBean!!.allTs //跳绳秒数
        ropeEntity.num = currentBean!!.allJumpCount //绳数
        ropeEntity.max_once_num = currentBean!!.allJumpCount //最大一组跳绳个数
        ropeEntity.pause_times = 0 //暂停次数
        ropeEntity.calorie = currentBean!!.calories //卡路里
        ropeEntity.id = 0
        return ropeEntity
    }

    /**
     * Cancels any pending monitor tick without nulling the field.
     */
    private fun destroyMonitorRunnable(){
        mRunnableMonitor?.let { handler?.removeCallbacks(it) }
    }

    override fun onClick(v: View?) {
        when(v){
            mBinding.pauseBt -> {//暂停
                // Ignored during the countdown, including before the first tick, because
                // ropeStatus starts at -1.
                if (ropeStatus == COUNTDOWN_JUMP)return
                completeDilog = false

                // A monitor pause cancels the loop and nulls it; continueIv builds a new one
                // through setMonitorRunnable.
                if (isMonitor){
                    ropeStatus = PAUSE_JUMP
                    mBinding.pauseBt.visibility = View.GONE
                    mBinding.resumeLl.visibility = View.VISIBLE

                    if (ropeMainCardType == ICON_CARD){
                        pandaAni?.stop()
                    }
                    mRunnableMonitor?.let { handler?.removeCallbacks(it) }
                    mRunnableMonitor = null
                }else {
                    // Devices whose name contains "CS-Rope-M", or that RopeDataEngine says cannot
                    // pause, get a stop instead of a pause. This matches the stop icon chosen in
                    // onCreate. jumpProDevice!! throws when no device was parsed.
                    if (jumpProDevice!!.name?.contains("CS-Rope-M") == true
                          ||  !RopeDataEngine.getInstance(applicationContext).isSupportPause(jumpProDevice) ) {
                        LoadDialogUtil.getInstance().showLoadDilog(context)
                        msgHandler?.sendEmptyMessage(STOP_JUMP)
                    } else {
                        mBinding.pauseBt.visibility = View.GONE
                        mBinding.resumeLl.visibility = View.VISIBLE
                        msgHandler?.sendEmptyMessage(PAUSE_JUMP)
                    }

                }
            }
            // Has no ropeStatus guard, unlike pause and end.
            mBinding.continueIv -> {
                completeDilog = false
                mBinding.pauseBt.visibility = View.VISIBLE
                mBinding.resumeLl.visibility = View.GONE

                if (isMonitor){
                    ropeStatus = START_JUMP
                    setMonitorRunnable()
                    refreshCardUI()
                }else {
                    msgHandler?.sendEmptyMessage(RESUME_JUMP)
                }

            }
            mBinding.endIv -> {
                if (ropeStatus == COUNTDOWN_JUMP)return
                completeDilog = false
                if (isMonitor){
                    //结束保存
                    toSaveRopeData()
                }else {
                    LoadDialogUtil.getInstance().showLoadDilog(context)
                    msgHandler?.sendEmptyMessage(STOP_JUMP)
                }
            }
            // Swaps the time card with the count card, and the main card follows the new count
            // card unless it is in icon mode. In a TYPE_NUM start (count=COUNT, time=TIME), one
            // tap gives count=TIME, time=COUNT and main=TIME, so the centre then shows elapsed
            // time.
            mBinding.timeLl -> {
                if (ropeStatus != START_JUMP)return //不是开始跳绳状态 不做任何调整
                var mTemp = ropeTimeCardType
                ropeTimeCardType = ropeCountCardType
                ropeCountCardType = mTemp
                if (ropeMainCardType != ICON_CARD) ropeMainCardType = mTemp


                refreshCardUI()  //刷新界面

            }
            // Same idea with the calories card: it swaps with the count card, and the main card
            // follows the new count card unless it is in icon mode.
            mBinding.caloriesLl -> {
                if (ropeStatus != START_JUMP)return //不是开始跳绳状态 不做任何调整
                var mTemp = ropeCountCardType
                ropeCountCardType = ropeCaloCardType
                ropeCaloCardType = mTemp
                if (ropeMainCardType != ICON_CARD) ropeMainCardType = ropeCountCardType

                refreshCardUI()  //刷新界面
            }
            // Leaves icon mode; the main card shows whatever the count card holds.
            mBinding.countContainerLl -> {
                if (ropeStatus != START_JUMP)return //不是开始跳绳状态 不做任何调整
                ropeMainCardType = ropeCountCardType
                refreshCardUI()  //刷新界面
            }
            mBinding.pandaIcon -> {
                if (ropeStatus != START_JUMP)return //不是开始跳绳状态 不做任何调整
                ropeMainCardType = ICON_CARD
                refreshCardUI()  //刷新界面

            }
            // Writes the negated setting and reads it back, so the field always matches what
            // Account stored.
            mBinding.voiceStatusIv -> {
                Account.getInstance(this).setJumpProVioce(!voiceSate)
                voiceSate = Account.getInstance(this@JumpingPropActivity).getJumpProVioce()
                toSetVoiceStatus()

            }
            mBinding.musicStatusIv -> {
                mRopeBgMusicManager?.switchMusicEnableState()
                toUpdateMusicStatus()
            }
            // With a reading under 10 jumps the completion dialog is shown. With no reading at all
            // it goes on to stop or save, and toSaveRopeData does nothing when currentBean is
            // null.
            mBinding.backImg -> {
                if (ropeStatus == COUNTDOWN_JUMP)return //倒计时中不做任何调整
                if (currentBean != null && currentBean!!.allJumpCount < 10) {
                    showCompleteDilog()
                    return
                }
                if (isMonitor){
                    //结束保存
                    toSaveRopeData()
                }else {
                    completeDilog = false
                    LoadDialogUtil.getInstance().showLoadDilog(context)
                    msgHandler?.sendEmptyMessage(STOP_JUMP)
                }

            }
            // The chosen speed is saved to Account and applies from the next monitor tick, because
            // the loop reads the field on every run.
            mBinding.monitorSpeedIv ->{
                RopeSpeedSelectDialog(
                    this,
                    speed,
                    object : RopeSpeedSelectDialog.Callback {
                        override fun onSpeedSelected(selectSpeed: Float) {
                            Account.getInstance(this@JumpingPropActivity).setJumpMonitorSpeed(selectSpeed)
                            speed = selectSpeed
                        }
                    }
                ).show()
            }
        }

    }

    /**
     * Order matters: type and isMonitor are read before the card defaults and observers depend on
     * them, and msgHandler exists before initData schedules the countdown whose end sends
     * START_JUMP.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = JumppingLayoutBinding.inflate(this.layoutInflater,null,false)
        setContentView(mBinding.root)
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub)
        context = this
        speed = Account.getInstance(this).getJumpMonitorSpeed()
        mRopeBgMusicManager = RopeBgMusicManager(this)
        type = intent.getIntExtra(TYPE_ACTION, TYPE_FREE)
        isMonitor = intent.getBooleanExtra(MONITOR_ACTION,false)

        mRoleInfo = Account.getInstance(this@JumpingPropActivity).roleInfo
        // Monitor mode replaces the default weight with the role's last weight record when one
        // exists.
        if (isMonitor){
            WeightDataDB.getInstance(this).findLastMuData(mRoleInfo)?.let {
                mWeight = it.weight
            }
            playSoundManager = PlaySoundManager()

        }

        mBinding.monitorSpeedIv.visibility = if (isMonitor)View.VISIBLE else View.GONE

        pandaAni = RopeAnimatorUtil(this,mBinding.jumpIv)
        // Default layout per session type: the figure matching the target goes on both the count
        // card and the main card. TYPE_NUM and TYPE_FREE start on jump count, TYPE_TIME on time,
        // and any other type on calories.
        if (type == TYPE_NUM || type == TYPE_FREE) {
            ropeCountCardType = COUNT_CARD
            ropeMainCardType = COUNT_CARD
            ropeTimeCardType = TIME_CARD
            ropeCaloCardType = CARLORIES_CARD
        }else if (type == TYPE_TIME){
            ropeCountCardType = TIME_CARD
            ropeMainCardType = TIME_CARD
            ropeTimeCardType = COUNT_CARD
            ropeCaloCardType = CARLORIES_CARD
        }else{
            ropeCountCardType = CARLORIES_CARD
            ropeMainCardType = CARLORIES_CARD
            ropeTimeCardType = TIME_CARD
            ropeCaloCardType = COUNT_CARD
        }

        tager = intent.getIntExtra(TARGET_ACTION, 0)
        extralParam = intent.getStringExtra(EXTRA)

        mBinding.countdownLl.visibility = View.VISIBLE
        mBinding.progressFl.visibility = View.GONE
        mBinding.resumeLl.visibility = View.GONE

        // Device mode only: readings, connection changes and the final save result arrive through
        // these two observers, and msgHandler turns button actions into service commands.
        if (!isMonitor){
            refreshDeviceUI(2)
            LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").observe(this) { t ->
                if (t != null) {
                    val bean = t as EventMsgBean
                    when (bean.eventType) {
                        EventMsgBean.EVENT_TYPE.JUMP_CUR_DATA -> {
                            currentBean = bean.clazz as JumpRoprStraight
                            refreshTextUI()
                        }
                        EventMsgBean.EVENT_TYPE.DEVICE_CONNECTED -> {
                            refreshDeviceUI(2)
                        }
                        EventMsgBean.EVENT_TYPE.DEVICE_DISCONNECTED -> {
                            // A disconnect stops the service and sets the status to STOP, which
                            // also blocks further card taps.
                            ropeStatus = STOP_JUMP
                            JumpRopeService.startJumpService(context!!, Control.STOP)
                            refreshDeviceUI(0)
                        }
                        // The final result from the service. It hides the loader, picks the toast
                        // string from result.status, and finishes with the entity when one is
                        // present or without data otherwise.
                        EventMsgBean.EVENT_TYPE.JUMP_DATA_RESULT -> {
                            LoadDialogUtil.getInstance().dimissDilog()
                            val result = bean.clazz as EventMsgBean.JumpDataResult
                            result.enty?.let {
                                if (result.status) {
                                    showToast(getString(com.solbevio.motion.R.string.data_localsave_success))
                                } else {
                                    showToast(getString(com.solbevio.motion.R.string.data_upload_success))
                                }
                                endActivity(true, result.enty)
                            } ?: run {
                                endActivity(false, null)
                            }
                            mRopeBgMusicManager?.stopPlay()
                        }
                        else -> {}
                    }
                }
            }


            // Repeats the connect and disconnect handling for events posted on the device-state
            // channel.
            LiveDataBus.get().with("ROPE_DEVICE_STATE").observe(this@JumpingPropActivity) { bean ->
                if (bean == null) return@observe
                when ((bean as EventMsgBean).eventType) {
                    EventMsgBean.EVENT_TYPE.DEVICE_CONNECTED -> {
                        refreshDeviceUI(2)
                    }
                    EventMsgBean.EVENT_TYPE.DEVICE_DISCONNECTED -> {
                        ropeStatus = STOP_JUMP
                        JumpRopeService.startJumpService(context!!, Control.STOP)
                        refreshDeviceUI(0)
                    }
                    else -> {}
                }
            }


            msgHandler = object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    if (msg.what == START_JUMP) {
                        ropeStatus = START_JUMP

                        // Picks the service command from the session type. Every type except
                        // TYPE_FREE also passes the target.
                        if (type == TYPE_FREE) {
                            JumpRopeService.startJumpService(context!!, Control.START_FREE_JUMP_PROPE)
                        } else if (type == TYPE_TIME) {
                            JumpRopeService.startJumpService(context!!, Control.START_TIME_JUMP_PROPE, tager)
                        } else if (type == TYPE_NUM) {
                            JumpRopeService.startJumpService(context!!, Control.START_COUNT_JUMP_PROPE, tager)
                        } else {
                            JumpRopeService.startJumpService(context!!, Control.START_CALORY_JUMP_PROPE, tager)
                        }
                        mRopeBgMusicManager?.setRopeRunningState(true)
                    } else if (msg.what == PAUSE_JUMP) {
                        ropeStatus = PAUSE_JUMP
                        isStopView = false
                        JumpRopeService.startJumpService(context!!, Control.PAUSE)
                    } else if (msg.what == RESUME_JUMP) {
                        ropeStatus = START_JUMP
                        isStopView = false
                        JumpRopeService.startJumpService(context!!, Control.RESUME)
                    } else if (msg.what == STOP_JUMP) {
                        ropeStatus = STOP_JUMP
                        JumpRopeService.startJumpService(context!!, Control.STOP)
                        mRopeBgMusicManager?.setRopeRunningState(false)
                    }

                }
            }
        }


        initData()
        mBinding.backImg.setOnClickListener(this)
        mBinding.pauseBt.setOnClickListener(this)
        mBinding.endIv.setOnClickListener(this)
        mBinding.continueIv.setOnClickListener(this)
        mBinding.voiceStatusIv.setOnClickListener(this)
        mBinding.musicStatusIv.setOnClickListener(this)
        mBinding.musicStatusIv.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                showMusicSelectDialog()
                return true
            }
        })
        mBinding.timeLl.setOnClickListener(this)
        mBinding.caloriesLl.setOnClickListener(this)
        mBinding.pandaIcon.setOnClickListener(this)
        mBinding.countContainerLl.setOnClickListener(this)
        mBinding.monitorSpeedIv.setOnClickListener(this)
        // Gson yields null when the stored JSON is null or empty, and the checks below allow for
        // that.
        jumpProDevice = Gson().fromJson(Account.getInstance(this).jumpProDevice,WaterDeviceBean::class.java)

        // The pause button becomes a stop button under the same device condition that onClick uses
        // to send STOP_JUMP instead of PAUSE_JUMP.
        if ((jumpProDevice != null && jumpProDevice!!.name?.contains("CS-Rope-M") == true) || !RopeDataEngine.getInstance(applicationContext).isSupportPause(jumpProDevice)){
            mBinding.pauseBt.setBackgroundResource(R.drawable.rope_sport_button_bk1)
            mBinding.pauseIv.setImageResource(R.mipmap.stop_icon1)
        }else {
            mBinding.pauseBt.setBackgroundResource(R.drawable.rope_sport_button_bk)
            mBinding.pauseIv.setImageResource(R.mipmap.pause_icon)
        }
    }

    /**
     * Swallows the back key so the hardware back button does nothing; leaving goes through
     * backImg. Other keys fall through to the default handling.
     */
    private fun disableKeycode(keycode: Int, event: KeyEvent?): Boolean {
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) return true
        return super.onKeyDown(keycode, event)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return disableKeycode(keyCode, event)
    }

    /**
     * Intent keys and session type codes shared with callers.
     */
    companion object{
        const val TYPE_ACTION = "TYPE_ACTION"
        const val MONITOR_ACTION = "MONITOR_ACTION"
        /**
         * Session types, also used as the when keys across this screen. getRopeEntity stores them
         * shifted by one.
         */
        const val TYPE_FREE = -1
        const val TYPE_TIME = 0
        const val TYPE_NUM = 1
        const val TYPE_CALORY = 2

        const val TARGET_ACTION = "TARGET_ACTION"
        const val EXTRA = "EXTRA"
        /**
         * Puts no MONITOR_ACTION extra, so a session started through this helper always runs in
         * device mode.
         */
        fun toJumpingPropActivity(context: Context, type: Int, target: Int) {
            var intent = Intent(context, JumpingPropActivity::class.java)
            intent.putExtra(TARGET_ACTION, target)
            intent.putExtra(TYPE_ACTION, type)
            context.startActivity(intent)
        }

        /**
         * Same as above, plus the extra string that endActivity checks for "homework".
         */
        fun toJumpingPropActivityForWithExtra(context: Context, type: Int, target: Int, extraParam: String) {
            var intent = Intent(context, JumpingPropActivity::class.java)
            intent.putExtra(TARGET_ACTION, target)
            intent.putExtra(TYPE_ACTION, type)
            intent.putExtra(EXTRA, extraParam)
            context.startActivity(intent)
        }
    }

}
