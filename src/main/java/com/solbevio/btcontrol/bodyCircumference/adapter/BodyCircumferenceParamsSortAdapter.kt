/*
 * Lists body-circumference parameters in the order given to the constructor, each row showing the
 * parameter name and a switch that is on unless the parameter is in the disable list. When the
 * user flips a switch, the new state is written through BodyCircumferenceDataEngine. The disable
 * list for the account's main role is then reloaded from the same engine, and every row is
 * redrawn. getItems returns the same list that is displayed.
 */
package com.solbevio.btcontrol.bodyCircumference.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.BodyCircumferenceParamSortItemBinding
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceDataEngine
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceParamType
import com.solbevio.code.code.business.Account

/**
 * 身围参数排序
 */
class BodyCircumferenceParamsSortAdapter (val context: Activity
                                          ,circumferenceParamsList:List<BodyCircumferenceParamType>?
                                          ,disableList:List<BodyCircumferenceParamType>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG: String = "BodyCircumferenceParamsSortAdapter"

    /**
     * A null list counts as empty, because getItemCount then returns 0.
     */
    private var parmas:List<BodyCircumferenceParamType>? = circumferenceParamsList

    /**
     * Replaced after each user toggle with the engine's current list; a null list leaves every
     * switch on.
     */
    private var disableParamsList:List<BodyCircumferenceParamType>? = disableList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<BodyCircumferenceParamSortItemBinding>(LayoutInflater.from(parent.context), R.layout.body_circumference_param_sort_item, parent, false);
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return parmas?.size?:0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The Neck fallback applies only when parmas is null, and in that case getItemCount is 0,
        // so rows are not normally bound.
        val indexDetailData: BodyCircumferenceParamType = parmas?.get(position) ?: BodyCircumferenceParamType.Neck
        (holder as MyViewHolder).bindItem(indexDetailData,position)
    }

    fun getItems(): List<BodyCircumferenceParamType>? {
        return parmas
    }






    //holder的view容器对象声明
    inner class MyViewHolder(private val bind: BodyCircumferenceParamSortItemBinding) : RecyclerView.ViewHolder(bind.root) {

        fun bindItem(type:BodyCircumferenceParamType, position: Int) {
            bind.ctvIndexName.setText(BodyCircumferenceParamType.getName(context,type))
            // Checked means enabled. For example, if Neck is in the disable list, its switch shows
            // off; a null list yields true.
            bind.indexSwitch.isChecked = disableParamsList?.contains(type)?.not()?:true
            // The isPressed check ignores changes made in code, such as the isChecked assignment
            // above. On a recycled holder, that assignment still fires the listener left over from
            // the previous row.
            bind.indexSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if(buttonView.isPressed){
                    BodyCircumferenceDataEngine.getInstance(context).setBodyCircumferenceParamEnableState(type,isChecked)
                    disableParamsList = BodyCircumferenceDataEngine.getInstance(context).getBodyCircumferenceParamsDisableList(Account.getInstance(context).getMainRoleInfo())
                    // Redraws all rows so that every switch reflects the reloaded list, not just
                    // the one that was toggled.
                    notifyDataSetChanged()
                }
            }
        }

    }
}
