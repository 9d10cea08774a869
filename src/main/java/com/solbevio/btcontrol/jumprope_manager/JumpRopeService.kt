/*
 * Runs jump-rope sessions as a foreground Android service and turns start, pause, resume, stop,
 * connect and reset requests, sent as Intent extras, into commands for the bound rope. Each
 * command goes down one of three paths, checked in this order: the RopeConnectionManager path for
 * ropes accepted by isBoundDeviceApplayConnectionV2, a direct writerCharacteristic2 path for
 * devices whose stored name holds the marker string, and otherwise the task queue of CsBtUtil_v11.
 * Readings from every path end in waterCupDatas, which updates the session totals, buffers track
 * points, plays milestone voices and stops the session when its target is reached. On stop,
 * toUpLoadData zips the track file, saves a RopeEntity locally, uploads the zip and the record
 * when a network is available, and posts the result on LiveDataBus.
 */
package com.solbevio.btcontrol.jumprope_manager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.jumprope_manager.bean.PorintDataBean
import com.solbevio.btcontrol.jumprope_manager.connection_v2.RopeConnectionManager
import com.solbevio.btcontrol.jumprope_manager.connection_v2.RopeConnectionState
import com.solbevio.btcontrol.jumprope_manager.connection_v2.RopeDataEngine
import com.solbevio.btcontrol.jumprope_manager.connection_v2.model.BoundRopeEntity
import com.solbevio.motion.model.RopeMode
import com.solbevio.btcontrol.jumprope_manager.connection_v2.model.RopeSkipData
import com.solbevio.btcontrol.watermanger.bt.OnWaterCupEventListener
import com.solbevio.btcontrol.watermanger.bt.WaterCupEngine
import com.solbevio.motion.utils.SDUtils
import com.solbevio.btlib.jumprope.JumpRoprStraight
import com.solbevio.btlib.jumprope.SyncJumpRopeCmd
import com.solbevio.btlib.model.DeviceType
import com.solbevio.btlib.model.ScanParamBean
import com.solbevio.btlib.model.StraightBean
import com.solbevio.btlib.model.TaskData
import com.solbevio.btlib.model.device.CsDevice
import com.solbevio.btlib.util.BytesUtil
import com.solbevio.btlib.util.CsBtUtil_v11
import com.solbevio.code.code.IntentServiceManager.PlaySoundManager
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.HttpsHelper
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.db.RopeDB
import com.solbevio.code.code.db.WeightDataDB
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.msgline.EventMsgBean
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.FileUtil
import com.solbevio.code.code.util.LocationUtil
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.NetWorkUtil
import com.solbevio.code.code.util.PlayVoiceUtil
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.code.util.ZipUtils
import com.solbevio.code.code.voice.VoiceSource
import com.solbevio.code.model.PutBase
import com.solbevio.code.model.RoleInfo
import com.solbevio.code.model.WeightEntity
import com.solbevio.code.model.sport.RopeEntity
import com.solbevio.code.model.watertips.WaterDeviceBean
import com.google.gson.Gson
import com.qiniu.android.storage.UploadManager

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Timer
import java.util.TimerTask

class JumpRopeService : Service(), OnWaterCupEventListener {
    private val TAG = "JumpRopeService"
    private var waterCupEngine: WaterCupEngine? = null
    /**
     * Buffers history records from the device until one is flagged isLast; created lazily and
     * cleared after each batch is stored.
     */
    private var straightBeans: MutableList<JumpRoprStraight>? = null
    private var timer: Timer? = null
    private var task: TimerTask? = null
    private var mHandler: Handler? = null
    /**
     * Session mode set in onStartCommand: -1 free, 0 time target, 1 count target, 2 calorie
     * target; waterCupDatas reads it to pick which target to check.
     */
    private var curType: Int = -1
    /**
     * Session start as formatted by TimeUtil; empty until a start command arrives and again after
     * toReset.
     */
    private var startTime: String = ""
    /**
     * Running totals (duration, calories, jumps, longest streak, pauses) copied into the
     * RopeEntity by getRopeEntity; setData only overwrites them with positive readings.
     */
    private var allDuratio: Int = 0
    private var allCalorie: Int = 0
    private var allNum: Int = 0
    private var maxOnceNum: Int = 0
    private var allPauseTimes: Int = 0
    /**
     * Device record parsed from the JSON stored in Account by setBlueToothState; its name decides
     * the direct-write path and its mac is turned into the device number for those commands.
     */
    private var jumpProDevice: WaterDeviceBean? = null
    /**
     * Path segment that sits between the role id and the file stamp in every upload key, e.g. role
     * 5 and stamp 123 give "5/rope/123.zip".
     */
    private val WOKER_APCE = "/rope/"
    /**
     * Track points waiting to be written by PorintUtil; replaced with a new list by toReset.
     */
    private var porintDatas: MutableList<PorintDataBean>? = null

    /**
     * Highest jump count seen this session; milestone voices compare the new count against it in
     * blocks of 50.
     */
    private var lastRopeCount = 0
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Raw resource id last played by PalyVoice, so the same clip is not started twice in a row.
     */
    private var lastVoiceId = 0
    private var curWeight: WeightEntity? = null
    private var playSoundManager = PlaySoundManager()
    private val mSpeedCaloryAlgorithm = SpeedCaloryAlgorithm()
    /**
     * Session start in epoch milliseconds, used as the stem of the .txt track file, the .zip and
     * the upload key.
     */
    private var fileName = 0L
    /**
     * Set when a target is reached so that later readings over the target do not call toStop
     * again.
     */
    private var isStop = false
    private var roleInfo: RoleInfo? = null
    /**
     * Set by toStop before the stop command goes out, so the legacy disconnect callback (state 2)
     * does not upload the same session a second time.
     */
    private var isToDisConnect = false
    /**
     * allTs of the last recorded reading; setData adds a track point only when allTs moves on from
     * it.
     */
    private var lastTime = 0
    /**
     * Target for time, count or calorie mode, compared against allTs, allJumpCount or calories
     * respectively.
     */
    private var curTagert: Int = 0
    /**
     * Bound rope for the main role, loaded in toConnect; while it is null the connection-manager
     * path is skipped in the start, pause, resume and stop methods.
     */
    private var mBoundRopeEntity: BoundRopeEntity? = null

