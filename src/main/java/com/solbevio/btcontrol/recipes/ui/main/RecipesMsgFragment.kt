/*
 * Shows one recipe's details and guides the user from the get-recipe button to that recipe's main
 * page. onActivityCreated loads the arguments into a fragment-scoped view model, and the layout's
 * click target, ClickProxy, runs three checks in order: the VIP lock, whether the role has a
 * weight record, and whether a goal is set. toMakeRecipes then reopens the recipe already in use,
 * ends another recipe first, or starts this one. Starting goes through isSelectTime and
 * toNextPage, which save the usage through the view model and navigate with the saved bean once
 * its LiveData emits.
 */
package com.solbevio.btcontrol.recipes.ui.main

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.RecipesMsgFragmentBinding
import com.solbevio.btcontrol.helper.WeighDataParser
import com.solbevio.btcontrol.homePage.DataProcessor
import com.solbevio.btcontrol.recipes.DataEngin
import com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean
import com.solbevio.btcontrol.recipes.bean.RecipesUseSaveBean
import com.solbevio.btcontrol.recipes.event.RecipesEventBean
import com.solbevio.btcontrol.recipes.intface.OnDilogClickListner
import com.solbevio.btcontrol.recipes.intface.OnRecipesAddWeightListner
import com.solbevio.btcontrol.recipes.ui.main.view.AddWeightDilog
import com.solbevio.btcontrol.recipes.ui.main.view.RecipesMsgTipeDilog
import com.solbevio.btcontrol.recipes.ui.main.view.ReliefStateDilog
import com.solbevio.btcontrol.recipes.utils.RecipeUtils
import com.solbevio.btcontrol.recipes.utils.StateBarViewUtil
import com.solbevio.btlib.tlog.IConfig
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.db.WeightDataDB
import com.solbevio.code.code.feedbackDialog.FEEDBACK_TYPE
import com.solbevio.code.code.feedbackDialog.FeedBackUtils
import com.solbevio.code.code.feedbackDialog.FeedbackDialogManager
import com.solbevio.code.code.util.LoadDialogUtil
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.code.code.vip.VipManager
import com.solbevio.code.model.PutBase
import com.solbevio.code.model.WeightEntity
import com.solbevio.code.view.dialog.CommonDilog
import com.solbevio.btcontrol.exercise_plan.plan_set.PlanSetingActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecipesMsgFragment : RecipsBaseFragment() {

    override fun setTtilePading(height: Int) {

    }

    /**
     * Inflates without a parent, stores the binding in mainBinding for onActivityCreated to fill
     * in, and returns that binding's root.
     */
    override fun getChlidLayout(): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.recipes_msg_fragment, null);
        mainBinding = RecipesMsgFragmentBinding.bind(view)
        return view
    }


    private lateinit var viewModel: RecipesMsgViewModel
    /**
     * Null until getChlidLayout runs, so every use goes through a safe call.
     */
    private var mainBinding: RecipesMsgFragmentBinding? = null


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // Scoped to this fragment, so the item, usage bean and name set below last as long as the
        // fragment.
        viewModel = ViewModelProvider(this).get(RecipesMsgViewModel::class.java)
        binding?.baseRightIcon1Iv?.setVisibility(View.GONE)
        binding?.baseRightIcon2Iv?.setVisibility(View.GONE)
        binding?.baseTitleTv?.setVisibility(View.INVISIBLE)
        mainBinding?.setVm(viewModel)
        mainBinding?.setClick(ClickProxy(requireActivity()));
        mainBinding?.setLifecycleOwner(this)
        // Each of the three argument keys yields null when absent; toMakeRecipes treats a null
        // USE_BEAN as no recipe in use.
        val itemBean = arguments?.getParcelable<RecipesAllItemBean>("ITEM_BEAN")
        val useRecipesTime = arguments?.getParcelable<RecipesUseSaveBean>("USE_BEAN")
        val useingRecipesName = arguments?.getString("USE_ING_RECIPES_NAME")
        LogUtil.i(IConfig.TAG, itemBean.toString())
        viewModel.itemBean.value = itemBean
        viewModel.recipesTime = useRecipesTime
        viewModel.curUseingRecipesName = useingRecipesName

        // Uses the same lock check as getRecipes, so the badge and the redirect to the VIP page
        // always agree.
        mainBinding?.vipLock?.setVisibility(if (RecipeUtils.isCurRecipeVipLocked(activity,itemBean)) View.VISIBLE else View.GONE)

        StateBarViewUtil.setStateBar(mainBinding?.nestSl,binding?.baseTitleLl,requireActivity() as AppCompatActivity)
    }

    companion object {
        fun newInstance() = RecipesMsgFragment()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun toBack() {
        super.toBack()
        nav().navigateUp()
    }


    /**
     * Bound as the layout's click handler and also passed to AddWeightDilog as its listener, so a
     * newly added weight returns to onAddWeight here.
     */
    inner class ClickProxy(var context: FragmentActivity) : OnRecipesAddWeightListner {

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun handleMsg(recipesEventBean: RecipesEventBean?) {
            if (recipesEventBean == null) return
            if (recipesEventBean.eventType == "TARGET_SET_ACTION") {
                // toSetType ignores the value it receives and goes straight to toMakeRecipes.
                toSetType(recipesEventBean.clazz as Float)
            }
        }

        fun toSetType(type: Float) {
            toMakeRecipes()
        }


        /**
         * The order matters: a locked recipe never reaches the weight check, and a role with no
         * weight never reaches the goal check.
         */
        fun getRecipes() {
            if (RecipeUtils.isCurRecipeVipLocked(getActivity(), viewModel.itemBean.value)) {
                VipManager.getInstance(getActivity()).toVipActivity(getActivity())
                return
            }
            // Only the existence of a latest record for the account's role is tested; with none,
            // the add-weight dialog is anchored to the button.
            if (WeightDataDB.getInstance(context).findLastRoleDataByRoleId(Account.getInstance(context).roleInfo) == null) {
                AddWeightDilog.showDilog(context, mainBinding?.getRecipeBt, this)
                return
            }
            val engin = DataEngin()
            val type = engin.getActionType(context)
            // A positive action type counts as a goal being set; zero or a negative value falls
            // through to the goal prompt.
            if (type > 0) {
                toMakeRecipes()
                return
            }
            showSetGlobalTipsDilog()
        }

        /**
         * Cancel continues without a goal through toSetType(0.2f); confirm opens plan settings and
         * does not continue the flow here.
         */
        private fun showSetGlobalTipsDilog() {
            CommonDilog(
                context, getString(R.string.set_weight_goal),
                getString(R.string.not_set_temporarily),
                getString(R.string.plan_state_tips21),
                context.getString(R.string.relief_txt86),
                ContextCompat.getColor(MyApplication.getContext(), R.color.food_main_color), object : CommonDilog.OnClickListner {
                    override fun onCanle() {
                        toSetType(0.2f)
                    }

                    override fun onSure() {
                        PlanSetingActivity.toPlanSetingActivity(context, null, null)
                    }
                }).showDialog()
        }


        /**
         * Three cases: the usage's recipesId matches this item, for example 12 and 12, so the main
         * page opens; it differs, for example 7, so the user must confirm ending recipe 7 first;
         * or there is no usage, so a new one starts.
         */
        private fun toMakeRecipes() {
            val recipesTime = viewModel.recipesTime
            if (recipesTime != null && recipesTime.recipesId == viewModel.itemBean.value?.id) {
                toMainPage(viewModel.itemBean.value, recipesTime)
            } else if (recipesTime != null) {
                CommonDilog(
                    context, getString(R.string.relief_txt54), getString(R.string.cancel),
                    getString(R.string.action_str79),
                    context.getString(R.string.relief_txt55, viewModel.curUseingRecipesName),
                    ContextCompat.getColor(MyApplication.getContext(), R.color.main_zh_title_color),
                    object : CommonDilog.OnClickListner {
                        // Cancelling leaves the other recipe in use and does nothing else.
                        override fun onCanle() {
                        }

                        override fun onSure() {
                            toUpdateRecipes(recipesTime)
                        }
                    }).showDialog()
            } else {
                isSelectTime()
            }
        }

        fun showLowsWeightTips() {
            mainBinding?.let {
                // Posting waits until the view is laid out, so getLocationOnScreen returns its
                // real position instead of zeros.
                it.recipesMsgLowWeightTipsTv?.post {
                    val location = IntArray(2)
                    mainBinding?.recipesMsgLowWeightTipsTv?.getLocationOnScreen(location)
                    // Lifts the anchor 50 dp above the view: at density 2, a view at y 800 gives
                    // 800 − 100 = 700 px, and the dialog is then set a further 30 dp higher.
                    val dimen = (location[1] - 50 * Resources.getSystem().displayMetrics.density).toInt()
                    val screenWidth =
                        ViewUtil.getMeasureWidth(context) - location[0]
                    val dilog = RecipesMsgTipeDilog(context)
                    ViewUtil.setDilogLocation(
                        dilog,
                        screenWidth / 2 - ViewUtil.dip2px(18f),
                        dimen - ViewUtil.dip2px(30f)
                    )
                    dilog.show()
                }
            }

        }


        /**
         * Called after the user enters a first weight, which is kept on the view model before it
         * is processed and stored.
         */
        override fun onAddWeight(weight: WeightEntity?) {
            viewModel.weight = weight
            // Fat values are filled in before saving, so both the database row and the upload
            // carry them.
            WeighDataParser.create(context)
                .fillFatWithSmoothImpedance(weight, Account.getInstance(context).roleInfo)
            WeightDataDB.getInstance(context).create(weight as PutBase?)
            DataProcessor.AddedWeightData.upLoadData(context, weight as PutBase?)
            // After a first weight is added, the flow resumes at the goal check, as in
            // getRecipes.
            if (DataEngin().getActionType(context) > 0) toMakeRecipes() else showSetGlobalTipsDilog()
        }
    }

    /**
     * Builds a usage bean for the shown item, saves it, and navigates once the save emits; nothing
     * happens if the item is null.
     */
    private fun toNextPage(typeContent: String, endTime: String) {

        viewModel.itemBean.value?.let { itemBean ->
            val id = itemBean.id
            val type = itemBean.type
            val bean = viewModel.setRecipesTime(id, type, typeContent, endTime, 0)
            LoadDialogUtil.getInstance().showLoadDilog(context)
            // viewLifecycleOwner is only available while a view exists, so observing waits on view
            // being non-null.
            view?.let {
                viewModel?.toUseRecipes(bean)?.observe(viewLifecycleOwner, Observer { useSaveBean ->
                    LoadDialogUtil.getInstance().dimissDilog()
                    LogUtil.i(IConfig.TAG, "it:$useSaveBean")
                    FeedBackUtils.autoSetFeedbackPageParamsTimes(FEEDBACK_TYPE.USE_RECIPES)
                    toMainPage(itemBean, useSaveBean)
                    // The feedback dialog starts once the stored use count for USE_RECIPES reaches
                    // its maximum, after navigation has already been requested.
                    if (FeedBackUtils.getFeedbackPageParamsTimes(FEEDBACK_TYPE.USE_RECIPES) >= FeedBackUtils.getFeedbackPageParamsMaxTimes(FEEDBACK_TYPE.USE_RECIPES)) {
                        FeedbackDialogManager().apply {
                            register(activity)
                            start(FEEDBACK_TYPE.USE_RECIPES)
                        }
                    }
                })
            }
        }
    }

    /**
     * Entry point from the confirm dialog in toMakeRecipes for ending another recipe.
     */
    fun toUpdateRecipes(recipesTime: RecipesUseSaveBean?) {
        toUpdateUseTime(recipesTime)
    }


    private fun toUpdateUseTime(recipesTime: RecipesUseSaveBean?) {
        LoadDialogUtil.getInstance().showLoadDilog(context)
        // Closes the old usage by setting its end time to today and status to 1, then saves it
        // with the same toUseRecipes call used for new usages.
        recipesTime?.endTime = (TimeUtil.getCurDate())
        recipesTime?.status = 1
        viewModel?.toUseRecipes(recipesTime)?.observe(viewLifecycleOwner, Observer { it ->
            //去掉提示
            Account.getInstance(context).localRecipesMsg = null
            Account.getInstance(context).localRecipesSaveBean = null
            Account.getInstance(context).localRecipesSaveState = false
            Account.getInstance(context).localRecipesList = null
            LoadDialogUtil.getInstance().dimissDilog()
            LogUtil.i(IConfig.TAG, "it:$it")
            // The new recipe only starts after the old usage has been saved and the account's
            // cached recipe data has been cleared.
            isSelectTime()
        })
    }

    /**
     * Type 1 recipes start without asking the user anything; every other type asks for a content
     * choice and an end time first.
     */
    private fun isSelectTime() {
        if (viewModel.itemBean.value?.type == 1) {

            val curDate = TimeUtil.getCurDate()

            TimeUtil.addDay(curDate, 6)

            // A type 1 usage is saved with an empty typeContent and endTime.
            toNextPage("", "")

        } else {

            getActivity()?.let {

                // The dialog is anchored to the get-recipe button, and its result goes straight
                // into toNextPage.
                ReliefStateDilog.showDilog(
                    it, mainBinding?.getRecipeBt,
                    object : OnDilogClickListner {
                        override fun onSure(typeContent: String, endTime: String) {
                            toNextPage(typeContent, endTime)
                        }
                    }, viewModel.itemBean.value
                )
            }
        }
    }

    /**
     * Passes the item and usage bean under ITEM_BEAN and TIME_BEAN; either may be null.
     */
    private fun toMainPage(itemBean: RecipesAllItemBean?, recipesUseSaveBean: RecipesUseSaveBean?) {
        val bundle = bundleOf(
            Pair(
                "ITEM_BEAN",
                itemBean
            ), Pair("TIME_BEAN", recipesUseSaveBean)
        );
        nav().navigate(R.id.action_msg_fragmnt_to_main_fragmnt, bundle)
    }

}
