package com.solbevio.btcontrol.mine.setting

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.NewActivityRemindBinding
import com.solbevio.btcontrol.watermanger.activity.WaterMangerMainActivity
import com.solbevio.btcontrol.watermanger.view.WaterRemindSetDilog
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.HttpsHelper
import com.solbevio.code.code.db.RemindWeightDB
import com.solbevio.code.code.msgline.EventMsgBean
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.LocationUtil
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.code.util.permistion.PermissionRequest
import com.solbevio.code.model.RemindeWeightTimeInfo
import com.solbevio.code.model.watertips.WaterRemindBean
import com.solbevio.code.view.activity.SimpleActivity
import com.solbevio.code.view.dialog.CommonDilog
import com.solbevio.community.Utils.AlarmUtil
import com.solbevio.community.recipe.activity.PunchCommentDilog
import com.google.gson.Gson

/**
 * Reminders of the account in two tabs: the three weigh-in alarms (stored in RemindWeightDB, armed
 * through AlarmUtil and uploaded) and the phone's drink reminder (interval or fixed times, written
 * to the calendar by the water reminder sync when the page closes).
 */
class RemindActivity : SimpleActivity(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private val TAG = "RemindActivity"
    private lateinit var mBinding: NewActivityRemindBinding
    private var tab = TAB_WEIGHT

    // ------------------------------------------------ weight alarms
    private var remindWeightDB: RemindWeightDB? = null
    private val weightReminders = arrayOfNulls<RemindeWeightTimeInfo>(3)
    private lateinit var weightRows: List<WeightRow>
    /** Row (0..2) whose time editor is open; the editor's result belongs to it. */
    private var editingRow = 0

    // ------------------------------------------------ drink reminder
    var waterLocalRemind: WaterRemindBean? = null
    private var mInitRemindSettingCache: String? = null
    private var mPlanStatus: Boolean? = false
    private val normalStartTime = "08:00"
    private val normalEndTime = "21:00"
    private val normalDuration = 30

    private class WeightRow(
        val item: RelativeLayout,
        val time: TextView,
        val state: TextView,
        val switch: Switch,
        val editer: LinearLayout,
        val dayIcon: ImageView
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = NewActivityRemindBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ScreenUtils.setScreenFullStyle(this, -1)
        mBinding.topLl.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)
        mBinding.backImg.setOnClickListener(this)
        mBinding.weightTabBt.setOnClickListener(this)
        mBinding.waterTabBt.setOnClickListener(this)
        initWeightViews()
        initWaterViews()
        changeTab(intent.getIntExtra(KEY_TAB, TAB_WEIGHT))
    }

    override fun onClick(v: View?) {
        when (v) {
            mBinding.backImg -> onBackPressed()
            mBinding.weightTabBt -> changeTab(TAB_WEIGHT)
            mBinding.waterTabBt -> changeTab(TAB_WATER)
            else -> {
                weightRows.indexOfFirst { it.item == v }.takeIf { it >= 0 }?.let { editWeightRow(it); return }
                onWaterClick(v)
            }
        }
    }

    private fun changeTab(tab: Int) {
        this.tab = tab
        mBinding.weightLayout.root.visibility = if (tab == TAB_WEIGHT) View.VISIBLE else View.GONE
        mBinding.waterLayout.root.visibility = if (tab == TAB_WATER) View.VISIBLE else View.GONE
        val selectedBg = ContextCompat.getDrawable(this, R.drawable.shape_rectangle_white_bg_radius6dp)
        mBinding.weightTabBt.background = if (tab == TAB_WEIGHT) selectedBg else null
        mBinding.weightTabBt.setTypeface(null, if (tab == TAB_WEIGHT) Typeface.BOLD else Typeface.NORMAL)
        mBinding.waterTabBt.background = if (tab == TAB_WATER) selectedBg else null
        mBinding.waterTabBt.setTypeface(null, if (tab == TAB_WATER) Typeface.BOLD else Typeface.NORMAL)
    }

    // ================================================================ weight tab

    private fun initWeightViews() {
        val w = mBinding.weightLayout
        weightRows = listOf(
            WeightRow(w.remindWeightItem1, w.remindWeightTime1, w.remindWeightState1, w.remindWeightSwitch1, w.showEditer1, w.firstTimeTipsTv),
            WeightRow(w.remindWeightItem2, w.remindWeightTime2, w.remindWeightState2, w.remindWeightSwitch2, w.showEditer2, w.secondTimeTipsTv),
            WeightRow(w.remindWeightItem3, w.remindWeightTime3, w.remindWeightState3, w.remindWeightSwitch3, w.showEditer3, w.thirdTimeTipsTv)
        )
        for (row in weightRows) {
            row.item.setOnClickListener(this)
            row.switch.setOnCheckedChangeListener(this)
            row.editer.visibility = View.GONE
        }
        remindWeightDB = RemindWeightDB.getInstance(this)
        val accountId = Account.getInstance(this).accountInfo.id.toLong()
        var list = remindWeightDB!!.findWeightRemindAllByAccountId(accountId)
        // A new account starts with the three default (closed) alarms.
        if (list.isEmpty()) {
            remindWeightDB!!.replaceAll(accountId, RemindWeightDB.defaultReminders(accountId))
            list = remindWeightDB!!.findWeightRemindAllByAccountId(accountId)
        }
        for (i in 0 until Math.min(3, list.size)) {
            weightReminders[i] = list[i]
            showWeightRow(i)
        }
        for (i in list.size until 3) {
            weightRows[i].item.visibility = View.GONE
        }
    }

    /** Time, day/night icon, open state and repeat label of one row; closed rows are dimmed. */
    private fun showWeightRow(index: Int) {
        val info = weightReminders[index] ?: return
        val row = weightRows[index]
        row.time.text = info.remind_time
        val hour = info.remind_time?.split(":")?.getOrNull(0)?.toIntOrNull() ?: 0
        row.dayIcon.setImageResource(if (hour < 6 || hour >= 18) R.mipmap.moon_icon else R.mipmap.sun_icon)
        // Set without the listener firing a save for a value that is only being shown.
        row.switch.setOnCheckedChangeListener(null)
        row.switch.isChecked = info.is_open == 1
        row.switch.setOnCheckedChangeListener(this)
        if (info.is_open == 0) {
            row.state.text = getString(R.string.close)
            row.item.alpha = 0.5f
        } else {
            row.item.alpha = 1.0f
            row.state.text = when {
                info.once_open == 1 -> getString(R.string.justOne)
                info.sat_open == 1 -> getString(R.string.everyDay)
                info.mon_open == 1 -> getString(R.string.monToFri)
                else -> ""
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val weightIndex = weightRows.indexOfFirst { it.switch == buttonView }
        if (weightIndex >= 0) {
            setWeightRowOpen(weightIndex, isChecked)
            return
        }
        onWaterCheckedChanged(buttonView, isChecked)
    }

    /** Arms or cancels the row's alarm, saves it and uploads all of the account's alarms. */
    private fun setWeightRowOpen(index: Int, open: Boolean) {
        val info = weightReminders[index] ?: return
        info.is_open = if (open) 1 else 0
        // The old alarm under this id is always cancelled first, so re-opening replaces it.
        AlarmUtil.cancleAlarmBroadcast(this, info.id)
        if (open) {
            AlarmUtil.sendAlarmBroadcast(this, info.id, info.once_open, info.remind_time)
        }
        showWeightRow(index)
        saveAndUploadWeightReminders(info)
    }

    private fun saveAndUploadWeightReminders(changed: RemindeWeightTimeInfo) {
        val db = remindWeightDB ?: return
        db.modifyWeightRemind(changed)
        val all = db.findWeightRemindAllByAccountId(Account.getInstance(this).accountInfo.id.toLong())
        HttpsHelper.getInstance(this).updateRemind(all, RemindChangedCallback())
    }

    private fun editWeightRow(index: Int) {
        val info = weightReminders[index] ?: return
        editingRow = index
        val state = weightRows[index].state.text.toString()
        val intent = Intent(this, RemindTimeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("time", info.remind_time)
        // A closed row shows "close"; the editor then starts from "once".
        intent.putExtra("state", if (info.is_open == 0 || state.isEmpty()) getString(R.string.justOne) else state)
        intent.putExtra("open", info.is_open)
        startActivityForResult(intent, REQUEST_WEIGHT_TIME)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_WEIGHT_TIME || data == null) return
        val time = data.getStringExtra("time") ?: return
        val state = data.getStringExtra("state") ?: ""
        onWeightTimeSelect(time, state, data.getIntExtra("open", 1))
    }

    /** The edited alarm replaces the row but keeps its id, so the stored record and alarm are reused. */
    private fun onWeightTimeSelect(time: String, state: String, open: Int) {
        val old = weightReminders[editingRow] ?: return
        val info = RemindeWeightTimeInfo()
        info.id = old.id
        info.account_id = Account.getInstance(this).accountInfo.id.toInt()
        info.remind_time = time
        info.is_open = open
        when (state) {
            getString(R.string.justOne) -> info.once_open = 1
            getString(R.string.everyDay) -> {
                info.mon_open = 1; info.tue_open = 1; info.wed_open = 1; info.thu_open = 1
                info.fri_open = 1; info.sat_open = 1; info.sun_open = 1
            }
            getString(R.string.monToFri) -> {
                info.mon_open = 1; info.tue_open = 1; info.wed_open = 1; info.thu_open = 1; info.fri_open = 1
            }
        }
        weightReminders[editingRow] = info
        setWeightRowOpen(editingRow, open == 1)
    }

    // ================================================================ drink tab

    private fun initWaterViews() {
        val w = mBinding.waterLayout
        w.durationSwitch.setOnCheckedChangeListener(this)
        w.porintSwitch.setOnCheckedChangeListener(this)
        w.highSwitch.setOnCheckedChangeListener(this)
        w.statrtTimeTv.setOnClickListener(this)
        w.endTimeTv.setOnClickListener(this)
        w.durationTimeTv.setOnClickListener(this)
        w.addTimeTv.setOnClickListener(this)
        w.tipsTv.setOnClickListener(this)
        mInitRemindSettingCache = Account.getInstance(applicationContext).loaclWaterRemind
        waterLocalRemind = Gson().fromJson(mInitRemindSettingCache, WaterRemindBean::class.java)
        mPlanStatus = Account.getInstance(this).waterRemindFinishPlanStatus
        // Defaults: interval mode 08:00 to 21:00 every 30 minutes, with three unselected fixed
        // points ready for the fixed-time mode.
        if (waterLocalRemind == null) {
            val bean = WaterRemindBean()
            bean.remindMode = 0
            bean.startTime = normalStartTime
            bean.endTime = normalEndTime
            bean.durationTime = normalDuration
            bean.remindTips = "喝水提醒"
            val points = ArrayList<WaterRemindBean.TimePorint>()
            for (time in arrayOf("06:45", "11:50", "16:00")) {
                val point = WaterRemindBean.TimePorint()
                point.time = time
                point.isSelect = false
                points.add(point)
            }
            bean.timePorints = points
            waterLocalRemind = bean
        }
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").observe(this, Observer {
            val event = it as? EventMsgBean ?: return@Observer
            if (event.eventType != EventMsgBean.EVENT_TYPE.REMIND_WATER) return@Observer
            val remindWater = event.clazz as? EventMsgBean.RemindWater ?: return@Observer
            when (remindWater.type) {
                EventMsgBean.REMIND_TIME_TYPE.START_TIME -> {
                    waterLocalRemind?.startTime = remindWater.startTime
                    setDurationTime()
                }
                EventMsgBean.REMIND_TIME_TYPE.END_TIME -> {
                    waterLocalRemind?.endTime = remindWater.endTime
                    setDurationTime()
                }
                EventMsgBean.REMIND_TIME_TYPE.DURATION -> {
                    remindWater.duration.toIntOrNull()?.let { d -> waterLocalRemind?.durationTime = d }
                    setDurationTime()
                }
                EventMsgBean.REMIND_TIME_TYPE.CUR_TIME -> {
                    val bean = waterLocalRemind ?: return@Observer
                    if (bean.timePorints == null) bean.timePorints = ArrayList()
                    val points = bean.timePorints!!
                    // A valid index edits that point; otherwise a new point is added.
                    if (remindWater.index in points.indices) {
                        points[remindWater.index].time = remindWater.startTime
                    } else if (remindWater.index < 0) {
                        val point = WaterRemindBean.TimePorint()
                        point.time = remindWater.startTime
                        points.add(point)
                    }
                    toSetPorintList()
                }
                else -> {}
            }
        })
        LiveDataBus.get().with("WATER_REMIND_TIPS_ACTION").observe(this, Observer {
            val tips = it as? String ?: return@Observer
            waterLocalRemind?.remindTips = tips
            setDurationTime()
        })
        showWaterMode()
    }

    /** remindMode 0 = interval, 1 = fixed time points, anything else = off. */
    private fun showWaterMode() {
        val w = mBinding.waterLayout
        w.durationRemindTitleFl.visibility = View.VISIBLE
        w.porintRemindTitleFl.visibility = View.VISIBLE
        w.titpsRemindTitleFl.visibility = View.VISIBLE
        w.highRemindTitleFl.visibility = View.VISIBLE
        val mode = waterLocalRemind?.remindMode
        setCheckedSilently(w.durationSwitch, mode == 0)
        setCheckedSilently(w.porintSwitch, mode == 1)
        w.duarationLl.visibility = if (mode == 0) View.VISIBLE else View.GONE
        w.porintLl.visibility = if (mode == 1) View.VISIBLE else View.GONE
        if (mode == 0) setDurationTime()
        if (mode == 1) toSetPorintList()
        if (mode != 0 && mode != 1) waterLocalRemind?.isLongTimeDrink = false
        setCheckedSilently(w.highSwitch, Account.getInstance(this).waterRemindFinishPlanStatus)
    }

    private fun setCheckedSilently(view: CompoundButton, checked: Boolean) {
        view.setOnCheckedChangeListener(null)
        view.isChecked = checked
        view.setOnCheckedChangeListener(this)
    }

    private fun setDurationTime() {
        val w = mBinding.waterLayout
        w.statrtTimeTv.text = waterLocalRemind?.startTime
        w.endTimeTv.text = waterLocalRemind?.endTime
        w.durationTimeTv.text = "" + waterLocalRemind?.durationTime
        w.tipsTv.text = waterLocalRemind?.remindTips
    }

    /**
     * Rebuilds the fixed time rows. Each row's tag is its index; tapping the state icon toggles the
     * point, tapping the row edits its time and a long press offers to delete it.
     */
    fun toSetPorintList() {
        val points = waterLocalRemind?.timePorints ?: return
        val list = mBinding.waterLayout.timeListTv
        list.removeAllViews()
        val inflater = LayoutInflater.from(this)
        for ((index, point) in points.withIndex()) {
            val view = inflater.inflate(R.layout.water_local_remind_porint_time_item_layout, list, false)
            val timeTv = view.findViewById<TextView>(R.id.item_time_tv)!!
            val stateIv = view.findViewById<ImageView>(R.id.item_state)!!
            timeTv.text = point.time
            stateIv.setImageResource(if (point.isSelect) R.mipmap.water_local_remind_check_icon else R.mipmap.water_local_remind_no_check_icon)
            view.tag = index
            stateIv.tag = index
            stateIv.setOnClickListener {
                val i = it.tag as Int
                points[i].isSelect = !points[i].isSelect
                toSetPorintList()
            }
            view.setOnClickListener {
                val i = it.tag as Int
                val parts = points[i].time.split(":")
                WaterRemindSetDilog.showDilog(this, it, "", parts.getOrNull(0)?.toIntOrNull() ?: 0,
                    parts.getOrNull(1)?.toIntOrNull() ?: 0, "当前时间", EventMsgBean.REMIND_TIME_TYPE.CUR_TIME, i)
            }
            view.setOnLongClickListener {
                CommonDilog(this, getString(R.string.reportDeleteTip), null, getString(R.string.delete), null,
                    ContextCompat.getColor(this, R.color.standard4), RemindComboDialogListener(this, it)).showDialog()
                true
            }
            list.addView(view)
        }
    }

    private fun onWaterClick(v: View?) {
        val w = mBinding.waterLayout
        val bean = waterLocalRemind ?: return
        when (v) {
            w.statrtTimeTv -> {
                val parts = bean.startTime.split(":")
                WaterRemindSetDilog.showDilog(this, v, "", parts[0].toInt(), parts[1].toInt(), "开始时间",
                    EventMsgBean.REMIND_TIME_TYPE.START_TIME)
            }
            w.endTimeTv -> {
                val parts = bean.endTime.split(":")
                WaterRemindSetDilog.showDilog(this, v, "", parts[0].toInt(), parts[1].toInt(), "结束时间",
                    EventMsgBean.REMIND_TIME_TYPE.END_TIME)
            }
            w.durationTimeTv -> {
                // Sixteen interval choices: 30, 60 ... 480 minutes.
                val options = (1..16).map { (it * 30).toString() }
                WaterRemindSetDilog.showDilog(this, v, bean.durationTime.toString(), 0, 0, options, "间隔时间",
                    EventMsgBean.REMIND_TIME_TYPE.DURATION)
            }
            w.tipsTv -> PunchCommentDilog.startPunchCommentDilog(this, w.tipsTv, bean.remindTips)
            w.addTimeTv -> {
                if ((bean.timePorints?.size ?: 0) >= 5) {
                    showToast("最多可添加5条")
                    return
                }
                WaterRemindSetDilog.showDilog(this, v, "", TimeUtil.getCurDate("HH").toInt(), TimeUtil.getCurDate("mm").toInt(),
                    "当前时间", EventMsgBean.REMIND_TIME_TYPE.CUR_TIME)
            }
        }
    }

    /** The two mode switches are exclusive; turning both off switches the reminder off (mode -1). */
    private fun onWaterCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val w = mBinding.waterLayout
        val bean = waterLocalRemind ?: return
        when (buttonView) {
            w.durationSwitch -> {
                if (isChecked) {
                    bean.remindMode = 0
                    bean.isLongTimeDrink = true
                } else if (!w.porintSwitch.isChecked) {
                    bean.remindMode = -1
                    bean.isLongTimeDrink = false
                }
                showWaterMode()
            }
            w.porintSwitch -> {
                if (isChecked) {
                    bean.remindMode = 1
                    bean.isLongTimeDrink = true
                } else if (!w.durationSwitch.isChecked) {
                    bean.remindMode = -1
                    bean.isLongTimeDrink = false
                }
                showWaterMode()
            }
            w.highSwitch -> Account.getInstance(this).setWaterRemindFinishPlanStatus(isChecked)
        }
    }

    /** Fixed-time mode needs at least one selected point before the page can be left. */
    private fun canLeave(): Boolean {
        val bean = waterLocalRemind ?: return true
        if (bean.isLongTimeDrink && bean.remindMode == 1 && bean.timePorints?.none { it.isSelect } != false) {
            changeTab(TAB_WATER)
            showToast("请勾选定时模式时间段")
            return false
        }
        return true
    }

    override fun onBackPressed() {
        if (!canLeave()) return
        super.onBackPressed()
    }

    /**
     * The drink reminder is saved (and a change announced with LOCAL_WATER_REMIND, which resyncs
     * the calendar) only while calendar access is granted.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!LocationUtil.checkCanlerPermission(this)) return
        val settings = Gson().toJson(waterLocalRemind)
        Account.getInstance(this).loaclWaterRemind = settings
        val planStatus = Account.getInstance(this).waterRemindFinishPlanStatus
        if (!TextUtils.equals(mInitRemindSettingCache, settings) || mPlanStatus != planStatus) {
            LogUtil.i(TAG, "remind settings changed")
            LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION")
                .postValue(EventMsgBean(EventMsgBean.EVENT_TYPE.LOCAL_WATER_REMIND, null))
        }
    }

    companion object {
        private const val TAB_WEIGHT = 0
        private const val TAB_WATER = 1
        private const val KEY_TAB = "TAB"
        private const val REQUEST_WEIGHT_TIME = 0

        /** Opens the page once calendar access (used by the drink reminder) is granted. */
        @JvmStatic
        fun toRemindActivity(activity: FragmentActivity?) {
            if (activity == null) return
            PermissionRequest().toRequestPermission1(
                activity,
                activity.getString(R.string.enable_calendar_permissions),
                activity.getString(R.string.usage_calendar_permission_instructions),
                WaterMangerMainActivity.permissionCalendarListTmp,
                RemindPermissionCallback(activity)
            )
        }
    }
}
