/*
 * Bottom dialog that binds a food-list layout to a BaseViewModel and, once confirmed, pushes the
 * selection through the view model and then opens a follow-up CommonDilog. The companion showDilog
 * builds it and shows it at the bottom of a given view. The layout's clicks go to a ClickProxy,
 * which switches the selected day and shows the sure view only for today's week day. The follow-up
 * dialog ends either in an OnSyncDataFinishListner callback or in finishing the hosting activity,
 * depending on isOpenSyncPage.
 */
package com.solbevio.btcontrol.recipes.ui.main.view

import android.app.Activity
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.DilogRecipesFoodListLayoutBinding
import com.solbevio.btcontrol.homePage.waterhelp.FoodExerciseViewModel
import com.solbevio.btcontrol.recipes.bean.RecipesDays
import com.solbevio.btcontrol.recipes.ui.main.BaseViewModel
import com.solbevio.btcontrol.watermanger.view.BaseButoomDilog
import com.solbevio.code.MyApplication
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.view.dialog.CommonDilog

class FoodListDilog(
    context: Activity,
    vm: BaseViewModel?,
    private val isOpenSyncPage: Boolean,
    private val onSyncDataFinishListner: OnSyncDataFinishListner?,
    lifecycleOwner: LifecycleOwner?,
    private val isFromFoodMainPage: Boolean
) : BaseButoomDilog(
    context,
    R.layout.dilog_recipes_food_list_layout,
    vm, lifecycleOwner
) {

    companion object {
        fun showDilog(
            context: FragmentActivity,
            view: View?,
            vm: BaseViewModel?,
            isOpenSyncPage: Boolean,
            onSyncDataFinishListner: OnSyncDataFinishListner?,
            lifecycleOwner: LifecycleOwner?,
            isFromFoodMainPage: Boolean
        ) {
            FoodListDilog(
                context, vm, isOpenSyncPage, onSyncDataFinishListner,
                lifecycleOwner, isFromFoodMainPage
            ).showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * Holds the binding made in getChildView; every use goes through ?., so any access while it is
     * null does nothing.
     */
    private var bind: com.solbevio.btcontrol.app.databinding.DilogRecipesFoodListLayoutBinding? = null


    /**
     * Sets the title and the sure view's text and background, and shows the days list only when
     * the dialog was opened from the food main page.
     */
    init {
        title?.setText(context.getString(R.string.relief_txt24))
        sure?.setBackgroundResource(R.drawable.recipes_relief_state_bg1)
        sure?.setText(context.getString(R.string.sure))
        if (isFromFoodMainPage) {
            bind?.recipesMainDaysLl?.daysList?.visibility = View.VISIBLE
        } else {
            bind?.recipesMainDaysLl?.daysList?.visibility = View.GONE
        }
    }


    /**
     * mVm must be a non-null BaseViewModel here, because the unchecked casts throw otherwise. The
     * lifecycle owner lets LiveData bound in the layout refresh the views.
     */
    override fun getChildView(childView: View) {
        bind = DilogRecipesFoodListLayoutBinding.bind(childView)
        bind?.vm = mVm as BaseViewModel
        bind?.click = ClickProxy(mVm as BaseViewModel)
        bind?.lifecycleOwner = lifecycleOwner
    }

    /**
     * The three view-model calls run in this order before the follow-up dialog is built. That
     * dialog is created while this one still shows, and dismiss comes last.
     */
    override fun sure() {
        val curVm = mVm as BaseViewModel
        curVm.toSyncSelectFoods()
        curVm.syncCurDitEntity()
        curVm.toSelectedChange(curVm.baseRecipesDay, curVm.baseRecipesAllItemBean)
        showSyncFinishDilog()
        dismiss()
    }

    private fun showSyncFinishDilog() {
        val color = ContextCompat.getColor(MyApplication.getContext(), R.color.main_zh_title_color)
        // If context is null, toString on the null result yields the text "null", not an empty
        // label.
        val canle = context?.getString(R.string.relief_txt60).toString()
        CommonDilog(context, context?.getString(R.string.relief_txt59), context?.getString(R.string.dialog_close),
            context?.getString(R.string.weight_scale_str1), canle, color, object : CommonDilog.OnClickListner {
            // Cancel reports that the sync finished and the caller should close.
            override fun onCanle() {
                onSyncDataFinishListner?.onSyncDataFinishAndClose()
            }

            override fun onSure() {
                // Without a sync page, confirming ends the hosting activity. Otherwise the
                // listener decides what follows.
                if (!isOpenSyncPage) {
                    getActivity().finish()
                } else {
                    onSyncDataFinishListner?.onSyncDataFinish()
                }
            }

        }).showDialog()
    }

    override fun onOtherClick(v: View?) {}

    inner class ClickProxy(val vm: com.solbevio.btcontrol.recipes.ui.main.BaseViewModel?) {
        /**
         * The vm field must be a FoodExerciseViewModel; the cast throws for any other type or
         * null. The selection uses recipesAllItemBean, while sure() uses baseRecipesAllItemBean.
         */
        fun onClickDayItem(dayBean: RecipesDays) {
            val curVm = (vm as FoodExerciseViewModel)
            val vm = this.vm as FoodExerciseViewModel?
            vm?.toSelectedChange(dayBean, curVm.recipesAllItemBean)
            // Confirmation is offered only when the tapped day's curWeek equals TimeUtil.getWeek
            // of the current date. Any other day hides the sure view.
            if (TimeUtil.getWeek(TimeUtil.getCurDate()) == dayBean.curWeek) {
                sure?.visibility = View.VISIBLE
            } else {
                sure?.visibility = View.GONE
            }
        }
    }

    interface OnSyncDataFinishListner {
        fun onSyncDataFinish()
        fun onSyncDataFinishAndClose()
    }
}
