/*
 * Lists medicine reminder entries, building each entry's reminder times by hand as rows inside a
 * child layout. The user can edit or delete an entry, switch a time on or off, or delete a single
 * time after confirming a dialog. Switch changes and time deletions write into the
 * TakeMedicineBean objects held here and then pass the whole list to onOpenClick. Editing or
 * deleting an entry is only reported to the listener, with the bound position. Switching a time on
 * is refused once 15 times are already on across all entries.
 */
package com.solbevio.btcontrol.watermanger.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.sportandfoot.update.utils.ToastUtil3
import com.solbevio.btcontrol.watermanger.WaterDataUtil
import com.solbevio.btcontrol.watermanger.bean.TakeMedicineBean
import com.solbevio.code.view.dialog.CommonDilog

class TakeMedicineRemindListAdapter(
        private val context: Context,
        private val takeMedicineRemindListOnItemClickListener: TakeMedicineRemindListOnItemClickListener
) : RecyclerView.Adapter<TakeMedicineRemindListAdapter.TakeMedicineRemindListMyViewHolder>() {

    private var allDatas: MutableList<TakeMedicineBean> = ArrayList()

    /**
     * Copies the entries into the adapter's own list, but the bean objects inside are shared with
     * the caller, so switch changes and time deletions made here are visible to it. Null leaves
     * the rows unchanged.
     */
    fun setData(datas: MutableList<TakeMedicineBean>?) {
        if (datas != null) {
            allDatas?.clear()
            allDatas?.addAll(datas)
            notifyDataSetChanged()
        }
    }

    inner class TakeMedicineRemindListMyViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var itemName: TextView = itemView.findViewById(R.id.item_name_tv)
        var itemUpdate: ImageView = itemView.findViewById(R.id.item_update)
        var itemDelete: ImageView = itemView.findViewById(R.id.item_delete)
        var itemChildLayout: LinearLayout = itemView.findViewById(R.id.child_layout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TakeMedicineRemindListMyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.takemedicine_remind_list_item_layout, parent, false)
        return TakeMedicineRemindListMyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return allDatas.size
    }

    override fun onBindViewHolder(holder: TakeMedicineRemindListMyViewHolder, position: Int) {
        val items = allDatas[position]
        holder.itemName.text = items.remndStr
        holder.itemDelete.setOnClickListener {
            takeMedicineRemindListOnItemClickListener.onDeleteClick(items, position)
        }

        holder.itemUpdate.setOnClickListener {
            takeMedicineRemindListOnItemClickListener.onUpDateClick(items, position)
        }
        // A recycled holder still carries the time rows of the entry it showed before, so they are
        // removed before this entry's rows are added.
        holder.itemChildLayout.removeAllViews()
        val size = items.remindTimes.size
        for (i in 0 until size) {
            val take = items.remindTimes[i]
            // Inflated without a parent, so the layout params on the XML root are not applied; the
            // row gets the child layout's defaults when it is added.
            val itemAareView = LayoutInflater.from(context).inflate(R.layout.takemedicine_remind_list_time_item_layout, null) as LinearLayout
            val itemTime: TextView? = itemAareView.findViewById(R.id.item_time_tv)
            val itemWeek: TextView? = itemAareView.findViewById(R.id.item_week_tv)
            val itemState: Switch = itemAareView.findViewById(R.id.item_state)
            itemTime?.text = take.time
            // Every time row of an entry shows the same weekday text, taken from the entry's
            // repeatWeeks rather than from the individual time.
            itemWeek?.text = WaterDataUtil.getTakeMedicineRemindWeekStr(items.repeatWeeks)
            itemState?.isChecked = take.isOpen
            itemState.setOnCheckedChangeListener { compoundButton, ischeck ->
                if (ischeck) {
                    // At most 15 reminder times may be switched on across all entries
                    var count = 0
                    allDatas.forEach {
                        it.remindTimes.forEach { ops ->
                            if (ops.isOpen) {
                                count++
                            }
                        }
                    }
                    // The count runs before take.isOpen is set, so it holds only the times already
                    // on. With 15 on, switching a 16th gives 15 and the switch is turned back off.
                    // That reset calls this listener again with ischeck false, which stores false
                    // and still reports the list through onOpenClick.
                    if (count >= 15) {
                        ToastUtil3.showToast(context, "时间条数不能超过15条")
                        itemState?.isChecked = false
                        return@setOnCheckedChangeListener
                    }
                    take.isOpen = ischeck
                    takeMedicineRemindListOnItemClickListener.onOpenClick(allDatas)
                } else {
                    // Switching off is never limited; the new state is stored on the bean and the
                    // full list is reported.
                    take.isOpen = ischeck
                    takeMedicineRemindListOnItemClickListener.onOpenClick(allDatas)
                }
            }
            itemAareView.setOnLongClickListener { vc ->
                val commonDilog = CommonDilog(context, context.getString(R.string.reportDeleteTip), null,
                        context.getString(R.string.delete), null, ContextCompat.getColor(context, R.color.standard4),
                        object : CommonDilog.OnClickListner {
                            override fun onSure() {
                                // The index comes from the row's tag, read when the user confirms
                                // rather than taken from the loop variable; it is the row's
                                // position within this entry's remindTimes.
                                val index = vc.tag as Int
                                items.remindTimes.removeAt(index)
                                // The rebind rebuilds this entry's time rows from the shortened
                                // list, so the remaining rows get tags renumbered from 0.
                                notifyDataSetChanged()
                                takeMedicineRemindListOnItemClickListener.onOpenClick(allDatas)
                            }

                            override fun onCanle() {
                            }
                        })
                commonDilog.showDialog()
                // Returning false leaves the long press unconsumed by this listener.
                false
            }
            // Set after the long-click listener is attached, but read only when the dialog is
            // confirmed, so it is in place by then.
            itemAareView.tag = i
            holder.itemChildLayout.addView(itemAareView)
        }
    }

    interface TakeMedicineRemindListOnItemClickListener {
        fun onDeleteClick(item: TakeMedicineBean, postion: Int)
        fun onOpenClick(datas: MutableList<TakeMedicineBean>)
        fun onUpDateClick(item: TakeMedicineBean, postion: Int)
    }
}
