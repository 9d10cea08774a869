/*
 * Plain Dialog with the mydialog style, showing the inflated recipes message tips layout and
 * nothing more.
 */
package com.solbevio.btcontrol.recipes.ui.main.view

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import com.solbevio.btcontrol.app.R

class RecipesMsgTipeDilog(
    context: Activity,
) :
    Dialog(context, R.style.mydialog) {
    init {
        setContentView(LayoutInflater.from(context).inflate(R.layout.recipes_msg_tips_dilog_layout, null))
    }
}
