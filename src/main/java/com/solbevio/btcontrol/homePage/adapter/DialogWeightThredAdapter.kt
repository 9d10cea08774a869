/*
 * Shows a single-choice list of weight trend types inside a dialog. Each row's label is
 * main_pager_txt8 filled with the name that WeightThreadManager gives for the bean. A tap selects
 * every bean with the same type and clears the rest, then schedules a full redraw. It also saves
 * the whole list as JSON into the account's weightThreadData, and finally notifies the listener,
 * which receives no arguments.
 */
package com.solbevio.btcontrol.homePage.adapter

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.DialogItemWeightTrendLayoutBinding
import com.solbevio.btcontrol.homePage.bean.WeightThreadTypeBean
import com.solbevio.btcontrol.homePage.manager.WeightThreadManager
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.Account
import com.google.gson.Gson

class DialogWeightThredAdapter(val context: Activity,
                               private val onItemCheckListener: OnItemCheckListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val list: MutableList<WeightThreadTypeBean> = mutableListOf()

    /**
     * An empty list is ignored and the earlier rows stay. Otherwise the list is replaced and every
     * row is redrawn.
     */
    fun update(helpList: MutableList<WeightThreadTypeBean>) {
        if (helpList.isEmpty()) {
            return
        } else {
            list.clear()
            list.addAll(helpList)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
            R.layout.dialog_item_weight_trend_layout, parent, false)
        return MyViewHolder(binding as DialogItemWeightTrendLayoutBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val lineColorHolder = holder as MyViewHolder
        val item = list[position]
        lineColorHolder.bindItem(item, lineColorHolder.adapterPosition)
    }

    inner class MyViewHolder(private val bind: DialogItemWeightTrendLayoutBinding) : RecyclerView.ViewHolder(bind.root) {
        fun bindItem(weightThreadTypeBean: WeightThreadTypeBean, position: Int) {
            // Both strings are resource lookups: the type's name id from WeightThreadManager is
            // formatted into main_pager_txt8.
            bind.itemName.text = context.getString(R.string.main_pager_txt8,context.getString(WeightThreadManager.getCurWeightThreadName(weightThreadTypeBean)))
            if (weightThreadTypeBean.isSelect) {
                bind.itemCheck.setImageResource(R.mipmap.dialog_item_weight_thred_select_icon)
            } else {
                bind.itemCheck.setImageResource(R.mipmap.new_area_select_nor_item_icon)
            }
            bind.itemRootLl.setOnClickListener {
                for (data in list) {
                    // Matching is by type rather than by object identity, so rows that share a
                    // type are selected together. For example, rows of types A, B, B with one B
                    // tapped end as [false, true, true].
                    data.isSelect = data.type == weightThreadTypeBean.type
                }
                // Every row is redrawn, in a later main-thread pass, so the previous choice is
                // cleared as well.
                Handler(Looper.getMainLooper()).post { notifyDataSetChanged() }
                // The list is serialised after the flags change, so the saved JSON already holds
                // the new choice. This runs before the posted redraw.
                Account.getInstance(MyApplication.getContext()).weightThreadData = Gson().toJson(list)
                // Called right after saving, so the listener can read the updated account data.
                onItemCheckListener.onItemCheck()
            }
        }
    }

    interface OnItemCheckListener {
        fun onItemCheck()
    }
}
