/*
 * Loads a recipe plan's saved day messages, works out which day of the current week is selected,
 * and publishes that day's food types, nutrition and a tip line through LiveData. toUpdateData is
 * the central step: it needs recipesMsgBeans set first, stores the listener, and fills the day
 * list and fastDay, which toSelectedChange and daySelect then read. Swapping a food rewrites the
 * shared message beans in place, saves them as JSON on the account, and reruns toUpdateData.
 * Network saves and local reads run as flows turned into LiveData, and they emit null on failure.
 */
package com.solbevio.btcontrol.recipes.ui.main

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.recipes.DataEngin
import com.solbevio.btcontrol.recipes.bean.LocalRecipesMsgBean
import com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean
import com.solbevio.btcontrol.recipes.bean.RecipesDays
import com.solbevio.btcontrol.recipes.bean.RecipesFoodChangeBean
import com.solbevio.btcontrol.recipes.bean.RecipesFoods
import com.solbevio.btcontrol.recipes.bean.RecipesMsgBean
import com.solbevio.btcontrol.recipes.bean.RecipesMsgBeanItemData
import com.solbevio.btcontrol.recipes.bean.RecipesUseSaveBean
import com.solbevio.btcontrol.recipes.respository.RecipesRespository
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.net.HttpErrorDeal
import com.solbevio.code.code.util.TimeUtil
import com.fasterxml.jackson.core.type.TypeReference
import com.google.gson.Gson
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking

/**
 * Keeps a Context to read string resources and the account's role info. Each DataEngin and
 * repository call builds a new instance rather than sharing one.
 */
class RecipesMainViewModel(val context: Context) : BaseViewModel() {

    var isFromFoodMainPage = false
    @JvmField
    val recipesAllItemBean: MutableLiveData<RecipesAllItemBean> = MutableLiveData()
    val planHotMsg: MutableLiveData<String> = MutableLiveData()
    val recipesDay: MutableLiveData<RecipesDays> = MutableLiveData()
    var recipesTime:RecipesUseSaveBean?=null

    var isShowSync = false

    private var onCheckDaysListner: OnCheckDaysListner? = null

    val nurBean: MutableLiveData<NurBean> = MutableLiveData()

    private var fastDay: String? = null

    var selectDayIndex = 0 //选择星期的第一层级
    /**
     * Only one of the two indices is meaningful at a time. toUpdateData sets the other one to -1,
     * and updateDataFromChange writes into a different message bean depending on whether
     * selectDayIndex2 is above -1.
     */
    var selectDayIndex2 = -1 //选择第二层级（断血时）（正常天数时无）


    /**
     * selectFoodId and selectFoodType together pick the single item that updateDataFromChange
     * replaces.
     */
    var selectFoodId: Long = 0 //选择哪个食物id
    var selectFoodType: Int = 0 //选择哪个类型
    /**
     * Must be non-null before toUpdateData or updateDataFromChange runs, since both dereference it
     * with !!.
     */
    var recipesMsgBeans: List<RecipesMsgBean>? = null

    var curHort: Float = 0f

    /**
     * Both flags start true. toSelectedChange turns off at most one of them, and only when the
     * shown day is today.
     */
    val diteIsNoAllSync=MutableLiveData<Boolean>()
    val diteIsAllSync=MutableLiveData<Boolean>()

    init {
        diteIsNoAllSync.value=true
        diteIsAllSync.value=true
    }

    /**
     * Number of items in the shown day's food types whose isAdded is false. It is recounted from
     * zero on every toSelectedChange.
     */
    var syncNum=0

