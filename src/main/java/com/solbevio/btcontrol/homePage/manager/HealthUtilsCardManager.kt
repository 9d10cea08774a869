/*
 * Builds and reuses the home page's health-tools card in one of two layouts, a grid or a
 * horizontal row, and sends taps on its four slots to feature screens. getLayout either returns a
 * cached view after detaching it from its old parent, or inflates a new one off the main thread.
 * Both paths run updateCardInfo before the callback receives the view. updateCardInfo fills four
 * slots from the first four entries of FunctionUtils.getMainPagerFunctions() and wires each tap to
 * funchtionClick plus a LiveDataBus post. funchtionClick picks a destination by comparing the
 * item's name with localized string resources.
 */
package com.solbevio.btcontrol.homePage.manager

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.asynclayoutinflater.view.AsyncLayoutInflater

import com.solbevio.btcontrol.account.role.NewFamilyActivity
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.MainHealthUtilsCardLayout1Binding
import com.solbevio.btcontrol.app.databinding.MainHealthUtilsCardLayoutBinding
import com.solbevio.btcontrol.baby.activity.BabyStartActivity
import com.solbevio.btcontrol.bluettooth.MyDeviceActivity
import com.solbevio.btcontrol.bodyCircumference.activity.BodyCircumferenceMainActivity
import com.solbevio.btcontrol.exercise_plan.plan_state.PalnStateActivity
import com.solbevio.btcontrol.feedback.FAQActivity
import com.solbevio.btcontrol.healthy.activity.HealthMainMsgActivity
import com.solbevio.btcontrol.homePage.healthtest.HealthTestListActivity
import com.solbevio.btcontrol.homePage.temperature.TempMainActivity
import com.solbevio.btcontrol.mc.activity.McMainActivity
import com.solbevio.btcontrol.mine.setting.NcActivity
import com.solbevio.btcontrol.recipes.RecipesMainActivity
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic
import com.solbevio.btcontrol.utils.FunctionUtils
import com.solbevio.btcontrol.watermanger.activity.WaterMangerMainActivity
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.db.WeightDataDB
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.MobClicKUtils
import com.solbevio.code.code.util.NetworkHintUtil
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.model.ExerciseDietEntity
import com.solbevio.code.model.FunctionItem
import com.solbevio.code.model.UserEntity
import com.solbevio.community.newCommunity.activity.LoveFListActivity
import com.solbevio.community.newCommunity.activity.WeimobActivity
import com.solbevio.community.recipe.activity.CollectionActivity
import com.solbevio.community.recipe.activity.NewSqHomePageActivity
import com.solbevio.mutual.activity.MuStartActivity

class HealthUtilsCardManager {

    /**
     * Cached view and binding for the horizontal layout. Both are set in the inflate callback, and
     * reuse needs both to be non-null.
     */
    private var horizontalView:View? = null
    private var horizontalViewBinding: MainHealthUtilsCardLayoutBinding? = null
    /**
     * Cached view and binding for the grid layout, kept under the same rule as the horizontal
     * pair.
     */
    private var gridView:View? = null
    private var gridViewBinding: MainHealthUtilsCardLayout1Binding? = null


