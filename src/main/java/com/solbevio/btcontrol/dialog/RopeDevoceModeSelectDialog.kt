/*
 * Bottom dialog offering two rope modes: tapping either target closes the dialog first and then
 * reports mode 0 or 1 to the Callback given at construction.
 */
package com.solbevio.btcontrol.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.solbevio.btcontrol.app.R
import com.solbevio.code.view.dialog.BottomDialog
import com.solbevio.motion.databinding.RopeDevoceModeSelectLayoutBinding

class RopeDevoceModeSelectDialog(context: Activity, private val callback: Callback) :
    BottomDialog(context) {

    /**
     * Inflated with a null parent and not attached, so the root is added only by addView2 below.
     */
    private val bind = DataBindingUtil.inflate<RopeDevoceModeSelectLayoutBinding>(
        LayoutInflater.from(context), R.layout.rope_devoce_mode_select_layout, null, false
    )

    interface Callback {
        fun onModeSelected(mode: Int);
    }

    init {
        bind.run {
            targetMode1.setOnClickListener {
                dismiss()
                // The dialog is already dismissed when the callback runs, so the callback may open
                // another dialog or screen.
                callback.onModeSelected(0)
            }
            targetMode2.setOnClickListener {
                dismiss()
                callback.onModeSelected(1)
            }
        }
        addView2(bind.root, 32, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
