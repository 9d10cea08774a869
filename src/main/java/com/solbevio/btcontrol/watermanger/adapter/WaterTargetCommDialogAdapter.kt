/*
 * Lists target options in a dialog, each row showing the name of one TargetSetBean through a
 * data-binding layout. update copies a non-empty list in and redraws, and onCreateViewHolder
 * inflates the binding. MyViewHolder.bindItem then sets the text and a click that reports the bean
 * to the optional listener.
 */
package com.solbevio.btcontrol.watermanger.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.DialogWaterTargetItemBinding
import com.solbevio.btcontrol.watermanger.bean.TargetSetBean

import java.util.ArrayList

class WaterTargetCommDialogAdapter(
    val context: Context,
    private val onSelectListener: OnSelectListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val list: ArrayList<TargetSetBean> = ArrayList()

    fun update(curList: List<TargetSetBean>) {
        // An empty list returns early, so the rows from the last non-empty update stay on screen.
        if (curList.size <= 0) return
        list.clear()
        list.addAll(curList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val bind: DialogWaterTargetItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.dialog_water_target_item,
            parent,
            false
        )
        return MyViewHolder(bind)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        val holder1 = holder as MyViewHolder
        val o: TargetSetBean = list[position]
        holder1.bindItem(o, holder1.adapterPosition)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class MyViewHolder(
        val bind: DialogWaterTargetItemBinding
    ) : RecyclerView.ViewHolder(bind.root) {

        fun bindItem(
            targetSetBean: TargetSetBean,
            position: Int
        ) {
            bind.itemNameTv.text = targetSetBean.name
            // When no listener was given, taps on a row do nothing.
            bind.root.setOnClickListener {
                onSelectListener?.onSelect(targetSetBean)
            }
        }
    }

    interface OnSelectListener {
        fun onSelect(targetSetBean: TargetSetBean)
    }
}
