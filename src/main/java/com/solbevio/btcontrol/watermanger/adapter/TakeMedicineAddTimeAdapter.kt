/*
 * Lists the reminder times of a medicine entry as plain text rows. A tap or a long press on a row
 * is reported to the listener given at construction, with the row's time string and position.
 * setData copies the given times into the adapter's own list. Later changes to the caller's list
 * are therefore not shown until setData is called again.
 */
package com.solbevio.btcontrol.watermanger.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.watermanger.bean.TakeMedicineBean

class TakeMedicineAddTimeAdapter(private val context: Context,private val takeMedicineAddTimeOnItemClickListener: TakeMedicineAddTimeOnItemClickListener) : RecyclerView.Adapter<TakeMedicineAddTimeAdapter.TakeMedicineAddTimeMyViewHolder>() {

    private var allDatas: MutableList<TakeMedicineBean.Times> = ArrayList()

    fun setData(datas: MutableList<TakeMedicineBean.Times>?) {
        if (datas != null) {
            // Null is ignored and keeps the current rows; otherwise the old rows are dropped
            // before the copy.
            allDatas.clear()
            allDatas.addAll(datas)
            notifyDataSetChanged()
        }
    }

    inner class TakeMedicineAddTimeMyViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView){
        var itemTime: TextView = itemView.findViewById(R.id.name_tv)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TakeMedicineAddTimeMyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.tv, parent, false)
        return TakeMedicineAddTimeMyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return allDatas.size
    }

    override fun onBindViewHolder(holder: TakeMedicineAddTimeMyViewHolder, position: Int) {
        val items = allDatas[position]
        holder.itemTime.text=items.time
        holder.itemTime.setTextColor(context.resources.getColor(R.color.second_msg_color))
        holder.itemView.setOnClickListener {
            // The position is the one captured when this row was bound, passed as is to the
            // listener.
            takeMedicineAddTimeOnItemClickListener.onClick(items.time,position)
        }
        holder.itemView.setOnLongClickListener {
            takeMedicineAddTimeOnItemClickListener.onLongClick(items.time,position)
            // Returning true consumes the long press, so a tap is not also reported when the
            // finger lifts.
            true
        }
    }


    public interface TakeMedicineAddTimeOnItemClickListener{
        public fun onClick(time: String, postion: Int)
        public fun onLongClick(time: String, postion: Int)
    }
}
