/*
 * Shows colour swatches in a RecyclerView and lets the user pick one. setDate replaces the backing
 * list and redraws it. Binding paints each swatch and shows a tick on the selected bean. A tap
 * marks beans by colour type, posts a full redraw to the main looper, then passes the type and
 * colour resource id to the listener.
 */
package com.solbevio.btcontrol.appwidget.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.AdapterColorSelectViewManagerItemBinding
import com.solbevio.btcontrol.appwidget.bean.ColorSelectBean
import com.solbevio.btcontrol.appwidget.bean.ColorSelectType
import com.solbevio.code.code.util.ViewUtil

class ColorSelectViewManagerAdapter(
    private val context: Context,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds references to the beans passed to setDate, so tapping changes isSelect on the caller's
     * objects too.
     */
    private val list = mutableListOf<ColorSelectBean>()

    /**
     * Clearing first means a shorter new list leaves no stale rows.
     */
    fun setDate(dataList: List<ColorSelectBean>) {
        list.clear()
        list.addAll(dataList)
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<AdapterColorSelectViewManagerItemBinding>(
                inflater,
                R.layout.adapter_color_select_view_manager_item,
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

    inner class MyViewHolder(private val bind: AdapterColorSelectViewManagerItemBinding) :
        RecyclerView.ViewHolder(
            bind.root
        ) {
        fun bindItem(data: ColorSelectBean, position: Int) {
            // colorValue is a colour resource id, resolved to a colour int before painting.
            ViewUtil.setBkDBColor(bind.colorFl, ContextCompat.getColor(context, data.colorValue))
            if (data.isSelect) {
                bind.selectIv.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the tick's layout space, so the row does not
                // shift when selection changes.
                bind.selectIv.visibility = View.INVISIBLE
            }
            bind.colorFl.setOnClickListener {
                // Selection is by type, not position: tapping SKY_BLUE makes every SKY_BLUE bean
                // selected and all others unselected.
                list.forEachIndexed { index, colorSelectBean ->
                    list[index].isSelect = (data.colorType == colorSelectBean.colorType)
                }
                // Posted, so the redraw runs after onItemClick below has returned.
                Handler(Looper.getMainLooper()).post {
                    this@ColorSelectViewManagerAdapter.notifyDataSetChanged()
                }
                // The listener gets the resource id, not the resolved colour.
                onItemClickListener.onItemClick(data.colorType, data.colorValue)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(colorSelectType: ColorSelectType, colorValue: Int)
    }
}
