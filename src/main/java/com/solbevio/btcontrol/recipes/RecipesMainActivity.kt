/*
 * Hosts the recipes screens in one activity, opened through two companion launchers: a regular
 * entry and a VIP meal plan entry. Each launcher starts the activity only when the account is in
 * the main role, and otherwise shows a toast instead. onCreate reads the intent extras back into
 * public fields, marks recipes as read and clears the locally stored recipe list. The extra keys
 * in the launchers and in onCreate must match exactly, because a mismatched key silently gives
 * null or false.
 */
package com.solbevio.btcontrol.recipes

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean
import com.solbevio.btcontrol.recipes.bean.RecipesUseSaveBean
import com.solbevio.btcontrol.recipes.bean.VipRecipesGenerateBean
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.util.BarUtils
import com.solbevio.code.code.util.StatusBarUtil2
import com.solbevio.code.code.util.ToastUtil
import com.solbevio.code.model.ExerciseDietEntity
import com.solbevio.code.view.activity.NewSimpleActivity

class RecipesMainActivity : NewSimpleActivity() {
    /**
     * Every field below is filled from intent extras in onCreate and stays null or false when its
     * extra is absent.
     */
    var recipesAllItemBean: RecipesAllItemBean? = null
    var recipesUseSaveBean: RecipesUseSaveBean? = null
    var isShowSyncPage: Boolean = false
    var currEntity: ExerciseDietEntity? = null
    var isToTimeTask: Boolean = false
    /**
     * Only the VIP launcher sets this extra, and it always sets it to true.
     */
    var isToVipMealTask: Boolean = false
    var isFromQuestionnaire: Boolean = false
    var vipRecipesGenerateBean: VipRecipesGenerateBean? = null
    var isFromMainPageToVip: Boolean = false



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil2.StatusBarLightMode(this)
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        if (supportActionBar != null) supportActionBar!!.hide()
        setContentView(R.layout.recipes_main_activity)
        // A missing key gives null here. The VIP launcher sends neither ITEM_BEAN nor TIME_BEAN,
        // and the regular launcher sends no VIP_BEAN.
        recipesAllItemBean = intent.getParcelableExtra("ITEM_BEAN")
        recipesUseSaveBean = intent.getParcelableExtra("TIME_BEAN")
        isShowSyncPage = intent.getBooleanExtra("IS_SHOW_SYNC_PAGE", false)
        currEntity = intent.getParcelableExtra("IS_FOOD_MAIN_PAGE_DATA")
        isToTimeTask = intent.getBooleanExtra("IS_TO_TIME_TASK_PAGE", false)
        isToVipMealTask = intent.getBooleanExtra("IS_TO_VIP_MEAL_PAGE", false)
        isFromQuestionnaire = intent.getBooleanExtra("IS_FROM_QUESTIONNAIRE", false)/*身体问卷跳入页*/
        vipRecipesGenerateBean = intent.getParcelableExtra("VIP_BEAN")
        isFromMainPageToVip = intent.getBooleanExtra("IS_FROM_MAIN_PAGE", false)/*判断是否是食物主页点击入口*/

        // 标记菜谱已读
        Account.getInstance(this).recipesReadIsClick = true
        // The stored list is cleared on every onCreate, which includes an activity recreated after
        // a configuration change.
        Account.getInstance(applicationContext).localRecipesList = null
    }

    companion object {
        // 非VIP入口
        fun toRecipesMainActivity(
            context: Context,
            recipesUseSaveBean: RecipesUseSaveBean?,
            recipesAllItemBean: RecipesAllItemBean?,
            isShowSyncPage: Boolean,
            currEntity: ExerciseDietEntity?,
            isToTimeTask: Boolean
        ) {
            // The VIP flag is not put on this intent, so onCreate reads IS_TO_VIP_MEAL_PAGE as
            // false for this entry.
            if (Account.getInstance(context).isMainRole()) {
                val intent = Intent(context, RecipesMainActivity::class.java)
                intent.putExtra("ITEM_BEAN", recipesAllItemBean)
                intent.putExtra("TIME_BEAN", recipesUseSaveBean)
                intent.putExtra("IS_SHOW_SYNC_PAGE", isShowSyncPage)
                intent.putExtra("IS_FOOD_MAIN_PAGE_DATA", currEntity)
                intent.putExtra("IS_TO_TIME_TASK_PAGE", isToTimeTask)
                context.startActivity(intent)
            } else {
                ToastUtil.shortShow(MyApplication.getContexts().getString(R.string.modle_by_account))
            }
        }

        // VIP计划领取饮食入口
        fun toVipRecipesMainActivity(
            context: Context,
            isFromQuestionnaire: Boolean,
            isShowSyncPage: Boolean,
            isFromMainFood: Boolean,
            currEntity: ExerciseDietEntity?,
            vipRecipesGenerateBean: VipRecipesGenerateBean?
        ) {
            // isFromMainFood is stored under IS_FROM_MAIN_PAGE and read back as
            // isFromMainPageToVip. IS_TO_TIME_TASK_PAGE is not sent on this path, so it reads as
            // false.
            if (Account.getInstance(context).isMainRole()) {
                val intent = Intent(context, RecipesMainActivity::class.java)
                intent.putExtra("IS_SHOW_SYNC_PAGE", isShowSyncPage)
                intent.putExtra("IS_TO_VIP_MEAL_PAGE", true)
                intent.putExtra("IS_FROM_QUESTIONNAIRE", isFromQuestionnaire)
                intent.putExtra("IS_FROM_MAIN_PAGE", isFromMainFood)
                intent.putExtra("IS_FOOD_MAIN_PAGE_DATA", currEntity)
                intent.putExtra("VIP_BEAN", vipRecipesGenerateBean)
                context.startActivity(intent)
            } else {
                ToastUtil.shortShow(MyApplication.getContexts().getString(R.string.modle_by_account))
            }
        }
    }
}
