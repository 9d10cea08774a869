/*
 * Keeps recipe screen state in LiveData and turns the user's food picks into records for saving.
 * syncCurDitEntity loads today's exercise-diet entity into currEntity. Until it runs, currEntity
 * is null, and both other methods pass it on as it is. toSelectedChange has DataEngin rebuild the
 * food-type and day lists for a chosen day and decides whether the check view shows.
 * toSyncSelectFoods then reads foodTypesData to build the records.
 */
package com.solbevio.btcontrol.recipes.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solbevio.btcontrol.recipes.DataEngin
import com.solbevio.btcontrol.recipes.bean.Contact
import com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean
import com.solbevio.btcontrol.recipes.bean.RecipesDays
import com.solbevio.btcontrol.recipes.bean.RecipesFoods
import com.solbevio.btcontrol.recipes.bean.RecipesFoodsAndSport
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic
import com.solbevio.btcontrol.sportandfoot.help.CaloryHelper
import com.solbevio.btcontrol.sportandfoot.help.NutritionLogic
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.model.ExerciseDietEntity
import com.solbevio.code.model.sport.SubmitFoodEntity

open class BaseViewModel : ViewModel() {
    private val TAG = "BaseViewModel"
    var baseRecipesAllItemBean: RecipesAllItemBean? = null
    var currEntity: ExerciseDietEntity? = null
    @JvmField
    val foodTypesData = MutableLiveData<List<RecipesFoods>>()
    val foodAndSportTypesData = MutableLiveData<List<RecipesFoodsAndSport>>()
    val daysDatas = MutableLiveData<List<RecipesDays>>()
    var baseRecipesDay: RecipesDays? = null
    var isShowCheckView = true

    /**
     * 同步取得实体
     */
    fun syncCurDitEntity() {
        val context = MyApplication.getContext()
        val curDat = TimeUtil.getCurDate()
        // The date is read once per call, so currEntity stays on the day it was loaded until this
        // runs again.
        currEntity = FoodAndSportLogic(context).getExerciseDietEntityByDate(curDat, false)
    }

    /**
     * 获取选中状态的数据
     */
    fun toSelectedChange(currRecipesDay: RecipesDays?, baseRecipesAllItemBean: RecipesAllItemBean?) {
        val dataEngin = DataEngin()
        // A null bean sets both LiveData values below to null.
        val bean = dataEngin.toSelectedChange(currRecipesDay, false, currEntity, baseRecipesAllItemBean, null, daysDatas.value, "")
        foodTypesData.value = bean?.foodTypes
        daysDatas.value = bean?.curParentTime

        //获取当前星期几
        val week = TimeUtil.getWeek(TimeUtil.getCurDate())
        // A null day hides the check view, and so does a day whose curWeek differs from today's
        // week value.
        isShowCheckView = (currRecipesDay != null && week == currRecipesDay.curWeek)
    }


    fun toSyncSelectFoods() {
        val context = MyApplication.getContext()
        val roleInfo = Account.getInstance(context).roleInfo
        val currenDay = TimeUtil.getCurDate()
        // Computed once per call and stamped on every record in this batch.
        val solder = CaloryHelper.calculMetabolism(context, roleInfo, currenDay)
        val entities = ArrayList<SubmitFoodEntity>()
        foodTypesData.value?.forEach { item ->
            item?.let {
                val lifes = it.foodList
                // Shared by all foods in this group.
                val foodType = Contact.getUploadFoodTypeStr(it.foodTypeSrc)
                lifes?.let { foodsBeanList ->
                    for (food in foodsBeanList) {
                        // Ticked foods already marked isAdded are skipped, so they are not sent
                        // twice.
                        if (food.isSelect && !food.isAdded) {
                            val entity = SubmitFoodEntity()
                            entity.account_id = roleInfo.account_id
                            entity.role_id = roleInfo.id
                            entity.name = food.foodName
                            // Quantity and calories are copied from the food item as floats, with
                            // no scaling of calories by quantity.
                            entity.quantity = food.foodNum.toFloat()
                            entity.food_id = food.id
                            entity.date = currenDay
                            entity.upload_time = TimeUtil.getCurDateAndTime()
                            entity.calory = food.foodCar.toFloat()
                            entity.ftype = foodType
                            entity.metabolism = solder
                            entity.source = 0
                            entity.unit = food.unit
                            entities.add(entity)
                        }
                    }
                }
            }
        }
        LogUtil.i(TAG, "entities:$entities")
        // Called even when the list is empty, with currEntity as it was last loaded.
        NutritionLogic.creatPutBaseData(context, entities, FoodAndSportLogic(context), currEntity)
    }
}
