/*
 * RecyclerView adapter that shows ShareBean items as icon plus label in one text color and passes
 * each tap to OnItemClick with the bound bean.
 */
package com.solbevio.mutual.sharecommon_view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solbevio.code.MyApplication
import com.solbevio.mutual.R
import com.solbevio.mutual.databinding.ShareGridViewItemBinding

class ShareGridAdapter(val context: Context?, val onItemClick: OnItemClick, val itemTextColor: Int = R.color.main_report_num_color) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private val dataList = mutableListOf<ShareBean>()

    /**
     * An empty list is ignored, so the items shown before stay visible. A non-empty list replaces
     * them all and redraws everything.
     */
    fun update(dataList: List<ShareBean>) {
        if (dataList.isNotEmpty()) {
            this.dataList.clear()
            this.dataList.addAll(dataList)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ShareGridViewItemBinding>(LayoutInflater.from(parent.context),  R.layout.share_grid_view_item, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       // Holders are created by this adapter only, so the cast to MyViewHolder holds.
       val shareBean = dataList[position]
        (holder as MyViewHolder).bindItem(shareBean,holder.getAdapterPosition())
    }

    inner class MyViewHolder(private val binding: ShareGridViewItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(shareBean: ShareBean, position: Int) {
            binding.shareItemTv.text = context?.getString(shareBean.name)
            // The color is resolved through the application context, while the label uses the
            // given context. A null context leaves the label text null.
            binding.shareItemTv.setTextColor(ContextCompat.getColor(MyApplication.getContext(), itemTextColor))
            binding.shareItemIv.setImageResource(shareBean.icon)
            // Each bind sets a new listener holding that row's bean, so a reused holder reports
            // its current item.
            binding.shareItemLl.setOnClickListener{onItemClick.onItemClick(shareBean)}
        }
    }

   interface OnItemClick{
        fun onItemClick(shareBean: ShareBean)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