    /**
     * When isGild is true the grid layout is used, otherwise the horizontal one. On the reuse path
     * the callback runs before this method returns. On the inflate path it runs later, from the
     * inflater's completion callback. Callers must not assume the view exists when this call
     * returns.
     */
    fun getLayout(context: Activity,isGild:Boolean,callback: MainPageCardViewAsyncInflateCallback){
        if(isGild){
            if(gridView != null && gridViewBinding != null) {
                // A cached view is reused only while it is still attached to a ViewGroup. It is
                // removed from that parent so the caller can add it elsewhere without the
                // one-parent error. A cached view that has no parent falls through, and a fresh
                // inflate replaces the cache.
                if(gridView!!.parent is ViewGroup){
                    (gridView!!.parent as ViewGroup).removeView(gridView)
                    // Rebinding on reuse refreshes all four slots from the current function list
                    // instead of showing the entries from the earlier bind.
                    updateCardInfo(context,gridViewBinding!!)
                    callback.onViewInflated(gridView)
                    return
                }
            }
            // The view is inflated with a null root, so it has no parent and the callback can
            // attach it anywhere. AsyncLayoutInflater delivers the result on the main thread.
            AsyncLayoutInflater(context).inflate(
                R.layout.main_health_utils_card_layout1, null
            ) { view, _, _ ->
                gridViewBinding = MainHealthUtilsCardLayout1Binding.bind(view)
                // The slots are filled before the view is cached or handed to the callback, so the
                // caller always receives a populated view.
                updateCardInfo(context, gridViewBinding!!)
                gridView = gridViewBinding!!.root
                callback.onViewInflated(gridView)
            }
        }else{
            // Same reuse rule as the grid branch, and the view is likewise detached from its
            // current parent.
            if(horizontalView != null && horizontalViewBinding != null) {
                if (horizontalView!!.parent is ViewGroup) {
                    (horizontalView!!.parent as ViewGroup).removeView(horizontalView)
                    updateCardInfo(context,horizontalViewBinding!!)
                    callback.onViewInflated(horizontalView)
                    return
                }
            }
            AsyncLayoutInflater(context).inflate(
                R.layout.main_health_utils_card_layout, null
            ) { view, _, _ ->
                horizontalViewBinding = MainHealthUtilsCardLayoutBinding.bind(view)
                updateCardInfo(context,horizontalViewBinding!!)
                // The view is cached only once inflation completes. A second getLayout call made
                // before then finds no cache and starts another inflate.
                horizontalView = horizontalViewBinding?.root
                callback.onViewInflated(horizontalView)
            }
        }
    }

    /**
     * Fills the grid layout's four slots. The function list must hold at least four items, or the
     * indexing below throws IndexOutOfBoundsException. Entries after the fourth are ignored. This
     * runs on every getLayout, and setOnClickListener replaces the earlier listener rather than
     * adding another.
     */
    fun updateCardInfo(context: Activity,parentBing:MainHealthUtilsCardLayout1Binding){
        //健康小点
        val healthUtilsList: List<FunctionItem> = FunctionUtils.getMainPagerFunctions()
        val itemIconIv1 = parentBing.itemIconIv1
        val itemIconIv2 = parentBing.itemIconIv2
        val itemIconIv3 = parentBing.itemIconIv3
        val itemIconIv4 = parentBing.itemIconIv4
        val itemNameTv1 = parentBing.itemNameTv1
        val itemNameTv2 = parentBing.itemNameTv2
        val itemNameTv3 = parentBing.itemNameTv3
        val itemNameTv4 = parentBing.itemNameTv4
        val itemLl1 = parentBing.itemLl1
        val itemLl2 = parentBing.itemLl2
        val itemLl3 = parentBing.itemLl3
        val itemLl4 = parentBing.itemLl4
        // Slot n shows list index n-1, so slot 1 gets index 0. The icon and label are looked up by
        // the item's id, while the tap handler matches on its name.
        val item1 = healthUtilsList[0]
        val item2 = healthUtilsList[1]
        val item3 = healthUtilsList[2]
        val item4 = healthUtilsList[3]
        val shuiTicon = FunctionUtils.getHealthUtilsIcon(item1.id)
        val shuiTText = FunctionUtils.getHealthUtilsString(
            context, item1.id
        )
        itemIconIv1.setImageResource(shuiTicon)
        itemNameTv1.text = shuiTText

        val yaoTicon = FunctionUtils.getHealthUtilsIcon(item2.id)
        val yaoTText = FunctionUtils.getHealthUtilsString(
            context, item2.id
        )
        itemIconIv2.setImageResource(yaoTicon)
        itemNameTv2.text = yaoTText

        val healthicon = FunctionUtils.getHealthUtilsIcon(item3.id)
        val healthText = FunctionUtils.getHealthUtilsString(
            context, item3.id
        )
        itemIconIv3.setImageResource(healthicon)
        itemNameTv3.text = healthText

        val testicon = FunctionUtils.getHealthUtilsIcon(item4.id)
        val testText = FunctionUtils.getHealthUtilsString(
            context, item4.id
        )
        itemIconIv4.setImageResource(testicon)
        itemNameTv4.text = testText

        // Navigation runs first, then the tapped FunctionItem is set on the shared channel so
        // observers learn of the click. Setting value directly must happen on the main thread,
        // which is where click listeners run.
        itemLl1.setOnClickListener {
            funchtionClick(context,item1.name)
            //发送功能点击事件
            LiveDataBus.get().with("FROM_POST_TO_EVENT_ACTION").value = item1
        }
        itemLl2.setOnClickListener {
            funchtionClick(context,item2.name)
            //发送功能点击事件
            LiveDataBus.get().with("FROM_POST_TO_EVENT_ACTION").value = item2
        }
        itemLl3.setOnClickListener {
            funchtionClick(context,item3.name)
            //发送功能点击事件
            LiveDataBus.get().with("FROM_POST_TO_EVENT_ACTION").value = item3
        }
        itemLl4.setOnClickListener {
            funchtionClick(context,item4.name)
            //发送功能点击事件
            LiveDataBus.get().with("FROM_POST_TO_EVENT_ACTION").value = item4
        }
    }


