/*
 * Shows a recipe plan that is in use, built from the item and time beans passed in the fragment
 * arguments and from recipe data that RecipesMainViewModel loads locally. onActivityCreated must
 * run first: it creates the lateinit view model and copies the arguments into it. It then loads
 * the data and subscribes to food-change events. Click handlers, the more-menu result and the
 * dialog callbacks all act on that shared view model. Ending a plan stamps the time bean, hands it
 * to the view model, clears the recipe caches in Account and leaves the page the same way a back
 * press does.
 */
package com.solbevio.btcontrol.recipes.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.RecipesMainFragmentBinding
import com.solbevio.btcontrol.recipes.RecipesChangeFoodActivity
import com.solbevio.btcontrol.recipes.RecipesMainActivity
import com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean
import com.solbevio.btcontrol.recipes.bean.RecipesDays
import com.solbevio.btcontrol.recipes.bean.RecipesFoodChangeBean
import com.solbevio.btcontrol.recipes.bean.RecipesUseSaveBean
import com.solbevio.btcontrol.recipes.ui.main.view.FoodListDilog
import com.solbevio.btcontrol.recipes.utils.StateBarViewUtil
import com.solbevio.btcontrol.vip.VipActivity
import com.solbevio.btlib.tlog.IConfig
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.factory.CoreViewModelFactory
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.LoadDialogUtil
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.code.vip.VipManager
import com.solbevio.code.view.dialog.CommonDilog
import com.solbevio.code.view.dialog.MorePopDilog

/**
 * Acts as the listener for three sources: the more-menu result (onBack), day nutrient updates from
 * the view model (OnCheckDay) and the food-list dialog's sync events.
 */
