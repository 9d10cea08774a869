/*
 * Lets the user edit one water-drinking reminder (start time, end time, interval, weekdays and an
 * on/off switch), all held in a single WaterRemindBean loaded as JSON from Account. The title
 * passed in the intent picks which stored reminder is edited: a title equal to
 * R.string.water_str25 selects longWaterRemind, and any other title selects waterRemind. Time and
 * interval edits go out through WaterRemindSetDilog and return as EventMsgBean messages on the
 * "WATER_CUP_TYPE_ADD_UPDATE_ACTION" LiveDataBus channel, while the checkboxes and the switch
 * write straight into the bean. onDestroy writes the bean back to the same Account slot and posts
 * a REMIND_WATER_SYNC event on that channel.
 */
package com.solbevio.btcontrol.watermanger.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.ActivityNoWaterReLayoutBinding
import com.solbevio.btcontrol.watermanger.view.WaterRemindSetDilog
import com.solbevio.btlib.watercup.ReportWeeks
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.msgline.EventMsgBean
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.model.watertips.WaterRemindBean
import com.solbevio.code.view.activity.CommonWhiteActivity
import com.google.gson.Gson

class WaterNoHaveReActivity : CommonWhiteActivity(), CompoundButton.OnCheckedChangeListener {

    companion object {
        const val TITLE_STR = "TITLE_STR"

        /**
         * The title both labels the page and chooses the stored reminder, so callers must pass the
         * exact resource text to reach longWaterRemind.
         */
        fun toWaterNoHaveReActivity(context: Context, titleStr: String) {
            val intent = Intent(context, WaterNoHaveReActivity::class.java)
            intent.putExtra(TITLE_STR, titleStr)
            context.startActivity(intent)
        }
    }

    private lateinit var mBinding: ActivityNoWaterReLayoutBinding

    private var waterRemindBean: WaterRemindBean? = null


    private val TAG = "WaterNoHaveReActivity"

    private val normalStartTime = "08:00"
    private val normalEndTime = "21:00"
    private val normalDuration = 30

    private var titleStr = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityNoWaterReLayoutBinding.inflate(layoutInflater, contentLayout as ViewGroup?, false)

        // If the extra is missing, getStringExtra gives null and Kotlin's toString() turns it into
        // the text "null", which falls to the waterRemind branch.
        titleStr = intent.getStringExtra(TITLE_STR).toString()

        setContentSubView(mBinding.root, titleStr)

        mBinding.fuTitleTv.text = titleStr

        // When nothing is stored yet, Gson returns null for the input, and the block below handles
        // that case.
        if (titleStr == getString(R.string.water_str25)) {
            waterRemindBean = Gson().fromJson(
                Account.getInstance(this).longWaterRemind,
                WaterRemindBean::class.java
            )
        } else {
            waterRemindBean = Gson().fromJson(
                Account.getInstance(this).waterRemind,
                WaterRemindBean::class.java
            )
        }

        // First-use defaults are 08:00 to 21:00 every 30 minutes, Monday to Friday, with the
        // switch left at the bean's own default.
        if (waterRemindBean == null) {
            waterRemindBean = WaterRemindBean().apply {
                startTime = normalStartTime
                endTime = normalEndTime
                durationTime = normalDuration
                //默认为周一到周五
                repetDate = ReportWeeks().apply {
                    isMonday = true; isTuesday =
                    true; isWednesday = true; isThursday = true
                    isFriday = true; isSaturday = false; isSunday = false
                }
            }
        }

        mBinding.switch1.isChecked = waterRemindBean!!.isLongTimeDrink

        // onStartTime parses startTime as "HH:mm", so an empty stored value is replaced with the
        // default before it is shown or parsed.
        if (TextUtils.isEmpty(waterRemindBean!!.startTime)) {
            waterRemindBean!!.startTime = normalStartTime
        }

        mBinding.startTimeTv.text = waterRemindBean!!.startTime
        mBinding.endTimeTv.text = waterRemindBean!!.endTime
        mBinding.durationTv.text = waterRemindBean!!.durationTime.toString()


