/*
 * Shows a help screen for one HelpType. The companion launcher stores the type in the intent, and
 * onCreate reads it back and asks HelpViewModel to load that type's data. A helpBean observer then
 * fills in the title, the bottom text, the list adapter and whether the action row is visible. The
 * two action buttons each log an analytics event, then open feedback or start a log upload for the
 * weight scale.
 */
package com.solbevio.btcontrol.weight_measure

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbevio.btcontrol.app.databinding.ActivityHelpBinding
import com.solbevio.btcontrol.applog.UploadLogManager
import com.solbevio.btcontrol.feedback.FeedBackActivity
import com.solbevio.btcontrol.weight_measure.adapter.HelpAdapter
import com.solbevio.btcontrol.weight_measure.common.HelpType
import com.solbevio.btcontrol.weight_measure.viewmodel.HelpViewModel
import com.solbevio.code.code.util.MobClicKUtils
import com.solbevio.code.view.activity.CommonWhiteActivity

/**
 * 帮助
 */
class HelpActivity : CommonWhiteActivity() {

    private lateinit var bind: ActivityHelpBinding

    private lateinit var helpViewModel: HelpViewModel

    companion object {

        /**
         * The intent extra key; toHelpActivity writes it and onCreate reads it, so both must use
         * this same constant.
         */
        private const val HELP_TYPE = "HELP_TYPE"
        fun toHelpActivity(context: Context, helpType: HelpType) {
            val intent = Intent(context, HelpActivity::class.java)
            intent.putExtra(HELP_TYPE, helpType)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobClicKUtils.calEvent(this, "DEVICE_BODYSCALE_BINDSCALE_HELP_PV")
        // attachToRoot is false because setContentSubView adds the root view into the page itself.
        bind = ActivityHelpBinding.inflate(layoutInflater, contentLayout, false)
        setContentSubView(bind.root, "")
        // Lets LiveData expressions in the layout's bindings follow this activity's lifecycle.
        bind.lifecycleOwner = this
        // Scoped to this activity's viewModelStore, so the same HelpViewModel instance is returned
        // after a configuration change.
        helpViewModel = ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(HelpViewModel::class.java)
        val helpAdapter = HelpAdapter(this)
        bind.dataList.layoutManager = LinearLayoutManager(this)
        bind.dataList.adapter = helpAdapter
        // The activity must be started through toHelpActivity; without the extra, this cast
        // throws.
        val helpType = intent.getSerializableExtra(HELP_TYPE) as HelpType
        // Loading is requested before observing, but LiveData still hands the latest value to the
        // observer once the activity is active.
        helpViewModel.getData(helpType)
        helpViewModel.helpBean.observe(this, Observer {
            setTitleText(it.titleTips)
            val buttomTips = it.bottom
            bind.bottumTv.visibility = View.VISIBLE
            bind.bottumTv.text = buttomTips
            // helpData must be non-null, or this !! throws.
            helpAdapter.update(it.helpData!!)
            // GONE also removes the row's space from the layout.
            if (it.isShowBt) {
                bind.buttomActionLl.visibility = View.VISIBLE
            } else {
                bind.buttomActionLl.visibility = View.GONE
            }
        })
        bind.buttomFeedbackTv.setOnClickListener {
            MobClicKUtils.calEvent(this, "DEVICE_BODYSCALE_BINDSCALE_HELP_FEEDBACK")
            startActivity(Intent(this, FeedBackActivity::class.java))
        }

        bind.buttomUploadLogTv.setOnClickListener {
            MobClicKUtils.calEvent(this, "DEVICE_BODYSCALE_BINDSCALE_HELP_UPLOADLOG")
            UploadLogManager(this, UploadLogManager.WEIGHT_SCAL).toUploadLog()
        }
    }
}
