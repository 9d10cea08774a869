/*
 * Shows the full recipe list, but first acts as a router. When the hosting RecipesMainActivity
 * asks for the VIP meal task, or already holds a saved in-use recipe, the fragment navigates
 * straight on with bundles built from the activity's fields. Only otherwise does it ask
 * AllRecipesListViewModel to load the list and observe it. ClickProxy sends item taps to the
 * in-use page or the message page, depending on each item's isUse flag.
 */
package com.solbevio.btcontrol.recipes.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.AllRecipesListFragmentBinding
import com.solbevio.btcontrol.recipes.RecipesMainActivity
import com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean
import com.solbevio.btcontrol.recipes.utils.StateBarViewUtil
import com.solbevio.code.code.factory.CoreViewModelFactory
import com.solbevio.code.code.util.LogUtil

class AllRecipesListFragment : RecipsBaseFragment() {

    companion object {
        fun newInstance() = AllRecipesListFragment()
    }

    /**
     * Set in getChlidLayout; until then it is null and every safe call on it below does nothing.
     */
    private var mainBinding: AllRecipesListFragmentBinding? = null
    private val TAG = "AllRecipesListFragment"
    private lateinit var viewModel: AllRecipesListViewModel


    override fun getChlidLayout(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.all_recipes_list_fragment, null)
        mainBinding = AllRecipesListFragmentBinding.bind(view)
        return view
    }

    override fun setTtilePading(height: Int) {
        mainBinding?.container?.setPadding(0, height, 0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.i(TAG, "onCreate")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LogUtil.i(TAG, "onActivityCreated")

        // Scoped to this fragment and built with the context, which the view model needs for its
        // string lookups.
        viewModel = ViewModelProvider(this, CoreViewModelFactory(context))[AllRecipesListViewModel::class.java]
        binding?.baseRightIcon1Iv?.visibility = View.GONE
        binding?.baseRightIcon2Iv?.visibility = View.GONE
        binding?.baseTitleTv?.text = getString(R.string.relief_txt30)


        mainBinding?.vm = viewModel
        // The layout calls onItemCheck on this proxy, and the lifecycle owner lets it follow
        // allListsDatas updates.
        mainBinding?.click = ClickProxy()
        mainBinding?.setLifecycleOwner(this)


        // The host must be RecipesMainActivity or this cast throws. The VIP task is checked first,
        // then a saved in-use bean, and the list is loaded only when neither applies.
        val activty = activity as RecipesMainActivity
        if (activty.isToVipMealTask) {
            val bundle = bundleOf(
                "IS_SHOW_SYNC_PAGE" to activty.isShowSyncPage,
                "VIP_BEAN" to activty.vipRecipesGenerateBean,
                "IS_FROM_MAIN_PAGE" to activty.isFromMainPageToVip
            )
            nav().navigate(R.id.action_all_list_fragmnt_to_vip_main_fragmnt, bundle)
        } else {
            if (activty.recipesUseSaveBean != null) {
                LogUtil.i(TAG, "activty.recipesUseSaveBean != null")
                // Both branches pass the same item and time beans; isToTimeTask only picks the
                // target page.
                if (activty.isToTimeTask) {
                    LogUtil.i(TAG, "activty.isToTimeTask")
                    val bundle = bundleOf(
                        "ITEM_BEAN" to activty.recipesAllItemBean,
                        "TIME_BEAN" to activty.recipesUseSaveBean,
                        "IS_FROM_MAIN_PAGE" to true
                    )
                    nav().navigate(R.id.action_all_list_fragmnt_to_timetask_fragmnt, bundle)
                } else {
                    LogUtil.i(TAG, "nullll")
                    val bundle = bundleOf(
                        "ITEM_BEAN" to activty.recipesAllItemBean,
                        "TIME_BEAN" to activty.recipesUseSaveBean,
                        "IS_SHOW_SYNC_PAGE" to activty.isShowSyncPage,
                        "IS_FROM_MAIN_PAGE" to true
                    )
                    nav().navigate(R.id.action_all_list_fragmnt_to_main_fragmnt, bundle)
                }
            } else {
                LogUtil.i(TAG, "activty.recipesUseSaveBean == null")
                // Only this path fetches the list, so after an early navigation the view model's
                // name and beans stay unset.
                toLoadRecipesList()
            }
        }


        val scrollView = mainBinding?.nestSl
        val titleBar = binding?.baseTitleLl
        StateBarViewUtil.setStateBar(scrollView, titleBar, requireActivity() as AppCompatActivity)


        // HAS_VIP_PLAN is true only when the current name equals the my_plan string, which setList
        // assigns when useIds.recipesId is 0; before the list loads the name is null and the flag
        // is false.
        mainBinding?.itemImg?.setOnClickListener {
            val curUseingRecipesName = viewModel.curUseingRecipesName
            val bundle = bundleOf(
                "HAS_VIP_PLAN" to (curUseingRecipesName == context?.getString(R.string.my_plan))
            )
            nav().navigate(R.id.action_all_list_fragmnt_to_vip_msg_fragmnt, bundle)
        }


    }


    /**
     * 加载列表数据
     */

    private fun toLoadRecipesList() {
        // Each getRecipesList call gives a new LiveData, so calling this again starts another
        // load; null results from a failed load are skipped.
        viewModel.getRecipesList().observe(viewLifecycleOwner, Observer {
            it?.let {
                viewModel.setList(it)

                val currenUseName = viewModel.curUseingRecipesName
                if (currenUseName == context?.getString(R.string.my_plan)) {
                    //意味着用vip计划
                    mainBinding!!.recipesItemUseingLl.visibility = View.VISIBLE
                }
            }
        })
    }


    inner class ClickProxy {
        /**
         * Items flagged isUse open the main page with the current useIds as TIME_BEAN. Other items
         * open the message page with useIds under USE_BEAN plus the current recipe name. A
         * navigation exception is printed and swallowed, so the tap leaves this page in place.
         */
        fun onItemCheck(recipesAllItemBean: RecipesAllItemBean?) {
            recipesAllItemBean?.let {
                if (it.isUse) {
                    val useBeans = viewModel.allBean?.useIds
                    val bundle = bundleOf(
                        "ITEM_BEAN" to it,
                        "TIME_BEAN" to useBeans
                    )
                    try {
                        nav().navigate(R.id.action_all_list_fragmnt_to_main_fragmnt, bundle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    val useBeans = viewModel.allBean?.useIds
                    //表示该套食谱我们没有使用
                    val bundle = bundleOf(
                        "ITEM_BEAN" to it,
                        "USE_BEAN" to useBeans,
                        "USE_ING_RECIPES_NAME" to viewModel.curUseingRecipesName
                    )
                    try {
                        nav().navigate(R.id.action_all_list_fragmnt_to_msg_fragmnt, bundle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }

            }
        }
    }


    /**
     * Finishing the activity means backing out of this list closes the whole recipes activity.
     */
    override fun toBack() {
        super.toBack()
        activity?.finish()
    }

}
