/*
 * Runs the drinking home page for the current role, refreshing its parts from stored account
 * settings on every resume. Today's records come back as a WATER_HISTORY_MAIN_DATA event on the
 * shared LiveDataBus channel, and onTodayData turns them into the total, the percentage and the
 * wave level. Water added from the quick cups, the add dialog or a widget intent goes through
 * putWater, which sets addedByThisPage. The later HAND_ADD_WATER event then counts toward the coin
 * task and the aim-reached effect. With a bound cup, updateDevice requests location access and
 * connectCup keeps a single WaterCupEngine whose callbacks feed power, temperature and offline
 * records back here, while releaseEngine tears it down on unbind or destroy.
 */
package com.solbevio.btcontrol.watermanger.activity

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.WaterMangerLayoutBinding
import com.solbevio.btcontrol.dialog.WaterWelcomeUseDialog
import com.solbevio.btcontrol.watermanger.DrinkRoleInfo
import com.solbevio.btcontrol.watermanger.KtJsonUtil
import com.solbevio.btcontrol.watermanger.WaterCupViewModle
import com.solbevio.btcontrol.watermanger.WaterDataUtil
import com.solbevio.btcontrol.watermanger.WaterEngin
import com.solbevio.btcontrol.watermanger.bean.DeviceStateBean
import com.solbevio.btcontrol.watermanger.bean.WaterCupTypeBean
import com.solbevio.btcontrol.watermanger.bean.WaterTipsBean
import com.solbevio.btcontrol.watermanger.bt.OnWaterCupEventListener
import com.solbevio.btcontrol.watermanger.bt.WaterCupEngine
import com.solbevio.btcontrol.watermanger.view.AddWaterDialogV2
import com.solbevio.btcontrol.watermanger.view.ClaimHistoryWaterDilog
import com.solbevio.btcontrol.watermanger.view.FlowLayout
import com.solbevio.btlib.model.StraightBean
import com.solbevio.btlib.model.device.CsDevice
import com.solbevio.btlib.util.CsBtUtil_v11
import com.solbevio.btlib.util.ThreadUtil
import com.solbevio.btlib.watercup.WaterCupStraight
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.DeviceManageTool
import com.solbevio.code.code.business.WaterJumpManager
import com.solbevio.code.code.db.WeightDataDB
import com.solbevio.code.code.msgline.EventMsgBean
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.okcoin.OkCoinFloatViewManager
import com.solbevio.code.code.okcoin.OkCoinTaskManager
import com.solbevio.code.code.util.DecimalFormatUtils
import com.solbevio.code.code.util.LocationUtil
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.code.code.util.permistion.PermistionUtil
import com.solbevio.code.model.sport.WaterValueBean
import com.solbevio.code.model.watertips.WaterDeviceBean
import com.solbevio.code.model.watertips.WaterRemindBean
import com.solbevio.code.view.WaterAimCompeleteEffect
import com.solbevio.code.view.activity.SimpleActivity
import com.solbevio.code.view.dialog.CommonDilog
import com.solbevio.code.view.dialog.CustomDialog
import com.solbevio.code.view.dialog.MorePopDilog
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionX

/**
 * Drinking home page of the current (main) role: today's total against the daily aim with the drink
 * role's water level, the four quick-add cups, reminders and the bound water cup (connection, power,
 * temperature and records kept by the cup while offline, which the user claims here).
 */
