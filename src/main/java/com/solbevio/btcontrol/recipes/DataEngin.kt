/*
 * Builds the recipe screens' day-by-day meal plan, the food lists and nutrient summary for a
 * chosen day, daily calorie targets and the stored recipe data. getCurWeekInWeeksFoodList and
 * getVipCurWeekInWeeksFoodList turn recipe sets and a plan's dates into a window of RecipesDays
 * with today's entry marked. toSelectedChange and toSelectedVipChange then parse the chosen day's
 * JSON meal data into grouped food lists and a NurBean, which they hand to a listener before
 * returning. The regular builder shares the getMsgIndex and qdGetMsgIndex cursors with
 * getItemMsgBean and getQdItemMsgBean, so recipe rotation carries on across calls on one instance.
 * getLocalData serves recipe sets from the account's stored JSON or fetches them and stores them
 * through updateLocal.
 */
package com.solbevio.btcontrol.recipes

import android.content.Context
import android.text.TextUtils
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.exercise_plan.DataManager
import com.solbevio.btcontrol.recipes.bean.Contact
import com.solbevio.btcontrol.recipes.bean.DataResult
import com.solbevio.btcontrol.recipes.bean.LocalRecipesMsgBean
import com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean
import com.solbevio.btcontrol.recipes.bean.RecipesDays
import com.solbevio.btcontrol.recipes.bean.RecipesFoods
import com.solbevio.btcontrol.recipes.bean.RecipesFoodsAndSport
import com.solbevio.btcontrol.recipes.bean.RecipesFoodsItem
import com.solbevio.btcontrol.recipes.bean.RecipesMsgBean
import com.solbevio.btcontrol.recipes.bean.RecipesMsgBeanItem
import com.solbevio.btcontrol.recipes.bean.RecipesMsgBeanItemData
import com.solbevio.btcontrol.recipes.bean.RecipesUseSaveBean
import com.solbevio.btcontrol.recipes.bean.VipDataResult
import com.solbevio.btcontrol.recipes.respository.RecipesRespository
import com.solbevio.btcontrol.recipes.ui.main.RecipesMainViewModel
import com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainViewModel
import com.solbevio.btcontrol.recipes.ui.main.view.SevenDayTimeDilog
import com.solbevio.btcontrol.sportandfoot.help.CaloryHelper
import com.solbevio.btlib.tlog.IConfig
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.db.room.plan.PlanBean
import com.solbevio.code.code.plan.BasePlanUtil
import com.solbevio.code.code.util.DecimalFormatUtils
import com.solbevio.code.code.util.FoodAndSportUtilis
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.model.ExerciseDietEntity
import com.fasterxml.jackson.core.type.TypeReference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

/**
 * Its only state is the two rotation cursors, so results of the week builder depend on which calls
 * came before on the same instance.
 */
class DataEngin {

    private val TAG: String = "DataEngin"
    /**
     * Cursor into the normal-meal item list. It is advanced after each day by the week builder and
     * wrapped to 0 by getItemMsgBean once it reaches the list size. It is never reset between
     * calls.
     */
    private var getMsgIndex = 0
    /**
     * Cursor into the fasting-meal item list, handled the same way by getQdItemMsgBean and
     * advanced only on fasting days.
     */
    private var qdGetMsgIndex = 0

