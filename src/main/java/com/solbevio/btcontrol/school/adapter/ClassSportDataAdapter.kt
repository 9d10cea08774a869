/*
 * Shows sport summary cards in a RecyclerView, one card per ClassSportDataViewBean passed to
 * update, which replaces the held list and redraws. The Context given at construction is needed
 * while binding: each row's time label is compared with a string resource to choose how its score
 * is shown. The row whose label matches that resource has its score divided by 60 and formatted by
 * DecimalFormatUtils.getZero. Every other row shows its score cut to a whole number.
 */
package com.solbevio.btcontrol.school.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.AdapterClassSportDataItemBinding
import com.solbevio.btcontrol.school.model.ClassSportDataViewBean
import com.solbevio.code.code.util.DecimalFormatUtils
import com.solbevio.code.code.util.ViewUtil

class ClassSportDataAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val dataList: MutableList<ClassSportDataViewBean> = ArrayList()

    /**
     * An empty list is ignored, leaving the earlier rows in place. A non-empty list replaces all
     * rows.
     */
    fun update(roleList: List<ClassSportDataViewBean>) {
        if (roleList.size > 0) {
            dataList.clear()
            dataList.addAll(roleList)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(DataBindingUtil
            .inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_class_sport_data_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyViewHolder).bindItem(
            dataList[position],
            holder.adapterPosition
        )
    }

    inner class MyViewHolder(private val bing: AdapterClassSportDataItemBinding) :
        RecyclerView.ViewHolder(
            bing.root
        ) {
        fun bindItem(classSportDataViewBean: ClassSportDataViewBean, position: Int) {
            ViewUtil.changeDrawableColor(bing.itemRootLl, classSportDataViewBean.itemBgColor)
            ViewUtil.changeDrawableColor(bing.durationLl, classSportDataViewBean.itemTimeBgColor)
            bing.itemIcon.setImageResource(classSportDataViewBean.itemIcon)
            bing.itemTime.setText(classSportDataViewBean.timeTime)

            // The match is on the exact label text. A label with any other wording takes the else
            // branch.
            if (classSportDataViewBean.timeTime == context.getString(R.string.class_sport_data_all_min)) {
                // For example, an itemScoreValue of 150 becomes 2.5 before getZero formats it.
                bing.sorceValueTv.setText(DecimalFormatUtils.getZero(classSportDataViewBean.itemScoreValue / 60).toString())
            } else {
                // toInt drops the fraction instead of rounding, so 59.9 shows as 59.
                bing.sorceValueTv.setText(classSportDataViewBean.itemScoreValue.toInt().toString())
            }
            bing.sorceValueUnitTv.setText(classSportDataViewBean.itemScoreValueUnit)
            bing.sorceValueTipsTv.setText(classSportDataViewBean.itemScoreValueTips)

            // The count is cut the same way, so 12.7 shows as 12.
            bing.numValueTv.setText(classSportDataViewBean.itemNumValue.toInt().toString())
            bing.numValueUnitTv.setText(classSportDataViewBean.itemNumValueUnit)
            bing.numValueTipsTv.setText(classSportDataViewBean.itemNumValueTips)
        }
    }
}