class WaterMangerMainActivity : SimpleActivity(), View.OnClickListener, MorePopDilog.OnResultCallBack,
    OnWaterCupEventListener {

    /**
     * Log tag, used when a stored reminder cannot be parsed.
     */
    private val TAG = "WaterMangerMainActivity"
    private lateinit var mBinding: WaterMangerLayoutBinding
    /**
     * Activity-scoped view model, used here only to upload claimed offline records.
     */
    private var waterCupViewModle: WaterCupViewModle? = null
    /**
     * Created on the first connect and reused afterwards; it is null whenever no cup is bound,
     * because releaseEngine clears it.
     */
    private var waterCupEngine: WaterCupEngine? = null
    /**
     * Bound cup parsed in updateDevice, null when none is stored or its mac is empty. It decides
     * whether the temperature and medicine items appear and which reminder source nextRemindText
     * reads.
     */
    private var waterDevice: WaterDeviceBean? = null
    /**
     * Rotation played on the device icon while the page waits for the cup to connect.
     */
    private var operatingAnim: Animation? = null
    /**
     * Bottom tips; entries 0 to 2 fill the three tip cards, and openTips uses the same indexes.
     */
    private var tipsList: List<WaterTipsBean?>? = null
    private var mainCupTypes: List<WaterCupTypeBean> = ArrayList()
    /**
     * Set on the UI thread after a background load; while it is null, updateWaterLevel draws the
     * default mask.
     */
    private var drinkRoleInfo: DrinkRoleInfo? = null
    /**
     * Daily aim for the role; 0 means no aim, which makes the percentage 0 and the wave empty.
     */
    private var waterAims = 0
    /**
     * Total from the last onTodayData, kept so the next load can tell whether the aim has just
     * been crossed.
     */
    private var waterValue = 0f
    /** True once today's total has been loaded, so waterValue holds the previous total. */
    private var todayLoaded = false
    /** The widget's amount, added once today's total has been loaded. */
    private var pendingAddValue = 0f
    /**
     * Amount of the latest record, offered as the add dialog's default; it stays 0 while today has
     * no record.
     */
    private var lastValue = 0
    /**
     * Last temperature reported by the cup; -1 means none received yet, which the state list shows
     * as "--".
     */
    private var curWaterTemp = -1f
    /**
     * Key returned by the coin float view setup, handed back when the water task is completed.
     */
    private var mTaskKey: String? = null
    /** True after this page added water itself, so the sticky HAND_ADD_WATER of others is not counted. */
    private var addedByThisPage = false
    /** Offline records offered for claiming; only the claim of exactly this list is uploaded. */
    private var pendingHistory: List<WaterCupStraight>? = null

    /**
     * Requested before every connect attempt, because Android ties BLE scanning to location
     * permission.
     */
    private val permissionListTmp = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = WaterMangerLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The layout runs under the status bar, so the title bar below is padded by the status bar
        // height.
        ScreenUtils.setScreenFullStyle(this, -1)
        mBinding.titleLayout.titleLayout.setPadding(
            ViewUtil.dip2px(this, 15f),
            ScreenUtils.getStatusBarHeight(this),
            ViewUtil.dip2px(this, 15f),
            0
        )
        mBinding.titleLayout.waterTitle.text = getString(R.string.water_manger_page_title)
        waterCupViewModle = ViewModelProviders.of(this).get(WaterCupViewModle::class.java)
        // The returned key is kept for completing the coin task after water is added on this page.
        mTaskKey = OkCoinFloatViewManager.setupOkCoinFloatView(this, mBinding.okCoinTaskFloatView.root, intent)
        // No advert slot is defined for this page.
        mBinding.bannerView.root.visibility = View.GONE
        operatingAnim = AnimationUtils.loadAnimation(this, R.anim.water_connect_auto_rotate_anim)
        operatingAnim?.interpolator = LinearInterpolator()
        // Bus observers are registered before the first add, so the events caused by that add
        // reach this page.
        initListeners()
        initTips()
        observeEvents()
        setupWaveView()
        updateDevice()
        // Runs before onResume loads today's total, so todayLoaded is still false and a widget
        // amount is parked in pendingAddValue.
        addWaterFromIntent(intent)
    }

    /**
     * A widget tap while the page is already open arrives here and goes through the same add path.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the newest intent, so a later recreation reads the consumed
        // extras.
        setIntent(intent)
        addWaterFromIntent(intent)
    }

    /**
     * Every part is rebuilt from stored settings, so changes made on pages opened from here show
     * up on return; today's data is loaded last.
     */
    override fun onResume() {
        super.onResume()
        updateGreeting()
        updateQuickCups()
        updateDrinkRole()
        updateStateList()
        loadTodayData()
    }

    private fun initListeners() {
        mBinding.titleLayout.backIcon.setOnClickListener(this)
        mBinding.titleLayout.setIcon.setOnClickListener(this)
        mBinding.titleLayout.tendIcon.setOnClickListener(this)
        mBinding.commstateLayout.bindTv.setOnClickListener(this)
        mBinding.commstateLayout.todayLl.setOnClickListener(this)
        mBinding.commstateLayout.todayTwoLl.setOnClickListener(this)
        mBinding.commstateLayout.setTarget.setOnClickListener(this)
        mBinding.commstateLayout.haveTargetLl.setOnClickListener(this)
        mBinding.commstateLayout.waterRoleImg.setOnClickListener(this)
        mBinding.addWaterLayout.autoAddWaterFl.setOnClickListener(this)
        mBinding.addWaterLayout.toEditerCupTypeIv.setOnClickListener(this)
        mBinding.waterTipsLl.setOnClickListener(this)
        mBinding.waterFatLl.setOnClickListener(this)
        mBinding.waterOffenLl.setOnClickListener(this)
        mBinding.bluetoothStateWater.setOnClickListener(this)
        mBinding.claimLayout.setOnClickListener(this)
        mBinding.claimClose.setOnClickListener(this)
    }

    /**
     * Views are matched by identity. The four quick cup slots are not handled here, because
     * bindCupSlot gives them their own listeners.
     */
    override fun onClick(v: View?) {
        when (v) {
            mBinding.titleLayout.backIcon -> finish()
            // The chosen entry of the pop-up menu comes back through onBack.
            mBinding.titleLayout.setIcon -> MorePopDilog.startMorePopDilog(this, 9, 0f, this)
            mBinding.titleLayout.tendIcon -> WaterTrendActivity.toWaterTrendActivity(this, null)
            mBinding.commstateLayout.bindTv -> WaterDeviceBindActivity.toWaterDeviceBindActivity(this, null)
            mBinding.commstateLayout.todayLl, mBinding.commstateLayout.todayTwoLl ->
                WaterHistoryActivity.toWaterHistoryActivity(this, null)
            mBinding.commstateLayout.setTarget -> showWelcomeOrTarget()
            mBinding.commstateLayout.haveTargetLl -> WaterTargetSetActivity.toWaterTargetSetActivity(this)
            mBinding.commstateLayout.waterRoleImg -> DrinkRoleActivity.toDrinkRoleActivity(this)
            mBinding.addWaterLayout.autoAddWaterFl -> showAddWaterDialog()
            mBinding.addWaterLayout.toEditerCupTypeIv -> WaterCupTypeActivity.toWaterCupTypeActivity(this)
            mBinding.waterTipsLl -> openTips(0)
            mBinding.waterFatLl -> openTips(1)
            mBinding.waterOffenLl -> openTips(2)
            // The tip's current text decides whether the Bluetooth or the location screen opens.
            mBinding.bluetoothStateWater -> openBleOrLocationSettings()
            mBinding.claimLayout -> showClaimDialog()
            // Hides only the banner. pendingHistory is kept, and new offline records from the cup
            // show the banner again.
            mBinding.claimClose -> mBinding.claimLayout.visibility = View.GONE
        }
    }

    /**
     * Receives the string resource of the menu entry picked in MorePopDilog; other resources are
     * ignored.
     */
    override fun onBack(typeNameRes: Int) {
        when (typeNameRes) {
            R.string.water_manger_page_have_data_str1 -> WaterHistoryActivity.toWaterHistoryActivity(this, null)
            R.string.drink_skin -> DrinkRoleActivity.toDrinkRoleActivity(this)
            // Unbinding always asks for confirmation first.
            R.string.settingDeviceUnbound -> confirmUnbind()
        }
    }

    // ---------------------------------------------------------------- today's water

    private fun loadTodayData() {
        // The account and weight database are read on a worker thread; their results are applied
        // on the UI thread.
        ThreadUtil.executeThread {
            val account = Account.getInstance(this)
            val roleInfo = account.roleInfo
            val weightEntity = WeightDataDB.getInstance(this).findLastRoleDataByRoleId(roleInfo)
            runOnUiThread {
                // The page may have closed while the database was read.
                if (isFinishing) return@runOnUiThread
                // Without a weight record the automatic aim is computed with weight 0.
                waterAims = account.getWaterAims(roleInfo, weightEntity?.weight ?: 0f)
                // Runs after waterAims is set, so the aim label and the later onTodayData both use
                // the fresh aim.
                updateTargetState()
                val today = TimeUtil.getCurDate("yyyy-MM-dd")
                // Requests only today's records; they are handled in the WATER_HISTORY_MAIN_DATA
                // branch of observeEvents.
                WaterEngin().getWaterDatas(true, this, today, today)
            }
        }
    }

    /**
     * Turns today's records into the total, checks whether the aim was just reached, runs a parked
     * widget add and redraws the header and the wave.
     */
    private fun onTodayData(list: List<WaterValueBean>) {
        if (list.isNotEmpty()) {
            // The latest amount is offered as the default of the add dialog.
            lastValue = list[0].capacity.toInt()
        }
        // Today's total is the plain sum of all record capacities.
        var all = 0f
        for (bean in list) {
            all += bean.capacity
        }
        // Example: aim 2000 and total 2100 give true, while aim 0 always gives false.
        val reached = waterAims > 0 && all >= waterAims
        // A newly reached aim after an add on this page unlocks the next drink role and plays the
        // completion effect.
        if (reached && addedByThisPage && todayLoaded && waterValue < waterAims) {
            ThreadUtil.executeThread { WaterEngin().unlockDrinkRoleId(applicationContext) }
            WaterAimCompeleteEffect.showParticleEffect(mBinding.commstateLayout.waterContaimerView)
        }
        // Stored only after the comparison above, which needs the old total.
        waterValue = all
        todayLoaded = true
        // The parked widget amount is added now that the previous total is known; that add leads
        // to another load through HAND_ADD_WATER.
        if (pendingAddValue > 0) {
            putWater(pendingAddValue, 0f, System.currentTimeMillis())
            pendingAddValue = 0f
        }
        mBinding.commstateLayout.wateredValueTv.text = all.toInt().toString()
        // The percentage is capped at the aim: total 2500 with aim 2000 shows 100, not 125.
        val shown = if (reached) waterAims.toFloat() else all
        mBinding.commstateLayout.waterAmountPercentTv.text =
            if (waterAims > 0) DecimalFormatUtils.getOne(shown / waterAims * 100) + "%" else "0%"
        updateWaterLevel()
    }

    /**
     * The target button appears only while no aim is saved for the role; the value label always
     * shows waterAims, which may be the automatic aim.
     */
    private fun updateTargetState() {
        val account = Account.getInstance(this)
        val hasAim = account.hasSavedWaterAims(account.roleInfo)
        mBinding.commstateLayout.setTarget.visibility = if (hasAim) View.GONE else View.VISIBLE
        mBinding.commstateLayout.haveTargetLl.visibility = if (hasAim) View.VISIBLE else View.GONE
        mBinding.commstateLayout.targetValueTv.text = waterAims.toString()
    }

    private fun setupWaveView() {
        // Set once here; updateWaterLevel only changes the fill level and visibility.
        mBinding.commstateLayout.waveview.setWaveColor1(0xFF57C7E6.toInt())
        mBinding.commstateLayout.waveview.setWaveColor2(0x4C57C7E6)
        mBinding.commstateLayout.waveview.setBackgroundColor(0x1957C7E6)
    }

    /**
     * The role is read on a worker thread; applying it redraws the level with the new role's mask
     * or picture.
     */
    private fun updateDrinkRole() {
        ThreadUtil.executeThread {
            val role = WaterEngin().getCurDrinkRole(applicationContext)
            runOnUiThread {
                drinkRoleInfo = role
                updateWaterLevel()
            }
        }
    }

    /**
     * Same rule as the home drink card: once the aim is reached a non-default role shows its
     * picture instead of the wave; otherwise the wave fills the role's mask.
     */
    private fun updateWaterLevel() {
        // Not capped above 1: total 2500 with aim 2000 gives 1.25. Negative values become 0.
        val percent = if (waterAims > 0) Math.max(0f, waterValue / waterAims) else 0f
        val state = mBinding.commstateLayout
        state.waveview.setPrecent(percent)
        val role = drinkRoleInfo
        if (percent >= 1 && role != null && !role.isDefault) {
            state.waveview.visibility = View.INVISIBLE
            // A locked role shows its locked picture even after the aim is reached.
            state.waterRoleImg.setImageResource(if (role.isLocked) role.locedResId else role.resId)
            state.waterRoleImg.scaleType = ImageView.ScaleType.CENTER_INSIDE
            state.waterTarget.visibility = View.GONE
            return
        }
        state.waveview.visibility = View.VISIBLE
        // The wave is seen through the role's mask, or through the default mask while no role has
        // loaded yet.
        state.waterRoleImg.setImageResource(role?.maskResId ?: R.mipmap.default_water_role_mask)
        state.waterRoleImg.scaleType = ImageView.ScaleType.FIT_XY
        // The target marker shows only for a reached aim with a default role or no role.
        state.waterTarget.visibility = if (percent >= 1) View.VISIBLE else View.GONE
    }

    /**
     * Without a saved aim the welcome dialog comes first, and its confirmation opens the target
     * page.
     */
    private fun showWelcomeOrTarget() {
        val account = Account.getInstance(this)
        if (account.hasSavedWaterAims(account.roleInfo)) {
            WaterTargetSetActivity.toWaterTargetSetActivity(this)
            return
        }
        WaterWelcomeUseDialog(this, object : WaterWelcomeUseDialog.OnSureLister {
            override fun onSure() {
                WaterTargetSetActivity.toWaterTargetSetActivity(this@WaterMangerMainActivity)
            }
        }).show()
    }

    // ---------------------------------------------------------------- adding water

    private fun putWater(value: Float, temperature: Float, time: Long) {
        // Zero or negative amounts are dropped, such as the 0 a widget intent without an amount
        // yields.
        if (value <= 0) return
        // Marks later HAND_ADD_WATER events as caused by this page, so the coin task and the aim
        // effect apply.
        addedByThisPage = true
        WaterEngin().putWater(this, value, temperature, time, true)
    }

    private fun showAddWaterDialog() {
        // The amount of the latest record is the dialog's starting value.
        AddWaterDialogV2(this, lastValue, true, object : AddWaterDialogV2.Callback {
            override fun onInsertData(data: EventMsgBean.AddWater?) {
                if (data != null) {
                    // The dialog's time is turned into a timestamp, so a drink can be logged at a
                    // chosen time with temperature 0.
                    putWater(data.value, 0f, TimeUtil.getTimestamp(data.time))
                }
            }
        }).show()
    }

    /** The drink widget opens this page with IS_ADD_WATER and the amount of the tapped slot. */
    private fun addWaterFromIntent(intent: Intent?) {
        // Only intents flagged IS_ADD_WATER add water; ordinary opens return here.
        if (intent == null || !intent.getBooleanExtra("IS_ADD_WATER", false)) return
        val value = intent.getFloatExtra("ADD_WATER_VALUE", 0f)
        // Consumed once, so a recreated page does not add the same drink again.
        intent.removeExtra("IS_ADD_WATER")
        // Before today's total is known, an aim reached earlier could not be told from one that
        // this drink reaches.
        if (todayLoaded) putWater(value, 0f, System.currentTimeMillis()) else pendingAddValue = value
    }

    /**
     * The four quick cups are the user's main cup selection, placed by their slot (1 to 4). An
     * empty slot opens the cup type page.
     */
    private fun updateQuickCups() {
        // The main selection is stored as JSON and is parsed again on every resume.
        mainCupTypes = KtJsonUtil.formJsonToList(
            Account.getInstance(this).getWaterCupTypeMainSelect(), WaterCupTypeBean::class.java
        )
        val slots = listOf(
            Triple(mBinding.addWaterLayout.mainOneLl, mBinding.addWaterLayout.mainOneIv, mBinding.addWaterLayout.mainOneNameTv),
            Triple(mBinding.addWaterLayout.mainTwoLl, mBinding.addWaterLayout.mainTwoIv, mBinding.addWaterLayout.mainTwoNameTv),
            Triple(mBinding.addWaterLayout.mainThreeLl, mBinding.addWaterLayout.mainThreeIv, mBinding.addWaterLayout.mainThreeNameTv),
            Triple(mBinding.addWaterLayout.mainFoureLl, mBinding.addWaterLayout.mainFoureIv, mBinding.addWaterLayout.mainFoureNameTv)
        )
        for ((index, slot) in slots.withIndex()) {
            // Slots are matched by postion 1 to 4. If two cups share a slot, the first one wins,
            // and cups with any other position are never shown.
            val cup = mainCupTypes.firstOrNull { it.postion == index + 1 }
            bindCupSlot(slot.first, slot.second, slot.third, cup)
        }
    }

    /**
     * The click listener is replaced on every bind, so a tap always uses the cup currently in that
     * slot.
     */
    private fun bindCupSlot(layout: LinearLayout, icon: ImageView, name: TextView, cup: WaterCupTypeBean?) {
        if (cup == null) {
            icon.setImageResource(R.mipmap.water_cup_type_set_item_jia_icon)
            name.text = getString(R.string.water_cup_slot_add_word)
            layout.setOnClickListener { WaterCupTypeActivity.toWaterCupTypeActivity(this) }
            return
        }
        icon.setImageResource(WaterDataUtil.getCupTypeIconById(cup.id, cup.icon, cup.waterCupIconType))
        // Label is the name, then the amount as a whole number and the unit: 250.6 becomes "250"
        // before the unit.
        name.text = "${cup.name} ${cup.value.toInt()}${getString(R.string.water_unit)}"
        // A tap adds the cup's full amount at the current time with temperature 0.
        layout.setOnClickListener { putWater(cup.value, 0f, System.currentTimeMillis()) }
    }

    // ---------------------------------------------------------------- header, tips, state list

    private fun updateGreeting() {
        val roleInfo = Account.getInstance(this).roleInfo
        // Greeting by time of day followed by the role's nickname.
        mBinding.commstateLayout.titleTv.text = "${TimeUtil.getAmPmStr()}好,${roleInfo.nickname}"
        // With no reminder stored, the tip line is left empty.
        mBinding.commstateLayout.titleTipsTv.text = nextRemindText() ?: ""
    }

    /**
     * Only entries that exist fill their card; with a shorter list the remaining cards keep their
     * layout defaults.
     */
    private fun initTips() {
        tipsList = WaterDataUtil.getWaterButtomTipsDatas()
        val tips = tipsList ?: return
        tips.getOrNull(0)?.let {
            mBinding.tipsMainTv.text = it.name
            mBinding.tipsTv.text = it.fuName
            mBinding.tipsIconTv.setImageResource(it.fuIcon)
        }
        tips.getOrNull(1)?.let {
            mBinding.waterFatNameTv.text = it.name
            mBinding.waterFatDescTv.text = it.fuName
            mBinding.waterFatIconTv.setImageResource(it.fuIcon)
        }
        tips.getOrNull(2)?.let {
            mBinding.waterOffenNameTv.text = it.name
            mBinding.waterOffenDescTv.text = it.fuName
            mBinding.waterOffenIconTv.setImageResource(it.fuIcon)
        }
    }

    private fun openTips(index: Int) {
        // An index past the list end does nothing.
        val tip = tipsList?.getOrNull(index) ?: return
        WaterExplainOtherActivity.toWaterExplainOtherActivity(this, tip)
    }

    /**
     * Time to the next reminder: from the cup's reminder plan when a cup is bound, otherwise from
     * the phone's local reminder. Null when no reminder is stored.
     */
    private fun nextRemindText(): String? {
        val account = Account.getInstance(this)
        return try {
            // Depends on waterDevice, so the choice is right only after updateDevice has run;
            // onCreate runs it before the first onResume.
            if (waterDevice != null) {
                Gson().fromJson(account.getWaterRemind(), WaterRemindBean::class.java)
                    ?.let { WaterDataUtil.getLastRemindTimeByDic(it) }
            } else {
                // The local reminder gives text only when its long-time drink switch is on.
                Gson().fromJson(account.loaclWaterRemind, WaterRemindBean::class.java)
                    ?.let { if (it.isLongTimeDrink) WaterDataUtil.genTimeStrNoBindCupOnlySystem(it) else null }
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "remind parse: " + e.message)
            null
        }
    }

    /**
     * State items: water temperature and medicine reminders need a bound cup; the drink reminder
     * is always offered (the phone reminds when no cup is bound).
     */
    private fun updateStateList() {
        // Rebuilds the state items from the current cup, temperature and reminders; it is called
        // after every change of any of them.
        val items = ArrayList<DeviceStateBean>()
        if (waterDevice != null) {
            // -1 (nothing received) fails this test and shows "--" with the no-temperature icon.
            val hasTemp = curWaterTemp >= 0
            val tempIcon = if (hasTemp) WaterDataUtil.getWaterTempTypeCup(WaterDataUtil.getWaterTempType(curWaterTemp), false)
            else R.mipmap.water_manger_no_temp_water_icon
            items.add(DeviceStateBean(getString(R.string.water_str16),
                if (hasTemp) DecimalFormatUtils.getZero(curWaterTemp).toString() else "--", hasTemp, tempIcon, true, "℃"))
        }
        val remindText = nextRemindText()
        // The drink reminder counts as on only when it produced non-empty text.
        val remindOn = !remindText.isNullOrEmpty()
        items.add(DeviceStateBean(getString(R.string.water_str37), remindText ?: "", remindOn,
            if (remindOn) R.mipmap.water_local_remind_check_icon else R.mipmap.water_local_remind_no_check_icon, false, ""))
        if (waterDevice != null) {
            val medicineOn = Account.getInstance(this).takeMedicineRemindState
            val medicineList = WaterDataUtil.getTakeMedicineRemindList()
            // Medicine text is computed only when that reminder is switched on and has entries.
            val medicineText = if (medicineOn && medicineList.isNotEmpty()) WaterDataUtil.getRemindTakeMedicineLastRemindTime(medicineList) else ""
            items.add(DeviceStateBean(getString(R.string.water_str51), medicineText, medicineOn,
                if (medicineOn) R.mipmap.water_local_remind_check_icon else R.mipmap.water_local_remind_no_check_icon, false, ""))
        }
        mBinding.deciveStateList.setStateItems(items, object : FlowLayout.OnStateItemClickListener {
            override fun onStateItemClick(bean: DeviceStateBean, position: Int) {
                // Clicks are dispatched by comparing titles with the same string resources used
                // above, so the three titles must differ.
                when (bean.mainTitle) {
                    getString(R.string.water_str16) -> startActivity(Intent(this@WaterMangerMainActivity, WaterTempSetActivity::class.java))
                    getString(R.string.water_str37) -> WaterRemindActivity.toWaterRemindActivity(this@WaterMangerMainActivity)
                    getString(R.string.water_str51) -> TakeMedicineRemindActivity.toTakeMedicineRemindActivity(this@WaterMangerMainActivity)
                }
            }
        })
    }

    // ---------------------------------------------------------------- events

    private fun observeEvents() {
        // Bound to the activity lifecycle, so events are delivered only while the page is active
        // and stop after destroy.
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").observe(this, Observer { value: Any? ->
            val event = value as? EventMsgBean ?: return@Observer
            when (event.eventType) {
                EventMsgBean.EVENT_TYPE.HAND_ADD_WATER -> {
                    // The coin task completes only for water this page added itself.
                    if (addedByThisPage) {
                        OkCoinTaskManager.getInstance(this).checkAndCompeleteWaterTask(mTaskKey)
                    }
                    // Any add, from here or elsewhere, reloads today's total.
                    loadTodayData()
                }
                EventMsgBean.EVENT_TYPE.WATER_HISTORY_MAIN_DATA -> {
                    // The rope page posts its records on the same channel, so only water lists count.
                    val list = event.clazz as? List<*> ?: return@Observer
                    // An empty list passes this check and is handled as a total of 0.
                    if (!list.all { it is WaterValueBean }) return@Observer
                    @Suppress("UNCHECKED_CAST")
                    onTodayData(list as List<WaterValueBean>)
                }
                // A changed aim needs the aim and the total reloaded together.
                EventMsgBean.EVENT_TYPE.WATER_TARGET -> loadTodayData()
                EventMsgBean.EVENT_TYPE.BIND_DEVICE -> updateDevice()
                // Any reminder change refreshes both the tip line and the state items.
                EventMsgBean.EVENT_TYPE.LOCAL_WATER_REMIND, EventMsgBean.EVENT_TYPE.REMIND_WATER_SYNC,
                EventMsgBean.EVENT_TYPE.TAKEMEDICINE_REMIND -> {
                    updateGreeting()
                    updateStateList()
                }
                EventMsgBean.EVENT_TYPE.CLAIM_DATAS -> {
                    // The channel keeps its last value; only the claim of the list offered here is
                    // uploaded, and only once.
                    val pending = pendingHistory
                    // Compared by identity with the list object last handed to the claim dialog.
                    if (pending != null && event.clazz === pending) {
                        // Cleared before the upload, so a repeated delivery of the same value
                        // finds nothing to match.
                        pendingHistory = null
                        mBinding.claimLayout.visibility = View.GONE
                        // Lets the reload after the upload count toward the coin task and the aim
                        // effect.
                        addedByThisPage = true
                        waterCupViewModle?.putWaterDatas(this, pending)
                    }
                }
                else -> {}
            }
        })
        // A new skin or an unlocked role changes the mask or picture, so the role is read again.
        LiveDataBus.get().with("WATER_DRINK_ROLE_UPDATE_ACTION").observe(this, Observer { updateDrinkRole() })
    }

    // ---------------------------------------------------------------- water cup

    /**
     * With a bound cup the engine connects to it (after the location permission that BLE needs);
     * without one the bind entry is shown.
     */
    private fun updateDevice() {
        // An unreadable stored value is treated as no cup.
        waterDevice = try {
            Gson().fromJson(Account.getInstance(this).getBindWaterCup(), WaterDeviceBean::class.java)
        } catch (e: Exception) {
            null
        }
        val state = mBinding.commstateLayout
        val device = waterDevice
        // A cup without a mac cannot be reached, so the page behaves as unbound and drops any
        // running engine.
        if (device == null || device.mac.isNullOrEmpty()) {
            waterDevice = null
            releaseEngine()
            state.bindTv.visibility = View.VISIBLE
            state.powerTv.visibility = View.GONE
            state.connectingLl.visibility = View.GONE
            mBinding.bluetoothStateWater.visibility = View.GONE
            stopAnim()
            updateStateList()
            return
        }
        state.bindTv.visibility = View.GONE
        state.powerTv.visibility = View.GONE
        // The connecting state shows until a state callback reports the cup as connected or the
        // permission is refused.
        state.connectingLl.visibility = View.VISIBLE
        startAnim()
        updateStateList()
        // The request runs on every call, including after unbind events and returns from the
        // settings screens.
        PermissionX.init(this)
            .permissions(*permissionListTmp)
            .onForwardToSettings { scope, deniedList ->
                val dialog = CustomDialog(this, "您需要手动开启以下权限，才能使用该功能", deniedList, false)
                dialog.motionLocation = PermistionUtil.motionLocation
                scope.showForwardToSettingsDialog(dialog)
                // The location hint is cleared once it has been handed to the dialog.
                PermistionUtil.motionLocation = ""
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // mac was checked to be non-empty above.
                    connectCup(device.mac!!)
                } else {
                    // Without permission no connect is attempted; the spinner stops and a toast
                    // explains why.
                    stopAnim()
                    state.connectingLl.visibility = View.GONE
                    showToast(getString(com.solbevio.code.R.string.permissions_faile_str))
                }
            }
    }

    private fun connectCup(mac: String) {
        // The engine and its receiver are created once, on the application context, and released
        // together in releaseEngine.
        if (waterCupEngine == null) {
            waterCupEngine = WaterCupEngine(applicationContext)
            waterCupEngine!!.registerReceiver(applicationContext)
        }
        val engine = waterCupEngine!!
        // The listener is set on every call, so callbacks reach this page even if releaseEngine
        // cleared it earlier.
        engine.setOnWaterCupEventListener(this)
        engine.setBound(true)
        engine.setIsReconect(true)
        // With Bluetooth off the tip is shown, but the connect call below still goes ahead.
        if (!engine.isBluetoothEnable) {
            setBleTip(getString(R.string.bound_open_bluetooth))
        }
        engine.connectDevice(mac, CsBtUtil_v11.Protocal_Type.WATER_CUP)
    }

    /**
     * Undoes connectCup in reverse: reconnect and binding are switched off, the link is closed,
     * then the listener and receiver are removed and the field cleared.
     */
    private fun releaseEngine() {
        val engine = waterCupEngine ?: return
        engine.setIsReconect(false)
        engine.setBound(false)
        engine.stopAutoConnect()
        engine.forceCloseBLE()
        engine.setOnWaterCupEventListener(null)
        engine.unregisterReceiver(applicationContext)
        waterCupEngine = null
    }

    /**
     * Confirming releases the engine before clearing the stored cup.
     */
    private fun confirmUnbind() {
        CommonDilog(this,
            getString(R.string.settingDeviceUnbound),
            null,
            getString(R.string.water_str32),
            null,
            ContextCompat.getColor(this, R.color.standard4),
            object : CommonDilog.OnClickListner {
                override fun onSure() {
                    releaseEngine()
                    // Clears the stored cup and posts BIND_DEVICE, which refreshes this page.
                    DeviceManageTool.getInstance(applicationContext)
                        .setCommonDevice(DeviceManageTool.TYPE_BLE_WATER_DEVICE, null)
                }

                override fun onCanle() {}
            }).showDialog()
    }

    /**
     * Callbacks may arrive off the main thread, so every change runs on the UI thread and is
     * skipped once the page is finishing.
     */
    override fun bluetoothStateChange(state: Int) {
        runOnUiThread {
            if (isFinishing) return@runOnUiThread
            when (state) {
                // This tip text is also what openBleOrLocationSettings compares against to choose
                // the Bluetooth screen.
                0 -> setBleTip(getString(R.string.bound_open_bluetooth))
                // Shows the location tip only while the phone's location service is off; otherwise
                // it clears the tip.
                10 -> setBleTip(if (LocationUtil.isLocServiceEnable(this)) null else getString(R.string.jump_str54))
                1 -> setBleTip(null)
                // Ends the connecting state and shows the power label in its place.
                5 -> {
                    setBleTip(null)
                    stopAnim()
                    mBinding.commstateLayout.connectingLl.visibility = View.GONE
                    mBinding.commstateLayout.powerTv.visibility = View.VISIBLE
                }
                // Drops the power label and goes back to connecting while a cup is still bound;
                // codes not listed here are ignored.
                2 -> {
                    mBinding.commstateLayout.powerTv.visibility = View.GONE
                    if (waterDevice != null) {
                        mBinding.commstateLayout.connectingLl.visibility = View.VISIBLE
                        startAnim()
                    }
                }
            }
        }
    }

    /**
     * Only water cup frames are used; each one updates power and temperature and rebuilds the
     * state items.
     */
    override fun waterCupDatas(straightBean: StraightBean?) {
        val cup = straightBean as? WaterCupStraight ?: return
        runOnUiThread {
            if (isFinishing) return@runOnUiThread
            showPower(cup.power)
            curWaterTemp = cup.waterTemp
            updateStateList()
        }
    }

    override fun waterCupHistoryDatas(straightBeans: MutableList<StraightBean>?) {
        // Keeps only water cup records, copied into a new list; a null list, or one with no such
        // records, changes nothing.
        val records = straightBeans?.filterIsInstance<WaterCupStraight>()?.let { ArrayList(it) } ?: return
        if (records.isEmpty()) return
        runOnUiThread {
            if (isFinishing) return@runOnUiThread
            val pending = pendingHistory
            // New records are appended in a new list: 3 pending plus 2 new gives 5, and the badge
            // shows 5.
            pendingHistory = if (pending == null) records else ArrayList(pending).apply { addAll(records) }
            mBinding.calmDataNumTv.text = pendingHistory!!.size.toString()
            mBinding.claimLayout.visibility = View.VISIBLE
        }
    }

    override fun broadcastWaterCupData(frame: CsDevice?) {
        // Advertisements only matter while binding; this page connects to the bound cup by mac.
    }

    /**
     * The dialog gets the very list object that the CLAIM_DATAS check compares against; with
     * nothing pending the tap does nothing.
     */
    private fun showClaimDialog() {
        val pending = pendingHistory ?: return
        ClaimHistoryWaterDilog.showDilog(this, mBinding.mainRootFl, pending)
    }

    /** Power in three steps, as on the cup's own display. */
    private fun showPower(power: Int) {
        // The icon switches below 33.3 and 66.7: power 33 is small, 34 is half and 67 is full.
        val value = power.toFloat()
        val tv = mBinding.commstateLayout.powerTv
        tv.visibility = View.VISIBLE
        tv.text = "$power%"
        val icon = when {
            value < 100f / 3 -> R.mipmap.water_manger_page_power_small_icon
            value < 100f * 2 / 3 -> R.mipmap.water_manger_page_power_half_icon
            else -> R.mipmap.water_manger_page_power_full_icon
        }
        ViewUtil.setViewDrawable(this, tv, icon, 0)
    }

    private fun setBleTip(msg: String?) {
        // A null or empty message hides the tip; any other message shows it.
        if (msg.isNullOrEmpty()) {
            mBinding.bluetoothStateWater.visibility = View.GONE
        } else {
            mBinding.bluetoothStateWater.visibility = View.VISIBLE
            mBinding.bluetoothStateWater.text = msg
        }
    }

    private fun openBleOrLocationSettings() {
        // With the Bluetooth tip showing, the enable request opens only while no adapter exists or
        // it is off; any other tip opens the location settings.
        if (mBinding.bluetoothStateWater.text == getString(R.string.bound_open_bluetooth)) {
            val adapter = BluetoothAdapter.getDefaultAdapter()
            if (adapter == null || !adapter.isEnabled) {
                startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_BLE)
            }
        } else {
            startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_LOCATION)
        }
    }

    /**
     * Returning from either screen runs the permission check and connect again, but only while a
     * cup is bound; the result code is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == REQUEST_BLE || requestCode == REQUEST_LOCATION) && waterDevice != null) {
            updateDevice()
        }
    }

    private fun startAnim() {
        operatingAnim?.let { mBinding.commstateLayout.deviceConnectIv.startAnimation(it) }
    }

    private fun stopAnim() {
        mBinding.commstateLayout.deviceConnectIv.clearAnimation()
    }

    /**
     * Stops the spinner and releases the engine along with its receiver, so the engine never
     * outlives the page.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopAnim()
        releaseEngine()
    }

    companion object {
        /**
         * Request codes that onActivityResult uses to recognise a return from the two settings
         * screens.
         */
        private const val REQUEST_LOCATION = 0
        private const val REQUEST_BLE = 1

        /** Calendar access used by the phone's drink reminders. */
        val permissionCalendarListTmp = arrayOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        )

        /** Opens the page for the main role (another active role is switched back first). */
        @JvmStatic
        fun toWaterMangerMainActivity(context: Context) {
            // The jump manager handles role switching before the page opens.
            WaterJumpManager.toWaterMangerMainActivity(context)
        }
    }
}