    /**
     * 周计划的数据装配
     * @param curHort Float
     * @return DataResult?
     */
    fun getCurWeekInWeeksFoodList(
        recipesMsgBeans: List<RecipesMsgBean>?,
        curHort: Float,
        recipesTime: RecipesUseSaveBean?,
        recipesAllItemBean: RecipesAllItemBean?,
        curWeek: Int
    ): DataResult? {
        // A null or empty recipe list returns null before any date work is done.
        if (recipesMsgBeans == null || recipesMsgBeans.size < 1) return null
        val context = MyApplication.getContext()
        //七斋日
        var fastingDay = ""
        //轻断食
        var recipesMsgBeanItemList: List<RecipesMsgBeanItem>? = null
        //正常餐
        var recipesMsgBeanItemList2: List<RecipesMsgBeanItem>? = null
        // Type 2 plans mix fasting and normal days, so they need the fasting-day setting from
        // typeContent and two recipe sets. Every other type uses a single set.
        if (recipesTime?.type == 2) {
            val fastDay = recipesTime.typeContent
            if (!TextUtils.isEmpty(fastDay)) {
                // fastingDay is kept as the string form of the parsed fastingDay value. Later
                // checks look for the text of (weekday - 1) inside it. For example, a day whose
                // getWeek is 3 is a fasting day when fastingDay contains "2".
                fastingDay = Gson().fromJson<SevenDayTimeDilog.TypeContentDay>(
                        fastDay,
                        SevenDayTimeDilog.TypeContentDay::class.java
                ).fastingDay.toString()
            }
            // With fewer than two recipe sets, a type 2 plan cannot supply both meal kinds and
            // returns null.
            if (recipesMsgBeans.size < 2) return null
            // The cast lets the caller's own list be sorted in place by calory, so the caller sees
            // the new order afterwards.
            if (recipesMsgBeans.size > 1) {
                (recipesMsgBeans as MutableList<RecipesMsgBean>).sortBy { it.calory }
            }
            // After the sort, the lowest-calory set feeds fasting days and the next one feeds
            // normal days. Any sets past index 1 are ignored.
            val qdRecipesMsgBean = recipesMsgBeans[0]
            recipesMsgBeanItemList = qdRecipesMsgBean.item
            val recipesMsgBean = recipesMsgBeans[1]
            recipesMsgBeanItemList2 = recipesMsgBean.item
        } else {
            // Non-type-2 plans take the first set as given, with no sorting.
            val recipesMsgBean = recipesMsgBeans[0]
            recipesMsgBeanItemList2 = recipesMsgBean.item
        }
        var recipesList: List<String>? = null

        // For type 1, consecutive seven-day blocks are walked from beginTime, and every date is
        // collected until a block contains today. The loop runs only when the plan's begin date is
        // not after today. Each next block starts the day after the previous block's end date.
        if (recipesTime?.type == 1) {
            recipesList = ArrayList()
            val curDate = TimeUtil.getCurDate()
            var beginTime = recipesTime.beginTime
            val value = Date(TimeUtil.getTimestamp(recipesTime.beginTime, "yyyy-MM-dd"))
            val value1 = Date(TimeUtil.getTimestamp(curDate, "yyyy-MM-dd"))
            var isCuTime = false
            while (!isCuTime && value1.time >= value.time) {
                val endTime = TimeUtil.addDay(beginTime, 6)
                val datesDurati = TimeUtil.getDatesDuration(beginTime, endTime)
                // The date list from getDatesDuration is force-unwrapped. Each pass appends the
                // block from beginTime to beginTime+6.
                recipesList.addAll(datesDurati!!)
                if (datesDurati.contains(curDate)) {
                    isCuTime = true
                }
                beginTime = TimeUtil.addDay(endTime, 1)
            }
        } else {
            // For other types, a missing begin date becomes today and a missing end date becomes
            // begin+6. Both values are written back into the caller's recipesTime object.
            if (TextUtils.isEmpty(recipesTime?.beginTime)) {
                recipesTime?.beginTime = TimeUtil.getCurDate()
            }
            if (TextUtils.isEmpty(recipesTime?.endTime)) {
                recipesTime?.endTime = TimeUtil.addDay(recipesTime?.beginTime, 6)
            }
            recipesList = TimeUtil.getDatesDuration(recipesTime?.beginTime, recipesTime?.endTime)
        }
        // everyWeekList holds the dates cut into chunks of up to seven RecipesDays. cuiiii keeps
        // the index of the chunk that contains today, and stays 0 when today is in none.
        val everyWeekList = ArrayList<List<RecipesDays>>()
        val cueDays = TimeUtil.getCurDate()
        var cuiiii = 0
        if (recipesList != null) {
            var recipesDays: MutableList<RecipesDays>
            //当前处理到第几周
            var weekIndex = 0

            for ((i, day) in recipesList.withIndex()) {
                // A new chunk starts at every seventh date, so only the last chunk can be short.
                // For example, 10 dates give chunks for dates 0–6 and 7–9.
                if (i % 7 == 0) {
                    if (i > 0)
                        weekIndex += 1
                    val endFor = if (i + 7 > recipesList.size)
                        recipesList.size
                    else i + 7
                    val childListTime = recipesList?.subList(i, endFor)
                    recipesDays = ArrayList()

                    if (childListTime != null) {
                        for ((j, childDay) in childListTime.withIndex()) {
                            // Each day takes the next item from the fasting or the normal list,
                            // and each list has its own cursor. parentIndex and parentIndex2 store
                            // the cursor values minus one, which is the index just used. On a day
                            // that used the other list, the value is simply carried over.
                            var item: RecipesMsgBeanItem? = null
                            val curWeek = TimeUtil.getWeek(childDay)
                            var isQdHb = false
                            if (recipesTime?.type == 2) {
                                if (fastingDay.contains((curWeek - 1).toString())) {
                                    isQdHb = true
                                    item = getQdItemMsgBean(recipesMsgBeanItemList)
                                    qdGetMsgIndex++
                                } else {
                                    item = getItemMsgBean(recipesMsgBeanItemList2)
                                    getMsgIndex++
                                }
                            } else {
                                item = getItemMsgBean(recipesMsgBeanItemList2)
                                getMsgIndex++
                            }
                            // The label is the prefix 周 plus getWeekName2's name. dayNum counts
                            // from 1 within the chunk.
                            val recipesDay = RecipesDays(
                                "周${TimeUtil.getWeekName2(context, curWeek)}",
                                isCur = false,
                                curWeek = curWeek,
                                recipesMsg = item,
                                curTime = childDay,
                                dayNum = j + 1,
                                parentIndex = getMsgIndex - 1,
                                parentIndex2 = qdGetMsgIndex - 1,
                                isDuan = isQdHb
                            )
                            recipesDays.add(recipesDay)
                            // Today's chunk is found by comparing date strings, so cueDays must
                            // use the same format that getDatesDuration returns.
                            if (cueDays == childDay) {
                                cuiiii = weekIndex
                            }

                        }
                    }
                    //塞入最大的集合
                    everyWeekList.add(recipesDays)
                }
            }
        }
        // The window starts as today's chunk and is reshaped below so that it always keeps seven
        // entries.
        var recipeListMsg = if (everyWeekList.isNotEmpty())
            everyWeekList[cuiiii]
        else
            ArrayList<RecipesDays>()


        val newList = ArrayList<RecipesDays>()
        // For a full chunk, today's index is found, or 0 when today is absent. When today sits at
        // index 2 or later, the first isCur-1 days are dropped and the same number are taken from
        // the next chunk, which moves today to position 1. For example, today at index 4 keeps
        // entries 3–6 and adds 3 from the next chunk. With no next chunk, the window stays as it
        // was.
        if (recipeListMsg.size == 7) {
            var isCur = recipeListMsg.size
            for ((index, item) in recipeListMsg.withIndex()) {
                if (cueDays == item.curTime) {
                    isCur = index
                    break
                }
            }
            if (isCur == recipeListMsg.size) {
                isCur = 0
            }
            if (isCur > 1) {
                var mySurCount = isCur - 1
                if (cuiiii + 1 <= everyWeekList.size - 1) {
                    val mySur = everyWeekList[cuiiii + 1]
                    // When the next chunk is shorter than needed, only that many days are swapped.
                    // For example, if 3 are wanted but 2 exist, the window keeps entries 2–6 and
                    // gains 2.
                    if (mySur.size < mySurCount) {
                        mySurCount = mySur.size
                    }
                    val mySecSur = recipeListMsg.subList(mySurCount, recipeListMsg.size)
                    val myNextWeek = mySur.subList(0, mySurCount)
                    newList.addAll(mySecSur)
                    newList.addAll(myNextWeek)
                }
            }
        } else {
            // A short last chunk is padded in front with the tail of the previous chunk. 7 - (7 -
            // size) equals size, so a chunk of 3 takes entries 3–6 of the previous chunk and makes
            // seven days. Without a previous chunk, nothing changes.
            if (cuiiii - 1 >= 0) {
                val mySur = everyWeekList[cuiiii - 1]
                val mySecSur = mySur.subList(7 - (7 - recipeListMsg.size), mySur.size)
                newList.addAll(mySecSur)
                newList.addAll(recipeListMsg)
            }
        }
        // newList replaces the window only when one of the reshaping branches filled it.
        if (newList.size != 0) {
            recipeListMsg = newList
        }

        // Today is marked by matching the curWeek argument against each entry's curWeek, not by
        // date. If several entries match, the last match sets isShowIndex.
        var isShowIndex = 0
        // The fasting labels here depend on recipesAllItemBean's type, not on recipesTime's type,
        // which drove the rotation above.
        val typeN2 = recipesAllItemBean?.type
        for ((indexCur, item) in recipeListMsg.withIndex()) {
            if (typeN2 == 2) {
                // Fasting days get the relief_txt51 label. When the current day is also a fasting
                // day, that label is kept instead of being replaced by the today text.
                if (fastingDay.contains((item.curWeek - 1).toString())) {
                    item.day = context.getString(R.string.relief_txt51)
                }
                if (curWeek == item.curWeek) {
                    //如果是轻断食直接显示轻断食
                    if (item.day != context.getString(R.string.relief_txt51))
                        item.day = context.getString(R.string.today)
                    item.isCur = true
                    isShowIndex = indexCur
                }
            } else {
                if (curWeek == item.curWeek) {
                    item.day = context.getString(R.string.today)
                    item.isCur = true
                    isShowIndex = indexCur
                }
            }
        }
        // An empty window makes recipesDay null in the result.
        val item = if (recipeListMsg.isNotEmpty()) recipeListMsg[isShowIndex]
        else
            null
        return DataResult(recipeListMsg, recipesDay = item, fastDay = fastingDay)
    }

