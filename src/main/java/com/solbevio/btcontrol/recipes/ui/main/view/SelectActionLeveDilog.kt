/*
 * Bottom dialog that lists activity levels from DataManager in a RecyclerView through
 * PlanDailyActiveLevelAdapter, with the dialog itself as the adapter's item listener. Each onItem
 * call stores the chosen bean's type, and sure() passes the last stored value to
 * OnRecipesActionTypeListner.onActionType and dismisses. If no item was chosen, sure() sends the
 * starting value 0f.
 */
package com.solbevio.btcontrol.recipes.ui.main.view

import android.app.Activity
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.RecipesSelectActionLeveDilogLayoutBinding
import com.solbevio.btcontrol.exercise_plan.DataManager
import com.solbevio.btcontrol.exercise_plan.plan_set.PlanDailyActiveLevelAdapter
import com.solbevio.btcontrol.exercise_plan.plan_set.PlanDailyActiveLevelBean
import com.solbevio.btcontrol.recipes.intface.OnRecipesActionTypeListner
import com.solbevio.btcontrol.watermanger.view.BaseButoomDilog

class SelectActionLeveDilog(
    context: Activity,
    private val onRecipesActionTypeListner: OnRecipesActionTypeListner?
) :
    BaseButoomDilog(context, R.layout.recipes_select_action_leve_dilog_layout), PlanDailyActiveLevelAdapter.OnSelectItemListner {
    private var bind: com.solbevio.btcontrol.app.databinding.RecipesSelectActionLeveDilogLayoutBinding? = null
    /**
     * Last selected level type. It starts at 0f and only onItem changes it.
     */
    private var type = 0f

    companion object {
        fun showDilog(context: Activity, view: View?, onRecipesActionTypeListner: OnRecipesActionTypeListner?) {
            SelectActionLeveDilog(context, onRecipesActionTypeListner).showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }
    }

    init {
        title?.setText(this.context.getString(R.string.relief_txt81))
        sure?.setBackgroundResource(R.drawable.recipes_relief_state_bg1)
        sure?.setText(this.context.getString(R.string.sure))
    }

    override fun getChildView(childView: View) {
        bind = RecipesSelectActionLeveDilogLayoutBinding.bind(childView)
        val norActionLeveList = DataManager.getNorActionLeveList(null)
        // The adapter reports taps back through onItem and marks the chosen row with the
        // hor_budget_selected_icon mipmap.
        val adapter = PlanDailyActiveLevelAdapter(context, norActionLeveList, this, R.mipmap.hor_budget_selected_icon)
        // LinearLayoutManager(context) lays the levels out as a vertical list.
        bind?.actinListRv?.layoutManager = LinearLayoutManager(context)
        bind?.actinListRv?.adapter = adapter
    }

    override fun sure() {
        onRecipesActionTypeListner?.onActionType(type)
        dismiss()
    }

    override fun onOtherClick(v: View?) {

    }

    /**
     * A null bean keeps the earlier choice, and the latest pick wins: choosing two rows in turn
     * sends the second row's type.
     */
    override fun onItem(planDailyActiveLevelBean: PlanDailyActiveLevelBean?) {
        planDailyActiveLevelBean?.let {
            type = it.type
        }
    }
}
