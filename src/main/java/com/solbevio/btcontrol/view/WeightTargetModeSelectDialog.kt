/*
 * A bottom dialog offering two weight-target modes. Tapping either option closes the dialog and
 * reports that option's index to the caller's Callback: 0 for the first option and 1 for the
 * second.
 */
package com.solbevio.btcontrol.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.WeightTargetModeSelectLayoutBinding
import com.solbevio.code.view.dialog.BottomDialog

class WeightTargetModeSelectDialog(context: Activity, private val callback: Callback) :
    BottomDialog(context) {
    private lateinit var bind: WeightTargetModeSelectLayoutBinding

    init {
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.weight_target_mode_select_layout,
            null,
            false
        )

        // The dialog is dismissed before the callback runs, so any screen the callback opens
        // starts with this dialog already closed.
        bind.targetMode1.setOnClickListener {
            dismiss()
            callback.onModeSelected(0)
        }
        bind.targetMode2.setOnClickListener {
            dismiss()
            callback.onModeSelected(1)
        }
        addView2(bind.root, 32, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Implemented by the caller. modeIndex is 0 for targetMode1 and 1 for targetMode2; no other
     * value is sent.
     */
    interface Callback {
        fun onModeSelected(modeIndex: Int)
    }
}