    fun getVipCurWeekInWeeksFoodList(
        recipesMsgBeans: MutableList<RecipesMsgBean>?,
        curHort: Float,
        recipesTime: RecipesUseSaveBean?,
        recipesAllItemBean: RecipesAllItemBean?,
        curWeek: Int
    ): VipDataResult? {
        // Only the first recipe set is used, and no rotation cursor is involved, so repeated calls
        // give the same result.
        if (recipesMsgBeans == null || recipesMsgBeans.size < 1) return null
        val context = MyApplication.getContext()
        val recipesMsgBean = recipesMsgBeans[0]
        val recipeListMsg = ArrayList<RecipesDays>()
        val cueiDate = TimeUtil.getCurDate()
        var beginIndex = ""
        var endIndex = ""
        // The seven-day window is placed so that today falls at index curWeek-2. For example,
        // curWeek 4 spans today-2 to today+4, with today at index 2. Any value outside 2–7,
        // including 1, puts today last.
        when (curWeek) {
            2 -> {
                beginIndex = TimeUtil.getCurDate()
                endIndex = TimeUtil.addDay(beginIndex, 6)

            }
            3 -> {
                beginIndex = TimeUtil.addDay(cueiDate, -1)
                endIndex = TimeUtil.addDay(cueiDate, 5)
            }
            4 -> {
                beginIndex = TimeUtil.addDay(cueiDate, -2)
                endIndex = TimeUtil.addDay(cueiDate, 4)
            }
            5 -> {
                beginIndex = TimeUtil.addDay(cueiDate, -3)
                endIndex = TimeUtil.addDay(cueiDate, 3)
            }
            6 -> {
                beginIndex = TimeUtil.addDay(cueiDate, -4)
                endIndex = TimeUtil.addDay(cueiDate, 2)
            }
            7 -> {
                beginIndex = TimeUtil.addDay(cueiDate, -5)
                endIndex = TimeUtil.addDay(cueiDate, 1)
            }
            else -> {
                beginIndex = TimeUtil.addDay(cueiDate, -6)
                endIndex = cueiDate
            }
        }
        val recipesDSays = TimeUtil.getDatesDuration(beginIndex, endIndex)

        // Each item's numeric id chooses its date slot: ids 1–6 map to indices 0–5, and every
        // other id maps to index 6. Duplicate ids share a date. The hard-coded labels come from
        // the id, not from the date's weekday.
        recipesMsgBean.item?.forEachIndexed { index, it ->
            var timeI = 0
            var dayI = ""
            var dateI = ""
            if (it.id.toInt() == 1) {
                dateI = recipesDSays[0]
                timeI = TimeUtil.getWeek(recipesDSays[0])
                dayI = "周一"
            } else if (it.id.toInt() == 2) {
                dateI = recipesDSays[1]
                timeI = TimeUtil.getWeek(recipesDSays[1])
                dayI = "周二"
            } else if (it.id.toInt() == 3) {
                dateI = recipesDSays[2]
                timeI = TimeUtil.getWeek(recipesDSays[2])
                dayI = "周三"
            } else if (it.id.toInt() == 4) {
                dateI = recipesDSays[3]
                timeI = TimeUtil.getWeek(recipesDSays[3])
                dayI = "周四"
            } else if (it.id.toInt() == 5) {
                dateI = recipesDSays[4]
                timeI = TimeUtil.getWeek(recipesDSays[4])
                dayI = "周五"
            } else if (it.id.toInt() == 6) {
                dateI = recipesDSays[5]
                timeI = TimeUtil.getWeek(recipesDSays[5])
                dayI = "周六"
            } else {
                dateI = recipesDSays[6]
                timeI = TimeUtil.getWeek(recipesDSays[6])
                dayI = "周日"
            }
            // parentIndex is the item's position in the set. parentIndex2 is -1 because VIP days
            // have no fasting list.
            val recipesDays = RecipesDays(
                day = dayI,
                isCur = false,
                recipesMsg = it,
                dayNum = it.id.toInt(),
                curTime = dateI,
                isDuan = false,
                curWeek = timeI,
                parentIndex = index,
                parentIndex2 = -1
            )
            recipeListMsg.add(recipesDays)
        }


        var isShowIndex = 0
        // As in the regular builder, the last entry whose curWeek matches is the one shown.
        recipeListMsg.forEachIndexed { index, it ->
            if (curWeek == it.curWeek) {
                it.day = context.getString(R.string.today)
                it.isCur = true
                isShowIndex = index
            }
        }
        // A set without items produces an empty window, and the method returns null.
        if (recipeListMsg.isEmpty()) return null
        val item = recipeListMsg[isShowIndex]
        return VipDataResult(recipeListMsg, recipesDay = item, fastDay = "")
    }

