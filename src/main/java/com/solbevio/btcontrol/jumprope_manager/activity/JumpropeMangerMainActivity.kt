/*
 * Runs the jump rope home screen: it gets location permission, shows today's totals and the three
 * jump mode cards, and tracks the bound rope's state. Only a full grant in onCreate leads to
 * initData, which sets up all listeners, the event observer, the broadcast receiver and the first
 * device check. Commands go to JumpRopeService through the shared companion intent. Results come
 * back as LiveDataBus events, which drive the power, Bluetooth and totals views. The isConnect
 * flag ties this together: live data sets it, device reloads and Bluetooth or GPS loss clear it,
 * and toNextPage reads it before starting a jump mode.
 */
package com.solbevio.btcontrol.jumprope_manager.activity

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.jumprope_manager.Control
import com.solbevio.btcontrol.jumprope_manager.JumpDataUtil
import com.solbevio.btcontrol.jumprope_manager.JumpRopeService
import com.solbevio.btcontrol.jumprope_manager.JumpRopeViewModle
import com.solbevio.btcontrol.jumprope_manager.view.SetTrainMsgDilog
import com.solbevio.btcontrol.mine.DeviceActivity
import com.solbevio.btcontrol.watermanger.activity.WaterDeviceBindActivity
import com.solbevio.btcontrol.watermanger.activity.WaterHistoryActivity
import com.solbevio.btcontrol.watermanger.activity.WaterTrendActivity
import com.solbevio.btcontrol.watermanger.bean.DeviceStateBean
import com.solbevio.btcontrol.watermanger.bean.WaterCupTypeBean
import com.solbevio.btcontrol.watermanger.bean.WaterTipsBean
import com.solbevio.btcontrol.watermanger.bt.WaterCupEngine
import com.solbevio.btlib.jumprope.JumpRoprStraight
import com.solbevio.btlib.watercup.WaterCupStraight
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.manager.gpsmanager.GpsInterface
import com.solbevio.code.code.manager.gpsmanager.GpsManager
import com.solbevio.code.code.msgline.EventMsgBean
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.DecimalFormatUtils
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.MobClicKUtils
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.code.code.util.permistion.PermistionUtil
import com.solbevio.code.model.RoleInfo
import com.solbevio.code.model.sport.RopeEntity
import com.solbevio.code.model.watertips.WaterDeviceBean
import com.solbevio.code.view.activity.SimpleActivity
import com.solbevio.code.view.dialog.CommonDilog
import com.solbevio.code.view.dialog.CustomDialog
import com.solbevio.code.view.dialog.MorePopDilog
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionX

