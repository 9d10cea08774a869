/*
 * Backs a VIP recipe plan screen: it turns the stored recipe list and the plan in use into
 * LiveData for the selected day, its food lists, nutrition summary, sync flags and a "day N" tip.
 * Callers must set recipesMsgBeans and recipesTime before calling toUpdateData, which loads the
 * current week and then runs toSelectedChange and daySelect. toSelectedChange re-derives food
 * types and nutrition through DataEngin and counts unadded foods into syncNum, which drives the
 * two sync flags. Generating, saving and local loading return LiveData backed by cold flows, where
 * exceptions go to HttpErrorDeal and null is emitted.
 */
package com.solbevio.btcontrol.recipes.ui.main

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.recipes.DataEngin
import com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean
import com.solbevio.btcontrol.recipes.bean.RecipesDays
import com.solbevio.btcontrol.recipes.bean.RecipesFoods
import com.solbevio.btcontrol.recipes.bean.RecipesMsgBean
import com.solbevio.btcontrol.recipes.bean.RecipesUseSaveBean
import com.solbevio.btcontrol.recipes.bean.VipRecipesGenerateBean
import com.solbevio.btcontrol.recipes.respository.RecipesRespository
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.net.HttpErrorDeal
import com.solbevio.code.code.util.TimeUtil
import java.util.Date
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class VipRecipesMainViewModel(val context: Context) : BaseViewModel() {

    /**
     * The plan in use; its beginTime feeds daySelect and it is passed to DataEngin.getCurHort.
     */
    var recipesTime: RecipesUseSaveBean? = null
    @JvmField
    val recipesAllItemBean = MutableLiveData<RecipesAllItemBean>()
    var isShowSync = false
    var isFromFoodMainPage = false
    var isFromQuestion = false
    private var onCheckDaysListner: OnCheckDaysListner? = null
    val planHotMsg = MutableLiveData<String>()
    /**
     * Must be non-null before toUpdateData or getTodayRecipeSync, because both apply !! to its
     * size.
     */
    var recipesMsgBeans: MutableList<RecipesMsgBean>? = null
    val recipesDay = MutableLiveData<RecipesDays>()

    var curHort: Float = 0f
    private var fastDay: String? = null

    fun toUpdateData(onCheckDaysListner: OnCheckDaysListner?) {
        this.onCheckDaysListner = onCheckDaysListner
        val curDate = TimeUtil.getCurDate()
        var curWeek = TimeUtil.getWeek(curDate)
        val dataEngin = DataEngin()

        // An empty list leaves every LiveData unchanged; a null list throws.
        if (recipesMsgBeans?.size!! > 0) {
            // This local value is passed on; the curHort field is not written here.
            val curHort = DataEngin().getCurHort(recipesTime)
            val vipDataResult = dataEngin.getVipCurWeekInWeeksFoodList(
                    recipesMsgBeans,
                    curHort,
                    recipesTime,
                    recipesAllItemBean?.value,
                    curWeek
            )
            daysDatas.value = vipDataResult?.curParentTime
            recipesDay.value = vipDataResult?.recipesDay
            baseRecipesDay = vipDataResult?.recipesDay
            fastDay = vipDataResult?.fastDay
            // With isFrist true, toSelectedChange leaves daysDatas alone and skips daySelect, so
            // daySelect is called explicitly on the next line.
            toSelectedChange(recipesDay.value, true)
            daySelect(curWeek)
        }
    }


    /**
     * 选中日期变换，处理当前日期的状态和食物信息
     */
    fun toSelectedChange(recipesDay: RecipesDays?, isFrist: Boolean) {
        this.recipesDay.value = recipesDay
        var dataEngin = DataEngin()
        var vipDataResult = dataEngin.toSelectedVipChange(recipesDay, isFrist, currEntity, recipesAllItemBean?.value, onCheckDaysListner, daysDatas.value, fastDay)

        foodAndSportTypesData.value = vipDataResult?.foodTypes
        foodTypesData.value = vipDataResult?.foodOnlyTypes
        nurBean.value = vipDataResult?.curNurBean
        // Only a later user selection replaces the day strip and recomputes the tip from the
        // result's week.
        if (!isFrist) {
            daysDatas.value = vipDataResult?.curParentTime
            vipDataResult?.curWeek?.let { daySelect(it) }
        }

        // Recounted from zero on each selection, e.g. one type with 3 unadded foods and another
        // with 1 gives syncNum 4.
        this.syncNum = 0
        foodTypesData.value?.forEach {
            it.foodList?.forEach {
                if (!it.isAdded) {
                    this.syncNum += 1
                }
            }
        }
        val nowTiem = TimeUtil.getCurDate()
        // A non-empty local VIP meal or arriving from the question flow sets both flags true.
        // Otherwise, only the current date changes them: unadded foods give NoAllSync false and
        // AllSync true, none give NoAllSync true and AllSync false. Every other date sets both
        // true.
        if (Account.getInstance(context).getLocalVipMeal().length > 0 || isFromQuestion) {
            diteIsNoAllSync.value = true
            diteIsAllSync.value = true
        } else if (syncNum > 0) {
            if (nowTiem == recipesDay?.curTime) {
                diteIsNoAllSync.value = false
                diteIsAllSync.value = true
            } else {
                diteIsNoAllSync.value = true
                diteIsAllSync.value = true
            }
        } else {
            if (nowTiem == recipesDay?.curTime) {
                diteIsNoAllSync.value = true
                diteIsAllSync.value = false
            } else {
                diteIsNoAllSync.value = true
                diteIsAllSync.value = true
            }
        }
    }

    var syncNum = 0
    val diteIsNoAllSync = MutableLiveData<Boolean>()
    val diteIsAllSync = MutableLiveData<Boolean>()

    /**
     * Both flags start true, matching the state for a date other than today.
     */
    init {
        diteIsNoAllSync.value = true
        diteIsAllSync.value = true
    }

    val nurBean = MutableLiveData<NurBean>()

    /**
     * Holds grams of the three macronutrients plus their percentage and display strings.
     */
    data class NurBean(
            var carbohydrate: Double,
            var protein: Double,
            var fat: Double,
            var carbohydratePer: String?,
            var proteinPer: String?,
            var fatPer: String?,
            var carbohydrateStr: String?,
            var proteinStr: String?,
            var fatStr: String?
    )


    /**
     * 根据食谱开始日期计算今天是第几天，生成提示文字
     */
    fun daySelect(curWeek: Int) {
        // The day number runs from beginTime, parsed as yyyy-MM-dd, to the current moment, using
        // TimeUtil.getGapDaysInclude.
        val beginTime = recipesTime?.beginTime
        var beginTimeLong = TimeUtil.getTimestamp(beginTime, "yyyy-MM-dd")
        val curTime = Date()
        var allDay = TimeUtil.getGapDaysInclude(Date(beginTimeLong), curTime)
        // The tip is the food_main_tips1 resource, a dot, then " 第" + N + "天".
        planHotMsg.value = context.getString(R.string.food_main_tips1) + "·" + " 第" + allDay.toInt() + "天"
    }

    /*
     * 生成VIP 食谱
     * */
    fun toGenerateRecipes(vipRecipesGenerateBean: VipRecipesGenerateBean?): LiveData<MutableList<RecipesMsgBean>?> {
        // The flow is cold: the repository is called only once the LiveData gets an active
        // observer. A null bean emits null without a request.
        return flow {
            var data: MutableList<RecipesMsgBean>? = null
            vipRecipesGenerateBean?.let {
                data = RecipesRespository().generateVipRecipesMsg(vipRecipesGenerateBean)?.toMutableList()
            }
            emit(data)
        }.catch {
            // Throwables that are not Exceptions are not passed to HttpErrorDeal, but null is
            // still emitted.
            if (it is Exception) {
                HttpErrorDeal.dealHttpError(it)
            }
            emit(null)
        }.asLiveData()
    }

    /*
     * 保存某个食谱，设置为使用中的食谱
     * */
    fun toUseRecipes(recipesUseSaveBean: RecipesUseSaveBean?): LiveData<RecipesUseSaveBean?> {
        return flow {
            // The bean is passed to the repository even when it is null.
            var data: RecipesUseSaveBean? = RecipesRespository().saveUseRecipesModle(recipesUseSaveBean)
            emit(data)
        }.catch {
            if (it is Exception) {
                HttpErrorDeal.dealHttpError(it)
            }
            emit(null)
        }.asLiveData()
    }

    /*
     * 缓存的本地食谱
     * */
    fun getLocalData(): LiveData<MutableList<RecipesMsgBean>?> {
        // Read on the caller's thread before the flow starts, so a later change to
        // recipesAllItemBean does not affect this load.
        val bean = recipesAllItemBean.value
        return flow {
            val hort = DataEngin().getCurHort(recipesTime)
            val curHort = hort.toInt()
            // A role sex of "男" selects 1 for DataEngin.getLocalData, and any other value selects
            // 0.
            val isMan = Account.getInstance(context).roleInfo.sex == "男"
            emit(DataEngin().getLocalData(bean?.id, curHort, if (isMan) 1 else 0)?.toMutableList())
        }.catch {
            if (it is Exception) {
                HttpErrorDeal.dealHttpError(it)
            }
            emit(null)
        }.asLiveData()
    }


    /**
     * 从已选数据中生成同步饮食列表
     */
    fun getTodayRecipeSync(recipeBeans: MutableList<RecipesMsgBean>?, usedBean: RecipesUseSaveBean?): MutableList<RecipesFoods>? {
        // Repeats the current-week lookup from toUpdateData for a given plan, but passes null for
        // the item bean and listener and writes no LiveData.
        var curWeek = TimeUtil.getWeek(TimeUtil.getCurDate())
        var dataEngin = DataEngin()
        if (recipeBeans?.size!! > 0) {
            var vipDataResult = dataEngin.getVipCurWeekInWeeksFoodList(recipeBeans, DataEngin().getCurHort(usedBean), usedBean, null, curWeek)

            val toSelectedVipChange = dataEngin.toSelectedVipChange(vipDataResult?.recipesDay, true, currEntity, null
                    , null, vipDataResult?.curParentTime, vipDataResult?.fastDay)
            // Returns the food list for the resolved day, or null when DataEngin yields nothing.
            return toSelectedVipChange?.foodOnlyTypes?.toMutableList()
        }
        return null
    }


    /**
     * The instance stored by toUpdateData is passed to DataEngin.toSelectedVipChange on each
     * selection.
     */
    interface OnCheckDaysListner {
        fun OnCheckDay(nurBean: NurBean)
    }


}