    /**
     * Returns the fasting item at qdGetMsgIndex, first wrapping the cursor to 0 once it reaches
     * the list size. The caller advances the cursor afterwards. For example, with 3 items and a
     * cursor of 3, item 0 is returned. A null or empty list returns null and leaves the cursor
     * unchanged.
     */
    private fun getQdItemMsgBean(recipesMsgBeanItemList: List<RecipesMsgBeanItem>?): RecipesMsgBeanItem? {
        var item: RecipesMsgBeanItem? = null
        if (recipesMsgBeanItemList != null && recipesMsgBeanItemList.size > 0) {
            if (qdGetMsgIndex >= recipesMsgBeanItemList.size) {
                qdGetMsgIndex = 0
            }
            item = recipesMsgBeanItemList[qdGetMsgIndex]
        }
        return item
    }

    /**
     * Same as getQdItemMsgBean, but for the normal list and getMsgIndex.
     */
    private fun getItemMsgBean(recipesMsgBeanItemList: List<RecipesMsgBeanItem>?): RecipesMsgBeanItem? {
        var item: RecipesMsgBeanItem? = null
        if (recipesMsgBeanItemList != null && recipesMsgBeanItemList.size > 0) {
            if (getMsgIndex >= recipesMsgBeanItemList.size) {
                getMsgIndex = 0
            }
            item = recipesMsgBeanItemList[getMsgIndex]
        }
        return item
    }


