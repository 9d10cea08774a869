/*
 * A bottom dialog listing the saved weight thread entries in a vertical list. The list is read
 * once from WeightThreadManager when the dialog is built. Tapping any entry posts an event on the
 * LiveDataBus channel "MAIN_PAGER_WEIGHT_THREAD_ACTION" and closes the dialog.
 */
package com.solbevio.btcontrol.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.DialogWeightThredLayoutBinding
import com.solbevio.btcontrol.homePage.adapter.DialogWeightThredAdapter
import com.solbevio.btcontrol.homePage.manager.WeightThreadManager
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.view.dialog.BottomDialog

class WeightThredDialog(context: Activity) :
    BottomDialog(context) {
    private lateinit var bind: DialogWeightThredLayoutBinding

    init {
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_weight_thred_layout,
            null,
            false
        )
        bind.listRl.layoutManager = LinearLayoutManager(context)
        val adapter = DialogWeightThredAdapter(context, object : DialogWeightThredAdapter.OnItemCheckListener {
            override fun onItemCheck() {
                // The posted value is null, so observers react to the event itself. The tapped
                // entry is not passed through this channel. postValue delivers to observers later,
                // on the main thread.
                LiveDataBus.get().with("MAIN_PAGER_WEIGHT_THREAD_ACTION").postValue(null)
                dismiss()
            }
        })
        bind.listRl.adapter = adapter
        // Data saved after construction does not appear until a new dialog is built.
        adapter.update(WeightThreadManager.getSaveWeightThreadData().toMutableList())
        addView2(bind.root, 32, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
