/*
 * Runs a scan-and-bind screen that finds nearby Bluetooth devices of one protocol type and stores
 * the one the user picks. onCreate reads an optional BindDeviceTypeBean, which sets the title,
 * protocol type and radar colours, and then asks for location permission. toInit runs only once
 * both permissions are granted. It builds the list, registers GPS and WaterCupEngine callbacks,
 * and calls setBlueToothState, which starts a scan only while Bluetooth and location service are
 * both on. Each scan runs a radar repaint thread and a 6-second timeout, and found devices arrive
 * through broadcastWaterCupData. The confirm button either restarts the search or saves the chosen
 * device and closes the screen.
 */
package com.solbevio.btcontrol.watermanger.activity

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.devicetype.BindDeviceTypeBean
import com.solbevio.btcontrol.watermanger.adapter.WaterDeviceBindAdapter
import com.solbevio.btcontrol.watermanger.bt.OnWaterCupEventListener
import com.solbevio.btcontrol.watermanger.bt.WaterCupEngine
import com.solbevio.btcontrol.watermanger.view.RadarView
import com.solbevio.btlib.model.DeviceType
import com.solbevio.btlib.model.ScanParamBean
import com.solbevio.btlib.model.StraightBean
import com.solbevio.btlib.model.device.CsDevice
import com.solbevio.btlib.util.CsBtUtil_v11
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.manager.gpsmanager.GpsInterface
import com.solbevio.code.code.manager.gpsmanager.GpsManager
import com.solbevio.code.code.msgline.EventMsgBean
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.LocationUtil
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.permistion.PermistionUtil
import com.solbevio.code.model.watertips.WaterDeviceBean
import com.solbevio.code.view.activity.CommonWhiteActivity
import com.solbevio.code.view.dialog.CustomDialog
import com.permissionx.guolindev.PermissionX

class WaterDeviceBindActivity : CommonWhiteActivity(),OnWaterCupEventListener, GpsInterface {
    /**
     * Both location permissions must be granted, otherwise the screen shows a toast and finishes
     * before toInit runs.
     */
    private val permissionListTmp = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    private val REQUEST_WRITE_EXTERNAL_STORAGE = 1
    /**
     * Set by the adapter's selection callback; if it is still null when binding, the first list
     * entry is used.
     */
    private var curDevice: WaterDeviceBean? = null
    private var waterDeviceBindAdapter: WaterDeviceBindAdapter? = null
    private var waterCupEngine: WaterCupEngine? = null
    /**
     * Feeds the adapter, and its size tells whether a scan found anything; created in toInit.
     */
    private var deviceList: MutableList<WaterDeviceBean>? = null
    /**
     * Holds the MAC of every device already accepted, so repeated advertisements from one device
     * add only one row.
     */
    private var deviceMacList: MutableList<String>? = null
    private val TAG = "WaterDeviceBindActivity"
    /**
     * Defaults to the water cup protocol and is replaced by the bean's protocolType. It filters
     * scanned devices and picks the DeviceType that startScan passes to the engine.
     */
    private var curProType = CsBtUtil_v11.Protocal_Type.WATER_CUP.toString()

    companion object{
        const val DEVICE_TIPE_ACTION = "DEVICE_TIPE_ACTION"
        // A null bean opens the default water cup page with the default title, colours and tips.
        fun toWaterDeviceBindActivity(context: Context, bindDeviceTypeBean: BindDeviceTypeBean?) {
            val intent = Intent(context, WaterDeviceBindActivity::class.java)
            intent.putExtra(DEVICE_TIPE_ACTION,bindDeviceTypeBean)
            context.startActivity(intent)
        }
    }

