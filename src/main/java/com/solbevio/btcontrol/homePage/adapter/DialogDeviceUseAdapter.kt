/*
 * Lists device-use entries, each drawn with an icon and label taken from resource ids. Tapping an
 * entry forwards its ItemType to the listener. The adapter keeps its own list of entries, replaced
 * wholesale by update, and holds no selection state.
 */
package com.solbevio.btcontrol.homePage.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.DialogDeviceUseItemLayoutBinding
import com.solbevio.btcontrol.homePage.bean.DeviceUseBean
import com.solbevio.btcontrol.homePage.bean.ItemType

class DialogDeviceUseAdapter(private val context: Activity,
                             private val onItemCheckListener: OnItemCheckListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val list: MutableList<DeviceUseBean> = mutableListOf()

    //动画
    private val aiTagAnim = AnimationUtils.loadAnimation(context, R.anim.ai_guide_tag_anim)

    /**
     * An empty list is ignored, so the earlier entries stay visible. Any other list replaces them
     * all and redraws every row.
     */
    fun update(helpList: MutableList<DeviceUseBean>) {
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
            R.layout.dialog_device_use_item_layout, parent, false)
        return MyViewHolder(binding as DialogDeviceUseItemLayoutBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val lineColorHolder = holder as MyViewHolder
        val item = list[position]
        lineColorHolder.bindItem(item, lineColorHolder.adapterPosition)
    }

    inner class MyViewHolder(private val bind: DialogDeviceUseItemLayoutBinding) :
        RecyclerView.ViewHolder(bind.root) {
        fun bindItem(deviceUseBean: DeviceUseBean, position: Int) {
            bind.itemIconIv.setImageResource(deviceUseBean.itemIcon)
            // itemName is a string resource id resolved through the activity, so the label follows
            // the activity's current locale.
            bind.itemNameTv.text = context.getString(deviceUseBean.itemName)
            // The listener receives only the ItemType, not the bean or its position.
            bind.root.setOnClickListener {
                onItemCheckListener.onItemCheck(deviceUseBean.itemType)
            }
            // Holders are recycled, so the tag view is reset on every bind: it is hidden, its
            // image is removed and any running animation is stopped. Without this, a reused row
            // could still show the tag of the row it last held.
            bind.tag.visibility = View.GONE
            bind.tag.setImageDrawable(null)
            bind.tag.clearAnimation()
        }


    }


    interface OnItemCheckListener {
        fun onItemCheck(itemType: ItemType)
    }
}