    /**
     * 切换日期的操作
     * @param recipesDay RecipesDays
     * @param isFrist Boolean
     * @param currEntity ExerciseDietEntity
     * @param recipesAllItemBean RecipesAllItemBean?
     * @param onCheckDaysListner OnCheckDaysListner?
     * @param curParentTime List<RecipesDays>?
     * @param fastDay String?
     * @return DataResult?
     */
    fun toSelectedChange(
        recipesDay: RecipesDays?,
        isFrist: Boolean,
        currEntity: ExerciseDietEntity?,
        recipesAllItemBean: RecipesAllItemBean?,
        onCheckDaysListner: RecipesMainViewModel.OnCheckDaysListner?,
        curParentTime: List<RecipesDays>?,
        fastDay: String?
    ): DataResult? {
        // Parses the selected day's meal JSON, orders its meals, builds each food row with
        // calories and a checked flag taken from the logged foods, and totals carbohydrate,
        // protein and fat. The NurBean goes to the listener before the result is returned.
        val context = MyApplication.getContext()
        // When there is no recipe item or no data string, the method returns null without calling
        // the listener.
        val recipesMsg = recipesDay?.recipesMsg ?: return null
        val data = recipesMsg.data ?: return null
        // The parse result is asserted non-null, so a null result throws NullPointerException.
        val recipesMsgBeanData = JsonMapper.fromJson(data, object :
                TypeReference<MutableList<RecipesMsgBeanItemData>>() {})!!
        var qdRecipesMsgBeanItemData: RecipesMsgBeanItemData? = null
        var whRecipesMsgBeanItemData: RecipesMsgBeanItemData? = null
        var dwcRecipesMsgBeanItemData: RecipesMsgBeanItemData? = null
        var whhRecipesMsgBeanItemData: RecipesMsgBeanItemData? = null
        var whAndClacRecipesMsgBeanItemData: RecipesMsgBeanItemData? = null
        // Only meal types 1–5 are kept, and for each type the last entry seen wins. Other types
        // are dropped.
        for (msgData in recipesMsgBeanData) {
            when (msgData.type) {
                1 -> whRecipesMsgBeanItemData = msgData
                2 -> qdRecipesMsgBeanItemData = msgData
                3 -> dwcRecipesMsgBeanItemData = msgData
                4 -> whhRecipesMsgBeanItemData = msgData
                5 -> whAndClacRecipesMsgBeanItemData = msgData
            }
        }
        val recipesBeanData: MutableList<RecipesMsgBeanItemData> =
                ArrayList<RecipesMsgBeanItemData>()
        // Meals are shown in the fixed order type 2, 1, 4, 3, 5, whatever order the JSON used.
        if (qdRecipesMsgBeanItemData != null) recipesBeanData.add(qdRecipesMsgBeanItemData)
        if (whRecipesMsgBeanItemData != null) recipesBeanData.add(whRecipesMsgBeanItemData)
        if (whhRecipesMsgBeanItemData != null) recipesBeanData.add(whhRecipesMsgBeanItemData)
        if (dwcRecipesMsgBeanItemData != null) recipesBeanData.add(dwcRecipesMsgBeanItemData)
        if (whAndClacRecipesMsgBeanItemData != null) recipesBeanData.add(
                whAndClacRecipesMsgBeanItemData
        )

        recipesMsgBeanData.clear()
        recipesMsgBeanData.addAll(recipesBeanData)

        //设置自己的饮食表数据
        val choosedRecipesBean: MutableList<RecipesFoods> = ArrayList<RecipesFoods>()
        val foodAll = currEntity?.foods
        var allCarbohydrateInt = 0.0
        var allProteinInt = 0.0
        var allFatInt = 0.0
        for (recipesMsgBeanItem in recipesMsgBeanData) {
            var totalCalory = 0
            val recipeos = recipesMsgBeanItem.type
            val recipesFoodsData = ArrayList<RecipesFoodsItem>()
            // Macros add num times the per-unit value over every food of every meal. A row's
            // calory is the per-unit calory times num, truncated to Int. For example, 52.5 × 2
            // gives 105.
            for (recipesFood in recipesMsgBeanItem.item) {
                val num = recipesFood.num
                val numFloat = num.toFloat()
                allCarbohydrateInt += num * recipesFood.carbohydrate
                allProteinInt += num * recipesFood.protein
                allFatInt += num * recipesFood.fat
                val calory = (recipesFood.calory * numFloat).toInt()
                totalCalory += calory
                var isAllCheck = false
                // A food is checked when some logged food has the same id and its ftype converts
                // to this meal's type.
                if (foodAll != null) {
                    for (selectFood in foodAll) {
                        val statueType = selectFood.ftype
                        val ftypeInt = Contact.getUploadFoodTypeStrToInt(statueType)
                        if (ftypeInt == recipeos && selectFood.food_id == recipesFood.id) {
                            isAllCheck = true
                            break
                        }
                    }
                }

                recipesFoodsData.add(
                    RecipesFoodsItem(
                        recipesFood.id,
                        recipesFood.image_url,
                        recipesFood.name,
                        num,
                        FoodAndSportUtilis.getSubUnit(recipesFood.unit, numFloat, recipesFood.calory).unit,
                        calory,
                        false,
                        isAllCheck,
                        recipesFood.unit
                    )
                )
            }

            choosedRecipesBean.add(
                RecipesFoods(
                    Contact.getChangeFoodTypeStr(recipeos),
                    recipeos,
                    totalCalory,
                    recipesFoodsData
                )
            )
        }

        // The percentages are each macro's share of the summed grams. For example, 60 g
        // carbohydrate, 30 g protein and 10 g fat give 60%, 30% and 10%, formatted by getOne.
        val allCarbohydrate = allCarbohydrateInt + allProteinInt + allFatInt
        val percentageCarbohydrate: String = context.getString(
            R.string.relief_txt17,
            DecimalFormatUtils.getOne(allCarbohydrateInt / allCarbohydrate * 100)
                    + "%"
        )
        val percentageProtein: String = context.getString(
            R.string.relief_txt18,
            DecimalFormatUtils.getOne(allProteinInt / allCarbohydrate * 100) + "%"
        )
        val percentageFat: String = context.getString(
            R.string.relief_txt19,
            DecimalFormatUtils.getOne(allFatInt / allCarbohydrate * 100) + "%"
        )

        // These strings show the raw gram totals, all using the relief_txt20 template.
        val percentageCarbohydrate2: String =
                context.getString(R.string.relief_txt20, DecimalFormatUtils.getOne(allCarbohydrateInt).toString())
        val percentageProtein2: String =
                context.getString(R.string.relief_txt20, DecimalFormatUtils.getOne(allProteinInt).toString())
        val percentageFat2: String =
                context.getString(R.string.relief_txt20, DecimalFormatUtils.getOne(allFatInt).toString())

        val bean = RecipesMainViewModel.NurBean(
            allCarbohydrateInt,
            allProteinInt,
            allFatInt,
            percentageCarbohydrate,
            percentageProtein,
            percentageFat,
            percentageCarbohydrate2,
            percentageProtein2,
            percentageFat2
        )

        // The listener gets the nutrient summary on both return paths.
        onCheckDaysListner?.OnCheckDay(bean)
        // If not the first load, every entry of curParentTime is marked current exactly when its
        // curWeek equals the selected day's curWeek. This changes the caller's objects, which are
        // returned with the foods. On the first load, only the foods and nutrients are returned.
        return if (!isFrist) {
            val type = recipesDay?.curWeek
            val typeN = recipesAllItemBean?.type
            curParentTime?.forEachIndexed { index, it ->
                it.isCur = type == it.curWeek
            }
            DataResult(

                curParentTime = curParentTime,
                foodTypes = choosedRecipesBean,
                curNurBean = bean,
                curWeek = type
            )
        } else {
            DataResult(
                curNurBean = bean,
                foodTypes = choosedRecipesBean
            )
        }
    }

