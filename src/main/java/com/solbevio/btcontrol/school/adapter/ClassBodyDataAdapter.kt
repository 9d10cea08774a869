/*
 * Shows body measurement cards in a RecyclerView. The caller passes ready-made ClassBodyDataBean
 * items to update, which replaces the held list and redraws. Each row is inflated from the item
 * layout and filled from one bean. The adapter copies the items into its own list, so adding or
 * removing items in the caller's list does not change the rows until update is called again.
 */
package com.solbevio.btcontrol.school.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.AdapterClassBodyDataItemBinding
import com.solbevio.btcontrol.school.model.ClassBodyDataBean
import com.solbevio.code.code.util.ViewUtil

class ClassBodyDataAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val dataList: MutableList<ClassBodyDataBean> = ArrayList()

    /**
     * An empty list is ignored, so the rows already shown stay on screen. A non-empty list
     * replaces every row and forces a full redraw rather than an item-by-item change.
     */
    fun update(roleList: List<ClassBodyDataBean>) {
        if (roleList.size > 0) {
            dataList.clear()
            dataList.addAll(roleList)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(DataBindingUtil
            .inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_class_body_data_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyViewHolder).bindItem(
            dataList[position],
            holder.adapterPosition
        )
    }

    inner class MyViewHolder(private val bing: AdapterClassBodyDataItemBinding) :
        RecyclerView.ViewHolder(
            bing.root
        ) {
        fun bindItem(classBodyDataBean: ClassBodyDataBean, position: Int) {
            ViewUtil.changeDrawableColor(bing.itemLl, classBodyDataBean.itemBgColor)
            // itemValue is a Float, so toString keeps the decimal part, for example 52.0 instead
            // of 52.
            bing.valueTv.setText(classBodyDataBean.itemValue.toString())
            bing.unitTv.setText(classBodyDataBean.itemUnit)
            bing.tipsTv.setText(classBodyDataBean.itemTips)
            // itemIcon must be a drawable resource id, because it goes straight to
            // setImageResource.
            bing.itemIcon.setImageResource(classBodyDataBean.itemIcon)
        }
    }
}
