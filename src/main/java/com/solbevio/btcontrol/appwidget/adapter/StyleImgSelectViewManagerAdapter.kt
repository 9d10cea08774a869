/*
 * Shows selectable style images, some of them VIP-only, and reports which style is picked. setDate
 * replaces the backing list and redraws every row. Binding draws the image, and for the selected
 * bean a framed background and a tick. It shows a VIP badge only when the bean is VIP-only and
 * VipManager reports no valid VIP. A tap selects beans by style type, posts a full redraw, then
 * notifies the listener, and the VIP flag does not stop the tap.
 */
package com.solbevio.btcontrol.appwidget.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.AdapterStyleSelectViewItemBinding
import com.solbevio.btcontrol.appwidget.bean.StyleImgSelectImgBean
import com.solbevio.btcontrol.appwidget.bean.StyleImgType
import com.solbevio.code.MyApplication
import com.solbevio.code.code.vip.VipManager

class StyleImgSelectViewManagerAdapter(
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Beans are held by reference, so taps flip isSelect on them in place.
     */
    private val list = mutableListOf<StyleImgSelectImgBean>()

    fun setDate(dataList: List<StyleImgSelectImgBean>) {
        list.clear()
        list.addAll(dataList)
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<AdapterStyleSelectViewItemBinding>(
                inflater,
                R.layout.adapter_style_select_view_item,
                parent, false
            )
        return MyViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyViewHolder).bindItem(list[position], holder.adapterPosition)
    }

    inner class MyViewHolder(private val bind: AdapterStyleSelectViewItemBinding) :
        RecyclerView.ViewHolder(
            bind.root
        ) {
        fun bindItem(data: StyleImgSelectImgBean, position: Int) {
            bind.itemImgIv.setImageResource(data.styleImgSrc)
            if (data.isSelect) {
                bind.styleImgBgFl.setBackgroundResource(R.drawable.style_select_img_box_bg)
                bind.selectedIv.visibility = View.VISIBLE
            } else {
                // Resource 0 clears the frame, which a recycled row may still carry from a
                // selected bean.
                bind.styleImgBgFl.setBackgroundResource(0)
                bind.selectedIv.visibility = View.INVISIBLE
            }
            if (data.isVipUse) {
                // VIP status is read on each bind, so a change shows only after the next redraw.
                if (VipManager.getInstance(MyApplication.getContexts()).isVipValid) {
                    bind.isVipUseIv.visibility = View.INVISIBLE
                } else {
                    bind.isVipUseIv.visibility = View.VISIBLE
                }
            } else {
                bind.isVipUseIv.visibility = View.INVISIBLE
            }

            bind.styleImgBgFl.setOnClickListener {
                // For example, tapping PANDA leaves only PANDA beans selected. Tapping it again
                // keeps it selected, because there is no toggle-off.
                list.forEachIndexed { index, styleImgSelectImgBean ->
                    list[index].isSelect = (data.styleImgType == styleImgSelectImgBean.styleImgType)
                }
                // Posted, so the redraw comes after the listener call below.
                Handler(Looper.getMainLooper()).post {
                    this@StyleImgSelectViewManagerAdapter.notifyDataSetChanged()
                }
                onItemClickListener.onItemClick(data.styleImgType)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(styleImgType: StyleImgType)
    }
}