class JumpropeMangerMainActivity : SimpleActivity(), MorePopDilog.OnResultCallBack, View.OnClickListener,
    GpsInterface {

    /**
     * Callback from the MorePopDilog opened by the settings icon; typeNameRes is the string
     * resource of the chosen item, and each branch compares it against one resource id.
     */
    override fun onBack(typeNameRes: Int) {
        if (typeNameRes == R.string.settingDeviceInfo) {
            MobClicKUtils.calEvent(this, "ROPE_MAIN_PAGE_TO_DEVICE_MSG")
            val intent = Intent(
                this, DeviceActivity::class.java
            )
            // jumpProDevice is null when no rope is bound, so these extras can carry a null mac.
            intent.putExtra("devicename", jumpProDevice?.name+"智能跳绳")
            intent.putExtra("devicemac", jumpProDevice?.mac)
            intent.putExtra("mac", jumpProDevice?.mac)
            startActivity(intent)
        } else if (typeNameRes == R.string.settingDeviceUnbound) {
            MobClicKUtils.calEvent(this, "ROPE_MAIN_PAGE_DISBIND_DEVICE")
            //解绑
            val dilog = CommonDilog(this,
                getString(R.string.jump_str46),
                null,
                getString(R.string.water_str32),
                getString(R.string.jump_str47),
                ContextCompat.getColor(this, R.color.standard4),
                object : CommonDilog.OnClickListner {
                    override fun onSure() {
                        // Stores the JSON of null in place of the bound device, tells the service
                        // to disconnect, then re-reads the stored device so the screen shows the
                        // unbound state if that value parses back to null.
                        Account.getInstance(MyApplication.getContext()).setJumpProDevice(JsonMapper.toJson(null))
                        // context is assigned in onCreate, so it is set by the time this dialog
                        // can be shown.
                        startJumpService(context!!, Control.DISCONNECT_DEVICE)
                        toUpdateDevice()
                    }

                    override fun onCanle() {

                    }

                })
            dilog.showDialog()
        } else if (typeNameRes == R.string.jump_str59) {
            WaterDeviceBindActivity.toWaterDeviceBindActivity(this, JumpDataUtil.getBindBean())
        }
    }

    override fun onClick(v: View?) {
        // Each clicked view is matched by comparing it with the view looked up by id; both today
        // rows open the same history page.
        if (v == findViewById<TextView>(R.id.today_jump_two_ll)) {
            WaterHistoryActivity.toWaterHistoryActivity(this, JumpDataUtil.getTreadBean())
        } else if (v == findViewById<LinearLayout>(R.id.today_jump_ll)) {
            WaterHistoryActivity.toWaterHistoryActivity(this, JumpDataUtil.getTreadBean())
        } else if (v == findViewById<ImageView>(R.id.tendIcon)) {
            WaterTrendActivity.toWaterTrendActivity(this, JumpDataUtil.getTreadBean())
        } else if (v == findViewById<ImageView>(R.id.backIcon)) {
            finish()
        } else if (v == findViewById<TextView>(R.id.bind_jump_tv)) {
            WaterDeviceBindActivity.toWaterDeviceBindActivity(this, JumpDataUtil.getBindBean())
        } else if (v == findViewById<ImageView>(R.id.setIcon)) {
            MorePopDilog.startMorePopDilog(this, 12, 0F, this)
        } else if (v == findViewById<LinearLayout>(R.id.jump_tips_ll)) {
            // The three tips rows map to indices 0, 1 and 2 of lists, which initData fills before
            // these clicks can happen.
            JumpropeExplainOtherActivity.toWaterExplainOtherActivity(this, lists!![0])
        } else if (v == findViewById<LinearLayout>(R.id.jump_fat_ll)) {
            JumpropeExplainOtherActivity.toWaterExplainOtherActivity(this, lists!![1])
        } else if (v == findViewById<LinearLayout>(R.id.jump_offen_ll)) {
            JumpropeExplainOtherActivity.toWaterExplainOtherActivity(this, lists!![2])
        }  else if (v == findViewById<TextView>(R.id.bluetoothState_jump)) {
            // The warning text holds either the Bluetooth message or the GPS text set by
            // gpsSwitchState, so the text decides which setting to open. Request code 1 asks to
            // turn Bluetooth on and request code 0 opens location settings; onActivityResult
            // handles both.
            if (findViewById<TextView>(R.id.bluetoothState_jump).text == getString(R.string.jump_str56)) {
                //蓝牙开关打开
                var bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                // The enable request is only sent when the adapter is missing or turned off; if
                // Bluetooth is already on, the click does nothing.
                if (bluetoothAdapter == null || !bluetoothAdapter!!.isEnabled()) {
                    val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    startActivityForResult(enableBtIntent, 1)
                }
            }

            //gps
            else {
                //定位开关打开
                startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0)
            }
        }
    }

    private var waterAims = 0
    private var mainCupTypeList: List<WaterCupTypeBean>? = null
    private var mHandler: Handler? = null
    private var timerRunnable: Runnable? = null
    private var operatingAnim: Animation? = null
    private var waterSrcHeight = 0
    private var waterMidleHeight = 0
    private var curWaterTemp = 0f
    private var waterCupEngine: WaterCupEngine? = null
    private var deviceSatusBeans: MutableList<DeviceStateBean>? = null
    private var lists: List<WaterTipsBean>? = null
    private var jumpRopeViewModle: JumpRopeViewModle? = null
    private var index = 0
    private var lastWaterCupStraight: WaterCupStraight? = null
    private var waterCupStraights: List<WaterCupStraight>? = null

    /**
     * Location permissions requested in onCreate; nothing past the permission check runs unless
     * both are granted.
     */
    private val permissionListTmp = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    )

    private val TAG = "WaterMangerMainActivity"
    private var gpsManager: GpsManager? = null
    /**
     * context and activity both point to this activity and are set in onCreate; callbacks such as
     * the unbind dialog and the view model refresh use them.
     */
    private var context: Context? = null
    private var activity: Activity? = null
    private val REQUEST_WRITE_EXTERNAL_STORAGE = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jumprope_manger_layout)
        // Full screen layout, so the title bar is padded down by the status bar height to keep it
        // below the system icons.
        ScreenUtils.setScreenFullStyle(this, -1)
        findViewById<LinearLayout>(R.id.titleLayout)
            .setPadding(
                ViewUtil.dip2px(this, 15f),
                ScreenUtils.getStatusBarHeight(this),
                ViewUtil.dip2px(this, 15f),
                0
            )
        context = this
        activity = this
        // Gives the service a handle to this screen; onDestroy clears it only if it still points
        // here.
        JumpRopeService.ACTIVITY_CONTEXT = this
        findViewById<TextView>(R.id.water_title).setText(getString(R.string.jump_str4))
        jumpRopeViewModle = ViewModelProviders.of(this).get(JumpRopeViewModle::class.java)
        // initData, and with it every listener and observer on this screen, runs only from this
        // callback when all permissions are granted. On denial the screen shows a toast and
        // finishes. Permanently denied permissions go to a custom settings dialog, and the shared
        // motionLocation value is passed in and then reset.
        PermissionX.init(this)
            .permissions(*permissionListTmp)
            .onForwardToSettings { scope, deniedList ->
                val dialog = CustomDialog(this, "您需要手动开启以下权限，才能使用该功能", deniedList, false)
                dialog.motionLocation = PermistionUtil.motionLocation
                scope.showForwardToSettingsDialog(dialog)
                PermistionUtil.motionLocation = ""
            }
            .request { allGranted, grantedList1, deniedList ->
                LogUtil.i(TAG, "权限申请结果:" + allGranted + grantedList1)
                if (allGranted) {
                    initData()
                } else {
                    showToast(getString(com.solbevio.code.R.string.permissions_faile_str))
                    finish()
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes today's data each time the screen returns to the front; the view model is
        // created in onCreate, so it is set here.
        jumpRopeViewModle.let {
            it?.getTodyData(this)
        }
    }

    private fun initData() {
        deviceSatusBeans = java.util.ArrayList()
        findViewById<ImageView>(R.id.backIcon).setOnClickListener(this)
        findViewById<ImageView>(R.id.tendIcon).setOnClickListener(this)
        findViewById<TextView>(R.id.bind_jump_tv).setOnClickListener(this)
        findViewById<ImageView>(R.id.setIcon).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.today_jump_ll).setOnClickListener(this)
        findViewById<TextView>(R.id.today_jump_two_ll).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.jump_tips_ll).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.jump_fat_ll).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.jump_offen_ll).setOnClickListener(this)
        findViewById<TextView>(R.id.bluetoothState_jump).setOnClickListener(this)
        // The observer is tied to this activity's lifecycle. Every event on this channel is cast
        // to EventMsgBean, and its type decides which views change.
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").observe(this, object : Observer<Any?> {

            override fun onChanged(params: Any?) {
                params?.let {
                    val eventMsgBean: EventMsgBean = it as EventMsgBean
                    when (eventMsgBean.eventType) {
                        EventMsgBean.EVENT_TYPE.BIND_DEVICE -> {
                            // A bind elsewhere re-reads the stored device and starts a new
                            // connection attempt.
                            toUpdateDevice()
                        }
                        EventMsgBean.EVENT_TYPE.BLE_STATUS -> {
                            val isSuccess: EventMsgBean.BleStatus =
                                eventMsgBean.clazz as EventMsgBean.BleStatus
                            setBlueToothState(isSuccess.status, isSuccess.msg)
                        }
                        EventMsgBean.EVENT_TYPE.JUMP_CUR_DATA -> {
                            val waterCupStraight = eventMsgBean.clazz as JumpRoprStraight
                            // Live readings update the screen only when the packet reports power;
                            // other packets are ignored.
                            if (waterCupStraight.isHavePower) {
                                toUpdateCurData(waterCupStraight)
                            }
                        }
                        EventMsgBean.EVENT_TYPE.WATER_HISTORY_MAIN_DATA -> {
                            // Sums today's records. Example: entries with (num 100, duration 90,
                            // calorie 12.7) and (num 50, duration 30, calorie 5.9) give count 150,
                            // duration 120 shown as 120 / 60 = 2.0, and calories 12 + 5 = 17. Each
                            // calorie value is truncated before it is added, so fractions are
                            // dropped per entry.
                            val ropeEntitys: List<RopeEntity> = eventMsgBean.clazz as List<RopeEntity>
                            var calTs = 0
                            var calNum = 0
                            var calCal = 0
                            for (ropeEntity: RopeEntity in ropeEntitys) {
                                calNum += ropeEntity.num
                                calTs += ropeEntity.duration
                                calCal += ropeEntity.calorie.toInt()
                            }
                            findViewById<TextView>(R.id.jump_value_tv).text = "$calNum"
                            LogUtil.i(TAG, "allTs:$calTs")
                            findViewById<TextView>(R.id.time_jump_value_tv).text =
                                "" + DecimalFormatUtils.getOneFloat(calTs / 60f)
                            findViewById<TextView>(R.id.cal_jump_value_tv).text = "$calCal"
                        }
                        EventMsgBean.EVENT_TYPE.HAND_ADD_WATER -> {
                            // A manual add event reloads today's data the same way onResume does.
                            jumpRopeViewModle.let { it?.getTodyData(activity) }
                        }
                        else -> {
                        }
                    }
                }

            }

        })

        // Registers this activity as the GPS listener; gpsSwitchState then reports location on and
        // off, and onDestroy unregisters it.
        gpsManager = GpsManager()
        if (gpsManager != null) {
            gpsManager!!.registerGpsStatus(this, this)
        }
        // The tips data must have at least three entries, because indices 0 to 2 are read here and
        // again in onClick.
        lists = JumpDataUtil.getJumpButtomTipsDatas()
        findViewById<TextView>(R.id.tips_jump_main_tv).text = lists!![0].name
        findViewById<ImageView>(R.id.tips_jump_icon_tv).setImageResource(lists!![0].fuIcon)
        findViewById<TextView>(R.id.jump_fat_name_tv).text = lists!![1].name
        findViewById<ImageView>(R.id.jump_fat_icon_tv).setImageResource(lists!![1].fuIcon)
        findViewById<TextView>(R.id.jump_offen_name_tv).text = lists!![2].name
        findViewById<ImageView>(R.id.jump_offen_icon_tv).setImageResource(lists!![2].fuIcon)
        val roleInfo: RoleInfo = Account.getInstance(this).roleInfo
        // The greeting joins the time of day text with the current role's nickname.
        findViewById<TextView>(R.id.title_jump_tv).text = "${TimeUtil.getAmPmStr()}好,${roleInfo.nickname}"
        findViewById<TextView>(R.id.title_jump_tips_tv).text = JumpDataUtil.getMainTopTips(this)
        if (roleInfo.isMan(this)) {
            findViewById<ImageView>(R.id.empt_jump_iv).setImageResource(R.mipmap.jump_manager_man_icon)
        } else {
            findViewById<ImageView>(R.id.empt_jump_iv).setImageResource(R.mipmap.jump_manager_woman_icon)
        }
        operatingAnim =
            AnimationUtils.loadAnimation(this, R.anim.water_connect_auto_rotate_anim)
        // A linear interpolator keeps the connecting spinner turning at a constant speed, with no
        // easing at each loop.
        val lin = LinearInterpolator()
        if (operatingAnim != null) {
            operatingAnim!!.setInterpolator(lin)
        }
        // isRegister makes sure the receiver is registered only once, and onDestroy unregisters it
        // only when this ran.
        if (!isRegister) {
            isRegister = true
            val filter: IntentFilter = IntentFilter()
            filter.addAction("HISTORY_LIST_ACTION")
            registerReceiver(broadcastReceiver, filter)
        }
        // Cards are built before the device check, so the mode cards are present whether or not a
        // rope is bound.
        toUpdateCardUI()
        toUpdateDevice()
    }

    /**
     * Set true only by live rope data; cleared by device reloads and by Bluetooth or GPS loss.
     * toNextPage uses it to allow or block starting a jump.
     */
    private var isConnect = true
    /**
     * Receiving a live packet counts as proof of connection: the bind and connecting views are
     * hidden and the battery level is shown.
     */
    private fun toUpdateCurData(waterCupStraight: JumpRoprStraight?) {
        LogUtil.i(TAG, "waterCupData:实时数据")
        isConnect = true
        findViewById<TextView>(R.id.bind_jump_tv).visibility = View.GONE
        findViewById<LinearLayout>(R.id.connecting_jump_ll).visibility = View.GONE
        findViewById<TextView>(R.id.power_jump_tv).visibility = View.VISIBLE
        // power is dereferenced with !!, so a packet with a null power throws here.
        findViewById<TextView>(R.id.power_jump_tv).text =
            DecimalFormatUtils.getZero(waterCupStraight?.power!!).toString() + "%"
        //电量分三档显示
        if (waterCupStraight.power!! >= 0 && waterCupStraight.power!! < 100f / 3) {
            ViewUtil.setViewDrawable(
                this,
                findViewById<TextView>(R.id.power_jump_tv),
                R.mipmap.water_manger_page_power_small_icon,
                0
            )
        } else if (waterCupStraight.power!! >= 100f / 3 && waterCupStraight.power!! < 100f * 2 / 3) {
            ViewUtil.setViewDrawable(
                this,
                findViewById<TextView>(R.id.power_jump_tv),
                R.mipmap.water_manger_page_power_half_icon,
                0
            )
        } else {
            ViewUtil.setViewDrawable(
                this,
                findViewById<TextView>(R.id.power_jump_tv),
                R.mipmap.water_manger_page_power_full_icon,
                0
            )
        }
    }

    /**
     * Parsed from the account's stored JSON on each toUpdateDevice call; null means no rope is
     * bound.
     */
    private var jumpProDevice: WaterDeviceBean? = null
    /**
     * Resets isConnect first, so jump modes stay blocked until the service sends live data again.
     * With no bound device it shows the bind button and stops the spinner. With one, it shows the
     * spinner and asks the service to connect.
     */
    private fun toUpdateDevice() {
        isConnect = false
        var gson = Gson()
        jumpProDevice =
            gson.fromJson<WaterDeviceBean>(
                Account.getInstance(this).getJumpProDevice(),
                WaterDeviceBean::class.java
            )
        if (jumpProDevice == null) {
            findViewById<TextView>(R.id.bind_jump_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.power_jump_tv).visibility = View.GONE
            findViewById<LinearLayout>(R.id.connecting_jump_ll).visibility = View.GONE
            stopAnim()
        } else {
            findViewById<TextView>(R.id.bind_jump_tv).visibility = View.GONE
            findViewById<TextView>(R.id.power_jump_tv).visibility = View.GONE
            findViewById<LinearLayout>(R.id.connecting_jump_ll).visibility = View.VISIBLE
            startAnim()
            startJumpService(this, Control.CONNECT_DEVICE)
        }
    }

    private fun stopAnim() {
        findViewById<ImageView>(R.id.device_connect_jump_iv).clearAnimation()
    }

    private fun startAnim() {
        if (operatingAnim != null) {
            findViewById<ImageView>(R.id.device_connect_jump_iv).startAnimation(operatingAnim)
        } else {
            findViewById<ImageView>(R.id.device_connect_jump_iv).setAnimation(operatingAnim)
            findViewById<ImageView>(R.id.device_connect_jump_iv).startAnimation(operatingAnim)
        }

    }

    /**
     * Request codes 0 and 1 come from the location settings and Bluetooth enable requests in
     * onClick; whatever the result, the service is asked to recheck the Bluetooth status.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 || requestCode == 1) {
            startJumpService(this, Control.BLE_STATUS_CHANGE)
        }
    }

    private var isRegister = false

    /**
     * Shared by Bluetooth status events and GPS state changes. A false status shows msg as a
     * tappable warning and blocks jump modes. A true status only hides the warning and leaves
     * isConnect unchanged, so only live data can set it back to true.
     */
    private fun setBlueToothState(status: Boolean, msg: String?) {
        if (!status) {
            findViewById<TextView>(R.id.bluetoothState_jump).visibility = View.VISIBLE
            findViewById<TextView>(R.id.bluetoothState_jump).text = msg
            isConnect = false
        } else {
            findViewById<TextView>(R.id.bluetoothState_jump).visibility = View.GONE
        }
    }

    /**
     * The three cards use the same child ids, so each child is found inside its own card. The list
     * must hold at least three items in the order free, time and count.
     */
    private fun initDeviceList(list: List<DeviceStateBean>?) {
        val freeJump_title = findViewById<View>(R.id.free_ll).findViewById<TextView>(R.id.jump_main_Title)
        val freeJump_subHead = findViewById<View>(R.id.free_ll).findViewById<TextView>(R.id.jump_subtitle)
        val freeJump_state = findViewById<View>(R.id.free_ll).findViewById<ImageView>(R.id.jump_state)
        val timeJump_title = findViewById<View>(R.id.time_ll).findViewById<TextView>(R.id.jump_main_Title)
        val timeJump_subHead = findViewById<View>(R.id.time_ll).findViewById<TextView>(R.id.jump_subtitle)
        val timeJump_state = findViewById<View>(R.id.time_ll).findViewById<ImageView>(R.id.jump_state)
        val numJump_title = findViewById<View>(R.id.num_ll).findViewById<TextView>(R.id.jump_main_Title)
        val numJump_subHead = findViewById<View>(R.id.num_ll).findViewById<TextView>(R.id.jump_subtitle)
        val numJump_state = findViewById<View>(R.id.num_ll).findViewById<ImageView>(R.id.jump_state)
        freeJump_title?.setText(list!!.get(0).mainTitle)
        freeJump_subHead?.setText(list!!.get(0).subtitle)
        freeJump_state?.setImageResource(list!!.get(0).stateSrc)
        timeJump_title?.setText(list!!.get(1).mainTitle)
        timeJump_subHead?.setText(list!!.get(1).subtitle)
        timeJump_state?.setImageResource(list!!.get(1).stateSrc)
        numJump_title?.setText(list!!.get(2).mainTitle)
        numJump_subHead?.setText(list!!.get(2).subtitle)
        numJump_state?.setImageResource(list!!.get(2).stateSrc)
        // Each card's click reads its item from the list captured here, by the same index used to
        // fill the card.
        findViewById<View>(R.id.free_ll).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var itemBean: DeviceStateBean = list!!.get(0)
                toNextPage(itemBean)
            }

        })
        findViewById<View>(R.id.time_ll).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var itemBean: DeviceStateBean = list!!.get(1)
                toNextPage(itemBean)
            }

        })

        findViewById<View>(R.id.num_ll).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var itemBean: DeviceStateBean = list!!.get(2)
                toNextPage(itemBean)
            }
        })
    }

    /**
     * The mode is chosen by comparing the card title with the same string resources that
     * toUpdateCardUI used to build it. The timed and count modes open the same dialog, with 0 and
     * 1 passed as the last argument. When not connected, the toast differs depending on whether a
     * device is bound.
     */
    private fun toNextPage(itemBean: DeviceStateBean) {
        if (isConnect) {
            if (itemBean.mainTitle == getString(R.string.jump_str5)) {
                //自由跳
                JumpingPropActivity.toJumpingPropActivity(this, -1, 0)
            } else if (itemBean.mainTitle == getString(R.string.jump_str7)) {
                //计时跳
                SetTrainMsgDilog.showDilog(
                    this,
                    findViewById<FrameLayout>(R.id.main_jump_root_fl),
                    0
                )
            } else if (itemBean.mainTitle == getString(R.string.jump_str9)) {
                SetTrainMsgDilog.showDilog(
                    this,
                    findViewById<FrameLayout>(R.id.main_jump_root_fl),
                    1
                )
            }
        } else {
            if (jumpProDevice == null) {
                showToast("跳绳未绑定，无法记录数据")
            } else {
                showToast("跳绳无法链接，无法记录数据")
            }
        }
    }

    /**
     * The order of these adds sets the card indices that initDeviceList and its click handlers
     * rely on: 0 free, 1 time, 2 count.
     */
    private fun toUpdateCardUI() {
        deviceSatusBeans?.clear()
        deviceSatusBeans?.add(
            DeviceStateBean(
                getString(R.string.jump_str5), getString(R.string.jump_str6), false,
                R.mipmap.jump_manager_free_icon, false, ""
            )
        )
        deviceSatusBeans?.add(
            DeviceStateBean(
                getString(R.string.jump_str7), getString(R.string.jump_str8), false,
                R.mipmap.jump_manager_time_icon, false, ""
            )
        )
        deviceSatusBeans?.add(
            DeviceStateBean(
                getString(R.string.jump_str9), getString(R.string.jump_str10), false,
                R.mipmap.jump_manager_num_icon, false, ""
            )
        )
        initDeviceList(deviceSatusBeans)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the service's handle only if it still points to this instance, so a newer screen
        // that has already taken it keeps it.
        if (JumpRopeService.ACTIVITY_CONTEXT === this) {
            JumpRopeService.ACTIVITY_CONTEXT = null
        }
        // Stops the service through the shared companion intent, which exists only if a command
        // was sent at least once.
        if (Companion.serviceIntent != null) {
            Companion.serviceIntent?.let { stopService(it) }
        }
        stopAnim()
        if (isRegister) {
            unregisterReceiver(broadcastReceiver)
        }
        if (gpsManager != null) {
            gpsManager!!.destoryGpsStatus()
        }
    }

    /**
     * A HISTORY_LIST_ACTION broadcast reloads today's data through the view model.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            jumpRopeViewModle.let { it?.getTodyData(activity) }
        }
    }

    /**
     * GPS changes reuse the Bluetooth warning view: GPS off shows the location text, which onClick
     * recognizes to open location settings.
     */
    override fun gpsSwitchState(gpsOpen: Boolean) {
        val gpsTip = getString(R.string.jump_str54)
        setBlueToothState(gpsOpen, gpsTip)
    }

    companion object {
        /**
         * If a non-main role is active, switches back to the main role and posts a role change
         * event before opening this screen.
         */
        fun toJumpMangerMainActivity(context: Context) {
            val account = Account.getInstance(context)
            if (!account.isMainRole) {
                account.roleInfo = account.mainRoleInfo
                LiveDataBus.get().with("MAIN_OTHER_PAGE_ROLE_CHANGE").postValue(null)
            }
            context.startActivity(Intent(context, JumpropeMangerMainActivity::class.java))
        }

        /**
         * One intent shared by the whole process and reused by both startJumpService overloads;
         * onDestroy stops the service through it.
         */
        private var serviceIntent: Intent? = null

        /**
         * Each call puts a fresh bundle under the same key, replacing the previous command. The
         * service reads the Control value from that bundle after startService.
         */
        fun startJumpService(context: Context, type: Control) {
            if (serviceIntent == null) serviceIntent = Intent(context, JumpRopeService::class.java)
            val bundle = Bundle()
            //要执行的操作类型
            bundle.putSerializable(JumpRopeService.JUMP_ACTION_KEY, type)
            serviceIntent!!.putExtra(JumpRopeService.JUMP_BUNDLE_KEY, bundle)
            context.startService(serviceIntent)
        }

        /**
         * Same as the overload above, but also puts tager under the time count key. A later call
         * without tager replaces the whole bundle, so the old count is not carried over.
         */
        fun startJumpService(context: Context, type: Control, tager: Int) {
            if (serviceIntent == null) serviceIntent = Intent(context, JumpRopeService::class.java)
            val bundle = Bundle()
            //要执行的操作类型
            bundle.putSerializable(JumpRopeService.JUMP_ACTION_KEY, type)
            bundle.putInt(JumpRopeService.JUMP_ACTION_TIME_COUNT_KEY, tager)
            serviceIntent!!.putExtra(JumpRopeService.JUMP_BUNDLE_KEY, bundle)
            context.startService(serviceIntent)
        }
    }


}
