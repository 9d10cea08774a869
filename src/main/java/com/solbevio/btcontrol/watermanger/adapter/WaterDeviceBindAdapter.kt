/*
 * Shows bindable water devices as a single-choice list keyed by MAC address. setData replaces the
 * rows, and onBindViewHolder marks the row whose mac equals selectedMac with a check icon and a
 * foreground. A tap stores that row's mac, redraws every row so the earlier mark clears, then
 * hands the bean to the listener. The selection lives only in selectedMac, so it carries over a
 * later setData as long as the new list holds the same mac.
 */
package com.solbevio.btcontrol.watermanger.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solbevio.btcontrol.app.R
import com.solbevio.code.model.watertips.WaterDeviceBean

/**
 * 设备绑定选择
 */
class WaterDeviceBindAdapter(onSelectDataListner: OnSelectDataListner) : RecyclerView.Adapter<WaterDeviceBindAdapter.MyViewHolder>() {
    private val onSelectDataListner: OnSelectDataListner? = onSelectDataListner
    private var allDevices: MutableList<WaterDeviceBean> = mutableListOf()
    /**
     * This is null until the first tap. Matching uses TextUtils.equals, which counts two nulls as
     * equal, so a device with a null mac shows as selected before any tap.
     */
    private var selectedMac:String?=null

    fun setData(allDevices: MutableList<WaterDeviceBean>?) {
        if (allDevices == null) return
        // A null list is ignored and keeps the current rows; otherwise the caller's list object
        // itself is held, not a copy.
        this.allDevices = allDevices
        notifyDataSetChanged()
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.water_device_bind_item_layout, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return allDevices.size
    }



    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val context = holder.itemView.context
        val bean = allDevices[position]
        holder.deviceName.text = bean.name
        holder.deviceMac.text = bean.mac
        if(TextUtils.equals(bean.mac,selectedMac)){
            holder.deviceState.visibility = View.VISIBLE
            holder.itemViewLl.foreground = context.getDrawable(R.drawable.water_device_bind_page_item_bg)
        }else{
            // INVISIBLE rather than GONE keeps the icon's space, so rows keep the same layout as
            // the selection moves.
            holder.deviceState.visibility = View.INVISIBLE
            holder.itemViewLl.foreground = null
        }
        holder.itemView.setOnClickListener {
            selectedMac = bean.mac
            notifyDataSetChanged()
            onSelectDataListner?.onSelect(bean)
        }




    }

    interface OnSelectDataListner {
        fun onSelect(waterDeviceBean: WaterDeviceBean)
    }


    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var deviceName: TextView
        var deviceMac: TextView
        var deviceState: ImageView
        var itemViewLl: LinearLayout


        init {
            deviceName = itemView.findViewById(R.id.item_name_tv)
            deviceMac = itemView.findViewById(R.id.item_mac_tv)
            deviceState = itemView.findViewById(R.id.item_check_state_iv)
            itemViewLl = itemView.findViewById(R.id.item_view)
        }
    }


}
