/*
 * Shows a list of help entries in a RecyclerView, each row binding a title, content text and an
 * optional bind button through data binding. update swaps in a whole new list and redraws every
 * row. The bind button appears only for items whose isBind is true, and tapping it calls
 * BindScalePrecautionsActivity.toBindScalePrecautionsActivity with the adapter's context and null.
 */
package com.solbevio.btcontrol.weight_measure.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.HelpItemBinding
import com.solbevio.btcontrol.weight_measure.BindScalePrecautionsActivity
import com.solbevio.btcontrol.weight_measure.bean.HelpItemBean

class HelpAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val helpList = ArrayList<HelpItemBean>()

    /**
     * An empty list is ignored, so the rows already shown stay; a non-empty list replaces the
     * contents entirely.
     */
    fun update(dataList: List<HelpItemBean>) {
        if (dataList.isNotEmpty()) {
            this.helpList.clear()
            this.helpList.addAll(dataList)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val dataBing = DataBindingUtil.inflate<HelpItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.help_item,
            parent,
            false
        )
        return MyViewHolder(dataBing)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only MyViewHolder instances.
        val viewHolder = holder as MyViewHolder
        viewHolder.bindItem(helpList[position], viewHolder.adapterPosition)
    }

    override fun getItemCount(): Int {
        return helpList.size
    }

    /**
     * Declared inner so the click handler can use the adapter's context.
     */
    inner class MyViewHolder(val bing: HelpItemBinding) :
        RecyclerView.ViewHolder(bing.root) {
        fun bindItem(item: HelpItemBean, position: Int) {
            bing.itemTitle.text = item.title
            bing.itemContent.text = item.content
            // Both branches set visibility, so a recycled row never keeps the button state of the
            // item it showed before.
            if (item.isBind) {
                bing.newBindTv.visibility = View.VISIBLE
            } else {
                bing.newBindTv.visibility = View.GONE
            }
            // A new listener replaces the previous one on every bind; it does not depend on the
            // bound item.
            bing.newBindTv.setOnClickListener {
                BindScalePrecautionsActivity.toBindScalePrecautionsActivity(
                    context,
                    null
                )
            }
        }
    }
}
