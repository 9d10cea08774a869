/*
 * Links the title bar's background and the status bar colour to the vertical scroll position of a
 * NestedScrollView, with 250 as the threshold. Scrolling down to 250 or more makes both white.
 * Scrolling up to 250 or less makes them transparent.
 */
package com.solbevio.btcontrol.recipes.utils

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import com.solbevio.btcontrol.app.R
import com.solbevio.code.MyApplication
import com.solbevio.code.code.util.BarUtils
import com.solbevio.code.code.util.StatusBarUtil2

object StateBarViewUtil {
    /**
     * 根据空间滑动时改变状态栏颜色及控件背景色
     */
    fun setStateBar(nestedScrollView: NestedScrollView?, titleList : LinearLayout?,
                    context : AppCompatActivity?){
        // This replaces any scroll listener already on the view. A null view registers nothing.
        nestedScrollView?.setOnScrollChangeListener(object : View.OnScrollChangeListener {
            override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // The branch depends on direction. For example, 300→240 goes up and ends at or
                // below 250, so both become transparent. 300→260 goes up but stays above 250, so
                // nothing changes. 100→200 goes down but stays below 250, so nothing changes.
                if (scrollY < oldScrollY) {
                    //上滑
                    if (scrollY <= 250) {
                        titleList?.setBackgroundColor(ContextCompat.getColor(MyApplication.getContext(), R.color.transparent));
                        // The non-null assertion throws if no activity was passed. Colour 0 is
                        // fully transparent ARGB.
                        BarUtils.setStatusBarColor(context!!, 0)
                    }
                } else if (scrollY >= 250) {
                    // This runs on every downward or unchanged scroll event at or past the
                    // threshold, not only the first one.
                    titleList?.setBackgroundColor(ContextCompat.getColor(MyApplication.getContext(), R.color.white));
                    StatusBarUtil2.StatusBarLightMode(context)
                    BarUtils.setStatusBarColor(context!!, Color.WHITE)
                }
            }
        })
    }
}
