/*
 * Shows a list of ShareBean options as text items, each with an icon drawable and a label in a
 * configurable color. A click on an item hands its bean to the OnItemClick callback. Callers fill
 * the list through update, which replaces it wholesale.
 */
package com.solbevio.mutual.sharecommon_view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solbevio.code.MyApplication
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.mutual.R
import com.solbevio.mutual.databinding.ShareCommonViewItemBinding

class ShareCommonAdapter(
    val context: Context?,
    val onItemClick:OnItemClick,
    val itemTextColor:Int = R.color.main_report_num_color
) :RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    private val dataList = mutableListOf<ShareBean>()

    /**
     * An empty list is ignored, so the previous items stay on screen. Otherwise the contents are
     * replaced and the whole list is redrawn.
     */
    fun update(dataList:List<ShareBean>){
        if(dataList.size > 0) {
            this.dataList.clear()
            this.dataList.addAll(dataList)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.share_common_view_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        val myH = holder as MyViewHolder
        myH.bindItem(dataList[position],myH.adapterPosition)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class MyViewHolder(private val binding: ShareCommonViewItemBinding) :RecyclerView.ViewHolder(binding.root){
        fun bindItem(shareBean: ShareBean, position:Int){
            binding.shareItemTv.setText(context?.getString(shareBean.name))
            // itemTextColor is a color resource id resolved through the application context, not
            // the adapter's context.
            binding.shareItemTv.setTextColor(ContextCompat.getColor(MyApplication.getContext(), itemTextColor))
            ViewUtil.setViewDrawable(context,binding.shareItemTv,shareBean.icon,1)
            // The listener is set again on every bind, so a recycled view reports the bean it
            // currently shows.
            binding.shareItemTv.setOnClickListener {
                onItemClick.onItemClick(shareBean)
            }
        }
    }

    interface OnItemClick{
        fun onItemClick(shareBean: ShareBean)
    }

}