    /**
     * 切换VIP日期的操作
     * @param recipesDay RecipesDays
     * @param isFrist Boolean
     * @param currEntity ExerciseDietEntity
     * @param recipesAllItemBean RecipesAllItemBean?
     * @param onCheckDaysListner OnCheckDaysListner?
     * @param curParentTime List<RecipesDays>?
     * @param fastDay String?
     * @return VipDataResult?
     */
    fun toSelectedVipChange(
        recipesDay: RecipesDays?,
        isFrist: Boolean,
        currEntity: ExerciseDietEntity?,
        recipesAllItemBean: RecipesAllItemBean?,
        onCheckDaysListner: VipRecipesMainViewModel.OnCheckDaysListner?,
        curParentTime: List<RecipesDays>?,
        fastDay: String?
    ): VipDataResult? {
        // Works like toSelectedChange, but each meal is built twice: once with the day's exercise
        // list attached and once as food only. It returns null when the day has no data string.
        val context = MyApplication.getContext()
        val recipesMsg = recipesDay?.recipesMsg ?: return null
        val data = recipesMsg.data
        if (data != null) {
            val recipesMsgBeanData = JsonMapper.fromJson(data, object :
                    TypeReference<MutableList<RecipesMsgBeanItemData>>() {})!!
            var qdRecipesMsgBeanItemData: RecipesMsgBeanItemData? = null
            var whRecipesMsgBeanItemData: RecipesMsgBeanItemData? = null
            var dwcRecipesMsgBeanItemData: RecipesMsgBeanItemData? = null
            var whhRecipesMsgBeanItemData: RecipesMsgBeanItemData? = null
            var whAndClacRecipesMsgBeanItemData: RecipesMsgBeanItemData? = null
            // Same type filtering and fixed 2, 1, 4, 3, 5 ordering as the regular day switch.
            for (msgData in recipesMsgBeanData) {
                when (msgData.type) {
                    1 -> whRecipesMsgBeanItemData = msgData
                    2 -> qdRecipesMsgBeanItemData = msgData
                    3 -> dwcRecipesMsgBeanItemData = msgData
                    4 -> whhRecipesMsgBeanItemData = msgData
                    5 -> whAndClacRecipesMsgBeanItemData = msgData
                }
            }
            val recipesBeanData: MutableList<RecipesMsgBeanItemData> =
                    ArrayList<RecipesMsgBeanItemData>()
            if (qdRecipesMsgBeanItemData != null) recipesBeanData.add(qdRecipesMsgBeanItemData)
            if (whRecipesMsgBeanItemData != null) recipesBeanData.add(whRecipesMsgBeanItemData)
            if (whhRecipesMsgBeanItemData != null) recipesBeanData.add(whhRecipesMsgBeanItemData)
            if (dwcRecipesMsgBeanItemData != null) recipesBeanData.add(dwcRecipesMsgBeanItemData)
            if (whAndClacRecipesMsgBeanItemData != null) recipesBeanData.add(
                    whAndClacRecipesMsgBeanItemData
            )

            recipesMsgBeanData.clear()
            recipesMsgBeanData.addAll(recipesBeanData)

            //设置自己的饮食表数据
            val choosedRecipesAndSportBean: MutableList<RecipesFoodsAndSport> = ArrayList()
            val choosedRecipesBean2 = ArrayList<RecipesFoods>()

            val foodAll = currEntity?.foods
            val recipesMsgAll = recipesMsg.exerciseList
            var allCarbohydrateInt = 0.0
            var allProteinInt = 0.0
            var allFatInt = 0.0
            for (recipesMsgBeanItem in recipesMsgBeanData) {
                var totalCalory = 0
                val recipeos = recipesMsgBeanItem.type
                val recipesFoodsData = ArrayList<RecipesFoodsItem>()
                for (recipesFood in recipesMsgBeanItem.item) {
                    val num = recipesFood.num
                    val numFloat = num.toFloat()
                    allCarbohydrateInt += num * recipesFood.carbohydrate
                    allProteinInt += num * recipesFood.protein
                    allFatInt += num * recipesFood.fat
                    // Unlike the regular path, a row's calory is the stored totalCalory truncated
                    // to Int, not calory times num.
                    val calory = (recipesFood.totalCalory.toInt())
                    totalCalory += calory
                    var isAllCheck = false
                    if (foodAll != null) {
                        for (selectFood in foodAll) {
                            val statueType = selectFood.ftype
                            val ftypeInt = Contact.getUploadFoodTypeStrToInt(statueType)
                            if (ftypeInt == recipeos && selectFood.food_id == recipesFood.id) {
                                isAllCheck = true
                                break
                            }
                        }
                    }

                    recipesFoodsData.add(
                        RecipesFoodsItem(
                            recipesFood.id,
                            recipesFood.image_url,
                            recipesFood.name,
                            num,
                            FoodAndSportUtilis.getSubUnit(recipesFood.unit, numFloat, recipesFood.calory).unit,
                            calory,
                            false,
                            isAllCheck,
                            recipesFood.unit
                        )
                    )
                }
                // Every meal carries the same exerciseList, and both result lists share the same
                // recipesFoodsData instance for a meal.
                choosedRecipesAndSportBean.add(
                    RecipesFoodsAndSport(
                        Contact.getChangeFoodTypeStr(recipeos),
                        recipeos,
                        totalCalory,
                        recipesFoodsData,
                        recipesMsgAll
                    )
                )

                choosedRecipesBean2.add(
                    RecipesFoods(
                        Contact.getChangeFoodTypeStr(recipeos),
                        recipeos,
                        totalCalory,
                        recipesFoodsData
                    )
                )
            }

            // The percentage and gram strings are built as in toSelectedChange.
            val allCarbohydrate = allCarbohydrateInt + allProteinInt + allFatInt
            val percentageCarbohydrate: String = context.getString(
                R.string.relief_txt17,
                DecimalFormatUtils.getOne(allCarbohydrateInt / allCarbohydrate * 100)
                        + "%"
            )
            val percentageProtein: String = context.getString(
                R.string.relief_txt18,
                DecimalFormatUtils.getOne(allProteinInt / allCarbohydrate * 100) + "%"
            )
            val percentageFat: String = context.getString(
                R.string.relief_txt19,
                DecimalFormatUtils.getOne(allFatInt / allCarbohydrate * 100) + "%"
            )

            val percentageCarbohydrate2: String =
                    context.getString(R.string.relief_txt20, DecimalFormatUtils.getOne(allCarbohydrateInt).toString())
            val percentageProtein2: String =
                    context.getString(R.string.relief_txt20, DecimalFormatUtils.getOne(allProteinInt).toString())
            val percentageFat2: String =
                    context.getString(R.string.relief_txt20, DecimalFormatUtils.getOne(allFatInt).toString())

            val bean = VipRecipesMainViewModel.NurBean(
                allCarbohydrateInt,
                allProteinInt,
                allFatInt,
                percentageCarbohydrate,
                percentageProtein,
                percentageFat,
                percentageCarbohydrate2,
                percentageProtein2,
                percentageFat2
            )

            onCheckDaysListner?.OnCheckDay(bean)
            // Marks curParentTime by curWeek as in toSelectedChange, then also returns the
            // food-only meal list.
            return if (!isFrist) {
                val type = recipesDay?.curWeek
                val typeN = recipesAllItemBean?.type
                curParentTime?.forEachIndexed { index, it ->
                    it.isCur = type == it.curWeek
                }
                VipDataResult(
                    curParentTime = curParentTime,
                    foodTypes = choosedRecipesAndSportBean,
                    curNurBean = bean,
                    curWeek = type,
                    foodOnlyTypes = choosedRecipesBean2
                )
            } else {
                VipDataResult(
                    curNurBean = bean,
                    foodTypes = choosedRecipesAndSportBean,
                    foodOnlyTypes = choosedRecipesBean2
                )
            }
        }
        return null
    }

