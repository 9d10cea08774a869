/*
 * Shows a bottom sheet listing three music options, built on a shared list-select layout and
 * adapter, with the row whose id equals the passed selected value pre-checked. Tapping a row casts
 * the row's stored item back to Int, hands it to the callback, then closes the dialog, so each
 * dialog reports at most one pick.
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

class RopeMusicSelectDialog(
    context: Activity, selected: Int, callback: Callback,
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
                // The item holds the Int id given when the row was built (0, 1 or 2), so this cast
                // matches the list built below.
                callback.onMusicSelected(item.item as Int)
                dismiss()
            }
        })
        bind.listRl.adapter = adapter
        bind.titleTv.setText(R.string.rope_select_music)
        val list = ArrayList<CommonListSelectItem>()
        // Row ids are positional codes 0 to 2; a selected value outside that range leaves no row
        // checked.
        list.add(CommonListSelectItem(
            context.getString(R.string.rope_musc_name1),
            0,
            selected == 0
        ))
        list.add(CommonListSelectItem(
            context.getString(R.string.rope_musc_name2),
            1,
            selected == 1
        ))
        list.add(CommonListSelectItem(
            context.getString(R.string.rope_musc_name6),
            2,
            selected == 2
        ))
        adapter.update(list)
        addView(bind.root, ViewUtil.dip2px(16f).toFloat(), ViewUtil.dip2px(24f).toFloat())
    }

    interface Callback {
        /**
         * Has an empty default body, so an implementer that does not override it silently ignores
         * the choice.
         */
        fun onMusicSelected(musicId: Int) {}
    }
}