    /**
     * Same slot filling and tap wiring as the grid overload, but for the horizontal binding type.
     * The overload is chosen at compile time by binding class, so any change to slot handling has
     * to be made in both.
     */
    fun updateCardInfo(context: Activity,parentBing:MainHealthUtilsCardLayoutBinding){
        //健康小点
        val healthUtilsList: List<FunctionItem> = FunctionUtils.getMainPagerFunctions()
        val itemIconIv1 = parentBing.itemIconIv1
        val itemIconIv2 = parentBing.itemIconIv2
        val itemIconIv3 = parentBing.itemIconIv3
        val itemIconIv4 = parentBing.itemIconIv4
        val itemNameTv1 = parentBing.itemNameTv1
        val itemNameTv2 = parentBing.itemNameTv2
        val itemNameTv3 = parentBing.itemNameTv3
        val itemNameTv4 = parentBing.itemNameTv4
        val itemLl1 = parentBing.itemLl1
        val itemLl2 = parentBing.itemLl2
        val itemLl3 = parentBing.itemLl3
        val itemLl4 = parentBing.itemLl4
        val item1 = healthUtilsList[0]
        val item2 = healthUtilsList[1]
        val item3 = healthUtilsList[2]
        val item4 = healthUtilsList[3]
        val shuiTicon = FunctionUtils.getHealthUtilsIcon(item1.id)
        val shuiTText = FunctionUtils.getHealthUtilsString(
            context, item1.id
        )
        itemIconIv1.setImageResource(shuiTicon)
        itemNameTv1.text = shuiTText

        val yaoTicon = FunctionUtils.getHealthUtilsIcon(item2.id)
        val yaoTText = FunctionUtils.getHealthUtilsString(
            context, item2.id
        )
        itemIconIv2.setImageResource(yaoTicon)
        itemNameTv2.text = yaoTText

        val healthicon = FunctionUtils.getHealthUtilsIcon(item3.id)
        val healthText = FunctionUtils.getHealthUtilsString(
            context, item3.id
        )
        itemIconIv3.setImageResource(healthicon)
        itemNameTv3.text = healthText

        val testicon = FunctionUtils.getHealthUtilsIcon(item4.id)
        val testText = FunctionUtils.getHealthUtilsString(
            context, item4.id
        )
        itemIconIv4.setImageResource(testicon)
        itemNameTv4.text = testText

        itemLl1.setOnClickListener {
            funchtionClick(context,item1.name)
            //发送功能点击事件
            LiveDataBus.get().with("FROM_POST_TO_EVENT_ACTION").value = item1
        }
        itemLl2.setOnClickListener {
            funchtionClick(context,item2.name)
            //发送功能点击事件
            LiveDataBus.get().with("FROM_POST_TO_EVENT_ACTION").value = item2
        }
        itemLl3.setOnClickListener {
            funchtionClick(context,item3.name)
            //发送功能点击事件
            LiveDataBus.get().with("FROM_POST_TO_EVENT_ACTION").value = item3
        }
        itemLl4.setOnClickListener {
            funchtionClick(context,item4.name)
            //发送功能点击事件
            LiveDataBus.get().with("FROM_POST_TO_EVENT_ACTION").value = item4
        }
    }

