/*
 * Lists time-based water tips, one row per WaterTimeList entry, with its time as the title and its
 * desc below it. setData copies the given entries into the adapter's own list and redraws, and
 * onBindViewHolder reads them by position. These rows have no clicks or selection.
 */
package com.solbevio.btcontrol.watermanger.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.watermanger.bean.WaterTipsBean

import java.util.ArrayList

class WaterListTimeTipsAdapter(private val context: Context) : RecyclerView.Adapter<WaterListTimeTipsAdapter.WaterListTimeTipsMyViewHolder>() {
    private var allDatas: MutableList<WaterTipsBean.WaterTimeList> = ArrayList()
    fun setData(allDatasss: MutableList<WaterTipsBean.WaterTimeList>?) {
        if (allDatasss == null) {
            return
        }
        // Clearing and refilling the held list, instead of keeping the caller's, means later edits
        // to the caller's list do not reach the adapter until setData is called again. A null
        // argument leaves the rows unchanged.
        allDatas.clear()
        allDatas.addAll(allDatasss)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaterListTimeTipsMyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.explain_other_item_two_layout, parent, false)
        return WaterListTimeTipsMyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return allDatas.size
    }

    override fun onBindViewHolder(holder: WaterListTimeTipsMyViewHolder, position: Int) {
        val list = allDatas[position]
        holder.itemTime.text = list.time
        holder.itemTimeDesc.text = list.desc
    }

    inner class WaterListTimeTipsMyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemTime: TextView
        var itemTimeDesc: TextView

        init {
            itemTime = itemView.findViewById(R.id.time_title_tv)
            itemTimeDesc = itemView.findViewById(R.id.time_desc_tv)
        }
    }
}
