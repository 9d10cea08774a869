/*
 * Shows a list of FunctionItem entries as rows, each with an icon and a label, inflated through
 * data binding. The caller supplies the data through update. Each row looks up its icon and text
 * in FunctionUtils by the item's id. A tap first calls MineFragment.funchtionClick with the item's
 * name, then posts the item on a LiveDataBus channel.
 */
package com.solbevio.btcontrol.homePage.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.MainHealthUrilItemLayoutBinding
import com.solbevio.btcontrol.homePage.MineFragment
import com.solbevio.btcontrol.utils.FunctionUtils
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.model.FunctionItem
import com.solbevio.code.model.UserEntity

class MainHealthUtilItemAdapter(private val context: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val list: ArrayList<FunctionItem> = ArrayList()
    private var myUser :UserEntity?= null

    fun update(helpList: List<FunctionItem>, myUser: UserEntity) {
        // An empty helpList is ignored entirely, so the previous rows and stored user stay as they
        // were; a non-empty one replaces the whole list.
        if (helpList.isNotEmpty()) {
            this.myUser = myUser
            list.clear()
            list.addAll(helpList)
            // This is a full refresh because the list is replaced wholesale rather than diffed.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewBinding: MainHealthUrilItemLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.main_health_uril_item_layout,
            parent,
            false
        )
        return MyViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The cast holds because onCreateViewHolder returns a MyViewHolder for every view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyViewHolder).bindItem(list[position], holder.adapterPosition)
    }

    inner class MyViewHolder(private val bind: MainHealthUrilItemLayoutBinding) :
        RecyclerView.ViewHolder(bind.root) {

        fun bindItem(functionItem: FunctionItem, position: Int) {
            bind.itemIconIv.setImageResource(
                FunctionUtils.getHealthUtilsIcon(functionItem.id)
            )
            bind.itemNameTv.text =
                FunctionUtils.getHealthUtilsString(context, functionItem.id)
            bind.root.setOnClickListener {
                MineFragment.funchtionClick(context, functionItem.name, null)
                // Listeners subscribed to this channel receive the clicked FunctionItem itself,
                // after the fragment-level click handling above.
                LiveDataBus.get().with("FROM_POST_TO_EVENT_ACTION").setValue(functionItem)
            }
        }
    }
}
