/*
 * Lets the user create or edit a medicine reminder made of a name, up to five daily times and a
 * set of weekdays, then saves it into the stored reminder list. The reminder arrives as a
 * parcelable extra or is built empty, and every edit writes straight into that one
 * TakeMedicineBean, which is the state the whole activity shares. Times come back from
 * WaterRemindSetDilog as events on the LiveDataBus channel "WATER_CUP_TYPE_ADD_UPDATE_ACTION" and
 * are merged into the bean. Saving validates the bean, replaces or appends it by id in the list
 * from WaterDataUtil, stores the list as JSON and posts an event on the same channel.
 */
package com.solbevio.btcontrol.watermanger.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.ActivityAddTakeMedicineRemindLayoutBinding
import com.solbevio.btcontrol.watermanger.WaterDataUtil
import com.solbevio.btcontrol.watermanger.adapter.TakeMedicineAddTimeAdapter
import com.solbevio.btcontrol.watermanger.bean.TakeMedicineBean
import com.solbevio.btcontrol.watermanger.view.WaterRemindSetDilog
import com.solbevio.btlib.watercup.ReportWeeks
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.msgline.EventMsgBean
import com.solbevio.code.code.msgline.EventMsgBean.EVENT_TYPE
import com.solbevio.code.code.msgline.EventMsgBean.REMIND_TIME_TYPE
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.ActivityUtil
import com.solbevio.code.code.util.EditTextUtil
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.view.activity.CommonWhiteActivity
import com.solbevio.code.view.dialog.CommonDilog
import com.google.gson.Gson

class AddTakeMedicineRemindActivity : CommonWhiteActivity(), CompoundButton.OnCheckedChangeListener, TakeMedicineAddTimeAdapter.TakeMedicineAddTimeOnItemClickListener {

    private lateinit var binding: ActivityAddTakeMedicineRemindLayoutBinding

    private var takeMedicineAddTimeAdapter: TakeMedicineAddTimeAdapter? = null
    /**
     * Holds the reminder under edit; onCreate sets it before any other method reads it, which is
     * why later code can force-unwrap it.
     */
    private var takeMedicineBean: TakeMedicineBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated against the base activity's content container without attaching,
        // then handed to setContentSubView with the title string.
        binding = ActivityAddTakeMedicineRemindLayoutBinding.inflate(layoutInflater, this.contentLayout as ViewGroup, false)
        setContentSubView(binding.root, getString(R.string.water_str56), 0)
        // The key REMIND_BEAN is the one the companion starter writes, so an edit opened through
        // it lands here.
        val extra = intent.getParcelableExtra<TakeMedicineBean>(REMIND_BEAN)
        if (extra != null) {
            takeMedicineBean = extra
        } else {
            takeMedicineBean = TakeMedicineBean(Parcel.obtain())
            // A new reminder takes the activity's hash code as its id; onOtherClick matches on
            // this id, so an edited bean keeps its id and replaces its entry while a new one is
            // appended.
            takeMedicineBean!!.id = hashCode()
            takeMedicineBean!!.remindTimes = java.util.ArrayList()
            takeMedicineBean!!.repeatWeeks = ReportWeeks()
        }

        // Five columns match the five-time limit in toRemindTime, so five times fill one row.
        binding.timeList.layoutManager = GridLayoutManager(this, 5)
        takeMedicineAddTimeAdapter = TakeMedicineAddTimeAdapter(this, this)
        binding.timeList.adapter = takeMedicineAddTimeAdapter

        binding.nameEt.setText(takeMedicineBean?.remndStr)

        toUpDateTimeUI()
        val repeatWeeks = takeMedicineBean!!.repeatWeeks
        // The checkboxes are filled from the bean before the listeners are attached further down,
        // so restoring the state does not call onCheckedChanged.
        binding.weekLayout.weekOneCb.isChecked = repeatWeeks.isMonday
        binding.weekLayout.weekTwoCb.isChecked = repeatWeeks.isTuesday
        binding.weekLayout.weekThreeCb.isChecked = repeatWeeks.isWednesday
        binding.weekLayout.weekFoureCb.isChecked = repeatWeeks.isThursday
        binding.weekLayout.weekFiveCb.isChecked = repeatWeeks.isFriday
        binding.weekLayout.weekSixCb.isChecked = repeatWeeks.isSaturday
        binding.weekLayout.weekSevenCb.isChecked = repeatWeeks.isSunday

        ActivityUtil.closeKeybord(this)
        // The name field shows its cursor only while the soft keyboard is reported as shown.
        EditTextUtil.setSoftShowListner(this, object : EditTextUtil.OnSoftShowListner {
            override fun show(height: Int) {
                binding.nameEt.setCursorVisible(true)
            }

            override fun hide(height: Int) {
                binding.nameEt.setCursorVisible(false)
            }
        })

