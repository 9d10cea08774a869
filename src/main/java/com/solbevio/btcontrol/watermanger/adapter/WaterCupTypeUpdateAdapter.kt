/*
 * Shows cup types as items with an icon, a name and a background that reflects managerType.
 * Tapping an item passes its bean to the listener given at construction. setData stores the given
 * list by reference rather than copying it, and then redraws.
 */
package com.solbevio.btcontrol.watermanger.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.watermanger.WaterDataUtil
import com.solbevio.btcontrol.watermanger.bean.WaterCupTypeBean

class WaterCupTypeUpdateAdapter(onItemClickListener: WaterCupTypeUpdateOnItemClickListener) : RecyclerView.Adapter<WaterCupTypeUpdateAdapter.WaterCupTypeUpdateMyViewHolder>() {
    private var allDatas: List<WaterCupTypeBean?> = ArrayList()
    private val onItemClickListener = onItemClickListener

    /**
     * A null argument keeps the current items and skips the redraw.
     */
    fun setData(allDatas: List<WaterCupTypeBean?>?) {
        if (allDatas != null) {
            this.allDatas = allDatas
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaterCupTypeUpdateMyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.water_cup_type_item_layout, parent, false)
        return WaterCupTypeUpdateMyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return allDatas.size
    }

    override fun onBindViewHolder(holder: WaterCupTypeUpdateMyViewHolder, position: Int) {
        val waterCupTypeBean = allDatas.get(position)
        // The list type allows null entries, but the !! throws when a null entry is bound.
        holder.cupTypeIcon.setImageResource(WaterDataUtil.getCupTypeIconById(waterCupTypeBean!!.id, 0, waterCupTypeBean.waterCupIconType))
        holder.cupTypeName.setText(waterCupTypeBean.name)
        // A true managerType selects the selected-style background, and false selects the plain
        // one.
        if (waterCupTypeBean.managerType) {
            holder.cupTypeBg.setBackgroundResource(R.drawable.water_cup_type_have_comm_selected_bg)
        } else {
            holder.cupTypeBg.setBackgroundResource(R.drawable.water_cup_type_have_comm_bg)
        }
        // The click passes the bean captured at bind time for this position.
        holder.itemView.setOnClickListener(View.OnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(waterCupTypeBean)
            }
        })
    }

    inner class WaterCupTypeUpdateMyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cupTypeBg: LinearLayout
        var cupTypeIcon: ImageView
        var cupTypeName: TextView

        init {
            cupTypeBg = itemView.findViewById<LinearLayout>(R.id.item_bg)
            cupTypeIcon = itemView.findViewById<ImageView>(R.id.item_icon)
            cupTypeName = itemView.findViewById<TextView>(R.id.item_name_tv)
        }
    }

    interface WaterCupTypeUpdateOnItemClickListener {
        fun onClick(waterCupTypeBean: WaterCupTypeBean)
    }
}
