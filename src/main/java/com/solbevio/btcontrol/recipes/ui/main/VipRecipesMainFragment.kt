/*
 * Shows a custom meal plan and lets the user keep it on the device, adopt it as the active plan,
 * or end the active one. On creation it takes the plan from one of three places: plan JSON stored
 * locally in Account, a plan generated from the activity's generate bean when opened from the
 * questionnaire, or the active plan fetched through FoodExerciseViewModel. Each path sets
 * recipesTime and recipesMsgBeans on VipRecipesMainViewModel, then calls toUpdateData with this
 * fragment as listener, which leads to OnCheckDay. The flags hasSavePlan and
 * currentRecipesNeedCover and the record tempUsrSaveBean, filled by these loads, decide which
 * dialog usePlan shows and whether savePlan ends the current plan first.
 */
package com.solbevio.btcontrol.recipes.ui.main

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.VipRecipesMainFragmentBinding
import com.solbevio.btcontrol.homePage.manager.target.FoodEngin
import com.solbevio.btcontrol.homePage.manager.target.MotionType
import com.solbevio.btcontrol.homePage.waterhelp.FoodExerciseViewModel
import com.solbevio.btcontrol.recipes.DataEngin
import com.solbevio.btcontrol.recipes.RecipesMainActivity
import com.solbevio.btcontrol.recipes.bean.LocalRecipesMsgBean
import com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean
import com.solbevio.btcontrol.recipes.bean.RecipesDays
import com.solbevio.btcontrol.recipes.bean.RecipesMsgBean
import com.solbevio.btcontrol.recipes.bean.RecipesUseSaveBean
import com.solbevio.btcontrol.recipes.bean.VipRecipesGenerateBean
import com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainViewModel.NurBean
import com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainViewModel.OnCheckDaysListner
import com.solbevio.btcontrol.recipes.ui.main.view.FoodListDilog
import com.solbevio.btcontrol.recipes.ui.main.view.FoodListDilog.OnSyncDataFinishListner
import com.solbevio.btcontrol.recipes.ui.main.view.VipLoadingDialog
import com.solbevio.btcontrol.recipes.ui.main.view.VipOperateDialog
import com.solbevio.btlib.tlog.IConfig
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.factory.CoreViewModelFactory
import com.solbevio.code.code.feedbackDialog.FEEDBACK_TYPE
import com.solbevio.code.code.feedbackDialog.FeedBackUtils
import com.solbevio.code.code.feedbackDialog.FeedbackDialogManager
import com.solbevio.code.code.util.LoadDialogUtil
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.view.dialog.CommonDilog
import com.solbevio.code.view.dialog.MorePopDilog
import com.google.gson.Gson

/**
 * Receives callbacks from three sources: the more-pop menu choice arrives in onBack, the selected
 * day's nutrients in OnCheckDay, and the food list dialog's results in onSyncDataFinish and
 * onSyncDataFinishAndClose.
 */
class VipRecipesMainFragment : RecipsBaseFragment(), MorePopDilog.OnResultCallBack, OnCheckDaysListner, OnSyncDataFinishListner {

    companion object {
        fun newInstance() = VipRecipesMainFragment()
    }

    lateinit var viewModel: VipRecipesMainViewModel
    private lateinit var foodViewModel: FoodExerciseViewModel
    var mainBinding: VipRecipesMainFragmentBinding? = null
    private var loadingDialog: VipLoadingDialog? = null
    private val TAG = "VipRecipesMainFragment"

    var operateDialog: VipOperateDialog? = null
    /**
     * Copied from the activity's isFromQuestionnaire. When true, leaving the page asks whether to
     * save an unsaved plan.
     */
    var isTempPreView = false
    /**
     * Becomes true once the plan is stored locally or adopted (getLoaclVipMeal, the save dialogs,
     * toUsePlan). Back navigation and usePlan both branch on it.
     */
    var hasSavePlan = false
    /**
     * True only when getCurrentRecipesMsg found an active plan with recipesId above 0. usePlan
     * then warns that currentRecipesName will be replaced.
     */
    var currentRecipesNeedCover = false
    var currentRecipesName = ""
    /**
     * Last non-null active-plan record seen by getCurrentRecipesMsg. A later null emission does
     * not clear it. stopCurrentMeal closes this record before a new plan is adopted.
     */
    var tempUsrSaveBean: RecipesUseSaveBean? = null

    override fun setTtilePading(height: Int) {
        statusHeight = height
    }