    /**
     * Runs on the calling thread and touches no LiveData. It builds this week's plan for today's
     * weekday, then asks DataEngin for the first-time selection with no listener. recipeBeans must
     * be non-null; an empty list returns null.
     */
    fun getTodayRecipeSync(recipeBeans: List<RecipesMsgBean>?, usedBean: RecipesUseSaveBean?,recipeAllItems: RecipesAllItemBean?): List<RecipesFoods>? {
        val week = TimeUtil.getWeek(TimeUtil.getCurDate())
        var dataEngin=DataEngin()
        var foodTypes:List<RecipesFoods>?=null
        if( recipeBeans!!.isNotEmpty()) {
            val weekFoodList = dataEngin.getCurWeekInWeeksFoodList(
                recipeBeans,
                DataEngin().getCurHort(usedBean),
                usedBean,
                recipeAllItems,
                week
            );
            val nowData = dataEngin.toSelectedChange(weekFoodList?.recipesDay, true,currEntity,recipeAllItems,null,weekFoodList?.curParentTime, weekFoodList?.fastDay)
            foodTypes=nowData?.foodTypes
        }
        return  foodTypes
    }

    fun getLocalDataSync( usedBean: RecipesUseSaveBean?,recipeAllItems: RecipesAllItemBean?): List<RecipesMsgBean>? {
        // runBlocking blocks the caller until the local read finishes. A sex of "男" gives isMan 1,
        // and any other value gives 0. The height is truncated by toInt, so 172.8 becomes 172.
        return runBlocking {
            var curHort2 = DataEngin().getCurHort(usedBean);
            val sex = Account.getInstance(context).roleInfo.sex;
            var isMan = 0;
            if ("男" == sex) {
                isMan = 1;
            } else {
                isMan = 0;
            }
            DataEngin().getLocalData(recipeAllItems?.id, curHort2.toInt(), isMan)
        }
    }

    // 读取本地保存的食谱数据
    fun getLocalData(): LiveData<List<RecipesMsgBean>?> {
        // The plan is read once here, when the method is called. recipesTime is read later, when
        // the flow is collected.
        var recipeAllItem = recipesAllItemBean.value
        return flow<List<RecipesMsgBean>?> {
            var curHort2 = DataEngin().getCurHort(recipesTime);
            val sex = Account.getInstance(context).roleInfo.sex;
            var isMan = 0;
            if ("男" == sex) {
                isMan = 1;
            } else {
                isMan = 0;
            }
            emit(DataEngin().getLocalData(recipeAllItem?.id, curHort2.toInt(), isMan))
        }.catch { exception ->
            if (exception is java.lang.Exception) {
                HttpErrorDeal.dealHttpError(exception)
            }
            emit(null)
        }.asLiveData()
    }

    /**
     * Rebuilds the week from recipesMsgBeans: day list, selected day, base day and fast-day
     * string. It then selects the current day and sets the tip. An empty list leaves everything
     * unchanged except the stored listener.
     */
    fun toUpdateData(onCheckDaysListner: OnCheckDaysListner?) {
        this.onCheckDaysListner = onCheckDaysListner
        val week = TimeUtil.getWeek(TimeUtil.getCurDate())
        if(recipesMsgBeans!!.size>0 ) {
            val curHort = DataEngin().getCurHort(recipesTime)

            val weekFoodList = DataEngin().getCurWeekInWeeksFoodList(recipesMsgBeans, curHort, recipesTime, recipesAllItemBean.value, week)
            daysDatas.value = weekFoodList?.curParentTime
            recipesDay.value = weekFoodList?.recipesDay
            baseRecipesDay = weekFoodList?.recipesDay
            fastDay = weekFoodList?.fastDay

            // If several days are flagged isCur, the last one wins. If none is, the indices keep
            // their previous values.
            daysDatas.value?.forEachIndexed { _, recipesDays ->
                if (recipesDays.isCur) {
                    if (recipesDays.isDuan == true) {
                        selectDayIndex = -1
                        selectDayIndex2 = recipesDays.parentIndex2!!
                    } else {
                        selectDayIndex = recipesDays.parentIndex!!
                        selectDayIndex2 = -1
                    }
                }
            }

            // With isFrist true, toSelectedChange does not replace daysDatas, so the day list
            // built above stays. daySelect is then called explicitly with today's weekday.
            toSelectedChange(recipesDay.value, true)
            daySelect(week)
        }

    }

