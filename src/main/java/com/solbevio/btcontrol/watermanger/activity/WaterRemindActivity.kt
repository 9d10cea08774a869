/*
 * Shows and edits the local drink-water reminder settings, held in one WaterRemindBean that
 * onCreate reads from Account as JSON, or builds with defaults when nothing is stored. The
 * switches set remindMode and isLongTimeDrink and redraw through initViews. Time, interval and tip
 * edits arrive on LiveDataBus channels observed in onCreate, which write into the bean and refresh
 * the text or the time-point list. Leaving is blocked while fixed-point mode is on and no point is
 * checked. In onDestroy, when a calendar permission check passes, the bean is saved back as JSON
 * and a LOCAL_WATER_REMIND event is posted if the JSON or the finish-plan flag differs from what
 * was loaded.
 */
package com.solbevio.btcontrol.watermanger.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.ActivityWaterRemindLayoutBinding
import com.solbevio.btcontrol.sportandfoot.update.utils.ToastUtil3
import com.solbevio.btcontrol.watermanger.view.WaterRemindSetDilog
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.msgline.EventMsgBean
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.LocationUtil
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.code.util.permistion.PermistionUtil
import com.solbevio.code.model.watertips.WaterRemindBean
import com.solbevio.code.view.activity.CommonWhiteActivity
import com.solbevio.code.view.dialog.CommonDilog
import com.solbevio.code.view.dialog.CustomDialog
import com.solbevio.community.recipe.activity.PunchCommentDilog
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionX

/**
 * Also implements OnCheckedChangeListener, so the three switches report state changes to
 * onCheckedChanged.
 */
class WaterRemindActivity : CommonWhiteActivity(), CompoundButton.OnCheckedChangeListener {

    private lateinit var mBinding: ActivityWaterRemindLayoutBinding
    /**
     * Raw JSON as loaded in onCreate; onDestroy compares the new JSON against it to decide whether
     * to post a change event.
     */
    private var mInitRemindSettingCache: String? = null
    /**
     * The single settings object every handler mutates; onCreate makes it non-null, which later
     * code relies on with !!.
     */
    var waterLocalRemind: WaterRemindBean? = null
    /**
     * Defaults for a freshly built bean only: interval mode from 08:00 to 21:00 with an interval
     * of 30.
     */
    private val normalStartTime = "08:00"
    private val normalEndTime = "21:00"
    private val normalDuration = 30
    private val TAG = "WaterRemindActivity"
    /**
     * Finish-plan flag as it stood at startup; onDestroy compares it with the flag stored at that
     * time.
     */
    private var mPlanStatus: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated against the base contentLayout without attaching; setContentSubView places it
        // and sets the title.
        mBinding = ActivityWaterRemindLayoutBinding.inflate(layoutInflater, contentLayout, false)
        setContentSubView(mBinding.root, getString(R.string.water_str37))
        mBinding.durationSwitch.setOnCheckedChangeListener(this)
        mBinding.porintSwitch.setOnCheckedChangeListener(this)
        mBinding.highSwitch.setOnCheckedChangeListener(this)

        // The activity itself is passed as the click listener, so its base type must implement
        // View.OnClickListener; onOtherClick below branches on these same views.
        mBinding.durationSwitch.setOnClickListener(this)
        mBinding.porintSwitch.setOnClickListener(this)
        mBinding.highSwitch.setOnClickListener(this)