class RecipesMainFragment : RecipsBaseFragment() , MorePopDilog.OnResultCallBack,
    RecipesMainViewModel.OnCheckDaysListner, FoodListDilog.OnSyncDataFinishListner{

    companion object{
        fun newInstance() : RecipesMainFragment {
            return RecipesMainFragment();
        }
    }

    private val TAG = "RecipesMainFragment";

    /**
     * Set only in getChlidLayout; every use goes through ?., so calls made before inflation do
     * nothing instead of throwing.
     */
    private var mainBinding: RecipesMainFragmentBinding? = null
    private var statusHeight = 0

    /**
     * Assigned in onActivityCreated; any handler that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: RecipesMainViewModel

    override fun getChlidLayout(): View? {
        // The layout is inflated with a null root, so layout parameters on the layout's root
        // element are not applied here.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.recipes_main_fragment, null);
        mainBinding = RecipesMainFragmentBinding.bind(view);

        return view;
    }

    override fun setTtilePading(height: Int) {
        statusHeight = height
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LogUtil.i(TAG, "onActivityCreated");
        // Scoped to this fragment, so the view model is not shared with the host activity or with
        // sibling fragments.
        viewModel = ViewModelProvider(this, CoreViewModelFactory(context)).get(RecipesMainViewModel::class.java);
        mainBinding?.setVm(viewModel);
        mainBinding?.setClick(ClickProxy(this));
        mainBinding?.setLifecycleOwner(this);

        val itemBean =
            arguments?.getParcelable<RecipesAllItemBean>("ITEM_BEAN")
        // The flag is set on the unparcelled copy before that copy is handed to the view model, so
        // the view model always sees the item marked as in use.
        itemBean?.isUse = true;
        LogUtil.i(IConfig.TAG, "itemBean:${itemBean}");
        val timeBean =
            arguments?.getParcelable<RecipesUseSaveBean>("TIME_BEAN")
        LogUtil.i(IConfig.TAG, "timeBean:${timeBean}");

        val isShowSyncPage = arguments?.getBoolean("IS_SHOW_SYNC_PAGE", false);
        // getBoolean with a default never returns null, so the value is null only when there are
        // no arguments; the view model then keeps its own default.
        if(isShowSyncPage!=null){
            viewModel.isShowSync = isShowSyncPage;
        }

        val isFromMainPage = arguments?.getBoolean("IS_FROM_MAIN_PAGE", false);
        if(isFromMainPage!=null){
            viewModel.isFromFoodMainPage = isFromMainPage
        }

        viewModel.recipesTime = timeBean;
        // If the LiveData is null, the safe call skips this assignment, but baseRecipesAllItemBean
        // on the next line is still set.
        viewModel.recipesAllItemBean?.value = itemBean;
        viewModel.baseRecipesAllItemBean = itemBean;

        binding?.baseTitleTv?.text = itemBean?.name;

        //hide combo tips
        toMoveTimeTaskTips();

        //right Image
        binding?.baseRightIcon1Iv?.visibility = View.GONE;

        //ui
        val activity: RecipesMainActivity = activity as RecipesMainActivity;
        // The unchecked cast throws ClassCastException if this fragment is hosted by any other
        // activity.
        viewModel.currEntity = activity.currEntity;

        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
        // Because it is created enabled, it takes every back press while the view exists.
        activity?.getOnBackPressedDispatcher()!!.addCallback(viewLifecycleOwner!!,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    toBackUpPage();
                }
            });

        //get data
        getRecipesMsg();
        StateBarViewUtil.setStateBar(mainBinding?.nestSl,
            binding?.baseTitleLl,requireActivity() as AppCompatActivity)

        //change Food
        LiveDataBus.get().with("RECIPES_FOOD_CHANGE")
            .observe(viewLifecycleOwner!!) {
                // The bus payload is cast without a check, so anything other than a
                // RecipesFoodChangeBean posted on this key would crash the observer.
                val bean = it as RecipesFoodChangeBean;
                LogUtil.i(TAG, bean.toString());
                viewModel.updateDataFromChange(bean);
            }
    }


    private fun toMoveTimeTaskTips() {
        mainBinding?.comboLayout?.visibility = View.GONE;

    }

    /**
     * Holds the same logic as toBack, so back presses and the title back action leave the page the
     * same way: finish the activity when opened from the food main page, otherwise pop the nav
     * stack.
     */
    internal fun toBackUpPage() {
        if(viewModel.isFromFoodMainPage){
            activity?.finish()
            return;
        }
        nav().navigateUp();
    }

    override fun toBack() {
        if(viewModel.isFromFoodMainPage){
            activity?.finish()
            return;
        }
        nav().navigateUp();
    }

    inner class ClickProxy constructor(val lifecycleOwner: LifecycleOwner) {
        /**
         * When index is null, the selected indices keep their old values, but toSelectedChange
         * still runs. Example: a day with isDuan true and parentIndex2 = 3 sets selectDayIndex =
         * -1 and selectDayIndex2 = 3. The !! throws if the needed parent index is null.
         */
        fun onItemDay(day: RecipesDays?, index: Int?) {
            LogUtil.i(IConfig.TAG, "onItemDay:$day");
            if (index != null) {
                if (day?.isDuan == true) {
                    viewModel.selectDayIndex = -1;
                    viewModel.selectDayIndex2 = day?.parentIndex2!!;
                } else {
                    viewModel.selectDayIndex = day?.parentIndex!!;
                    viewModel.selectDayIndex2 = -1;
                }
            }
            viewModel.toSelectedChange(day, false);
        }

        fun syncFoodData() {
            FoodListDilog.showDilog(
                activity!!,
                mainBinding?.toSelectFood,
                viewModel,
                false,
                this@RecipesMainFragment,
                lifecycleOwner,
                false
            );
        }

        /**
         * The food type and id are stored before the VIP check, so they are updated even when the
         * user is sent to VipActivity instead of the change screen.
         */
        fun onItemChange(l: Long, calories: Int, foodTypeSrc: Int) {
            viewModel.selectFoodType = foodTypeSrc;
            viewModel.selectFoodId = l;
            if (VipManager.getInstance(context).isVipValid) {
                RecipesChangeFoodActivity.toActivity(context, l, calories);
            } else {
                startActivity(
                    Intent(
                        activity,
                        VipActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * A non-empty list is stored and passed to toUpdateData together with this fragment, which
     * gets the OnCheckDay callbacks. A null or empty list opens a dialog instead. Cancel leaves
     * the page; confirm ends the plan when recipesTime exists and otherwise also leaves the page.
     */
    private fun getRecipesMsg() {
        viewModel.getLocalData()?.observe(viewLifecycleOwner!!) {
            if (it != null && it.size > 0) {
                LogUtil.i(IConfig.TAG, "data:$it");
                viewModel.recipesMsgBeans = it;
                viewModel.toUpdateData(this);
            } else {
                val des = getString(R.string.relief_txt87);
                val des2 = des;

                CommonDilog(
                    context,
                    context?.getString(R.string.wifi_warm_tip),
                    getString(R.string.cancel),
                    getString(R.string.sure),
                    des2,
                    0,
                    object : CommonDilog.OnClickListner {
                        override fun onCanle() {
                            toBackUpPage();
                        }

                        override fun onSure() {
                            val time = viewModel.recipesTime;
                            if (time != null) {
                                toUpdateRecipes(time);
                            } else {
                                toBackUpPage();
                            }
                        }
                    }
                ).showDialog();
            }
        }
    }

    /**
     * Sets the no-food status in Account first, then opens the time-task screen with the current
     * item and the time bean under the same keys this fragment reads.
     */
    override fun toRightIcon1() {
        super.toRightIcon1()
        Account.getInstance(context).setNoFoodUtilStatus(true);

        val bundle = bundleOf(
            Pair(
                "ITEM_BEAN", viewModel.recipesAllItemBean?.getValue()
            ),
            Pair(
                "TIME_BEAN",
                viewModel.recipesTime
            )
        );
        nav().navigate(
            R.id.action_main_fragmnt_to_timetask_fragmnt,
            bundle
        )
    }

    override fun toRightIcon2() {
        super.toRightIcon2();
        MorePopDilog.startMorePopDilog(
            activity,
            14,
            0.0f,
            this
        );
    }


    /**
     * typeNameRes is the string resource id of the chosen menu entry. relief_txt33 opens the
     * message screen and relief_txt34 asks before ending the plan; any other id is ignored.
     */
    override fun onBack(typeNameRes: Int) {
        when (typeNameRes) {
            R.string.relief_txt33 -> {
                // The time bean goes under USE_BEAN here rather than TIME_BEAN, and the plan name
                // is sent separately.
                val bundle = bundleOf(
                    Pair(
                        "ITEM_BEAN", viewModel.recipesAllItemBean?.getValue()
                    ),
                    Pair(
                        "USE_BEAN",
                        viewModel.recipesTime
                    ),
                    Pair(
                        "USE_ING_RECIPES_NAME",
                        viewModel.recipesAllItemBean?.getValue()?.name
                    )
                );
                nav().navigate(R.id.action_main_fragmnt_to_msg_fragmnt, bundle);
            }

            R.string.relief_txt34 -> {
                val color = ContextCompat.getColor(
                    MyApplication.getContext(),
                    R.color.start_color4
                );

                val des = getString(R.string.relief_txt57);
                val title = context?.getString(R.string.relief_txt56);
                val leftTxt = getString(R.string.relief_txt58);
                val rightTxt = getString(R.string.end);

                CommonDilog(
                    context,
                    title,
                    leftTxt,
                    rightTxt,
                    des,
                    color,
                    object : CommonDilog.OnClickListner {
                        // Cancelling takes no action in this code, so the plan stays active.
                        override fun onCanle() {

                        }

                        override fun onSure() {
                            toUpdateRecipes(viewModel.recipesTime);
                        }
                    }
                ).showDialog();
            }

        }
    }

    /**
     * With a null bean, the end time and status are not set, but toUseRecipes is still called with
     * null.
     */
    internal fun toUpdateRecipes(useBean: RecipesUseSaveBean?) {
        LoadDialogUtil.getInstance().showLoadDilog(context);
        // Marks the plan as ended by stamping the current date as endTime and setting status to 1
        // before it is sent.
        useBean?.endTime = TimeUtil.getCurDate();
        useBean?.status = 1

        // The observer ignores the emitted value. Whatever the result, it hides the loading
        // dialog, clears all four cached recipe entries in Account and leaves the page.
        viewModel.toUseRecipes(useBean)?.observe(viewLifecycleOwner, Observer {
            LoadDialogUtil.getInstance().dimissDilog();

            val account = Account.getInstance(context);
            account.setLocalRecipesMsg(null);
            Account.getInstance(context).setLocalRecipesSaveBean(null);
            Account.getInstance(context).setLocalRecipesSaveState(false);
            Account.getInstance(context).setLocalRecipesList(null);

            LogUtil.i(IConfig.TAG, "it:${it}");
            if(viewModel.isFromFoodMainPage){
                activity?.finish();
                return@Observer;
            }
            nav().navigateUp();
        })
    }

    /**
     * The !! calls throw if nurBean or any of its three values is null. The parsed values are
     * pushed into the chart, and invalidate then forces a redraw.
     */
    override fun OnCheckDay(nurBean: RecipesMainViewModel.NurBean?) {
        LogUtil.i(IConfig.TAG, "nurBean:${nurBean}");

        mainBinding?.threeNur?.nurAnlIpc?.setAnsType(2);
        mainBinding?.threeNur?.nurAnlIpc?.setProteinValue(nurBean?.protein!!.toFloat());
        mainBinding?.threeNur?.nurAnlIpc?.setFatValue(nurBean?.fat!!.toFloat());
        mainBinding?.threeNur?.nurAnlIpc?.setCarbonValue(nurBean?.carbohydrate!!.toFloat());
        mainBinding?.threeNur?.nurAnlIpc?.invalidate();

    }

    override fun onSyncDataFinish() {
    }

    /**
     * After a sync that closes the dialog, the two flags are flipped together so that the "all
     * synced" state is off and the "not all synced" state is on.
     */
    override fun onSyncDataFinishAndClose() {
        viewModel.diteIsAllSync?.value = false;
        viewModel.diteIsNoAllSync?.value = true;
    }

}
