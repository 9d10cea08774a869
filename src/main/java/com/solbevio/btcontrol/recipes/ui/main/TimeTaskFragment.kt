/*
 * Runs a recipe timer screen. It inflates its own layout and fills a fragment-scoped
 * TimeTaskViewModel from the "ITEM_BEAN", "TIME_BEAN" and "IS_FROM_MAIN_PAGE" arguments. Each
 * progress update recolours the tip text and redraws the timer view. The view model reports back
 * through OnOverTimeListner, and the sure buttons on the resulting dialogs write counters and
 * flags to Account. PropxyClick is the layout's click handler: it opens the mode and duration
 * dialogs or re-applies the recipe and refreshes the duration.
 */
package com.solbevio.btcontrol.recipes.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.TimeTaskFragmentBinding
import com.solbevio.btcontrol.recipes.RecipesMainActivity
import com.solbevio.btcontrol.recipes.intface.OnDilogClickListner
import com.solbevio.btcontrol.recipes.ui.main.view.OneDayTimeDilog
import com.solbevio.btcontrol.recipes.ui.main.view.TimeTaskModeDilog
import com.solbevio.btcontrol.recipes.ui.main.view.TimeTaskRemindDilog
import com.solbevio.btlib.tlog.IConfig
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.factory.CoreViewModelFactory
import com.solbevio.code.code.util.LoadDialogUtil
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.view.dialog.CommonDilog

class TimeTaskFragment : RecipsBaseFragment(), TimeTaskViewModel.OnOverTimeListner {
    /**
     * Set in getChlidLayout. Every use goes through safe calls, so a call before inflation does
     * nothing.
     */
    private var mainBinding: TimeTaskFragmentBinding? = null
    lateinit var viewModel: TimeTaskViewModel

    companion object {
        fun newInstance() = TimeTaskFragment()
    }

    /**
     * Inflated with no parent and bound here, so mainBinding is ready before onActivityCreated
     * reads it.
     */
    override fun getChlidLayout(): View? {
        val layout = LayoutInflater.from(context).inflate(R.layout.time_task_fragment, null)
        mainBinding = TimeTaskFragmentBinding.bind(layout)
        return layout
    }

