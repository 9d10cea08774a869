/*
 * Lists cup types in one of two modes, fixed at construction by isHaved: owned types with a minus
 * icon, or addable types with a plus icon. In the addable mode, setData appends an automatic entry
 * with id 0. setData keeps the caller's list itself rather than a copy, so that appended entry
 * also appears in the caller's list. onBindViewHolder chooses what each row shows from its id and
 * managerType. A tap calls the listener with an isUpdate flag taken from whether the action icon
 * is visible, and a long press opens the editor page on the host activity.
 */
package com.solbevio.btcontrol.watermanger.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.watermanger.WaterDataUtil
import com.solbevio.btcontrol.watermanger.activity.WaterCupTypeActivity
import com.solbevio.btcontrol.watermanger.bean.WaterCupTypeBean
import com.solbevio.code.code.util.LogUtil

class WaterCupTypeAdapter(context: Activity, isHaved: Boolean, onItemClickListener: OnItemClickListener) : RecyclerView.Adapter<WaterCupTypeAdapter.MyViewHolder>() {
    /**
     * Selects the mode: true for owned types, false for types that can still be added.
     */
    private val isHaved: Boolean
    private val onItemClickListener: OnItemClickListener
    val context: Activity = context
    private var allDatas: MutableList<WaterCupTypeBean> = ArrayList<WaterCupTypeBean>()

    init {
        this.isHaved = isHaved
        this.onItemClickListener = onItemClickListener
    }

    /**
     * When isHaved is false the list needs at least one item, because get(0) throws on an empty
     * list. The appended entry is added to the caller's own list.
     */
    fun setData(allDatas: MutableList<WaterCupTypeBean>?) {
        if (allDatas != null) {
            this.allDatas = allDatas
            if (!isHaved) {
                val managerType = allDatas.get(0).managerType
                // The automatic entry copies managerType from the first item, uses id 0 and takes
                // its name from a string resource.
                val waterCupTypeBean: WaterCupTypeBean = WaterCupTypeBean(0, -1, context.getString(R.string.water_auto_txt), 0f, 0, managerType, "NORMAL")
                // Append the automatic entry unless one with id 0 is already present
                var hasAuto = false
                for (i in allDatas.indices) {
                    if (allDatas.get(i).id == 0) hasAuto = true
                }
                // Inserting at index size appends to the end. The id 0 check stops a repeat
                // setData call with the same list from adding a second automatic entry.
                if (!hasAuto) this.allDatas.add(allDatas.size, waterCupTypeBean)
            }
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.water_cup_type_set_item_layout, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return allDatas.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val waterCupTypeBean: WaterCupTypeBean = allDatas.get(position)
        LogUtil.i("OKOK", "waterCupTypeBean$waterCupTypeBean")
        // The automatic entry is hidden in the addable mode while managerType is true, so it shows
        // only when managerType is false.
        if (allDatas.get(position).managerType && !isHaved && allDatas.get(position).id == 0) {
            holder.itemView.setVisibility(View.GONE)
        } else {
            holder.itemView.setVisibility(View.VISIBLE)
            if (isHaved) {
                holder.cup_type_action_iv.setImageResource(R.mipmap.water_cup_type_set_item_jian_icon)
            } else {
                holder.cup_type_action_iv.setImageResource(R.mipmap.water_cup_type_set_item_jia_icon)
            }
            // Id 0 rows show the add icon in place of the cup icon and volume.
            if (allDatas.get(position).id == 0) {
                holder.add_iv.setVisibility(View.VISIBLE)
                holder.cup_type_msg_ll.setVisibility(View.GONE)
            } else {
                holder.add_iv.setVisibility(View.GONE)
                holder.cup_type_msg_ll.setVisibility(View.VISIBLE)
                holder.cup_type_icon.setImageResource(WaterDataUtil.getCupTypeIconById(allDatas.get(position).id, 0, allDatas.get(position).waterCupIconType))
                // toInt truncates the value, so 250.9 is shown as "250ml".
                holder.cup_type_value.setText(allDatas.get(position).value.toInt().toString() + "ml")
            }
            holder.cup_type_name.setText(allDatas.get(position).name)
            // The action icon appears only for rows where managerType is true and the id is
            // positive.
            if (allDatas.get(position).managerType && allDatas.get(position).id > 0) {
                holder.cup_type_action_iv.setVisibility(View.VISIBLE)
            } else {
                holder.cup_type_action_iv.setVisibility(View.GONE)
            }
            // The click reads the visibility that was set just above. For example, a managerType
            // false row has the icon hidden and reports isUpdate true.
            holder.itemView.setOnClickListener(View.OnClickListener {
                if (holder.cup_type_action_iv.getVisibility() == View.VISIBLE) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(waterCupTypeBean, isHaved, false)
                    }
                } else {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(waterCupTypeBean, isHaved, true)
                    }
                }
            })
            // The context must be a WaterCupTypeActivity, or the cast throws. Returning true
            // consumes the long press, so the click listener does not fire on release.
            holder.itemView.setOnLongClickListener(View.OnLongClickListener {
                (context as WaterCupTypeActivity).toEditerPage()
                true
            })
        }
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cup_type_msg_ll: LinearLayout = itemView.findViewById<LinearLayout>(R.id.cup_type_msg_ll)
        var cup_type_icon: ImageView = itemView.findViewById<ImageView>(R.id.cup_type_icon)
        var cup_type_value: TextView = itemView.findViewById<TextView>(R.id.cup_type_value)
        var add_iv: ImageView = itemView.findViewById<ImageView>(R.id.add_iv)
        var cup_type_name: TextView = itemView.findViewById<TextView>(R.id.cup_type_name)
        var cup_type_action_iv: ImageView = itemView.findViewById<ImageView>(R.id.cup_type_action_iv)

    }

    /**
     * isUpdate is false when the row's action icon was visible at the time of the click, and true
     * otherwise.
     */
    interface OnItemClickListener {
        fun onClick(waterCupTypeBean: WaterCupTypeBean, isHaved: Boolean, isUpdate: Boolean)
    }
}
