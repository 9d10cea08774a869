/*
 * Builds a four-column grid of style images inside a given LinearLayout and passes whichever image
 * the user taps back to the caller. The manager inflates its own layout, registers itself with the
 * adapter as the item-click listener, gives the adapter the list from the constructor, and
 * forwards each tapped StyleImgType to the callback. initViewLayout must run before bind is read,
 * because the binding is created only there.
 */
package com.solbevio.btcontrol.appwidget.view

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.StyleImgSelectViewManagrLayoutBinding
import com.solbevio.btcontrol.appwidget.adapter.StyleImgSelectViewManagerAdapter
import com.solbevio.btcontrol.appwidget.bean.StyleImgSelectImgBean
import com.solbevio.btcontrol.appwidget.bean.StyleImgType

/**
 * 自定义桌面小部件 样式选择图片 选择View管理器
 *
 */
class StyleImgSelectViewManager (private val context: FragmentActivity,
                                 private val dataList:List<StyleImgSelectImgBean>,
                                 private val onStyleImgSelectCallBack: OnStyleImgSelectCallBack) : StyleImgSelectViewManagerAdapter.OnItemClickListener {
    /**
     * Assigned only in initViewLayout; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bind:StyleImgSelectViewManagrLayoutBinding

    interface OnStyleImgSelectCallBack{

       fun onStyleImgCallBack(styleImgType: StyleImgType)
    }
    /**
     * 初始化总View布局
     */
    fun initViewLayout(rootView:LinearLayout) {
        // Inflated with no parent and without attaching, so the root only appears once addView
        // below adds it to rootView.
        bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.style_img_select_view_managr_layout, null, false)

        val styleImgSelectViewManagerAdapter = StyleImgSelectViewManagerAdapter(this)
        bind.styleImgList.layoutManager = GridLayoutManager(context, 4)
        bind.styleImgList.adapter = styleImgSelectViewManagerAdapter
        styleImgSelectViewManagerAdapter.setDate(dataList)

        rootView.addView(bind.root)
    }

    /**
     * Forwards the tapped type unchanged; the manager keeps no selection state of its own.
     */
    override fun onItemClick(styleImgType: StyleImgType) {
        onStyleImgSelectCallBack.onStyleImgCallBack(styleImgType)

    }

}
