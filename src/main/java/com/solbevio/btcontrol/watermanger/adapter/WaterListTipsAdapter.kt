/*
 * Lists water tips in one of two row styles chosen by the isJumpThree flag. In the default style
 * the main block shows, with the title tinted by the bean's titleColor and the bean's icon. In the
 * other style that block is hidden, and a separate text view shows the title in the same color on
 * a fixed background. setData copies the entries in and redraws, while setStatus only sets the
 * flag.
 */
package com.solbevio.btcontrol.watermanger.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.watermanger.bean.WaterTipsBean

import java.util.ArrayList

class WaterListTipsAdapter(private val context: Context) : RecyclerView.Adapter<WaterListTipsAdapter.WaterListTipsMyViewHolder>() {
    private var allDatas: MutableList<WaterTipsBean.TipsLists> = ArrayList()
    /**
     * This one flag applies to the whole adapter, not to each item, so every row uses the same
     * style.
     */
    private var isJumpThree = false

    /**
     * Nothing is redrawn here, so the new style reaches only rows bound afterwards, for example
     * after the next setData.
     */
    fun setStatus(isJumpThree: Boolean) {
        this.isJumpThree = isJumpThree
    }

    fun setData(allDatasss: MutableList<WaterTipsBean.TipsLists>?) {
        if (allDatasss == null) {
            return
        }
        allDatas.clear()
        allDatas.addAll(allDatasss)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaterListTipsMyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.explain_other_item_one_layout, parent, false)
        return WaterListTipsMyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return allDatas.size
    }

    override fun onBindViewHolder(holder: WaterListTipsMyViewHolder, position: Int) {
        val bean = allDatas[position]
        holder.titleMain.text = bean.title
        // Both texts are set in either style, though in the second style they sit inside the
        // hidden main block.
        holder.titleFu.text = bean.fuTitle
        if (isJumpThree) {
            holder.mainTipsLl.visibility = View.GONE
            holder.otherTv.visibility = View.VISIBLE
            holder.otherTv.text = bean.title
            // titleColor goes through ContextCompat.getColor, so it must be a color resource id
            // and not an ARGB value. Likewise, icon is used as a drawable resource id.
            holder.otherTv.setTextColor(ContextCompat.getColor(context,bean.titleColor))
            holder.otherTv.setBackgroundResource(R.drawable.jump_main_tips_three_bg)
        } else {
            holder.mainTipsLl.visibility = View.VISIBLE
            holder.otherTv.visibility = View.GONE
            holder.titleMain.setTextColor(ContextCompat.getColor(context,bean.titleColor))
            holder.icon.setImageResource(bean.icon)
        }
    }

    inner class WaterListTipsMyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleMain: TextView
        var otherTv: TextView
        var titleFu: TextView
        var icon: ImageView
        var mainTipsLl: LinearLayout

        init {
            titleMain = itemView.findViewById(R.id.number_tv)
            titleFu = itemView.findViewById(R.id.number_content_tv)
            icon = itemView.findViewById(R.id.number_iv)
            mainTipsLl = itemView.findViewById(R.id.main_tips_ll)
            otherTv = itemView.findViewById(R.id.other_number_tv)
        }
    }
}
