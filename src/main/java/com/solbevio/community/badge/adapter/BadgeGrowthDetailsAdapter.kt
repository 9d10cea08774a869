/*
 * Shows one row per badge level, marks each level as reached or not, and frames the one that is
 * selected. update replaces the rows. onBindViewHolder hands each bean to MyViewHolder, which
 * picks the icon and frame. A tap first reports the bean to the listener, then, on a later
 * main-looper message, moves the selection to that level and redraws every row.
 */
package com.solbevio.community.badge.adapter

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.solbevio.code.code.badge.bean.BadgePersonBestItemBean
import com.solbevio.community.R
import com.solbevio.community.databinding.AdapterBadgeGrowthDetailsLayoutBinding

class BadgeGrowthDetailsAdapter(val context: Activity, val onItemClickListener: OnItemClickListener) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Main-looper handler that delays the selection rewrite until after the click callback has
     * returned, and makes that rewrite run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The adapter holds its own list, but the beans in it are the caller's objects, so the
     * isSelect writes made on a click also show up on the beans the caller passed in.
     */
    private val list = mutableListOf<BadgePersonBestItemBean>()

    /**
     * Clears and refills instead of keeping the argument, so later changes to the caller's list do
     * not reach the adapter until update runs again; an empty list shows no rows.
     */
    fun update(list: MutableList<BadgePersonBestItemBean>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bing = DataBindingUtil.inflate<AdapterBadgeGrowthDetailsLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_badge_growth_details_layout,
            parent,
            false
        )
        return MyViewHolder(bing)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val myViewHolder = holder as MyViewHolder
        // The position passed on is the holder's adapter position at bind time, and the click
        // lambda keeps that value.
        myViewHolder.bindItem(list[position], myViewHolder.adapterPosition)
    }

    interface OnItemClickListener {
        fun onItem(badgePersonBestItemBean: BadgePersonBestItemBean, position: Int)
    }

    inner class MyViewHolder(val bing: AdapterBadgeGrowthDetailsLayoutBinding) : ViewHolder(bing.root) {
        fun bindItem(badgePersonBestItemBean: BadgePersonBestItemBean, position: Int) {
            bing.leveTv.text = "LV${badgePersonBestItemBean.badgeConfig.level}"
            // A level counts as reached only when its threshold is positive and currentValue has
            // met it; for example, threshold 50 with current 50 is reached, and threshold 0 never
            // is. Only a reached level can show the select icon.
            if (badgePersonBestItemBean.threshold > 0 && badgePersonBestItemBean.currentValue >= badgePersonBestItemBean.threshold) {
                if (badgePersonBestItemBean.isSelect) {
                    bing.leveIv.setImageResource(R.mipmap.badge_growth_details_leve_select_icon)
                } else {
                    bing.leveIv.setImageResource(R.mipmap.badge_growth_details_leve_have_icon)
                }
            } else {
                bing.leveIv.setImageResource(R.mipmap.badge_growth_details_leve_normal_icon)
            }
            // The frame depends on isSelect alone, so a selected level that is not reached still
            // gets it. Passing 0 clears the background so a recycled row does not keep an old
            // frame.
            if (badgePersonBestItemBean.isSelect) {
                bing.leveBgFl.setBackgroundResource(R.mipmap.badge_growth_details_leve_selected_icon)
            } else {
                bing.leveBgFl.setBackgroundResource(0)
            }
            bing.root.setOnClickListener {
                onItemClickListener.onItem(badgePersonBestItemBean, position)
                // Mark only the clicked level as selected, then refresh all rows
                handler.post {
                    // Matching is by badgeConfig.id, so every bean that shares the clicked id
                    // becomes selected and all the others are cleared.
                    list.forEachIndexed { index, item ->
                        item.isSelect = item.badgeConfig.id == badgePersonBestItemBean.badgeConfig.id
                    }
                    // A full refresh is used because the row that was selected before, wherever it
                    // is, must also lose its icon and frame.
                    notifyDataSetChanged()
                }
            }
        }
    }


}
