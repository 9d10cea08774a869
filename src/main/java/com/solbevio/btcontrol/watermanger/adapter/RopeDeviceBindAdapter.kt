/*
 * Shows a list of water devices by name and MAC and lets the user pick one by tapping it. The
 * picked device is marked with a check icon and a foreground drawable. The selection is held as a
 * MAC string rather than a position. Each tap stores that MAC, rebinds every row so the mark
 * moves, and then hands the tapped device to the listener. No rows appear until setData is called
 * with a non-null list.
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

class RopeDeviceBindAdapter private constructor() : RecyclerView.Adapter<RopeDeviceBindAdapter.MyViewHolder>() {

    /**
     * Null until the first tap; on every bind, each row compares its own MAC against this value.
     */
    private var selectedMac: String? = null
    private var allDevices = mutableListOf<WaterDeviceBean>()
    private var onSelectDataListner:OnSelectDataListner?=null
    fun setData(devices: MutableList<WaterDeviceBean>?){
            if (devices != null) {
                // Keeps the caller's list object itself, not a copy, so later changes to it show
                // up on the next rebind; a null argument leaves the old list in place.
                this.allDevices = devices
                notifyDataSetChanged()
            }
    }

    /**
     * The only public constructor, so every instance created from outside has a listener.
     */
    constructor(onSelectDataListner: OnSelectDataListner) : this() {
        this.onSelectDataListner = onSelectDataListner
    }

    inner class MyViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var deviceName: TextView = itemView.findViewById(R.id.item_name_tv)
        var deviceMac: TextView = itemView.findViewById(R.id.item_mac_tv)
        var deviceState: ImageView = itemView.findViewById(R.id.item_check_state_iv)
        var itemViewLl: LinearLayout = itemView.findViewById(R.id.item_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.rope_device_bind_item_layout, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return allDevices.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val context = holder.itemView.context
        val items = allDevices[position]
        holder.deviceName.text = items.name
        holder.deviceMac.text = items.mac
        // TextUtils.equals counts two nulls as equal, so before any tap a device with a null MAC
        // is drawn as selected.
        if (TextUtils.equals(items.mac, selectedMac)) {
            holder.deviceState.visibility = View.VISIBLE
            holder.itemViewLl.foreground=context.getDrawable(R.drawable.jump_device_bind_page_item_bg_2)
        } else {
            holder.deviceState.visibility = View.INVISIBLE
            holder.itemViewLl.foreground=null
        }
        holder.itemView.setOnClickListener {
            selectedMac = items.mac
            // A full rebind clears the mark from the previously selected row and draws it on this
            // one. Because the mark is matched by MAC, it also survives a later setData if that
            // MAC is still in the list.
            notifyDataSetChanged()
            onSelectDataListner?.onSelect(items)
        }
    }


    interface OnSelectDataListner{
        fun onSelect(waterDeviceBean: WaterDeviceBean)
    }
}
