/*
 * Data Binding adapters that take a color resource id from a layout attribute and apply it to a
 * view's background, text color or drawable; requireAll = false lets each attribute be used alone.
 */
package com.solbevio.btcontrol.change_service.ui.main.bindadapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.solbevio.code.code.util.ViewUtil

object CommonBindingAdapter {
    @JvmStatic
    @BindingAdapter(value = ["setBgColor"], requireAll = false)
    fun setBgColor(view: View, src: Int) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, src))
    }

    @JvmStatic
    @BindingAdapter(value = ["setTextViewColor"], requireAll = false)
    fun setTextViewColor(view: TextView, src: Int) {
        // An id of 0 or below is ignored, so the text keeps the color it already has.
        if (src > 0) {
            view.setTextColor(ContextCompat.getColor(view.context, src))
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["setViewBgColor"], requireAll = false)
    fun setViewBgColor(view: View, src: Int) {
        // Same guard here; the actual recoloring is done by ViewUtil.changeDrawableColor.
        if (src > 0) {
            ViewUtil.changeDrawableColor(view, src)
        }
    }
}
