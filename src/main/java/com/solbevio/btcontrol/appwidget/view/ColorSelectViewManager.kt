/*
 * Builds a seven-column grid of selectable colors for the icon resource src, appends it to a
 * caller-supplied LinearLayout and relays each tapped item to the owner's callback. initViewLayout
 * inflates the layout, loads the color list from ColorUtil and wires an adapter that reports
 * clicks back here. onItemClick passes the type and value on unchanged.
 */
package com.solbevio.btcontrol.appwidget.view

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.ColorSelectViewManagrLayoutBinding
import com.solbevio.btcontrol.appwidget.adapter.ColorSelectViewManagerAdapter
import com.solbevio.btcontrol.appwidget.bean.ColorSelectType
import com.solbevio.btcontrol.appwidget.utils.ColorUtil

class ColorSelectViewManager constructor(
    private val context: FragmentActivity,
    private val onColorSelectCallBack: OnColorSelectCallBack,
    private val src: String//图标资源
) :
    ColorSelectViewManagerAdapter.OnItemClickListener {

    /**
     * Assigned only in initViewLayout; reading it earlier throws because it is lateinit. Each
     * further call inflates and adds another copy of the grid.
     */
    private lateinit var bind: ColorSelectViewManagrLayoutBinding

    interface OnColorSelectCallBack {
        fun onColorCallBack(colorSelectType: ColorSelectType, colorValue: Int)
    }

    fun initViewLayout(rootView: LinearLayout) {
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.color_select_view_managr_layout,
            null,
            false
        )

        var colorList = ColorUtil.getStyleColorSrcList(src)
        val colorSelectViewManagerAdapter =
            ColorSelectViewManagerAdapter(context, this);//item中的点击事件回调
        bind.colorList.layoutManager = GridLayoutManager(
            context, 7
        )// 参数一上下文对象，参数二列表显示几列
        bind.colorList.adapter = colorSelectViewManagerAdapter
        colorSelectViewManagerAdapter.setDate(colorList)
        rootView.addView(bind.root)
    }

    override fun onItemClick(colorSelectType: ColorSelectType, colorValue: Int) {
        onColorSelectCallBack.onColorCallBack(colorSelectType, colorValue)
    }

}