    private var gpsManager: GpsManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getParcelableExtra<BindDeviceTypeBean>(DEVICE_TIPE_ACTION)?.apply {
            this@WaterDeviceBindActivity.bindDeviceTypeBean = this
        }
        // The bean's title is used when a bean was passed; otherwise the default bind title string
        // is used.
        if (this@WaterDeviceBindActivity.bindDeviceTypeBean != null){
            setContentSubView(R.layout.water_device_bind_layout, this@WaterDeviceBindActivity.bindDeviceTypeBean?.title)
            this@WaterDeviceBindActivity.curProType = this@WaterDeviceBindActivity.bindDeviceTypeBean?.protocolType!!
        }else {
            setContentSubView(R.layout.water_device_bind_layout, getString(R.string.water_bind_page_str2))
        }
        // With a bean, the confirm background, tip text, centre icon and radar start and centre
        // colours come from it; without one, the layout defaults stay.
        if (bindDeviceTypeBean != null){
            findViewById<TextView>(R.id.sure_tv).setBackgroundResource(R.drawable.jump_device_bind_sure_bg)
        findViewById<TextView>(R.id.titps_tv).setText(bindDeviceTypeBean?.binding)
            findViewById<ImageView>(R.id.center_icon).setImageResource(bindDeviceTypeBean?.centerBindDingImg!!)
            findViewById<RadarView>(R.id.radar).setStartColor(bindDeviceTypeBean?.startBindDingColor!!)
            findViewById<RadarView>(R.id.radar).setCenterColor(bindDeviceTypeBean?.centerBindDingColor!!)
            findViewById<RadarView>(R.id.radar).invalidate()
        }
        PermissionX.init(this).permissions(*permissionListTmp)
            .onForwardToSettings { scope, deniedList ->
                val dialog = CustomDialog(this@WaterDeviceBindActivity, "您需要手动开启以下权限，才能使用该功能", deniedList, false)
                // The pending motion/location hint is handed to the dialog and then cleared, so a
                // later request does not reuse it.
                dialog.setMotionLocation(PermistionUtil.motionLocation)
                scope.showForwardToSettingsDialog(dialog)
                PermistionUtil.motionLocation = ""
            }
            .request { allGranted: Boolean, grantedList: List<String?>?, deniedList: List<String?>? ->
                LogUtil.i(TAG, "权限申请结果:$allGranted$grantedList")
                // Permissions are requested on every creation, and nothing Bluetooth-related is
                // set up until they pass.
                if (allGranted) {
                    toInit()
                } else {
                    showToast(getString(com.solbevio.code.R.string.permissions_faile_str))
                    finish()
                }
            }
    }

    /**
     * When non-null, this also decides where the bound device is saved: jumpProDevice instead of
     * bindWaterCup.
     */
    private var bindDeviceTypeBean: BindDeviceTypeBean? = null

    private fun toInit() {
        findViewById<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(this)
        waterDeviceBindAdapter = WaterDeviceBindAdapter(object : WaterDeviceBindAdapter.OnSelectDataListner{
            override fun onSelect(waterDeviceBean: WaterDeviceBean) {
                curDevice = waterDeviceBean
            }
        })
        findViewById<RecyclerView>(R.id.list).adapter = waterDeviceBindAdapter
        deviceList = ArrayList()
        deviceMacList = ArrayList()
        gpsManager = GpsManager()
        // gpsSwitchState is called when location service is switched on or off, and it re-checks
        // whether scanning can run.
        gpsManager?.registerGpsStatus(this, this)
        waterCupEngine = WaterCupEngine(this)
        findViewById<TextView>(R.id.bluetoothState_bind).setOnClickListener(this)
        // The engine reports Bluetooth on/off changes to bluetoothStateChange and found devices to
        // broadcastWaterCupData.
        waterCupEngine?.registerReceiver(this)
        waterCupEngine?.setOnWaterCupEventListener(this)
        waterCupEngine?.setBound(false)
        findViewById<TextView>(R.id.sure_tv).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // A visible search panel means the last scan timed out with no device, so this tap
                // restores the normal radar colours and scans again. Otherwise a device list is
                // showing, and the tap binds.
                if (findViewById<LinearLayout>(R.id.device_seach_ll).visibility == View.VISIBLE){
                    if (bindDeviceTypeBean != null){
                        findViewById<RadarView>(R.id.radar).setStartColor(bindDeviceTypeBean?.startBindDingColor!!)
                        findViewById<RadarView>(R.id.radar).setCenterColor(bindDeviceTypeBean?.centerBindDingColor!!)
                        findViewById<ImageView>(R.id.center_icon).setImageResource(bindDeviceTypeBean?.centerBindDingImg!!)
                    }else{
                        findViewById<RadarView>(R.id.radar).setStartColor((R.color.start_color))
                        findViewById<RadarView>(R.id.radar).setCenterColor((R.color.water_main_color))
                    }
                    findViewById<RadarView>(R.id.radar).setEndColor((R.color.white))
                    findViewById<RadarView>(R.id.radar).initPaint()
                    findViewById<RadarView>(R.id.radar).setShowSweep(true)
                    findViewById<RadarView>(R.id.radar).invalidate()
                    if (bindDeviceTypeBean != null) {
                        findViewById<TextView>(R.id.titps_tv).setText(bindDeviceTypeBean?.binding)
                    }else{
                        findViewById<TextView>(R.id.titps_tv).setText(getString(R.string.water_bind_page_str1))
                    }
                    findViewById<TextView>(R.id.sure_tv).visibility = View.GONE
                    startScan()
                }else{
                    if (curDevice == null) {
                        // The first entry is the one broadcastWaterCupData added with the true
                        // flag.
                        curDevice = deviceList!![0]
                    }
                    // Stopping first cancels the pending timeout and the radar thread before the
                    // activity finishes.
                    stopSearch()
                    if (bindDeviceTypeBean != null){
                        Account.getInstance(this@WaterDeviceBindActivity).jumpProDevice = JsonMapper.toJson(curDevice)
                    }else{
                        Account.getInstance(this@WaterDeviceBindActivity).bindWaterCup = JsonMapper.toJson(curDevice)
                    }
                    // Listeners of the two LiveDataBus keys are told a device was bound, so they
                    // can refresh after this screen closes.
                    val bean = EventMsgBean(EventMsgBean.EVENT_TYPE.BIND_DEVICE, null)
                    LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(bean)

                    LiveDataBus.get().with("UPDATE_SPORT_LIST").postValue(null)
                    finish()
                }
            }

        })
        // Checks the initial Bluetooth/location state, which either starts the first scan or shows
        // the prompt.
        setBlueToothState()
    }

    /**
     * Handles taps on the state prompt, which is registered with this activity as its click
     * listener. The Bluetooth prompt text asks the system to enable Bluetooth (request code 1);
     * any other text opens location settings (request code 0).
     */
    override fun onOtherClick(v: View?) {
        super.onOtherClick(v)
        if (findViewById<TextView>(R.id.bluetoothState_bind).text == getString(R.string.water_str61)) {
            val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
                val enabler = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                startActivityForResult(enabler, 1)
            }
        } else {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivityForResult(intent, 0)
        }
    }


    //系统提示打开蓝牙后回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both request codes come from onOtherClick; either way the state is read again rather
        // than trusting resultCode.
        if (requestCode == 0 || requestCode == 1) {
            setBlueToothState()
        }
    }

    //设置蓝牙及GPS状态
    private fun setBlueToothState() {
        // Reads current Bluetooth and location-service state; scanning needs both.
        val result = waterCupEngine!!.isBluetoothEnable
        val ga = LocationUtil.isLocServiceEnable(this)
        if (result && ga) { //蓝牙和定位均已打开
            findViewById<TextView>(R.id.bluetoothState_bind).visibility = View.GONE
            findViewById<RadarView>(R.id.radar).setShowSweep(true)
            findViewById<RadarView>(R.id.radar).invalidate()
            startScan()
        } else { //显示开启蓝牙或定位的提示
            // Any running scan and timeout are cancelled while a prerequisite is off.
            stopSearch()
            findViewById<TextView>(R.id.bluetoothState_bind).visibility = View.VISIBLE
            if (!result)
                findViewById<TextView>(R.id.bluetoothState_bind).setText(getString(R.string.water_str61))
            // Checked after Bluetooth, so when both are off the location prompt replaces the
            // Bluetooth one. A tap then opens location settings first, and the Bluetooth prompt
            // appears on the next check.
            if (!ga)
                findViewById<TextView>(R.id.bluetoothState_bind).setText(getString(R.string.water_str59))
            findViewById<RadarView>(R.id.radar).setShowSweep(false)
            findViewById<RadarView>(R.id.radar).invalidate()
        }
    }

    /**
     * Fired on Bluetooth on/off, so scanning resumes or stops to match.
     */
    override fun bluetoothStateChange(state: Int) {
        setBlueToothState()
    }

    //收到设备广播，按协议类型过滤并去重后加入设备列表
    override fun broadcastWaterCupData(device: CsDevice?) {
        LogUtil.i(TAG, "broadcastWaterCupData   frame$device")
        // Ignores devices whose MAC was already seen or whose protocol type differs from
        // curProType.
        if (deviceMacList!!.contains(device?.btMac) || curProType != device?.curProType)
            return

        // The MAC is recorded at once, before the UI update is queued, so a quick second
        // advertisement from the same device is rejected.
        deviceMacList!!.add(device!!.btMac)
        runOnUiThread(object : Runnable {
            override fun run() {
                // The first device switches from the search panel to the list, turns the button
                // into the bind action, and is added as preselected; later devices are added
                // unselected.
                if (deviceList!!.size == 0) {
                    findViewById<LinearLayout>(R.id.device_seach_ll).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.device_list_ll).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.sure_tv).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.sure_tv).text = getString(R.string.door_sure_binding)
                    if (deviceList != null)
                        deviceList!!.add(WaterDeviceBean(device?.btName, device?.btMac,true))
                } else {
                    if (deviceList != null)
                        deviceList!!.add(WaterDeviceBean(device?.btName, device?.btMac))
                }
                if (waterDeviceBindAdapter != null)
                    waterDeviceBindAdapter!!.setData(deviceList)
            }
        })
    }

    override fun waterCupDatas(waterCupStraight: StraightBean?) {

    }

    override fun waterCupHistoryDatas(waterCupStraights: MutableList<StraightBean>?) {

    }

    //取消蓝牙搜索
    private fun stopSearch() {
        // Can be called repeatedly: each part is cleared to null after it is stopped, so later
        // calls skip it.
        if (waterCupEngine != null)
            waterCupEngine!!.stopSearch()
        if (radarSweepThread != null) {
            radarSweepThread!!.interrupt()
            radarSweepThread = null
        }
        if (handler != null) {
            // Removing the callback prevents the 6-second timeout from running after the search
            // was stopped or the screen left.
            handler!!.removeCallbacks(runnable!!)
            runnable = null
            handler = null
        }
    }

    private var radarSweepThread: Thread? = null
    private var handler: Handler? = null
    private var runnable: Runnable? = null

    //雷达扫描动画刷新
    private inner class RadarSweep : Runnable {
        var i = 1
        override fun run() {
            while (!Thread.currentThread().isInterrupted && i == 1) {
                try {
                    findViewById<RadarView>(R.id.radar).postInvalidate()
                    Thread.sleep(10)
                } catch (e: InterruptedException) {
                    i = 0
                }
            }
        }
    }


    private fun startScan() {
        // Clears any previous scan, thread and timeout first, so a restart never leaves two sweep
        // threads or two timeouts.
        stopSearch()
        if (waterCupEngine != null)
            // Water cup protocol scans for DeviceType.WATER_CUP; every other protocol type scans
            // for DeviceType.PROPER.
            waterCupEngine!!.startSearch(ScanParamBean(if (curProType == CsBtUtil_v11.Protocal_Type.WATER_CUP.toString()) DeviceType.WATER_CUP else DeviceType.PROPER))
        radarSweepThread = Thread(RadarSweep())
        if (radarSweepThread != null)
            radarSweepThread!!.start()
        // Created on the calling thread, the main thread here, so the timeout runs there and can
        // touch views.
        handler = Handler()
        runnable =
            Runnable { //6秒内未搜索到设备
                stopSearch()
                if (deviceList != null && deviceList!!.size == 0) {
                    findViewById<LinearLayout>(R.id.device_seach_ll).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.device_list_ll).visibility = View.GONE
                    findViewById<TextView>(R.id.sure_tv).visibility = View.VISIBLE
                    if (bindDeviceTypeBean != null) {
                        findViewById<TextView>(R.id.titps_tv).setText(bindDeviceTypeBean?.noSearchTips)
                    }else{
                        findViewById<TextView>(R.id.titps_tv).setText(
                            getString(R.string.water_bind_page_str4)
                        )
                    }

                    findViewById<TextView>(R.id.sure_tv).setText(getString(R.string.bpress_bound_reset_search))
                    findViewById<RadarView>(R.id.radar).setStartColor(R.color.start_color1)
                    findViewById<RadarView>(R.id.radar).setEndColor(R.color.start_color1)
                    findViewById<RadarView>(R.id.radar).setCenterColor(R.color.sport_color18)
                    findViewById<RadarView>(R.id.radar).initPaint()
                    findViewById<RadarView>(R.id.radar).setShowSweep(true)
                    findViewById<RadarView>(R.id.radar).invalidate()
                }
            }
        if (handler != null) handler!!.postDelayed(
            runnable!!,
            6000
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the scan and timeout before dropping the engine receiver, the listener and GPS
        // status tracking.
        stopSearch()
        if (waterCupEngine != null) waterCupEngine!!.unregisterReceiver(this)
        if (waterCupEngine != null)
            waterCupEngine!!.setOnWaterCupEventListener(null)
        if (gpsManager != null) gpsManager!!.destoryGpsStatus()
    }

    /**
     * Location turned on or off causes the same re-check as a Bluetooth change.
     */
    override fun gpsSwitchState(gpsOpen: Boolean) {
        setBlueToothState()
    }

}
