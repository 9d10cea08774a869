/*
 * Bottom dialog that offers two rope device modes. Tapping either option first closes the dialog
 * and then reports 0 for targetMode1 or 1 for targetMode2 to the caller's Callback.
 */
package com.solbevio.motion.view.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solbevio.code.view.dialog.BottomDialog
import com.solbevio.motion.R
import com.solbevio.motion.databinding.RopeDevoceModeSelectLayoutBinding

class RopeDevoceModeSelectDialog(context: Activity, private val callback: Callback) :
    BottomDialog(context) {

    /**
     * Inflated with no parent and with attachToRoot false, so that addView2 can place the root
     * view into the dialog itself.
     */
    private val bind: RopeDevoceModeSelectLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.rope_devoce_mode_select_layout, null, false
    )

    init {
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

    interface Callback {
        fun onModeSelected(mode: Int)
    }

}
