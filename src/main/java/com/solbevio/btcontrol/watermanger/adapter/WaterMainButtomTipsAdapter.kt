/*
 * Shows the bottom tips of the water screen, one row per WaterTipsBean with its name, fuName and
 * fuIcon. setData copies the list in and redraws. A tap on a row goes to the listener given in the
 * constructor, together with the bean and its position.
 */
package com.solbevio.btcontrol.watermanger.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.watermanger.bean.WaterTipsBean

import java.util.ArrayList

/**
 * The click listener is non-null, so one must be supplied when the adapter is built.
 */
class WaterMainButtomTipsAdapter(private val context: Context, private val waterTipsOnItemClickListener: WaterTipsOnItemClickListener) : RecyclerView.Adapter<WaterMainButtomTipsAdapter.WaterMainButtomTipsMyViewHolder>() {
    private var allDatas: MutableList<WaterTipsBean> = ArrayList()
    /**
     * A null list returns early and keeps the current rows; otherwise the entries are copied into
     * the adapter's own list.
     */
    fun setData(allDatasss: MutableList<WaterTipsBean>?) {
        if (allDatasss == null) {
            return
        }
        allDatas.clear()
        allDatas.addAll(allDatasss)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaterMainButtomTipsMyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.water_buttom_tips_item_layout, parent, false)
        return WaterMainButtomTipsMyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return allDatas.size
    }

    override fun onBindViewHolder(holder: WaterMainButtomTipsMyViewHolder, position: Int) {
        val bean = allDatas[position]
        holder.titleMain.text = bean.name
        holder.titleFu.text = bean.fuName
        holder.icon.setImageResource(bean.fuIcon)
        // The position is captured when the row is bound. Because setData redraws everything,
        // every row is rebound after a data change and gets a fresh value.
        holder.itemView.setOnClickListener { waterTipsOnItemClickListener.onClick(bean, position) }
    }

    inner class WaterMainButtomTipsMyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleMain: TextView
        var titleFu: TextView
        var icon: ImageView

        init {
            titleMain = itemView.findViewById(R.id.tips_main_tv)
            titleFu = itemView.findViewById(R.id.tips_tv)
            icon = itemView.findViewById(R.id.tips_icon_tv)
        }
    }

    /**
     * Receives the tapped bean and the row index it had when it was last bound.
     */
    interface WaterTipsOnItemClickListener {
        fun onClick(item: WaterTipsBean, postion: Int)
    }
}
