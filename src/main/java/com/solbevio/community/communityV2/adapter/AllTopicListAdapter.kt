/*
 * Binds ActiveEntity topics to grid cells, each showing the title, a usage-count line and a
 * faintly tinted background, and reports taps through the Callback given to the constructor.
 * setDate replaces the whole list and refreshes every row, so callers pass the complete list each
 * time. Each cell's tint comes from the entity's topicColorValue, which is parsed and then forced
 * to a fixed low alpha.
 */
package com.solbevio.community.communityV2.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solbevio.btlib.tlog.IConfig
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.community.R
import com.solbevio.community.databinding.AllTopicListItemLayoutBinding
import com.solbevio.community.model.ActiveEntity

class AllTopicListAdapter(callback: Callback?) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Backing rows for getItemCount and onBindViewHolder; only setDate changes it.
     */
    private val list: MutableList<ActiveEntity> = ArrayList();
    var selectedList:List<ActiveEntity> = ArrayList()
    var callback: Callback?;

    init {
        this.callback = callback;
    }

    /**
     * Clears, then copies dataList, so an empty argument empties the grid and later changes to the
     * caller's list do not reach the adapter.
     */
    fun setDate(dataList: List<ActiveEntity>) {
        list.clear()
        list.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: AllTopicListItemLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.all_topic_list_item_layout,
            parent, false
        );
        return MyViewHolder(binding);
    }

    override fun getItemCount(): Int {
        return list.size;
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyViewHolder
        myHolder.bindItem(list.get(position), myHolder.adapterPosition);
    }

    inner class MyViewHolder(private val bind: AllTopicListItemLayoutBinding) : RecyclerView.ViewHolder(bind.root) {

        fun bindItem(data: ActiveEntity, position: Int) {

            var  topicColorValue = data.topicColorValue
            // default topic color, kept when no valid non-white color is given
            var tColor: Int = -9401857
            // A null or empty value, an unparseable string (parseColor throws and the catch keeps
            // the default) or pure white all leave tColor at the default.
            if (!topicColorValue.isNullOrEmpty()) {
                LogUtil.i(IConfig.TAG,"topicColorValue:"+ topicColorValue)
                try {
                    val parsedColor = Color.parseColor(topicColorValue)
                    if (parsedColor != Color.WHITE){
                        tColor = parsedColor
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Keeps the RGB bits and replaces the alpha byte with 0x1a; for example "#FF0000"
            // parses to 0xFFFF0000, becomes 0x00FF0000 and then 0x1AFF0000.
            tColor = tColor and 0x00ffffff or 0x1a000000

            ViewUtil.setBkDBColor(bind.rootViewFl, tColor);
            bind.nameTv.text = data.title;
            // A count of zero or below shows the fixed prompt text instead of the count.
            if (data.topicUsageCount > 0) {
                bind.numValueTv.text = """${data.topicUsageCount}条动态""";
            } else {
                bind.numValueTv.text = "成为话题第一人吧";
            }

            // The listener captures this row's entity, so it is set again on every bind to follow
            // the recycled view's new data; with a null callback, taps do nothing.
            bind.rootViewFl.setOnClickListener(View.OnClickListener {

                callback?.onItemClicked(data)


            })


        }


    }

    interface Callback {
        fun onItemClicked(entity: ActiveEntity);
    }
}