    /**
     * Returns 151 consecutive dates. The first is today+6 and each next one adds a day to the
     * previous, so the last is today+156.
     */
    fun getTimes(): List<String> {
        val valueAllList = ArrayList<String>()
        var curTime = ""
        for (index in 0 until 151) {
            curTime = if (index == 0) TimeUtil.addDay(
                TimeUtil.getCurDate(),
                6
            ) else TimeUtil.addDay(
                valueAllList[valueAllList.size - 1],
                1
            )
            valueAllList.add(curTime)
        }
        return valueAllList
    }

    /**
     * 根据BMR计算每日摄入热量
     * @return Float
     */
    fun getCurHort(recipesTime: RecipesUseSaveBean?): Float {
        // The limit is bmr × (1 + activity factor) × 1.1 × a plan-type factor. Type 1 uses 0.7
        // when recipesName contains "CRD" and 0.5 otherwise, type 2 uses 0.9 and type 3 uses 0.8.
        // Any other or missing type returns 0. For example, a BMR of 1400 with factor 0.2 gives
        // 1848 before the type factor, so 1663.2 for type 2.
        val context = MyApplication.getContext()
        val user = Account.getInstance(context).roleInfo
        val actionType: Float = getActionType(context)
        // 静息代谢率
        val bmr: Int = CaloryHelper.getMetabolism(context, user, TimeUtil.getCurDate())
        LogUtil.i(
            IConfig.TAG,
            "BMR:$bmr  actionType:$actionType"
        )
        var mLimitCal = 0f
        val pageType: Int? = recipesTime?.type
        if (pageType != null) {
            when (pageType) {
                1 -> {
                    // A type 1 plan without a recipesName returns 0 instead of a limit.
                    if (recipesTime == null) return 0f
                    val recipesName = recipesTime.recipesName ?: return 0f
                    mLimitCal =
                            if (recipesName.contains("CRD")) (bmr * (1 + actionType) * 1.1 * 0.7).toFloat() else (bmr * (1 + actionType) * 1.1 * 0.5).toFloat()
                }
                2 -> {
                    mLimitCal = (bmr * (1 + actionType) * 1.1 * 0.9).toFloat()
                }

                3 -> {
                    mLimitCal = (bmr * (1 + actionType) * 1.1 * 0.8).toFloat()
                }
            }
        }
        return mLimitCal
    }

    fun getActionType(context: Context): Float {
        // The default factor is 0.2. The plan's sport_coefficient is used only when a current plan
        // exists, is not finished and checks as LOSS_WEIGHT.
        var mPlanBean: PlanBean? = Account.getInstance(context).curPlan
        run {
            if (null != mPlanBean) {
                val isFinished: Boolean = DataManager.planIsFinished(mPlanBean)
                if (isFinished || null == mPlanBean) {
                    return 0.2f //静坐少动
                }
                val planType: BasePlanUtil.PlanType =
                        DataManager.checkPlanType(mPlanBean)
                if (planType === BasePlanUtil.PlanType.LOSS_WEIGHT) {
                    return mPlanBean.sport_coefficient
                }
            }
        }
        return 0.2f //静坐少动
    }

    /**
     * 通过营养需求，获取符合条件的菜谱
     * @param target Float
     * @param arr List<Float>
     * @param type Int?
     * @param recipesMsgBeans MutableList<RecipesMsgBean>
     * @return RecipesMsgBean
     */
    private fun getNineNumMsg(
        target: Float,
        arr: List<Float>,
        type: Int?,
        recipesMsgBeans: MutableList<RecipesMsgBean>
    ): RecipesMsgBean {
        // Works on sorted copies, so the caller's lists keep their order. Type 2 calls removeAt(0)
        // and then removeAt(1) on each copy, which removes what were entries 0 and 2 of the sorted
        // lists.
        val newArr = ArrayList<Float>()
        val newRecipes = ArrayList<RecipesMsgBean>()
        newArr.addAll(arr)
        newRecipes.addAll(recipesMsgBeans)
        // 数值从小到大的顺序
        newArr.sort()
        // 营养分类从小到大的
        if (newRecipes.size > 1) {
            newRecipes.sortBy { it.calory }
        }
        if (type == 2) {
            //轻断食
            newArr.removeAt(0)
            newArr.removeAt(1)
            newRecipes.removeAt(0)
            newRecipes.removeAt(1)
        }
        // The target is mapped to a bucket in 100-calorie steps. At or below 1100 gives 0, above
        // 2000 gives 10, and 1450 gives 4.
        var integer = when {
            target <= 1100 -> 0
            target > 1100 && target <= 1200 -> 1
            target > 1200 && target <= 1300 -> 2
            target > 1300 && target <= 1400 -> 3
            target > 1400 && target <= 1500 -> 4
            target > 1500 && target <= 1600 -> 5
            target > 1600 && target <= 1700 -> 6
            target > 1700 && target <= 1800 -> 7
            target > 1800 && target <= 1900 -> 8
            target > 1900 && target <= 2000 -> 9
            target > 2000 -> 10
            else -> {
                0
            }
        }
        // The bucket is capped at the last index of newArr. For example, bucket 4 with three
        // values becomes 2, and that index then picks from the calory-sorted recipes.
        integer = if (integer >= newArr.size) newArr.size - 1 else integer
        return newRecipes[integer]
    }

