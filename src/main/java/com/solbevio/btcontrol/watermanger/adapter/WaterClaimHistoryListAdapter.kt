/*
 * Shows history records of WaterCupStraight items as rows with a time, a temperature badge and an
 * editable volume field. setData copies the given items into the adapter's own list and redraws.
 * onBindViewHolder fills each row and attaches a TextWatcher that writes edited volumes back into
 * the bound record. Because only references are copied, those edits change the same objects the
 * caller passed in. Each holder keeps its current watcher, so a rebind detaches the old one before
 * setting new text.
 */
package com.solbevio.btcontrol.watermanger.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.watermanger.WaterDataUtil
import com.solbevio.btlib.watercup.WaterCupStraight
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.model.sport.WaterValueBean

class WaterClaimHistoryListAdapter(context: Context) : RecyclerView.Adapter<WaterClaimHistoryListAdapter.WaterClaimHistoryListMyViewHolder>() {
    /**
     * The adapter owns this list, so later changes to the caller's list do not alter the rows
     * until setData is called again.
     */
    private var allDatas: MutableList<WaterCupStraight> = ArrayList()
    private val context = context

    /**
     * A null argument keeps the current rows and skips the redraw, while an empty list clears
     * every row.
     */
    fun setData(allDatas: List<WaterCupStraight>?) {
        if (allDatas != null) {
            this.allDatas.clear()
            this.allDatas.addAll(allDatas)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaterClaimHistoryListMyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.dilog_claim_history_item_water_layout, parent, false)
        return WaterClaimHistoryListMyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return allDatas.size
    }

    override fun onBindViewHolder(holder: WaterClaimHistoryListMyViewHolder, position: Int) {
        val waterValueBean = allDatas.get(position)
        // The stored date is multiplied by 1000 before formatting, and the !! throws if a record
        // has no date.
        holder.itemTime.setText(TimeUtil.parseTimes(waterValueBean.date!! * 1000L, "yyyy-MM-dd HH:mm:ss").toString())
        // This stays 0 when the temperature is negative, so the volume background below then uses
        // type 0's drawable.
        var waterTempType = 0
        if (waterValueBean.waterTemp >= 0) {
            holder.itemTemp.setVisibility(View.VISIBLE)
            waterTempType = WaterDataUtil.getWaterTempType(waterValueBean.waterTemp)
            holder.itemTemp.setText(WaterDataUtil.getWaterTempTypeStr(context, waterTempType) + waterValueBean.waterTemp + "℃")
            holder.itemTemp.setBackgroundResource(WaterDataUtil.getWaterTempTypeBg(waterTempType))
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so rows with and without a
            // temperature line up.
            holder.itemTemp.setVisibility(View.INVISIBLE)
        }
        // A recycled holder still carries the previous row's watcher. Without removing it, the
        // setText below would write this row's value into the old record, and later edits would
        // update both records.
        holder.volumeWatcher?.let { holder.itemVolume.removeTextChangedListener(it) }
        holder.itemVolume.setText(waterValueBean.waterValue.toString())
        holder.itemVolume.setBackgroundResource(WaterDataUtil.getWaterTempTypeValueBg(waterTempType))
        // The watcher captures this position's record, so edits go to the item shown in this row.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                LogUtil.i("OKOK", "value:$s")
                // Ignore text that is not a number yet, such as an empty field
                s.toString().toFloatOrNull()?.let { waterValueBean.waterValue = it }
            }

            override fun afterTextChanged(s: Editable) {}
        }
        // The watcher is kept on the holder so that the next bind of this holder can remove it.
        holder.volumeWatcher = watcher
        holder.itemVolume.addTextChangedListener(watcher)
    }

    inner class WaterClaimHistoryListMyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemTime: TextView
        var itemTemp: TextView
        var itemVolume: EditText
        /**
         * This holds the watcher currently attached to itemVolume, or null before the first bind.
         */
        var volumeWatcher: TextWatcher? = null

        init {
            itemTime = itemView.findViewById<TextView>(R.id.recode_time_tv)
            itemTemp = itemView.findViewById<TextView>(R.id.water_wendu_tv)
            itemVolume = itemView.findViewById<EditText>(R.id.all_recode_ev)
        }
    }

    interface WaterClaimHistoryListOnItemClickListener {
        fun onClick(waterValueBean: WaterValueBean?)
    }
}