    /**
     * Parses the shown day's JSON, mutates the matching item in place, and copies every other
     * group unchanged. It writes the result back into recipesMsgBeans, persists it, and rebuilds
     * the screen.
     */
    fun updateDataFromChange(recipesFoodChangeBean: RecipesFoodChangeBean) {
        if (recipesMsgBeans!!.isNotEmpty()) {
            val foodDatas = JsonMapper.fromJson(
                recipesDay.value?.recipesMsg!!.data, object : TypeReference<List<RecipesMsgBeanItemData>?>() {}
            )
            val saveDatas: MutableList<RecipesMsgBeanItemData> = ArrayList()

            for (datas in foodDatas!!) {
                if (datas.type == selectFoodType) {
                    val foods = datas.item
                    for (foods1 in foods) {
                        if (foods1.id == selectFoodId) {
                            // Keeps the item's total calories while swapping food: the new calory
                            // is per 100 units, so ×0.01 gives per unit. Example: 1.5 × 200 = 300
                            // total; new calory 120 → 1.2 per unit → num = 300 / 1.2 = 250. toInt
                            // truncates. A new calory of 0 (water) cannot match the total, so the
                            // item keeps its old num.
                            val calory = foods1.calory * foods1.num
                            var shiwuDryCalory = recipesFoodChangeBean.calory!!.toFloat() * 0.01f
                            //修改共享对象
                            foods1.num = if (shiwuDryCalory > 0f) (calory / shiwuDryCalory).toInt() else foods1.num
                            foods1.calory = shiwuDryCalory
                            foods1.id = recipesFoodChangeBean.id!!
                            foods1.image_url=recipesFoodChangeBean.imageUrl


                            // Fat, carbohydrate and protein are converted from per 100 to per
                            // unit, like calories. A null value keeps the old nutrient.
                            foods1.fat = if (recipesFoodChangeBean.fat != null) recipesFoodChangeBean.fat!!.toDouble()*0.01 else foods1.fat
                            foods1.carbohydrate = if (recipesFoodChangeBean.carbohydrate != null) recipesFoodChangeBean.carbohydrate!!.toDouble()*0.01 else foods1.carbohydrate
                            foods1.protein = if (recipesFoodChangeBean.protein != null) recipesFoodChangeBean.protein!!.toDouble()*0.01 else foods1.protein
                            foods1.name=recipesFoodChangeBean.name

                            // is_liquid equal to 1 gives "ml"; null or any other value gives "g".
                            if(recipesFoodChangeBean.is_liquid==null||recipesFoodChangeBean.is_liquid!=1){
                                foods1.unit="g"
                            }else{
                                foods1.unit="ml"
                            }
                        }
                    }
                    saveDatas.add(datas)
                } else {
                    saveDatas.add(datas)
                }
            }

            // A day flagged isDuan is stored in the first bean at selectDayIndex2. Other days are
            // stored in the last bean at selectDayIndex.
            if(selectDayIndex2>-1){
                recipesMsgBeans!![0].item?.get(selectDayIndex2)?.data =
                    JsonMapper.toJson(saveDatas)
            }else {
                recipesMsgBeans!![recipesMsgBeans!!.size-1].item?.get(selectDayIndex)?.data =
                    JsonMapper.toJson(saveDatas)
            }
            val curHort= DataEngin().getCurHort(recipesTime)

            val sex = Account.getInstance(context).roleInfo.sex;
            var isMan=0;
            if("男" == sex){
                isMan=1;
            }else{
                isMan=0;
            }
            // The saved record uses the same plan id, truncated height and isMan that getLocalData
            // passes to DataEngin. It is serialized with Gson, although it was parsed above with
            // JsonMapper.
            var saveLocalRecipesMsg=LocalRecipesMsgBean(recipesAllItemBean.value?.id, curHort.toInt(),isMan, TimeUtil.getCurDateAndTime(),recipesMsgBeans)
            Account.getInstance(context).localRecipesMsg =  Gson().toJson(saveLocalRecipesMsg)

            // Rereads the edited beans so the day list, food types and nutrition reflect the swap,
            // reusing the stored listener.
            toUpdateData(onCheckDaysListner)
        }
    }

