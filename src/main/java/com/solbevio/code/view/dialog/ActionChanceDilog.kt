/*
 * A dialog with two image buttons. The close image dismisses the dialog, and the other image
 * finishes the Activity passed to the constructor.
 */
package com.solbevio.code.view.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.solbevio.code.R

class ActionChanceDilog(context: Activity) : Dialog(context, R.style.mydialog),
        View.OnClickListener {
    /**
     * Kept so onClick can finish the host Activity.
     */
    private var activity: Activity?= null
    private var closeIv: ImageView? = null
    private var lookActionIv: ImageView? = null

    init {
        this.activity = context
        // The content view is inflated and wired in init, so the click listeners exist before the
        // dialog is first shown.
        val inflate = LayoutInflater.from(getContext()).inflate(R.layout.action_chance_dilog_layout, null)
        initView(inflate)
        setContentView(inflate)
    }

    private fun initView(view: View?) {
        closeIv = view?.findViewById(R.id.action_changec_close_iv)
        lookActionIv = view?.findViewById(R.id.action_look_iv)

        closeIv?.setOnClickListener(this)
        lookActionIv?.setOnClickListener(this)
    }

    /**
     * Compares by view identity against the two stored image views; taps on any other view are
     * ignored.
     */
    override fun onClick(v: View?) {
        if (v == closeIv) {
            dismiss()
        } else if (v == lookActionIv) {
            // Finishes the host Activity without calling dismiss on the dialog.
            activity?.finish()
        }
    }
}
