/*
 * Shows a bottom dialog whose layout is data-bound to a `TimeTaskViewModel` and a lifecycle owner.
 * `getChildView` binds the layout and takes the model from `mVm`. It also installs `CheckClick`,
 * whose two actions switch the model's mode with `toChangeModle`. Confirming only dismisses, and
 * other clicks are ignored.
 */
package com.solbevio.btcontrol.recipes.ui.main.view

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.DilogRecipesTimeTaskLayoutBinding
import com.solbevio.btcontrol.recipes.ui.main.TimeTaskViewModel
import com.solbevio.btcontrol.watermanger.view.BaseButoomDilog

class TimeTaskModeDilog  constructor(context: Activity, vm: TimeTaskViewModel?, lifecycleOwner:LifecycleOwner?)
    : BaseButoomDilog(context, R.layout.dilog_recipes_time_task_layout,vm, lifecycleOwner) {

    companion object {
        fun showDilog(context: FragmentActivity, view: View?,vm: TimeTaskViewModel?,lifecycleOwner: LifecycleOwner?) {
            TimeTaskModeDilog(context,vm,lifecycleOwner).showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }
    }

    init {
        title?.text=context.getString(R.string.relief_txt42)
        sure?.setBackgroundResource(R.drawable.recipes_relief_state_bg1)
        sure?.setText(context.getString(R.string.picker_sure))
    }


    private var bind: DilogRecipesTimeTaskLayoutBinding?=null
    private var viewModel:TimeTaskViewModel?=null

    override fun getChildView(childView: View) {
        bind = DilogRecipesTimeTaskLayoutBinding.bind(childView)
        // Casts the base class's model. The binding uses this model, and `CheckClick` calls it.
        viewModel=mVm as TimeTaskViewModel
        bind?.vm= viewModel
        bind?.click= CheckClick()
        bind?.lifecycleOwner = lifecycleOwner
    }


    /**
     * The choices are already applied to the model, so confirming just closes the dialog.
     */
    override fun sure() {
        dismiss()
    }


    override fun onOtherClick(v: View?) {

    }


    inner class CheckClick{
        /**
         * Mode 0 is passed for `daoTime` and mode 1 for `addTime`. The bound layout reads the
         * result through the model.
         */
        fun daoTime(){
            viewModel?.toChangeModle(0)
        }
        fun addTime(){
            viewModel?.toChangeModle(1)
        }

    }

}
