/*
 * Shows a bottom sheet of four playback speeds using the same list-select layout and adapter as
 * the music dialog. Rows carry index codes 0 to 3. The tap handler maps the tapped index to a
 * speed multiplier, reports it through the callback and dismisses. Construction pre-checks the row
 * whose multiplier equals the incoming speed.
 */
package com.solbevio.btcontrol.jumprope_manager.view

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.CommonListSelectLayoutBinding
import com.solbevio.btcontrol.homePage.adapter.CommonListSelectItem
import com.solbevio.btcontrol.jumprope_manager.RopeMusicListSelectAdapter
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.code.view.dialog.BottomDialog

class RopeSpeedSelectDialog(
    context: Activity,
    speed: Float,
    callback: Callback,
) : BottomDialog(context) {

    private lateinit var bind: CommonListSelectLayoutBinding

    init {
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.common_list_select_layout,
            null,
            false
        )
        bind.listRl.layoutManager = LinearLayoutManager(context)
        Account.getInstance(context).getRoleInfo()
        val adapter = RopeMusicListSelectAdapter(context, object : RopeMusicListSelectAdapter.OnItemCheckListener {
            override fun onItemCheck(item: CommonListSelectItem) {
                // Maps row index to multiplier; for example, tapping the third row (index 2)
                // yields 1.5f, and any unknown index falls back to 1f.
                val speed = when (item.item as Int) {
                    1 -> 1.25f
                    2 -> 1.5f
                    3 -> 2f
                    else -> 1f
                }
                callback.onSpeedSelected(speed)
                dismiss()
            }
        })
        bind.listRl.adapter = adapter
        bind.titleTv.setText(R.string.rope_select_speed)
        val list = ArrayList<CommonListSelectItem>()
        // Pre-checking uses exact Float equality against the same literals the tap handler
        // returns, so a value chosen here re-checks its own row, but a speed such as 1.3f checks
        // none.
        list.add(CommonListSelectItem(
            context.getString(R.string.rope_speed_name1),
            0,
            speed == 1f
        ))
        list.add(CommonListSelectItem(
            context.getString(R.string.rope_speed_name2),
            1,
            speed == 1.25f
        ))
        list.add(CommonListSelectItem(
            context.getString(R.string.rope_speed_name3),
            2,
            speed == 1.5f
        ))
        list.add(CommonListSelectItem(
            context.getString(R.string.rope_speed_name4),
            3,
            speed == 2f
        ))
        adapter.update(list)
        addView(bind.root, ViewUtil.dip2px(16f).toFloat(), ViewUtil.dip2px(24f).toFloat())
    }

    interface Callback {
        /**
         * The default body is empty, so the picked speed is dropped unless an implementer
         * overrides this.
         */
        fun onSpeedSelected(speed: Float) {}
    }
}
