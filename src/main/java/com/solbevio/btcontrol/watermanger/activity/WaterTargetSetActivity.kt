/*
 * Lets the user pick a daily water target in one of two modes, chosen by the topRg radio group.
 * Auto mode takes its value from WaterTargetAutoSetManager. Hand mode takes it from a wheel of
 * fixed amounts. Each source writes into the single field waterAims, so whichever wrote last is
 * the value that gets saved. Confirming, or accepting the default-target dialog on exit, saves the
 * value through Account, posts a WATER_TARGET event on the "WATER_CUP_TYPE_ADD_UPDATE_ACTION" bus
 * key and closes the screen.
 */
package com.solbevio.btcontrol.watermanger.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.WaterTargetSetLayoutBinding
import com.solbevio.btcontrol.dialog.WaterDefaultTargetTipsDialog
import com.solbevio.btcontrol.watermanger.view.WaterTargetAutoSetManager
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.db.WeightDataDB
import com.solbevio.code.code.msgline.EventMsgBean
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.model.RoleInfo
import com.solbevio.code.model.WeightEntity
import com.solbevio.code.view.activity.CommonWhiteActivity
import com.solbevio.motion.widget.NewWheelView

class WaterTargetSetActivity :CommonWhiteActivity(),RadioGroup.OnCheckedChangeListener{
    private  var waterTargetAutoSetManager:WaterTargetAutoSetManager?=null
     /**
      * Value saved on confirm; it is overwritten by the manager callback, by mode switches and by
      * wheel scrolls.
      */
     private  var waterAims=0;

    private val DEFAULT_AIMS = 1800
    /**
     * Index of DEFAULT_AIMS in the wheel list, set in initData: (1800 - 1100) / 100 = 7.
     */
    private var slectIndex = 0

    /**
     * First wheel amount. initData advances it in place, so after one run it holds 5100.
     */
    private var value = 1100
    private var weightEntity: WeightEntity? = null
    private var roleInfo: RoleInfo? = null
    private lateinit var mBinding:WaterTargetSetLayoutBinding
    companion object{
        fun toWaterTargetSetActivity(context: Context){
            val temp=  Intent(context,WaterTargetSetActivity::class.java)
            context.startActivity(temp)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding=WaterTargetSetLayoutBinding.inflate(layoutInflater,contentLayout,false)
        setContentSubView(mBinding.root,getString(R.string.water_target_set_page_str6))
        waterTargetAutoSetManager = WaterTargetAutoSetManager(
            this,
            findViewById(R.id.water_target_auto_set_root_view),
            object : WaterTargetAutoSetManager.AutoSuggestionCallback {
                // Checking handRb fires onCheckedChanged, which hides the auto panel and takes the
                // wheel value instead.
                override fun onWeightInvalid() {
                    mBinding?.run {
                        topRg.check(handRb.id)
                    }
                }

                override fun onSuggestionGot(target: Int) {
                    waterAims=target
                }
            })

        mBinding.topRg.setOnCheckedChangeListener(this)
        mBinding.sureTv.setOnClickListener(this)


        initData()
    }

    private fun initData() {
        roleInfo = Account.getInstance(this).getRoleInfo()
        weightEntity =
            WeightDataDB.getInstance(this).findLastRoleDataByRoleId(roleInfo)
        // With no stored weight record, the target is computed for 60.
        val weight = if (weightEntity != null) weightEntity!!.weight else 60f
        waterAims = Account.getInstance(this).getWaterAims(roleInfo, weight);
        val datas: MutableList<String> = ArrayList()
        var count = 0
        slectIndex = 0
        // Builds 40 entries, 1100, 1200, … 5000, and records where 1800 falls (count 7).
        while (count < 40) {
            datas.add(value.toString())
            if (value == DEFAULT_AIMS) {
                slectIndex = count
            }
            value += 100
            count++
        }
        // Replaces the computed target, so after initData waterAims is the wheel default, 1800.
        waterAims=datas[slectIndex].toInt()

        mBinding.selectWheelViewFeet.offset = 2
        mBinding.selectWheelViewFeet
            .setItems(datas)
        mBinding.selectWheelViewFeet
            .setOnWheelViewListener(object : NewWheelView.OnWheelViewListener {
                override fun onSelected(selectedIndex: Int, item: String) {
                    waterAims=item.toInt()

                }
            })


    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if(checkedId==mBinding.autoRb.id){
            mBinding.autoSetFl.visibility=View.VISIBLE
            mBinding.handSetFl.visibility=View.GONE
            // With no manager or no suggestion, the target becomes 0.
            waterAims= waterTargetAutoSetManager?.targetSuggestion?:0
        }else{
            mBinding.autoSetFl.visibility=View.GONE
            mBinding.handSetFl.visibility=View.VISIBLE

            try {
                // Index 0 (1100) is treated like no choice: the target falls back to 1800 and the
                // wheel scrolls to index 7.
                if(mBinding.selectWheelViewFeet.seletedIndex>0){

                    waterAims= mBinding.selectWheelViewFeet.seletedItem.toInt()

                }else{
                    waterAims=DEFAULT_AIMS

                    mBinding.selectWheelViewFeet.setSeletion2(
                        slectIndex
                    )
                }

            }catch (e: Exception){
                e.printStackTrace()
                // If reading or parsing the wheel item throws, the lowest amount is used.
                waterAims= 1100
            }

        }

    }

    override fun onFinish(view: View?) {
        // If a target is already saved for this role, leaving behaves as usual. Otherwise a dialog
        // offers the manager's default target. When the manager has no default, nothing happens
        // and the screen stays open.
        if (Account.getInstance(this).hasSavedWaterAims(roleInfo)) {
            super.onFinish(view)
        } else {
            // No target saved yet: offer the default target before leaving
            waterTargetAutoSetManager?.defaultAims?.let {
                val defaultAims = it
                WaterDefaultTargetTipsDialog(this,it,
                    object : WaterDefaultTargetTipsDialog.Callback {
                        override fun onOk() {
                            // Accepting saves and broadcasts the default, just as the confirm
                            // button does with waterAims.
                            Account.getInstance(this@WaterTargetSetActivity).setWaterAims(roleInfo, defaultAims)
                            val eventMsg =
                                EventMsgBean(EventMsgBean.EVENT_TYPE.WATER_TARGET, defaultAims)
                            LiveDataBus
                                .get()
                                .with("WATER_CUP_TYPE_ADD_UPDATE_ACTION")
                                .postValue(eventMsg)
                            finish()
                        }
                    })
            }
        }
    }

    override fun onOtherClick(v: View?) {
        super.onOtherClick(v)
        when(v){
            mBinding.sureTv->{

                if(mBinding.autoSetFl.visibility==View.VISIBLE){
                    // In auto mode, saving is refused until the manager reports a valid weight.
                    if(!(waterTargetAutoSetManager?.checkIfWeightValid()!!)){
                        return
                    }
                }
                // Stores the target for this role and broadcasts it under the same bus key that
                // WaterTempSetActivity listens on. That screen only reacts to WATER_TEMP_SET
                // events.
                Account.getInstance(this).setWaterAims(roleInfo, waterAims)
                val eventMsg = EventMsgBean(EventMsgBean.EVENT_TYPE.WATER_TARGET, waterAims)
                LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION")
                    .postValue(eventMsg)
                finish()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()

    }
}
