/*
 * A two-button confirm dialog built with data binding. The title, cancel and confirm texts come
 * from constructor arguments that have defaults. Each button dismisses the dialog and then calls
 * the matching OnClickListener method. Show and dismiss listeners keep the app-wide
 * MyApplication.isDialogShowing flag in step with this dialog.
 */
package com.solbevio.code.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.solbevio.code.MyApplication
import com.solbevio.code.R
import com.solbevio.code.databinding.DialogShowMsgLayoutBinding

class ShowMsgDialog(
    context: FragmentActivity,
    private val text: String = "你好",
    private val canle: String = "取消",
    private val sure: String = "确定",
    private val onClickListener: OnClickListener,
) : Dialog(context, R.style.mydialog) {
    private var activity: FragmentActivity

    interface OnClickListener {
        fun onCancel()
        fun onSure()
    }

    private lateinit var binding: DialogShowMsgLayoutBinding

    init {
        this.activity = context
        // Inflated in init rather than in onCreate, so the binding already exists when onCreate
        // fills in the texts.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_show_msg_layout, null, false)
        setContentView(binding.root)

        // A Dialog holds one show listener and one dismiss listener. Setting either again
        // elsewhere replaces these, and the flag is then no longer updated.
        this.setOnShowListener {
            MyApplication.isDialogShowing = true
        }
        this.setOnDismissListener {
            MyApplication.isDialogShowing = false
        }
    }

    fun getFragmentActivity(): FragmentActivity {
        return activity
    }

    /**
     * onCreate runs the first time the dialog is shown, so texts and click handlers are applied
     * once per instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleTv.text = text
        binding.canleTv.text = canle
        binding.sureTv.text = sure
        binding.canleTv.setOnClickListener {
            // Dismisses first, then notifies the caller; the confirm button below follows the same
            // order.
            dismiss()
            onClickListener.onCancel()
        }
        binding.sureTv.setOnClickListener {
            dismiss()
            onClickListener.onSure()
        }

    }

}
