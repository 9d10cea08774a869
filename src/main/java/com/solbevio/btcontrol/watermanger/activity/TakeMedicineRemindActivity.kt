/*
 * Shows the saved medicine reminders in a list, or an empty placeholder when there are none. The
 * list is loaded through WaterDataUtil when the screen is created. It is reloaded whenever a
 * TAKEMEDICINE_REMIND event arrives on the "WATER_CUP_TYPE_ADD_UPDATE_ACTION" channel. Adding and
 * editing are handed to AddTakeMedicineRemindActivity, while deletions and toggles are written
 * back as JSON to Account.takeMedicineRemind. On destroy it works out whether any reminder time is
 * open, stores that flag and posts the same event.
 */
package com.solbevio.btcontrol.watermanger.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.ActivityTakeMedicineRemindLayoutBinding
import com.solbevio.btcontrol.watermanger.WaterDataUtil
import com.solbevio.btcontrol.watermanger.adapter.TakeMedicineRemindListAdapter
import com.solbevio.btcontrol.watermanger.bean.TakeMedicineBean
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.msgline.EventMsgBean
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.view.activity.CommonWhiteActivity
import com.solbevio.code.view.dialog.CommonDilog
import com.google.gson.Gson

class TakeMedicineRemindActivity:CommonWhiteActivity(), TakeMedicineRemindListAdapter.TakeMedicineRemindListOnItemClickListener {
    private lateinit var mBinding:ActivityTakeMedicineRemindLayoutBinding
    /**
     * Null until onCreate loads it, and toUpdateUI dereferences it with !!, so it must be set
     * before any UI refresh.
     */
    private var list: MutableList<TakeMedicineBean>? = null
    private var takeMedicineRemindListAdapter: TakeMedicineRemindListAdapter? = null

    companion object {
        fun toTakeMedicineRemindActivity(context: Context) {
            context.startActivity(Intent(context, TakeMedicineRemindActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root is inflated without being attached and is then handed to setContentSubView
        // together with the title and the right-side text resource.
        mBinding = ActivityTakeMedicineRemindLayoutBinding.inflate(layoutInflater, contentLayout, false)
        setContentSubView(mBinding.root,getString(R.string.water_str51),R.string.food_add_meal)
        list = WaterDataUtil.getTakeMedicineRemindList()
        takeMedicineRemindListAdapter = TakeMedicineRemindListAdapter(this,this)
        mBinding.listRcy.layoutManager = LinearLayoutManager(this)
        mBinding.listRcy.adapter = takeMedicineRemindListAdapter
        toUpdateUI()
        // The observer is tied to this activity's lifecycle and reloads only on
        // TAKEMEDICINE_REMIND, ignoring other event types. The cast assumes every non-null value
        // on this channel is an EventMsgBean.
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").observe(this) {
            if (it != null) {
                val eventType = (it as EventMsgBean).eventType
                when (eventType) {
                    EventMsgBean.EVENT_TYPE.TAKEMEDICINE_REMIND -> {
                        list = WaterDataUtil.getTakeMedicineRemindList()
                        toUpdateUI()
                    }

                    else -> {

            }
                }
            }
        }
    }

    /**
     * The adapter receives data only when the list is non-empty, so after the last item is deleted
     * it keeps its old rows but is hidden.
     */
    private fun toUpdateUI() {
        val size = list!!.size
        if (size > 0) {
            mBinding.emptyLl.visibility = View.GONE
            mBinding.listRcy.visibility = View.VISIBLE
            takeMedicineRemindListAdapter?.setData(list)
        } else {
            mBinding.emptyLl.visibility = View.VISIBLE
            mBinding.listRcy.visibility = View.GONE
        }
    }

    override fun onUpDateClick(item: TakeMedicineBean, postion: Int) {
        AddTakeMedicineRemindActivity.toAddTakeMedicineRemindActivity(this,item)
    }

    /**
     * After confirmation, removes the first entry whose id equals item.id, matching by id rather
     * than by reference. It then refreshes the adapter, persists the list and updates visibility.
     * Cancelling changes nothing.
     */
    override fun onDeleteClick(item: TakeMedicineBean, postion: Int) {
        CommonDilog(
            this,
            getString(R.string.reportDeleteTip),
            null,
            getString(R.string.delete),
            null,
            ContextCompat.getColor(this,R.color.standard4),object : CommonDilog.OnClickListner{
                override fun onSure() {
                    if (list != null) {
                        var b:TakeMedicineBean? =null
                        for (bean in list!!) {
                            if (bean.id == item.id){
                                b = bean
                                break
                            }
                        }
                        if (b != null) {
                            list?.remove(b)
                        }
                    }
                    takeMedicineRemindListAdapter?.setData(list)
                    toSaveChange(list)
                    toUpdateUI()
                }

                override fun onCanle() {

                }

            }).showDialog()
    }

    /**
     * The adapter passes the full list after a toggle or a time's deletion; it is saved as is, and the `list` field is
     * not replaced.
     */
    override fun onOpenClick(allDatasss: MutableList<TakeMedicineBean>) {
        toSaveChange(allDatasss)
    }

    /**
     * Overwrites the whole stored reminder string with the Gson JSON of the list. A null list is
     * stored as "null".
     */
    private fun toSaveChange(list: List<TakeMedicineBean>?) {
        Account.getInstance(MyApplication.getContext()).takeMedicineRemind = Gson().toJson(list)
    }

    override fun onRightTextClick() {
        super.onRightTextClick()
        // Passing null opens the add flow for a new reminder, whereas onUpDateClick passes the
        // item to edit.
        AddTakeMedicineRemindActivity.toAddTakeMedicineRemindActivity(this,null)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Reloads from storage instead of using the field, because onOpenClick saves toggles
        // without replacing list.
        list = WaterDataUtil.getTakeMedicineRemindList()
        var isOpen = false
        var openNumber = 0
        if (list != null){
            for (bean in list!!) {
                val remindTimes = bean.remindTimes
                for (remindtime in remindTimes) {
                    // One open time anywhere is enough. For example, reminders with times
                    // open/closed and closed/open give isOpen true and openNumber 2.
                    if (remindtime.isOpen){
                        isOpen = true
                        openNumber++
                    }
                }
            }
        }
        Account.getInstance(this).takeMedicineRemindState = isOpen
        val bean = EventMsgBean(EventMsgBean.EVENT_TYPE.TAKEMEDICINE_REMIND,null)
        // Posts on the channel this screen observes, so other observers can refresh from the newly
        // saved state and flag.
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(bean)
    }
}
