/*
 * Shows a bottom dialog offering two choices, and reports the one tapped through
 * OnPunchTypeCallBack. The constructor inflates the layout and wires the close button and both
 * choice areas to one click handler before adding the view.
 */
package com.solbevio.community.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.solbevio.code.view.dialog.BottomDialog
import com.solbevio.community.R
import com.solbevio.community.databinding.DialogPunchTypeLayoutBinding

class PunchTypeSelectDialog(context: Activity, onPunchTypeCallBack: OnPunchTypeCallBack) : BottomDialog(context),
    View.OnClickListener {


    private val onPunchTypeCallBack: OnPunchTypeCallBack

    private var bind: DialogPunchTypeLayoutBinding

    init {
        bind =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_punch_type_layout, null, false)
        this.onPunchTypeCallBack = onPunchTypeCallBack

        bind.coloseIv.setOnClickListener(this)
        bind.toPunchFl.setOnClickListener(this)
        bind.toHelpFl.setOnClickListener(this)
        addView2(bind.root, 262)
    }


    /**
     * Every click handled here ends in dismiss after any matching callback, so the close button
     * falls through the when and only dismisses. A callback runs while the dialog is still
     * showing.
     */
    override fun onClick(v: View?) {
        when (v) {
            bind.toPunchFl -> {
                onPunchTypeCallBack.onPunchCallBack()
            }
            bind.toHelpFl -> {
                onPunchTypeCallBack.onHelpCallBack()
            }
        }
        dismiss()
    }


    interface OnPunchTypeCallBack {
        fun onHelpCallBack()
        fun onPunchCallBack()
    }
}
