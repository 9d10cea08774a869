/*
 * Popup that lists the given strings as tappable text rows, with the passed width and height set.
 * Tapping a row reports its index to the callback and closes the popup.
 */
package com.solbevio.btcontrol.action.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.solbevio.btcontrol.app.R
import com.solbevio.code.view.dialog.BasePopudialog

class locationDilog(context: Context, width: Int, height: Int, datas: List<String>?, onLocationCallBack:OnLocationCallBack) : BasePopudialog(context) {
    private var context: Context

    interface OnLocationCallBack {
        fun onLocation(postion: Int)
    }

    init {
        this.context = context
        val view: View = LayoutInflater.from(context).inflate(R.layout.action_location_layout, null)
        setContentView(view)
        setWidth(width)
        setHeight(height)
        setAnimationStyle(R.style.popwindow_anim_style)
        val rcy =view.findViewById<LinearLayout>(R.id.list_location_rcy);
        // Each row's tag holds its list index; for example, the third string gets tag 2, which is
        // read back as an Int on click. A null datas leaves the list empty.
        datas?.forEachIndexed { index, it ->
            val textView = LayoutInflater.from(context).inflate(R.layout.action_location_item, null) as TextView
            textView.text = it
            textView.setOnClickListener { view ->
                onLocationCallBack.onLocation(view.tag as Int)
                dismiss()
            }
            textView.tag = index;
            rcy.addView(textView);
        };
    }
}