    /**
     * Compares typeName with localized string resources in order; the first match wins, and a name
     * that matches nothing does nothing. Because names are compared rather than ids, an item's
     * name must equal the resource text in the current locale. Most branches record an analytics
     * event and a log line before starting their screen.
     */
    fun funchtionClick(activity: Activity,typeName:String) {
        if (typeName == activity.getString(R.string.mimes_my_homepage)) {
            //我的主页
            MobClicKUtils.calEvent(activity, "MINE_MY_PUNCH_EVENT")
            LogUtil.i("===Event", "我的主页")
            // Opens the home page for the main role's account id, whichever role is currently
            // selected.
            NewSqHomePageActivity.startHomePageActivity(
                activity,
                UserEntity.cover(
                    Account.getInstance(activity).mainRoleInfo
                ).account_id
            )
        } else if (typeName == activity.getString(R.string.mimes_my_target)) {
            //                减脂计划目标
            MobClicKUtils.calEvent(activity, "MINE_MY_TARGET_EVENT")
            LogUtil.i("===Event", "我的目标")
            // If another role is active, the main role is made current first and the change is
            // announced, so the lookups below read the main role's data. postValue delivers later,
            // so observers may react after the plan screen has already started.
            if (!Account.getInstance(activity).isMainRole) {
                val mainRoleInfo = Account.getInstance(activity).mainRoleInfo
                Account.getInstance(activity).setRoleInfo(mainRoleInfo)
                LiveDataBus.get().with("MAIN_OTHER_PAGE_ROLE_CHANGE").postValue(null)
            }
            val mainRoleInfo = Account.getInstance(activity).roleInfo
            val curPlan = Account.getInstance(activity).curPlan
            // The plan screen opens only when this lookup finds a stored weight record for the
            // role. A null result shows a short toast instead.
            val roleDataWithRoleId = WeightDataDB.getInstance(activity)
                .findLastRoleDataByRoleId(mainRoleInfo)
            if (roleDataWithRoleId != null) {
                PalnStateActivity.toPalnStateActivity(activity, curPlan, false)
            } else {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.main_no_weight_tips),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (typeName == activity.getString(R.string.mimes_my_member_of_family)) {
            //                家庭成员
            MobClicKUtils.calEvent(activity, "MINE_FAMILY_MEMBER_EVENT")
            LogUtil.i("===Event", "家庭成员")
            activity.startActivity(Intent(activity, NewFamilyActivity::class.java))
        } else if (typeName == activity.getString(R.string.lovef)) {
            //                亲情关爱
            MobClicKUtils.calEvent(activity, "AFFECTION_LOVE_CLICK_COUNT")
            LogUtil.i("===Event", "亲情关爱")
            activity.startActivity(Intent(activity, LoveFListActivity::class.java))
        } else if (typeName == activity.getString(R.string.my_shoucang)) {
            //                我的收藏
            MobClicKUtils.calEvent(activity, "MINE_MY_COLLECT")
            LogUtil.i("===Event", "我的收藏")
            activity.startActivity(Intent(Intent(activity, CollectionActivity::class.java)))
        } else if (typeName == activity.getString(R.string.lose_weight_frend)) {
            //互助减肥
            MobClicKUtils.calEvent(activity, "slim_partner_click")
            LogUtil.i("===Event", "互助减肥")
            MuStartActivity.startMuStartActivity(activity)
        } else if (typeName == activity.getString(R.string.settingFeedback)) {
            // This branch starts its screen without recording an analytics event or a log line.
            activity.startActivity(
                Intent(
                    activity,
                    FAQActivity::class.java
                )
            )
        } else if (typeName == activity.getString(R.string.mimes_my_order)) {
            //商城订单
            MobClicKUtils.calEvent(activity, "MINE_STORE_ORDER")
            LogUtil.i("===Event", "商城订单")
            // The order page opens only when the network check passes. This method itself shows
            // nothing when the check fails.
            if (NetworkHintUtil.judgeNetWork(activity)) {
                WeimobActivity.startWeimobActivity(
                    activity, "https://n.weimob.com/saas/payment/weixinpay/mall_orderlist?piid=YOUR_PIID&vid=0&cid=YOUR_CID",
                    activity.getString(R.string.youzan_title)
                )
            }
        } else if (typeName == activity.getString(R.string.mimes_my_nc)) {

            MobClicKUtils.calEvent(activity, "FOOD_COMPARISON_CLICK_COUNT")
            LogUtil.i("===Event", "食物对比")
            NcActivity.startNcActivity(activity, null)
        } else if (typeName == activity.getString(R.string.mimes_my_device)) {
            //我的设备
            MobClicKUtils.calEvent(activity, "MINE_MY_DEVICES")
            LogUtil.i("===Event", "我的设备")
            MyDeviceActivity.startMyDeviceActivity(activity)
        } else if (typeName == activity.getString(R.string.ht_text2)) {
            //                健康测评
            MobClicKUtils.calEvent(activity, "HEALTH_TEST_CLICK_COUNT")
            LogUtil.i("===Event", "健康测评")
            HealthTestListActivity.startHealthTestListActivity(activity)
        } else if (typeName == activity.getString(R.string.water_manger_page_title) || typeName == activity.getString(
                R.string.water_tips
            )
        ) {
            //喝水助手
            MobClicKUtils.calEvent(activity, "DRINKING_CLICK_COUNT")
            LogUtil.i("===Event", "喝水助手")
            WaterMangerMainActivity.toWaterMangerMainActivity(activity)
        } else if (typeName == activity.getString(R.string.temp_text1)) {
            //体温贴
            MobClicKUtils.calEvent(activity, "TEMPERATURE_CLICK_COUNT")
            LogUtil.i("===Event", "体温贴")
            TempMainActivity.startTempMainActivity(activity)
        } else if (typeName == activity.getString(R.string.baby)) {
            MobClicKUtils.calEvent(activity, "BABY_CLICK_COUNT")
            LogUtil.i("===Event", "亲亲宝贝")
            BabyStartActivity.startBabyStartActivity(activity)
        } else if (typeName == activity.getString(R.string.mc)) {
            MobClicKUtils.calEvent(activity, "MINE_MIDICINE")
            LogUtil.i("===Event", "药箱助手")
            McMainActivity.startMcMainActivity(activity)
        } else if (typeName == activity.getString(R.string.funtion_health_healp)) {
            // No analytics event or log line is recorded for this branch or the two after it.
            HealthMainMsgActivity.startHealthMainMsgActivity(activity)
        } else if (typeName == activity.getString(R.string.relief_txt79)) {
            toRecipesMainPage(activity)
        }else if(typeName == activity.getString(R.string.relief_txt88)){
            // Opens the body-circumference screen for the currently selected role, which is read
            // through the application context.
            BodyCircumferenceMainActivity.toActivity(activity, Account.getInstance(activity.applicationContext).roleInfo,0)
        }
    }

    /**
     * Reads today's diet-and-exercise entry through FoodAndSportLogic on the calling thread, then
     * opens the recipes screen with that entry. The screen does not start until the read returns.
     */
    private fun toRecipesMainPage(activity: Activity){
        val logic = FoodAndSportLogic(activity)
        val date = TimeUtil.getCurDate()
        val dietEntity: ExerciseDietEntity =
            logic.getExerciseDietEntityByDate(date, false)
        RecipesMainActivity.toRecipesMainActivity(activity, null, null, false, dietEntity,false)
    }

}