        // This is a non-null assertion: a stored bean whose repetDate is missing throws here,
        // while the defaults above always set it.
        val repetDate = waterRemindBean!!.repetDate!!

        mBinding.weekLayout.weekOneCb.isChecked = repetDate.isMonday
        mBinding.weekLayout.weekTwoCb.isChecked = repetDate.isTuesday
        mBinding.weekLayout.weekThreeCb.isChecked = repetDate.isWednesday
        mBinding.weekLayout.weekFoureCb.isChecked = repetDate.isThursday
        mBinding.weekLayout.weekFiveCb.isChecked = repetDate.isFriday
        mBinding.weekLayout.weekSixCb.isChecked = repetDate.isSaturday
        mBinding.weekLayout.weekSevenCb.isChecked = repetDate.isSunday

        // Listeners are attached only after the saved states are restored, so restoring the boxes
        // does not run onCheckedChanged.
        mBinding.weekLayout.weekOneCb.setOnCheckedChangeListener(this)
        mBinding.weekLayout.weekTwoCb.setOnCheckedChangeListener(this)
        mBinding.weekLayout.weekThreeCb.setOnCheckedChangeListener(this)
        mBinding.weekLayout.weekFoureCb.setOnCheckedChangeListener(this)
        mBinding.weekLayout.weekFiveCb.setOnCheckedChangeListener(this)
        mBinding.weekLayout.weekSixCb.setOnCheckedChangeListener(this)
        mBinding.weekLayout.weekSevenCb.setOnCheckedChangeListener(this)
        mBinding.switch1.setOnCheckedChangeListener(this)


