/*
 * Shows the VIP recipe plan screen, with either a button to get a plan or a panel for an existing
 * plan. The layout is inflated into mainBinding, while binding holds the base title bar.
 * onActivityCreated reads the HAS_VIP_PLAN argument into backToFinish, which later decides whether
 * back finishes the activity or navigates up. The get and restart buttons open the questionnaire
 * and finish this activity. The see button navigates to the VIP main fragment.
 */
package com.solbevio.btcontrol.recipes.ui.main

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.VipRecipesMsgFragmentBinding
import com.solbevio.btcontrol.recipes.utils.StateBarViewUtil
import com.solbevio.btcontrol.vip.activity.QuestionnaireActivity
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.factory.CoreViewModelFactory
import com.solbevio.code.code.util.LogUtil

class VipRecipesMsgFragment : RecipsBaseFragment() {

    companion object {
        fun newInstance() = VipRecipesMsgFragment()
    }
    private lateinit var viewModel: AllRecipesListViewModel
    private val TAG = "VipRecipesMsgFragment"
    private var mainBinding: VipRecipesMsgFragmentBinding? = null
    /**
     * Stays null when the fragment has no arguments; both checks compare against true, so null
     * acts like false.
     */
    private var backToFinish : Boolean? = false


    override fun getChlidLayout(): View {
        var v = View.inflate(context, R.layout.vip_recipes_msg_fragment, null)
        mainBinding = VipRecipesMsgFragmentBinding.bind(v)
        return v!!
    }

    override fun setTtilePading(height: Int) {

    }

    /**
     * After the base back handling, a user who arrived holding a plan leaves the whole activity
     * rather than popping the nav stack.
     */
    override fun toBack() {
        super.toBack()
        if (backToFinish == true){
            activity?.finish()
        }else{
            nav().navigateUp()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, CoreViewModelFactory(context)).get(AllRecipesListViewModel::class.java)
        binding?.baseRightIcon1Iv?.setVisibility(View.GONE)
        binding?.baseRightIcon2Iv?.setVisibility(View.GONE)
        binding?.baseTitleTv?.setVisibility(View.INVISIBLE)
        StateBarViewUtil.setStateBar(mainBinding?.nestSl,binding?.baseTitleLl,requireActivity() as AppCompatActivity)
        LogUtil.i(TAG,viewModel.curUseingRecipesName)

        //key值 true标识 有用户已经拥有饮食计划了
        backToFinish = arguments?.getBoolean("HAS_VIP_PLAN",false)

        //当饮食本地存储为空  则全部显示未购买
        val curMeal: String = Account.getInstance(context).localVipMeal
        // Either source is enough, so HAS_VIP_PLAN false with a non-empty stored meal still shows
        // the has-plan panel.
        if(backToFinish == true || curMeal.isNotEmpty()){
            mainBinding?.getRecipePlanTv!!.visibility = View.GONE
            mainBinding?.hasPlanLl!!.visibility = View.VISIBLE
        }else{
            mainBinding?.hasPlanLl!!.visibility = View.GONE
            mainBinding?.getRecipePlanTv!!.visibility = View.VISIBLE
        }

        mainBinding?.getRecipePlanTv?.setOnClickListener {
            QuestionnaireActivity.toActivity(context as Activity?)
            activity?.finish()
        }
        mainBinding?.restartRecipePlanTv?.setOnClickListener {
            QuestionnaireActivity.toActivity(context as Activity?)
            activity?.finish()
        }
        mainBinding?.seeRecipePlanTv?.setOnClickListener {
            val mBundle = Bundle();
            // Both flags are sent as false, so the target fragment gets explicit values on this
            // route.
            mBundle.putBoolean("IS_SHOW_SYNC_PAGE",false);
            mBundle.putBoolean("IS_FROM_QUESTIONNAIRE",false)
            nav().navigate(R.id.action_vip_msg_fragmnt_to_vip_main_fragmnt, mBundle)
        }
    }

}