    private var statusHeight = 0

    /**
     * Inflates without a parent and keeps the binding in mainBinding. Later code uses
     * mainBinding!!, so this must run before onActivityCreated.
     */
    override fun getChlidLayout(): View {
        var view: View = LayoutInflater.from(context).inflate(R.layout.vip_recipes_main_fragment, null)
        mainBinding = VipRecipesMainFragmentBinding.bind(view)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LogUtil.i(TAG, "onActivityCreated")
        // Both view models are scoped to this fragment, so they live as long as the fragment and
        // not the activity.
        foodViewModel = ViewModelProvider(this, CoreViewModelFactory(context)).get(FoodExerciseViewModel::class.java)
        viewModel = ViewModelProvider(this, CoreViewModelFactory(context)).get(VipRecipesMainViewModel::class.java)
        mainBinding?.vm = viewModel
        mainBinding?.click = ClickProxy(this)
        // Without a lifecycle owner, LiveData used in the layout's bindings would not refresh the
        // views.
        mainBinding?.lifecycleOwner = this

        var isSync = false
        arguments?.apply {
            isSync = getBoolean("IS_SHOW_SYNC_PAGE", false)
        }
        var itemBean = arguments?.getParcelable<VipRecipesGenerateBean>("VIP_BEAN")
        LogUtil.i(TAG, "itemBean:" + itemBean)

        // The fragment must be hosted by RecipesMainActivity, or this cast throws.
        val mActivity = activity as RecipesMainActivity
        isTempPreView = mActivity.isFromQuestionnaire
        // getBoolean returns false when the key is missing. So whenever arguments exist,
        // isFromFoodMainPage is overwritten. It is left unchanged only when arguments are null.
        arguments?.getBoolean("IS_FROM_MAIN_PAGE", false)?.also {
            viewModel.isFromFoodMainPage = it
        }
        viewModel.currEntity = mActivity.currEntity
        // Starts watching the active plan early, so the replace flags are ready before the user
        // taps use.
        getCurrentRecipesMsg()

        // A non-empty locally stored plan always takes priority. Without one, the questionnaire
        // case generates a preview and every other case loads the active plan.
        var localVipMeal = Account.getInstance(context).getLocalVipMeal()
        if (localVipMeal.isEmpty()) {
            if (mActivity.isFromQuestionnaire) {
                mainBinding!!.previewLl.visibility = View.VISIBLE
                viewModel.isFromQuestion = true
                viewModel.isFromFoodMainPage = false
                viewModel.isShowSync = false
                // Blank item bean with fixed display values. getLoaclVipMeal sets the same values.
                viewModel.recipesAllItemBean.setValue(RecipesAllItemBean(0, "", "", "#DCEDFF", "", "", "", "", "", "", 0, "", "", -1, -1, "", "", false, 1))
                // New record dated today with zero ids. generateVipMeal fills its customRecipeData
                // later.
                viewModel.recipesTime = RecipesUseSaveBean(0, 0, 0, TimeUtil.getCurDate(), "", 0, "", TimeUtil.getCurDateAndTime(), TimeUtil.getCurDateAndTime(), 0)
                // With no generate bean, nothing is generated and the preview stays empty.
                if (mActivity.vipRecipesGenerateBean != null) {
                    generateVipMeal(mActivity.vipRecipesGenerateBean!!)
                }
                binding?.baseRightIcon2Iv?.visibility = View.GONE
            } else {
                mainBinding!!.previewLl.visibility = View.GONE
                binding?.baseRightIcon2Iv?.visibility = View.VISIBLE
                getVipPlanItem()
            }
        } else {
            getLoaclVipMeal()
        }


        binding?.baseTitleTv?.text = context?.getString(R.string.my_plan)
        binding?.baseRightIcon1Iv?.visibility = View.GONE
        // Tied to viewLifecycleOwner, so the callback is removed with the view. It is created
        // enabled, so it handles every system back press while the view exists.
        mActivity.getOnBackPressedDispatcher().addCallback(this.viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                toBackUpPage()
            }
        })
        toMoveTimeTaskTips()
    }

    private fun toMoveTimeTaskTips() {
        mainBinding?.comboLayout?.visibility = View.GONE
    }

    /**
     * Three outcomes. For an unsaved questionnaire preview, a dialog appears: confirm stores
     * customRecipeData as the local plan and stays on the page, while cancel closes the activity
     * without saving. Otherwise it finishes the activity when opened from the food main page, or
     * pops the navigation stack.
     */
    private fun toBackUpPage() {
        if (isTempPreView) {
            if (hasSavePlan) {
                activity?.finish()
            } else {
                operateDialog = VipOperateDialog(context, object : VipOperateDialog.OpCallback {
                    override fun onConfirm() {
                        // Once stored, the next onActivityCreated takes the local-plan path
                        // through getLoaclVipMeal.
                        Account.getInstance(context).setLocalVipMeal(viewModel.recipesTime?.customRecipeData)
                        hasSavePlan = true
                        mainBinding!!.toUpdatePlan2.visibility = View.VISIBLE
                        mainBinding!!.previewLl.visibility = View.GONE
                    }

                    override fun onCancel() {
                        activity?.finish()
                    }
                })
                operateDialog!!.setContent(getString(R.string.confirm_save_plan_title), "", getString(R.string.confirm_save_button_1), getString(R.string.confirm_save_button_2))
            }
        } else {
            if (viewModel.isFromFoodMainPage) {
                activity?.finish()
            } else {
                nav().navigateUp()
            }
        }
    }

    /**
     * Same rules as toBackUpPage for the title bar back button. The two button labels are passed
     * to setContent in the same order.
     */
    override fun toBack() {
        // super.toBack() runs first. The branching that follows matches toBackUpPage.
        super.toBack()
        if (isTempPreView) {
            if (hasSavePlan) {
                activity?.finish()
            } else {
                operateDialog = VipOperateDialog(context, object : VipOperateDialog.OpCallback {
                    override fun onConfirm() {
                        Account.getInstance(context).setLocalVipMeal(viewModel.recipesTime?.customRecipeData)
                        hasSavePlan = true
                        mainBinding!!.toUpdatePlan2.visibility = View.VISIBLE
                        mainBinding!!.previewLl.visibility = View.GONE
                    }

                    override fun onCancel() {
                        activity?.finish()
                    }
                })
                operateDialog!!.setContent(getString(R.string.confirm_save_plan_title), "", getString(R.string.confirm_save_button_1), getString(R.string.confirm_save_button_2))
            }
        } else {
            if (viewModel.isFromFoodMainPage) {
                activity?.finish()
            } else {
                nav().navigateUp()
            }
        }
    }

    /**
     * Shows the loading dialog until the generation LiveData emits. A null or empty result only
     * stops the loading and keeps the previous plan. Both the questionnaire start and changePlan
     * call this.
     */
    private fun generateVipMeal(vipRecipesGenerateBean: VipRecipesGenerateBean) {
        loadingDialog = VipLoadingDialog(context)
        loadingDialog!!.showDialog()
        var recipesGenerateBeanLiveData = viewModel.toGenerateRecipes(vipRecipesGenerateBean)
        recipesGenerateBeanLiveData.observe(this.viewLifecycleOwner) {
            loadingDialog!!.stopLoading()
            if (it != null && it.size > 0) {
                // Only the first generated plan is serialized. With three plans returned, index 0
                // becomes customRecipeData, which is what saving stores, while all three go to
                // recipesMsgBeans.
                viewModel.recipesTime?.customRecipeData = Gson().toJson(it.get(0))
                viewModel.recipesMsgBeans = it
                viewModel.toUpdateData(this@VipRecipesMainFragment)
            }
        }
    }

    /**
     * 查詢當前使用中的計劃並顯示其自訂食譜
     */
    private fun getVipPlanItem() {
        loadingDialog = VipLoadingDialog(context)
        loadingDialog!!.showDialog()
        foodViewModel.getCurUseRecipes().observe(this.viewLifecycleOwner) {
            loadingDialog!!.stopLoading()
            // A record with no customRecipeData is ignored, apart from stopping the loading
            // dialog.
            if (it != null && !it.customRecipeData.isNullOrEmpty()) {
                viewModel.recipesTime = it
                viewModel.recipesTime?.customRecipeData = it.customRecipeData
                try {
                    val bean: RecipesMsgBean = Gson().fromJson(it.customRecipeData, RecipesMsgBean::class.java)
                    var listPlan = arrayListOf(bean)
                    viewModel.recipesMsgBeans = listPlan
                    viewModel.toUpdateData(this@VipRecipesMainFragment)
                    // The local recipes message is cached only when none exists, so an existing
                    // cache is never overwritten here.
                    var localRecipesMsg = Account.getInstance(context).getLocalRecipesMsg()
                    if (localRecipesMsg.isNullOrEmpty()) {
                        // sexCode is 1 when getSex() equals the literal compared here, otherwise
                        // 0.
                        var sexCode = if (Account.getInstance(context).getRoleInfo().getSex() == "男") 1 else 0
                        var dayHour = DataEngin().getCurHort(it)
                        var localRecipesMsgBean = LocalRecipesMsgBean(0, dayHour.toInt(), sexCode, TimeUtil.getCurDateAndTime(), listPlan)
                        Account.getInstance(context).setLocalRecipesMsg(Gson().toJson(localRecipesMsgBean))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Each emission resets the replace flags. A null record or a recipesId of 0 or below clears
     * them. An id above 0 sets them from the record.
     */
    private fun getCurrentRecipesMsg() {
        foodViewModel.getCurUseRecipes().observe(this.viewLifecycleOwner) {
            if (it != null) {
                tempUsrSaveBean = it
            }
            if (it != null && it.recipesId > 0) {
                currentRecipesNeedCover = true
                // A null name becomes "", so usePlan's formatted message gets an empty name rather
                // than null.
                currentRecipesName = it.recipesName ?: ""
            } else {
                currentRecipesNeedCover = false
                currentRecipesName = ""
            }
        }
    }

    /**
     * Rebuilds the page from the locally stored plan JSON and returns early when none is stored.
     * Because the plan already sits in local storage, it counts as saved: the update button is
     * shown and the preview bar is hidden.
     */
    private fun getLoaclVipMeal() {
        var localVipMeal = Account.getInstance(context).getLocalVipMeal()

        if (localVipMeal.isEmpty()) {
            return
        }

        var mActivity = activity as RecipesMainActivity
        viewModel.isShowSync = false
        viewModel.recipesAllItemBean.setValue(RecipesAllItemBean(0, "", "", "#DCEDFF", "", "", "", "", "", "", 0, "", "", -1, -1, "", "", false, 1))
        viewModel.recipesTime = RecipesUseSaveBean(0, 0, 0, TimeUtil.getCurDate(), "", 0, "", TimeUtil.getCurDateAndTime(), TimeUtil.getCurDateAndTime(), 0)
        binding?.baseRightIcon2Iv?.visibility = View.GONE

        val bean: RecipesMsgBean = Gson().fromJson(localVipMeal, RecipesMsgBean::class.java)
        var listPlan = arrayListOf(bean)
        // Keeps the raw stored string, so a later save writes back exactly the same JSON.
        viewModel.recipesTime?.customRecipeData = localVipMeal
        viewModel.recipesMsgBeans = listPlan
        viewModel.toUpdateData(this@VipRecipesMainFragment)
        hasSavePlan = true
        mainBinding!!.toUpdatePlan2.visibility = View.VISIBLE
        mainBinding!!.previewLl.visibility = View.GONE
    }

    override fun toRightIcon1() {
        super.toRightIcon1()
    }

    override fun toRightIcon2() {
        super.toRightIcon2()
        // The menu's choice comes back through onBack.
        MorePopDilog.startMorePopDilog(activity as Activity?, 14, 0f, this)
    }

    /**
     * relief_txt33 opens the main fragment with HAS_VIP_PLAN set. relief_txt34 asks for
     * confirmation and then ends the current plan through toUpdateRecipes. Any other value does
     * nothing.
     */
    override fun onBack(typeNameRes: Int) {
        if (typeNameRes == R.string.relief_txt33) {
            var bunde = bundleOf("HAS_VIP_PLAN" to true)
            nav().navigate(R.id.action_vip_main_fragmnt_to_main_fragmnt, bunde)
        } else if (typeNameRes == R.string.relief_txt34) {
            val type = ContextCompat.getColor(MyApplication.getContext(), R.color.start_color4)
            val okStr = getString(R.string.relief_txt57)
            var dilog = CommonDilog(context, context?.getString(R.string.relief_txt56), getString(R.string.relief_txt58), getString(R.string.end), okStr, type, object : CommonDilog.OnClickListner {
                override fun onSure() {
                    toUpdateRecipes(viewModel.recipesTime)
                }

                // Cancelling takes no action here.
                override fun onCanle() {
                }
            })
            dilog.showDialog()
        }
    }

    /**
     * Runs strictly in order. It closes tempUsrSaveBean (endTime today, status 1) through
     * toUseRecipes. In that request's observer it clears the four local plan caches, and only then
     * submits recipesTime via toUsePlan. The loading dialog shown here stays up until toUsePlan's
     * observer dismisses it.
     */
    private fun stopCurrentMeal(recipesTime: RecipesUseSaveBean?) {
        LoadDialogUtil.getInstance().showLoadDilog(context)
        tempUsrSaveBean?.endTime = TimeUtil.getCurDate()
        tempUsrSaveBean?.status = 1
        var liveData = viewModel.toUseRecipes(tempUsrSaveBean)
        // Runs on any emission, including null, so the caches are cleared whatever the stop
        // request returned.
        liveData?.observe(this.viewLifecycleOwner) {
            Account.getInstance(context).setLocalRecipesMsg(null)
            Account.getInstance(context).setLocalRecipesSaveBean(null)
            Account.getInstance(context).setLocalRecipesSaveState(false)
            Account.getInstance(context).setLocalRecipesList(null)
            toUsePlan(recipesTime)
        }
    }

    /**
     * A non-null result completes adoption. It dismisses the loading dialog, counts one use for
     * feedback, and sets the local plan to "", so the next open loads the active plan instead of
     * the local one. It then resets the flags, shows food selection, and reloads the active plan
     * through getVipPlanItem.
     */
    private fun toUsePlan(recipesTime: RecipesUseSaveBean?) {
        var liveData = viewModel.toUseRecipes(recipesTime)
        liveData.observe(this.viewLifecycleOwner) {
            if (it != null) {
                LoadDialogUtil.getInstance().dimissDilog()
                FeedBackUtils.autoSetFeedbackPageParamsTimes(FEEDBACK_TYPE.USE_RECIPES)
                Account.getInstance(context).setLocalVipMeal("")
                currentRecipesNeedCover = false
                hasSavePlan = true
                mainBinding!!.toUpdatePlan2.visibility = View.GONE
                mainBinding!!.previewLl.visibility = View.GONE
                mainBinding!!.toSelectFood.visibility = View.VISIBLE
                viewModel.isFromQuestion = false
                getVipPlanItem()

                // With a maximum of 3, the third adoption triggers the feedback dialog, as does
                // any later one while the count stays at or above the maximum.
                if (FeedBackUtils.getFeedbackPageParamsTimes(FEEDBACK_TYPE.USE_RECIPES) >= FeedBackUtils.getFeedbackPageParamsMaxTimes(FEEDBACK_TYPE.USE_RECIPES)) {
                    FeedbackDialogManager().let { manager ->
                        manager.register(activity as Activity?)
                        manager.start(FEEDBACK_TYPE.USE_RECIPES)
                    }
                }
            }
        }
    }

    /**
     * Ends the given record (endTime today, status 1). From onBack this is viewModel.recipesTime
     * itself, so that object is changed in place. After any response it clears the local plan
     * caches and leaves the page.
     */
    private fun toUpdateRecipes(recipesTime: RecipesUseSaveBean?) {
        LoadDialogUtil.getInstance().showLoadDilog(context)
        recipesTime?.endTime = TimeUtil.getCurDate()
        recipesTime?.status = 1
        var liveData = viewModel.toUseRecipes(recipesTime)
        liveData?.observe(this.viewLifecycleOwner) {
            LoadDialogUtil.getInstance().dimissDilog()
            Account.getInstance(context).setLocalRecipesMsg(null)
            Account.getInstance(context).setLocalRecipesSaveBean(null)
            Account.getInstance(context).setLocalRecipesSaveState(false)
            Account.getInstance(context).setLocalRecipesList(null)
            LogUtil.i(IConfig.TAG, "it:" + it)
            if (viewModel.isFromFoodMainPage) {
                activity?.finish()
            } else {
                nav().navigate(R.id.action_vip_main_fragmnt_to_list_fragmnt)
            }
        }
    }

    /**
     * Bound to the layout as click. lifecycleOwner is the fragment and is passed on to
     * FoodListDilog.
     */
    inner class ClickProxy(val lifecycleOwner: LifecycleOwner) {
        fun onItemDay(day: RecipesDays) {
            LogUtil.i(IConfig.TAG, "onItemDay:" + day)
            viewModel.toSelectedChange(day, false)
        }

        fun syncFoodData() {
            // Needs an attached activity, since activity!! throws otherwise. The dialog reports
            // back through onSyncDataFinish or onSyncDataFinishAndClose.
            FoodListDilog.showDilog(activity!!, mainBinding?.toSelectFood, viewModel, true, this@VipRecipesMainFragment, lifecycleOwner, false)
        }

        /**
         * Regenerates from the same bean and replaces the shown plan. hasSavePlan is left as it
         * is.
         */
        fun changePlan() {
            val mActivity = activity as RecipesMainActivity
            if (mActivity.vipRecipesGenerateBean != null) {
                generateVipMeal(mActivity.vipRecipesGenerateBean!!)
            }
        }

        /**
         * Chooses the dialog texts. Saved with no active plan: savePlan runs at once with no
         * dialog. Saved with an active plan: the replace title_2 with button_5. Unsaved: title_1
         * with button_3, and tips_1 naming the active plan when one exists, else tips_2. The
         * cancel label is always button_4.
         */
        fun usePlan() {
            var title: String
            var content: String
            var cancelStr: String
            var enterStr: String
            if (hasSavePlan) {
                if (currentRecipesNeedCover) {
                    title = getString(R.string.confirm_save_plan_title_2)
                    content = getString(R.string.confirm_save_plan_tips_1, currentRecipesName)
                    cancelStr = getString(R.string.confirm_save_button_4)
                    enterStr = getString(R.string.confirm_save_button_5)
                } else {
                    savePlan()
                    return
                }
            } else {
                title = getString(R.string.confirm_save_plan_title_1)
                if (currentRecipesNeedCover) {
                    content = getString(R.string.confirm_save_plan_tips_1, currentRecipesName)
                    cancelStr = getString(R.string.confirm_save_button_4)
                    enterStr = getString(R.string.confirm_save_button_3)
                } else {
                    content = getString(R.string.confirm_save_plan_tips_2)
                    cancelStr = getString(R.string.confirm_save_button_4)
                    enterStr = getString(R.string.confirm_save_button_3)
                }
            }
            operateDialog = VipOperateDialog(context, object : VipOperateDialog.OpCallback {
                override fun onConfirm() {
                    savePlan()
                }

                // Cancelling an unsaved plan still keeps it locally instead of adopting it. For an
                // already saved plan, cancel does nothing.
                override fun onCancel() {
                    if (!hasSavePlan) {
                        Account.getInstance(context).setLocalVipMeal(viewModel.recipesTime?.customRecipeData)
                        hasSavePlan = true
                        mainBinding!!.toUpdatePlan2.visibility = View.VISIBLE
                        mainBinding!!.previewLl.visibility = View.GONE
                        mainBinding!!.toSelectFood.visibility = View.GONE
                    }
                }
            })
            operateDialog!!.setContent(title, content, enterStr, cancelStr)
        }

        /**
         * Uses recipesId of 0 or above, while getCurrentRecipesMsg warns only above 0. A record
         * with id 0 is therefore stopped first without any replace warning. With no record,
         * adoption starts directly.
         */
        fun savePlan() {
            if (tempUsrSaveBean != null && tempUsrSaveBean!!.recipesId >= 0) {
                stopCurrentMeal(viewModel.recipesTime)
            } else {
                LoadDialogUtil.getInstance().showLoadDilog(context)
                toUsePlan(viewModel.recipesTime)
            }
        }
    }

    /**
     * Pushes the selected day's protein, fat and carbohydrate into the chart and redraws it. All
     * three values must be non-null, or the !! calls throw.
     */
    override fun OnCheckDay(nurBean: NurBean) {
        LogUtil.i(IConfig.TAG, "nurBean:" + nurBean)
        mainBinding?.threeNur?.nurAnlIpc?.setAnsType(2)
        mainBinding?.threeNur?.nurAnlIpc?.setProteinValue(nurBean?.protein!!.toFloat())
        mainBinding?.threeNur?.nurAnlIpc?.setFatValue(nurBean?.fat!!.toFloat())
        mainBinding?.threeNur?.nurAnlIpc?.setCarbonValue(nurBean?.carbohydrate!!.toFloat())
        mainBinding?.threeNur?.nurAnlIpc?.invalidate()
    }

    override fun onSyncDataFinishAndClose() {
        // The two flags are nullable LiveData, so if either is null that assignment is skipped.
        viewModel.diteIsAllSync?.value = false
        viewModel.diteIsNoAllSync?.value = true
    }

    override fun onSyncDataFinish() {
        // Opens the food page and then closes this activity. context must be an Activity for the
        // cast.
        FoodEngin().toFoodPage(context as Activity?, MotionType.FOOD)
        activity?.finish()
    }
}