        // Receives the values chosen in WaterRemindSetDilog, and the message type says which
        // single field to overwrite. The REMIND_WATER_SYNC event that onDestroy posts on this same
        // channel reaches the outer else and is ignored.
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").observe(this) {
            if (it == null) {
                return@observe
            }
            val bean = it as EventMsgBean
            when (bean.eventType) {
                EventMsgBean.EVENT_TYPE.REMIND_WATER -> {
                    val water = bean.clazz as EventMsgBean.RemindWater
                    when (water.type) {
                        EventMsgBean.REMIND_TIME_TYPE.START_TIME
                        -> {
                            waterRemindBean?.startTime = water.startTime
                        }

                        EventMsgBean.REMIND_TIME_TYPE.END_TIME -> {
                            waterRemindBean?.endTime = water.endTime
                        }

                        EventMsgBean.REMIND_TIME_TYPE.DURATION -> {
                            waterRemindBean?.durationTime = water.duration.toInt()
                        }

                        else -> {}
                    }

                    //更新UI
                    mBinding.startTimeTv.text = waterRemindBean!!.startTime
                    mBinding.endTimeTv.text = waterRemindBean!!.endTime
                    mBinding.durationTv.text = waterRemindBean!!.durationTime.toString()
                }

                else -> {}
            }
        }
    }

    /**
     * Splits "HH:mm" so the dialog opens at the current value, for example "08:00" gives hour 8
     * and minute 0. A value without a colon throws.
     */
    fun onStartTime(view: View) {
        val parseInt = waterRemindBean?.startTime!!.split(":")[0].toInt()
        val parseInt1 = waterRemindBean?.startTime!!.split(":")[1].toInt()

        WaterRemindSetDilog.showDilog(
            this@WaterNoHaveReActivity,
            view,
            "",
            parseInt,
            parseInt1,
            "开始时间",
            EventMsgBean.REMIND_TIME_TYPE.START_TIME
        )
    }

    /**
     * Works the same way as onStartTime but for endTime. Unlike startTime, an empty endTime is not
     * replaced with a default in onCreate.
     */
    fun onEndTime(view: View) {
        val split = waterRemindBean?.endTime?.split(":")
        val parseInt = split!![0].toInt()
        val parseInt1 = split!![1].toInt()

        WaterRemindSetDilog.showDilog(
            this@WaterNoHaveReActivity, view, "", parseInt,
            parseInt1, "结束时间", EventMsgBean.REMIND_TIME_TYPE.END_TIME
        )
    }

    /**
     * Builds the interval choices as 16 strings, each 30 above the one before: 30, 60, 90 and so
     * on up to 480. The current duration is passed as text so the dialog can preselect it.
     */
    fun onDuration(view: View) {
        val arrayListOf = ArrayList<String>()
        var item = 30
        for (i in 0..15) {
            if (arrayListOf.size > 0) {
                //  拿到集合中最后一个
                item = (30 + arrayListOf[(i - 1)].toInt())
            }
            arrayListOf.add(item.toString())

        }

        WaterRemindSetDilog.showDilog(
            this@WaterNoHaveReActivity, view, waterRemindBean?.durationTime.toString(), 0,
            0, arrayListOf, "间隔时间", EventMsgBean.REMIND_TIME_TYPE.DURATION
        )
    }


    /**
     * Maps each weekday checkbox to its flag and the switch to isLongTimeDrink. These changes stay
     * in memory until onDestroy saves them.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

        when (buttonView) {
            mBinding.weekLayout.weekOneCb -> {
                waterRemindBean?.repetDate?.isMonday = isChecked
            }

            mBinding.weekLayout.weekTwoCb -> {
                waterRemindBean?.repetDate?.isTuesday = isChecked
            }

            mBinding.weekLayout.weekThreeCb -> {
                waterRemindBean?.repetDate?.isWednesday = isChecked
            }

            mBinding.weekLayout.weekFoureCb -> {
                waterRemindBean?.repetDate?.isThursday = isChecked
            }

            mBinding.weekLayout.weekFiveCb -> {
                waterRemindBean?.repetDate?.isFriday = isChecked
            }

            mBinding.weekLayout.weekSixCb -> {
                waterRemindBean?.repetDate?.isSaturday = isChecked
            }

            mBinding.weekLayout.weekSevenCb -> {
                waterRemindBean?.repetDate?.isSunday = isChecked
            }

            mBinding.switch1 -> {
                waterRemindBean?.isLongTimeDrink = isChecked
            }
        }
    }

    /**
     * While the reminder is switched on, leaving with no weekday selected is blocked with a toast.
     * When the switch is off, the page closes regardless of the weekdays.
     */
    override fun onFinish(view: View) {
        if (waterRemindBean!!.isLongTimeDrink) {
            val repetDate = waterRemindBean!!.repetDate!!
            if (!repetDate.isMonday && !repetDate.isTuesday && !repetDate.isWednesday &&
                !repetDate.isThursday && !repetDate.isFriday && !repetDate.isSaturday
                && !repetDate.isSunday
            ) {
                showToast("请选择重复周期")
                return
            }
            super.onFinish(view)
        } else {
            super.onFinish(view)
        }
    }

    /**
     * Applies the same weekday check as onFinish to the system back action, so neither way out can
     * leave an enabled reminder with an empty repeat set.
     */
    override fun onBackPressed() {
        if (waterRemindBean!!.isLongTimeDrink) {
            val repetDate = waterRemindBean!!.repetDate!!
            if (!repetDate.isMonday && !repetDate.isTuesday && !repetDate.isWednesday &&
                !repetDate.isThursday && !repetDate.isFriday && !repetDate.isSaturday
                && !repetDate.isSunday
            ) {
                showToast("请选择重复周期")
                return
            }
            super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Saving happens here instead of in the exit handlers, so every path that destroys the
     * activity stores the current bean.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 保存
        LogUtil.i(TAG, "waterRemindBean:$waterRemindBean")
        // Uses the same title test as onCreate, so the bean is written back to the slot it was
        // read from.
        if (titleStr == getString(R.string.water_str25)) {
            Account.getInstance(this).longWaterRemind =
                Gson().toJson(waterRemindBean)
        } else {
            Account.getInstance(this).waterRemind =
                Gson().toJson(waterRemindBean)
        }
        // The event carries titleStr so that observers can tell which reminder changed.
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION")
            .postValue(EventMsgBean(EventMsgBean.EVENT_TYPE.REMIND_WATER_SYNC, titleStr))
    }
}