    /**
     * Reacts only to the state stored under the bound rope's mac; other devices in the map and
     * emissions before toConnect are ignored. A connected state is turned into a power-only
     * reading (isHavePower true) and fed through waterCupDatas, so it reaches the UI without
     * counting toward targets or track points.
     */
    private val mConnectionObserver = Observer<Map<String, RopeConnectionState>> { connectionMap ->
        val boundEntity = mBoundRopeEntity ?: return@Observer
        val state = connectionMap[boundEntity.mac] ?: return@Observer
        if (state.isConnected) {
            val straight = JumpRoprStraight()
            straight.isHavePower = true
            straight.power = state.batteryLevel
            waterCupDatas(straight)
            val dataNotifyListBean = EventMsgBean(EventMsgBean.EVENT_TYPE.DEVICE_CONNECTED, null)
            LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(dataNotifyListBean)
            LiveDataBus.get().with("ROPE_DEVICE_STATE").postValue(dataNotifyListBean)
        } else {
            val dataNotifyListBean = EventMsgBean(EventMsgBean.EVENT_TYPE.DEVICE_DISCONNECTED, null)
            LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(dataNotifyListBean)
            LiveDataBus.get().with("ROPE_DEVICE_STATE").postValue(dataNotifyListBean)
        }
    }

    /**
     * Maps each RopeSkipData sample onto a JumpRoprStraight so the connection-manager path shares
     * the same processing as the Bluetooth paths; isHavePower false marks it as a live reading
     * that target checks and track recording accept.
     */
    private val mRopeDataObserver = Observer<RopeSkipData> { ropeSkipData ->
        val straight = JumpRoprStraight()
        straight.isHavePower = false
        straight.allJumpCount = ropeSkipData.skipCount.toInt()
        straight.allTs = ropeSkipData.duration.toInt()
        straight.calories = ropeSkipData.calories.toInt()
        straight.hoistRope = ropeSkipData.interruptionCount.toInt()
        straight.speed = ropeSkipData.speed.toInt()
        waterCupDatas(straight)
    }
    override fun onBind(intent: Intent): IBinder? {
        TODO("Return the communication channel to the service.")
    }

    /**
     * Prepares the notification, the storage folder, the current role and its latest weight, then
     * subscribes to the connection manager; the two observers added here are removed in onDestroy.
     */
    override fun onCreate() {
        super.onCreate()
        LogUtil.i(TAG, "++onCreate++")

        // The channel is created before the notification is built, because from Android O on a
        // notification posted to a missing channel is not shown. Any exception is only printed,
        // and the service keeps running without foreground status.
        try {
            createNotificationChannel()
            val notification: Notification = NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle("okok服务运行中")
                    .setContentText("正在执行长时间运行的操作")
                    .setSmallIcon(R.mipmap.icon)
                    .build()
            startForeground(1, notification)
        } catch ( e :Exception){
            e.printStackTrace()
        }

        // Makes sure the rope folder exists before any track file or zip is written to it.
        SDUtils.isFolderExists(filePath)
        porintDatas = mutableListOf()
        roleInfo = Account.getInstance(this).roleInfo
        // Latest weight record for the role; its weight seeds SpeedCaloryAlgorithm on every start,
        // and a missing record makes the algorithm start from 0f.
        curWeight = WeightDataDB.getInstance(this)?.findLastRoleDataByRoleId(roleInfo)

        val ropeManager = RopeConnectionManager.getInstance(this)
        ropeManager.observeConnections(mConnectionObserver)
        ropeManager.observeRopeSkipData(mRopeDataObserver)
    }

    /**
     * Plays a raw resource only when the voice setting in Account is on and the id differs from
     * the last one played; the same id twice in a row plays once.
     */
    private fun PalyVoice(path: Int) {
        val jumpProVioce = Account.getInstance(this).jumpProVioce
        if (path != lastVoiceId && jumpProVioce) {
            mediaPlayer = MediaPlayer.create(this, path)
            mediaPlayer?.start()
            lastVoiceId = path
        }

    }

    private val CHANNEL_ID = "com.solbevio.btcontrol.JUMP_ROPE_SERVICE_CHANNEL_ID"

    /**
     * NotificationChannel exists only from API 26, so older devices skip this and the builder's
     * channel id has no effect there.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                    CHANNEL_ID,
                    "前台服务通道",
                    NotificationManager.IMPORTANCE_DEFAULT
            )
            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(serviceChannel)
        }
    }

    companion object {
        /**
         * Wraps the Control value in a Bundle nested under JUMP_BUNDLE_KEY; onStartCommand reads
         * it back from the same two keys.
         */
        fun startJumpService(context: Context, type: Control) {
            val jumpService = Intent(context, JumpRopeService::class.java)
            val bundle = Bundle()
            bundle.putSerializable(JUMP_ACTION_KEY, type)
            jumpService.putExtra(JUMP_BUNDLE_KEY, bundle)
            context.startService(jumpService)
        }


        /**
         * Same as the overload above but also stores the mode target (seconds, jumps or calories)
         * under JUMP_ACTION_TIME_COUNT_KEY.
         */
        fun startJumpService(context: Context, type: Control, tager: Int) {
            val jumpService = Intent(context, JumpRopeService::class.java)
            val bundle = Bundle()
            bundle.putSerializable(JUMP_ACTION_KEY, type)
            bundle.putInt(JUMP_ACTION_TIME_COUNT_KEY, tager)
            jumpService.putExtra(JUMP_BUNDLE_KEY, bundle)
            context.startService(jumpService)
        }

        var ACTIVITY_CONTEXT: FragmentActivity? = null

