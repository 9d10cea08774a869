package com.solbevio.btcontrol.weight_measure

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.ActivityBindScalePrecautionsBinding
import com.solbevio.btcontrol.bluettooth.BoundWeightScaleActivity
import com.solbevio.code.code.business.Config
import com.solbevio.code.code.okcoin.OkCoinTaskManager
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.MobClicKUtils
import com.solbevio.code.view.activity.CommonWhiteActivity

class BindScalePrecautionsActivity : CommonWhiteActivity() {
    private val TAG = "BindScalePrecautionsActivity"
    private lateinit var bind: ActivityBindScalePrecautionsBinding
    private lateinit var bindScalePrecautionsModel: BindScalePrecautionsModel
    companion object {
        /**
         * Starts this page and puts the task type into the intent even when it is null, so the
         * page then reads back null.
         */
        fun toBindScalePrecautionsActivity(
            context: Context,
            taskType: String?
        ) {
            context.run {
                startActivity(
                    Intent(
                        this,
                        BindScalePrecautionsActivity::class.java
                    ).apply {
                        putExtra(OkCoinTaskManager.KEY_TASK_TYPE,taskType)
                    })
            }
        }
    }

    /**
     * Read from the launching intent in onCreate and passed on unchanged to
     * BoundWeightScaleActivity.
     */
    private var taskType: String? = null

    /**
     * Given to the binding as its click variable, so layout expressions can reach iSee.
     */
    inner class ClickProxy(val context: FragmentActivity) {
        //点击我已知晓
        fun iSee() {
            MobClicKUtils.calEvent(context, "DEVICE_BODYSCALE_BINDSCALE_START")//配对准备页-h5:已了解注意事项，开始配对
            startActivity(Intent(context, BoundWeightScaleActivity::class.java).apply {
                putExtra(OkCoinTaskManager.KEY_TASK_TYPE,taskType)
            })
            // Finishing here means pressing back on the pairing screen skips this page.
            finish()
        }
    }

    override fun onFinish(view: View?) {
        super.onFinish(view)
        LogUtil.i(TAG, "返回埋点记录")
        MobClicKUtils.calEvent(this, "DEVICE_BODYSCALE_BINDSCALE_BACK")//配对准备页-h5:手机点击返回
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobClicKUtils.calEvent(this, "DEVICE_BODYSCALE_BINDSCALE_PREPARE_PV")//配对准备页-h5：进入页面

        // Inflated without attaching, because setContentSubView places the root into
        // contentLayout.
        bind = ActivityBindScalePrecautionsBinding.inflate(
            layoutInflater, contentLayout,
            false
        )
        setContentSubView(bind.root, "")
        setRightTextStr(getString(R.string.mu_match_jump))
        taskType = intent?.getStringExtra(OkCoinTaskManager.KEY_TASK_TYPE)
        rightText.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.second_msg_color1_1
            )
        )
        // Needed so LiveData used in binding expressions refreshes with this activity's lifecycle.
        bind.lifecycleOwner = this
        bind.click = ClickProxy(this)

        // Scoped to viewModelStore, so the model, and the upload in its init, outlives
        // configuration changes instead of rerunning in every onCreate.
        bindScalePrecautionsModel = ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[BindScalePrecautionsModel::class.java]
        // Maps the model's index to a radio button, for example KG (1) checks the kg button; any
        // other value leaves the group unchanged.
        bindScalePrecautionsModel.unitIndex.observe(this){
            when(it){
                bindScalePrecautionsModel.JIN ->{
                    bind.unitTipsJinRb.isChecked = true
                }
                bindScalePrecautionsModel.KG ->{
                    bind.unitTipsKgRb.isChecked = true
                }
                bindScalePrecautionsModel.INCH ->{
                    bind.unitTipsInchRb.isChecked = true
                }
            }
        }
        // Button to code: jin is 1402, kg is 1400, inch is 1401. The code is stored before
        // updateUnit, which reads it from Config. Checking a button from the observer above can
        // also run this.
        bind.unitTipsRg.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.unit_tips_jin_rb -> Config.getInstance(this).intWeightUnit = 1402
                R.id.unit_tips_kg_rb -> Config.getInstance(this).intWeightUnit = 1400
                R.id.unit_tips_inch_rb -> Config.getInstance(this).intWeightUnit = 1401
            }
            bindScalePrecautionsModel.updateUnit()
        }
    }
    /**
     * Skipping pairing preparation follows the same path as iSee and only logs a different event.
     */
    override fun onRightTextClick() {
        super.onRightTextClick()
        MobClicKUtils.calEvent(this, "DEVICE_BODYSCALE_BINDSCALE_NEXT")//配对准备-h5:点击跳过配对
        startActivity(Intent(this,BoundWeightScaleActivity::class.java).apply {
            putExtra(OkCoinTaskManager.KEY_TASK_TYPE,taskType)
        })
        finish()
    }
}
