/*
 * Shows a single-choice list of titled rows, each with a check icon that reflects isSelected.
 * Tapping a row makes it the only selected item in the adapter's list, redraws every row, and
 * passes the tapped item to the listener.
 */
package com.solbevio.btcontrol.homePage.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.CommonListSelectItemLayoutBinding

class CommonListSelectAdapter(
    val context: Activity,
    private val onItemCheckListener: OnItemCheckListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val list: MutableList<CommonListSelectItem> = mutableListOf()

    /**
     * An empty list is ignored and the current rows stay on screen. Otherwise the adapter's own
     * list is refilled with the given item references, so later isSelected changes also show in
     * the caller's objects.
     */
    fun update(helpList: List<CommonListSelectItem>) {
        if (helpList.isEmpty()) {
            return
        } else {
            list.clear()
            list.addAll(helpList)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.common_list_select_item_layout,
                parent,
                false
            )
        return MyViewHolder(binding as CommonListSelectItemLayoutBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        val lineColorHolder = holder as MyViewHolder
        val item = list[position]
        lineColorHolder.bindItem(item, lineColorHolder.adapterPosition)
    }

    inner class MyViewHolder(private val bind: CommonListSelectItemLayoutBinding) :
        RecyclerView.ViewHolder(bind.root) {
        fun bindItem(item: CommonListSelectItem, position: Int) {
            bind.itemName.text = item.title
            if (item.isSelected) {
                bind.itemCheck.setImageResource(R.mipmap.dialog_item_weight_thred_select_icon)
            } else {
                bind.itemCheck.setImageResource(R.mipmap.new_area_select_nor_item_icon)
            }
            bind.itemRootLl.setOnClickListener {
                // Selection is decided with CommonListSelectItem's equals, and every other row is
                // cleared. For example, tapping row 2 of 3 leaves the flags as [false, true,
                // false].
                for (data in list) {
                    data.isSelected = data == item
                }
                // The whole list is redrawn because the previously selected row could be at any
                // position.
                notifyDataSetChanged()
                onItemCheckListener?.onItemCheck(item)
            }
        }
    }

    interface OnItemCheckListener {
        fun onItemCheck(item: CommonListSelectItem)
    }
}