    /**
     * 点击日期切换类型
     *
     * @param recipesDay 选中的日期
     * @param isFrist true 第一次，false 选择日期
     */
    fun toSelectedChange(recipesDay: RecipesDays?, isFrist: Boolean) {

        this.recipesDay.value = recipesDay
        val nowData = DataEngin().toSelectedChange(recipesDay, isFrist,currEntity,recipesAllItemBean.value,onCheckDaysListner,daysDatas.value, fastDay)

        foodTypesData.value = nowData?.foodTypes
        nurBean.value = nowData?.curNurBean
        // Only a user-picked day refreshes the day list and the tip, using the weekday DataEngin
        // returns.
        if (!isFrist) {
            daysDatas.value = nowData?.curParentTime
            nowData?.curWeek?.let {
                daySelect(it)
            }
        }

        syncNum=0
        if(foodTypesData?.value!=null){
            for (foods in foodTypesData.value!!) {
                if(foods!=null&&foods?.foodList!=null&&foods.foodList!!.size>0){
                    for (item in foods?.foodList!!){
                        if(item!=null&&!item.isAdded){
                            syncNum+=1
                        }
                    }
                }

            }
        }

        var curDate=TimeUtil.getCurDate()


        // Unsynced items on today give noAllSync false and allSync true. No unsynced items on
        // today give noAllSync true and allSync false. Any other day sets both to true.
        if(syncNum>0){
            if(curDate==recipesDay?.curTime){
                this.diteIsNoAllSync.value=false
                this.diteIsAllSync.value=true
            }else{
                this.diteIsNoAllSync.value=true
                this.diteIsAllSync.value=true
            }
        }else{
            if(curDate==recipesDay?.curTime){
                this.diteIsNoAllSync.value=true
                this.diteIsAllSync.value=false
            }else{
                this.diteIsNoAllSync.value=true
                this.diteIsAllSync.value=true
            }
        }



    }

    //选择天后的提示
    fun daySelect(curWeek: Int) {
        // Plans whose type is not 2 always get the same tip.
        if (recipesAllItemBean.value?.type != 2) {
            planHotMsg.value = context.getString(R.string.food_main_tips1)
        } else {
            // Checks whether the fast-day string contains the weekday minus one as text. For
            // example, curWeek 3 looks for "2". A null fastDay counts as not found.
            val b=fastDay?.contains((curWeek-1).toString())?:false
            val timestamp = TimeUtil.getTimestamp(recipesTime?.beginTime,"yyyy-MM-dd")
            val time = Date()
            // Counts days from the plan's begin date to now, inclusive, and shows the count as
            // "第N天" after the chosen label.
            val dayData = TimeUtil.getGapDaysInclude(Date(timestamp), time).toInt()
            if(b){
                planHotMsg.value=context.getString(R.string.relief_txt52)+"· 第"+dayData+"天"
            }else{
                planHotMsg.value=context.getString(R.string.relief_txt53)+"· 第"+dayData+"天"
            }
        }
    }


    fun toUseRecipes(
        recipesUseSaveBean: RecipesUseSaveBean?
    ): LiveData<RecipesUseSaveBean?> {

        // Emits the bean returned by the repository save. On failure it emits null after passing
        // Exception subclasses to HttpErrorDeal.
        return flow<RecipesUseSaveBean?> {
            emit(RecipesRespository().saveUseRecipesModle(recipesUseSaveBean))

        }.catch { exception ->
            if (exception is java.lang.Exception) {
                HttpErrorDeal.dealHttpError(exception)
            }
            emit(null)
        }.asLiveData()
    }


    /**
     * Passed through to DataEngin.toSelectedChange, which decides when it is called.
     */
    interface OnCheckDaysListner {
        fun OnCheckDay(nurBean: NurBean?)
    }


    /**
     * Per-macro totals, plus optional percentage and display strings for each of carbohydrate,
     * protein and fat.
     */
    data class NurBean(
        var carbohydrate: Double, var protein: Double, var fat: Double,
        var carbohydratePer: String?, var proteinPer: String?, var fatPer: String?,
        var carbohydrateStr: String?, var proteinStr: String?, var fatStr: String?
    )
}
