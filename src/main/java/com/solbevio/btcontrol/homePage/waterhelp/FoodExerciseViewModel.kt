/*
 * Holds the state of the food and exercise page: LiveData flags that show or hide parts of the
 * page, the selected plan, and today's calorie figure. The flags change only when upDataUi runs,
 * and it decides them only from whether recipesUseSaveBean holds a value. toUpdateData sets
 * recipeHort from plan details that the caller has already fetched. Each fetch method wraps one
 * repository call in a flow and turns it into LiveData, so the request runs once the caller
 * observes the result, and a failure arrives as null.
 */
package com.solbevio.btcontrol.homePage.waterhelp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.solbevio.btcontrol.recipes.DataEngin
import com.solbevio.btcontrol.recipes.bean.DataResult
import com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean
import com.solbevio.btcontrol.recipes.bean.RecipesDays
import com.solbevio.btcontrol.recipes.bean.RecipesMsgBean
import com.solbevio.btcontrol.recipes.bean.RecipesUseSaveBean
import com.solbevio.btcontrol.recipes.respository.RecipesRespository
import com.solbevio.btcontrol.recipes.ui.main.BaseViewModel
import com.solbevio.btcontrol.recipes.ui.main.RecipesMainViewModel
import com.solbevio.code.code.net.HttpErrorDeal
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.model.ExerciseDietEntity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class FoodExerciseViewModel : BaseViewModel() {
    /**
     * Declared nullable but always created here. upDataUi looks only at whether its value is null.
     */
    @JvmField
    val recipesUseSaveBean: MutableLiveData<RecipesUseSaveBean>? = MutableLiveData<RecipesUseSaveBean>()
    val timeTaskIsShow = MutableLiveData<Boolean>()
    val typeNameIsShow = MutableLiveData<Boolean>()
    val normalIsShow = MutableLiveData<Boolean>()
    val diteIsAllSync = MutableLiveData<Boolean>()
    var recipesAllItemBean: RecipesAllItemBean? = null  //当前配方详细信息
    var recipesMsgBeans: List<RecipesMsgBean>? = null  //计划详细数据
    /**
     * Stays 0.0f until toUpdateData finds a calorie value for today. A lookup that finds nothing
     * leaves the earlier value in place.
     */
    var recipeHort: Float = 0.0f

    /**
     * These defaults match the no-plan branch of upDataUi, so the page shows the add entry until a
     * plan is set and upDataUi runs.
     */
    init {
        typeNameIsShow.value = true
        normalIsShow.value = false
        timeTaskIsShow.value = true
        diteIsAllSync.value = true
    }


    /**
     * 切换器
     */
    public fun upDataUi() {

        // Only a null value counts as no plan. Any set bean, whatever its contents, flips both
        // flags.
        if (recipesUseSaveBean?.value == null) {
            //代表没有选账号选计划
            typeNameIsShow.value = true
            normalIsShow.value = false
        } else {
            val type: Int? = recipesUseSaveBean?.value?.type
            typeNameIsShow.value = false //针对有选类型的 不显示添加
            normalIsShow.value = true

        }

    }

    /**
     * 按当前日期的周数计算当天计划的卡路里
     * @param recipesMsgBeans 接口获取到的菜谱所有信息
     * @param curHort 要摄入的卡路里数据
     * @param recipesTime 计划对象
     */
    public fun toUpdateData(
        onCheckDaysListner: RecipesMainViewModel.OnCheckDaysListner?,
        recipesMsgBeans: List<RecipesMsgBean>?,
        curHort: Float,
        recipesTime: RecipesUseSaveBean?,
        recipesAllItemBean: RecipesAllItemBean,
        currEntity: ExerciseDietEntity?
    ) {
        var dataEngin = DataEngin()
        this.recipesAllItemBean = recipesAllItemBean
        var curDate = TimeUtil.getCurDate()
        // Today's week value is the only input computed here. The other arguments come straight
        // from the caller.
        val week = TimeUtil.getWeek(curDate)
        val curWeekInWeeksFoodList: DataResult? =
            dataEngin.getCurWeekInWeeksFoodList(
                recipesMsgBeans,
                curHort,
                recipesTime,
                recipesAllItemBean,
                week
            )
        val recipesDay: RecipesDays? = curWeekInWeeksFoodList?.recipesDay
        // A null anywhere along result, day or message skips the update. For example, a null
        // recipesDay on a first call keeps recipeHort at 0.0f.
        if (recipesDay != null) {
            val recipesMsg = recipesDay.recipesMsg
            if (recipesMsg != null) {
                recipeHort = recipesMsg.calory
            }
        }

    }

    fun getCurUseRecipes(): LiveData<RecipesUseSaveBean?> {
        // Each call builds a new cold flow and LiveData, so the request runs when that LiveData is
        // observed, and again for every call. Observe the returned object instead of calling this
        // repeatedly.
        return flow<RecipesUseSaveBean?> {
            val recipesRespository: RecipesRespository = RecipesRespository()
            var response: RecipesUseSaveBean? = recipesRespository.getCurUseRecipes()
            emit(response)
        }.catch { it: Throwable ->
            if (it is Exception) {
                HttpErrorDeal.dealHttpError(it)
            }
            emit(null)
        }.asLiveData()
    }

    /**
     * 根据用户当前使用的菜谱计划获取计划详情
     */

    public fun getCurUseRecipesDetail(
        id: Long?
    ): LiveData<RecipesAllItemBean?>? {
        // Same pattern as getCurUseRecipes. The id is passed on as given, null included.
        return flow<RecipesAllItemBean?> {
            val recipesRespository: RecipesRespository = RecipesRespository()
            var response: RecipesAllItemBean? = recipesRespository.getCurUseRecipesDetail(
                id
            )
            emit(response)
        }.catch { it: Throwable ->
            if (it is Exception) {
                HttpErrorDeal.dealHttpError(it)
            }
            emit(null)
        }.asLiveData()
    }

    /**
     * 根据用户当前使用的菜谱计划计划内容
     */
    fun getCurUseRecipesDetailFoodMsg(id: Long?): LiveData<List<RecipesMsgBean>?>? {
        return flow<List<RecipesMsgBean>?> {
            val recipesRespository: RecipesRespository = RecipesRespository()
            var response = recipesRespository.getRecipesMsg(id)
            emit(response)
        }.catch { it: Throwable ->
            if (it is Exception) {
                HttpErrorDeal.dealHttpError(it)
            }
            emit(null)
        }.asLiveData()
    }

    /**
     * 选择菜谱
     */
    fun toUseRecipes(recipesUseSaveBean: RecipesUseSaveBean): LiveData<RecipesUseSaveBean?> {
        // Saves the chosen plan and emits the repository's answer, or null on failure. This does
        // not update recipesUseSaveBean, so the caller must set it and call upDataUi for the page
        // flags to change.
        return flow<RecipesUseSaveBean?> {
            val recipesRespository: RecipesRespository = RecipesRespository()
            var response = recipesRespository.saveUseRecipesModle(recipesUseSaveBean)
            emit(response)
        }.catch { it: Throwable ->
            if (it is java.lang.Exception) {
                HttpErrorDeal.dealHttpError(it)
            }
            emit(null)
        }.asLiveData()
    }
}
