/*
 * Centered welcome dialog that can only be closed through its confirm button, because back-press
 * cancel and outside-touch cancel are both turned off. The button notifies the optional listener
 * before dismissing. The header image depends on the signed-in account's role sex.
 */
package com.solbevio.btcontrol.dialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.WaterDialogWelcomeUseLayoutBinding
import com.solbevio.code.code.business.Account
import com.solbevio.code.view.dialog.BottomDialog

class WaterWelcomeUseDialog(activity: Activity,private val onSureLister: OnSureLister?)  : BottomDialog(activity,Gravity.CENTER) {
    private val bind = DataBindingUtil.inflate<WaterDialogWelcomeUseLayoutBinding>(
        LayoutInflater.from(
            activity
        ), R.layout.water_dialog_welcome_use_layout, null, false
    )
    init {
        bind.sureTv.setOnClickListener {
            // A null listener is skipped, and the dialog still dismisses.
            onSureLister?.onSure()
            dismiss()
        }
        // Only an exact match with this literal picks the first image; any other value picks the
        // second.
        if (Account.getInstance(context).roleInfo.sex=="男"){
            bind.sexImgIv.setImageResource(R.mipmap.about_water_top_icon)
        }else{
            bind.sexImgIv.setImageResource(R.mipmap.dialog_welcome_use_icon)
        }
        addView2(bind.root, 32, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun interface OnSureLister{
        fun onSure();
    }
}
