/*
 * Bottom sheet that lets the user pick which body circumference measure the home card shows. It
 * lists the engine's sorted parameter list and ticks the entry that matches the stored home card
 * index. When the user picks an entry, it saves that choice for the current role, posts a refresh
 * signal on the LiveDataBus channel and closes.
 */
package com.solbevio.btcontrol.view

import android.app.Activity
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.CommonListSelectLayoutBinding
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceDataEngine
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceParamType
import com.solbevio.btcontrol.homePage.adapter.CommonListSelectAdapter
import com.solbevio.btcontrol.homePage.adapter.CommonListSelectItem
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.view.dialog.BottomDialog

class BodyWashHomeParamSelectDialog(context: Activity) : BottomDialog(context) {

    private val bind: CommonListSelectLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.common_list_select_layout,
        null,
        false
    )

    init {
        bind.listRl.layoutManager = LinearLayoutManager(context)
        // The role is read once, at construction. Reading the stored choice and saving a new
        // choice both use this same role.
        val roleInfo = Account.getInstance(context).roleInfo
        val listAdapter = CommonListSelectAdapter(context, object : CommonListSelectAdapter.OnItemCheckListener {
            override fun onItemCheck(item: CommonListSelectItem) {
                // item.item holds the enum value given when the rows are built. Its ordinal is
                // stored and later mapped back through values(), so the stored number depends on
                // the enum's declaration order.
                BodyCircumferenceDataEngine.getInstance(context).setHomeCardBodyCircumType(roleInfo, (item.item as BodyCircumferenceParamType).ordinal)
                LiveDataBus.get().with("MAIN_PAGER_BODY_CIRCUMFERENCE_THREAD_ACTION").postValue(null)
                dismiss()
            }
        })
        bind.listRl.adapter = listAdapter
        val homeBodyConsParams =
            BodyCircumferenceDataEngine.getInstance(context).bodyCircumferenceParamsSortList
        val homeBodyConsType =
            BodyCircumferenceDataEngine.getInstance(context).getHomeCardBodyCircumType(roleInfo)
        val values = BodyCircumferenceParamType.values()
        var bodyCircumferenceParamType = BodyCircumferenceParamType.Waist
        // An unset or out-of-range index, such as -1 or one past the last enum value, falls back
        // to Waist.
        if (homeBodyConsType >= 0 && homeBodyConsType < values.size) {
            bodyCircumferenceParamType = values[homeBodyConsType]
        }
        val dates = ArrayList<CommonListSelectItem>()
        // A null list leaves the sheet with no rows.
        if (homeBodyConsParams != null) {
            for (paramType in homeBodyConsParams) {
                dates.add(
                    CommonListSelectItem(
                        BodyCircumferenceParamType.getName(context,paramType),
                        paramType,
                        bodyCircumferenceParamType === paramType
                    )
                )
            }
        }
        listAdapter.update(dates)
        addView2(bind.root, 32, 500)
    }

}
