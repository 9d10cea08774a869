/*
 * Bottom dialog that lists TargetSetBean choices under a title and reports the one tapped. The
 * constructor inflates the layout, wires a WaterTargetCommDialogAdapter into the vertically laid
 * out list and attaches the root to the dialog. A tap travels from the adapter callback to the
 * caller's OnSelectListener together with the type given at construction, and then the dialog
 * closes.
 */
package com.solbevio.btcontrol.watermanger.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.DialogWaterTargetLayoutBinding
import com.solbevio.btcontrol.watermanger.adapter.WaterTargetCommDialogAdapter
import com.solbevio.btcontrol.watermanger.bean.TargetSetBean
import com.solbevio.btcontrol.watermanger.bean.WaterTargetSuggestionParamType
import com.solbevio.code.view.dialog.BottomDialog

class WaterTargetCommDialog : BottomDialog {
    private lateinit var bind : DialogWaterTargetLayoutBinding
    /**
     * Listener and type may both be null; with a null listener a tap only closes the dialog.
     */
    private val onSelectListener: OnSelectListener?
    private val type : WaterTargetSuggestionParamType?
    private val title : String?
    interface OnSelectListener{
        // type is echoed back unchanged, so one listener can serve dialogs opened for different
        // types.
        fun onItemSelect(targetSetBean: TargetSetBean, type: WaterTargetSuggestionParamType?)
    }
    constructor(activity: Activity , list : List<TargetSetBean>? , onSelectListener: OnSelectListener?,  type :WaterTargetSuggestionParamType? ,title : String?): super(activity){
        this.onSelectListener = onSelectListener
        this.type = type
        this.title = title

        // Inflated without a parent, so addView2 below attaches the root with its own layout
        // parameters.
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(
                activity
            ), R.layout.dialog_water_target_layout, null, false
        )
        var waterTargetCommDialogAdapter = WaterTargetCommDialogAdapter(activity , object : WaterTargetCommDialogAdapter.OnSelectListener{
            override fun onSelect(targetSetBean: TargetSetBean) {
                 this@WaterTargetCommDialog.onSelectListener?.onItemSelect(targetSetBean,this@WaterTargetCommDialog.type)
                 // Dismissal follows the callback, so the listener runs while the dialog is still
                 // showing.
                 dismiss()
            }

        })
        bind.listItem.layoutManager = LinearLayoutManager(activity)
        bind.listItem.adapter = waterTargetCommDialogAdapter
        // A null list leaves the adapter empty, and only the title is shown.
        list?.also {
            waterTargetCommDialogAdapter.update(it)
        }

        bind.titleTv.text = title

        addView2(bind.root, 32 , ViewGroup.LayoutParams.WRAP_CONTENT)
    }


}
