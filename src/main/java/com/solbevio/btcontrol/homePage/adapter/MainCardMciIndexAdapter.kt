/*
 * Draws a row of index markers, one per MainCardMciIndexBean. A checked bean gets one background
 * and every other bean gets a second one. The adapter handles no clicks, so the caller decides
 * which bean is checked and passes a new list through update.
 */
package com.solbevio.btcontrol.homePage.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.AdapterMainCardMciIndexLayoutBinding
import com.solbevio.btcontrol.homePage.bean.MainCardMciIndexBean

class MainCardMciIndexAdapter(private val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val list: MutableList<MainCardMciIndexBean> = mutableListOf()

    /**
     * An empty list leaves the old markers in place. Any non-empty list replaces them all and
     * redraws every row, for example moving the checked marker from the first to the third.
     */
    fun update(helpList: MutableList<MainCardMciIndexBean>) {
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
            R.layout.adapter_main_card_mci_index_layout, parent, false)
        return MyViewHolder(binding as AdapterMainCardMciIndexLayoutBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val lineColorHolder = holder as MyViewHolder
        val item = list[position]
        lineColorHolder.bindItem(item, lineColorHolder.adapterPosition)
    }

    inner class MyViewHolder(private val bind: AdapterMainCardMciIndexLayoutBinding) : RecyclerView.ViewHolder(bind.root) {
        fun bindItem(item: MainCardMciIndexBean, position: Int) {
            // Only the background is set here. Any text in itemIndexTv is never changed by this
            // code, so it comes from the layout.
            if (item.isCheck) {
                bind.itemIndexTv.setBackgroundResource(R.drawable.main_card_mci_bg4)
            } else {
                bind.itemIndexTv.setBackgroundResource(R.drawable.main_card_mci_bg3)
            }
        }
    }

}