        val JUMP_BUNDLE_KEY = "JUMP_BUNDLE_KEY"
        val JUMP_ACTION_KEY = "JUMP_ACTION_KEY"
        val JUMP_ACTION_TIME_COUNT_KEY = "JUMP_ACTION_TIME_COUNT_KEY"
        val filePath = FileUtil.PATH_ROPE
    }

    /**
     * Dispatches on the Control value in the nested bundle. A null intent, or one without the
     * bundle, matches no branch and only returns START_STICKY. Every start branch resets the file
     * stamp, start time, milestone counter and calorie algorithm before it sends the start
     * command.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtil.i(TAG, "++onStartCommand++")
        val conBundle = intent?.getBundleExtra(JUMP_BUNDLE_KEY)
        val control = conBundle?.getSerializable(JUMP_ACTION_KEY)

        LogUtil.i(TAG, "++onStartCommand++control:$control")
        if (control == Control.CONNECT_DEVICE) {
            toConnect()
        } else if (control == Control.DISCONNECT_DEVICE) {
            disConnect()
        } else if (control == Control.BLE_STATUS_CHANGE) {
            setBlueToothState()
        } else if (control == Control.START_FREE_JUMP_PROPE) {
            // Free mode has no target; curType -1 makes waterCupDatas skip target checks.
            curType = -1
            fileName = System.currentTimeMillis()
            startTime = TimeUtil.getCurDateAndTime()
            lastRopeCount = 0
            mSpeedCaloryAlgorithm.reset(curWeight?.weight ?: 0f)
            toStartFreeJumpPrope()
        } else if (control == Control.START_TIME_JUMP_PROPE) {
            curType = 0
            // When the target key is missing, getInt returns 0, so the session stops on the first
            // live reading whose allTs is 0 or more.
            curTagert = conBundle?.getInt(JUMP_ACTION_TIME_COUNT_KEY)!!
            fileName = System.currentTimeMillis()
            startTime = TimeUtil.getCurDateAndTime()
            lastRopeCount = 0
            mSpeedCaloryAlgorithm.reset(curWeight?.weight ?: 0f)
            toStartTimeJumpPrope(curTagert)



        } else if (control == Control.START_COUNT_JUMP_PROPE) {
            curType = 1
            curTagert = conBundle?.getInt(JUMP_ACTION_TIME_COUNT_KEY)!!
            fileName = System.currentTimeMillis()
            startTime = TimeUtil.getCurDateAndTime()
            lastRopeCount = 0
            mSpeedCaloryAlgorithm.reset(curWeight?.weight ?: 0f)
            toStartCountJumpPrope(curTagert)


        } else if (control == Control.START_CALORY_JUMP_PROPE) {
            // Calorie mode starts the device in free mode; the target is checked by the service
            // against reported calories, and a missing target becomes 0.
            var curTarget = conBundle?.getInt(JUMP_ACTION_TIME_COUNT_KEY)
            curType = 2
            fileName = System.currentTimeMillis()
            startTime = TimeUtil.getCurDateAndTime()
            lastRopeCount = 0
            curTagert = curTarget?:0
            mSpeedCaloryAlgorithm.reset(curWeight?.weight ?: 0f)
            toStartFreeJumpPrope()

        } else if (control == Control.PAUSE) {
            toPause()
            PlayVoiceUtil.playStart(VoiceSource.Sport_Pause)

        } else if (control == Control.RESUME) {
            toResume()
            PlayVoiceUtil.playStart(VoiceSource.Sport_Resume)

        } else if (control == Control.STOP) {
            toStop(true)
            PlayVoiceUtil.playStart(VoiceSource.Sport_Stop)

        } else if (control == Control.RESET) {
            toReset()
        }

        // START_STICKY asks the system to recreate the service after it is killed, in which case
        // onStartCommand gets a null intent and does nothing.
        return START_STICKY
    }

    /**
     * Clears the session totals and track buffer after a result has been handled; curType,
     * curTagert and lastRopeCount are left as they are and are set again by the next start.
     */
    private fun toReset() {
        startTime = ""
        allDuratio = 0
        allCalorie = 0
        allNum = 0
        maxOnceNum = 0
        allPauseTimes = 0
        porintDatas = mutableListOf()
        fileName = 0L
        lastTime = 0
        lastVoiceId = 0
        isStop = false
    }

    /**
     * Starts a count-target session. The connection-manager path receives the target as a Long
     * with 60f; the marker-name path writes a device-addressed action; the queue path adds one
     * task and runs it. If no characteristic util exists, nothing is sent and the session state
     * still changes.
     */
    private fun toStartCountJumpPrope(toInt: Int) {
        isStop = false
        isToDisConnect = false
        if (mBoundRopeEntity != null && RopeDataEngine.getInstance(this).isBoundDeviceApplayConnectionV2(mBoundRopeEntity)) {
            RopeConnectionManager.getInstance(this).startRope(RopeMode.Count, toInt.toLong(), 60f)
            return
        }
        // The outer condition already guarantees jumpProDevice is not null, so the inner check
        // always passes; a null name would throw at the !!.
        if (jumpProDevice != null && jumpProDevice?.name!!.contains("CS-Rope-M")) { // CS-Rope-M rope
            if (jumpProDevice != null) {
                val startCountJumpPrope = SyncJumpRopeCmd.getPropeAction(2, toInt, BytesUtil.createDevicesNos(jumpProDevice?.mac))
                CsBtUtil_v11.getInstance().writerCharacteristic2(startCountJumpPrope, object : CsBtUtil_v11.AsynBLETaskCallback {
                    override fun success(value: Any?) {
                        LogUtil.i(TAG, "计数跳绳下发成功")
                    }

                    override fun failed() {
                        LogUtil.i(TAG, "计数跳绳下发失败")
                    }

                })
            }
            return
        }
        // Queue path: addTask then doTask; the command is only sent when doTask runs.
        val util = CsBtUtil_v11.getInstance().getmCharacteristicUtil()
        if (util != null) {
            val startCountJumpPrope = SyncJumpRopeCmd.getStartCountJumpPrope(toInt)
            util.addTask(TaskData(CsBtUtil_v11.Synchronization_Task_Key.CSDownData, startCountJumpPrope))
            util.doTask()
        }
    }

    /**
     * Same three-path dispatch as toStartCountJumpPrope, with RopeMode.Time and a different action
     * code; the target is in whatever unit allTs is compared in within waterCupDatas.
     */
    private fun toStartTimeJumpPrope(toInt: Int) {
        isStop = false
        isToDisConnect = false
        if (mBoundRopeEntity != null && RopeDataEngine.getInstance(this).isBoundDeviceApplayConnectionV2(mBoundRopeEntity)) {
            RopeConnectionManager.getInstance(this).startRope(RopeMode.Time, toInt.toLong(), 60f)
            return
        }
        if (jumpProDevice != null && jumpProDevice?.name!!.contains("CS-Rope-M")) { // CS-Rope-M rope
            if (jumpProDevice != null) {
                val startTimeJumpPrope = SyncJumpRopeCmd.getPropeAction(1, toInt, BytesUtil.createDevicesNos(jumpProDevice?.mac))
                CsBtUtil_v11.getInstance().writerCharacteristic2(startTimeJumpPrope, object : CsBtUtil_v11.AsynBLETaskCallback {
                    override fun success(value: Any?) {
                        LogUtil.i(TAG, "计时跳绳下发成功")
                    }

                    override fun failed() {
                        LogUtil.i(TAG, "计时跳绳下发失败")
                    }

                })
            }
            return
        }
        val util = CsBtUtil_v11.getInstance().getmCharacteristicUtil()
        if (util != null) {
            val startTimeJumpPrope = SyncJumpRopeCmd.getStartTimeJumpPrope(toInt)
            util.addTask(TaskData(CsBtUtil_v11.Synchronization_Task_Key.CSDownData, startTimeJumpPrope))
            util.doTask()
        }
    }

    /**
     * Uploads first and then sends the stop command. isfree is only logged. Called from STOP and
     * from target checks, which first set isStop so one session triggers one stop.
     */
    private fun toStop(isfree: Boolean) {
        // Must be set before any disconnect caused by stopping reaches bluetoothStateChange, or
        // that callback would call toUpLoadData again.
        isToDisConnect = true
        LogUtil.i(TAG, "toStop:$isfree")
        toUpLoadData()
        if (mBoundRopeEntity != null && RopeDataEngine.getInstance(this).isBoundDeviceApplayConnectionV2(mBoundRopeEntity)) {
            RopeConnectionManager.getInstance(this).stopRope()
            return
        }
        if (jumpProDevice != null && jumpProDevice?.name!!.contains("CS-Rope-M")) { // CS-Rope-M rope
            if (jumpProDevice != null) {
                val startFreeJumpPrope = SyncJumpRopeCmd.getPropeAction(5, 0, BytesUtil.createDevicesNos(jumpProDevice?.mac))
                CsBtUtil_v11.getInstance().writerCharacteristic2(startFreeJumpPrope, object : CsBtUtil_v11.AsynBLETaskCallback {
                    override fun success(value: Any?) {
                        LogUtil.i(TAG, "停止跳绳下发成功")
                    }

                    override fun failed() {
                        LogUtil.i(TAG, "停止跳绳下发失败")
                    }

                })
            }
            return
        }
        val util = CsBtUtil_v11.getInstance().getmCharacteristicUtil()
        if (util != null) {
            val startFreeJumpPrope = SyncJumpRopeCmd.getStop()
            util.addTask(TaskData(CsBtUtil_v11.Synchronization_Task_Key.CSDownData, startFreeJumpPrope))
            util.doTask()
        }
    }

    /**
     * Ends a session record. Fewer than 10 jumps: nothing is saved and a result with a null entity
     * is posted. Otherwise the remaining points are written, the .txt is zipped, the record is
     * saved locally and then either uploaded or reported as stored only locally.
     */
    private fun toUpLoadData() {
        LogUtil.i(TAG, "toUpLoadData:$allNum")
        if (allNum < 10) {
            sendHanveUnBind(null, false)
            return
        }
        // Flushes the buffered points into the .txt file named by fileName before it is zipped; a
        // non-null porintDatas is expected here.
        if (porintDatas?.size!! > 0) {
            PorintUtil.writeData(porintDatas, filePath, fileName)
        }
        var out: OutputStream? = null
        try {
            // If the zip cannot be opened, a null-entity result is posted and no local record is
            // created.
            out = FileOutputStream(File(filePath+fileName+".zip"))
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            sendHanveUnBind(null, false)
            return
        }
        // The zip is named after the same fileName stamp as the .txt, so filePath+123+".txt" goes
        // into filePath+123+".zip".
        ZipUtils.toZip(filePath + fileName + ".txt", out, false)
        //上传轨迹文件别名，即包含日期id的文件名
        val fileTrackKey = (roleInfo?.id).toString() + WOKER_APCE + fileName + ".zip"
        val curDateAndTime = TimeUtil.getCurDateAndTime()
        val ropeEntity = getRopeEntity(fileTrackKey, curDateAndTime)
        saveLocal(ropeEntity)
        // Offline, the result is posted with isToLocalSave true; online, the result is posted
        // later by whichever upload step ends the chain.
        if (NetWorkUtil.isNetworkConnected(this)) {
            getRunCloud(fileName, ropeEntity)
        } else {
            sendHanveUnBind(ropeEntity, true)
        }
    }

    /**
     * First step of the upload chain: asks the server for an upload token for the same key form
     * used in toUpLoadData. A failure ends the chain with a result that keeps only the local
     * record.
     */
    private fun getRunCloud(fileStamp: Long, ropeEntity: RopeEntity) {
        HttpsHelper.getInstance(this).getRunCloudToken(roleInfo!!.id.toString() + WOKER_APCE + fileStamp + ".zip", object : HttpsEngine.HttpsCallback<Any> {
            override fun onSuccess(t: Any?) {
                uplodeRunCloud(filePath + fileStamp + ".zip", t.toString(), roleInfo!!, "" + fileStamp, ropeEntity)
            }

            override fun onFailure(msg: String, code: Int) {
                LogUtil.i(TAG, "+++onFailure+msg+$msg++code++$code")
                sendHanveUnBind(ropeEntity, false)
            }

        })
    }

    /**
     * Uploads the zip to Qiniu under the given key and token; the parameters shadow the filePath
     * and fileName fields. Only a response whose info.isOK is true goes on to send the record
     * itself.
     */
    private fun uplodeRunCloud(filePath: String, token: String, roleInfo: RoleInfo, fileName: String, ropeEntity: RopeEntity) {
        val uploadManager = UploadManager(HttpsEngine.qiniuConfig())
        uploadManager.put(filePath, roleInfo.id.toString() + WOKER_APCE + fileName + ".zip", token, { key, info, response ->
            if (info.isOK) {
                uploadTrajectory(ropeEntity, false)
            } else {
                LogUtil.i(TAG, "Upload Fail")
                sendHanveUnBind(ropeEntity, false)
            }
            LogUtil.i(TAG, "$key,\r\n $info,\r\n $response")
        }, null)
    }

    /**
     * Sends the record to the server. On success the returned ids are written back to the local
     * row and the local zip is deleted. isHistory marks records rebuilt from device history, for
     * which no per-record result event is posted.
     */
    private fun uploadTrajectory(ropeEntity: RopeEntity, isHistory: Boolean) {
        HttpsHelper.getInstance(this).uploadRopes(ropeEntity, object : HttpsEngine.HttpsCallback<Any> {
            override fun onSuccess(t: Any?) {
                LogUtil.i(TAG, "++服务器+onSuccess+$t")
                val putBase = JsonMapper.fromJson<Array<PutBase>>(t, Array<PutBase>::class.java)
                // Each element overwrites the id, so the last element wins; with returned ids 7
                // then 9, the entity ends up with id 9.
                for (i in putBase.indices) {
                    ropeEntity.id = putBase[i].id.toLong()
                }
                updateLocal(ropeEntity)
                //删除本地轨迹文件
                if (!TextUtils.isEmpty(ropeEntity.file)) {
                    FileUtil.deletebyFileName(File(filePath + ropeEntity.file.substringAfterLast("/")))
                }
                if (!isHistory) {
                    sendHanveUnBind(ropeEntity, false)
                }
            }

            override fun onFailure(msg: String, code: Int) {
                LogUtil.i(TAG, "++服务器+onFailure+$msg")
                if (!isHistory) {
                    sendHanveUnBind(ropeEntity, false)
                }
            }

        })
    }

    /**
     * Posts the session result on WATER_CUP_TYPE_ADD_UPDATE_ACTION; ropeEntity is null when no
     * record was made and isToLocalSave is true only for the offline case.
     */
    private fun sendHanveUnBind(ropeEntity: RopeEntity?, isToLocalSave: Boolean) {
        val dataNotifyListBean = EventMsgBean(EventMsgBean.EVENT_TYPE.JUMP_DATA_RESULT, EventMsgBean.JumpDataResult(isToLocalSave, ropeEntity))
        LogUtil.i("RopeTrace","跳绳服务发送数据")
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(dataNotifyListBean)
    }

    private fun updateLocal(ropeEntity: RopeEntity) {
        RopeDB.getInstance(this).modify(ropeEntity)
    }

    private fun saveLocal(ropeEntity: RopeEntity) {
        RopeDB.getInstance(this).create(ropeEntity)
    }

    /**
     * Builds the record from the current session fields; roleInfo must be set or the !! throws.
     */
    private fun getRopeEntity(key: String, endTime: String): RopeEntity {
        val ropeEntity = RopeEntity()
        ropeEntity.mtype = "rope"
        ropeEntity.account_id = roleInfo?.account_id!!
        ropeEntity.role_id = roleInfo?.id!!
        // Stored type is curType shifted by one: free gives 0, time 1, count 2, calorie 3.
        ropeEntity.type = curType + 1
        ropeEntity.start_time = startTime
        ropeEntity.end_time = endTime
        ropeEntity.file = key
        ropeEntity.file_ver = 1
        ropeEntity.duration = allDuratio
        ropeEntity.num = allNum
        ropeEntity.max_once_num = maxOnceNum
        ropeEntity.pause_times = allPauseTimes
        ropeEntity.calorie = allCalorie
        // id stays 0 until uploadTrajectory copies in the id returned by the server.
        ropeEntity.id = 0
        return ropeEntity
    }


    private fun toResume() {
        if (mBoundRopeEntity != null && RopeDataEngine.getInstance(this).isBoundDeviceApplayConnectionV2(mBoundRopeEntity)) {
            RopeConnectionManager.getInstance(this).ropeResume()
            return
        }
        if (jumpProDevice != null && jumpProDevice?.name!!.contains("CS-Rope-M")) { // CS-Rope-M rope
            if (jumpProDevice != null) {
                val startFreeJumpPrope = SyncJumpRopeCmd.getPropeAction(4, 0, BytesUtil.createDevicesNos(jumpProDevice?.mac))
                CsBtUtil_v11.getInstance().writerCharacteristic2(startFreeJumpPrope, object : CsBtUtil_v11.AsynBLETaskCallback {
                    override fun success(value: Any?) {
                        LogUtil.i(TAG, "恢复跳绳下发成功")
                    }

                    override fun failed() {
                        LogUtil.i(TAG, "恢复跳绳下发失败")
                    }

                })
            }
            return
        }
        val util = CsBtUtil_v11.getInstance().getmCharacteristicUtil()
        if (util != null) {
            val startFreeJumpPrope = SyncJumpRopeCmd.getResume()
            util.addTask(TaskData(CsBtUtil_v11.Synchronization_Task_Key.CSDownData, startFreeJumpPrope))
            util.doTask()
        }
    }

    private fun toPause() {
        if (mBoundRopeEntity != null && RopeDataEngine.getInstance(this).isBoundDeviceApplayConnectionV2(mBoundRopeEntity)) {
            RopeConnectionManager.getInstance(this).ropePause()
            return
        }
        if (jumpProDevice != null && jumpProDevice?.name!!.contains("CS-Rope-M")) { // CS-Rope-M rope
            if (jumpProDevice != null) {
                val startFreeJumpPrope = SyncJumpRopeCmd.getPropeAction(3, 0, BytesUtil.createDevicesNos(jumpProDevice?.mac))
                CsBtUtil_v11.getInstance().writerCharacteristic2(startFreeJumpPrope, object : CsBtUtil_v11.AsynBLETaskCallback {
                    override fun success(value: Any?) {
                        LogUtil.i(TAG, "暂停跳绳下发成功")
                    }

                    override fun failed() {
                        LogUtil.i(TAG, "暂停跳绳下发失败")
                    }

                })
            }
            return
        }
        val util = CsBtUtil_v11.getInstance().getmCharacteristicUtil()
        if (util != null) {
            val startFreeJumpPrope = SyncJumpRopeCmd.getPause()
            util.addTask(TaskData(CsBtUtil_v11.Synchronization_Task_Key.CSDownData, startFreeJumpPrope))
            util.doTask()
        }
    }

    private fun toStartFreeJumpPrope() {
        isStop = false
        isToDisConnect = false
        if (mBoundRopeEntity != null && RopeDataEngine.getInstance(this).isBoundDeviceApplayConnectionV2(mBoundRopeEntity)) {
            RopeConnectionManager.getInstance(this).startRope(RopeMode.Free, (60L), 60f)
            return
        }
        if (jumpProDevice != null && jumpProDevice?.name!!.contains("CS-Rope-M")) { // CS-Rope-M rope
            if (jumpProDevice != null) {
                val startFreeJumpPrope = SyncJumpRopeCmd.getPropeAction(0, 0, BytesUtil.createDevicesNos(jumpProDevice?.mac))
                CsBtUtil_v11.getInstance().writerCharacteristic2(startFreeJumpPrope, object : CsBtUtil_v11.AsynBLETaskCallback {
                    override fun success(value: Any?) {
                        LogUtil.i(TAG, "自由跳绳下发成功")
                    }

                    override fun failed() {
                        LogUtil.i(TAG, "自由跳绳下发失败")
                    }

                })
            }
            return
        }
        val util = CsBtUtil_v11.getInstance().getmCharacteristicUtil()
        if (util != null) {
            val startFreeJumpPrope = SyncJumpRopeCmd.getStartFreeJumpPrope()
            util.addTask(TaskData(CsBtUtil_v11.Synchronization_Task_Key.CSDownData, startFreeJumpPrope))
            util.doTask()
        }
    }

    /**
     * For the connection-manager path, only the bound mac is disconnected. Otherwise the legacy
     * engine stops scanning and reconnecting, closes BLE, drops its receiver and listener, and the
     * power timer is cancelled. Every call on the engine is null-safe, so calling this before
     * toConnect does nothing there.
     */
    private fun disConnect() {
        if (RopeDataEngine.getInstance(this).isBoundDeviceApplayConnectionV2(mBoundRopeEntity)) {
            RopeConnectionManager.getInstance(this).disconnect(mBoundRopeEntity?.mac)
            return
        }
        waterCupEngine?.stopSearch()
        waterCupEngine?.setBound(false)
        waterCupEngine?.setIsReconect(false)
        waterCupEngine?.stopAutoConnect()
        waterCupEngine?.forceCloseBLE()
        waterCupEngine?.unregisterReceiver(this)
        waterCupEngine?.setOnWaterCupEventListener(null)
        stopTime()
    }

    /**
     * Loads the bound rope for the main role. Connection-manager ropes connect through
     * RopeConnectionManager, whose observer reports the state. Otherwise a new WaterCupEngine is
     * created with this service as listener, set to bound and auto-reconnect, and
     * setBlueToothState decides whether to connect.
     */
    private fun toConnect() {
        mBoundRopeEntity = RopeDataEngine.getInstance(this).getBoundRope(Account.getInstance(applicationContext).mainRoleInfo)
        LogUtil.i(TAG, "boundEntity : $mBoundRopeEntity")
        if (RopeDataEngine.getInstance(this).isBoundDeviceApplayConnectionV2(mBoundRopeEntity)) {
            RopeConnectionManager.getInstance(this).connect(mBoundRopeEntity)
            return
        }
        waterCupEngine = WaterCupEngine(this)
        waterCupEngine?.registerReceiver(this)
        waterCupEngine?.setOnWaterCupEventListener(this)
        waterCupEngine?.setBound(true)
        waterCupEngine?.setIsReconect(true)
        setBlueToothState()
    }

    /**
     * Needs waterCupEngine from toConnect; the !! throws if BLE_STATUS_CHANGE arrives first. Posts
     * a BLE_STATUS event and connects only when both Bluetooth and location services are on.
     */
    private fun setBlueToothState() {
        val bluetoothEnable = waterCupEngine!!.isBluetoothEnable
        val locServiceEnable = LocationUtil.isLocServiceEnable(this)
        if (!bluetoothEnable || !locServiceEnable) {
            // When both are off, the location message wins: Bluetooth off with location on gives
            // jump_str56, location off gives jump_str54 whatever the Bluetooth state.
            val bleTip = if (!bluetoothEnable) getString(R.string.jump_str56) else ""
            val msg = if (!locServiceEnable) getString(R.string.jump_str54) else bleTip
            val dataNotifyListBean = EventMsgBean(EventMsgBean.EVENT_TYPE.BLE_STATUS, EventMsgBean.BleStatus(false, msg))
            LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(dataNotifyListBean)
        } else {
            val dataNotifyListBean = EventMsgBean(EventMsgBean.EVENT_TYPE.BLE_STATUS, EventMsgBean.BleStatus(true, ""))
            LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(dataNotifyListBean)
            // Device details come from JSON stored in Account; a missing value gives null here,
            // and connectDevice is then called with a null mac.
            jumpProDevice = Gson().fromJson(Account.getInstance(this).getJumpProDevice(), WaterDeviceBean::class.java)

            LogUtil.i(TAG, "++++链接++++")
            if (jumpProDevice == null || !RopeDataEngine.getInstance(this).isBoundDeviceApplayConnectionV2(jumpProDevice)) {
                waterCupEngine?.setScanParamBean(ScanParamBean(DeviceType.PROPER))
                waterCupEngine?.connectDevice(jumpProDevice?.mac, CsBtUtil_v11.Protocal_Type.JUMP_PRO)
            }
        }
    }

    /**
     * Tears down the connection, releases the last MediaPlayer, removes both observers added in
     * onCreate and leaves foreground, removing the notification.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtil.i(TAG, "++onDestroy++")
        disConnect()
        if (mediaPlayer != null) {
            mediaPlayer?.release()
            mediaPlayer = null
        }
        val ropeManager = RopeConnectionManager.getInstance(this)
        ropeManager.unobserveConnections(mConnectionObserver)
        ropeManager.unobserveRopeSkipData(mRopeDataObserver)
        stopForeground(true)
    }

    /**
     * Legacy-path link events; ignored when the stored device uses the connection manager. The
     * state values are compared as the engine reports them: 0, 1 and 10 recheck the adapter, 5
     * starts the connected flow, and 2 handles disconnect.
     */
    override fun bluetoothStateChange(bluetoothState: Int) {
        LogUtil.i(TAG, "蓝牙状态变化:" + bluetoothState)
        if (jumpProDevice == null || !RopeDataEngine.getInstance(this).isBoundDeviceApplayConnectionV2(jumpProDevice)) {
            // These states repeat the adapter and location check, which may start a new
            // connectDevice.
            if (bluetoothState == 0 || bluetoothState == 1 || bluetoothState == 10) {
                setBlueToothState()
            } else if (bluetoothState == 2 && !isToDisConnect) {
                PlayVoiceUtil.playStart(VoiceSource.Sport_Stop)
                toUpLoadData()
            } else if (bluetoothState == 5) {
                if (jumpProDevice != null && jumpProDevice?.name!!.contains("CS-Rope-M")) { // CS-Rope-M rope
                    try {
                        // Blocks the calling thread for 50 ms before the time sync is written on
                        // the marker-name path.
                        Thread.sleep(50)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    synscTime()
                } else {
                    val util = CsBtUtil_v11.getInstance().getmCharacteristicUtil()
                    if (util != null) {
                        val syncTime = SyncJumpRopeCmd.getSyncTime()
                        util.addTask(TaskData(CsBtUtil_v11.Synchronization_Task_Key.CSDownData, syncTime))
                        val history = SyncJumpRopeCmd.getHistory()
                        util.addTask(TaskData(CsBtUtil_v11.Synchronization_Task_Key.CSDownData, history))
                        util.doTask()
                    }
                }
                timing()
                val dataNotifyListBean = EventMsgBean(EventMsgBean.EVENT_TYPE.DEVICE_CONNECTED, null)
                LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(dataNotifyListBean)
                LiveDataBus.get().with("ROPE_DEVICE_STATE").postValue(dataNotifyListBean)
            }
            // Runs for state 2 whether or not an upload happened above, and stops the 5 s power
            // polling.
            if (bluetoothState == 2) {
                val dataNotifyListBean = EventMsgBean(EventMsgBean.EVENT_TYPE.DEVICE_DISCONNECTED, null)
                LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(dataNotifyListBean)
                LiveDataBus.get().with("ROPE_DEVICE_STATE").postValue(dataNotifyListBean)
                stopTime()
            }
        }
    }

    /**
     * Polls battery: a Timer thread fires every 5000 ms after a 1000 ms delay and posts message 1
     * to a main-looper Handler, so getPower runs on the main thread. stopTime runs first so that
     * repeated connections never leave two timers running.
     */
    private fun timing() {
        stopTime()
        timer = Timer()
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 1) {
                    getPower()
                }
            }
        }
        val timerTask = object : TimerTask() {
            override fun run() {
                mHandler?.sendEmptyMessage(1)
            }
        }
        task = timerTask
        timer?.schedule(timerTask, 1000, 5000)
    }

    /**
     * Requests a battery reading; the reply arrives through waterCupDatas as a reading with
     * isHavePower set.
     */
    private fun getPower() {
        if (jumpProDevice != null && jumpProDevice?.name!!.contains("CS-Rope-M")) {

            getLaisiPower()
        } else {
            val util = CsBtUtil_v11.getInstance().getmCharacteristicUtil()
            if (util != null) {
                val power = SyncJumpRopeCmd.getPower()
                util.addTask(TaskData(CsBtUtil_v11.Synchronization_Task_Key.CSDownData, power))
                util.doTask()
            }
        }
    }

    private fun getLaisiPower() {
        if (jumpProDevice != null) {
            val power = SyncJumpRopeCmd.getPower(BytesUtil.createDevicesNos(jumpProDevice?.mac))
            CsBtUtil_v11.getInstance().writerCharacteristic2(power, object : CsBtUtil_v11.AsynBLETaskCallback {
                override fun success(value: Any?) {
                    LogUtil.i(TAG, "获取电量下发成功")
                }

                override fun failed() {
                    LogUtil.i(TAG, "获取电量下发失败")
                }

            })
        }
    }

    /**
     * Cancels the polling timer; task and mHandler are kept, and a message already posted may
     * still run getPower once.
     */
    private fun stopTime() {
        if (timer != null) {
            timer?.cancel()
        }
        timer = null
    }

    private fun synscTime() {
        if (jumpProDevice != null) {
            val isStart = SyncJumpRopeCmd.syncTime(BytesUtil.createDevicesNos(jumpProDevice?.mac))
            CsBtUtil_v11.getInstance().writerCharacteristic2(isStart, object : CsBtUtil_v11.AsynBLETaskCallback {
                override fun success(value: Any?) {
                    LogUtil.i(TAG, "时间下发成功")
                }

                override fun failed() {
                    LogUtil.i(TAG, "时间下发失败")
                }

            })
        }
    }

    override fun broadcastWaterCupData(pEvp: CsDevice?) {
    }

    /**
     * Entry point for every reading. The cast throws for any StraightBean that is not a
     * JumpRoprStraight. Heartbeat packets are dropped, history packets are batched, and the rest
     * go through the live-session path.
     */
    override fun waterCupDatas(straightBean: StraightBean?) {
        val jumpRoprStraight = straightBean as JumpRoprStraight
        if (jumpRoprStraight.isHeartPkg) {
            return
        } else if (jumpRoprStraight.isHistory) {
            if (straightBeans == null) {
                straightBeans = mutableListOf()
            }
            straightBeans?.add(jumpRoprStraight)
            // On the last packet the device is told how many records were received, then each
            // record becomes its own saved and uploaded RopeEntity, the list is cleared and
            // list-refresh events are posted.
            if (jumpRoprStraight.isLast) {
                LogUtil.i(TAG, "++历史数据++$straightBeans")
                toStopSyncHistory(straightBeans?.size)
                straightBeans?.forEach {
                    var startTime2 = it.curTs.toString()
                    // Device times of 10 digits or fewer are read as seconds and padded to
                    // milliseconds, e.g. 1234567890 becomes "1234567890000" before parseTimes.
                    if (it.curTs.toString().length <= 10) {
                        startTime2 = it.curTs.toString() + "000"
                    }
                    LogUtil.i(TAG, "++转换后的时间++$startTime2")
                    startTime = TimeUtil.parseTimes(startTime2.toLong())
                    allDuratio = it.allTs
                    allNum = it.allJumpCount
                    maxOnceNum = it.jumppingRope
                    allPauseTimes = it.hoistRope
                    allCalorie = it.calories
                    // History records have no track file, so the key is empty and end_time equals
                    // the start time; type uses whatever curType is current.
                    val toRopeEntity = getRopeEntity("", startTime)
                    saveLocal(toRopeEntity)
                    uploadTrajectory(toRopeEntity, true)
                    // Session fields are zeroed after each record so values from one history entry
                    // never leak into the next or into a live session.
                    startTime = ""
                    allDuratio = 0
                    allCalorie = 0
                    allNum = 0
                    maxOnceNum = 0
                    allPauseTimes = 0
                }
                straightBeans?.clear()
                val dataNotifyListBean = EventMsgBean(EventMsgBean.EVENT_TYPE.HAND_ADD_WATER, null)
                LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(dataNotifyListBean)
                LiveDataBus.get().with("UPDATE_SPORT_LIST").postValue(null)
                return
            }
        } else {
            LogUtil.i(TAG, "jumpRoprStraight.isHavePower:" + jumpRoprStraight.isHavePower)
            LogUtil.i(TAG, "curType:$curType")
            LogUtil.i(TAG, "jumpRoprStraight:$jumpRoprStraight")

            // Speed and calories are computed before the continuous count, and both before
            // toRecodeData, so the stored totals and the posted reading carry the algorithm's
            // values.
            mSpeedCaloryAlgorithm.calSpeedAndColory(jumpRoprStraight)
            mSpeedCaloryAlgorithm.calContinusRopeCount(jumpRoprStraight)

            LogUtil.i(TAG, "jumpRoprStraight after algorithm:$jumpRoprStraight")

            toRecodeData(jumpRoprStraight)

            val count = jumpRoprStraight.allJumpCount
            if (Account.getInstance(this).jumpProVioce) {
                // A voice plays only when the count crosses into a new block of 50 since the
                // highest count seen. From 98 to 103, 103/50=2 beats 98/50=1, so the 100 clip
                // plays; a jump from 40 to 160 plays only the 150 clip.
                if (count / 50 > lastRopeCount / 50) {
                    when (count / 50) {
                        1 -> {
                            playSoundManager?.playRopeCount(50, VoiceSource.Come_on)
                        }
                        2 -> {
                            playSoundManager?.playRopeCount(100, VoiceSource.Great_1)
                        }
                        3 -> {
                            playSoundManager?.playRopeCount(150, VoiceSource.Very_good_1)
                        }
                        4 -> {
                            playSoundManager?.playRopeCount(200, VoiceSource.Great_2)
                        }
                        6 -> {
                            playSoundManager?.playRopeCount(300, VoiceSource.Good_job)
                        }
                        8 -> {
                            playSoundManager?.playRopeCount(400, VoiceSource.Very_good_2)
                        }
                        10 -> {
                            playSoundManager?.playRopeCount(500, VoiceSource.Great_3)
                        }
                        12 -> {
                            playSoundManager?.playRopeCount(600, VoiceSource.Great_4)
                        }
                        14 -> {
                            playSoundManager?.playRopeCount(700, VoiceSource.Great_5)
                        }
                        16 -> {
                            playSoundManager?.playRopeCount(800, VoiceSource.Great_6)
                        }
                        18 -> {
                            playSoundManager?.playRopeCount(900, VoiceSource.Excellent)
                        }
                        20 -> {
                            playSoundManager?.playRopeCount(1000, VoiceSource.Great_7)
                        }
                        else -> {
                            // Blocks without a named clip, such as 5 (250) or 22 (1100), announce
                            // the rounded count count/50*50 with no extra clip.
                            playSoundManager?.playRopeCount((count / 50 * 50), null)
                        }
                    }

                }

            }

            // Targets are checked only for timed, count and calorie sessions and only on live
            // readings, never on power-only readings. Once isStop is set, later readings cannot
            // trigger a second stop.
            if (curType != -1  && !jumpRoprStraight.isHavePower) {
                if (curType == 0) {
                    if (jumpRoprStraight.allTs >= curTagert && !isStop) {
                        isStop = true
                        toStop(false)
                    }
                } else if (curType == 1) {
                    LogUtil.i(TAG, "计数模式" + jumpRoprStraight.allJumpCount+"++++isStop:"+isStop)
                    if (jumpRoprStraight.allJumpCount >= curTagert && !isStop) {
                        isStop = true
                        toStop(false)
                    }
                } else {
                    LogUtil.i(TAG, "卡路里模式：" + jumpRoprStraight.calories+"++++isStop:"+isStop)

                    if (jumpRoprStraight.calories >= curTagert && !isStop) {
                        isStop = true
                        toStop(false)
                    }
                }
            }
            // Every live reading, power-only ones included, reaches the UI as JUMP_CUR_DATA after
            // the checks above.
            val dataNotifyListBean = EventMsgBean(EventMsgBean.EVENT_TYPE.JUMP_CUR_DATA, straightBean)
            LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(dataNotifyListBean)
            // lastRopeCount only rises, so a lower count reported later does not replay milestones
            // already passed.
            if (count > lastRopeCount) {
                lastRopeCount = count
            }

        }
    }


    override fun waterCupHistoryDatas(straightBeans: MutableList<StraightBean>?) {
    }

    /**
     * Estimates calories as jumps × weight × 0.00154, truncated: 1000 jumps at 60 kg gives 92.4,
     * returned as 92; without a weight record it returns 0.
     */
    private fun getCalorie(jumpCount: Int): Int {
        if (curWeight != null) {
            return (jumpCount * curWeight!!.weight * 0.00154f).toInt()
        }
        return 0
    }

    private fun toRecodeData(jumpRoprStraight: JumpRoprStraight) {
        setData(jumpRoprStraight)
    }

    /**
     * Copies a live reading into the session totals and the track buffer. Zero readings never
     * overwrite a total, and maxOnceNum keeps the largest streak seen.
     */
    private fun setData(jumpRoprStraight: JumpRoprStraight) {
        if (jumpRoprStraight.calories > 0) {
            allCalorie = jumpRoprStraight.calories
        }
        if (jumpRoprStraight.allTs > 0) {
            allDuratio = jumpRoprStraight.allTs
        }
        if (jumpRoprStraight.allJumpCount > 0) {
            allNum = jumpRoprStraight.allJumpCount
        }
        if (jumpRoprStraight.jumppingRope > maxOnceNum) {
            maxOnceNum = jumpRoprStraight.jumppingRope
        }
        if (jumpRoprStraight.hoistRope > 0) {
            allPauseTimes = jumpRoprStraight.hoistRope
        }
        // One track point per new second of a live reading: allTs 5, 5, 6 adds two points, and
        // power-only readings or allTs 0 add none.
        if (!jumpRoprStraight.isHavePower && lastTime != jumpRoprStraight.allTs && jumpRoprStraight.allTs > 0) {
            val cPoritnDataBean = PorintDataBean()
            cPoritnDataBean.duration = jumpRoprStraight.allTs
            cPoritnDataBean.totalSkip = jumpRoprStraight.allJumpCount
            cPoritnDataBean.instantaneousSpeed = jumpRoprStraight.speed
            cPoritnDataBean.currentContinueSkip = jumpRoprStraight.jumppingRope
            cPoritnDataBean.totalCalory = jumpRoprStraight.calories
            // Once the buffer holds 20 or more points it is passed to PorintUtil.writeData under
            // the session's fileName before the new point is appended.
            if (porintDatas?.size!! >= 20) {
                PorintUtil.writeData(porintDatas, filePath, fileName)
            }
            porintDatas?.add(cPoritnDataBean)
        }
        // Updated only for positive allTs, so a zero reading does not make the next second look
        // new.
        if (jumpRoprStraight.allTs > 0) {
            lastTime = jumpRoprStraight.allTs
        }
    }

    /**
     * Tells the device how many history records were received; only the queue path sends it, and
     * when no characteristic util exists nothing is sent. The size is non-null here because
     * waterCupDatas creates the list before adding to it.
     */
    private fun toStopSyncHistory(size: Int?) {
        val util = CsBtUtil_v11.getInstance().getmCharacteristicUtil()
        if (util != null) {
            val stopHistory = SyncJumpRopeCmd.getStopHistory(size!!)
            util.addTask(TaskData(CsBtUtil_v11.Synchronization_Task_Key.CSDownData, stopHistory))
            util.doTask()
        }
    }

}
