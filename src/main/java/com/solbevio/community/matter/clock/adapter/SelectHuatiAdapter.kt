/*
 * Shows topic entries in a RecyclerView and lets the user tick up to three of them. Each tap flips
 * the tapped entry's isCheck flag, adds it to or removes it from selectedList, and then redraws
 * that one row. setDate replaces the whole backing list and redraws every row; selectedList is
 * changed only by row taps or by callers, since it is a public var.
 */
package com.solbevio.community.matter.clock.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solbevio.btlib.tlog.IConfig
import com.solbevio.code.code.util.ColorUtil
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.ToastUtil
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.community.R
import com.solbevio.community.databinding.AdapterSelectHuatiLayoutBinding
import com.solbevio.community.model.ActiveEntity

class SelectHuatiAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Copy of the rows to show, owned by the adapter. It holds the same entry objects the caller
     * passed in, so isCheck changes made here are visible through the caller's references too.
     */
    private val list: MutableList<ActiveEntity> = mutableListOf()
    /**
     * Checked entries in the order they were ticked. The click handler never lets it grow past
     * three.
     */
    var selectedList: MutableList<ActiveEntity> = mutableListOf()
    fun setDate(dataList: List<ActiveEntity>){
        list.clear()
        list.addAll(dataList)
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bind: AdapterSelectHuatiLayoutBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_select_huati_layout,
                parent,
                false
            )
        return MyViewHolder(bind)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The adapter position is captured at bind time, and the click handler later uses it to
     * refresh the row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyViewHolder).bindItem(list[position],holder.getAdapterPosition())
    }
    inner class MyViewHolder(private val bind: AdapterSelectHuatiLayoutBinding) :
        RecyclerView.ViewHolder(bind.root) {
        fun bindItem(data : ActiveEntity,position : Int) {
            // The background colour is applied only when the hex string is non-null and non-empty.
            data.topicColorValue?.let {
                if (it.isNotEmpty()){
                    LogUtil.i(IConfig.TAG,"topicColorValue:$it")
                    ViewUtil.setBkDBColor(bind.rootViewFl, ColorUtil.hex2Int(it))
                }
            }
            bind.nameTv.text = data.title
            // A count of zero or less shows the invitation text instead of the count.
            if (data.topicUsageCount > 0){
                bind.numValueTv.text = "${data.topicUsageCount}条动态"
            }else{
                bind.numValueTv.text = "成为话题第一人吧"
            }
            if (data.isCheck){
                bind.isSelectedIv.visibility = View.VISIBLE
            }else{
                // INVISIBLE rather than GONE keeps the tick's space, so the row layout does not
                // shift when toggled.
                bind.isSelectedIv.visibility = View.INVISIBLE
            }
            bind.rootViewFl.setOnClickListener {
                // The entry is found by id, not by position; the outer break stops at the first id
                // match.
                for ((index,d) in list.withIndex()){
                    if (data.id == d.id){
                        if (data.isCheck){
                            d.isCheck = false
                            list[index] = d
                            // The break right after remove matters, because continuing to iterate
                            // a list after removing from it throws
                            // ConcurrentModificationException.
                            for (selected in selectedList){
                                if (data.id == selected.id){
                                    selectedList.remove(selected)
                                    break
                                }
                            }
                        }else{
                            // With three entries already selected, a tap on a fourth, unchecked
                            // row only shows the toast and leaves every flag unchanged.
                            if (selectedList.size == 3){
                                ToastUtil.shortShow("只能选择3个话题哦")
                            }else{
                                d.isCheck = true
                                list[index] = d
                                selectedList.add(d)
                            }
                        }
                        break
                    }
                }
                // The refresh is posted to the main looper, so it runs after the click dispatch
                // finishes, using the position captured at bind time.
                Handler(Looper.getMainLooper()).post{
                    notifyItemChanged(position)
                }
            }
        }
    }
}