    /**
     * Top padding pushes the child content below a bar of the given height.
     */
    override fun setTtilePading(barHeight: Int) {
        mainBinding?.childTopFl?.setPadding(0, barHeight, 0, 0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the view model lives as long as the fragment and is not
        // shared with the activity.
        viewModel = ViewModelProvider(this, CoreViewModelFactory(context)).get(TimeTaskViewModel::class.java)
        binding?.baseRightIcon2Iv?.visibility = View.GONE
        binding?.baseTitleTv?.text = getString(R.string.relief_txt38)
        mainBinding?.click = PropxyClick(activity)
        mainBinding?.vm = viewModel
        // Needed so binding expressions on the view model's LiveData refresh with the view
        // lifecycle.
        mainBinding?.lifecycleOwner = this;
        viewModel.onOverTimeListner = this
        viewModel.recipesAllItemBean = arguments?.getParcelable("ITEM_BEAN")
        viewModel.recipesTime = arguments?.getParcelable("TIME_BEAN")
        // getBoolean with a false default yields a value whenever arguments exist; let skips only
        // when arguments are null, leaving the view model's own default.
        arguments?.getBoolean("IS_FROM_MAIN_PAGE", false)?.let {
            viewModel.isFromFoodMainPage = it
        }
        // Runs after both beans are assigned. PropxyClick.onSure runs it again once a recipe
        // change completes.
        viewModel.setDurationTime()
        // Both foodModleColor and progressAfterTimeValue must hold non-null values whenever
        // progress changes, because they are read with !!.
        viewModel.progressAfterTimeValue?.observe(viewLifecycleOwner, Observer {
            context?.let { context ->
                mainBinding?.cueStatusTips?.setTextColor(ContextCompat.getColor(context!!, viewModel.foodModleColor?.value!!))

                val statusStr = viewModel.progressAllTimeValue
                mainBinding?.timeTaskView?.updateView(viewModel.foodModleColor?.value!!, statusStr, viewModel.progressAfterTimeValue?.value!!)
            }
        })

        (activity as RecipesMainActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {

            // Tied to viewLifecycleOwner, so it is removed with the view; while shown, every back
            // press goes to toBackUpPage.
            override fun handleOnBackPressed() {
                toBackUpPage()
            }

        })
    }

    /**
     * Entry from the food main page finishes the host activity; any other entry pops one
     * navigation destination. toBack applies the same rule.
     */
    private fun toBackUpPage() {
        if (viewModel.isFromFoodMainPage) {
            activity?.finish()
        } else {
            nav().navigateUp()
        }
    }

    override fun toBack() {
        if (viewModel.isFromFoodMainPage) {
            activity?.finish()
        } else {
            nav().navigateUp()
        }
    }

    override fun toRightIcon1() {
        super.toRightIcon1()
        activity?.let {
            // Opens the remind dialog over the child container, with this fragment as its
            // listener.
            TimeTaskRemindDilog.showDilog(it, mainBinding?.childTopFl, viewModel, this)
        }
    }


    override fun onOverTimeType(type: Int, msg: String) {
        // The flag stops a second overtime dialog from stacking. Only onSure clears it, so after a
        // cancel later calls keep returning here.
        if (viewModel.overTimeIsShow) {
            return
        }

        viewModel.overTimeIsShow = true
        val strTips = if (type == 0) {
            getString(R.string.relief_txt67)
        } else getString(R.string.relief_txt68)

        CommonDilog(context, "", getString(R.string.start), strTips, msg, ContextCompat.getColor(MyApplication.getContext(), R.color.main_zh_title_color)
                , object : CommonDilog.OnClickListner {
            override fun onSure() {
                // The stored value is the opposite of the type: type 0 stores 1, and any other
                // type stores 0.
                if (type == 0) {
                    Account.getInstance(context).setRecipesCumulativeDurationDietOrFasting(1)
                } else {
                    Account.getInstance(context).setRecipesCumulativeDurationDietOrFasting(0)
                }
                // Clears the guard, then zeroes progress and the stored cumulative duration so the
                // next period starts from zero.
                viewModel.overTimeIsShow = false
                viewModel.progressAfterTimeValue?.setValue(0)
                Account.getInstance(context).setRecipesCumulativeDuration(0)
            }

            override fun onCanle() {
            }

        }).showDialog()
    }

    /**
     * No guard flag here, so each call shows a new dialog.
     */
    override fun onAdvanceFinishDiteType(type: Int, msg: String) {
        CommonDilog(context, "", getString(R.string.relief_txt75), getString(R.string.relief_txt76), msg, ContextCompat.getColor(MyApplication.getContext(), R.color.main_zh_title_color)
                , object : CommonDilog.OnClickListner {
            override fun onSure() {
                context?.let { context ->
                    if (Account.getInstance(context).getNoFoodUtilTimeTypeStatus() == 0) {
                        return
                    }
                    // Type 0 formats with the food-exercise label and the start time; any other
                    // type uses txt78 and the end time. A missing time becomes an empty string.
                    val tipStr = if (type == 0) {
                        context.getString(R.string.relief_txt77, context.getString(R.string.home_index_food_exercise), viewModel.startTimeStr?.value
                                ?: "")
                    } else context.getString(R.string.relief_txt77, context.getString(R.string.relief_txt78), viewModel.endTimeStr?.value
                            ?: "")

                    mainBinding?.diteFinishTipTv?.visibility = View.VISIBLE
                    mainBinding?.diteFinishTipTv?.text = tipStr
                    mainBinding?.advanceFinishTv?.isEnabled = false
                    mainBinding?.advanceFinishTv?.setBackgroundResource(R.drawable.recipes_dite_finish_bg)
                    // Stores today as an eight-digit year-month-day integer before the view model
                    // stops the timer.
                    Account.getInstance(context).setRecipesDiteAdvanceFinish(TimeUtil.getCurDate("yyyyMMdd").toInt())
                    viewModel.stopTime()
                }
            }

            override fun onCanle() {
            }

        }).showDialog()
    }

    /**
     * context is the host activity; it serves as the dialog host and the loading dialog owner.
     */
    inner class PropxyClick(var context: FragmentActivity?) : OnDilogClickListner {
        override fun onSure(typeContent: String, endTime: String) {

            LogUtil.i(IConfig.TAG, typeContent.toString())
            // Only acts when recipesTime exists. The loading dialog closes and the duration is
            // recomputed once the LiveData returned by toUseRecipes emits.
            if (viewModel.recipesTime != null) {
                viewModel.recipesTime?.typeContent = typeContent
                LoadDialogUtil.getInstance().showLoadDilog(context)
                viewModel.toUseRecipes(viewModel.recipesTime)?.observe(viewLifecycleOwner, Observer {
                    LoadDialogUtil.getInstance().dimissDilog()
                    LogUtil.i(IConfig.TAG, "it:" + it)
                    viewModel.setDurationTime()
                });
            }
        }

        fun selectModle() {
            context?.let {
                TimeTaskModeDilog.showDilog(it, mainBinding?.childTopFl, viewModel, context!!)
            }
        }

        fun changeDuration() {
            context?.let {
                // Passes the current typeValue and this handler, so the picked duration comes back
                // through onSure.
                OneDayTimeDilog.showDilog(it, mainBinding?.childTopFl, viewModel.recipesAllItemBean?.typeValue, this)
            }

        }

        //提前结束饮食
        fun advanceFinishDite() {
            viewModel.advanceFinishDite()
        }
    }
}
