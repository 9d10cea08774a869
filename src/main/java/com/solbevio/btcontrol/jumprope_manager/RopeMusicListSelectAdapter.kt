/*
 * Shows a single-choice list of CommonListSelectItem rows in a RecyclerView. update replaces the
 * backing list, and each row takes its checked or unchecked look from isSelected. A tap makes that
 * row the only selected one, redraws all rows and then tells the listener.
 */
package com.solbevio.btcontrol.jumprope_manager

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.CommonListSelectItemLayoutBinding
import com.solbevio.btcontrol.homePage.adapter.CommonListSelectItem

class RopeMusicListSelectAdapter(
    val context: Activity,
    private val onItemCheckListener: OnItemCheckListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * addAll copies only references, so isSelected changes made on tap also show in the item
     * objects the caller passed in.
     */
    private val list: MutableList<CommonListSelectItem> = ArrayList()

    /**
     * An empty input is ignored and the old rows stay on screen, so this method cannot clear the
     * list.
     */
    fun update(helpList: List<CommonListSelectItem>) {
        if (helpList.isNotEmpty()) {
            list.clear()
            list.addAll(helpList)
            notifyDataSetChanged()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<CommonListSelectItemLayoutBinding>(
            LayoutInflater.from(parent.context), R.layout.common_list_select_item_layout, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as MyViewHolder
        val item = list[position]
        holder.bindItem(item, holder.adapterPosition)
    }


    inner class MyViewHolder(private val bind: CommonListSelectItemLayoutBinding) : RecyclerView.ViewHolder(bind.root) {
        fun bindItem(item: CommonListSelectItem, position: Int) {
            bind.itemName.text = item.title
            // Both branches set the icon and the background, because a recycled view otherwise
            // keeps the look of the row it showed before.
            if (item.isSelected) {
                bind.itemCheck.setImageResource(R.mipmap.sel_icon_3)
                bind.root.setBackgroundResource(R.drawable.car_select_bg_highlight)
            } else {
                bind.itemCheck.setImageResource(R.mipmap.new_area_select_nor_item_icon)
                bind.root.setBackgroundResource(R.drawable.app_widgets_card6_bg)
            }
            bind.itemRootLl.setOnClickListener {
                //刷新选中状态
                list.forEach {
                    if (it == item) {
                        it.isSelected = true
                    } else {
                        it.isSelected = false
                    }
                }
                // A full refresh is used because the row that lost its selection could be anywhere
                // in the list.
                notifyDataSetChanged()

                if (onItemCheckListener != null) {
                    // The listener runs after the flags are updated, so it sees item.isSelected as
                    // true.
                    onItemCheckListener.onItemCheck(item)
                }
            }
        }
    }

    interface OnItemCheckListener {
        fun onItemCheck(item: CommonListSelectItem)
    }
}