        mBinding.statrtTimeTv.setOnClickListener(this)
        mBinding.endTimeTv.setOnClickListener(this)
        mBinding.durationTimeTv.setOnClickListener(this)
        mBinding.addTimeTv.setOnClickListener(this)
        mBinding.voiceTv.setOnClickListener(this)
        mBinding.tipsTv.setOnClickListener(this)
        // The untouched string is kept so onDestroy can compare it with the edited settings.
        mInitRemindSettingCache = Account.getInstance(applicationContext).loaclWaterRemind
        // Gson returns null for a null JSON string, which falls into the default branch below.
        waterLocalRemind = Gson().fromJson(mInitRemindSettingCache, WaterRemindBean::class.java)
        mPlanStatus = Account.getInstance(this).waterRemindFinishPlanStatus
        // Defaults: interval mode plus three unchecked fixed time points, so switching to
        // fixed-point mode later has a list to show.
        if (waterLocalRemind == null) {
            waterLocalRemind = WaterRemindBean()
            waterLocalRemind?.remindMode = 0
            waterLocalRemind?.startTime = normalStartTime
            waterLocalRemind?.endTime = normalEndTime
            waterLocalRemind?.durationTime = normalDuration
            waterLocalRemind?.remindTips = "喝水提醒"
            val porintLists = ArrayList<WaterRemindBean.TimePorint>()
            var timePorint = WaterRemindBean.TimePorint()
            timePorint.time = "06:45"
            timePorint.isSelect = false
            porintLists.add(timePorint)
            timePorint = WaterRemindBean.TimePorint()
            timePorint.time = "11:50"
            timePorint.isSelect = false
            porintLists.add(timePorint)
            timePorint = WaterRemindBean.TimePorint()
            timePorint.time = "16:00"
            timePorint.isSelect = false
            porintLists.add(timePorint)
            waterLocalRemind?.timePorints = porintLists
        }
        // Each REMIND_WATER event names the changed field in its type; the value is written into
        // the bean and the matching views are refreshed. Events of other types are ignored.
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION")
            .observe(this, Observer {
                if (it != null) {
                    val eventData: EventMsgBean = it as EventMsgBean
                    when (eventData.eventType) {
                        EventMsgBean.EVENT_TYPE.REMIND_WATER -> {
                            val remindWater: EventMsgBean.RemindWater = eventData.clazz as EventMsgBean.RemindWater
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
                                    // The duration value is converted with toInt before it is
                                    // stored.
                                    waterLocalRemind?.durationTime = remindWater.duration.toInt()
                                    setDurationTime()
                                }

                                EventMsgBean.REMIND_TIME_TYPE.CUR_TIME -> {
                                    if (waterLocalRemind?.timePorints == null) {
                                        waterLocalRemind?.timePorints =
                                            ArrayList<WaterRemindBean.TimePorint>()
                                    }
                                    // A non-negative index edits an existing time point, otherwise a new one is added
                                    if (remindWater.index >= 0) {
                                        // The index must lie inside the list; a row tag holds the
                                        // position as of the last redraw of the list.
                                        waterLocalRemind!!.timePorints!!.get(remindWater.index).time =
                                            remindWater.startTime
                                    } else {
                                        val timePorint = WaterRemindBean.TimePorint()
                                        timePorint.time = remindWater.startTime
                                        waterLocalRemind?.timePorints!!.add(timePorint)
                                    }
                                    toSetPorintList()
                                }

                                else -> {}
                            }
                        }

                        else -> {}
                    }
                }
            })
        // Tip edits arrive as a plain String; setDurationTime also refreshes tipsTv, so it is
        // reused to show the new tip.
        LiveDataBus.get().with("WATER_REMIND_TIPS_ACTION")
            .observe(this, Observer {
                if (it != null) {
                    val tips: String = it as String
                    waterLocalRemind?.remindTips = tips
                    setDurationTime()
                }
            })
        // Runs only after the bean is non-null, which every branch of initViews relies on.
        initViews()
    }


    /**
     * Shows the section for remindMode and syncs the switches. Setting isChecked to a different
     * value re-enters onCheckedChanged, which runs initViews again. For example, turning the
     * duration switch on while the point switch is on sets mode 0. This pass then unchecks
     * porintSwitch, but the duration switch is checked, so the mode stays 0 and the second pass
     * changes nothing. With mode -1 both sections are hidden and the switches are left as they
     * are.
     */
    private fun initViews() {
        mBinding.durationRemindTitleFl.visibility = View.VISIBLE
        mBinding.porintRemindTitleFl.visibility = View.VISIBLE
        mBinding.titpsRemindTitleFl.visibility = View.VISIBLE
        // remindMode: 0 = interval reminder, 1 = fixed time points, otherwise off
        if (waterLocalRemind?.remindMode == 0) {
            mBinding.durationSwitch.isChecked = true
            mBinding.porintSwitch.isChecked = false
            mBinding.porintLl.visibility = View.GONE
            mBinding.duarationLl.visibility = View.VISIBLE
            setDurationTime()
        } else {
            if (waterLocalRemind?.remindMode == 1) {
                mBinding.durationSwitch.isChecked = false
                mBinding.porintSwitch.isChecked = true
                mBinding.porintLl.visibility = View.VISIBLE
                mBinding.duarationLl.visibility = View.GONE
                toSetPorintList()
            } else {
                mBinding.porintLl.visibility = View.GONE
                mBinding.duarationLl.visibility = View.GONE
                // With both modes off, isLongTimeDrink is cleared so the exit checks in onFinish
                // and onBackPressed do not apply.
                waterLocalRemind?.isLongTimeDrink = false
            }
        }
        // Reads the stored flag rather than mPlanStatus, so the switch shows any value saved by
        // onCheckedChanged.
        val remindPlanStatus = Account.getInstance(this).waterRemindFinishPlanStatus
        mBinding.highSwitch.isChecked = remindPlanStatus
    }

    private fun setDurationTime() {
        mBinding.statrtTimeTv.text = waterLocalRemind?.startTime
        mBinding.endTimeTv.text = waterLocalRemind?.endTime
        // The empty-string prefix turns the nullable Int into text for the TextView.
        mBinding.durationTimeTv.text = "" + waterLocalRemind?.durationTime
        mBinding.tipsTv.text = waterLocalRemind?.remindTips
    }

    /**
     * Rebuilds the whole time-point list on each call: it clears timeListTv and inflates one row
     * per point. After any add, edit, delete or check toggle, the rows and their index tags match
     * the list again. With no list it returns without touching the views.
     */
    internal fun toSetPorintList() {
        if (waterLocalRemind?.timePorints != null) {
            mBinding.timeListTv.removeAllViews()
        } else {
            return
        }
        for (j in waterLocalRemind?.timePorints!!.indices) {
            val porint = waterLocalRemind?.timePorints!!.get(j)
            val inflater = LayoutInflater.from(this)
            // Inflated with no parent; it is added to timeListTv at the end of the loop.
            val view =
                inflater.inflate(R.layout.water_local_remind_porint_time_item_layout, null) as LinearLayout
            val item_time_tv = view.findViewById<TextView>(R.id.item_time_tv)
            val item_state = view.findViewById<ImageView>(R.id.item_state)
            item_time_tv.text = porint.time
            if (porint.isSelect) {
                item_state.setImageResource(R.mipmap.water_local_remind_check_icon)
            } else {
                item_state.setImageResource(R.mipmap.water_local_remind_no_check_icon)
            }
            // Toggles the check state of the point at the tagged index, then redraws so the icon
            // follows.
            item_state.setOnClickListener {
                val index = it.tag as Int
                if (waterLocalRemind?.timePorints!!.get(index).isSelect) {
                    waterLocalRemind?.timePorints!!.get(index).isSelect = false
                } else {
                    waterLocalRemind?.timePorints!!.get(index).isSelect = true
                }
                toSetPorintList()
            }

            // Opens the picker at this point's time, e.g. "11:50" gives hour 11 and minute 50.
            // Passing the index lets the CUR_TIME branch of the observer replace this point
            // instead of adding one.
            view.setOnClickListener {
                val index = it.tag as Int
                val hour = porint.time.split(":")[0].toInt()
                val minute = porint.time.split(":")[1].toInt()
                WaterRemindSetDilog.showDilog(
                    this,
                    it,
                    "",
                    hour,
                    minute,
                    "当前时间",
                    EventMsgBean.REMIND_TIME_TYPE.CUR_TIME,
                    index
                )

            }

            // A long press deletes after confirmation; the last remaining point cannot be removed.
            view.setOnLongClickListener {
                CommonDilog(
                    this,
                    getString(R.string.reportDeleteTip),
                    null,
                    getString(R.string.delete),
                    null,
                    ContextCompat.getColor(
                        this,
                        R.color.standard4
                    ),
                    object : CommonDilog.OnClickListner {
                        override fun onSure() {
                            if (waterLocalRemind?.timePorints!!.size == 1) {
                                showToast("至少保留一个时间点")
                                return
                            }
                            // Here it is the long-pressed row, captured from the outer lambda, so
                            // its tag gives the position to remove.
                            val i = it.tag as Int
                            waterLocalRemind?.timePorints!!.removeAt(i)
                            toSetPorintList()
                        }

                        override fun onCanle() {
                        }
                    }).showDialog()
                // Returning true consumes the long press, so the row's click listener does not
                // also fire.
                return@setOnLongClickListener true
            }
            // Tags are set after the listeners are built but read only when the listeners fire, so
            // they see position j.
            item_state.tag = j
            view.tag = j
            mBinding.timeListTv.addView(view)
        }
    }

    override fun onOtherClick(v: View) {
        super.onOtherClick(v)
        if (v == mBinding.statrtTimeTv) {
            // startTime must be in HH:mm form; e.g. "08:00" splits into hour 8 and minute 0.
            val hour = waterLocalRemind!!.startTime.split(":")[0].toInt()
            val minute = waterLocalRemind!!.startTime.split(":")[1].toInt()
            WaterRemindSetDilog.showDilog(
                this,
                v,
                "",
                hour,
                minute,
                "开始时间",
                EventMsgBean.REMIND_TIME_TYPE.START_TIME
            )
        } else if (v == mBinding.endTimeTv) {
            val hour = waterLocalRemind!!.endTime.split(":")[0].toInt()
            val minute = waterLocalRemind!!.endTime.split(":")[1].toInt()
            WaterRemindSetDilog.showDilog(
                this,
                v,
                "",
                hour,
                minute,
                "结束时间",
                EventMsgBean.REMIND_TIME_TYPE.END_TIME
            )
        } else if (v == mBinding.durationTimeTv) {
            // 16 interval options, each 30 more than the previous one
            val anms = ArrayList<String>()
            // At step j the list already holds j entries, so anms[j - 1] is the previous value;
            // the options run 30, 60, … up to 480.
            for (j in 0..15) {
                if (anms.size > 0) {
                    anms.add("" + (30 + anms[j - 1].toInt()))
                } else {
                    anms.add("" + (30))
                }
            }
            // The current interval is passed as the preselected text, and hour and minute are
            // passed as zero in this option-list form.
            WaterRemindSetDilog.showDilog(
                this,
                v,
                waterLocalRemind?.durationTime.toString(),
                0,
                0,
                anms,
                "间隔时间",
                EventMsgBean.REMIND_TIME_TYPE.DURATION
            )
        } else if (v == mBinding.voiceTv) {

        } else if (v == mBinding.tipsTv) {
            toEditerTips()
        } else if (v == mBinding.addTimeTv) {
            // Adding is capped at five points, and the cap is checked here before the picker
            // opens.
            if (waterLocalRemind?.timePorints != null && waterLocalRemind?.timePorints!!.size >= 5) {
                showToast("最多可添加5条")
                return
            }
            // A new point's picker starts at the current clock time; unlike the row click, no
            // index is passed.
            val hour = TimeUtil.getCurDate("HH").toInt()
            val minute = TimeUtil.getCurDate("mm").toInt()
            WaterRemindSetDilog.showDilog(
                this,
                v,
                "",
                hour,
                minute,
                "当前时间",
                EventMsgBean.REMIND_TIME_TYPE.CUR_TIME
            )

        }
    }

    /**
     * Opens the tip editor anchored on tipsTv with the current text; edited text reaching
     * WATER_REMIND_TIPS_ACTION is applied by the observer in onCreate.
     */
    private fun toEditerTips() {
        PunchCommentDilog.startPunchCommentDilog(
            this,
            mBinding.tipsTv,
            waterLocalRemind?.remindTips
        )
    }

    /**
     * Stays on the screen with a toast while fixed-point reminders are on but no point is checked;
     * onBackPressed repeats the same check for the back key.
     */
    override fun onFinish(view: View?) {
        if (waterLocalRemind!!.isLongTimeDrink && waterLocalRemind!!.remindMode == 1) {
            var isCheck = false
            for (porint in waterLocalRemind!!.timePorints!!) {
                if (porint.isSelect) {
                    isCheck = true
                    break
                }
            }
            if (!isCheck) {
                showToast("请勾选定时模式时间段")
                return
            }
        }
        super.onFinish(view)
    }

    override fun onBackPressed() {
        if (waterLocalRemind!!.isLongTimeDrink && waterLocalRemind!!.remindMode == 1) {
            var isCheck = false
            for (porint in waterLocalRemind!!.timePorints!!) {
                if (porint.isSelect) {
                    isCheck = true
                    break
                }
            }
            if (!isCheck) {
                showToast("请勾选定时模式时间段")
                return
            }
        }
        super.onBackPressed()
    }

    /**
     * Saving happens only when the calendar permission check passes. In that case the JSON is
     * written every time, but the event is posted only on a change.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (LocationUtil.checkCanlerPermission(this)) {
            val localRemindSettings = Gson().toJson(waterLocalRemind)
            Account.getInstance(this).loaclWaterRemind = localRemindSettings
            // Compares the stored flag with the one loaded in onCreate, so turning highSwitch off
            // and back on counts as no change.
            val remindPlanStatus = Account.getInstance(this).waterRemindFinishPlanStatus
            LogUtil.i(TAG, "mInitRemindSettingCache : $mInitRemindSettingCache")
            LogUtil.i(TAG, "remindSetting : $localRemindSettings")
            LogUtil.i(TAG, "mPlanStatus : $mPlanStatus remindPlanStatus : $remindPlanStatus")
            // TextUtils.equals accepts nulls, so with nothing stored at startup, any non-null JSON
            // counts as a change.
            if (!TextUtils.equals(
                    mInitRemindSettingCache,
                    localRemindSettings
                ) || mPlanStatus != remindPlanStatus
            ) {
                LogUtil.i(TAG, "remind settings changed")
                // The payload is null; receivers learn only that the local reminder settings
                // changed.
                val eventData: EventMsgBean =
                    EventMsgBean(EventMsgBean.EVENT_TYPE.LOCAL_WATER_REMIND, null)
                LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(eventData)
            }
        }

    }

    /**
     * Turning a mode switch on picks that mode. Turning one off disables reminders (mode -1) only
     * when the other switch is also off, so the mode follows whichever switch is still on.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView == mBinding.durationSwitch) {
            LogUtil.i("WaterRemindActivity", "duration_switch")
            if (isChecked) {
                waterLocalRemind?.remindMode = 0
                waterLocalRemind?.isLongTimeDrink = true
            } else {
                if (!mBinding.porintSwitch.isChecked) {
                    waterLocalRemind?.remindMode = -1
                    waterLocalRemind?.isLongTimeDrink = false
                }
            }
            initViews()

        } else if (buttonView == mBinding.porintSwitch) {
            LogUtil.i("WaterRemindActivity", "porint_switch")
            if (isChecked) {
                waterLocalRemind?.remindMode = 1
                waterLocalRemind?.isLongTimeDrink = true
            } else {
                if (!mBinding.durationSwitch.isChecked) {
                    waterLocalRemind?.remindMode = -1
                    waterLocalRemind?.isLongTimeDrink = false
                }
            }
            initViews()
        } else if (buttonView == mBinding.highSwitch) {
            // The finish-plan flag is stored at once, apart from the reminder bean saved in
            // onDestroy.
            Account.getInstance(this).setWaterRemindFinishPlanStatus(isChecked)
        }
    }


    companion object {

        /**
         * Requests the permissions in permissionCalendarListTmp and opens this screen only when
         * all are granted; otherwise it shows a failure toast.
         */
        fun toWaterRemindActivity(context: FragmentActivity) {
            PermissionX.init(context)
                .permissions(*WaterMangerMainActivity.permissionCalendarListTmp)
                .onForwardToSettings { scope, deniedList ->
                    val dialog = CustomDialog(
                        context,
                        "您需要手动开启以下权限，才能使用该功能", deniedList, false
                    )
                    // The shared motionLocation is handed to the dialog and then cleared, so a
                    // later request does not reuse it.
                    dialog.motionLocation = PermistionUtil.motionLocation

                    scope.showForwardToSettingsDialog(dialog)
                    PermistionUtil.motionLocation = ""
                }
                .request { allGranted, grantedList, deniedList ->
                    LogUtil.i("TAG", "权限申请结果:" + allGranted + grantedList.toString())
                    if (allGranted) {
                        context.startActivity(Intent(context, WaterRemindActivity::class.java))
                    } else {
                        ToastUtil3.showToast(
                            context,
                            context.getString(R.string.permissions_faile_str)
                        )
                    }
                }
        }

    }
}