        binding.weekLayout.weekOneCb.setOnCheckedChangeListener(this)
        binding.weekLayout.weekTwoCb.setOnCheckedChangeListener(this)
        binding.weekLayout.weekThreeCb.setOnCheckedChangeListener(this)
        binding.weekLayout.weekFoureCb.setOnCheckedChangeListener(this)
        binding.weekLayout.weekFiveCb.setOnCheckedChangeListener(this)
        binding.weekLayout.weekSixCb.setOnCheckedChangeListener(this)
        binding.weekLayout.weekSevenCb.setOnCheckedChangeListener(this)
        binding.sureTv.setOnClickListener(this)
        binding.nameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // The name is copied into the bean on every change, so saving reads the bean
                // rather than the EditText.
                takeMedicineBean?.remndStr = editable.toString()
            }
        })
        // Observing with this activity as lifecycle owner ties the subscription to the activity
        // and stops it once the activity is destroyed.
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").observe(this, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                if(o != null) {
                    val message = o as EventMsgBean
                    // Only TAKE_MIDICINE_REMIND events change this screen; every other event type
                    // is ignored.
                    when (message.eventType) {
                        EVENT_TYPE.TAKE_MIDICINE_REMIND -> {
                            var bean: TakeMedicineBean.Times? = null
                            val remindTakeMedicine = message.clazz as EventMsgBean.RemindTakeMedicine?
                            when (remindTakeMedicine!!.type) {
                                REMIND_TIME_TYPE.TAKE_MEDICINE_REMIND_TIME -> {
                                    // An already present time is kept instead of added twice
                                    var found = false
                                    for (i in takeMedicineBean?.remindTimes!!.indices) {
                                        if(takeMedicineBean?.remindTimes!![i].time == remindTakeMedicine.time) {
                                            takeMedicineBean?.remindTimes!![i].time = remindTakeMedicine.time
                                            found = true
                                            break
                                        }
                                    }
                                    if (!found) {
                                        takeMedicineBean?.remindTimes?.add(TakeMedicineBean.Times(remindTakeMedicine.time, false))
                                    }
                                }
                                // An edit finds the entry whose time equals the event's oldTime
                                // and overwrites its time; if no entry matches, nothing changes.
                                REMIND_TIME_TYPE.TAKE_MEDICINE_REMIND_TIME_UPDATE -> {
                                    for (i in takeMedicineBean?.remindTimes!!.indices) {
                                        if(takeMedicineBean?.remindTimes!![i].time == remindTakeMedicine.oldTime) {
                                            bean = takeMedicineBean?.remindTimes!![i]
                                            break
                                        }
                                    }
                                    if(bean != null) {
                                        bean.time = remindTakeMedicine.time
                                    }
                                }
                                else -> {}
                            }
                            // Both branches end by redrawing, so the grid shows the merged list.
                            toUpDateTimeUI()
                        }

                        else -> {}
                    }
                }
            }
        })
    }

    /**
     * Shows the time grid and hides the hint when at least one time exists, else the reverse; with
     * an empty list the adapter is not refreshed, only hidden, e.g. after the last time is
     * deleted.
     */
    private fun toUpDateTimeUI() {
        if(takeMedicineBean?.remindTimes!!.size > 0) {
            binding.timeList.visibility = View.VISIBLE
            binding.addTipsTv.visibility = View.GONE
            takeMedicineAddTimeAdapter?.setData(takeMedicineBean?.remindTimes)
        } else {
            binding.timeList.visibility = View.GONE
            binding.addTipsTv.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the time picker for a new time unless the list already holds exactly five entries, in
     * which case a toast is shown instead.
     */
    fun toRemindTime(view: View) {
        if(takeMedicineBean?.remindTimes != null && takeMedicineBean?.remindTimes!!.size == 5) {
            showToast("最多添加5条")
            return
        }


        // The picker starts at the current time; at 09:05 the two values are 9 and 5, since toInt
        // drops the leading zero.
        val dateToTimeStamp = TimeUtil.getCurDate("HH").toInt()
        val dateToTimeStamp1 = TimeUtil.getCurDate("mm").toInt()
        WaterRemindSetDilog.showDilog(this, view, "", dateToTimeStamp, dateToTimeStamp1, getString(R.string.water_remind_time), REMIND_TIME_TYPE.TAKE_MEDICINE_REMIND_TIME)
    }

    /**
     * Each weekday checkbox writes only its own day into the bean's ReportWeeks.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        val repeatWeeks = takeMedicineBean?.repeatWeeks
        when (compoundButton) {
            binding.weekLayout.weekOneCb -> repeatWeeks?.setMonday(isChecked)
            binding.weekLayout.weekTwoCb -> repeatWeeks?.setTuesday(isChecked)
            binding.weekLayout.weekThreeCb -> repeatWeeks?.setWednesday(isChecked)
            binding.weekLayout.weekFoureCb -> repeatWeeks?.setThursday(isChecked)
            binding.weekLayout.weekFiveCb -> repeatWeeks?.setFriday(isChecked)
            binding.weekLayout.weekSixCb -> repeatWeeks?.setSaturday(isChecked)
            binding.weekLayout.weekSevenCb -> repeatWeeks?.setSunday(isChecked)
            else -> {}
        }
    }

    /**
     * Saves in a fixed order: a non-empty name, then at least one time, then at least one weekday;
     * the first failed check shows a toast and returns without saving.
     */
    override fun onOtherClick(v: View) {
        super.onOtherClick(v)
        if(TextUtils.isEmpty(takeMedicineBean?.remndStr)) {
            showToast("请输入药品名称")
            return
        }
        if(takeMedicineBean?.remindTimes != null && takeMedicineBean?.remindTimes!!.size == 0) {
            showToast("提醒时间不能为空")
            return
        }
        val repeatWeeks = takeMedicineBean?.repeatWeeks
        // The chain is true if any single day is selected; a null repeatWeeks counts as no day.
        var week = repeatWeeks != null && repeatWeeks.isMonday
        week = week || (repeatWeeks != null && repeatWeeks.isTuesday)
        week = week || (repeatWeeks != null && repeatWeeks.isWednesday)
        week = week || (repeatWeeks != null && repeatWeeks.isThursday)
        week = week || (repeatWeeks != null && repeatWeeks.isFriday)
        week = week || (repeatWeeks != null && repeatWeeks.isSaturday)
        week = week || (repeatWeeks != null && repeatWeeks.isSunday)
        if (!week) {
            showToast("重复周期不能为空")
            return
        }


        // Looks up an existing entry with the same id; index stays -1 when none is found, e.g. for
        // a new reminder.
        val takeMedicineRemindList = WaterDataUtil.getTakeMedicineRemindList()
        var index = -1
        for (i in takeMedicineRemindList.indices) {
            if (takeMedicineBean != null && takeMedicineRemindList[i].id == takeMedicineBean!!.id) {
                index = i
                break
            }
        }
        if (index > -1) {
            takeMedicineRemindList[index] = takeMedicineBean!!
        } else {
            takeMedicineRemindList.add(takeMedicineBean!!)
        }

        // The whole list is written back as one JSON string, replacing what the account held
        // before.
        Account.getInstance(this).setTakeMedicineRemind(Gson().toJson(takeMedicineRemindList))
        val message = EventMsgBean(EVENT_TYPE.TAKEMEDICINE_REMIND, null)
        // Other screens listening on this channel learn the list changed before this activity
        // closes.
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(message)

        finish()
    }

    /**
     * Tapping a time parses it for the picker, e.g. "08:30" gives hour 8 and minute 30, and opens
     * it in update mode so the result goes to the update branch of the observer.
     */
    override fun onClick(time: String, postion: Int) {
        val hour = TimeUtil.dateFormatChange(time, "HH:mm", "HH").toInt()
        val min = TimeUtil.dateFormatChange(time, "HH:mm", "mm").toInt()
        WaterRemindSetDilog.showDilog(this, binding.addTv, "", hour, min, getString(R.string.water_remind_time), REMIND_TIME_TYPE.TAKE_MEDICINE_REMIND_TIME_UPDATE)
    }

    /**
     * Long-press asks for confirmation, then deletes the first entry whose time equals the pressed
     * one.
     */
    override fun onLongClick(time: String, postion: Int) {
        CommonDilog(this, getString(R.string.reportDeleteTip), null, getString(R.string.delete), null, ContextCompat.getColor(this, R.color.standard4), object : CommonDilog.OnClickListner {
            override fun onSure() {
                if(takeMedicineBean?.remindTimes != null) {
                    for (times in takeMedicineBean!!.remindTimes!!) {
                        if(times.time == time) {
                            takeMedicineBean!!.remindTimes?.remove(times)
                            // Stopping right after remove ends the for-each before the iterator
                            // moves on, which would otherwise throw
                            // ConcurrentModificationException on the changed list.
                            break
                        }
                    }
                }
                toUpDateTimeUI()
            }

            override fun onCanle() {
            }
        }).showDialog()
    }

    companion object {

        const val REMIND_BEAN = "REMIND_BEAN"

        /**
         * Passing null starts the screen for a new reminder, because onCreate then finds no extra.
         */
        fun toAddTakeMedicineRemindActivity(context: Context, takeMedicineBean: TakeMedicineBean?) {
            val starter = Intent(context, AddTakeMedicineRemindActivity::class.java)
            // The cast picks the Parcelable overload of putExtra, which matches getParcelableExtra
            // in onCreate.
            starter.putExtra(REMIND_BEAN, takeMedicineBean as Parcelable?)
            context.startActivity(starter)
        }
    }
}
