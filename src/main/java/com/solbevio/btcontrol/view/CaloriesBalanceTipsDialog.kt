/*
 * Bottom sheet that only displays the calories balance tips layout, with no listeners or data of
 * its own.
 */
package com.solbevio.btcontrol.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.CaloriesBalanceTipsDialogBinding
import com.solbevio.code.view.dialog.BottomDialog

class CaloriesBalanceTipsDialog(context: Activity) : BottomDialog(context){
    private val bind: CaloriesBalanceTipsDialogBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.calories_balance_tips_dialog,
        null,
        false
    )

    init {
        // The height wraps the content, so the sheet is only as tall as the layout needs.
        addView2(bind.root, 32, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