    /**
     * 七宰日的获取食谱规则
     * @param target Float
     * @param recipesMsgBeans MutableList<RecipesMsgBean>
     * @return RecipesMsgBean?
     */
    private fun getNineNumQdMsg(target: Float, recipesMsgBeans: MutableList<RecipesMsgBean>): RecipesMsgBean? {
        // Picks from a calory-sorted copy. A target of exactly 500 gives the lowest set, and any
        // other target gives the second. With fewer than two sets, that second lookup is past the
        // end of the list.
        val newRecipes = ArrayList<RecipesMsgBean>()
        newRecipes.addAll(recipesMsgBeans)
        if (newRecipes.size > 1) {
            newRecipes.sortBy { it.calory }
        }
        //热量为500时取第一个，否则取第二个
        return if (target == 500f)
            newRecipes[0]
        else
            newRecipes[1]
    }

    /**
     * 获取本地数据操作
     * @param recipesId Long?
     * @param calgary Int
     * @param sex Int
     * @return List<RecipesMsgBean>?
     */
    suspend fun getLocalData(recipesId: Long?, calgary: Int, sex: Int): List<RecipesMsgBean>? {
        // The stored JSON takes priority. When nothing is stored, the server result is fetched and
        // stored. When stored JSON parses to a bean, its list is returned whatever recipesId,
        // calgary or sex were passed.
        val context = MyApplication.getContext()
        val localBean = Account.getInstance(context).localRecipesMsg
        if (localBean == null) {
            //获取服务器中的数据
            val respository = RecipesRespository()
            val recipesBean = respository.getHortToRecipesDetailMsg(
                recipesId,
                calgary,
                sex,
                ""
            )
            val recipesMsgBeans = recipesBean?.list
            updateLocal(context!!, recipesId, calgary, sex, recipesMsgBeans)
            return recipesMsgBeans
        }

        // The later branches run only when the stored string parses to null.
        val localBean2 = Gson().fromJson(localBean, LocalRecipesMsgBean::class.java)
        if (localBean2 != null) {
            return localBean2.recipesMsgBeans
        }
        // A null or non-positive id means a custom recipe is in use, so its data comes from the
        // current use bean instead of the server.
        if (recipesId == null || recipesId <= 0L) {
            //没有食谱id时取当前使用的自定义食谱
            val respository = RecipesRespository()
            val useSaveBean = respository.getCurUseRecipes()
            val customRecipeData = useSaveBean?.customRecipeData
            // customRecipeData is parsed twice: once for the return value and once for the copy
            // that is stored.
            val recipesMsgBeans: List<RecipesMsgBean> =
                    Gson().fromJson(customRecipeData, object : TypeToken<List<RecipesMsgBean>>() {}.type)
            updateLocal(
                context!!,
                recipesId,
                calgary,
                sex,
                Gson().fromJson(customRecipeData, object : TypeToken<List<RecipesMsgBean>>() {}.type)
            )
            return recipesMsgBeans
        }
        val respository = RecipesRespository()
        val recipesBean = respository.getHortToRecipesDetailMsg(
            recipesId,
            calgary,
            sex,
            ""
        )
        val recipesMsgBeans = recipesBean?.list
        updateLocal(context!!, recipesId, calgary, sex, recipesMsgBeans)
        return recipesMsgBeans
    }

    /**
     * 更新本地数据的操作
     * @param context Context
     * @param recipesId Long?
     * @param calory Int
     * @param sex Int
     * @param list List<RecipesMsgBean>?
     */
    private fun updateLocal(
        context: Context,
        recipesId: Long?,
        calory: Int,
        sex: Int,
        list: List<RecipesMsgBean>?
    ) {
        // The stored update time is the first entry's updateTime when it is non-empty, otherwise
        // the current date and time. The loop always stops after the first entry.
        var updateTime = TimeUtil.getCurDateAndTime()
        if (list != null) {
            for (msg in list) {
                if (!TextUtils.isEmpty(msg.updateTime)) {
                    updateTime = msg.updateTime
                }
                //只看第一条的更新时间
                break
            }
        }
        val localRecipesMsgBean = LocalRecipesMsgBean(
            recipesId,
            calory,
            sex,
            updateTime,
            list
        )
        // The whole bean, including the id, calory and sex, is stored as one JSON string.
        // getLocalData reads it back from the same account field.
        Account.getInstance(context).localRecipesMsg = Gson().toJson(localRecipesMsgBean)
    }

    /**
     * Returns 10% of bmr × (1 + actionType). For example, a BMR of 1400 with 0.2 gives 168, which
     * matches the 1.1 factor used in getCurHort.
     */
    fun getFoodHeatEffect(bmr: Float, actionType: Float): Double {
        return (bmr + bmr * actionType) * 0.1
    }

}
